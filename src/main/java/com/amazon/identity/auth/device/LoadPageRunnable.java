/*
 * Enables the profile picker on the host activity's auth web view and then, if a URL and headers
 * were given, loads that page. When the picker cannot be enabled, a failure bundle is posted to
 * the caller through CallbackFinishTask and nothing is loaded. The host activity supplies the web
 * views, the picker options and the loading-state flags.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.WebViewHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

import java.util.HashMap;

public final class LoadPageRunnable implements Runnable {
    public final AuthPortalUIActivity activity;
    public final RemoteCallbackWrapper callbackWrapper;
    public final HashMap headers;
    public final AuthPortalUIActivity hostActivity;
    public final String url;

    public LoadPageRunnable(AuthPortalUIActivity hostActivity, AuthPortalUIActivity activity, RemoteCallbackWrapper remoteCallbackWrapper, String url, HashMap headers) {
        this.hostActivity = hostActivity;
        this.activity = activity;
        this.callbackWrapper = remoteCallbackWrapper;
        this.url = url;
        this.headers = headers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!WebViewHelper.enableProfilePickerForWebView(AuthPortalUIActivity.getAuthWebView(this.hostActivity), AuthPortalUIActivity.getProfilePickerOptions(this.hostActivity), this.activity, this.callbackWrapper, new LaunchPortalTask(this))) {
            LogTags.tag("AuthPortalUIActivity");
            // The failure is posted through TaskDispatcher rather than delivered inline from this
            // runnable.
            TaskDispatcher.post(new CallbackFinishTask(AuthPortalUIActivity.getFailureBundle(this.hostActivity), this.hostActivity, this.callbackWrapper));
        } else if (TextUtils.isEmpty(this.url) || this.headers == null) {
        } else {
            // This branch runs only when the picker was enabled, url is non-empty and headers is
            // non-null. With an empty url or null headers, the picker stays enabled but no page
            // loads. History is cleared before the load.
            AuthPortalUIActivity.getWebView(this.hostActivity).clearHistory();
            String preparedUrl = LoadUrlBuilder.build(this.url);
            LogTags.tag("AuthPortalUIActivity");
            "user".equalsIgnoreCase(Build.TYPE);
            AuthPortalUIActivity.getWebView(this.hostActivity).loadUrl(preparedUrl, this.headers);
            // Once loadUrl has started, the page-loaded flag is reset and the loading flag is set,
            // which marks a load in progress for the activity.
            AuthPortalUIActivity.getPageLoadedFlag(this.hostActivity).set(false);
            AuthPortalUIActivity.getLoadingFlag(this.hostActivity).set(true);
        }
    }
}
