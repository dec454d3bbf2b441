/*
 * Keeps a started service running that checks the clock once a minute on a single background
 * thread and decides whether to post a notification. Each tick reads the default preferences for
 * an on/off switch and a chosen time of day, and the "reminder" preferences for a set of reminder
 * hours. It then compares the current time against a two-minute window that starts at each
 * selected hour. A match builds an intent to MainActivity, wraps it in a PendingIntent, and posts
 * a high-importance notification under id 1. onStartCommand must run first because it starts the
 * executor; onDestroy stops the executor and broadcasts to startUp so the service is started
 * again.
 */
package com.zaldenia.wordoftheday;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Used only as a started service. Its notification checks depend on the executor created in
 * scheduleMethod and on the instance reference published in onStartCommand.
 */
public class AlarmService extends Service {
    private boolean mRunning;
    /**
     * Holds the clock time of the latest check. It is overwritten several times per tick and read
     * only inside checkNotificationTime.
     */
    Calendar today;
    /**
     * Static reference, set to the running service at the end of each onStartCommand.
     */
    public static AlarmService instance ;
    /**
     * Fetched again from the system service just before each post, so it is null until the first
     * matching window.
     */
    NotificationManager mManager;
    /**
     * These are boxed Booleans: flag2 starts as true and the other three start as null, so
     * unboxing any of those three throws a NullPointerException.
     */
    Boolean flag1, flag2 = true, flag3, flag4;
    /**
     * Set from the "list" preference on each check. Only four exact strings select a time-of-day
     * window; any other value selects none.
     */
    String listValue;
    /**
     * Today's date in dd-MMM-yyyy form, refreshed on every tick. The month abbreviation follows
     * the default locale.
     */
    String formattedDate;
    protected static SQLiteDatabase DB;
    /**
     * Single-thread scheduler for the one-minute check. It stays null until the first
     * onStartCommand, and scheduleMethod tests for that null.
     */
    private ScheduledExecutorService exec;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startUp starts it with startForegroundService from API 26: it runs in the foreground, with
        // a quiet notification of its own (id 2, so the word notification's id 1 doesn't replace it).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "channel-02" has low importance and is used only for the persistent
            // foreground notification. The word and reminder notifications use the separate
            // high-importance "channel-01".
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("channel-02", getString(R.string.notifications), NotificationManager.IMPORTANCE_LOW));
            // After a service is started with startForegroundService, startForeground must be
            // called soon, or the system raises an error against the app.
            startForeground(2, new NotificationCompat.Builder(this, "channel-02").setContentTitle(getString(R.string.app_title))
                    .setContentText(getString(R.string.notifications_summary)).setSmallIcon(R.drawable.ic_notification).build());
        }
        // Only the first start command creates the executor; later ones keep its one-minute loop.
        scheduleMethod();

        // Published after scheduling, and again on every later start request.
        instance = this;
        // START_STICKY asks the system to recreate the service after it is killed. On such a
        // restart the intent may be null, which is fine here because this method never reads it.
        return START_STICKY;
    }

    /**
     * The null check on exec keeps the service to one check loop, even though onStartCommand runs
     * for every start request.
     */
    private void scheduleMethod() {
        if (exec != null) return;
        exec = Executors.newSingleThreadScheduledExecutor();
        // Fixed-rate scheduling waits one minute and then runs once per minute. With one thread, a
        // slow run delays the next one instead of overlapping it, and an exception thrown out of
        // run stops all later runs.
        exec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Log.e("checkservice", "alarm fired");
                // All notification decisions run here, on the executor thread rather than the main
                // thread.
                checkNotificationTime();

            }

            // Runs every minute
        }, 1, 1, TimeUnit.MINUTES);
    }

    //check if it should display any notification
    public void checkNotificationTime(){

        // The preferences are read again on every tick, so a changed setting takes effect by the
        // next minute without restarting the service.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so a device with no saved value still gets notifications.
        Boolean bootStartup = sharedPreferences.getBoolean("pref_boot_startup",true);
        // With no saved choice, the morning window is used.
        listValue = sharedPreferences.getString("list","Morning is selected");

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        // Computed on every tick, whatever the preferences say.
        formattedDate = simpleDateFormat.format(calendar.getTime());

        // String.valueOf on the unboxed Boolean gives "true" or "false", so this test is the same
        // as testing bootStartup. When it is false, neither the time-of-day checks nor the
        // reminder checks run.
        if (String.valueOf(bootStartup).equals("true")) {
            // The four time-of-day choices are separate ifs, but they compare against distinct
            // strings, so at most one of them can match in a tick.
            if (listValue.equals("Morning is selected")) {

                // Only hour and minute are set, so startTime keeps the current second and
                // millisecond. The window therefore runs from about 08:00:ss to 08:02:ss of the
                // current day.
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 8);
                startTime.set(Calendar.MINUTE, 0);

                // endTime comes from its own getInstance call, so it shares today's date and has
                // nearly the same seconds as startTime.
                Calendar endTime = Calendar.getInstance();

                endTime.set(Calendar.HOUR_OF_DAY, 8);
                endTime.set(Calendar.MINUTE, 02);

                today = Calendar.getInstance();

                // after and before are strict comparisons. Example: a tick at 08:00:30 usually
                // passes, with the start at about 08:00:30 taken just before and the end at about
                // 08:02:30. The tick at 08:01:30 passes as well. The tick at 08:02:30 fails
                // because endTime was taken earlier in that same tick. The second post replaces
                // the first, since both use id 1.
                if (today.after(startTime) && today.before(endTime)) {
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    // Marks the launch with an EXTRA string that the opened activity can read.
                    notificationIntent.putExtra("EXTRA", "test");
                    // The user's default notification sound. It applies only where the builder's
                    // sound is honored.
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        // Creating a channel that already exists does not change its importance,
                        // so repeating this call on every post keeps the settings it was first
                        // created with.
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    // From Android 12 a mutability flag is required. This branch picks
                    // FLAG_MUTABLE, API 23 to 30 pick FLAG_IMMUTABLE, and older versions, which
                    // lack both flags, pass only FLAG_UPDATE_CURRENT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Every branch uses request code 0 with the same MainActivity target, so
                        // all posts share one PendingIntent. FLAG_UPDATE_CURRENT replaces its
                        // extras with those of the newest intent.
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    // setLights and setSound take effect only below Android 8. From Android 8 on,
                    // the channel's own settings decide light and sound.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.noti_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_text))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    // FLAG_AUTO_CANCEL removes the notification when the user taps it, and
                    // DEFAULT_VIBRATE adds the default vibration pattern.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    // Id 1 is shared by every word and reminder post, so each new one replaces
                    // whichever is showing. The foreground notification under id 2 is left alone.
                    mManager.notify(1,notification);
                    Log.i("TAG", "onReceive: 8:00");


                }
            }
            // Same steps as the morning branch, with a window from about 13:00 to 13:02.
            if (listValue.equals("Afternoon is selected")) {

                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 13);
                startTime.set(Calendar.MINUTE, 00);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 13);
                endTime.set(Calendar.MINUTE, 2);

                today = Calendar.getInstance();

                if (today.after(startTime) && today.before(endTime)) {
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("EXTRA", "test");
                    // SINGLE_TOP with CLEAR_TOP clears any activities above an existing
                    // MainActivity in the task and hands it the intent instead of starting a new
                    // copy. Only this branch sets these flags.
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.noti_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_text))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);

                    Log.e("check", "alarm fired" + " 1:30");


                }
            }

            // Same steps as the morning branch, with a window from about 18:00 to 18:02.
            if (listValue.equals("Evening is selected")) {

                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 18);
                startTime.set(Calendar.MINUTE, 0);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 18);
                endTime.set(Calendar.MINUTE, 2);

                today = Calendar.getInstance();

                if (today.after(startTime) && today.before(endTime)) {
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("EXTRA", "test");
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.noti_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_text))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);


                }
            }

            // Same steps as the morning branch, with a window from about 21:00 to 21:02.
            if (listValue.equals("Night is selected")) {

                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 21);
                startTime.set(Calendar.MINUTE, 0);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 21);
                endTime.set(Calendar.MINUTE, 2);

                today = Calendar.getInstance();

                if (today.after(startTime) && today.before(endTime)) {

                    // Unlike the other time-of-day branches, this intent carries no EXTRA. Through
                    // FLAG_UPDATE_CURRENT, the shared PendingIntent therefore loses its extras
                    // when this branch posts.
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.noti_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_text))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    mManager.notify(1,notification);
                }
            }


            // Reminder hours live in a separate preferences file named "reminder", under the
            // string set "time". This section runs whatever listValue is, as long as the switch
            // above is on.
            SharedPreferences prefs = getSharedPreferences("reminder", MODE_PRIVATE);
            // By the SharedPreferences contract, the returned set must not be modified; it is only
            // read with contains here.
            Set<String> reminderList = prefs.getStringSet("time", new HashSet<>());
            // Default is empty set
            today = Calendar.getInstance();

            //set reminder on 11:00:00am

            if (reminderList.contains("11")) {


                // Key "11" selects 11:00. The other keys stand for afternoon hours on the 24-hour
                // clock: "2" is 14:00, "5" is 17:00 and "8" is 20:00. Each key is checked on its
                // own, but their windows never overlap, so at most one reminder fires per tick.
                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 11);
                startTime.set(Calendar.MINUTE, 00);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 11);
                endTime.set(Calendar.MINUTE, 2);

                today = Calendar.getInstance();

                // Uses the same strict two-minute window as the time-of-day checks, so a reminder
                // usually posts on two consecutive ticks, and the second post replaces the first.
                if (today.after(startTime) && today.before(endTime)) {
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("EXTRA", "test");
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    // Reminders use the app title and the noti_stat text instead of noti_title and
                    // noti_text, but they post on the same channel and under the same id.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.app_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);

                    Log.i("TAG", "onReceive: 11:00");

                }
            }

            // Key "2" selects a window from about 14:00 to 14:02.
            if (reminderList.contains("2")) {


                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 14);
                startTime.set(Calendar.MINUTE, 00);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 14);
                endTime.set(Calendar.MINUTE, 2);


                // today is the time last read above, at the latest before the reminder checks.
                if (today.after(startTime) && today.before(endTime)) {
                    // No EXTRA is added here, so this reminder also clears the shared
                    // PendingIntent's extras through FLAG_UPDATE_CURRENT.
                    Intent notificationIntent = new Intent(this, MainActivity.class);

                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.app_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);

                    Log.e("TAG", "onReceive: 2:00");

                }
            }

            // Key "5" selects a window from about 17:00 to 17:02.
            if (reminderList.contains("5")) {


                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 17);
                startTime.set(Calendar.MINUTE, 00);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 17);
                endTime.set(Calendar.MINUTE, 2);


                if (today.after(startTime) && today.before(endTime)) {
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("EXTRA", "test");
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.app_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);

                    Log.i("TAG", "onReceive: 17:00");

                }
            }


            // Key "8" selects a window from about 20:00 to 20:02.
            if (reminderList.contains("8")) {


                Calendar startTime = Calendar.getInstance();
                startTime.set(Calendar.HOUR_OF_DAY, 20);
                startTime.set(Calendar.MINUTE, 00);

                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.HOUR_OF_DAY, 20);
                endTime.set(Calendar.MINUTE, 2);


                if (today.after(startTime) && today.before(endTime)) {

                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("EXTRA", "test");
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                        mManager.createNotificationChannel(notificationChannel);
                    }
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT );
                    } else {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        else{
                            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                    }


                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                            .setContentTitle(getApplicationContext().getString(R.string.app_title))
                            .setContentText(getApplicationContext().getString(R.string.noti_stat))
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_notification).setLights(Color.BLUE,500,500)
                            .setSound(alarmSound);

                    Notification notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    mManager.notify(1,notification);

                    Log.i("TAG", "onReceive: 20:00");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("TAG", "onDestroy");
        // shutdown stops further ticks from being scheduled, and a run already in progress is
        // allowed to finish.
        if (exec != null) exec.shutdown();
        // Sends an explicit broadcast to startUp when the service is destroyed, which starts it
        // again.
        sendBroadcast(new Intent(this, startUp.class));

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is reached only through start
        // commands and the static instance.
        return null;
    }
}
