/*
 * Handles push messages and push-token refreshes. onMessageReceived logs the message body and,
 * when the message has a notification part, passes its title and body to sendNotification.
 * sendNotification picks an activity from words in the title and posts one notification that opens
 * it. onNewToken reads the analytics client id and, while a stored status still reads notyet,
 * calls sendclientid. sendclientid sends the client id, token and SIM country to a server over a
 * blocking connection and records success only on an exact success reply. The fields strmsgboday
 * and intent are overwritten on each message.
 */
package com.zaldenia.wordoftheday;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Body of the latest message, used only for logging. It comes from the data map, or from the
     * notification body when reading the data map throws.
     */
    String strmsgboday;
    /**
     * Channel for push notifications, created on every send from API 26 on.
     */
    String CHANNEL_ID = "WODchannel";
   /**
    * Target activity chosen by sendNotification; kept in a field, so each message replaces it.
    */
   Intent intent;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
             // Map.get returns null for a missing body key without throwing, so the notification
             // fallback below runs only when reading the data map itself throws.
             strmsgboday = remoteMessage.getData().get("body");
            Log.i(TAG, "" + strmsgboday);
        } catch (Exception e) {

            try {
                strmsgboday = Objects.requireNonNull(remoteMessage.getNotification()).getBody();
                Log.i(TAG, "" + strmsgboday);
            } catch (Exception d) {
                Log.i("exception", "" + d);
            }
        }

        // A data-only message has no notification part and posts nothing. The body shown is the
        // notification body, not strmsgboday.
        if (remoteMessage.getNotification() == null) return;
        String title= remoteMessage.getNotification().getTitle();
        sendNotification(remoteMessage.getNotification().getBody(), title);
    }
    /**
     * Title matching ignores case and the first match wins. 'University Quiz' opens quiz. 'Top
     * Universities' does not contain 'university' (its letters run universit-ies), so the separate
     * universities branch catches it. 'Grammar Tips' opens NotificationWordActivity, and 'Hello'
     * opens splashScreen.
     */
    private void sendNotification(String messageBody,String title) {


        // A null title becomes empty so toLowerCase cannot throw; an empty title matches no
        // keyword and opens splashScreen.
        if (title == null) title = "";
        String lowerTitle= title.toLowerCase();
        String quizKeyword= "quiz".toLowerCase();
        String universityKeyword= "University".toLowerCase();

        if (lowerTitle.contains(quizKeyword)){
            intent = new Intent(this, quiz.class);
            Log.i("message body","contains word quiz");
        }else if(title.toLowerCase().contains(universityKeyword)){
            intent = new Intent(this, University_category.class);
            Log.i("message body","contains university word");
        }else if(title.toLowerCase().contains("universities".toLowerCase())){
            intent = new Intent(this, University_category.class);
            Log.i("message body","contains university word");
        }
        else if(title.toLowerCase().contains("english".toLowerCase()) || title.toLowerCase().contains("tips".toLowerCase())|| title.toLowerCase().contains("grammar".toLowerCase())){
            intent = new Intent(this, NotificationWordActivity.class);
            Log.i("message body","contains word quiz");
        }
        else
        {
            intent = new Intent(this, splashScreen.class);
        }



        Log.i("message body", "" + messageBody);
        // CLEAR_TOP brings an existing instance of the target forward by clearing activities above
        // it. The extras mark the launch as coming from a push and carry the title along.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pushnotification", "yes");
        intent.putExtra("title", title);
        // Request code 0 and notification id 0 are fixed, so each new push replaces the previous
        // pending intent and notification. FLAG_ONE_SHOT lets the intent fire only once; from API
        // 31 a mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The shown title is always the app title; the push title only chooses the target activity
        // and travels as an extra.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(getString(R.string.app_title))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setChannelId(CHANNEL_ID)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MyFirebaseMessagingService.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed, so this runs on every send.
            // It must come before notify for the notification to appear on API 26 and later.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }


        notificationManager.notify(0, notificationBuilder.build());
    }
    /**
     * Sends the client id only while ClientIDSentStatus is notyet; once sendclientid stores
     * success, later token refreshes are only logged. A failed send leaves notyet, so the next
     * refresh tries again.
     */
    @Override
    public void onNewToken(String token) {
        Log.e("NEW_TOKEN", token);
        // The cast needs the application class to be AnalyticsApplication, or it throws
        // ClassCastException.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        // &cid is the analytics tracker's client-id field.
        String clientId = mTracker.get("&cid");
        Log.i("track", "client id" + clientId);
        Log.d(TAG, "Refreshed token: " + token);
        SharedPreferences prefs = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        String PAcStatus = prefs.getString("PAcStatus", "pstatus");
        String ClientIDSentStatus=prefs.getString("ClientIDSentStatus", "notyet");
        if(ClientIDSentStatus.equalsIgnoreCase("notyet")){
            prefs = getGCMPreferences(getApplicationContext());
            String savedgcmid=prefs.getString("", "test");
            sendclientid(clientId,token);
        }

    }

    /**
     * The country code is the SIM's ISO country, left empty when absent or when TelephonyManager
     * throws. The request runs on the calling thread and blocks until the server replies.
     */
    public void sendclientid(String clientid,String Pushid){
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode="";
        try{
            countryCode = tm.getSimCountryIso();
        }catch (Exception e){}

        // isEmpty also covers null, so a missing code becomes empty and the trim below cannot
        // throw.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        SharedPreferences prefs = getGCMPreferences(getApplicationContext());
        String savedgcmid=prefs.getString("", "test");
        String requestString = BaseAddress.of(this, "https://clientid.example/trackappInsertClientid_wod.aspx?userid=" + clientid.trim()+ "&pushid="+Pushid.trim()+"&pcountrycode="+countryCode.trim());
        // Permitting everything stops the thread policy from rejecting the network call below on
        // this thread; the policy stays set for the thread afterwards.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        URL url = null;
        try {
            url = new URL(requestString);
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            // getResponseCode sends the request and waits for the reply.
            int responseCode = httpConnection.getResponseCode();
            String responseMessage = "";
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = httpConnection.getInputStream();
                int ch;
                StringBuffer sb = new StringBuffer();
                // Each byte is cast to one char, so a reply compares correctly only when it is
                // plain ASCII; it must equal success exactly, with no trailing whitespace.
                while ((ch = responseStream.read()) != -1) {
                    sb.append((char) ch);
                }
                responseMessage = sb.toString();
                if(responseMessage.equals("success")) {
                    SharedPreferences prefs2 = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs2.edit();
                    // Written to the same file onNewToken reads, which stops further sends.
                    edit.putString("ClientIDSentStatus", "success");
                    edit.commit();
                }
            }

            httpConnection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A preferences file separate from the status file, named after this class's simple name.
     */
    private SharedPreferences getGCMPreferences(Context context) {

        return getSharedPreferences(MyFirebaseMessagingService.class.getSimpleName(),
                Context.MODE_PRIVATE);

    }
}
