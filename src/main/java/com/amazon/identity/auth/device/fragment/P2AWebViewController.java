/*
 * Runs an account transition inside a WebView: it watches the URLs the WebView navigates to,
 * rewrites a marked sign-in request into an OpenID sign-in that uses PKCE, redeems the returned
 * authorization code to register an account, then fetches cookies and reports a success or error
 * bundle. handleUrl is the navigation entry point, and its registerAccount call hands the result
 * to RegistrationCallback. onAccountRegistered saves the account's endpoints and the transition
 * state, then either starts a cookie fetch or ends the flow. finishTransition's body runs at most
 * once, guarded by the finished flag, after which handleUrl, loadUrl and onAccountRegistered stop
 * acting. Steps share volatile fields and the transition store's preferences, which
 * finishTransition reads back.
 */
package com.amazon.identity.auth.device.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.identity.auth.accounts.P2ATransitionStateMachine$State;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPAndroidWebViewHelper;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.RecordP2AConfirmationEventInput;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.auth.device.attribute.DeviceAttribute;
import com.amazon.identity.auth.device.AccountAddedTask;
import com.amazon.identity.auth.device.TaskDispatcher;
import com.amazon.identity.auth.device.AccountDefaults;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.UriUtils;
import com.amazon.identity.auth.device.AccountData;
import com.amazon.identity.auth.device.endpoint.OpenIdRequest;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.PlatformDeviceAttributes;
import com.amazon.identity.auth.device.AccountRouter;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.DeviceIdentityProvider;
import com.amazon.identity.auth.device.OpenIdRequestBuilder;
import com.amazon.identity.auth.device.AccountIdUtils;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.TokenManagementProvider;
import com.amazon.identity.auth.device.AccountRecord;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.UrlBuilder;
import com.amazon.identity.auth.device.P2AConfirmationStore;
import com.amazon.identity.auth.device.WebViewCookieBase;
import com.amazon.identity.auth.device.PkceChallenge;
import com.amazon.identity.auth.device.PreferenceStore;
import com.amazon.identity.auth.device.AccountMapper;
import com.amazon.identity.auth.device.AccountLinker;
import com.amazon.identity.auth.device.CookieFetcher;
import com.amazon.identity.auth.device.CallbackRegistry2;
import com.amazon.identity.auth.device.Base64Codec;
import com.amazon.identity.auth.device.MetricsHelper;
import com.amazon.identity.auth.device.P2ATransitionStore;
import com.amazon.identity.auth.device.TokenManagerFactory;
import com.amazon.identity.auth.device.P2ATransitionStore2;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * Controller for the P2A migration WebView flow.
 * <p>
 * Handles URL interception for OpenID sign-in redirects and migration callbacks.
 * Registers the account and fires the appropriate callback.
 */
public final class P2AWebViewController extends WebViewCookieBase
{
    /**
     * Query parameter names that handleUrl drops when it copies the intercepted sign-in URL's
     * parameters, so the rebuilt request sets return_to, client id, scope and PKCE values itself
     * instead of carrying the page's values.
     */
    public static final Set OPENID_PARAMS;
    static
    {
        final String[] arr = {
            "openid.return_to", "openid.oa2.client_id", "openid.oa2.scope",
            "openid.oa2.response_type", "openid.oa2.code_challenge",
            "openid.oa2.code_challenge_method", "openid.claimed_id", "openid.identity"
        };
        final HashSet set = new HashSet(arr.length);
        for (final String s : arr)
        {
            // Set.add returns false on a repeat, so a duplicated name fails class initialisation
            // with IllegalArgumentException, and requireNonNull rejects a null entry; both checks
            // run once, when the class loads.
            if (!set.add(Objects.requireNonNull(s)))
            {
                throw new IllegalArgumentException("duplicate element: " + s);
            }
        }
        OPENID_PARAMS = Collections.unmodifiableSet(set);
    }

    /** Guards what the fragments of this flow share when they set it up. */
    public static final Object LOCK = new Object();

    /** True while the flow's WebView is shown; cleared when the fragment's view goes. */
    public final AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Set by getAndSet on the first landing URL so repeated landing redirects start only one
     * registerAccount call; cleared when registration reports back or when no code verifier
     * exists.
     */
    public final AtomicBoolean registrationPending;
    public final AtomicBoolean exitPending;
    /**
     * Once finishTransition sets this, handleUrl consumes every URL, loadUrl stops setting
     * cookies, onAccountRegistered returns at once and later finishTransition calls do nothing.
     */
    public final AtomicBoolean finished;
    /**
     * Read from the bundle and null when absent; when non-empty, each becomes next_url in the
     * success or error bundle respectively.
     */
    public final String clientReturnUrl;
    public final String clientCancelUrl;
    /**
     * Sent with the sign-in request and used by onAccountRegistered to look up the auth portal and
     * panda hosts for the new account.
     */
    public final String migrationDomain;
    public final String clientId;
    public final MAPAccountManager accountManager;
    public final TokenManagementProvider tokenManagement;
    public final Base64Codec sessionStore;
    public final P2ATransitionStore transitionStateStore;
    public final P2ATransitionStore2 providerWriter;
    public final P2AConfirmationStore eventRecorder;
    /**
     * Set only from the registration result; whether it is empty decides success versus the two
     * failure statuses in finishTransition.
     */
    public volatile String directedId;
    public volatile String returnToUrl;
    /**
     * PKCE verifier made when handleUrl rewrites the sign-in request; the landing handler refuses
     * to register without it, because the authorization code can only be redeemed with the
     * verifier matching the challenge that was sent.
     */
    public volatile String codeVerifier;
    /**
     * True only when the landing URL has new_account=1, compared case-insensitively; it goes into
     * the registration options and the stored transition state.
     */
    public volatile boolean isNewAccount;
    public volatile boolean accountAdded;

    public P2AWebViewController(final WebView webView, final Context context,
                                final RemoteCallbackWrapper remoteCallbackWrapper,
                                final RequestContext3 requestContext,
                                final Bundle bundle,
                                final MAPAccountManager accountManager,
                                final TokenManagementProvider tokenManagement,
                                final Base64Codec sessionStore,
                                final P2ATransitionStore transitionStateStore,
                                final P2ATransitionStore2 providerWriter,
                                final P2AConfirmationStore eventRecorder,
                                final CallbackRegistry2 callbackRegistry) {
        super(webView, context, remoteCallbackWrapper, callbackRegistry, requestContext);
        this.registrationPending = new AtomicBoolean(false);
        this.exitPending = new AtomicBoolean(false);
        this.finished = new AtomicBoolean(false);
        this.accountManager = accountManager;
        this.tokenManagement = tokenManagement;
        this.sessionStore = sessionStore;
        this.transitionStateStore = transitionStateStore;
        this.providerWriter = providerWriter;
        this.eventRecorder = eventRecorder;
        this.clientReturnUrl = (bundle != null) ? bundle.getString("client_return_url") : null;
        this.clientCancelUrl = (bundle != null) ? bundle.getString("client_cancel_url") : null;
        // Falls back to a fixed default domain when the bundle is null or lacks the key.
        this.migrationDomain = ((bundle != null) ? bundle.getString("account_migration_domain", ".amazon.com") : ".amazon.com");
        // Built once from the device id and central device type; the same value goes into the
        // sign-in request and the registration options, so the code is redeemed under the client
        // that asked for it.
        this.clientId = OpenIdRequestBuilder.buildClientId(AccountIdUtils.getDeviceId(super.appContext), PlatformDeviceAttributes.getStringDeviceAttribute(this.appContext, DeviceAttribute.CentralDeviceType));
    }

    /**
     * Returns true when the URL is consumed and must not load, false to let the WebView load it;
     * checks run in order: finished, owned domain, complete and cancel paths, sign-in
     * interception, then landing and cancel via java.net.URI.
     */
    public final boolean handleUrl(final WebView webView, final String url)
    {
        LogTags.tag("P2AWebViewController");
        "user".equalsIgnoreCase(Build.TYPE);
        // After the flow has ended every URL is consumed, so the WebView cannot navigate anywhere
        // else.
        if (this.finished.get())
        {
            return true;
        }
        // URLs that fail the owned-domain check are loaded without further inspection.
        if (!UrlCommonUtils.isAmazonOwnedDomain(url))
        {
            return false;
        }
        final Uri parse = Uri.parse(url);
        final String path = parse.getPath();
        // These two paths end the flow directly; only the path is compared, not host or query.
        if ("/ap/maplanding/accountmigration/complete".equals(path))
        {
            this.finishTransition(P2AExitCategory.COMPLETED);
            return true;
        }
        if ("/ap/maplanding/accountmigration/cancel".equals(path))
        {
            this.finishTransition(P2AExitCategory.USER_CANCELLED);
            return true;
        }
        // Interception needs all three conditions; for example a URL with switch_account=signin
        // and ignoreAuthState=1 is rewritten, while ignoreAuthState=0 falls to the else branch.
        if (MAPAndroidWebViewHelper.isInterceptableUrl(url) && "signin".equals(parse.getQueryParameter("switch_account")) && "1".equals(parse.getQueryParameter("ignoreAuthState")))
        {
            final String queryParameter = parse.getQueryParameter("openid.return_to");
            // A missing or foreign return_to ends the flow as an internal error instead of
            // loading; onAccountRegistered later derives its cookie domain from this URL.
            if (TextUtils.isEmpty(queryParameter) || !UrlCommonUtils.isAmazonOwnedDomain(queryParameter))
            {
                Log.w(LogTags.tag("P2AWebViewController"), "return_to URL is missing or not Amazon-owned");
                this.finishTransition(P2AExitCategory.INTERNAL_ERROR);
                return true;
            }
            this.returnToUrl = queryParameter;
            // Each interception makes a fresh PKCE pair and overwrites codeVerifier, so only a
            // code issued for the latest challenge can be redeemed.
            final PkceChallenge pkceChallenge = new PkceChallenge();
            pkceChallenge.generate();
            this.codeVerifier = pkceChallenge.codeVerifier;
            final Bundle bundle = new Bundle();
            // Every other parameter goes into a nested bundle of request parameters; a query with
            // openid.return_to, foo=1 and switch_account=signin keeps foo and switch_account and
            // drops openid.return_to.
            for (final String s : parse.getQueryParameterNames())
            {
                if (!P2AWebViewController.OPENID_PARAMS.contains(s))
                {
                    bundle.putString(s, parse.getQueryParameter(s));
                }
            }
            final Bundle openIdOptions = new Bundle();
            openIdOptions.putString("account_migration_domain", this.migrationDomain);
            openIdOptions.putString("code_challenge", pkceChallenge.challenge);
            // The same method name is sent with the verifier at registration; the two must agree
            // for the code exchange.
            openIdOptions.putString("code_challenge_method", "S256");
            // Asks for a code response; the landing handler reads it from
            // openid.oa2.authorization_code.
            openIdOptions.putBoolean("use_code_response_type", true);
            openIdOptions.putBundle("com.amazon.identity.ap.request.parameters", bundle);
            final OpenIdRequestBuilder openIdRequestBuilder = new OpenIdRequestBuilder(this.clientId, OpenIdRequest.REQUEST_TYPE.SIGN_IN, openIdOptions);
            openIdRequestBuilder.params.put("disableLoginPrepopulate", "1");
            final String signInUrl = openIdRequestBuilder.buildUrl();
            // Cookies are set for the sign-in URL before loading it, so the first request already
            // carries them.
            this.setCookies(signInUrl);
            webView.loadUrl(signInUrl);
            return true;
        }
        else
        {
            // Parsed with java.net.URI through UriUtils; a URL it cannot parse (null) is left to
            // the WebView.
            final URI uri = UriUtils.toUri(url);
            if (uri == null) {
                return false;
            }
            // The landing URL is consumed whether or not registration starts, so duplicates
            // arriving while a registration is pending are swallowed.
            if (TextUtils.equals(uri.getPath(), "/ap/maplanding")) {
                final AccountRecord accountRecord = new AccountRecord(url);
                if (!this.registrationPending.getAndSet(true)) {
                    // Without a verifier the code cannot be redeemed; the pending flag is reset
                    // before the flow ends as an internal error.
                    if (TextUtils.isEmpty(this.codeVerifier)) {
                        Log.e(LogTags.tag("P2AWebViewController"), "Code verifier is null - PKCE sign-in flow was not initiated");
                        this.registrationPending.set(false);
                        this.finishTransition(P2AExitCategory.INTERNAL_ERROR);
                    }
                    else {
                        final Bundle registrationOptions = new Bundle();
                        // Read from the landing URL's query map; this method does not check that
                        // the code is present.
                        registrationOptions.putString("authorization_code", (String)accountRecord.queryParameters.get("openid.oa2.authorization_code"));
                        registrationOptions.putString("code_verifier", this.codeVerifier);
                        registrationOptions.putString("code_challenge_method", "S256");
                        registrationOptions.putString("client_id", this.clientId);
                        // The account is added as primary with its account-added broadcast
                        // suppressed; finishTransition dispatches an AccountAddedTask instead when
                        // broadcast_pending was stored as true.
                        registrationOptions.putBoolean("com.amazon.dcp.sso.AddAccount.options.AddAsPrimary", true);
                        registrationOptions.putBoolean("com.amazon.identity.suppress_account_added_broadcast", true);
                        this.isNewAccount = "1".equalsIgnoreCase((String)accountRecord.queryParameters.get("new_account"));
                        registrationOptions.putBoolean("com.amazon.identity.auth.device.accountManager.newaccount", this.isNewAccount);
                        this.accountManager.registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, registrationOptions, new RegistrationCallback(this));
                    }
                }
                return true;
            }
            if (UriUtils.isCancelUri(uri))
            {
                this.finishTransition(P2AExitCategory.USER_CANCELLED);
                return true;
            }
            return false;
        }
    }

    /**
     * A page the WebView is about to load itself: while the flow runs, the page's domain gets the
     * frc and map-md cookies first.
     */
    public final void loadUrl(final String url) {
        // Cookies are only set while the view is running and the flow has not finished.
        if (this.running.get() && !this.finished.get()) {
            this.setCookies(url);
        }
    }

    /**
     * Continues after registration: saves endpoints, writes the transition state, then either
     * fetches cookies for the return_to domain or finishes as completed; broadcastPending is
     * stored so finishTransition can dispatch the account-added task.
     */
    public static void onAccountRegistered(final P2AWebViewController p2AWebViewController, final Bundle bundle, final boolean broadcastPending) {
        if (p2AWebViewController.finished.get()) {
            return;
        }
        p2AWebViewController.registrationPending.set(false);
        final String string = bundle.getString("com.amazon.dcp.sso.property.account.acctId");
        // An empty id is normalised to null; with no id the flow fails as internal error and
        // finishTransition reports failure before the account was added.
        p2AWebViewController.directedId = (TextUtils.isEmpty(string) ? null : string);
        if (TextUtils.isEmpty(p2AWebViewController.directedId)) {
            Log.e(LogTags.tag("P2AWebViewController"), "Registration succeeded but no directed ID in result");
            p2AWebViewController.finishTransition(P2AExitCategory.INTERNAL_ERROR);
            return;
        }
        final String directedId = p2AWebViewController.directedId;
        // Endpoint hosts derived from the migration domain are stored with the account, keeping
        // its later requests in the environment used for sign-in.
        final String authPortalHostFromPartialDomain = EnvironmentUtils.getInstance().getAuthPortalHostFromPartialDomain(p2AWebViewController.migrationDomain);
        final String pandaHost = EnvironmentUtils.getInstance().getPandaHost(p2AWebViewController.migrationDomain);
        final AccountData accountData = new AccountData(directedId, null, null, null);
        accountData.userData.put("key_auth_portal_endpoint", authPortalHostFromPartialDomain);
        accountData.userData.put("key_panda_endpoint", pandaHost);
        final String authDomain = UrlBuilder.domainFromHost(authPortalHostFromPartialDomain);
        accountData.userData.put("authDomain", authDomain);
        accountData.userData.put("x-amzn-identity-auth-domain", pandaHost);
        p2AWebViewController.sessionStore.saveAccountData(accountData);
        final P2ATransitionStore transitionStateStore = p2AWebViewController.transitionStateStore;
        final String directedId2 = p2AWebViewController.directedId;
        final boolean isNewAccount = p2AWebViewController.isNewAccount;
        // All four keys are put in one editor and committed together; finishTransition later reads
        // broadcast_pending and is_new_account back from this store.
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("target_directed_id", directedId2);
        linkedHashMap.put("is_new_account", String.valueOf(isNewAccount));
        linkedHashMap.put("broadcast_pending", String.valueOf(broadcastPending));
        linkedHashMap.put("state", P2ATransitionStateMachine$State.ACCOUNT_ADDED.name());
        final PreferenceStore lkvs = transitionStateStore.prefs;
        final SharedPreferences.Editor edit = lkvs.prefs.edit();
        for (final Map.Entry<String, String> entry : linkedHashMap.entrySet())
        {
            edit.putString(entry.getKey(), entry.getValue());
        }
        // A failed commit is only logged; the flow goes on, and finishTransition reads whatever
        // the store still holds, parsing an absent flag as false.
        if (!edit.commit())
        {
            final String string2 = "Failed to set keys in the local key value store " + lkvs.storeName;
            Log.e(LogTags.tag("LocalKeyValueStore"), string2);
        }
        p2AWebViewController.accountAdded = true;
        // With a return_to URL, cookies for its domain are fetched and CookieFetchCallback
        // receives the result; without one the flow completes immediately.
        if (!TextUtils.isEmpty(p2AWebViewController.returnToUrl)) {
            try {
                final String cookieDomain = UrlBuilder.domainFromHost(new URL(p2AWebViewController.returnToUrl).getHost());
                final TokenManagementProvider tokenManagement2 = p2AWebViewController.tokenManagement;
                final String directedId3 = p2AWebViewController.directedId;
                final Bundle cookieOptions = new Bundle();
                final CookieFetchCallback cookieFetchCallback = new CookieFetchCallback(p2AWebViewController);
                final RequestContext3 requestContext3 = new RequestContext3("InternalTokenManagement:GetCookies");
                final CookieFetcher cookieFetcher;
                // The cookie fetcher is created lazily under the provider's lock, so concurrent
                // callers share one instance.
                synchronized (tokenManagement2)
                {
                    if (tokenManagement2.cookieFetcher == null) {
                        tokenManagement2.cookieFetcher = TokenManagerFactory.createTokenManager(tokenManagement2.context);
                    }
                    cookieFetcher = tokenManagement2.cookieFetcher;
                }
                cookieFetcher.getCookies(directedId3, cookieDomain, cookieOptions, MetricsHelper.createRegistrationErrorResult(requestContext3, cookieFetchCallback), requestContext3);
            }
            catch (MalformedURLException ex) {
                // A malformed return_to still completes the flow, since the account has already
                // been added.
                Log.e(LogTags.tag("P2AWebViewController"), "Post auth url is malformed", ex);
                p2AWebViewController.finishTransition(P2AExitCategory.COMPLETED);
            }
        }
        else {
            p2AWebViewController.finishTransition(P2AExitCategory.COMPLETED);
        }
    }

    /**
     * Builds one result bundle and passes it to onSuccess or onError, when a callback wrapper
     * exists, then dispatches any pending account-added task and releases the fragment's callback
     * entry.
     */
    public final void finishTransition(final P2AExitCategory p2AExitCategory)
    {
        final boolean success = p2AExitCategory.isSuccess();
        Objects.toString(this.transitionStateStore.readState());
        p2AExitCategory.toString();
        LogTags.tag("P2AWebViewController");
        // getAndSet lets only the first caller proceed, so the WebView path and the registration
        // or cookie callbacks cannot both report.
        if (this.finished.getAndSet(true))
        {
            return;
        }
        this.exitPending.set(false);
        // Flags are read before the failure branch may clear the store; an absent key parses as
        // false.
        final boolean parseBoolean = Boolean.parseBoolean(this.transitionStateStore.prefs.prefs.getString("broadcast_pending", "false"));
        final boolean parseBoolean2 = Boolean.parseBoolean(this.transitionStateStore.prefs.prefs.getString("is_new_account", "false"));
        final Bundle bundle = new Bundle();
        // Success needs a success category and a directed id; for example the complete path hit
        // before registration ran leaves directedId null and is reported as INTERNAL_ERROR below.
        if (success && !TextUtils.isEmpty(this.directedId))
        {
            bundle.putString("transition_status", "MIGRATION_COMPLETED");
            bundle.putString("directed_id_after_migration", this.directedId);
            if (!TextUtils.isEmpty(this.clientReturnUrl))
            {
                bundle.putString("next_url", this.clientReturnUrl);
            }
            // With no stored source id the record write is skipped and only a warning metric is
            // logged.
            final String sourceAccountId = this.transitionStateStore.prefs.prefs.getString("source_directed_id", null);
            if (sourceAccountId != null) {
                // Any failure writing the record or confirmation is caught and logged with a
                // metric; success is still reported.
                try {
                    final long currentTimeMillis = System.currentTimeMillis();
                    final Object[] array = {this.directedId};
                    final ArrayList list = new ArrayList(1);
                    final Object o = array[0];
                    Objects.requireNonNull(o);
                    list.add(o);
                    final List targetDirectedIds = Collections.unmodifiableList(list);
                    final P2ATransitionStore2 providerWriter = this.providerWriter;
                    // The URI path ends with the source id, and the record lists the new directed
                    // id as its only target, so an id d is stored as the JSON array ["d"].
                    final Uri withAppendedPath = Uri.parse("content://p2a_transition/".concat(sourceAccountId));
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("source_account_id", sourceAccountId);
                    contentValues.put("target_directed_ids", new JSONArray(targetDirectedIds).toString());
                    contentValues.put("change_timestamp", Long.valueOf(currentTimeMillis));
                    providerWriter.insert(withAppendedPath, contentValues);
                    // The confirmation is stamped one millisecond after the record's change timestamp.
                    final String action = RecordP2AConfirmationEventInput.Action.CONFIRMED.name();
                    final String transitionId = "";
                    this.eventRecorder.saveConfirmation(1L + currentTimeMillis, sourceAccountId, action, transitionId);
                }
                catch (final Exception ex) {
                    Log.w(LogTags.tag("P2AWebViewController"), "P2A record write failed; migration still reported as success", ex);
                    MetricsHelper.recordMetric("P2ASessionContinuity:TransitionRecordWriteFailed");
                }
            }
            else {
                LogTags.warnWithMetric("P2AWebViewController", "Source directed ID is null at transition complete; skipping P2A record write", "P2ASessionContinuity:TransitionRecordSkipped:NullSourceAccountId");
            }
            // The success callback fires before the stored state is set to COMPLETE.
            if (this.callbackWrapper != null)
            {
                this.callbackWrapper.onSuccess(bundle);
            }
            this.transitionStateStore.prefs.setString("state", P2ATransitionStateMachine$State.COMPLETE.name());
        }
        else
        {
            // A success category that reached here lacked a directed id, so it is reported as
            // INTERNAL_ERROR rather than success.
            final P2AExitCategory p2AExitCategory2 = success ? P2AExitCategory.INTERNAL_ERROR : p2AExitCategory;
            bundle.putBundle("error", MAPErrorCallbackHelper.getErrorBundle(p2AExitCategory2.getMapError(), null));
            bundle.putString("com.amazon.identity.auth.p2a.failure_reason", p2AExitCategory2.getMetricReason());
            // If an account was already added, the client gets its directed id and the store is
            // kept; otherwise the transition store is cleared entirely.
            if (!TextUtils.isEmpty(this.directedId))
            {
                bundle.putString("transition_status", "MIGRATION_FAILED_AFTER_ACCOUNT_ADDED");
                bundle.putString("directed_id_after_migration", this.directedId);
            }
            else
            {
                bundle.putString("transition_status", "MIGRATION_FAILED_BEFORE_ACCOUNT_ADDED");
                this.transitionStateStore.prefs.clear();
            }
            if (!TextUtils.isEmpty(this.clientCancelUrl))
            {
                bundle.putString("next_url", this.clientCancelUrl);
            }
            if (this.callbackWrapper != null)
            {
                this.callbackWrapper.onError(bundle);
            }
        }
        // Fire the pending account-added broadcast task.
        if (parseBoolean && this.directedId != null)
        {
            final AppContext context = this.appContext;
            final AccountMapper accountMapper = AccountMapper.getInstance(context);
            final AccountRouter accountRouter = DeviceIdentityProvider.getAccountRouter(this.appContext);
            final String directedId = this.directedId;
            final List defaults = AccountDefaults.defaults;
            AccountLinker.linkAccount(context, new MAPAccountManager(context).getAccount());
            // is_new_account read from the store at the start is passed to the task.
            TaskDispatcher.dispatch(new AccountAddedTask(context, directedId, accountMapper, accountRouter, parseBoolean2, null));
            // On failure the stored broadcast flag is reset to false after dispatch; on success it
            // stays as stored.
            if (!success) {
                this.transitionStateStore.prefs.setString("broadcast_pending", String.valueOf(false));
            }
        }
        // Runs for every outcome, once, releasing the entry under this flow's callback registry
        // id.
        AuthFragment.release(this.callbackRegistry.id);
    }

}
