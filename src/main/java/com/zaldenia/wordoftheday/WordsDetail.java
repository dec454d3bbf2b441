/*
 * Shows the user's saved favorite words one card at a time. onCreate reads every row of the SQLite
 * table favorite, newest first, into parallel arrays, and ViewPagerAdapter1 turns them into the
 * swipeable pager viewPager1; a second pager shows the current card's examples, split on "**".
 * Swipes and the arrow cards reach getPicture through onPageSelected and nextPicture or
 * previousPicture, which reload the examples, level label, arrows and heart from the database.
 * They also count steps in each direction so an interstitial can be shown on every sixth one. A
 * tap on the filled heart deletes the word and opens MainActivity, while back, by key or toolbar
 * arrow, goes to homeActivity, possibly after an interstitial.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * All state lives in fields shared by onCreate, the page listener, the ad callbacks and the
 * View-taking click methods, so a value set in one of them is what the others read later.
 */
public class WordsDetail extends AppCompatActivity {

    Toolbar toolbar;
    TextView dateText, fwordText, fmeaningText;
    /**
     * Static, so one handle is shared by every instance of this class; each onCreate reassigns it,
     * and getPicture and favClick query through it.
     */
    protected static SQLiteDatabase DB;
    protected static SQLiteDatabase wordDB;
    ViewPager viewPager, viewPager1;
    PagerAdapter adapt, adapt1;
    ImageView favorite, nextBtn, backBtn;
    /**
     * Heart state read by favClick: true means the next tap only fills the heart, false means it
     * deletes the shown word; getPicture sets it to false for every card it loads.
     */
    Boolean check = true;
    /**
     * id starts as the number of favorites, drops by one in each nextPicture and rises by one in
     * each previousPicture; it is only logged.
     */
    int fav, id = 0;
    CardView next_card, back_card;
    private ImageView _btn1, _btn2, _btn3;
    /**
     * Word of the card getPicture loaded last, which favClick deletes; a local with the same name
     * inside onCreate's loop hides this field there.
     */
    String fword, banner_id,delete_id;
    int[] fav_id;
    /**
     * Parallel arrays indexed by card position, newest favorite at 0: rank holds the word, country
     * the meaning, examples the raw example text, and the next four hold "no" for rows whose
     * pronunciation is null. popul holds the current card's examples after splitting.
     */
    String[] rank, country, examples, pronounciation, parts_speech, synonyms, antonyms, popul;
    /**
     * banner_status defaults to "true" and interstitial_status to an empty string, so
     * interstitials are loaded only when the stored value is exactly "true".
     */
    String banner_status,interstitial_status,interstitial_id;
    /**
     * Starts at the "Date" extra and then follows next and previous steps; the card shown is taken
     * from viewPager1's current item, not from this value.
     */
    int row_position;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Built once in onCreate and passed to the banner and to the interstitial loads in back,
     * onBackPressed, nextPicture and previousPicture.
     */
    AdRequest request;
    /**
     * restoredPACStatus defaults to "pstatus"; only "free" or "pstatus", in any case, create a
     * banner and let an interstitial be shown. strconsentstatus chooses between a personalized and
     * a non-personalized request.
     */
    String restoredPACStatus,strconsentstatus,interstitial_id_medium,interstitial_id_low;
    /**
     * Last loaded interstitial or null: load callbacks set it, a shown ad or a failed load clears
     * it, and back, onBackPressed and both picture methods check it right after starting a load.
     */
    private InterstitialAd interstitial;
    // Attached to the ad shown on back, whichever load it came from, so home opens after it.
    private final FullScreenContentCallback backCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Intent intent = new Intent(getApplicationContext(), homeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A failed show goes home the same way a dismissal does, so the user is not left on
            // this screen after pressing back.
            onAdDismissedFullScreenContent();
        }
    };

    private FrameLayout adContainerView;

    /**
     * Page viewPager1 last reported, compared in onPageSelected to tell a forward swipe from a
     * backward one.
     */
    private int currentPosition;

    /**
     * Needs adView and request from onCreate; onCreate calls it only when ads are allowed,
     * banner_status is "true" and the API level is above N.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(request);
    }
    /**
     * Converts the display width from pixels to density-independent pixels, which the adaptive
     * banner size expects; for example 1080 px at density 2.625 gives 411 after the cast drops the
     * fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Order matters here: the arrays are filled before adapt1 is built, and the page listener is
     * added only after setCurrentItem(row_position), so the opening jump is not counted as a swipe
     * and does not reach nextPicture or previousPicture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //status bar colour
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_words_detail);
        //lock orientation depending on the current rotation
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // getOrientation returns the rotation constant: at 90 degrees the screen is locked to
        // landscape, at 180 to portrait, and at 0 or 270 it is left free to rotate.
        int rotation = windowManager.getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_90:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Surface.ROTATION_180:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                break;
        }
        // Any failure, including the cast of getApplication, is swallowed so analytics cannot stop
        // the screen from opening.
        try {
            //Get a Tracker
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("FavoriteWords");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ex) {
        }
        SharedPreferences sharedPreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        banner_status = sharedPreferences.getString("banner_ad_status", "true");
        interstitial_status=sharedPreferences.getString("interstitial_on_fav","");
        banner_id=sharedPreferences.getString("banner_id","");
        interstitial_id=sharedPreferences.getString("history_inter_id","");

        // Both swipe counters restart at 0 on every opening, so the first ad check comes on the
        // sixth step in one direction after this screen opens.
        SharedPreferences.Editor pre_edit = getSharedPreferences("FavCount", MODE_PRIVATE).edit();
        pre_edit.putInt("favprecount", 0);
        pre_edit.apply();

        SharedPreferences.Editor next_edit = getSharedPreferences("FavNextCount", MODE_PRIVATE).edit();
        next_edit.putInt("favnextcount", 0);
        next_edit.apply();

        // The initialization result is ignored; the loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //buttons
        _btn1 = (ImageView) findViewById(R.id.btn1);
        _btn2 = (ImageView) findViewById(R.id.btn2);
        _btn3 = (ImageView) findViewById(R.id.btn3);
        dateText = (TextView) findViewById(R.id.dateText);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager1 = (ViewPager) findViewById(R.id.pager1);
        favorite = (ImageView) findViewById(R.id.favorite);
        back_card = (CardView) findViewById(R.id.cardView1);
        next_card = (CardView) findViewById(R.id.cardView);
        backBtn = (ImageView) findViewById(R.id.back);
        nextBtn = (ImageView) findViewById(R.id.next);
        TextView info=(TextView)findViewById(R.id.info);
        TextView points=(TextView)findViewById(R.id.points);
        SharedPreferences point_share = getSharedPreferences("PointsCount", MODE_PRIVATE);
        SharedPreferences.Editor pcount_edit = getSharedPreferences("PointsCount", MODE_PRIVATE).edit();
        // Shows the stored points total, or 0 when none was saved.
        points.setText(point_share.getInt("points",0)+"");
        //bottom_navigation
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Each tab but action_fav opens its activity in a new task with no transition and leaves
        // this activity running; action_fav returns true and stays here.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_home:
                        Intent i = new Intent(WordsDetail.this, homeActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_quiz:
                        Intent qi = new Intent(WordsDetail.this, quiz.class);
                        qi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(qi);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_premium:
                        Intent pi = new Intent(WordsDetail.this, PremiumActivity.class);
                        pi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(pi);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_more:
                        Intent schemeIntent = new Intent(WordsDetail.this, MenuActivity.class);
                        schemeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(schemeIntent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_fav:
                        return true;
                }
                return false;
            }
        });
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        // Opens or creates the private database file "datab" and ensures the favorite table
        // exists, so the queries below do not fail on a first run.
        DB = WordsDetail.this.openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        DB.execSQL("CREATE TABLE IF NOT EXISTS favorite" + "(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR)");
        // The launching intent must carry extras "Date", "Words" and "cat". getExtras() on an
        // intent without extras yields null, and onCreate then fails here. "Date" is the index of
        // the card to open at (0, the newest, from the bottom navigations); the word comes from
        // that card.
        row_position = getIntent().getExtras().getInt("Date");
        // With LIMIT 1 the loop runs once, leaving wId as the newest favorite's wId; on an empty
        // table the first read fails, is caught, and wId stays 0.
        Cursor res1 = DB.rawQuery("SELECT * FROM favorite ORDER BY fid DESC LIMIT 1 ", null);
        int wId = 0;
        try {
            res1.moveToFirst();
            do {
                wId = res1.getInt(res1.getColumnIndex("wId"));
                Log.i("row_index", row_position+""+res1.getInt(res1.getColumnIndex("wId")));
            } while (res1.moveToNext());
            res1.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Reads all favorites newest first; getCount sizes every array, so index n is the nth page
        // of viewPager1.
        Cursor res2 = DB.rawQuery("SELECT * FROM favorite ORDER BY fid DESC", null);
        try {
            rank = new String[res2.getCount()];
            country = new String[res2.getCount()];
            examples = new String[res2.getCount()];
            fav_id=new int[res2.getCount()];
            pronounciation = new String[res2.getCount()];
            parts_speech = new String[res2.getCount()];
            synonyms = new String[res2.getCount()];
            antonyms = new String[res2.getCount()];

            // With no favorites the level label, next arrow, next card and heart are hidden and
            // info stays visible; otherwise info is hidden.
            if (res2.getCount() == 0) {
                dateText.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
                next_card.setVisibility(View.GONE);
                favorite.setVisibility(View.GONE);
            }
            else{
                dateText.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
                info.setVisibility(View.GONE);
            }
            // On an empty cursor the first read throws and is caught, leaving zero-length arrays
            // and an empty pager.
            res2.moveToFirst();
            // i, j and k always move together, so all arrays get the same index for one row.
            int i = 0, j = 0, k = 0;
            do {
                String fword = res2.getString(res2.getColumnIndex("fword"));
                String fmeaning = res2.getString(res2.getColumnIndex("fMeaning"));
                String exampls = res2.getString(res2.getColumnIndex("fExample"));
                Log.i("fav_word",fword+res2.getString(res2.getColumnIndex("fid")));
                rank[i] = fword;
                country[j] = fmeaning;
                examples[k] = exampls;
                // wId is read as text and parsed, so a non-numeric value throws, the catch below
                // ends the loop, and later rows stay null in every array.
                fav_id[k]=Integer.valueOf(res2.getString(res2.getColumnIndex("wId")));
                // Only pronunciation is tested: when it is null all four extra fields get "no" for
                // that card, whatever the other three columns hold.
                if (res2.getString(res2.getColumnIndex("pronunciation")) != null) {
                    String pronoun = res2.getString(res2.getColumnIndex("pronunciation"));
                    String partspeech = res2.getString(res2.getColumnIndex("partofspeech"));
                    String syn = res2.getString(res2.getColumnIndex("synonyms"));
                    String ant = res2.getString(res2.getColumnIndex("antonyms"));
                    pronounciation[i] = pronoun;
                    parts_speech[j] = partspeech;
                    synonyms[j] = syn;
                    antonyms[j] = ant;
                } else {
                    pronounciation[i] = "no";
                    parts_speech[j] = "no";
                    synonyms[j] = "no";
                    antonyms[j] = "no";
                }
                k++;
                i++;
                j++;
            }
            while (res2.moveToNext());
            res2.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Zero when the table is empty.
        id = rank.length;
        Log.i("row_index", fav_id+""+getIntent().getExtras().getInt("fid"));
        delete_id = getSharedPreferences("favdelete", MODE_PRIVATE).getString("deleteid", "");
        adapt1 = new ViewPagerAdapter1(this, rank, country, examples, pronounciation, parts_speech, synonyms, antonyms, "favorite");
        viewPager1.setAdapter(adapt1);
        // ViewPager clamps an out-of-range position to the last page, but getPicture at the end of
        // onCreate still gets the unclamped value and then fails inside its try.
        viewPager1.setCurrentItem(row_position);

// Restore preferences
        SharedPreferences settings1 = getSharedPreferences("com.example.mlapp", 0);
        restoredPACStatus = settings1.getString("PAcStatus", "pstatus");

        SharedPreferences settin = getSharedPreferences("consentsdk", 0);
        strconsentstatus = settin.getString("consentstatus", "");
        // A missing PAcStatus reads as "pstatus", so ads stay on until another value is stored.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            // An empty consent status is treated like "non_personalized": the request carries
            // npa=1, the AdMob extra that asks for non-personalized ads.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                // Build the request
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder()
                        .build();
            }
            adContainerView = findViewById(R.id.ad_view_container);
            // The banner view is added to the container even when the checks below keep it from
            // loading.
            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            });
            if(banner_status.equals("true")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }
        }
        else {
            // For other statuses no banner is created; this request still serves interstitial
            // loads, but back, onBackPressed, nextPicture and previousPicture show an ad only for
            // "free" or "pstatus".
            request = new AdRequest.Builder().build();
        }
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Seeds popul from the newest favorite so onPageSelected has a value to test; getPicture
        // at the end of onCreate replaces it with the opened card's examples. With no favorites it
        // stays null.
        Cursor res = DB.rawQuery("SELECT * FROM favorite where wId='" + wId + "' ", null);
        String exam = getIntent().getExtras().getString("Exampls");
        try {
            res.moveToFirst();
            String exampleText = res.getString(res.getColumnIndex("fExample"));
            popul = exampleText.split("\\*\\*");
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        currentPosition = row_position;
        viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager updates its current item before calling this, so nextPicture and
                // previousPicture load the newly selected card; on both paths currentPosition ends
                // equal to i.
                if (currentPosition < i) {
                    currentPosition++;
                    currentPosition = i;
                    nextPicture();
                } else {
                    currentPosition--;
                    previousPicture();
                    currentPosition = i;
                }
                // Runs after the new card's examples are in popul: the first dot is filled, the
                // second hollow, and the third shown only for exactly three examples, so one or
                // two examples still leave two dots.
                if (popul.length == 3) {
                    _btn1.setImageResource(R.drawable.fill_circle);
                    _btn2.setImageResource(R.drawable.holo_circle);
                    _btn3.setVisibility(View.VISIBLE);
                } else {
                    _btn1.setImageResource(R.drawable.fill_circle);
                    _btn2.setImageResource(R.drawable.holo_circle);
                    _btn3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The level names are matched exactly. Any other value, including "begining", shows the
        // "easy" label. A missing "cat" extra throws.
        String cat = getIntent().getExtras().getString("cat");
        if (cat.equals("advance")) {
            dateText.setText(getString(R.string.hard));
        } else if (cat.equals("intermediate")) {
            dateText.setText(getString(R.string.medium));
        } else {
            dateText.setText(getString(R.string.easy));
        }
        // Hidden at first; getPicture shows them again unless the opened card is the first one.
        backBtn.setVisibility(View.INVISIBLE);
        back_card.setVisibility(View.INVISIBLE);
        // the card opened: its word, level label, examples, arrows and filled heart
        getPicture(row_position);
        // From here row_position is one below the opened card; nextPicture and previousPicture
        // step it from that value.
        row_position--;
    }

    /**
     * Makes viewPager1 ask adapt1 for its count and pages again; nothing is re-read from the
     * database.
     */
    public void updatePager() {
        adapt1.notifyDataSetChanged();
    }

    /**
     * super.onBackPressed is not called: the screen is always left by starting homeActivity with
     * CLEAR_TOP and finishing, either now or after an interstitial.
     */
    @Override
    public void onBackPressed() {
        // Both refresh flags are written with apply before any navigation, so they are saved
        // whichever way this screen is left.
        SharedPreferences.Editor editor = getSharedPreferences("tentimes", Context.MODE_PRIVATE).edit();
        editor.putString("tenRefreshedfrom","refreshfromactivity");
        editor.apply();
        SharedPreferences.Editor edi = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE).edit();
        edi.putString("Refreshedfrom","refreshfromactivity");
        edi.apply();
        if(interstitial_status.equals("true")) {
            // InterstitialAd.load returns at once and reports later, so the ad it fetches is not
            // the one checked below; its own callback would open home on dismissal.
            InterstitialAd.load(this, interstitial_id, request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The interstitial reference will be null until
                            // an ad is loaded.
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    Intent intent = new Intent(getApplicationContext(), homeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.i("TAG", loadAdError.getMessage());
                            interstitial = null;
                        }
                    });
        }
        // An ad is shown only for "free" and "pstatus"; for any other status the user goes
        // straight home, even with an ad loaded.
        if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus"))){
            // Replacing the callback matters: an ad stored by nextPicture or previousPicture would
            // otherwise only log on dismissal and leave the user on this screen.
            interstitial.setFullScreenContentCallback(backCallback);
            interstitial.show(this);
        }
        else{
            Intent intent = new Intent(WordsDetail.this, homeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Runs the same steps as onBackPressed for the toolbar arrow; a change to one must be copied
     * to the other so both exits behave alike.
     */
    public void back() {
        SharedPreferences.Editor editor = getSharedPreferences("tentimes", Context.MODE_PRIVATE).edit();
        editor.putString("tenRefreshedfrom","refreshfromactivity");
        editor.apply();
        SharedPreferences.Editor edi = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE).edit();
        edi.putString("Refreshedfrom","refreshfromactivity");
        edi.apply();
        if(interstitial_status.equals("true")) {
            InterstitialAd.load(this, interstitial_id, request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The interstitial reference will be null until
                            // an ad is loaded.
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    Intent intent = new Intent(getApplicationContext(), homeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.i("TAG", loadAdError.getMessage());
                            interstitial = null;
                        }
                    });
        }
        if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus"))){
            interstitial.setFullScreenContentCallback(backCallback);
            interstitial.show(this);
        }
        else{
            Intent intent = new Intent(WordsDetail.this, homeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.words_detail, menu);
        // The settings item is inflated but hidden; the method returns true so the menu is still
        // shown.
        MenuItem actionItem = menu.findItem(R.id.action_settings);
        actionItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens MainActivity without flags and closes this screen.
            Intent inte=new Intent(WordsDetail.this,MainActivity.class);
            startActivity(inte);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Page indicator helpers
    private void initButton() {
        _btn1.setImageResource(R.drawable.fill_circle);
    }

    /**
     * Fills the dot for example page 0, 1 or 2; any other position changes nothing.
     */
    private void btnAction(int position) {
        switch (position) {
            case 0:
                _btn1.setImageResource(R.drawable.fill_circle);
                break;
            case 1:
                _btn2.setImageResource(R.drawable.fill_circle);
                break;
            case 2:
                _btn3.setImageResource(R.drawable.fill_circle);
                break;
        }
    }

    /**
     * Counts forward steps in FavNextCount: values 0 to 4 only increment, so the sixth call after
     * a reset reads 5, tries to show an ad and resets to 0. Example: starting at 0, calls one to
     * five store 1 to 5 and call six runs the ad branch.
     */
    public void nextPicture() {
        SharedPreferences share = getSharedPreferences("FavNextCount", MODE_PRIVATE);
        share.edit();
        int read = share.getInt("favnextcount", 0);
        if (read < 5) {
            int increment = read + 1;
            SharedPreferences.Editor editor = getSharedPreferences("FavNextCount", MODE_PRIVATE).edit();
            editor.putInt("favnextcount", increment);
            editor.apply();
        } else if (read == 5) {
            if(interstitial_status.equals("true")) {
                // This load finishes later, so the check below can only show an ad stored earlier;
                // an ad fetched here only logs on dismissal, leaving the user on the current card.
                InterstitialAd.load(this, interstitial_id, request,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The interstitial reference will be null until
                                // an ad is loaded.
                                interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitial = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());
                                interstitial = null;
                            }
                        });
            }
            // show() runs without setting a callback here, so the ad keeps whatever callback its
            // own load attached.
            if (interstitial != null){
                if(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")){
                    interstitial.show(this);
                }
            }
            SharedPreferences.Editor edit = getSharedPreferences("FavNextCount", MODE_PRIVATE).edit();
            edit.putInt("favnextcount", 0);
            edit.apply();
        }

        // row_position stops at rank.length: with 5 favorites it can climb to 5 and then stays
        // there.
        id = id - 1;
        if (row_position == rank.length) {
            row_position = rank.length;
        } else {
            row_position = row_position + 1;
        }
        Log.i("next", "next picture" + id);
        // Loads the card the pager now shows, whatever row_position holds.
        getPicture(viewPager1.getCurrentItem());
    }

    /**
     * Mirrors nextPicture on the FavCount counter, with one difference: an ad found at the sixth
     * step gets a callback that starts a new load once it is dismissed.
     */
    public void previousPicture() {
        SharedPreferences share = getSharedPreferences("FavCount", MODE_PRIVATE);
        share.edit();
        int read = share.getInt("favprecount", 0);
        if (read < 5) {
            int increment = read + 1;
            SharedPreferences.Editor editor = getSharedPreferences("FavCount", MODE_PRIVATE).edit();
            editor.putInt("favprecount", increment);
            editor.apply();
        } else if (read == 5) {
            if(interstitial_status.equals("true")) {
                InterstitialAd.load(this, interstitial_id, request,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The interstitial reference will be null until
                                // an ad is loaded.
                                interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitial = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());
                                interstitial = null;
                            }
                        });
            }
            if (interstitial != null){
                if(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")){
                    interstitial.show(this);
                }
                // Set after show() and also when the status kept show() from running; a dismissal
                // loads a replacement only when the status is "free" or "pstatus" and
                // interstitial_status is "true".
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        if(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus")){
                            AdRequest adRequest = new AdRequest.Builder().build();
                            if(interstitial_status.equals("true")) {
                                InterstitialAd.load(WordsDetail.this, interstitial_id, adRequest,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                                // The interstitial reference will be null until
                                                // an ad is loaded.
                                                interstitial = interstitialAd;
                                                Log.i("TAG", "onAdLoaded");
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                // Handle the error
                                                Log.i("TAG", loadAdError.getMessage());
                                                interstitial = null;
                                            }
                                        });
                            }
                        }
                        else {
                            AdRequest adRequest = new AdRequest.Builder().build();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitial = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
            SharedPreferences.Editor editor = getSharedPreferences("FavCount", MODE_PRIVATE).edit();
            editor.putInt("favprecount", 0);
            editor.apply();
        }
        id = id + 1;
        // row_position goes down by one per backward step: 3 becomes 2, 1 becomes 0 and 0 becomes
        // -1.
        if (row_position == 1) {
            row_position = 0;
        } else {
            row_position = row_position - 1;
        }
        Log.i("previous", "next picture" + id);
        getPicture(viewPager1.getCurrentItem());
    }

    /**
     * Finds the row by word, so with duplicate words one matching row supplies the examples, date
     * and level. Any failure, such as i outside rank when an arrow is tapped at either end or no
     * matching row, is caught and leaves the views as they were.
     */
    public void getPicture(int i) {

        Log.i("row_previous", i + "");
        try {
            Log.i("words", rank[i] + "");
            Cursor res = DB.rawQuery("SELECT * FROM favorite WHERE fword = ?", new String[]{rank[i]});
            // Set before the row is read, so favClick targets this word even if a read below
            // fails.
            fword = rank[i];
            res.moveToFirst();
            String examp = res.getString(res.getColumnIndex("fExample"));
            String date = res.getString(res.getColumnIndex("fdate"));
            int fid = res.getInt(res.getColumnIndex("fid"));
            // Example with 4 favorites: i = 3 hides the next arrow, i = 0 hides the back arrow,
            // and with a single favorite both are hidden.
            if (i == rank.length-1) {
                nextBtn.setVisibility(View.INVISIBLE);
                next_card.setVisibility(View.INVISIBLE);
            } else {
                nextBtn.setVisibility(View.VISIBLE);
                next_card.setVisibility(View.VISIBLE);
            }
            if (i == 0) {
                backBtn.setVisibility(View.INVISIBLE);
                back_card.setVisibility(View.INVISIBLE);
            } else {
                backBtn.setVisibility(View.VISIBLE);
                back_card.setVisibility(View.VISIBLE);
            }
            // Splits on the literal "**": "a**b**c" gives three example pages. A text made only of
            // "**" pairs splits to zero pieces and the previous example pager stays; a null text
            // throws and is caught.
            popul = examp.split("\\*\\*");
            if (popul.length == 0) {

            } else {
                Log.i("exampls", popul[0]+rank[i]);
                adapt = new ViewPagerAdapter(this, popul);
                viewPager.setAdapter(adapt);
            }
            // The stored fdate value, matched exactly, replaces the label set from "cat" in
            // onCreate; any other value shows the easy label.
            if (date.equals("Advanced words")) {
                dateText.setText(getString(R.string.hard));
            } else if (date.equals("Intermediate words")) {
                dateText.setText(getString(R.string.medium));
            } else {
                dateText.setText(getString(R.string.easy));
            }

            // Every card here comes from the favorite table, so the heart is drawn filled and
            // check becomes false, which makes the next favClick delete.
            try {
                String w = res.getString(res.getColumnIndex("fword"));
                favorite.setImageResource(R.mipmap.ic_fill_fav);
                favorite.setColorFilter(getResources().getColor(R.color.red1));
                check = false;
                res.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPicture has set check to false for the card shown, so a tap deletes its word.
     */
    public void favClick(View view) {
        //favorite
        if (check) {
            // Only redraws the heart and flips check; nothing is written to the table.
            favorite.setImageResource(R.mipmap.ic_fill_fav);
            favorite.setColorFilter(getResources().getColor(R.color.red1));
            check = false;

        } else {

            favorite.setImageResource(R.drawable.ic_favorite);
            favorite.setColorFilter(getResources().getColor(R.color.black));
            // Deletes every row holding this word, duplicates included, using the word getPicture
            // stored in fword.
            DB.execSQL("DELETE  FROM favorite WHERE fword = ?", new Object[]{fword});
            // Tells both pagers their data changed; adapt is the examples adapter that getPicture
            // last set.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapt.notifyDataSetChanged();
                    adapt1.notifyDataSetChanged();
                }
            });
            // Leaves for MainActivity and finishes, so the arrays built in onCreate, which still
            // hold the deleted word, are not shown again.
            Intent intent = new Intent(WordsDetail.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    public void backClick(View view) {
        Log.i("back pressed", id + "");

        // Loads the previous card directly, then moves the pager; the move fires onPageSelected,
        // which calls previousPicture, loads the same card again and counts the tap toward the
        // backward ad cadence. At page 0 the load fails and is caught, and the pager, clamped to
        // 0, does not move.
        getPicture(viewPager1.getCurrentItem() - 1);

        viewPager1.setCurrentItem(viewPager1.getCurrentItem() - 1);
    }

    public void nextClick(View view) {
        Log.i("next pressed", id + "");
        // Same as backClick going forward: the tap counts toward nextPicture's cadence, and on the
        // last card getPicture(rank.length) fails and is caught while the clamped pager stays put.
        getPicture(viewPager1.getCurrentItem() + 1);

        viewPager1.setCurrentItem(viewPager1.getCurrentItem() + 1);
    }
}
