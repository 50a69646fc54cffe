/*
 * Keeps one process-wide holder for the system bar color read from a Bundle's "system_bar_color"
 * int; only the first initFromBundle call creates it, and later calls, even with different
 * Bundles, are ignored.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class SystemBarColorHolder {
    public static SystemBarColorHolder instance;
    public final int systemBarColor;

    public SystemBarColorHolder(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a Bundle without a color yields 0.
        this.systemBarColor = bundle.getInt("system_bar_color");
    }

    public static synchronized void initFromBundle(Bundle bundle) {
        synchronized (SystemBarColorHolder.class) {
            if (instance == null) {
                instance = new SystemBarColorHolder(bundle);
            }
        }
    }
}
