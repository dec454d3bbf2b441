/*
 * Shows university subject areas grouped by country. On first launch it seeds a local SQLite table
 * of sub-divisions; it then builds a tabbed pager whose adapter receives the country names, and it
 * keeps the chosen country in the "university" preference file. onCreate does all setup in a fixed
 * order: toolbar and bottom navigation, an analytics screen hit, an adaptive AdMob banner gated by
 * purchase and consent preferences, flag-guarded table seeding, and per-category lists read back
 * from the table. The static DB handle and the "country" preference key are the shared state, and
 * the pager listener, back() and onBackPressed all write that key. Helpers for deleting a cache
 * folder, checking connectivity and downloading text behind a progress dialog sit alongside.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Nearly every field is assigned inside onCreate, so the helper methods that read adView, request
 * or DB depend on onCreate having run first.
 */
public class University_category extends AppCompatActivity {
    private int lastExpandedPosition = -1;
    ExpandablelistAdapter listAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    ImageView groupIndicator;
    String[] begarr, catarr, engarr, lawarr;
    String result;
    StringBuffer sb;
    DownloadTask task;
    private ProgressDialog pDialog;
     categoryPagerAdapter adapter;
    /**
     * Static, so every instance of this activity shares one handle to the "datab" database, and
     * each onCreate reassigns it.
     */
    protected static SQLiteDatabase DB;
    /**
     * The order here sets the order of listDataHeader. The fill loop at the end of onCreate
     * matches these names with exact equals checks, so renaming an entry also needs the matching
     * branch changed.
     */
    String[] categories = new String[]{
            "Law",
            "Engineering",
         "Medicine",
            "Commerce",
            "MBA",
            "Arts",
            "Nursing"};

    /**
     * Tab order for the pager. Each entry, with its spaces turned into underscores, is the value
     * stored under "country": for example, "United Kingdom" becomes "United_Kingdom".
     */
    String[] countries = new String[]{"United State", "Australia", "United Kingdom", "Canada"};

    /**
     * Built in onCreate only when the purchase status allows ads, and read later by loadBanner, so
     * loadBanner must not run before this is assigned.
     */
    AdRequest request;
    String strconsentstatus, banner_status, interstitial_status, banner_id, interstitial_id, interstitial_id_medium,
            interstitial_id_low;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university_category);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material); //Set the icon and the onClickListener for back
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The toolbar back arrow runs the same exit path as the hardware back button.
               back();

            }
        });

        ///////////////////////////Google Analytics///////////////////////////
        try {
            // The cast assumes the application object is an AnalyticsApplication. Any failure
            // here, including a failed cast, is swallowed, so the screen still opens without
            // sending the hit.
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("UniversityFirstPage");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ignored) {
        }

        //Get Level to access speific category
        SharedPreferences shfrmCategory = getSharedPreferences("category", Context.MODE_PRIVATE);
        // When no level has been stored, the default "begining" is used; the value is passed on to
        // the favourites screen as the "cat" extra.
        String type = shfrmCategory.getString("wordLevel", "begining");


        //database Query
        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        // Only the column positions of fword and fid are taken from this query, and the cursor is
        // closed straight away; no row values are read.
        @SuppressLint("Recycle") Cursor cursor = DB.rawQuery("SELECT  * FROM favorite", null);
        final int wordsIndex = cursor.getColumnIndex("fword");
        final int fidIndex = cursor.getColumnIndex("fid");
        cursor.close();

        //Bottom Navigation Bar
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        // The item is selected before the listener is attached, so marking it here does not fire
        // onNavigationItemSelected.
        navigation.setSelectedItemId(R.id.action_more);

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each branch opens its screen with FLAG_ACTIVITY_NEW_TASK and no transition
                // animation. Unlike the back path, this activity is not finished and stays in
                // place.
                switch (item.getItemId()) {
                    case R.id.action_home:
                            Intent gotohome = new Intent(University_category.this, homeActivity.class);
                            gotohome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotohome);
                            overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_premium:
                            Intent gotopremium = new Intent(University_category.this, PremiumActivity.class);
                            gotopremium.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotopremium);
                            overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_quiz:
                            Intent gotoquiz = new Intent(University_category.this, quiz.class);
                            gotoquiz.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotoquiz);
                            overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_fav:
                            Intent gotofavourite = new Intent(University_category.this, WordsDetail.class);
                            gotofavourite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The integer column positions found earlier are sent as "Date" and
                            // "Words", together with the word level as "cat".
                            gotofavourite.putExtra("Date", fidIndex);
                            gotofavourite.putExtra("Words", wordsIndex);
                            gotofavourite.putExtra("cat", type);
                            startActivity(gotofavourite);
                            overridePendingTransition(0, 0);
                        return true;
                }
                // Unknown item IDs also return true, so any tapped item is shown as selected.
                return true;
            }
        });


        //admob Ads

        SharedPreferences spref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);// Fetch main sharedPreference file values....
        // Banners default to on when the key is absent, while the ad unit IDs default to empty
        // strings.
        banner_status = spref.getString("banner_ad_status", "true");
        interstitial_status = spref.getString("interstitial_on_university", "");
        banner_id = spref.getString("banner_id", "");
        interstitial_id = spref.getString("universtiy_inter_id", "");

        SharedPreferences spref1 = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // A missing purchase status reads as "pstatus", which the check below treats the same as
        // "free". Ads therefore show until some other status value is stored.
        String iapps = spref1.getString("PAcStatus", "pstatus");


        SharedPreferences spref5 = getSharedPreferences("consentsdk", MODE_PRIVATE);
        strconsentstatus = spref5.getString("consentstatus","");
        //Ad
        if (iapps.equalsIgnoreCase("free") || iapps.equalsIgnoreCase("pstatus")) {
            //iap Ads
            if (strconsentstatus.equalsIgnoreCase("non_personalized")||(TextUtils.isEmpty(strconsentstatus))){
                // An empty consent status counts as non-personalised, like an explicit
                // "non_personalized". The "npa" extra set to "1" is the AdMob adapter flag that
                // requests non-personalised ads.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else {
                // Any other stored consent value gets a plain, personalised request.
                request = new AdRequest.Builder().build();
            }

            // Find the container that holds the banner
            adContainerView = findViewById(R.id.ad_view_container);
            // Create an ad view.
            adView = new AdView(this);
            // The ad view gets its unit ID and is attached even when banners are turned off; in
            // that case it stays in the container with no loaded ad.
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            // banner_status is compared exactly and case-sensitively with "true", so a stored
            // "TRUE" turns banners off.
            if (banner_status.equals("true")) {
                // Banners load only on API levels above 24 (Nougat); on older devices the empty ad
                // view remains.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
                    loadBanner();
                }
            }
        }
        //admob

        listDataHeader = new ArrayList<>();
        for (String category : categories) {
            listDataHeader.add(category);
        }


        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);

        final SharedPreferences universityPrefs = getSharedPreferences("university", Context.MODE_PRIVATE);
        // Each flag records whether one seed batch has already run. "notset" means the batch is
        // still pending, and "set" means its rows are in the table.
        final String category = universityPrefs.getString("u_category", "notset");
        universityPrefs.getString("u_category1", "notset");
        universityPrefs.getString("u_category2", "notset");
        final String category3 = universityPrefs.getString("u_category3", "notset");

        // First-run seeding. Every row below is inserted before the flag is flipped, so a run that
        // stops part-way repeats the whole batch on the next launch, including rows it had already
        // written.
        if (category.equals("notset")){

            // The image cache is initialised only on this first-run path.
            ImagesCache.getInstance().initializeCache();

            // Country values in the table are written with spaces, such as "United State", unlike
            // the underscore form kept in preferences.
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Part-time Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Clinical Training','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dispute Resolution','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Environmental Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Health Care Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Intellectual Property Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('International Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Legal Writing','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Tax Law','Law','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Trial Advocacy','Law','United State')");

            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Aerospace / Aeronautical / Astronautical Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Biological / Agricultural Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Biomedical Engineering / Bioengineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Chemical Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Civil Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Computer Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Electrical / Electronic / Communications Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Environmental / Environmental Health Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Industrial / Manufacturing / Systems Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Materials Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Mechanical Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nuclear Engineering','Engineering','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Petroleum Engineering','Engineering','United State')");


            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Accounting','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Entrepreneurship','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Finance','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Information Systems','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('International','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Management','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Marketing','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nonprofit','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Production or Operations','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Supply Chain or Logistics','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Executive MBA','MBA','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Part-time MBA','MBA','United State')");

            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Writing','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Visual Art','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Retail and Textile Design','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Industrial Design','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Fine Arts','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Arts Other','Arts','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Economics','Commerce','United State')");

            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Primary Care','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Research','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Drug and Alchol Abuse','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Family Medicine','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Geriatrics','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Internal Medicine','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Pediatrics','Medicine','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Rural Medicine','Medicine','United State')");
            // The backtick keeps this literal free of a single quote, which would end the SQL
            // string early and break the statement.
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Women`s Health','Medicine','United State')");

            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Clinical Nurse Leader','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nurse Practitioner-Acute Care','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nurse Practitioner-Primary','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nurse Practitioner-Family','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Pediatric-Primary Care','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Psychiatric-Mental Health','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nursing Administration','Nursing','United State')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Nursing Informatics','Nursing','United State')");

            //UNITED KENGDOM...

            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Aeronautical and Manufacturing Engineering','Engineering','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Electrical and Electronics Engineering','Engineering','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Mechanical Engineering','Engineering','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Civil Engineering','Engineering','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Chemical Engineering','Engineering','United Kingdom')");

            //CANADA...
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Aeronautical Engineering','Engineering','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Mechanical Engineering','Engineering','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Computer Engineering','Engineering','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Chemical Engineering','Engineering','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Electrical Engineering','Engineering','Canada')");
            //AUSTRALIA....
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Computer Engineering','Engineering','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Mechanical Engineering','Engineering','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Chemical Engineering','Engineering','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Electrical Engineering','Engineering','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Civil Engineering','Engineering','Australia')");

            //Law....UNITED KENGDOM
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Competition Law','Law','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dispute Resolution Law','Law','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Environmental Law','Law','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Intellectual Property Law','Law','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('International Tax Law','Law','United Kingdom')");

            //Law....CANADA
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Competition Law','Law','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dispute Resolution Law','Law','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Environmental Law','Law','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Intellectual Property Law','Law','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('International Tax Law','Law','Canada')");

            //Law....AUSTRALIA
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Commercial Law','Law','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dispute Resolution Law','Law','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Environmental Law','Law','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Intellectual Property Law','Law','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('International Tax Law','Law','Australia')");

            //Medicine....AUSTRALIA
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dental','Medicine','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Pharmacy and Pharmacology','Medicine','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Psychology','Medicine','Australia')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Public Health Care','Medicine','Australia')");

            //Medicine....UNITED KENGDOM
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dentistry','Medicine','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Forensic Science','Medicine','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Pharmacology and Pharmacy','Medicine','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Psychology','Medicine','United Kingdom')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Phsyiotherapy','Medicine','United Kingdom')");

            // Runs only after every insert above has succeeded. The same editor also sets country
            // to the underscore form of the first tab's name.
            final SharedPreferences.Editor editor = universityPrefs.edit();
            editor.putString("u_category", "set").apply();
            editor.putString("country","United_State").apply();
        }

        // A second batch guarded by its own flag, so installs that already ran the first batch
        // still receive these Canada rows exactly once.
        if (category3.equals("notset")){
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Dentistry','Medicine','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Pharmacy','Medicine','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Public Health Care','Medicine','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Psychology','Medicine','Canada')");
            DB.execSQL("INSERT INTO subdivision_master(sub_division,category,country) VALUES ('Phsyiotherapy','Medicine','Canada')");
            universityPrefs.edit().putString("u_category3", "set").apply();
        }

        //defining viewLayout
        final ViewPager pager = findViewById(R.id.cat_pager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

        adapter = new categoryPagerAdapter(University_category.this, countries);
        // Passing true makes the pager draw pages in reverse order while the transformer scales
        // them during swipes.
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.setAdapter(adapter);
        // The country of the tab the screen opens on, which onPageSelected doesn't report.
        universityPrefs.edit().putString("country", countries[pager.getCurrentItem()].replace(" ","_")).apply();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected tab's country: for example, position 1 gives "Australia" and
                // position 2 gives "United_Kingdom".
                universityPrefs.edit().putString("country", countries[position].replace(" ","_")).apply();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Each list receives the sub_division values of one category query, in cursor order.
        List<String> eng, law, come, art, medi,mba;
        eng = new ArrayList<>();
        law = new ArrayList<>();
        come = new ArrayList<>();
        art = new ArrayList<>();
        medi = new ArrayList<>();
        mba = new ArrayList<>();

        // On an empty result, moveToFirst leaves no current row, so the first getString throws.
        // The catch swallows that exception and the list stays empty; the same pattern repeats for
        // each category below.
        Cursor c = DB.rawQuery("SELECT * FROM subdivision_master where category ='Law' AND country ='US'", null);
        try {
            c.moveToFirst();
            do {
                law.add(c.getString(c.getColumnIndex("sub_division")));
            } while (c.moveToNext());
        } catch (Exception e) {

        }
        c.close();
        Cursor cn = DB.rawQuery("SELECT * FROM subdivision_master where category ='Engineering' AND country ='US'", null);
        try {
            cn.moveToFirst();
            do {
                eng.add(cn.getString(cn.getColumnIndex("sub_division")));
            } while (cn.moveToNext());
        } catch (Exception e) {

        }
        cn.close();

        Cursor cu = DB.rawQuery("SELECT * FROM subdivision_master where category ='Commerce' AND country ='US'", null);
        try {
            cu.moveToFirst();
            do {
                come.add(cu.getString(cu.getColumnIndex("sub_division")));
            } while (cu.moveToNext());
        } catch (Exception e) {

        }
        cu.close();
        Cursor ca = DB.rawQuery("SELECT * FROM subdivision_master where category ='MBA' AND country ='US'", null);
        try {
            ca.moveToFirst();
            do {
                mba.add(ca.getString(ca.getColumnIndex("sub_division")));
            } while (ca.moveToNext());
        } catch (Exception e) {

        }
        ca.close();


        Cursor cr = DB.rawQuery("SELECT * FROM subdivision_master where category ='Arts' AND country ='US'", null);
        try {
            cr.moveToFirst();
            do {
                art.add(cr.getString(cr.getColumnIndex("sub_division")));
            } while (cr.moveToNext());
        } catch (Exception e) {

        }
        cr.close();

        Cursor cm = DB.rawQuery("SELECT * FROM subdivision_master where category ='Medicine' AND country ='US'", null);
        try {
            cm.moveToFirst();
            do {
                medi.add(cm.getString(cm.getColumnIndex("sub_division")));
            } while (cm.moveToNext());
        } catch (Exception e) {

        }
        cm.close();



        // Maps each header name to its list. A header with no matching branch gets no entry, so
        // looking it up returns null.
        listDataChild = new HashMap<>();

        // now adding data in list array.
        for (int j = 0; j < listDataHeader.size(); j++) {
            // Names are compared exactly with the categories array, so each header matches at most
            // one branch.
            if (listDataHeader.get(j).equals("Engineering")) {
                listDataChild.put(listDataHeader.get(j), eng);
            } else if (listDataHeader.get(j).equals("Law")) {
                listDataChild.put(listDataHeader.get(j), law);
            } else if (listDataHeader.get(j).equals("Medicine")) {
                listDataChild.put(listDataHeader.get(j), medi);
            } else if (listDataHeader.get(j).equals("Arts")) {
                listDataChild.put(listDataHeader.get(j), art);
            } else if (listDataHeader.get(j).equals("Commerce")) {
                listDataChild.put(listDataHeader.get(j), come);
            } else if (listDataHeader.get(j).equals("MBA")) {
                listDataChild.put(listDataHeader.get(j), mba);
            }

        }
    }


    //admob Banner
    private void loadBanner() {
        // The size must be set before loadAd. adView and request both come from onCreate, which is
        // why this method is called only from inside that block.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(request);



    }
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the width from pixels to density-independent units: for example, 1080 px at
        // density 2.75 gives 392.7, which the int cast truncates to 392. The adaptive banner size
        // is then computed for that width in the current orientation.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }




    /**
     * Removes the "ucategory" folder under the app's cache directory. Errors are swallowed, and
     * the log line prints the folder's path.
     */
    public void deleteCache(Context context) {
        try {
            File dir = new File(context.getCacheDir(), "ucategory");
            deleteDir(dir);
            Log.i("TAG", "" + dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has contents. It
     * returns false as soon as any child fails, leaving the remaining entries in place. It also
     * returns false for null and for a path that is neither a file nor a directory, such as one
     * that does not exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Downloads the body at the first given URL as text, while a progress dialog blocks the
     * screen.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {

            String resultdt = "";
            URL url;

            HttpURLConnection urlConnection = null;

            try {
                url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                // With no charset given, the reader decodes the bytes using the platform default
                // charset.
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in);
                // read the response char by char

                int data1 = reader.read();
                char current;
                while (data1 != -1) {
                    current = (char) data1;
                    resultdt += current;
                    data1 = reader.read();
                }
                // Any failure while connecting or reading falls through to return null, so
                // onPostExecute receives null in that case.
                return resultdt;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it stays on screen until onPostExecute dismisses
            // it.
            pDialog = new ProgressDialog(University_category.this);
            pDialog.setMessage("Loading... Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the dialog whether the result is text or null.
            pDialog.dismiss();
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. A missing
     * ConnectivityManager or no active network gives false.
     */
    public final boolean isInternetOn() {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                connected = true;
            }
        }
        return connected;
    }

    @Override
    public void onBackPressed() {
        final SharedPreferences universityPrefs = getSharedPreferences("university", Context.MODE_PRIVATE);
        // Resets the stored country to the underscore form of the first tab's name before leaving.
        universityPrefs.edit().putString("country","United_State").apply();
        SharedPreferences spref2 = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
        // Writes a marker in each of two preference files, recording that the refresh was
        // triggered from an activity.
        spref2.edit().putString("tenRefreshedfrom", "refreshfromactivity").apply();

        SharedPreferences spref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        spref.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
        SharedPreferences sp_cat = getSharedPreferences("category", Context.MODE_PRIVATE);
        String uni_from=sp_cat.getString("uni_from","");
        // A uni_from value of "home" returns to homeActivity; any other value, including none
        // stored, goes to MenuActivity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the
        // target by clearing the activities above it, and finish() closes this one.
        if (uni_from.equals("home")) {
            Intent gotohome = new Intent(University_category.this, homeActivity.class);
            gotohome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotohome);
            finish();
            // overridePendingTransition must follow startActivity and finish for the slide
            // animation to apply to this switch.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        else {
            Intent gotomenu = new Intent(University_category.this, MenuActivity.class);
            gotomenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotomenu);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * Performs the same steps as onBackPressed, for the toolbar arrow, so a change to either
     * method needs the same change in the other.
     */
    public void back() {
        final SharedPreferences universityPrefs = getSharedPreferences("university", Context.MODE_PRIVATE);
        universityPrefs.edit().putString("country","United_State").apply();
        SharedPreferences spref2 = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
        spref2.edit().putString("tenRefreshedfrom", "refreshfromactivity").apply();

        SharedPreferences spref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        spref.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
        SharedPreferences sp_cat = getSharedPreferences("category", Context.MODE_PRIVATE);
        String uni_from=sp_cat.getString("uni_from","");
        if (uni_from.equals("home")) {
            Intent gotohome = new Intent(University_category.this, homeActivity.class);
            gotohome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotohome);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        else {
            Intent gotomenu = new Intent(University_category.this, MenuActivity.class);
            gotomenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotomenu);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }


}
