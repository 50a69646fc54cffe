package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.endpoint.OpenIdRequest;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the auth portal's sign-in page in a WebView. The options arrive as the intent's extras
 * (the caller's result callback under "callback"); the page stays hidden until it says it has
 * rendered (or has loaded). When the portal lands on "/ap/maplanding" the account it names is
 * registered (from the authorization code, or from the access token), its cookies are put into
 * the WebView, and the caller gets the registration result; backing out of the first page, or an
 * error, ends the flow with an error. Either way the activity then closes.
 */
public class AuthPortalUIActivity extends Activity {
    /** The flags the portal load starts with. */
    public static final int INIT_FLAG = 0;
    /** Request code of the file chooser the page can open. */
    public static final int FILE_CHOOSER_REQUEST = 1;

    /** Work waiting for the page to say it has rendered. */
    public interface PendingCallback {
        void invoke();
    }

    public AppContext appContext;
    public Bundle options;
    public RemoteCallbackWrapper callbackWrapper;
    public MAPAccountManager accountRegistrar;
    public Base64Codec tokenManager;
    public RequestContext3 requestContext;
    public RequestContext3 eventRecorder;
    public OpenIdRequestBuilder requestBuilder;
    public PkceChallenge pkce;
    public OpenIdRequest.REQUEST_TYPE requestType;
    public WebView webView;
    public ProgressBar progressBar;
    public Bundle profilePickerOptions;
    public final Bundle registrationData = new Bundle();
    public final AtomicBoolean pageLoaded = new AtomicBoolean(false);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean resultSent = new AtomicBoolean(false);
    public final AtomicBoolean landingHandled = new AtomicBoolean(false);
    public volatile PendingCallback pendingCallback;
    public volatile String signInUrl;
    public volatile String authPortalDomain;
    public ValueCallback fileChooserCallback;
    public Object firstOnPageStartedTimer;
    public Object firstPageLoadTimer;
    public Object firstPageRenderTimer;
    public Object backPressedTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        // A copy, so removing the callback and adding PKCE values leaves the intent's extras
        // unchanged.
        this.options = extras != null ? new Bundle(extras) : new Bundle();
        // Null when the intent has no callback. The result paths check it before use.
        this.callbackWrapper = (RemoteCallbackWrapper) this.options.getParcelable("callback");
        // The callback is kept out of the options, so the options passed on do not carry it.
        this.options.remove("callback");
        this.appContext = AppContext.getInstance(this);
        this.accountRegistrar = new MAPAccountManager(this.appContext);
        this.tokenManager = new Base64Codec(this.appContext, this.appContext.getDataStore());
        this.eventRecorder = RequestContext3.create("MAP_AuthPortalUIActivity", this.options);
        this.requestContext = new RequestContext3("AuthPortalUIActivity");
        // Matched ignoring case. A missing or unknown type becomes SIGN_IN.
        this.requestType = requestTypeOf(this.options.getString("requestType"));

        // The page asks for an authorization code bound to this activity's PKCE pair.
        this.pkce = new PkceChallenge();
        this.pkce.generate();
        // The challenge goes to the page. The verifier stays here and is sent only with the code
        // at registration.
        this.options.putString("code_challenge", this.pkce.challenge);
        // This must match the method sent with the code in handleLanding.
        this.options.putString("code_challenge_method", "S256");
        this.options.putBoolean("use_code_response_type", true);
        // Built after the PKCE values are in the options, so the sign-in request carries the
        // challenge.
        this.requestBuilder = new OpenIdRequestBuilder(this.options.getString("client_id"), this.requestType, this.options);

        final FrameLayout root = new FrameLayout(this);
        this.webView = new WebView(this);
        final WebSettings settings = this.webView.getSettings();
        // Form data is never saved, file and content URLs cannot be loaded, mixed content is never
        // loaded, and nothing comes from the cache.
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        JavaScriptBridgeBase.enableJavaScript(this.webView);
        // Hidden until the page has rendered.
        this.webView.setVisibility(View.INVISIBLE);
        this.webView.setWebChromeClient(new AuthPortalChromeClient(this));
        this.webView.setWebViewClient(new PortalWebViewClient());
        // Without the bridge, the page is shown when it finishes loading instead.
        if (JavaScriptBridgeBase.isSupported()) {
            // The page calls the bridge by this name; renaming it breaks the render notification.
            this.webView.addJavascriptInterface(new ConfirmFrameBridge(new AuthPortalCallback2(this)), "embedNotification");
        }
        root.addView(this.webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final String barState = this.options.getString("progressbar_state");
        // A bar exists only when a state is given and it is not OFF. No state means no bar.
        if (barState != null && MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState.get(barState)
                != MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState.OFF) {
            this.progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            // Matches the 0 to 100 progress the WebView reports; updateProgress hides the bar at
            // 100.
            this.progressBar.setMax(100);
            root.addView(this.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);

        // A profile picker, when asked for, comes first; the sign-in page loads after it.
        final String pickerUrl = this.options.getString("profile_picker_url");
        if (!TextUtils.isEmpty(pickerUrl)) {
            // The same bundle as options, not a copy, so later changes to options show here too.
            this.profilePickerOptions = this.options;
            // The portal is not loaded here; only the picker is.
            TaskDispatcher.dispatch(new LoadPageRunnable(this, this, this.callbackWrapper, pickerUrl, new HashMap()));
        } else {
            loadPortal(this);
        }
    }

    private static OpenIdRequest.REQUEST_TYPE requestTypeOf(final String name) {
        if (name != null) {
            for (final OpenIdRequest.REQUEST_TYPE type : OpenIdRequest.REQUEST_TYPE.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return OpenIdRequest.REQUEST_TYPE.SIGN_IN;
    }

    /** Starts loading the sign-in page: preparation off the main thread, the load on it. */
    public static void loadPortal(final AuthPortalUIActivity activity) {
        TaskDispatcher.execute(new AuthPortalLoadTask(activity, activity.webView, activity.requestBuilder));
    }

    /**
     * Gets the cookie jar ready for the sign-in page: the page's domain is worked out and the page
     * is shown once it says it has rendered.
     */
    public static void prepareActivity(final AuthPortalUIActivity activity) {
        // Landings are only honored on this host (see shouldOverrideUrlLoading).
        final String host = Uri.parse(activity.requestBuilder.getSignInUrl()).getHost();
        activity.authPortalDomain = host;
        activity.pendingCallback = new PendingCallback() {
            @Override
            public void invoke() {
                // Render notifications do not come on the UI thread, so showing is posted to it.
                activity.runOnUiThread(new AuthPortalShowTask(activity, null));
            }
        };
        // Cookies are synced before the page loads.
        CookieHelper.sync(activity.appContext);
    }

    /** Shows the page; a bundle given carries data to add to the result. */
    public static void show(final AuthPortalUIActivity activity, final Bundle bundle) {
        if (bundle != null) {
            // Kept in registrationData, which completeRegistration adds to the caller's result.
            activity.registrationData.putAll(bundle);
        }
        if (activity.webView != null) {
            activity.webView.setVisibility(View.VISIBLE);
        }
    }

    public static void setSignInUrl(final AuthPortalUIActivity activity, final String url) {
        activity.signInUrl = url;
    }

    public static void setFirstOnPageStartedTimer(final AuthPortalUIActivity activity, final Object timer) {
        activity.firstOnPageStartedTimer = timer;
    }

    public static void setFirstPageLoadTimer(final AuthPortalUIActivity activity, final Object timer) {
        activity.firstPageLoadTimer = timer;
    }

    public static void setFirstPageRenderTimer(final AuthPortalUIActivity activity, final Object timer) {
        activity.firstPageRenderTimer = timer;
    }

    public static void setBackPressedTimer(final AuthPortalUIActivity activity, final Object timer) {
        activity.backPressedTimer = timer;
    }

    public static RequestContext3 getRequestContext(final AuthPortalUIActivity activity) {
        return activity.requestContext;
    }

    public static RequestContext3 getEventRecorder(final AuthPortalUIActivity activity) {
        return activity.eventRecorder;
    }

    public static PendingCallback getPendingCallback(final AuthPortalUIActivity activity) {
        return activity.pendingCallback;
    }

    public static void clearPendingCallback(final AuthPortalUIActivity activity) {
        activity.pendingCallback = null;
    }

    public static AppContext getAppContext(final AuthPortalUIActivity activity) {
        return activity.appContext;
    }

    public static String getAuthPortalDomain(final AuthPortalUIActivity activity) {
        return activity.authPortalDomain;
    }

    public static RemoteCallbackWrapper getCallbackWrapper(final AuthPortalUIActivity activity) {
        return activity.callbackWrapper;
    }

    public static RemoteCallbackWrapper getRemoteCallback(final AuthPortalUIActivity activity) {
        return activity.callbackWrapper;
    }

    public static MAPAccountManager getAccountRegistrar(final AuthPortalUIActivity activity) {
        return activity.accountRegistrar;
    }

    public static Base64Codec getTokenManager(final AuthPortalUIActivity activity) {
        return activity.tokenManager;
    }

    public static WebView getWebView(final AuthPortalUIActivity activity) {
        return activity.webView;
    }

    public static WebView getAuthWebView(final AuthPortalUIActivity activity) {
        return activity.webView;
    }

    public static Bundle getProfilePickerOptions(final AuthPortalUIActivity activity) {
        return activity.profilePickerOptions;
    }

    public static AtomicBoolean getPageLoadedFlag(final AuthPortalUIActivity activity) {
        return activity.pageLoaded;
    }

    public static AtomicBoolean getLoadingFlag(final AuthPortalUIActivity activity) {
        return activity.loading;
    }

    /** The error the caller gets when the page cannot be set up. */
    public static Bundle getFailureBundle(final AuthPortalUIActivity activity) {
        return MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Could not set up the sign-in page");
    }

    public static boolean shouldShowProgress(final AuthPortalUIActivity activity) {
        return activity.progressBar != null;
    }

    public static void updateProgress(final AuthPortalUIActivity activity, final WebView webView, final int progress) {
        final ProgressBar bar = activity.progressBar;
        if (bar == null) {
            return;
        }
        bar.setProgress(progress);
        // Hidden at 100 and shown again when a new load reports less.
        bar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens a chooser for the file the page asks for. Only one request is pending at a time; an
     * earlier one gets null so its page is not left waiting.
     */
    public static void showFileChooser(final AuthPortalUIActivity activity, final ValueCallback callback) {
        if (activity.fileChooserCallback != null) {
            activity.fileChooserCallback.onReceiveValue(null);
        }
        activity.fileChooserCallback = callback;
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The request code ties the choice back in onActivityResult.
        activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST && this.fileChooserCallback != null) {
            // parseResult gives null for a cancelled choice, which also ends the page's wait.
            this.fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so the callback is never answered twice.
            this.fileChooserCallback = null;
        }
    }

    /**
     * The landing page names the signed-in account: it is registered from the authorization code
     * the page gives (PKCE), or from its access token; confirming the credentials of an account
     * already on the device only reports that account.
     */
    public final void handleLanding(final String url) {
        // Only the first landing is handled; any later one is ignored.
        if (this.landingHandled.getAndSet(true)) {
            return;
        }
        final AccountRecord record = new AccountRecord(url);
        final String directedId = this.options.getString("directedid");
        final String accessToken = record.queryParameters.get("openid.oa2.access_token");
        // When confirming with a directed id, the code path is never taken, even if the page gave
        // a code.
        if (this.requestType == OpenIdRequest.REQUEST_TYPE.CONFIRM_CREDENTIAL && !TextUtils.isEmpty(directedId)) {
            handleAccessToken(this, record, accessToken, directedId);
            return;
        }
        final String code = record.queryParameters.get("openid.oa2.authorization_code");
        if (!TextUtils.isEmpty(code)) {
            final Bundle registration = new Bundle(this.options);
            registration.putString("authorization_code", code);
            registration.putString("code_verifier", this.pkce.codeVerifier);
            registration.putString("code_challenge_method", "S256");
            registration.putString("client_id", this.options.getString("client_id"));
            // True only for "1". A missing value gives false.
            this.registrationData.putBoolean("com.amazon.identity.auth.device.accountManager.newaccount",
                    "1".equals(record.queryParameters.get("new_account")));
            this.accountRegistrar.registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, registration,
                    new RegisterCallback(this, this.registrationData));
            return;
        }
        // No code: the access token is used, and an empty token ends in an error.
        handleAccessToken(this, record, accessToken);
    }

    /** Registers the account the access token belongs to. */
    public static void handleAccessToken(final AuthPortalUIActivity activity, final AccountRecord record, final String accessToken) {
        if (TextUtils.isEmpty(accessToken)) {
            Log.e(LogTags.tag("AuthPortalUIActivity"), "The landing page gave neither a code nor a token");
            UiThreadRunner.runOnUiThread(new PortalErrorRunnable(
                    MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "No credentials from the sign-in page"),
                    activity, activity.callbackWrapper));
            return;
        }
        final Bundle registration = new Bundle(activity.options);
        registration.putString("com.amazon.dcp.sso.AddAccount.options.AccessToken", accessToken);
        activity.accountRegistrar.registerAccount(RegistrationType.FROM_ACCESS_TOKEN, registration,
                new RegisterCallback(activity, activity.registrationData));
    }

    /**
     * Confirms the credentials of an account already on the device: the caller is told the account
     * (the one asked for, else the one the landing page names) once the page gave a token; a landing
     * page that names another account fails.
     */
    public static void handleAccessToken(final AuthPortalUIActivity activity, final AccountRecord record, final String accessToken, final String accountId) {
        if (TextUtils.isEmpty(accessToken)
                || (!TextUtils.isEmpty(record.getAccountId()) && !record.getAccountId().equals(accountId))) {
            UiThreadRunner.runOnUiThread(new PortalErrorRunnable(
                    MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Confirming the credentials failed"),
                    activity, activity.callbackWrapper));
            return;
        }
        final Bundle result = new Bundle();
        // With no account asked for, the one the landing names is reported.
        result.putString(MAPAccountManager.KEY_ACCOUNT_ID, TextUtils.isEmpty(accountId) ? record.getAccountId() : accountId);
        completeRegistration(activity, result, activity.callbackWrapper, activity.registrationData);
    }

    /** Gives the caller the result (with the registration data added), once, and closes. */
    public static void completeRegistration(final AuthPortalUIActivity activity, final Bundle result,
            final RemoteCallbackWrapper callback, final Bundle registrationData) {
        // A copy, so the given result bundle is left unchanged.
        final Bundle bundle = result == null ? new Bundle() : new Bundle(result);
        if (registrationData != null) {
            // Added after the result, so on a shared key the registration data wins.
            bundle.putAll(registrationData);
        }
        // Only the first result reaches the caller. Even with a null callback, the result counts
        // as sent.
        if (!activity.resultSent.getAndSet(true) && callback != null) {
            callback.onSuccess(bundle);
        }
        // The activity closes even when a result was already sent.
        finishAfterCallback(activity);
    }

    /** Closes the page once the caller has its result. */
    public static void finishAfterCallback(final AuthPortalUIActivity activity) {
        activity.resultSent.set(true);
        activity.finish();
    }

    /** Closes the page once the caller has its error. */
    public static void finishAfterError(final AuthPortalUIActivity activity) {
        activity.resultSent.set(true);
        activity.finish();
    }

    /** The customer gave up the flow: the caller gets a cancel error, once. */
    public static void handleCancel(final AuthPortalUIActivity activity) {
        // Once a result was sent, backing out only closes.
        if (activity.resultSent.get()) {
            activity.finish();
            return;
        }
        activity.runOnUiThread(new PortalErrorRunnable(
                MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.OPERATION_CANCELLED, "Sign-in canceled by customer"),
                activity, activity.callbackWrapper));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history. Only on the first page does it cancel.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        handleCancel(this);
    }

    @Override
    protected void onDestroy() {
        // If resultSent was never set, the caller gets a cancel error here.
        if (!this.resultSent.getAndSet(true) && this.callbackWrapper != null) {
            this.callbackWrapper.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.OPERATION_CANCELLED, "Sign-in page closed"));
        }
        if (this.eventRecorder != null) {
            this.eventRecorder.finish();
        }
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
            // Set to null so later calls skip the destroyed view.
            this.webView = null;
        }
        super.onDestroy();
    }

    /** Watches the page's loads: the landing page (on the sign-in page's host) ends the flow, a failed main page ends it too. */
    private final class PortalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            final Uri uri = request.getUrl();
            // Both path and host must match. The same path on another host loads normally.
            if ("/ap/maplanding".equals(uri.getPath()) && TextUtils.equals(uri.getHost(), authPortalDomain)) {
                handleLanding(uri.toString());
                // Returning true keeps the WebView from loading the landing page.
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final android.graphics.Bitmap favicon) {
            // Reset at each page start; a landing redirect restarts them.
            pageLoaded.set(false);
            loading.set(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            pageLoaded.set(true);
            loading.set(false);
            // Synced after every page load as well as before the first.
            CookieHelper.sync(appContext);
            // A page without the render notification is shown once it has loaded.
            show(AuthPortalUIActivity.this, null);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            // Errors of subresources are ignored, as are errors after a result was sent.
            if (request.isForMainFrame() && !resultSent.get()) {
                runOnUiThread(new PortalErrorRunnable(
                        MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.NETWORK_ERROR, "The sign-in page failed to load: " + error.getDescription()),
                        AuthPortalUIActivity.this, callbackWrapper));
            }
        }
    }
}
