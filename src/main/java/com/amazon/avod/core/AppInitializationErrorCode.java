package com.amazon.avod.core;

/**
 * Why the app's own start-up failed.
 */
public enum AppInitializationErrorCode implements InitializationErrorCode {
    /**
     * The constants carry no data; the name alone identifies the failure.
     */
    UNKNOWN_MARKETPLACE_FOR_USER,
    DOWNLOAD_PERSISTENCE_NOT_READABLE,
    COULD_NOT_CREATE_SYNC_ACCOUNT
}
