package com.zaldenia.wordoftheday;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {
    /**
     * Holds the last word read from preferences.
     */
    static String currentWord;
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        CharSequence widgetText = context.getString(R.string.appwidget_text);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
        views.setTextViewText(R.id.appwidget_text, widgetText);
        // Reads the word and meaning saved under "uk.co.vocabularybuilder.learn.english". "no" is
        // shown when nothing has been saved.
        SharedPreferences sharedPref =context.getSharedPreferences("uk.co.vocabularybuilder.learn.english",Context.MODE_PRIVATE);
        currentWord = sharedPref.getString("current_word","no");
        String currentMeaning = sharedPref.getString("current_meaning","no");
        views.setTextViewText(R.id.id_label, currentWord);
        views.setTextViewText(R.id.id_value, currentMeaning);

        Intent i=new Intent(context, MainActivity.class);
        PendingIntent pendingIntent;
        // Both branches build the same immutable intent.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {

            pendingIntent = PendingIntent.getActivity(context,
                    0, i,
                     PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntent = PendingIntent.getActivity(context,
                    0, i,
                    PendingIntent.FLAG_IMMUTABLE);
        }

        views.setOnClickPendingIntent(R.id.linearLayout, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them

        for (int appWidgetId : appWidgetIds) {
            // Widgets are only refreshed on API 23 and above; on lower versions they keep their
            // layout defaults.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {
        SharedPreferences sharedPref =context.getSharedPreferences("uk.co.vocabularybuilder.learn.english",Context.MODE_PRIVATE);
        // Refreshes the cached word before every broadcast, including updates, then lets the base
        // class dispatch it.
        currentWord = sharedPref.getString("current_word","no");
        super.onReceive(context, intent);
    }
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
