/*
 * Builds the swipeable pages of a word pager: each position shows one word from parallel string
 * arrays, with its meaning, two example sentences, pronunciation, part of speech, synonyms and
 * antonyms, and matching words highlighted in the examples. A heart on each page adds the word to
 * or removes it from the "favorite" table in the local SQLite database "datab". After each change
 * the set of favourite words is mirrored into the "favorite" shared preferences under "words". On
 * the main or history screen, adding copies the word's full row from a level table chosen by the
 * saved "wordLevel". Free accounts are capped by a per-adapter counter, and after a change the
 * hosting activity's updatePager is called. A speaker button reads the word aloud through the
 * text-to-speech engine held statically on MainActivity.
 */
package com.zaldenia.wordoftheday;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class ViewPagerAdapter1 extends PagerAdapter {

    // Declare Variables
    Context context;
    /**
     * The word shown on each page and the key for every favorite-table lookup; getCount is its
     * length, so every other array must be at least as long, or indexing it by position throws.
     */
    String[] rank;
    /**
     * Text shown in the txtcountry view, with each underscore turned into a comma.
     */
    String[] country;
    /**
     * Each entry must hold two sentences joined by "**"; for example "a_b**c" shows "a,b" in the
     * first example view and "c" in the second.
     */
    String[] example;
    /**
     * Shown unchanged in the pronunciation view, as is parts_speech in the part-of-speech view.
     */
    String[] pronounciation;
    String[] parts_speech;
    /**
     * Synonyms and antonyms are shown after a "Synonyms: " or "Antonyms: " label, with underscores
     * turned into commas.
     */
    String[] synonyms;
    String[] antonyms;
    /**
     * Only "main" and "history" make a tap copy a word into favourites, and the value also picks
     * which host's updatePager runs. The context must be the matching activity class, or
     * WordsDetail for any other value, because it is cast to that class.
     */
    String from_activity;
    LayoutInflater inflater;

    /** The heart of the page built last; a tap acts on the heart tapped. */
    ImageView favourite;
    /**
     * Starts at 0 for each new adapter, rises on an add and falls on a removal, and is written to
     * the "MyCount" preferences as fav_count after each change; the free limit checks this field.
     */
    int fav_count;
    /**
     * Reopened in every instantiateItem and shared by all pages, insertTest and the click
     * handlers, so each of them uses the connection opened last.
     */
    protected static SQLiteDatabase DB;
    /**
     * The source row for the word being added; it is shared across clicks and closed once the
     * favourite list has been rebuilt.
     */
    Cursor favCursor;
    /**
     * Level label stored in the fdate column; only the main path sets it, so a history add stores
     * whatever value an earlier main add left, or null.
     */
    String fdate;
    /**
     * Read from the "category" preferences on every tap; "intermediate" and "advance" pick those
     * tables, and anything else counts as beginner.
     */
    String type;
    ArrayList<String> words = new ArrayList<>();
    ImageButton speakButton;
    /**
     * These view fields are overwritten each time a page is built, so they refer to the newest
     * page; the click listeners use their own captured position instead.
     */
    TextView txtrank;
    TextView txtcountry;
    TextView txt_partspeech;
    TextView txt_pronounce;
    TextView txt_syn;
    TextView txt_anto;
    TextView txt_example;
    TextView txt_example2;
    /**
     * Scratch list: cleared when a page is built and before each rebuild, then refilled with every
     * fword in the table and written to preferences as the new favourite set.
     */
    ArrayList<String> favWords = new ArrayList<>();


    /**
     * Keeps the array references as passed, so the caller's arrays back the pages directly.
     */
    public ViewPagerAdapter1(Context context, String[] rank, String[] country, String[] example, String[] pronounciation,
                             String[] parts_speech, String[] synonyms, String[] antonyms, String from_activity) {
        this.context = context;
        this.rank = rank;
        this.country = country;
        this.example = example;
        this.pronounciation = pronounciation;
        this.parts_speech = parts_speech;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.from_activity = from_activity;
        // The favourites and history may open before the word screen ever made its speech engine.
        if (MainActivity.t1 == null) {
            // Built on the application context, which outlives any single activity that constructs
            // this adapter.
            MainActivity.t1 = new TextToSpeech(context.getApplicationContext(), status -> {
                if (status != TextToSpeech.ERROR) {
                    // UK English is set only once the engine reports a status other than ERROR;
                    // until the init callback runs, no language has been set.
                    MainActivity.t1.setLanguage(Locale.UK);
                }
            });
        }
    }

    @Override
    public int getCount() {
        // One page per word in rank.
        return rank.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Every page's key object is the RelativeLayout root inflated by instantiateItem, so
        // identity comparison matches a view to its page.
        return view == ((RelativeLayout) object);
    }

    /**
     * False means the word is already a favourite, so the click removes it. A click sets it again
     * from the favorite table for the word of the page clicked.
     */
    Boolean check = true;

    /**
     * Inflates a page, colours the heart from the favorite table, fills and highlights the text,
     * wires the heart and speaker listeners, and adds the view to the pager; the listeners capture
     * position, so each acts on its own page's word.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_item1, container,
                false);

        txtrank = (TextView) itemView.findViewById(R.id.rank);
        txtcountry = (TextView) itemView.findViewById(R.id.country);
        txt_pronounce = (TextView) itemView.findViewById(R.id.pronounce);
        txt_partspeech = (TextView) itemView.findViewById(R.id.partSpeech);
        txt_syn = (TextView) itemView.findViewById(R.id.syno);
        txt_anto = (TextView) itemView.findViewById(R.id.anto);
        txt_example = (TextView) itemView.findViewById(R.id.example1);
        txt_example2 = (TextView) itemView.findViewById(R.id.example2);
        favourite = (ImageView) itemView.findViewById(R.id.favorite);
        try {
            favourite.setTag(1);
        } catch (Exception e) {

        }
        speakButton = (ImageButton) itemView.findViewById(R.id.imageButton);
        // The "favorite" preferences hold the set of favourite words under the key "words".
        SharedPreferences f = context.getSharedPreferences("favorite", Context.MODE_PRIVATE);
        // Null when no favourites were ever saved; the loop further down reads the preference
        // again with an empty set in that case.
        Set<String> favSet = f.getStringSet("words", null);
        favWords.clear();
        SharedPreferences prefs = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs.edit();

        try {
            // If opening the database or querying fails, the exception is only printed, and the
            // heart and check keep their earlier state.
            DB = context.openOrCreateDatabase("datab",
                    Context.MODE_PRIVATE, null);
            // An exact match on fword with this page's word; any row marks the word as favourite.
            Cursor cc = DB.rawQuery("SELECT * FROM favorite WHERE fword == ?",
                    new String[]{String.valueOf(rank[position])});

            // check is one field for all pages, so after this it describes only the page built
            // last; the click handler recomputes it for the page tapped.
            if (cc.getCount() != 0) {
                favourite.setImageResource(R.mipmap.ic_fill_fav);
                favourite.setColorFilter(context.getResources().getColor(R.color.red1));
                Log.i("checked", "true");
                check = false;
            } else {
                favourite.setImageResource(R.drawable.ic_favorite);
                favourite.setColorFilter(context.getResources().getColor(R.color.colordrklight));
                Log.i("checked", "false");
                check = true;
            }
            cc.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.i("examples", "" + example.length + position);
        // Only a NullPointerException is caught, so a null entry in any array ends this block
        // early, leaving the remaining text views as inflated.
        try {
            // Pattern.quote makes "*" literal, since split takes a regular expression and a bare
            // "**" would not parse as intended.
            String[] temp = example[position].split(Pattern.quote("**"));

            String my_mean = context.getString(R.string.example);
            txt_example.setText(temp[0].replace("_", ","));
            txt_example2.setText(temp[1].replace("_", ","));
            SharedPreferences find_words = context.getSharedPreferences("words", Context.MODE_PRIVATE);

            // Highlights the first case-insensitive match of the page word. For example, word
            // "Apt" in "He is apt." gives index 6, and characters 6 to 9 become bold italic and
            // coloured.
            if (txt_example.getText().toString().toLowerCase().contains(rank[position].toLowerCase())) {
                String text = txt_example.getText().toString().toLowerCase();
                int start = text.indexOf(rank[position].toLowerCase());
                int end = text.indexOf(my_mean.toLowerCase());


                Spannable spanRange = new SpannableString(txt_example.getText().toString());
                spanRange.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, start +
                        rank[position].length(), 0);
                spanRange.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_default)), start, start +
                        rank[position].length(), 0);
                txt_example.setText(spanRange);
            }

            // Same highlight for the second example sentence.
            if (txt_example2.getText().toString().toLowerCase().contains(rank[position].toLowerCase())) {
                String text = txt_example2.getText().toString().toLowerCase();
                int start = text.indexOf(rank[position].toLowerCase());
                int end = text.indexOf(my_mean.toLowerCase());


                Spannable spanRange = new SpannableString(txt_example2.getText().toString());
                spanRange.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, start +
                        rank[position].length(), 0);
                spanRange.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_default)), start, start +
                        rank[position].length(), 0);
                txt_example2.setText(spanRange);
            }

            // Highlight the first favourite word found in the second example
            for (String s : new ArrayList<>(f.getStringSet("words", new HashSet<String>()))) {
                // The new SpannableString is built from plain text, so a match here replaces the
                // page-word highlight set just above on txt_example2; only the first matching
                // favourite is marked.
                if (txt_example2.getText().toString().toLowerCase().contains(s.toLowerCase())) {
                    int start = txt_example2.getText().toString().toLowerCase().indexOf(s.toLowerCase());
                    int end = txt_example2.getText().toString().toLowerCase().lastIndexOf(s.toLowerCase());
                    Spannable spanRange = new SpannableString(txt_example2.getText().toString());
                    spanRange.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, start +
                            s.length(), 0);
                    spanRange.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_default)), start, start +
                            s.length(), 0);
                    txt_example2.setText(spanRange);
                    break;
                }
            }

            // The word itself is the page title.
            txtrank.setText(rank[position]);
            String temp1 = context.getString(R.string.meaning);
            txtcountry.setText(country[position].replace("_", ","));
            int sdk = Build.VERSION.SDK_INT;

            txt_syn.setText("Synonyms: " + synonyms[position].replace("_", ","));

            txt_anto.setText("Antonyms: " + antonyms[position].replace("_", ","));
            // The label sits at index 0, and "Synonyms:" is exactly 9 characters, so the span
            // covers the label and its colon but not the list.
            int start = txt_syn.getText().toString().toLowerCase().indexOf("Synonyms:".toLowerCase());
            int end = txt_syn.getText().toString().toLowerCase().lastIndexOf("Synonyms:".toLowerCase());
            Spannable spanRange = new SpannableString(txt_syn.getText().toString());
            spanRange.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, start +
                    9, 0);
            spanRange.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_pressed)), start, start +
                    9, 0);
            txt_syn.setText(spanRange);

            // "Antonyms:" is also 9 characters, so the same fixed length covers it.
            int start2 = txt_anto.getText().toString().toLowerCase().indexOf("Antonyms:".toLowerCase());
            int end2 = txt_anto.getText().toString().toLowerCase().lastIndexOf("Antonyms:".toLowerCase());
            Spannable spanRange2 = new SpannableString(txt_anto.getText().toString());
            spanRange2.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start2, start2 +
                    9, 0);
            spanRange2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.button_pressed)), start2, start2 +
                    9, 0);
            txt_anto.setText(spanRange2);

            Typeface t = ResourcesCompat.getFont(context, R.font.poppins_light);

            // Pronunciation and part of speech are shown with no underscore replacement.
            txt_pronounce.setText(pronounciation[position]);
            txt_partspeech.setText(parts_speech[position]);

        } catch (NullPointerException e) {

        }


        // The favourite state is read from the table at tap time, not taken from check, because
        // check may describe a different page.
        favourite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shadows the field so the heart that was tapped is redrawn, not the heart of the
                // page built last.
                ImageView favourite = (ImageView) v;
                // True when the table has no row for this word, meaning the tap adds it.
                check = DatabaseUtils.queryNumEntries(DB, "favorite", "fword = ?", new String[]{rank[position]}) == 0;

                SharedPreferences sharedPreferences = context.getSharedPreferences("MyCount", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                SharedPreferences category = context.getSharedPreferences("category", Context.MODE_PRIVATE);
                // The default "begining" matches neither named level, so it falls to the beginner
                // tables.
                type = category.getString("wordLevel", "begining");
                // "free" or a missing value (the default "pstatus") counts as a free account; any
                // other stored value is premium, with no limit.
                String pstatus = context.getSharedPreferences("com.example.mlapp",
                        Context.MODE_PRIVATE).getString("PAcStatus", "pstatus");
                try {

                    // Removal path: the heart is cleared first, then the row and the preference
                    // entry are removed.
                    if (!check) {
                        Log.i("check", "false");

                        favourite.setImageResource(R.drawable.ic_favorite);
                        favourite.setColorFilter(context.getResources().getColor(R.color.colordrklight));
                        // Decremented even if no row is found below, so the count can drift from
                        // the table.
                        fav_count--;
                        edit.putInt("fav_count", fav_count);
                        edit.apply();

                        Log.i("fav_list", favWords.toString());
                        try {
                            // The stored word is read before the delete so favWords can drop the
                            // same string. With no row, getString throws
                            // CursorIndexOutOfBoundsException, which is caught, so the delete is
                            // skipped.
                            Cursor cc = DB.rawQuery("SELECT * FROM favorite WHERE fword = ?",
                                    new String[]{String.valueOf(rank[position])});
                            cc.moveToFirst();
                            String storedWord = cc.getString(cc.getColumnIndex("fword"));
                            DB.execSQL("DELETE  FROM favorite WHERE fword = ?",
                                    new Object[]{String.valueOf(rank[position])});
                            favWords.remove(storedWord);
                            Log.i("fav_list", favWords.toString());

                        } catch (CursorIndexOutOfBoundsException e) {

                            e.printStackTrace();

                        }

                        SharedPreferences mode = context.getSharedPreferences("favorite", Context.MODE_PRIVATE);
                        SharedPreferences.Editor e = mode.edit();
                        // The preference set loses this word and keeps the other favourites.
                        Set<String> setMe = new HashSet<String>();
                        setMe.addAll(mode.getStringSet("words", new HashSet<String>()));
                        setMe.remove(rank[position]);
                        e.putStringSet("words", setMe);
                        e.apply();

                        // The word is no longer a favourite, so the next tap on this page adds it.
                        check = true;
                        // The host refreshes its pages; getItemPosition then makes the pager
                        // rebuild every page with fresh heart states.
                        if (from_activity.equals("main")) {
                            ((MainActivity) context).updatePager();

                        } else if (from_activity.equals("history")) {
                            ((HistoryWords) context).updatePager();
                        } else {
                            ((WordsDetail) context).updatePager();
                            // For other hosts the user is also sent back to MainActivity;
                            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing
                            // MainActivity in the task.
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }


                    } else if (!pstatus.equalsIgnoreCase("free") && !pstatus.equalsIgnoreCase("pstatus")) {
                        // Premium accounts have no favourites limit
                        if (from_activity.equals("main")) {
                            // On the main screen the word is copied from new_intermediate,
                            // new_advance or new_words, and fdate gets the matching level label.
                            if (type.equals("intermediate")) {
                                favCursor = DB.rawQuery("SELECT * FROM new_intermediate WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.intermediate);
                            } else if (type.equals("advance")) {
                                favCursor = DB.rawQuery("SELECT * FROM new_advance WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.advanced);
                            } else {
                                favCursor = DB.rawQuery("SELECT * FROM new_words WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.basic);
                            }
                            if (favCursor != null) {
                                // The word must exist in the chosen table; with no row,
                                // moveToFirst leaves the cursor before the first row and the
                                // column reads fail.
                                favCursor.moveToFirst();
                                String fmeaning = favCursor.getString(favCursor.getColumnIndex("meaning"));
                                String fword = favCursor.getString(favCursor.getColumnIndex("word"));
                                String fExample = favCursor.getString(favCursor.getColumnIndex("example"));
                                // wId keeps the word's id from its source table.
                                int wId = favCursor.getInt(favCursor.getColumnIndex("id"));
                                String pron = favCursor.getString(favCursor.getColumnIndex("pronunciation"));
                                String part_speech = favCursor.getString(favCursor.getColumnIndex("partofspeech"));
                                String syno = favCursor.getString(favCursor.getColumnIndex("synonyms"));
                                String anto = favCursor.getString(favCursor.getColumnIndex("antonyms"));
                                // The copied row becomes the new favourite; check was true, so the
                                // table had no row for this word before.
                                insertTest(fword, fmeaning, fExample, fdate, wId, pron, part_speech, syno, anto);

                                // Cleared so the rebuild below lists exactly the table contents.
                                favWords.clear();
                                Log.i("fav_word", fword + " " + rank[position]);
                            }
                        } else if (from_activity.equals("history")) {
                            // On the history screen the row comes from intHistory, adHistory or
                            // begHistory, keyed by hword, with meaning and example under hmeaning
                            // and hexample.
                            if (type.equals("intermediate")) {
                                favCursor = DB.rawQuery("SELECT * FROM intHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});
                            } else if (type.equals("advance")) {
                                favCursor = DB.rawQuery("SELECT * FROM adHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});
                            } else {
                                favCursor = DB.rawQuery("SELECT * FROM begHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});
                            }
                            // This path does not test favCursor for null before reading it.
                            favCursor.moveToFirst();
                            String fmeaning = favCursor.getString(favCursor.getColumnIndex("hmeaning"));
                            String fword = favCursor.getString(favCursor.getColumnIndex("hword"));
                            String fExample = favCursor.getString(favCursor.getColumnIndex("hexample"));
                            String pron = favCursor.getString(favCursor.getColumnIndex("pronunciation"));
                            String part_speech = favCursor.getString(favCursor.getColumnIndex("partofspeech"));
                            String syno = favCursor.getString(favCursor.getColumnIndex("synonyms"));
                            String anto = favCursor.getString(favCursor.getColumnIndex("antonyms"));
                            int wId = favCursor.getInt(favCursor.getColumnIndex("id"));
                            // fdate is not set on this path, so it stores the label left by the
                            // last main-path add, or null.
                            insertTest(fword, fmeaning, fExample, fdate, wId, pron, part_speech, syno, anto);

                            favWords.clear();
                        }

                        // The heart is filled before the preference set is rebuilt.
                        favourite.setImageResource(R.mipmap.ic_fill_fav);
                        favourite.setColorFilter(context.getResources().getColor(R.color.red1));
                        // This block runs only when favCursor has been assigned, on this tap or an
                        // earlier one.
                        if (favCursor != null) {
                            favCursor.moveToFirst();
                            try {

                                // The do-while reads at least one row, so an empty table throws
                                // CursorIndexOutOfBoundsException, which is caught, and the
                                // preference set stays as it was.
                                Cursor c = DB.rawQuery("SELECT * FROM favorite ", null);
                                c.moveToFirst();
                                do {

                                    String word2 = c.getString(c.getColumnIndex("fword"));
                                    favWords.add(word2);


                                } while (c.moveToNext());


                                // The preference set is replaced with the full table contents, so
                                // it mirrors the table after every add.
                                SharedPreferences mode = context.getSharedPreferences("favorite", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = mode.edit();
                                Set<String> setMe = new HashSet<String>();
                                setMe.addAll(favWords);
                                e.putStringSet("words", setMe);
                                e.apply();
                                c.close();
                            } catch (CursorIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The source cursor is closed only here, after the rebuild.
                            favCursor.close();
                            Toast.makeText(context, R.string.mark_favorite, Toast.LENGTH_SHORT).show();
                            // The word is now a favourite, so the next tap on this page removes
                            // it.
                            check = false;
                            if (from_activity.equals("main")) {
                                ((MainActivity) context).updatePager();
                            } else if (from_activity.equals("history")) {
                                ((HistoryWords) context).updatePager();
                            }
                        }
                    } else {

                        // Free limit: a count of 10 still passes and becomes 11; the next tap sees
                        // 11, shows the subscribe dialog and changes nothing.
                        if (fav_count > 10) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("")
                                    .setMessage(R.string.flash_premium)
                                    .setPositiveButton(R.string.subscribe, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            context.startActivity(new Intent(context, PremiumActivity.class));
                                        }
                                    })
                                    .setNegativeButton(android.R.string.ok, null)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .show();
                            // Returning here leaves the heart, the table, the preferences and the
                            // count untouched.
                            return;
                        }

                        // The count rises and is saved before the copy, so it counts the add even
                        // if the copy fails.
                        fav_count++;
                        edit.putInt("fav_count", fav_count);
                        edit.apply();

                        // Same copy as on the premium path, from the level table chosen by type.
                        if (from_activity.equals("main")) {
                            if (type.equals("intermediate")) {
                                favCursor = DB.rawQuery("SELECT * FROM new_intermediate WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.intermediate);
                            } else if (type.equals("advance")) {
                                favCursor = DB.rawQuery("SELECT * FROM new_advance WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.advanced);
                            } else {
                                favCursor = DB.rawQuery("SELECT * FROM new_words WHERE word = ?",
                                        new String[]{String.valueOf(rank[position])});
                                fdate = context.getString(R.string.basic);
                            }
                            if (favCursor != null) {
                                favCursor.moveToFirst();
                                String fmeaning = favCursor.getString(favCursor.getColumnIndex("meaning"));
                                String fword = favCursor.getString(favCursor.getColumnIndex("word"));
                                String fExample = favCursor.getString(favCursor.getColumnIndex("example"));
                                int wId = favCursor.getInt(favCursor.getColumnIndex("id"));
                                String pron = favCursor.getString(favCursor.getColumnIndex("pronunciation"));
                                String part_speech = favCursor.getString(favCursor.getColumnIndex("partofspeech"));
                                String syno = favCursor.getString(favCursor.getColumnIndex("synonyms"));
                                String anto = favCursor.getString(favCursor.getColumnIndex("antonyms"));
                                insertTest(fword, fmeaning, fExample, fdate, wId, pron, part_speech, syno, anto);

                                favWords.clear();
                                Log.i("fav_word", fword + " " + rank[position]);
                            }
                        }
                        // A separate if rather than else-if; from_activity cannot equal both
                        // values, so at most one copy runs.
                        if (from_activity.equals("history")) {
                            Log.i("check", "true" + rank[position]);

                            if (type.equals("intermediate")) {
                                favCursor = DB.rawQuery("SELECT * FROM intHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});

                            } else if (type.equals("advance")) {
                                favCursor = DB.rawQuery("SELECT * FROM adHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});

                            } else {
                                favCursor = DB.rawQuery("SELECT * FROM begHistory WHERE hword = ?",
                                        new String[]{String.valueOf(rank[position])});

                            }
                            // Unlike the premium history path, this one checks favCursor for null
                            // before reading.
                            if (favCursor != null) {
                                favCursor.moveToFirst();
                                String fmeaning = favCursor.getString(favCursor.getColumnIndex("hmeaning"));
                                String fword = favCursor.getString(favCursor.getColumnIndex("hword"));
                                String fExample = favCursor.getString(favCursor.getColumnIndex("hexample"));
                                int wId = favCursor.getInt(favCursor.getColumnIndex("id"));
                                String pron = favCursor.getString(favCursor.getColumnIndex("pronunciation"));
                                String part_speech = favCursor.getString(favCursor.getColumnIndex("partofspeech"));
                                String syno = favCursor.getString(favCursor.getColumnIndex("synonyms"));
                                String anto = favCursor.getString(favCursor.getColumnIndex("antonyms"));
                                insertTest(fword, fmeaning, fExample, fdate, wId, pron, part_speech, syno, anto);

                                favWords.clear();
                            }
                        }

                        favourite.setImageResource(R.mipmap.ic_fill_fav);
                        favourite.setColorFilter(context.getResources().getColor(R.color.red1));
                        if (favCursor != null) {
                            favCursor.moveToFirst();
                            try {

                                // Rebuilds favWords from every row in the table, as on the premium
                                // path.
                                Cursor c = DB.rawQuery("SELECT * FROM favorite " + "", null);
                                c.moveToFirst();
                                do {

                                    String word2 = c.getString(c.getColumnIndex("fword"));
                                    favWords.add(word2);


                                } while (c.moveToNext());


                                // The preference set is replaced with the table contents, the same
                                // as after a premium add.
                                SharedPreferences mode = context.getSharedPreferences("favorite", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = mode.edit();
                                Set<String> setMe = new HashSet<String>();
                                setMe.addAll(favWords);
                                e.putStringSet("words", setMe);
                                e.apply();
                                c.close();
                            } catch (CursorIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Closed after the rebuild, then the user is told the word was marked.
                            favCursor.close();
                            Log.i("inserted", favWords.toString());
                            Toast.makeText(context, R.string.mark_favorite, Toast.LENGTH_SHORT).show();
                            // Refreshing the host rebuilds every page, so each heart is recoloured
                            // from the table.
                            if (from_activity.equals("main")) {
                                ((MainActivity) context).updatePager();
                            } else if (from_activity.equals("history")) {
                                ((HistoryWords) context).updatePager();
                            }
                            // On this path check is set after the refresh, not before it.
                            check = false;
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Log.i("fav error", "" + e);
                }
            }
        });


        // Speaks the word of this page, captured by position, not the word of the page built last.
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lollipop and later use the four-argument speak with no parameters and a null
                // utterance id; a null engine is caught only on this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (rank[position] != null) {
                        try {
                            // t1 is static on MainActivity; the constructor makes it when the
                            // word screen has not.
                            MainActivity.t1.speak(rank[position], TextToSpeech.QUEUE_FLUSH, null, null);
                        } catch (NullPointerException e) {
                        }
                    }

                } else {
                    // Older releases use the three-argument overload, with no guard for a null
                    // engine.
                    MainActivity.t1.speak(rank[position], TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // Add the page view to the ViewPager
        ((ViewPager) container).addView(itemView);

        // The returned root is the key object later passed to isViewFromObject and destroyItem.
        return itemView;
    }

    /**
     * Inserts one favorite row and returns SQLiteDatabase.insert's result, the new row id or -1 on
     * error; on the click paths it runs only after queryNumEntries found no row for the word.
     */
    public long insertTest(String fword, String fmeaning, String fexample,
                           String date, int wordId, String pron, String pos, String syno, String anto) {
        ContentValues v = new ContentValues();
        v.put("fword", fword);
        v.put("fMeaning", fmeaning);
        v.put("fExample", fexample);
        // The level label goes into the fdate column, and the source id into wId.
        v.put("fdate", date);
        v.put("wId", wordId);
        v.put("pronunciation", pron);
        v.put("partofspeech", pos);
        v.put("synonyms", syno);
        v.put("antonyms", anto);
        return DB.insert("favorite", null, v);
    }

    /**
     * Removes the page's root layout, which instantiateItem added to the same container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    public void favClick_pager(View view) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Forces all pages to be recreated when notifyDataSetChanged is called
        return POSITION_NONE;
    }

}
