/*
 * Screen contract the category presenter drives: it pushes the category list and asks the screen
 * to open a generated round.
 */
package com.evtelin.carikata.Feature.Kategori;

import com.evtelin.carikata.base.BaseView;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.model.CategoryItem;

import java.util.List;

public interface KategoriView extends BaseView {

  void showCategories(List<CategoryItem> list);

  void openGame(GameRound puzzle);
}
