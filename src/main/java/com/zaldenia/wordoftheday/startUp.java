/*
 * Starts AlarmService whenever this receiver gets a broadcast: as a foreground service on Android
 * 8.0 (API 26) and later, and as a plain service on earlier versions.
 */
package com.zaldenia.wordoftheday;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class startUp extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            context.startService(new Intent(context, AlarmService.class));
        else {
            context.startForegroundService(new Intent(context, AlarmService.class));
        }
    }
}
