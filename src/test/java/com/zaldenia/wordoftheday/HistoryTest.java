/*
 * Checks the history screens against the word screen. The test pages through three advance words
 * on MainActivity and favourites the middle one. It then opens History from More, and HistoryWords
 * from one of History's rows. Opening the word screen, finding a word's page, opening More's rows
 * and reading list rows all reuse FavouritesTest's helpers. History lists words newest first, so
 * seen inserts each word at the front.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history: the words the word screen showed, listed (History) and paged (HistoryWords). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheWordsSeenAndARowShowsItsWordWithItsFieldsToFavourite() {
        MainActivity main = FavouritesTest.wordScreen("advance");
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Reads the current page's word from main.rank, which is indexed by pager position.
            // Inserting at index 0 leaves seen newest first.
            seen.add(0, main.rank[((ViewPager) main.findViewById(R.id.pager1)).getCurrentItem()]);
            // Only two Next taps are made, so exactly three words are seen.
            if (i < 2) {
                main.findViewById(R.id.next).performClick();
            }
        }
        // The middle word is also the list's second row, which is clicked below.
        String word = seen.get(1);
        // a favourite of the word screen, whose wId is the word table's id
        FavouritesTest.page(main, word).findViewById(R.id.favorite).performClick();

        Activity history = FavouritesTest.fromMore(2);
        // For the advance table, the sticky header shows the level name "Hard".
        assertEquals("Hard", text(history.getWindow().getDecorView(), R.id.stickyView));
        assertEquals(seen, FavouritesTest.rows(history));
        ((RecyclerView) history.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        HistoryWords words = (HistoryWords) StartApp.open(shadowOf(app).getNextStartedActivity());
        // HistoryWords opens on the page of the word that was clicked.
        assertEquals(word, words.rank[((ViewPager) words.findViewById(R.id.pager1)).getCurrentItem()]);

        View card = FavouritesTest.page(words, word);
        Cursor c = app.openOrCreateDatabase("datab", 0, null).rawQuery(
                "SELECT meaning, pronunciation, partofspeech, synonyms FROM new_advance WHERE word = ?", new String[]{word});
        c.moveToFirst();
        // The card shows the stored fields with underscores turned into commas, so "a_b" shows as
        // "a,b". Synonyms also get a "Synonyms: " prefix.
        assertEquals(Arrays.asList(c.getString(0).replace("_", ","), c.getString(1), c.getString(2), "Synonyms: " + c.getString(3).replace("_", ",")),
                Arrays.asList(text(card, R.id.country), text(card, R.id.pronounce), text(card, R.id.partSpeech), text(card, R.id.syno)));

        // the heart removes the word screen's favourite by its word, then saves the word again
        words.favorite.performClick();
        // Counts favorite rows whose fword is the word: the first tap removes the row and the
        // second adds it back.
        assertEquals(0, DatabaseUtils.queryNumEntries(app.openOrCreateDatabase("datab", 0, null), "favorite", "fword = ?", new String[]{word}));
        words.favorite.performClick();
        assertEquals(1, DatabaseUtils.queryNumEntries(app.openOrCreateDatabase("datab", 0, null), "favorite", "fword = ?", new String[]{word}));
    }
}
