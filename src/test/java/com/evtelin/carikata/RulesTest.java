/*
 * Checks the game rules against the real stores: each generated word lies on a straight line of
 * its cells, an answer counts only on an unfound word's exact cells and backwards only when
 * allowed, the tick timer counts on across stop and start, the best time is replaced only when
 * beaten, the board selects only along straight lines, and the flow layout wraps. Puzzles come
 * from GenerateGame and are read back through LocalMapper, so the tests see what was stored.
 */
package com.evtelin.carikata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evtelin.carikata.Feature.Game.BoardModel;
import com.evtelin.carikata.Feature.Result.ResultPresenter;
import com.evtelin.carikata.Lib.presentation.custom.LetterBoard;
import com.evtelin.carikata.Lib.presentation.custom.layout.FlowLayout;
import com.evtelin.carikata.Lib.presentation.custom.tile.LetterTile;
import com.evtelin.carikata.core.common.util.Prefs;
import com.evtelin.carikata.core.data.local.LocalMapper;
import com.evtelin.carikata.core.data.local.LocalSource;
import com.evtelin.carikata.core.data.store.StoreImpl;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.core.domain.model.Question;
import com.evtelin.carikata.core.domain.usecase.CheckAnswer;
import com.evtelin.carikata.core.domain.usecase.GenerateGame;
import com.evtelin.carikata.core.domain.usecase.ResultUseCase;
import com.evtelin.carikata.core.infra.impl.RepositoryImpl;
import com.evtelin.carikata.core.util.TickTimer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules that play rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Each test instance opens one LocalSource, shared by the mapper and closed after the test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocalSource source = new LocalSource(context);
    private final LocalMapper mapper = new LocalMapper(source);

    @After
    public void close() {
        source.close();
    }

    private GameRound generate(int category, int rows, int cols) {
        // The request carries only the size and a name, so the category goes through the static
        // MainApplication.selectedCategory and is set before the run.
        MainApplication.selectedCategory = category;
        GenerateGame generate = new GenerateGame(mapper, new StoreImpl(context));
        // The round is reloaded by the id of the generated game, so the checks read what was
        // stored rather than the returned object.
        return mapper.getGame(generate.run(new GenerateGame.RequestValues(rows, cols, "Puzzle 0")).game.getInfo().getId());
    }

    @Test
    public void everyCategoryMakesPuzzlesWhoseWordsLieOnTheirCells() {
        // Grids of 6 x 6 and 20 x 16, rows by columns, are each tried for every category from 1 to
        // 24.
        for (int[] size : new int[][] {{6, 6}, {20, 16}}) {
            for (int category = 1; category <= 24; category++) {
                GameRound game = generate(category, size[0], size[1]);
                assertEquals(size[0], game.getBoard().getLetters().length);
                assertEquals(size[1], game.getBoard().getLetters()[0].length);
                assertFalse(game.getQuestions().isEmpty());
                for (Question question : game.getQuestions()) {
                    // cells holds start row, start column, end row and end column, as the reading
                    // loop below uses them.
                    int[] cells = question.getCells();
                    int rows = cells[2] - cells[0];
                    int cols = cells[3] - cells[1];
                    // The word must lie in a row, a column or a 45° diagonal: a move of 3 rows and
                    // 3 columns passes, 3 rows and 2 columns fails.
                    assertTrue(rows == 0 || cols == 0 || Math.abs(rows) == Math.abs(cols));
                    // The span covers one cell per letter, so a 5-letter word ends 4 steps from
                    // its start.
                    assertEquals(question.getWord().length() - 1, Math.max(Math.abs(rows), Math.abs(cols)));
                    StringBuilder read = new StringBuilder();
                    for (int i = 0; i < question.getWord().length(); i++) {
                        // Walks from the start by the sign of each span: start (2, 5) and end (0,
                        // 3) read (2, 5), (1, 4), (0, 3).
                        read.append(game.getBoard().getLetters()[cells[0] + Integer.signum(rows) * i][cells[1] + Integer.signum(cols) * i]);
                    }
                    assertEquals(question.getWord(), read.toString());
                }
            }
        }
    }

    @Test
    public void anAnswerCountsOnlyOnAnUnfoundWordsCellsAndBackwardsOnlyWhenSwitchedOn() {
        GameRound game = generate(4, 8, 8);
        List<Question> questions = game.getQuestions();
        Question question = questions.get(0);
        int[] cells = question.getCells();
        // The same word's cells given from end to start, as a backward drag reports them.
        int[] backwards = {cells[2], cells[3], cells[0], cells[1]};
        String word = question.getWord();
        String reversed = new StringBuilder(word).reverse().toString();
        CheckAnswer check = new CheckAnswer(mapper);

        // The last flag switches backward reading; with it off, the reversed text on reversed
        // cells is rejected.
        assertFalse(check.run(new CheckAnswer.RequestValues(reversed, backwards, questions, false)).isCorrect);
        // One row lower, the right word on the wrong cells is rejected.
        int[] elsewhere = {cells[0] + 1, cells[1], cells[2] + 1, cells[3]};
        assertFalse(check.run(new CheckAnswer.RequestValues(word, elsewhere, questions, true)).isCorrect);
        CheckAnswer.ResponseValue found = check.run(new CheckAnswer.RequestValues(reversed, backwards, questions, true));
        assertTrue(found.isCorrect);
        assertSame(question, found.word);
        // The answer is written to the store, as a fresh read of the round shows.
        assertTrue(mapper.getGame(game.getInfo().getId()).getQuestions().get(0).isAnswered());
        // A word already found cannot be found again, even by its forward cells.
        assertFalse(check.run(new CheckAnswer.RequestValues(word, cells, questions, true)).isCorrect);
    }

    @Test
    public void theTimerTicksOncePerIntervalFromStartUntilStop() {
        List<Long> ticks = new ArrayList<>();
        TickTimer timer = new TickTimer(1000L);
        timer.setOnTickListener(ticks::add);
        timer.start();
        // A second start while running is ignored, so only one tick chain is posted and three
        // seconds give three ticks, not six.
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        timer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, ticks.size());
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // stop does not reset the count, so the first tick after restarting reports 4.
        assertEquals(Long.valueOf(4), ticks.get(3));
    }

    @Test
    public void theBestTimeIsReplacedOnlyWhenBeaten() throws Exception {
        int id = generate(4, 6, 6).getInfo().getId();
        // The round is given 40 seconds, the time the stored best is compared with.
        mapper.saveElapsed(id, 40);
        ResultPresenter presenter = new ResultPresenter(new RepositoryImpl(), new ResultUseCase(mapper), null);
        List<String> shown = new ArrayList<>();
        presenter.setView((seconds, best) -> shown.add(best));

        // Best times live under grid size then category name; a stored 30 beats 40, so 30 is shown
        // and kept.
        Prefs.write(context, "6 x 6 Buah", "30");
        presenter.loadResult(context, id, "Buah");
        // The use case runs on RepositoryImpl's background thread and posts its result, so the
        // test waits for the callback.
        ScreensTest.await(() -> shown.size() == 1);
        // A stored 50 is beaten by 40, which is shown and written back.
        Prefs.write(context, "6 x 6 Buah", "50");
        presenter.loadResult(context, id, "Buah");
        ScreensTest.await(() -> shown.size() == 2);
        assertEquals("30", shown.get(0));
        assertEquals("40", shown.get(1));
        assertEquals("40", Prefs.read(context, "6 x 6 Buah", "-"));
    }

    @Test
    public void aLevelNameThatIsNoneOfTheFourGivesTheLargestGrid() {
        // "Sangat Sulit" falls to the default branch of the level names, which is the 20 x 16
        // grid.
        assertEquals("(20 x 16)", ScreensTest.text(ScreensTest.categoryScreen("Sangat Sulit"), R.id.tvLevel));
    }

    @Test
    public void aDragStretchesTheTileOnlyAlongStraightLines() {
        LetterBoard board = new LetterBoard(context, null);
        // 300 pixels over a 3 x 3 board gives 100-pixel cells, so (250, 50) is row 0, column 2,
        // the C.
        board.layout(0, 0, 300, 300);
        board.setDataAdapter(new BoardModel(new char[][] {"ABC".toCharArray(), "DEF".toCharArray(), "GHI".toCharArray()}));
        List<String> seen = new ArrayList<>();
        board.setOnLetterSelectedListener(new LetterBoard.LetterListener() {
            public void onSelectionStarted(LetterTile tile, String text) {
                seen.add(text);
            }

            public void onSelectionChanged(LetterTile tile, String text) {
                seen.add(text);
            }

            public void onSelectionFinished(LetterTile tile, String text) {
                seen.add(text);
            }
        });
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 50, 0));
        // (50, 150) is the D, not in line with C, so this move reports nothing.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 50, 150, 0));
        // (50, 250) is the G, diagonal from C, so the selection grows to C, E, G, and lifting the
        // finger reports it again.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_MOVE, 50, 250, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 50, 250, 0));
        assertEquals(Arrays.asList("C", "CEG", "CEG"), seen);
    }

    @Test
    public void theFlowLayoutWrapsAChildThatDoesNotFit() {
        FlowLayout flow = new FlowLayout(context, null);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(context), new ViewGroup.LayoutParams(100, 40));
        }
        // 250 pixels hold two 100-pixel children; the third would end at 300, so it starts a new
        // row at left 0, top 40, making the height 80.
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(100, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
    }
}
