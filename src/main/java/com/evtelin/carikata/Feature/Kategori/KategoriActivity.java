/*
 * Lists puzzle categories for one difficulty and starts a game in the chosen one. onCreate turns
 * the level name from the intent into a board size and wires the presenter, which builds the
 * views, installs the click listener and loads the list with best times. A click records the
 * category and asks for a new round of that size. When it is generated, openGame launches the game
 * screen with the round's id, the category name and the level.
 */
package com.evtelin.carikata.Feature.Kategori;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.carikata.Feature.Game.GameActivity;
import com.evtelin.carikata.MainApplication;
import com.evtelin.carikata.R;
import com.evtelin.carikata.base.BaseActivity;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.model.CategoryItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Random;

@SuppressLint("Registered")
public class KategoriActivity extends BaseActivity implements KategoriView {
    public KategoriPresenter presenter;

    private CategoryAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set on each click before the game request, so openGame, which runs later from the callback,
     * passes the chosen name.
     */
    private String category;
    private String level;
    private TextView levelText;

    /**
     * Board size chosen from the level in onCreate; setupView and each game request read it, so it
     * must be set before attach.
     */
    private int rows = 0;
    private int columns = 0;

    public static void start(Context context, String level) {
        Intent starter = new Intent(context, KategoriActivity.class);
        starter.putExtra("level", level);
        context.startActivity(starter);
    }


    @Override
    public void setupListener() {
        adapter.setOnItemClickListener((view, position) -> {
            // position is copied so that a click on the first row can be replaced. With 25
            // entries, nextInt(24) yields 0 to 23, and adding 1 gives 1 to 24.
            int index = position;
            // The first entry ("Acak") picks a random category
            if (index == 0) {
                // nextInt(count - 1) + 1 gives 1 to the last index, so a random pick never returns
                // "Acak" itself and can reach every category.
                index = new Random().nextInt(adapter.getItemCount() - 1) + 1;
            }
            MainApplication.selectedCategory = index;
            // The name comes from the resolved index, so a random pick passes the real category
            // rather than the first entry.
            category = adapter.getItem(index).getName();

            presenter.requestGame(rows, columns);

        });
    }

    @Override
    public void openGame(GameRound game) {
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra(GameActivity.EXTRA_GAME_ID, game.getInfo().getId());
        intent.putExtra("category", category);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    @Override
    public void showCategories(List<CategoryItem> list) {
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyChanged();
    }

    @Override
    public void setupView() {
        levelText = findViewById(R.id.tvLevel);
        // Shows the size as rows x columns, for example (10 x 10).
        levelText.setText("(" + rows + " x " + columns + ")");

        recyclerView = findViewById(R.id.rvList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_kategori);
        ((MainApplication) getApplication()).getComponent().inject(this);

        // level must be present, as it is used without a null check; any unrecognised name falls
        // through to the 20 by 16 board.
        level = getIntent().getStringExtra("level");

        if (level.equalsIgnoreCase("sangat mudah")) {
            rows = 6;
            columns = 6;
        } else if (level.equalsIgnoreCase("mudah")) {
            rows = 8;
            columns = 8;
        } else if (level.equalsIgnoreCase("menengah")) {
            rows = 10;
            columns = 10;
        } else if (level.equalsIgnoreCase("sulit")) {
            rows = 14;
            columns = 14;
        } else {
            rows = 20;
            columns = 16;
        }

        // Created before attach, because setupView and setupListener, both called from attach, use
        // the adapter.
        adapter = new CategoryAdapter(this);

        // setView comes first since attach calls back into this view, and loadCategories needs the
        // context that attach stores.
        presenter.setView(this);
        presenter.attach(this);
        presenter.loadCategories(rows, columns);

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /** Back from a game or its result: the best times may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadCategories(rows, columns);
    }
}
