/*
 * Decides on each launch whether to show a rate-the-app dialog, and builds that dialog in code.
 * app_launched keeps a launch counter, the first-launch time and a dontshowagain flag in the
 * apprater preferences file. It calls showRateDialog once both the launch threshold and the day
 * threshold are met. The dialog gets the same editor, and two of its buttons set dontshowagain,
 * which stops every later prompt.
 */
package com.zaldenia.wordoftheday;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class Apprater {

    /**
     * The prompt needs at least 4 launches and at least 2 days since the first launch; both must
     * hold.
     */
    private static final int DAYS_UNTIL_PROMPT = 2;
    private static final int LAUNCHES_UNTIL_PROMPT = 4;

    private static final String APP_TITLE = "Word of the day";
    private static final String APP_PNAME = "com.zaldenia.wordoftheday";// Package Name

    /**
     * Each call counts one launch, so it belongs once per app start; it returns at once, without
     * counting, when dontshowagain is set.
     */
    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first launch is stored yet, so the first counted launch records the
        // current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Two days is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which still fits in an int
            // before being added to the long timestamp.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                // Once both thresholds are met this shows on every later launch until "Rate now"
                // or "Not happy? Tell us" sets "dontshowagain"; "Remind me later" only closes it.
                showRateDialog(mContext, editor);
            }
        }

        // The counter and first-launch time are committed after the dialog is shown; the buttons
        // commit their flag separately through the same editor.
        editor.commit();
    }

    /**
     * Builds a vertical layout: a 1-pixel divider, the message text, then three buttons added in
     * the order btn2, btn3, btn1.
     */
    public static void showRateDialog(final Context mContext,
                                      final SharedPreferences.Editor editor) {

        final Dialog dialog = new Dialog(mContext, R.style.cust_dialog);
        dialog.setTitle(mContext.getResources().getString(R.string.AppRate_title));

        LinearLayout ll = new LinearLayout(mContext);

        // dp sizes become pixels through the display density; at density 2.0 the 350 × 450 dp box
        // is 700 × 900 px and x is 40 px.
        int llh = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450, mContext.getResources().getDisplayMetrics());
        int llw = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, mContext.getResources().getDisplayMetrics());
        int x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());
        int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics());
        LayoutParams param = new LayoutParams(llw, llh);


        ll.setLayoutParams(param);

        View clear = new View(mContext);
        clear.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 1));
        clear.setBackgroundColor(Color.parseColor("#00bfa5"));
        ll.addView(clear);

        ll.setBackgroundColor(Color.argb(255, 255, 255, 255));

        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText(mContext.getResources().getString(R.string.AppRate_line1));
        tv.setPadding(x, 0, x, x);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#545454"));
        ll.addView(tv);


        int y1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mContext.getResources().getDisplayMetrics());
        int x1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, mContext.getResources().getDisplayMetrics());
        LayoutParams child_param = new LayoutParams(x1, y1);
        child_param.gravity = Gravity.CENTER;
        child_param.setMargins(0, 0, 0, x);


        Button b2 = new Button(mContext, null, android.R.attr.buttonStyleSmall);
        LayoutParams child_param1 = new LayoutParams(x1, y1);
        child_param1.gravity = Gravity.CENTER;
        // setMargins takes pixels, so this 15 top margin and the 80 bottom margin below are raw
        // pixels, unlike the dp-based sizes.
        child_param1.setMargins(0, 15, 0, x);

        b2.setLayoutParams(child_param1);
        b2.setText(mContext.getResources().getString(R.string.AppRate_btn2));
        b2.setBackgroundResource(R.drawable.green_buttonshape);

        b2.setTextSize(12);
        b2.setTextColor(Color.WHITE);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes without setting dontshowagain, so the dialog returns on the next launch.
                dialog.dismiss();
            }
        });
        ll.addView(b2);


        Button b = new Button(mContext, null, android.R.attr.buttonStyleSmall);

        b.setLayoutParams(child_param);
        b.setText(mContext.getResources().getString(R.string.AppRate_btn3));
        b.setBackgroundResource(R.drawable.green_buttonshape);

        b.setTextColor(Color.WHITE);
        b.setTextSize(12);
        b.setLeft(15);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens UnhappyRater's dialog first, then saves dontshowagain.
                new UnhappyRater().showRateDialog(mContext);
                editor.putBoolean("dontshowagain", true).commit();


                dialog.dismiss();
            }

        });
        ll.addView(b);

        Button b1 = new Button(mContext, null, android.R.attr.buttonStyleSmall);

        b1.setLayoutParams(child_param);
        LayoutParams child_param2 = new LayoutParams(x1, y1);
        child_param2.gravity = Gravity.CENTER;
        child_param2.setMargins(0, 0, 0, 80);
        // Replaces the params set two lines above, so this button uses child_param2 with an
        // 80-pixel bottom margin.
        b1.setLayoutParams(child_param2);
        b1.setText(mContext.getResources().getString(R.string.AppRate_btn1));
        b1.setBackgroundResource(R.drawable.green_buttonshape);

        b1.setTextColor(Color.WHITE);
        b1.setTextSize(12);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is committed before the market details URI, built from APP_PNAME, is
                // opened.
                editor.putBoolean("dontshowagain", true).commit();
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        dialog.setContentView(ll);
        dialog.show();
        // Set after show, this drawable replaces the white background colour set earlier.
        ll.setBackgroundResource(R.drawable.dialog_footer);

    }
}
