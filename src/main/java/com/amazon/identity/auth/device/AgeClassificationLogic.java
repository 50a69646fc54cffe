package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException;
import com.amazon.identity.auth.device.age.AgeClassificationLogic$SetAgeOrigin;
import com.amazon.identity.auth.device.age.AgeSignal;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.MAPSettings;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.framework.IsolatedModeSwitcher;
import com.amazon.identity.auth.device.framework.sso.SingleSignOnEligibilityChecker$SSOType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AgeClassificationLogic implements AgeClassificationService {
    public TokenManager tokenService;
    public ActorManager actorManager;
    public final SsoEligibilityChecker ssoEligibilityChecker;
    public final MAPSettings settings;
    public final Context context;
    public final AgeClassificationStore store;
    public final AtomicBoolean switchingInProgress;
    /**
     * Default classifications match the two gates below, one more classification than gates: under
     * 13, 13 to 17, 18 and over, assuming a gate starts the next band.
     */
    public static final List DEFAULT_CLASSIFICATIONS = Arrays.asList(new MAPAgeClassificationManager.AgeClassification[] { MAPAgeClassificationManager.AgeClassification.CHILD, MAPAgeClassificationManager.AgeClassification.TEEN, MAPAgeClassificationManager.AgeClassification.ADULT });
    public static final List DEFAULT_BOUNDARY_GATES = Arrays.asList(new Integer[] { 13, 18 });
    public AccountSessionContext accountSession;
    public AgeClassifier boundaries;
    public static volatile AgeClassificationLogic instance = null;
    public final AtomicReference ageListener;

    /**
     * Replaces any existing instance, discarding its listener and in-memory boundaries;
     * getInstance creates one only when none exists yet.
     */
    public static synchronized void initialize(final Context context) {
        AgeClassificationLogic.instance = new AgeClassificationLogic(context);
    }
    
    public static synchronized AgeClassificationLogic getInstance(final Context context) {
        if (AgeClassificationLogic.instance == null) {
            AgeClassificationLogic.instance = new AgeClassificationLogic(context);
        }
        return AgeClassificationLogic.instance;
    }
    
    /**
     * Returns true only when the signal's classification is ineligible for full SSO and the switch
     * to sealed isolated mode succeeded; eligible signals return false without switching.
     */
    public static boolean switchIsolatedModeIfNeeded(final AgeClassificationLogic ageClassificationLogic, final AgeSignal ageSignal) {
        final MAPAgeClassificationManager.AgeClassification ageClassification = ageSignal.getAgeClassification();
        if (!ageClassificationLogic.ssoEligibilityChecker.isEligible(SingleSignOnEligibilityChecker$SSOType.FULL_SSO, ageClassification)) {
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            final boolean switchAppToSealedIsolatedMode = IsolatedModeSwitcher.switchAppToSealedIsolatedMode(ageClassificationLogic.context);
            if (switchAppToSealedIsolatedMode) {
                ageClassificationLogic.context.getPackageName();
                LogTags.tag("AgeClassificationLogic");
            }
            return switchAppToSealedIsolatedMode;
        }
        return false;
    }
    
    public AgeClassificationLogic(final Context context) {
        this.switchingInProgress = new AtomicBoolean(false);
        this.ageListener = new AtomicReference();
        this.context = context;
        this.store = new AgeClassificationStore(context);
        this.accountSession = AccountSessionContext.getInstance(context);
        this.actorManager = ActorManager.getInstance(context);
        this.tokenService = TokenManager.getInstance(context);
        this.settings = new MAPSettings(context);
        this.boundaries = this.tryReadAgeBoundariesFromStorage();
        if (this.boundaries == null) {
            this.boundaries = new AgeClassifier(AgeClassificationLogic.DEFAULT_CLASSIFICATIONS, AgeClassificationLogic.DEFAULT_BOUNDARY_GATES);
        }
        this.ssoEligibilityChecker = new SsoEligibilityChecker(context);
    }
    
    /**
     * Both keys hold comma-separated lists, e.g. "CHILD, TEEN, ADULT" and "13, 18"; entries are
     * trimmed. Returns null when either is missing or empty, or on any read or parse failure, so
     * the constructor falls back to the defaults.
     */
    private AgeClassifier tryReadAgeBoundariesFromStorage() {
        final String classifications;
        final String ageGates;
        try {
            classifications = this.store.storage.readStoredValue("KeyAgeBoundaryClassifications");
            ageGates = this.store.storage.readStoredValue("KeyAgeBoundaryGates");
        }
        catch (Exception ex) {
            Log.e(LogTags.tag("AgeClassificationAccessor"), "Failed to read AgeBoundary from storage", ex);
            return null;
        }
        if (!TextUtils.isEmpty((CharSequence)classifications) && !TextUtils.isEmpty((CharSequence)ageGates)) {
            try {
                final String[] split = classifications.split(",");
                final ArrayList<String> list = new ArrayList<String>();
                final String[] array = split;
                for (int length = array.length, i = 0; i < length; ++i) {
                    list.add(array[i].trim());
                }
                final ArrayList<MAPAgeClassificationManager.AgeClassification> list2 = new ArrayList<MAPAgeClassificationManager.AgeClassification>();
                final Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // valueOf is case-sensitive here and throws on an unknown name, which makes
                    // the whole stored boundary set ignored.
                    list2.add(MAPAgeClassificationManager.AgeClassification.valueOf(iterator.next()));
                }
                final String[] split2 = ageGates.split(",");
                final ArrayList<String> list3 = new ArrayList<String>();
                final String[] array2 = split2;
                for (int length2 = array2.length, j = 0; j < length2; ++j) {
                    list3.add(array2[j].trim());
                }
                final ArrayList<Integer> list4 = new ArrayList<Integer>();
                final Iterator<String> iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    list4.add(Integer.parseInt(iterator2.next()));
                }
                return new AgeClassifier(list2, list4);
            }
            catch (Exception ex) {
                Log.e(LogTags.tag("AgeClassificationAccessor"), "Failed to parse stored AgeBoundary", ex);
            }
        }
        return null;
    }

    /**
     * Forces a fresh access token and sends the stored age signal as text, "null" when none is
     * stored; an empty actorId asks for the account token, otherwise the actor token.
     */
    public final ActorCallback refreshTokenForAgeClassification(final String accountId, final String actorId) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken", true);
        bundle.putString("request_age_signal", String.valueOf(this.store.getAgeSignal()));
        if (TextUtils.isEmpty((CharSequence)actorId)) {
            return this.tokenService.getToken(accountId, TokenKeys.getAccessTokenKeyForPackage(this.context.getPackageName()), bundle, (Callback) null,
                    new RequestContext3("AgeClassificationLogic:setAgeClassificationWithTokenRefresh"));
        }
        return this.tokenService.getToken(this.context, accountId, actorId, TokenKeys.getActorAccessTokenKeyForPackage(this.context.getPackageName()), null, bundle, null,
                new RequestContext3("AgeClassificationLogic:setAgeClassificationWithTokenRefresh"));
    }
    
    @Override
    public final MAPFuture requestAgeSignal(final Integer lowerAge, final Integer upperAge, final Bundle bundle, final Callback callback) {
        final ActorCallback actorCallback = new ActorCallback(callback);
        TaskDispatcher.execute(new AgeClassificationRunnable(this, bundle, lowerAge, upperAge, actorCallback));
        return actorCallback;
    }

    /**
     * Returns null for a missing bundle, a missing key or an empty string, so callers test only
     * for null or empty.
     */
    public static String getNonEmptyString(final String key, final Bundle bundle) {
        if (bundle != null && !TextUtils.isEmpty((CharSequence)bundle.getString(key))) {
            return bundle.getString(key);
        }
        return null;
    }
    
    /**
     * Resolution order: an actor stored under the passed or stored program id, then an actor
     * mapping key (from options, else the one stored at the last age update), then the current
     * actor if either PCA-aware flag is set; otherwise null. No account for this package always
     * gives null.
     */
    public final String resolveActorId(final Bundle bundle) {
        final String accountId = this.accountSession.getAccountForPackage(this.context.getPackageName());
        if (TextUtils.isEmpty((CharSequence)accountId)) {
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            return null;
        }
        // Copied so that putting the stored mapping key does not change the caller's bundle.
        final Bundle options = (bundle == null) ? new Bundle() : new Bundle(bundle);
        final String actorUsedToRetrieveAgeSignalsWith = this.store.storage.readStoredValue("KeyActorMappingOnUpdateAge");
        final String programId = getNonEmptyString("key_program_id", options);
        final String actorProgramId = this.store.storage.readStoredValue("KeyActorProgramId");
        final boolean ispcAware = Boolean.parseBoolean(this.store.storage.readStoredValue("KeyISPCAAwareOnUpdateAge"));
        final boolean pcaAware = options.getBoolean("key_is_pca_aware", false);
        if (!TextUtils.isEmpty((CharSequence)programId) || !TextUtils.isEmpty((CharSequence)actorProgramId)) {
            String effectiveProgramId;
            // A program id passed in options wins over the one stored.
            if (TextUtils.isEmpty((CharSequence)programId)) {
                effectiveProgramId = actorProgramId;
            }
            else {
                effectiveProgramId = programId;
            }
            final PreferenceStore actorInfoStore = PreferenceStore.open(this.actorManager.context, "actor_info_storage_" + accountId);
            final String actorIdKey = "actor_info/" + effectiveProgramId + "/actor_id";
            final String actorId = actorInfoStore.prefs.getString(actorIdKey, null);
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            if (!TextUtils.isEmpty((CharSequence)actorId)) {
                return actorId;
            }
        }
        // The stored mapping key fills in only when the caller gave none; a caller-supplied key
        // always takes precedence.
        if (!TextUtils.isEmpty((CharSequence)actorUsedToRetrieveAgeSignalsWith) && TextUtils.isEmpty((CharSequence)options.getString("actor_mapping_key"))) {
            options.putString("actor_mapping_key", actorUsedToRetrieveAgeSignalsWith);
        }
        final String mappingKey = getNonEmptyString("actor_mapping_key", options);
        if (!TextUtils.isEmpty((CharSequence)mappingKey)) {
            final String mappedActorId = this.actorManager.getActorInfo(accountId, mappingKey).getString("actor_id");
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            return mappedActorId;
        }
        if (!ispcAware && !pcaAware) {
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            return null;
        }
        final String currentActorId = this.actorManager.getActorInfo(accountId, "com.amazon.identity.auth.device.current.actor").getString("actor_id");
        LogTags.tag("AgeClassificationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        return currentActorId;
    }
    
    @Override
    public final MAPAgeClassificationManager.AgeClassification getAgeClassification(final Bundle bundle) {
        return this.store.getAgeClassification(this.accountSession.getAccountForPackage(this.context.getPackageName()), this.resolveActorId(bundle));
    }
    
    @Override
    public final void setAgeClassificationListener(final MAPAgeClassificationManager.AgeClassificationListener ageClassificationListener) {
        this.ageListener.set(ageClassificationListener);
    }
    
    @Override
    public final void clearAgeClassificationListener() {
        this.ageListener.set(null);
    }

    public final void setAgeClassification(final String accountId, final String actorId, final MAPAgeClassificationManager.AgeClassification newClassification, final AgeClassificationLogic$SetAgeOrigin ageOrigin) throws AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException {
        final MAPAgeClassificationManager.AgeClassification previousClassification = this.store.getAgeClassification(accountId, actorId);
        this.store.setAgeClassification(accountId, actorId, newClassification);
        final boolean changed = previousClassification != newClassification;
        Objects.toString(previousClassification);
        Objects.toString(newClassification);
        LogTags.tag("AgeClassificationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        if (changed) {
            if (accountId != null) {
                // Only one cookie refresh runs at a time; a caller that loses this compare-and-set
                // skips the refresh but still runs the listener and isolated-mode steps below.
                if (!this.switchingInProgress.compareAndSet(false, true)) {
                    LogTags.tag("AgeClassificationLogic");
                    "user".equalsIgnoreCase(Build.TYPE);
                }
                else {
                    try {
                        if(ageOrigin == AgeClassificationLogic$SetAgeOrigin.TOKEN_REFRESH) {
                            final ActorCallback forceRefreshCookies = this.forceRefreshCookies(accountId, actorId);
                            // Blocks the calling thread for at most 15 seconds; a timeout lands in
                            // the catch below and is only logged, so the age change itself stands.
                            forceRefreshCookies.get(15L, TimeUnit.SECONDS);
                        }
                    }
                    catch (Exception ex) {
                        Log.w(LogTags.tag("AgeClassificationLogic"), "Error updating cookies on age change", ex);
                    }
                    finally {
                        // Released in finally so a timeout or exception from the cookie refresh
                        // cannot leave the flag stuck at true, which would block every later
                        // refresh.
                        this.switchingInProgress.set(false);
                    }
                }
            }
            final MAPAgeClassificationManager.AgeClassificationListener ageClassificationListener = (MAPAgeClassificationManager.AgeClassificationListener)this.ageListener.get();
            if (ageClassificationListener == null) {
                Log.w(LogTags.tag("AgeClassificationLogic"), "Listener not invoked - no listener registered");
            }
            else {
                // if the listener is registered, check once more, in case
                // a parallel thread has updated the age signal storage
                synchronized (this) {
                    // Re-read under the instance lock: if another thread stored a different value
                    // after this call's write, the listener is not told about a change that no
                    // longer holds.
                    final MAPAgeClassificationManager.AgeClassification storedClassification = this.store.getAgeClassification(accountId, actorId);
                    Objects.toString(previousClassification);
                    Objects.toString(newClassification);
                    Objects.toString(storedClassification);
                    LogTags.tag("AgeClassificationLogic");
                    "user".equalsIgnoreCase(Build.TYPE);
                    // Requires a non-null new value that differs from the previous one and still
                    // matches storage; the else branches below only log which of these failed.
                    if (newClassification != null && previousClassification != newClassification && storedClassification == newClassification) {
                        String activeDeviceAccount = this.accountSession.getAccountForPackage(this.context.getPackageName());
                        String currentActorID = this.resolveActorId((Bundle) null);
                        final boolean isActiveAccount = TextUtils.equals((CharSequence)activeDeviceAccount, (CharSequence)accountId) && TextUtils.equals((CharSequence)currentActorID, (CharSequence)actorId);
                        LogTags.tag("AgeClassificationLogic");
                        "user".equalsIgnoreCase(Build.TYPE);
                        final boolean isSwitchingActors = PreferenceStore.open(this.actorManager.context, "actor_info_storage_" + accountId).prefs.getBoolean("is_switching_actors", false);
                        final boolean isRegisterFlow = ageOrigin == AgeClassificationLogic$SetAgeOrigin.REGISTER;
                        LogTags.tag("AgeClassificationLogic");
                        "user".equalsIgnoreCase(Build.TYPE);
                        // The listener fires only for the account and actor currently active for
                        // this package, while actors are being switched, or during registration;
                        // other accounts' changes stay silent.
                        if (!isActiveAccount && !isSwitchingActors && !isRegisterFlow) {
                            LogTags.tag("AgeClassificationLogic");
                            "user".equalsIgnoreCase(Build.TYPE);
                        }
                        else {
                            Objects.toString(previousClassification);
                            newClassification.toString();
                            LogTags.tag("AgeClassificationLogic");
                            "user".equalsIgnoreCase(Build.TYPE);
                            ageClassificationListener.onAgeClassificationChanged(previousClassification, newClassification);
                        }
                    }
                    else if (newClassification == null) {
                        LogTags.tag("AgeClassificationLogic");
                        "user".equalsIgnoreCase(Build.TYPE);
                    }
                    else if (previousClassification == newClassification) {
                        LogTags.tag("AgeClassificationLogic");
                        "user".equalsIgnoreCase(Build.TYPE);
                    }
                    else if (storedClassification != newClassification) {
                        Log.w(LogTags.tag("AgeClassificationLogic"), "Listener not invoked - race condition detected, storedAC != newAC");
                    }
                }
            }
        }
        // An actor's classification never drives isolation; with a non-empty actorId the
        // eligibility check gets null instead, and this runs whether or not the value changed.
        MAPAgeClassificationManager.AgeClassification isolationClassification = newClassification;
        if (!TextUtils.isEmpty((CharSequence)actorId)) {
            isolationClassification = null;
        }
        // Ineligible for full SSO moves the app into sealed isolated mode; a false result from the
        // switch is ignored.
        if (!this.ssoEligibilityChecker.isEligible(SingleSignOnEligibilityChecker$SSOType.FULL_SSO, isolationClassification)) {
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            if (IsolatedModeSwitcher.switchAppToSealedIsolatedMode(this.context)) {
                this.context.getPackageName();
                LogTags.tag("AgeClassificationLogic");
            }
        }
    }
    
    /**
     * An empty configured domain falls back to ".amazon.com"; otherwise the domain has its www
     * prefix stripped before cookies are requested.
     */
    public final ActorCallback forceRefreshCookies(final String accountId, final String actorId) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("com.amazon.identity.auth.device.api.cookiekeys.options.forcerefresh", true);
        String domain = this.settings.getDomain();
        if (TextUtils.isEmpty((CharSequence)domain)) {
            domain = ".amazon.com";
        }
        else {
            HashSet domains = DomainConstants.DOMAINS;
            domain = EnvironmentUtils.getInstance().getDomainWithoutWWW(domain);
        }
        final RequestContext3 requestContext = new RequestContext3("AgeClassificationLogic:forceRefreshCookies");
        if (TextUtils.isEmpty((CharSequence)actorId)) {
            return this.tokenService.getCookies(accountId, domain, bundle, MetricsHelper.createRegistrationErrorResult(requestContext, null), requestContext);
        }
        return this.tokenService.getActorCookies(accountId, actorId, domain, bundle, MetricsHelper.createRegistrationErrorResult(requestContext, null), requestContext);
    }
    
    @Override
    public final MAPAgeClassificationManager.AgeSignalCategory getAgeSignalCategory() {
        final AgeSignal ageSignal = this.store.getAgeSignal();
        if (ageSignal == null) {
            return MAPAgeClassificationManager.AgeSignalCategory.NO_SIGNAL;
        }
        return ageSignal.getAgeSignalCategory();
    }
    
    /**
     * A null classification means derive it from the stored age signal; storage argument errors
     * are logged and swallowed, so callers never see them.
     */
    public final void trySetAgeClassification(final String accountId, final String actorId, final MAPAgeClassificationManager.AgeClassification ageClassification, final AgeClassificationLogic$SetAgeOrigin ageOrigin) {
        try {
            if (ageClassification == null) {
                this.setAgeClassificationFromSignal(accountId, actorId, ageOrigin);
            }
            else {
                this.setAgeClassification(accountId, actorId, ageClassification, ageOrigin);
            }
        }
        catch (AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException ex) {
            Log.e(LogTags.tag("AgeClassificationLogic"), "Unable to set age classification, this should not happen!");
        }
    }
    
    public final void setAgeClassificationFromSignal(final String accountId, final String actorId, final AgeClassificationLogic$SetAgeOrigin ageOrigin) throws AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException {
        AgeSignal ageSignal = this.store.getAgeSignal();
        // With no signal stored the account is treated as adult.
        if (ageSignal == AgeSignal.NO_SIGNAL) {
            ageSignal = AgeSignal.ADULT;
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
        }
        Objects.toString(ageSignal);
        LogTags.tag("AgeClassificationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        MAPAgeClassificationManager.AgeClassification ageClassification = ageSignal.getAgeClassification();
        // Without an account the signal's classification is applied directly with no comparison to
        // stored data.
        if (!TextUtils.isEmpty((CharSequence)accountId)) {
            final MAPAgeClassificationManager.AgeClassification current = this.store.getAgeClassification(accountId, actorId);
            // When the signal maps to no classification, the stored value is kept as is.
            if (ageClassification == null) {
                ageClassification = current;
            }
            else if (current != null) {
                // Keeps whichever of candidate and stored has the lower rank, so a new signal can
                // only lower the stored classification by that order, never raise it; a tie keeps
                // the stored one.
                final AgeClassificationRank comparableCandidate = new AgeClassificationRank(ageClassification);
                final AgeClassificationRank comparableCurrent = new AgeClassificationRank(current);
                final MAPAgeClassificationManager.AgeClassification ageClassification2 = (Integer.compare(comparableCandidate.rank, comparableCurrent.rank) < 0) ? ageClassification : current;
                ageClassification.toString();
                current.toString();
                ageClassification2.toString();
                LogTags.tag("ComparableAgeClassification");
                "user".equalsIgnoreCase(Build.TYPE);
                ageClassification = ageClassification2;
            }
        }
        this.setAgeClassification(accountId, actorId, ageClassification, ageOrigin);
    }
    
    /**
     * A non-empty actorId removes just that actor's entry; no actor and no account removes the
     * single key built from the empty account.
     */
    public final void clearAgeData(final String accountId, final String actorId) {
        if (!TextUtils.isEmpty((CharSequence)actorId)) {
            final String key = AgeClassificationStore.buildKey(accountId, actorId);
            this.store.storage.removeClassification(key);
            return;
        }
        if (TextUtils.isEmpty((CharSequence)accountId)) {
            final String key = AgeClassificationStore.buildKey(accountId, null);
            this.store.storage.removeClassification(key);
            return;
        }
        // without an actor, every entry stored under the account's key prefix is removed
        final String prefix = AgeClassificationStore.buildKey(accountId, null);
        final AgeClassificationStorage storage = this.store.storage;
        // Holds the storage lock for the whole scan so entries are not written or removed by
        // others mid-iteration.
        synchronized (AgeClassificationStorage.lock) {
            if (!TextUtils.isEmpty((CharSequence)prefix)) {
                for (String key : storage.store.prefs.getAll().keySet()) {
                    // Prefix matching also removes every actor entry under this account, not only
                    // the account-level one.
                    if (key.startsWith(prefix)) {
                        storage.removeClassification(key);
                    }
                }
            }
        }
    }
    
    @Override
    public final boolean updateAgeBoundaries(final ArrayList classifications, final ArrayList ageGates) {
        try {
            this.boundaries = new AgeClassifier(classifications, ageGates);
            this.store.saveAgeBoundaries(this.boundaries);
            Objects.toString(this.boundaries.classifications);
            Objects.toString(this.boundaries.ageGates);
            LogTags.tag("AgeClassificationLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            return true;
        }
        catch (Exception ex) {
            Log.w(LogTags.tag("AgeClassificationLogic"), "Error when updating age boundaries: " + ex);
            return false;
        }
    }
    
    /**
     * Matching ignores case by upper-casing first; empty or unknown values give null rather than
     * an exception.
     */
    public static MAPAgeClassificationManager.AgeClassification parseAgeClassification(final String value) {
        LogTags.tag("AgeClassificationLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        if (TextUtils.isEmpty((CharSequence)value)) {
            Log.e(LogTags.tag("AgeClassification"), "empty age classification");
            return null;
        }
        try {
            return MAPAgeClassificationManager.AgeClassification.valueOf(value.toUpperCase());
        }
        catch (Exception ex) {
            Log.e(LogTags.tag("AgeClassification"), "Invalid age classification response:" + value, ex);
            return null;
        }
    }
}
