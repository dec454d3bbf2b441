package com.zaldenia.wordoftheday;

import android.content.Context;

/**
 * The setting that points the app's server requests at another host: "server_base" (such as
 * http://localhost:8080) in the app's settings file takes the place of the scheme and host of each
 * server URL; unset, every URL keeps its own.
 */
public class BaseAddress {

    public static String of(Context context, String url) {
        String base = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE)
                .getString("server_base", "");
        return base.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", base);
    }
}
