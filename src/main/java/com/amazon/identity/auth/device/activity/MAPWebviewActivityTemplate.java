package com.amazon.identity.auth.device.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.amazon.identity.auth.device.AccountStore2;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.CookieUtils;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.SmsRetrieverManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.framework.MAPSmsReceiver;
import com.amazon.identity.frc.FrcCookiesManagerImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the actor flows' web screens: it reads the flow's extras, shows the page the flow names
 * in a locked-down web view with the actor's cookies set, and reports to the caller's remote
 * callback. A subclass names its page, cookies, callback, layout and web view client; a back press
 * or a missing web view ends the flow through finishOnError (a null bundle means the customer
 * cancelled).
 */
public abstract class MAPWebviewActivityTemplate extends Activity {
    public Context mContext;
    public Bundle mExtraBundle;
    public WebView mWebView;
    public RemoteCallbackWrapper mRemoteCallback;
    public RequestContext3 mTracer;
    public MAPSmsReceiver mSmsReceiver;
    public SmsRetrieverManager mSmsRetrieverManager;
    private String mFrcCookie;
    private boolean mFrcCookieRead;
    /**
     * Domains that have already been given the frc cookie on this screen.
     */
    private final Set<String> mFrcCookieDomains = new HashSet<String>();

    /** Reads the subclass's own values from mExtraBundle; mWebView is set by then. */
    public abstract void initializeSelfParams();

    public abstract String getURLToLoad();

    public abstract String getAccountToUse();

    /** The cookies (Set-Cookie values) the page is loaded with. */
    public abstract String[] getAuthCookies();

    public abstract String getAPIName();

    public abstract RemoteCallbackWrapper getRemoteCallback();

    public abstract String getMetricsPrefix();

    /** The resource name of the web view. */
    public abstract String getWebviewId();

    /** The resource name of the screen's layout. */
    public abstract String getWebviewLayoutId();

    /** Reports the error (null: the customer cancelled) and closes the screen. */
    public abstract void finishOnError(Bundle bundle);

    public abstract void setupWebViewClient();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mContext = getApplicationContext();
        // Never null: a missing extras bundle becomes an empty one.
        this.mExtraBundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        this.mRemoteCallback = getRemoteCallback();
        this.mTracer = RequestContext3.create(getAPIName(), this.mExtraBundle);
        // getIdentifier returns 0 when the app has no layout of that name.
        final int layoutId = getResources().getIdentifier(getWebviewLayoutId(), "layout", getPackageName());
        if (layoutId != 0) {
            setContentView(layoutId);
            this.mWebView = (WebView) findViewById(getResources().getIdentifier(getWebviewId(), "id", getPackageName()));
        } else {
            // No layout resource in the app: the web view alone is the screen.
            this.mWebView = new WebView(this);
            setContentView(this.mWebView);
        }
        // Also null when the layout has no view of that id.
        if (this.mWebView == null) {
            Log.e(LogTags.tag(getAPIName()), "Cannot find the web view " + getWebviewId());
            this.mTracer.incrementCounter(getMetricsPrefix() + "NoWebView");
            finishOnError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INTERNAL_ERROR, "Cannot find the web view for " + getAPIName(), true));
            // Leaves early, so no SMS receiver exists; onDestroy allows for that.
            return;
        }
        // Locked down as the sign-in web view is: no saved passwords or form data, no file or
        // content access, no cache, no mixed content.
        final WebSettings settings = this.mWebView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        this.mSmsReceiver = new MAPSmsReceiver(this.mTracer, this.mWebView);
        this.mSmsRetrieverManager = new SmsRetrieverManager(AppContext.getInstance(this.mContext), this.mSmsReceiver);
        // Runs before setAuthCookies and setupWebViewClient, which ask the subclass for its page
        // and cookies.
        initializeSelfParams();
        setAuthCookies();
        setupWebViewClient();
    }

    /**
     * Sets the actor's cookies for the page before it loads, so its first request carries them.
     */
    public final void setAuthCookies() {
        final String url = getURLToLoad();
        final String[] cookies = getAuthCookies();
        // With no URL or no cookies, nothing is set.
        if (url == null || cookies == null) {
            return;
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        // The shared CookieManager is set to accept cookies for every web view of the app.
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        // Flush writes the cookies to storage at once.
        cookieManager.flush();
    }

    /**
     * Sets the device's frc cookie on the domain of a page the flow navigates to, once per domain;
     * the cookie is read once per screen and nothing is set when the device has none.
     */
    public final void setupFrcCookie(final String url) {
        final AppContext appContext = AppContext.getInstance(this.mContext);
        if (!this.mFrcCookieRead) {
            // Marked before reading, so a screen reads the cookie at most once, even when the read
            // comes back empty.
            this.mFrcCookieRead = true;
            final String deviceSerial = ((AccountStore2) appContext.getSystemService("dcp_device_info")).getDeviceSerialNumber();
            this.mFrcCookie = new FrcCookiesManagerImpl(appContext).getFrcCookies(deviceSerial);
        }
        if (TextUtils.isEmpty(this.mFrcCookie)) {
            return;
        }
        final String domain = CookieUtils.getCookieDomain(url);
        // add is false for a domain already done, so each domain is set once; with no domain, no
        // cookie is set.
        if (domain != null && this.mFrcCookieDomains.add(domain)) {
            CookieUtils.setCookie(appContext, domain, "frc", this.mFrcCookie, "/", null, true);
        }
    }

    @Override
    public void onBackPressed() {
        LogTags.tag(getAPIName());
        // A back press always ends the flow; the page's own history is not walked.
        this.mTracer.incrementCounter(getMetricsPrefix() + "BackPressed");
        finishOnError(null);
    }

    @Override
    public void onDestroy() {
        // Null when onCreate stopped early because the web view was missing.
        if (this.mSmsReceiver != null) {
            this.mSmsReceiver.unregister(this.mContext);
        }
        if (this.mTracer != null) {
            // Finishes the trace when the screen goes away.
            this.mTracer.finish();
        }
        super.onDestroy();
    }
}
