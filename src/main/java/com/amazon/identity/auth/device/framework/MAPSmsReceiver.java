package com.amazon.identity.auth.device.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.SmsRegistrationCallback;
import com.amazon.identity.auth.device.SmsRetrievalHelper;
import com.amazon.identity.auth.device.SmsRetrieverManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the one-time code SMS through the SMS Retriever API while a sign-in page is shown. A
 * code goes to the registration callback of the JavaScript bridge when the page asked for it
 * (register with a manager), else it is submitted into the page (submitVerificationCode), whose
 * URL is then remembered so going back skips that page.
 */
public final class MAPSmsReceiver extends BroadcastReceiver {
    /** The first run of 4 to 8 digits in the message is taken as the code. */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");

    public final RequestContext3 requestContext;
    public final WebView webView;
    /** The retrieval started and not yet answered; null when none is waiting. */
    public SmsRetrievalHelper pendingRequest;
    /** Set when the JavaScript bridge registered; its callback gets the code. */
    public SmsRetrieverManager manager;
    /** The page a code was submitted into. */
    public volatile String autoVerifiedPageUrl;
    public boolean registered;

    public MAPSmsReceiver(RequestContext3 requestContext, WebView webView) {
        this.requestContext = requestContext;
        this.webView = webView;
    }

    /**
     * Whether the device can retrieve SMS (Google Play services present and current); if it can, a
     * retrieval is started for the page.
     */
    public final boolean register(AppContext context) {
        // Without current Google Play services nothing is started, and the page must get its code
        // another way.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            LogTags.tag("MAPSmsReceiver");
            return false;
        }
        startRetrieval(context);
        return true;
    }

    /** Starts (or keeps) a retrieval whose result goes to the manager's registration callback. */
    public final void register(Context context, SmsRetrieverManager smsRetrieverManager) {
        // The manager is set even if a retrieval is already running, so that retrieval's result
        // reaches it.
        synchronized (this) {
            this.manager = smsRetrieverManager;
        }
        startRetrieval(context);
    }

    private void startRetrieval(Context context) {
        synchronized (this) {
            // Only one retrieval at a time; a second request joins the running one.
            if (this.pendingRequest != null) {
                return;
            }
            // The receiver may still be registered from a finished retrieval, so it is
            // unregistered first to avoid registering it twice.
            if (this.registered) {
                unregisterReceiver(context);
            }
            this.pendingRequest = new SmsRetrievalHelper(this, context);
            this.registered = true;
        }
    }

    public final synchronized void unregister(Context context) {
        // Cleared first so a new retrieval can start even if unregistering fails.
        this.pendingRequest = null;
        unregisterReceiver(context);
    }

    private void unregisterReceiver(Context context) {
        if (!this.registered) {
            return;
        }
        // Cleared before the call, so the flag is false even if the platform says it was never
        // registered.
        this.registered = false;
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Log.w(LogTags.tag("MAPSmsReceiver"), "Receiver was not registered", e);
        }
    }

    /** The previous page in the history is skipped on back when a code was submitted into it. */
    public final boolean shouldSkipPage(AppContext context, String url) {
        // Read once from the volatile field, so the check and the comparison see the same value.
        String verifiedUrl = this.autoVerifiedPageUrl;
        return verifiedUrl != null && TextUtils.equals(verifiedUrl, url);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        int statusCode = status.getStatusCode();
        if (statusCode == CommonStatusCodes.SUCCESS) {
            String code = extractCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            if (code == null) {
                Log.w(LogTags.tag("MAPSmsReceiver"), "No code found in the retrieved SMS");
                return;
            }
            // Sent to the main thread because the WebView and the page's JavaScript may only be
            // used there.
            new Handler(Looper.getMainLooper()).post(new SmsCodeTask(this, code));
        } else if (statusCode == CommonStatusCodes.TIMEOUT) {
            LogTags.tag("MAPSmsReceiver");
            this.requestContext.recordEvent("MAPSmsReceiver:Timeout");
            synchronized (this) {
                this.pendingRequest = null;
            }
            reportRegistration(true, "");
        }
    }

    public static String extractCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE_PATTERN.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static WebView getWebView(MAPSmsReceiver receiver) {
        return receiver.webView;
    }

    public static SmsRetrievalHelper getPendingRequest(MAPSmsReceiver receiver) {
        return receiver.pendingRequest;
    }

    public static void clearPendingRequest(MAPSmsReceiver receiver) {
        receiver.pendingRequest = null;
    }

    /**
     * Runs on the main thread. The bridge's callback, if one waits, gets the code; otherwise the
     * code is submitted into the page.
     */
    public static void deliverCode(MAPSmsReceiver receiver, String code) {
        if (receiver.reportRegistration(true, code)) {
            return;
        }
        // The URL is recorded before the code is submitted, so it names the page that gets the
        // code, not the one after it.
        receiver.autoVerifiedPageUrl = receiver.webView.getUrl();
        receiver.requestContext.recordEvent("MAPSmsReceiver:SubmitCode");
        new JsVerificationCheckTask(receiver, code, 0).run();
    }

    public static void onRetrieverStarted(MAPSmsReceiver receiver) {
        LogTags.tag("MAPSmsReceiver");
        receiver.requestContext.recordEvent("MAPSmsReceiver:RetrieverStarted");
    }

    public static void onRetrieverStartFailure(MAPSmsReceiver receiver, Context context, Exception e) {
        Log.e(LogTags.tag("MAPSmsReceiver"), "SMS retriever failed to start", e);
        receiver.requestContext.recordEvent("MAPSmsReceiver:RetrieverStartFailure");
        // Unregistering first clears the slot, so a later request can try again.
        receiver.unregister(context);
        receiver.reportRegistration(false, "");
    }

    /**
     * Hands the result to the waiting registration callback and clears it, so each registration is
     * answered once. False when no callback waits.
     */
    private boolean reportRegistration(boolean isRegistered, String sms) {
        // The callback is taken and cleared under the lock, then called outside it, so it can
        // re-enter this receiver without deadlock.
        SmsRegistrationCallback callback;
        synchronized (this) {
            SmsRetrieverManager smsRetrieverManager = this.manager;
            if (smsRetrieverManager == null || smsRetrieverManager.smsRetriever == null) {
                return false;
            }
            callback = smsRetrieverManager.smsRetriever;
            smsRetrieverManager.smsRetriever = null;
        }
        callback.onResult(isRegistered, sms);
        return true;
    }
}
