/*
 * Shows the stored word history for the word level saved under "wordLevel" in the "category"
 * prefs. It reads one of three same-shaped SQLite tables, newest first, into a list of
 * historyMenuItem entries for a RecyclerView. When the saved PAcStatus is "free" or missing
 * (default "pstatus"), it mixes ad-slot entries into that list and loads an interstitial that back
 * navigation shows before leaving. Leaving always ends with refresh flags written to prefs and
 * MainActivity started with CLEAR_TOP. This happens either directly or from the interstitial's
 * dismiss or failed-to-show callback. A row click reopens the table in the saved sort order and
 * passes that row's fields to HistoryWords.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also registered as an AdapterView click listener, so onItemClick receives row positions from a
 * list view bound to the history rows.
 */
public class History extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public static String[] str = new String[0];
    public static Integer[] date1 = new Integer[0];

    int lastId;

    CustomListViewAdapter adapter;
    List<RowItem> rowItems;
    ListView listView;

    SQLiteDatabase DB;
    SQLiteDatabase wordDB;
    Cursor selectedCursor, historyCursor;
    int index = 0;
    SharedPreferences.Editor itemEditor;
    SharedPreferences itemPrefs;
    private String[] state;
    String type, vars, restoredPACStatus, strconsentstatus;
    SharedPreferences settingsPrefs;
    String firstDate, afterDate;
    int count;
    Toolbar toolbar;
    Spinner spinnerOsversions;
    List<String> strList = new ArrayList<>();
    List<Integer> dateList = new ArrayList<>();
    Context context;
    private List<historyMenuItem> mList;

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 80;
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private List<NativeAd> mNativeAds = new ArrayList<>();
    private TextView stickyView;
    public static final int ITEMS_PER_AD =8;
    private RecyclerView mRecyclerView;
    /**
     * loadNativeExpressAd only inserts the collected native ads once its index argument reaches
     * this count.
     */
    public static final int NUMBER_OF_ADS = 3;
    private InterstitialAd interstitial;
    // Attached to the interstitial once it has loaded.
    private FullScreenContentCallback fullScreenContentCallback;
    /**
     * Built in onCreate and reused for the interstitial load; it carries the "npa" extra when
     * consent is non-personalized or not recorded.
     */
    AdRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21. The bar background flag must be set and
        // translucent status cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_history);
        context = this;
        stickyView = findViewById(R.id.stickyView);


        // Analytics failures, such as the application not being an AnalyticsApplication, are
        // swallowed so the screen still opens.
        try {
            Tracker tracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            tracker.setScreenName("HistoryList");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ex) {
        }

        TextView pointsView = (TextView) findViewById(R.id.points);

        SharedPreferences pointsPrefs = getSharedPreferences("PointsCount", 0);
        SharedPreferences.Editor pointsEditor = pointsPrefs.edit();

        // Shows 0 when no points have been stored yet.
        String points = String.valueOf(pointsPrefs.getInt("points", 0));
        pointsView.setText(points + "");

        SharedPreferences PAcStatus = getSharedPreferences("com.example.mlapp", 0);

        // A missing value reads as "pstatus", which every ad check below treats the same as
        // "free".
        restoredPACStatus = PAcStatus.getString("PAcStatus", "pstatus");

        SharedPreferences PStatusdata = getSharedPreferences("consentsdk", 0);
        strconsentstatus = PStatusdata.getString("consentstatus", "");

        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            // An empty consent string counts as non-personalized, so "npa" is "1" unless some
            // other consent value was saved.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder().build();
            }
            // Loading is asynchronous. On success the ad is kept and given the shared callback. On
            // failure the field is nulled, so back() and onBackPressed navigate away at once.
            InterstitialAd.load(this, getString(R.string.interstitialid3), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitial = interstitialAd;
                    interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    interstitial = null;
                }
            });
        }

        // The load above calls back later on the main thread, so this is set before any ad loads.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The screen is left as on dismiss.
                Log.d("TAG", "The ad failed to show.");
                onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdShowedFullScreenContent() {

                // An interstitial can be shown only once, so the field is cleared; a later back
                // press then takes the direct navigation path.
                interstitial = null;
                Log.d("TAG", "The ad was shown.");

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                // Navigation away happens here, after the ad closes, rather than in back(), which
                // only calls show().
                SharedPreferences refreshedfrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
                refreshedfrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

                Intent theIntent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task;
                // finish() then closes this screen as well.
                theIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(theIntent);
                finish();
            }
        };

        mRecyclerView = findViewById(R.id.recycler_view);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // The three tables are created if missing so the SELECTs below and in onItemClick work
        // even before any history has been saved; all share the columns id, hword, hmeaning,
        // hexample, hdate.
        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);

        DB.execSQL("CREATE TABLE IF NOT EXISTS begHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");

        DB.execSQL("CREATE TABLE IF NOT EXISTS intHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");

        DB.execSQL("CREATE TABLE IF NOT EXISTS adHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");

        state = getResources().getStringArray(R.array.header);

        SharedPreferences wordLevel = getSharedPreferences("category", 0);
        // Any value other than "intermediate" or "advance", including the default, selects
        // begHistory and the easy header.
        type = wordLevel.getString("wordLevel", "begining");

        //creating our Toolbar

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        //Back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();

            }
        });


        mList = new ArrayList<historyMenuItem>();

        itemPrefs = getSharedPreferences("item", 0);
        itemEditor = itemPrefs.edit();

        Date date = new Date(System.currentTimeMillis());

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        vars = sdf.format(date);

        //using try and catch for error handeling

        try {
            if (type.equals("intermediate")) {
                //reading the stored history of the selected level
                historyCursor = DB.rawQuery("SELECT * FROM intHistory  ORDER BY  id DESC  ", null);
                stickyView.setText(R.string.medium);
            } else if (type.equals("advance")) {
                historyCursor = DB.rawQuery("SELECT * FROM adHistory  ORDER BY  id DESC " , null);
                stickyView.setText(R.string.hard);
            } else {
                historyCursor = DB.rawQuery("SELECT * FROM begHistory  ORDER BY  id DESC  ", null);
                stickyView.setText(R.string.easy);
            }
            if (historyCursor != null)
            {
                historyCursor.moveToFirst();

                // Each row becomes a view-type-0 entry holding only its word. An empty table
                // leaves mList empty.
                if (historyCursor.moveToFirst()) {
                    do {
                        String word = historyCursor.getString(historyCursor
                                .getColumnIndex("hword"));
                        historyMenuItem historyMenuItem = new historyMenuItem();
                        historyMenuItem.setName(word);
                        historyMenuItem.setViewType(0);
                        mList.add(historyMenuItem);

                    } while (historyCursor.moveToNext());

                    Boolean result = true;
                } else {
                    Boolean result = false;
                }
            }

            // The row count bounds the ad insertion loop below.
            count = historyCursor.getCount();

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

                // Insert positions refer to the growing list. For example, with 10 words an ad
                // goes in at 3 (list now 11), then at 9 (12), then 15 > 11 stops the loop. Words
                // sit at 0–2, an ad at 3, five words at 4–8 and an ad at 9. With 0 words nothing
                // is inserted.
                index =3 ;
                // Insert an ad item at position 3 and then after every 6 positions.
                while (index <= historyCursor.getCount() + 1) {
                    historyMenuItem historyMenuItem = new historyMenuItem();
                    historyMenuItem.setViewType(1);
                    mList.add(index,historyMenuItem);
                    index += 6 ;
                }

            }
            // Each word string is already held in mList, so the cursor can be released before the
            // adapter is built.
            historyCursor.close();

        } catch (Exception ex) {
            //error handeling
            ex.printStackTrace();
        }


        // The adapter receives word entries and ad entries mixed in one list, told apart by their
        // view type.
        hRecyclerViewAdapter historyAdapter= new hRecyclerViewAdapter(History.this,mList);
        mRecyclerView.setAdapter(historyAdapter);




    }

    /**
     * The sort mode saved under "current" in the "item" prefs decides which ordering the clicked
     * position is looked up in. A value matching neither string does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String selection = itemPrefs.getString("current", "");
        Log.i("selection", "onItemClick: " + selection);

        // The adapter row id is used as the cursor position in the re-queried table.
        int index = Integer.valueOf(String.valueOf(id));

        if (selection.equals(getString(R.string.def))) {

            if (type.equals("intermediate")) {
                // The outer ORDER BY fixes the result order, so this branch yields newest-first,
                // matching the list built in onCreate.
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM intHistory   ORDER BY  id DESC )  ORDER BY id DESC", null);

            } else if (type.equals("advance")) {
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM adHistory   ORDER BY  id DESC )  ORDER BY id DESC", null);

            } else {
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM begHistory   ORDER BY  id DESC )  ORDER BY id DESC", null);

            }
            // Moves to the row at the clicked position before its columns are read.
            selectedCursor.moveToPosition(index);

            String hwords = selectedCursor.getString(selectedCursor.getColumnIndex("hword"));

            String hMeanings = selectedCursor.getString(selectedCursor.getColumnIndex("hmeaning"));

            String hExamples = selectedCursor.getString(selectedCursor.getColumnIndex("hexample"));

            String hDate = selectedCursor.getString(selectedCursor.getColumnIndex("hdate"));

            int idnumber = selectedCursor.getInt(selectedCursor.getColumnIndex("id"));

            // The extras go out under the keys "hWords", "hMeanings", "hExampls", "hDate" and
            // "id", spelled exactly as here.
            Intent toLevels = new Intent(getApplicationContext(), HistoryWords.class);

            toLevels.putExtra("hWords", hwords);
            toLevels.putExtra("hMeanings", hMeanings);
            toLevels.putExtra("hExampls", hExamples);
            toLevels.putExtra("hDate", hDate);
            toLevels.putExtra("id", idnumber);

            startActivity(toLevels);

            selectedCursor.close();

        }else if (selection.equals(getString(R.string.sort_history))) {

            if (type.equals("intermediate")) {
                // Sorting by hword ascending makes the position refer to alphabetical order
                // instead of insertion order.
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM intHistory   ORDER BY  id DESC )  ORDER BY hword ASC", null);

            } else if (type.equals("advance")) {
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM adHistory   ORDER BY  id DESC )  ORDER BY hword ASC", null);

            } else {
                selectedCursor = DB.rawQuery("SELECT * FROM (SELECT * FROM begHistory   ORDER BY  id DESC )  ORDER BY hword ASC", null);

            }
            // Moves to the row at the clicked position in the alphabetical ordering before its
            // columns are read.
            selectedCursor.moveToPosition(index);

            String hwords = selectedCursor.getString(selectedCursor.getColumnIndex("hword"));

            String hMeanings = selectedCursor.getString(selectedCursor.getColumnIndex("hmeaning"));

            String hExamples = selectedCursor.getString(selectedCursor.getColumnIndex("hexample"));

            String hDate = selectedCursor.getString(selectedCursor.getColumnIndex("hdate"));

            int idnumber = selectedCursor.getInt(selectedCursor.getColumnIndex("id"));

            Intent toLevels = new Intent(getApplicationContext(), HistoryWords.class);

            toLevels.putExtra("hWords", hwords);
            toLevels.putExtra("hMeanings", hMeanings);
            toLevels.putExtra("hExampls", hExamples);
            toLevels.putExtra("hDate", hDate);
            toLevels.putExtra("id", idnumber);

            startActivity(toLevels);

            selectedCursor.close();

        }


    }



//For Ads(Native Ads)




    // The place where we add the ads into our RecyclerView.
    private void addNativeExpressAds() {

        // Returning on an empty ad list also keeps the division below from dividing by zero.
        if (mNativeAds.size() <= 0) {
            return;
        }

        // Spacing example: 16 items and 3 ads give c = 16/3 + 1 = 6. Ads are inserted at 0, 6 and
        // 12 of the growing list, leaving 5 items between ads.
        int c = mRecyclerViewItems.size() / mNativeAds.size() + 1;
        int i = 0;
        // Loop through the ads and place them at evenly spaced positions in the items list.
        for (NativeAd ad : mNativeAds) {

            mRecyclerViewItems.add(i, ad);
            i = i + c;
        }
    }

    private void setUpAndLoadNativeExpressAds() {

        SharedPreferences PAcStatus = getSharedPreferences("com.example.mlapp", 0);
        String restoredPACStatus = PAcStatus.getString("PAcStatus", "pstatus");

        if (!restoredPACStatus.equalsIgnoreCase("free")) {
            restoredPACStatus.equalsIgnoreCase("pstatus");
        }
    }

    private void loadMenu() {
        Log.i("count", String.valueOf(mRecyclerViewItems.size()));
    }

    private void loadNativeExpressAd(final int index) {

        // Ads are placed only once the index reaches NUMBER_OF_ADS; a smaller index returns
        // without changes.
        if (index >= NUMBER_OF_ADS) {
            addNativeExpressAds();
            loadMenu();
        }
    }
    //toolbar back button
    public void back() {
        // The interstitial is loaded only under the same status check. When it is shown, leaving
        // the screen is done by its callback.
        if (interstitial != null) {

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                interstitial.show(this);
            }
        } else {
            // Both refresh flags are written before returning, one in the
            // "uk.co.vocabularybuilder.learn.english" prefs and one in "tentimes".
            SharedPreferences refreshedfrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
            refreshedfrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
            SharedPreferences refreshedfrom1 = getSharedPreferences("tentimes", 0);
            refreshedfrom1.edit().putString("tenRefreshedfrom", "refreshfromactivity").apply();

            Intent theIntent = new Intent(this, MainActivity.class);
            theIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(theIntent);
            finish();
        }
    }

    //assigning menu items to the toolbar

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.words_detail, menu);
        // The menu layout is shared; the settings item is hidden on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    //back press

    @Override
    public void onBackPressed() {
        // Same flow as back(), so the system back key and the toolbar arrow behave alike.
        if (interstitial != null) {

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                interstitial.show(this);
            }
        } else {
            SharedPreferences refreshedfrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
            refreshedfrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
            SharedPreferences refreshedfrom1 = getSharedPreferences("tentimes", 0);
            refreshedfrom1.edit().putString("tenRefreshedfrom", "refreshfromactivity").apply();

            Intent theIntent = new Intent(this, MainActivity.class);
            theIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(theIntent);
            finish();
        }
    }

    //When selecting the menu items,switch statement is used to perform the action

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case R.id.action_settings:
                // This path writes only the Refreshedfrom flag and starts MainActivity without
                // CLEAR_TOP before finishing.
                SharedPreferences refreshedfrom = getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0);
                refreshedfrom.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
                Intent myInt = new Intent(this, MainActivity.class);
                startActivity(myInt);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    }
