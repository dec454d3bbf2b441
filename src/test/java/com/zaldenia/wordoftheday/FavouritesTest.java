/*
 * Drives the app through Robolectric. wordScreen starts from the splash screen, sets the word
 * level and opens the word screen from home, and favourite then hearts a run of its cards,
 * collecting the words newest first. The tests read the results back through the cards screen
 * opened from home, the More list and rows. page finds a pager page by its word, and rows lists
 * the words of a recycler's rows. The state shared between steps is the app's preferences and the
 * datab database.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The favourites: saved on the word screen, shown as cards (WordsDetail) and as a list (FavoriteWords). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A new user's first start, the level chosen, then home's word tile: the word screen. */
    static MainActivity wordScreen(String level) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Advances the main looper clock by five seconds, so work the splash screen posted with a
        // delay up to that runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Cleared so the next started activity read below is the one the word tile opens.
        shadowOf(app).clearNextStartedActivities();
        // Set before home opens, so the word screen uses this level.
        app.getSharedPreferences("category", 0).edit().putString("wordLevel", level).apply();
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.word_lay).performClick();
        MainActivity main = (MainActivity) StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The page of a word pager that shows the word. */
    static View page(Activity screen, String word) {
        ViewPager pager = screen.findViewById(R.id.pager1);
        // Idled first so the pager has laid out its pages as children.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pages the pager currently holds as children can be found, matched by their rank
            // text.
            if (((TextView) pager.getChildAt(i).findViewById(R.id.rank)).getText().toString().equals(word)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page of " + word);
    }

    /** The words shown by the rows of a list, in order. */
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.Itemname);
            // Rows without Itemname, such as ad rows, are skipped.
            if (name != null) {
                words.add(name.getText().toString());
            }
        }
        return words;
    }

    /** More's row (1 favourites, 2 history) opened. */
    static Activity fromMore(int row) {
        Application app = RuntimeEnvironment.getApplication();
        ListView rows = StartApp.open(new Intent(app, MenuActivity.class)).findViewById(R.id.listView);
        // The row's view, its position and an id equal to the position.
        rows.performItemClick(rows.getChildAt(row), row, row);
        Activity screen = StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The word screen's hearts on its current card and the next ones; the words, newest first. */
    private List<String> favourite(MainActivity main, int count) {
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The word of the card on screen, read through the pager's current item.
            String word = main.rank[((ViewPager) main.findViewById(R.id.pager1)).getCurrentItem()];
            page(main, word).findViewById(R.id.favorite).performClick();
            // Inserted at the front, so the list ends newest first.
            saved.add(0, word);
            main.findViewById(R.id.next).performClick();
        }
        return saved;
    }

    private WordsDetail cardsFromHome() {
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.fav_lay).performClick();
        WordsDetail cards = (WordsDetail) StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return cards;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardsShowTheFavouritesWithTheirLevelMoveAndTheHeartRemovesOne() {
        // Three intermediate words are hearted, so the cards list them newest first.
        List<String> saved = favourite(wordScreen("intermediate"), 3);
        WordsDetail cards = cardsFromHome();
        ViewPager examples = cards.findViewById(R.id.pager);
        for (int i = 0; i < 3; i++) {
            assertEquals(saved.get(i), cards.rank[((ViewPager) cards.findViewById(R.id.pager1)).getCurrentItem()]);
            // The level label of an intermediate word reads "Medium".
            assertEquals("Medium", text(cards, R.id.dateText));
            Cursor word = app.openOrCreateDatabase("datab", 0, null).rawQuery("SELECT meaning, example FROM new_intermediate WHERE word = ?", new String[]{saved.get(i)});
            word.moveToFirst();
            // Stored underscores are shown as commas.
            assertEquals(word.getString(0).replace("_", ","), ((TextView) page(cards, saved.get(i)).findViewById(R.id.country)).getText().toString());
            // the example pager shows the card's first example
            assertTrue(StartApp.visibleTexts(examples).contains(word.getString(1).split("\\*\\*")[0].replace("_", ",")));
            // Back is hidden on the first card and next on the third and last.
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, cards.findViewById(R.id.back).getVisibility());
            assertEquals(i == 2 ? View.INVISIBLE : View.VISIBLE, cards.findViewById(R.id.next).getVisibility());
            cards.findViewById(R.id.next).performClick();
        }
        // Back from the last card lands on index 1, so next on the last card did not move past it.
        cards.findViewById(R.id.back).performClick();
        assertEquals(1, ((ViewPager) cards.findViewById(R.id.pager1)).getCurrentItem());

        // The heart on the middle card removes saved.get(1) and opens MainActivity, so the list
        // keeps the first and third.
        cards.favorite.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(saved.get(0), saved.get(2)), rows(fromMore(1)));
    }

    @Test
    public void theListShowsEachFavouriteWithItsDateAndARowOpensItsCard() {
        // "begining" is the level value as the app stores it.
        List<String> saved = favourite(wordScreen("begining"), 2);
        Activity list = fromMore(1);
        assertEquals(saved, rows(list));
        // A row shows the basic level label next to its word.
        assertTrue(StartApp.visibleTexts(list.findViewById(R.id.recycler_view)).contains(app.getString(R.string.basic)));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The second row opens the cards at index 1, where back is visible because it is not the
        // first card.
        rows.getChildAt(1).performClick();
        WordsDetail card = (WordsDetail) StartApp.open(shadowOf(app).getNextStartedActivity());
        assertEquals(1, ((ViewPager) card.findViewById(R.id.pager1)).getCurrentItem());
        assertEquals("Easy", text(card, R.id.dateText));
        assertEquals(View.VISIBLE, card.findViewById(R.id.back).getVisibility());
    }

    @Test
    public void theCardsSpeakTheirWordWhenTheWordScreenMadeNoSpeechEngine() {
        String word = favourite(wordScreen("begining"), 1).get(0);
        // as on a start where the word screen never opened
        MainActivity.t1 = null;
        WordsDetail cards = cardsFromHome();
        // The init listener is called by hand with SUCCESS before the speaker button is pressed.
        shadowOf(MainActivity.t1).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        page(cards, word).findViewById(R.id.imageButton).performClick();
        // The card's word is spoken, in UK English.
        assertEquals(word, shadowOf(MainActivity.t1).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(MainActivity.t1).getCurrentLanguage());
    }

    @Test
    public void theFavouritesScreensOpenedFirstMakeTheWordScreensTable() {
        Intent[] first = {new Intent(app, WordsDetail.class).putExtra("Date", 0).putExtra("Words", 2).putExtra("cat", "begining"),
                new Intent(app, FavoriteWords.class)};
        // a fresh install: neither home nor the word screen ever opened
        for (Intent screen : first) {
            StartApp.open(screen);
            // Column count throws if the favorite table is missing. The first pass shows
            // WordsDetail creates it, and the second that the table still has 10 columns after
            // FavoriteWords opens.
            assertEquals(10, app.openOrCreateDatabase("datab", 0, null).rawQuery("SELECT * FROM favorite", null).getColumnCount());
        }
    }
}
