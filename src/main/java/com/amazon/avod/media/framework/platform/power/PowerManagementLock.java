package com.amazon.avod.media.framework.platform.power;

/**
 * A lock that keeps a device resource (CPU, Wi-Fi) awake while it is held.
 */
public interface PowerManagementLock {
    void acquire();

    void release();
}
