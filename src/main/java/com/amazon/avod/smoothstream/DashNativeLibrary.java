/*
 * Names the one native library, AIVDash, that the DASH JNI classes load. getLibraryNames returns a
 * new mutable list on every call.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The native DASH library behind DashManifestJni and Mp4FragmentJni.
 */
public class DashNativeLibrary extends LoadableNativeLibraryBase {

    public static final String DASH_LIBRARY = "AIVDash";

    @Override
    public List<String> getLibraryNames() {
        return Lists.newArrayList(DASH_LIBRARY);
    }
}
