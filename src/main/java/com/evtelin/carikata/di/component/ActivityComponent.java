/*
 * Declares the injection entry points that fill the dependencies of the category, game and result
 * screens, with one overload per activity type.
 */
package com.evtelin.carikata.di.component;

import com.evtelin.carikata.Feature.Game.GameActivity;
import com.evtelin.carikata.Feature.Kategori.KategoriActivity;
import com.evtelin.carikata.Feature.Result.ResultActivity;

public interface ActivityComponent {
    void inject(KategoriActivity activity);

    void inject(GameActivity activity);

    void inject(ResultActivity activity);
}
