/*
 * Keeps the app's age classification in step with a customer age signal and tells a registered
 * listener when the classification changes. setAgeSignal runs on a worker thread. It stores the
 * signal and the actor extras, may switch the app into sealed isolated mode, then forces a token
 * refresh. If that refresh fails or is answered from cache, it falls back to a classification
 * computed from the stored signal. updateAgeClassification is the common sink: it writes the new
 * value, forces a cookie refresh for token-refresh changes, notifies the listener under a lock,
 * and isolates the app when it is not eligible for full single sign-on. One process-wide instance,
 * obtained through getInstance, shares the boundaries, the listener and the collaborator objects.
 */
package com.amazon.identity.auth.device.age;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.accounts.AppAccountManager;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.MAPSettings;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.UrlUtils;
import com.amazon.identity.auth.device.framework.IsolatedModeSwitcher;
import com.amazon.identity.auth.device.framework.sso.SingleSignOnEligibilityChecker;
import com.amazon.identity.auth.device.ActorDataStore;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.token.TokenFetcher;
import com.amazon.identity.auth.device.AgeClassificationDelegate;
import com.amazon.identity.auth.device.CallbackWrapper;
import com.amazon.identity.auth.device.MainThreadExecutor;
import com.amazon.identity.auth.device.CallbackFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AgeClassificationLogic implements AgeClassificationDelegate {
    /**
     * Default boundary values, paired with the three classifications below; they are used only
     * when the store has no saved boundaries.
     */
    private static final List<Integer> ageBoundaryValues = Arrays.asList(13, 18);
    private static final List<MAPAgeClassificationManager.AgeClassification> ageClassifications =
            Arrays.asList(
            MAPAgeClassificationManager.AgeClassification.CHILD,

            MAPAgeClassificationManager.AgeClassification.TEEN,
            MAPAgeClassificationManager.AgeClassification.ADULT);

    private final Context context;
    private final AgeClassificationStore ageStore;
    /**
     * Allows at most one cookie refresh at a time in updateAgeClassification; a call that finds it
     * already set skips the refresh instead of waiting.
     */
    private final AtomicBoolean cookieRefreshInProgress = new AtomicBoolean(false);
    private final MAPSettings settings;
    /**
     * The account manager, actor store and token fetcher are not final because setAgeSignal
     * replaces them with freshly fetched instances after the app switches to isolated mode.
     */
    private AppAccountManager accountManager;
    private ActorDataStore actorStore;
    private TokenFetcher tokenManager;
    private AgeBoundaries boundaries;
    /**
     * Holds at most one listener; setting a new one replaces the previous one, and a null value
     * means no notifications are sent.
     */
    private final AtomicReference<MAPAgeClassificationManager.AgeClassificationListener>
            ageListener = new AtomicReference<MAPAgeClassificationManager.AgeClassificationListener>();
    private final SingleSignOnEligibilityChecker ssoEligibilityChecker;
    private static volatile AgeClassificationLogic instance = null;

    /**
     * Creates the instance lazily on first use; later calls ignore the passed context and return
     * the same object.
     */
    public static synchronized AgeClassificationLogic getInstance(final Context context) {
        if (instance == null) {
            instance = new AgeClassificationLogic(context);
        }
        return instance;
    }

    /**
     * Always replaces the instance. Any listener registered on the previous instance is not
     * carried over, and callers holding the old reference keep using it.
     */
    public static synchronized void initialize(final Context context) {
        instance = new AgeClassificationLogic(context);
    }

    private AgeClassificationLogic(final Context context) {
        this(context,
                AppAccountManager.getInstance(context),
                ActorDataStore.getInstance(context),
                new AgeClassificationStore(context),
                TokenFetcher.getInstance(context),
                new SingleSignOnEligibilityChecker(context),
                new MAPSettings(context));
    }

    private AgeClassificationLogic(final Context context,
                                   final AppAccountManager accountManager,
                                   final ActorDataStore actorStore,
                                   final AgeClassificationStore ageStore,
                                   final TokenFetcher tokenManager,
                                   final SingleSignOnEligibilityChecker ssoEligibilityChecker,
                                   final MAPSettings settings) {
        this.context = context;
        this.ageStore = ageStore;
        this.accountManager = accountManager;
        this.actorStore = actorStore;
        this.tokenManager = tokenManager;
        this.settings = settings;
        // Boundaries saved by updateAgeBoundaries take precedence; the defaults apply only when
        // the store returns null.
        this.boundaries = this.ageStore.getAgeBoundaries();
        if (this.boundaries == null) {
            this.boundaries = new AgeBoundaries(AgeClassificationLogic.ageClassifications,
                    AgeClassificationLogic.ageBoundaryValues);
        }
        this.ssoEligibilityChecker = ssoEligibilityChecker;
    }

    /**
     * Runs on a background thread and completes the returned future from there; any exception is
     * delivered as INTERNAL_ERROR rather than thrown to the caller.
     */
    @Override
    public MAPFuture<Bundle> setAgeSignal(final Integer lowerBound,
                                          final Integer upperBound,
                                          final Bundle extras,
                                          final Callback callback)
    {
        // The future is returned at once and completed later by the worker thread, with either an
        // empty bundle or an error bundle.
        final CallbackFuture future = new CallbackFuture(callback);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The mapping key, PCA-aware flag and program id are stored before the actor
                    // is resolved below, because resolveActorId reads them back from the store. An
                    // extra that is absent or empty is stored as null or false.
                    AgeClassificationLogic.this.ageStore.setActorMappingKey(
                            AgeClassificationLogic.getActorMappingValue(AgeClassificationLogic.this, extras));
                    AgeClassificationLogic.this.ageStore.setPcaAware(
                            AgeClassificationLogic.isPcaAware(AgeClassificationLogic.this, extras));
                    AgeClassificationLogic.this.ageStore.setProgramId(
                            AgeClassificationLogic.getProgramId(AgeClassificationLogic.this, extras));

                    // The caller's bounds are turned into a signal using the current boundaries
                    // and persisted. updateAgeFromSignal reads this stored signal back when it
                    // falls back to local classification.
                    final AgeSignal ageSignal =
                            AgeSignal.getAgeSignalForBoundary(lowerBound, upperBound,
                                    AgeClassificationLogic.this.boundaries);

                    AgeClassificationLogic.this.ageStore.setAgeSignal(ageSignal);

                    // True only when the app was actually switched to sealed isolated mode. In
                    // that case the account manager, actor store and token fetcher are fetched
                    // again, so the lookups that follow use instances obtained after the switch.
                    if (AgeClassificationLogic.applyAgeSignal(AgeClassificationLogic.this, ageSignal)) {
                        AgeClassificationLogic.setAccountManager(AgeClassificationLogic.this,
                                AppAccountManager.getInstance(
                                        AgeClassificationLogic.getContext(AgeClassificationLogic.this)));
                        AgeClassificationLogic.setActorStore(AgeClassificationLogic.this,
                                ActorDataStore.getInstance(
                                        AgeClassificationLogic.getContext(AgeClassificationLogic.this)));
                        AgeClassificationLogic.setTokenManager(AgeClassificationLogic.this,
                                TokenFetcher.getInstance(
                                        AgeClassificationLogic.getContext(AgeClassificationLogic.this)));
                    }

                    // With no account for this package there is nothing to refresh, so the
                    // classification is derived locally with null account and actor.
                    final String accountId =
                            AgeClassificationLogic.getAccountManager(AgeClassificationLogic.this).getAccountForPackage(
                                    AgeClassificationLogic.getContext(AgeClassificationLogic.this).getPackageName());
                    final String actorId =
                            AgeClassificationLogic.getActorIdFromBundle(AgeClassificationLogic.this, extras);

                    if (!TextUtils.isEmpty(accountId)) {
                        try {
                            // Waits at most 15 seconds for the forced token refresh; a timeout or
                            // failure throws and is handled by the catch below.
                            final Bundle tokenBundle =
                                    (Bundle) AgeClassificationLogic.this.refreshAgeTokens(
                                            accountId, actorId).get(15, TimeUnit.SECONDS);
                            // Bundle.getInt returns 0 for a missing key, so a result without
                            // either error code counts as success.
                            final boolean errorOccurredGettingToken =
                                    tokenBundle.getInt("com.amazon.map.error.errorCode") != 0 ||
                                    tokenBundle.getInt("com.amazon.dcp.sso.ErrorCode") != 0;

                            // A token served from cache was not reissued with the new signal, so
                            // it is treated like a failure and the classification is computed
                            // locally.
                            if (errorOccurredGettingToken || tokenBundle.getBoolean("access_token_from_cache")) {
                                LogTags.error(
                                        "AgeClassificationLogic",
                                        "Get token returned error or got from cache, Falling back to local classification");
                                AgeClassificationLogic.this.updateAgeFromSignal(
                                        accountId, actorId,
                                        SetAgeOrigin.TOKEN_REFRESH);
                            }
                        } catch (Exception e) {
                            LogTags.error("AgeClassificationLogic",
                                    "Fail to get token, which may indicate that AgeClassification was not " +
                                            "updated. Falling back to local classification", e);
                            AgeClassificationLogic.this.updateAgeFromSignal(
                                    accountId, actorId, SetAgeOrigin.TOKEN_REFRESH);
                        }
                    } else {
                        AgeClassificationLogic.this.updateAgeFromSignal(null, null, SetAgeOrigin.TOKEN_REFRESH);
                    }

                    // The classification from the raw bounds is also stored with null account and
                    // actor, which is a value kept apart from any account's entry. This happens
                    // regardless of the refresh outcome.
                    final MAPAgeClassificationManager.AgeClassification lastAgeClassification =
                            AgeClassificationLogic.getBoundaries(AgeClassificationLogic.this).getAgeClassification(
                                    lowerBound,
                                    upperBound);

                    AgeClassificationLogic.getAgeStore(AgeClassificationLogic.this).setAgeClassification(null, null, lastAgeClassification);
                    future.onSuccess(new Bundle());
                } catch (Exception e) {
                    LogTags.error("AgeClassificationLogic", "Internal exceptions occurs", e);
                    Bundle error = MAPErrorCallbackHelper.getErrorBundle(
                            MAPError.CommonError.INTERNAL_ERROR, e.getMessage());
                    future.onError(error);
                }
            }
        }).start();

        return future;
    }

    @Override
    public MAPAgeClassificationManager.AgeClassification getAgeClassification(final Bundle bundle) {
        // Looks up the entry for this package's account and the actor resolved from the bundle;
        // either may be null.
        final String accountId = this.accountManager.getAccountForPackage(this.context.getPackageName());
        final String actorId = this.resolveActorId(bundle);
        return this.ageStore.getAgeClassification(accountId, actorId);
    }

    @Override
    public void setAgeClassificationListener(final MAPAgeClassificationManager.AgeClassificationListener listener) {
        this.ageListener.set(listener);
    }

    @Override
    public void removeAgeClassificationListener() {
        this.ageListener.set(null);
    }

    /**
     * Returns whatever the store holds, which may be null or NO_SIGNAL when no signal was set.
     */
    public AgeSignal getAgeSignal() {
        return this.ageStore.getAgeSignal();
    }

    public void updateAgeClassification(final String accountId,
                                        final String actorId,
                                        final MAPAgeClassificationManager.AgeClassification newAgeClassification,
                                        final SetAgeOrigin origin)
            throws AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException {
        // The previous value is read before it is overwritten so that a change can be detected;
        // enum identity comparison is enough for that.
        final MAPAgeClassificationManager.AgeClassification lastAgeClassification =
                this.ageStore.getAgeClassification(accountId, actorId);
        this.ageStore.setAgeClassification(accountId, actorId, newAgeClassification);
        final boolean ageClassificationUpdated =
                lastAgeClassification != newAgeClassification;
        Objects.toString(lastAgeClassification);
        Objects.toString(newAgeClassification);
        LogTags.info("AgeClassificationLogic");
        if (ageClassificationUpdated) {
            if (accountId != null) {
                // Only the caller that wins the flag refreshes cookies, and only for TOKEN_REFRESH
                // changes. Other origins take and release the flag without refreshing.
                if (this.cookieRefreshInProgress.compareAndSet(false, true)) {
                    try {
                        if (origin == SetAgeOrigin.TOKEN_REFRESH) {
                            // Waits up to 15 seconds. Cookie errors and timeouts are only logged,
                            // so the classification update itself still completes.
                            this.refreshCookies(accountId, actorId).get(15, TimeUnit.SECONDS);
                        }
                    }
                    catch (Exception e) {
                        LogTags.info("AgeClassificationLogic", "Error updating cookies on age change", e);
                    }
                    finally {
                        // Released in finally so that a failed or timed-out refresh does not block
                        // later refreshes.
                        this.cookieRefreshInProgress.set(false);
                    }
                }
                else {
                    LogTags.info("AgeClassificationLogic");
                }
            }
            final MAPAgeClassificationManager.AgeClassificationListener listener =
                    ageListener.get();
            if (listener != null) {
                // Locks the instance and reads the stored value again. If another thread has
                // stored a different classification since this call wrote its own, the stored
                // value no longer equals newAgeClassification and the listener is skipped.
                synchronized (this) {
                    final MAPAgeClassificationManager.AgeClassification storedAgeClassification =
                            this.ageStore.getAgeClassification(accountId, actorId);
                    String.format(
                            "Before Listener checks - lastAC %s, newAC: %s, storedAC: %s",
                            lastAgeClassification, newAgeClassification, storedAgeClassification);
                    LogTags.info("AgeClassificationLogic");
                    if (newAgeClassification != null && lastAgeClassification != newAgeClassification
                            && storedAgeClassification == newAgeClassification) {
                        final boolean isActive = this.isActiveUser(accountId, actorId);
                        final boolean isSwitching = this.actorStore.isActorSwitchInProgress(accountId);
                        final boolean isRegister = (origin == SetAgeOrigin.REGISTER);
                        String.format(
                                "Listener checks - isActive: %s, isSwitching: %s, isRegister: %s",
                                isActive, isSwitching, isRegister);
                        LogTags.info("AgeClassificationLogic");
                        // Notifies only when the change concerns the active account and actor,
                        // when an actor switch is in progress, or during registration. For
                        // example, an update for a non-current actor outside a switch or
                        // registration is stored but not reported.
                        if (isActive || isSwitching || isRegister) {
                            String.format(
                                    "Invoking listener for account: %s, actor: %s, previous age " +
                                            "classification: %s, new age classification: %s",
                                    accountId, actorId, lastAgeClassification, newAgeClassification);
                            LogTags.info("AgeClassificationLogic");
                            listener.onAgeClassificationChanged(lastAgeClassification, newAgeClassification);
                        } else {
                            LogTags.info("AgeClassificationLogic");
                        }
                    }
                    else if (newAgeClassification == null) {
                        LogTags.info("AgeClassificationLogic");
                    }
                    else if (lastAgeClassification == newAgeClassification) {
                        LogTags.info("AgeClassificationLogic");
                    }
                    else if (storedAgeClassification != newAgeClassification) {
                        LogTags.warn("AgeClassificationLogic",
                                "Listener not invoked - race condition detected, storedAC != newAC");
                    }
                }
            } else {
                LogTags.warn("AgeClassificationLogic", "Listener not invoked - no listener registered");
            }
        }
        // A change scoped to an actor passes a null classification to the eligibility check; an
        // account-level change passes the new value.
        MAPAgeClassificationManager.AgeClassification age = newAgeClassification;
        if (!TextUtils.isEmpty(actorId)) {
            age = null;
        }
        // An app that is ineligible for full single sign-on is moved to sealed isolated mode; this
        // runs whether or not the classification changed.
        if (!this.ssoEligibilityChecker.isEligible(SingleSignOnEligibilityChecker.SSOType.FULL_SSO, age)) {
            LogTags.info("AgeClassificationLogic");
            if (IsolatedModeSwitcher.switchAppToSealedIsolatedMode(this.context)) {
                LogTags.info("AgeClassificationLogic", "App was switched to sealed isolation mode due to age classification: " + this.context.getPackageName());
            }
        }
    }

    public void updateAgeFromSignal(final String accountId,
                                    final String actorId,
                                    final SetAgeOrigin origin)
            throws AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException {
        // A missing signal is treated as ADULT. For example, an app that never called setAgeSignal
        // is classified from the ADULT signal.
        AgeSignal customerSignal = this.getAgeSignal();
        if (customerSignal == AgeSignal.NO_SIGNAL) {
            customerSignal = AgeSignal.ADULT;
            LogTags.info("AgeClassificationLogic");
        }
        Objects.toString(customerSignal);
        LogTags.info("AgeClassificationLogic");
        MAPAgeClassificationManager.AgeClassification age =
                customerSignal.getAgeClassification();
        // With a known account the stored value is taken into account: a signal that maps to no
        // classification keeps the stored one, and otherwise both are combined by
        // AgeClassificationMerger. Without an account the signal's value is used as is.
        if (!TextUtils.isEmpty(accountId)) {
            final MAPAgeClassificationManager.AgeClassification oldAge =
                    this.ageStore.getAgeClassification(accountId, actorId);
            if (age == null) {
                age = oldAge;
            } else if (oldAge != null) {
                age = AgeClassificationMerger.merge(age, oldAge);
            }
        }
        this.updateAgeClassification(accountId, actorId, age, origin);
    }

    /**
     * A null classification means "derive it from the stored signal"; storage argument errors are
     * logged and swallowed, so this method never throws that exception.
     */
    public void updateAgeClassificationSafely(final String accountId,
                                              final String actorId,
                                              final MAPAgeClassificationManager.AgeClassification ageClassification,
                                              final SetAgeOrigin origin) {
        try {
            if (ageClassification == null) {
                this.updateAgeFromSignal(accountId, actorId, origin);
            } else {
                this.updateAgeClassification(accountId, actorId, ageClassification, origin);
            }
        } catch (AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException exception) {
            LogTags.error("AgeClassificationLogic", "Unable to set age classification, this should not happen!");
        }
    }

    @Override
    public MAPAgeClassificationManager.AgeSignalCategory getAgeSignalCategory() {
        // A null stored signal maps to the NO_SIGNAL category instead of failing.
        final AgeSignal signal = this.ageStore.getAgeSignal();
        return (signal == null)
                ? MAPAgeClassificationManager.AgeSignalCategory.NO_SIGNAL
                : signal.getAgeSignalCategory();
    }

    public void updateActorMapping(final String accountId, final String actorId) {
        // A non-empty actor id updates the actor-level mapping; a null or empty one falls back to
        // the account-level mapping.
        if (!TextUtils.isEmpty(actorId)) {
            this.ageStore.updateActorMapping(accountId, actorId);
        } else {
            this.ageStore.updateAccountMapping(accountId);
        }
    }

    public void updateAgeBoundaries(final ArrayList classifications,
                                    final ArrayList values) {
        try {
            // If the constructor throws, the previous boundaries stay in place. The field is
            // assigned before the store write, so a failing store write leaves the new boundaries
            // in memory only.
            this.boundaries = new AgeBoundaries(classifications, values);
            this.ageStore.setAgeBoundaries(this.boundaries);
            Objects.toString(this.boundaries.getClassifications());
            Objects.toString(this.boundaries.getBoundaryValues());
            LogTags.info("AgeClassificationLogic");
        } catch (Exception e) {
            LogTags.warn(
                    "AgeClassificationLogic",
                    "Error when updating age boundaries: " + e);
        }
    }

    public boolean isActiveUser(final String targetAccount,
                                final String targetActor) {
        // The current actor is resolved with no parameters, so only the stored program id, mapping
        // key and current-actor flag decide it.
        final String currentActiveAccount =
                this.accountManager.getAccountForPackage(this.context.getPackageName());
        final String currentActiveActor = this.resolveActorId((Bundle) null);
        // TextUtils.equals treats two nulls as equal, so with no account on the device an update
        // for a null account and actor counts as the active user.
        final boolean result =
                TextUtils.equals(currentActiveAccount, targetAccount)
                        && TextUtils.equals(currentActiveActor, targetActor);
        String.format("isActiveUser - currentAccount: %s, currentActor: %s, " +
                        "incomingAccount: %s, incomingActor: %s, result: %s",
                currentActiveAccount, currentActiveActor,
                targetAccount, targetActor, result);
        LogTags.info("AgeClassificationLogic");
        return result;
    }

    private String resolveActorId(final Bundle params) {
        // Without an account for this package no actor can be resolved, so null is returned before
        // any actor lookups.
        final String accountId = this.accountManager.getAccountForPackage(this.context.getPackageName());
        if (TextUtils.isEmpty(accountId)) {
            LogTags.info("AgeClassificationLogic");
            return null;
        }
        Bundle localParams;
        if (params == null) {
            // Works on a copy so that filling in the stored mapping key below never changes the
            // caller's bundle.
            localParams = new Bundle();
        } else {
            localParams = new Bundle(params);
        }
        final String storedPcyByMapping = this.ageStore.getActorMappingKey();
        final String pcyByParam = getBundleString("key_program_id", localParams);
        final String pcyByStore = this.ageStore.getProgramId();
        final boolean currentActorFlag = this.ageStore.isCurrentActorEnabled();
        final boolean pcaAwareFlag = localParams.getBoolean("key_is_pca_aware", false);

        // First choice is a program id, preferring the parameter over the stored one. The actor
        // mapped to that program wins, and the remaining rules apply only if no actor is found for
        // it.
        if (!TextUtils.isEmpty(pcyByParam) || !TextUtils.isEmpty(pcyByStore)) {
            final String pcyCode = TextUtils.isEmpty(pcyByParam) ? pcyByStore : pcyByParam;
            final String actorId = this.actorStore.getActorIdForProgram(accountId, pcyCode);
            LogTags.info("AgeClassificationLogic");
            if (!TextUtils.isEmpty(actorId)) {
                return actorId;
            }
        }

        // The stored mapping key is used only when the bundle has no non-empty key of its own.
        if (!TextUtils.isEmpty(storedPcyByMapping)) {
            if (TextUtils.isEmpty(localParams.getString("actor_mapping_key"))) {
                localParams.putString("actor_mapping_key", storedPcyByMapping);
            }
        }
        final String mappingKey = getBundleString("actor_mapping_key", localParams);
        // Second choice is the actor under the mapping key. Its result is returned even if null,
        // so the current-actor rule is not tried once a key exists.
        if (!TextUtils.isEmpty(mappingKey)) {
            final Bundle actorMapping = this.actorStore.getActorMapping(accountId, mappingKey);
            final String mappedActorId = actorMapping.getString("actor_id");
            LogTags.info("AgeClassificationLogic");
            return mappedActorId;
        } else if (currentActorFlag || pcaAwareFlag) {
            final Bundle actorInfo = this.actorStore.getActorMapping(accountId,
                    "com.amazon.identity.auth.device.current.actor");
            final String currentActorId = actorInfo.getString("actor_id");
            LogTags.info("AgeClassificationLogic");
            return currentActorId;
        }

        LogTags.info("AgeClassificationLogic");
        return null;
    }

    /**
     * Forces fresh cookies for the account, or for the actor when one is given. The returned
     * future completes with the cookie result.
     */
    public CallbackFuture refreshCookies(final String accountId, final String actorId) {
        final Bundle cookieOptions = new Bundle();
        cookieOptions.putBoolean("com.amazon.identity.auth.device.api.cookiekeys.options.forcerefresh",
                true);
        // An empty configured domain falls back to ".amazon.com"; otherwise the configured domain
        // is used with its "www" prefix removed.
        final String domainInSettings = this.settings.getDomain();
        String domain;
        if (TextUtils.isEmpty(domainInSettings)) {
            domain = ".amazon.com";
        } else {
            // Reading the field triggers UrlUtils class initialization
            int classInit = UrlUtils.CLASS_INIT;
            domain = EnvironmentUtils.getInstance().getDomainWithoutWWW(domainInSettings);
        }
        final RequestContext3 metricsRecorder =
                new RequestContext3("AgeClassificationLogic:forceRefreshCookies");
        if (TextUtils.isEmpty(actorId)) {
            return this.tokenManager.getCookies(
                    accountId,
                    domain,
                    cookieOptions,
                    CallbackWrapper.wrap(metricsRecorder, null),
                    metricsRecorder);
        }
        return this.tokenManager.getActorCookies(
                cookieOptions,
                CallbackWrapper.wrap(metricsRecorder, null),
                metricsRecorder,
                accountId,
                actorId,
                domain);
    }

    /**
     * Forces a new OAuth access token and sends the stored signal as text under
     * request_age_signal. A null signal is sent as the string "null".
     */
    public CallbackFuture refreshAgeTokens(final String accountId, final String actorId) {
        final Bundle options = new Bundle();
        options.putBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken",
                true);
        final AgeSignal signal = this.ageStore.getAgeSignal();
        options.putString("request_age_signal", String.valueOf(signal));

        // An empty actor requests the package's account token; otherwise it requests the actor
        // token for the same package.
        if (TextUtils.isEmpty(actorId)) {
            return this.tokenManager.getToken(
                    accountId,
                    TokenKeys.getAccessTokenKeyForPackage(this.context.getPackageName()),
                    options,
                    null,
                    new RequestContext3("AgeClassificationLogic:setAgeClassificationWithTokenRefresh"));
        }
        return this.tokenManager.getActorToken(
                this.context,
                accountId,
                actorId,
                TokenKeys.getActorAccessTokenKeyForPackage(this.context.getPackageName()),
                null,
                options,
                null,
                new RequestContext3("AgeClassificationLogic:setAgeClassificationWithTokenRefresh"));
    }

    /**
     * Returns null for a null bundle, a missing key or an empty value, so callers only need to
     * check for null.
     */
    private static String getBundleString(final String key, final Bundle bundle) {
        return (bundle != null && !TextUtils.isEmpty(bundle.getString(key)))
                ? bundle.getString(key)
                : null;
    }

    public static boolean isPcaAware(final AgeClassificationLogic logic, final Bundle bundle) {
        if (bundle != null) {
            return bundle.getBoolean("key_is_pca_aware", false);
        }
        return false;
    }

    public static String getProgramId(final AgeClassificationLogic logic, final Bundle bundle) {
        return getBundleString("key_program_id", bundle);
    }

    /**
     * Where a classification update came from: only TOKEN_REFRESH triggers the cookie refresh, and
     * REGISTER allows a listener notification even for an inactive user.
     */
    public enum SetAgeOrigin {
        REGISTER,
        SIGN_IN,
        COOKIE_REFRESH,
        TOKEN_REFRESH;
    }

    /**
     * Returns true only when the app was actually switched to sealed isolated mode, not merely
     * when it was found ineligible.
     */
    private boolean isolateIfIneligible(final AgeSignal signal) {
        final MAPAgeClassificationManager.AgeClassification age = signal.getAgeClassification();
        if (!this.ssoEligibilityChecker.isEligible(SingleSignOnEligibilityChecker.SSOType.FULL_SSO, age)) {
            LogTags.info("AgeClassificationLogic");
            final boolean switchedToIsolated = IsolatedModeSwitcher.switchAppToSealedIsolatedMode(this.context);
            if (switchedToIsolated) {
                LogTags.info("AgeClassificationLogic",
                        "App was switched to sealed isolation mode due to age signal: " + this.context.getPackageName());
            }
            return switchedToIsolated;
        }
        return false;
    }

    /**
     * Parses the name case-insensitively; for example "teen" gives TEEN. An empty or unknown
     * string is logged and returns null.
     */
    public static MAPAgeClassificationManager.AgeClassification parseAgeClassification(final String ageClassificationStr) {
        LogTags.info("AgeClassificationLogic");
        if (TextUtils.isEmpty(ageClassificationStr)) {
            LogTags.error("AgeClassification", "empty age classification");
            return null;
        }
        try {
            return MAPAgeClassificationManager.AgeClassification.valueOf(
                    ageClassificationStr.toUpperCase());
        }
        catch (Exception exception) {
            LogTags.error("AgeClassification", "Invalid age classification response:" + ageClassificationStr, exception);
            return null;
        }
    }

    public static String getActorMappingValue(final AgeClassificationLogic logic, final Bundle bundle) {
        return getBundleString("actor_mapping_key", bundle);
    }

    /**
     * The static helpers below let the worker thread in setAgeSignal read and replace this
     * instance's private state.
     */
    public static String getActorIdFromBundle(final AgeClassificationLogic logic, final Bundle bundle) {
        return logic.resolveActorId(bundle);
    }

    public static AgeBoundaries getBoundaries(final AgeClassificationLogic logic) {
        return logic.boundaries;
    }

    public static AgeClassificationStore getAgeStore(final AgeClassificationLogic logic) {
        return logic.ageStore;
    }

    public static AppAccountManager getAccountManager(final AgeClassificationLogic logic) {
        return logic.accountManager;
    }

    public static Context getContext(final AgeClassificationLogic logic) {
        return logic.context;
    }

    public static boolean applyAgeSignal(final AgeClassificationLogic logic, final AgeSignal signal) {
        return logic.isolateIfIneligible(signal);
    }

    public static void setAccountManager(final AgeClassificationLogic logic, final AppAccountManager accountManager) {
        logic.accountManager = accountManager;
    }

    public static void setActorStore(final AgeClassificationLogic logic, final ActorDataStore actorStore) {
        logic.actorStore = actorStore;
    }

    public static void setTokenManager(final AgeClassificationLogic logic, final TokenFetcher tokenManager) {
        logic.tokenManager = tokenManager;
    }
}
