package com.amazon.autobahntraceroute;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The native traceroute library behind AutobahnTracerouteJni.
 */
public class AutobahnTracerouteNativeLibrary extends LoadableNativeLibraryBase {

    public static final String AUTOBAHN_TRACEROUTE_LIBRARY = "AutobahnTraceroute";

    @Override
    public List<String> getLibraryNames() {
        return Lists.newArrayList(AUTOBAHN_TRACEROUTE_LIBRARY);
    }
}
