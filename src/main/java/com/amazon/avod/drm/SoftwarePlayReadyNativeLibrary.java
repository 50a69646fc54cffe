/*
 * Names the software PlayReady licensing library for the inherited native loading logic, returning
 * it as the only entry in a new list.
 */
package com.amazon.avod.drm;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Loadable for the software PlayReady licensing library.
 */
public class SoftwarePlayReadyNativeLibrary extends LoadableNativeLibraryBase {

    public static final String PLAY_READY_LIBRARY = "AIVPlayReadyLicensing";

    @Override
    public List<String> getLibraryNames() {
        return Lists.newArrayList(PLAY_READY_LIBRARY);
    }

}
