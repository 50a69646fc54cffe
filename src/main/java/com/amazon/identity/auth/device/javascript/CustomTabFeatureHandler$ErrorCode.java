package com.amazon.identity.auth.device.javascript;

/**
 * Why a page's request to open a custom tab failed; its name is sent back to the page as errorCode.
 */
public enum CustomTabFeatureHandler$ErrorCode {
    /**
     * Renaming a constant changes the errorCode string that pages receive.
     */
    INVALID_REQUEST_PARAMETERS,
    CCT_LAUNCH_FAILED
}
