/*
 * Shows the user's past words one at a time from the history table for the current level, with a
 * swipeable word pager, a second pager for the current word's example sentences, a favorite heart
 * and next/back arrows. onCreate reads every history row into parallel arrays that feed the word
 * pager, then loads the examples and favorite state for the starting row id, and only afterwards
 * attaches the pager listener. Swipes and arrow taps go through nextPicture or previousPicture,
 * which step the shared field id by one, count moves in preferences to pace interstitial ads, and
 * call getPicture to reload examples, heart colour and arrow visibility. Favorites are kept both
 * as rows of the favorite table and as a preference string set of words, and onCreate and
 * getPicture read that set to colour the heart. Leaving goes through back, which may show an
 * already loaded interstitial before returning to MainActivity.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryWords extends AppCompatActivity {

    CardView back_card,next_card;
    TextView dateText,typeText;
    ImageView favorite,backBtn,nextBtn;
    Toolbar toolbar;
    /**
     * Zero-based index of the word pager as last seen by its listener; comparing it with the newly
     * selected index decides whether the move counts as next or previous.
     */
    private int currentPosition;
    ViewPager viewPager,viewPager1;
    PagerAdapter adapt, adapt1;
    /**
     * rank, country, example, pronounciation, parts_speech, synonyms and antonyms are parallel
     * arrays with one slot per history row in cursor order, so index id-1 holds the row with that
     * id as long as ids run 1, 2, 3 without gaps.
     */
    String[] rank;
    String[] country;
    String[] example;
    String[] parts_speech;
    String[] synonyms;
    String[] antonyms;
    String[] pronounciation;
    SQLiteDatabase DB;
    Cursor pnCursor, cr, cursor1;
    /**
     * One-based id of the history row on screen; nextPicture and previousPicture change it by
     * exactly one, and getPicture, favClick and the arrow visibility checks read it.
     */
    int id;
    Cursor favCursor,examCursor;
    ArrayList<String> favWords = new ArrayList<>();
    SharedPreferences sharePrefs;
    String type;
    /**
     * True while the shown word is not a favorite, so favClick adds it; false makes favClick
     * remove it.
     */
    Boolean check = true;
    /**
     * Example sentences of the current word, from splitting hexample on "**"; its length decides
     * whether the third indicator dot is shown.
     */
    String[] popul;
    ImageView _btn1, _btn2, _btn3;
    /**
     * Plan value read from preferences; "free" or the default "pstatus" gets ads, any other value
     * gets none and leaves request null.
     */
    String restoredPACStatus;
    String strconsentstatus;
    AdRequest request;
    /**
     * Number of favorites recorded in the "MyCount" preferences; free plans may add while it is at
     * most 10.
     */
    int fav_count;
    /**
     * Hprefs counts back moves and Hnextprefs counts forward moves since the last interstitial;
     * each counter cycles from 0 to 5.
     */
    SharedPreferences Hprefs;
    SharedPreferences Hnextprefs;
    String interstitial_status, interstitial_id,interstitial_id_medium,interstitial_id_low,banner_status, banner_id;
    /**
     * Latest interstitial that finished loading; it stays null until a load callback succeeds and
     * is cleared again once the ad is shown.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitial;
    private FrameLayout adContainerView;
    private AdView adView;

    @Override protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Status bar colouring needs API 21, so older devices keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_history_words);

        // Analytics failures are swallowed so the screen still opens when the application is not
        // an AnalyticsApplication or the tracker fails.
        try {
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("HistoryWords");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
        }

        SharedPreferences FAVprefs = getSharedPreferences("MyCount", MODE_PRIVATE);
        FAVprefs.edit();
        fav_count = FAVprefs.getInt("fav_count", 0);

        TextView points=findViewById(R.id.points);
        SharedPreferences Totalprefs = getSharedPreferences("PointsCount", MODE_PRIVATE);
        Totalprefs.edit();
        int score = Totalprefs.getInt("points", 0);
        // The score is turned into text first, because setText with a plain int would look it up
        // as a string resource id.
        points.setText(score+"");

        /// previous back click//
        Hprefs = getSharedPreferences("HisCount", MODE_PRIVATE);
        // Both move counters restart at 0 each time the screen opens, so a fresh visit needs six
        // moves in one direction before the first interstitial.
        Editor editor = Hprefs.edit();
        editor.putInt("hisprecount", 0);
        editor.apply();

        // next button click//

        Hnextprefs = getSharedPreferences("HisNextCount", MODE_PRIVATE);
        Editor editor1 = Hnextprefs.edit();
        editor1.putInt("hisnextcount", 0);
        editor1.apply();

        // create the history tables and the favorite table
        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        DB.execSQL("CREATE TABLE IF NOT EXISTS begHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
        DB.execSQL("CREATE TABLE IF NOT EXISTS intHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
        DB.execSQL("CREATE TABLE IF NOT EXISTS adHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");

        DB.execSQL("CREATE TABLE IF NOT EXISTS favorite(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR)");

        _btn1 = findViewById(R.id.btn1);
        _btn2 = findViewById(R.id.btn2);
        _btn3 = findViewById(R.id.btn3);


        dateText = (TextView) findViewById(R.id.dateText);
        typeText = (TextView) findViewById(R.id.textView2);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager1 = (ViewPager) findViewById(R.id.pager1);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        favorite = (ImageView) findViewById(R.id.favorite);
        back_card=findViewById(R.id.cardView1);
        next_card=findViewById(R.id.cardView);
        backBtn = (ImageView) findViewById(R.id.back);
        nextBtn = (ImageView) findViewById(R.id.next);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               back();
            }
        });

        // interstitial ads
        SharedPreferences appPrefs = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        banner_status = appPrefs.getString("banner_ad_status", "true");
        interstitial_status = appPrefs.getString("interstitial_on_history", "");
        banner_id = appPrefs.getString("banner_id", "");
        interstitial_id = appPrefs.getString("history_inter_id", "");
        SharedPreferences prefs6 = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        restoredPACStatus = prefs6.getString("PAcStatus", "pstatus");
        SharedPreferences consPrefs = getSharedPreferences("consentsdk", MODE_PRIVATE);
        strconsentstatus = consPrefs.getString("consentstatus", "");


        // Only free or unset plans build an AdRequest; paid plans keep request null, which later
        // stops every interstitial load.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            // Missing consent is treated like non-personalized consent, and the "npa" extra marks
            // the request for non-personalized ads.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder().build();
            }

            adContainerView = findViewById(R.id.ad_view_container);

            // Create the banner view.
            adView = new AdView(HistoryWords.this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);

            banner_status.equals("true");
        }

        // The favorite cursor is read only for its column indexes, which the favorites tab passes
        // on as extras.
        Cursor favoritesCursor = DB.rawQuery("SELECT  * FROM favorite", null);
        final int wordColumn = favoritesCursor.getColumnIndex("fword");
        final int fidColumn = favoritesCursor.getColumnIndex("fid"); // Calculate ID column index

        Bundle extras = getIntent().getExtras();
        // id is the one-based history row to start on; the pager index is id-1 throughout this
        // class.
        id = extras.getInt("id");
        SharedPreferences prefs = getSharedPreferences("category", MODE_PRIVATE);
        // Any level other than "intermediate" or "advance", including the default, selects the
        // beginner table.
        type = prefs.getString("wordLevel", "begining");
        Log.i("history_id",id+"");
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // The "more" tab is marked selected so this screen shows under it.
        bottomNavigationView.setSelectedItemId(R.id.action_more);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint({ "NonConstantResourceId", "ResourceType" })
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_home:
                        Intent homeIntent = new Intent(HistoryWords.this, homeActivity.class);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(homeIntent);
                        HistoryWords.this.overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_fav:
                        Intent favIntent = new Intent(HistoryWords.this, WordsDetail.class);
                        favIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The extras carry the column indexes of fid and fword in the favorite
                        // table, not values from a row.
                        favIntent.putExtra("Date", fidColumn);
                        favIntent.putExtra("Words", wordColumn);
                        favIntent.putExtra("cat", type);
                        startActivity(favIntent);
                       HistoryWords.this.overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_premium:
                        Intent premiumIntent = new Intent(HistoryWords.this, PremiumActivity.class);
                        premiumIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(premiumIntent);
                        HistoryWords.this.overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_quiz:
                        Intent quizIntent = new Intent(HistoryWords.this, quiz.class);
                        quizIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(quizIntent);
                        HistoryWords.this.overridePendingTransition(0, 0);
                        break;
                }
                return true;
            }
        });
        // The level picks both the table whose rows fill the word pager and the label shown above
        // it.
        if (type.equals("intermediate")) {
            cr = DB.rawQuery("SELECT * FROM intHistory  ", null);
            typeText.setText(R.string.medium);
        } else if (type.equals("advance")) {
            cr = DB.rawQuery("SELECT * FROM adHistory ", null);
            typeText.setText(R.string.hard);
        } else {
            typeText.setText(R.string.easy);
            cr = DB.rawQuery("SELECT * FROM begHistory ", null);
        }
        try {
            // All arrays are sized to the row count before the loop so each row has a slot.
            rank = new String[cr.getCount()];
            country = new String[cr.getCount()];
            example = new String[cr.getCount()];
            pronounciation = new String[cr.getCount()];
            parts_speech = new String[cr.getCount()];
            synonyms = new String[cr.getCount()];
            antonyms = new String[cr.getCount()];

            int i = 0;
            int x = 0;
            // The do-while reads the first row before checking; with an empty table the first
            // getString throws, the catch prints it, and the arrays stay empty with length 0.
            cr.moveToFirst();
            do {
                String words = cr.getString(cr.getColumnIndex("hword"));
                String meaning = cr.getString(cr.getColumnIndex("hmeaning"));
                String eg = cr.getString(cr.getColumnIndex("hexample"));

                String pron = cr.getString(cr.getColumnIndex("pronunciation"));
                String pos = cr.getString(cr.getColumnIndex("partofspeech"));
                String syn = cr.getString(cr.getColumnIndex("synonyms"));
                String ant = cr.getString(cr.getColumnIndex("antonyms"));

                Log.i("pro0",pron);
                pronounciation[i] = pron;
                parts_speech[x] =pos;
                synonyms[x] =syn;
                antonyms[x] =ant;

                rank[i] = words;
                country[x] = meaning;
                example[x] = eg;
                // i and x always advance together, so every array slot of one pass belongs to the
                // same row.
                i++;
                x++;
            } while (cr.moveToNext());
            cr.close();
        } catch (Exception e1) {
            // Any exception stops the loop, and rows read before it stay in the arrays while later
            // slots remain null.
            e1.printStackTrace();
        }
        // Reaching the row count means the last word, which hides the forward arrow; id 1 is the
        // first word, which hides the back arrow.
        if (id == rank.length) {
            next_card.setVisibility(View.INVISIBLE);
            nextBtn.setVisibility(View.INVISIBLE);
        }else if(id==1){
            back_card.setVisibility(View.INVISIBLE);
            backBtn.setVisibility(View.INVISIBLE);
        }
        // The "history" argument tells the shared adapter which screen it serves, while the arrays
        // supply one page per row.
        adapt1 = new ViewPagerAdapter1(HistoryWords.this, rank, country, example,pronounciation,parts_speech,synonyms,antonyms,"history");

        viewPager1.setAdapter(adapt1);
        // The pager is positioned before its listener is added at the end of onCreate, so this
        // first selection does not run nextPicture, count a move or load an ad.
        viewPager1.setCurrentItem(id-1);

        // example sentences of the current word
        if(type.equals("intermediate")){
            // The query returns rows with id up to the current id and the cursor then moves to
            // position id-1; with ids 1..4 and id 4 that is position 3, the row with id 4.
            examCursor = DB.rawQuery("SELECT * FROM intHistory WHERE id<='" + id + "'", null);
        }
        else if(type.equals("advance")){
            examCursor = DB.rawQuery("SELECT * FROM adHistory WHERE id<='" + id + "'", null);
        }
        else{
            examCursor = DB.rawQuery("SELECT * FROM begHistory WHERE id<='" + id + "'", null);
        }

        try {
            examCursor.moveToPosition(id-1);
            // Examples are stored as one string joined by "**"; "a**b**c" splits into 3 sentences,
            // one page each.
            popul = examCursor.getString(examCursor.getColumnIndex("hexample")).split("\\*\\*");

        } catch (Exception e) {
            e.printStackTrace();
        }

        examCursor.close();

        // String.split returns at least one element for a non-empty string, so this block runs
        // whenever the example text was read.
        if (popul.length != 0)
        {

            adapt = new ViewPagerAdapter(this, popul);
            viewPager.setAdapter(adapt);
            viewPager.setCurrentItem(0);

            // Three sentences show three dots; any other count hides the third dot and shows two.
            if(popul.length ==3) {
                _btn1.setImageResource(R.drawable.holo_circle);
                _btn2.setImageResource(R.drawable.holo_circle);
                _btn3.setVisibility(View.VISIBLE);
            }else{
                _btn1.setImageResource(R.drawable.holo_circle);
                _btn2.setImageResource(R.drawable.holo_circle);
                _btn3.setVisibility(View.GONE);
            }
            // Both dots are first reset to hollow, then initButton fills the first to match page
            // 0.
            initButton();

            // Every page change clears all three dots and btnAction fills the one for the new
            // page, so exactly one dot is filled for pages 0 to 2.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    _btn1.setImageResource(R.drawable.holo_circle);
                    _btn2.setImageResource(R.drawable.holo_circle);
                    _btn3.setImageResource(R.drawable.holo_circle);
                    btnAction(position);
                }
            });
        }
        // Starts the listener's comparison from the page set above.
        currentPosition = id-1;
        viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A swipe from index 3 to 4 takes this branch: nextPicture raises id from 4 to 5
                // and reloads row 5, then currentPosition becomes 4; swiping back takes the other
                // branch and lowers id by one.
                if (currentPosition<position) {
                    currentPosition=currentPosition+1;
                    nextPicture();
                    currentPosition=position;
                }else {
                    currentPosition=currentPosition-1;
                    previousPicture();
                    currentPosition=position;
                }
                // A word change rebuilds the example pager at page 0, so the first dot is filled
                // and the second cleared.
                if(popul.length ==3) {
                    _btn1.setImageResource(R.drawable.fill_circle);
                    _btn2.setImageResource(R.drawable.holo_circle);
                    _btn3.setVisibility(View.VISIBLE);
                }else{
                    _btn1.setImageResource(R.drawable.fill_circle);
                    _btn2.setImageResource(R.drawable.holo_circle);
                    _btn3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        try{
            // Refills the in-memory favorite list from the table; with no favorites the first
            // getString throws and the list keeps what it had.
            Cursor favCursor=DB.rawQuery("SELECT * FROM favorite ",null);
            favCursor.moveToFirst();
            do{
                String  word1 = favCursor.getString(favCursor.getColumnIndex("fword"));
                favWords.add(word1);
            }while(favCursor.moveToNext());
        }catch(Exception e){
            e.printStackTrace();
        }
        sharePrefs = getSharedPreferences("favorite", MODE_PRIVATE);
        SharedPreferences.Editor mEdit1 = sharePrefs.edit();
        // Copying into a HashSet drops duplicate words before the set is saved under "words".
        Set<String> set = new HashSet<String>();
        set.addAll(favWords);
        mEdit1.putStringSet("words", set);
        mEdit1.apply();

        try{
            if(type.equals("intermediate")) {
                // The row with the current id supplies the word compared with the saved favorites
                // to colour the heart and set check.
                cursor1 = DB.rawQuery("SELECT * FROM intHistory WHERE id = '" + id + "'", null);
            }
            else if(type.equals("advance")) {
                cursor1 = DB.rawQuery("SELECT * FROM adHistory WHERE id = '" + id + "'", null);
            }
            else{
                cursor1 = DB.rawQuery("SELECT * FROM begHistory WHERE id = '" + id + "'", null);
            }

            cursor1.moveToFirst();
            String word2 = cursor1.getString(cursor1.getColumnIndex("hword"));
            Set<String> fetch = sharePrefs.getStringSet("words", null);
            List<String> savedWords = new ArrayList<>(fetch);

            // Both branches use the same filled icon; only the colour filter shows whether the
            // word is a favorite.
            if(savedWords.contains(word2))
            {
                favorite.setImageResource(R.mipmap.ic_fill_fav);
                favorite.setColorFilter(getResources().getColor(R.color.red1));
                check=false;
            }
            else {
                favorite.setImageResource(R.mipmap.ic_fill_fav);
                favorite.setColorFilter(getResources().getColor(R.color.colordrklight));
                check=true;
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Asks both adapters to redraw from their current data; adapt exists only after an example
     * string has been split into an adapter.
     */
    public void updatePager() {
        adapt1.notifyDataSetChanged();
        adapt.notifyDataSetChanged();
    }
    private void initButton() {
        // Fills the first dot to match page 0 of the example pager.
        _btn1.setImageResource(R.drawable.fill_circle);
    }

    private void btnAction(int position) {
        // Positions beyond 2 change nothing, since only three dots exist.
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

    // moves to the next word; an interstitial is shown every few moves
    public void nextPicture() {
        // Only free and pstatus users have a request, so only they load an interstitial.
        if (interstitial_status.equals("true") && request != null) {
            // The load runs asynchronously and its result lands in interstitial later, so a show
            // at the fifth count uses an ad loaded by an earlier move; every move starts a new
            // load and a success replaces the stored ad.
            InterstitialAd.load(this,interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    interstitial = ad;
                    Log.i("TAG", "onAdLoaded");
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.i("TAG", adError.getMessage());
                    interstitial = null;
                }
            });
        }
        Hnextprefs = getSharedPreferences("HisNextCount", MODE_PRIVATE);
        Hnextprefs.edit();
        // The counter goes 0 to 5 over five moves; on the sixth move it is 5, the loaded ad is
        // shown for ads-eligible plans and the counter returns to 0.
        int count = Hnextprefs.getInt("hisnextcount", 0);

        if (count < 5) {
            count = count + 1;
            Editor editor = getSharedPreferences("HisNextCount", MODE_PRIVATE).edit();
            editor.putInt("hisnextcount", count);
            editor.apply();
        } else if (count == 5) {
            if (interstitial != null) {
                if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                    interstitial.show(this);
                }
            }
            Editor editor = getSharedPreferences("HisNextCount", MODE_PRIVATE).edit();
            editor.putInt("hisnextcount", 0);
            editor.apply();

        }
        // id is raised before the call, so getPicture and the arrow checks see the new row.
        getPicture(++id);
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Width in dp is pixels divided by density; 1080 px at density 2.625 gives 411 dp for the
        // adaptive banner.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(HistoryWords.this, adWidth);
    }

    // moves to the previous word; an interstitial is shown every few moves
    public void previousPicture() {
        // Loads an ad for later use without attaching a callback; the show at the fifth count
        // attaches one afterwards.
        if (interstitial_status.equals("true") && request != null) {
            InterstitialAd.load(this,interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    interstitial = ad;
                    Log.i("TAG", "onAdLoaded");
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.i("TAG", adError.getMessage());
                    interstitial = null;
                }
            });
        }
        Hprefs = getSharedPreferences("HisCount", MODE_PRIVATE);
        Hprefs.edit();
        // Mirrors the forward counter on separate preferences, so back and forward moves are
        // counted independently and each shows an ad on its sixth move.
        int count = Hprefs.getInt("hisprecount", 0);

        if (count < 5) {
            count = count + 1;
            Editor editor = getSharedPreferences("HisCount", MODE_PRIVATE).edit();
            editor.putInt("hisprecount", count);
            editor.apply();
        } else if (count == 5) {
            if (interstitial != null) {
                if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                    interstitial.show(this);
                }
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.

                        Log.d("TAG", "The ad was dismissed.");
                        // After dismissal the next ad is loaded again for ads-eligible plans,
                        // trying interstitial_id first, then interstitial_id_medium, then
                        // interstitial_id_low on each failure; a failure of the last leaves
                        // interstitial as it was.
                        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))
                        {
                            if (interstitial_status.equals("true")) {
                                InterstitialAd.load(HistoryWords.this,interstitial_id, request, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                        interstitial = ad;
                                        Log.i("TAG", "onAdLoaded");
                                    }
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        InterstitialAd.load(HistoryWords.this,interstitial_id_medium, request, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                                interstitial = ad;
                                                Log.i("TAG", "onAdLoaded");
                                            }
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                                InterstitialAd.load(HistoryWords.this,interstitial_id_low, request, new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                                        interstitial = ad;
                                                        Log.i("TAG", "onAdLoaded");
                                                    }
                                                    @Override
                                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }

                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitial = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            }
            Editor editor = getSharedPreferences("HisCount", MODE_PRIVATE).edit();
            editor.putInt("hisprecount", 0);
            editor.apply();
        }
        // id is lowered before the call, so getPicture and the arrow checks see the earlier row.
        getPicture(--id);
    }


    /**
     * Reloads the example pager and heart for row id_get; callers pass either the updated id or a
     * pager index from the arrow handlers.
     */
    public void getPicture(int id_get) {
        try {
            if(type.equals("intermediate")){
                pnCursor = DB.rawQuery("SELECT * FROM intHistory WHERE id = '" + id_get + "'", null);
            }
            else if(type.equals("advance")){
                pnCursor = DB.rawQuery("SELECT * FROM adHistory WHERE id = '" + id_get + "'", null);
            }
            else{
                pnCursor = DB.rawQuery("SELECT * FROM begHistory WHERE id = '" + id_get + "'", null);
            }
            pnCursor.moveToFirst();
            // Uses the same "**" separator as onCreate, so the dots follow the new sentence count.
            popul = pnCursor.getString(pnCursor.getColumnIndex("hexample")).split("\\*\\*");
            if (popul.length != 0)
            {
                // A new adapter puts the example pager back on its first page for the new word.
                adapt = new ViewPagerAdapter(this, popul);
                viewPager.setAdapter(adapt);
            }

            try {
                String word = pnCursor.getString(pnCursor.getColumnIndex("hword"));
                sharePrefs = getSharedPreferences("favorite", MODE_PRIVATE);
                sharePrefs.edit();
                Set<String> fetch = sharePrefs.getStringSet("words", null);
                // Without a saved "words" set the copy throws, the inner catch prints it and the
                // heart keeps its previous colour.
                List<String> savedWords = new ArrayList<>(fetch);

                if(savedWords.contains(word))
                {
                    favorite.setImageResource(R.mipmap.ic_fill_fav);
                    favorite.setColorFilter(getResources().getColor(R.color.red1));
                    // Removal only touches this local copy; the saved set is unchanged.
                    savedWords.remove(word);
                    check = false;
                }
                else {
                    favorite.setImageResource(R.mipmap.ic_fill_fav);
                    favorite.setColorFilter(getResources().getColor(R.color.colordrklight));
                    check = true;
                }
                // The cursor is closed only on the inner success path.
                pnCursor.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Arrow visibility follows the field id, not id_get, so it reflects the row chosen by
        // nextPicture or previousPicture; a middle row shows both arrows.
        if (id == rank.length) {
            nextBtn.setVisibility(View.INVISIBLE);
            next_card.setVisibility(View.INVISIBLE);
        }
        else
        {
            nextBtn.setVisibility(View.VISIBLE);
            next_card.setVisibility(View.VISIBLE);
        }
        if (id == 1)
        {
            backBtn.setVisibility(View.INVISIBLE);
            back_card.setVisibility(View.INVISIBLE);
        }
        else
        {
            backBtn.setVisibility(View.VISIBLE);
            back_card.setVisibility(View.VISIBLE);
        }
    }


    public void backClick(View view){
        Log.i("back pressed",id+"");
        // Loads the row numbered one below the current pager index, then moves the pager back,
        // which fires the listener and runs previousPicture with the field id.
        getPicture(viewPager1.getCurrentItem()-1);
        viewPager1.setCurrentItem(viewPager1.getCurrentItem()-1);
    }
    public void nextClick(View view){
        Log.i("next pressed",id+"");
        // Same as backClick in the forward direction: the listener then runs nextPicture.
        getPicture(viewPager1.getCurrentItem()+1);
        viewPager1.setCurrentItem(viewPager1.getCurrentItem()+1);
    }


    public void favClick(View v)
    {
        SharedPreferences prefs2 = getSharedPreferences("MyCount", MODE_PRIVATE);
        Editor editor2 = prefs2.edit();
        // check true means the word is not yet a favorite, so the tap adds it; false means the tap
        // removes it.
        if(check){

            if(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                // Free plans may add while fav_count is 10 or less; at 10 the add goes through and
                // the count becomes 11, and the next add opens PremiumActivity instead.
                if (fav_count <= 10) {
                    favorite.setImageResource(R.mipmap.ic_fill_fav);
                    favorite.setColorFilter(getResources().getColor(R.color.red1));
                    editor2.putInt("fav_count", ++fav_count);
                    editor2.apply();
                    if (type.equals("intermediate")) {
                        favCursor = DB.rawQuery("SELECT * FROM intHistory ", null);
                    } else if (type.equals("advance")) {
                        favCursor = DB.rawQuery("SELECT * FROM adHistory ", null);
                    } else {
                        favCursor = DB.rawQuery("SELECT * FROM begHistory ", null);
                    }
                    // The row is found by position id-1 in the whole table, which matches the row
                    // with that id only while ids have no gaps.
                    favCursor.moveToPosition(id - 1);
                    String meaning = favCursor.getString(favCursor.getColumnIndex("hmeaning"));
                    String word = favCursor.getString(favCursor.getColumnIndex("hword"));
                    String example = favCursor.getString(favCursor.getColumnIndex("hexample"));
                    String date = favCursor.getString(favCursor.getColumnIndex("hdate"));

                    // The history row id is saved as wId; removal finds the favorite by its word.
                    insertTest(word, meaning, example, date, favCursor.getInt(favCursor.getColumnIndex("id")));
                    // After inserting, the word list is rebuilt from the table and the preference
                    // set rewritten, so the saved set always matches the favorite rows.
                    favWords.clear();
                    try {
                        Cursor favCursor = DB.rawQuery("SELECT * FROM favorite ", null);
                        favCursor.moveToFirst();
                        do {
                            String word1 = favCursor.getString(favCursor.getColumnIndex("fword"));
                            favWords.add(word1);
                        } while (favCursor.moveToNext());
                        sharePrefs = getSharedPreferences("favorite", MODE_PRIVATE);
                        SharedPreferences.Editor mEdit1 = sharePrefs.edit();
                        Set<String> set = new HashSet<String>();
                        set.addAll(favWords);
                        mEdit1.putStringSet("words", set);
                        // commit writes synchronously, so getPicture on the next move already sees
                        // the new word.
                        mEdit1.commit();
                        favCursor.close();

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    favCursor.close();
                    Toast.makeText(getApplicationContext(), R.string.mark_favorite, Toast.LENGTH_SHORT).show();
                    check = false;
                } else {
                    // Over the free limit, nothing is inserted and check stays true.
                    startActivity(new Intent(getApplicationContext(), PremiumActivity.class));
                }
            }
            else {
                // Paid plans add without a limit and do not touch fav_count.
                favorite.setImageResource(R.mipmap.ic_fill_fav);
                favorite.setColorFilter(getResources().getColor(R.color.red1));
                if (type.equals("intermediate")) {
                    favCursor = DB.rawQuery("SELECT * FROM intHistory ", null);
                } else if (type.equals("advance")) {
                    favCursor = DB.rawQuery("SELECT * FROM adHistory ", null);
                } else {
                    favCursor = DB.rawQuery("SELECT * FROM begHistory ", null);
                }
                favCursor.moveToPosition(id - 1);
                String meaning = favCursor.getString(favCursor.getColumnIndex("hmeaning"));
                String word = favCursor.getString(favCursor.getColumnIndex("hword"));
                String example = favCursor.getString(favCursor.getColumnIndex("hexample"));
                String date = favCursor.getString(favCursor.getColumnIndex("hdate"));

                insertTest(word, meaning, example, date, favCursor.getInt(favCursor.getColumnIndex("id")));
                favWords.clear();
                try {
                    Cursor favCursor = DB.rawQuery("SELECT * FROM favorite ", null);
                    favCursor.moveToFirst();
                    do {
                        String word1 = favCursor.getString(favCursor.getColumnIndex("fword"));
                        favWords.add(word1);
                    } while (favCursor.moveToNext());
                    sharePrefs = getSharedPreferences("favorite", MODE_PRIVATE);
                    SharedPreferences.Editor mEdit1 = sharePrefs.edit();
                    Set<String> set = new HashSet<String>();
                    set.addAll(favWords);
                    mEdit1.putStringSet("words", set);
                    mEdit1.commit();
                    favCursor.close();

                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                favCursor.close();
                Toast.makeText(getApplicationContext(), R.string.mark_favorite, Toast.LENGTH_SHORT).show();
                check = false;
            }
        }
        else{
            // Removal lowers the counter for every plan, which frees a slot under the free limit.
            editor2.putInt("fav_count", --fav_count);
            editor2.apply();
            favorite.setImageResource(R.mipmap.ic_fill_fav);
            favorite.setColorFilter(getResources().getColor(R.color.black));
            // The favorite is matched on the word shown (row id of the history table), as the
            // other screens remove it.
            String word=rank[id-1];
            // Deletes every favorite row holding this word, so duplicate rows for one word are
            // removed together.
            DB.execSQL("DELETE  FROM favorite WHERE fword = ?", new Object[]{word});
            favWords.remove(word);
            sharePrefs=getSharedPreferences("favorite",MODE_PRIVATE);
            SharedPreferences.Editor mEdit1=sharePrefs.edit();
            Set<String> set=new HashSet<String>();
            set.addAll(favWords);
            mEdit1.putStringSet("words",set);
            mEdit1.commit();
            check=true;
        }
    }

    public void back() {

        // Both "refreshfromactivity" markers are written before leaving so the screens read them
        // when they resume.
        SharedPreferences tenTimesPrefs = getSharedPreferences("tentimes", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = tenTimesPrefs.edit();
        editor3.putString("tenRefreshedfrom", "refreshfromactivity");
        editor3.apply();

        SharedPreferences appPrefs = getSharedPreferences("uk.co.vocabularybuilder.learn.english",MODE_PRIVATE);
        SharedPreferences.Editor appEditor = appPrefs.edit();
        appEditor.putString("Refreshedfrom", "refreshfromactivity");
        appEditor.apply();

        // This load finishes only after this call has returned, so it cannot be the ad shown
        // below; if it loads later, its own dismissal callback also leaves for MainActivity.
        if (interstitial_status.equals("true") && request != null) {
            InterstitialAd.load(this,interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    interstitial = ad;
                    Log.i("TAG", "onAdLoaded");
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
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
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.i("TAG", adError.getMessage());
                    interstitial = null;
                }
            });
        }
        // An ad loaded by an earlier move is shown, and dismissing it or failing to show it leaves
        // the screen; without one the screen leaves at once.
        if (interstitial != null) {

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                // An ad loaded by a word move carries that move's callback, so the one that
                // leaves is attached here.
                interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
                interstitial.show(this);

            }
        }else{
            // CLEAR_TOP returns to an existing MainActivity instead of stacking a new one, and
            // finish removes this screen.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the toolbar arrow, including the possible ad.
        back();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_words, menu);
        MenuItem removemysetting = menu.findItem(R.id.action_settings);
        // The settings item is inflated but hidden, so the menu shows no settings entry.
        removemysetting.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the word id field inside this method.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, History.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Saves one favorite row and returns SQLiteDatabase.insert's result, the new row id or -1 on
     * error; fid is assigned by SQLite as the INTEGER PRIMARY KEY.
     */
    public long insertTest(String word, String meaning, String example, String date,int wId)  {
        ContentValues cv = new ContentValues();
        cv.put("fword", word);
        cv.put("fMeaning", meaning);
        cv.put("fExample", example);
        cv.put("fdate",date);
        // wId keeps the history row id alongside the word.
        cv.put("wId",wId);

        return DB.insert("favorite", null, cv);

    }

}
