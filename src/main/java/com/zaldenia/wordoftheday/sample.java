/*
 * Opens the local datab database and makes sure three history tables with the same schema exist.
 * It walks the table picked by the stored word level from the newest id down, then closes the
 * cursor and the database. It then puts native ad views into the item list, one at every
 * ITEMS_PER_AD slot. Next it posts a task to the RecyclerView that reads those views back and
 * starts the ad load at index 0. The JSON helpers read a raw resource into one string and take
 * five string fields from each object in it.
 */
package com.zaldenia.wordoftheday;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class sample extends AppCompatActivity {

    /**
     * Spacing between ad slots in mRecyclerViewItems, which holds ad views at indexes 0, 8, 16 and
     * so on.
     */
    public static final int ITEMS_PER_AD = 8;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 150;
    private RecyclerView mRecyclerView;
    /**
     * loadNativeExpressAd expects an ad view at whatever index it is given, so other items must
     * not take the ad slots.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    String type;
    SQLiteDatabase DB,wordDB;
    Cursor cr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        DB=openOrCreateDatabase("datab",SQLiteDatabase.OPEN_READWRITE,null);
        DB.execSQL("CREATE TABLE IF NOT EXISTS begHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
        DB.execSQL("CREATE TABLE IF NOT EXISTS intHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
        DB.execSQL("CREATE TABLE IF NOT EXISTS adHistory(id INTEGER PRIMARY KEY ,hword VARCHAR,hmeaning VARCHAR,hexample VARCHAR,hdate VARCHAR)");
        SharedPreferences shared=getSharedPreferences("category", MODE_PRIVATE);
        // Only "intermediate" and "advance" select their own table; the default "begining" and any
        // other value read begHistory.
        type=shared.getString("wordLevel","begining");

        if (type.equals("intermediate")){
            cr=DB.rawQuery("SELECT * FROM intHistory  ORDER BY  id DESC  ",null);
        }else if(type.equals("advance")) {
            cr=DB.rawQuery("SELECT * FROM adHistory  ORDER BY  id DESC ",null);
        }else{
            cr=DB.rawQuery("SELECT * FROM begHistory  ORDER BY  id DESC  ",null);
        }
        if(cr!=null){
            cr.moveToFirst();
            Boolean hasHistory;
            // moveToFirst returns false on an empty table, which sets hasHistory to false and
            // skips the loop.
            boolean moreDatas = cr.moveToFirst();
            if (moreDatas) {
                do {
                    String word = cr.getString(cr.getColumnIndex("hword"));

                } while (cr.moveToNext());
                hasHistory=true;
            } else {
                hasHistory=false;
            }
            cr.close();
        }
        // The database is closed before the ad setup, so the methods that follow do not use it.
        DB.close();

        addNativeExpressAds();
        setUpAndLoadNativeExpressAds();
    }

    private void addNativeExpressAds() {

        // The bound is read again after each insert, so with an empty list the loop adds at 0, the
        // size becomes 1, and i=8 ends it: one ad view in total.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final NativeAdView adView = new NativeAdView(sample.this);
            mRecyclerViewItems.add(i, adView);
        }
    }

    /**
     * Sets up and loads the Native Express ads.
     */
    private void setUpAndLoadNativeExpressAds() {

        // Posted so that it runs once the RecyclerView is ready.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;

                // Uses the same <= bound as addNativeExpressAds; with one item, i=0 reads the ad
                // view at 0 and i=8 ends the loop.
                for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeAdView adView =
                            (NativeAdView) mRecyclerViewItems.get(i);
                    final CardView cardView = (CardView) findViewById(R.id.ad_card_view);

                    final AdSize adSize = new AdSize(300,NATIVE_EXPRESS_AD_HEIGHT);
                }

                // Load the first Native Express ad.
                loadNativeExpressAd(0);
            }
        });
    }

    private void loadNativeExpressAd(final int index) {

        // An index at or past the end of the list returns without doing anything.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        // A non-ad item at the index is reported with a ClassCastException before the cast is
        // tried.
        if (!(item instanceof NativeAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeAdView adView = (NativeAdView) item;

    }

    /**
     * Parses the raw resource as a JSON array of objects; a missing field makes getString throw
     * JSONException, which is logged along with read failures and stops the loop at that object.
     */
    private void addMenuItemsFromJson() {
        try {
            String jsonDataString = readJsonDataFromFile();
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString);

            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {

                JSONObject menuItemObject = menuItemsJsonArray.getJSONObject(i);

                String name = menuItemObject.getString("name");
                String description = menuItemObject.getString("description");
                String price = menuItemObject.getString("price");
                String category = menuItemObject.getString("category");
                String photoFileName = menuItemObject.getString("photo");
            }

        } catch (IOException | JSONException exception) {
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", exception);
        }
    }

    /**
     * Lines are decoded as UTF-8 and joined without their line breaks, which JSON parsing accepts;
     * the stream is closed in finally even when reading throws.
     */
    private String readJsonDataFromFile() throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {
            String jsonDataString = null;
            inputStream = getResources().openRawResource(R.raw.menu_items_json);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            while ((jsonDataString = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }
}
