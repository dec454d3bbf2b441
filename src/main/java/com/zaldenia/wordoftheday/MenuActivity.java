/*
 * Builds the More screen. It has a toolbar whose back arrow and the system back both return home,
 * the user's points, and a list of screen titles from R.array.more_items. Tapping a row first
 * records in the "category" preferences that the tips and universities screens came from here,
 * then starts the class at the same index in TARGETS. The array and TARGETS must therefore keep
 * the same length and order. The bottom bar starts home, the quiz, the favourite cards or premium
 * without a window animation.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.wordoftheday.databinding.MenuLayoutBinding;

/**
 * The More screen: the screens that the home tiles don't open, a row each, and the bottom
 * navigation with More checked.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * The screens of the rows, in the order of R.array.more_items.
     */
    private static final Class<?>[] TARGETS = {AllCategories.class, FavoriteWords.class, History.class,
            NotificationWordActivity.class, University_category.class, PremiumActivity.class,
            Settings.class, PrivayPolicy.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow runs the same onBackPressed as the system back key, so both reopen home
        // rather than just closing this screen.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView mpoints = (TextView) findViewById(R.id.points);
        // Points show 0 when none have been stored yet.
        mpoints.setText("" + getSharedPreferences("PointsCount", Context.MODE_PRIVATE).getInt("points", 0));

        final String[] titles = getResources().getStringArray(R.array.more_items);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.menu_layout, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated anew rather than reusing convertView, and only its title is
                // set.
                MenuLayoutBinding row = MenuLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                row.title.setText(titles[position]);
                return row.getRoot();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the tips and universities screens return here when they were opened from More
                getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                        .putString("noti_from", "menu").putString("uni_from", "menu").apply();
                // position indexes TARGETS directly. A ninth title in more_items without a ninth
                // class would throw ArrayIndexOutOfBoundsException.
                startActivity(new Intent(MenuActivity.this, TARGETS[position]));
            }
        });

        SharedPreferences categoryPrefs = getSharedPreferences("category", Context.MODE_PRIVATE);
        // The word level falls back to "begining" when none has been chosen; it is passed to the
        // favourite cards as "cat".
        final String type = categoryPrefs.getString("wordLevel", "begining");
        SQLiteDatabase DB = openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        final Cursor c = DB.rawQuery("SELECT  * FROM favorite", null);
        final int wordsIndex = c.getColumnIndex("fword");
        final int fidIndex = c.getColumnIndex("fid");
        BottomNavigationView bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // More is selected before the listener is attached, so this call starts no screen.
        bottomNavigation.setSelectedItemId(R.id.action_more);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent;
                switch (item.getItemId()) {
                    case R.id.action_home:
                        intent = new Intent(MenuActivity.this, homeActivity.class);
                        break;
                    case R.id.action_quiz:
                        intent = new Intent(MenuActivity.this, quiz.class);
                        break;
                    case R.id.action_fav:
                        intent = new Intent(MenuActivity.this, WordsDetail.class);
                        intent.putExtra("Date", fidIndex);
                        intent.putExtra("Words", wordsIndex);
                        intent.putExtra("cat", type);
                        break;
                    case R.id.action_premium:
                        intent = new Intent(MenuActivity.this, PremiumActivity.class);
                        break;
                    // More itself, and any other item, stays on this screen. Returning true still
                    // shows it as selected.
                    default:
                        return true;
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Turning off the window animation makes the bottom-bar switch happen without a
                // slide.
                overridePendingTransition(0, 0);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MenuActivity.this, homeActivity.class);
        // CLEAR_TOP brings back a home that is still in the back stack, closing the screens above
        // it; otherwise a new home starts. This screen finishes either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
