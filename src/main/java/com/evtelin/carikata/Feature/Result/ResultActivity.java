/*
 * Shows the result of a finished round. onCreate injects the presenter, registers this screen as
 * its view and asks it to load the result for the game id and category passed in the intent.
 */
package com.evtelin.carikata.Feature.Result;

import android.os.Bundle;
import android.widget.TextView;

import com.evtelin.carikata.Feature.Game.GameActivity;
import com.evtelin.carikata.MainApplication;
import com.evtelin.carikata.R;
import com.evtelin.carikata.base.BaseActivity;

/**
 * Shows a finished puzzle's time and the best time for its grid size and category.
 */
public class ResultActivity extends BaseActivity implements ResultView {
    public ResultPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ((MainApplication) getApplication()).getComponent().inject(this);
        presenter.setView(this);
        // The keys match the extras GameActivity puts; a missing id reads as 0.
        presenter.loadResult(this, getIntent().getIntExtra(GameActivity.EXTRA_GAME_ID, 0),
                getIntent().getStringExtra("category"));
    }

    @Override
    public void showResult(int seconds, String bestTime) {
        ((TextView) findViewById(R.id.tvTime)).setText("waktu : " + seconds);
        ((TextView) findViewById(R.id.tvBestTime)).setText("best time : " + bestTime);
    }
}
