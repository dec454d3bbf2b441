/*
 * Builds the home screen. It reads ad and feature flags from shared preferences, sets up a banner
 * and an interstitial for users without a premium status, and wires each feature tile and the
 * bottom navigation to open another activity. onCreate also creates the local SQLite tables if
 * they are missing, adds daily points once per calendar day, and reads column positions of the
 * favorite table, which the favorites screen receives as extras. Every tile handler shares the
 * request and interstitial fields: a tap asks for a new ad, and an ad loaded earlier is shown
 * before the chosen screen opens. Pressing back returns to the splash screen.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class homeActivity extends AppCompatActivity {
    /**
     * Tappable tiles on the home layout. Each one gets a click listener in onCreate that opens one
     * feature screen.
     */
    LinearLayout pronounce_lay, word_lay, university_lay;
    LinearLayout quiz_lay, fav_lay, tips_lay;
    LinearLayout game_lay;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Cursor over the favorite table. It is only used to read column positions, never to step
     * through rows.
     */
    Cursor cur;
    int wordsIndex, fidIndex, meaningsIndex, examplesIndex;
    /**
     * Held between taps. Load callbacks from any tile set it, and it is cleared only when an ad is
     * actually shown, so an ad loaded by one tile's tap can be shown on another tile's tap.
     */
    private InterstitialAd interstitial;
    Intent intent;
    /**
     * Static, so the handle lives on the class rather than the instance. Each onCreate reopens the
     * database and assigns it again.
     */
    protected static SQLiteDatabase DB, wordDB;
    /**
     * Per-tile interstitial switches kept as strings. Handlers compare them with equals("true"),
     * so only that exact lowercase text turns the ad load on for a tile.
     */
    String interstitial_id, banner_id, inter_on_word, inter_on_quiz;
    String inter_on_pronounce, inter_on_fav, inter_on_university, inter_on_tips, inter_on_game;
    String type, restoredPACStatus;
    AdRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Apprater.app_launched(this);
        pronounce_lay = findViewById(R.id.pronounce_lay);
        word_lay = findViewById(R.id.word_lay);
        quiz_lay = findViewById(R.id.quiz_lay);
        fav_lay = findViewById(R.id.fav_lay);
        university_lay = findViewById(R.id.university_lay);
        tips_lay = findViewById(R.id.tips_lay);
        game_lay = findViewById(R.id.game_lay);
        // Each inter_on_* flag defaults to "true", so a tile with no stored flag requests an
        // interstitial on every tap.
        SharedPreferences shre = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        inter_on_pronounce = shre.getString("inter_on_pronounce", "true");
        inter_on_word = shre.getString("inter_on_word", "true");
        inter_on_quiz = shre.getString("inter_on_quiz", "true");
        inter_on_fav = shre.getString("inter_on_fav", "true");
        inter_on_university = shre.getString("inter_on_university", "true");
        inter_on_tips = shre.getString("inter_on_tips", "true");
        inter_on_game = shre.getString("inter_on_game", "true");
        interstitial_id = shre.getString("interstitialid2", "");
        banner_id = shre.getString("banner_id", "");
        // Compared with equals("true") further down, so any other stored value turns the banner
        // off.
        String bannerStatus = shre.getString("banner_ad_status", "true");
        SharedPreferences shars = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
        shars.edit();
        String consentStatus = shars.getString("consentstatus", "");
        SharedPreferences prefs = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // "pstatus" is the default returned when no status is stored, and the checks below treat
        // it like "free". Any other stored value skips the banner and every interstitial, and only
        // a plain request is built.
        restoredPACStatus = prefs.getString("PAcStatus", "pstatus");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            try {
                // An empty or "non_personalized" consent adds the npa=1 extra so that ads are
                // served non-personalized. Any other consent value gets a plain request.
                if (consentStatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consentStatus)) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    request = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else {
                    request = new AdRequest.Builder().build();
                }
                // The AdView is created and attached before the banner flag is checked, so when
                // the banner is switched off the container holds a view that never loads.
                adContainerView = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(banner_id);
                adContainerView.addView(adView);
                if (bannerStatus.equals("true")) {
                    try {
                        // Only API levels above N, that is 25 and later, load the banner.
                        // loadBanner reads the request field, so request has to be built, as it is
                        // just above, before this call.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            loadBanner();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AdRequest.Builder adb = new AdRequest.Builder();
                if (consentStatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consentStatus)) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adb.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                }
            } catch (Exception e) {

            }
        } else {
            request = new AdRequest.Builder().build();
        }
        // Nothing writes this preference between the two reads, so this gives the same value as
        // before. The block below rebuilds request with the same consent rule, which leaves the
        // request for free or unset users built the same way.
        restoredPACStatus = prefs.getString("PAcStatus", "pstatus");
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            AdRequest.Builder adb = new AdRequest.Builder();
            if (consentStatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consentStatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adb.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            if (consentStatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(consentStatus)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                request = new AdRequest.Builder().build();
            }
        }
        pronounce_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inter_on_pronounce.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                // InterstitialAd.load is asynchronous, so the ad requested just above is never
                // ready in this same click. The first tap always takes the else branch. Only an ad
                // loaded by an earlier tap, and not yet shown, can be shown here.
                // A held ad is shown only to a user without a premium status; any other user goes
                // on to the screen as when no ad is held.
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    // The ad is shown and this activity finishes right away. The next screen
                    // starts from the ad's callback, when the ad is dismissed or fails to show.
                    interstitial.show(homeActivity.this);
                    finish();
                    // Attached after show and finish. Both the dismiss path and the failure path
                    // open the tile's screen, because the failure callback calls the dismiss
                    // callback.
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, PronounceActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is set on every navigation from this screen,
                            // and overridePendingTransition(0, 0) turns off the switch animation.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the shared field as soon as the ad is shown keeps the same
                            // ad from being shown again on a later tap.
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, PronounceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Same flow as the pronounce tile, gated by inter_on_word and opening MainActivity.
        word_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inter_on_word.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                // The held ad may have been loaded by a tap on a different tile, because every
                // tile writes the same interstitial field.
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    interstitial.show(homeActivity.this);
                    finish();
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Same flow as the pronounce tile, gated by inter_on_quiz and opening quiz.
        quiz_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inter_on_quiz.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    interstitial.show(homeActivity.this);
                    finish();
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, quiz.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, quiz.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Same flow as the pronounce tile, gated by inter_on_game and opening gameActivity.
        game_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inter_on_game.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    interstitial.show(homeActivity.this);
                    finish();
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, gameActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, gameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // The "category" preferences are used twice: the university and tips handlers write
        // through this one editor, and wordLevel is read from the same file further down.
        SharedPreferences sharedpreferences = getSharedPreferences("category",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        university_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the ad check, so "uni_from" is "home" whether the screen opens
                // now or later from the ad callback. apply updates the in-memory preferences at
                // once and writes to disk in the background.
                editor.putString("uni_from", "home").apply();
                // Same ad flow as the pronounce tile, gated by inter_on_university and opening
                // University_category.
                if (inter_on_university.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    interstitial.show(homeActivity.this);
                    finish();
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, University_category.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, University_category.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        tips_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the ad check, as in the university handler, so
                // NotificationWordActivity finds "noti_from" set to "home" on either path.
                editor.putString("noti_from", "home").apply();
                // Same ad flow as the pronounce tile, gated by inter_on_tips.
                if (inter_on_tips.equals("true")) {
                    InterstitialAd.load(homeActivity.this, interstitial_id, request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i("TAG", "onAdLoaded");
                        }
                    });
                }
                if (interstitial != null && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                    interstitial.show(homeActivity.this);
                    finish();
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            intent = new Intent(homeActivity.this, NotificationWordActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    intent = new Intent(homeActivity.this, NotificationWordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Read once in onCreate and passed as the "cat" extra to WordsDetail. If no level is
        // stored, the default spelling "begining" is what gets sent.
        type = sharedpreferences.getString("wordLevel", "begining");
        try {
            // Every CREATE uses IF NOT EXISTS, so running this on each launch keeps existing rows.
            DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
            DB.execSQL("CREATE TABLE IF NOT EXISTS favorite(fid INTEGER PRIMARY KEY ,wId INTEGER ,fword VARCHAR,fMeaning VARCHAR,fExample VARCHAR,fdate VARCHAR ,pronunciation VARCHAR, partofspeech VARCHAR, synonyms VARCHAR, antonyms VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS quizmaster(id INTEGER PRIMARY KEY , word VARCHAR , meaning VARCHAR, level VARCHAR, status VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS QuizQuestion(id INTEGER PRIMARY KEY , question VARCHAR , answer VARCHAR, option1 VARCHAR, option2 VARCHAR, option3 VARCHAR, example VARCHAR, category VARCHAR, level VARCHAR, status VARCHAR, type VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS total_score(id INTEGER PRIMARY KEY , level VARCHAR , category VARCHAR, score VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS Records(id INTEGER PRIMARY KEY , question_id INTEGER , selected_ans VARCHAR, category VARCHAR, level VARCHAR, score VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS tips_master(id INTEGER PRIMARY KEY , message nVARCHAR, favorite_status nVARCHAR, date VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS subdivision_master(id INTEGER PRIMARY KEY , sub_division nVARCHAR, category nVARCHAR, country VARCHAR)");
            DB.execSQL("CREATE TABLE IF NOT EXISTS points_master(id INTEGER PRIMARY KEY , points nVARCHAR, category nVARCHAR, score nVARCHAR)");
            // Once the column exists, this ALTER throws and the catch below skips only the log
            // line. It is the last statement, so all the tables above are already in place by
            // then.
            DB.execSQL("ALTER TABLE QuizQuestion ADD COLUMN selected_ans VARCHAR DEFAULT 'no'");
            Log.i("database", "created table");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first row of points_master is read. The UPDATE below has no WHERE clause, so it
        // writes the new value into every row.
        Cursor pointsCursor = DB.rawQuery("SELECT * FROM points_master", null);
        try {
            // If the table is empty, moveToFirst returns false and getString throws. The empty
            // catch then skips the daily bonus without changing the stored date.
            pointsCursor.moveToFirst();
            String s_points = pointsCursor.getString(pointsCursor.getColumnIndex("points"));
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String ntodayDate = dateFormat.format(d);
            SharedPreferences sharedprefs = getSharedPreferences("cDate", Context.MODE_PRIVATE);
            String storedDate = sharedprefs.getString("current_date", "");
            // The stored date changes only when the formatted day differs, so the bonus runs at
            // most once per calendar day, the first time home opens that day. The date is saved
            // before the parse, so if parseInt fails, that day's bonus is lost.
            if (!ntodayDate.equals(storedDate)) {
                sharedprefs.edit().putString("current_date", ntodayDate).apply();
                // The points column holds text. For example, a stored "10" parses to 10, plus 2
                // gives 12, and 12 is written back as '12'.
                int points = Integer.parseInt(s_points) + 2;
                DB.execSQL("UPDATE points_master SET points= '" + points + "'");
            }
        } catch (Exception e) {

        }
        // The three lines after this one read column positions from the result's layout. They work
        // even when the table has no rows.
        cur = DB.rawQuery("SELECT  * FROM favorite", null);
        wordsIndex = cur.getColumnIndex("fword");
        meaningsIndex = cur.getColumnIndex("fMeaning");
        examplesIndex = cur.getColumnIndex("fExample");
        fidIndex = cur.getColumnIndex("fid");
        fav_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(homeActivity.this, WordsDetail.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // These extras carry column positions, not row data. With the favorite layout
                // created above, fid is column 0 and fword is column 2, so "Date" carries 0 and
                // "Words" carries 2.
                intent.putExtra("Date", fidIndex);
                intent.putExtra("Words", wordsIndex);
                intent.putExtra("cat", type);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Item 0 is marked checked so the bar shows Home as the current screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true keeps the tapped item shown as selected, and false rejects the
                // selection. Home and More reach the final return true through break, and any
                // unknown id returns false.
                switch (item.getItemId()) {
                    case R.id.action_home:
                        // Already on Home, do nothing
                        break;
                    case R.id.action_fav:
                        // Same extras as the favorites tile, so both ways into WordsDetail pass
                        // the same values.
                        intent = new Intent(homeActivity.this, WordsDetail.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("Date", fidIndex);
                        intent.putExtra("Words", wordsIndex);
                        intent.putExtra("cat", type);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_quiz:
                        intent = new Intent(homeActivity.this, quiz.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_premium:
                        intent = new Intent(homeActivity.this, PremiumActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.action_more:
                        intent = new Intent(homeActivity.this, MenuActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        // Unlike the other cases, this falls through to the return true after the
                        // switch, which has the same effect.
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

    }
    /**
     * Returns an anchored adaptive banner size for the current orientation, sized to the full
     * screen width in density-independent pixels.
     */
    @NonNull
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, and the cast drops the fraction. For example, 1080
        // px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sets the size before loadAd, since an AdView needs its size before it can load. It uses the
     * request field built in onCreate.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        try {
            adView.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and the lines below then open the
        // splash screen in its place.
        super.onBackPressed();
        SharedPreferences appPrefs = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so the splash screen started next reads
        // "refreshfromactivity" even if the disk write has not finished.
        appPrefs.edit().putString("Refreshedfrom", "refreshfromactivity").apply();
        Intent intent = new Intent(homeActivity.this, splashScreen.class);
        // CLEAR_TOP removes any activities above an existing splashScreen in the task instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
