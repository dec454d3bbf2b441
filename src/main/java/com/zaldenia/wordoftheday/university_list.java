/*
 * Shows a list of universities for the category and subcategory passed in the intent and the
 * country kept in preferences, fetched from a server as '$' and '*' separated text, and opens a
 * details screen for the tapped row. onCreate does the work in order: ad setup, title, then either
 * a blocking download parsed into parallel arrays or a restore of those arrays from saved state,
 * then list listeners. The arrays and counter are shared with onSaveInstanceState, which stores
 * them so a recreated activity rebuilds the adapter without a new request. Toolbar back and system
 * back both reset the stored country and return to the category screen.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class university_list extends AppCompatActivity {


    String[] names;
    StringBuffer sb;
    String result;
    DownloadTask task;
    /**
     * First field of every response row, in row order; passed whole to the details screen so it
     * can use the tapped position as an index.
     */
    ArrayList<String> university_names = new ArrayList<>();
    /**
     * Parallel arrays with one slot per response row: u_names holds field 0, logo field 1,
     * clg_names field 2 or null when that field is "no".
     */
    String[] logo, first_images, u_names, clg_names;
    favCustlist adapter;

    Boolean initialise = true;
    ArrayList<String> images = new ArrayList<>();
    String interstitial_status,interstitial_id;
    String interstitial_id_low,interstitial_id_medium;
    View footer;
    String banner_status,banner_id;

    /**
     * 0 until a list has been built from a response, then 1; it is saved under "value" and decides
     * between download and restore.
     */
    int counter;
    String subcategory;



    private AdView adView;
    private FrameLayout adContainerView;
    int pageCount=1;
    /**
     * Built in onCreate before loadBanner is called, carrying the non-personalized flag when
     * consent requires it.
     */
    AdRequest request;
    String strconsentstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch starts with counter 0; a recreated activity takes the saved value, which
        // sends it down the restore branch further on.
        if (savedInstanceState == null) {
            // App has just been opened
            counter = 0;
        } else {
            // Activity restored
            counter = savedInstanceState.getInt("value", 0);
        }
        setContentView(R.layout.activity_university_list);


        SharedPreferences preferences=getSharedPreferences("App_settings",0);
        SharedPreferences.Editor editor=preferences.edit();
        ImagesCache cache = ImagesCache.getInstance();
        SharedPreferences extra_preferences=getSharedPreferences("uk.co.vocabularybuilder.learn.english",0);
        // The banner shows by default ("true"), while missing ad unit ids fall back to empty
        // strings.
        banner_status=extra_preferences.getString("banner_ad_status","true");
        interstitial_status=extra_preferences.getString("interstitial_on_university","");
        banner_id=extra_preferences.getString("banner_id","");
        interstitial_id=extra_preferences.getString("universtiy_inter_id","");


        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        TextView sticky_view=findViewById(R.id.stickyView);

        SharedPreferences sharedPreferences=getSharedPreferences("com.example.mlapp",0);
        String PACStatus=sharedPreferences.getString("PAcStatus","pstatus");
        SharedPreferences consentPreference=getSharedPreferences("consentsdk",0);
        strconsentstatus=consentPreference.getString("consentstatus","");

        // Ads are set up only for the "free" status or when no status was ever stored, since
        // "pstatus" is the default returned for a missing key.
        if(PACStatus.equalsIgnoreCase("free") || PACStatus.equalsIgnoreCase("pstatus")) {
            // A missing consent value is treated like "non_personalized": the "npa"="1" extra asks
            // AdMob for non-personalized ads.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                        .build();
            } else {
                request=new AdRequest.Builder().build();
            }

            adContainerView = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            adContainerView.addView(adView);
            // Build.VERSION_CODES.N is API 24, so the banner loads only on API 25 and later; on
            // older devices the empty AdView stays in the container.
            if(banner_status.equals("true") && Build.VERSION.SDK_INT>Build.VERSION_CODES.N) {
                loadBanner();
            }
        }
        ListView listView= findViewById(R.id.listView);
        TextView label= findViewById(R.id.label);

        SharedPreferences university_preference=getSharedPreferences("university",0);
        String country=university_preference.getString("country","United_State");
        final String category=getIntent().getStringExtra("category");
        subcategory=getIntent().getStringExtra("sub_category");
        // Analytics failures are swallowed so they never stop the list from loading.
        try {
            Tracker t = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            t.setScreenName("University" + category + "List" +country);
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception e){}
        // Underscores replace spaces for the query and the stored "subcat" comparison; the sticky
        // header turns them back into spaces for display.
        subcategory=subcategory.replace(" ","_");
        sticky_view.setText(subcategory.replace("_", " "));

        String country_=country;

        country_=country_.replace("_", " ");

        // The stored default country "United_State" becomes "United State" after the replace and
        // is shown as "United States".
        if(country_.equals("United State")){
            getSupportActionBar().setTitle("United States"+" / "+category);
        }else {
            getSupportActionBar().setTitle(country_+" / "+category);
       }
        Log.i("name",""+counter);
        // counter is restored from the saved state and set to 1 only after a list is shown, so a
        // recreated activity skips the download and shows the saved list instead.
        if(counter==0) {
            if (isInternetOn()) {

                String QUERY=BaseAddress.of(university_list.this, "https://universities.example/Familylocator/wod_universities/universities_name_test.aspx?category="+category+"&subcategory="+subcategory+"&country="+country);
                Log.i("QUERY",""+QUERY);
                // permitAll lets the request below run on the main thread. Without it, StrictMode
                // raises NetworkOnMainThreadException. The timeouts bound how long a slow or stalled
                // server holds the screen; a timeout counts as a failed request.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                URL url= null;
                // Empty content when the request fails, so the "no results" label is shown
                sb=new StringBuffer();
                try {
                    url = new URL(QUERY);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Each timeout is 10 seconds, so a connect plus a read can hold the screen for
                    // about 20 seconds at most.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    // A non-200 response leaves sb empty, which the parse below treats as no
                    // results.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {


                        // The response is UTF-8 text, decoded character by character.
                        InputStreamReader inputStream_ = new InputStreamReader(httpURLConnection.getInputStream(), StandardCharsets.UTF_8);
                        sb=new StringBuffer();
                        int ch=0;
                        while ((ch=inputStream_.read())!=-1){

                            sb.append((char) ch);
                        }
                        inputStream_.close();

                    }
                    httpURLConnection.disconnect();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }



                // Removing the old "list" file first means the exists check below is false when
                // the delete succeeded, so the fresh response is written.
                deleteCache(university_list.this);
                Log.i("content",""+sb.toString());
                String content=sb.toString();

                try {
                    File f1 = new File(university_list.this.getCacheDir(), "list");

                    if (!f1.exists()){
                        FileOutputStream fOut = new FileOutputStream(f1);
                        fOut.write(content.getBytes());
                        fOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                result = sb.toString();
                // Response rows are separated by '$' and fields by '*'. An empty or failed
                // response is "no results". For example "A*a*no$B*b*x" gives two rows.
                names=result.split("\\$");
                Log.i("lenght",""+names.length);
                // split on an empty string yields one empty element, so the emptiness check uses
                // result itself rather than names.length.
                if(!result.isEmpty()) {


                    university_names.clear();


                    logo=new String[names.length];
                    u_names=new String[names.length];
                    clg_names=new String[names.length];
                    for (int i = 0; i < names.length; i++) {

                        // Each row needs at least three '*' fields; for "A*a*no", u_names gets
                        // "A", logo gets "a" and clg_names stays null.
                        String name[]=names[i].split("\\*");
                        university_names.add(i,name[0]);
                        Log.i("categories",""+name[2]);
                        logo[i]=name[1];
                        u_names[i]=name[0];
                                    if(!name[2].equals("no")) {
                                clg_names[i]=name[2];
                                    }

                    }

                    first_images = new String[logo.length];
                    // Returning to the same subcategory as last time skips the logo cache
                    // bookkeeping entirely and leaves "count" unchanged.
                    if(preferences.getString("subcat","").equals(subcategory)) {

                    }
                    else {
                        // "count" cycles 0, 1, 2, 0 over visits to new subcategories: at 0 the
                        // current logos are saved, at 1 nothing happens, at 2 the logos saved
                        // earlier are evicted from ImagesCache. So every third new subcategory
                        // clears the images kept from the first of the three.
                        if(preferences.getString("count","0").equals("0")){
                            SharedPreferences preferences1=getSharedPreferences("pageposition",0);
                            for(int i=0;i< logo.length;i++)
                            {
                                images.add(logo[i]);
                            }

                            SharedPreferences.Editor editor1=preferences1.edit();
                            // A set drops duplicate logo names, since that is what putStringSet
                            // stores.
                            Set<String> set=new HashSet<String>();
                            set.addAll(images);
                            editor1.putStringSet("images",set);
                            editor1.apply();

                            editor.putString("count","1").apply();

                        }
                        else{
                            // Any value other than "1" or "2" here leaves the cycle untouched.
                            if(preferences.getString("count","").equals("1"))
                            {

                                editor.putString("count","2").apply();
                            }
                            else if(preferences.getString("count","").equals("2")){
                                editor.putString("count","0").apply();
                                SharedPreferences preferences1=getSharedPreferences("pageposition",0);
                                Set<String> arry_list= preferences1.getStringSet("images",null);
                                ArrayList<String> arry=new ArrayList<String>(arry_list);
                                for (String obj : arry) {
                                    // The cache key is the URL the logo was loaded under (favCustlist).
                                    cache.removeImageFromWarehouse(BaseAddress.of(university_list.this, "https://media.example/wod_universities/images/"+obj+".jpg"));

                                }

                            }

                        }
                        // Recording the subcategory makes the next visit to it take the unchanged
                        // branch above.
                        editor.putString("initialise","true").apply();
                        editor.putString("subcat",subcategory).apply();


                    }

                    Log.i("categories", "" + university_names);
                    adapter = new favCustlist(university_list.this, u_names, logo, clg_names);
                    listView.setAdapter(adapter);
                    // Marks the list as built so onSaveInstanceState stores it and a recreation
                    // restores it instead of downloading again.
                    counter=1;
                }
                else {

                    // An empty or failed response shows the "no results" label and still records
                    // the subcategory, but counter stays 0 so a recreation retries the download.
                    label.setVisibility(View.VISIBLE);
                    editor.putString("initialise","true").apply();
                    editor.putString("subcat",subcategory).apply();


                }


            } else {
                Snackbar.make(listView, "Please check your internet connection", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        } else {
            // Reached only when counter was saved as 1, which happens only after the arrays were
            // filled, so the saved arrays are present.
            u_names=savedInstanceState.getStringArray("u_names");
            logo=savedInstanceState.getStringArray("logo");
            clg_names=savedInstanceState.getStringArray("clg_names");
            university_names=savedInstanceState.getStringArrayList("university_names");
            adapter = new favCustlist(university_list.this, u_names, logo, clg_names);
            listView.setAdapter(adapter);
        }

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }





            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details screen gets the tapped index together with the whole name list and
                // the same category pair, so it can find the row and come back to this list.
                Intent details=new Intent(getApplicationContext(), university_details.class);
                details.putExtra("position",position);
                details.putExtra("category",category);
                details.putExtra("sub_category",subcategory);
                details.putStringArrayListExtra("university_list",university_names);
                startActivity(details);

                // Finishing removes this list from the back stack; returning to it recreates it
                // with counter 0 and downloads again.
                finish();
            }

        });

    }


    /**
     * Needs adView and request from onCreate; the size must be set before loadAd.
     */
    private void  loadBanner(){

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(request);

    }
    private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        // Converts pixels to density-independent units, e.g. 1080 px at density 3.0 gives an ad
        // width of 360.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(university_list.this, adWidth);
    }


    /**
     * Reads the whole response body of the URL in strings[0] one character at a time with the
     * platform default charset, and returns null when any exception occurs.
     */
    public class DownloadTask extends AsyncTask<String, Void,String>{

        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url=new URL(strings[0]);
                HttpURLConnection urlConnection=(HttpURLConnection)url.openConnection();
                InputStream is=urlConnection.getInputStream();
                InputStreamReader reader=new InputStreamReader(is);
                String result="";
                int data=reader.read();
                while(data!=-1){
                    char c=(char)data;
                    result=result+c;
                    data=reader.read();
                }
                return  result;
            }catch (Exception e){
                e.printStackTrace();
            }

            return null;
        }


    }
    /**
     * Deletes the cached "list" file or directory; any exception is ignored so the caller
     * continues either way.
     */
    public void deleteCache(Context context) {
        try {
            File dir=new File(context.getCacheDir(), "list");
            deleteDir(dir);
            Log.i("TAG",""+dir);
        } catch (Exception e) {}
    }
    /**
     * Deletes files directly and directories depth first, stopping at the first child that fails
     * and returning false; null or a path that does not exist also gives false.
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
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * True when there is an active network that is connected or still connecting; a missing
     * ConnectivityManager counts as offline.
     */
    public final boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting();
        }

        return isConnected;
    }

    @Override
    public void onBackPressed() {
        // Resets the country to the "United_State" default and sets the refresh markers that other
        // screens read, the same steps as back().
        SharedPreferences preferences=getSharedPreferences("university",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("country","United_State").apply();
        SharedPreferences sharedPreferences =getSharedPreferences("tentimes",0);
        SharedPreferences.Editor editor1=sharedPreferences.edit();
        editor1.putString("tenRefreshedfrom","refreshfromactivity").apply();
        SharedPreferences sharedPreferences1=getSharedPreferences("uk.co.vocabularybuilder.learn.english",0);
        SharedPreferences.Editor editor3=sharedPreferences1.edit();
        editor3.putString("Refreshedfrom","refreshfromactivity").apply();
        Intent categories=new Intent(this, University_category.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing category screen to the front, dropping the
        // activities above it, instead of stacking a new one.
        categories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(categories);
        finish();

    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The arrays stay null when no list was built; restore reads them only when counter is 1.
        savedInstanceState.putInt("value", counter);
        savedInstanceState.putStringArray("u_names", u_names);
        savedInstanceState.putStringArray("logo", logo);
        savedInstanceState.putStringArray("clg_names", clg_names);
        savedInstanceState.putStringArrayList("university_names", university_names);
    }


    /**
     * Toolbar navigation path: same preference resets as system back, but only CLEAR_TOP is set
     * and a left-to-right transition plays after finish.
     */
    public void back(){
        SharedPreferences preferences=getSharedPreferences("university",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("country","United_State").apply();
        SharedPreferences sharedPreferences =getSharedPreferences("tentimes",0);
        SharedPreferences.Editor editor1=sharedPreferences.edit();
        editor1.putString("tenRefreshedfrom","refreshfromactivity").apply();
        SharedPreferences sharedPreferences1=getSharedPreferences("uk.co.vocabularybuilder.learn.english",0);
        SharedPreferences.Editor editor3=sharedPreferences1.edit();
        editor3.putString("Refreshedfrom","refreshfromactivity").apply();

        Intent categories=new Intent(this, University_category.class);
        categories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(categories);
        finish();
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);

    }




}
