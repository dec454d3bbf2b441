/*
 * Checks home's navigation. The tests cover the seven tiles and the screens they start, and the
 * bottom navigation on a set of screens reached from home and More. They also cover the daily
 * points bonus and the rate dialog's launch rules. next() takes started intents from the shadow
 * application's queue one at a time. Each click is followed by exactly one next() call so every
 * read matches its click.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home: its seven tiles, the bottom navigation (home's and every other screen's) and the daily points. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    /**
     * ITEMS and ITEM_SCREENS are parallel arrays: the item at index i opens the screen at the same
     * index.
     */
    private static final int[] ITEMS = {R.id.action_home, R.id.action_quiz, R.id.action_fav, R.id.action_premium, R.id.action_more};
    private static final Class<?>[] ITEM_SCREENS = {homeActivity.class, quiz.class, WordsDetail.class, PremiumActivity.class, MenuActivity.class};

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsScreen() {
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        // Parallel arrays of seven: each tile's click must start the screen at the same index.
        int[] tiles = {R.id.pronounce_lay, R.id.word_lay, R.id.quiz_lay, R.id.game_lay, R.id.university_lay, R.id.tips_lay, R.id.fav_lay};
        Class<?>[] screens = {PronounceActivity.class, MainActivity.class, quiz.class, gameActivity.class,
                University_category.class, NotificationWordActivity.class, WordsDetail.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        // the tips and universities screens go back home when home opened them
        assertEquals("home", app.getSharedPreferences("category", 0).getString("uni_from", ""));
        assertEquals("home", app.getSharedPreferences("category", 0).getString("noti_from", ""));
    }

    @Test
    public void everyScreensBottomNavigationOpensTheSameTargetsWithItsOwnItemChecked() {
        // the splash fills the word tables the word screen shows
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Clears the splash's started intents so the queue holds only intents from the clicks
        // below.
        shadowOf(app).clearNextStartedActivities();
        List<Intent> screens = new ArrayList<>();
        screens.add(new Intent(app, homeActivity.class));
        Activity home = StartApp.open(screens.get(0));
        // The word screen comes from the word tile, so screens[1] is MainActivity's intent. The
        // loop starts at 1 because home's own item starts nothing.
        home.findViewById(R.id.word_lay).performClick();
        screens.add(next());
        for (int i = 1; i < ITEMS.length; i++) {
            home.findViewById(ITEMS[i]).performClick();
            screens.add(next());
        }
        // word levels, daily tips, universities and the privacy policy, from More's rows
        ListView rows = StartApp.open(screens.get(screens.size() - 1)).findViewById(R.id.listView);
        for (int row : new int[]{0, 3, 4, 7}) {
            rows.performItemClick(null, row, row);
            screens.add(next());
        }

        for (Intent intent : screens) {
            Activity screen = StartApp.open(intent);
            // Drops whatever the screen started while opening, so each next() after an item click
            // reads that click's intent.
            next();
            // MainActivity checks the home item like home does. Any screen not matched here, such
            // as those opened from More's rows, checks the More item.
            int own = screen instanceof homeActivity || screen instanceof MainActivity ? R.id.action_home
                    : screen instanceof quiz ? R.id.action_quiz
                    : screen instanceof WordsDetail ? R.id.action_fav
                    : screen instanceof PremiumActivity ? R.id.action_premium : R.id.action_more;
            String name = screen.getClass().getSimpleName();
            assertEquals(name, own, ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).getSelectedItemId());
            for (int i = 0; i < ITEMS.length; i++) {
                screen.findViewById(ITEMS[i]).performClick();
                Intent target = next();
                // Clicking a screen's own item starts nothing, so next() returns null.
                if (ITEMS[i] == own) {
                    assertNull(name, target);
                } else {
                    assertEquals(name, ITEM_SCREENS[i].getName(), target.getComponent().getClassName());
                }
            }
        }
    }

    @Test
    public void storedPointsRiseByTwoOnceACalendarDay() {
        StartApp.open(new Intent(app, homeActivity.class));
        SQLiteDatabase db = app.openOrCreateDatabase("datab", 0, null);
        // the row the game screen seeds on its first visit
        db.execSQL("INSERT INTO points_master(points,score) VALUES ('50','0')");

        // The first open with the row present adds 2, giving 52. A second open on the same day
        // adds nothing.
        StartApp.open(new Intent(app, homeActivity.class));
        assertEquals(52, points(db));
        StartApp.open(new Intent(app, homeActivity.class));
        assertEquals(52, points(db));

        // Storing an earlier day in current_date makes the next open count as a new day, so 52
        // becomes 54.
        app.getSharedPreferences("cDate", 0).edit().putString("current_date", "01-01-2020").commit();
        StartApp.open(new Intent(app, homeActivity.class));
        assertEquals(54, points(db));
    }

    @Test
    public void theRateDialogShowsFromTheFourthLaunchAfterTwoDaysUntilRateNowOpensTheStore() {
        // With launch_count 3 and a first launch three days ago, the next open is the fourth
        // launch, more than two days on, so the dialog shows.
        app.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 3)
                .putLong("date_firstlaunch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)).commit();
        StartApp.open(new Intent(app, homeActivity.class));
        Dialog rate = ShadowDialog.getLatestDialog();
        ViewGroup buttons = (ViewGroup) rate.findViewById(android.R.id.content);
        // Picks the Rate now button by its label, the AppRate_btn1 string, among the content
        // view's touchables.
        for (View button : buttons.getTouchables()) {
            if (((Button) button).getText().toString().equals(app.getString(R.string.AppRate_btn1))) {
                button.performClick();
            }
        }
        assertEquals("market://details?id=com.zaldenia.wordoftheday", next().getDataString());

        StartApp.open(new Intent(app, homeActivity.class));
        // assertSame shows that no new dialog appeared on the next launch after Rate now.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    /**
     * Reads the first row's points as an int, which SQLite gives for a text value such as '50'.
     */
    private static int points(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT points FROM points_master", null);
        c.moveToFirst();
        int points = c.getInt(0);
        c.close();
        return points;
    }
}
