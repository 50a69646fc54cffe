package com.amazon.video.sdk.player.multiview

/**
 * Available multiview types.
 */
enum class MultiviewType {
    /**
     * Selects the weblab and generic config path in MultiViewServerConfig.
     */
    SERVER_SIDE,
    /**
     * The default type, gated only by player_isClientSideMultiviewEnabled.
     */
    CLIENT_SIDE
}
