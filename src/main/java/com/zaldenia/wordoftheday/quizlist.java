/*
 * Builds the rows of a quiz-level list, deciding for each position whether the level is unlocked
 * and whether the row is a banner ad instead of a level. getView reads the chosen category from
 * the "quiz" preferences and asks isEnabled whether the row is open. It then shows either the
 * score or a lock with a hint naming the level before it. isEnabled opens a row when the row
 * before it, skipping one ad row, was retaken or scored at least 6. Rows whose level_array entry
 * is "ad" are inflated from the ad layout and get an adaptive banner. The four constructor arrays
 * are read by the same position index, so their order must line up.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class quizlist extends ArrayAdapter<String> {
    private final Context context;
    private final String[] level;
    protected static SQLiteDatabase DB;
    String lastRecord[],lastLevel,score[],level_array[],retake_array[],cat,lastRecord1[],lastLevel1[],lastRecord2[],lastLevel2,strconsentstatus;
    /**
     * Set to true by isEnabled when it meets an ad row, and back to false when it steps past one;
     * public, so other classes can read it.
     */
    public  Boolean chkadflag=false;
    int quiz2,quiz3;

    Cursor cc2;
    int i = 0;int j=0,p=0;List<String> test = new ArrayList<String>();
    String banner_status,interstitial_status,banner_id,interstitial_id,interstitial_id_low,interstitial_id_medium;

    /**
     * The view and request of the most recent ad row; loadBanner reads them, so getView sets both
     * before calling it.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    AdRequest request;

    /**
     * itemname gives each row's title; score, level_array and retake are read at the same
     * positions by getView and isEnabled, so each is expected to cover every row.
     */
    public quizlist(Context context,
                         String[] itemname,String[] score,String[] level_array,String[] retake) {
        super(context, R.layout.quiz_list, itemname);
        this.context = context;
        this.level = itemname;
        this.score=score;
        this.level_array=level_array;
        this.retake_array=retake;
    }

    //cat= a/i/b -- advanced/intermediate/beginner
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View  rowView;
        // A new row is inflated on each call, so the recycled view argument is not reused.
        rowView = inflater.inflate(R.layout.quiz_list, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.level);
        final ImageView lockimg = (ImageView) rowView.findViewById(R.id.imageView);
        TextView exp = (TextView) rowView.findViewById(R.id.sub);
        txtTitle.setText(level[position]);
        // Every row starts with the open icon; only the locked branch swaps it.
        lockimg.setImageResource(R.drawable.ic_lock_open);
        SharedPreferences last = context.getSharedPreferences("checklevel", Context.MODE_PRIVATE);
        last.getString("level", "");
        SharedPreferences s = context.getSharedPreferences("quiz", Context.MODE_PRIVATE);
        // Only Basic and Intermediate get their own code; any other value, including the empty
        // default, gives a.
        String category = s.getString("category", "");
        if(category.equals("Basic")){
            cat ="b";
        }else if (category.equals("Intermediate")){
            cat ="i";
        }else {
            cat ="a";
        }
        Log.i("levelarray",""+level_array.length);
        // Open rows show their stored score, and locked rows name the level at position-1;
        // isEnabled returns true for position 0 in every branch, so that index never goes
        // negative.
        if(isEnabled(position)){
            exp.setText(" "+score[position]+" "+context.getString(R.string.score));
            txtTitle.setTextColor(Color.parseColor("#512da8"));
        }else {
            // The lock and hint are applied only when level_array has at least two entries; with a
            // single entry the locked row keeps the open icon.
            for(int p=1;p<level_array.length;p++){
                lockimg.setImageResource(R.drawable.ic_lock);
                exp.setText(context.getString(R.string.complete)+" "+level[position-1]+" "+context.getString(R.string.to_unlock));
            }

        }
        SharedPreferences banner = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // Ad settings are read again on every getView call; banners default to on when the key is
        // missing.
        banner_status = banner.getString("banner_ad_status", "true");
        interstitial_status = banner.getString("interstitial_ad_status", "");
        banner_id = banner.getString("banner_id", "");
        interstitial_id = banner.getString("interstitialid2", "");
        interstitial_id_medium = banner.getString("interstitialid2_medium", "");
        interstitial_id_low = banner.getString("interstitialid2_low", "");
        // An ad row replaces the level row built above with the ad layout, so the title and lock
        // set earlier are not shown.
        if(level_array[position].equals("ad")){
            inflater = LayoutInflater.from(parent.getContext());
            rowView = inflater.inflate(R.layout.activity_time, null, true);
            SharedPreferences conset=context.getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
            strconsentstatus=conset.getString("consentstatus","");
            // A missing consent status is treated like non_personalized: the request carries npa=1
            // in the AdMob extras, which asks for non-personalized ads.
            if (strconsentstatus.equalsIgnoreCase("non_personalized" ) || TextUtils.isEmpty(strconsentstatus) ) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder().build();

            }

            adContainerView = rowView.findViewById(R.id.ad_view_container);
            // The AdView is created and added with the stored unit id on every ad row, but it
            // loads only when banners are enabled and the device is newer than Android N.
            adView = new AdView(context);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            if (banner_status.equals("true")) {
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }


        }
        return rowView;
    }
    /**
     * Uses the adView and request fields set by the latest ad row in getView, so it has to run
     * after both are assigned.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);

    }
    /**
     * Converts the screen width from pixels to density-independent pixels, e.g. 1080 px at density
     * 3.0 gives 360 dp, and asks for an anchored adaptive banner of that width in the current
     * orientation; the context must be an Activity or the cast fails.
     */
    private AdSize getAdSize() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        // Get a DisplayMetrics object and request the activity display object to fill it.
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    @Override
    public boolean isEnabled(int position) {
        int score1 = 0;
        boolean status = false;
        SharedPreferences pref=context.getSharedPreferences("finish", Context.MODE_PRIVATE);
        String finish=pref.getString("last","");
        SharedPreferences prf=context.getSharedPreferences("PointsCount", Context.MODE_PRIVATE);
        int total = prf.getInt("points", 0);
        // With more than one level, each row depends on the row before it; with exactly one level
        // only position 0 returns here, and other positions, like an empty level_array, fall
        // through to true.
        if(level_array.length>1){
            int p=position-1;
            if(position==0){
                status=true;
                return status;
            }else {
                try {
                    // Ad rows are never clickable.
                    if(level_array[position].equals("ad")){
                        chkadflag=true;
                        status=false;
                        return status;
                    }
                    // A row right after an ad row checks two positions back, past the ad, or one
                    // position back when position is 2 or less.
                    if(level_array[p].equals("ad")){
                        // Example: an ad at 4 makes position 5 read row 3; with an ad at 1,
                        // position 2 keeps p at 1, the ad row itself, so that row's score entry
                        // decides.
                        p=position-2;
                        if(position<=2){
                            p=position-1;
                        }
                        chkadflag=false;
                    }
                    // A score text containing "ad" keeps this row locked, and a retake flag of
                    // "yes" unlocks it whatever the score.
                    if(score[p].contains("ad")){
                        status=false;
                    }else if(retake_array[p].equals("yes")){
                        status=true;
                    }else {
                        score1 = Integer.parseInt(score[p]);
                        // The score must parse as an integer, and 6 or more unlocks: a score of 5
                        // at p keeps the row locked, 6 opens it.
                        if (score1 >= 6) {
                            status = true;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // Reading past the end of any of the arrays lands here and unlocks the row
                    // instead of failing.
                    status = true;
                }
                return status;
            }
        }else if (level_array.length==1){
            if(position==0){
                status=true;
                return status;
            }
        }

        status = true;
        return status;
    }
}
