/*
 * Supplies a new PlayerHeuristicsNativeLibrary each time the native library is asked for.
 */
package com.amazon.avod.playerheuristics;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

public class PlayerHeuristicsModule_Dagger {

    public LoadableNativeLibrary providePlayerHeuristicsNativeLibrary() {
        return new PlayerHeuristicsNativeLibrary();
    }
}
