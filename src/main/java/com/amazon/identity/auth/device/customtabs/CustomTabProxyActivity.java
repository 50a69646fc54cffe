/*
 * A trampoline activity that reads a URL from its starting intent, opens it with an ACTION_VIEW
 * intent and finishes within the same onCreate, so it never shows a screen of its own.
 */
package com.amazon.identity.auth.device.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.LogTags;

/**
 * Opens the URL given in its intent in the browser, then closes: the sign-in page stays where it
 * was underneath.
 */
public class CustomTabProxyActivity extends Activity {
    public static final String EXTRA_TARGET_URL = "com.amazon.identity.auth.device.customtabs.extra.TARGET_URL";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent() != null ? getIntent().getStringExtra(EXTRA_TARGET_URL) : null;
        // TextUtils.isEmpty covers both a missing extra and an empty string, and either case only
        // writes a log line.
        if (TextUtils.isEmpty(url)) {
            Log.e(LogTags.tag("CustomTabProxyActivity"), "No target URL given");
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e(LogTags.tag("CustomTabProxyActivity"), "No browser can open the URL", e);
            }
        }
        // Reached on every path, including a failed start, so the activity never stays on the
        // stack.
        finish();
    }
}
