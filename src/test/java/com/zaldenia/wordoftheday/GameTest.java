/*
 * Drives the word game under Robolectric, from a splash run that fills the word tables to home's
 * game tile, which opens the level hub, and from there to a level screen opened with play. The
 * helpers check the screens against the app's SQLite database "datab". wordShown looks up the word
 * whose meaning is on screen. letters and tap read and press the letter tiles of two Flexbox rows:
 * flex holds the unplaced letters and ansflex the answer being built. The tests share the hub
 * activity and the db field set in the @Before method, so play and wordShown work only after it
 * has run.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The guess-the-word game, opened from home's game tile after the splash has filled the word tables. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;
    private Activity game;

    @Before
    public void openTheGameFromHome() {
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Runs four seconds of main-looper time so the splash's queued work finishes before home
        // opens, because later queries read the tables it fills.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        // Clears the intents the splash and home started, so the next getNextStartedActivity
        // returns the intent from the game tile's click.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.game_lay).performClick();
        game = StartApp.open(shadowOf(app).getNextStartedActivity());
        // Opens the same database file the app writes, with mode 0 (private), so tests can read
        // words and change points behind the screens.
        db = app.openOrCreateDatabase("datab", 0, null);
    }

    /**
     * Clicks a level button on the hub by its view id and opens the activity that the click
     * started.
     */
    private Activity play(int level) {
        game.findViewById(level).performClick();
        return StartApp.open(shadowOf(app).getNextStartedActivity());
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The word of the meaning shown, from the given table. */
    private String wordShown(Activity screen, String table) {
        // Matches the meaning text the screen shows. The trim drops any surrounding whitespace, so
        // the word's length matches the number of tiles.
        Cursor c = db.rawQuery("SELECT word FROM " + table + " WHERE meaning=?", new String[]{text(screen, R.id.meaningTxt)});
        assertTrue(c.moveToFirst());
        String word = c.getString(0).trim();
        c.close();
        return word;
    }

    /**
     * Joins each tile's text in child order, so the result spells the row from left to right.
     */
    private String letters(FlexboxLayout row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            s.append(((TextView) row.getChildAt(i)).getText());
        }
        return s.toString();
    }

    /**
     * Presses the first tile whose text starts with the letter, so with a repeated letter the
     * leftmost tile is used. A missing letter fails the test instead of being skipped.
     */
    private void tap(FlexboxLayout row, char letter) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((TextView) row.getChildAt(i)).getText().charAt(0) == letter) {
                row.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + letter);
    }

    @Test
    public void guessingWordsEarnsPointsAndHintsCostThem() throws Exception {
        assertEquals("Points 50", text(game, R.id.points));
        Activity basic = play(R.id.basic);
        FlexboxLayout flex = basic.findViewById(R.id.flex);
        FlexboxLayout ansflex = basic.findViewById(R.id.ansflex);
        String word = wordShown(basic, "new_words");
        // Sorting both arrays compares the tiles as a multiset. For example, the word "cat" shown
        // as "tac" sorts to "act" on both sides, so the row holds the word's letters in some
        // order.
        char[] sorted = word.toCharArray();
        char[] shown = letters(flex).toCharArray();
        Arrays.sort(sorted);
        Arrays.sort(shown);
        assertEquals(new String(sorted), new String(shown));
        assertEquals("Points 50", text(basic, R.id.points_txt));
        assertEquals("A hint costs 5 points", text(basic, R.id.hint_txt));

        // a wrong order: a tile back from the answer, then the letters with a wrong one first
        tap(flex, word.charAt(0));
        tap(ansflex, word.charAt(0));
        // Tapping a placed tile returns it to flex, so the answer row is empty again.
        assertEquals(0, ansflex.getChildCount());
        // Finds the first unplaced tile whose letter differs from the word's first letter, so the
        // answer starts wrong. For "apple" shown as "aplpe", index 0 is 'a', so first becomes 1.
        int first = 0;
        while (letters(flex).charAt(first) == word.charAt(0)) {
            first++;
        }
        flex.getChildAt(first).performClick();
        // Taps the leftmost tile word.length()-1 more times to fill the answer to full length. A
        // full wrong answer shows the toast and sends every tile back to flex.
        for (int i = 1; i < word.length(); i++) {
            flex.getChildAt(0).performClick();
        }
        assertEquals("Wrong order. Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(word.length(), flex.getChildCount());
        assertEquals("Your score 0", text(basic, R.id.score_txt));

        // a hint places the first letter for 5 points; the rest placed right wins 10
        basic.findViewById(R.id.hint).performClick();
        assertEquals(word.substring(0, 1), letters(ansflex));
        assertEquals("Points 45", text(basic, R.id.points_txt));
        for (int i = 1; i < word.length(); i++) {
            tap(flex, word.charAt(i));
        }
        assertEquals("Your score 1", text(basic, R.id.score_txt));
        // The hint left 45 points, and solving the word adds 10, which gives 55.
        assertEquals("Points 55", text(basic, R.id.points_txt));
        assertEquals(1, ((ProgressBar) basic.findViewById(R.id.progressBar)).getProgress());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LottieAnimationView animation = dialog.findViewById(R.id.animationView);
        // the animation loads on a worker thread and plays once the window shows: Robolectric's
        // window manager leaves a dialog's window hidden, so it is told it shows, as the system does
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Polls up to 100 times at 20 ms (about two seconds) until the composition from the worker
        // thread arrives. Each pass idles the main looper so its delivery callback runs.
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        final int[] frames = {0};
        // The listener is added after loading, so it counts only playback frames.
        animation.addAnimatorUpdateListener(update -> frames[0]++);
        dialog.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // More than ten frames together with a progress of 1 shows the animation played through to
        // its end instead of jumping there.
        assertTrue(frames[0] > 10);
        assertEquals(1f, animation.getProgress(), 0f);

        // OK loads the next word: the answer row empties, and flex is refilled with one tile for
        // each letter of the new word.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(0, ansflex.getChildCount());
        assertEquals(wordShown(basic, "new_words").length(), flex.getChildCount());

        // back on the hub, the points earned show
        basic.onBackPressed();
        game = StartApp.open(shadowOf(app).getNextStartedActivity());
        assertEquals("Points 55", text(game, R.id.points));

        Activity intermediate = play(R.id.intermediate);
        // The tile count matches a word from new_intermediate, which shows that this level draws
        // its words from that table.
        assertEquals(wordShown(intermediate, "new_intermediate").length(), ((FlexboxLayout) intermediate.findViewById(R.id.flex)).getChildCount());
    }

    @Test
    public void theProgressBarFollowsARoundOfTenWords() {
        Activity basic = play(R.id.basic);
        ProgressBar progress = basic.findViewById(R.id.progressBar);
        // Each of ten words solved without a hint adds one to the bar. After the tenth dialog's OK
        // the bar resets to 0, and the points reach 50 + 10 × 10 = 150.
        for (int n = 1; n <= 10; n++) {
            String word = wordShown(basic, "new_words");
            for (int i = 0; i < word.length(); i++) {
                tap(basic.findViewById(R.id.flex), word.charAt(i));
            }
            assertEquals(n, progress.getProgress());
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        }
        assertEquals(0, progress.getProgress());
        assertEquals("Your score 10", text(basic, R.id.score_txt));
        assertEquals("Points 150", text(basic, R.id.points_txt));
    }

    @Test
    public void aHintNeedsItsPoints() {
        // Sets the points to 4, one below the hint cost, stored as text like the rest of the
        // table.
        db.execSQL("UPDATE points_master SET points=?", new Object[]{"4"});
        Activity advance = play(R.id.advance);
        // Called only for its assertion that the meaning shown exists in new_advance.
        wordShown(advance, "new_advance");
        advance.findViewById(R.id.hint).performClick();
        assertEquals("You need 5 points for a hint", ShadowToast.getTextOfLatestToast());
        // A refused hint places no letter and leaves the points at 4.
        assertEquals(0, ((FlexboxLayout) advance.findViewById(R.id.ansflex)).getChildCount());
        assertEquals("Points 4", text(advance, R.id.points_txt));
    }
}
