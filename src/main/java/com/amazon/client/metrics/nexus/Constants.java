package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.util.Log;

import java.nio.charset.Charset;

class Constants {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The default tag is kept until initTag succeeds, and it stays in place if initTag fails.
     */
    public static String TAG = "DCMNexus:???";

    /**
     * Init the log TAG from the application label
     * @param context Need a valid context to get the application
     */
    public static void initTag(Context context) {
        try {
            // Whitespace is removed from the application label so the tag is a single token.
            String appName = "Nexus:" + context.getApplicationInfo()
                    .loadLabel(context.getPackageManager())
                    .toString()
                    .trim()
                    .replaceAll("\\s", "");

            // Kept within 23 characters, the longest log tag older Android releases accept.
            TAG = appName.substring(0, Math.min(appName.length(), 23));
        } catch (Throwable ex) {
            Log.w(TAG, "Problem configuring log TAG", ex);
        }
    }
}
