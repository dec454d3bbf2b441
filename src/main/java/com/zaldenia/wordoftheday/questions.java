/*
 * Runs one quiz level of a vocabulary game. It reads the level number and category from shared
 * preferences and loads that level's questions from the local SQLite database into parallel
 * arrays. It then shows either a swipeable question pager or, when a score above zero is already
 * saved for the level, a pie-chart result screen. The answer callbacks updateValue and update
 * record correct and wrong page indices, which the page listeners use to tint the indicator tabs.
 * The finish button saves the run's score to total_score and turns the screen into the result
 * view, whose buttons retake the level, open the answers, or move on to the next level or
 * category. Banner and rewarded ads depend on stored premium and consent settings.
 */
package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;

import github.chenupt.springindicator.SpringIndicator;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Activity that is also the pager's page listener and the click listener for the finish and rate
 * buttons; setReference registers it for both roles.
 */
public class questions extends AppCompatActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    Context context;
    ProgressBar scoreProgress;
    DownloadTask1 task;
    CountDownTimer countDownTimer;
    FrameLayout frameLayout1;
    String result;
    /**
     * Opened in onCreate on the "datab" database and used by every query and update in this class;
     * being static, it is shared with any other code that reads questions.DB.
     */
    protected static SQLiteDatabase DB;
    private String[] correctAns;
    AdRequest request;
    private FrameLayout adContainerView;
    SpringIndicator springIndicator;
    private ViewPager intro_images;
    private LinearLayout pager_indicator;
    int pageCounter = 0;
    private Button btnNext;
    private Button btnRate;
    /**
     * Ten dot images, read by index 0 to 9 in setUiPageViewController, one per question page.
     */
    private int[] indicatorImage = new int[]{R.mipmap.ic_one, R.mipmap.ic_two,
            R.mipmap.ic_three, R.mipmap.ic_four, R.mipmap.ic_five,
            R.mipmap.ic_six, R.drawable.seven, R.drawable.eight,
            R.drawable.nine, R.drawable.ten,};
    private ImageButton btnFinish;
    private GoogleApiClient apiClient = null;
    TextView points;
    TextView text1;

    int currentPage = 0;
    /**
     * Labels for the ten indicator tabs, passed to the pager adapter together with the question
     * arrays.
     */
    String[] titles = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * rowCount is incremented once per question row read in onCreate.
     */
    int rowCount = 0, pendingCount = 0;
    private PieChartView chart;
    private PieChartData data;
    protected View view;
    /**
     * Write position into selected while selected_ans values are copied; it is a field, so its
     * value carries across calls of setReference and onPageSelected.
     */
    int selectedIndex = 0;
    /**
     * Level being played, always one more than the stored level string; for example a stored "4"
     * gives level 5.
     */
    int currentLevel;
    String level;
    String lastLevel;
    /**
     * One-letter category code used in every SQL filter: b for Basic, i for Intermediate, and a
     * for any other category value.
     */
    String cat;
    private ImageView[] dots;
    private int dotsCount;

    private boolean mResolvingConnectionFailure = false;
    private boolean mAutoStartSignInflow = true;
    private boolean mSignInClicked = false;
    // Bool to track whether the app is already resolving an error
    private boolean mResolvingError = false;
    /**
     * Page indices answered correctly and wrongly, filled by updateValue and update and read by
     * the tab-tinting loops in setReference, onPageScrolled and onPageSelected.
     */
    List<Integer> correctPages = new ArrayList<Integer>();
    List<Integer> wrongPages = new ArrayList<Integer>();
    private static final String DIALOG_ERROR = "dialog_error";
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    private static int RC_SIGN_IN = 9001;
    TextView score;
    private quizPagerAdapter mAdapter;
    Button next;
    /**
     * Parallel lists built from the same cursor row, so index n of each list belongs to question
     * n; onCreate copies them into the arrays below for the adapter.
     */
    List<String> wordResources_List = new ArrayList<String>();
    List<String> wordAnswers_List = new ArrayList<String>();
    List<String> option1_List = new ArrayList<String>();
    List<String> option2_List = new ArrayList<String>();
    List<String> selected_List = new ArrayList<String>();
    List<String> option3_List = new ArrayList<String>();
    List<String> example_List = new ArrayList<String>();
    List<String> type_List = new ArrayList<String>();
    List<Integer> id_List = new ArrayList<Integer>();
    private String[] wordResources = {};
    private String[] wordAnswers = {};
    private String[] option1 = {};
    private String[] option2 = {};
    private String[] option3 = {};
    private String[] example = {};
    private String[] type = {};
    private String[] selected = {};
    Integer[] id;
    /**
     * Display options for the result pie chart, applied to PieChartData on both result screens.
     */
    private boolean hasLabels = true;
    private boolean hasLabelsOutside = false;
    private boolean hasCenterCircle = true;
    private boolean hasCenterText1 = true;
    private boolean hasCenterText2 = false;
    private boolean isExploded = false;
    private boolean hasLabelForSelected = false;
    String category;
    String lastscore;
    /**
     * Becomes yes once any rating choice is tapped; while it is no, the rate button is shown next
     * to the finish button on the last page.
     */
    String rate_clicked;
    int quiz1, quiz2, quiz3, last_level1, last_level2;
    String banner_status, interstitial_status, banner_id, interstitial_id,
            interstitial_id_medium, interstitial_id_low;
    SharedPreferences ads_pref;
    SharedPreferences.Editor rate_Edit;
    String strconsentstatus;
    /**
     * Set asynchronously by the load callback in onCreate; it stays null until an ad has loaded or
     * after a load failure, and then the buttons act without showing an ad.
     */
    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar on API 21 and above, where setStatusBarColor exists; clearing the
        // translucent flag lets the colour show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_questions);


        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        points = (TextView) findViewById(R.id.points);
        springIndicator = (SpringIndicator) findViewById(R.id.indicator);
        intro_images = (ViewPager) findViewById(R.id.pager_introduction);
        btnNext = (Button) findViewById(R.id.btn_next);
        TextView title = (TextView) (toolbar).findViewById(R.id.title);
        btnRate = (Button) findViewById(R.id.btn_rate);
        // Ad switches: the banner loads only when banner_ad_status is "true", which is also the
        // default, and rate_clicked defaults to no.
        ads_pref = getSharedPreferences(
                "uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        rate_Edit = ads_pref.edit();
        banner_status = ads_pref.getString("banner_ad_status", "true");
        interstitial_status = ads_pref.getString(
                "interstitial_on_questions", "");
        banner_id = ads_pref.getString("banner_id", "");
        interstitial_id = ads_pref.getString
                ("interstitialid2", "");
        interstitial_id_medium = ads_pref.getString("interstitialid2_medium",
                "");
        interstitial_id_low = ads_pref.getString("interstitialid2_low", "");
        rate_clicked = ads_pref.getString("rate_clicked", "no");

        // PAcStatus decides ads and the premium gate; a missing value reads as pstatus, which is
        // handled like free.
        SharedPreferences Pref = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        String paStatus = Pref.getString("PAcStatus", "pstatus");

        SharedPreferences pref1 = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
        strconsentstatus = pref1.getString("consentstatus", "");

        // Ads are set up only for free or unset status, so any other value, such as premium, gets
        // no banner and no AdView.
        if (paStatus.equalsIgnoreCase("free") || paStatus.equalsIgnoreCase
                ("pstatus")) {
            // Request for Ads
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                //This is how you tell the SDK the user wants Non-Personalized ads
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                request = new AdRequest.Builder().build();
            }

            // Container that hosts the banner.
            adContainerView = findViewById(R.id.ad_view_container);
            // Create an ad.
            adView = new AdView(this);
            // The AdView is created and attached even when the banner switch is off, but it loads
            // only when banner_status is true and the device runs API 25 or higher.
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            if (banner_status.equals("true")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }
        }

        // The points total shown in the toolbar comes from the PointsCount preferences.
        SharedPreferences preferences = getSharedPreferences("PointsCount",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int points_value = preferences.getInt("points", 0);

        points.setText(points_value + "");
        level = getSharedPreferences("checklevel", MODE_PRIVATE).getString(
                "level", "");
        // checklevel must hold an integer string; the level played is one more than it, so "0"
        // plays level 1.
        currentLevel = Integer.parseInt(level) + 1;
        score = (TextView) findViewById(R.id.score);
        text1 = (TextView) findViewById(R.id.text);
        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        context = this;
        // The running quiz score in the quiz preferences is reset to 0 on every entry, so a count
        // from an earlier run does not carry into this one.
        SharedPreferences.Editor edit = getSharedPreferences("quiz", MODE_PRIVATE)
                .edit();
        edit.putInt("score", 0).apply();
        SharedPreferences sharedPreferences = getSharedPreferences("quiz",
                MODE_PRIVATE);
        String download = sharedPreferences.getString("download", "notset");
        category = sharedPreferences.getString("category", "");

        // Maps the stored category name to its code and sets the toolbar title, e.g. Intermediate
        // with level 3 gives the medium-level label followed by 3.
        if (category.equals("Basic")) {
            cat = "b";
            title.setText(getString(R.string.easy_level) + " " + currentLevel);
        } else if (category.equals("Intermediate")) {
            cat = "i";
            title.setText(getString(R.string.medium_level) + " "
                    + currentLevel);
        } else {
            cat = "a";
            title.setText(getString(R.string.hard_level) + " " + currentLevel);
        }

//get the tracker from Application
        Tracker mTracker;
        // Reports the level as an analytics screen name; any failure, such as the application not
        // being an AnalyticsApplication, is swallowed so the quiz still opens.
        try {
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            mTracker = application.getDefaultTracker();

            if (category.equals("Basic")) {
                Log.i("level", "Easy level " + currentLevel);
                mTracker.setScreenName("Easy level " + currentLevel);
            } else if (category.equals("Intermediate")) {
                Log.i("level", "Medium level " + currentLevel);
                mTracker.setScreenName("Medium level " + currentLevel);
            } else {
                Log.i("level", "Hard level " + currentLevel);
                mTracker.setScreenName("Hard level " + currentLevel);
            }
            // Send a screen view.
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
        }
        // lastscore is the saved score for this level and category; 0 leads to the question pager
        // and anything above 0 leads to the result screen.
        Cursor cur = DB.rawQuery(
                "SELECT * FROM total_score where level ='"
                        + String.valueOf(currentLevel) + "'" + " AND "
                        + "category ='" + cat + "'", null);
        try {
            cur.moveToFirst();
            // The column is found by name, so the column order of total_score does not matter.
            lastscore = cur.getString(cur.getColumnIndex("score"));
        } catch (Exception e) {
        }
        // Loads the level's questions in cursor order; each row adds one entry to every list,
        // keeping the lists aligned by index.
        Cursor c = DB.rawQuery("select * from QuizQuestion where " + "level='"
                + currentLevel + "' AND category='" + cat + "'", null);
        if (c != null) {
            try {
                c.moveToFirst();
                if (c.moveToFirst()) {
                    do {
                        wordResources_List.add(c.getString(c
                                .getColumnIndex("question")));
                        wordAnswers_List.add(c.getString(c
                                .getColumnIndex("answer")));
                        option1_List.add(c.getString(c.getColumnIndex
                                ("option1")));
                        option2_List.add(c.getString(c.getColumnIndex
                                ("option2")));
                        option3_List.add(c.getString(c.getColumnIndex
                                ("option3")));
                        example_List.add(c.getString(c.getColumnIndex
                                ("example")));
                        type_List.add(c.getString(c.getColumnIndex
                                ("type")));
                        id_List.add(c.getInt(c.getColumnIndex
                                ("id")));
                        rowCount = rowCount + 1;
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
            }
        }

        // Arrays handed to quizPagerAdapter by setReference; each one has rowCount entries.
        wordResources = wordResources_List
                .toArray(new String[wordResources_List.size()]);
        wordAnswers = wordAnswers_List
                .toArray(new String[wordAnswers_List.size()]);
        option1 = option1_List.toArray(new String[option1_List.size()]);
        option2 = option2_List.toArray(new String[option2_List.size()]);
        option3 = option3_List.toArray(new String[option3_List.size()]);
        example = example_List.toArray(new String[example_List.size()]);
        type = type_List.toArray(new String[type_List.size()]);
        id = id_List.toArray(new Integer[id_List.size()]);
        Log.i("lenght", wordAnswers.length + "");
        if (currentLevel != 6) {
            // Except for level 6, a level whose saved score is 0 opens with a notice dialog about
            // the score needed, shown over the quiz.
            if (lastscore.equals("0")) {
                final Dialog dialog = new Dialog(questions.this, R.style.game_dialog);
                dialog.setContentView(R.layout.gamedialog);
                dialog.setTitle(getString(R.string.best_luck));
                TextView points = (TextView) dialog.findViewById(R.id.congrats);
                points.setText(getString(R.string.score_required));
                Button btnCollect = (Button) dialog.findViewById(R.id.collect);
                Animation animation = AnimationUtils.loadAnimation(this,
                        R.anim.bounce);
                btnCollect.startAnimation(animation);
                btnCollect.setText(R.string.got_it);
                btnCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
        // lastLevel is the level of the last row whose status is 'No' in this category, so it
        // depends on cursor order; last_level1 and last_level2 are the two levels after it.
        Cursor cursor = DB.rawQuery("select * from QuizQuestion where "
                + "status='No'" + " AND category='" + cat + "'", null);
        try {
            cursor.moveToLast();
            lastLevel = cursor.getString(cursor.getColumnIndex("level"));
        } catch (Exception e) {
        }
        last_level1 = Integer.parseInt(lastLevel) + 1;
        last_level2 = Integer.parseInt(lastLevel) + 2;
        for (int i = 0; i < id.length - 1; i++) {

        }
        next = (Button) findViewById(R.id.btn_next);
        final ImageView c_circle = (ImageView) findViewById(R.id.correct);
        final ImageView w_circle = (ImageView) findViewById(R.id.wrong);
        final TextView correcttxt = (TextView) findViewById(R.id.correcttxt);
        final TextView wrongtxt = (TextView) findViewById(R.id.wrongtxt);
        // Result-screen markers start hidden and are shown only together with the chart.
        correcttxt.setVisibility(View.GONE);
        c_circle.setVisibility(View.GONE);
        w_circle.setVisibility(View.GONE);
        wrongtxt.setVisibility(View.GONE);
        // The rewarded ad loads in the background; the retake and view-answers buttons check
        // mRewardedAd when tapped, so a tap before loading finishes skips the ad.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.toString());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d("TAG", "Ad was loaded.");
                    }
                });
        // A positive saved score replaces the question pager with the result screen for that
        // score; setReference is reached only through the else branch below or through a retake.
        if (Integer.parseInt(lastscore) > 0) {
            springIndicator.setVisibility(View.GONE);
            intro_images.setVisibility(View.GONE);
            text1.setVisibility(View.GONE);
            score.setVisibility(View.GONE);
            final PieChartView chart = (PieChartView) findViewById(R.id.chart);
            final TextView retext = (TextView) findViewById(R.id.retaketext);
            final Button retake = (Button) findViewById(R.id.dialogButtonOK);
            final Button viewAns = (Button) findViewById(R.id.viewAns);
            final Button video = (Button) findViewById(R.id.watch_video);
            retake.setVisibility(View.VISIBLE);
            retext.setVisibility(View.VISIBLE);
            viewAns.setVisibility(View.VISIBLE);
            chart.setVisibility(View.VISIBLE);
            correcttxt.setVisibility(View.VISIBLE);
            c_circle.setVisibility(View.VISIBLE);
            w_circle.setVisibility(View.VISIBLE);
            wrongtxt.setVisibility(View.VISIBLE);
            // Two slices, the score and the rest of ten: a saved 7 gives slices of 7 and 3 and the
            // centre text 7/10.
            List<SliceValue> values = new ArrayList<SliceValue>();
            SliceValue sliceValue1 = new SliceValue(Integer.parseInt
                    (lastscore), Color.parseColor("#0099CC"));
            SliceValue sliceValue2 = new SliceValue(10 - Integer.parseInt
                    (lastscore), Color.parseColor("#FFBB33"));
            values.add(sliceValue1);
            values.add(sliceValue2);
            data = new PieChartData(values);
            data.setHasLabels(hasLabels);
            data.setHasLabelsOnlyForSelected(hasLabelForSelected);
            data.setHasLabelsOutside(hasLabelsOutside);
            data.setHasCenterCircle(hasCenterCircle);
            if (hasCenterText1) {
                data.setCenterText1(lastscore + "/" + 10);

                // Get roboto-bold font.
                Typeface tf = Typeface.createFromAsset(getApplicationContext()
                        .getAssets(), "Roboto-Bold.ttf");
                data.setCenterText1Typeface(tf);
                // Get font size from dimens.xml and convert it to sp(library
                // uses sp values).
                data.setCenterText1FontSize(ChartUtils.px2sp(getResources()
                                .getDisplayMetrics().scaledDensity,
                        (int) getResources().getDimension(
                                R.dimen.pie_chart_text1_size)));

            }
            chart.setPieChartData(data);
            // Six correct out of ten passes: the next-level button is labelled with currentLevel +
            // 1, so passing level 4 offers level 5.
            if (Integer.parseInt(lastscore) >= 6) {
                video.setVisibility(View.VISIBLE);
                video.setText(getString(R.string.goto_nextlevel) + " "
                        + String.valueOf(currentLevel + 1));
                if (category.equals("Basic")) {
                    retext.setText(getString(R.string.easy_unlocked) + " "
                            + String.valueOf(currentLevel + 1) + ".");
                } else if (category.equals("Intermediate")) {
                    retext.setText(getString(R.string.medium_unlocked) + " "
                            + String.valueOf(currentLevel + 1) + ".");

                } else {
                    retext.setText(getString(R.string.hard_unlocked) + " "
                            + String.valueOf(currentLevel + 1) + ".");

                }
            } else {
                retext.setText(getString(R.string.retake_quiz));
            }
            if (Integer.parseInt(lastscore) >= 6) {
                // A level string of 19 means level 20, the last one of a category; passing it
                // offers the next category, except in the hard category, where the button is
                // hidden.
                if (Integer.parseInt(level) == 19) {
                    video.setVisibility(View.VISIBLE);
                    if (category.equals("Basic")) {
                        video.setText(getString(R.string.medium_levels));
                        retext.setText(getString(R.string.complete_easylevels));
                    } else if (category.equals("Intermediate")) {
                        video.setText(getString(R.string.hard_levels));
                        retext.setText(getString(R.string
                                .complete_mediumlevels));
                    } else {
                        video.setVisibility(View.GONE);
                        retext.setText(getString(R.string.complete_hardlevels));

                    }
                }
            }
            // Viewing answers asks first; with a loaded rewarded ad the answers screen opens only
            // from the reward callback, otherwise it opens straight away.
            viewAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            questions.this);
                    builder.setTitle(R.string.get_next_word)
                            .setMessage(R.string.view_popup)

                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (mRewardedAd != null) {
                                        Activity activityContext = questions.this;
                                        mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                Log.d("TAG", "The user earned the reward.");
                                                Intent next = new Intent(
                                                        getApplicationContext(),
                                                        answers.class);
                                                startActivity(next);
                                            }
                                        });
                                    } else {
                                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                                        Intent next = new Intent(
                                                getApplicationContext(),
                                                answers.class);
                                        startActivity(next);
                                    }
                                }

                            }).setNegativeButton(R.string.no, null)
                            .setIcon(R.drawable.trophy).show();
                }
            });
            // Retake clears this level's chosen answers and saved score, stores retake as yes,
            // hides the result views and rebuilds the pager through setReference; with a rewarded
            // ad loaded, all of this runs only once the reward is earned.
            retake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            questions.this);
                    builder.setTitle(R.string.get_next_word)
                            .setMessage(R.string.retake_popup)

                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    if (mRewardedAd != null) {
                                        Activity activityContext = questions.this;
                                        mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                retake.setVisibility(View.GONE);
                                                retext.setVisibility(View.GONE);
                                                viewAns.setVisibility(View.GONE);
                                                chart.setVisibility(View.GONE);
                                                video.setVisibility(View.GONE);
                                                c_circle.setVisibility(View.GONE);
                                                w_circle.setVisibility(View.GONE);
                                                correcttxt.setVisibility(View.GONE);
                                                wrongtxt.setVisibility(View.GONE);
                                                // The visible score restarts at 0/10 to match the
                                                // cleared selected_ans values.
                                                score.setText("0/10");
                                                DB.execSQL("UPDATE "
                                                        + "QuizQuestion SET "
                                                        + "selected_ans='no' "
                                                        + "WHERE level='"
                                                        + currentLevel + "' "
                                                        + "AND category='" + cat
                                                        + "'");

                                                next.setVisibility(View.GONE);
                                                btnRate.setVisibility(View.GONE);

                                                // With the saved score back at 0, reopening this
                                                // level leads to the question pager instead of the
                                                // result screen.
                                                DB.execSQL("UPDATE total_score SET score='0' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");

                                                DB.execSQL("UPDATE total_score SET retake='yes' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");
                                                for (int i = 0; i < id.length; i++) {

                                                }
                                                // pageCounter restarts at 0 because onPageSelected
                                                // counts page changes again from the rebuilt pager.
                                                pageCounter = 0;
                                                setReference();

                                            }
                                        });
                                    } else {
                                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                                        retake.setVisibility(View.GONE);
                                        retext.setVisibility(View.GONE);
                                        viewAns.setVisibility(View.GONE);
                                        chart.setVisibility(View.GONE);
                                        video.setVisibility(View.GONE);
                                        c_circle.setVisibility(View.GONE);
                                        w_circle.setVisibility(View.GONE);
                                        correcttxt.setVisibility(View.GONE);
                                        wrongtxt.setVisibility(View.GONE);
                                        score.setText("0/10");
                                        DB.execSQL("UPDATE "
                                                + "QuizQuestion SET "
                                                + "selected_ans='no' "
                                                + "WHERE level='" + currentLevel
                                                + "' " + "AND category='" + cat
                                                + "'");

                                        next.setVisibility(View.GONE);
                                        btnRate.setVisibility(View.GONE);

                                        DB.execSQL("UPDATE total_score SET score='0' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");

                                        DB.execSQL("UPDATE total_score SET retake='yes' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");

                                        for (int i = 0; i < id.length; i++) {

                                        }

                                        pageCounter = 0;
                                        setReference();
                                    }
                                }

                            }).setNegativeButton(R.string.no, null)
                            .setIcon(R.drawable.trophy).show();
                }
            });

            video.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // After level 20 is passed, the stored category moves on, Basic to
                    // Intermediate and Intermediate to Advance, and the level list opens.
                    if (Integer.parseInt(lastscore) >= 6 && Integer.parseInt(level) == 19) {
                        SharedPreferences pref = getSharedPreferences(
                                "quiz", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        if (category.equals("Basic")) {
                            edit.putString("category", "Intermediate")
                                    .apply();
                        } else if (category.equals("Intermediate")) {
                            edit.putString("category", "Advance").apply();
                        }
                        Intent quizmng = new Intent(
                                getApplicationContext(),
                                quizlevels.class);
                        startActivity(quizmng);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        // The current category is written back so the next screen reads the same
                        // one.
                        getSharedPreferences("quiz", MODE_PRIVATE).edit()
                                .putString("category", category).apply();
                        // Hard-category levels that meet this condition open the premium dialog
                        // instead of the next quiz, unless the user is premium.
                        if (cat.equals("a") && currentLevel >= 1 && !paStatus.equals("premium")) {
                            // Premium gate: the dialog offers a dismiss button or the premium
                            // screen, and the next level does not open.
                            final Dialog dialog = new Dialog(context,
                                    R.style.game_dialog);
                            dialog.setContentView(R.layout.premiumdialog);
                            dialog.setTitle(getString(R.string.title_activity_premium));
                            TextView points = (TextView) dialog.findViewById(R.id.congrats);
                            points.setText(getString(R.string.quiz_premium));
                            Button btnok = (Button) dialog.findViewById(R.id.ok);
                            Button btnsubscribe = (Button) dialog.findViewById(R.id.collect);
                            btnsubscribe.setText(getString(R.string.subscribe));
                            btnok.setText(getString(R.string.ok));
                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            btnsubscribe.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent next = new Intent(getApplicationContext(), PremiumActivity.class);

                                    startActivity(next);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            // Storing currentLevel as checklevel makes the new questions activity
                            // play the following level; for example, finishing level 4 stores "4",
                            // which the new activity reads as level 5.
                            getSharedPreferences("checklevel", MODE_PRIVATE)
                                    .edit()
                                    .putString("level",
                                            String.valueOf(currentLevel))
                                    .apply();

                            Intent next = new Intent(
                                    getApplicationContext(),
                                    questions.class);
                            // This activity is not finished here, so it stays on the back stack
                            // below the new one.
                            startActivity(next);
                        }
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }

                }
            });

        } else {
            setReference();
        }

    }

    /**
     * True when an active network exists and is connected or connecting; false when the
     * ConnectivityManager or the active network is missing.
     */
    public final boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connec != null) {
            NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // connected to the internet
                if (activeNetwork.isConnectedOrConnecting()) {
                    connected = true;
                }
            }
        }
        return connected;
    }

    /**
     * Shows the question pager, builds a new adapter over the loaded arrays, links the spring
     * indicator, reloads each question's selected_ans into selected and re-tints tabs that were
     * already answered. onCreate calls it when no score is saved, and the retake handlers call it
     * after clearing the level.
     */
    public void setReference() {
        text1.setVisibility(View.VISIBLE);
        score.setVisibility(View.VISIBLE);
        springIndicator.setVisibility(View.VISIBLE);
        intro_images.setVisibility(View.VISIBLE);
        pager_indicator = (LinearLayout) findViewById(R.id.viewPagerCountDots);
        // This activity's onClick tells the two buttons apart by view id.
        btnNext.setOnClickListener(this);
        btnRate.setOnClickListener(this);
        mAdapter = new quizPagerAdapter(questions.this, wordResources,
                wordAnswers, option1, option2, option3, example, id, type,
                titles);
        intro_images.setPageTransformer(true, new ZoomOutPageTransformer());
        intro_images.setAdapter(mAdapter);
        // Returning false leaves every touch to the pager's own swipe handling.
        intro_images.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        springIndicator.setViewPager(intro_images);
        // Page changes arrive through the indicator, which calls this activity's ViewPager
        // callbacks.
        springIndicator.setOnPageChangeListener(this);

        Cursor c_2 = DB.rawQuery("select * from QuizQuestion where "
                + "level='" + currentLevel + "'" + " AND category='" + cat
                + "'", null);
        if (c_2 != null) {
            try {
                c_2.moveToFirst();
                if (c_2.moveToFirst()) {
                    // selected is sized to the row count, and selected_ans values are read in the
                    // same order as the questions.
                    selected = new String[c_2.getCount()];
                    do {

                        selected[selectedIndex] = c_2.getString(c_2
                                .getColumnIndex("selected_ans"));

                        selectedIndex = selectedIndex + 1;
                    } while (c_2.moveToNext());

                }
            } catch (Exception e) {
            }
        }

        // Recolors tabs that were already answered. correctPages holds the indices answered
        // correctly, shown in green, and wrongPages holds the indices answered wrongly, shown in red.
        for (int j = 0; j < selected.length; j++) {
            if (correctPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.green));
            }
            if (wrongPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.red1));
            }
        }
    }

    /**
     * Builds ten dot indicators in pager_indicator from indicatorImage and fills the first with a
     * tinted circle. The loop runs to ten whatever dotsCount is, so the adapter must report at
     * least ten pages for the array writes to stay in range.
     */
    private void setUiPageViewController() {

        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < 10; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(
                    indicatorImage[i]));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(0, 0, 0, 0);

            pager_indicator.addView(dots[i], params);
        }
        Random r = new Random();
        Drawable fill_circle;
        fill_circle = getResources().getDrawable(R.drawable.fill_circle);
        // SRC_ATOP tints the circle's drawn pixels with the colour and keeps its transparent
        // areas.
        fill_circle.setColorFilter(Color.parseColor("#512da8"),
                PorterDuff.Mode.SRC_ATOP);
        dots[0].setImageDrawable(fill_circle);

    }

    /**
     * Rating dialog that back presses and outside touches cannot dismiss. Each choice hides the
     * rate button and stores rate_clicked as yes, so update stops showing the button. The two
     * lower ratings open a share chooser, while five stars opens the store listing through a
     * market URI.
     */
    private void showratedialog() {
        final Dialog dialog = new Dialog(questions.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rateapp);

        dialog.setCancelable(false);
        // This second setContentView replaces the layout set just above with a freshly inflated
        // copy, and the findViewById calls below search that copy.
        dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.rateapp, null));
        TextView threetofour = (TextView) dialog
                .findViewById(R.id.threetofourstars);
        threetofour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnRate.setVisibility(View.GONE);
                rate_Edit.putString("rate_clicked", "yes").apply();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getString(R.string.strsharesubject));
                String shareBody = "https://play.google.com/store/apps/details?id=com.zaldenia.wordoftheday";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                dialog.cancel();
            }
        });
        TextView onetotwo = (TextView) dialog.findViewById(R.id.onetotwostars);
        onetotwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnRate.setVisibility(View.GONE);
                rate_Edit.putString("rate_clicked", "yes").apply();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getString(R.string.strsharesubject));
                String shareBody = "https://play.google.com/store/apps/details?id=com.zaldenia.wordoftheday";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                dialog.cancel();
            }
        });

        TextView fivestars = (TextView) dialog.findViewById(R.id.fivestars);
        fivestars.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                btnRate.setVisibility(View.GONE);
                rate_Edit.putString("rate_clicked", "yes").apply();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.zaldenia.wordoftheday")));
                dialog.cancel();
            }
        });
        dialog.show();
        // The width is set after show so that the dialog spans the full screen width.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The rate button opens the rating dialog. The finish button ends the run, turns the screen
     * into the result view for the running score, saves that score to total_score and resets the
     * running count.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_rate:
                showratedialog();
                break;
            case R.id.btn_next:
                mSignInClicked = true;
                SharedPreferences preferences = getSharedPreferences(
                        "PointsCount", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                int points = preferences.getInt("points", 0);

                SharedPreferences pref = getSharedPreferences("quiz",
                        MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                // quizScore is the count built up during this run in the quiz preferences, which
                // onCreate reset to 0.
                int quizScore = pref.getInt("score", 0);
                springIndicator.setVisibility(View.GONE);
                intro_images.setVisibility(View.GONE);
                text1.setVisibility(View.GONE);
                score.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                btnRate.setVisibility(View.GONE);
                final PieChartView chart = (PieChartView) findViewById(R.id.chart);
                final TextView retext = (TextView) findViewById(R.id.retaketext);
                final Button retake = (Button) findViewById(R.id.dialogButtonOK);
                final Button viewAns = (Button) findViewById(R.id.viewAns);
                final Button video = (Button) findViewById(R.id.watch_video);

                final ImageView c_circle = (ImageView) findViewById(R.id.correct);
                final ImageView w_circle = (ImageView) findViewById(R.id.wrong);
                final TextView correcttxt = (TextView) findViewById(R.id.correcttxt);
                final TextView wrongtxt = (TextView) findViewById(R.id.wrongtxt);
                correcttxt.setVisibility(View.VISIBLE);
                c_circle.setVisibility(View.VISIBLE);
                w_circle.setVisibility(View.VISIBLE);
                wrongtxt.setVisibility(View.VISIBLE);
                retake.setVisibility(View.VISIBLE);
                retext.setVisibility(View.VISIBLE);
                viewAns.setVisibility(View.VISIBLE);
                chart.setVisibility(View.VISIBLE);
                if (quizScore >= 6) {
                    video.setVisibility(View.VISIBLE);
                    // level + 2 equals currentLevel + 1, the number of the next level.
                    video.setText(getString(R.string.goto_nextlevel) + " "
                            + String.valueOf(Integer.parseInt(level) + 2));
                    if (category.equals("Basic")) {
                        retext.setText(getString(R.string.easy_unlocked) + " "
                                + String.valueOf(Integer.parseInt(level) + 2)
                                + ".");
                    } else if (category.equals("Intermediate")) {
                        retext.setText(getString(R.string.medium_unlocked)
                                + " "
                                + String.valueOf(Integer.parseInt(level) + 2)
                                + ".");
                    } else {
                        retext.setText(getString(R.string.hard_unlocked) + " "
                                + String.valueOf(Integer.parseInt(level) + 2)
                                + ".");
                    }
                } else {
                    video.setVisibility(View.GONE);
                    retext.setText(getString(R.string.retake_quiz));
                }
                if (quizScore >= 6) {
                    // As on the saved-score screen, level string 19 is the last level, so passing
                    // it offers the next category, or nothing further in the hard category.
                    if (Integer.parseInt(level) == 19) {
                        video.setVisibility(View.VISIBLE);
                        if (category.equals("Basic")) {
                            video.setText(getString(R.string.medium_levels));
                            retext.setText(getString(R.string.complete_easylevels));
                        } else if (category.equals("Intermediate")) {
                            video.setText(getString(R.string.hard_levels));
                            retext.setText(getString(R.string
                                    .complete_mediumlevels));
                        } else {
                            video.setVisibility(View.GONE);
                            retext.setText(getString(R.string
                                    .complete_hardlevels));
                        }
                    }
                }
                List<SliceValue> values = new ArrayList<SliceValue>();
                // For example, quizScore 8 gives slices of 8 and 2 and the centre text 8/10.
                SliceValue sliceValue1 = new SliceValue(quizScore,
                        Color.parseColor("#0099CC"));
                SliceValue sliceValue2 = new SliceValue(
                        10 - quizScore, Color.parseColor("#FFBB33"));
                values.add(sliceValue1);
                values.add(sliceValue2);
                data = new PieChartData(values);
                data.setHasLabels(hasLabels);
                data.setHasLabelsOnlyForSelected(hasLabelForSelected);
                data.setHasLabelsOutside(hasLabelsOutside);
                data.setHasCenterCircle(hasCenterCircle);
                if (hasCenterText1) {
                    data.setCenterText1(quizScore + "/" + 10);

                    // Get roboto-bold font.
                    Typeface tf = Typeface.createFromAsset(getApplicationContext()
                            .getAssets(), "Roboto-Bold.ttf");
                    data.setCenterText1Typeface(tf);
                    // Get font size from dimens.xml and convert it to sp(library
                    // uses sp values).
                    data.setCenterText1FontSize(ChartUtils.px2sp(getResources()
                                    .getDisplayMetrics().scaledDensity,
                            (int) getResources().getDimension(
                                    R.dimen.pie_chart_text1_size)));

                }

                chart.setPieChartData(data);
                // Same reward-gated flow as on the saved-score screen: the answers open after the
                // reward, or at once when no ad has loaded.
                viewAns.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mRewardedAd != null) {
                            Activity activityContext = questions.this;
                            mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    Log.d("TAG", "The user earned the reward.");
                                    Intent next = new Intent(getApplicationContext(), answers.class);

                                    startActivity(next);
                                }
                            });
                        } else {
                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                            Intent next = new Intent(getApplicationContext(), answers.class);
                            startActivity(next);
                        }


                    }
                });

                // Same retake steps as in onCreate, applied to this result screen's views.
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mRewardedAd != null) {
                            Activity activityContext = questions.this;
                            mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    Log.d("TAG", "The user earned the reward.");
                                    retake.setVisibility(View.GONE);
                                    retext.setVisibility(View.GONE);
                                    viewAns.setVisibility(View.GONE);
                                    chart.setVisibility(View.GONE);
                                    video.setVisibility(View.GONE);
                                    c_circle.setVisibility(View.GONE);
                                    w_circle.setVisibility(View.GONE);
                                    correcttxt.setVisibility(View.GONE);
                                    wrongtxt.setVisibility(View.GONE);
                                    score.setText("0/10");
                                    DB.execSQL("UPDATE QuizQuestion SET "
                                            + "selected_ans='no' "
                                            + "WHERE level='" + currentLevel
                                            + "' " + "AND category='" + cat
                                            + "'");

                                    next.setVisibility(View.GONE);
                                    btnRate.setVisibility(View.GONE);

                                    DB.execSQL("UPDATE total_score SET score='0' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");

                                    DB.execSQL("UPDATE total_score SET retake='yes' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");
                                    for (int i = 0; i < id.length; i++) {

                                    }
                                    pageCounter = 0;
                                    setReference();

                                }
                            });
                        } else {
                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                            retake.setVisibility(View.GONE);
                            retext.setVisibility(View.GONE);
                            viewAns.setVisibility(View.GONE);
                            chart.setVisibility(View.GONE);
                            video.setVisibility(View.GONE);
                            c_circle.setVisibility(View.GONE);
                            w_circle.setVisibility(View.GONE);
                            correcttxt.setVisibility(View.GONE);
                            wrongtxt.setVisibility(View.GONE);
                            score.setText("0/10");
                            DB.execSQL("UPDATE QuizQuestion SET "
                                    + "selected_ans='no' " + "WHERE level='"
                                    + currentLevel + "' " + "AND category='"
                                    + cat + "'");

                            next.setVisibility(View.GONE);
                            btnRate.setVisibility(View.GONE);

                            DB.execSQL("UPDATE total_score SET score='0' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");

                            DB.execSQL("UPDATE total_score SET retake='yes' WHERE level ='" + String.valueOf(currentLevel) + "'" + " AND " + "category = '" + cat + "'");
                            for (int i = 0; i < id.length; i++) {

                            }
                            pageCounter = 0;
                            setReference();
                        }


                    }
                });

                // Saves the finished score for this level and category, so reopening the level
                // goes to the result screen whenever the score is above 0; the running count is
                // then reset.
                DB.execSQL("UPDATE total_score SET score = '"
                        + String.valueOf(quizScore) + "' WHERE level='"
                        + String.valueOf(currentLevel) + "' AND category='"
                        + cat + "'");

                edit.putInt("score", 0).apply();
                // Next-level button on the result screen after a finished run.
                video.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        Cursor cur = DB.rawQuery(
                                "SELECT * FROM total_score where level ='"
                                        + String.valueOf(currentLevel) + "'"
                                        + " AND " + "category ='" + cat + "'",
                                null);
                        try {
                            cur.moveToFirst();
                            String savedScore = cur.getString(cur
                                    .getColumnIndex("score"));
                        } catch (Exception e) {
                        }
                        // The branch is chosen by the button's text: the medium_levels or
                        // hard_levels label means the last level was passed and the category moves
                        // on, and any other label opens the next level.
                        if (video.getText().toString()
                                .equals(getString(R.string.medium_levels))
                                || video.getText().toString()
                                .equals(getString(R.string.hard_levels))) {
                            SharedPreferences pref = getSharedPreferences(
                                    "quiz", MODE_PRIVATE);
                            SharedPreferences.Editor edit = pref.edit();
                            if (category.equals("Basic")) {
                                edit.putString("category", "Intermediate")
                                        .apply();
                            } else if (category.equals("Intermediate")) {
                                edit.putString("category", "Advance").apply();
                            }
                            Intent quizmng = new Intent(
                                    getApplicationContext(),
                                    quizlevels.class);
                            startActivity(quizmng);
                            // Only this branch finishes the activity before the level list opens.
                            finish();
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                        } else {
                            getSharedPreferences("quiz", MODE_PRIVATE).edit()
                                    .putString("category", category).apply();
                            Log.i("category&level", cat + "---" + currentLevel);
                            // Premium status is read again here because the paStatus local of
                            // onCreate is not in scope in this method.
                            if (cat.equals("a") && currentLevel >= 1 && !getSharedPreferences("com.example.mlapp", MODE_PRIVATE).getString("PAcStatus", "pstatus").equals("premium")) {
                                final Dialog dialog = new Dialog(context,
                                        R.style.game_dialog);
                                dialog.setContentView(R.layout.premiumdialog);
                                dialog.setTitle(getString(R.string.
                                        title_activity_premium));
                                TextView points = (TextView) dialog.findViewById(R.id.congrats);
                                points.setText(getString(R.string.quiz_premium));
                                Button btnok = (Button) dialog.findViewById(R.id.ok);
                                Button btnsubscribe = (Button) dialog.findViewById(R.id.collect);
                                btnsubscribe.setText(getString(R.string.subscribe));
                                btnok.setText(getString(R.string.ok));
                                btnok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                btnsubscribe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent next = new Intent(getApplicationContext(), PremiumActivity.class);

                                        startActivity(next);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } else {
                                // As in onCreate, storing currentLevel makes the new activity play
                                // the level after it.
                                getSharedPreferences("checklevel", MODE_PRIVATE)
                                        .edit()
                                        .putString("level",
                                                String.valueOf(currentLevel))
                                        .apply();

                                Intent next = new Intent(
                                        getApplicationContext(),
                                        questions.class);
                                startActivity(next);
                            }
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                        }

                    }
                });

                break;

        }

    }

    /**
     * On every scroll callback, tints the tabs before position i: green for correct and red for
     * wrong. Tabs at or after position i are left as they are.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        for (int j = 0; j < i; j++) {
            if (correctPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.green));
            }
            if (wrongPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.red));
            }

        }

    }

    /**
     * Records the page, reloads selected_ans, re-tints every answered tab and counts the page
     * change in pageCounter.
     */
    @Override
    public void onPageSelected(int i) {
        currentPage = i;
        // Keeps the pager on the page that the indicator reports.
        intro_images.setCurrentItem(i);
        Cursor c_2 = DB.rawQuery("select * from QuizQuestion where "
                + "level='" + currentLevel + "'" + " AND category='" + cat
                + "'", null);
        if (c_2 != null) {
            try {
                c_2.moveToFirst();
                if (c_2.moveToFirst()) {
                    selected = new String[c_2.getCount()];
                    do {

                        selected[selectedIndex] = c_2.getString(c_2
                                .getColumnIndex("selected_ans"));

                        selectedIndex = selectedIndex + 1;
                    } while (c_2.moveToNext());

                }
            } catch (Exception e) {
            }
        }
        for (int j = 0; j < selected.length; j++) {
            if (correctPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.green));
            }
            if (wrongPages.contains(j)) {

                TextView t = springIndicator.getTabs().get(j);
                t.setTextColor(getResources().getColor(R.color.red));
            }

        }

        SharedPreferences pref = getSharedPreferences("quiz", MODE_PRIVATE);
        int score = pref.getInt("score", 0);
        pageCounter = pageCounter + 1;

        SharedPreferences preferences = getSharedPreferences("PointsCount",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int points = preferences.getInt("points", 0);

        if (i == 6) {
            SharedPreferences Pref = context.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
            String paStatus = Pref.getString("PAcStatus", "pstatus");
            if (paStatus.equalsIgnoreCase("free")) {
                // Ads enabled
            } else if (paStatus.equalsIgnoreCase("pstatus")) {
                // Ads enabled
            } else {
                // No Ads
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Sets both refresh markers to refreshfromactivity before returning to the level list;
     * CLEAR_TOP brings back an existing level list by closing the activities above it, and this
     * activity is finished.
     */
    public void back() {
        getSharedPreferences("tentimes", MODE_PRIVATE).edit()
                .putString("tenRefreshedfrom", "refreshfromactivity").apply();
        getSharedPreferences("uk.co.vocabularybuilder.learn.english",
                MODE_PRIVATE).edit()
                .putString("Refreshedfrom", "refreshfromactivity").apply();
        Intent next = new Intent(this, quizlevels.class);
        next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(next);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    /**
     * Handles a correct answer at position. It shows the new score out of ten and the point total
     * and records the page as correct. At the last page, index 9, the finish button appears, and
     * the rate button does too while rate_clicked is no. This method uses the rate_clicked field
     * as it is, whereas update reads it again from preferences.
     */
    public void updateValue(String templet_Score, String tempPoints,
                            int position) {
        score.setText(templet_Score + "/10");
        points.setText(tempPoints + "");
        correctPages.add(position);
        if (position == 9) {
            btnNext.setVisibility(View.VISIBLE);
            if (rate_clicked.equals("no")) {
                btnRate.setVisibility(View.VISIBLE);
            }
        }
        // A Basic level 3 set of only 8 answers has its last index at 7 rather than 9. The finish
        // button appears there in that case only.
        if (position == 7) {
            if (category.equals("Basic") && currentLevel == 3) {
                if (wordAnswers.length == 8) {
                    btnNext.setVisibility(View.VISIBLE);
                    if (rate_clicked.equals("no")) {
                        btnRate.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * Handles a wrong answer at index. It records the page as wrong and applies the same last-page
     * rule as updateValue, after reading rate_clicked again so that a rating made during this
     * session keeps the rate button hidden.
     */
    public void update(int index) {
        wrongPages.add(index);
        rate_clicked = ads_pref.getString("rate_clicked", "no");
        if (index == 9) {
            btnNext.setVisibility(View.VISIBLE);
            if (rate_clicked.equals("no")) {
                btnRate.setVisibility(View.VISIBLE);
            }
        }
        if (index == 7) {
            if (category.equals("Basic") && currentLevel == 3) {
                if (wordAnswers.length == 8) {
                    btnNext.setVisibility(View.VISIBLE);
                    if (rate_clicked.equals("no")) {
                        btnRate.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * Runs the default back handling first, which normally finishes this activity, and then does
     * what back does: it sets the refresh markers and opens the level list with CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getSharedPreferences("tentimes", MODE_PRIVATE).edit()
                .putString("tenRefreshedfrom", "refreshfromactivity").apply();
        getSharedPreferences("uk.co.vocabularybuilder.learn.english",
                MODE_PRIVATE).edit()
                .putString("Refreshedfrom", "refreshfromactivity").apply();
        Intent next = new Intent(getApplicationContext(), quizlevels.class);
        next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(next);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    /**
     * Background task that fetches the first URL argument and returns the whole response body as a
     * string. It reads one character at a time with the platform default charset. Any failure
     * prints the stack trace and returns null.
     */
    public class DownloadTask1 extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            URL url;
            HttpURLConnection urlConnection = null;
            try {
                url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                int data = reader.read();

                // read returns -1 at the end of the stream, which ends the loop.
                while (data != -1) {
                    char current = (char) data;
                    result += current;
                    data = reader.read();
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Created in onCreate only for free or unset premium status; loadBanner uses it after that.
     */
    private AdView adView;
    /**
     * Sizes the banner to the screen width and loads it with the request built in onCreate, so
     * request must be set before this runs.
     */
    private void loadBanner() {

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);
    }
    /**
     * Anchored adaptive size for the full screen width in dp, found by dividing width pixels by
     * density; for example, 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidth = (int) (outMetrics.widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
