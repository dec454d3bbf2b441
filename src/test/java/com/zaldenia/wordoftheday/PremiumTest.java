/*
 * Tests the premium screen against the test BillingClient. setTestPurchaseSucceeds switches its
 * purchase answer, and without it a launched flow answers as cancelled. The user's status is read
 * from the "com.example.mlapp" preferences, and homeBanners counts the children of home's ad
 * container to tell whether ads show. purchaseYearly runs a successful yearly purchase with a
 * server started by StartApp.serve and returns what that server recorded. Its finally block resets
 * the flag and stops the server, so later steps see cancelled flows again.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.zaldenia.wordoftheday.server.StandInServer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The premium plan, opened from home's premium item: the benefit cards, the plans and their purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Home's bottom-navigation premium item, once the billing client has answered. */
    private Activity premium() {
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.action_premium).performClick();
        Activity premium = StartApp.open(shadowOf(app).getNextStartedActivity());
        // One idle delivers the billing client's queued answers, so prices and the stored plan are
        // on screen before the test reads them.
        ShadowLooper.idleMainLooper();
        return premium;
    }

    /** Taps the yearly plan, then the buy button, and lets the purchase flow answer. */
    private void buyYearly(Activity premium) {
        premium.findViewById(R.id.year_card_unselected).performClick();
        premium.findViewById(R.id.premiumbuybtn).performClick();
        // Lets the purchase flow's answer reach the screen, which then stores the status.
        ShadowLooper.idleMainLooper();
    }

    private String status() {
        // "pstatus" is the value returned when no status is stored.
        return app.getSharedPreferences("com.example.mlapp", 0).getString("PAcStatus", "pstatus");
    }

    private int homeBanners() {
        // Opens a new home each call: one child means a banner was added, and zero means none.
        return ((ViewGroup) StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.ad_view_container)).getChildCount();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFourBenefitCardsPageThrough() {
        ViewPager cards = premium().findViewById(R.id.viewPager);
        // Pages 0 to 3 show titles and texts 2, 3, 4 and then 1, in that order.
        int[][] shown = {{R.string.btitle_2, R.string.benefit_2}, {R.string.btitle_3, R.string.benefit_3},
                {R.string.btitle_4, R.string.benefit_4}, {R.string.btitle_1, R.string.benefit_1}};
        assertEquals(4, cards.getAdapter().getCount());
        for (int page = 0; page < shown.length; page++) {
            // Jumps without smooth scrolling, then idles so the page is laid out before its texts
            // are read.
            cards.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            assertEquals(Arrays.asList(app.getString(shown[page][0]), app.getString(shown[page][1])), StartApp.visibleTexts(cards));
        }
    }

    @Test
    public void bothPlansShowTheStoresPrices() {
        Activity premium = premium();
        // Each plan's price appears twice, once alone on its card and once on its button with "per
        // month" or "per year" appended.
        assertEquals(Arrays.asList("$2.99", "$2.99 per month", "$19.99", "$19.99 per year"),
                Arrays.asList(text(premium, R.id.monthlytext_selected), text(premium, R.id.monpremiumbuybtn),
                        text(premium, R.id.yearlytext_unselected), text(premium, R.id.yearpremiumbuybtn)));
    }

    @Test
    public void aCancelledYearlyPurchaseLeavesTheUserFreeWithAds() {
        Activity premium = premium();
        buyYearly(premium);
        // The yearly card's tap stores "yearly" under "plan" whatever the store answers later.
        assertEquals("yearly", app.getSharedPreferences("category", 0).getString("plan", ""));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.year_card).getVisibility());
        // the store's answer to the launched flow: cancelled
        assertEquals("free", status());
        assertEquals(1, homeBanners());
    }

    /** A yearly purchase the store lets succeed, reported to the stand-in server; what the server recorded. */
    private List<StandInServer.PaymentStatus> purchaseYearly() throws Exception {
        StandInServer server = StartApp.serve(app);
        // The flag persists across calls, so the finally block resets it even if buying throws.
        BillingClient.setTestPurchaseSucceeds(true);
        try {
            buyYearly(premium());
            return server.paymentStatuses();
        } finally {
            BillingClient.setTestPurchaseSucceeds(false);
            server.stop();
        }
    }

    @Test
    public void aPurchaseMakesTheUserPremiumIsReportedAndLiftsTheFavouritesCap() throws Exception {
        // a new user's first start: the splash loads the word tables
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Five seconds of idle let the splash finish filling the tables that the word screen reads
        // below.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        List<StandInServer.PaymentStatus> reported = purchaseYearly();
        assertEquals("premium", status());
        assertEquals(1, reported.size());
        assertEquals(Arrays.asList("success", "yearly"), Arrays.asList(reported.get(0).status(), reported.get(0).plan()));
        // A non-empty purchase id was sent with the report.
        assertTrue(reported.get(0).purchaseId().length() > 0);
        assertEquals(0, homeBanners());

        // twelve hearts on the word screen, two past a free user's cap of ten
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.word_lay).performClick();
        MainActivity main = (MainActivity) StartApp.open(shadowOf(app).getNextStartedActivity());
        ViewPager words = main.findViewById(R.id.pager1);
        // A ViewPager keeps neighbouring pages as children too, so each pass hearts only the child
        // whose rank text is the current word, then moves to the next word.
        for (int i = 0; i < 12; i++) {
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < words.getChildCount(); c++) {
                if (((TextView) words.getChildAt(c).findViewById(R.id.rank)).getText().toString().equals(main.rank[words.getCurrentItem()])) {
                    words.getChildAt(c).findViewById(R.id.favorite).performClick();
                }
            }
            main.findViewById(R.id.next).performClick();
        }
        // Twelve favourite rows show that a premium user is not held to ten.
        assertEquals(12, DatabaseUtils.queryNumEntries(app.openOrCreateDatabase("datab", 0, null), "favorite"));
    }

    @Test
    public void aLaterVisitShowsTheStoredPlanAndACancelKeepsPremium() throws Exception {
        purchaseYearly();
        Activity premium = premium();
        assertEquals(View.VISIBLE, premium.findViewById(R.id.year_card).getVisibility());
        // The stored yearly plan selects the year card when the screen opens again.
        assertEquals(View.GONE, premium.findViewById(R.id.month_card_selected).getVisibility());
        // The flag is now off, so this purchase is cancelled, and the status stays premium.
        premium.findViewById(R.id.premiumbuybtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("premium", status());
    }

    @Test
    public void aPremiumUserPlaysTheNextHardLevelFromTheListAndFromTheResult() throws Exception {
        purchaseYearly();
        shadowOf(app).clearNextStartedActivities();
        app.getSharedPreferences("quiz", 0).edit().putString("new_quizfile", "set").apply();
        StartApp.open(new Intent(app, homeActivity.class)).findViewById(R.id.quiz_lay).performClick();
        Activity menu = StartApp.open(shadowOf(app).getNextStartedActivity());
        // Gives level 1 of category 'a' a score of 7, the state that the two later clicks start
        // from.
        app.openOrCreateDatabase("datab", 0, null).execSQL("UPDATE total_score SET score='7' WHERE level='1' AND category='a'");
        menu.findViewById(R.id.button2).performClick();
        ListView levels = StartApp.open(shadowOf(app).getNextStartedActivity()).findViewById(R.id.listView);

        // Row 1 is level 2, which opens its quiz directly.
        shadowOf(levels).performItemClick(1);
        assertEquals("Hard level 2", text(StartApp.open(shadowOf(app).getNextStartedActivity()), R.id.title));

        // Row 0 is the scored level 1, which opens a result screen whose button starts the next
        // level.
        shadowOf(levels).performItemClick(0);
        Activity result = StartApp.open(shadowOf(app).getNextStartedActivity());
        assertEquals("Go to level 2", text(result, R.id.watch_video));
        result.findViewById(R.id.watch_video).performClick();
        assertEquals("Hard level 2", text(StartApp.open(shadowOf(app).getNextStartedActivity()), R.id.title));
    }
}
