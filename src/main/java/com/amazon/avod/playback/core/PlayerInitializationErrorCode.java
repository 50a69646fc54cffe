/*
 * Lists four reasons player initialization can fail, as values of the shared
 * InitializationErrorCode type.
 */
package com.amazon.avod.playback.core;

import com.amazon.avod.core.InitializationErrorCode;

/**
 * Why the player's initialization failed.
 */
public enum PlayerInitializationErrorCode implements InitializationErrorCode {
    NULL_PACKAGE_NAME,
    SERVER_CONFIG_FETCH_ERROR,
    NO_SUPPORTED_RENDERER_SCHEMES,
    DOWNLOAD_PERSISTENCE_NOT_READABLE
}
