/*
 * Builds the quiz hub screen. On creation it sets up an optional adaptive banner, seeds and
 * migrates the SQLite quiz tables under one-time flags kept in the "quiz" preferences, and labels
 * three difficulty buttons with how many levels of each category are finished. Questions live in
 * QuizQuestion and per-level progress in total_score, with categories b, i and a behind the easy,
 * medium and hard buttons. The three click handlers store the chosen category name, may show an
 * interstitial built from the request prepared at the end of onCreate, and then open the level
 * list. The bottom navigation bar and the back key lead to other screens.
 */
package com.zaldenia.wordoftheday;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Holds the ad objects, the static database handle and the per-category level figures read during
 * onCreate. The click handlers depend on request, interstitial_status, interstitial_id and
 * restoredPACStatus, so onCreate must have run to its end before any of them is tapped.
 */
public class quiz extends AppCompatActivity {



    /**
     * Level value of the last unanswered question row returned for categories a, b and i. Each is
     * used as the "of N levels" figure on the matching button and stays null when its lookup finds
     * no row.
     */
    String a_lastLevel,b_lastLevel,i_lastLevel;
    /**
     * Static, so every instance of this activity shares one handle. Each onCreate reassigns it by
     * opening the "datab" database again.
     */
    protected static SQLiteDatabase DB = null;
    int value,value1,value2;
    int aquiz1,aquiz2,aquiz3,bquiz1,bquiz2,bquiz3,iquiz1,iquiz2,iquiz3;
    Animation myAnim;
    private GoogleApiClient apiClient = null;
    /**
     * The banner view is created in code rather than in the layout, and it is only created when
     * the purchase status is free or unset.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Built twice in onCreate: first for the banner, then rebuilt at the end for the interstitial
     * loads in the click handlers. For a purchase status other than free or pstatus, the first
     * build is skipped and the field stays null until the second.
     */
    AdRequest request;
    /**
     * Ad switches and unit ids read from preferences in onCreate. interstitial_status must equal
     * "true" exactly for the click handlers to load interstitials, and its default is empty.
     * restoredPACStatus decides whether a loaded ad is ever shown.
     */
    String banner_status,interstitial_status,banner_id,interstitial_id,interstitial_id_low,restoredPACStatus,strconsentstatus;
    /**
     * Filled asynchronously by a load callback and cleared once the ad is shown or a load fails.
     * Because of this, a tap can only show an ad whose load was started by an earlier tap and has
     * already finished.
     */
    private InterstitialAd interstitial;
    /**
     * Sizes the banner to the current screen width and then starts the load. setAdSize has to come
     * before loadAd, and the shared request must already be built; onCreate builds it before
     * calling here.
     */
    private void loadBanner() {

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(request);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation. The API takes the
     * width in density-independent pixels, so the raw pixel width is converted first.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the default display's size and density. The width reported here
        // excludes system decorations such as the navigation bar.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Divides pixels by density to get dp, and the cast truncates the result. For example,
        // 1080 px at density 3.0 gives 360. Likewise, 1079 px at density 2.75 gives 392.36, which
        // becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                quiz.this, adWidth);

    }

    /**
     * Runs the whole setup in a fixed order: window styling and layout, banner ads, analytics,
     * database open, navigation, schema and data migrations keyed on "quiz" preference flags, the
     * level-count labels, and finally the ad request used by the click handlers. All of the
     * database work, including the first seeding and the file import, runs on the main thread
     * during this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setStatusBarColor needs API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set and
        // FLAG_TRANSLUCENT_STATUS cleared for the colour to take effect. On older devices the
        // system default status bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimaryDark));

        }
        // The layout must be in place before the findViewById calls below for the ad container,
        // the navigation bar and the three buttons.
        setContentView(R.layout.activity_quiz);

        // Ad settings come from a shared ad-settings preferences file. Banner ads default to on.
        // Interstitials default to off, because the empty default never equals "true" in the click
        // handlers.
        SharedPreferences saved_Ad_detail = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        banner_status = saved_Ad_detail.getString("banner_ad_status", "true");
        interstitial_status = saved_Ad_detail.getString("interstitial_on_premium", "");
        banner_id = saved_Ad_detail.getString("banner_id", "");
        interstitial_id = saved_Ad_detail.getString("interstitialid2", "");


        Context context = getApplicationContext();
        SharedPreferences restoredText = context.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // PAcStatus decides whether ads are set up at all. Only "free", or the default "pstatus"
        // when nothing is stored, leads into the ad branch below; the comparison ignores case.
        restoredPACStatus = restoredText.getString("PAcStatus", "pstatus");

        SharedPreferences prff = getSharedPreferences("consentsdk",MODE_PRIVATE);
        // The consent choice is stored under consentstatus. An empty value is treated the same as
        // non_personalized below.
        strconsentstatus = prff.getString("consentstatus", "");

        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

            // The npa extra set to "1" asks AdMob for non-personalized ads. Only an explicit
            // consent value other than non_personalized yields a plain request.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

            } else {

                request = new AdRequest.Builder().build();
            }

            // The AdView is created and attached to ad_view_container even when the banner switch
            // is off, so in that case the container holds a view that never loads.
            adContainerView = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);

            // The switch must be exactly "true"; any other stored text, including a different
            // letter case, keeps the banner empty.
            if (banner_status.equals("true")) {
                // Build.VERSION_CODES.N is API 24, so banners load only on API 25 and above. On
                // API 24 and below the attached view stays empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }
        }


        // Any failure while reporting the screen view is swallowed, for example a
        // ClassCastException when the application object is not an AnalyticsApplication, so the
        // screen still opens.
        try {
            // Get tracker.
            Tracker trackere = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            // Set screen name.
            trackere.setScreenName("Quiz Challenge main page ");
            trackere.send(new HitBuilders.ScreenViewBuilder().build());
        }
        catch (Exception e){
        }

        SharedPreferences lev=getSharedPreferences("category",Context.MODE_PRIVATE);

        // wordLevel defaults to "begining". It is only forwarded to the favourites screen as the
        // cat extra.
        final String type=lev.getString("wordLevel","begining");

        // Opens the app database. The queries below expect the tables favorite, QuizQuestion and
        // total_score to exist; a query on a missing table throws out of onCreate.
        DB = openOrCreateDatabase("datab",SQLiteDatabase.OPEN_READWRITE,null);
        // Only column positions are read here. The cursor is closed without moving to a row, so
        // Word1 and date1 hold the column indexes of fword and fid (or -1 if a column is absent),
        // not stored values.
        Cursor cc=DB.rawQuery("SELECT  * FROM favorite",null);
        final int Word1 = cc.getColumnIndex("fword");
        final int date1 = cc.getColumnIndex("fid");
        cc.close();

        final BottomNavigationView bottomNavigationViews =  findViewById(R.id.bottom_navigation);
        // Marks the second menu item as checked so the bar shows this screen as selected on entry.
        bottomNavigationViews.getMenu().getItem(1).setChecked(true);
        // Each navigation choice starts its target with FLAG_ACTIVITY_NEW_TASK and no transition
        // animation. This activity is not finished by the listener.
        bottomNavigationViews.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            Intent intent;
            @Override
            public boolean onNavigationItemSelected( MenuItem item) {


                switch (item.getItemId()) {
                    case R.id.action_home:
                        intent = new Intent(quiz.this, homeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    // The favourites screen receives the two column indexes read above and the
                    // stored word level as extras.
                    case R.id.action_fav:
                        intent = new Intent(quiz.this, WordsDetail.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("Date", date1);
                        intent.putExtra("Words", Word1);
                        intent.putExtra("cat", type);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    // Choosing the item for the current screen is reported as handled without
                    // starting anything.
                    case R.id.action_quiz:
                        return true;
                    case R.id.action_premium:
                        intent = new Intent(quiz.this, PremiumActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_more:
                        intent = new Intent(quiz.this,  MenuActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                }
                // Returning false for any other id tells the bar the selection was not handled, so
                // the highlighted item does not change.
                return false;
            }
        });

        // One-time setup steps are tracked as string flags in the "quiz" preferences, and each
        // default means the step is still pending. option is the exception: its default "updated"
        // means the answer correction below has not yet run.
        SharedPreferences prefs = getSharedPreferences("quiz",MODE_PRIVATE);
        String option = prefs.getString("option", "updated");
        String download = prefs.getString("download", "notset");
        String add_coloumn = prefs.getString("add_coloumn", "notset");
        String more_quiz = prefs.getString("more_quiz", "notset");
        String advance_issue = prefs.getString("advance_issue", "notset");
        String newquizfile = prefs.getString("new_quizfile", "notset");
        SharedPreferences.Editor editprefs = prefs.edit();
        // While new_quizfile keeps its default, every creation empties QuizQuestion and resets the
        // download and more_quiz flags. The locals download and more_quiz were read before this
        // reset, so the seeding below still follows their earlier values, and the reset only
        // counts on the next creation. For example, with both flags already set, this pass leaves
        // QuizQuestion empty and the next onCreate reseeds it.
        if(newquizfile.equals("notset")){
            DB.delete("QuizQuestion", null, null);
            editprefs.putString("download", "notset").apply();
            editprefs.putString("more_quiz", "notset").apply();
        }
        // Adding the retake column a second time would fail with a duplicate-column error, so the
        // flag limits this ALTER to one run. Later rows either name retake explicitly or get its
        // default 'no'.
        if (add_coloumn.equals("notset")) {

            DB.execSQL("ALTER TABLE total_score ADD COLUMN retake VARCHAR DEFAULT 'no'");

            editprefs.putString("add_coloumn", "set");
            editprefs.apply();
        }

        Log.i("set", download + "");
        // Runs only once questions have been seeded: it corrects the answer of one category i,
        // level 3 question. option then becomes "done", so the UPDATE is not repeated on later
        // creations.
        if (download.equals("set") && option.equals("updated")) {
            Log.i("set", "update question");
            DB.execSQL("UPDATE QuizQuestion SET answer='Nonplussed' WHERE question='Confused about how to behave or respond' and category = 'i' and level = '3'");
            editprefs.putString("option", "done");
            editprefs.apply();
        }
        else if (download.equals("notset")) {

            Log.i("set", "set questions");

            // Built-in rows come in groups of ten per category and level. Four are type W, where
            // the question is the word and the answer its meaning. Four are type M, the reverse.
            // Two are type F: a sentence with a blank, whose example column holds the meaning
            // instead of a sample sentence. Every built-in row starts with status 'No'.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Avert','To stop an incident from occurring','To abolish; to do away with','To be put away for a specific reason','To separate into parts and disappear or go away','I always avert my eyes to avoid seeing the bloody movie scenes','b','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Sentimental','Having excessive emotions about certain things or people','Not influenced or affected by emotions','Full of strong emotions (such as anger or excitement)','The feeling of not having much emotion or interest : an apathetic state','My husband is not sentimental and does not carry a picture of our children or me in his wallet.','b','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Lethargic','Feeling sluggish or lacking energy','Showing or having very little strength, energy, or activity','Lots of energy and style','A lot of energy, effort, and enthusiasm','Just about any time of day, you can find my lethargic cat curled up asleep in the warmest spot she can find.','b','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Lucid','Easy to understand or thinking clearly','Friendly, good-natured, or easy to talk to','To make clear or easy to understand','Easy to break','After staying up for twenty hours, I was far from lucid.','b','1','No','W')");
            // First row of type M in the b level 1 group: the question field holds a meaning, and
            // the answer holds the word the player must pick from four choices.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Similar in some way','Analogous','Disconnected','Dissimilar','Unrelated','All of the actors reading for the role were analogous to each other in appearance.','b','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Easy to break','Brittle','Unbreakable','Flexible','Durable','The boy was able to break the brittle log by stepping on it.','b','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('One that is easily deceived or cheated','Dupe','Undeceive','Cognizant','Hoaxer','My brother is a schemer who is always trying to dupe people out of their money.','b','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Changing one\u2019s mind frequently','Fickle','Constant','Steadfast','Stable','Once we arrived at the movie theater, my fickle sister could not decide which movie she wanted to see.','b','1','No','M')");
            // Type F rows mark the blank with underscores or dashes in the question. The word that
            // fills it is the answer, and the example field carries a short definition.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Without warning, my boss _____ fired me.','Abruptly','Gradually','Slowly','Hesitantly','Suddenly; without notice','b','1','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Janet will _____ from smoking while she is pregnant.','Abstain','Continue','Encourage','Indulge','Restrain oneself from doing or enjoying something','b','1','No','F')");
            // The category i, level 1 group follows: ten rows in the same W, M, F pattern.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Disparate','Very different from each other','To make (someone or something) different in some way','an odd behavior or different way of acting ','Including things taken from many different sources','Because there was so much disparate information on the topic, the research process took longer than expected.','i','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Malodorous','Having an unpleasant fragrance','Unpleasant and likely to cause bad feelings in other people','Very unpleasant or disgusting ','Including things taken from many different sources','The malodorous odor reminds me of rotten eggs.','i','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Proponent','An individual who supports a cause','To refuse to accept or support','Supportive; encouraging','To express one\u2019s support or approval','Mark became a proponent of prison reform after being incarcerated for several years.','i','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Dearth','A scarcity or lack of something','Lack of interest in or concern about something','Lacking care or attention to duty; negligent','Displaying a lack of worry','The dearth of money going into cancer research is putting many lives in danger.','i','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('An overabundant supply','Surfeit','Necessity','Lack','Core','If you need additional towels, you will find a surfeit of them in the hall closet.','i','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('A small portion','Modicum','Whole','Entirety','Lot','All I need is a modicum of money to pay for my basic needs.','i','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Confusion or disorder','Tumult','Calmness','Agreement','Harmony','On the brink of an internal war, the small country has never experienced such tumult in its one hundred year history.','i','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Harsh or corrosive in tone','Vitriolic','Pleasant','Kind','Nice','Your vitriolic comments about my dress hurt my feelings!','i','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Henry is an _____ traveller who has visited over eighty countries.','Urbane','Uncultured','Unpolished','Unrefined','Marked by sophistication','i','1','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Despite her small size, Emma always seems to be _____, even after she has already eaten a sizeable meal.','Ravenous','Satisfied','Full','Thirsty','Very hungry','i','1','No','F')");
            // The category a, level 1 group. After it come the b levels 2 to 5, then i levels 2 to
            // 5, then a levels 2 to 5, ten rows each: fifteen groups in total.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Forlorn','Lonely and miserable','Threatening harm or evil','Worthy of respect and praise','Accuse formally','The forlorn man was so sad he thought about killing himself.','a','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Mendacity','Lack of honesty','Dishonest behavior that is meant to trick someone','Giving the false appearance of being honest or sincere','A private agreement for a dishonest purpose','Jim cannot find employment at a bank because of his mendacity.','a','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Sordid','Very bad or dirty','Bad tempered and gloomy','The feeling something bad might occur','Having a bad smell','The movie described the sordid history of the mafia since 1950.','a','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Venial','Capable of being excused','Not capable of being changed','Causing or capable of causing harm','Capable of being touched, felt, handled, or perceived','We excused our son\u2019s venial lies.','a','1','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Intended to cause delay','Dilatory','Eager','Enthusiatic','Hard -working','My daughter used dilatory tactics to stay up past her bedtime.','a','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Equal to something','Tantamount','Opposite','Reverse','Different','Mooching off your mother at age 35 is tantamount to being a lazy bum.','a','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('A wished-for or desired thing','Desideratum','Avoidance','Aimlessness','Purposelessness','A desideratum for the role of teacher was certification in English.','a','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To baffle or make confusing','Flummox','Clarify','Explain','Enlighten','The confusing speech will probably flummox most listeners.','a','1','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('How dare you make an _____ comment about the pregnant woman\u2019s weight?','Infelicitous','Charming','Beautiful','Elegant','Not well-timed or suitable','a','1','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Just because I\u2019m a bit down today doesn\u2019t mean I\u2019m in a _____ mood!','Lugubrious','Cheerful','Joyful','Happy','Looking or sounding sad and gloomy','a','1','No','F')");
            // Category b, levels 2 to 5, ten rows per level. The level is stored as quoted text
            // like every other field.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Debacle','A disaster or a great failure','A key part of something','Expressing sorrow','Overflowing with strong emotion','When the movie was released, it was called a debacle by the critics.','b','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Gullible','Easily fooled or cheated','quite recent','Having the life of a drifter','An item used to hold something','The gullible woman gave all her money to a fake charity.','b','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Headstrong','Focused on doing what one wants','A subset of science that focuses on the broad topic of insects','One who focuses on materialistic pursuits and has no appreciation of culture and art','Carefree and unconcerned','The headstrong dog would not respond to his master\u2019s calls.','b','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Evacuate','To leave or withdraw from','To give or leave by will ','To force (someone) to leave a country as punishment','To not offer influence to any side','It\u2019s not a good idea to wait until the last minute to evacuate an area.','b','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('An ideal example that people often attempt to duplicate','Archetype','Disorganization','Atypical','Replica','Our country\u2019s founding fathers looked at the archetype of prosperous countries in order to create our own nation.','b','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To join or combine','Amalgamate','Divided','Break down','Disconnect','The two companies will amalgamate in a mutually beneficial merger next week.','b','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Having a large bulky body','Corpulent','Skinny','Slender','Slight','After overeating for months, the skinny girl became somewhat corpulent.','b','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Having reservations or doubts about something','Skeptical','Unquestionable','Convinced','Trustworthy','Skeptical of strangers, the toddler refused to talk to anyone who he had never met before.','b','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To make school more _____, I hired you a tutor.','Feasible','Unreasonable','Impractical','Inconceivable','To do without too much difficulty; possible','b','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The governor has called for an _____ investigation of the city\u2019s police department.','Impartial','Prejudiced','Passionate','Discriminating','To not offer influence to any side','b','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Counterfeit','A fake version of an original item','Not interesting, funny, etc., because of being used too often : not fresh or original','Being overly sentimental to the point it comes across as fake or silly','Copied from something else and usually not as good as the original','The man was arrested for making counterfeit money.','b','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unalloyed','Completely genuine','Founded on something that is not genuine ','Not real or genuine ','Completely obvious, especially in an offensive manner','My best friend announced her unalloyed happiness for my engagement.','b','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Jubilant','Filled with joy','An award or an expression of praise','Filled with sadness or grief','To say that you are unhappy about (something) ','I am jubilant to learn that my sister is finally having a baby.','b','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Referendum','A public vote on a particular issue','To announce something is sacred or devoted to a specific purpose','To make a decision on an issue','An irregular open wound caused by a blunt impact to soft tissue','The employees were asked to vote on a referendum about the company insurance plan.','b','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('An excited state of joy, a good feeling, a state of intense happiness','Euphoria','Unhappiness','Discouragement','Depression','When she received her acceptance letter to Harvard, she was in a state of euphoria for weeks.','b','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Having no significant effect; harmless','Benign','Cancerous','Malignant','Disadvantageous','When the doctor said my tumor was benign, I was so happy.','b','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The condition of being certain or sure about something','Certitude','Uncertainity','Distrust','Doubt','The boy\u2019s mother knew with certitude her son was not a killer.','b','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unique; original','Novel','Common','Familiar','Customary','Jim is always able to find novel ways to make use of broken appliances around the house.','b','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('During the funeral, I could only offer the widow my _____ words.','Plaintive','Joyful','Cheerful','Happy','Expressing sorrow','b','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Jack was very ____at work because he wanted to earn a promotion','Obliging','Inconsiderate','Disobliging','Uncooperative','Accommodating; willing to be of assistance','b','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Magnate','A wealthy and influential business person','To treat (someone) as a very important and famous person','Powerful greed; intense desire to hoard wealth','A person that talks a lot; talkative','My grandfather was considered a very influential and wealthy oil magnate.','b','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Scrutinize','Examine or inspect closely','To motion for an individual to come closer','To read or examine carefully; to look over casually ','A division of philosophy that examines numerous aspects of human intelligence ','I will not purchase the used vehicle until my mechanic has had time to scrutinize it under a microscope.','b','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Zeal','A lot of energy, effort, and enthusiasm','Showing or having very little strength, energy, or activity','feeling a lack of energy or a lack of interest in doing things','lots of energy and style','Because of Barack\u2019s zeal for politics, he knew he would be president one day.','b','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Recapitulate','To review or repeat','To retract a public statement','To repeatedly change your opinions or desires','To cause constant or repeated trouble for ','During the interview, the police asked the witness to recapitulate what he saw numerous times.','b','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Harsh or corrosive in tone','Vitriolic','Pleasant','Gracious','Respectful','Your vitriolic comments about my dress hurt my feelings!','b','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To reduce the length of an item by clipping it','Truncate','Elongate','Enlarge','Stretch','Bill will truncate the huge Christmas tree so it will fit in our small living room.','b','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Not able to think clearly or to understand what is obvious or simple','Obtuse','Intelligent','Sharp','Pointed','If you do not pay attention in math class, you may feel obtuse during the final exam.','b','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Communication that a person cannot comprehend','Jargon','Profoundness','Rationality','Standard','The coach and the quarterback were the only two people who understood the jargon they exchanged.','b','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Because Jim suffers from anxiety, he frequently has fears of ____ disaster.','Impending','Unexpected','Doubtful','Distant','Going to occur; coming','b','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Because our company is____, we have to recycle all paper and plastic items.','Frugal','Lavish','Spendthrift','Generous','Careful in spending money','b','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Emerge','To come forward or appear','Not in a straightforward manner','Not straightforward or honest','Threatening or unfriendly in appearance','Who will emerge victorious at the end of the boxing match?','b','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Irrational','Devoid of reason','Something appearing reasonable or probable','To be put away for a specific reason ','To make a guess based on evidence and reasoning','My irrational horror of heights prevents me from flying.','b','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Vital','Essential for something','Not essential or coming from the outside','To convert into something less thick ','To officially go on the record as approving something','Without the vital clue, we will never be able to solve the mystery.','b','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Rigor','Inflexibility; severity','Luxurious or elegant','Someone who ignores moral values','Gracefully flexible, and often accompanied by being thin and long','During boot camp, we had several participants leave the group because of the program`s rigor.','b','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To silence something','Muted','Strengthen','Articulate','Liberate','Since she muted the music, no one could hear the song.','b','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Being in great abundance','Profusion','Scarcity','Moderation','Poverty','During spring break, college students hit the beaches in profusion.','b','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To move in a quick fashion','Hasten','Dissuade','Decelerate','Procrastinate','Sadly, the new tax law will hasten the closure of many small businesses.','b','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To praise or glorify','Laud','Condemn','Castigate','Censure','The critic will laud the popular movie as one of the best of its time.','b','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('If one does not look too closely, one can easily miss the ____ flaws in the imperfect painting.','Subtle','Honest','Forthright','Ignorant','Hard to notice or see','b','5','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The bank will ____ the monthly account fee if I use my debit card five times in a thirty-day period.','Waive','Expedite','Acknowledge','Retain','To give up one\u2019s rights or claims','b','5','No','F')");
            // Category i, levels 2 to 5, in the same order and pattern.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Imperturbable','Not disturbed or excited easily','Causing harm in a way that is gradual or not easily noticed','Causing great harm or damage often in a way that is not easily seen or noticed ','Not easily stopped or pulled apart : firm or strong','The imperturbable spy refused to give out secret information during his interrogation.','i','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Fervor','Intense and passionate feeling','A strong feeling of dislike or hatred','The feeling something bad might occur','Lack of interest in or concern about something : an indifferent attitude or feeling','The woman`s spiritual fervor led her to leave her husband and become a nun.','i','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unscathed','Untouched or not damaged','Uncalled for; Unwarranted; Unnecessary','Spoiled or damaged','Extremely sarcastic or critical','Somehow, the lone soldier made it across enemy lines unscathed.','i','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Menagerie','A diverse collection','A collection of logs or timber fastened together for conveyance by water','A collection of writings','To collect or accumulate','The zoo has a menagerie of exotic animals.','i','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To list or count off individually','Enumerate','Guess','Estimate','Conceal','I used my time at the podium to enumerate all of the benefits that accrue from daily exercising.','i','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('An odd behavior or different way of acting','Quirk','Normality','Usualness','Inability','Wearing only pink socks is Greg`s oddest quirk.','i','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('An object that acts as a shield','Bulwark','Admittance','Capitulate','Assail','Vaccines act as a bulwark against many childhood diseases.','i','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Vulgar and inappropriate','Profane','Reverent','Consecrated','Puritanical','When the coach heard the referee`s call against his team, he began to yell profane words.','i','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The use of cocaine can impair heart functioning and ---- brain cells.','Atrophy','Increase','Strengthen','Enhance','To weaken in ability or function','i','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('When you ----, you only make a complicated situation worse than it already is.','Prevaricate','Confront','Authenticate','Substantiate','Speak or act in an evasive way','i','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Cacophony','An unpleasant mixture of loud sounds','Making a loud out cry','To yell at; to criticize or scold someone in a loud and angry way ','A mixture of unlike items','When the actor walked into the theater, there was a cacophony of screams from the reporters.','i','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Obliterate','To destroy','Intended to destroy the power or influence of a government or an established belief','To destroy a large number of (plants, animals, people, etc.)','To destroy something at a leisurely pace','Hank`s cheating is sure to obliterate his twenty-year marriage to Helen.','i','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Lugubrious','Looking or sounding sad and gloomy','Causing a strong feeling of sadness','Sad and reflective','Very sad and without hope','Just because I`m a bit down today doesn`t mean I`m in a lugubrious mood!','i','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Turgid','Language that is complex and hard to understand','Difficult to understand','Extremely complex and difficult to follow','Complex; hard to comprehend','The movie`s plot was so turgid that people left the theater completely confused.','i','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To alter the sound or meaning of something','Garble','Decipher','Unscramable','Organize','The boy started to garble the poem when he could not remember the words.','i','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Sneaky and calculating','Wily','Forthright','Honest','Frank','The police tried to catch the wily suspect for several months.','i','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To show or illustrate by example','Exemplify','Conceal','Confuse','Obscure','The high school dropouts exemplify what is wrong with today`s public school system.','i','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Confused about how to behave or respond','Nonplussed','Explicate','Surrender','Enlighten','The famous actor became angry and appeared nonplussed when the interviewer questioned him about his ex-wife.','i','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The obstetrician said the _____ embryo is too small to see right now.','Nascent','Dying','Shrinking','Withering','Recently formed or started','i','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('With so many fights on the field, the game was far from _____.','Humdrum','Uncommon','Extraordinary','Exceptional','Without excitement or variety; boring','i','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Ignominy','Public shame or disgrace','Shameless boldness','Bold and without shame ','To crouch as in fear or shame','Once upon a time, if you were an unwed mother, you were viewed as a source of ignominy.','i','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Opulent','Extravagant and rich','Not certain about something','An idea, thought, or suggestion','Greedy of gain :\u00a0 excessively acquisitive especially in seeking to hoard riches','The couple spent over eighty thousand dollars on opulent kitchen appliances.','i','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Guile','Sly or cunning intelligence','Lacking intelligence; stupid','Showing intelligence and good judgment','A division of philosophy that examines numerous aspects of human intelligence ','Vivian used guile to trick the old man into giving her his money.','i','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Wane','To gradually decrease in value or intensity','To decrease, shrink, diminish, reduce in size','To reduce in degree or intensity','To reduce or gradually eliminate something','Since sales have started to wane, the store is in danger of becoming unprofitable.','i','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Conceit; arrogance','Hauteur','Admiration','Meekness','Timidity','Although my doctor is an intelligent man, his hauteur sometimes makes me feel inadequate.','i','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To stand as an obstacle','Stymie','Explicate','Enlighten','Encourage','The famous pianist refused to let his blindness stymie his successful career.','i','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To waver between different opinions or actions; be indecisive','Vacillate','Plunge','Persist','Adhere','If you vacillate between two positions, there is no way you will win the debate.','i','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Being in the state of dying','Moribund','Energetic','Booming','Operational','The moribund real estate market is causing many agents and brokers to seek new careers.','i','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The president gave the journalists just enough information to ____ their curiosities.','Whet','Dampen','Dishearten','Blunt','To trigger or make desire','i','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('All alone on the deserted island, the man felt completely ____ of hope.','Bereft','Brimming','Replete','Crammed','Deprived','i','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Adroit','Clever or skillful','Having or showing great skill or cleverness','To avoid or escape (someone or something) by being quick, skillful, or clever','A scheme or a clever plot, especially one used to outwit an opponent or achieve a goal','Sarah is considered to be an adroit plastic surgeon.','i','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Rebuttal','An account that is written or stated to contradict another idea','A short but meaningful account','To contradict or deny','The account of how a word came into being','Gil was so hurt by his wife`s accusation he refused to respond with a rebuttal.','i','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Veracity','The quality of being truthful','The quality of expressing something in very few words; briefness','Cheap and poor in appearance or quality','A confident and daring quality that is often seen as shocking or rude','The teacher doubted the student`s veracity when he turned in a paper that had obviously been written by someone else.','i','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Exasperated','Very annoyed','To cause someone to become annoyed or angry','Easily annoyed or angered and likely to argue','A feeling of being frustrated or annoyed because of failure or disappointment ','The exasperated teacher asked the principal to suspend a difficult student.','i','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('A showing of approval or applause','Plaudit','Condemnation','Criticism','Disapproval','The inexperienced singer started to cry when she received a plaudit of a standing ovation.','i','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To approach with an excessive number of requests or questions','Besiege','WithStand','Emancipate','Leave Alone','The homeless people will often besiege tourists with their pleas for money.','i','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To reject something very strongly; hate','Abhor','Cherish','Admire','Idolize','If you abhor mathematics so much, why not switch majors?','i','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unlikeable; nasty','Abrasive','Delightful','Pleasing','Annoying','The player was fined for using abrasive language during the game.','i','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('How can you ____ my behavior while acting in the same manner?','Deplore','Rejoice','Compliment','Endorse','To express displeasure','i','5','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Because Janice was a drama queen, she used a ____ in practically every sentence.','Hyperbole','Disparagement','Belittlement','Understatement','An extravagant exaggeration','i','5','No','F')");
            // Category a, levels 2 to 5, closing the built-in set of one hundred fifty rows.
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Quintessential','A model example of a specific quality','To announce something is sacred or devoted to a specific purpose','One who knows a great deal about a specific topic ','The spirit or identity of a specific time period','Everyone knows watermelon is the quintessential fruit on a hot summer day.','a','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Gesticulate','To express a thought using gestures','A short phrase that expresses a true or wise idea','Expressing personal opinions or beliefs as if they are certainly correct and cannot be doubted','Not done or expressed in a strong, forceful, or excited way','The football coach used nonverbal signals to gesticulate plays to the quarterback.','a','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Vignette','A short but meaningful account','An account that is written or stated to contradict another idea','The account of how a word came into being','A small, short-tailed, commonly hunted bird','The vignette will give potential soldiers a glimpse of a day in the military.','a','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Hone','To perfect a talent or skill','Having or showing great skill or cleverness','Clever or skillful','Skillful handling of a situation','The tennis player practices several hours a day to hone her skills.','a','2','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Pertaining to the smell sense','Olfactory','Odorless','Odious','Omnipotent','My cold is interfering with my main olfactory nerve so I cannot smell anything','a','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Exceptionally funny','Uproarious','Unamusing','Unhumorous','Humorless','Because my son thinks his jokes are uproarious, he is auditioning for a comedy show.','a','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Greatly out of date','Antediluvian','Current','Timeworn','Venerable','To most teenagers, phones connected to wall outlets are antediluvian in nature.','a','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The pausing of an ongoing activity','Moratorium','Continuation','Resumption','Recommencement','Before the moratorium was passed, people were being executed practically every week in Texas.','a','2','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('My overly analytical boss always finds some small error to ----- me over.','Lambaste','Surrender','Compliment','Flatter','To criticize someone harshly','a','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('If I could ----- all of my sad memories, I would be a very happy person.','Efface','Fabricate','Uphold','Preserve','To cause something to fade or disappear','a','2','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Malefactor','One who does evil','A person who does not like other people','To be necessary or proper for (someone) ','To force (someone) to leave a country as punishment','Hopefully, the hero will fatally injure the malefactor during the gunfight.','a','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Epistolary','Associated with written correspondence','A formal printed communication; a written note or letter','A written attack ridiculing a person, group, or institution','Detailed explanation of a written passage','I miss the days of waiting for epistolary communication to arrive from my childhood pen pal.','a','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Churlish','Rude; impolite','Rude and unfriendly','Bad-mannered, rude, or insensitive','A confident and daring quality that is often seen as shocking or rude','Maria is a very efficient nurse, but her patients find her bedside manner to be churlish and unpleasant.','a','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Blunderbuss','An awkward individual','Lacking class or manners; awkward; tactless','Awkward and somewhat incompetent','An individual who has rejected his faith or religious convictions ','Because Alex is a blunderbuss, he tends to fall down a lot.','a','3','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Confused about how to behave or respond','Nonplussed','Explicate','Surrender','Enlighten','Because Jim has an anxiety disorder, he appeared nonplussed behind the podium.','a','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unnatural or fabricated','Contrived','Genuine','Unforced','Real','Jim made the contrived confession after the police threatened him.','a','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unique and amusing','Zany','Judicious','Unhumorous','Reasonable','The comic is entertaining the world with his zany out of the box routine.','a','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unaware of what is present or occurring','Oblivious','Conscious','Sensitive','Mindful','As Gene rapidly ate his dinner, he seemed oblivious to the taste of the burnt food.','a','3','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Wrapping a gift is the perfect way to ____ it from curious eyes.','Enshroud','Divulge','Disclose','Reveal','To make something hidden','a','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('When my husband drinks too much, he has the tendency to act uncomfortably ____.','Untoward','Auspicious','Reasonable','Cordial','Inappropriate','a','3','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Pedagogy','Activities of educating, teaching or instructing','The language used for a particular activity or by a particular group of people','Adequate for cultivating ','Of the worst kind','The school boasts the most progressive pedagogy and a 100% graduation rate.','a','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Ruminate','To think deeply about something','To cut or tear (someones flesh) deeply or roughly','Deeply felt; passionate','Deeply religious','On New Year\u2019s Eve, many people choose to ruminate about their lives.','a','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Pastiche','A mix of unique items','A person or thing that is often awe-inspiring because of its unique quality','Unique; original','Unique and amusing','The rainbow is made of a pastiche of colors.','a','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Utilitarian','Useful and not simply for appearance','Very old and no longer useful, popular, or accepted : very old-fashioned or obsolete','One that is easily deceived or cheated','Old and no longer useful ','The utilitarian house is designed to accommodate a man who is paralyzed from the waist down.','a','4','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To hesitate, stumble, or waver','Falter','Stabilize','Plunge','Endure','Carrie had a feeling that Scott intended to kiss her, and she hoped that this time he wouldn\u2019t falter.','a','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To agree or express agreement','Acquiesce','Dissent','Contradict','Dissuade','Although Larry\u2019s every instinct told him to acquiesce and sign over his company, he decided to fight for his future.','a','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Great and worthy of praise','Lofty','Unobtrusive','Beneath','Despicable','William did not stop until he fulfilled his lofty vision and became the president of his company.','a','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Lacking liveliness; dull','Vapid','Competent','Stimulating','Pungent','For a teenage girl, there is nothing more vapid than having your mom participate in your sleepover.','a','4','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The bruises on the boy\u2019s legs revealed the ____ abuse he had suffered at home.','Flagrant','Restrianed','Disguised','Concealed','Noticeably bad','a','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('The crooks used a ____ con to scam senior citizen into donating to a fake charity.','Pathos','Desolation','Plaintiveness','Poignancy','A feeling of sympathy or pity','a','4','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Credulous','Ready to believe, especially on slight or uncertain evidence','To support or help prove (a statement, theory, etc.) by providing information or evidence','To make a guess based on evidence and reasoning','Not planned or chosen for a particular reason : not based on reason or evidence','For the most part, credulous individuals will believe anything they are told.','a','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Noxious','Harmful','To cause or try to cause the growth or development of (something bad or harmful)','To make (something) less severe, harmful, or painful','To complete a task that one considers beneath him ','You can avoid getting sick so often by frequently washing your hands to eliminate noxious bacteria and viruses.','a','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Extraneous','Not essential or coming from the outside','Essential for something','Not belonging to, outside of','A minor flaw or shortcoming in character or behavior','The extraneous noise from the street was keeping us awake all night, so we moved to a different apartment.','a','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Unctuous','Not expressing true feelings; pretending to display true feelings','Expressing disapproval or belittling the importance of something','showing or expressing too much emotion especially in a foolish or annoying way','Feeling or expressing great joy : very happy ','His unctuous hand gestures let everyone know he was upset about the encounter.','a','5','No','W')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Bitter and unpleasant in taste or smell','Acrid','Complimentary','Delicious','Savory','The acrid smell of a decaying corpse is enough to make anyone vomit.','a','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Deviation from a dominant theory, opinion, or practice','Heresy','Harmony','Orthodoxy','Agreement','Just because an idea is new does not mean it is heresy!','a','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Lively mainly at dusk or sunrise','Crepuscular','Radiant','Illuminated','Manifest','Because of Hank\u2019s crepuscular work schedule, he tends to be more active at dawn and sunset.','a','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('To shrink or flinch, as in fear, disgust or embarrassment','Cringe','Confront','Challenge','Stretch','I cringe every time I read my father`s suicide letter.','a','5','No','M')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('We went to the golf range after a day of ____ at the office.','Tedium','Entertainment','Diversion','Excitement','The condition of being dull or boring for a long period','a','5','No','F')");
            DB.execSQL("INSERT INTO QuizQuestion(question,answer,option1,option2,option3,example,category,level,status,type) VALUES ('Because the horse wanted one of my apples, it started to ____ my arm.','Nuzzle','Separate','Blench','Wince','To touch softly with the nose','a','5','No','F')");


            // Score rows for levels 1 to 5 of each category are added only when new_quizfile is
            // not at its default. With the default, this block adds nothing, and the level counts
            // below see only what total_score already holds.
            if(!newquizfile.equals("notset")) {
                //insert data in table total
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','" + 1 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('b','" + 1 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('i','" + 1 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','" + 2 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('b','" + 2 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('i','" + 2 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','" + 3 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('b','" + 3 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('i','" + 3 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','" + 4 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('b','" + 4 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('i','" + 4 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','" + 5 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('b','" + 5 + "','" + 0 + "')");
                DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('i','" + 5 + "','" + 0 + "')");
            }


            // Marks seeding done, so later creations skip the INSERT block unless the reset above
            // sets the flag back to notset first.
            editprefs.putString("download", "set");
            editprefs.apply();


        }


        // Adds a single score row for category a, level 18, score 0. The advance_issue flag keeps
        // this to one insert.
        if(advance_issue.equals("notset")) {

            //insert data in table total
            DB.execSQL("INSERT INTO total_score(category,level,score) VALUES ('a','"+18+"','"+0+"')");
            // apply is called on the same editor that earlier steps used, so any change still
            // pending on it is saved together with this flag.
            editprefs.putString("advance_issue", "yes").apply();
        }

        // Imports further questions from the raw resource quiz_mainfile_new when more_quiz is
        // notset. The local value was read before the reset above, so a reset here also waits for
        // the next creation.
        if(more_quiz.equals("notset")) {

            InputStream inputStream0 = getResources().openRawResource(R.raw.quiz_mainfile_new);
            // The file is read as UTF-8 so that curly quotes and other non-ASCII characters in the
            // text survive.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream0, Charset.forName("UTF-8")));
            String line = "";
            // All inserts share one transaction so they are committed together.
            // setTransactionSuccessful runs even after an IOException, so rows read before a read
            // error are still kept.
            DB.beginTransaction();
            try {
                while ((line = reader.readLine()) != null) {

                    // A plain comma split means no field may contain a comma. A line with fewer
                    // than nine fields throws ArrayIndexOutOfBoundsException; the IOException
                    // handler does not catch it, so it leaves onCreate with the transaction still
                    // open.
                    String[] coloumns = line.split(",");//Split data by (,)

                    Log.i("questions", coloumns[0]);
                    ContentValues cv = new ContentValues();
                    // Field order in each line: 0 question; 1, 2 and 3 wrong options; 4 example; 5
                    // answer; 6 level; 7 type; 8 category. The answer sits after the example in
                    // the file, unlike the built-in INSERT column order.
                    cv.put("question", coloumns[0].trim());
                    cv.put("option1", coloumns[1].trim());
                    cv.put("option2", coloumns[2].trim());
                    cv.put("option3", coloumns[3].trim());
                    cv.put("answer", coloumns[5].trim());
                    cv.put("example", coloumns[4].trim());
                    cv.put("level", coloumns[6].trim());
                    cv.put("type", coloumns[7].trim());
                    cv.put("category", coloumns[8].trim());
                    // Imported questions start unanswered like the built-in ones, so they take
                    // part in the last-level lookups below.
                    cv.put("status", "No");

                    DB.insert("QuizQuestion", null, cv);

                    // Score rows are only extended for imported levels when new_quizfile is not at
                    // its default. In the default case, imported questions get no total_score rows
                    // from this loop.
                    if(!newquizfile.equals("notset")) {

                        // Reads every score row of the line's category; the last row returned is
                        // compared with the line's level. Lines are expected to list each
                        // category's levels in order.
                        Cursor scoreRows=DB.rawQuery("select * from total_score where category=?",new String[]{coloumns[8].trim()});
                        try {
                            if (scoreRows != null) {
                                // On an empty result, moveToLast returns false and getString
                                // throws. The catch swallows this, so a category with no score
                                // rows never gets one from this loop.
                                scoreRows.moveToLast();
                                // A new score row is added when the line's level differs from that
                                // of the category's last score row. For example, with the last 'b'
                                // row at level 5, the first level 6 line adds ('b','6','0','no'),
                                // and later level 6 lines find that row and add nothing.
                                if (!coloumns[6].trim().equals(scoreRows.getString(scoreRows.getColumnIndex("level")))) {
                                    Log.i("insert", "inserted in total");
                                    // Bound arguments are used here, so a level or category taken
                                    // from the file cannot break the SQL the way a quote would in
                                    // the concatenated inserts above.
                                    DB.execSQL("INSERT INTO total_score(category,level,score,retake) VALUES (?,?,'0','no')", new Object[]{coloumns[8].trim(), coloumns[6].trim()});
                                } else {
                                    Log.i("insert", "not inserted in total");
                                }
                                Log.i("level", scoreRows.getString(scoreRows.getColumnIndex("level")) + coloumns[8].trim() + coloumns[6].trim());
                            }
                            else {

                                // This branch only logs; no score row is written on this path.
                                Log.i("insert", "inserted in total");
                            }
                        }
                        catch (Exception e){
                        }
                    }
                }


            } catch (IOException e1) {
                e1.printStackTrace();

            }

            // Commits everything inserted in the loop. endTransaction must follow
            // setTransactionSuccessful; without that call, every imported row would be rolled
            // back.
            DB.setTransactionSuccessful();
            DB.endTransaction();

            // Both flags are written after the commit. new_quiz is a different key from
            // new_quizfile, which this method reads.
            editprefs.putString("more_quiz", "yes").apply();
            editprefs.putString("new_quiz", "yes").apply();

        }

        PackageManager packageManager = getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The level of the last unanswered b question serves as that category's number of levels.
        // The query has no ORDER BY, so this is the level of whichever row SQLite returns last.
        Cursor b=DB.rawQuery("select * from QuizQuestion where status='No' AND category='b'",null);
        if (b != null) {

            try {
                b.moveToLast();
                // On an empty result, moveToLast is false and getString throws. The exception is
                // ignored and b_lastLevel keeps its previous value, null on the first creation.
                b_lastLevel =  b.getString(b.getColumnIndex("level"));
            }
            catch (Exception e){
            }
        }
        // The cursor is closed right after the single read, so only the level string survives for
        // the button label.
        b.close();
        // The same lookup for category i, which feeds the medium button's total.
        Cursor i=DB.rawQuery("select * from QuizQuestion where status='No' AND category='i'",null);
        if (i != null) {
            try {
                i.moveToLast();
                i_lastLevel =  i.getString(i.getColumnIndex("level"));

            }
            catch (Exception e){
            }
        }
        i.close();
        // The same lookup for category a, which feeds the hard button's total.
        Cursor a=DB.rawQuery("select * from QuizQuestion where status='No' AND category='a'",null);
        if (a != null) {
            try {
                a.moveToLast();
                a_lastLevel =  a.getString(i.getColumnIndex("level"));

            }
            catch (Exception e){
            }
        }
        a.close();


        //total score to enable level
        Cursor b2=DB.rawQuery("SELECT * FROM total_score where category ='b' AND CAST(score AS INTEGER) >= 6",null);
        // These cursors stay open until all three labels have been built, because the labels read
        // getCount from them.
        Cursor i2=DB.rawQuery("SELECT * FROM total_score where category ='i' AND CAST(score AS INTEGER) >= 6",null);
        Cursor a2=DB.rawQuery("SELECT * FROM total_score where category ='a' AND CAST(score AS INTEGER) >= 6",null);

        // button3, button and button2 are the easy, medium and hard buttons, showing categories b,
        // i and a in that order.
        final Button easyButton = (Button) findViewById(R.id.button3);
        final Button mediumButton = (Button) findViewById(R.id.button);
        final Button hardButton = (Button) findViewById(R.id.button2);

        myAnim = AnimationUtils.loadAnimation(this, R.anim.shake);

        Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");


        try{

            // Each label reads "<completed> of <last level> levels completed". For example, 2
            // score rows at 6 or more with a last level of 5 give "2 of 5". A null last level is
            // joined in as the text null. A failure in building the label leaves the button with
            // its layout text.
            easyButton.setText(Html.fromHtml("<b> <font color='#512da8' size='16'>" + getString(R.string.easy) + "</font> </b>" +
                    "<br /><br /><small><font color='#512da8' size='12'>" + b2.getCount() + " " + getString(R.string.of) + " " + b_lastLevel + " " + getString(R.string.levels_completed) + " </font></samll>"));
        }
        catch (Exception e){

        }

        try{

            // Medium label: completed count from i2 and total from i_lastLevel, built the same way
            // as the easy label.
            mediumButton.setText(Html.fromHtml("<b><font color='#512da8' size='16'>" + getString(R.string.medium) + "</font></b> " +
                    "<br /><br /><small><font color='#512da8' size='12'>" + i2.getCount() + " " + getString(R.string.of) + " " + i_lastLevel + " " + getString(R.string.levels_completed) + " </font></small>"));
        }
        catch (Exception e){
        }

        try{

            // Hard label: completed count from a2 and total from a_lastLevel.
            hardButton.setText(Html.fromHtml("<b> <font color='#512da8' size='16'>" + getString(R.string.hard) + "</font></b> " +
                    "<br /><br /><small><font color='#512da8' size='12'>" + a2.getCount() + " " + getString(R.string.of) + " " + a_lastLevel + " " + getString(R.string.levels_completed) + " </font></small>"));
        }
        catch (Exception e){
        }





        // Closed only after every label has been built, since each getCount above reads from these
        // cursors.
        i2.close();
        a2.close();
        b2.close();



        Context context1 = getApplicationContext();
        SharedPreferences restoredText7 = context1.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // Rereads PAcStatus into a local that hides the field. The field set earlier is still the
        // value the click handlers test.
        String restoredPACStatus = restoredText7.getString("PAcStatus", "pstatus");

        RelativeLayout rel_layout_main = (RelativeLayout) findViewById(R.id.relLayout);
        // The request built here replaces the banner's request and is the one the interstitial
        // loads in the click handlers use.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

            SharedPreferences prf = getSharedPreferences("consentsdk",MODE_PRIVATE);
            String strconsentstatus = prf.getString("consentstatus", "");

            // Same consent rule as for the banner: an empty or non_personalized choice adds the
            // npa extra.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {

                Bundle extrasm = new Bundle();
                extrasm.putString("npa", "1");

                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extrasm)
                        .build();

            } else {

                request = new AdRequest.Builder().build();
            }

        } else {

            // Other purchase statuses get a plain request here. The handlers may still load an
            // interstitial with it, but they only call show for free or pstatus.
            request = new AdRequest.Builder().build();

        }



    }


    /**
     * Saves "Basic" as the chosen category and opens the level list, showing an interstitial in
     * between when one has already loaded.
     */
    public void basic_click(View v) {
        if (interstitial_status.equals("true")) {

            // The load is asynchronous; its result lands in the interstitial field later. The null
            // check below therefore sees an ad from an earlier load, not this one, and on a first
            // tap the level list opens at once.
            InterstitialAd.load(this, interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {

                    // Keeps the loaded ad for the next tap on any of the three buttons, since all
                    // three handlers share this field.
                    interstitial = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    // A failed load also drops any ad kept from before, so the next tap navigates
                    // directly.
                    interstitial = null;
                }
            });

        }


        // The category is saved before the branch, so it is stored whichever path follows.
        SharedPreferences cat = getSharedPreferences("quiz", MODE_PRIVATE);
        SharedPreferences.Editor editor=cat.edit();
        editor.putString("category","Basic");
        editor.apply();

        // With a ready ad but a purchase status other than free or pstatus, the tap only saves the
        // category: no ad is shown and no screen opens.
        if (interstitial != null) {
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

                // show is called before the callback is attached, and finish runs right after. The
                // level list therefore opens only from onAdDismissedFullScreenContent.
                interstitial.show(quiz.this);

                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(getApplicationContext(), quizlevels.class);
                        // CLEAR_TOP brings an existing level-list instance forward and removes the
                        // activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // A failed show only logs; no screen is opened from this path.
                        Log.d("TAG", "The ad failed to show.");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // The field is cleared once the ad appears, since an interstitial object
                        // can be shown only once.
                        interstitial = null;
                        Log.d("TAG", "The ad was shown.");

                    }
                });

                // The activity finishes while the ad is still on screen, so the dismiss callback
                // is what continues to the level list.
                finish();
            }
        }
        else {
            // No ready ad: the level list opens right away, without intent flags on this path.
            Intent intent = new Intent(getApplicationContext(), quizlevels.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

    }

    /**
     * Same flow as the easy handler, but saving the category "Intermediate".
     */
    public void inter_click(View v){
        if (interstitial_status.equals("true")) {

            // Starts a background load whose result only a later tap can use.
            InterstitialAd.load(this, interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {

                    interstitial = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    // A failed load clears any kept ad, so the next tap goes straight to the level
                    // list.
                    interstitial = null;
                }
            });

        }


        SharedPreferences cat = getSharedPreferences("quiz", MODE_PRIVATE);
        SharedPreferences.Editor editor=cat.edit();
        // Saved before the branch, so both paths store the choice.
        editor.putString("category","Intermediate");
        editor.apply();

        // A ready ad is shown only for the free or unset purchase status; any other status makes
        // the tap do nothing beyond saving the category.
        if (interstitial != null) {
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                // After show, the callback is attached and the activity finishes. Navigation then
                // waits for the dismiss callback.
                interstitial.show(quiz.this);

                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(getApplicationContext(), quizlevels.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        Log.d("TAG", "The ad failed to show.");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Clears the shown ad so it is not reused.
                        interstitial = null;
                        Log.d("TAG", "The ad was shown.");

                    }
                });

                finish();

            }
        }
        else {
            // Without a ready ad the level list opens immediately.
            Intent intent = new Intent(getApplicationContext(), quizlevels.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Same flow, saving the category "Advance", except the category is written inside each branch.
     * With a ready ad and a purchase status other than free or pstatus, it is not saved at all.
     */
    public void advance_click(View v){

        if (interstitial_status.equals("true")) {

            // Starts an asynchronous load; the result only matters for a later tap.
            InterstitialAd.load(this, interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {

                    interstitial = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    interstitial = null;
                }
            });

        }
        // The ad field is checked right after starting the load, so it reflects an earlier load.
        if (interstitial != null) {
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {


                // On the ad path the category is written only here, inside the purchase-status
                // check.
                SharedPreferences cat = getSharedPreferences("quiz", MODE_PRIVATE);
                SharedPreferences.Editor editor=cat.edit();
                editor.putString("category","Advance");
                editor.apply();

                // show precedes attaching the callback. The finish call below ends this screen
                // before the ad is dismissed.
                interstitial.show(quiz.this);

                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        Log.d("TAG", "The ad was dismissed.");

                        Intent intent = new Intent(getApplicationContext(), quizlevels.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        Log.d("TAG", "The ad failed to show.");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        // Clears the field once the ad is on screen.
                        interstitial = null;
                        Log.d("TAG", "The ad was shown.");

                    }
                });

                finish();
            }
        }
        else {

            // The no-ad path writes the category itself before opening the level list.
            SharedPreferences cat = getSharedPreferences("quiz", MODE_PRIVATE);
            SharedPreferences.Editor editor=cat.edit();
            editor.putString("category","Advance");
            editor.apply();

            Intent intent = new Intent(getApplicationContext(), quizlevels.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

    }
    /**
     * Returns true without inflating a menu, so no options items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    /**
     * Sets both refresh markers to refreshfromactivity, then returns to MainActivity with
     * CLEAR_TOP and finishes this screen. onBackPressed writes the same markers but goes to
     * homeActivity instead.
     */
    public void back(){
        SharedPreferences prefs1 = getSharedPreferences("tentimes", MODE_PRIVATE);
        SharedPreferences.Editor set = prefs1.edit();
        // The marker goes to the tentimes preferences; the second marker below goes to the
        // ad-settings file under Refreshedfrom.
        set.putString("tenRefreshedfrom", "refreshfromactivity");
        set.apply();

        SharedPreferences prefs2 = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        SharedPreferences.Editor set2 = prefs2.edit();
        set2.putString("Refreshedfrom", "refreshfromactivity");
        set2.apply();

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * super.onBackPressed runs first. After it, the same two refresh markers as in back() are
     * written, homeActivity is started with CLEAR_TOP, and finish is called explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences prefs1 = getSharedPreferences("tentimes", MODE_PRIVATE);
        SharedPreferences.Editor set = prefs1.edit();
        set.putString("tenRefreshedfrom", "refreshfromactivity");
        set.apply();

        SharedPreferences prefs2 = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        SharedPreferences.Editor set2 = prefs2.edit();
        set2.putString("Refreshedfrom", "refreshfromactivity");
        set2.apply();


        // The application context is used to build the intent because the activity's own back
        // handling has already run above.
        Intent intent = new Intent(getApplicationContext(), homeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // The left_to_right and right_to_left animations give a backward transition, matching
        // back().
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);


    }




}
