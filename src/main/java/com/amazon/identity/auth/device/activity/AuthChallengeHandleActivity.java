package com.amazon.identity.auth.device.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.identity.auth.device.JavaScriptBridgeBase;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

/**
 * Shows the page of an authentication challenge (extra "url") in a WebView. The challenge ends when
 * the page goes to the extra "return_to_url" (success) or the customer backs out (cancel); the
 * result goes to the parcelable "callback" and the activity then finishes.
 */
public class AuthChallengeHandleActivity extends Activity {
    public RemoteCallbackWrapper mRemoteCallback;
    public WebView mWebView;
    public String mUrl;
    public String mReturnToUrl;

    public static String getUrl(final AuthChallengeHandleActivity activity) {
        return activity.mUrl;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        // url and callback are required; without return_to_url the page can never report success,
        // only failure or cancel.
        if (extras == null || extras.getParcelable("callback") == null || extras.getString("url") == null) {
            Log.e(LogTags.tag("AuthChallengeHandleActivity"), "Missing url or callback, nothing to show");
            finish();
            return;
        }
        // The parcelable must be a RemoteCallbackWrapper; any other type fails this cast.
        this.mRemoteCallback = (RemoteCallbackWrapper) extras.getParcelable("callback");
        this.mUrl = extras.getString("url");
        this.mReturnToUrl = extras.getString("return_to_url");
        this.mWebView = new WebView(this);
        // JavaScript stays off where the bridge reports no support.
        if (JavaScriptBridgeBase.isSupported()) {
            JavaScriptBridgeBase.enableJavaScript(this.mWebView);
        }
        this.mWebView.setWebViewClient(new AuthChallengeListener(this));
        setContentView(this.mWebView);
        runOnUiThread(new LoadUrlRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only on the first page does it cancel the challenge.
        if (this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            return;
        }
        // A null bundle is reported as a cancel by the customer.
        TaskDispatcher.dispatch(new ErrorCallbackRunnable(this, null));
    }

    @Override
    protected void onDestroy() {
        if (this.mWebView != null) {
            this.mWebView.destroy();
            // Cleared so a later back press skips the destroyed web view.
            this.mWebView = null;
        }
        super.onDestroy();
    }
}
