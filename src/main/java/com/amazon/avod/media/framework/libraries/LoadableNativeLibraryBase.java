package com.amazon.avod.media.framework.libraries;

/**
 * Base for libraries that need no setup after load; subclasses override initialize() only when
 * they do.
 */
public abstract class LoadableNativeLibraryBase implements LoadableNativeLibrary {

    /**
     * LoadableNativeLibrary specific initialization can be done using this API. This will be invoked after the successful load.
     * Default implementation is no-op.
     */
    @Override
    public void initialize() {
        // no-op by default.
    }
}
