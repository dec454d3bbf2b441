/*
 * Drives the quiz screens on Robolectric's paused main looper: openMenu enters the menu from a
 * freshly built home, next() follows each started activity, and play() answers a level's pages by
 * matching radio buttons against answers read straight from the app's "datab" database. Tests
 * check level locking and unlocking, the stored score rows, the result chart, the answer review,
 * the premium dialog a free user meets after hard level 1, the rate path and the seeded row
 * counts. Several tests rewrite total_score directly to set up a case.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.PieChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The quiz: menu, level list, playing a level, its result, the answer review. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper first, so that a screen started from posted work has already been
     * recorded before the next started intent is read; it returns null-free only if something was
     * started.
     */
    private Activity next() {
        ShadowLooper.idleMainLooper();
        return StartApp.open(shadowOf(app).getNextStartedActivity());
    }

    /** A new user: the splash has run (it marks the quiz file on every launch), home's quiz tile opens the menu. */
    private quiz openMenu() {
        // Writes the mark the splash leaves on each launch; with it present, opening the menu
        // fills QuizQuestion and total_score, as theMenuSeedsTwentyLevels… checks.
        app.getSharedPreferences("quiz", Context.MODE_PRIVATE).edit().putString("new_quizfile", "set").apply();
        // A fresh home is built for every call, so each test enters the menu the same way a user
        // tapping the quiz tile would.
        Robolectric.buildActivity(homeActivity.class).setup().get().findViewById(R.id.quiz_lay).performClick();
        return (quiz) next();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the same "datab" database the screens use, so tests can read the rows they wrote or
     * rewrite scores before a screen is built.
     */
    private SQLiteDatabase db() {
        return app.openOrCreateDatabase("datab", 0, null);
    }

    /**
     * Returns the first column of each row as a string, so count(*) results come back as "10" or
     * "600" and are compared as strings.
     */
    private List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args);
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        c.close();
        return values;
    }

    /** Answers the ten questions of the open level 1 of a category, the first {@code right} of them rightly; gives the choices made. */
    private List<String> play(questions level, String cat, int right) {
        // The pager holds one page per question; its page i is assumed to match row i of the
        // answer query below.
        ViewPager pager = level.findViewById(R.id.pager_introduction);
        // Read in the table's own row order for level 1 of the category, which the loop pairs with
        // pager page i.
        List<String> answers = column("SELECT answer FROM QuizQuestion WHERE level=? AND category=?", "1", cat);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Jumping without smooth scrolling and then idling lets the page's views exist before
            // they are searched by tag.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            for (String slot : new String[]{"first", "second", "third", "fourth"}) {
                // Option tags take the form slot name plus " Button" plus page index, for example
                // "third Button4".
                RadioButton option = pager.findViewWithTag(slot + " Button" + i);
                // Picks the option whose match with the right answer equals whether this page
                // should be right: with right = 6, pages 0 to 5 take the matching option and pages
                // 6 to 9 take the first option that doesn't match.
                if (option.getText().toString().equals(answers.get(i)) == i < right) {
                    chosen.add(option.getText().toString());
                    option.performClick();
                    break;
                }
            }
            // Points are worth 10 per right answer, and all right answers come first, so after
            // page 2 the header must read "30"; wrong pages are not checked because the total
            // shouldn't move.
            if (i < right) {
                assertEquals(String.valueOf(10 * (i + 1)), text(level, R.id.points));
            }
        }
        return chosen;
    }

    @Test
    public void easyOpensTheLevelListWhereOnlyLevelOneIsOpenAndATapPlaysIt() {
        quiz menu = openMenu();
        // A new user has finished no easy level, so the easy button's label counts 0 of 20.
        assertTrue(text(menu, R.id.button3).contains("0 of 20 levels completed"));
        menu.findViewById(R.id.button3).performClick();
        quizlevels levels = (quizlevels) next();
        ListView list = levels.findViewById(R.id.listView);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Easy level 1", list.getAdapter().getItem(0));
        // Only the first level is open; the adapter reports level 2 as disabled until level 1 is
        // passed.
        assertTrue(list.getAdapter().isEnabled(0));
        assertFalse(list.getAdapter().isEnabled(1));

        shadowOf(list).performItemClick(0);
        // The tapped row's position is stored zero-based, so level 1 is saved as "0" while titles
        // count from 1.
        assertEquals("0", app.getSharedPreferences("checklevel", 0).getString("level", ""));
        questions level = (questions) next();
        assertEquals("Easy level 1", text(level, R.id.title));
        // Each level has ten question pages, matching the ten QuizQuestion rows per level.
        assertEquals(10, ((ViewPager) level.findViewById(R.id.pager_introduction)).getAdapter().getCount());

        // Back from the level list is expected to start the quiz menu again.
        levels.onBackPressed();
        assertEquals(quiz.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sixRightAnswersPassLevelOneUnlockLevelTwoAndCountOnTheMenu() {
        openMenu().findViewById(R.id.button3).performClick();
        shadowOf((ListView) next().findViewById(R.id.listView)).performItemClick(0);
        questions level = (questions) next();
        // Category "b" is the easy set, as the easy button opened "Easy level 1"; six right
        // answers is the lowest score that passes.
        play(level, "b", 6);

        // After the last question, next shows the result chart with the score as its centre text.
        level.findViewById(R.id.btn_next).performClick();
        PieChartView chart = level.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals("6/10", String.valueOf(chart.getPieChartData().getCenterText1()));
        assertEquals("Well done! You have unlocked easy level 2.", text(level, R.id.retaketext));
        assertEquals("Go to level 2", text(level, R.id.watch_video));
        // The score is stored against level '1' of category 'b', which is what unlocks level 2 and
        // the menu count.
        assertEquals("6", column("SELECT score FROM total_score WHERE level='1' AND category='b'").get(0));

        // Back from the level leads to the level list, rebuilt so level 2 now reads as enabled,
        // and Back again to the menu, which now counts 1 completed level.
        level.onBackPressed();
        quizlevels levels = (quizlevels) next();
        assertTrue(((ListView) levels.findViewById(R.id.listView)).getAdapter().isEnabled(1));
        levels.onBackPressed();
        assertTrue(text(next(), R.id.button3).contains("1 of 20 levels completed"));
    }

    @Test
    public void viewAnswersListsTheTenQuestionsWithTheChoicesMade() {
        openMenu().findViewById(R.id.button3).performClick();
        shadowOf((ListView) next().findViewById(R.id.listView)).performItemClick(0);
        questions level = (questions) next();
        // Seven right answers, so the last three chosen strings differ from the right answers and
        // the review must show each choice as made.
        List<String> chosen = play(level, "b", 7);
        level.findViewById(R.id.btn_next).performClick();
        level.findViewById(R.id.viewAns).performClick();

        answers review = (answers) next();
        RecyclerView list = review.findViewById(R.id.recycler_view);
        List<String> questions = column("SELECT question FROM QuizQuestion WHERE level='1' AND category='b'");
        List<String> rights = column("SELECT answer FROM QuizQuestion WHERE level='1' AND category='b'");
        int row = 0;
        // Only rows of view type 0 are question rows; other types are skipped, and row counts the
        // question rows so they line up with the database order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) {
                // Holders are created and bound directly from the adapter, so every position is
                // checked without depending on which rows were laid out.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(holder, i);
                assertEquals(questions.get(row), ((TextView) holder.itemView.findViewById(R.id.question)).getText().toString());
                assertEquals(rights.get(row), ((TextView) holder.itemView.findViewById(R.id.answertxt)).getText().toString());
                assertEquals(chosen.get(row), ((TextView) holder.itemView.findViewById(R.id.chosentxt)).getText().toString());
                row++;
            }
        }
        assertEquals(10, row);
        // A passed level offers the next one, so the review's button reads "Go to level 2".
        assertEquals("Go to level 2", text(review, R.id.button1));
    }

    /** The premium dialog is the latest dialog, and nothing was started. */
    private void assertPremiumDialog() {
        // Reads the latest dialog's congrats text and asserts that nothing was started, which is
        // how a blocked move is told apart from one that opened a screen.
        assertEquals(app.getString(R.string.quiz_premium), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.congrats)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Reset so the next check can't pass on this same dialog.
        ShadowDialog.reset();
    }

    @Test
    public void aFreeUserWhoPassesHardLevelOneGetsThePremiumDialogForLevelTwoAndReviewsLevelOne() {
        // button2 opens the hard levels, which use category "a".
        openMenu().findViewById(R.id.button2).performClick();
        shadowOf((ListView) next().findViewById(R.id.listView)).performItemClick(0);
        questions level = (questions) next();
        assertEquals("Hard level 1", text(level, R.id.title));
        List<String> chosen = play(level, "a", 6);
        level.findViewById(R.id.btn_next).performClick();
        // Even with level 1 passed, a free user tapping "Go to level 2" gets the premium dialog
        // instead of a new screen.
        level.findViewById(R.id.watch_video).performClick();
        assertPremiumDialog();

        // Reviewing the level just played is still allowed; only moving on to level 2 is blocked.
        level.findViewById(R.id.viewAns).performClick();
        answers review = (answers) next();
        RecyclerView list = review.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(column("SELECT question FROM QuizQuestion WHERE level='1' AND category='a'").get(0), ((TextView) holder.itemView.findViewById(R.id.question)).getText().toString());
        assertEquals(chosen.get(0), ((TextView) holder.itemView.findViewById(R.id.chosentxt)).getText().toString());
        // The review's own button toward level 2 is blocked the same way.
        review.findViewById(R.id.button1).performClick();
        assertPremiumDialog();

        // The level list shows hard level 2 as enabled, yet tapping it still brings the premium
        // dialog.
        level.onBackPressed();
        ListView levels = next().findViewById(R.id.listView);
        assertTrue(levels.getAdapter().isEnabled(1));
        shadowOf(levels).performItemClick(1);
        assertPremiumDialog();
    }

    @Test
    public void rateShowsTheRateDialogAndLeavesTheLevelUnfinished() {
        openMenu().findViewById(R.id.button3).performClick();
        shadowOf((ListView) next().findViewById(R.id.listView)).performItemClick(0);
        questions level = (questions) next();
        play(level, "b", 6);
        // Rating instead of pressing next leaves the result unshown and the level unscored.
        level.findViewById(R.id.btn_rate).performClick();

        assertEquals(View.GONE, level.findViewById(R.id.chart).getVisibility());
        // Score stays "0", so rating doesn't count as finishing the level.
        assertEquals("0", column("SELECT score FROM total_score WHERE level='1' AND category='b'").get(0));
        // Five stars is expected to open the app's store page and to record that rating was
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.fivestars).performClick();
        assertEquals("market://details?id=com.zaldenia.wordoftheday", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("yes", app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).getString("rate_clicked", ""));
    }

    @Test
    public void theMenuSeedsTwentyLevelsOfTenQuestionsAndOneScoreRowEachPerCategory() {
        openMenu();
        // Three categories times 20 levels gives 60 score rows, and ten questions each gives 600
        // questions; the per-level loop also rules out duplicates hiding behind the right totals.
        for (String cat : new String[]{"b", "i", "a"}) {
            for (int level = 1; level <= 20; level++) {
                String l = String.valueOf(level);
                assertEquals(cat + l, "10", column("SELECT count(*) FROM QuizQuestion WHERE category=? AND level=?", cat, l).get(0));
                assertEquals(cat + l, "1", column("SELECT count(*) FROM total_score WHERE category=? AND level=?", cat, l).get(0));
            }
        }
        assertEquals("600", column("SELECT count(*) FROM QuizQuestion").get(0));
        assertEquals("60", column("SELECT count(*) FROM total_score").get(0));
    }

    @Test
    public void aLevelOpensOnceTheOneBeforeScoresSixOrMoreOrIsRetaken() {
        openMenu();
        // Each case is score, retake, and whether level 2 is expected to open: 5 keeps it shut, 6
        // and 10 open it, and a retaken level opens it even at score 0.
        String[][] cases = {{"5", "no", "false"}, {"6", "no", "true"}, {"10", "no", "true"}, {"0", "yes", "true"}};
        for (String[] c : cases) {
            db().execSQL("UPDATE total_score SET score=?, retake=? WHERE level='1' AND category='b'", new Object[]{c[0], c[1]});
            // A new menu for each case, so it reads the rewritten row rather than a count it
            // already showed.
            quiz menu = Robolectric.buildActivity(quiz.class).setup().get();
            // The menu counts only scores of six or more, so the retaken level at 0 still shows 0
            // of 20.
            assertTrue(c[0], text(menu, R.id.button3).contains((Integer.parseInt(c[0]) >= 6 ? 1 : 0) + " of 20"));
            menu.findViewById(R.id.button3).performClick();
            ListView list = next().findViewById(R.id.listView);
            assertEquals(c[0] + c[1], Boolean.parseBoolean(c[2]), list.getAdapter().isEnabled(1));
        }
    }

    @Test
    public void theReviewOfTheLastEasyLevelLeadsToTheMediumLevels() {
        openMenu();
        // Level 20 of category 'b' is set to a passing 8, the last easy level.
        db().execSQL("UPDATE total_score SET score='8' WHERE level='20' AND category='b'");
        app.getSharedPreferences("quiz", 0).edit().putString("category", "Basic").apply();
        // "19" is the zero-based position of level 20, as stored when a list row is tapped.
        app.getSharedPreferences("checklevel", 0).edit().putString("level", "19").apply();
        answers review = Robolectric.buildActivity(answers.class).setup().get();
        Button button = review.findViewById(R.id.button1);
        // With no easy level after 20, the review offers the medium levels instead of a next
        // level.
        assertEquals("Medium levels", button.getText().toString());
        button.performClick();
        assertEquals(quizlevels.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Moving on switches the stored category to the medium set before the level list opens.
        assertEquals("Intermediate", app.getSharedPreferences("quiz", 0).getString("category", ""));
    }
}
