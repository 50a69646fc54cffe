package com.amazon.avod.core;

/**
 * Interface which is used to report when and if initialization errors occur during Application initialization.
 */
public interface AppInitializationListener {
    /**
     * Called when the Application encounters an error while it's initializing.
     * 
     * @param errorCode
     *            Code which represents what error occured during initialization.
     */
    void onInitializationError(InitializationErrorCode errorCode);
}
