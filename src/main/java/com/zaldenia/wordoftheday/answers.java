/*
 * Shows the results of a finished quiz level. It reads the point total, the current level and the
 * category from shared preferences, loads that level's question rows from the local SQLite
 * database into answer items, and passes them to a RecyclerView adapter. The saved score for the
 * level decides whether a continue button appears. Its click handler either moves the category up
 * after level 20, shows a premium dialog, or advances the stored level and opens the questions
 * screen. For free or unset accounts, placeholder rows are inserted among the question rows before
 * the adapter is attached.
 */
package com.zaldenia.wordoftheday;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles every click through anonymous listeners created in onCreate, so the interface method
 * below stays empty.
 */
public class answers extends AppCompatActivity implements View.OnClickListener {
    String[] wordList = {};
    String[] wordans = {};
    String[] choosen = {};
    String[] meaning = {};
    String[] type = {};
    int[] wordid = {};
    SQLiteDatabase DB;
    SQLiteDatabase wordDB;
    private RecyclerView mRecyclerView;
    private List<ansMenuItem> mList;
    anslist adapter;
    /**
     * Counts the question rows first, then is reused as the insertion index for ad placeholder
     * rows on free accounts.
     */
    int itemIndex = 0;
    int extraCount = 0, flagCount = 0;
    String lastscore, cat;
    private FloatingActionButton fab, fab1, fab2;
    private Boolean isFabOpen = false;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    List<String>
            myList = new ArrayList<String>(),
            choosenList = new ArrayList<String>(),
            myWord = new ArrayList<String>(),
            meaningList = new ArrayList<String>(),
            typeList = new ArrayList<String>();

    List<Integer>
            idList = new ArrayList<Integer>();
    /**
     * Filled only by addNativeExpressAds, and read only for logging in loadMenu.
     */
    private List<Object> ansRecyclerViewItems = new ArrayList<>();
    public static final int ITEMS_PER_AD = 8;
    /**
     * loadNativeExpressAd acts only once its index reaches this count.
     */
    public static final int NUMBER_OF_ADS = 3;
    private List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * One more than the number stored under "level" in the checklevel preferences. For example, a
     * stored "4" gives level 5.
     */
    int level;

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 80;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        final TextView tv_points = (TextView) findViewById(R.id.points);
        final TextView tv_title = (TextView) findViewById(R.id.title);

        final Button btn = (Button) findViewById(R.id.button1);

        //get value points in Points
        SharedPreferences result = getSharedPreferences("PointsCount", 0);
        result.edit();
        // Falls back to 0 when no points have been saved yet.
        int value = result.getInt("points", 0);
        //set point in TextView
        tv_points.setText("" + value);


        /**
         * Google Analytics Start */


        try {
            // Any failure here is swallowed so that analytics never stops the screen from loading.
            // That includes the cast failing if the application isn't an AnalyticsApplication.
            Tracker mTracker;
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Answer page ");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
        }

        /**
         * Google Analytics End */


        /**
         * RecyclerView Started
         */

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);

        // Tells the RecyclerView that its own size doesn't depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        //creating a LinearLayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //setting the layout manager on RecyclerView
        mRecyclerView.setLayoutManager(mLayoutManager);
        mList = new ArrayList<>();
        SharedPreferences lvl = this.getSharedPreferences("checklevel", 0);
        // The stored level must hold a number. This parse sits outside any try block, so an empty
        // or non-numeric value throws out of onCreate.
        level = Integer.parseInt(lvl.getString("level", "")) + 1;


        SharedPreferences category = this.getSharedPreferences("quiz", 0);
        String catType = category.getString("category", "");

        // Maps the stored category name to the one-letter code kept in the category column. Basic
        // gives "b", Intermediate gives "i", and anything else, including a missing value, gives
        // "a".
        if (catType.equals("Basic")) {
            cat = "b";
        } else if (catType.equals("Intermediate")) {
            cat = "i";
        } else {
            cat = "a";
        }


        /**
         * Database Checking Started
         */
        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        String sql = "SELECT  * FROM QuizQuestion where level='" + level + "' AND category='" + cat + "'";
        Cursor cursor = DB.rawQuery(sql, null);
        cursor.getCount();

        // Any exception from here on skips the remaining steps, but the adapter below is still
        // attached with whatever rows were added before the failure.
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                // The row count gathered here is overwritten at the ad step on free accounts.
                if (cursor.moveToFirst()) {
                    do {

                        itemIndex++;
                    } while (cursor.moveToNext());
                }
            }

            Cursor cursorj;
            // Runs the same level and category filter a second time, this time to build one answer
            // item per row.
            cursorj = DB.rawQuery("select * from QuizQuestion where level='" + level + "' AND category='" + cat + "'", null);

            if (cursorj != null)
                try {
                    cursorj.moveToFirst();
                    if (cursorj.moveToFirst()) {
                        do {
                            String question = cursorj.getString(cursorj.getColumnIndex("question"));
                            String answer = cursorj.getString(cursorj.getColumnIndex("answer"));
                            String selectedans = cursorj.getString(cursorj.getColumnIndex("selected_ans"));
                            String ex = cursorj.getString(cursorj.getColumnIndex("example"));
                            String type = cursorj.getString(cursorj.getColumnIndex("type"));

                            ansMenuItem item = new ansMenuItem();
                            item.setName(question);
                            item.setAns(answer);
                            item.setChoose(selectedans);
                            item.setMeaning(ex);
                            item.setType(type);
                            // View type 0 marks a question row. The ad placeholders added below
                            // use view type 1.
                            item.setViewType(0);
                            mList.add(item);
                        } while (cursorj.moveToNext());
                    }
                } catch (Exception e) {
                }


            // Reads the saved score for this level and category from the first matching row.
            Cursor cur = DB.rawQuery("SELECT * FROM total_score where level ='" + String.valueOf(level) + "' AND category ='" + cat + "'", null);

            // If no score row exists, getString throws and is caught, leaving lastscore null. The
            // parse on the next check then throws, which sends control to the outer catch and
            // skips the button and the ad slots.
            try {
                cur.moveToFirst();
                lastscore = cur.getString(cur.getColumnIndex("score"));
            } catch (Exception e) {
            }

            // A score of 6 or more reveals the button. With a score of 7 on level 5, the caption
            // ends in " 6".
            if (Integer.parseInt(lastscore) >= 6) {
                btn.setVisibility(View.VISIBLE);
                btn.setText(getString(R.string.goto_nextlevel) + " " + String.valueOf(level+1));
            }


            // Level 20 overrides the caption set just above. It points Basic to the medium levels
            // and Intermediate to the hard levels, and hides the button for the last category.
            if (Integer.parseInt(lastscore) >= 6 && level==20) {
                btn.setVisibility(View.VISIBLE);
                if(catType.equals("Basic")) {
                    btn.setText(getString(R.string.medium_levels));
                }else if(catType.equals("Intermediate")) {
                    btn.setText(getString(R.string.hard_levels));
                } else {
                    btn.setVisibility(View.GONE);
                }

            }


            // The handler reads lastscore, level and catType as they stood when the listener was
            // created.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same condition as the level 20 caption, so the button's action matches its
                    // label.
                    if(Integer.parseInt(lastscore) >= 6 && level==20 ){

                        SharedPreferences category = getSharedPreferences("quiz",0);
                        SharedPreferences.Editor editor = category.edit();
                        // Basic moves to Intermediate and Intermediate moves to Advance. Any other
                        // category leaves the preference as it was before quizlevels opens.
                        if((catType.equals("Basic"))){
                            editor.putString("category","Intermediate").apply();
                        }else if(catType.equals("Intermediate")){
                            editor.putString("category","Advance").apply();
                        }
                        Intent myIntent = new Intent(getApplicationContext(), quizlevels.class);
                        startActivity(myIntent);
                        overridePendingTransition(R.anim.enter,R.anim.exit);

                    }else {

                        SharedPreferences category = getSharedPreferences("quiz",0);
                        // Rewrites the current category so the next screen reads the same one.
                        category.edit().putString("category",catType).apply();
                        // In the "a" category the level is always at least 1, so this branch runs
                        // for every such click from a user who isn't premium. It shows the premium
                        // dialog instead of opening questions.
                        if (cat.equals("a") && level >=1 && !getSharedPreferences("com.example.mlapp", MODE_PRIVATE).getString("PAcStatus", "pstatus").equals("premium")) {
                            final Dialog dialog = new Dialog(answers.this, R.style.game_dialog);
                            dialog.setContentView(R.layout.premiumdialog);
                            dialog.setTitle(getString(R.string.title_activity_premium));
                            TextView txt = (TextView) dialog.findViewById(R.id.congrats);
                            txt.setText(getString(R.string.quiz_premium));
                            Button button = (Button) dialog.findViewById(R.id.ok);
                            Button button1 = (Button) dialog.findViewById(R.id.collect);
                            button1.setText(getString(R.string.subscribe));
                            button.setText(getString(R.string.ok));
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent myIntent = new Intent(getApplicationContext(), PremiumActivity.class);
                                    startActivity(myIntent);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            SharedPreferences lvl = getSharedPreferences("checklevel", 0);
                            // Because level is the stored value plus one, writing it back advances
                            // the stored level by one. A "4" becomes "5", so the next visit here
                            // computes level 6.
                            lvl.edit().putString("level", String.valueOf(level)).apply();
                            Intent myIntent = new Intent(getApplicationContext(), questions.class);
                            startActivity(myIntent);
                        }
                        // Runs after both branches, including the one that only shows the dialog.
                        overridePendingTransition(R.anim.enter,R.anim.exit);
                    }
                }
            });

            // Free accounts get an ad slot every sixth row, starting at the fourth
            SharedPreferences subscription = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
            // An account with no saved status reads as "pstatus" and is treated the same as "free"
            // below.
            String test = subscription.getString("PAcStatus", "pstatus");


            if (test.equalsIgnoreCase("free") || test.equalsIgnoreCase("pstatus")) {
                itemIndex = 3;
                // Bounded by the row count of the first cursor plus one. With 10 rows, slots go in
                // at index 3 (list size 11), then at 9 (size 12), and 15 exceeds 11, so the loop
                // stops.
                while (itemIndex <= cursor.getCount()+1) {
                    ansMenuItem item = new ansMenuItem();
                    item.setViewType(1);
                    mList.add(itemIndex, item);
                    itemIndex = itemIndex+6;
                }
            }

        } catch (Exception e) {
        }

        // This local adapter is the one the RecyclerView uses. The field of the same name is left
        // unset.
        ansRecyclerViewAdapter adapter = new ansRecyclerViewAdapter(this, mList);
        mRecyclerView.setAdapter(adapter);

    }

    private void loadMenu() {
        Log.i("count", String.valueOf(ansRecyclerViewItems.size()));
    }

    /**
     * Spreads the loaded ads evenly through the item list. With 16 items and 3 ads the offset is
     * 6, so ads go in at 0, 6 and 12, and each insert shifts the later items down by one.
     */
    private void addNativeExpressAds() {

        // Loop through the items array and place a new Native Express ad in every ith position in
        // the items List.
        if (mNativeAds.size() <= 0) {
            // Returns without changes when no ads are loaded, which also avoids dividing by zero
            // below.
            return;
        }
        Log.i("size", String.valueOf(mNativeAds.size()) + String.valueOf(ansRecyclerViewItems.size()));
        int offset = (ansRecyclerViewItems.size() / mNativeAds.size()) + 1;
        int index = 0;
        for (NativeAd ad : mNativeAds) {
            ansRecyclerViewItems.add(index, ad);
            index = index + offset;
        }
    }

    private void setUpAndLoadNativeExpressAds() {

        SharedPreferences subscription = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        String test = subscription.getString("PAcStatus", "pstatus");

        // Only free or unset accounts start the ad sequence.
        if (test.equalsIgnoreCase("free") || test.equalsIgnoreCase("pstatus")) {
            loadNativeExpressAd(0);
        }
    }

    private void loadNativeExpressAd(final int index) {

        // Only once index has reached NUMBER_OF_ADS are the ads merged into the list and its size
        // logged.
        if (index >= NUMBER_OF_ADS) {
            addNativeExpressAds();
            loadMenu();
            return;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Records in two preference files that the next screen was reached from an activity, the
        // same flags that back() writes.
        SharedPreferences refreshed = getSharedPreferences("tentimes", 0);
        refreshed.edit().putString("tenRefreshedfrom","refreshfromactivity").apply();
        SharedPreferences refreshedFrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        refreshedFrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
        Intent myIntent = new Intent(getApplicationContext(), quizlevels.class);
        // With CLEAR_TOP, an existing quizlevels instance in the task is brought forward and the
        // activities above it are closed, rather than stacking a new copy.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
    /**
     * Toggles isFabOpen and animates the main button one way and the two secondary buttons the
     * other. The secondary buttons accept clicks only while open.
     */
    public void animateFAB() {

        if (isFabOpen) {

            fab.startAnimation(rotate_backward);
            fab1.startAnimation(fab_close);
            fab2.startAnimation(fab_close);
            fab1.setClickable(false);
            fab2.setClickable(false);
            isFabOpen = false;

        } else {

            fab.startAnimation(rotate_forward);
            fab1.startAnimation(fab_open);
            fab2.startAnimation(fab_open);
            fab1.setClickable(true);
            fab2.setClickable(true);
            isFabOpen = true;

        }
    }


    /**
     * Toolbar back path. It writes the same refresh flags as onBackPressed but returns to the quiz
     * screen instead of quizlevels.
     */
    public void back() {
        SharedPreferences refreshed = getSharedPreferences("tentimes", 0);
        refreshed.edit().putString("tenRefreshedfrom","refreshfromactivity").apply();
        SharedPreferences refreshedFrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
        refreshedFrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
        Intent myIntent = new Intent(this, quiz.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    @Override
    public void onClick(View v) {

    }


}
