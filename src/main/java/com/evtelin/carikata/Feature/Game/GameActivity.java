/*
 * Runs one word-search round. onCreate binds the views, takes its injected collaborators, reads
 * the puzzle id and category from the intent and registers itself with the presenter as its
 * GameView. The presenter then drives the screen through the GameView callbacks below, filling the
 * board, the word list, the counts and the timer. A miss removes its tile from the board, and
 * advance passes the id and category on to the result screen.
 */
package com.evtelin.carikata.Feature.Game;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtelin.carikata.Feature.Result.ResultActivity;
import com.evtelin.carikata.Lib.presentation.custom.LetterBoard;
import com.evtelin.carikata.Lib.presentation.custom.layout.FlowLayout;
import com.evtelin.carikata.MainApplication;
import com.evtelin.carikata.R;
import com.evtelin.carikata.base.BaseActivity;
import com.evtelin.carikata.core.common.model.WordItem;
import com.evtelin.carikata.core.helper.GameHelper;
import com.evtelin.carikata.core.helper.PreferenceStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Plays one stored puzzle: the letter board, the words to find, the found count and the timer.
 */
public class GameActivity extends BaseActivity implements GameView {
    public static final String EXTRA_GAME_ID = "com.evtelin.carikata.Feature.Game.GamePlayActivity";

    GamePresenter presenter;
    GameHelper gameHelper;
    PreferenceStore settings;

    TextView mTextDuration;
    LetterBoard mLetterBoard;
    FlowLayout mFlowLayout;
    View mTextSelLayout;
    TextView mTextSelection;
    TextView mAnsweredTextCount;
    TextView mWordsCount;
    TextView mFinishedText;
    TextView title;
    View mLoading;
    View mContentLayout;
    int mWhiteColor;

    private final SparseArray<TextView> wordViews = new SparseArray<>();
    private BoardModel boardModel;
    private InterstitialAd interstitialAd;
    private int gameId;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        ((MainApplication) getApplication()).getComponent().inject(this);

        // A missing extra gives id 0.
        gameId = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        category = getIntent().getStringExtra("category");
        title.setText(category);

        // presenter is filled by the component injection above, so this call must come after it.
        presenter.setView(this);
        mLetterBoard.setOnLetterSelectedListener(new GameLetterListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new GameAdListener(this));
        // The ad starts loading now so it can be ready by the time the player presses back.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Posting runs the runnable from this thread's message queue, after onCreate has returned.
        new Handler().post(new GameStartRunnable(this));
    }

    void startGame() {
        presenter.startGame(gameId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer pauses while the screen is hidden and resumes when it shows again.
        presenter.resumeTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopTimer();
    }

    /** Leaving the game shows the interstitial; its close finishes the screen. */
    @Override
    public void onBackPressed() {
        // If the ad has not loaded yet, back behaves normally and closes the screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setBusy(boolean state) {
        // The loading view and the content swap, so exactly one of them shows.
        mLoading.setVisibility(state ? View.VISIBLE : View.GONE);
        mContentLayout.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void advance() {
        // Stops the timer before the result screen opens.
        presenter.stopTimer();
        Intent intent = new Intent(this, ResultActivity.class);
        // The extras use the same keys ResultActivity reads; finish drops this game from the back
        // stack.
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra("category", category);
        startActivity(intent);
        finish();
    }

    @Override
    public void setAnsweredCount(int solvedCount) {
        mAnsweredTextCount.setText(String.valueOf(solvedCount));
    }

    @Override
    public void setQuestions(List<WordItem> questions) {
        // The layout and the id-to-view map are both cleared, so wordViews only holds the views of
        // the current list.
        mFlowLayout.removeAllViews();
        wordViews.clear();
        for (WordItem item : questions) {
            TextView word = new TextView(this);
            word.setText(item.getWord());
            word.setPadding(16, 8, 16, 8);
            mFlowLayout.addView(word);
            // Keyed by word id, the id that showAnswer later looks up.
            wordViews.put(item.getId(), word);
            // Words already answered are struck through at once, so a reloaded game shows its
            // progress.
            if (item.isAnswered()) {
                markFound(word);
            }
        }
    }

    private void markFound(TextView word) {
        // The OR keeps the existing paint flags and adds strike-through.
        word.setPaintFlags(word.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        word.setBackgroundColor(0xFF4CAF50);
        word.setTextColor(mWhiteColor);
    }

    @Override
    public void setSize(int size) {
        mWordsCount.setText(String.valueOf(size));
    }

    @Override
    public void setElapsed(int elapsed) {
        mTextDuration.setText(String.valueOf(elapsed));
    }

    @Override
    public void refresh() {
        mLetterBoard.invalidate();
        mFlowLayout.requestLayout();
    }

    @Override
    public void showFinished() {
        mFinishedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnswer(boolean correct, int wordId) {
        if (correct) {
            // A hit marks the word's view; a miss drops the tile the board kept for the last
            // selection.
            markFound(wordViews.get(wordId));
        } else {
            mLetterBoard.removeLastTile();
        }
    }

    @Override
    public void setBoard(char[][] board) {
        // The model is created once and set as the board's adapter; later boards go into the same
        // model, so the board keeps its adapter.
        if (boardModel == null) {
            boardModel = new BoardModel(board);
            mLetterBoard.setDataAdapter(boardModel);
        } else {
            boardModel.setBoard(board);
        }
    }
}
