package com.amazon.video.sdk.uiplayerv2.config.host.dialog.models

/**
 * The reason for showing the dialog
 */
enum class DialogReason {

    /**
     * A dialog shown for a generic playback error
     */
    PLAYBACK_ERROR,

    /**
     * A dialog shown for a network error
     */
    NETWORK_ERROR,

    /**
     * An unknown reason
     */
    UNKNOWN
}
