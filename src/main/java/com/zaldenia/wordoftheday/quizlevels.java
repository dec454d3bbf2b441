/*
 * Builds the level list from the datab database. The chosen category name is mapped to a
 * one-letter code, and the distinct levels of QuizQuestion for that code are read in numeric
 * order. For each level, its total_score row gives the score and retake flag. Four parallel arrays
 * indexed by list position feed the quizlist adapter and the click listener, which either shows
 * the premium dialog or saves the level and opens questions. Back, from the toolbar or the device,
 * finishes this screen and opens quiz.
 */
package com.zaldenia.wordoftheday;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The levels of the quiz category chosen on the menu (quiz/category): a row a level with its score,
 * locked by the quizlist adapter until the level before it is passed or retaken. A tap on an open
 * level stores it, zero-based, in checklevel/level and opens questions, save that hard levels from
 * level 2 on show the premium dialog to a user who isn't premium; Back returns to the menu.
 */
public class quizlevels extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizlevels);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon goes through onBackPressed, so it also reopens quiz.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView points = (TextView) findViewById(R.id.points);
        // Points from PointsCount are shown as text, defaulting to 0 when none are stored.
        points.setText("" + getSharedPreferences("PointsCount", Context.MODE_PRIVATE).getInt("points", 0));

        // the category codes of the database, as questions and answers map them
        String category = getSharedPreferences("quiz", MODE_PRIVATE).getString("category", "");
        // Code "a" and the hard titles are the default, so any category other than Basic or
        // Intermediate, including a missing one (empty), counts as hard.
        String cat = "a";
        int title = R.string.hard, levelName = R.string.hard_level;
        if (category.equals("Basic")) {
            cat = "b";
            title = R.string.easy;
            levelName = R.string.easy_level;
        } else if (category.equals("Intermediate")) {
            cat = "i";
            title = R.string.medium;
            levelName = R.string.medium_level;
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        final boolean hard = cat.equals("a");

        SQLiteDatabase DB = openOrCreateDatabase("datab", MODE_PRIVATE, null);
        // Casting makes the order numeric, so level "10" follows "9" instead of "1".
        Cursor c = DB.rawQuery("SELECT DISTINCT level FROM QuizQuestion WHERE category=? ORDER BY CAST(level AS INTEGER)", new String[]{cat});
        // All arrays are sized by the row count, and the loop fills them in the cursor's order, so
        // position i means the same level in each.
        final String[] levels = new String[c.getCount()];
        String[] names = new String[levels.length], scores = new String[levels.length], retakes = new String[levels.length];
        for (int i = 0; c.moveToNext(); i++) {
            levels[i] = c.getString(0);
            // Row label is the level string plus a space and the number, for example the easy
            // level name followed by " 3".
            names[i] = getString(levelName) + " " + levels[i];
            Cursor s = DB.rawQuery("SELECT score, retake FROM total_score WHERE category=? AND level=?", new String[]{cat, levels[i]});
            // A level with no total_score row shows score "0" and retake "no", as if never played.
            boolean found = s.moveToFirst();
            scores[i] = found ? s.getString(0) : "0";
            retakes[i] = found ? s.getString(1) : "no";
            s.close();
        }
        c.close();

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new quizlist(this, names, scores, levels, retakes));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The gate needs all three conditions: hard category, level number 2 or more, and
            // PAcStatus not "premium" (an unset status reads "pstatus" and so counts as not
            // premium). Level 1 of hard is therefore always open.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the same gate as the next-level buttons of questions and answers
                if (hard && Integer.parseInt(levels[position]) >= 2 && !getSharedPreferences("com.example.mlapp", MODE_PRIVATE).getString("PAcStatus", "pstatus").equals("premium")) {
                    final Dialog dialog = new Dialog(quizlevels.this, R.style.game_dialog);
                    dialog.setContentView(R.layout.premiumdialog);
                    dialog.setTitle(getString(R.string.title_activity_premium));
                    ((TextView) dialog.findViewById(R.id.congrats)).setText(getString(R.string.quiz_premium));
                    Button ok = (Button) dialog.findViewById(R.id.ok);
                    Button subscribe = (Button) dialog.findViewById(R.id.collect);
                    subscribe.setText(getString(R.string.subscribe));
                    ok.setText(getString(R.string.ok));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    subscribe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getApplicationContext(), PremiumActivity.class));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Returning here leaves checklevel untouched and does not open questions.
                    return;
                }
                // Stored zero-based, so level "3" is saved as "2". Integer.parseInt requires the
                // level column to hold whole numbers.
                getSharedPreferences("checklevel", MODE_PRIVATE).edit()
                        .putString("level", String.valueOf(Integer.parseInt(levels[position]) - 1)).apply();
                startActivity(new Intent(quizlevels.this, questions.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, then quiz is started anew with the reverse slide
        // animation.
        super.onBackPressed();
        startActivity(new Intent(this, quiz.class));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
