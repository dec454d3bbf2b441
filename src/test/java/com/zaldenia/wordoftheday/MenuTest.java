/*
 * Opens More from home's bottom navigation and checks its eight row labels in order. It then
 * clicks each row and checks the screen it starts, checks the preferences that record which screen
 * opened tips and universities, and checks that Back starts home. The h800dp qualifier makes the
 * screen tall. Both visibleTexts and getChildAt(i) need a laid-out child view for each of the
 * eight rows.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** More, opened from home's bottom navigation: its rows, the screens they open, and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MenuTest {

    @Test
    public void listsItsRowsEachOpensItsScreenAndBackGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        home.findViewById(R.id.action_more).performClick();
        Activity more = StartApp.open(shadowOf(app).getNextStartedActivity());
        ListView rows = more.findViewById(R.id.listView);
        assertEquals(Arrays.asList("Word levels", "Favourite words", "History", "Daily tips", "Universities",
                "Premium", "Reminder time", "Privacy policy"), StartApp.visibleTexts(rows));

        // Parallel to the labels above: row i must start screens[i].
        Class<?>[] screens = {AllCategories.class, FavoriteWords.class, History.class, NotificationWordActivity.class,
                University_category.class, PremiumActivity.class, Settings.class, PrivayPolicy.class};
        for (int i = 0; i < screens.length; i++) {
            // Passes the row's view with position and id both i, as a real tap on row i would.
            rows.performItemClick(rows.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // the tips and universities screens go back to More when More opened them
        assertEquals("menu", app.getSharedPreferences("category", 0).getString("noti_from", ""));
        assertEquals("menu", app.getSharedPreferences("category", 0).getString("uni_from", ""));

        // Back starts home as a new activity, which is read from the queue of started intents.
        more.onBackPressed();
        assertEquals(homeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
