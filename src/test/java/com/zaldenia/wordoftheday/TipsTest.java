/*
 * Checks the tips screen against the server's tip file. Setup points the app at a server from
 * StartApp.serve and makes AsyncTasks run inline, so a download finishes during screen setup and
 * only its posted result waits on the main looper. Helpers open the tips from home's tile, select
 * a tab of the category pager and read each row's message from the adapter. serversTipsNewestFirst
 * rebuilds the expected list from the file. The tests cover order and date, toggling favourites,
 * sharing, a second open adding nothing, the word screen filling tips_master, and a push launch.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldenia.wordoftheday.server.StandInServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The daily tips, from home's tips tile or a push, downloaded from the stand-in server on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh server is started before each test on a port the system picks (port 0), and stopped
     * after it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve(app);
        // the download runs as the screen starts; its result posts to the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // Stopped after every test so the next test's server gets its own port.
        server.stop();
    }

    /** Home's tips tile opens the tips screen, its download done. */
    private Activity tipsFromHome() {
        // Home is built anew each time; the tile's click only records the started intent, which
        // StartApp.open then builds.
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        home.findViewById(R.id.tips_lay).performClick();
        Activity tips = StartApp.open(shadowOf(app).getNextStartedActivity());
        // Lets the download's posted result fill the lists before they are read.
        ShadowLooper.idleMainLooper();
        return tips;
    }

    /** The list of the tab (0 all tips, 1 favourites) as the screen shows it. */
    private static ListAdapter tab(Activity tips, int tab) {
        // A ViewPager keeps neighbouring pages as children too, so the shown page is the child
        // whose left edge equals the scroll offset: after setCurrentItem(1) with page width w,
        // scrollX is w and the child at left w matches.
        ViewPager pager = tips.findViewById(R.id.cat_pager);
        pager.setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return ((ListView) pager.getChildAt(i).findViewById(R.id.listView1)).getAdapter();
            }
        }
        // Reached only when no child sits at the scroll offset, as before layout.
        throw new AssertionError("no page shown");
    }

    private static List<String> messages(ListAdapter list) {
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row, so rows outside the
            // screen are read as well.
            messages.add(((TextView) list.getView(i, null, null).findViewById(R.id.message)).getText().toString());
        }
        return messages;
    }

    /** The server's tips (stubs/server/data/tips.txt, dated before today), newest first. */
    private static List<String> serversTipsNewestFirst() throws Exception {
        List<String> tips = new ArrayList<>();
        // The path is relative, so it resolves against the working directory the tests run in.
        for (String line : Files.readAllLines(Paths.get("stubs/server/data/tips.txt"), StandardCharsets.UTF_8)) {
            // Blank and "#" lines are skipped; each other line is split at its first " | " only,
            // and its text is inserted at the front, reversing the file's order: lines A then B
            // give [B, A].
            if (!line.isEmpty() && !line.startsWith("#")) {
                tips.add(0, line.split(" \\| ", 2)[1]);
            }
        }
        return tips;
    }

    @Test
    public void homesTipsTileShowsTheServersTipsNewestFirst() throws Exception {
        Activity tips = tipsFromHome();
        ListAdapter all = tab(tips, 0);
        assertEquals(serversTipsNewestFirst(), messages(all));
        // The newest tip's date text is compared in full, time of day included.
        assertEquals("03/14/2024 08:00:00", ((TextView) all.getView(0, null, null).findViewById(R.id.date_txt)).getText().toString());
        // No tip is a favourite before any heart is tapped.
        assertEquals(Collections.emptyList(), messages(tab(tips, 1)));
    }

    @Test
    public void theHeartPutsATipInTheFavouritesTabAndTakesItOut() throws Exception {
        Activity tips = tipsFromHome();
        // The third tip is used so the check also proves that row index 2 maps to the right tip.
        String tip = serversTipsNewestFirst().get(2);
        tab(tips, 0).getView(2, null, null).findViewById(R.id.favorite).performClick();
        // Lets the favourite change reach the favourites tab before it is read.
        ShadowLooper.idleMainLooper();
        ListAdapter favourites = tab(tips, 1);
        assertEquals(Arrays.asList(tip), messages(favourites));

        // The heart on the favourites tab's own row takes the tip out again.
        favourites.getView(0, null, null).findViewById(R.id.favorite).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.emptyList(), messages(tab(tips, 1)));
    }

    @Test
    public void shareOffersTheTipsText() throws Exception {
        // Share on the newest row starts a chooser wrapping an ACTION_SEND whose text is that tip.
        tab(tipsFromHome(), 0).getView(0, null, null).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(serversTipsNewestFirst().get(0), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openingTheTipsAgainTheSameDayAddsNothing() throws Exception {
        // The first open stores the tips; the second open on the same day must show the same list
        // without repeats.
        tipsFromHome();
        assertEquals(serversTipsNewestFirst(), messages(tab(tipsFromHome(), 0)));
    }

    @Test
    public void theWordScreenFetchesAllTipsOnceForTheTipsScreen() throws Exception {
        // a new user's first start: the splash loads the word tables, home opens the word screen
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Five seconds covers the splash's delay so the word tables are filled.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The word tile opens the word screen, and starting that screen is what fetches the tips
        // here.
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.word_lay).performClick();
        StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Cursor stored = app.openOrCreateDatabase("datab", 0, null).rawQuery("SELECT count(*) FROM tips_master", null);
        stored.moveToFirst();
        // Every tip in the file lands in tips_master exactly once.
        assertEquals(serversTipsNewestFirst().size(), stored.getInt(0));
        stored.close();
        // The tips screen then shows the stored tips in order, with its own fetch adding no
        // duplicates.
        assertEquals(serversTipsNewestFirst(), messages(tab(tipsFromHome(), 0)));
    }

    @Test
    public void aLaunchFromAPushOnAFreshInstallShowsTheTips() throws Exception {
        Robolectric.buildActivity(splashScreen.class, new Intent(app, splashScreen.class).putExtra("google.sent_time", 1700000000000L)).setup();
        // Four seconds lets the splash's delayed start fire; it routes this push launch to the
        // tips screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Activity tips = StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(serversTipsNewestFirst(), messages(tab(tips, 0)));
    }
}
