/*
 * Creates CPU wake locks and Wi-Fi locks from Android system services and wraps them in
 * PowerManagementLock adapters. When a service is missing, or configuration disables the Wi-Fi
 * lock, it returns one shared no-op lock instead. Each adapter posts acquire and release to the UI
 * handler, so callers return at once and state changes run one at a time on that thread, in the
 * order they were posted. The isHeld checks stop repeats from stacking: two acquires followed by
 * one release leave the lock released.
 */
package com.amazon.avod.media.framework.platform.power;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.WifiLock;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.util.PlayerDLog;

import javax.annotation.Nonnull;

/**
 * Factory that creates Android power management locks.
 */
public class AndroidLockFactory implements PowerManagementLockFactory {
    
    private final PowerManager mPowerManager;
    private final WifiManager mWifiManager;
    /**
     * Shared by every adapter this factory creates; all of their acquire and release work runs
     * through this handler.
     */
    private final Handler mUIHandler = Handlers.getUIHandler();
    
    /**
     * Creates a new {@link AndroidLockFactory}
     * @param context The {@link Context} used to locate the power manager.
     */
    public AndroidLockFactory(@Nonnull final Context context) {
        mPowerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // The Wi-Fi service is fetched from the application context, while the power service comes
        // from the context as given.
        mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
    }
    
    @Nonnull
    @Override
    public PowerManagementLock newCpuWakeLock(@Nonnull final String lockName) {
        // A missing service yields the no-op lock rather than an exception, so callers can always
        // acquire and release whatever is returned.
        if (null == mPowerManager) {
            PlayerDLog.errorf("Couldn't get reference to PowerManager - returning no-op lock");
            return NOOP_POWER_LOCK;
        } else { 
            // A partial wake lock keeps the CPU running. The adapter also keeps the name, for its
            // log lines.
            final WakeLock wakeLock = mPowerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, lockName);
            return new AndroidWakeLockAdapter(wakeLock, lockName);
        }
    }

    @Nonnull
    @Override
    public PowerManagementLock newWifiLock(@Nonnull final String lockName) {
        if (null == mWifiManager) {
            PlayerDLog.errorf("Couldn't get reference to WifiManager - returning no-op lock");
            return NOOP_POWER_LOCK;
        } else {
        	// Looked up on every call; the treatment decides whether a lock is created at all,
        	// plus its mode flag and debug name.
        	final WifiLockTreatment treatment = 
        			AndroidWifiLockConfig.Companion.getInstance().getWifiLockTreatment();
        	
        	if (!treatment.getEnabled()) {
        		PlayerDLog.devf("Wifi lock disabled via configuration.");
        		return NOOP_POWER_LOCK;
        	} else {
                final String debugName = treatment.getDebugName(lockName);
                final WifiLock wifiLock = mWifiManager.createWifiLock(
                        treatment.getFlag(), treatment.getDebugName(lockName));
                return new AndroidWifiLockAdapter(wifiLock, debugName);
            }
        }
    }
    
    /**
     * Android-specific implementation of {@link PowerManagementLock}
     * backed by a {@link WakeLock}.
     */
    public class AndroidWakeLockAdapter implements PowerManagementLock {
        private final WakeLock mWakeLock;
        private final String mName;
        
        public AndroidWakeLockAdapter(@Nonnull final WakeLock wakeLock, 
                @Nonnull final String lockName) {
            mWakeLock = wakeLock;
            mName = lockName;
        }
        
        @Override
        public void acquire() {
            // The acquire itself happens later on the UI thread, so isHeld checked right after
            // this returns may still be false.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The held test and the state change run under the lock object's monitor, so
                    // they cannot interleave with other code that synchronizes on the same lock.
                    synchronized(mWakeLock) {
                        if (!mWakeLock.isHeld()) {
                            PlayerDLog.logf("Acquiring wake lock %s (%s)", mName, mWakeLock);
                            mWakeLock.acquire();
                        }
                    }
                }
            });
        }

        @Override
        public void release() {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized(mWakeLock) {
                        // Releasing only a held lock means a release with no matching acquire, or
                        // a repeated release, does nothing.
                        if (mWakeLock.isHeld()) {
                            PlayerDLog.logf("Releasing wake lock %s (%s)", mName, mWakeLock);
                            mWakeLock.release();
                        }
                    }                    
                }
            });
        }
    }
    
    /**
     * Android-specific implementation of {@link PowerManagementLock}
     * backed by a {@link WifiLock}.
     */
    public class AndroidWifiLockAdapter implements PowerManagementLock {
        private final WifiLock mWifiLock;
        private final String mName;
        
        public AndroidWifiLockAdapter(@Nonnull final WifiLock wifiLock, 
                @Nonnull final String lockName) {
            mWifiLock = wifiLock;
            mName = lockName;
        }
        
        @Override
        public void acquire() {
            // Same posting scheme as the wake lock adapter: the Wi-Fi lock is acquired later, on
            // the UI thread.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized(mWifiLock) {
                        // The guard keeps at most one acquire outstanding, so one release always
                        // frees the lock.
                        if (!mWifiLock.isHeld()) {
                            PlayerDLog.logf("Acquiring wifi lock %s (%s)", mName, mWifiLock);
                            mWifiLock.acquire();
                        }
                    }                    
                }
            });
        }

        @Override
        public void release() {
            // As with acquire, the release takes effect only when the UI thread runs the posted
            // task.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized(mWifiLock) {
                        if (mWifiLock.isHeld()) {
                            PlayerDLog.logf("Releasing wifi lock %s (%s)", mName, mWifiLock);
                            mWifiLock.release();
                        }
                    }
                }
            });
        }
    }
    
    /**
     * No-op lock that is returned when a system manager is unavailable
     * or the lock is disabled.
     */
    final static PowerManagementLock NOOP_POWER_LOCK = new PowerManagementLock() {

        // Both methods do nothing, so code holding this lock can run its usual acquire and release
        // sequence without checking which kind of lock it has.
        @Override
        public void acquire() {
            // do nothing
        }

        @Override
        public void release() {
            // do nothing
        }
        
    };

}
