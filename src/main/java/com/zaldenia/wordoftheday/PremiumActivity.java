/*
 * Shows the premium subscription screen: the user picks a monthly or yearly plan, sees prices
 * fetched from Google Play, and starts a Play billing flow. onCreate builds the benefit pager and
 * plan cards, loads a banner ad only while the stored account status is free or unset, and
 * connects the BillingClient; when the connection succeeds, an async product query fills the price
 * views and the per-plan ProductDetails fields. The buy handlers need those fields to be filled
 * before they run, and Play reports purchases through onPurchasesUpdated, which acknowledges them
 * and passes them to handlePurchase. The shared state is the "PAcStatus" preference, which the ad
 * logic reads and every purchase path writes, plus the "plan" preference, which the cards write
 * and pupgradebtn_submit reads.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.collect.ImmutableList;
import com.zaldenia.wordoftheday.util.IabHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Formatted prices, each taken from the first pricing phase of the first offer in the product
     * query; they stay empty until that async callback runs.
     */
    String monthlyPrice = "";
    String yearlyPrice = "";
    String quarterlyPrice = "";
    /**
     * Read from the "consentsdk" preferences in onCreate; an empty value or "non_personalized"
     * makes the banner request non-personalized.
     */
    String strconsentstatus;
    //for Billing Client
    private BillingClient billingClient;
    /**
     * Holds whichever product the query loop handled last, so after the loop it is simply the
     * final element of the response list.
     */
    ProductDetails skuDetails;
    /**
     * Assigned by product ID inside the query callback and null before it. The buy handlers
     * dereference these, so a tap that comes before the query returns has no product to bill.
     */
    ProductDetails monthlyskuDetails;
    ProductDetails yearlyskuDetails;
    ProductDetails quarterlyskuDetails;
    //Items SKUs
    static final String ITEM_SKU = "android.test.purchased";
    /**
     * Subscription product IDs. Monthly and yearly are requested in the product query;
     * handlePurchase compares purchase SKUs against all three.
     */
    static final String ITEM_MonthlySKU = "wod_monthly_sub";
    static final String ITEM_YearlySKU = "wod_yearly_sub";
    static final String ITEM_QuarterlySKU = "wod_quarterly_sub";
    String MonthlyPurchaseToken = "";
    String YearlyPurchaseToken = "";
    private static final String TAG = "uk.co.vocabularybuilder.learn.english.util";
    /**
     * month_card is the monthly card in its unselected form and year_card the yearly card in its
     * selected form; their counterparts (month_card_selected, year_card_unselected) are local to
     * onCreate, and the click handlers swap which pair is visible.
     */
    CardView month_card,year_card;
    /**
     * Price labels: each plan has one label on its selected card and one on its unselected card,
     * so both forms show the same price once the query returns.
     */
    TextView monthly_text,yearly_txt,monthly_text_selected,yearly_text_unselected;
    // The helper object
    IabHelper mHelper;
    ArrayList<String> responseList;
    String thisResponse;
    /**
     * Banner settings read from preferences in onCreate; only the exact value "true" lets the
     * banner load.
     */
    String banner_status;
    String interstitial_status,banner_id,interstitial_id;

    /**
     * Built once in onCreate with or without the "npa" extra, then reused by loadBanner.
     */
    AdRequest request;
    private AdView adView;


    private ViewPager mViewPager;
    private premiumPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private FrameLayout adContainerView;
    private Button buyButton,monthlybtn,yearlybtn,quarterlybtn;
    /**
     * Static, so the handle opened in onCreate is shared by every instance of this activity.
     */
    protected static SQLiteDatabase DB = null;

    /**
     * The size must be set on the AdView before loadAd, which uses the consent-aware request built
     * in onCreate.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);
    }

    /**
     * Returns an anchored adaptive banner size for the full screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display =
                this.getWindowManager().getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to density-independent pixels, the unit the adaptive size API expects;
        // for example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below must exist in this layout, and every lookup has to come after
        // this call.
        setContentView(R.layout.activity_premium_new);
        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The toolbar arrow calls back(), which opens MenuActivity rather than returning to the
        // previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


        mViewPager = findViewById(R.id.viewPager);
        monthly_text = findViewById(R.id.monthlytext);
        TextView monthly_text2 = findViewById(R.id.monthlytext1);
        TextView monthly_text3 = findViewById(R.id.monthlytext2);
        monthly_text_selected = findViewById(R.id.monthlytext_selected);
        TextView monthly_text2_selected = findViewById(R.id.monthlytext1_selected);
        TextView monthly_text3_selected = findViewById(R.id.monthlytext2_selected);

        yearly_txt = findViewById(R.id.yearlytext);
        yearly_text_unselected = findViewById(R.id.yearlytext_unselected);
        TextView yearly_txt2 = findViewById(R.id.yearlytext1);
        TextView yearly_txt3 = findViewById(R.id.yearlytext2);
        month_card = findViewById(R.id.month_card);
        CardView month_card_selected = findViewById(R.id.month_card_selected);
        year_card = findViewById(R.id.year_card);
        CardView year_card_unselected = findViewById(R.id.year_card_unselected);

        ScrollView scrollView = findViewById(R.id.scrollView);
        CardView down_arrow_card = findViewById(R.id.cardView1);
        ImageView arrow = findViewById(R.id.back);
        // The shake hint keeps running on the arrow card until the user reaches the bottom of the
        // scroll view or taps the arrow.
        Animation a1 = AnimationUtils.loadAnimation(PremiumActivity.this, R.anim.shake);
        down_arrow_card.startAnimation(a1);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The content's bottom edge is visible once it is no greater than the viewport
                // height plus the scroll offset. For example, with the child bottom at 2400, a
                // height of 1600 and scrollY 800, 2400 <= 2400, so the hint is hidden.
                if (scrollView.getChildAt(0).getBottom()
                        <= (scrollView.getHeight() + scrollView.getScrollY())) {
                    //scroll view is at bottom
                    down_arrow_card.clearAnimation();
                    down_arrow_card.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                }
            }
        });
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                down_arrow_card.clearAnimation();
                down_arrow_card.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                // Posting defers fullScroll until the queued layout pass after the visibility
                // changes has run, so it scrolls to the final bottom position.
                scrollView.post(new Runnable() {
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
         });

        // Benefit pages appear in the order they are added: titles and texts 2, 3, 4, then 1.
        mCardAdapter = new premiumPagerAdapter();
        mCardAdapter.addCardItem(new premium_item( R.string.btitle_2, R.string.benefit_2));
        mCardAdapter.addCardItem(new premium_item( R.string.btitle_3, R.string.benefit_3));
        mCardAdapter.addCardItem(new premium_item( R.string.btitle_4, R.string.benefit_4));
        mCardAdapter.addCardItem(new premium_item( R.string.btitle_1, R.string.benefit_1));

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);

        mViewPager.setAdapter(mCardAdapter);
        // The transformer is applied to every page on each scroll step; it was given both the
        // pager and the adapter when it was built.
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // A limit of 3 on each side keeps all four benefit pages created, so swiping never
        // rebuilds them.
        mViewPager.setOffscreenPageLimit(3);

        // The "category" file holds the chosen "plan" and, further down, "wordLevel"; the editor
        // is captured by the card click listeners.
        SharedPreferences categoryPref = getSharedPreferences("category", Context.MODE_PRIVATE);
        SharedPreferences.Editor categoryedit = categoryPref.edit();

        // Matches the default plan "monthly": the selected monthly card is enlarged to 1.1 and the
        // unselected yearly card shrunk to 0.9 over 200 ms.
        month_card_selected.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
        year_card_unselected.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);

        // Switching to monthly saves the choice first, because pupgradebtn_submit reads "plan"
        // from preferences rather than from the visible cards.
        month_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryedit.putString("plan","monthly").apply();
                month_card_selected.setVisibility(View.VISIBLE);
                month_card.setVisibility(View.GONE);
                year_card.setVisibility(View.GONE);
                year_card_unselected.setVisibility(View.VISIBLE);
                month_card_selected.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                year_card_unselected.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);
            }
        });

        Typeface robotoBold = ResourcesCompat.getFont(this, R.font.roboto_bold);
        monthly_text.setTypeface(robotoBold);
        yearly_txt.setTypeface(robotoBold);
        monthly_text_selected.setTypeface(robotoBold);
        yearly_text_unselected.setTypeface(robotoBold);

        // Switching to yearly saves the choice and reverses the visibility and scaling done by the
        // monthly listener.
        year_card_unselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryedit.putString("plan","yearly").apply();
                month_card_selected.setVisibility(View.GONE);
                month_card.setVisibility(View.VISIBLE);
                year_card.setVisibility(View.VISIBLE);
                year_card_unselected.setVisibility(View.GONE);
                year_card.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                month_card.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);
            }
        });
        // Restores a saved yearly choice by running the yearly click handler. Any other value,
        // including the default, leaves the cards as the layout and the animations above set them.
        if (categoryPref.getString("plan", "monthly").equals("yearly")) {
            year_card_unselected.performClick();
        }
        //wordlevel
        SharedPreferences settings = getSharedPreferences("category", MODE_PRIVATE);
        // Passed to the favorites screen as "cat"; "begining" is the fallback when no level has
        // been saved.
        final String type = settings.getString("wordLevel", "begining");
        //favorite
        DB = openOrCreateDatabase("datab", Context.MODE_PRIVATE,null);
        // The cursor is used only to look up the positions of the "fword" and "fid" columns in the
        // favorite table.
        Cursor c = DB.rawQuery("SELECT  * FROM favorite", null);
        final int wordsIndex = c.getColumnIndex("fword");
        final int fidIndex = c.getColumnIndex("fid");


        //home nevigation

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Marks the premium tab as current. Each other tab opens its activity in a new task with
        // no transition animation and leaves this activity running.
        bottomNavigationView.setSelectedItemId(R.id.action_premium);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.action_home:
                                Intent intent = new Intent(PremiumActivity.this, homeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                return true;
                            case R.id.action_fav:
                                Intent favIntent = new Intent(PremiumActivity.this,WordsDetail.class);
                                favIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // These extras carry the column indexes found above, not stored
                                // words or dates.
                                favIntent.putExtra("Date",fidIndex);
                                favIntent.putExtra("Words",wordsIndex);
                                favIntent.putExtra("cat",type);
                                startActivity(favIntent);
                                overridePendingTransition(0, 0);
                                return true;
                            case R.id.action_quiz:
                                Intent homeIntent = new Intent(PremiumActivity.this, quiz.class);
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(homeIntent);
                                overridePendingTransition(0, 0);
                                return true;

                            case R.id.action_more:
                                Intent divmoreIntent = new Intent(PremiumActivity.this, MenuActivity.class);
                                divmoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(divmoreIntent);
                                overridePendingTransition(0, 0);
                                return true;
                        }
                        // Item IDs without a case still return true, so the tap is treated as
                        // handled.
                        return true;
                    }
                });
        //IN APP ADS

        SharedPreferences iabPref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // Defaults to "true", so banners are shown unless the stored setting says otherwise.
        banner_status = iabPref.getString("banner_ad_status", "true");
        interstitial_status = iabPref.getString("interstitial_on_premium", "");
        banner_id = iabPref.getString("banner_id", "");
        interstitial_id = iabPref.getString("interstitialid2", "");
        SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // "pstatus" is the fallback when no account status has been stored, and the check below
        // treats it the same as "free".
        String strPAcStStatus = PAcStStatus.getString("PAcStatus", "pstatus");

        SharedPreferences consenfSP = getSharedPreferences("consentsdk", MODE_PRIVATE);
        strconsentstatus = consenfSP.getString("consentstatus", "");


        // A premium status skips this whole block, so no AdView is created and adView stays null.
        if (strPAcStStatus.equalsIgnoreCase("free") || strPAcStStatus.equalsIgnoreCase("pstatus")) {

            // An empty consent value is treated like "non_personalized": the request carries npa=1
            // through the AdMob adapter extras.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                request = new AdRequest.Builder().build();
            }
            // Retrieve the ad container frame layout where you will place the ad.
            adContainerView = findViewById(R.id.ad_view_container);

            // Create the ad view.
            adView = new AdView(PremiumActivity.this);
            // The view is created and attached even when the banner is not loaded below.
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);

            // Both conditions must hold: the stored flag is exactly "true" and the device runs an
            // API level above Build.VERSION_CODES.N.
            if (banner_status.equals("true")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                    loadBanner();
            }
        }
        //In App Purchase

        billingClient = BillingClient
                .newBuilder(PremiumActivity.this)
                .setListener(PremiumActivity.this)
                .enablePendingPurchases()
                .build();


        //establishing connection to google play
        billingClient.startConnection(new BillingClientStateListener() {
            // Left empty, so a lost connection is not re-established from this screen.
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Any setup response other than OK leaves every price and product field at its
                // initial value.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //SKUs of the subscriptions to fetch details for
                    ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(ITEM_MonthlySKU)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(ITEM_YearlySKU)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()

                    );

                    //Do a query to get Details of products
                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> list) {
                            // A non-OK query result is ignored, and an OK result with an empty
                            // list changes nothing.
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (!list.isEmpty()) {
                                    Log.i("SKudetails", "" + list.get(0));
                                }
                                for (ProductDetails skuDetails : list) {
                                    PremiumActivity.this.skuDetails = skuDetails;
                                    Log.i("SKudetails", skuDetails.getProductId());
                                    String sku = PremiumActivity.this.skuDetails.getProductId();
                                    // The price is the formatted price of the first pricing phase
                                    // of the first subscription offer; requireNonNull throws if
                                    // the product reports no offer list.
                                    String price = Objects.requireNonNull(PremiumActivity.this.skuDetails.getSubscriptionOfferDetails()).get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                    Objects.requireNonNull(price);
                                    if (ITEM_MonthlySKU.equals(sku)) {
                                        monthlyPrice = price;
                                        monthlyskuDetails = skuDetails;
                                        // Any exception while updating the monthly views is
                                        // swallowed, so monthlyPrice and monthlyskuDetails stay
                                        // set even if a label is not updated.
                                        try {
                                            monthlybtn.setText(monthlyPrice + " " + getString(R.string.Apppremium_monthlybtn));
                                            monthly_text.setText(monthlyPrice);
                                            monthly_text_selected.setText(monthlyPrice);
                                        }
                                        catch (Exception ex){
                                        }

                                    }
                                    // Both checks run on every product, and each product ID
                                    // matches at most one of them.
                                    if (ITEM_YearlySKU.equals(sku)) {
                                        yearlyPrice = price;
                                        yearlyskuDetails = skuDetails;
                                        yearlybtn.setText(yearlyPrice + " " + getString(R.string.Apppremium_yearlybtn));
                                        yearly_txt.setText(yearlyPrice);
                                        yearly_text_unselected.setText(yearlyPrice);
                                    }
                                }

                            }
                        }
                    });
                }
            }


        });
        // Looked up only after the billing connection has started; the price callback writes to
        // these buttons and needs them assigned by the time it runs.
        monthlybtn = findViewById(R.id.monpremiumbuybtn);
        yearlybtn = findViewById(R.id.yearpremiumbuybtn);
        quarterlybtn = findViewById(R.id.quarpremiumbuybtn);


    }


    /**
     * The action bar's home item closes the screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Buys the plan saved under "plan", which defaults to "monthly". It needs the matching
     * ProductDetails from the async query and uses that product's first offer token. An OK launch
     * result only means the Play sheet opened, and the actual purchase comes back through
     * onPurchasesUpdated. Any plan value other than "monthly" or "yearly" does nothing.
     */
    public void pupgradebtn_submit(View v) {

        SharedPreferences categoryPref = getSharedPreferences("category", Context.MODE_PRIVATE);
        String plan = categoryPref.getString("plan","monthly");

        if(plan.equals("monthly")){

            if (isInternetOn()) {
                // Subscription billing needs an offer token; the first offer of the queried
                // product is used.
                String offerToken = monthlyskuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                BillingFlowParams billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                        ImmutableList.of(
                                                // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(monthlyskuDetails)
                                                        .setOfferToken(offerToken)
                                                        .build()
                                        )
                                )
                                .build();


                // Launch the billing flow
                BillingResult billingResult = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

                int responseCode = billingResult.getResponseCode();

                // Only ITEM_ALREADY_OWNED is acted on here. The user is treated as premium,
                // reported with an empty purchase id, and the screen closes with result code 2.
                if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    String purchid = "";
                    updatepstatus("success", "monthly", purchid);

                    SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = PAcStStatus.edit();
                    edit.putString("PAcStatus", "premium");
                    edit.apply();

                    Intent payintent = new Intent();
                    payintent.putExtra("MESSAGE", "Payment Done");
                    setResult(2, payintent);
                    finish();
                }
            } else {
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }


        }else if(plan.equals("yearly")){

            if (isInternetOn()) {
                // Same flow as the monthly branch, using the yearly product and its first offer.
                String offerToken = yearlyskuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                BillingFlowParams billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                        ImmutableList.of(
                                                // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(yearlyskuDetails)
                                                        .setOfferToken(offerToken)
                                                        .build()
                                        )
                                )
                                .build();


                // Launch the billing flow
                BillingResult billingResult = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

                int responseCode = billingResult.getResponseCode();

                // As in the monthly branch, an already-owned yearly subscription marks the user
                // premium and closes the screen.
                if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    String purchid = "";
                    updatepstatus("success", "yearly", purchid);

                    SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = PAcStStatus.edit();
                    edit.putString("PAcStatus", "premium");
                    edit.apply();

                    Intent payintent = new Intent();
                    payintent.putExtra("MESSAGE", "Payment Done");
                    setResult(2, payintent);
                    finish();
                }
            } else {
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }


        }

    }
    /**
     * Starts a monthly purchase directly, whatever the saved plan, and builds the billing
     * parameters without an offer token. An already-owned result is handled the same way as in
     * pupgradebtn_submit.
     */
    public void monthlyprebtn_submit(View v) {

        if (isInternetOn()) {
            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    ImmutableList.of(
                                            // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(monthlyskuDetails)
                                                    .build()
                                    )
                            )
                            .build();


            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

            int responseCode = billingResult.getResponseCode();

            if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                String purchid = "";
                updatepstatus("success", "monthly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Yearly counterpart of monthlyprebtn_submit: it uses yearlyskuDetails and reports "yearly"
     * when the subscription is already owned.
     */
    public void yearlyprebtn_submit(View v) {

        if (isInternetOn()) {

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    ImmutableList.of(
                                            // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(yearlyskuDetails)
                                                    .build()
                                    )
                            )
                            .build();

            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

            int responseCode = billingResult.getResponseCode();

            if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                String purchid = "";
                updatepstatus("success", "yearly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Quarterly counterpart: it bills quarterlyskuDetails and reports "quarterly" when the
     * subscription is already owned.
     */
    public void quarterlyprebtn_submit(View v) {
        if (isInternetOn()) {

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    ImmutableList.of(
                                            // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(quarterlyskuDetails)
                                                    .build()
                                    )
                            )
                            .build();


            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

            int responseCode = billingResult.getResponseCode();

            if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                String purchid = "";
                updatepstatus("success", "quarterly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        } else {
            Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports a payment outcome to a server with an HTTP GET that runs on the calling thread.
     * Query parameters are status, plan type, order id and the SIM country code. It shows a toast
     * only when the reply body differs from pstatus; with no connection it shows the NoResponse
     * toast instead.
     */
    public void updatepstatus(String pstatus, String ptype, String purchaseid) {
        if (isInternetOn()) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String simCountryIso = "";
            try {
                // Any exception from the telephony service is caught and the country code is left
                // empty.
                simCountryIso = tm.getSimCountryIso();
            } catch (Exception ex) {
            }
            // The values are concatenated into the query string as they are; the finished string
            // then goes through BaseAddress.of.
            String PAurl = BaseAddress.of(this, "https://paymentstatus.example/wod_paymentstatus.aspx?pstatus=" + pstatus + "&ptype=" + ptype + "&purchaseid=" + purchaseid + "&countrycode=" + (!TextUtils.isEmpty(simCountryIso) ? simCountryIso : ""));
            // permitAll lifts the thread policy so the blocking connection below does not raise
            // NetworkOnMainThreadException. The relaxed policy stays in force on this thread
            // afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL url = null;
            try {
                url = new URL(PAurl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Only a 200 response body is read; any other code produces no toast.
                if (conn.getResponseCode() == 200) {
                    InputStream iStream = conn.getInputStream();
                    int ch;
                    StringBuffer sb = new StringBuffer();
                    // Each byte read becomes one char, so the reply is compared as single-byte
                    // text.
                    while ((ch = iStream.read()) != -1)
                        sb.append((char) ch);
                    // For example, with pstatus "success", a reply of "success" shows nothing,
                    // while a reply of "ok" shows the success toast; with "fail" and any other
                    // reply, the failure toast appears.
                    if (!(sb.toString().equals(pstatus))) {
                        if (pstatus.equalsIgnoreCase("success")) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.Apppremium_successstr), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.Apppremium_failstr), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            } catch (MalformedURLException e) {
                // Malformed URLs and I/O errors are only printed, so the caller carries on as if
                // the report had been sent.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Handles results for request codes 10001 (monthly), 20001 (yearly) and 30001 (quarterly). A
     * result of RESULT_OK or 1 reads orderId from the INAPP_PURCHASE_DATA JSON, reports success
     * and stores "premium". Any other result reports failure and stores "free". Both outcomes end
     * with result code 2 and finish().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stays empty unless a success branch parses an orderId, so failure reports send an empty
        // purchase id.
        String purchid = "";

        if (requestCode == 10001 || requestCode == (10001) || requestCode == (Integer) (10001)) {
            if (resultCode == RESULT_OK || resultCode == (1) || resultCode == (Integer) (1)) {
                String purchaseData = null;
                String purchaseToken = null;


                try {
                    purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    JSONObject jo = new JSONObject(purchaseData);
                    purchaseToken = jo.getString("purchaseToken");
                    purchid = jo.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updatepstatus("success", "monthly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }else{
                // A cancelled or failed monthly flow downgrades the stored status to "free", even
                // if it was "premium" before.
                updatepstatus("fail", "monthly", "");

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "free");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        }

        // Yearly request code; the same success and failure handling as the monthly block,
        // reported with type "yearly".
        if (requestCode == (20001) || requestCode == (Integer) (20001) || requestCode == (Integer) (20001)) {
            if (resultCode == RESULT_OK || resultCode == (1) || resultCode == (Integer) (1)) {

                String purchaseData = null;
                String purchaseToken = null;

                try {
                    purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    JSONObject jo = new JSONObject(purchaseData);
                    purchaseToken = jo.getString("purchaseToken");
                    purchid = jo.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                updatepstatus("success", "yearly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }else{
                updatepstatus("fail", "yearly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "free");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        }

        // Quarterly request code; the same handling, reported with type "quarterly".
        if (requestCode == (30001) || requestCode == (Integer) (30001) || requestCode == (Integer) (30001)) {
            if (resultCode == RESULT_OK || resultCode == (1) || resultCode == (Integer) (1)) {

                String purchaseData = null;
                String purchaseToken = null;

                try {
                    purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    JSONObject jo = new JSONObject(purchaseData);
                    purchaseToken = jo.getString("purchaseToken");
                    purchid = jo.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                updatepstatus("success", "quarterly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "premium");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }else{
                updatepstatus("fail", "quarterly", purchid);

                SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = PAcStStatus.edit();
                edit.putString("PAcStatus", "free");
                edit.apply();

                Intent payintent = new Intent();
                payintent.putExtra("MESSAGE", "Payment Done");
                setResult(2, payintent);
                finish();
            }
        }

    }


    ///
    ///Check the internet connection
    ///

    public final boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connec != null
                && (connec.getActiveNetworkInfo() != null && connec
                .getActiveNetworkInfo().isConnectedOrConnecting())
                ) {

            // if connected with internet

            return true;

        } else {

            // Reached when no ConnectivityManager is available, there is no active network, or
            // that network is neither connected nor connecting; a connecting network counts as
            // online above.
            return false;
        }
    }


    /**
     * Adds a press effect to any view: on touch-down it fades from 0.3 to full opacity over 200
     * ms.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        AlphaAnimation alphaUp = new AlphaAnimation(0.3f, 1f);
                        alphaUp.setDuration(200);
                        // setAnimation attaches the animation so it plays on the redraw that
                        // invalidate() requests.
                        v.setAnimation(alphaUp);
                        v.invalidate();
                        break;

                    }
                    case MotionEvent.ACTION_UP: {
                        v.invalidate();
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Shifts every character code up by 7; for example, "abc" becomes "hij". Characters near the
     * top of the char range wrap around because of the char cast.
     */
    private static String encryptString(String input) {
        String cipher = "";
        for (int i = 0; i < input.length(); i++)
            if (cipher != "")
                cipher += (char) (input.charAt(i) + 7);
            else
                cipher = cipher + Character.toString((char) (input.charAt(i) + 7));
        return cipher;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Analytics failures are swallowed so they cannot stop the activity from starting; onStop
        // reports the matching stop.
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Exception ex) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception ex) {

        }
    }


    /**
     * Stores "refreshfromactivity" under "Refreshedfrom" and "tenRefreshedfrom" in two preference
     * files, then opens MenuActivity with a slide transition and closes this screen.
     */
    public void back() {
        SharedPreferences refreshed = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        SharedPreferences.Editor refreshededit = refreshed.edit();
        refreshededit.putString("Refreshedfrom", "refreshfromactivity");
        refreshededit.apply();
        SharedPreferences tenRefreshedfrom = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
        SharedPreferences.Editor tenrefreshedit = tenRefreshedfrom.edit();
        tenrefreshedit.putString("tenRefreshedfrom", "refreshfromactivity");
        tenrefreshedit.apply();
        Intent intent = new Intent(this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Writes the same two markers as back(), but goes to homeActivity with no transition
        // animation.
        SharedPreferences refreshed = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        SharedPreferences.Editor refreshededit = refreshed.edit();
        refreshededit.putString("Refreshedfrom", "refreshfromactivity");
        refreshededit.apply();
        SharedPreferences tenRefreshedfrom = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
        SharedPreferences.Editor tenrefreshedit = tenRefreshedfrom.edit();
        tenrefreshedit.putString("tenRefreshedfrom", "refreshfromactivity");
        tenrefreshedit.apply();
        Intent intent = new Intent(this, homeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();



    }

    /**
     * On OK, every purchase in the PURCHASED state is unlocked, after being acknowledged first if
     * needed; pending purchases are left alone. A user cancellation keeps an existing premium
     * status and otherwise stores "free". Other response codes change nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                String purchaseToken = purchase.getPurchaseToken();
                List<String> skuList = purchase.getSkus();
                if (skuList.contains(ITEM_MonthlySKU)) {
                    String monthlySubscriptionPurchaseToken = purchase.getPurchaseToken();
                }
                if (skuList.contains(ITEM_YearlySKU)){
                    String yearlySubscriptionPurchaseToken = purchase.getPurchaseToken();
                }
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Play requires subscription purchases to be acknowledged, so an
                    // unacknowledged purchase is unlocked only after the acknowledgement succeeds.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        // A failed acknowledgement leaves the stored status
                                        // unchanged.
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            // Now you can unlock the content
                                           handlePurchase(purchase);
                                        }
                                    }
                                });
                    }else{
                        // Now you can unlock the content
                        handlePurchase(purchase);
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user canceling the purchase flow.
            SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = PAcStStatus.edit();
            // A user who is already premium is not downgraded by cancelling a new purchase flow;
            // apply() still runs either way.
            if (!PAcStStatus.getString("PAcStatus", "pstatus").equals("premium")) {
                edit.putString("PAcStatus", "free");
            }
            edit.apply();
        }

    }

    /**
     * Stores "premium" before reporting, so the flag is set even if the network report fails. The
     * first matching product ID, checked in the order monthly, yearly, quarterly, decides the plan
     * type sent with the order id. A purchase that matches none only sets the flag.
     */
    private void handlePurchase(Purchase purchase) {

        SharedPreferences PAcStStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = PAcStStatus.edit();
        edit.putString("PAcStatus", "premium");
        edit.apply();


        List<String> skuList = purchase.getSkus();
        if (skuList.contains(ITEM_MonthlySKU)) {
            String monthlySubscriptionPurchaseToken = purchase.getPurchaseToken();
            updatepstatus("success", "monthly", purchase.getOrderId());
        }else if (skuList.contains(ITEM_YearlySKU)){
            String yearlySubscriptionPurchaseToken = purchase.getPurchaseToken();
            updatepstatus("success", "yearly", purchase.getOrderId());
        }else if (skuList.contains(ITEM_QuarterlySKU)){
            String quarterlySubscriptionPurchaseToken = purchase.getPurchaseToken();
            updatepstatus("success", "quarterly",purchase.getOrderId());
        }
    }
}
