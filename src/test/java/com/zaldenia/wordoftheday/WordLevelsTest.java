/*
 * A single test fills the tables through the splash, opens home's More action and taps its first
 * row to reach the level chooser. Tapping the middle level stores "intermediate" under
 * "wordLevel", leaves the points at 20 and opens the word screen, titled with the medium string,
 * whose shown word must come from new_intermediate.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Word levels, opened from More: picking a level stores it, adds its points and opens the word screen on it. */
@RunWith(RobolectricTestRunner.class)
public class WordLevelsTest {

    @Test
    public void pickingIntermediateOpensTheWordScreenWithIntermediateWords() {
        Application app = RuntimeEnvironment.getApplication();
        // the splash fills the word tables
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Drops the splash's started intent so the next read returns only what this test starts.
        shadowOf(app).clearNextStartedActivities();
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        home.findViewById(R.id.action_more).performClick();
        ListView rows = StartApp.open(shadowOf(app).getNextStartedActivity()).findViewById(R.id.listView);
        // Row 0 of More's list opens the level chooser.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity levels = StartApp.open(shadowOf(app).getNextStartedActivity());
        ListView list = levels.findViewById(R.id.listView1);
        // Each level shows as a title row followed by its example row.
        assertEquals(Arrays.asList("Beginner", "Example: Adamant, Censor, Degrade", "Intermediate", "Example: Gambit, Fawn, Anemic, Celerity",
                "Advanced", "Example: Obdurate, Exhort, Pithy, Deign"), StartApp.visibleTexts(list));

        // Adapter position 1 is Intermediate: the adapter counts one item per level, while
        // visibleTexts reads two texts from each.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("intermediate", app.getSharedPreferences("category", 0).getString("wordLevel", ""));
        // Starting from the default of 0 on a fresh install, the pick leaves exactly 20 points.
        assertEquals(20, app.getSharedPreferences("PointsCount", 0).getInt("points", 0));
        AppCompatActivity words = (AppCompatActivity) StartApp.open(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.medium), words.getSupportActionBar().getTitle());
        // The first text under the word pager is taken as the shown card's word.
        String word = StartApp.visibleTexts(words.findViewById(R.id.pager1)).get(0);
        Cursor c = app.openOrCreateDatabase("datab", 0, null).rawQuery("SELECT id FROM new_intermediate WHERE word = ?", new String[]{word});
        // The word must appear exactly once in the intermediate table; the word itself is the
        // failure message.
        assertEquals(word, 1, c.getCount());
        c.close();
    }
}
