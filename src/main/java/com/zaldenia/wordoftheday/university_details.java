/*
 * Shows a swipeable, tabbed pager of university detail pages whose titles arrive in the launching
 * intent, and returns to the university list activity on back, toolbar navigation or the menu
 * item. onCreate reads the stored purchase, consent and ad settings, builds an ad request only for
 * users who get ads, then picks a growing pager adapter when online or a full one when offline.
 * The anonymous page listener registered in onCreate keeps the shared positions list and a
 * "pageposition" preference set of visited pages. It grows the online adapter's count as pages are
 * reached, and loads or shows an interstitial on every third page. The interstitial field is
 * shared between that listener and the ad callbacks, which fill and clear it asynchronously.
 */
package com.zaldenia.wordoftheday;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The activity's own OnPageChangeListener methods below are empty; the pager reports page changes
 * to the anonymous listener added in onCreate instead.
 */
public class university_details extends AppCompatActivity implements  ViewPager.OnPageChangeListener {
    ViewPager detail_pager;
    String category;
    String subcategory;
    ProgressDialog pd;
    String result;
    StringBuffer sb;
    DownloadTask task;
    /**
     * restoredPACStatus decides whether ads are requested and shown: "free" and the default
     * "pstatus" both count as ad-supported.
     */
    String restoredPACStatus,banner_id,interstitial_id;
    /**
     * adapterwithTab is assigned only when onCreate runs offline and adapter only when it runs
     * online, so at most one of the two is non-null for an activity instance.
     */
    private adapterwithTab adapterwithTab;
    private universityPagerAdapter adapter;
    String strconsentstatus;
    /**
     * Filled by load callbacks and cleared on a failed load or once an ad has shown, so a non-null
     * value means a loaded ad is waiting for the next qualifying page.
     */
    private InterstitialAd interstitial;
    /**
     * Stays null for users whose status is neither "free" nor "pstatus", and that null is what
     * keeps interstitial loading off for them.
     */
    AdRequest request;
    String banner_status,interstitial_status;
    String interstitial_id_low,interstitial_id_medium;
    @SuppressLint({"WrongConstant", "ResourceAsColor", "NewApi"})
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the window has to draw system bar backgrounds, with translucent
        // status cleared, for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_university_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The toolbar arrow goes through back(), which also plays a slide transition that
        // onBackPressed does not.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        SharedPreferences settings = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // With no stored value the default "pstatus" is returned, and the checks below treat it
        // like a free user.
        restoredPACStatus = settings.getString("PAcStatus", "pstatus");
        SharedPreferences preferences = getSharedPreferences("consentsdk",Context.MODE_PRIVATE);
        strconsentstatus =  preferences.getString("consentstatus","");

        SharedPreferences preferencess = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // banner_status defaults to "true", while interstitial_status defaults to an empty string,
        // so interstitials run only when "true" has actually been stored.
        banner_status =  preferencess.getString("banner_ad_status","true");
        interstitial_status =  preferencess.getString("interstitial_on_university","");
        banner_id = preferencess.getString("banner_id","");
        interstitial_id = preferencess.getString("universtiy_inter_id","");


        // Ads are only requested for free users; non-personalized unless consent was given
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {

                Bundle extras = new Bundle();
                // The "npa" network extra set to "1" asks AdMob for non-personalized ads.
                extras.putString("npa", "1");

                 request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

            } else {

                request = new AdRequest.Builder().build();
            }
        }

        detail_pager = (ViewPager) findViewById(R.id.detail_pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(detail_pager);

        category = getIntent().getStringExtra("category");
        subcategory = getIntent().getStringExtra("sub_category");

        // Any analytics failure, including an application object that is not an
        // AnalyticsApplication, is swallowed so the screen still opens. A category "Texas" would
        // be tracked as "UniversityTexasdetail".
        try {
            AnalyticsApplication application = (AnalyticsApplication)getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("University" + category + "detail");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        catch (Exception e){}

        SharedPreferences sharedpreferences = getSharedPreferences("university", Context.MODE_PRIVATE);
        String country = sharedpreferences.getString("country", "United_State");
        // Australian entries are titled with the category. Others use the subcategory with
        // underscores turned into spaces, so "New_York" becomes "New York".
        if(country.equals("Australia")){
            getSupportActionBar().setTitle(category);
        }else{
            String title = subcategory.replace("_", " ");
            getSupportActionBar().setTitle(title);
        }

        // The intent's list is the only source of page titles; the length of titles bounds all of
        // the pager count arithmetic below.
        university_names = getIntent().getStringArrayListExtra("university_list");
        titles = university_names.toArray(new String[university_names.size()]);
        Log.i("name", category + subcategory);

        if (isInternetOn()) {
            // Opens on the page chosen in the list, or the first page when none is given.
            int position = getIntent().getIntExtra("position", 0);
            adapter = new universityPagerAdapter(university_details.this, titles);
            detail_pager.setAdapter(adapter);

            // The online adapter starts short and grows as the user swipes, covering pages up to
            // the chosen one plus one more. With 10 titles and position 4 the count becomes 6.
            // With position 9, the last, it becomes 10, because adding two would run past the
            // list.
            if (position == titles.length - 1) {
                adapter.setCount(position + 1);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setCount(position + 2);
                adapter.notifyDataSetChanged();
            }

            detail_pager.setCurrentItem(position);

            // Keeps pages around the current one alive; position 4 keeps up to 5 pages on each
            // side in memory.
            detail_pager.setOffscreenPageLimit(position + 1);
        } else {

            // With no connection, a different adapter is built over all titles. The lazy count
            // growth in onPageSelected is skipped for it, even once the connection is back.
            adapterwithTab = new adapterwithTab(university_details.this, titles);
            detail_pager.setAdapter(adapterwithTab);

            Snackbar.make(detail_pager, "Please check your internet connection", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();


        }

        // The visited-page set is reset to hold only the placeholder "a" on every creation, so
        // visits recorded by an earlier screen never suppress the count growth.
        SharedPreferences pagePositionPrefs = getSharedPreferences("pageposition", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pagePositionPrefs.edit();
        Set<String> initialPositions = new HashSet<>();
        initialPositions.add("a");
        editor.putStringSet("position", initialPositions);
        editor.apply();
        detail_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("positions", "length" + titles.length + position);
                SharedPreferences preferences = getSharedPreferences("pageposition", Context.MODE_PRIVATE);
                // This is a copy of the saved set. A page already in it has already grown the
                // count, so the growth step is skipped for it.
                Set<String> savedpositions = preferences.getStringSet("position", null);
                List<String> pagePostions = new ArrayList<>(savedpositions);
                // Both conditions are checked on each selection, so an online-started pager stops
                // growing while the connection is down and resumes once it returns.
                if (isInternetOn() && adapter != null) {


                    if (pagePostions.contains(String.valueOf(position))) {
                        Log.i("contains", "contains");
                    } else {
                        Log.i("not", "not contain");
                        // positions gathers every newly reached page for this activity instance
                        // and is written whole into the preference set below, replacing the
                        // earlier set and its "a" placeholder. Reaching page 1 also records page
                        // 0.
                        positions.add(String.valueOf(position));
                        if (position == 1) {
                            positions.add("0");
                        }


                        // On the second-to-last page the count jumps to the full length; for
                        // example, page 8 of 10 sets the count to 10.
                        if (position == titles.length - 2) {

                            adapter.setCount(position + 2);
                            adapter.notifyDataSetChanged();
                            detail_pager.setOffscreenPageLimit(position + 2);
                            SharedPreferences.Editor editor = preferences.edit();
                            Set<String> positionSave = new HashSet<>();
                            positionSave.addAll(positions);
                            editor.putStringSet("position", positionSave);
                            editor.apply();

                        } else if (position == titles.length - 1) {

                            detail_pager.setOffscreenPageLimit(position);
                            SharedPreferences.Editor editor = preferences.edit();
                            Set<String> positionSave = new HashSet<>();
                            positionSave.addAll(positions);
                            editor.putStringSet("position", positionSave);
                            editor.apply();

                        } else if (position < titles.length) {
                            // Other pages expose two pages ahead: selecting page 3 sets the count
                            // to at least 6. The pager length stays ahead of the user by one swipe,
                            // and swiping back never takes away pages already offered.
                            try {

                                // Math.max keeps the count from shrinking. Reaching page 5 sets
                                // the count to 8; a new page 2 reached afterwards computes 5, so
                                // the count stays 8.
                                adapter.setCount(Math.max(adapter.getCount(), position + 3));
                                adapter.notifyDataSetChanged();
                                detail_pager.setOffscreenPageLimit(position + 2);
                                SharedPreferences.Editor editor = preferences.edit();
                                Set<String> positionSave = new HashSet<>();
                                positionSave.addAll(positions);
                                editor.putStringSet("position", positionSave);
                                editor.apply();
                            } catch (NullPointerException N) {
                                N.printStackTrace();
                            }
                        }

                    }
                }
                // Runs for pages 0, 3, 6 and so on, online or offline, whether or not the page was
                // visited before.
                if (position%3 == 0) {

                    // The request is built only for users who get ads.
                    if (interstitial_status.equals("true") && request != null){
                        // Loading is asynchronous, so the null check below sees only an ad
                        // finished by an earlier trigger. The first qualifying page starts a load,
                        // and a later qualifying page shows it.
                        InterstitialAd.load(university_details.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The interstitial reference stays null until
                                // an ad is loaded.
                                interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i("TAG", loadAdError.getMessage());
                                interstitial = null;
                                // A single retry with the same id and request. It has no failure
                                // handler, so a second failure leaves interstitial null.
                                InterstitialAd.load(university_details.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // The interstitial reference stays null until
                                        // an ad is loaded.
                                        interstitial = interstitialAd;
                                        Log.i("TAG", "onAdLoaded");
                                    }
                                });
                            }
                        });

                    }


                    if (interstitial != null) {

                        // Only free or default-status users get here with a loaded ad, since
                        // request is null for everyone else and no load is started.
                        if(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                            interstitial.show(university_details.this);

                        }
                        // The callback is attached after show() is called. Its dismissal handler
                        // loads the next ad with the id from the string resource rather than the
                        // stored interstitial_id.
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                InterstitialAd.load(university_details.this, getString(R.string.interstitialid4), request, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // The interstitial reference stays null until
                                        // an ad is loaded.
                                        interstitial = interstitialAd;
                                        Log.i("TAG", "onAdLoaded");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Handle the error
                                        Log.i("TAG", loadAdError.getMessage());
                                        interstitial = null;
                                    }
                                });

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

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Removes a "MyCache" folder inside the app's cache directory, and ignores any error such as a
     * missing folder.
     */
    public void deleteCache(Context context) {
        try {
            File dir = new File(context.getCacheDir(), "MyCache");
            deleteDir(dir);
            Log.i("TAG", "" + dir);

        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: each child must be removed, recursively, before the directory itself.
     * The first child that fails stops the walk and returns false, leaving the remaining entries
     * in place. A null path, or a path that is neither a file nor a directory, also returns false.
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

    ArrayList<String> university_names = new ArrayList<>();
    /**
     * Each entry holds five fields separated by "**". DownloadTask replaces the whole array after
     * a successful download.
     */
    String[] universities = new String[]{"University of Nevada Las Vegas**1957**22:1**Public**10 miles from las vegas",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene",
            "University of Oregon**1876**19:1**Public**2 miles from Eugene"};

    /**
     * Starts empty and is replaced in onCreate from the intent's list of names.
     */
    String[] titles = new String[]{};

    /**
     * Downloads on a background thread and applies the parsed result on the main thread in
     * onPostExecute.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... urls) {
            String result = "";
            URL url;
            HttpURLConnection urlConnection = null;

            try {
                url = new URL(urls[0]);

                urlConnection = (HttpURLConnection) url.openConnection();

                InputStream in = urlConnection.getInputStream();

                InputStreamReader reader = new InputStreamReader(in);

                // Reads one char at a time with the default charset, appending each to result
                // until read() returns -1 at the end of the stream.
                int data = reader.read();

                while (data != -1) {
                    char current = (char) data;
                    result += current;
                    data = reader.read();
                }

                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void onPreExecute() {
            Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
        }

        protected void onPostExecute(String result) {
            // doInBackground returns null when the download failed
            if (result != null) {
                // Records are separated by "$$", and each "$" is escaped because it is an anchor
                // in a regex. For example, "A**1$$B**2" gives two entries.
                universities = result.split("\\$\\$");
            }
        }
    }


    /**
     * Treats a network as available when it is connected or still connecting. A missing
     * connectivity service, or no active network, gives false.
     */
    public final boolean isInternetOn() {
        boolean connected = false;
        ConnectivityManager conManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conManager != null) {
            NetworkInfo netInfo = conManager.getActiveNetworkInfo();

            if ((netInfo != null) && netInfo.isConnectedOrConnecting()) {
                connected = true;
            }

        }

        return connected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shared by the page listener across selections; its contents are copied into the saved
     * "pageposition" set each time that set is written.
     */
    ArrayList<String> positions = new ArrayList<>();


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item, shown as a list icon in the action bar when there is room.
        super.onCreateOptionsMenu(menu);
        menu.add("Add Contacts");
        menu.getItem(0).setIcon(R.mipmap.ic_list);
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item leads here, because the item is never checked. "$" characters in
        // subcategory become spaces, and the field keeps that change.
        subcategory=subcategory.replace("$"," ");
        Intent intent = new Intent(getApplicationContext(), university_list.class);
        intent.putExtra("category", category);
        intent.putExtra("sub_category", subcategory);
        // CLEAR_TOP brings an existing list activity in the task to the front and closes the
        // activities above it, instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaves refresh markers in two settings files before returning to the list with the same
        // category and subcategory.
        SharedPreferences sharedPreference = getSharedPreferences("tentimes", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("tenRefreshedfrom", "refreshfromactivity");
        editor.apply();

        SharedPreferences sharedpreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedpreferences.edit();
        editor1.putString("Refreshedfrom", "refreshfromactivity");
        editor1.apply();
        Intent intent = new Intent(this, university_list.class);
        intent.putExtra("category", category);
        intent.putExtra("sub_category", subcategory);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // This call runs after finish(), so the activity is already finishing whichever of the two
        // takes effect.
        super.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only forwards to the superclass. It is called in place of recreation only for the
        // changes the manifest declares this activity handles.
        super.onConfigurationChanged(newConfig);
    }

    public void back() {

        // Writes the same refresh markers and starts the same list intent as onBackPressed, then
        // adds a slide animation between the two screens.
        SharedPreferences sharedPreference = getSharedPreferences("tentimes", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("tenRefreshedfrom", "refreshfromactivity");
        editor.apply();

        SharedPreferences sharedpreferences = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedpreferences.edit();
        editor1.putString("Refreshedfrom", "refreshfromactivity");
        editor1.apply();
        Intent intent = new Intent(this, university_list.class);
        intent.putExtra("category", category);
        intent.putExtra("sub_category", subcategory);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
}
