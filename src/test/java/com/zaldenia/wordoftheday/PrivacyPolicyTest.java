/*
 * Drives the app from home through More to the privacy policy screen. It checks that the screen's
 * WebView was asked to load the configured server base plus /privacy-policy, that its header shows
 * the stored points, and that Back starts the More screen.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy, opened from More: its WebView loads the policy page from the configured server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void asksItsWebViewForThePolicyPageAndBackReturnsToMore() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).edit().putString("server_base", "http://localhost:8080").commit();
        app.getSharedPreferences("PointsCount", 0).edit().putInt("points", 120).commit();
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        home.findViewById(R.id.action_more).performClick();
        ListView rows = StartApp.open(shadowOf(app).getNextStartedActivity()).findViewById(R.id.listView);
        // Position 7, the eighth row of More's list, is the one this test expects to start the
        // policy screen.
        rows.performItemClick(null, 7, 7);
        Activity policy = StartApp.open(shadowOf(app).getNextStartedActivity());

        WebView page = policy.findViewById(R.id.myWebView);
        assertEquals("http://localhost:8080/privacy-policy", shadowOf(page).getLastLoadedUrl());
        assertEquals("120", ((TextView) policy.findViewById(R.id.points)).getText().toString());

        // More's screen is MenuActivity, so Back is expected to start that class again rather than
        // only finish.
        policy.onBackPressed();
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
