/*
 * Covers reminders end to end: the time-slot setting chosen from More, the service's check of the
 * current hour, the start on boot, the alarm receivers and the home-screen widget. The clock is
 * moved by swapping the default time zone, which each test's @After restores. install() runs the
 * splash once so the word tables exist before word screens or notifications are used.
 */
package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Reminders: the time-slot setting, the service's minute check, the boot start, the alarm receivers, the widget. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Saved when the test object is built, so restoreClock can undo every clockAt change.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    /** Makes the clock read hour:01 (the code reads it through Calendar.getInstance()) by moving the default time zone. */
    private static void clockAt(int hour) {
        long day = TimeUnit.DAYS.toMillis(1), half = day / 2;
        // Picks the zone offset, within minus to plus twelve hours, that makes local time hour:01;
        // for example at 10:00 UTC with hour 18 the target 18:01 is 28,860,000 ms ahead, giving an
        // offset of +8h01, and at 20:00 UTC with hour 11 the difference -32,340,000 ms survives
        // the remainders as -8h59.
        long offset = ((TimeUnit.MINUTES.toMillis(hour * 60 + 1) - System.currentTimeMillis() % day) % day + day + half) % day - half;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    /** A first launch: the splash seeds the word tables. */
    private void install() {
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Takes the activity the splash started out of the queue, so later reads of the next
        // started activity see only what the test's own steps start.
        shadowOf(app).getNextStartedActivity();
    }

    private android.app.Notification posted() {
        // The notifications these tests check are read at id 1.
        return shadowOf(notifications).getNotification(1);
    }

    @Test
    public void choosingEveningStoresItAndAt18TheServicePostsTheWordNotificationThatOpensTheWordScreenWithTheReward() {
        install();
        Activity home = StartApp.open(new Intent(app, homeActivity.class));
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_more);
        Activity more = StartApp.open(shadowOf(app).getNextStartedActivity());
        ListView rows = more.findViewById(R.id.listView);
        // Position 6 of More's list is the row expected to open the settings screen.
        rows.performItemClick(null, 6, 6);
        PreferenceActivity settings = (PreferenceActivity) StartApp.open(shadowOf(app).getNextStartedActivity());
        // The first preference opens the dialog of time slots.
        settings.getListView().performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // opening it on a fresh install leaves the slot every reader defaults to
        assertEquals("Morning is selected", PreferenceManager.getDefaultSharedPreferences(app).getString("list", "Morning is selected"));
        // radioButton3 is the evening choice, stored under "list" straight away.
        dialog.findViewById(R.id.radioButton3).performClick();
        assertEquals("Evening is selected", PreferenceManager.getDefaultSharedPreferences(app).getString("list", null));

        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        // At 17:01 the evening slot isn't due, so nothing is posted; at 18:01 it is.
        clockAt(17);
        service.checkNotificationTime();
        assertEquals(0, shadowOf(notifications).size());
        clockAt(18);
        service.checkNotificationTime();
        assertEquals(app.getString(R.string.noti_title), shadowOf(posted()).getContentTitle());
        Intent tap = shadowOf(posted().contentIntent).getSavedIntent();
        // Opening the tapped intent is expected to show the word screen with a dialog rewarding 10
        // points.
        Activity word = StartApp.open(tap);
        assertEquals(MainActivity.class, word.getClass());
        TextView reward = ShadowDialog.getLatestDialog().findViewById(R.id.congrats);
        assertEquals(app.getString(R.string.have_earned) + " 10 " + app.getString(R.string.earned), reward.getText().toString());
    }

    @Test
    public void at11TheServicePostsTheStudyReminder() {
        // the study hours the word screen seeds on its first start
        app.getSharedPreferences("reminder", 0).edit().putStringSet("time", Collections.singleton("11")).apply();
        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        clockAt(11);
        service.checkNotificationTime();
        // With "11" among the stored hours, the check at 11:01 posts the study reminder text.
        assertEquals(app.getString(R.string.noti_stat), shadowOf(posted()).getContentText());
    }

    @Test
    public void bootCompletedStartsTheServiceInTheForeground() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // A start command is what puts the service in the foreground, so a foreground notification
        // must exist.
        AlarmService service = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void aSecondStartCommandKeepsTheOneMinuteCheckAndTheServicesEndStopsIt() throws Exception {
        // Threads are compared before and after the two start commands; a new thread named
        // "pool-", the default name of executor threads, is counted as the minute check.
        List<Thread> before = new ArrayList<>(Thread.getAllStackTraces().keySet());
        // the word screen starts the service while it isn't running, and the boot start starts it too
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class).create().startCommand(0, 1).startCommand(0, 2);
        List<Thread> checks = new ArrayList<>(Thread.getAllStackTraces().keySet());
        checks.removeAll(before);
        checks.removeIf(thread -> !thread.getName().startsWith("pool-"));
        // Exactly one checker after two starts, so the second start didn't add another.
        assertEquals(1, checks.size());
        // Destroying the service must end the checker within five seconds.
        service.destroy();
        checks.get(0).join(5000);
        assertFalse(checks.get(0).isAlive());
    }

    @Test
    public void theAlarmReceiversPostTheWordNotificationThatOpensTheWordScreenAndArmTheNextAlarm() {
        // Evening slot at 18:01, so each receiver finds the word notification due.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("list", "Evening is selected").apply();
        clockAt(18);
        // the alarms each arms for itself; MyReceiver's carries no "newalarmId"
        Intent[] alarms = {new Intent(app, Notification.class).setAction("uk.co.vocabularybuilder.learn.english.action.ALERM").putExtra("alarmId", 3),
                new Intent(app, MyReceiver.class)};
        for (Intent alarm : alarms) {
            // the platform adds the alarm count to every alarm it delivers
            app.sendBroadcast(alarm.putExtra(Intent.EXTRA_ALARM_COUNT, 1));
            ShadowLooper.idleMainLooper();
            // A channel must exist for the posted notification, as notifications from API 26 show
            // only on an existing one.
            assertNotNull(notifications.getNotificationChannel(posted().getChannelId()));
            assertEquals(MainActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
            // Cleared so the next receiver's notification is the one read at id 1.
            notifications.cancelAll();
            PendingIntent next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
            // The next scheduled alarm must come back to the same receiver that just ran, keeping
            // the chain going.
            assertEquals(alarm.getComponent(), shadowOf(next).getSavedIntent().getComponent());
            // from API 31 the platform refuses a PendingIntent without a mutability flag
            assertTrue(shadowOf(next).isImmutable());
        }
    }

    @Test
    public void theWidgetShowsTheWordTheWordScreenStoredAndATapOpensIt() {
        install();
        // Opening the word screen stores current_word, which the widget then shows.
        StartApp.open(new Intent(app, MainActivity.class));
        String word = app.getSharedPreferences("uk.co.vocabularybuilder.learn.english", 0).getString("current_word", null);
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewAppWidget.class, R.layout.new_app_widget);
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        assertEquals(word, ((TextView) view.findViewById(R.id.id_label)).getText().toString());
        // Tapping the widget's layout is expected to start the word screen.
        view.findViewById(R.id.linearLayout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
