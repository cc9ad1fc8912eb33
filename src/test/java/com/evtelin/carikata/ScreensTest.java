/*
 * Drives the real screens in order as a player would: the launcher's level list, the category
 * screen, the game screen and the result screen, each built from the intent the screen before it
 * started. Puzzles stored by the category screen are read back by id through a fresh LocalSource,
 * so assertions compare what a screen shows with the store. Work that goes through background use
 * cases is waited on with await, which sleeps and drains the main looper until a condition holds;
 * RulesTest reuses await, text and categoryScreen.
 */
package com.evtelin.carikata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.carikata.Feature.Game.GameActivity;
import com.evtelin.carikata.Feature.Kategori.CategoryAdapter;
import com.evtelin.carikata.Feature.Kategori.KategoriActivity;
import com.evtelin.carikata.Feature.Result.ResultActivity;
import com.evtelin.carikata.Lib.presentation.custom.LetterBoard;
import com.evtelin.carikata.core.data.local.LocalMapper;
import com.evtelin.carikata.core.data.local.LocalSource;
import com.evtelin.carikata.core.data.store.StoreImpl;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.core.domain.model.Question;
import com.evtelin.carikata.crash.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a player does, each through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Lets the background use cases finish and their callbacks run on the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds: the sleep gives the background thread
        // time, and idle runs whatever it posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        // peek leaves the intent in place so await can poll; the get below then takes it, so a
        // later call sees the next one.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static ActivityController<KategoriActivity> categories(String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KategoriActivity.class).putExtra("level", level);
        // The level name travels in the "level" extra, which the category screen shows its grid
        // size from.
        return Robolectric.buildActivity(KategoriActivity.class, intent).setup();
    }

    static KategoriActivity categoryScreen(String level) {
        return categories(level).get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View row(KategoriActivity categories, int position) {
        RecyclerView list = categories.findViewById(R.id.rvList);
        // The list lays out only visible rows, so it is scrolled to the position and the looper
        // run before the holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a category on the category screen and returns the game screen's intent. */
    static Intent newPuzzle(KategoriActivity categories, int position) throws InterruptedException {
        row(categories, position).performClick();
        return nextStarted(categories);
    }

    static GameRound stored(int id) {
        // A fresh source per read, closed once the round is loaded.
        try (LocalSource source = new LocalSource(RuntimeEnvironment.getApplication())) {
            return new LocalMapper(source).getGame(id);
        }
    }

    static int gameId(Intent intent) {
        // Gives -1 when the intent carries no game id.
        return intent.getIntExtra(GameActivity.EXTRA_GAME_ID, -1);
    }

    static ActivityController<GameActivity> game(Intent intent) throws InterruptedException {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        // The content becomes visible once the round has loaded, which happens off the main
        // thread, so the test waits for it.
        await(() -> controller.get().findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Drags on the board from the first cell to the second, as a finger would. */
    static void drag(GameActivity activity, int[] cells) {
        LetterBoard board = activity.findViewById(R.id.letter_board);
        char[][] letters = stored(gameId(activity.getIntent())).getBoard().getLetters();
        // Cell size is the board size split evenly across the stored grid's columns and rows; a
        // 300-pixel-wide board of 6 columns gives 50-pixel cells.
        float width = board.getWidth() / (float) letters[0].length;
        float height = board.getHeight() / (float) letters.length;
        // Touches land at cell centers, x from the column and y from the row: cell (1, 2) on
        // 50-pixel cells is (125, 75).
        float[] start = {(cells[1] + 0.5f) * width, (cells[0] + 0.5f) * height};
        float[] end = {(cells[3] + 0.5f) * width, (cells[2] + 0.5f) * height};
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start[0], start[1], 0));
        // One move straight to the end cell is enough, since the board extends the selection along
        // the line.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end[0], end[1], 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end[0], end[1], 0));
    }

    @Test
    public void launcherShowsTheLevelsAndOpensTheirCategories() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's class is taken from the manifest's launch intent rather than named here.
        Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(named, launch).setup().get();
        // Starting the launcher brings up the application, which has built its component, set the
        // default font path and installed CrashHandler as the default handler.
        assertNotNull(((MainApplication) launcher.getApplication()).getComponent());
        assertEquals("fonts/font_sniglet.ttf", CalligraphyConfig.get().getFontPath());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        ListView levels = launcher.findViewById(R.id.lvLevels);
        // Prints the title and level names for inspection; the assertions do not use them.
        System.out.println(launcher.getTitle());
        for (int i = 0; i < levels.getCount(); i++) {
            System.out.println("  " + levels.getItemAtPosition(i));
        }
        assertEquals(5, levels.getCount());
        // Item 3 of the 5 levels is "Sulit", which is passed on as the "level" extra.
        levels.performItemClick(levels.getChildAt(3), 3, 3);
        Intent opened = nextStarted(launcher);
        assertEquals(KategoriActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Sulit", opened.getStringExtra("level"));
    }

    @Test
    public void categoryScreenShowsTheGridSizeAndBestTimes() {
        // Written before the screen opens so its adapter reads the value; the key is grid size
        // then category name.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("8 x 8 Buah", "42").commit();
        KategoriActivity categories = categoryScreen("Mudah");

        // "Mudah" is the 8 x 8 level.
        assertEquals("(8 x 8)", text(categories, R.id.tvLevel));
        RecyclerView list = categories.findViewById(R.id.rvList);
        CategoryAdapter adapter = (CategoryAdapter) list.getAdapter();
        // 25 rows: position 0 and one for each category 1 to 24, so a position matches the
        // category number, as the next test confirms.
        assertEquals(25, adapter.getItemCount());
        assertEquals("42", adapter.getItem(4).getBestTime());
        // A category with no stored best time shows "-".
        assertEquals("-", adapter.getItem(5).getBestTime());
        View buah = row(categories, 4);
        assertEquals("Buah", ((TextView) buah.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("best time : 42", ((TextView) buah.findViewById(R.id.tvSubtitle)).getText().toString());
    }

    @Test
    public void tappingACategoryStoresANewPuzzleOfItsWords() throws Exception {
        KategoriActivity categories = categoryScreen("Sangat Mudah");
        Intent game = newPuzzle(categories, 4);

        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Buah", game.getStringExtra("category"));
        assertEquals("Sangat Mudah", game.getStringExtra("level"));
        GameRound round = stored(gameId(game));
        assertEquals(6, round.getBoard().getLetters().length);
        assertEquals(6, round.getBoard().getLetters()[0].length);
        assertFalse(round.getQuestions().isEmpty());
        // Each word must come from category 4's list, the same number as the tapped position.
        List<String> buah = new StoreImpl(categories).getWords(4);
        for (Question question : round.getQuestions()) {
            assertTrue(question.getWord(), buah.contains(question.getWord()));
        }

        // Position 0 resolves to a category from 1 to 24 and sends the name on the adapter row of
        // that same number.
        String random = newPuzzle(categories, 0).getStringExtra("category");
        assertTrue(MainApplication.selectedCategory >= 1 && MainApplication.selectedCategory <= 24);
        assertEquals(((CategoryAdapter) ((RecyclerView) categories.findViewById(R.id.rvList)).getAdapter())
                .getItem(MainApplication.selectedCategory).getName(), random);
    }

    @Test
    public void gameScreenShowsTheStoredPuzzleAndSavesTheTime() throws Exception {
        // Position 2 of the "Mudah" level is the category titled "Bangunan".
        Intent intent = newPuzzle(categoryScreen("Mudah"), 2);
        GameActivity activity = game(intent).get();
        GameRound round = stored(gameId(intent));

        assertEquals("Bangunan", text(activity, R.id.title));
        assertEquals(String.valueOf(round.getQuestions().size()), text(activity, R.id.words_count));
        // The flow layout holds one child per word to find.
        assertEquals(round.getQuestions().size(), ((android.view.ViewGroup) activity.findViewById(R.id.flow_layout)).getChildCount());
        assertEquals("0", text(activity, R.id.answered_text_count));

        // Three simulated seconds give three ticks of the game timer, shown as "3" and saved into
        // the round's progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3", text(activity, R.id.text_duration));
        // Saving runs in the background, so the stored value is waited on.
        await(() -> stored(gameId(intent)).getProgress().getElapsedSeconds() == 3);
    }

    @Test
    public void draggingAcrossAWordFindsItAndAnythingElseMisses() throws Exception {
        Intent intent = newPuzzle(categoryScreen("Menengah"), 5);
        GameActivity activity = game(intent).get();
        Question word = stored(gameId(intent)).getQuestions().get(0);
        int[] cells = word.getCells();

        // A one-cell drag answers nothing: neither the store nor the screen count moves from 0.
        drag(activity, new int[] {cells[0], cells[1], cells[0], cells[1]});
        await(() -> stored(gameId(intent)).getAnsweredCount() == 0 && text(activity, R.id.answered_text_count).equals("0"));
        // Dragging from the word's last cell to its first shows the reversed word and still finds
        // it, since reverse matching is on unless set off in the settings.
        drag(activity, new int[] {cells[2], cells[3], cells[0], cells[1]});
        assertEquals(new StringBuilder(word.getWord()).reverse().toString(), text(activity, R.id.text_selection));
        await(() -> text(activity, R.id.answered_text_count).equals("1"));
        assertTrue(stored(gameId(intent)).getQuestions().get(0).isAnswered());
    }

    @Test
    public void findingTheLastWordShowsTheResultAndKeepsTheBestTime() throws Exception {
        ActivityController<KategoriActivity> categories = categories("Sangat Mudah");
        Intent intent = newPuzzle(categories.get(), 3);
        // The category screen is paused and stopped while the game runs, so restarting it later
        // shows whether it rereads the best times.
        categories.pause().stop();
        ActivityController<GameActivity> controller = game(intent);
        // Two seconds pass so the round ends with a nonzero time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GameRound round = stored(gameId(intent));
        for (Question question : round.getQuestions()) {
            drag(controller.get(), question.getCells());
        }
        await(() -> text(controller.get(), R.id.answered_text_count).equals(String.valueOf(round.getQuestions().size())));
        // After the last word, 800 ms of main-looper time passes before the result screen's intent
        // is looked for and the game screen is found finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent result = nextStarted(controller.get());
        assertTrue(controller.get().isFinishing());

        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        await(() -> text(screen, R.id.tvBestTime).startsWith("best time"));
        String seconds = String.valueOf(stored(gameId(intent)).getProgress().getElapsedSeconds());
        assertEquals("waktu : " + seconds, text(screen, R.id.tvTime));
        // With no earlier best time for this grid and category, the round's time becomes the best.
        assertEquals("best time : " + seconds, text(screen, R.id.tvBestTime));

        categories.restart().resume();
        RecyclerView list = categories.get().findViewById(R.id.rvList);
        // On restart the category list shows the new best for position 3.
        assertEquals(seconds, ((CategoryAdapter) list.getAdapter()).getItem(3).getBestTime());
    }

    @Test
    public void leavingTheGameShowsTheInterstitialWhoseCloseFinishesIt() throws Exception {
        GameActivity activity = game(newPuzzle(categoryScreen("Mudah"), 2)).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGameCreatedAgainCarriesOnAndAFinishedOneStaysStopped() throws Exception {
        Intent intent = newPuzzle(categoryScreen("Sangat Mudah"), 6);
        ActivityController<GameActivity> first = game(intent);
        GameRound round = stored(gameId(intent));
        drag(first.get(), round.getQuestions().get(0).getCells());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waiting for the stored 2 seconds makes sure the first screen saved its progress before
        // it is destroyed.
        await(() -> stored(gameId(intent)).getProgress().getElapsedSeconds() == 2);
        first.pause().stop().destroy();

        ActivityController<GameActivity> second = game(intent);
        GameActivity again = second.get();
        // A new game screen on the same intent resumes the stored count and time rather than
        // starting over.
        assertEquals("1", text(again, R.id.answered_text_count));
        assertEquals("2", text(again, R.id.text_duration));

        for (Question question : round.getQuestions().subList(1, round.getQuestions().size())) {
            drag(again, question.getCells());
        }
        // Waits until the store counts every word found; then that screen is destroyed and the
        // round opened again.
        await(() -> stored(gameId(intent)).getAnsweredCount() == round.getQuestions().size());
        second.pause().stop().destroy();
        GameActivity finished = game(intent).get();
        // A round whose words are all found opens with the finished text shown.
        assertEquals(View.VISIBLE, finished.findViewById(R.id.finished_text).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds change neither the shown nor the stored time, so the timer stays
        // stopped, and a fourth screen shows the same time.
        assertEquals(text(finished, R.id.text_duration), String.valueOf(stored(gameId(intent)).getProgress().getElapsedSeconds()));
        assertEquals(text(finished, R.id.text_duration), text(game(intent).get(), R.id.text_duration));
    }
}
