/*
 * Shows the list of word-level categories, saves the user's pick and its point bonus in shared
 * preferences, then moves on to MainActivity, sometimes through an interstitial ad. onCreate reads
 * the ad settings and builds one AdRequest, kept in the request field for both the banner and the
 * later interstitial load. It also wires the bottom navigation and fills the list, and the list's
 * click handler does the saving and the navigation. The load callback writes the interstitial
 * field, and the click handler, onBackPressed and back read it, showing the ad only when PAcStatus
 * is free or the default pstatus.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.logging.Handler;

public class AllCategories extends AppCompatActivity {
    /**
     * category is filled from a string array resource in onCreate; examples holds three
     * sample-word strings, handed to customList together with category.
     */
    String[] category, examples= {"Adamant, Censor, Degrade", "Gambit, Fawn, Anemic, Celerity", "Obdurate, Exhort, Pithy, Deign"};
    static ArrayAdapter<String> categoryAdapter;
    /**
     * Static handle set in onCreate to the datab database; each new instance overwrites whatever
     * an earlier one stored.
     */
    protected static SQLiteDatabase DB;
    Context context;
    /**
     * selected_position starts at 3 and is overwritten with the clicked row; extraPoints holds the
     * points total from the PointsCount preferences file.
     */
    int selected_position=3, extraPoints=0;

    /**
     * These are read once in onCreate, and the ad code compares them with the string "true" rather
     * than parsing booleans.
     */
    String banner_status, interstitial_status, restoredPACStatus;
    String banner_id, interstitial_id,interstitial_id_medium, interstitial_id_low;

    /**
     * Set later by the load callback in the click handler and cleared once the ad has shown; null
     * means no ad is ready.
     */
    private InterstitialAd interstitial;
    /**
     * Built in onCreate only when PAcStatus is free or pstatus; loadBanner and the interstitial
     * load both use it.
     */
    AdRequest request;
    private AdView adView;
    private FrameLayout adContainerView;
    private Handler handler;
    private Runnable delayRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        TextView toolBarTitle = (TextView) toolbar.findViewById (R.id.title);

        // A missing banner status defaults to "true", so the banner loads unless turned off, while
        // a missing interstitial status is empty and leaves the category interstitial off.
        SharedPreferences preferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        banner_status=  preferences.getString("banner_ad_status", "true");
        interstitial_status=  preferences.getString("interstitial_on_category", "");
        banner_id=  preferences.getString("banner_id", "");
        interstitial_id=  preferences.getString("interstitialid2", "");
        interstitial_id_medium=  preferences.getString("interstitialid2_medium", "");
        interstitial_id_low=  preferences.getString("interstitialid2_low", "");


        // Any exception here is swallowed, including a ClassCastException if the application is
        // not an AnalyticsApplication, so the screen still opens.
        try {
            Tracker t = ((AnalyticsApplication) AllCategories.this.getApplication()).getDefaultTracker();
            t.setScreenName("Categories");
            t.send(new HitBuilders.ScreenViewBuilder().build());

        } catch (Exception e) {
        }

        // PAcStatus lives in its own preferences file; when it is absent, the default pstatus
        // takes the same path as free, so ads are set up.
        SharedPreferences pacPreferences = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        restoredPACStatus = pacPreferences.getString("PAcStatus", "pstatus");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            AdRequest.Builder builder = new AdRequest.Builder();
            SharedPreferences prefs = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
            String consent_status = prefs.getString("consentstatus", "");
            if (consent_status.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consent_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            // An empty consent status counts the same as non_personalized, so the request carries
            // npa=1; any other non-empty value gives a plain request.
            if (consent_status.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consent_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else {
                request = new AdRequest.Builder().build();
            }

            // The AdView is attached to its container whatever the banner status; an ad is loaded
            // into it only when the checks below pass.
            adContainerView = findViewById(R.id.ad_view_container);
            // Create an ad view and set its ad unit ID.
            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            if (banner_status.equals("true")) {
                // N is API level 24, so the banner loads only on API 25 and above.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }

        }



        SharedPreferences cPreferences = getSharedPreferences("category", Context.MODE_PRIVATE);
        // The stored level string, default "begining" as spelled here and in the click handler, is
        // passed to WordsDetail as the cat extra.
        final String type = cPreferences.getString("wordLevel", "begining");//gets the category type set

        //getting favorites

        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        // The cursor is used only to find the column positions of fid and fword; those indexes,
        // not row values, go to WordsDetail as the Date and Words extras.
        Cursor c = DB.rawQuery("SELECT  * FROM favorite", null);
        final int fidIndex = c.getColumnIndex("fid");
        final int wordsIndex = c.getColumnIndex("fword");


        BottomNavigationView bottomNavigationView = (BottomNavigationView)findViewById(R.id.bottom_navigation);

        // The More tab is selected before the listener is attached, so this selection starts no
        // navigation.
        bottomNavigationView.setSelectedItemId(R.id.action_more);// set selected to more always since we are in more activity

        // Each tab starts its activity in a new task with no transition; returning true for every
        // item, unhandled ids included, keeps the tapped tab highlighted.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item){


                switch (item.getItemId()){

                    case R.id.action_quiz:
                        //quiz
                        Intent i = new Intent(AllCategories.this, quiz.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        overridePendingTransition(0,0);

                        break;

                    case R.id.action_fav:
                        //favorite


                        Intent i1 = new Intent(AllCategories.this, WordsDetail.class);
                        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i1.putExtra("Date", fidIndex);
                        i1.putExtra("Words", wordsIndex);
                        i1.putExtra("cat", type);
                        startActivity(i1);
                        overridePendingTransition(0,0);


                        break;

                    case R.id.action_home:
                        //Home
                        Intent mainIntent = new Intent(AllCategories.this, homeActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainIntent);
                        overridePendingTransition(0,0);


                        break;

                    case R.id.action_premium:

                        Intent premium = new Intent(AllCategories.this, PremiumActivity.class);
                        premium.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(premium);
                        overridePendingTransition(0,0);

                        break;



                }

                return true;
            }

        });


        TextView points=(TextView)toolbar.findViewById(R.id.points);

        SharedPreferences cpointPreferences = getSharedPreferences("PointsCount", Context.MODE_PRIVATE);
        extraPoints=cpointPreferences.getInt("points", 0);

        // The row order of this array decides the mapping in the click handler: position 0 is
        // begining, 1 is intermediate, any other position is advance.
        category = getResources().getStringArray(R.array.items1);

        final ListView listView = (ListView)findViewById(R.id.listView1);
        customList adapter = new customList(this, category,examples);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int selected, long arg3) {

                LayoutInflater inflater = getLayoutInflater();




                ImageView imview=(ImageView) inflater.inflate(R.layout.categorylist, null, true).findViewById(R.id.imageView5);

                imview.setImageResource(R.drawable.ic_radiobutton_checked);
                // The clicked position is kept in the field and also saved under pos in the
                // position preferences file.
                selected_position = selected;
                SharedPreferences positionpreference = getSharedPreferences("position", Context.MODE_PRIVATE);
                SharedPreferences.Editor poseditor = positionpreference.edit();
                poseditor.putInt("pos", selected);
                poseditor.apply();
                SharedPreferences catpreferences = getSharedPreferences("category", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = catpreferences.edit();
                SharedPreferences cpointPreferences = getSharedPreferences("PointsCount", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = cpointPreferences.edit();

                // Points are read again just before adding, so the bonus builds on the latest
                // stored total rather than the value read in onCreate.
                extraPoints=cpointPreferences.getInt("points", 0);

                SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE); // 0 - for private mode
                SharedPreferences.Editor editor2 = pref.edit();
                editor2.putString("opened","yes" );
                editor2.apply();

                // The load runs in the background and its callback fills the field later, so the
                // check after the level mapping sees only an ad that finished loading earlier;
                // after a failed load the field stays null and the click goes straight to
                // MainActivity.
                if(interstitial_status.equals("true")) {
                    InterstitialAd.load(AllCategories.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The interstitial reference will be null until
                            // an ad is loaded.
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }


                    });

                }


                // Bonus per pick: row 0 adds 10, row 1 adds 20, any other row adds 30. For
                // example, a stored 40 plus an intermediate pick saves 60, and picking the same
                // level twice adds the bonus twice.
                if (selected == 0) {
                    editor.putString("wordLevel", "begining");
                    editor.apply();


                    extraPoints=extraPoints+10;//10

                    editor1.putInt("points", extraPoints);
                    editor1.apply();



                    }
                else if (selected == 1) {
                    editor.putString("wordLevel", "intermediate");
                    editor.apply();


                    extraPoints=extraPoints+20;//20

                    editor1.putInt("points", extraPoints);
                    editor1.apply();



                    }
                else {



                        // Both PAcStatus branches store advance and add 30, so every status gets
                        // the same result.
                        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                            editor.putString("wordLevel", "advance");
                            editor.apply();


                            extraPoints=extraPoints+30;//30

                            editor1.putInt("points", extraPoints);
                            editor1.apply();

                        }
                       else {
                            editor.putString("wordLevel", "advance");
                            editor.apply();


                            extraPoints=extraPoints+30;//30

                            editor1.putInt("points", extraPoints);
                            editor1.apply();


                        }

                }

                // When an ad is ready and PAcStatus is free or pstatus, the ad is shown and this
                // activity finishes at once; the callback set next starts MainActivity with
                // CLEAR_TOP when the ad is dismissed. With any other status the ad is not shown
                // and this click starts no navigation.
                if (interstitial != null) {
                    if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                        interstitial.show(AllCategories.this);
                        finish();
                    }
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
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
                } else {

                    // With no ready ad the user goes straight to MainActivity.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();

                }



            }
        });

        // Shows the total read in onCreate; later clicks change the stored total but not this
        // text.
        points.setText(""+extraPoints);

    }

    /**
     * Uses adView and request, so it must run only after onCreate has set them; onCreate calls it
     * only inside its ad branch.
     */
    private void loadBanner() {


        // Determine the adaptive ad size
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(request);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, cutting off the fraction: 1080 px at
        // density 2.75 gives 392 dp, the width asked for the anchored adaptive banner in the
        // current orientation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Follows onBackPressed, but checks the restoredPACStatus field from onCreate and does not
     * finish after showing the ad; with no ready ad it writes both refresh markers and opens
     * MenuActivity.
     */
    public void back(){

       if (interstitial != null) {
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                interstitial.show(AllCategories.this);
            }
        } else {
            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            // Both preferences files get the refreshfromactivity marker before MenuActivity is
            // started.
            editor.putString("Refreshedfrom", "refreshfromactivity"); //Storing string
            editor.apply();

            SharedPreferences tenTimes = getSharedPreferences("tentimes", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor1 = tenTimes.edit();
            editor1.putString("tenRefreshedfrom", "refreshfromactivity"); //Storing string
            editor1.apply();

            Intent i= new Intent(AllCategories.this, MenuActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

            finish();

        }

    }

    @Override
    public void onBackPressed(){
        if (interstitial != null) {
            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE); // 0 - for private mode
            // This local hides the field and is read from the main preferences file, not the file
            // onCreate used, with pstatus as the default. If that status is neither free nor
            // pstatus, a ready ad is not shown and the activity stays open.
            String restoredPACStatus = pref.getString("PAcStatus", "pstatus");

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                interstitial.show(AllCategories.this);
                finish();
            }
        } else {
            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Refreshedfrom", "refreshfromactivity"); //Storing string
            editor.apply();

            SharedPreferences tenTimes = getSharedPreferences("tentimes", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor1 = tenTimes.edit();
            editor1.putString("tenRefreshedfrom", "refreshfromactivity"); //Storing string
            editor1.apply();

            // Opens MenuActivity in a new task with the slide animation and finishes, without
            // calling super.onBackPressed.
            Intent i= new Intent(AllCategories.this, MenuActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE); // 0 - for private mode
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Refreshedfrom", "refreshfromactivity"); //Storing string
            editor.apply();
            finish();

            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
