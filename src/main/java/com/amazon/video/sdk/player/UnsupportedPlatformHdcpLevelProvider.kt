package com.amazon.video.sdk.player

/**
 * For platforms that can't tell their HDCP level: reports no HDCP support.
 */
class UnsupportedPlatformHdcpLevelProvider : HdcpLevelProvider {
    /**
     * Always the same value, whatever display is attached.
     */
    override fun getCurrentHdcpLevel(): HdcpLevelProvider.HdcpLevel =
        HdcpLevelProvider.HdcpLevel.NO_HDCP_SUPPORT
}
