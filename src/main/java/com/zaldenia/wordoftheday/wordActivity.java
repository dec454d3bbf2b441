/*
 * onCreate picks the table from the extra, loads the single points_master row into pointsId and
 * points, wires the hint button, starts a round and, for free users, a banner. newRound fills
 * words with up to ROUND random word and meaning pairs and resets index, and showWord deals the
 * current word's shuffled letters as tiles into flex. tileClick and place move tiles between flex
 * and ansflex, and each move into ansflex runs check. check scores a full right answer, saves
 * points and shows a dialog whose OK moves to the next word or a new round.
 */
package com.zaldenia.wordoftheday;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zaldenia.wordoftheday.databinding.ActivityWordBinding;
import com.zaldenia.wordoftheday.databinding.NextdialogBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Guess the word, for the level in extra "type" (basic, intermediate or advance): a round of words
 * of that level's table, each shown by its meaning with its letters shuffled as tiles to be placed
 * in order. A right word earns game points (points_master, as gameActivity shows them); a hint
 * places one right letter for a few of them.
 */
public class wordActivity extends AppCompatActivity {
    /**
     * Used both as the LIMIT of each draw and as the progress bar's maximum.
     */
    static final int ROUND = 10;
    // R.string.earned_points tells this amount
    static final int WORD_POINTS = 10;
    /**
     * Charged once for each letter a hint places.
     */
    static final int HINT_COST = 5;
    ActivityWordBinding binding;
    SQLiteDatabase DB;
    String table;
    String word;
    /**
     * Kept so that savePoints updates that same row.
     */
    String pointsId;
    int points;
    /**
     * Words solved since this screen opened; newRound does not reset it.
     */
    int score;
    /**
     * Position in words of the word on screen, which is also the number solved in this round.
     */
    int index;
    /**
     * Each entry is {trimmed word, meaning}.
     */
    final List<String[]> words = new ArrayList<>();
    private AdView adView;

    private final View.OnClickListener tileClick = new View.OnClickListener() {
        @Override
        public void onClick(View tile) {
            // A tile in the pick row goes to the answer and is checked. A tile in the answer goes
            // back without a check, since the answer only got shorter.
            if (tile.getParent() == binding.flex) {
                place(tile, binding.ansflex);
                check();
            } else {
                place(tile, binding.flex);
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String type = getIntent().getStringExtra("type");
        // Any other type, or none (null), uses new_words. Calling equals on the constant avoids
        // failing on a null extra.
        table = "intermediate".equals(type) ? "new_intermediate" : "advance".equals(type) ? "new_advance" : "new_words";

        DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        // gameActivity seeds the single points row before it opens this screen
        Cursor cursor = DB.rawQuery("SELECT id, points FROM points_master", null);
        cursor.moveToFirst();
        pointsId = cursor.getString(0);
        // Points are read as text and parsed, and savePoints writes them back the same way.
        points = Integer.parseInt(cursor.getString(1));
        cursor.close();
        showPoints();

        binding.progressBar.setMax(ROUND);
        // The hint label states its cost, 5.
        binding.hintTxt.setText(getString(R.string.game_hint_cost, HINT_COST));
        binding.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hint();
            }
        });
        // Needs DB and table set above, since it queries that table at once.
        newRound();

        SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        String paStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE).getString("PAcStatus", "pstatus");
        // Banner for free users only, non-personalized unless consent was given.
        if (paStatus.equalsIgnoreCase("free") || paStatus.equalsIgnoreCase("pstatus")) {
            String con_status = getSharedPreferences("consentsdk", Context.MODE_PRIVATE).getString("consentstatus", "");
            AdRequest.Builder builder = new AdRequest.Builder();
            if (con_status.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(con_status)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            adView = new AdView(this);
            // The AdView is added to the container even when the load below is skipped.
            adView.setAdUnitId(pref.getString("banner_id", ""));
            binding.adViewContainer.addView(adView);
            if (pref.getString("banner_ad_status", "true").equals("true") && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Width passed in dp, for example 1080 px at density 2.75 gives 392.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
                adView.loadAd(builder.build());
            }
        }
    }

    void newRound() {
        words.clear();
        // The table name is concatenated, but it is always one of the three fixed names picked in
        // onCreate. RANDOM() gives a fresh order on each round.
        Cursor cursor = DB.rawQuery("SELECT word, meaning FROM " + table + " ORDER BY RANDOM() LIMIT " + ROUND, null);
        while (cursor.moveToNext()) {
            // Trimming keeps stray spaces from becoming tiles or breaking the comparison in check.
            words.add(new String[]{cursor.getString(0).trim(), cursor.getString(1)});
        }
        cursor.close();
        // Only index starts over, while score keeps counting across rounds.
        index = 0;
        showWord();
    }

    void showWord() {
        // Requires index < words.size(), which newRound and the dialog's OK both ensure.
        word = words.get(index)[0];
        binding.meaningTxt.setText(words.get(index)[1]);
        // Both rows are emptied so no tile of the previous word remains.
        binding.ansflex.removeAllViews();
        binding.flex.removeAllViews();
        List<Character> letters = new ArrayList<>();
        for (char letter : word.toCharArray()) {
            letters.add(letter);
        }
        // One tile for each character, so "cat" gives three tiles. Repeated letters give equal
        // tiles, and either one can fill each of their places since check compares text. The
        // shuffle can also leave the letters in order.
        Collections.shuffle(letters);
        for (char letter : letters) {
            TextView tile = new TextView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixels, not dp.
            params.setMargins(8, 8, 8, 8);
            tile.setLayoutParams(params);
            tile.setPadding(30, 8, 20, 8);
            tile.setTextSize(20);
            tile.setTextColor(getResources().getColor(R.color.colorwhite));
            tile.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tile.setText("" + letter);
            tile.setOnClickListener(tileClick);
            place(tile, binding.flex);
        }
        // Progress shows the words solved before this one.
        binding.progressBar.setProgress(index);
        binding.scoreTxt.setText(getString(R.string.your_score) + " " + score);
    }

    /** Moves a tile to the end of a row; answer tiles are green, tiles to pick from blue. */
    void place(View tile, FlexboxLayout row) {
        // A view can have only one parent, so the tile is detached before addView.
        if (tile.getParent() != null) {
            ((ViewGroup) tile.getParent()).removeView(tile);
        }
        // Colour is chosen by the target row, with a new drawable on each move.
        tile.setBackground(new fillColorCircleDrawable(getResources().getColor(row == binding.ansflex ? R.color.green : R.color.button_default)));
        row.addView(tile);
    }

    /** Once every letter is placed: a right word scores, a wrong one goes back to be tried again. */
    void check() {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < binding.ansflex.getChildCount(); i++) {
            answer.append(((TextView) binding.ansflex.getChildAt(i)).getText());
        }
        // The answer reaches the word's length only when every tile has been placed, because there
        // is one tile for each letter.
        if (answer.length() < word.length()) {
            return;
        }
        // For example, "act" for "cat" shows the toast and returns every answer tile to the pick
        // row.
        if (!answer.toString().equals(word)) {
            Toast.makeText(this, R.string.game_wrong, Toast.LENGTH_SHORT).show();
            // Always moving child 0 keeps the tiles in their answer order at the end of the pick
            // row.
            while (binding.ansflex.getChildCount() > 0) {
                place(binding.ansflex.getChildAt(0), binding.flex);
            }
            return;
        }
        // The point gain is saved straight away, so leaving mid-round keeps it.
        score++;
        points += WORD_POINTS;
        savePoints();
        // Advanced before the dialog so the progress and the OK test already count this word.
        index++;
        binding.progressBar.setProgress(index);
        binding.scoreTxt.setText(getString(R.string.your_score) + " " + score);

        final Dialog dialog = new Dialog(this, R.style.game_dialog);
        NextdialogBinding next = NextdialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(next.getRoot());
        dialog.setTitle(R.string.correct);
        // Not cancelable, so only OK dismisses it and the game always goes on to the next word.
        dialog.setCancelable(false);
        next.congrats.setText(R.string.earned_points);
        next.animationView.setAnimation(R.raw.right_answer);
        next.animationView.playAnimation();
        next.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // After the last word of the round a new draw is made, and it may repeat words.
                if (index == words.size()) {
                    newRound();
                } else {
                    showWord();
                }
            }
        });
        dialog.show();
    }

    /** Places the next right letter, after taking back the answer tiles from the first wrong one. */
    void hint() {
        // With fewer than 5 points nothing moves and nothing is charged.
        if (points < HINT_COST) {
            Toast.makeText(this, getString(R.string.game_hint_points, HINT_COST), Toast.LENGTH_SHORT).show();
            return;
        }
        // Counts the answer's right prefix. For example, "ct" against "cat" gives right = 1, since
        // "c" matches and "t" is not "a".
        int right = 0;
        while (right < binding.ansflex.getChildCount()
                && ((TextView) binding.ansflex.getChildAt(right)).getText().charAt(0) == word.charAt(right)) {
            right++;
        }
        // Everything after that prefix goes back, here the "t", so the next placed letter lands at
        // position right.
        while (binding.ansflex.getChildCount() > right) {
            place(binding.ansflex.getChildAt(right), binding.flex);
        }
        // Takes the first pick-row tile with the needed letter. Points are charged only when such
        // a tile is found and placed.
        for (int i = 0; i < binding.flex.getChildCount(); i++) {
            View tile = binding.flex.getChildAt(i);
            if (((TextView) tile).getText().charAt(0) == word.charAt(right)) {
                points -= HINT_COST;
                savePoints();
                place(tile, binding.ansflex);
                // If the hint completes the word, check scores it like a typed answer.
                check();
                return;
            }
        }
    }

    void savePoints() {
        // Points are stored as text in the row read in onCreate.
        DB.execSQL("UPDATE points_master SET points=? WHERE id=?", new Object[]{String.valueOf(points), pointsId});
        showPoints();
    }

    void showPoints() {
        binding.pointsTxt.setText(getResources().getText(R.string.earned) + " " + points);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // gameActivity reads the points when it is created: open it anew to show the ones earned here
        startActivity(new Intent(this, gameActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // No transition animation when returning to the game screen.
        overridePendingTransition(0, 0);
    }
}
