/*
 * Runs the launch screen. It notes whether the app was opened from a push message, copies ad
 * settings from Firebase Remote Config into shared preferences, and on first run creates three
 * word tables in the local SQLite database and fills them from bundled CSV resources. The
 * "new_words" preference tracks that seeding ("no" when absent, then "yes", then "reloaded" after
 * the one-time refill on versionCode 14), so later launches skip it. Four seconds after onCreate a
 * posted task tries a splash interstitial, then hands control to gotonext, which picks the next
 * activity from the push flag and the onboarding preference.
 */
package com.zaldenia.wordoftheday;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class splashScreen extends AppCompatActivity {

    /**
     * Read once in onCreate from the "PAcStatus" key; the default "pstatus" is returned when
     * nothing is stored. The delayed runnable compares it case-insensitively against "free" and
     * "pstatus".
     */
    String restoredPACStatus;
    ProgressDialog progressDialog;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    SharedPreferences adSettings;
    AdRequest request;
    /**
     * Boxed Boolean that starts false, is set true in onCreate only when the launch extras carry
     * "google.sent_time", and is read by gotonext to choose the next screen.
     */
    Boolean from_message = false;


    /**
     * Set by the load callback and cleared to null once the ad shows or fails to load. The delayed
     * runnable shows it when it is non-null and otherwise goes straight to gotonext.
     */
    InterstitialAd interstitial;


    /**
     * Static, so every instance of this class shares one handle; protected, so classes in this
     * package can reach it too. It is assigned at the start of onCreate and assigned again before
     * the version check.
     */
    protected static SQLiteDatabase DB;
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);



        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        try {
            // getExtras() returns null when the activity starts without extras, for example from
            // the launcher icon. The dereference then throws, the generic catch below takes it,
            // and from_message stays false.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("MainActivity: ", "Key: " + key + " Value: " + value);
            }
            Log.i("key",getIntent().getExtras().keySet().contains("google.sent_time")+"");

            // Firebase Cloud Messaging puts "google.sent_time" into the extras of the intent
            // opened by tapping its notification, so this key is what marks a push launch.
            if (getIntent().getExtras().keySet().contains("google.sent_time")){
                from_message = true;
            }



        } catch (Exception e) {
            e.printStackTrace();
        }


        SharedPreferences pre = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pre.edit();
        // Kept in a field because the Handler runnable reads it four seconds later, after onCreate
        // has returned.
        restoredPACStatus  = pre.getString("PAcStatus","pstatus");


        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The fetch interval is in seconds, so a new fetch from the server happens at most once
        // every 1000 seconds; calls inside that window are served from the cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1000)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults);
        // The fetch finishes asynchronously, and the listener only logs. The copy into preferences
        // below runs right away and reads whatever values are active at that moment, so newly
        // fetched values reach the preferences on a later launch.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("config", "Config params updated: " + updated);

                        }
                    }
                });



        // Only StringIndexOutOfBoundsException is caught here; any other exception from these
        // reads leaves onCreate.
        try {
            Log.d("config", "Config params updated: " + firebaseRemoteConfig.getString("banner_ad_status"));

            // Each call opens its own editor and applies it on its own, so each key is written
            // separately, with no single batch.
            adSettings = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
            adSettings.edit().putString("banner_ad_status",firebaseRemoteConfig.getString("banner_ad_status")).apply();
            adSettings.edit().putString("interstitial_ad_status",firebaseRemoteConfig.getString("interstitial_ad_status")).apply();

            adSettings.edit().putString("splash_inter_id",firebaseRemoteConfig.getString("splash_inter_id")).apply();
            adSettings.edit().putString("quiz_inter_id",firebaseRemoteConfig.getString("quiz_inter_id")).apply();
            adSettings.edit().putString("universtiy_inter_id",firebaseRemoteConfig.getString("universtiy_inter_id")).apply();
            adSettings.edit().putString("grammar_inter_id",firebaseRemoteConfig.getString("grammar_inter_id")).apply();
            adSettings.edit().putString("history_inter_id",firebaseRemoteConfig.getString("history_inter_id")).apply();
            adSettings.edit().putString("words_inter_id",firebaseRemoteConfig.getString("words_inter_id")).apply();
            adSettings.edit().putString("other_inter_id",firebaseRemoteConfig.getString("other_inter_id")).apply();
            adSettings.edit().putString("banner_id",firebaseRemoteConfig.getString("banner_id")).apply();

            adSettings.edit().putString("interstitial_on_category",firebaseRemoteConfig.getString("interstitial_on_category")).apply();
            adSettings.edit().putString("interstitial_on_fav",firebaseRemoteConfig.getString("interstitial_on_fav")).apply();
            adSettings.edit().putString("interstitial_on_history",firebaseRemoteConfig.getString("interstitial_on_history")).apply();
            adSettings.edit().putString("interstitial_on_main",firebaseRemoteConfig.getString("interstitial_on_main")).apply();
            adSettings.edit().putString("interstitial_on_tip",firebaseRemoteConfig.getString("interstitial_on_tip")).apply();
            adSettings.edit().putString("interstitial_on_premium",firebaseRemoteConfig.getString("interstitial_on_premium")).apply();
            adSettings.edit().putString("interstitial_on_privacy",firebaseRemoteConfig.getString("interstitial_on_privacy")).apply();
            adSettings.edit().putString("interstitial_on_questions",firebaseRemoteConfig.getString("interstitial_on_questions")).apply();
            adSettings.edit().putString("interstitial_on_quiz",firebaseRemoteConfig.getString("interstitial_on_quiz")).apply();
            adSettings.edit().putString("interstitial_on_quizlevel",firebaseRemoteConfig.getString("interstitial_on_quizlevel")).apply();
            adSettings.edit().putString("interstitial_on_university",firebaseRemoteConfig.getString("interstitial_on_university")).apply();

            // From here on, several keys are stored under names that differ from their remote
            // keys: for example "inter_on_today" is stored as "inter_on_word" and
            // "inter_on_flashcard" as "inter_on_fav". Code that reads them must use the stored
            // names.
            adSettings.edit().putString("inter_on_pronounce",firebaseRemoteConfig.getString("inter_on_pronounciation")).apply();
            adSettings.edit().putString("inter_on_word",firebaseRemoteConfig.getString("inter_on_today")).apply();
            adSettings.edit().putString("inter_on_quiz",firebaseRemoteConfig.getString("inter_on_quiz")).apply();
            adSettings.edit().putString("inter_on_fav",firebaseRemoteConfig.getString("inter_on_flashcard")).apply();
            adSettings.edit().putString("inter_on_university",firebaseRemoteConfig.getString("inter_on_university")).apply();
            adSettings.edit().putString("inter_on_tips",firebaseRemoteConfig.getString("inter_on_grammar")).apply();
            adSettings.edit().putString("inter_on_game",firebaseRemoteConfig.getString("inter_on_guessword")).apply();
            adSettings.edit().putString("inter_on_splash",firebaseRemoteConfig.getString("inter_on_splash")).apply();

            // Status and unit id for app-open ads, copied across with no change.
            adSettings.edit().putString("app_open_status",firebaseRemoteConfig.getString("app_open_status")).apply();
            adSettings.edit().putString("app_open_id",firebaseRemoteConfig.getString("app_open_id")).apply();


        }catch (StringIndexOutOfBoundsException e){
            Log.i("exception",e+"");
        }





        // Same file as adSettings; the "new_words" flag and "opened" are kept there next to
        // the ad settings.
        SharedPreferences database_pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        SharedPreferences.Editor editor = database_pref.edit();

        // A separate preferences file. Its "new_quizfile" key is overwritten with "set" on every
        // launch, with no condition.
        SharedPreferences quiz_pref = getSharedPreferences("quiz", MODE_PRIVATE);
        SharedPreferences.Editor editor_quiz = quiz_pref.edit();

        editor_quiz.putString("new_quizfile","set").apply();




        if (database_pref.getString("new_words","no").equals("no")){

            try {
                // All three tables have the same nine columns. "IF NOT EXISTS" makes a rerun
                // harmless, and because id is an INTEGER PRIMARY KEY, SQLite assigns it on insert.
                DB.execSQL("CREATE TABLE IF NOT EXISTS new_words(id INTEGER PRIMARY KEY ,word VARCHAR,meaning VARCHAR,example VARCHAR,status VARCHAR, pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");

                DB.execSQL("CREATE TABLE IF NOT EXISTS new_intermediate(id INTEGER PRIMARY KEY ,word VARCHAR,meaning VARCHAR,example VARCHAR,status VARCHAR ,pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");

                DB.execSQL("CREATE TABLE IF NOT EXISTS new_advance(id INTEGER PRIMARY KEY ,word VARCHAR,meaning VARCHAR,example VARCHAR,status VARCHAR ,pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");
                Log.i("database","created table");
            } catch (Exception er) {
                er.printStackTrace();
            }

            // Shown without a title, indeterminate and not cancelable. It stays up until the third
            // table finishes loading, where the last finally dismisses it.
            progressDialog = ProgressDialog.show(splashScreen.this, "", "Downloading Words ....", true, false);

            InputStream inputStream = getResources().openRawResource(R.raw.basic_table);
            BufferedReader reader;
            // StandardCharsets was added in API 19 (KitKat), so the UTF-8 reader is built only on
            // that level and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                reader = new BufferedReader(
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            } else {
                reader = null;

            }

            String line;

            // All rows go in under one transaction, which is much faster than committing each
            // insert on its own.
            DB.beginTransaction();
            try {
                while ((line = reader.readLine()) != null) {
                    // Each line must hold at least eight comma-separated fields, and a comma
                    // inside a field shifts every later column. For example, "a,b,c,d,e,f,g,h"
                    // gives word "a", meaning "b", example "c**d", pronunciation "e", partofspeech
                    // "f", synonyms "g" and antonyms "h"; the status column is left empty.
                    String[] tokens = line.split(",");
                    ContentValues values = new ContentValues();

                    values.put("word", tokens[0].trim());
                    values.put("meaning", tokens[1].trim());
                    // Two example sentences are joined with "**" into one column, so readers of
                    // "example" split on that marker to get them back.
                    values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                    values.put("pronunciation", tokens[4].trim());
                    values.put("partofspeech", tokens[5].trim());
                    values.put("synonyms", tokens[6].trim());
                    values.put("antonyms", tokens[7].trim());

                    Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                    // A failed insert returns -1 and does not throw, so a bad row is skipped
                    // without notice.
                    DB.insert("new_words", null, values);
                }


            } catch (IOException e) {
                Log.i("insertion", e.toString());
            } finally {
                // Because this is in finally, the transaction is marked successful even after an
                // IOException, and the rows read so far are committed. A line with fewer than
                // eight fields throws ArrayIndexOutOfBoundsException, which the IOException catch
                // does not take; this block still commits before the exception leaves onCreate.
                DB.setTransactionSuccessful();
                DB.endTransaction();
            }


            // Same format and same steps as the basic table, loaded into "new_intermediate".
            InputStream inputStream2 = getResources().openRawResource(R.raw.intermediate_table);
            BufferedReader reader2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                reader2 = new BufferedReader(
                        new InputStreamReader(inputStream2, StandardCharsets.UTF_8));
            } else {
                reader2 = null;

            }

            String line2;

            DB.beginTransaction();

            try {
                while ((line2 = reader2.readLine()) != null) {
                    String[] tokens = line2.split(",");
                    ContentValues values = new ContentValues();

                    values.put("word", tokens[0].trim());
                    values.put("meaning", tokens[1].trim());
                    values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                    values.put("pronunciation", tokens[4].trim());
                    values.put("partofspeech", tokens[5].trim());
                    values.put("synonyms", tokens[6].trim());
                    values.put("antonyms", tokens[7].trim());

                    Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                    DB.insert("new_intermediate", null, values);
                }


            } catch (IOException e) {
                Log.i("insertion", e.toString());
            } finally {
                DB.setTransactionSuccessful();
                DB.endTransaction();
            }

            // Same format again, loaded into "new_advance". This is the last of the three, so its
            // finally also closes the progress dialog.
            InputStream inputStream3 = getResources().openRawResource(R.raw.advance_table);
            BufferedReader reader3;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                reader3 = new BufferedReader(
                        new InputStreamReader(inputStream3, StandardCharsets.UTF_8));
            } else {
                reader3 = null;

            }

            String line3;

            DB.beginTransaction();
            try {
                while ((line3= reader3.readLine()) != null) {
                    String[] tokens = line3.split(",");
                    ContentValues values = new ContentValues();

                    values.put("word", tokens[0].trim());
                    values.put("meaning", tokens[1].trim());
                    values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                    values.put("pronunciation", tokens[4].trim());
                    values.put("partofspeech", tokens[5].trim());
                    values.put("synonyms", tokens[6].trim());
                    values.put("antonyms", tokens[7].trim());

                    Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                    DB.insert("new_advance", null, values);
                }


            } catch (IOException e) {
                Log.i("insertion", e.toString());
            } finally {
                DB.setTransactionSuccessful();
                DB.endTransaction();
                progressDialog.dismiss();
            }

            // Written only after all three tables have loaded. A crash partway through leaves the
            // flag "no", and the next launch runs the seeding again.
            editor.putString("new_words","yes").apply();



        }
        try {
            DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);


            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);

            // versionCode is the integer build number from the manifest, compared here against the
            // one build that reloads the tables.
            int version = info.versionCode;
            // On the build with versionCode 14, the first launch after seeding empties all three
            // tables and reloads them from the raw files, once: the "new_words" flag then moves on
            // from "yes".
            if (version == 14){
                if (database_pref.getString("new_words","no").equals("yes")){

                    // The tables are emptied first so the reload does not duplicate rows. SQLite
                    // keeps assigning ids from the highest one still present, so after a full
                    // delete the new ids start again from 1.
                    DB.execSQL("delete from "+ "new_words");
                    DB.execSQL("delete from "+ "new_intermediate");
                    DB.execSQL("delete from "+ "new_advance");

                    // Same parsing and single-transaction inserts as the first seeding, but with
                    // no progress dialog shown.
                    InputStream inputStream = getResources().openRawResource(R.raw.basic_table);
                    BufferedReader reader;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        reader = new BufferedReader(
                                new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    } else {
                        reader = null;

                    }

                    String line;

                    DB.beginTransaction();
                    try {
                        while ((line = reader.readLine()) != null) {
                            String[] tokens = line.split(",");
                            ContentValues values = new ContentValues();

                            values.put("word", tokens[0].trim());
                            values.put("meaning", tokens[1].trim());
                            values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                            values.put("pronunciation", tokens[4].trim());
                            values.put("partofspeech", tokens[5].trim());
                            values.put("synonyms", tokens[6].trim());
                            values.put("antonyms", tokens[7].trim());

                            Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                            DB.insert("new_words", null, values);
                        }


                    } catch (IOException e1) {
                        Log.i("insertion", e1.toString());
                    } finally {
                        DB.setTransactionSuccessful();
                        DB.endTransaction();
                    }


                    InputStream inputStream2 = getResources().openRawResource(R.raw.intermediate_table);
                    BufferedReader reader2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        reader2 = new BufferedReader(
                                new InputStreamReader(inputStream2, StandardCharsets.UTF_8));
                    } else {
                        reader2 = null;

                    }

                    String line2;

                    DB.beginTransaction();

                    try {
                        while ((line2 = reader2.readLine()) != null) {
                            String[] tokens = line2.split(",");
                            ContentValues values = new ContentValues();

                            values.put("word", tokens[0].trim());
                            values.put("meaning", tokens[1].trim());
                            values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                            values.put("pronunciation", tokens[4].trim());
                            values.put("partofspeech", tokens[5].trim());
                            values.put("synonyms", tokens[6].trim());
                            values.put("antonyms", tokens[7].trim());

                            Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                            DB.insert("new_intermediate", null, values);
                        }


                    } catch (IOException e1) {
                        Log.i("insertion", e1.toString());
                    } finally {
                        DB.setTransactionSuccessful();
                        DB.endTransaction();
                    }

                    InputStream inputStream3 = getResources().openRawResource(R.raw.advance_table);
                    BufferedReader reader3;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        reader3 = new BufferedReader(
                                new InputStreamReader(inputStream3, StandardCharsets.UTF_8));
                    } else {
                        reader3 = null;

                    }

                    String line3;

                    DB.beginTransaction();
                    try {
                        while ((line3= reader3.readLine()) != null) {
                            String[] tokens = line3.split(",");
                            ContentValues values = new ContentValues();

                            values.put("word", tokens[0].trim());
                            values.put("meaning", tokens[1].trim());
                            values.put("example", tokens[2].trim()+"**"+tokens[3].trim());
                            values.put("pronunciation", tokens[4].trim());
                            values.put("partofspeech", tokens[5].trim());
                            values.put("synonyms", tokens[6].trim());
                            values.put("antonyms", tokens[7].trim());

                            Log.i("word", tokens[0].trim()+" "+tokens[6].trim()+" "+tokens[5].trim()+" "+tokens[4].trim()+" "+tokens[3].trim() +" "+ tokens[2].trim()+ " "+tokens[1].trim());

                            DB.insert("new_advance", null, values);
                        }


                    } catch (IOException e1) {
                        Log.i("insertion", e1.toString());
                    } finally {
                        DB.setTransactionSuccessful();
                        DB.endTransaction();
                    }
                    // Moving past "yes" makes the version-14 check false on every later launch, so
                    // the refill happens only once.
                    editor.putString("new_words","reloaded").apply();

                }
            }
            Log.i("package",version+"");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }





        // Written on every launch, in the same file as the ad settings and the "new_words" flag.
        editor.putString("opened","yes").apply();

        // The Handler is bound to the main thread's looper, so the runnable runs on the UI thread
        // 4000 ms after onCreate posts it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The three tests are joined with OR, so an ad load starts if any one of them
                // holds: status "free", the default "pstatus", or "inter_on_splash" equal to
                // "true" (an absent key counts as "true").
                if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")|| adSettings.getString("inter_on_splash", "true").equals("true")){
                    try {
                        request = new AdRequest.Builder().build();
                        // The ad unit id comes from "splash_inter_id", which was copied from
                        // Remote Config above. The string resource is used only when that key is
                        // absent.
                        InterstitialAd.load(splashScreen.this,database_pref.getString("splash_inter_id", getString(R.string.interstitialid)), request, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitial = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                                interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        // Closing a shown ad is the path that leads on to the next
                                        // screen.
                                        gotonext();
                                    }


                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        interstitial = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i("TAG", loadAdError.getMessage());
                                interstitial = null;



                            }});

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // load() returns right away and its callback comes later on this thread, so this
                // check sees only an ad that is already assigned when it runs; if there is none,
                // control goes straight to gotonext.
                if (interstitial != null) {
                    interstitial.show(splashScreen.this);
                } else {

                    gotonext();
                }

            }
        }, 4000L);

        try {
            Intent intent = getIntent();
            intent.getAction();
            intent.getData();
        }catch (Exception e){

        }
    }


    /**
     * Opens NotificationWordActivity for a launch from a push message, else homeActivity (the
     * introduction on the first run), and
     * finishes the splash so Back does not return to it. Any failure falls back to homeActivity.
     */
    public void gotonext(){

        // Each branch calls finish() after starting the next activity, and that includes the
        // fallback in the catch.
        try {
            Log.i("splash: ", "Key: " + from_message);
            if (from_message) {

                Intent myIntent = new Intent(splashScreen.this, NotificationWordActivity.class);
                Log.i("message body", "contains word quiz");
                startActivity(myIntent);
                finish();
            } else {
                Log.i("splash_error","not push");
                // The introduction opens until its last page goes on to home.
                SharedPreferences boarding = getSharedPreferences("boarding", MODE_PRIVATE);
                // An absent "shown" flag reads as false, so a first run opens boardingActivity.
                Intent myIntent = new Intent(splashScreen.this, boarding.getBoolean("shown", false) ? homeActivity.class : boardingActivity.class);
                startActivity(myIntent);
                finish();
            }
        }catch (Exception e){
            // Any exception on either path above lands here and opens homeActivity instead.
            Intent myIntent = new Intent(splashScreen.this, homeActivity.class);
            startActivity(myIntent);
            finish();
            Log.i("splash_error",e+"");
        }
    }





}
