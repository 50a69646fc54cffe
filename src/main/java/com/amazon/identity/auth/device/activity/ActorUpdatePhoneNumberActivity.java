/*
 * Shows a web page in a WebView where an actor's phone number is updated, with its settings taken
 * from the launching intent's extras. initializeSelfParams copies the page URL, account, actor and
 * return-to URL into fields and builds the JavaScript bridge. onCreate then registers the bridge,
 * obtains the TokenManager and posts the page load to the UI thread. The base template reads its
 * settings through the overridden getters. The public static helpers expose the fields, the token
 * request and the landing-URL test to other classes.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.amazon.identity.auth.device.ActorPhoneUpdateCallback;
import com.amazon.identity.auth.device.InitController;
import com.amazon.identity.auth.device.JavaScriptBridgeBase;
import com.amazon.identity.auth.device.StringConcat;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.TokenManager;
import com.amazon.identity.auth.device.UriUtils;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

import java.net.URI;

public class ActorUpdatePhoneNumberActivity extends MAPWebviewActivityTemplate
{
    private String loadUrl;
    private String accountId;
    private String returnToUrl;
    private String actorId;

    private InitController jsBridge;
    private TokenManager authManager;

    /**
     * Returns the value copied from the extras, which is null before initializeSelfParams runs or
     * when the extra was absent.
     */
    public static String getLoadUrl(ActorUpdatePhoneNumberActivity activity)
    {
        return activity.loadUrl;
    }

    public static String getAccountId(ActorUpdatePhoneNumberActivity activity)
    {
        return activity.accountId;
    }

    public static String getActorId(ActorUpdatePhoneNumberActivity activity)
    {
        return activity.actorId;
    }

    @Override
    public final void initializeSelfParams()
    {
        LogTags.tag("ActorUpdatePhoneNumberActivity");
        loadUrl = mExtraBundle.getString("load_url");
        accountId = mExtraBundle.getString("account_id");
        returnToUrl = mExtraBundle.getString("return_to_url");
        actorId = mExtraBundle.getString("actor_id");
        // The bridge captures mWebView as it is at this moment, so this must run after the WebView
        // exists.
        jsBridge = new InitController(mWebView, mSmsRetrieverManager);
    }

    @Override
    public final String getURLToLoad()
    {
        return loadUrl;
    }

    @Override
    public final String getAccountToUse()
    {
        return accountId;
    }

    @Override
    public final String[] getAuthCookies()
    {
        // The extras must carry the actor_cookies_for_request bundle; if it is absent, getBundle
        // returns null and the array lookup throws.
        return mExtraBundle.getBundle("actor_cookies_for_request").getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
    }

    @Override
    public final String getAPIName()
    {
        return "ActorUpdatePhoneNumberActivity";
    }

    @Override
    public final RemoteCallbackWrapper getRemoteCallback()
    {
        return (RemoteCallbackWrapper)mExtraBundle.getParcelable("callback");
    }

    @Override
    public final String getMetricsPrefix()
    {
        return "ActorUpdatePhoneNumberActivity_";
    }

    @Override
    public final String getWebviewId()
    {
        return "updatephonenumberwebview";
    }

    @Override
    public final String getWebviewLayoutId()
    {
        return "updatephonenumberwebviewlayout";
    }

    @Override
    public final void finishOnError(Bundle bundle)
    {
        TaskDispatcher.dispatch(new UpdatePhoneNumberErrorReporter(this, bundle));
    }

    @Override
    public final void setupWebViewClient()
    {
        LogTags.tag("ActorUpdatePhoneNumberActivity");
        UpdatePhoneNumberWebViewClient webViewclient = new UpdatePhoneNumberWebViewClient(this);
        mWebView.setWebViewClient(webViewclient);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        StringConcat.concat("Update phone number webview called in package ", getPackageName(), " by package ", getCallingPackage());
        LogTags.tag("ActorUpdatePhoneNumberActivity");
        // jsBridge and mWebView are read only after super.onCreate returns, so both must be set by
        // then.
        super.onCreate(bundle);
        WebView webView = mWebView;
        InitController obj = jsBridge;
        if(JavaScriptBridgeBase.isSupported())
            webView.addJavascriptInterface(obj, "MAPAndroidJSBridge");
        authManager = TokenManager.getInstance(mContext);
        // authManager is assigned before the page load is posted, so any work the load starts
        // finds it set.
        runOnUiThread(new UpdatePhoneNumberPageLoader(this));
    }

    // Requests the actor access token and reports the result through the given callback.
    public static void requestActorAccessToken(ActorUpdatePhoneNumberActivity activity, RemoteCallbackWrapper callback,
            String accountId, String actorId, RequestContext3 requestContext)
    {
        ActorPhoneUpdateCallback tokenCallback = new ActorPhoneUpdateCallback(activity, callback);
        // This may be called only after onCreate has set authManager; the token result goes to
        // ActorPhoneUpdateCallback together with the caller's callback.
        activity.authManager.getToken(null, accountId, actorId, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, tokenCallback, requestContext);
    }

    // True when the URI is the map landing page on the host of the return-to URL.
    public static boolean isMapLandingUri(ActorUpdatePhoneNumberActivity activity, URI uri)
    {
        // Example: if the return-to URL's host is h, a URI on host h with path /ap/maplanding and
        // any query matches, because the query is not part of the path. Path /ap/maplanding/ or a
        // host that differs only in case does not match, since both comparisons are exact.
        URI returnToUri = UriUtils.toUri(activity.returnToUrl);
        return uri != null && returnToUri != null && uri.getHost() != null && uri.getHost().equals(returnToUri.getHost())
                && "/ap/maplanding".equals(uri.getPath());
    }
}
