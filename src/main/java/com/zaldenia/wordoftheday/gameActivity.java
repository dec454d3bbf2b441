/*
 * Shows the player's stored points, a bouncing "Guess the word" title and three level buttons,
 * plus a banner ad for users whose purchase status is free or unset. onCreate reads ad unit ids
 * and switches from one preference file, the purchase status from another and the consent status
 * from a third. It leaves in the request field the AdRequest that both the banner and the
 * back-press interstitial use. It then seeds and reads the points_master row in the datab
 * database, spells the title letter by letter, and wires each button to open wordActivity with its
 * level. onBackPressed starts an interstitial load, shows any interstitial already held, and
 * otherwise returns to homeActivity.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class gameActivity extends AppCompatActivity
{
    /**
     * Assigned on every path through onCreate, with npa=1 when consent is non-personalized or
     * unrecorded. loadBanner and the interstitial load in onBackPressed both send it.
     */
    AdRequest request;
    String interstitial_id;
    String banner_id;
    String lastscore;
    /**
     * Shown as-is when the points row cannot be read.
     */
    String points = "0";
    String restoredPACStatus;
    protected static SQLiteDatabase DB;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Holds the inter_on_back preference as text, and only the exact value "true" starts an
     * interstitial load on back press.
     */
    String inter_on_back;
    /**
     * Set only from the load callback and cleared once the ad is shown, so it stays null until a
     * load completes.
     */
    private InterstitialAd interstitial;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        final TextView title = findViewById(R.id.title);
        final TextView prntpoint = findViewById(R.id.points);
        // Each palette needs at least as many colors as its title word has letters: five for
        // Guess, three for the, four for word. The loops below index the palettes by letter
        // position.
        final int[] guessColors={getResources().getColor(R.color.colorFAB1),getResources().getColor(R.color.cyan), getResources().getColor(R.color.button_default),getResources().getColor(R.color.holo_orange_dark),getResources().getColor(R.color.grey)};
        final int[] theColors={getResources().getColor(R.color.red),getResources().getColor(R.color.indicator_1), getResources().getColor(R.color.button_pressed)};
        final int[] wordColors={getResources().getColor(R.color.indicator_3),getResources().getColor(R.color.light_blue_900), getResources().getColor(R.color.holo_orange),getResources().getColor(R.color.colorAccent)};



        SharedPreferences pref = getSharedPreferences("quiz", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        // When nothing is stored, the defaults enable the back-press interstitial and leave both
        // ad unit ids empty.
        SharedPreferences pref1 = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        inter_on_back = pref1.getString("inter_on_back", "true");
        interstitial_id = pref1.getString("interstitialid2", "");
        banner_id = pref1.getString("banner_id", "");


        SharedPreferences pref2 = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // A missing status reads as pstatus, which every check below treats the same as free, so
        // ads are set up unless some other value was stored.
        restoredPACStatus = pref2.getString("PAcStatus", "pstatus");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")){

            AdRequest.Builder builder = new AdRequest.Builder();
            SharedPreferences cpref = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
            String con_status = cpref.getString("consentstatus", "");
           // An empty consent status, meaning none was recorded, is handled like non_personalized,
           // and the npa=1 extra asks AdMob for non-personalized ads.
           if (con_status.equalsIgnoreCase("non_personalized")||TextUtils.isEmpty(con_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

           if (con_status.equalsIgnoreCase("non_personalized")||TextUtils.isEmpty(con_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

               request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

            }
           else
          {
                request = new AdRequest.Builder().build();
            }
        }


        // Opens the same "datab" database the adapters use, for the points row only; it is closed
        // once that row is read.
        DB = openOrCreateDatabase("datab",MODE_PRIVATE, null);

        // The score_inserted flag in the quiz preferences makes the 50-point starting row go in
        // only while the flag is unset. The insert needs points_master to exist in datab already.
        String scoreInserted = pref.getString("score_inserted", "no");
        if (scoreInserted.equals("no")) {
            DB.execSQL("INSERT INTO points_master(points,score) VALUES ('50','0')");//this code is only for the first time
            editor.putString("score_inserted", "yes").apply();
        }
        Cursor cursor = DB.rawQuery("SELECT * FROM points_master", null);
        try {
            // Only the first row is read. If the table is empty, moveToFirst fails and the read
            // throws; the exception is swallowed and points stays "0".
            cursor.moveToFirst();
            points = cursor.getString(cursor.getColumnIndex("points"));
        }catch (Exception e){}
        cursor.close();
        DB.close();
        prntpoint.setText(getResources().getText(R.string.earned)+ " " + points);


        LinearLayout parentLayout = findViewById(R.id.linearL1);
        LinearLayout parentLayout1 = findViewById(R.id.linearL2);

        LinearLayout parentLayout2 = findViewById(R.id.linearL3);

        // Each letter becomes its own TextView on a colored circle and runs its own freshly loaded
        // bounce animation.
        char[] hWord = "Guess".toCharArray();
        for(int i = 0; i < hWord.length; i++) {
            final TextView myText = new TextView(this);
            myText.setBackground(new fillColorCircleDrawable(guessColors[i]));
            myText.setPadding(30, 8, 20, 8);
            myText.setTextSize(20);
            myText.setTextColor(getResources().getColor(R.color.colorwhite));
            myText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            myText.setText(""+hWord[i]);
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            myText.startAnimation(myAnim);
            parentLayout.addView(myText);
        }
        char[] hWord1 = "the".toCharArray();
        for(int i = 0; i < hWord1.length; i++) {
            final TextView myText = new TextView(this);
            myText.setBackground(new fillColorCircleDrawable(theColors[i]));
            myText.setPadding(30, 8, 20, 8);
            myText.setTextSize(20);
            myText.setTextColor(getResources().getColor(R.color.colorwhite));
            myText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            myText.setText(""+hWord1[i]);
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            myText.startAnimation(myAnim);
            parentLayout1.addView(myText);
        }

        char[] hWord2 = "word".toCharArray();
        for(int i = 0; i < hWord2.length; i++) {
            final TextView myText = new TextView(this);
            myText.setBackground(new fillColorCircleDrawable(wordColors[i]));
            myText.setPadding(30, 8, 20, 8);
            myText.setTextSize(20);
            myText.setTextColor(getResources().getColor(R.color.colorwhite));
            myText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            myText.setText(""+hWord2[i]);
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            myText.startAnimation(myAnim);
            parentLayout2.addView(myText);
        }

        findViewById(R.id.basic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The level chosen here travels as the type extra, and
                // overridePendingTransition(0,0) removes the switch animation.
                startActivity(new Intent(gameActivity.this, wordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "basic"));
                overridePendingTransition(0,0);
            }
        });

        findViewById(R.id.intermediate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gameActivity.this, wordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "intermediate"));
                overridePendingTransition(0,0);
            }
        });
        findViewById(R.id.advance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gameActivity.this, wordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "advance"));
                overridePendingTransition(0,0);
            }
        });

        SharedPreferences adPrefs = this.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // The banner view is created whenever ads apply, but it is only loaded when this flag is
        // "true".
        String banner_ad_status = adPrefs.getString("banner_ad_status", "true");
        SharedPreferences cpref = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = cpref.edit();
        String con_status = cpref.getString("consentstatus", "");
        // we will create ads only if status is free
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            // Any exception while creating the banner, such as a missing container view, is
            // swallowed and the screen shows no banner.
            try {
                // Rebuilds request with the same consent rule, and this is the value the banner
                // and the later interstitial load both use.
                if (con_status.equalsIgnoreCase("non_personalized") | TextUtils.isEmpty(con_status)) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");

                     request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                } else {
                    request = new AdRequest.Builder().build();
                }

                // Create a new ad view.
                adContainerView = findViewById(R.id.ad_view_container);
                // The AdView is made in code with the stored unit id and placed in the container
                // before any size is set. loadBanner then sets the size and loads.
                adView = new AdView(this);
                adView.setAdUnitId(banner_id);
                adContainerView.addView(adView);
                if (banner_ad_status.equals("true")) {
                    try {
                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                        // Banners load only above API level 24 (Android 7.0). On older versions
                        // the empty AdView stays in the container.
                        if (currentapiVersion > android.os.Build.VERSION_CODES.N) {
                            loadBanner();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } catch (Exception e) {
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            if (con_status.equalsIgnoreCase("non_personalized") | TextUtils.isEmpty(con_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

        } else {
            // Users with another status still get a plain request, so onBackPressed always has one
            // to pass to the interstitial load.
            request = new AdRequest.Builder().build();
        }

    }

    private AdSize getAdSize() {

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width from pixels to density-independent pixels, truncating:
            // 1080 px at density 2.625 gives 411.
            int adWidth = (int) (widthPixels / density);


        // The SDK chooses the banner height that suits this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);



    }

    private void loadBanner() {

        // Request a banner ad sized to fit the screen.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd is called.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        try {
            adView.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onBackPressed() {
        // The default back handling runs before any of the ad logic below.
        super.onBackPressed();
        if(inter_on_back.equals("true")){
            // The load is asynchronous and returns at once, so the null check below only sees an
            // interstitial stored by an earlier back press. The ad from this call, if it loads,
            // waits for the next press.
            InterstitialAd.load(this, interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The interstitial reference will be null until
                    // an ad is loaded.
                    interstitial = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                }

            });
        }
        if (interstitial != null) {
            // A held ad is shown only to free or unset-status users, and the activity is finished
            // behind it.
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                interstitial.show(this);
                finish();
            }
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    // Dismissing the ad leads to homeActivity, the same screen reached directly
                    // when no ad is held.
                    startActivity(new Intent(gameActivity.this, homeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    overridePendingTransition(0, 0);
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
        else {
            // With no ad ready, the app goes straight to homeActivity with no transition
            // animation.
            Intent intent = new Intent(this, homeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0,0);
        }
    }
}
