/*
 * Shows tips in a tabbed ViewPager backed by the tips_master table of the local datab database,
 * with tab labels for all tips and favorites. onCreate wires the toolbar and bottom navigation,
 * shows an adaptive banner when the purchase status is free or unset, and logs a screen view. When
 * a network is up, it starts DownloadTask3 for tips newer than the latest stored row, unless that
 * row is already dated today. The task parses the response, inserts the rows and refreshes the
 * shared adapter. Page changes store the tab label, and both back paths choose home or menu from
 * the noti_from preference.
 */
package com.zaldenia.wordoftheday;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationWordActivity extends AppCompatActivity {
    /**
     * Static so DownloadTask3 and refreshadapter reach the adapter the pager shows; each onCreate
     * replaces it.
     */
    static DemoCollectionPagerAdapter adapter;
    /**
     * Date of the newest stored tip, split on spaces; only the first part is compared with today.
     */
    String[] dateParts;
    /**
     * Opened in onCreate and written by the download task's inserts, so it must be open before a
     * task finishes.
     */
    SQLiteDatabase DB;
    static TabLayout tabLayout;
    DownloadTask3 tip_task;
    AdRequest request;
    String banner_status,interstitial_status,banner_id,interstitial_id, strconsentstatus,interstitial_id_medium,interstitial_id_low,restoredPACStatus;
    private FrameLayout adContainerView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_word);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow runs back(), the same routing the system back key uses after
        // its default finish.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Labels indexed by page position, 0 for all tips and 1 for favorites; onPageSelected
        // stores the label of the page shown.
        final String[] tips_type={getResources().getString(R.string.all_tips),getResources().getString(R.string.action_favorite)};
        SharedPreferences categoryPref = getSharedPreferences("category", MODE_PRIVATE);
        // The word level is read here only to be passed on unchanged as the cat extra of the
        // favorites shortcut.
        final String type = categoryPref.getString("wordLevel", "begining");
        DB=openOrCreateDatabase("datab",Context.MODE_PRIVATE,null);
        // A push can open the tips before home or the word screen created the tips table.
        DB.execSQL("CREATE TABLE IF NOT EXISTS tips_master(id INTEGER PRIMARY KEY , message nVARCHAR, favorite_status nVARCHAR, date VARCHAR)");
        // Only the column positions of fword and fid are taken from this cursor. getColumnIndex
        // gives -1 for a missing column, and these ints are what the favorites item passes as Date
        // and Words.
        Cursor c=DB.rawQuery("SELECT  * FROM favorite", null);
        final  int wordsIndex= c.getColumnIndex("fword");
        final  int fidIndex= c.getColumnIndex("fid");
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // More is marked current before the listener is attached, so this selection starts no
        // navigation.
        bottomNavigationView.setSelectedItemId(R.id.action_more);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(android.view.MenuItem item) {
                // Returning true keeps the tapped item shown as selected and false leaves the
                // selection as it was; More only returns true because this screen sits under that
                // item.
                switch (item.getItemId()) {
                    case R.id.action_home:
                        Intent intent=new Intent(NotificationWordActivity.this,homeActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK plus a zero transition switches sections without
                        // animation, and this activity is not finished, so it stays on the stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_quiz:
                        Intent intWord = new Intent(NotificationWordActivity.this, quiz.class);
                        intWord.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intWord);
                        // This removes the 'sliding' animation that would
                        // normally happen.
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_fav:
                        Intent intent2 = new Intent(NotificationWordActivity.this, WordsDetail.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("Date", fidIndex);
                        intent2.putExtra("Words", wordsIndex);
                        intent2.putExtra("cat", type);
                        startActivity(intent2);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_premium:
                        Intent premiumIntent=new Intent(NotificationWordActivity.this,PremiumActivity.class);
                        premiumIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(premiumIntent);
                        // This removes the 'sliding' animation that would
                        // normally happen.
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_more:
                        return true;
                }
                return false;
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("my_preferences", 0);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        SharedPreferences sharefIds = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        // banner_status defaults to true, so a missing value still lets the banner load, while the
        // ids default to empty.
        banner_status = sharefIds.getString("banner_ad_status", "true");
        interstitial_status = sharefIds.getString("interstitial_on_tip", "");
        banner_id = sharefIds.getString("banner_id", "");
        interstitial_id = sharefIds.getString("grammar_inter_id","");

        Date systemDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        // Today as MM/dd/yyyy with English digits, both sent with the tip request and compared
        // with the stored tip date.
        final String currentdate = sdf.format(systemDate);

        SharedPreferences premium = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        // A missing purchase status reads as pstatus and is treated like free, so ads are set up
        // until a stored status says otherwise.
        restoredPACStatus = premium.getString("PAcStatus", "pstatus");
        SharedPreferences consentpref = getSharedPreferences("consentsdk", MODE_PRIVATE);
        strconsentstatus = consentpref.getString("consentstatus", "");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {

            // Empty or non_personalized consent adds npa=1, the AdMob network extra asking for
            // non-personalized ads; any other value sends a plain request.
            if(strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            else
            {
                request = new AdRequest.Builder().build();
            }
            // The AdView is added to the container on every free launch, but an ad loads only when
            // banner_status is true and the device runs above API level N.
            adContainerView = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            if (banner_status.equals("true")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    loadBanner();
                }
            }
        }
        // Any failure while getting the tracker or sending the hit is swallowed, so the screen
        // still opens.
        try {
            Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            mTracker.setScreenName("TipsPage");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {}
        //Connection with xml and page viewer code is here
        final ViewPager viewPager = (ViewPager) findViewById(R.id.cat_pager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        final SharedPreferences sharedpref = getSharedPreferences("my_preferences", MODE_PRIVATE);

        FragmentManager fm = getSupportFragmentManager();
        // The adapter gets the tab count declared in the layout and the label array; it is stored
        // in the static field so later refreshes reach it.
        adapter = new DemoCollectionPagerAdapter(fm,tabLayout.getTabCount(),tips_type,NotificationWordActivity.this);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Tips are fetched only when a network is connected or connecting; offline the pager shows
        // what the table already holds.
        if(isInternetOn()) //checking Internet Connection to get tips from server
        {
            try {
                // The highest id is taken as the newest tip, since inserts leave id unset and
                // SQLite gives each new row the next larger id.
                Cursor c1 = DB.rawQuery("SELECT * FROM tips_master ORDER BY id DESC LIMIT 1", null);
                if (c1 != null) {
                    // An empty table sends 0 as the last record date; each request started also
                    // sets tips_data to yes in my_preferences.
                    if (c1.getCount() == 0) {
                        String ldate = "0";
                        tip_task = new DownloadTask3();
                        tip_task.execute(BaseAddress.of(this, "https://tips-service.example/wordofday_retdailytips.aspx?ucurrentdate=" + currentdate + "&ulastrecdate=" + ldate));
                        editor.putString("tips_data", "yes").apply();
                    } else {
                        c1.moveToFirst();
                        String date1 = c1.getString(c1.getColumnIndex("date"));
                        // Only the text before the first space is compared with today's string, so
                        // a stored value with a time after a space still matches; a match means
                        // nothing is fetched, otherwise that part is sent as the last record date.
                        dateParts = date1.split(" ");
                        if (!currentdate.equals(dateParts[0])) {
                            String ldate = dateParts[0];
                            tip_task = new DownloadTask3();
                            tip_task.execute(BaseAddress.of(this, "https://tips-service.example/wordofday_retdailytips.aspx?ucurrentdate=" + currentdate + "&ulastrecdate=" + ldate));
                            editor.putString("tips_data", "yes").apply();
                        }
                    }
                    c1.close();
                }
            }catch (SQLiteException  | CursorIndexOutOfBoundsException e){}
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("position", position + "");
                switch (position) {
                    case 0:
                        // Each case stores tips_type[position] under the key tips_type in
                        // my_preferences, using the page position as the array index.
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                    case 1:
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                    case 2:
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                    case 3:
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                    case 4:
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                    case 5:
                        sharedpref.edit().putString("tips_type",tips_type[position]).apply();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called only from the onCreate branch that builds request, so request is set whenever this
     * runs.
     */
    private void loadBanner() {

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);
    }

    /**
     * Width in dp is the screen width in pixels divided by density; for example 1080 px at density
     * 2.625 gives 411 after the int cast, and the anchored adaptive size for the current
     * orientation is built from that width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    //refresh adapter on the UI thread
    public void refreshadapter()
    {

        // notifyDataSetChanged must run on the main thread, so posting it lets callers on
        // background threads refresh the pager.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
    //for going back on previous acitity
    public void back()
    {
        // noti_from in the category preferences decides the target: home goes to homeActivity, and
        // any other value, including a missing one, goes to MenuActivity.
        SharedPreferences tips_intent = getSharedPreferences("category", Context.MODE_PRIVATE);
        String notification_from = tips_intent.getString("noti_from","");

        if(notification_from.equals("home"))
        {
            Intent home=new Intent(NotificationWordActivity.this,homeActivity.class);
            // CLEAR_TOP brings an existing instance of the target forward and drops the activities
            // above it in the task; finish then removes this screen behind the slide animation.
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        else {
            Intent menu = new Intent(NotificationWordActivity.this, MenuActivity.class);
            menu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(menu);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }
    //for going back on previous acitity
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; the lines after it still start
        // home or menu, with the same routing as back().
        super.onBackPressed();
        SharedPreferences tips_intent = getSharedPreferences("category", Context.MODE_PRIVATE);
        String notification_from = tips_intent.getString("noti_from","");

        if(notification_from.equals("home"))
        {
            Intent home=new Intent(NotificationWordActivity.this,homeActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        else {
            Intent menu = new Intent(NotificationWordActivity.this, MenuActivity.class);
            menu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(menu);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

//downloading tips in background thread
    public class DownloadTask3 extends AsyncTask<String, Void, String> {
        /**
         * As a non-static inner class the task can use the activity's DB; tip_result keeps the
         * response after quotes are replaced.
         */
        ProgressDialog progressDialog;
        String tip_result;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty when the body has no characters; any exception returns null instead.
            String result = "";
            URL url;
            HttpURLConnection urlConnection = null;
            try {

                url = new URL(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                // An InputStreamReader without a charset decodes with the platform default.
                InputStreamReader inputStreamReader = new InputStreamReader(in);
                // Reads one character ahead: the current character is appended after the next
                // read, so the loop stops right after read returns -1 and nothing is lost.
                int inputStreamData = inputStreamReader.read();
                while (inputStreamData != -1) {
                    char current = (char) inputStreamData;
                    inputStreamData = inputStreamReader.read();
                    result += current;
                }
                inputStreamReader.close();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // disconnect runs on success and failure alike, including the early null return.
                if (urlConnection != null) urlConnection.disconnect();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            try {
                // A null result from a failed request throws here and is caught below, so nothing
                // is inserted; single quotes become backticks before splitting.
                tip_result = result.replace("'", "`");

                // Records are separated by four dollar signs, escaped for the regex, and each
                // record holds message and date joined by four dashes; for example Tip
                // A----D1$$$$Tip B----D2 yields two rows.
                String stringarray[] = tip_result.split("\\$\\$\\$\\$");
                for (int i = 0; i < stringarray.length; i++) {
                    String record = stringarray[i];

                    String[] tips = record.split("----");
                    // New rows get an automatic id and favorite_status no. A record without the
                    // dash separator throws at tips[1]: rows already inserted stay, the rest are
                    // skipped and the adapter is not refreshed, and an empty response fails this
                    // way on its first record.
                    DB.execSQL("INSERT INTO tips_master(message,date,favorite_status) VALUES (?,?,'no')", new Object[]{tips[0], tips[1]});
                }
                adapter.notifyDataSetChanged();
                Log.i("response ", result);
            }
            catch (Exception e){}
        }
    }

    /**
     * True only when a ConnectivityManager exists and an active network is connected or
     * connecting; no active network gives false.
     */
    public final boolean isInternetOn() {

        ConnectivityManager connec =
                (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connec != null)
        {
            NetworkInfo netInfo = connec.getActiveNetworkInfo();

            return netInfo != null && netInfo.isConnectedOrConnecting();
        }
        else
        {
            return false;
        }
    }
}
