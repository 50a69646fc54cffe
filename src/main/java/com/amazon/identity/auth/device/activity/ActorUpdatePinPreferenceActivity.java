/*
 * Presents the actor PIN preference page in a WebView, with every input taken from the launching
 * intent's extras. initializeSelfParams stores the URL, account, actor and return-to URL and
 * builds the JavaScript bridge. onCreate then attaches the bridge if supported, gets the
 * TokenManager and posts UpdatePinPreferencePageLoader to the UI thread. Navigation is handled by
 * UpdatePinWebViewClient2, errors go to UpdatePinPreferenceErrorReporter via TaskDispatcher, and
 * the static helpers give other classes the fields, the token request and the landing-URL check.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.amazon.identity.auth.device.ActorPinPreferenceCallback;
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

public class ActorUpdatePinPreferenceActivity extends MAPWebviewActivityTemplate
{
    private String loadUrl;
    private String accountId;
    private String returnToUrl;
    private String actorId;

    private InitController jsBridge;
    private TokenManager authManager;

    /**
     * Gives static access to fields filled by initializeSelfParams; the value is null if read
     * before it runs or if the extra was missing.
     */
    public static String getLoadUrl(ActorUpdatePinPreferenceActivity activity)
    {
        return activity.loadUrl;
    }

    public static String getAccountId(ActorUpdatePinPreferenceActivity activity)
    {
        return activity.accountId;
    }

    public static String getActorId(ActorUpdatePinPreferenceActivity activity)
    {
        return activity.actorId;
    }

    @Override
    public final void initializeSelfParams()
    {
        LogTags.tag("ActorUpdatePinPreferenceActivity");
        loadUrl = mExtraBundle.getString("load_url");
        accountId = mExtraBundle.getString("account_id");
        returnToUrl = mExtraBundle.getString("return_to_url");
        actorId = mExtraBundle.getString("actor_id");
        // The bridge is built from mWebView as it stands here, so the WebView must already exist;
        // it is attached to the page only in onCreate.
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
        // This requires the nested actor_cookies_for_request bundle; without it, getBundle returns
        // null and this line throws.
        return mExtraBundle.getBundle("actor_cookies_for_request").getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
    }

    @Override
    public final String getAPIName()
    {
        return "ActorUpdatePinPreferenceActivity";
    }

    @Override
    public final RemoteCallbackWrapper getRemoteCallback()
    {
        return (RemoteCallbackWrapper)mExtraBundle.getParcelable("callback");
    }

    @Override
    public final String getMetricsPrefix()
    {
        return "ActorUpdatePinPreferenceActivity_";
    }

    @Override
    public final String getWebviewId()
    {
        return "updatepinpreferencewebview";
    }

    @Override
    public final String getWebviewLayoutId()
    {
        return "updatepinpreferencewebviewlayout";
    }

    @Override
    public final void finishOnError(Bundle bundle)
    {
        // Nothing is handled inline: the bundle is passed to UpdatePinPreferenceErrorReporter,
        // dispatched through TaskDispatcher.
        TaskDispatcher.dispatch(new UpdatePinPreferenceErrorReporter(this, bundle));
    }

    @Override
    public final void setupWebViewClient()
    {
        LogTags.tag("ActorUpdatePinPreferenceActivity");
        UpdatePinWebViewClient2 webViewclient = new UpdatePinWebViewClient2(this);
        mWebView.setWebViewClient(webViewclient);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        StringConcat.concat("Update pin preference webview called in package ", getPackageName(), " by package ", getCallingPackage());
        LogTags.tag("ActorUpdatePinPreferenceActivity");
        // Everything read after this call, including jsBridge, must be set by the time
        // super.onCreate returns.
        super.onCreate(bundle);
        WebView webView = mWebView;
        InitController obj = jsBridge;
        if(JavaScriptBridgeBase.isSupported())
            webView.addJavascriptInterface(obj, "MAPAndroidJSBridge");
        authManager = TokenManager.getInstance(mContext);
        // The load is queued after authManager is assigned, so any token request the load leads to
        // finds it set.
        runOnUiThread(new UpdatePinPreferencePageLoader(this));
    }

    // Requests the actor access token and reports the result through the given callback.
    public static void requestActorAccessToken(ActorUpdatePinPreferenceActivity activity, RemoteCallbackWrapper callback,
            String accountId, String actorId, RequestContext3 requestContext)
    {
        ActorPinPreferenceCallback tokenCallback = new ActorPinPreferenceCallback(activity, callback);
        // This depends on authManager, which onCreate sets; the token outcome is delivered to
        // ActorPinPreferenceCallback along with the caller's callback.
        activity.authManager.getToken(null, accountId, actorId, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, tokenCallback, requestContext);
    }

    // True when the URI is the map landing page on the host of the return-to URL.
    public static boolean isMapLandingUri(ActorUpdatePinPreferenceActivity activity, URI uri)
    {
        URI returnToUri = UriUtils.toUri(activity.returnToUrl);
        // Example: a URI on the same host as returnToUrl with path /ap/maplanding matches even
        // with a query string. A null URI, a null from toUri, a missing host or the path
        // /ap/maplanding/ all give false.
        return uri != null && returnToUri != null && uri.getHost() != null && uri.getHost().equals(returnToUri.getHost())
                && "/ap/maplanding".equals(uri.getPath());
    }
}
