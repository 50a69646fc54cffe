/*
 * Receives the result of the post-auth cookie fetch for a P2AWebViewController. On success it
 * writes any returned cookies for the controller's returnToUrl, then posts a CookieSyncRunnable to
 * the main looper. On error it logs and still ends the flow as COMPLETED, so a failed cookie fetch
 * does not turn the outcome into an error.
 */
package com.amazon.identity.auth.device.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazon.identity.auth.device.CookieSyncRunnable;
import com.amazon.identity.auth.device.CookieHelper;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.MainExecutor;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.api.Callback;

public final class CookieFetchCallback implements Callback {
    public final P2AWebViewController controller;

    public CookieFetchCallback(P2AWebViewController p2AWebViewController) {
        this.controller = p2AWebViewController;
    }

    @Override
    public final void onError(Bundle bundle) {
        Log.e(LogTags.tag("P2AWebViewController"), "Failed to fetch cookies for post-auth");
        this.controller.finishTransition(P2AExitCategory.COMPLETED);
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        String[] stringArray = bundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
        // A null or empty key array skips setting cookies, but the sync below is still posted.
        if (stringArray != null && stringArray.length > 0) {
            P2AWebViewController p2AWebViewController = this.controller;
            CookieHelper.setCookies(p2AWebViewController.appContext, p2AWebViewController.returnToUrl, stringArray);
        }
        CookieSyncRunnable cookieSyncRunnable = new CookieSyncRunnable(this);
        MainExecutor mainExecutor = TaskDispatcher.mainExecutor;
        // The runnable runs later on the UI thread, not inline in this callback.
        new Handler(Looper.getMainLooper()).post(cookieSyncRunnable);
    }
}
