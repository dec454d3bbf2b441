/*
 * Runs on each alarm broadcast. It cancels the alarm that fired, arms a new one about 15 minutes
 * ahead under a random request code, and then, only while the pref_boot_startup preference is
 * true, checks the current time against fixed windows. One set of windows comes from the single
 * choice stored in the list preference. The other comes from the study reminder hours saved as a
 * string set in the reminder preferences. A match posts a notification on channel-01 that opens
 * MainActivity, always with id 1, so the self-renewing alarm chain is what keeps these checks
 * running through the day.
 */
package com.zaldenia.wordoftheday;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Notification extends BroadcastReceiver {
    /**
     * Set anew inside onReceive before any window test reads it, so no value from an earlier
     * receipt is ever compared.
     */
    Calendar today;
    /**
     * Looked up just before each notify call, so it is only assigned once some window has matched.
     */
    NotificationManager mManager;
    protected static SQLiteDatabase DB;
    /**
     * listVal holds the time-of-day choice read on this receipt; formattedDate holds today as day,
     * short month name and four-digit year.
     */
    String formattedDate,listVal;
    /**
     * Order matters here: the old alarm is torn down and the next one armed before any preference
     * is read, so the 15-minute chain continues even while notifications are switched off.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras carry the request code the previous receipt picked for this alarm;
        // Bundle.getInt yields 0 when the key is absent.
        Bundle extras = intent.getExtras();
        int code = extras.getInt("alarmId");
        Context appcontext = context.getApplicationContext();
        // Building a PendingIntent from the received intent and that same request code returns the
        // token the alarm was set with, so AlarmManager can drop the alarm and cancel then voids
        // the token itself.
        PendingIntent pend = PendingIntent.getBroadcast(appcontext, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager clearAlarmManager = (AlarmManager) appcontext.getSystemService(Context.ALARM_SERVICE);
        clearAlarmManager.cancel(pend);
        pend.cancel();
        // nextInt(10) gives 0 to 9, so the request code is 1 to 10; for example a draw of 4 gives
        // code 5, which the alarmId extra below hands to the next receipt so it can cancel this
        // alarm.
        int alarmId = new Random().nextInt(10) + 1;
        Intent intentAlarm = new Intent(context, Notification.class);
        intentAlarm.setAction("uk.co.vocabularybuilder.learn.english.action.ALERM");
        intentAlarm.putExtra("alarmId", alarmId);
        // FLAG_IMMUTABLE stops other apps from filling in the wrapped intent; the request code is
        // what tells this alarm's token apart from others of the same intent.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, alarmId, intentAlarm, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Before KitKat plain set already fires at the given time; from KitKat on set may be
        // deferred and batched, so setExact keeps the step. 60 * 15 * 1000 is 900,000 ms, that is
        // 15 minutes after this receipt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 15 * 1000, alarmIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 15 * 1000, alarmIntent);
        }
        // read notification preferences
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        // get user option selcted
        Boolean switchPref = settings.getBoolean("pref_boot_startup", true);
        // A missing list value counts as the morning choice, so with the switch at its default of
        // true a fresh install gets the 8:00 window.
        listVal = settings.getString("list", "Morning is selected");
        Calendar calander = Calendar.getInstance();
        // SimpleDateFormat is built with the default locale, so the month abbreviation follows the
        // device language.
        SimpleDateFormat simple = new SimpleDateFormat("dd-MMM-yyyy");
        formattedDate = simple.format(calander.getTime());
        // From API 26 a notification shows only on an existing channel: AlarmService's channel-01.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
        }

        // String.valueOf turns the Boolean into text, so only a stored or default true passes;
        // everything below, daily and reminder windows alike, is skipped when it is false.
        if (String.valueOf(switchPref).equals("true")) {
            {
                // The four choices are compared as exact strings, so any other stored value posts
                // no daily-word notification, and since listVal can equal only one string at most
                // one of the four blocks runs.
                if (listVal.equals("Morning is selected")) {
                    // getInstance starts at now and set replaces only hour and minute, so seconds
                    // and milliseconds keep their current values; at 08:10:30 the window becomes
                    // 08:00:30 to 08:20:30 and the check passes.
                    Calendar startTime = Calendar.getInstance();
                    startTime.set(Calendar.HOUR_OF_DAY, 8);
                    startTime.set(Calendar.MINUTE, 0);
                    Calendar endTime = Calendar.getInstance();
                    endTime.set(Calendar.HOUR_OF_DAY, 8);
                    endTime.set(Calendar.MINUTE, 20);
                    today = Calendar.getInstance();
                    // Both comparisons are strict, and today is read after the bounds, so in
                    // effect the test passes during minutes 00 to 19 of the hour; firings at least
                    // 15 minutes apart can land there once or twice.
                    if (today.after(startTime) && today.before(endTime)) {
                        // Tapping the notification opens MainActivity; request code 0 is reused by
                        // every block, which is fine because all of them wrap the same intent.
                        Intent intentMain = new Intent(context, MainActivity.class);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                        // The channel id must match the channel created above, or from API 26 on
                        // the notification is not shown; earlier versions ignore it.
                        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                                .setContentTitle(context.getString(R.string.noti_title))
                                .setContentText(context.getString(R.string.noti_text))
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setLights(Color.BLUE, 500, 500)
                                .setSound(soundUri)
                                .build();
                        // FLAG_AUTO_CANCEL removes the notification when it is tapped, and
                        // DEFAULT_VIBRATE adds the default vibration alongside the sound given to
                        // the builder.
                        notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                        notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                        // Id 1 is shared by every notification this receiver posts, so each new
                        // one replaces whichever is still showing.
                        mManager.notify(1, notification);
                        Log.i("TAG", "onReceive: 8:00");
                    }
                }
                // Afternoon choice: window 13:00 to 13:20, with seconds carried over from now
                // exactly as in the morning block.
                if (listVal.equals("Afternoon is selected")) {
                    Calendar startTime = Calendar.getInstance();
                    startTime.set(Calendar.HOUR_OF_DAY, 13);
                    startTime.set(Calendar.MINUTE, 0);
                    Calendar endTime = Calendar.getInstance();
                    endTime.set(Calendar.HOUR_OF_DAY, 13);
                    endTime.set(Calendar.MINUTE, 20);
                    today = Calendar.getInstance();
                    if (today.after(startTime) && today.before(endTime)) {
                        Intent intentMain = new Intent(context, MainActivity.class);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                                .setContentTitle(context.getString(R.string.noti_title))
                                .setContentText(context.getString(R.string.noti_text))
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setLights(Color.BLUE, 500, 500)
                                .setSound(soundUri)
                                .build();
                        notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                        notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                        mManager.notify(1, notification);
                    }
                }
                // Evening choice: window 18:00 to 18:20.
                if (listVal.equals("Evening is selected")) {
                    Calendar startTime = Calendar.getInstance();
                    startTime.set(Calendar.HOUR_OF_DAY, 18);
                    startTime.set(Calendar.MINUTE, 0);
                    Calendar endTime = Calendar.getInstance();
                    endTime.set(Calendar.HOUR_OF_DAY, 18);
                    endTime.set(Calendar.MINUTE, 20);
                    today = Calendar.getInstance();
                    if (today.after(startTime) && today.before(endTime)) {
                        Intent intentMain = new Intent(context, MainActivity.class);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                                .setContentTitle(context.getString(R.string.noti_title))
                                .setContentText(context.getString(R.string.noti_text))
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setLights(Color.BLUE, 500, 500)
                                .setSound(soundUri)
                                .build();
                        notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                        notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                        mManager.notify(1, notification);
                    }
                }

                // Night choice: window 21:00 to 21:20. None of the four daily windows overlaps a
                // reminder window below, so one receipt posts at most one notification.
                if (listVal.equals("Night is selected")) {
                    Calendar startTime = Calendar.getInstance();
                    startTime.set(Calendar.HOUR_OF_DAY, 21);
                    startTime.set(Calendar.MINUTE, 0);
                    Calendar endTime = Calendar.getInstance();
                    endTime.set(Calendar.HOUR_OF_DAY, 21);
                    endTime.set(Calendar.MINUTE, 20);
                    today = Calendar.getInstance();
                    if (today.after(startTime) && today.before(endTime)) {
                        Intent intentMain = new Intent(context, MainActivity.class);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                                .setContentTitle(context.getString(R.string.noti_title))
                                .setContentText(context.getString(R.string.noti_text))
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setLights(Color.BLUE, 500, 500)
                                .setSound(soundUri)
                                .build();
                        notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                        notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                        mManager.notify(1, notification);
                    }
                }
            }
            /*Study reminder notifications*/
            SharedPreferences prefs2 = context.getSharedPreferences("reminder", Context.MODE_PRIVATE);
            // The reminder hours are stored as string entries; an absent set reads as empty, and
            // then no reminder window is tested at all.
            Set<String> reminderList = prefs2.getStringSet("time", new HashSet<String>());
            // Refreshed here so the 2, 5 and 8 checks have a current time even when the set holds
            // no 11 entry.
            today = Calendar.getInstance();
            // Entry 11 is the only 15-minute window, 11:00 to 11:15. Since today is read after the
            // bounds, the test in effect passes in minutes 00 to 14, so firings at least 15
            // minutes apart land there at most once.
            if (reminderList.contains("11")) {
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 11);
                startTime.set(Calendar.MINUTE, 0);
                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 11);
                endTime.set(Calendar.MINUTE, 15);
                // The windows below read this same "today" value.
                today = Calendar.getInstance();
                // Reminder notifications are built like the daily ones but take their title and
                // text from app_title and noti_stat.
                if (today.after(startTime) && today.before(endTime)) {
                    Intent intentMain = new Intent(context, MainActivity.class);
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                    android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                            .setContentTitle(context.getString(R.string.app_title))
                            .setContentText(context.getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLights(Color.BLUE, 500, 500)
                            .setSound(soundUri)
                            .build();
                    notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                    mManager.notify(1, notification);
                    Log.i("TAG", "onReceive: 10:30");

                }
            }
            // Window 14:00 to 14:20. It uses the "today" set before the reminder windows or in
            // the "11" block.
            if (reminderList.contains("2")) {
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 14);
                startTime.set(Calendar.MINUTE, 0);
                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 14);
                endTime.set(Calendar.MINUTE, 20);
                // Here today was read before the bounds, so within the same second it trails them
                // by a few milliseconds; in effect the test passes during minutes 01 to 20 of the
                // hour rather than 00 to 19.
                if (today.after(startTime) && today.before(endTime)) {
                    Intent intentMain = new Intent(context, MainActivity.class);
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                    android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                            .setContentTitle(context.getString(R.string.app_title))
                            .setContentText(context.getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLights(Color.BLUE, 500, 500)
                            .setSound(soundUri)
                            .build();
                    notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                    mManager.notify(1, notification);
                    Log.i("TAG", "onReceive: 1:30");
                }
            }
            // Entry 5 maps to the 17:00 to 17:20 window, tested against that same earlier today
            // value.
            if (reminderList.contains("5")) {
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 17);
                startTime.set(Calendar.MINUTE, 0);
                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 17);
                endTime.set(Calendar.MINUTE, 20);
                if (today.after(startTime) && today.before(endTime)) {
                    Intent intentMain = new Intent(context, MainActivity.class);
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                    android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                            .setContentTitle(context.getString(R.string.app_title))
                            .setContentText(context.getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLights(Color.BLUE, 500, 500)
                            .setSound(soundUri)
                            .build();
                    notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                    mManager.notify(1, notification);
                    Log.i("TAG", "onReceive: 7:00");
                }
            }
            // Entry 8 maps to 20:00 to 20:20. The set may hold several entries and each is tested
            // on its own, but since no two windows overlap only one can match.
            if (reminderList.contains("8")) {
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 20);
                startTime.set(Calendar.MINUTE, 0);
                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 20);
                endTime.set(Calendar.MINUTE, 20);
                if (today.after(startTime) && today.before(endTime)) {
                    Intent intentMain = new Intent(context, MainActivity.class);
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_IMMUTABLE);
                    android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, "channel-01")
                            .setContentTitle(context.getString(R.string.app_title))
                            .setContentText(context.getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLights(Color.BLUE, 500, 500)
                            .setSound(soundUri)
                            .build();
                    notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
                    mManager.notify(1, notification);
                    Log.i("TAG", "onReceive: 7:00");
                }
            }
        }
    }
}
