/*
 * A function object that asks the captured activity whether isNovaMusicVideosEnabled holds on each
 * call.
 */
package com.amazon.music.activity

private class NowPlayingV2ActivityDiscoveryUnblockCollapse2(
    private val activity: NowPlayingV2Activity,
) : () -> Boolean {
    override fun invoke(): Boolean = activity.isNovaMusicVideosEnabled()
}
