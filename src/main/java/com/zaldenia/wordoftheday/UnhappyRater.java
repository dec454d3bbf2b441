/*
 * Shows an alert dialog that asks an unhappy user for feedback. Its positive button opens the
 * system chooser with a plain-text send intent; its negative button just closes the dialog.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

/**
 * For the user who would not rate the app well: asks what to do better and lets them send it.
 */
public class UnhappyRater {

    public void showRateDialog(final Context mContext) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.unhappy_title)
                .setMessage(R.string.unhappy_text)
                .setPositiveButton(R.string.send_feedback, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent feedback = new Intent(Intent.ACTION_SEND);
                        feedback.setType("text/plain");
                        // The subject is the send_feedback string, a colon and space, then
                        // app_name. No recipient or body text is set.
                        feedback.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.send_feedback) + ": " + mContext.getString(R.string.app_name));
                        mContext.startActivity(Intent.createChooser(feedback, "choose one"));
                    }
                })
                .setNegativeButton(R.string.no_thanks, null)
                .show();
    }
}
