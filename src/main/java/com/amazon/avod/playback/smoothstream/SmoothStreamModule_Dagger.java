/*
 * Supplies the smooth-stream native library as a LoadableNativeLibrary, creating a new one per
 * call.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

public class SmoothStreamModule_Dagger {

    public LoadableNativeLibrary provideSmoothStreamNativeLibrary() {
        return new SmoothStreamNativeLibrary();
    }
}
