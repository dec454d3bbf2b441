/*
 * Runs on each alarm broadcast: it cancels the alarm that delivered it and schedules the next
 * broadcast to itself 15 minutes later. If the startup checkbox preference is on, it posts a
 * reminder when the current time falls inside the 20-minute window of the slot stored under list.
 * The slots start at 08:00, 13:00, 18:00 and 21:00. Ticks come every 15 minutes and each window
 * lasts 20, so a steady chain of ticks puts at least one inside each window. Two ticks can land
 * inside; they share notification id 1, so the second replaces the first.
 */
package com.zaldenia.wordoftheday;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

public class MyReceiver extends BroadcastReceiver {

    /**
     * mManager, listValue and today are reset on each onReceive before use; nothing carried
     * between broadcasts is relied on.
     */
    NotificationManager mManager;

    String listValue;

    Calendar today;
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Request code the incoming alarm was scheduled with; getInt gives 0 when newalarmId is
        // absent from the extras.
        int id = extras.getInt("newalarmId");
        // A PendingIntent built from the incoming intent and that request code matches the one
        // that fired. Cancelling both the alarm and the PendingIntent stops it from firing again;
        // FLAG_UPDATE_CURRENT only refreshes its extras.
        final PendingIntent oldAlarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(oldAlarmIntent);
        oldAlarmIntent.cancel();


        AlarmManager alarmManager2 = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The next tick targets this receiver with request code 0 and no extras.
        PendingIntent alarmIntent2 = PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class), PendingIntent.FLAG_IMMUTABLE);

        // Re-arm this receiver 15 minutes from now
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 1000 * 15 * 60 = 900,000 ms. Below API 19 set() is exact; from API 19 set() may be
            // deferred and batched, so setExact keeps ticks 15 minutes apart, which the 20-minute
            // windows rely on.
            alarmManager2.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 15 * 60), alarmIntent2);
        } else {
            alarmManager2.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 15 * 60), alarmIntent2);
        }


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so reminders stay on until the preference is turned off.
        Boolean checkBox = prefs.getBoolean("pref_boot_startup", true);
         // A missing value reads as Morning, matching MyPreference.
         listValue = prefs.getString("list", "Morning is selected");
        // From API 26 a notification shows only on an existing channel: AlarmService's channel-01.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
        }

        // getBoolean never yields null here, so this is the same as checkBox being true.
        if (String.valueOf(checkBox).equals("true")) {

            if (listValue.equals("Morning is selected")) {
                // Both bounds take today's date at the given hour and minute but keep the current
                // seconds and milliseconds. Because after and before are strict, the window is the
                // open 20 minutes from 08:00 to 08:20. Ticks at 07:58, 08:13 and 08:28 notify only
                // at 08:13.
                Calendar beforeTime = Calendar.getInstance();
                beforeTime.set(Calendar.HOUR_OF_DAY, 8);
                beforeTime.set(Calendar.MINUTE, 0);

                Calendar afterTime = Calendar.getInstance();
                afterTime.set(Calendar.HOUR_OF_DAY, 8);
                afterTime.set(Calendar.MINUTE, 20);
                today = Calendar.getInstance();
                if (today.after(beforeTime) && today.before(afterTime)) {

                    // Tapping opens MainActivity; request code 0 is shared by all four slots,
                    // which build identical intents.
                    Intent notifyIntent = new Intent(context, MainActivity.class);
                    Uri defaultSoundUri;
                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);


                    // channel-01 exists by now because it is created above on API 26 and later;
                    // there the channel's settings govern sound and lights rather than these
                    // builder calls.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01").setContentTitle(context.getString(R.string.noti_title)).setContentText(context.getString(R.string.noti_text)).setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE, 500, 500).setSound(defaultSoundUri);
                    Notification notification = builder.build();

                    // Auto-cancel removes the notification when tapped; vibration is added to the
                    // defaults after building.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    // Id 1 differs from the push service's id 0, so a reminder and a push can show
                    // together, while a second tick in the same window replaces this one.
                    mManager.notify(1, notification);

                    Log.i("TAG", "onReceive: 8:00");


                }
            }
            // The four checks are separate ifs, but the labels differ, so at most one matches; a
            // stored label outside the four posts nothing.
            if (listValue.equals("Afternoon is selected")) {
                Calendar beforeTime2 = Calendar.getInstance();
                // Same open window, here 13:00 to 13:20.
                beforeTime2.set(Calendar.HOUR_OF_DAY, 13);
                beforeTime2.set(Calendar.MINUTE, 0);

                Calendar afterTime2 = Calendar.getInstance();
                afterTime2.set(Calendar.HOUR_OF_DAY, 13);
                afterTime2.set(Calendar.MINUTE, 20);

                today = Calendar.getInstance();
                if (today.after(beforeTime2) && today.before(afterTime2)) {

                    Intent notifyIntent = new Intent(context, MainActivity.class);
                    Uri defaultSoundUri;
                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01").setContentTitle(context.getString(R.string.noti_title)).setContentText(context.getString(R.string.noti_text)).setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE, 500, 500).setSound(defaultSoundUri);
                    Notification notification = builder.build();

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    mManager.notify(1, notification);
                }
            }
            if (listValue.equals("Evening is selected")) {

                Calendar beforeTime3 = Calendar.getInstance();
                // Window 18:00 to 18:20.
                beforeTime3.set(Calendar.HOUR_OF_DAY, 18);
                beforeTime3.set(Calendar.MINUTE, 0);

                Calendar afterTime3 = Calendar.getInstance();
                afterTime3.set(Calendar.HOUR_OF_DAY, 18);
                afterTime3.set(Calendar.MINUTE, 20);

                today = Calendar.getInstance();
                if (today.after(beforeTime3) && today.before(afterTime3)) {

                    Intent notifyIntent = new Intent(context, MainActivity.class);
                    Uri defaultSoundUri;
                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01").setContentTitle(context.getString(R.string.noti_title)).setContentText(context.getString(R.string.noti_text)).setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE, 500, 500).setSound(defaultSoundUri);
                    Notification notification = builder.build();

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    mManager.notify(1, notification);

                }
            }
            if (listValue.equals("Night is selected")) {
                Calendar beforeTime4 = Calendar.getInstance();
                // Window 21:00 to 21:20, so a tick at 21:05 notifies.
                beforeTime4.set(Calendar.HOUR_OF_DAY, 21);
                beforeTime4.set(Calendar.MINUTE, 0);

                Calendar afterTime4 = Calendar.getInstance();
                afterTime4.set(Calendar.HOUR_OF_DAY, 21);
                afterTime4.set(Calendar.MINUTE, 20);

                today = Calendar.getInstance();
                if (today.after(beforeTime4) && today.before(afterTime4)) {

                    Intent notifyIntent = new Intent(context, MainActivity.class);

                    Uri defaultSoundUri;

                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01").setContentTitle(context.getString(R.string.noti_title)).setContentText(context.getString(R.string.noti_text)).setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE, 500, 500).setSound(defaultSoundUri);

                    Notification notification = builder.build();

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    mManager.notify(1, notification);

                }

            }
        }

    }


}
