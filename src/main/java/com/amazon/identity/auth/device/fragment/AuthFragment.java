/*
 * Runs a sign-in web page inside a fragment. onCreate takes the argument bundle as options,
 * creates a PKCE pair and pulls the remote callback out of options. onCreateView then works out
 * the sign-in host and the allowed domains, sets up a locked-down WebView with its client,
 * JavaScript bridges, cookies and progress bar, and onViewCreated loads the account migration URL.
 * Public atomic fields (cancelled, callbackSent, migrationInProgress, authStage) decide in
 * completeRegistration whether the callback gets a post-auth completion or a cancellation error.
 * Teardown runs in onDestroyView and then onDestroy, which blank the flow's cookies and destroy
 * the WebView, and the static helpers post finish work to the main looper.
 */
package com.amazon.identity.auth.device.fragment;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amazon.identity.auth.device.PostAuthCompletionRunnable;
import com.amazon.identity.auth.device.api.AccountStatusPolicy;
import com.amazon.identity.auth.device.api.FederatedAuthConfig;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.WebViewHelper;
import com.amazon.identity.auth.device.UiThreadRunner;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.InsetsListenerHelper;
import com.amazon.identity.auth.device.endpoint.OpenIdRequest.REQUEST_TYPE;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.ErrorBundleFactory2;
import com.amazon.identity.auth.device.CookieExpiry;
import com.amazon.identity.auth.device.InitController;
import com.amazon.identity.auth.device.framework.MAPSmsReceiver;
import com.amazon.identity.auth.device.CentralJSBridgeV2;
import com.amazon.identity.auth.device.CookieUtils;
import com.amazon.identity.auth.device.CookieHelper;
import com.amazon.identity.auth.device.ConfirmFrameBridge;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.StringFormatter;
import com.amazon.identity.auth.device.AccountIdUtils;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.TokenManagementProvider;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.UrlBuilder;
import com.amazon.identity.auth.device.ActorDataStore;
import com.amazon.identity.auth.device.P2AConfirmationStore;
import com.amazon.identity.auth.device.ResourceHelper;
import com.amazon.identity.auth.device.JavaScriptBridgeBase;
import com.amazon.identity.auth.device.StringConcat;
import com.amazon.identity.auth.device.FinishFragmentRunnable;
import com.amazon.identity.auth.device.StringUtils2;
import com.amazon.identity.auth.device.FadeOutRunnable;
import com.amazon.identity.auth.device.PkceChallenge;
import com.amazon.identity.auth.device.SmsRetrieverManager;
import com.amazon.identity.auth.device.LoginWebChromeClient;
import com.amazon.identity.auth.device.CustomTabLauncher;
import com.amazon.identity.auth.device.AuthFragmentBridgeCallbacks;
import com.amazon.identity.auth.device.MapMdRunnable;
import com.amazon.identity.auth.device.MainExecutor;
import com.amazon.identity.auth.device.CallbackRegistry2;
import com.amazon.identity.auth.device.Base64Codec;
import com.amazon.identity.auth.device.P2ATransitionStore;
import com.amazon.identity.auth.device.CallbackErrorRunnable2;
import com.amazon.identity.auth.device.P2ATransitionStore2;
import com.amazon.identity.frc.FrcCookiesManagerImpl;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthFragment extends Fragment {
    public static final int NO_FLAGS = 0;

    /**
     * Read by completeRegistration, which sends its cancellation error only while this is still
     * false, so a flow that already delivered a result is not answered twice.
     */
    public final AtomicBoolean callbackSent = new AtomicBoolean(false);

    public boolean finished;
    public View rootView;
    public AppContext appContext;
    public String accountMigrationUrl;
    public String authPortalUrl;
    public String authPortalHost;
    public RemoteCallbackWrapper callback;
    public MAPSmsReceiver smsReceiver;
    /**
     * Domains handed to P2AWebViewClient. onCreateView fills it from signin_domains, the sign-in
     * host and the profile picker host, then swaps it for a copy without www prefixes and ports
     * before the client is built.
     */
    public HashSet allowedDomains;
    public RequestContext3 authLogger;
    public SmsRetrieverManager smsBridge;
    public Base64Codec authSession;
    /**
     * Id of whichever progress view is live: the layout's approgressbar, or the spinner that
     * onCreateView creates for the SMALL, MEDIUM and LARGE states. updateProgress and
     * hideProgressBar look the view up by this id each time.
     */
    public int progressBarId;
    public WebView webView;
    public P2AWebViewClient webClient;
    /**
     * Holds the WebView's file-chooser callback between openFileChooser and onActivityResult; it
     * is null when no chooser is open.
     */
    public ValueCallback fileChooserCallback;
    public boolean progressBarFade;
    /**
     * True for every progress state except OFF. While it is false, updateProgress and
     * onPageLoadFinished do nothing.
     */
    public boolean progressBarVisible;
    public TokenManagementProvider settingsStore;
    public PkceChallenge pkceHelper;
    /**
     * While true, completeRegistration skips its post-auth branch even in POST_AUTH_STAGE and
     * falls through to the cancellation error path.
     */
    public final AtomicBoolean migrationInProgress = new AtomicBoolean(false);
    public Bundle options;
    public String clientId;
    public String accountMigrationDomain;
    public MAPAccountManager accountManager;
    /**
     * Domains that got an frc cookie in onCreateView. onDestroy blanks the cookie on each of them
     * and empties the set. Because the set is backed by a ConcurrentHashMap, adding and iterating
     * from different threads does not throw ConcurrentModificationException.
     */
    public final Set frcCookieDomains = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set cookieDomains = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * The progress bar is hidden only once this is true, checked both when progress reaches 100
     * and when a page load finishes.
     */
    public final AtomicBoolean pendingProgressComplete = new AtomicBoolean(false);
    public String deviceId;
    /**
     * Once true, completeRegistration sends nothing at all. notifyCancelled sets it before posting
     * the finish.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Extra result values. completeRegistration adds account_migration_on_post_auth_flow_finished
     * here before it hands off to PostAuthCompletionRunnable.
     */
    public final Bundle resultData = new Bundle();
    public final Bundle pendingData = new Bundle();
    /**
     * Starts as TWO_STAGES_AUTH_NOT_APPLICABLE, and onViewCreated moves it to AUTH_STAGE when a
     * migration URL is loaded. completeRegistration takes its post-auth branch only when the value
     * is POST_AUTH_STAGE.
     */
    public final AtomicReference authStage = new AtomicReference<>(FragmentState.TWO_STAGES_AUTH_NOT_APPLICABLE);

    /**
     * The FinishFragmentRunnable is posted to the main looper rather than run inline, so any
     * thread can call this. The finish happens on a later main-thread turn, after this method has
     * returned.
     */
    public static void postFinish(AuthFragment fragment) {
        FinishFragmentRunnable finishRunnable = new FinishFragmentRunnable(fragment);
        MainExecutor executor = UiThreadRunner.mainExecutor;
        new Handler(Looper.getMainLooper()).post(finishRunnable);
    }

    /**
     * Releases the fragment registered under the id once its flow has ended: it leaves the
     * registry and is closed with its activity.
     */
    public static void release(int id) {
        AuthFragment fragment = CallbackRegistry2.remove(id);
        // When the registry has nothing for the id, no finish is posted.
        if (fragment != null) {
            postFinish(fragment);
        }
    }

    /**
     * Marks the flow as cancelled, so no further result is sent, and closes the fragment.
     */
    public static void notifyCancelled(AuthFragment fragment) {
        // The flag is set before the finish is posted, so a later completeRegistration finds
        // cancelled true and sends no result.
        fragment.cancelled.set(true);
        postFinish(fragment);
    }

    /**
     * A page finished loading: the progress bar goes if the page has already said it rendered.
     */
    public final void onPageLoadFinished() {
        // Both checks are needed: with the state OFF there is no bar to hide, and a visible bar
        // stays up until pendingProgressComplete has been set.
        if (this.progressBarVisible && this.pendingProgressComplete.get()) {
            hideProgressBar();
        }
    }

    /**
     * Ends the registration flow toward the caller's callback. A cancelled fragment sends nothing.
     * In POST_AUTH_STAGE with no migration running, it marks the post-auth flow as finished in
     * resultData and runs PostAuthCompletionRunnable on the UI thread. In every other case it
     * sends an OPERATION_CANCELLED error through CallbackErrorRunnable2, and only if callbackSent
     * is still false.
     */
    public static void completeRegistration(AuthFragment fragment) {
        if (!fragment.cancelled.get()) {
            LogTags.tag("AuthFragment");
            "user".equalsIgnoreCase(Build.TYPE);
            // The error bundle is built up front, but only the fallback branch at the end passes
            // it on.
            Bundle bundleForRemoteCallback = ErrorBundleFactory2.createErrorBundle(MAPError.CommonError.OPERATION_CANCELLED, "Registration canceled", 4, "Registration canceled");
            if (FragmentState.POST_AUTH_STAGE == (FragmentState) fragment.authStage.get() && !fragment.migrationInProgress.get()) {
                Bundle accountMigrationBundle = new Bundle();
                accountMigrationBundle.putBoolean("account_migration_on_post_auth_flow_finished", true);
                RemoteCallbackWrapper remoteCallbackWrapper = fragment.callback;
                fragment.resultData.putAll(accountMigrationBundle);
                // cancelled is checked again right before the hand-off. If it turned true since
                // the first check, nothing is sent.
                if (!fragment.cancelled.get()) {
                    UiThreadRunner.run(new PostAuthCompletionRunnable(fragment, remoteCallbackWrapper));
                    return;
                }
                return;
            }
            // This branch covers every stage other than POST_AUTH_STAGE, and also POST_AUTH_STAGE
            // while migrationInProgress is true.
            RemoteCallbackWrapper remoteCallbackWrapper2 = fragment.callback;
            if (!fragment.cancelled.get() && !fragment.callbackSent.get()) {
                UiThreadRunner.run(new CallbackErrorRunnable2(fragment, remoteCallbackWrapper2, bundleForRemoteCallback));
            }
        }
    }

    /**
     * Sets up the per-fragment helpers and reads the arguments. Every creation makes a fresh PKCE
     * pair, whose challenge onCreateView writes into options. The arguments bundle itself becomes
     * options, so later puts and the callback removal also change the fragment's arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = AppContext.getInstance(requireContext());
        this.accountManager = new MAPAccountManager(this.appContext);
        this.settingsStore = new TokenManagementProvider(this.appContext);
        this.authSession = new Base64Codec(this.appContext, this.appContext.getDataStore());
        this.allowedDomains = new HashSet();
        this.deviceId = AccountIdUtils.getDeviceId(requireContext());
        this.pkceHelper = new PkceChallenge();
        this.pkceHelper.generate();
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.options = bundle;
            bundle.getString("code_verifier", null);
            bundle.getString("code_challenge_method", null);
            // clientId ends up in openid.oa2.client_id with a device: prefix.
            // accountMigrationDomain picks the auth portal host that all cookie work targets, and
            // accountMigrationUrl is the page onViewCreated loads.
            this.clientId = bundle.getString("client_id", null);
            this.accountMigrationDomain = bundle.getString("account_migration_domain");
            this.accountMigrationUrl = bundle.getString("account_migration_url", null);
            bundle.getString("account_migration_post_auth_url", null);
        }
        // authLogger is created from options while they still hold the callback parcelable,
        // because the removal comes after.
        this.authLogger = RequestContext3.create("MAP_AuthFragment", this.options);
        if (this.options != null) {
            // The callback arrives as a parcelable inside the arguments. It is taken out here and
            // removed from options, and onCreateView hands it to the controller as a separate
            // argument.
            this.callback = (RemoteCallbackWrapper) this.options.getParcelable("callback");
            this.options.remove("callback");
        }
    }

    /**
     * Builds the whole page before returning the root view: window flags, the sign-in host and
     * allowed domains, the WebView with its client and bridges, cookies and the progress bar. It
     * throws NullPointerException when no sign-in host can be found, and IllegalArgumentException
     * when a request parameter is not a string.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogTags.tag("AuthFragment");
        String buildType = Build.TYPE;
        "user".equalsIgnoreCase(buildType);
        Object sessionLock = Base64Codec.LOCK;
        AppContext sessionContext = this.appContext;
        ActorDataStore dataStore = sessionContext.getDataStore();
        // authSession is rebuilt here, replacing the instance from onCreate, with the data store
        // that is current when the view is created.
        this.authSession = new Base64Codec(sessionContext, dataStore);
        if (this.options != null) {
            EnvironmentUtils.getInstance().getPandaHost(UrlBuilder.getDomain(this.options));
        }
        // A caller-given systemUiVisibility mask goes onto the decor view. A null window or decor
        // view skips this step without error.
        if (this.options != null && this.options.containsKey("AuthPortalActivityUIOptions.systemUiVisibility")) {
            int systemUiVisibilityMask = this.options.getInt("AuthPortalActivityUIOptions.systemUiVisibility");
            Window window = requireActivity().getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(systemUiVisibilityMask);
                }
            }
        }
        if (this.options != null) {
            if (this.options.getBoolean("AuthPortalActivityUIOptions.aboveLockScreen")) {
                // With aboveLockScreen set, FLAG_SHOW_WHEN_LOCKED lets the sign-in window appear
                // over the lock screen. requestedOrientation is applied only when the key is
                // present.
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            if (this.options.containsKey("AuthPortalActivityUIOptions.requestedOrientation")) {
                requireActivity().setRequestedOrientation(this.options.getInt("AuthPortalActivityUIOptions.requestedOrientation"));
            }
            if (this.options.getBoolean("AuthPortalActivityUIOptions.fullscreen")) {
                // FLAG_FULLSCREEN is applied only when the device or the app targets
                // API 34 or lower, or when the caller opts out of WebView margin adjustments.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || this.appContext.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || this.options.getBoolean("opt_out_webview_margin_adjustments")) {
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
        // From here on options is never null, which is why later direct calls on it, such as
        // getBoolean for isWarmSeatAuthentication, need no null check.
        if (this.options == null) {
            this.options = new Bundle();
        }
        // The challenge from onCreate's pkceHelper is stored with method S256, and the
        // openid.oa2.code_challenge entries below read both values back from this bundle.
        this.options.putString("code_challenge", this.pkceHelper.challenge);
        this.options.putString("code_challenge_method", "S256");
        this.options.putBoolean("use_code_response_type", true);
        String urlClientId = this.clientId;
        // requestType is matched case-insensitively against each enum name, and a missing or
        // unmatched name keeps SIGN_IN. For example, "register" gives REGISTER, and "unknown"
        // stays SIGN_IN.
        REQUEST_TYPE requestType2 = REQUEST_TYPE.SIGN_IN;
        if (this.options != null) {
            String requestTypeName = this.options.getString("requestType");
            if (requestTypeName != null) {
                if (REQUEST_TYPE.CALLBACK_FOR_3P_LOGIN.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.CALLBACK_FOR_3P_LOGIN;
                } else if (REQUEST_TYPE.REGISTER.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.REGISTER;
                } else if (REQUEST_TYPE.SIGN_IN.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.SIGN_IN;
                } else if (REQUEST_TYPE.FORGOT_PASSWORD.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.FORGOT_PASSWORD;
                } else if (REQUEST_TYPE.CNEP.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.CNEP;
                } else if (REQUEST_TYPE.CONFIRM_CREDENTIAL.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.CONFIRM_CREDENTIAL;
                } else if (REQUEST_TYPE.AUTHENTICATE.toString().equalsIgnoreCase(requestTypeName)) {
                    requestType2 = REQUEST_TYPE.AUTHENTICATE;
                }
            }
        }
        String openIdNamespace = "http://specs.openid.net/auth/2.0";
        String openIdMode = "checkid_setup";
        String claimedId = "http://specs.openid.net/auth/2.0/identifier_select";
        String identity = "http://specs.openid.net/auth/2.0/identifier_select";
        String perferredAuthenticationPolicyNamespace = "http://specs.openid.net/extensions/pape/1.0";
        String oa2ResponseType = "code";
        String oa2Namespace = "http://www.amazon.com/ap/ext/oauth/2";
        Bundle requestOptions = this.options;
        HashMap openIdMap = new HashMap<>();
        Bundle hashParamsBundle = requestOptions != null ? requestOptions : new Bundle();
        // Chooses the starting URL. A challenge exception's oAuthURI comes first. Next is
        // resume_authentication_url, kept only when UrlCommonUtils accepts its domain. Last is
        // app_to_web_sso_challenge_url, which gets no domain check. An empty string falls through
        // like null.
        Bundle authPortalChallengeExceptionBundle = hashParamsBundle.getBundle("com.amazon.identity.auth.ChallengeException");
        String oAuthURI = authPortalChallengeExceptionBundle == null ? null : authPortalChallengeExceptionBundle.getString("com.amazon.identity.auth.ChallengeException.oAuthURI");
        if (TextUtils.isEmpty(oAuthURI)) {
            oAuthURI = hashParamsBundle.getString("resume_authentication_url");
            if (!UrlCommonUtils.isAmazonOwnedDomain(oAuthURI)) {
                oAuthURI = null;
            }
        }
        if (TextUtils.isEmpty(oAuthURI)) {
            oAuthURI = hashParamsBundle.getString("app_to_web_sso_challenge_url");
        }
        Uri openIDUri = null;
        if (oAuthURI != null) {
            String openIDUrl = oAuthURI;
            // The URL must be a valid https URL that is absolute and hierarchical, with a
            // non-empty authority, host and path. Any failure logs a warning and drops the URL, so
            // the default host and path below are used instead.
            if (!URLUtil.isValidUrl(openIDUrl) || !URLUtil.isHttpsUrl(openIDUrl)) {
                Log.w(LogTags.tag("OpenIdRequest"), "Unusable OpenID URL received");
                "user".equalsIgnoreCase(buildType);
            } else {
                openIDUri = Uri.parse(openIDUrl);
                if (!openIDUri.isAbsolute() || !openIDUri.isHierarchical() || TextUtils.isEmpty(openIDUri.getAuthority())) {
                    Log.w(LogTags.tag("OpenIdRequest"), "Unusable OpenID URL received");
                    "user".equalsIgnoreCase(buildType);
                    openIDUri = null;
                } else if (TextUtils.isEmpty(openIDUri.getHost()) || TextUtils.isEmpty(openIDUri.getPath())) {
                    Log.w(LogTags.tag("OpenIdRequest"), "Unusable OpenID URL received");
                    "user".equalsIgnoreCase(buildType);
                    openIDUri = null;
                }
            }
        }
        // A usable URI keeps its path and query through buildUpon. Without one, an empty builder
        // is filled in below.
        Uri.Builder builder = openIDUri != null ? openIDUri.buildUpon() : new Uri.Builder();
        String host = (openIDUri == null || TextUtils.isEmpty(openIDUri.getHost())) ? null : openIDUri.getAuthority();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(host.trim())) {
            host = EnvironmentUtils.getInstance().getCompleteAuthPortalEndpoint(hashParamsBundle);
            StringUtils2.concat("AuthPortal Host: ", host);
            LogTags.tag("OpenIdRequest");
        }
        // If neither source gives a non-blank host, view creation stops with NullPointerException.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(host.trim())) {
            Log.e(LogTags.tag("OpenIdRequest"), "An unexpected error has occurred! Received null for URI host. This should not happen");
            throw new NullPointerException("An unexpected error has occurred! Received null for URI host. This should not happen");
        }
        // Whatever the input was, the scheme becomes https and the authority is trimmed of
        // surrounding spaces.
        builder.encodedAuthority(host.trim());
        builder.scheme("https");
        // The validation above rejects an empty path, so a default path is set only when no usable
        // URI was found. REGISTER, FORGOT_PASSWORD, CNEP and CALLBACK_FOR_3P_LOGIN each have their
        // own path, and SIGN_IN, CONFIRM_CREDENTIAL and AUTHENTICATE all get /ap/signin.
        if (TextUtils.isEmpty(builder.build().getPath())) {
            if (requestType2 == REQUEST_TYPE.REGISTER) {
                builder.path("/ap/register");
            } else if (requestType2 == REQUEST_TYPE.FORGOT_PASSWORD) {
                builder.path("/ap/forgotpassword");
            } else if (requestType2 == REQUEST_TYPE.CNEP) {
                builder.path("/ap/cnep");
            } else if (requestType2 == REQUEST_TYPE.CALLBACK_FOR_3P_LOGIN) {
                builder.path("/ap/3p_callback");
            } else {
                builder.path("/ap/signin");
            }
        }
        // openIdMap is a plain HashMap, so a later put with the same key replaces an earlier one,
        // and the order of the puts decides which value wins.
        openIdMap.put("openid.assoc_handle", "amzn_device_na");
        openIdMap.put("language", Locale.getDefault().toString());
        if (hashParamsBundle.containsKey("app_name")) {
            openIdMap.put("app_name", hashParamsBundle.getString("app_name"));
        }
        if (hashParamsBundle.containsKey("domain_hint")) {
            openIdMap.put("domain_hint", hashParamsBundle.getString("domain_hint"));
        }
        if (hashParamsBundle.containsKey("ab_federated_auth")) {
            openIdMap.put("ab_federated_auth", hashParamsBundle.getString("ab_federated_auth"));
        }
        if (hashParamsBundle.containsKey("age")) {
            openIdMap.put("age", hashParamsBundle.getString("age"));
        }
        if (requestOptions != null) {
            String pageId = requestOptions.getString("com.amazon.identity.ap.pageid");
            if (pageId != null) {
                openIdMap.put("pageId", pageId);
            }
            String assocHandle = null;
            // An explicit assoc_handle option always wins. Without one, an authority ending in the
            // suffix tested below selects the regional handle. Otherwise the default put earlier
            // stays.
            if (requestOptions.getString("com.amazon.identity.ap.assoc_handle") == null) {
                String uriAuthority = builder.build().getAuthority();
                if (uriAuthority != null && uriAuthority.endsWith("amazon.co.jp")) {
                    assocHandle = "amzn_device_jp";
                }
            } else {
                assocHandle = requestOptions.getString("com.amazon.identity.ap.assoc_handle");
            }
            if (assocHandle != null) {
                openIdMap.put("openid.assoc_handle", assocHandle);
            }
            String clientContext = requestOptions.getString("com.amazon.identity.ap.clientContext");
            if (clientContext != null) {
                openIdMap.put("clientContext", clientContext);
            }
            // Every value in additionalSignInParameters is cast to String, so every entry there
            // must be a string.
            BaseBundle additionalParameterBundleObj = requestOptions.getBundle("com.amazon.identity.ap.additionalSignInParameters");
            if (additionalParameterBundleObj != null) {
                for (String key : additionalParameterBundleObj.keySet()) {
                    openIdMap.put(key, (String) additionalParameterBundleObj.get(key));
                }
            }
            // Null values are logged and skipped, and strings are copied. Any other type ends
            // onCreateView with IllegalArgumentException. The fixed openid entries are put after
            // these loops, so a caller value for one of those keys is replaced.
            BaseBundle clientDefinedParams = requestOptions.getBundle("com.amazon.identity.ap.request.parameters");
            if (clientDefinedParams != null) {
                for (String key2 : clientDefinedParams.keySet()) {
                    Object value = clientDefinedParams.get(key2);
                    if (value == null) {
                        String message = StringFormatter.format("The value of input key ", key2, " is null!");
                        Log.w(LogTags.tag("OpenIdRequest"), message);
                    } else if (value instanceof String) {
                        openIdMap.put(key2, (String) value);
                    } else {
                        String message2 = StringConcat.concat("Invalid value type passed in for AuthPortalOptions.KEY_REQUEST_PARAMETERS, only strings are allowed, please us Bundle.putString. Object in violation key: ", key2, " object type: ", value.getClass().getName());
                        Log.e(LogTags.tag("OpenIdRequest"), message2);
                        String format = String.format(message2);
                        throw new IllegalArgumentException(format);
                    }
                }
            }
            // A federated auth config adds the relying party, the identity provider value and
            // request=signin.
            FederatedAuthConfig federatedAuthConfigObj = (FederatedAuthConfig) requestOptions.getParcelable("federated_auth_config");
            if (federatedAuthConfigObj != null) {
                openIdMap.put("relyingParty", federatedAuthConfigObj.getRelyingParty());
                openIdMap.put("identityProvider", federatedAuthConfigObj.getIdentityProvider().getValue());
                openIdMap.put("request", "signin");
            }
        }
        openIdMap.put("openid.ns", openIdNamespace);
        openIdMap.put("openid.mode", openIdMode);
        openIdMap.put("openid.claimed_id", claimedId);
        openIdMap.put("openid.identity", identity);
        openIdMap.put("openid.ns.pape", perferredAuthenticationPolicyNamespace);
        openIdMap.put("openid.oa2.response_type", oa2ResponseType);
        openIdMap.put("openid.oa2.code_challenge", hashParamsBundle.getString("code_challenge"));
        openIdMap.put("openid.oa2.code_challenge_method", hashParamsBundle.getString("code_challenge_method"));
        openIdMap.put("openid.ns.oa2", oa2Namespace);
        // The value is "DEFAULT" only when the parcelable's policy equals DEFAULT. A missing
        // parcelable or any other policy gives "P1".
        AccountStatusPolicy accountStatusPolicyObject = (AccountStatusPolicy) hashParamsBundle.getParcelable("account_status_policy");
        AccountStatusPolicy.Policy policyObject = accountStatusPolicyObject != null ? accountStatusPolicyObject.getAccountStatusPolicy() : null;
        openIdMap.put("accountStatusPolicy", AccountStatusPolicy.Policy.DEFAULT.equals(policyObject) ? "DEFAULT" : "P1");
        openIdMap.put("openid.oa2.scope", "device_auth_access");
        // max_auth_age is set to 0 unless this is an account-state fix-up flow. The warm-seat
        // branch further down puts it again in either case.
        if (!hashParamsBundle.getBoolean("isAccountStateFixUpFlow")) {
            openIdMap.put("openid.pape.max_auth_age", "0");
        }
        // The return_to domain is the EnvironmentUtils host for return_to_domain, or the builder's
        // authority when that option is empty. The scheme is https unless ab_federated_auth,
        // domain_hint and app_name are all present, and then the app_name value becomes the
        // scheme.
        String authPortalAuthTrackingDomain = hashParamsBundle.getString("return_to_domain");
        String fixedDomain = TextUtils.isEmpty(authPortalAuthTrackingDomain) ? builder.build().getAuthority() : EnvironmentUtils.getInstance().getAuthPortalHostFromPartialDomain(authPortalAuthTrackingDomain);
        Uri.Builder authPortalAuthTrackingUri = new Uri.Builder();
        if (!hashParamsBundle.containsKey("ab_federated_auth") || !hashParamsBundle.containsKey("domain_hint") || !hashParamsBundle.containsKey("app_name")) {
            authPortalAuthTrackingUri.scheme("https");
        } else {
            authPortalAuthTrackingUri.scheme(hashParamsBundle.getString("app_name"));
        }
        EnvironmentUtils.getInstance();
        // In prod the domain is passed as decoded text, which Uri.Builder percent-encodes. In
        // other environments it is used as already encoded.
        if (EnvironmentUtils.isCurrentEnvironmentProd()) {
            authPortalAuthTrackingUri.authority(fixedDomain);
        } else {
            authPortalAuthTrackingUri.encodedAuthority(fixedDomain);
        }
        authPortalAuthTrackingUri.path("/ap/maplanding");
        openIdMap.put("openid.return_to", authPortalAuthTrackingUri.build().toString());
        if (!TextUtils.isEmpty(urlClientId)) {
            openIdMap.put("openid.oa2.client_id", "device:" + urlClientId);
        }
        Objects.toString(requestType2);
        builder.build().getAuthority();
        LogTags.tag("OpenIdRequest");
        "user".equalsIgnoreCase(Build.TYPE);
        // The final authority, port included, becomes authPortalHost and is always added to
        // allowedDomains.
        this.authPortalHost = builder.build().getAuthority();
        if (this.options != null) {
            ArrayList<String> allowedDomainsValue = this.options.getStringArrayList("signin_domains");
            if (allowedDomainsValue != null) {
                this.allowedDomains.addAll(allowedDomainsValue);
            }
        }
        this.allowedDomains.add(this.authPortalHost);
        String profilePickerUrl = null;
        if (this.options != null) {
            profilePickerUrl = this.options.getString("profile_picker_url");
        }
        if (!TextUtils.isEmpty(profilePickerUrl)) {
            // A profile picker URL adds its host, so an unparsable URL can add a null entry.
            this.allowedDomains.add(Uri.parse(profilePickerUrl).getHost());
        }
        this.allowedDomains.addAll(Collections.EMPTY_LIST);
        HashSet allowedDomainsLock = this.allowedDomains;
        HashSet knownDomains = UrlBuilder.KNOWN_DOMAINS;
        // Normalize the allowed domains: drop a leading "www." and any port
        HashSet<String> originalDomains2 = new HashSet<>();
        for (String urlDomain : (HashSet<String>) allowedDomainsLock) {
            EnvironmentUtils environmentUtils = EnvironmentUtils.getInstance();
            String domain = environmentUtils.getDomainWithoutWWW(urlDomain);
            if (!TextUtils.isEmpty(domain)) {
                int portIndec = domain.indexOf(':');
                if (portIndec != -1) {
                    domain = domain.substring(0, portIndec);
                }
            }
            originalDomains2.add(domain);
        }
        // The field is reassigned before P2AWebViewClient is built, so the client receives the
        // normalized set.
        this.allowedDomains = originalDomains2;
        Objects.toString(originalDomains2);
        LogTags.tag("AuthFragment");
        "user".equalsIgnoreCase(Build.TYPE);
        // Warm-seat AUTHENTICATE forces max_auth_age 0 even in a fix-up flow, and adds
        // authCookies=0.
        if (requestType2.equals(REQUEST_TYPE.AUTHENTICATE) && this.options.getBoolean("isWarmSeatAuthentication")) {
            openIdMap.put("openid.pape.max_auth_age", "0");
            openIdMap.put("authCookies", "0");
        }
        if (requestType2 != REQUEST_TYPE.CONFIRM_CREDENTIAL) {
            // Every request type except CONFIRM_CREDENTIAL gets disableLoginPrepopulate. It is "1"
            // only when the option is true, and a missing option gives "0".
            openIdMap.put("disableLoginPrepopulate", this.options.getBoolean("disable_user_name_pre_population", false) ? "1" : "0");
        }
        // The layout and view ids are looked up by name at runtime through ResourceHelper, so
        // fragmentwebviewlayout and fragmentwebview must exist in the app's resources.
        int intValue = ResourceHelper.getIdentifier(this.appContext, "layout", "fragmentwebviewlayout");
        int intValue2 = ResourceHelper.getIdentifier(this.appContext, "id", "fragmentwebview");
        this.rootView = inflater.inflate(intValue, container, false);
        this.webView = (WebView) this.rootView.findViewById(intValue2);
        // On recreation the WebView's saved back/forward state is restored from the instance
        // bundle.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        }
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        InsetsListenerHelper.applyInsetsListener(this.webView, false, 34);
        // The WebView is locked down: no saved passwords or form data, no file or content URI
        // access, mixed content never allowed, and cache mode LOAD_NO_CACHE. DOM storage and
        // JavaScript stay on for the sign-in page.
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setMixedContentMode(1);
        webSettings.setCacheMode(2);
        this.webView.clearFormData();
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The back callback is bound to the view lifecycle owner, so AndroidX removes it when the
        // view is destroyed, and each onCreateView registers a new one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new AuthBackPressedCallback(this));
        // The SMS receiver is given the WebView, and onDestroy unregisters it.
        this.smsReceiver = new MAPSmsReceiver(this.authLogger, this.webView);
        this.smsBridge = new SmsRetrieverManager(this.appContext, this.smsReceiver);
        Object controllerLock = P2AWebViewController.LOCK;
        P2ATransitionStore transitionStore = new P2ATransitionStore(this.appContext);
        P2ATransitionStore2 transitionStore2 = P2ATransitionStore2.getInstance(this.appContext);
        AppContext storeContext = this.appContext;
        P2AConfirmationStore confirmationStore;
        // The shared P2AConfirmationStore is created lazily under the class lock, so concurrent
        // first calls get one instance.
        synchronized (P2AConfirmationStore.class) {
            if (P2AConfirmationStore.instance == null) {
                P2AConfirmationStore.instance = new P2AConfirmationStore(storeContext);
            }
            confirmationStore = P2AConfirmationStore.instance;
        }
        CallbackRegistry2 callbackRegistry = new CallbackRegistry2(this);
        // The controller receives the callback pulled out in onCreate, the options and the stores.
        // onDestroyView later ends its transition through webClient.controller.
        P2AWebViewController webViewController = new P2AWebViewController(this.webView, this.appContext, this.callback, this.authLogger, this.options, this.accountManager, this.settingsStore, this.authSession, transitionStore, transitionStore2, confirmationStore, callbackRegistry);
        this.webClient = new P2AWebViewClient(webViewController, this.allowedDomains);
        this.webView.setWebViewClient(this.webClient);
        // Each WebViewHelper enable call returns false when the feature cannot be enabled. Setup
        // continues either way, and a failure only leads to a log tag lookup.
        if (!WebViewHelper.enableAmazonAuthenticatorForWebView(this.webView, null)) {
            LogTags.tag("AuthFragment");
        }
        if (!WebViewHelper.enablePasskeyForWebView(this.webView, requireActivity(), null)) {
            LogTags.tag("AuthFragment");
        }
        if (!WebViewHelper.enableWhatsAppForWebView(this.webView)) {
            LogTags.tag("AuthFragment");
        }
        WebView webView2 = this.webView;
        SmsRetrieverManager smsRetrieverManager = this.smsBridge;
        AuthFragmentBridgeCallbacks authFragmentBridgeCallbacks = new AuthFragmentBridgeCallbacks(this);
        // The JavaScript bridges are added only when JavaScriptBridgeBase reports support. The
        // customTab callback needs a live activity, and any exception while registering it is
        // caught so view creation goes on.
        if (JavaScriptBridgeBase.isSupported()) {
            webView2.addJavascriptInterface(new ConfirmFrameBridge(authFragmentBridgeCallbacks), "embedNotification");
            webView2.addJavascriptInterface(new InitController(webView2, smsRetrieverManager), "MAPAndroidJSBridge");
            FragmentActivity tryActualAcitvity = getActivity();
            if (tryActualAcitvity != null) {
                try {
                    CentralJSBridgeV2 centralBridge = CentralJSBridgeV2.getInstance(webView2);
                    CustomTabLauncher customTabLauncher = new CustomTabLauncher(tryActualAcitvity);
                    centralBridge.callbacks.put("customTab", customTabLauncher);
                } catch (Exception e) {
                    LogTags.tag("AuthFragment");
                }
            }
        }
        String urlPath = this.accountMigrationDomain;
        String accountMigrationAuthPortal = EnvironmentUtils.getInstance().getAuthPortalHostFromPartialDomain(urlPath);
        // authPortalUrl is https plus the host that EnvironmentUtils derives from
        // accountMigrationDomain. The cookie steps below and the teardown cookie clearing all
        // target this URL.
        String amazonOwnedDomainUrl = new Uri.Builder().scheme("https").authority(accountMigrationAuthPortal).build().toString();
        this.authPortalUrl = amazonOwnedDomainUrl;
        String sidExpiry = CookieExpiry.getDefault();
        // sid is first set empty with the default expiry, and then the URL's cookies are cleared.
        // A sid token stored for the caller's directedid is then written back as the only sid.
        CookieUtils.setCookie(this.appContext, amazonOwnedDomainUrl, "sid", "", "/", sidExpiry, false);
        CookieUtils.clearCookies(this.appContext, this.authPortalUrl);
        if (this.options != null) {
            String directedId = this.options.getString("directedid");
            if (!TextUtils.isEmpty(directedId)) {
                String sidToken = this.authSession.getToken(directedId, "com.amazon.dcp.sso.token.cookie.sid");
                if (!TextUtils.isEmpty(sidToken)) {
                    CookieUtils.setCookie(this.appContext, this.authPortalUrl, "sid", sidToken, "/", CookieExpiry.getDefault(), false);
                }
            }
        }
        String frcAlive = new FrcCookiesManagerImpl(this.appContext).getFrcCookies(this.deviceId);
        AppContext ctx = this.appContext;
        String cookieUrl = this.authPortalUrl;
        Set frcCookieDomains2 = this.frcCookieDomains;
        // The frc cookie is set only when FrcCookiesManagerImpl returns a non-empty value and the
        // cookie domain has not been recorded yet. Recording the domain is what lets onDestroy
        // blank the cookie later.
        if (!TextUtils.isEmpty(frcAlive)) {
            String cookieDomain = CookieUtils.getCookieDomain(cookieUrl);
            if (cookieDomain != null && !frcCookieDomains2.contains(cookieDomain)) {
                LogTags.tag("WebViewCookieUtils");
                "user".equalsIgnoreCase(Build.TYPE);
                CookieUtils.setCookie(ctx, cookieDomain, "frc", frcAlive, "/", null, true);
                frcCookieDomains2.add(cookieDomain);
            }
        }
        String injectCookieUrl = this.authPortalUrl;
        // Each string in InjectCookiesToAuthPortalUIActivity is set as a cookie on authPortalUrl.
        // Cookie acceptance is turned on first, and CookieHelper.sync runs before and after the
        // loop.
        if (this.options.containsKey("InjectCookiesToAuthPortalUIActivity")) {
            LogTags.tag("AuthFragment");
            String[] strArray = this.options.getStringArray("InjectCookiesToAuthPortalUIActivity");
            if (strArray != null) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                CookieHelper.sync(this.appContext);
                for (String cookie : strArray) {
                    LogTags.tag("AuthFragment");
                    "user".equalsIgnoreCase(Build.TYPE);
                    cookieManager.setCookie(injectCookieUrl, cookie);
                }
                CookieHelper.sync(this.appContext);
            }
        }
        Bundle progressOptions = this.options;
        // Defaults: OFF state, BOTTOM_CENTER position, fade on, stretch on, no spinner inversion.
        // -1 means unset for the resource ids and the colors.
        MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState barState = MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState.OFF;
        MAPAccountManager.AuthPortalActivityUIOptions.ScreenPosition barPosition = MAPAccountManager.AuthPortalActivityUIOptions.ScreenPosition.BOTTOM_CENTER;
        this.progressBarFade = true;
        int barId = -1;
        int barResource = -1;
        int primaryColor = -1;
        int secondaryColor = -1;
        boolean stretchProgressBar = true;
        boolean invertSpinner = false;
        if (progressOptions != null) {
            String progressBarStateStr = progressOptions.getString("progressbar_state");
            if (progressBarStateStr != null) {
                barState = MAPAccountManager.AuthPortalActivityUIOptions.ProgressBarState.get(progressBarStateStr);
            }
            String progressBarPostionStr = progressOptions.getString("progressbar_position");
            if (progressBarPostionStr != null) {
                barPosition = MAPAccountManager.AuthPortalActivityUIOptions.ScreenPosition.get(progressBarPostionStr);
            }
            this.progressBarFade = progressOptions.getBoolean("progressbar_fade", this.progressBarFade);
            stretchProgressBar = progressOptions.getBoolean("progressbar_stretch", true);
            invertSpinner = progressOptions.getBoolean("progressbar_invert_spinner", false);
            barId = progressOptions.getInt("progressbar_resource", -1);
            barResource = progressOptions.getInt("progressbar_background_resource", -1);
            primaryColor = progressOptions.getInt("progressbar_primary_color", -1);
            secondaryColor = progressOptions.getInt("progressbar_secondary_color", -1);
        }
        this.progressBarId = ResourceHelper.getIdentifier(requireContext(), "id", "approgressbar");
        ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(this.progressBarId);
        // layoutParams is the layout bar's own params object, and the same object is edited below
        // and later applied to whichever bar ends up visible.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        switch (barState) {
            case HORIZONTAL:
                this.progressBarVisible = true;
                if (stretchProgressBar) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // A custom drawable takes precedence over the colors. Its optional background is
                // set, and its minimum width replaces the stretch width.
                if (-1 != barId) {
                    Drawable progressDrawable = getResources().getDrawable(barId);
                    // The ClipDrawable clips horizontally from the left, so the bar fills from left
                    // to right. A custom drawable's width overrides the stretch choice.
                    progressBar.setProgressDrawable(new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL));
                    if (-1 != barResource) {
                        progressBar.setBackgroundDrawable(getResources().getDrawable(barResource));
                    }
                    layoutParams.width = progressDrawable.getMinimumWidth();
                    break;
                }
                if (-1 != primaryColor) {
                    // With only a primary color set, both gradient stops are that color, so the
                    // bar is solid. The platform progress_horizontal drawable becomes the
                    // background.
                    int[] gradientColors = new int[]{primaryColor, -1 == secondaryColor ? primaryColor : secondaryColor};
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(5.0f);
                    progressBar.setProgressDrawable(new ClipDrawable(gradientDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL));
                    progressBar.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.progress_horizontal));
                }
                break;
            case OFF:
                this.progressBarVisible = false;
                progressBar.setVisibility(View.GONE);
                break;
            // SMALL, MEDIUM and LARGE become a spinner in the platform style, inverted when
            // progressbar_invert_spinner is true. An unrecognized state logs an error and uses
            // style 0.
            default:
                this.progressBarVisible = true;
                int defaultStyle;
                switch (barState) {
                    case SMALL:
                        defaultStyle = invertSpinner ? android.R.attr.progressBarStyleSmallInverse : android.R.attr.progressBarStyleSmall;
                        break;
                    case MEDIUM:
                        defaultStyle = invertSpinner ? android.R.attr.progressBarStyleInverse : android.R.attr.progressBarStyle;
                        break;
                    case LARGE:
                        defaultStyle = invertSpinner ? android.R.attr.progressBarStyleLargeInverse : android.R.attr.progressBarStyleLarge;
                        break;
                    default:
                        Log.e(LogTags.tag("AuthFragment"), "Bar State not recongized");
                        defaultStyle = 0;
                        break;
                }
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The layout bar is hidden and a new spinner is added to the same RelativeLayout.
                // progressBarId is switched to the spinner's id, so updateProgress and
                // hideProgressBar act on the spinner.
                progressBar.setVisibility(View.GONE);
                FragmentActivity activity = requireActivity();
                RelativeLayout relLaySpinner = (RelativeLayout) progressBar.getParent();
                progressBar = new ProgressBar(activity, null, defaultStyle);
                relLaySpinner.addView(progressBar);
                int newSpinnerId = ResourceHelper.getIdentifier(requireContext(), "id", "apspinner_progressbar");
                progressBar.setId(newSpinnerId);
                this.progressBarId = newSpinnerId;
                break;
        }
        // The position sets two rules, one vertical and one horizontal. For example, TOP_RIGHT
        // adds ALIGN_PARENT_TOP and then ALIGN_PARENT_RIGHT, and BOTTOM_CENTER adds
        // ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL.
        if (this.progressBarVisible) {
            LogTags.format("Bar Pos: %s", new Object[]{barPosition.getValue()});
            switch (barPosition) {
                case CENTER_LEFT:
                case CENTER:
                case CENTER_RIGHT:
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case BOTTOM_LEFT:
                case BOTTOM_CENTER:
                case BOTTOM_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case TOP_LEFT:
                case TOP_CENTER:
                case TOP_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                default:
                    break;
            }
            switch (barPosition) {
                case TOP_LEFT:
                case CENTER_LEFT:
                case BOTTOM_LEFT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case TOP_CENTER:
                case CENTER:
                case BOTTOM_CENTER:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case CENTER_RIGHT:
                case TOP_RIGHT:
                case BOTTOM_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                default:
                    break;
            }
            // The edited params go on the live bar, and bringToFront raises it above its siblings
            // in the parent.
            progressBar.setLayoutParams(layoutParams);
            progressBar.bringToFront();
        }
        // The chrome client is set last, after the bar and its id are final, and MapMdRunnable is
        // then run through UiThreadRunner.
        this.webView.setWebChromeClient(new LoginWebChromeClient(this));
        UiThreadRunner.run(new MapMdRunnable(this));
        return this.rootView;
    }

    /**
     * Clears what this fragment set up: it unregisters the SMS receiver, blanks the frc and map-md
     * cookies, finishes authLogger, and destroys the WebView if it is still held.
     */
    @Override
    public final void onDestroy() {
        LogTags.tag("AuthFragment");
        "user".equalsIgnoreCase(Build.TYPE);
        if (this.smsReceiver != null) {
            this.smsReceiver.unregister(this.appContext);
        }
        // Each domain recorded when its frc cookie was set is blanked, then the set is emptied, so
        // a repeated call blanks nothing twice.
        if (this.frcCookieDomains != null && this.frcCookieDomains.size() > 0) {
            LogTags.tag("AuthFragment");
            "user".equalsIgnoreCase(Build.TYPE);
            for (String cookieDomain : (Set<String>) this.frcCookieDomains) {
                CookieUtils.setCookie(this.appContext, cookieDomain, "frc", "", "/ap", null, true);
            }
            this.frcCookieDomains.clear();
        }
        if (this.authPortalUrl != null) {
            // map-md is blanked under both the /ap and /ax paths of authPortalUrl.
            CookieUtils.setCookie(this.appContext, this.authPortalUrl, "map-md", "", "/ap", null, true);
            CookieUtils.setCookie(this.appContext, this.authPortalUrl, "map-md", "", "/ax", null, true);
        }
        if (this.authLogger != null) {
            this.authLogger.finish();
        }
        // onDestroyView runs before onDestroy in the fragment lifecycle and normally nulls webView
        // already, so this branch only covers a view that was not torn down there.
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    /**
     * Ends the page side before the view goes away: it blanks the sst-main cookie, closes the
     * controller's transition as USER_CANCELLED and stops it, then detaches and destroys the
     * WebView.
     */
    @Override
    public final void onDestroyView() {
        LogTags.tag("AuthFragment");
        "user".equalsIgnoreCase(Build.TYPE);
        CookieUtils.setCookie(this.appContext, this.authPortalUrl, "sst-main", "", "/", null, true);
        if (this.webClient != null) {
            // The transition is finished before running is cleared, and webClient is nulled so a
            // second call skips this block.
            P2AWebViewController controller = this.webClient.controller;
            controller.finishTransition(P2AExitCategory.USER_CANCELLED);
            controller.running.set(false);
            this.webClient = null;
        }
        if (this.webView != null) {
            // A plain WebViewClient and a null chrome client replace the fragment's handlers
            // before destroy, so WebView events that arrive during teardown no longer reach them.
            this.webView.setWebViewClient(new WebViewClient());
            this.webView.setWebChromeClient(null);
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a migration URL nothing is loaded here and authStage keeps its value.
        if (this.accountMigrationUrl != null) {
            this.webView.loadUrl(this.accountMigrationUrl);
            this.authStage.set(FragmentState.AUTH_STAGE);
        }
    }

    /**
     * Mirrors page load progress onto a visible bar. For example, 60 sets the bar to 60 and leaves
     * it up, while 100 sets 100 and hides the bar only if pendingProgressComplete is already true.
     */
    public final void updateProgress(int progress) {
        if (this.progressBarVisible) {
            ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(this.progressBarId);
            // Nothing happens when the bar cannot be found or is no longer visible, for instance
            // after it was hidden.
            if (!(progressBar == null || progressBar.getVisibility() != View.VISIBLE)) {
                progressBar.setProgress(progress);
                if (progress != 100) {
                    return;
                }
                if (this.pendingProgressComplete.get()) {
                    hideProgressBar();
                }
            }
        }
    }

    /**
     * Runs from both updateProgress and onPageLoadFinished. Only a visible bar gets a fade, so
     * repeat calls after it is hidden do nothing.
     */
    public final void hideProgressBar() {
        ProgressBar progressBar = (ProgressBar) this.rootView.findViewById(this.progressBarId);
        // The fade is posted to the main looper, and only while the bar is still visible.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            FadeOutRunnable fadeOutRunnable = new FadeOutRunnable(this, progressBar);
            MainExecutor executor = UiThreadRunner.mainExecutor;
            new Handler(Looper.getMainLooper()).post(fadeOutRunnable);
        }
    }

    /**
     * Opens the system picker for any openable file type with request code 1. An earlier callback
     * still waiting is given null first, which ends that chooser before the new callback replaces
     * it.
     */
    public static void openFileChooser(AuthFragment fragment, ValueCallback callback) {
        if (fragment.fileChooserCallback != null) {
            fragment.fileChooserCallback.onReceiveValue(null);
        }
        fragment.fileChooserCallback = callback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "File Browser"), 1);
    }

    /**
     * Only request code 1 with a waiting callback is handled. parseResult turns the result code
     * and intent into the picked URIs, and the callback is cleared so it is answered exactly once.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && this.fileChooserCallback != null) {
            this.fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            this.fileChooserCallback = null;
        }
    }
}
