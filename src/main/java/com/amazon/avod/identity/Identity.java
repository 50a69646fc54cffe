package com.amazon.avod.identity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.amazon.avod.cache.CacheComponent;
import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.BearerTokenFetcher;
import com.amazon.avod.identity.internal.AccountManager;
import com.amazon.avod.identity.internal.MAPUserManager;
import com.amazon.avod.identity.internal.IdentityChangeEvent;
import com.amazon.avod.identity.internal.IdentityChangeTrigger;
import com.amazon.avod.identity.internal.PersistenceStore;
import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.perf.DurationMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.profile.model.ProfileModel;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledRunnable;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import static com.amazon.avod.http.internal.TokenKeyProvider.forCurrentAccount;
import static com.amazon.avod.http.internal.TokenKeyProvider.forCurrentProfile;
import static com.amazon.avod.identity.internal.IdentityChangeEvent.OLD_USER_INVALIDATED;
import static com.amazon.avod.util.Preconditions2.checkStateWeakly;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

/**
 * Manages the current active user, profile, household and related information.
 *
 * During initialization {@link Identity} provides access to {@link HouseholdInfo} and Tokens must
 * be accessed through the {@link BearerTokenCache}.
 *
 * After initialization, further changes in identity will be delivered to users of this class
 * via {@link IdentityChangeListener}s.
 */
public class Identity {

    public enum RefreshSource {
        NETWORK,
        LOCAL,
        APP
    }

    private final InitializationLatch mInitializationMapConnectionLatch =
            new InitializationLatch("Identity:MAPConnection");
    private final InitializationLatch mInitializationLatch =
            new InitializationLatch(this);

    private final IdentityChangeBroadcaster mIdentityChangeBroadcaster;
    private final PersistenceStore mPersistenceStore;
    private final ExecutorService mExecutor;

    private final Object mRefreshLock = new Object();

    private UserManager mUserManager;
    private final Set<Runnable> mPostInitializationTasks = Sets.newHashSet();
    private Context mContext;
    private BearerTokenCache mTokenCache = null;

    Identity(final IdentityChangeBroadcaster identityChangeBroadcaster,
             final PersistenceStore persistenceStore) {
        mIdentityChangeBroadcaster = checkNotNull(identityChangeBroadcaster, "identityChangeBroadcaster");
        mPersistenceStore = checkNotNull(persistenceStore, "persistenceStore");
        mExecutor = ExecutorBuilder.newBuilderFor(this, "Refresh")
                .withFixedThreadPoolSize(1)
                .allowCoreThreadExpiry(1, TimeUnit.MINUTES)
                .build();
    }

    Identity() {
        this(new IdentityChangeBroadcaster(), new PersistenceStore());
    }

    @SuppressLint("StaticFieldLeak")
    public static class SingletonHolder {
        private static volatile Identity sInstance = new Identity();
    }

    public static Identity getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Connects to the sign-in library and reads the current household. The profiles service is
     * not in this build, so the household's users have no profiles.
     */
    public void initialize(@Nonnull final Context context) {
        checkNotNull(context, "context");
        final AccountManager accountManager = new AccountManager();
        accountManager.initialize(context);
        initialize(context, new MAPUserManager(context, accountManager, user -> Profiles.notRegistered()),
                new BearerTokenCache(new BearerTokenFetcher(context)));
    }

    /**
     * Initializes over the given user manager and token cache. Changes since the identity last
     * persisted (a previous run) are broadcast to the listeners registered by then.
     */
    void initialize(@Nonnull final Context context, @Nonnull final UserManager userManager,
            @Nonnull final BearerTokenCache tokenCache) {
        mInitializationMapConnectionLatch.start(30, TimeUnit.SECONDS);
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        mContext = checkNotNull(context, "context");
        mTokenCache = checkNotNull(tokenCache, "tokenCache");
        mInitializationMapConnectionLatch.complete();

        mInitializationLatch.updateProgress("PersistenceStore");
        mPersistenceStore.initialize(context);
        mUserManager = checkNotNull(userManager, "userManager");
        synchronized (mRefreshLock) {
            mInitializationLatch.updateProgress("Household");
            mUserManager.refreshData(RefreshSource.LOCAL);
            if (mPersistenceStore.loadLastKnownIdentityData().isPresent()) {
                notifyListenersAndUpdatePersistence(resolveCurrentAgainstPersistence());
            } else {
                updatePersistenceStore(mUserManager.getHouseholdInfo());
            }
            mInitializationLatch.complete();
        }
    }

    /**
     * Registers a listener for the identity changes that come after initialization.
     */
    public void addIdentityChangeListener(@Nonnull final IdentityChangeListener listener) {
        mIdentityChangeBroadcaster.addListener(listener);
    }

    /**
     * Ensure that Identity has been initialized, blocking until that is achieved.
     */
    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    public HouseholdInfo getHouseholdInfo() {
        mInitializationLatch.checkInitialized();
        return mUserManager.getHouseholdInfo();
    }

    public BearerTokenCache getBearerTokenCache() {
        mInitializationMapConnectionLatch.checkInitialized();
        return mTokenCache;
    }

    /**
     * Attempt to switch the current user to the profile as specified by the given PFM Id.
     * @param deviceUserId PFM UserId of the profile to switch to.
     * @return true if switching the user succeeded, false otherwise.
     */
    public boolean switchCurrentProfile(@Nonnull final String deviceUserId) {
        mInitializationLatch.checkInitialized();

        // Holding mRefreshLock means a profile switch cannot interleave with a refresh. The
        // persisted data compared in resolveCurrentAgainstPersistence therefore stays consistent
        // with what is saved afterwards.
        synchronized (mRefreshLock) {
            final long startTime = SystemClock.elapsedRealtime();
            final boolean userChanged = mUserManager.switchCurrentProfile(deviceUserId);
            if (userChanged) {
                // Listeners are notified and persistence updated only when the switch changed the
                // user. A failed or no-op switch leaves the stored identity as it was.
                notifyListenersAndUpdatePersistence(resolveCurrentAgainstPersistence());
            }

            // Success and failure are reported under separate metric names, so timings of failed
            // switches do not mix with successful ones.
            final String metricName = userChanged ? "Identity:ProfileChangeDuration" + ":Success"
                        : "Identity:ProfileChangeDuration" + ":Failure";
            final long profileChangeDuration = SystemClock.elapsedRealtime() - startTime;
            Profiler.reportTimerMetric(new DurationMetric(metricName, profileChangeDuration,
                    new MinervaEventData(MinervaEventData.MetricGroup.PROFILES, MinervaEventData.MetricSchema.PROFILES_SIMPLE_METRIC)));

            return userChanged;
        }
    }

    /**
     * Attempt to switch back to the current default profile.
     * @throws IllegalStateException in case the default profile is not present or setting the
     * current user to the default profile was unsuccessful.
     */
    public void switchToDefaultProfile() {
        mInitializationLatch.checkInitialized();

        final HouseholdInfo householdInfo = mUserManager.getHouseholdInfo();
        // Nothing happens unless profiles are AVAILABLE. In any other status this method returns
        // quietly instead of throwing.
        if (householdInfo.getProfiles().getStatus() == Profiles.Status.AVAILABLE) {
            final Optional<ProfileModel> defaultProfileOptional = householdInfo.getProfiles().getDefaultProfile();
            checkState(defaultProfileOptional.isPresent(),
                    "Identity: default profile was not present during attempt to switch to default.");
            // This re-enters switchCurrentProfile, which takes mRefreshLock itself. This method
            // does not hold the lock between reading householdInfo and switching.
            final boolean success = this.switchCurrentProfile(defaultProfileOptional.get().getProfileId());
            checkState(success, "Identity: failed to switch to default profile");
        }
    }

    /**
     * Refreshes the identity data on the refresh executor.
     */
    public void refreshIdentityAsync(final RefreshSource refreshSource) {
        // The executor has a single thread, so async refreshes run one at a time in submission
        // order. The runnable waits for initialization first, so this may be called before
        // Identity is initialized.
        mExecutor.execute(new ProfiledRunnable(new RefreshIdentityCacheRunnable(refreshSource), Profiler.TraceLevel.CRITICAL, "Identity:refreshIdentity"));
    }

    /**
     * Refreshes the identity data on the calling thread.
     */
    public void refreshIdentitySync(final RefreshSource refreshSource) {
        synchronized (mRefreshLock) {
            refreshIdentityComponentsAndNotifyIfNecessary(refreshSource);
        }
    }

    /**
     * Callers must hold mRefreshLock. Both refreshIdentitySync and the async runnable take it
     * before calling.
     */
    private void refreshIdentityComponentsAndNotifyIfNecessary(final RefreshSource refreshSource) {
        mInitializationLatch.checkInitialized();
        checkNotNull(refreshSource, "refreshSource");

        // A failed refreshData is only logged. The trigger is then resolved against whatever
        // household data the user manager still holds.
        try {
            mUserManager.refreshData(refreshSource);
        } catch (final Exception ex) {
            DLog.warnf("Failed to refresh users information");
        }

        final IdentityChangeTrigger identityChangeTrigger = resolveCurrentAgainstPersistence();

        notifyListenersAndUpdatePersistence(identityChangeTrigger);

        // Warm up BearerTokenCache after throwing the event.
        if (identityChangeTrigger.getCurrentHousehold().getCurrentUser().isPresent()) {
            ProfiledThread.startFor(() -> {
                // The account-level token is warmed up first.
                mTokenCache.getBearerToken(forCurrentAccount(identityChangeTrigger.getCurrentHousehold()));
                if (identityChangeTrigger.getCurrentHousehold().getCurrentProfile().isPresent()) {
                    mTokenCache.getBearerToken(forCurrentProfile(identityChangeTrigger.getCurrentHousehold()));
                }
            }, "BearerTokenCache:Warm");
        }
    }

    private boolean updatePersistenceStore(final IdentityChangeTrigger identityChangeTrigger) {
        final HouseholdInfo householdInfo = identityChangeTrigger.getCurrentHousehold();

        // Orphaned user caches are cleaned only when OLD_USER_INVALIDATED was among the events.
        // This happens before the new state is saved.
        if (identityChangeTrigger.getEventsToBroadcastOnTrigger().contains(OLD_USER_INVALIDATED)) {
            clearUserCaches(householdInfo);
        }

        return updatePersistenceStore(householdInfo);
    }

    private void clearUserCaches(@Nonnull final HouseholdInfo householdInfo) {
        CacheComponent.getInstance().cleanupOrphanedUserData(householdInfo);
    }

    /**
     * Every absent value is stored as null. That covers no package-level user, no current profile,
     * and no marketplace or country values.
     */
    private boolean updatePersistenceStore(final HouseholdInfo householdInfo) {
        String directedId = null;
        final Optional<User> packageLevelUserOpt = householdInfo.getUsers().getPackageLevelUser();
        if (packageLevelUserOpt.isPresent()) {
            directedId = packageLevelUserOpt.get().getAccountId();
        }

        String userId = null;
        final Optional<ProfileModel> mCurrentProfileOpt = householdInfo.getCurrentProfile();
        if (mCurrentProfileOpt.isPresent()) {
            userId = mCurrentProfileOpt.get().getProfileId();
        }

        final String avMarketplace = householdInfo.getAvMarketplace().orNull();
        final String currentCounty = householdInfo.getCurrentCountryString().orNull();
        final String vcr = householdInfo.getVideoCountryOfRecordString().orNull();

        final PersistenceStore.IdentityPersistenceData identityData =
                new PersistenceStore.IdentityPersistenceData(avMarketplace, directedId, userId,
                                                             currentCounty, vcr);
        return mPersistenceStore.saveIdentityData(identityData);
    }

    /** Called on Grover Pre-install to restart the application after a new user has been acquired. */
    @SuppressFBWarnings(value = "DM_EXIT",
            justification = "We really need the app dead here.")
    private void restartApplicationAfterIdentityChangeIfNeeded(final ImmutableList<IdentityChangeEvent> identityChangeEvents) {
        // Only a NEW_USER_ACQUIRED event can lead to the process being killed. All other events
        // return here.
        if (!identityChangeEvents.contains(IdentityChangeEvent.NEW_USER_ACQUIRED)) {
            return;
        }

        // Blocks until DeviceProperties is initialized, since the device type decides whether a
        // restart is needed.
        DeviceProperties.getInstance().waitOnInitialized();
        final Device device = DeviceProperties.getInstance().getDevice();

        if (device != Device.ThirdParty_GroverPreInstall) {
            return;
        }

        // On third party, check if we are in the foreground, in which case we will
        // try to relaunch ourselves after shutting down.
        // If in the background, the app will have to be re-opened from scratch.
        // Note: If we are here, it means that we got a new user logging in onto this device.
        if (ApplicationVisibilityTracker.getInstance().getApplicationVisibility().isAppInForeground()) {
            DLog.logf("Identity change on %s while application is in the foreground: the application will now terminate and automatically relaunch", device);

            // Restart ourselves when some time will have passed (relatively to now)
            final Intent restartApplicationIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
            // FLAG_CANCEL_CURRENT replaces any earlier pending restart intent with request code 0,
            // so only one relaunch is scheduled.
            final PendingIntent pendingStartIntent = PendingIntent.getActivity(mContext, 0, restartApplicationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            final AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            // The alarm fires 100 ms of elapsed realtime after now. For example, if now is 50,000
            // ms, it fires at 50,100 ms, after exit has been called.
            final long startTime = SystemClock.elapsedRealtime() + 100;
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, pendingStartIntent);
        } else {
            DLog.logf("Identity change on %s while application is in the background: the application will now terminate without an automatic restart", device);
        }

        // Shut down our application
        System.exit(0);
    }

    private IdentityChangeTrigger resolveCurrentAgainstPersistence() {
        // This persistence store holds the last state 'persisted' by this object.
        final Optional<PersistenceStore.IdentityPersistenceData> lastKnownIdentityData =
                mPersistenceStore.loadLastKnownIdentityData();

        // The store holds no identity while the device is signed out (no account, no marketplace):
        // the persisted side is then empty.
        final PersistenceStore.IdentityPersistenceData persistenceData = lastKnownIdentityData.or(
                new PersistenceStore.IdentityPersistenceData(null, null, null, null, null));
        final IdentityChangeTrigger identityChangeTrigger =
                IdentityChangeTrigger.resolveChangeTrigger(mUserManager.getHouseholdInfo(), persistenceData);

        DLog.logf("%s", identityChangeTrigger);
        return identityChangeTrigger;
    }

    private void notifyListenersAndUpdatePersistence(final IdentityChangeTrigger identityChangeTrigger) {
        final ImmutableList<IdentityChangeEvent> triggeredEvents = identityChangeTrigger.getEventsToBroadcastOnTrigger();
        // Events are broadcast before persistence is updated. Listeners receive the previously
        // persisted data alongside the new household.
        for (final IdentityChangeEvent identityChangeEvent : triggeredEvents) {
            DLog.logf("Processing MAP notification for %s", identityChangeEvent.name());
            mIdentityChangeBroadcaster.notifyIdentityChange(identityChangeEvent,
                    identityChangeTrigger.getCurrentHousehold(), identityChangeTrigger.getPersistedData());
        }

        // With no events, nothing is written and the step counts as persisted. A restart can only
        // follow a successful save.
        final boolean persisted = (triggeredEvents.isEmpty())
                ? true
                : updatePersistenceStore(identityChangeTrigger);
        // A failed save is only reported weakly, not thrown. In that case the restart check below
        // is skipped.
        checkStateWeakly(persisted, "Persistence update failed after %s", triggeredEvents);

        if (persisted) {
            restartApplicationAfterIdentityChangeIfNeeded(triggeredEvents);
        }
    }

    /**
     * Task that refreshes the identity data once Identity has been initialized.
     */
    private static class RefreshIdentityCacheRunnable implements Runnable {

        private final Identity mIdentity;
        private final RefreshSource mRefreshSource;

        /**
         * This binds to the singleton, so tasks queued by refreshIdentityAsync always refresh the
         * global instance.
         */
        RefreshIdentityCacheRunnable(final RefreshSource refreshSource) {
            this(Identity.getInstance(), refreshSource);
        }

        RefreshIdentityCacheRunnable(@Nonnull final Identity identity, @Nonnull final RefreshSource refreshSource) {
            mIdentity = checkNotNull(identity, "identity");
            mRefreshSource = checkNotNull(refreshSource, "refreshSource");
        }

        @Override
        public void run() {
            // Guarantee that the bearer tokens and households have been initialized
            mIdentity.waitOnInitializationUninterruptibly();
            mIdentity.refreshIdentitySync(mRefreshSource);
        }
    }
}
