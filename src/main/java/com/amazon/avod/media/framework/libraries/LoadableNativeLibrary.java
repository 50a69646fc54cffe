package com.amazon.avod.media.framework.libraries;

import java.util.List;

/**
 * Represents a Native library that can be loaded using the public APIs in {@link java.lang.System}.
 * Those method are:
 * {@link java.lang.System#load(String)}
 * {@link java.lang.System#loadLibrary(String)}
 */
public interface LoadableNativeLibrary {

    /**
     * Names of the Native libraries loadable through {@link java.lang.System#loadLibrary(String)}.
     * @return the loadable library names
     */
    List<String> getLibraryNames();

    /**
     * If a library needs to do some specific initialization after successful load using {@link System#loadLibrary(String)} API
     * This API must be called after the successful load. This will be invoked only after successful return from {@link System#loadLibrary(String)}
     */
    void initialize();
}
