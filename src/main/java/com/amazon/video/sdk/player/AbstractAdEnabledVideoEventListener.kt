package com.amazon.video.sdk.player

import com.amazon.avod.media.ads.AdBreak
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdEnabledVideoEventListener
import com.amazon.avod.media.ads.AdError

/**
 * An [AdEnabledVideoEventListener] that ignores every event; listeners that follow only some ad
 * events delegate the others to it.
 */
object AbstractAdEnabledVideoEventListener : AdEnabledVideoEventListener {
    /**
     * Every method returns at once. As an object, this one stateless instance can be shared by
     * every delegating listener.
     */
    override fun onBeginAdBreak(adBreak: AdBreak) {}

    override fun onEndAdBreak(adBreak: AdBreak) {}

    override fun onAdBreakError(adBreak: AdBreak, error: AdError) {}

    override fun onBeginAdClip(adClip: AdClip) {}

    override fun onEndAdClip(adClip: AdClip) {}

    override fun onAdClipError(adClip: AdClip, error: AdError) {}
}
