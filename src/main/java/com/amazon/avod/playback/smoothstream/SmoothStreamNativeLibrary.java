/*
 * Reports AIVSmoothStreaming as the only native library of this loadable.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Loadable for the smooth streaming native library.
 */
public class SmoothStreamNativeLibrary extends LoadableNativeLibraryBase {

    public static final String SMOOTH_STREAMING_LIBRARY = "AIVSmoothStreaming";

    @Override
    public List<String> getLibraryNames() {
        // A fresh mutable list on each call, so a caller changing it affects no other call.
        return Lists.newArrayList(SMOOTH_STREAMING_LIBRARY);
    }
}
