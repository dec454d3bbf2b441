/*
 * Shows the chosen level's words as swipeable cards and runs the screen's points, reward dialogs,
 * ads and launch counters around them. onCreate creates tables in the static DB and fills the
 * parallel arrays rank, country, population, pronounciation, parts_speech, synonyms and antonyms.
 * It fills them from the level table on the first open and from the saved DATE_LIST set after
 * that, then hands them to the pager adapter. Each page change records history, moves the share
 * fields and calls nextPicture or previousPicture, which count turns in preferences, time point
 * awards and show interstitials. Points sit under "points" in the "PointsCount" preferences, which
 * increment, the dialogs and the timer all read and write.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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
import com.google.android.material.navigation.NavigationView;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MainActivity extends AppCompatActivity {
    String strclientid = "";
    PagerAdapter adapt, adapt1;
    /**
     * check is false while the card's word is in the saved favourites set and true otherwise;
     * getPicture sets it together with the heart icon.
     */
    Boolean check = true;
    ViewPager viewPager;
    TextView dateText, earned;
    DownloadTask task;
    DownloadTask1 task1;
    DownloadTask2 task2;
    Cursor cur, cursor, cursor1;
    /**
     * ads_pref is the file that holds the ad settings, the first-open flag "opened", the saved
     * word list DATE_LIST and the current card's word, meaning and example.
     */
    SharedPreferences sharePrefs, prefs, spref, sRecord, sTotal, datePref, ads_pref;
    SharedPreferences.Editor ads_edit;
    /**
     * todayDate holds the day as dd-MM-yyyy from onCreate; addHistory stores it as hdate, and it
     * is also saved as "current" in the "cDate" preferences.
     */
    String test = "null", example, todayDate, date;
    ImageView backBtn, favorite, nextBtn;
    private ImageView _btn1, _btn2, _btn3;
    SharedPreferences wordPrefs;
    Intent intent;
    /**
     * country and population hold each card's meaning and example; with rank and the four arrays
     * below they are parallel, so one index gives all of one word's fields.
     */
    String[] country, population, fav;
    String w, result2, result3, result4;
    /**
     * Column positions in the favorite table, taken from its cursor in onCreate; the favourites
     * tab passes fidIndex and wordsIndex on as extras.
     */
    int wordsIndex, meaningsIndex, examplesIndex, fidIndex;
    ArrayList<String> favWords = new ArrayList<String>();
    int hId;
    int id;
    CardView back_card, next_card;

    int fId, total;
    NavigationView navigationView;
    DrawerLayout mDrawerLayout;
    String listValue;
    Toolbar toolbar;
    TextView points;
    DownloadTask3 tip_task;
    /**
     * Static, so the inner tasks reach the same handles; DB is the "datab" database opened in
     * onCreate and used by addHistory, getPicture, insertTest and the download tasks.
     */
    protected static SQLiteDatabase DB,wordDB;
    /**
     * Static speech engine, made in onCreate and stopped, shut down and nulled in onDestroy.
     */
    static TextToSpeech t1;
    ArrayList<String> words = new ArrayList<String>();
    /**
     * Row id of the newest words row, saved as "Record" in "MyRecord" by DownloadTask2 and read
     * back in onCreate.
     */
    int lastRecord;
    ImagesCache cache;
    Cursor wordCursor;
    Cursor pnCursor, pnCursor1, hisCursor, starCursor, favCursor, examCursor, hisCursor1, hisCursor2;
    Boolean autoStart;
    /**
     * rank holds the word of each card by pager position; its length sets the card count and the
     * last index, where Next is hidden.
     */
    String[] rank;

    /**
     * extraPoints is the points total in memory; each change to it is written back to "points" in
     * the "PointsCount" preferences.
     */
    int k, fav_count, wordsWithoutStatus, extraPoints;
    String serverCurrent;
    /**
     * Ad settings read from ads_pref in onCreate; banner_status and interstitial_status are
     * compared with the exact string "true".
     */
    String banner_status, interstitial_status,interstitial_id_low,interstitial_id_medium, banner_id, interstitial_id;
    String[] parts_speech;
    String[] antonyms;
    String[] synonyms;
    String[] pronounciation;
    /**
     * Static, so it stays false for the rest of the process after the first onCreate; the cache
     * reset it guards runs once per process, not once per screen.
     */
    private static boolean RUN_ONCE = true;
    /**
     * "PAcStatus" from the "com.example.mlapp" preferences; "free" or the default "pstatus" turns
     * on the banner, interstitial showing and the share menu item.
     */
    String restoredPACStatus;
    /**
     * Consent result as text; an empty value or "non_personalized", in any case, makes ad requests
     * carry npa=1.
     */
    String strconsentstatus;
    ConsentForm form;
    private FrameLayout adContainerView;
    private AdView adView;
    private InterstitialAd interstitial;
    ArrayList<String> times = new ArrayList<>();
    /**
     * Last selected pager position, which onPageSelected compares with the new one to tell a
     * forward turn from a backward one.
     */
    private int currentPosition;
    String type;
    String firstDate, fdate;

    // animated points counter state
    int animatedPoints;
    /**
     * Reward for the notification dialog: 10, 20 or 30 points by level; increment counts
     * animatedPoints up to it.
     */
    int notiPoints;
    /**
     * Read by RepetitiveUpdater on each run: while autoIncrement is true it keeps adding points.
     */
    boolean autoIncrement = false;

    /**
     * While only autoDecrement is true, RepetitiveUpdater keeps reposting itself without changing
     * points.
     */
    boolean autoDecrement = false;
    /**
     * Milliseconds between RepetitiveUpdater runs, so a 30-point reward takes about 30 × 70 = 2100
     * ms to count up.
     */
    final long REPEAT_DELAY = 70;
    Handler repeatUpdateHandler = new android.os.Handler();

    /**
     * Called by RepetitiveUpdater on each tick. It adds one to animatedPoints while that is below
     * i, shows extraPoints plus animatedPoints and saves the sum. With extraPoints 150 and i 20,
     * twenty calls take the display from 151 to 170, and later calls change nothing. extraPoints
     * itself is not changed, so the new total lives in the preference until previousPicture reads
     * it back.
     */
    public void increment(int i) {
        if (animatedPoints < i) {
            animatedPoints = animatedPoints + 1;
            points.setText(String.valueOf(extraPoints + animatedPoints));

            SharedPreferences preferences = getSharedPreferences("PointsCount", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("points", extraPoints + animatedPoints);
            editor.apply();
        }
    }

    // Populate the SQLite database with a list of words
    public void newuser_download() {
        // Reads the bundled CSV resource as UTF-8, one word per line. Columns map as 0 word, 1
        // meaning, 2 example, 3 status, 4 partofspeech, 5 pronunciation, 6 synonyms and 7
        // antonyms, each trimmed.
        InputStream inputStream = getResources().openRawResource(R.raw.basic_tableold);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
        String line = "";
        // All inserts share one transaction, marked successful once the whole file is read;
        // endTransaction in finally runs even when reading fails.
        DB.beginTransaction();

        try {
            //reading data from CSV file
            while ((line = reader.readLine()) != null) {
                // The split is on plain commas, so a comma inside a field shifts every column
                // after it. A line with fewer than eight fields throws
                // ArrayIndexOutOfBoundsException, which is not an IOException, so it leaves the
                // method. The finally block then ends the transaction without marking it
                // successful, and every row inserted so far is dropped.
                String[] item = line.split(",");
                ContentValues values = new ContentValues();
                values.put("word", item[0].trim());
                values.put("meaning", item[1].trim());
                values.put("example", item[2].trim());
                values.put("status", item[3].trim());
                values.put("pronunciation", item[5].trim());
                values.put("partofspeech", item[4].trim());
                values.put("synonyms", item[6].trim());
                values.put("antonyms", item[7].trim());
                Log.i("word", item[0].trim());
                DB.insert("words", null, values);

            }
            DB.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            DB.endTransaction();
        }
    }

    /**
     * The order of steps matters. Preferences and views come first, then the tables in DB, then
     * the word arrays. Only after that come the pager, the widget and the favourites, which read
     * those arrays and tables.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.i("internet", isInternetOn() + "");


        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }

        setContentView(R.layout.activity_main);

        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

        //screen view analytics
        try {
            Tracker tracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            tracker.setScreenName("MainPage");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {

        }

        //text to speech initiation
        t1 = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        // Ad settings and word-list state share this file. The banner flag defaults to "true",
        // while the interstitial flag and the unit ids default to empty strings, so no
        // interstitial loads until a "true" is stored.
        ads_pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        ads_edit = ads_pref.edit();
        banner_status = ads_pref.getString("banner_ad_status", "true");
        interstitial_status = ads_pref.getString("interstitial_on_main", "");
        banner_id = ads_pref.getString("banner_id", "");
        interstitial_id = ads_pref.getString("words_inter_id", "");
        interstitial_id_medium =  ads_pref.getString("other_inter_id", "");
        interstitial_id_low = ads_pref.getString("interstitialid_low","");

        SharedPreferences pointsPref = getSharedPreferences("PointsCount", 0);
        SharedPreferences.Editor pointsEdit = pointsPref.edit();

        // The shared image cache; it is reset once per process in the RUN_ONCE block and again in
        // onBackPressed.
        cache = ImagesCache.getInstance();
        favorite = (ImageView) findViewById(R.id.favorite);
        backBtn = (ImageView) findViewById(R.id.back);
        nextBtn = (ImageView) findViewById(R.id.next);
        next_card = (CardView) findViewById(R.id.cardView);
        back_card = (CardView) findViewById(R.id.cardView1);

        extraPoints = pointsPref.getInt("points", 0);
        // A stored 0 is taken as a new user, who starts with 100 points.
        if (extraPoints == 0) {
            pointsEdit.putInt("points", extraPoints = 100).apply();
        }

        // Both turn counters are set to 0 on each creation: "count" in "MyCount" for
        // previousPicture and, just below, "nextcount" in "MyNextCount" for nextPicture. The
        // rating dialog and the ad thresholds therefore count from zero each time the screen
        // opens.
        SharedPreferences preferences = getSharedPreferences("MyCount", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("count", 0);
        editor.apply();

        // Read from "MyCount" here, but replaced later in onCreate by the row count of the
        // favorite table.
        fav_count = preferences.getInt("fav_count", 0);

        SharedPreferences pref = getSharedPreferences("MyNextCount", 0);
        SharedPreferences.Editor editor1 = pref.edit();

        editor1.putInt("nextcount", 0);
        editor1.apply();

        SharedPreferences pref1 = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        restoredPACStatus = pref1.getString("PAcStatus", "pstatus");

        // Starts the ad SDK before any banner or interstitial load below; the completion callback
        // does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(this);

        autoStart = preferenceManager.getBoolean("pref_boot_startup", true);

        SharedPreferences preferences1 = getSharedPreferences("category", 0);
        // Level key. "intermediate" and "advance" pick the new_intermediate and new_advance
        // tables, titles, history tables and rewards. Any other value, including the default, is
        // treated as the beginner level with new_words.
        type = preferences1.getString("wordLevel", "begining");
        _btn1 = (ImageView) findViewById(R.id.btn1);
        _btn2 = (ImageView) findViewById(R.id.btn2);
        _btn3 = (ImageView) findViewById(R.id.btn3);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        listValue = sharedPref.getString("list", "Morning is selected");
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
        sv.fullScroll(ScrollView.FOCUS_DOWN);

        viewPager = (ViewPager) findViewById(R.id.pager);

        viewPager1 = (WrapContentViewPager) findViewById(R.id.pager1);

        dateText = (TextView) findViewById(R.id.dateText);
        earned = (TextView) findViewById(R.id.earned);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // The home item is marked as the current tab, since this screen is home.
        navigation.getMenu().getItem(0).setChecked(true);

        // Home does nothing. Premium, favourites and quiz start their screens in a new task with
        // no transition and consume the click. More starts its screen and also returns true. An
        // unknown id returns false, so that item is not selected.
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_home:
                                break;
                            case R.id.action_premium:
                                intent = new Intent(MainActivity.this, PremiumActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                return true;

                            case R.id.action_fav:
                                intent = new Intent(MainActivity.this, WordsDetail.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // These are column positions from the favorite cursor set later in
                                // onCreate, not row ids; they are set by the time a tab can be
                                // tapped.
                                intent.putExtra("Date", fidIndex);
                                intent.putExtra("Words", wordsIndex);
                                intent.putExtra("cat", type);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                return true;
                            case R.id.action_quiz:
                                intent = new Intent(MainActivity.this, quiz.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                return true;
                            case R.id.action_more:
                                intent = new Intent(MainActivity.this, MenuActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                break;
                            default:
                                return false;
                        }

                        return true;
                    }
                });

        // Both the earned label and the points total open the quiz.
        earned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), quiz.class);
                startActivity(intent);
            }
        });
        points = (TextView) findViewById(R.id.points);

        points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), quiz.class);
                startActivity(intent);
            }
        });

        points.setText("" + extraPoints);

        //reminder data
        SharedPreferences pref2 = getSharedPreferences("reminder", 0);
        SharedPreferences.Editor editor2 = pref2.edit();

        // Reminder hours are kept as a string set; when none are saved, "11" is stored so the
        // reminder list is never empty.
        Set<String> myList = pref2.getStringSet("time", new HashSet<String>());

        if (myList.isEmpty()) {
            Log.i("nullarray", "added");
            times.add("11");
            Set<String> set = new HashSet<String>();
            set.addAll(times);
            editor2.putStringSet("time", set);
            editor2.apply();
        }
        
        SharedPreferences flagPref = getSharedPreferences("pointsFlag", Context.MODE_PRIVATE);

        SharedPreferences offline = getSharedPreferences("OfflinePoints", MODE_PRIVATE);
        SharedPreferences.Editor offlineEditor = offline.edit();
        // This local int shadows the points TextView field, so the offline dialog's click handler
        // reaches the view through MainActivity.this.points.
        int points = offline.getInt("extraPoints", 0);

        //points dialog for slider
        Bundle extras = getIntent().getExtras();

        // Only an intent that carries "EXTRA" gets the reward dialog. Its Collect button starts
        // RepetitiveUpdater, which adds notiPoints one at a time. At the intermediate level, for
        // example, that is 20 points, one every 70 ms.
        if (extras != null && extras.containsKey("EXTRA")) {
            test = extras.getString("EXTRA");

            if (type.equals("intermediate")) {
                notiPoints = 20;
            } else if (type.equals("advance")) {
                notiPoints = 30;
            } else {
                notiPoints = 10;
            }

            final Dialog dialog = new Dialog(MainActivity.this, R.style.game_dialog);
            dialog.setContentView(R.layout.gamedialog);
            dialog.setTitle(getString(R.string.congratulations));
            TextView text = (TextView) dialog.findViewById(R.id.congrats);
            text.setText(getString(R.string.have_earned) + ' ' + notiPoints + ' ' + getString(R.string.earned));

            Button collect = (Button) dialog.findViewById(R.id.collect);
            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag must be set before posting: RepetitiveUpdater checks it on its
                    // first run and would otherwise stop at once.
                    autoIncrement = true;
                    repeatUpdateHandler.post(new RepetitiveUpdater(MainActivity.this));
                    dialog.dismiss();
                }
            });

            dialog.show();

        }

        //points dialog for offline points

        boolean flag = flagPref.getString("pflag", "false").equals("false");

        // The dialog shows only when "pflag" in "pointsFlag" is "false" or missing and some
        // offline points are waiting. The stored amount is zeroed as soon as the dialog shows, so
        // the points are added only if Collect is tapped. The local copy keeps the value for the
        // handler.
        if (flag && offline.getInt("extraPoints", 0) > 0) {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.game_dialog);
            dialog.setContentView(R.layout.gamedialog);
            dialog.setTitle(getString(R.string.congratulations));
            TextView text = (TextView) dialog.findViewById(R.id.congrats);
            text.setText(getString(R.string.have_earned) + ' ' + points + ' ' + getString(R.string.offline_points));

            Button collect = (Button) dialog.findViewById(R.id.collect);

            //loading the animation
            Animation animShake = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);

            //adding blinking effect
            collect.startAnimation(animShake);

            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //increment the points
                    extraPoints = extraPoints + points;

                    // For example, 100 points plus 25 offline points saves 125 under "points" and
                    // shows it.
                    SharedPreferences preferences = getSharedPreferences("PointsCount", 0);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("points", extraPoints);
                    editor.apply();

                    //update points layout
                    MainActivity.this.points.setText("" + extraPoints);
                    dialog.dismiss();
                }
            });

            dialog.show();
            offlineEditor.putInt("extraPoints", 0).apply();

        }

        Log.i("myservice", isMyServiceRunning(AlarmService.class) + "");

        //check running of background service
        if (!isMyServiceRunning(AlarmService.class)) {
            startService(new Intent(this, AlarmService.class));
        }


        //quiz notification
        SharedPreferences tenTimes = getSharedPreferences("tentimes", 0);

        // A launch flagged "refreshfromActivity", in any case, is not counted, and the flag is
        // cleared so the next launch is. The count lives in this activity's own preferences.
        // commit writes it at once, so the check below uses the saved value.
        if (!tenTimes.getString("tenRefreshedfrom", "").equalsIgnoreCase("refreshfromActivity")) {
            SharedPreferences pref3 = getPreferences(0);
            int count = pref3.getInt("qlaunchCount", 0);
            SharedPreferences.Editor editor3 = pref3.edit();
            count += 1;
            editor3.putInt("qlaunchCount", count);

            if (editor3.commit()) {

                // The quiz prompt shows on launch 7, then on launches 14, 24, 34 and so on up to
                // 94, after which the count starts again at 1.
                if (count == 7 || count == 14 || count == 24 || count == 34 || count == 44 || count == 54 || count == 64 || count == 74 || count == 84 || count == 94) {

                    final Dialog dialog = new Dialog(MainActivity.this, R.style.game_dialog);
                    dialog.setContentView(R.layout.gamedialog);
                    dialog.setTitle(Html.fromHtml(getString(R.string.take_quiz)));
                    TextView text = (TextView) dialog.findViewById(R.id.congrats);
                    text.setText(getString(R.string.quiz_notification));

                    Button collect = (Button) dialog.findViewById(R.id.collect);
                    collect.setText(getString(R.string.ok));
                    collect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(getApplicationContext(), quiz.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    if (count == 94) {
                        pref3.edit().putInt("qlaunchCount", 1).apply();
                    }

                }
            }
        } else {
            tenTimes.edit().putString("tenRefreshedfrom", "").apply();
        }

        // Same pattern for "launchCount", which wraps from 30 back to 1. onBackPressed and back
        // write "refreshfromactivity", which matches here because the test ignores case, so the
        // next opening after them is not counted.
        SharedPreferences sharedPreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        if (!sharedPreferences.getString("Refreshedfrom", "").equalsIgnoreCase("refreshfromActivity")) {
            SharedPreferences appLaunchPrefs = getPreferences(0); //private
            int total = appLaunchPrefs.getInt("launchCount", 0);
            SharedPreferences.Editor editor4 = appLaunchPrefs.edit();
            total += 1;
            editor4.putInt("launchCount", total);

            if (editor4.commit()) {

                if (total == 30) {
                    appLaunchPrefs.edit().putInt("launchCount", 1).apply();

                }
            }
        } else {
            sharedPreferences.edit().putString("Refreshedfrom", "").apply();
        }
        // Besides the cache reset, the first creation in the process stores "United_State" as the
        // country in the "university" preferences.
        if (RUN_ONCE) {
            RUN_ONCE = false;
            SharedPreferences prefs = getSharedPreferences("university", 0);
            prefs.edit().putString("country", "United_State").apply();
            Log.i("initialize", "cache");
            cache.clearCache();
            cache.initializeCache();
        }

        if (type.equals("intermediate")) {
            getSupportActionBar().setTitle(R.string.medium);
        } else if (type.equals("advance")) {
            getSupportActionBar().setTitle(R.string.hard);
        } else {
            getSupportActionBar().setTitle(R.string.easy);
        }

        //open database instance
        wordDB = openOrCreateDatabase("Words", SQLiteDatabase.OPEN_READWRITE, null);

        try {
            // Each CREATE uses IF NOT EXISTS, so running it again changes nothing; the ALTER
            // statements are the only steps here that throw once they have already been applied.
            DB = openOrCreateDatabase("datab", SQLiteDatabase.OPEN_READWRITE, null);
            DB.execSQL("CREATE TABLE IF NOT EXISTS favorite(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR ,pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS quizmaster(id INTEGER PRIMARY KEY , word VARCHAR , meaning VARCHAR, level VARCHAR, status VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS QuizQuestion(id INTEGER PRIMARY KEY , question VARCHAR , answer VARCHAR, option1 VARCHAR, option2 VARCHAR, option3 VARCHAR, example VARCHAR, category VARCHAR, level VARCHAR, status VARCHAR, type VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS total_score(id INTEGER PRIMARY KEY , level VARCHAR , category VARCHAR, score VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS Records(id INTEGER PRIMARY KEY , question_id INTEGER , selected_ans VARCHAR, category VARCHAR, level VARCHAR, score VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS tips_master(id INTEGER PRIMARY KEY , message nVARCHAR, favorite_status nVARCHAR, date VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS subdivision_master(id INTEGER PRIMARY KEY , sub_division nVARCHAR, category nVARCHAR, country VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS points_master(id INTEGER PRIMARY KEY , points nVARCHAR, category nVARCHAR, score nVARCHAR)");
            // The history tables this screen writes (addHistory) gain the word's fields that their
            // readers read. As with selected_ans below, once the columns are there the first ALTER
            // throws and the catch ends the block.
            for (String h : new String[]{"begHistory", "intHistory", "adHistory"}) {
                DB.execSQL("CREATE TABLE IF NOT EXISTS " + h + "(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
                for (String column : new String[]{"pronunciation", "partofspeech", "synonyms", "antonyms"}) {
                    DB.execSQL("ALTER TABLE " + h + " ADD COLUMN " + column + " VARCHAR");
                }
            }

            // Reached only on a pass where all twelve history ALTERs succeeded; on a database that
            // already has those columns, the catch skips it.
            DB.execSQL("ALTER TABLE QuizQuestion ADD COLUMN selected_ans VARCHAR DEFAULT 'no'");
            Log.i("database", "created table");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Two identical day strings are built in dd-MM-yyyy form; Locale.ENGLISH keeps the digits
        // plain ASCII whatever the device locale.
        Date myDate2 = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH); // Note format here!
        serverCurrent = simpleDateFormat2.format(myDate2);

        Date myDate1 = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH); // Note format here!
        todayDate = simpleDateFormat1.format(myDate1);

        SharedPreferences currentDate = getSharedPreferences("cDate", 0);
        SharedPreferences.Editor editor5 = currentDate.edit();
        editor5.putString("current", todayDate).apply();

        //getting id

        prefs = getSharedPreferences("MyId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor6 = prefs.edit();
        id = prefs.getInt("Id", 0);
        //getting date
        spref = getSharedPreferences("MyDate", Context.MODE_PRIVATE);
        date = spref.getString("date", "");
        //getting total
        sTotal = getSharedPreferences("MyTotal", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor8 = sTotal.edit();
        //getting last record
        sRecord = getSharedPreferences("MyRecord", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor7 = sRecord.edit();

        SharedPreferences sharedPreferences1 = getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor9 = sharedPreferences1.edit();
        // "auto_start" in the points preferences records that the autostart prompt was shown. It
        // is set to "yes" right after showing, whatever button is pressed, so the prompt appears
        // at most once, and only for the manufacturers listed.
        String hasVisited = pointsPref.getString("auto_start", "no");
        String manufacturer = Build.MANUFACTURER;

        if (("xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer)
                || "Letv".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(manufacturer)
                ||"Honor".equalsIgnoreCase(manufacturer)) && hasVisited.equals("no")) {
            new AlertDialog.Builder(this)
                    .setTitle("Enable Autostart Permission")
                    .setMessage("Do you want to enable Autostart permission?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AutoStartPermissionHelper.getInstance().getAutoStartPermission(MainActivity.this);

                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .show();

            pointsEdit.putString("auto_start", "yes");
            pointsEdit.apply();


        }


        // A consent result saved from an earlier form keeps the form below from loading.
        SharedPreferences consentStatus = getSharedPreferences("consentsdk", MODE_PRIVATE);
        SharedPreferences.Editor shconsenteditor = consentStatus.edit();
        strconsentstatus = consentStatus.getString("consentstatus", "");


        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The update runs asynchronously. The checks below read strconsentstatus as it is when
        // they run, and the listener replaces it in memory when the update arrives, without saving
        // it.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.i("consentstatus", consentStatus.toString());
                strconsentstatus = consentStatus.toString();

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });


        // The form is loaded only when the request comes from the EEA or an unknown region and no
        // result is stored; it shows itself once loaded and saves the choice when closed.
        boolean isInEeaOrUnknown = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown();
        if (isInEeaOrUnknown && strconsentstatus.equalsIgnoreCase("")) {

            // If the address is malformed, privacyUrl stays null and is passed to the builder as
            // it is.
            URL privacyUrl = null;
            try {
                privacyUrl = new URL(BaseAddress.of(this, "https://www.app-site.example/privacy-policy"));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            form = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // A failure to show is swallowed, and the form is not loaded again in
                            // this run.
                            try {
                                form.show();
                            }catch (Exception e){
                            }
                        }

                        @Override
                        public void onConsentFormOpened() {
                            // Consent form was displayed.
                        }

                        @Override
                        public void onConsentFormClosed(
                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            Log.i("consentstatus", consentStatus.toString());
                            // Saving the status here is what keeps later launches from loading the
                            // form again.
                            shconsenteditor.putString("consentstatus", consentStatus.toString()).apply();
                        }

                        @Override
                        public void onConsentFormError(String errorDescription) {
                        }

                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build();
            form.load();
        }


        // Only users with "free" or the default "pstatus" get a consent-aware request and a
        // banner; any other status gets a plain request that only interstitial loads use.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {


            try {
                // With no consent result, or with non-personalized chosen, the npa=1 extra asks
                // the ad network for non-personalized ads.
                if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                    Bundle extras1 = new Bundle();
                    extras1.putString("npa", "1");
                    request = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras1)
                            .build();
                } else {
                    request = new AdRequest.Builder().build();
                }


                adContainerView = findViewById(R.id.ad_view_container);

                // The banner view is created in code with the unit id from the saved settings, so
                // an empty stored id is passed on as it is.
                adView = new AdView(this);
                adView.setAdUnitId(banner_id);
                adContainerView.addView(adView);

                if (banner_status.equals("true")) {

                    try {
                        // The banner loads only on API levels above N and only when the saved flag
                        // is "true"; failures are logged.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                            loadBanner();
                    }catch (Exception e){
                        e.printStackTrace();
                    }



                }

                AdRequest.Builder builder = new AdRequest.Builder();
                if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                    Bundle extras1 = new Bundle();
                    extras1.putString("npa", "1");
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                }
            }catch (Exception e){

            }

        } else {
            request = new AdRequest.Builder().build();
        }

        // fav_count becomes the number of rows in favorite, replacing the value read from
        // preferences.
        Cursor favCursor = DB.rawQuery("SELECT * FROM favorite", null);
        try {
            fav_count = favCursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        favCursor.close();

        // Counts beginner words whose status is NULL; when six or fewer remain and the device is
        // online, only the saved total from "MyTotal" is read.
        Cursor cursor1 = DB.rawQuery("SELECT * FROM new_words WHERE status Isnull", null);
        try {
            wordsWithoutStatus = cursor1.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor1.close();

        Cursor cursor2 = DB.rawQuery("SELECT * FROM new_words ORDER BY id DESC LIMIT 1", null);
        cursor2.moveToFirst();

        cursor2.close();

        Log.i("word_status", wordsWithoutStatus + "");
        if (wordsWithoutStatus <= 6 && isInternetOn()) {
            hisCursor = DB.rawQuery("SELECT * FROM new_words", null);
            hisCursor.close();
            total = sTotal.getInt("count", 0);
        }

        // Tips are fetched at most once. "tips_data" turns "yes" as soon as the task starts,
        // before it finishes, so a failed download is not retried. Offline, the flag stays "no"
        // and the next launch tries again.
        String word_of_the_day = sharedPreferences1.getString("tips_data", "no");
        if (word_of_the_day.equals("no")) {
            if (isInternetOn()) {

                // The tips service gets today's date as MM/dd/yyyy and 0 as the last record date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH); // Note format here!

                String tipsDate = (simpleDateFormat.format(myDate1));

                tip_task = new DownloadTask3();
                tip_task.execute(BaseAddress.of(this, "https://tips-api.example/wordofday_retdailytips.aspx?ucurrentdate=" + tipsDate + "&ulastrecdate=0"));
                editor9.putString("tips_data", "yes").apply();

            } else {
                Toast.makeText(this, "check Internet connection", Toast.LENGTH_SHORT).show();
            }

        }

        // getting data for dates
        cur = DB.rawQuery("SELECT  * FROM favorite", null);
        wordsIndex = cur.getColumnIndex("fword");
        meaningsIndex = cur.getColumnIndex("fMeaning");
        examplesIndex = cur.getColumnIndex("fExample");
        fidIndex = cur.getColumnIndex("fid");
        lastRecord = sRecord.getInt("Record", 0);

        Log.i("lastrecord", lastRecord + "" + id);
        if (type.equals("intermediate")) {
            cursor = DB.rawQuery("SELECT * FROM new_intermediate ORDER BY RANDOM()", null);
        } else if (type.equals("advance")) {
            cursor = DB.rawQuery("SELECT * FROM new_advance ORDER BY RANDOM()", null);
        } else {
            cursor = DB.rawQuery("SELECT * FROM new_words ORDER BY RANDOM()", null);
        }

        cursor.moveToFirst();

        do {
        } while (cursor.moveToNext());


        //store words in share preferneces for higher accessebility
        wordPrefs = getSharedPreferences("words", 0);
        SharedPreferences.Editor editor10 = wordPrefs.edit();
        Set<String> set = new HashSet<String>();
        set.addAll(words);
        editor10.putStringSet("w", set);
        editor10.apply();


        // "opened" defaults to "yes". The first creation therefore loads the whole level table in
        // random order and saves its words as DATE_LIST. Each later creation rebuilds the arrays
        // from that saved set instead of running a fresh random query.
        if (ads_pref.getString("opened", "yes").equals("yes")) {
            //update word list on first launch
            if (type.equals("intermediate")) {
                wordCursor = DB.rawQuery("SELECT * FROM new_intermediate ORDER BY RANDOM()", null);
            } else if (type.equals("advance")) {
                wordCursor = DB.rawQuery("SELECT * FROM new_advance ORDER BY RANDOM()", null);
            } else {
                wordCursor = DB.rawQuery("SELECT * FROM new_words ORDER BY RANDOM()", null);
            }

            try {
                // All seven arrays are sized to the row count, so index i names one word in every
                // array.
                rank = new String[wordCursor.getCount()];
                country = new String[wordCursor.getCount()];
                population = new String[wordCursor.getCount()];
                pronounciation = new String[wordCursor.getCount()];
                parts_speech = new String[wordCursor.getCount()];
                synonyms = new String[wordCursor.getCount()];
                antonyms = new String[wordCursor.getCount()];

                // load the first record
                wordCursor.moveToFirst();
                // i and n always advance together, so both index the same card.
                int i = 0, n = 0;

                do {
                    String cword2 = wordCursor.getString(wordCursor.getColumnIndex("word"));
                    String cmeaning2 = wordCursor.getString(wordCursor.getColumnIndex("meaning"));
                    String cexample2 = wordCursor.getString(wordCursor.getColumnIndex("example"));
                    String pronunciation = wordCursor.getString(wordCursor.getColumnIndex("pronunciation"));
                    String parts = wordCursor.getString(wordCursor.getColumnIndex("partofspeech"));
                    String synonyms = wordCursor.getString(wordCursor.getColumnIndex("synonyms"));
                    String antonyms = wordCursor.getString(wordCursor.getColumnIndex("antonyms"));

                    rank[i] = cword2;
                    country[n] = cmeaning2;
                    population[n] = cexample2;

                    MainActivity.this.pronounciation[i] = pronunciation;
                    MainActivity.this.parts_speech[n] = parts;
                    MainActivity.this.synonyms[n] = synonyms;
                    MainActivity.this.antonyms[n] = antonyms;

                    i++;
                    n++;
                    Log.i("array", wordCursor.getCount() + "");

                } while (wordCursor.moveToNext());
                wordCursor.close();


            } catch (Exception e) {
                e.printStackTrace();
            }

            // "opened" is cleared even when loading threw, so the next launch takes the saved-list
            // branch.
            ads_edit.putString("opened", "no").apply();

            //save list in sharepreference
            Set<String> set1 = new HashSet<>(Arrays.asList(rank));
            ads_edit.putStringSet("DATE_LIST", set1);
            ads_edit.apply();

        } else {
            // update word list from saved data
            words.clear();
            Set<String> set2 = ads_pref.getStringSet("DATE_LIST", null);
            // The list is read back in the set's iteration order, which sets the card order on
            // later launches.
            words.addAll(set2);

            rank = new String[words.size()];
            country = new String[words.size()];
            population = new String[words.size()];
            pronounciation = new String[words.size()];
            parts_speech = new String[words.size()];
            synonyms = new String[words.size()];
            antonyms = new String[words.size()];

            //get all the futher items
            for (int j = 0; j < words.size(); j++) {
                if (type.equals("intermediate")) {
                    wordCursor = DB.rawQuery("SELECT * FROM new_intermediate WHERE word = ?", new String[]{words.get(j)});
                } else if (type.equals("advance")) {
                    wordCursor = DB.rawQuery("SELECT * FROM new_advance WHERE word = ?", new String[]{words.get(j)});
                } else {
                    wordCursor = DB.rawQuery("SELECT * FROM new_words WHERE word = ?", new String[]{words.get(j)});
                }

                try {

                    wordCursor.moveToFirst();

                    do {
                        String cword2 = wordCursor.getString(wordCursor.getColumnIndex("word"));
                        String cmeaning2 = wordCursor.getString(wordCursor.getColumnIndex("meaning"));
                        String cexample2 = wordCursor.getString(wordCursor.getColumnIndex("example"));
                        String pronunciation = wordCursor.getString(wordCursor.getColumnIndex("pronunciation"));
                        String parts = wordCursor.getString(wordCursor.getColumnIndex("partofspeech"));
                        String synonyms = wordCursor.getString(wordCursor.getColumnIndex("synonyms"));
                        String antonyms = wordCursor.getString(wordCursor.getColumnIndex("antonyms"));

                        rank[j] = cword2;
                        country[j] = cmeaning2;
                        population[j] = cexample2;

                        MainActivity.this.pronounciation[j] = pronunciation;
                        MainActivity.this.parts_speech[j] = parts;
                        MainActivity.this.synonyms[j] = synonyms;
                        MainActivity.this.antonyms[j] = antonyms;

                        Log.i("array", wordCursor.getCount() + "");

                    } while (wordCursor.moveToNext());
                    wordCursor.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }


        //implement viewpager
        adapt1 = new ViewPagerAdapter1(this, rank, country, population, pronounciation, parts_speech, synonyms, antonyms, "main");
        viewPager1.setAdapter(adapt1);
        // The pager starts at card 100, so the word list needs more than 100 entries; with fewer,
        // rank[100] below throws.
        viewPager1.setCurrentItem(100);
        viewPager1.setOffscreenPageLimit(0);
        // currentPosition starts at 7 while the pager sits at 100. The first page selection at any
        // position above 7, including 99, therefore counts as a forward turn and runs nextPicture.
        // After that, currentPosition tracks the real position.
        viewPager1.mCurrentPagePosition = 7;
        currentPosition = 7;


        // Card 100 supplies the first share text and the saved "current_*" values, and it is the
        // first word added to history.
        share_word = rank[100];
        share_meaning = country[100];
        share_example = population[100];

        ads_edit.putString("current_word", rank[100]).apply();
        ads_edit.putString("current_meaning", country[100]).apply();
        ads_edit.putString("current_example", population[100]).apply();
        addHistory(100);


        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(MainActivity.this);
        RemoteViews remoteView = new RemoteViews(getPackageName(),
                R.layout.new_app_widget);

        //update data in widget: a partial update keeps the tap NewAppWidget set
        remoteView.setTextViewText(R.id.id_label, rank[100]);
        remoteView.setTextViewText(R.id.id_value, country[100]);
        ComponentName myWidget = new ComponentName(getApplication(), NewAppWidget.class);
        // Every placed instance of the widget gets the same word and meaning.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(myWidget);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteView);

        // RESULT_OK with an empty intent is set for any caller that started this screen for a
        // result.
        Intent resultValue = new Intent();
        setResult(RESULT_OK, resultValue);


        viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            public void onPageScrollStateChanged(int state) {

            }

            // Runs after each page change, including those made by the Back and Next buttons. The
            // share fields and history move to the new card, then the turn direction picks
            // nextPicture or previousPicture. Going from 101 to 102 runs nextPicture; going from
            // 102 to 101 runs previousPicture.
            @SuppressLint("ResourceType")
            public void onPageSelected(int position) {

                share_word = rank[position];
                share_meaning = country[position];
                share_example = population[position];
                addHistory(position);

                Log.i("worddd", rank[position]);

                if (currentPosition < position) {
                    currentPosition = currentPosition + 1;
                    nextPicture();
                    currentPosition = position;
                } else {
                    currentPosition = currentPosition - 1;
                    previousPicture();
                    currentPosition = position;
                }

                // The wrap-content pager is measured again so its height fits the new card.
                viewPager1.reMeasureCurrentPage(viewPager1.getCurrentItem());

            }


        });


        //favorite words

        try {
            // With no favourites, moveToFirst fails, getString throws, and the catch leaves
            // favWords empty.
            Cursor cursorFav = DB.rawQuery("SELECT * FROM favorite ", null);
            cursorFav.moveToFirst();

            do {
                String m = cursorFav.getString(cursorFav.getColumnIndex("fword"));

                favWords.add(m);
            } while (cursorFav.moveToNext());

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The favourite words are saved as the "words" set in "favorite", which getPicture reads
        // to colour the heart icon.
        sharePrefs = getSharedPreferences("favorite", 0);

        SharedPreferences.Editor favoritesEditor = sharePrefs.edit();
        Set<String> set1 = new HashSet<>();
        set1.addAll(favWords);
        favoritesEditor.putStringSet("words", set1);
        favoritesEditor.apply();

    }

    /**
     * Records the word of card i in its level's history table with its fields and today's date,
     * once: History lists it, HistoryWords pages through the table.
     */
    private void addHistory(int i) {
        String table = type.equals("intermediate") ? "intHistory" : type.equals("advance") ? "adHistory" : "begHistory";
        // queryNumEntries with the bound word counts the existing rows, so a word is stored once
        // per level table however often its card is shown; a visit on a later day leaves hdate as
        // first stored.
        if (DatabaseUtils.queryNumEntries(DB, table, "hword = ?", new String[]{rank[i]}) == 0) {
            ContentValues v = new ContentValues();
            v.put("hword", rank[i]);
            v.put("hmeaning", country[i]);
            v.put("hexample", population[i]);
            v.put("hdate", todayDate);
            v.put("pronunciation", pronounciation[i]);
            v.put("partofspeech", parts_speech[i]);
            v.put("synonyms", synonyms[i]);
            v.put("antonyms", antonyms[i]);
            DB.insert(table, null, v);
        }
    }

    /**
     * Makes the pager's adapter rebuild its pages after the arrays change.
     */
    public void updatePager() {

        viewPager1.getAdapter().notifyDataSetChanged();
    }

    //checking internet connection
    public final boolean isInternetOn() {

        // True only when an active network is connected or connecting; a missing service or no
        // active network gives false.
        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connec != null) {
            NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();

            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The status is read again here rather than taken from the field, so the share item
        // follows the value saved when the menu is built.
        SharedPreferences pref1 = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        String restoredPACStatus = pref1.getString("PAcStatus", "pstatus");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            MenuItem item = menu.findItem(R.id.share);
            item.setVisible(true);

        } else {
            MenuItem item = menu.findItem(R.id.share);
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share builds its text from the share fields of the card on screen.
        if (item.getItemId() == R.id.share) {
            getDefaultShareIntent();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {

        // The flag marks the next opening as a return, so the launch counter in onCreate skips it.
        SharedPreferences sharedPreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        sharedPreferences.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

        // The home screen starts with CLEAR_TOP and this one finishes; the app settings and the
        // image cache are reset after that.
        Intent intent = new Intent(MainActivity.this, homeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        SharedPreferences appSPref = getSharedPreferences("App_settings", 0);
        SharedPreferences.Editor appSharedPref = appSPref.edit();
        appSharedPref.putString("initialise", "false").apply();
        appSharedPref.putString("subcat", "abc").apply();
        cache.clearCache();
        cache.initializeCache();

    }

    public void back() {

        // Same return flag as onBackPressed, but this opens the splash screen and leaves this
        // activity running.
        SharedPreferences sharedPreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        sharedPreferences.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

        Intent intent = new Intent(MainActivity.this, splashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }


    /**
     * Downloads one text body and inserts its words into the beginner words table while a
     * non-cancelable progress dialog shows.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;


        String result2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(MainActivity.this, "", "Downloading Words ....", true, false);
        }

        @Override
        protected String doInBackground(String... urls) {


            try {

                // The body is read one char at a time with the platform default charset; any
                // failure returns null.
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                int i = reader.read();
                String result = "";
                while (i != -1) {
                    result = result + (char) i;
                    i = reader.read();
                }
                return result;

            } catch (Exception e) {

                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                dialog.dismiss();
            }
            try {
                // Apostrophes become backticks, records are split on "$$$$" and fields on "----",
                // and commas in synonyms and antonyms become "_". For example, "big----large----a
                // big dog----big----adjective----huge,vast----small" stores synonyms "huge_vast".
                // A null body, or a record with fewer than seven fields, throws into the empty
                // catch; rows inserted before that stay.
                result2 = result.replace("'", "`");
                String[] newStr = result2.split("\\$\\$\\$\\$");


                for (int i = 0; i < newStr.length; i++) {
                    String fields[] = newStr[i].split("----");
                    DB.execSQL("INSERT INTO words(word,meaning,example,pronunciation, partofspeech, synonyms, antonyms) VALUES (?,?,?,?,?,?,?)",
                            new Object[]{fields[0], fields[1], fields[2], fields[3], fields[4], fields[5].replace(",", "_"), fields[6].replace(",", "_")});
                }

                Log.i("response", result);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Same download and parsing as DownloadTask, inserting into the intermediate table.
     */
    public class DownloadTask1 extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;


        String result2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(MainActivity.this, "", "Downloading Words ....", true, false);
        }

        @Override
        protected String doInBackground(String... urls) {


            try {

                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                int i = reader.read();
                String result = "";
                while (i != -1) {
                    result = result + (char) i;
                    i = reader.read();
                }
                return result;

            } catch (Exception e) {

                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                dialog.dismiss();
            }
            try {
                result2 = result.replace("'", "`");
                String[] newStr = result2.split("\\$\\$\\$\\$");


                for (int i = 0; i < newStr.length; i++) {
                    String fields[] = newStr[i].split("----");

                    DB.execSQL("INSERT INTO intermediate(word,meaning,example,pronunciation, partofspeech, synonyms, antonyms) VALUES (?,?,?,?,?,?,?)",
                            new Object[]{fields[0], fields[1], fields[2], fields[3], fields[4], fields[5].replace(",", "_"), fields[6].replace(",", "_")});


                }

                Log.i("response", result);

            } catch (Exception e) {
            }

        }
    }

    /**
     * Same download and parsing as DownloadTask for the advance table. It then recreates the
     * activity and saves the newest words row id.
     */
    public class DownloadTask2 extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;


        /**
         * These fields shadow the outer DB and lastRecord. The inserts use MainActivity.DB
         * explicitly, and lastRecord starts at 0 for each task.
         */
        SQLiteDatabase DB;
        int lastRecord;

        String result2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(MainActivity.this, "", "Downloading Words ....", true, false);
        }

        @Override
        protected String doInBackground(String... urls) {


            try {

                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                int i = reader.read();
                String result = "";
                while (i != -1) {
                    result = result + (char) i;
                    i = reader.read();
                }
                return result;

            } catch (Exception e) {

                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                dialog.dismiss();
            }
            try {
                result2 = result.replace("'", "`");
                String[] newStr = result2.split("\\$\\$\\$\\$");


                for (int i = 0; i < newStr.length; i++) {
                    String fields[] = newStr[i].split("----");
                    MainActivity.DB.execSQL("INSERT INTO advance(word,meaning,example,pronunciation, partofspeech, synonyms, antonyms) VALUES (?,?,?,?,?,?,?)",
                            new Object[]{fields[0], fields[1], fields[2], fields[3], fields[4], fields[5].replace(",", "_"), fields[6].replace(",", "_")});
                }

                Log.i("response", result);

            } catch (Exception e) {
                Log.i("error_exc", e + "");
            }

            // The rest of this method still runs after recreate is called.
            recreate();


            //getting last records
            Cursor cr = MainActivity.DB.rawQuery("SELECT * FROM words ORDER BY id DESC LIMIT 1", null);
            cr.moveToFirst();
            if (cr.getCount() != 0) {
                lastRecord = cr.getInt(cr.getColumnIndex("id"));
            }
            SharedPreferences preferences = getSharedPreferences("MyRecord", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("Record", lastRecord);
            editor.apply();
            cr.close();

        }
    }


    /**
     * Downloads daily tips without a progress dialog and inserts each one as a message and date
     * with favorite_status 'no'.
     */
    public class DownloadTask3 extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;


        String tip_result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {


            try {

                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                int i = reader.read();
                String result = "";
                while (i != -1) {
                    result = result + (char) i;
                    i = reader.read();
                }
                return result;

            } catch (Exception e) {

                e.printStackTrace();
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            try {
                // Uses the same record and field separators as the word tasks, but only the first
                // two fields; a null body ends in the empty catch.
                tip_result = result.replace("'", "`");
                String[] newStr = tip_result.split("\\$\\$\\$\\$");


                for (int i = 0; i < newStr.length; i++) {
                    String fields[] = newStr[i].split("----");
                    DB.execSQL("INSERT INTO tips_master(message,date,favorite_status) VALUES (?,?,'no')",
                            new Object[]{fields[0], fields[1]});
                }

                Log.i("response", result);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles a forward turn. It counts turns in "nextcount", sends advance-level users to the
     * premium screen after seven and shows an interstitial every thirteenth turn. Then it moves id
     * on and refreshes the favourite icon.
     */
    public void nextPicture() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyNextCount", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int current_count = sharedPreferences.getInt("nextcount", 0);

        // At the advance level, the turn that finds the count at 7 opens the premium screen and
        // finishes this one without changing id.
        if (current_count >= 7 && type.equals("advance")) {

            Intent intent = new Intent(MainActivity.this, PremiumActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

            return;
        }


        Log.i("next count", current_count + "");
        // From 0, the first twelve turns raise the count to 12, and the thirteenth takes the
        // branch below, which shows any held ad and resets the count to 0.
        if (current_count < 12) {
            current_count = current_count + 1;
            SharedPreferences preferences1 = getSharedPreferences("MyNextCount", 0);
            SharedPreferences.Editor editor1 = preferences1.edit();
            editor1.putInt("nextcount", current_count);
            editor1.apply();

        } else if (current_count == 12) {

            if (interstitial_status.equals("true")) {


                // The load is asynchronous, so the ad shown just below can only be one loaded by
                // an earlier turn or dismiss callback; the ad requested here replaces the field
                // when it arrives.
                InterstitialAd.load(MainActivity.this, interstitial_id, request,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                MainActivity.this.interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");


                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());

                                MainActivity.this.interstitial = null;
                            }
                        });
            }

            if (interstitial != null) {
                // Only "free" or "pstatus" users see the ad, although it is loaded for any status
                // when the flag is "true".
                if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                    interstitial.show(MainActivity.this);
                }
            }
            SharedPreferences preferences = getSharedPreferences("MyNextCount", 0);
            SharedPreferences.Editor editor11 = preferences.edit();

            editor11.putInt("nextcount", 0);
            editor11.apply();

        }

        // While an ad is held, each forward turn sets the callback again. After dismissal, the
        // callback rebuilds the request from the consent choice and loads the next ad, trying once
        // more if that fails.
        if (interstitial != null)
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");


                    if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

                        if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            request = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                        } else {
                            request = new AdRequest.Builder().build();
                        }

                        if (interstitial_status.equals("true"))
                            InterstitialAd.load(MainActivity.this, interstitial_id, request,
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            MainActivity.this.interstitial = interstitialAd;
                                            Log.i("TAG", "onAdLoaded");


                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // retry the load once

                                            if (interstitial_status.equals("true"))
                                                InterstitialAd.load(MainActivity.this, interstitial_id, request,
                                                        new InterstitialAdLoadCallback() {
                                                            @Override
                                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                                MainActivity.this.interstitial = interstitialAd;
                                                                Log.i("TAG", "onAdLoaded");

                                                            }

                                                            @Override
                                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                // Handle the error
                                                                Log.i("TAG", loadAdError.getMessage());

                                                                MainActivity.this.interstitial = null;
                                                            }
                                                        });
                                        }
                                    });

                    } else {
                        request = new AdRequest.Builder().build();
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
                    Log.d("TAG", "The ad was shown.");
                }
            });


        // id follows the turn, so getPicture reads the row after the current one.
        id += 1;

        getPicture(id);


    }

    /**
     * Shows a non-cancelable rating dialog. Each of the three choices saves "rate_clicked" as
     * "yes", so previousPicture stops offering it. The two lower choices open a share chooser with
     * the store link, and five stars opens the store page.
     */
    private void showratedialog() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rateapp);
        dialog.setCancelable(false);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated again and replaces the one set above; the lookups below find
        // views in this second copy.
        dialog.setContentView(layoutInflater.inflate(R.layout.rateapp, null));

        TextView rate3to4star = (TextView) dialog.findViewById(R.id.threetofourstars);
        rate3to4star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads_edit.putString("rate_clicked", "yes").apply();

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.strsharesubject));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zaldenia.wordoftheday");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                dialog.cancel();

            }
        });

        TextView rateonetwostar = (TextView) dialog.findViewById(R.id.onetotwostars);
        rateonetwostar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ads_edit.putString("rate_clicked", "yes").apply();

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.strsharesubject));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zaldenia.wordoftheday");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                dialog.cancel();
            }
        });

        TextView five_stars = (TextView) dialog.findViewById(R.id.fivestars);
        five_stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads_edit.putString("rate_clicked", "yes").apply();

                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.zaldenia.wordoftheday")));
                dialog.cancel();

            }
        });
        dialog.show();
        // The width is set after show so the dialog spans the screen.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The pager of word cards; its current item, compared with rank.length, decides whether Back
     * and Next are shown.
     */
    WrapContentViewPager viewPager1;
    /**
     * Word, meaning and example of the card on screen, used to build the share text.
     */
    String share_word, share_meaning, share_example;
    /**
     * Pending points timer; it is replaced on every backward turn.
     */
    CountDownTimer timer;

    /**
     * Handles a backward turn. It starts the points timer, may offer the rating dialog and counts
     * turns in "count" with the same limits as nextPicture. Then it moves id back.
     */
    public void previousPicture() {

        // The total is read again from preferences, so points saved elsewhere since the last read,
        // for example by increment or the dialogs, are kept when the timer adds to it.
        extraPoints = getSharedPreferences("PointsCount", 0).getInt("points", 0);

        // Because the old timer is cancelled, points come only after six seconds without another
        // backward turn; quick turns give nothing until the user pauses.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Award by level: beginner 2, intermediate 4, advance 6, so a beginner at 150
                // points is saved and shown as 152.
                if (type.equals("intermediate")) {
                    extraPoints = extraPoints + 4;
                } else if (type.equals("advance")) {
                    extraPoints = extraPoints + 6;
                } else {
                    extraPoints = extraPoints + 2;
                }
                SharedPreferences preferences = getSharedPreferences("PointsCount", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("points", extraPoints);
                editor.apply();

                points.setText("" + extraPoints);

            }
        }.start();

        SharedPreferences preferences = getSharedPreferences("MyCount", 0);
        SharedPreferences.Editor editor = preferences.edit();
        int current_count = preferences.getInt("count", 0);

        // The rating dialog appears on the turn that finds the count at 5, which is the sixth
        // backward turn after opening, until a rating choice has been tapped.
        if(current_count == 5 && ads_pref.getString("rate_clicked", "no").equals("no"))
            showratedialog();

        // Same premium redirect as nextPicture, checked after the timer and the rating dialog have
        // started.
        if (current_count >= 7 && type.equals("advance")) {
            Log.i("previous_count", current_count + "");
            Intent intent = new Intent(MainActivity.this, PremiumActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

            return;
        }


        if (current_count < 12) {
            current_count = current_count + 1;
            SharedPreferences preferences1 = getSharedPreferences("MyCount", 0);
            SharedPreferences.Editor editor1 = preferences1.edit();
            editor1.putInt("count", current_count);
            editor1.apply();

        } else if (current_count == 12) {

            if (interstitial_status.equals("true")) {
                InterstitialAd.load(MainActivity.this, interstitial_id, request,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                MainActivity.this.interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());

                                MainActivity.this.interstitial = null;
                            }
                        });
            }

            // Here the dismiss callback is set only at the thirteenth turn, and only when an ad is
            // held.
            if (interstitial != null) {
                if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                    interstitial.show(MainActivity.this);
                }


                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

                            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                                Bundle extras = new Bundle();
                                extras.putString("npa", "1");
                                request = new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                        .build();
                            } else {
                                request = new AdRequest.Builder().build();
                            }

                            if (interstitial_status.equals("true"))
                                InterstitialAd.load(MainActivity.this, interstitial_id, request,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                MainActivity.this.interstitial = interstitialAd;
                                                Log.i("TAG", "onAdLoaded");


                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // retry the load once

                                                if (interstitial_status.equals("true"))
                                                    InterstitialAd.load(MainActivity.this, interstitial_id, request,
                                                            new InterstitialAdLoadCallback() {
                                                                @Override
                                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                                    MainActivity.this.interstitial = interstitialAd;
                                                                    Log.i("TAG", "onAdLoaded");

                                                                }

                                                                @Override
                                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                    // Handle the error
                                                                    Log.i("TAG", loadAdError.getMessage());

                                                                }
                                                            });
                                            }
                                        });
                        } else {
                            request = new AdRequest.Builder().build();
                        }

                    }
                });
            }

            // Both counters reset here, so an ad on a backward turn also restarts the forward
            // count.
            SharedPreferences preferences1 = getSharedPreferences("MyCount", 0);
            SharedPreferences.Editor editor1 = preferences1.edit();
            editor1.putInt("count", 0);
            editor1.apply();

            SharedPreferences preferences2 = getSharedPreferences("MyNextCount", 0);
            SharedPreferences.Editor editor2 = preferences2.edit();
            editor2.putInt("nextcount", 0);
            editor2.apply();


        }


        // id moves back one, and getPicture reads that row.
        id -= 1;

//        previous cursor
        getPicture(id);


    }


    /**
     * Looks up row wordId in the level table to colour the heart icon and set check, then sets
     * Back and Next visibility from the pager's position.
     */
    public void getPicture(int wordId) {
        try {
            if (type.equals("intermediate")) {
                pnCursor = DB.rawQuery("SELECT * FROM new_intermediate WHERE id = '" + wordId + "'", null);

            } else if (type.equals("advance")) {
                pnCursor = DB.rawQuery("SELECT * FROM new_advance WHERE id = '" + wordId + "'", null);
            } else {
                pnCursor = DB.rawQuery("SELECT * FROM new_words WHERE id = '" + wordId + "'", null);
            }

            // A missing row makes moveToFirst fail and getString throw; the catch then leaves the
            // icon as it was.
            pnCursor.moveToFirst();

            String exampleDetail = pnCursor.getString(pnCursor.getColumnIndex("example"));
            String word = pnCursor.getString(pnCursor.getColumnIndex("word"));

            Set<String> favoriteWordSet = sharePrefs.getStringSet("words", null);

            // If the "words" set was never stored, favoriteWordSet is null and this throws. The catch
            // below then skips the favourite icon update for this word.
            List<String> itemsList1 = new ArrayList<String>(favoriteWordSet);

            // Only this method's copy of the list loses the word; the saved set is unchanged.
            if (itemsList1.contains(word)) {

                favorite.setImageResource(R.mipmap.ic_fill_fav);
                favorite.setColorFilter(getResources().getColor(R.color.red1));
                itemsList1.remove(word);
                check = false;
            } else {
                favorite.setImageResource(R.drawable.ic_favorite);
                favorite.setColorFilter(getResources().getColor(R.color.colordrklight));

                check = true;

            }


            pnCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }



        // Next is hidden on the last card and Back on the first.
        if (viewPager1.getCurrentItem() == rank.length - 1) {
            nextBtn.setVisibility(View.INVISIBLE);
            next_card.setVisibility(View.INVISIBLE);

        } else {
            nextBtn.setVisibility(View.VISIBLE);
            next_card.setVisibility(View.VISIBLE);
        }
        if (viewPager1.getCurrentItem() == 0) {
            backBtn.setVisibility(View.INVISIBLE);
            back_card.setVisibility(View.INVISIBLE);


        } else {
            backBtn.setVisibility(View.VISIBLE);
            back_card.setVisibility(View.VISIBLE);

        }


    }


    // click handler for share button
    public void shareClick(View view) {

        getDefaultShareIntent();
    }

    // click handler for back button
    public void backClick(View view) {
        // getPicture runs for the target card first. setCurrentItem then triggers onPageSelected,
        // which calls previousPicture and so getPicture again with the moved id.
        Log.i("back pressed", id + "");
        getPicture(viewPager1.getCurrentItem() - 1);
        viewPager1.setCurrentItem(viewPager1.getCurrentItem() - 1);

    }

    // click handler for next button
    public void nextClick(View view) {
        Log.i("next pressed", id + "");
        // Same sequence as backClick in the forward direction, ending in nextPicture through
        // onPageSelected.
        getPicture(viewPager1.getCurrentItem() + 1);
        viewPager1.setCurrentItem(viewPager1.getCurrentItem() + 1);
    }

    /**
     * Needs adView and request to have been set by onCreate first; load errors are only logged.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        try {
            adView.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The ad width is the screen width in dp: 1080 pixels at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Adds a favourite row with the word's fields, the given date and the source row id. It
     * returns the new row id, or -1 when the insert fails.
     */
    public long insertTest(String word, String meaning, String example, String date, int dbId) {

        ContentValues values = new ContentValues();

        values.put("fword", word);
        values.put("fMeaning", meaning);
        values.put("fExample", example);
        values.put("fdate", date);
        values.put("wId", dbId);

        return DB.insert("favorite", null, values);

    }


    /**
     * Shared ad request, built in onCreate and rebuilt in the dismiss callbacks; each banner and
     * interstitial load uses whatever it holds at that moment.
     */
    AdRequest request;


    // Getting Share Intent
    private void getDefaultShareIntent() {

        try {
            if (type.equals("intermediate")) {
                pnCursor1 = DB.rawQuery("SELECT * FROM new_intermediate WHERE id = '" + id + "'", null);
            } else if (type.equals("advance")) {
                pnCursor1 = DB.rawQuery("SELECT * FROM new_advance WHERE id = '" + id + "'", null);
            } else {
                pnCursor1 = DB.rawQuery("SELECT * FROM new_words WHERE id = '" + id + "'", null);
            }

            if (pnCursor1 != null) {
                try {
                    pnCursor1.moveToFirst();

                    String d = pnCursor1.getString(pnCursor1.getColumnIndex("word"));
                    String cmeaning2 = pnCursor1.getString(pnCursor1.getColumnIndex("meaning"));
                    String cexample2 = pnCursor1.getString(pnCursor1.getColumnIndex("example"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {

        }

        // Builds the text from the share fields. The example must hold two parts joined by "**",
        // and "_" turns back into commas: "a big_ red dog**big ideas" gives "a big, red dog" and
        // "big ideas". Without "**" the [1] index throws.
        String combine_string = getString(R.string.word) + " " + share_word + "\n" + getString(R.string.meaning) + " " + share_meaning + "\n" + getString(R.string.exam1) + " " + share_example.split("\\*\\*")[0].replace("_", ",") + "\n" + getString(R.string.exam2) + " " + "\n" + share_example.split("\\*\\*")[1].replace("_", ",");

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Word of the Day");
        intent.putExtra(Intent.EXTRA_TEXT, combine_string);

        startActivity(Intent.createChooser(intent, "Share via"));

    }

    /**
     * Scans the running services for one whose class name equals serviceClass's; an empty list
     * gives false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The speech engine is stopped and released with the activity. t1 is static: it is
        // cleared, so the favourite cards make their own engine when they speak.
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
            t1 = null;
        }
        super.onDestroy();
    }

}
