package com.zaldenia.wordoftheday;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The reminder settings: the time slot of the daily word (MyPreference) and the start after a
 * reboot.
 */
public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every row of this screen comes from R.xml.preferences.
        addPreferencesFromResource(R.xml.preferences);
    }
}
