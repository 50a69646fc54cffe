/*
 * Decides whether the platform sync framework should run this app's periodic sync for the sync
 * account, and at what period, then adds or removes that periodic sync through ContentResolver.
 * The connectivity callbacks block until the initialization latch opens and then recompute the
 * schedule. configurePeriodicSyncSchedule and scheduleGlobalSync return early while the latch is
 * not initialized. The period and the background blocking rules come from SyncServiceConfig, and
 * app visibility decides whether the background timer and those rules apply.
 */
package com.amazon.avod.sync;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.PeriodicSync;
import android.os.Bundle;

import com.amazon.avod.connectivity.ConnectionEventListener;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.sync.authenticator.SyncAccount;
import com.amazon.avod.util.ApplicationVisibility;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Provides scheduling functionality for SyncService.
 */
public class SyncScheduler extends ConnectionEventListener {

    private static final Comparator<SyncComponent> PRIORITY_ORDERING = new PriorityOrdering();

    private final InitializationLatch mInitializationLatch;

    @Nonnull
    private final NetworkConnectionManager mNetworkConnectionManager;

    @Nonnull
    private final SyncAccount mSyncAccount;

    @Nonnull
    private final SyncServiceConfig mSyncServiceConfig;

    @Nonnull
    private final ApplicationVisibilityTracker mApplicationVisibilityTracker;

    /**
     * Authority passed to every ContentResolver call here, so a periodic sync is added, listed and
     * removed under the same authority.
     */
    private String mSyncAuthority;

    /**
     * Context handed to RequestSyncServiceLauncher when a global sync is launched.
     */
    @SuppressLint("StaticFieldLeak")
    private Context mContext;

    @Nonnull
    public static SyncScheduler getInstance() {
        // Holder idiom: the single instance is built on the first call, and JVM class
        // initialization runs that construction only once.
        return Holder.INSTANCE;
    }

    private SyncScheduler() {
        this(NetworkConnectionManager.getInstance(),
             SyncServiceConfig.getInstance(),
             SyncAccount.getInstance(),
             new SyncPolicyChecker(),
             ApplicationVisibilityTracker.getInstance());
    }

    /**
     * Takes each collaborator explicitly, and each Preconditions.checkNotNull throws
     * NullPointerException with the argument's name when given null.
     */
    SyncScheduler(@Nonnull final NetworkConnectionManager networkConnectionManager,
                  @Nonnull final SyncServiceConfig syncServiceConfig,
                  @Nonnull final SyncAccount syncAccount,
                  @Nonnull final SyncPolicyChecker syncPolicyChecker,
                  @Nonnull final ApplicationVisibilityTracker visibilityTracker) {
        mInitializationLatch = new InitializationLatch(this);
        // Sync policy restrictions are not applied; this injected param is unused at present.
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager,
                "networkConnectionManager");
        mSyncServiceConfig = Preconditions.checkNotNull(syncServiceConfig, "syncServiceConfig");
        mSyncAccount = Preconditions.checkNotNull(syncAccount, "syncAccount");
        Preconditions.checkNotNull(syncPolicyChecker, "syncPolicyChecker");
        mApplicationVisibilityTracker = Preconditions.checkNotNull(visibilityTracker,
                "applicationVisibilityTracker");
    }

    /**
     * Configures the FireOS sync framework scheduler to run our SyncService at a custom frequency.
     * Will cancel current periodic sync schedule and configure a new one based on current state of
     * received ConnectivityEvents, device screen state and foreground app state.
     */
    public void configurePeriodicSyncSchedule() {
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "SyncScheduler:configurePeriodicSyncSchedule");
        try {
            final Account account = mSyncAccount.getAccount();
            // Leaves any existing schedule unchanged when skipping; the finally block still ends
            // the trace.
            if (!mInitializationLatch.isInitialized() || account == null) {
                return;
            }

            // With the config defaults this is 90 minutes (5400 seconds) when backgrounded and 5
            // minutes (300 seconds) otherwise.
            final long syncServiceTimer = isAppBackgrounded()
                    ? mSyncServiceConfig.getSyncServiceBackgroundTimerSeconds()
                    : mSyncServiceConfig.getSyncServiceTimerSeconds();
            scheduleNextPeriodicSync(syncServiceTimer, account);
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    @Override
    public void onWifiConnected() {
        // Blocks before recomputing so that the initialization check in
        // configurePeriodicSyncSchedule does not drop the event.
        waitOnInitializationUninterruptibly();
        configurePeriodicSyncSchedule();

    }

    @Override
    public void onWanConnected() {
        waitOnInitializationUninterruptibly();
        configurePeriodicSyncSchedule();
    }

    @Override
    public void onDisconnected() {
        waitOnInitializationUninterruptibly();
        configurePeriodicSyncSchedule();
    }

    /**
     * Waits on the initialization of the Scheduler before returning.
     */
    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Schedules a global sync to be run immediately.
     */
    public void scheduleGlobalSync() {
        // A request made before initialization is dropped, not queued.
        if (!mInitializationLatch.isInitialized()) {
            return;
        }

        final RequestSyncServiceLauncher launcher = RequestSyncServiceLauncher.newLauncher(mContext);
        // The manual and expedited flags ask the framework to run the sync now rather than waiting
        // for its own scheduling.
        launcher.withManualFlag();
        launcher.withExpeditedFlag();
        launcher.withTrigger(SyncTrigger.GLOBAL_SYNC);
        launcher.launch();
    }

    private void scheduleNextPeriodicSync(final long syncServiceTimer, final Account account) {
        final boolean shouldRunPeriodicSync = shouldRunPeriodicSync();
        // Automatic sync is switched on or off together with the periodic schedule, using the same
        // decision.
        ContentResolver.setSyncAutomatically(account, mSyncAuthority, shouldRunPeriodicSync);

        if (shouldRunPeriodicSync) {
            DLog.logf("Sync Framework: Scheduling periodic sync at %s second frequency", syncServiceTimer);
            final Bundle extras = new Bundle();
            // The platform treats a periodic sync with the same account, authority and extras as
            // the same entry, so re-adding with this fixed extra only updates its period.
            extras.putString("sync_trigger", SyncTrigger.PERIODIC_SYNC.getValue());
            ContentResolver.addPeriodicSync(account, mSyncAuthority, extras, syncServiceTimer);
        } else {
            cancelPeriodicSync(account);
        }
    }

    void cancelPeriodicSync(@Nonnull final Account account) {
        DLog.logf("Sync Framework: Cancelling periodic sync");
        // Removes every periodic sync under this account and authority, whatever extras it was
        // added with.
        final List<PeriodicSync> periodicSyncs = ContentResolver.getPeriodicSyncs(account, mSyncAuthority);
        for (PeriodicSync sync : periodicSyncs) {
            ContentResolver.removePeriodicSync(sync.account, sync.authority, sync.extras);
        }
    }

    private boolean shouldRunPeriodicSync() {
        // Example: backgrounded on WAN with allowBackgroundWANSync at its default false gives
        // blockBackgroundWANSync true, so the method returns false. When the app is not
        // backgrounded, the method returns true whatever the network.
        final boolean blockBackgroundWANSync = !mSyncServiceConfig.shouldAllowBackgroundWANSync()
                && mNetworkConnectionManager.hasWANConnection();
        final boolean blockBackgroundWifiSync = !mSyncServiceConfig.shouldAllowBackgroundWifiSync()
                && mNetworkConnectionManager.hasWifiConnection();
        final boolean blockBackgroundSync = blockBackgroundWANSync || blockBackgroundWifiSync;

        return !(blockBackgroundSync && isAppBackgrounded());
    }

    private boolean isAppBackgrounded() {
        final ApplicationVisibility applicationVisibility = mApplicationVisibilityTracker.getApplicationVisibility();
        // Counts as backgrounded when the device is inactive, even if the app is in the
        // foreground.
        return !applicationVisibility.isDeviceActive() || !applicationVisibility.isAppInForeground();
    }

    @SuppressFBWarnings(value = "SE_COMPARATOR_SHOULD_BE_SERIALIZABLE",
            justification = "We currently don't need to serialize the static util comparator")
    private static class PriorityOrdering implements Comparator<SyncComponent> {
        @Override
        public int compare(final SyncComponent x, final SyncComponent y) {
            // Arguments are swapped to sort in descending order, so a component with numeric
            // priority 3 sorts before one with 1.
            return y.getPriority().getNumericPriority().compareTo(x.getPriority().getNumericPriority());
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static class Holder {
        private static final SyncScheduler INSTANCE = new SyncScheduler();
    }
}
