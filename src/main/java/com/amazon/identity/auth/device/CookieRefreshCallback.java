/*
 * Callback whose only output is a log entry when refreshing WebView cookies fails.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;

/**
 * Callback for a request to refresh the cookies in a WebView.
 */
public final class CookieRefreshCallback implements Callback
{
    @Override
    public final void onError(final Bundle errorBundle)
    {
        // The error bundle is not read; only a fixed message is logged.
        Log.e(
                LogTags.tag("AmazonAuthenticatorPluginHelper"),
                "Failed to refresh cookies in WebView");
    }

    @Override
    public final void onSuccess(final Bundle result)
    {
        // Only builds the tag; success writes no log entry and does nothing else.
        LogTags.tag("AmazonAuthenticatorPluginHelper");
    }
}
