/*
 * Builds each page of a ViewPager quiz from parallel arrays that are all indexed by page position:
 * question text, correct answer, three wrong options, an example sentence, a word id, a question
 * type and a tab title. instantiateItem puts the answer in a random one of four radio buttons and
 * gives each button its own click handler. A tap hides the options, reveals the answer with a
 * highlighted example, and records the choice in the static database handle and in
 * SharedPreferences. The score and points fields are loaded from preferences on every page build
 * and saved on every tap, and a hosting questions context is notified when present. Positions
 * already answered are kept in correct_List and wrong_List, so a page the pager rebuilds shows its
 * result instead of fresh options.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every page indexes each array passed to the constructor by its position, so each array must have
 * at least getCount() entries.
 */
public class quizPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Question text shown at the top of each page; its length sets the page count, and for type W
     * it is also the term highlighted in the example.
     */
    private String[] mResources;
    /**
     * Correct answer per page; a tapped button is scored by comparing its text with this entry,
     * and for type M it is the term highlighted in the example.
     */
    private String[] answers;
    /**
     * Wrong options, one array per distractor, placed around the answer in the slots the correct
     * answer leaves free.
     */
    private String[] woption1;
    private String[] woption2;
    private String[] woption3;
    private String[] examples;
    /**
     * Question ids, written to the Records table as strings.
     */
    Integer[] word_id;
    /**
     * Per-page question kind: W selects the choose-meaning prompt and highlights the question
     * text, M highlights the answer, and any other value shows the choose-word prompt with a plain
     * example.
     */
    private String[] type;
    private String[] titles;
    private int pos = 0;
    /**
     * Bounds of the slot number for the correct answer: nextInt(max-min+1)+min gives nextInt(4)+1,
     * a value from 1 to 4.
     */
    int min = 1, max = 4;
    /**
     * Running count of correct answers shared by all pages; it is reloaded from the quiz
     * preferences on every page build and saved again after every tap.
     */
    int score = 0;
    /**
     * Static, so a single handle serves every page and every adapter instance, and instantiateItem
     * replaces it on each call.
     */
    protected static SQLiteDatabase DB;
    /**
     * Positions answered correctly (this list) or wrongly (the next) while this adapter lives;
     * instantiateItem checks both to redraw a revisited page in its answered state.
     */
    List<Integer> correct_List = new ArrayList<>();
    List<Integer> wrong_List = new ArrayList<>();
    int missedPage;
    String[] choosen;
    View rowView1;
    /**
     * Points total, loaded from the PointsCount preferences and raised by 10 on each correct tap.
     */
    int extraPoints;
    /**
     * Category code stored in every Records row: b, i or a.
     */
    String cat;

    /**
     * The arrays are stored by reference, not copied, so changes the caller makes to them show on
     * pages built later.
     */
    public quizPagerAdapter(Context context, String[] resources, String[] answers_,String[] wOption1,String[] wOption2,String[] wOption3,
                            String[] example,Integer[] id,String[] t,String[] title){
        mContext = context;
        mResources = resources;
        answers = answers_;
        woption1=wOption1;
        woption2=wOption2;
        woption3=wOption3;
        examples=example;
        word_id=id;
        type=t;
        titles=title;
    }
    /**
     * Only the question array sets the page count, and the other arrays are read at the same
     * positions.
     */
    @Override
    public int getCount() {
        return mResources.length;
    }

    /**
     * instantiateItem returns the page view itself as the page key, so an identity comparison
     * matches a view to its page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view==object);
    }

    /**
     * Called by the pager for each page it builds, including again for a page it destroyed
     * earlier. Besides building the view, it reopens the database and reloads level, score, points
     * and category from preferences, so a page built later sees the totals saved by earlier taps.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        //inflating a xml layout
        // The listeners read the static handle when tapped, so the one opened for an earlier page
        // is closed as the new one replaces it.
        if (DB != null) {
            DB.close();
        }
        // Opened in private mode with no cursor factory; the handlers below run their UPDATE on
        // QuizQuestion and their INSERT into Records through this handle.
        DB = mContext.openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, because the view is added to the container explicitly just
        // before it is returned.
        View view = inflater.inflate(R.layout.quizpager_item, container, false);

        //getting access to full view
        TextView textView = (TextView) view.findViewById(R.id.textView);
        RadioButton rb1,rb2,rb3,rb4;
        rb1=(RadioButton)view.findViewById(R.id.option1);
        rb2=(RadioButton)view.findViewById(R.id.option2);
        rb3=(RadioButton)view.findViewById(R.id.option3);
        rb4=(RadioButton)view.findViewById(R.id.option4);
        TextView new_score=(TextView)view.findViewById(R.id.newText1);
        ImageView close=view.findViewById(R.id.close);
        TextView ans=view.findViewById(R.id.ans);
        TextView example=view.findViewById(R.id.example);
        TextView newText=view.findViewById(R.id.newText);
        RelativeLayout linear=view.findViewById(R.id.linearLayout);
        RelativeLayout relativeLayout=view.findViewById(R.id.relLayout);
        ImageView image=view.findViewById(R.id.image);
        View line=view.findViewById(R.id.line);
        TextView sub=(TextView)view.findViewById(R.id.sub);
        TextView text=(TextView)view.findViewById(R.id.text);


        // The tags include the position, so they differ from page to page; the lookups below
        // search only this page's view for the tags set here, so the rad_option and rb names refer
        // to the same four buttons.
        rb1.setTag("first Button" + position);
        rb2.setTag("second Button" + position);
        rb3.setTag("third Button" + position);
        rb4.setTag("fourth Button" + position);
        RadioButton rad_option1 = view.findViewWithTag("first Button" + position);
        RadioButton rad_option2 = view.findViewWithTag("second Button" + position);
        RadioButton rad_option3= view.findViewWithTag("third Button" + position);
        RadioButton rad_option4 = view.findViewWithTag("fourth Button" + position);
        RadioGroup rg=view.findViewById(R.id.radiogroup);


        // Three preference files are read: checklevel for the level, quiz for the score and
        // category, and PointsCount for the points.
        SharedPreferences ch=mContext.getSharedPreferences("checklevel",Context.MODE_PRIVATE);
        String storedLevel=ch.getString("level","");
        // The stored level must be an integer string, because parseInt throws
        // NumberFormatException on the empty default. The value used is one above the stored
        // value: stored 2 gives level 3, which is written to Records.
        final  int level=Integer.parseInt(storedLevel)+1;

        SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = inFile.edit();
        // Read again on every build, so a tap raises the latest saved total and not a count kept
        // per page.
        score = inFile.getInt("score", 0);

        SharedPreferences pointsRead=mContext.getSharedPreferences("PointsCount",Context.MODE_PRIVATE);
        SharedPreferences.Editor pointsEdit=pointsRead.edit();
        // Points are reloaded in the same way; a correct tap adds 10 to this value and saves it at
        // once.
        extraPoints=pointsRead.getInt("points",0);

        // Any category other than Basic or Intermediate, including a missing one read as the empty
        // default, maps to a.
        String category=inFile.getString("category","");
        if(category.equals("Basic")){
            cat="b";
        }
        else if(category.equals("Intermediate")){
            cat="i";
        }
        else{
            cat="a";
        }
        //setting title at current position
        textView.setText(mResources[position]);
        // Type W shows the choose-meaning prompt; every other type shows choose-word.
        if(type[position].equals("W")){
            newText.setText(R.string.choose_meaning);
        }
        else{
            newText.setText(R.string.choose_word);
        }

        String []options={"one","two","three"};
        Random generator = new Random();
        String randomIndex=answers[generator.nextInt(answers.length)];
        String random=options[new Random().nextInt(3)];
        // the correct answer goes to a randomly chosen option
        int randomNum=new java.util.Random().nextInt(max-min+1)+min;
        String random1=options[new Random().nextInt(3)];

        // The answer fills the drawn slot and the three wrong options fill the others in a fixed
        // pattern; for example, slot 3 puts woption2 in the first button, woption1 in the second
        // and woption3 in the fourth. A new slot is drawn on every build, so a rebuilt page can
        // order its options differently.
        if(randomNum==1){
            rad_option1.setText(answers[position]);
            rad_option2.setText(woption1[position]);
            rad_option3.setText(woption2[position]);
            rad_option4.setText(woption3[position]);
        }
        else if(randomNum==2){
            rad_option2.setText(answers[position]);
            rad_option1.setText(woption1[position]);
            rad_option3.setText(woption2[position]);
            rad_option4.setText(woption3[position]);
        }
        else if(randomNum==3){
            rad_option3.setText(answers[position]);
            rad_option2.setText(woption1[position]);
            rad_option1.setText(woption2[position]);
            rad_option4.setText(woption3[position]);
        }
        else{
            rad_option4.setText(answers[position]);
            rad_option2.setText(woption1[position]);
            rad_option3.setText(woption2[position]);
            rad_option1.setText(woption3[position]);
        }
        View.OnClickListener listener;
        // Handles a tap on the first button. All four handlers run the same steps: hide all four
        // options so this page view takes no second answer, show the answer and example, highlight
        // the term, save the choice against the question, then score it.
        listener=new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                rad_option2.setEnabled(false);
                rad_option3.setEnabled(false);
                rad_option1.setVisibility(View.GONE);
                rad_option3.setVisibility(View.GONE);
                rad_option4.setVisibility(View.GONE);
                rad_option2.setVisibility(View.GONE);
                ans.setVisibility(View.VISIBLE);
                example.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                ans.setText(answers[position]);
                Log.i("position",position+ "");
                example.setText(examples[position]);
                String ex=example.getText().toString();
                String word=mResources[position].toLowerCase();
                // Type M highlights the answer and type W the question text. The term is
                // lowercased but the example is searched as written, so case must match on the
                // example side: in "a happy day", the term "happy" is found at index 2 and bolded
                // from 2 to 7. When it is not found, indexOf gives -1 and the span runs from 0 to
                // the term's length.
                if(type[position].equals("M")) {
                    String mean = answers[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                else if(type[position].equals("W")){
                    String mean = mResources[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                // The chosen text is saved against the question row before scoring, so it is
                // stored for right and wrong answers alike.
                DB.execSQL("UPDATE QuizQuestion SET selected_ans=? WHERE question=?", new Object[]{rad_option1.getText().toString(), mResources[position]});
                // Correctness is a plain string comparison of the button text with
                // answers[position], so the answer must appear in a button exactly as stored.
                if (rad_option1.getText().toString().equals(answers[position])){
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.ic_check);
                    img.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
                    rad_option1.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    // This local editor shadows the outer one, so the score saved below in this
                    // branch goes through it.
                    SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = inFile.edit();
                    editor.putString("answer", rad_option1.getText().toString());
                    editor.apply();
                    Log.i("radio text", rad_option1.getText().toString());
                    newText.setText(mContext.getString(R.string.correct));
                    newText.setTextColor(Color.parseColor("#005900"));
                    sub.setText(mContext.getString(R.string.earned_points));
                    linear.setBackgroundColor(Color.parseColor("#b2d8b2"));
                    // Score and points are saved at once, so the next page build reloads the
                    // raised totals; for example, score 4 and points 40 become 5 and 50.
                    score++;
                    editor.putInt("score",score).apply();
                    extraPoints+=10;
                    // The questions instance gets the new totals and the position only when the
                    // context is one; otherwise the update lives only in preferences and the
                    // database.
                    if(mContext instanceof questions){
                        ((questions)mContext).updateValue(String.valueOf(score),String.valueOf(extraPoints),position);
                    }
                    correct_List.add(position);

                    pointsEdit.putInt("points",extraPoints).apply();
                    // Appends a Records row with score "1" and the incremented level; the selected
                    // text comes from rb1, the button that was tapped.
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rb1.getText().toString(), cat, String.valueOf(level), "1"});
                }
                else {
                    // A wrong tap leaves score and points unchanged but still saves the current
                    // score and the chosen text, adds the position to wrong_List, and writes a
                    // Records row with score "0".
                    close.setVisibility(View.VISIBLE);
                    newText.setText(R.string.incorrect);
                    newText.setTextColor(Color.parseColor("#a30000"));
                    linear.setBackgroundColor(Color.parseColor("#ffcccc"));
                    editor.putInt("score",score).apply();
                    editor.putString("answer", rad_option1.getText().toString()).apply();
                    if(mContext instanceof questions){
                        ((questions)mContext).update(position);
                    }
                    wrong_List.add(position);


                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rb1.getText().toString(), cat, String.valueOf(level), "0"});
                }

                // Only the page at index 9 checks for unlocking, using the running score across
                // the session, so 6 or more correct answers show the message. The number shown is
                // one above level: stored level 2 gives level 3 and a message ending in 4.
                if(position==9 && score>=6) {
                    new_score.setText(mContext.getString(R.string.congratulations));
                    if(category.equals("Basic")) {
                        text.setText(mContext.getString(R.string.easy_unlocked) + " "+ (level + 1));
                    }
                    else if(category.equals("Intermediate")){
                        text.setText(mContext.getString(R.string.medium_unlocked) + " "+ (level + 1));
                    }
                    else{
                        text.setText(mContext.getString(R.string.hard_unlocked) + " "+ (level + 1));
                    }
                }

            }
        };
        // rb1 gets the handler built above; the other three buttons each get their own handler
        // written inline.
        rb1.setOnClickListener(listener);
        // Assigning to listener here only replaces the local reference. rb1 keeps the listener it
        // already received.
        rb4.setOnClickListener(listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rad_option4.setVisibility(View.GONE);
                rb1.setVisibility(View.GONE);
                rad_option3.setVisibility(View.GONE);
                rad_option2.setVisibility(View.GONE);
                ans.setVisibility(View.VISIBLE);
                example.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                ans.setText(answers[position]);
                example.setText(examples[position]);
                String ex=example.getText().toString();
                String word=mResources[position].toLowerCase();
                if(type[position].equals("M")) {
                    String mean = answers[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                else if(type[position].equals("W")){
                    String mean = mResources[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                // The QuizQuestion row is updated before scoring, as in the other handlers, with
                // the fourth button's text.
                DB.execSQL("UPDATE QuizQuestion SET selected_ans=? WHERE question=?", new Object[]{rad_option4.getText().toString(), mResources[position]});
                if (rad_option4.getText().toString().equals(answers[position])) {
                    // Correct branch: score plus one, points plus 10, both saved, and the
                    // questions context notified with the new totals before the Records row with
                    // score "1" is written.
                    newText.setText(mContext.getString(R.string.correct));
                    newText.setTextColor(Color.parseColor("#005900"));
                    sub.setText(mContext.getString(R.string.earned_points));
                    linear.setBackgroundColor(Color.parseColor("#b2d8b2"));
                    score++;
                    editor.putInt("score",score).apply();
                    extraPoints+=10;
                    if(mContext instanceof questions){
                        ((questions)mContext).updateValue(String.valueOf(score),String.valueOf(extraPoints),position);
                    }
                    correct_List.add(position);
                    pointsEdit.putInt("points",extraPoints).apply();
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option4.getText().toString(), cat, String.valueOf(level), "1"});
                }
                else {
                    close.setVisibility(View.VISIBLE);
                    newText.setText(mContext.getString(R.string.incorrect));
                    newText.setTextColor(Color.parseColor("#a30000"));
                    linear.setBackgroundColor(Color.parseColor("#ffcccc"));
                    // The wrong answer's Records row is written before the score is saved and the
                    // questions context is told the position.
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option4.getText().toString(), cat, String.valueOf(level), "0"});
                    editor.putInt("score",score).apply();
                    if(mContext instanceof questions){
                        ((questions)mContext).update(position);
                    }
                    wrong_List.add(position);
                }

                // A new editor is taken here, after scoring, so a single write stores the chosen
                // text whichever branch ran.
                SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = inFile.edit();
                editor.putString("answer", rad_option4.getText().toString());
                editor.apply();
                // The same index-9 and score-6 test as in the first handler; the other handlers
                // repeat it too, so any button's tap on the last page can show the unlock message.
                if(position==9 && score>=6) {
                    new_score.setText(mContext.getString(R.string.congratulations));
                    if(category.equals("Basic")) {
                        text.setText(mContext.getString(R.string.easy_unlocked) + " "+ (level + 1));
                    }
                    else if(category.equals("Intermediate")){
                        text.setText(mContext.getString(R.string.medium_unlocked) + " "+ (level + 1));
                    }
                    else{
                        text.setText(mContext.getString(R.string.hard_unlocked) + " "+ (level + 1));
                    }
                }
            }
        });
        // Tap handler for the second button; it follows the first button's handler and writes the
        // chosen text once more after scoring.
        rb2.setOnClickListener(listener=new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                rad_option3.setEnabled(false);
                rad_option1.setEnabled(false);
                rad_option3.setEnabled(false);
                rb4.setVisibility(View.GONE);
                rad_option1.setVisibility(View.GONE);
                rad_option3.setVisibility(View.GONE);
                rad_option2.setVisibility(View.GONE);
                ans.setVisibility(View.VISIBLE);
                example.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                ans.setText(answers[position]);
                example.setText(examples[position]);
                String ex=example.getText().toString();
                String word=mResources[position].toLowerCase();
                if(type[position].equals("M")) {
                    String mean = answers[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                else if(type[position].equals("W")){
                    String mean = mResources[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                // Selected text for the question row comes from the second button, the one tapped.
                DB.execSQL("UPDATE QuizQuestion SET selected_ans=? WHERE question=?", new Object[]{rad_option2.getText().toString(), mResources[position]});
                if (rad_option2.getText().toString().equals(answers[position])){
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.ic_check);
                    img.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
                    rad_option2.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                    // As in the first handler, this editor shadows the outer one for the score
                    // write that follows.
                    SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = inFile.edit();
                    editor.putString("answer", rad_option2.getText().toString());
                    editor.apply();
                    Log.i("radio text", rad_option2.getText().toString());
                    newText.setText(mContext.getString(R.string.correct));
                    newText.setTextColor(Color.parseColor("#005900"));
                    sub.setText(mContext.getString(R.string.earned_points));
                    linear.setBackgroundColor(Color.parseColor("#b2d8b2"));
                    score++;
                    editor.putInt("score",score).apply();
                    extraPoints+=10;
                    if(mContext instanceof questions){
                        ((questions)mContext).updateValue(String.valueOf(score),String.valueOf(extraPoints),position);
                    }
                    correct_List.add(position);
                    pointsEdit.putInt("points",extraPoints).apply();
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option2.getText().toString(), cat, String.valueOf(level), "1"});
                }
                else {
                    close.setVisibility(View.VISIBLE);
                    newText.setText(mContext.getString(R.string.incorrect));
                    newText.setTextColor(Color.parseColor("#a30000"));
                    linear.setBackgroundColor(Color.parseColor("#ffcccc"));
                    editor.putInt("score",score).apply();
                    if(mContext instanceof questions){
                        ((questions)mContext).update(position);
                    }
                    wrong_List.add(position);
                    // Records row with score "0" for the second button's text; the level and
                    // category code are the values loaded when this page was built.
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option2.getText().toString(), cat, String.valueOf(level), "0"});
                }

                // Writes the chosen text for both outcomes, repeating the write already made in
                // the correct branch.
                SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = inFile.edit();
                editor.putString("answer", rad_option2.getText().toString());
                editor.apply();
                if(position==9 && score>=6) {
                    new_score.setText(mContext.getString(R.string.congratulations));
                    if(category.equals("Basic")) {
                        text.setText(mContext.getString(R.string.easy_unlocked) + " "+ (level + 1));
                    }
                    else if(category.equals("Intermediate")){
                        text.setText(mContext.getString(R.string.medium_unlocked) + " "+ (level + 1));
                    }
                    else{
                        text.setText(mContext.getString(R.string.hard_unlocked) + " "+ (level + 1));
                    }
                }
            }
        });
        // Tap handler for the third button; same steps as the others, with the chosen text saved
        // after scoring.
        rb3.setOnClickListener(listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb2.setEnabled(false);
                rad_option1.setEnabled(false);
                rad_option4.setVisibility(View.GONE);
                rad_option1.setVisibility(View.GONE);
                rad_option3.setVisibility(View.GONE);
                rb2.setVisibility(View.GONE);
                ans.setVisibility(View.VISIBLE);
                example.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                ans.setText(answers[position]);
                example.setText(examples[position]);
                String ex=example.getText().toString();
                String word=mResources[position].toLowerCase();
                if(type[position].equals("M")) {
                    String mean = answers[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                    }
                    example.setText(spannable);
                }
                else if(type[position].equals("W")){
                    String mean = mResources[position].toLowerCase();
                    Spannable spannable = new SpannableString(ex);
                    if (ex.indexOf(mean) == -1) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                    }
                    example.setText(spannable);
                }

                // The third button's text is stored against the question row before it is compared
                // with the answer.
                DB.execSQL("UPDATE QuizQuestion SET selected_ans=? WHERE question=?", new Object[]{rad_option3.getText().toString(), mResources[position]});
                if((rad_option3.getText().toString().equals(answers[position]))) {
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.ic_check);
                    img.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
                    rad_option3.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                    newText.setText(mContext.getString(R.string.correct));
                    newText.setTextColor(Color.parseColor("#005900"));
                    sub.setText(mContext.getString(R.string.earned_points));
                    linear.setBackgroundColor(Color.parseColor("#b2d8b2"));
                    score++;
                    // The outer editor saves the raised score here, since this handler declares no
                    // editor of its own before this point.
                    editor.putInt("score",score).apply();
                    extraPoints+=10;
                    if(mContext instanceof questions){
                        ((questions)mContext).updateValue(String.valueOf(score),String.valueOf(extraPoints),position);
                    }

                    correct_List.add(position);
                    pointsEdit.putInt("points",extraPoints).apply();
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option3.getText().toString(), cat, String.valueOf(level), "1"});

                }
                else{
                    // The wrong branch saves the unchanged score before updating the page colours.
                    editor.putInt("score",score).apply();
                    close.setVisibility(View.VISIBLE);

                    newText.setText(mContext.getString(R.string.incorrect));
                    newText.setTextColor(Color.parseColor("#a30000"));
                    linear.setBackgroundColor(Color.parseColor("#ffcccc"));
                    if(mContext instanceof questions){
                        ((questions)mContext).update(position);
                    }
                    wrong_List.add(position);
                    DB.execSQL("INSERT INTO Records(question_id,selected_ans,category,level,score) VALUES (?,?,?,?,?)", new Object[]{String.valueOf(word_id[position]), rad_option3.getText().toString(), cat, String.valueOf(level), "0"});

                }


                SharedPreferences inFile = mContext.getSharedPreferences("quiz", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = inFile.edit();
                editor.putString("answer", rad_option3.getText().toString());
                editor.apply();
                // Unlock check for the last page, the same test as in the other three handlers.
                if(position==9 && score>=6) {
                    new_score.setText(mContext.getString(R.string.congratulations));
                    if(category.equals("Basic")) {
                        text.setText(mContext.getString((R.string.easy_unlocked)) + " "+ (level + 1));
                    }
                    else if(category.equals("Intermediate")){
                        text.setText(mContext.getString(R.string.medium_unlocked) + " "+ (level + 1));
                    }
                    else{
                        text.setText(mContext.getString(R.string.hard_unlocked) + " "+ (level + 1));
                    }
                }
            }
        });
        // Redraws a page answered wrongly before the pager destroyed it: the options stay hidden,
        // the red state and close icon come back, and the example is highlighted as in the tap
        // handlers. Nothing is written to the database or preferences here.
        if(wrong_List.contains(position)){
            close.setVisibility(View.VISIBLE);
            newText.setText(mContext.getString(R.string.incorrect));
            newText.setTextColor(Color.parseColor("#a30000"));
            linear.setBackgroundColor(Color.parseColor("#ffcccc"));
            rad_option4.setVisibility(View.GONE);
            rad_option1.setVisibility(View.GONE);
            rad_option3.setVisibility(View.GONE);
            rad_option2.setVisibility(View.GONE);
            ans.setVisibility(View.VISIBLE);
            example.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            ans.setText(answers[position]);
            example.setText(examples[position]);
            String ex=example.getText().toString();
            String word=mResources[position].toLowerCase();
            if(type[position].equals("M")) {
                String mean = answers[position].toLowerCase();
                Spannable spannable = new SpannableString(ex);
                if (ex.indexOf(mean) == -1) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                } else {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                }
                example.setText(spannable);
            }
            else if(type[position].equals("W")){
                String mean = mResources[position].toLowerCase();
                Spannable spannable = new SpannableString(ex);
                if (ex.indexOf(mean) == -1) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                } else {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                }
                example.setText(spannable);
            }
        }
        // Redraws a page answered correctly in the same way, with the green state and the
        // earned-points text but no close icon. The two lists are checked separately.
        if(correct_List.contains(position)){
            rad_option4.setVisibility(View.GONE);
            rad_option1.setVisibility(View.GONE);
            rad_option3.setVisibility(View.GONE);
            rad_option2.setVisibility(View.GONE);
            newText.setText(mContext.getString(R.string.correct));
            newText.setTextColor(Color.parseColor("#005900"));
            sub.setText(mContext.getString(R.string.earned_points));
            linear.setBackgroundColor(Color.parseColor("#b2d8b2"));
            ans.setVisibility(View.VISIBLE);
            example.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            ans.setText(answers[position]);
            example.setText(examples[position]);
            String ex=example.getText().toString();
            String word=mResources[position].toLowerCase();
            if(type[position].equals("M")) {
                String mean = answers[position].toLowerCase();
                Spannable spannable = new SpannableString(ex);
                if (ex.indexOf(mean) == -1) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (answers[position].length()), 0);
                } else {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (answers[position].length()), 0);
                }
                example.setText(spannable);
            }
            else if(type[position].equals("W")){
                String mean = mResources[position].toLowerCase();
                Spannable spannable = new SpannableString(ex);
                if (ex.indexOf(mean) == -1) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, ex.indexOf(mean) + 1 + (mResources[position].length()), 0);
                } else {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), ex.indexOf(mean), ex.indexOf(mean) + (mResources[position].length()), 0);
                }
                example.setText(spannable);
            }
        }
        // Adding the View to the ViewPager and returning it
        container.addView(view);
        // The view is also the key returned to the pager, which is what isViewFromObject compares
        // against.
        return view;
    }

    /**
     * The base class returns POSITION_UNCHANGED, so notifyDataSetChanged leaves existing pages in
     * place.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    //Destroy the item from the ViewPager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        ((ViewPager) container).removeView((View) object);
    }
    /**
     * Tab titles are read at the same positions as the other arrays, so titles needs an entry for
     * every page.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }
}
