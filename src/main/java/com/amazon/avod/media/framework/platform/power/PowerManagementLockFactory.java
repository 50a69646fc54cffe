package com.amazon.avod.media.framework.platform.power;

import javax.annotation.Nonnull;

/**
 * Makes the platform's power management locks.
 */
public interface PowerManagementLockFactory {
    @Nonnull
    PowerManagementLock newCpuWakeLock(@Nonnull String lockName);

    @Nonnull
    PowerManagementLock newWifiLock(@Nonnull String lockName);
}
