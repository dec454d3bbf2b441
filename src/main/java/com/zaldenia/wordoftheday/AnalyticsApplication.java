package com.zaldenia.wordoftheday;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application: hands out the analytics tracker and starts the app-open ad manager.
 */
public class AnalyticsApplication extends Application {

    /**
     * Null until the first getDefaultTracker call.
     */
    private Tracker mTracker;
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process, before any activity of the app starts.
        appOpenManager = new AppOpenManager(this);
        // Every screen, whichever opens first (a push opens some before home), reads the
        // favourites: the table is made here with all the word's fields.
        openOrCreateDatabase("datab", MODE_PRIVATE, null).execSQL("CREATE TABLE IF NOT EXISTS favorite(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR ,pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");
    }

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     */
    synchronized public Tracker getDefaultTracker() {
        // Made on the first call only. The method is synchronized so that two threads asking at
        // once get the same tracker.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.app_name));
        }
        return mTracker;
    }
}
