/*
 * Covers the word screen (MainActivity) opened from home's word tile after the splash has filled
 * the word tables. open runs the splash once per test, drops its started intent and then opens
 * either a given intent or the one home's tile starts. card finds the pager child whose rank text
 * equals main.rank at the current item. The tests check what the screen writes to the database and
 * SharedPreferences for card fields, paging, speech, sharing, favourites and the free cap, points,
 * the launch-counted dialogs and the widget's word.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The word of the day, opened from home's word tile after the splash has loaded the words. */
@RunWith(RobolectricTestRunner.class)
public class WordOfTheDayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit makes a new instance for each test, so this flag keeps a second open in the same test
     * from running the splash again.
     */
    private boolean started;

    private MainActivity open(Intent intent) {
        if (!started) {
            // a new user's first start: the splash loads the word tables
            Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // Drops the splash's started intent so later reads see only what the word screen
            // starts.
            shadowOf(app).clearNextStartedActivities();
            started = true;
        }
        // A null intent means opening as from home: the tile's click only records the intent,
        // which is then built.
        if (intent == null) {
            StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.word_lay).performClick();
            intent = shadowOf(app).getNextStartedActivity();
        }
        MainActivity main = (MainActivity) StartApp.open(intent);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private MainActivity openFromHome() {
        return open(null);
    }

    /** The page of the pager's current item. */
    private View card(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.pager1);
        // Idles first so a pending page change is laid out before children are searched.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Matched by text rather than position, as the order of the pager's children need not
            // follow its pages.
            if (text(pager.getChildAt(i), R.id.rank).equals(main.rank[pager.getCurrentItem()])) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private Cursor row(String table, String word) {
        // The word is bound as a parameter; the table name is concatenated and comes only from
        // these tests.
        Cursor c = app.openOrCreateDatabase("datab", 0, null).rawQuery("SELECT * FROM " + table + " WHERE word = ?", new String[]{word});
        c.moveToFirst();
        return c;
    }

    private long favourites(String word) {
        // Counts favorite rows whose fword is the word.
        return DatabaseUtils.queryNumEntries(app.openOrCreateDatabase("datab", 0, null), "favorite", "fword = ?", new String[]{word});
    }

    @Test
    public void cardsShowTheChosenLevelsWordsWithAllTheirFields() {
        // Each entry holds the stored level (null for none), its table and the expected title;
        // with no level stored, the screen shows Easy words from new_words.
        String[][] levels = {{null, "new_words", "Easy"}, {"advance", "new_advance", "Hard"}};
        for (String[] level : levels) {
            if (level[0] != null) {
                // as the level list (AllCategories) saves a choice
                app.getSharedPreferences("category", 0).edit().putString("wordLevel", level[0]).apply();
                app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).edit().putString("opened", "yes").apply();
            }
            // The second pass opens a new MainActivity in the same test, which reads the changed
            // preferences.
            MainActivity main = openFromHome();
            assertEquals(level[2], main.getSupportActionBar().getTitle().toString());
            View card = card(main);
            Cursor c = row(level[1], text(card, R.id.rank));
            // The example column holds two examples joined by "**", and the screen shows
            // underscores as commas: "a_ b**c" becomes "a, b" and "c".
            String[] examples = c.getString(c.getColumnIndex("example")).replace("_", ",").split("\\*\\*");
            // Synonyms and antonyms show with their label prefixes; the meaning shows in the view
            // with id country.
            assertEquals(Arrays.asList(c.getString(c.getColumnIndex("meaning")).replace("_", ","),
                            c.getString(c.getColumnIndex("pronunciation")), c.getString(c.getColumnIndex("partofspeech")),
                            "Synonyms: " + c.getString(c.getColumnIndex("synonyms")).replace("_", ","),
                            "Antonyms: " + c.getString(c.getColumnIndex("antonyms")).replace("_", ","), examples[0], examples[1]),
                    Arrays.asList(text(card, R.id.country), text(card, R.id.pronounce), text(card, R.id.partSpeech),
                            text(card, R.id.syno), text(card, R.id.anto), text(card, R.id.example1), text(card, R.id.example2)));
        }
    }

    @Test
    public void arrowsAndSwipesChangeTheCard() {
        MainActivity main = openFromHome();
        ViewPager pager = main.findViewById(R.id.pager1);
        String first = text(card(main), R.id.rank);
        main.findViewById(R.id.next).performClick();
        assertEquals(101, pager.getCurrentItem());
        String second = text(card(main), R.id.rank);
        assertNotEquals(first, second);
        // The back arrow is visible once the pager has moved past its first card.
        assertEquals(View.VISIBLE, main.findViewById(R.id.back).getVisibility());
        main.findViewById(R.id.back).performClick();
        assertEquals(first, text(card(main), R.id.rank));

        pager.beginFakeDrag();
        // A fake drag of 70% of the width to the left moves one page forward, the same as the next
        // arrow.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        assertEquals(second, text(card(main), R.id.rank));
    }

    @Test
    public void theSpeakerSpeaksTheCardsWordInUkEnglish() {
        MainActivity main = openFromHome();
        // the speech engine reports that it is ready
        shadowOf(MainActivity.t1).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View card = card(main);
        // The speaker button sits on the card itself; the spoken text must be that card's word, in
        // UK English.
        card.findViewById(R.id.imageButton).performClick();
        assertEquals(text(card, R.id.rank), shadowOf(MainActivity.t1).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(MainActivity.t1).getCurrentLanguage());
    }

    @Test
    public void shareAndTheMenusShareOfferTheCardsText() {
        MainActivity main = openFromHome();
        main.findViewById(R.id.next).performClick();
        View card = card(main);
        ((ViewGroup) main.findViewById(R.id.cardView1).getParent()).getChildAt(1).performClick();
        // The control beside cardView1 and the menu's share item each start one chooser, and the
        // loop reads them back in turn.
        shadowOf(main).clickMenuItem(R.id.share);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String shared = send.getStringExtra(Intent.EXTRA_TEXT);
            // Each shared text must contain the word, its meaning and both examples.
            for (int id : new int[]{R.id.rank, R.id.country, R.id.example1, R.id.example2}) {
                assertTrue(shared, shared.contains(text(card, id)));
            }
        }
    }

    @Test
    public void theHeartSavesTheWordOfTheCardTappedAndASecondTapRemovesIt() {
        MainActivity main = openFromHome();
        main.findViewById(R.id.next).performClick();
        // The next card's word is hearted first, then the first card, so two words end up saved.
        String next = text(card(main), R.id.rank);
        card(main).findViewById(R.id.favorite).performClick();
        main.findViewById(R.id.back).performClick();
        String word = text(card(main), R.id.rank);

        card(main).findViewById(R.id.favorite).performClick();
        // A heart stores the word both as a favorite row and in the "words" string set.
        assertEquals(1, favourites(word));
        Set<String> set = app.getSharedPreferences("favorite", 0).getStringSet("words", null);
        assertTrue(set.contains(word) && set.contains(next));

        // A second tap removes only this word from both stores; the other saved word stays.
        card(main).findViewById(R.id.favorite).performClick();
        assertEquals(0, favourites(word));
        assertEquals(1, favourites(next));
        assertEquals(Set.of(next), app.getSharedPreferences("favorite", 0).getStringSet("words", null));
    }

    @Test
    public void aFreeUserPastTheCapIsOfferedPremium() {
        MainActivity main = openFromHome();
        // Hearts eleven cards in a row, moving to the next card after each.
        for (int i = 0; i < 11; i++) {
            card(main).findViewById(R.id.favorite).performClick();
            main.findViewById(R.id.next).performClick();
        }
        String word = text(card(main), R.id.rank);
        card(main).findViewById(R.id.favorite).performClick();
        // Past the cap, this heart stores nothing and shows the premium dialog instead.
        assertEquals(0, favourites(word));
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.flash_premium), dialog.getMessage().toString());
        // The dialog's positive button opens the premium screen once the looper has run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWordNotificationsRewardIsCountedUpIntoTheStoredPoints() {
        // With EXTRA set to "test", the screen opens with 100 points and a dialog offering 10
        // more.
        MainActivity main = open(new Intent(app, MainActivity.class).putExtra("EXTRA", "test"));
        TextView points = main.findViewById(R.id.points);
        assertEquals("100", points.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You have earned 10 Points", ((TextView) dialog.findViewById(R.id.congrats)).getText().toString());
        dialog.findViewById(R.id.collect).performClick();
        // The new total appears only after looper time passes; two seconds is enough for the view
        // and the stored points to reach 110.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("110", points.getText().toString());
        assertEquals(110, app.getSharedPreferences("PointsCount", 0).getInt("points", 0));
    }

    @Test
    public void theQuizNudgeAndTheRateDialogShowOnTheCountedLaunchesAndSwipes() {
        // The stored counts are set so this open reaches the quiz nudge: qlaunchCount goes from 93
        // back to 1, and launchCount from 5 to 6.
        app.getSharedPreferences("MainActivity", 0).edit().putInt("qlaunchCount", 93).putInt("launchCount", 5).apply();
        MainActivity main = openFromHome();
        assertEquals(1, app.getSharedPreferences("MainActivity", 0).getInt("qlaunchCount", 0));
        assertEquals(6, app.getSharedPreferences("MainActivity", 0).getInt("launchCount", 0));
        Dialog nudge = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.quiz_notification), ((TextView) nudge.findViewById(R.id.congrats)).getText().toString());
        nudge.findViewById(R.id.collect).performClick();
        assertEquals(quiz.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the first move counts as forward; the sixth backward one finds 5 counted
        for (int i = 0; i < 7; i++) {
            // After these seven back taps, the rate dialog is the latest dialog.
            main.findViewById(R.id.back).performClick();
        }
        // Five stars opens the app's store page and stores "yes" under rate_clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.fivestars).performClick();
        assertEquals("market://details?id=com.zaldenia.wordoftheday", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("yes", app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).getString("rate_clicked", ""));
    }

    @Test
    public void theWidgetGetsTheWordAndTheReminderServiceStarts() {
        MainActivity main = openFromHome();
        // what the widget shows (RemindersTest shows it there)
        SharedPreferences shown = app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        View card = card(main);
        // The widget's word and meaning must match the card shown.
        assertEquals(text(card, R.id.rank), shown.getString("current_word", ""));
        assertEquals(text(card, R.id.country), shown.getString("current_meaning", ""));
        // Opening the word screen also starts AlarmService.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
