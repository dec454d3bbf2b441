package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the splash seeds the word tables, then opens the introduction once, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String nextScreenAfterSplash(Intent launch) {
        Robolectric.buildActivity(splashScreen.class, launch).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchFillsTheWordTablesAndOpensTheIntroductionThenHome() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(splashScreen.class.getName(), launch.getComponent().getClassName());
        assertEquals(boardingActivity.class.getName(), nextScreenAfterSplash(launch));

        SQLiteDatabase db = app.openOrCreateDatabase("datab", 0, null);
        int[] raws = {R.raw.basic_table, R.raw.intermediate_table, R.raw.advance_table};
        String[] tables = {"new_words", "new_intermediate", "new_advance"};
        for (int i = 0; i < 3; i++) {
            BufferedReader raw = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(raws[i]), "UTF-8"));
            String[] first = raw.readLine().split(",");
            int lines = 1;
            while (raw.readLine() != null) {
                lines++;
            }
            Cursor c = db.rawQuery("SELECT word, example, antonyms, (SELECT count(*) FROM " + tables[i] + ") FROM " + tables[i] + " ORDER BY id LIMIT 1", null);
            c.moveToFirst();
            assertEquals(lines, c.getInt(3));
            assertEquals(first[0], c.getString(0));
            assertEquals(first[2].trim() + "**" + first[3].trim(), c.getString(1));
            assertEquals(first[7].trim(), c.getString(2));
            c.close();
        }

        assertEquals(homeActivity.class.getName(), nextScreenAfterSplash(launch));
    }

    @Test
    public void launchFromAPushOpensTheTips() {
        Intent push = new Intent(app, splashScreen.class).putExtra("google.sent_time", 1700000000000L);
        assertEquals(NotificationWordActivity.class.getName(), nextScreenAfterSplash(push));
    }
}
