/*
 * A no-argument function object that calls toggleFavorite on the captured activity.
 */
package com.amazon.music.activity

private class NowPlayingV2ActivityInitializeViewToggleFavorite(
    private val activity: NowPlayingV2Activity,
) : () -> Unit {
    override fun invoke() = activity.toggleFavorite()
}
