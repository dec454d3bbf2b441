/*
 * Opens the pronunciation screen from home's tile and checks, through Robolectric's text-to-speech
 * shadow, that each accent button speaks the typed word in its own locale. It also checks that an
 * empty field speaks nothing and puts an error on textField, and that Back starts home.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.zaldenia.wordoftheday.databinding.ActivityPronounceBinding;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The pronunciation screen, opened from home's tile: the typed word is spoken in US or UK English. */
@RunWith(RobolectricTestRunner.class)
public class PronounceTest {

    @Test
    public void speaksTheTypedWordInUsOrUkEnglishAndNothingForAnEmptyField() {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        home.findViewById(R.id.pronounce_lay).performClick();
        Activity screen = StartApp.open(shadowOf(app).getNextStartedActivity());
        // The generated binding is bound to the first child of the content frame, the root of the
        // screen's inflated layout, so its views can be reached as fields.
        ActivityPronounceBinding views = ActivityPronounceBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Taken after the screen has opened, so it is the engine the screen created; the same
        // shadow records every later utterance and language change.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        views.wordField.setText("serendipity");
        views.proAmerica.performClick();
        assertEquals("serendipity", tts.getLastSpokenText());
        assertEquals(Locale.US, tts.getCurrentLanguage());
        views.proUk.performClick();
        assertEquals("serendipity", tts.getLastSpokenText());
        assertEquals(Locale.UK, tts.getCurrentLanguage());

        // Cleared so that a null afterwards proves the empty field spoke nothing, rather than
        // still reporting the earlier "serendipity".
        tts.clearLastSpokenText();
        views.wordField.setText("");
        views.proUk.performClick();
        assertNull(tts.getLastSpokenText());
        assertEquals(app.getString(R.string.pronounce_empty), views.textField.getError().toString());

        // Back is expected to start home again, which shows up as the next started activity.
        screen.onBackPressed();
        assertEquals(homeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
