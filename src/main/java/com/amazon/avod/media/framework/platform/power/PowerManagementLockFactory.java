package com.amazon.avod.media.framework.platform.power;

import javax.annotation.Nonnull;

/**
 * Makes the platform's power management locks.
 */
public interface PowerManagementLockFactory {
    /**
     * A lock that keeps a device resource (CPU, Wi-Fi) awake while it is held.
     */
    interface PowerManagementLock {
        void acquire();

        /**
         * Pair each acquire() with a release(); a lock left held keeps the resource awake.
         */
        void release();
    }

    @Nonnull
    PowerManagementLock newCpuWakeLock(@Nonnull String lockName);

    @Nonnull
    PowerManagementLock newWifiLock(@Nonnull String lockName);
}
