/*
 * Tells the native-library loading base class to load one library, AIVHeuristics.
 */
package com.amazon.avod.playerheuristics;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The native heuristics library behind DashHeuristicsJni.
 */
public class PlayerHeuristicsNativeLibrary extends LoadableNativeLibraryBase {

    public static final String HEURISTICS_LIBRARY = "AIVHeuristics";

    @Override
    public List<String> getLibraryNames() {
        // A new mutable list on each call, so a caller that changes it leaves the constant and
        // later calls untouched.
        return Lists.newArrayList(HEURISTICS_LIBRARY);
    }
}
