package com.zaldenia.wordoftheday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldenia.wordoftheday.server.StandInServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs the app in its host, Robolectric, as a user starts it from the
 * launcher, with the stand-in server as its servers, and prints what each screen it reaches shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Starts the server, opens the launcher's activity and prints each screen reached; the
     * introduction is only handled on a first run.
     */
    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The server starts before any screen opens, so the downloads made as screens start can
        // reach it.
        StandInServer server = serve(app);
        // as the launcher does: the package's MAIN/LAUNCHER activity
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        // the splash's delay
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        screen = open(shadowOf(app).getNextStartedActivity());
        // Only a first run reaches the introduction; otherwise the splash opened the next screen
        // directly.
        if (screen instanceof boardingActivity) {
            // a first run: the introduction, paged to its end, where "go" opens home once the
            // privacy policy is agreed to
            ViewPager pager = screen.findViewById(R.id.pager);
            // The last page is count - 1; passing false skips the scroll animation, so one idle
            // settles the page.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            ShadowLooper.idleMainLooper();
            print(screen);
            // The checkbox must be ticked before go; StartTest shows that go alone starts nothing.
            screen.findViewById(R.id.checkbox).performClick();
            screen.findViewById(R.id.go).performClick();
            screen = open(shadowOf(app).getNextStartedActivity());
        }
        print(screen);
        server.stop();
    }

    /** Starts the stand-in server and points the app's server URLs at it. */
    static StandInServer serve(Application app) throws IOException {
        // Port 0 lets the system pick a free port; base() carries the one chosen.
        StandInServer server = StandInServer.start(0);
        // commit() writes synchronously, so the URL is stored before any screen reads it.
        app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).edit().putString("server_base", server.base()).commit();
        return server;
    }

    static Activity open(Intent intent) {
        try {
            // Explicit intents only: getComponent() is null for an implicit one, and asSubclass
            // throws if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume until it is visible, so
            // its views are laid out when it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /** The texts of the shown TextViews (buttons too) under a view, in layout order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // shown, and not beside the screen as the pages beside a pager's current one are (a page
        // transformer may have scaled them)
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A view that is not shown, or lies wholly off the root's width, is cut together with its
        // children. On a root 1080 wide, a view at x = 1080 is skipped, and so is one at x = -1080
        // with width 1080 and scale 1 (-1080 + 1080 = 0).
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() * view.getScaleX() <= 0) {
            return texts;
        }
        // Empty texts are left out, so labels with no text add no entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first: a parent's own text comes before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
