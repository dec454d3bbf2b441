package com.zaldenia.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.zaldenia.wordoftheday.server.StandInServer;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Push messages: the host hands the service messages and new tokens; the tokens go to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh service and a fresh set
     * of posted notifications.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test. stopServer stops it after every test, so no registration carries
        // over.
        server = StartApp.serve(app);
        // the opened screens' downloads run as they start
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // a new user has launched the app (the splash seeds the word tables) and reached home (it makes the favourites table)
        Robolectric.buildActivity(splashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Runs the splash's posted work up to 5 seconds ahead, so the word tables exist before
        // home starts.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Robolectric.buildActivity(homeActivity.class).setup();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Hands the service a message with a notification part and follows the tap of what it posts. */
    private Class<?> tapOpens(String title, String body) {
        // The title and body make a notification part, and the data map is empty. The title alone
        // decides which screen the tap opens.
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), title, body));
        // The service posts under id 0.
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals(body, shadowOf(posted).getContentText());
        // from API 26 a notification shows only on a channel that exists
        assertNotNull(notifications.getNotificationChannel(posted.getChannelId()));
        // from API 31 the platform refuses a PendingIntent without a mutability flag
        assertTrue(shadowOf(posted.contentIntent).isImmutable());
        // Opens the intent the tap would send and gives the class of the screen that started.
        return StartApp.open(shadowOf(posted.contentIntent).getSavedIntent()).getClass();
    }

    @Test
    public void aNewQuizMessageShowsItsBodyAndItsTapOpensTheQuiz() {
        assertEquals(quiz.class, tapOpens("New quiz", "Level 5 is waiting"));
    }

    @Test
    public void aGrammarTipMessageOpensTheTips() {
        assertEquals(NotificationWordActivity.class, tapOpens("Grammar tip", "Its or it's?"));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // With only data and no title or body, the service posts nothing.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("body", "silent"), null, null));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aNewTokenReachesTheServerOnceAndAfterItsSuccessTheNextIsNotSent() {
        // Two tokens arrive in a row. Only the first is sent, and once it succeeds the second is
        // not sent again.
        service.onNewToken("token-1");
        service.onNewToken("token-2");
        assertEquals(1, server.registrations().size());
        StandInServer.Registration sent = server.registrations().get(0);
        // The user id sent is the tracker's client id ("&cid").
        assertEquals(((AnalyticsApplication) app).getDefaultTracker().get("&cid"), sent.userId());
        assertEquals("token-1", sent.pushId());
    }
}
