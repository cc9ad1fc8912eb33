/*
 * Builds the category list and requests new rounds. loadCategories pairs a fixed category list
 * with best times read from preferences under a key made from the board size and name. requestGame
 * generates a round of the given size and returns it to the view through GameGeneratedCallback.
 * setView and attach must run first, since these methods use the view and the stored context.
 */
package com.evtelin.carikata.Feature.Kategori;

import android.content.Context;

import com.evtelin.carikata.base.BasePresenter;
import com.evtelin.carikata.core.common.util.Prefs;
import com.evtelin.carikata.core.domain.usecase.GenerateGame;
import com.evtelin.carikata.core.domain.usecase.GetCategoryData;
import com.evtelin.carikata.core.domain.usecase.GetProgress;
import com.evtelin.carikata.core.domain.usecase.GetScores;
import com.evtelin.carikata.core.domain.usecase.UseCaseHandler;
import com.evtelin.carikata.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class KategoriPresenter implements BasePresenter {

  private Context context;
  KategoriView view;
  private UseCaseHandler executor;
  private GenerateGame gameRequest;
  private GetCategoryData dataSource;
  private GetProgress progressSource;
  private GetScores scoreSource;

  public KategoriPresenter(UseCaseHandler executor, GenerateGame gameRequest,
                          GetCategoryData dataSource, GetProgress progressSource,
                          GetScores scoreSource) {
    this.executor = executor;
    this.gameRequest = gameRequest;
    this.dataSource = dataSource;
    this.progressSource = progressSource;
    this.scoreSource = scoreSource;
  }

  public void loadCategories(int rows, int columns) {
    // The first entry is the random choice handled by the activity; this order fixes the indices
    // the activity picks and records.
    String[] categories = { "Acak", "Astronomi", "Bangunan", "Biologi", "Buah", "Bunga",
        "Burung", "Gaul", "Gunung", "Hewan", "Hukum", "Ibukota","Ikan", "Internet", "Keuangan",
        "Komputer", "Kota", "Makanan", "Musik", "Negara", "Olagraga", "Profesi", "Sayuran",
        "Sekolah", "Sepakbola" };

    List<CategoryItem> cats = new ArrayList<CategoryItem>();

    for (int i = 0; i < categories.length; i++) {
      CategoryItem itemCategory = new CategoryItem();
      itemCategory.setName(categories[i]);

      // The key is "rows x columns name", for example "8 x 8 Buah", so each size keeps its own
      // best time; "-" is returned when none is stored.
      String bestTime = Prefs.read(context, rows + " x " + columns + " " + categories[i], "-");
      itemCategory.setBestTime(bestTime);

      cats.add(itemCategory);
    }

    view.showCategories(cats);
  }

  /**
   * Stores the context first, then has the view build its widgets and listener; loadCategories
   * reads this context.
   */
  public void attach(Context context) {
    this.context = context;
    view.setupView();
    view.setupListener();
  }

  public void setView(KategoriView view) {
    this.view = view;
  }

  public void requestGame(int rows, int columns) {
    // Only the size and a fixed puzzle name are sent, so the chosen category is not part of the
    // request.
    gameRequest.setRequestValues(new GenerateGame.RequestValues(rows, columns, "Puzzle 0"));
    executor.execute(gameRequest, new GameGeneratedCallback(this));
  }
}
