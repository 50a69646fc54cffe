/*
 * Supplies the DASH native library, and each call creates a new DashNativeLibrary.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

public class DashModule_Dagger {

    public LoadableNativeLibrary provideDashNativeLibrary() {
        return new DashNativeLibrary();
    }
}
