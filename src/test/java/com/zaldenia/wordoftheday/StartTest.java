/*
 * Each test builds the splash with a launch intent, lets the main looper run past the splash's
 * delay, and reads which activity the splash started. The first test then checks the word tables
 * in the "datab" database against the raw CSV resources and walks the introduction. Going back
 * from its first page keeps the introduction as the next launch's target, "go" without the
 * checkbox starts nothing, and "go" with it opens home, after which launches skip the
 * introduction. The second test shows that an intent carrying "google.sent_time" routes to the
 * tips screen.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.viewpager.widget.ViewPager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the splash seeds the word tables, then opens the introduction until Get started, with
 * the privacy policy agreed to, opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application: its preferences and database carry over between the steps of
     * one test, which is how a later launch sees what an earlier screen stored.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets up the splash, advances the main looper four seconds so its delayed start fires, and
     * returns the class name of what it started; if nothing was started, getNextStartedActivity
     * returns null and this throws.
     */
    private String nextScreenAfterSplash(Intent launch) {
        Robolectric.buildActivity(splashScreen.class, launch).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchFillsTheWordTablesAndOpensTheIntroductionUntilItsAgreementThenHome() throws Exception {
        // The launcher intent must resolve to the splash, or the rest would not follow the path a
        // user takes.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(splashScreen.class.getName(), launch.getComponent().getClassName());
        assertEquals(boardingActivity.class.getName(), nextScreenAfterSplash(launch));

        // The name must match the database the app's splash fills.
        SQLiteDatabase db = app.openOrCreateDatabase("datab", 0, null);
        // Each raw resource pairs with the table at the same index.
        int[] raws = {R.raw.basic_table, R.raw.intermediate_table, R.raw.advance_table};
        String[] tables = {"new_words", "new_intermediate", "new_advance"};
        for (int i = 0; i < 3; i++) {
            BufferedReader raw = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(raws[i]), "UTF-8"));
            // Only the first CSV line is kept, to compare with the lowest-id row; the rest are
            // just counted, so the expected row count is the file's full line count.
            String[] first = raw.readLine().split(",");
            int lines = 1;
            while (raw.readLine() != null) {
                lines++;
            }
            // One query returns the first row's fields plus, as a fourth column, the table's total
            // row count.
            Cursor c = db.rawQuery("SELECT word, example, antonyms, (SELECT count(*) FROM " + tables[i] + ") FROM " + tables[i] + " ORDER BY id LIMIT 1", null);
            c.moveToFirst();
            assertEquals(lines, c.getInt(3));
            assertEquals(first[0], c.getString(0));
            // The example column joins the CSV's third and fourth fields, each trimmed, with "**":
            // fields " A " and "B" give "A**B"; antonyms come from the eighth field.
            assertEquals(first[2].trim() + "**" + first[3].trim(), c.getString(1));
            assertEquals(first[7].trim(), c.getString(2));
            c.close();
        }

        // Back on the introduction's first page: the next launch shows it again
        Robolectric.buildActivity(boardingActivity.class).setup().get().onBackPressed();
        // Leaving from the first page does not mark the introduction done, so the splash still
        // routes to it.
        assertEquals(boardingActivity.class.getName(), nextScreenAfterSplash(launch));

        ActivityController<boardingActivity> boarding = Robolectric.buildActivity(boardingActivity.class).setup();
        ViewPager pager = boarding.get().findViewById(R.id.pager);
        // Jumps to page index 3 without animation and idles so that page, which holds "go", is
        // laid out before the click.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        boarding.get().findViewById(R.id.go).performClick();
        // Without the checkbox ticked, "go" starts nothing and shows the agree-first toast
        // instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.onboarding_agree_first), ShadowToast.getTextOfLatestToast());

        boarding.get().findViewById(R.id.checkbox).performClick();
        boarding.get().findViewById(R.id.go).performClick();
        // Once agreed, "go" opens home, and from then on the splash routes launches to home too.
        assertEquals(homeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(homeActivity.class.getName(), nextScreenAfterSplash(launch));
    }

    @Test
    public void launchFromAPushOpensTheTips() {
        // Even on this first run, the "google.sent_time" extra alone sends the launch to the tips
        // screen instead of the introduction.
        Intent push = new Intent(app, splashScreen.class).putExtra("google.sent_time", 1700000000000L);
        assertEquals(NotificationWordActivity.class.getName(), nextScreenAfterSplash(push));
    }
}
