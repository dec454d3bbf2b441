/*
 * Walks home's universities tile through the category tabs, the subdivision lists and the details
 * pager, against a server from StartApp.serve. The screen is pinned to 411x891dp so the layouts,
 * and with them which rows and pages exist as children, are the same on every run. AsyncTasks run
 * inline, so record and image downloads finish during screen setup, and each helper idles the main
 * looper for their posted results. The helpers chain: categories opens a tab, list expands a
 * category and clicks a subdivision, details clicks a list row, and shownPage finds the pager
 * child on screen. Later tests check logo caching in ImagesCache, a recreated list, offline
 * opening and the category without subdivisions.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.wordoftheday.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The university guides, from home's universities tile, against the stand-in server, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UniversityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started before each test and stopped after it, so each test has its own base address.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StartApp.serve(app);
        // the screens' downloads (records, images) run as they start; their results post to the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Home's universities tile opens the categories, shown at the tab. */
    private Activity categories(int tab) {
        // Built directly; the tile's click only records the categories intent, which StartApp.open
        // then builds.
        Activity home = Robolectric.buildActivity(homeActivity.class).setup().get();
        home.findViewById(R.id.university_lay).performClick();
        Activity categories = StartApp.open(shadowOf(app).getNextStartedActivity());
        ((ViewPager) categories.findViewById(R.id.cat_pager)).setCurrentItem(tab, false);
        // Lets the pager lay out the selected tab's page before the caller looks for it.
        ShadowLooper.idleMainLooper();
        return categories;
    }

    /** The page a pager shows. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Neighbouring pages are children too; the shown one is the child whose left edge
            // equals the scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** On the tab, opens the category and taps its subdivision: the screen that opens. */
    private Activity list(int tab, int category, String subdivision) {
        // The shown page of the categories pager is itself the ExpandableListView.
        ExpandableListView list = (ExpandableListView) shownPage(categories(tab).findViewById(R.id.cat_pager));
        list.expandGroup(category);
        // expandGroup changes the list's data; idling lays out the new child rows before they are
        // searched.
        ShadowLooper.idleMainLooper();
        // Only laid-out children are searched, so a subdivision below the screen is not found;
        // group rows have no sub_item and are skipped by the null check, and every matching row is
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.sub_item);
            if (row != null && row.getText().toString().equals(subdivision)) {
                list.getChildAt(i).performClick();
            }
        }
        // If no row matched, nothing was started and opening fails on the null intent.
        Activity screen = StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps the row of the list: the details screen, its pages loaded. */
    private Activity details(Activity list, int row) {
        ListView rows = list.findViewById(R.id.listView);
        // Position and id are both the row index; this only works for rows that are laid out.
        rows.performItemClick(rows.getChildAt(row), row, row);
        Activity screen = StartApp.open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private Bitmap cachedLogo(String logo) {
        // The cache is keyed by the full download URL, which includes this run's server base; null
        // means the logo is not, or is no longer, cached.
        return ImagesCache.getInstance().getImageFromWarehouse(server.base() + "/wod_universities/images/" + logo + ".jpg");
    }

    @Test
    public void theUnitedStatesTabListsTheCategoriesAndTheirSubdivisions() {
        Activity screen = categories(0);
        assertEquals("United States", ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        ExpandableListView list = (ExpandableListView) shownPage(screen.findViewById(R.id.cat_pager));
        // With no group expanded, only the seven category titles show, in this order.
        assertEquals(Arrays.asList("Law", "Engineering", "Medicine", "Commerce", "MBA", "Arts", "Nursing"), StartApp.visibleTexts(list));
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        // Expanding Law puts its subdivisions right under its title; only the first four texts are
        // compared.
        assertEquals(Arrays.asList("Law", "Part-time Law", "Clinical Training", "Dispute Resolution"),
                StartApp.visibleTexts(list).subList(0, 4));
    }

    @Test
    public void aSubdivisionListsItsUniversitiesWithCollegesAndLogosOneWithoutShowsTheLabelAndOneWithOneListsIt() {
        Activity screen = list(0, 0, "Dispute Resolution");
        // The list's title joins the tab's country and the category.
        assertEquals("United States / Law", ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        ListView rows = screen.findViewById(R.id.listView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is read as university name then college (Itemname).
            shown.add(text(rows.getChildAt(i), R.id.university_name) + " / " + text(rows.getChildAt(i), R.id.Itemname));
        }
        assertEquals(Arrays.asList("Harvard University / Harvard Law School", "University of Missouri / School of Law",
                "Pepperdine University / Caruso School of Law"), shown);
        String[] logos = {"harvard", "missouri", "pepperdine"};
        for (int i = 0; i < 3; i++) {
            ImageView logo = rows.getChildAt(i).findViewById(R.id.icon);
            assertNotNull(cachedLogo(logos[i]));
            // assertSame requires the ImageView to hold the cache's own bitmap object, not an
            // equal copy.
            assertSame(cachedLogo(logos[i]), ((BitmapDrawable) logo.getDrawable()).getBitmap());
        }
        // A subdivision with universities hides the label.
        assertEquals(View.GONE, screen.findViewById(R.id.label).getVisibility());

        screen = list(0, 0, "Part-time Law");
        // A subdivision without universities shows the label and leaves the list without an
        // adapter.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.label).getVisibility());
        assertNull(((ListView) screen.findViewById(R.id.listView)).getAdapter());

        // after the United Kingdom tab was viewed, a reopened screen asks for the tab it shows
        categories(2);
        // Category index 1 on tab 0 is Engineering; the title and the single row show that tab's
        // data, and the row's details open on its university.
        screen = list(0, 1, "Biomedical Engineering / Bioengineering");
        assertEquals("United States / Engineering", ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        assertEquals(1, ((ListView) screen.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("Johns Hopkins University", text(shownPage(details(screen, 0).findViewById(R.id.detail_pager)), R.id.name));

        // On tab 3, the third row's names must keep their accented letters exactly as the server
        // sent them.
        rows = list(3, 0, "Environmental Law").findViewById(R.id.listView);
        assertEquals("Université de Montréal / Faculté de droit",
                text(rows.getChildAt(2), R.id.university_name) + " / " + text(rows.getChildAt(2), R.id.Itemname));
    }

    @Test
    public void aRecreatedListShowsItsUniversitiesAndTheirRowsOpenThem() {
        // Built directly with the "category" and "sub_category" extras the list screen reads,
        // bypassing the categories screen.
        ActivityController<university_list> controller = Robolectric.buildActivity(university_list.class,
                new Intent(app, university_list.class).putExtra("category", "Law").putExtra("sub_category", "Dispute Resolution")).setup();
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity; the rebuilt list must still show all three
        // rows, and its third row must open the right details.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        ListView rows = controller.get().findViewById(R.id.listView);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("Pepperdine University", text(rows.getChildAt(2), R.id.university_name));
        assertEquals("Pepperdine University", text(shownPage(details(controller.get(), 2).findViewById(R.id.detail_pager)), R.id.name));
    }

    @Test
    public void aRowOpensItsUniversityOnItsCountrysLayout() {
        // Row 0 of this list opens its details; each field is checked with its label prefix.
        View page = shownPage(details(list(0, 0, "Dispute Resolution"), 0).findViewById(R.id.detail_pager));
        assertEquals("Harvard University", text(page, R.id.name));
        assertEquals("Founded: 1636", text(page, R.id.found));
        assertEquals("Location: Cambridge, Massachusetts", text(page, R.id.location));
        assertEquals("Admission Rate: 4%", text(page, R.id.rate));
        assertEquals(View.VISIBLE, page.findViewById(R.id.academics_card).getVisibility());
        assertEquals(160, ((BitmapDrawable) ((ImageView) page.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth());

        // A university on tab 2 uses another layout: the same views carry language requirements,
        // student count and head, while location and the academics card are hidden.
        page = shownPage(details(list(2, 0, "Competition Law"), 0).findViewById(R.id.detail_pager));
        assertEquals("University of Oxford", text(page, R.id.name));
        assertEquals("English Language Requirements", text(page, R.id.addmission));
        assertEquals("IELTS: 7.5 overall", text(page, R.id.rate));
        assertEquals("Total Students: 26,900", text(page, R.id.deadline));
        assertEquals("Vice-Chancellor: Professor Irene Tracey", text(page, R.id.sat_policy));
        assertEquals(View.GONE, page.findViewById(R.id.location).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.academics_card).getVisibility());
    }

    @Test
    public void swipingReachesTheNextUniversity() {
        Activity screen = details(list(0, 0, "Dispute Resolution"), 0);
        ViewPager pager = screen.findViewById(R.id.detail_pager);
        for (String next : new String[] {"University of Missouri", "Pepperdine University"}) {
            // Each step moves one page to the right; the tabs above the pager carry the
            // universities' names too.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            ShadowLooper.idleMainLooper();
            assertEquals(next, text(shownPage(pager), R.id.name));
        }
        assertEquals("Pepperdine University", ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(2).getText().toString());
    }

    @Test
    public void swipingBackFromALaterUniversityAndForwardAgainReachesEachOnOnePage() {
        // Opens row 4, the fifth university, then pages back to index 1 and forward to the last.
        ViewPager pager = details(list(2, 1, "Mechanical Engineering"), 4).findViewById(R.id.detail_pager);
        String[] names = {"University of Oxford", "University of Cambridge", "University College London",
                "Imperial College London", "King's College London", "Queen Mary University of London"};
        // Pages 3, 2 and 1 going back, then 2 to 5 going forward; each must show names[page], so
        // pages loaded late still land at their own index.
        for (int page : new int[] {3, 2, 1, 2, 3, 4, 5}) {
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            assertEquals(names[page], text(shownPage(pager), R.id.name));
        }
        // The pager ends with exactly one child per university: six.
        assertEquals(names.length, pager.getChildCount());
    }

    @Test
    public void aUniversityOpenedOfflineCanBeSwipedOnceTheConnectionIsBack() {
        Activity list = list(0, 0, "Dispute Resolution");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved and cleared, so the details open as if offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ViewPager pager = details(list, 0).findViewById(R.id.detail_pager);
        // Restored before the swipe, after which the pager must accept moving to page 1.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theThirdNewSubdivisionEvictsTheLogosOfTheFirst() {
        // Three different subdivisions, each loading its own logos into the cache.
        String[][] lists = {{"Law", "Dispute Resolution"}, {"Engineering", "Aerospace / Aeronautical / Astronautical Engineering"},
                {"Medicine", "Research"}};
        for (String[] list : lists) {
            Robolectric.buildActivity(university_list.class, new Intent(app, university_list.class)
                    .putExtra("category", list[0]).putExtra("sub_category", list[1])).setup();
            ShadowLooper.idleMainLooper();
        }
        // After the third list, two of the first list's logos are gone while the later lists'
        // logos are still cached.
        assertNull(cachedLogo("missouri"));
        assertNull(cachedLogo("pepperdine"));
        assertNotNull(cachedLogo("mit"));
        assertNotNull(cachedLogo("jhu"));
    }

    @Test
    public void aCategoryWithoutSubdivisionsOpensItsListEmpty() {
        Activity screen = categories(0);
        // An adapter given Law with an empty child map ("United State" as it stands); asking for
        // the child count finishes the screen and starts the list screen, which shows the label.
        new ExpandablelistAdapter(screen, Arrays.asList("Law"), new HashMap<>(), "United State").getChildrenCount(0);
        assertTrue(screen.isFinishing());
        screen = StartApp.open(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.label).getVisibility());
    }
}
