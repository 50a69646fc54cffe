package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride

/**
 * Every callback defaults to a no-op, so callers set only the ones they handle. The two Boolean
 * ones default to false, meaning the seek result or key event counts as unhandled. Being a data
 * class, instances with equal lambdas compare equal.
 */
data class NowPlayingCallbacks(
    val onPlayPause: () -> Unit = {},
    val onNext: () -> Unit = {},
    val onPrevious: () -> Unit = {},
    val onShuffle: () -> Unit = {},
    val onRepeat: () -> Unit = {},
    val onPlayQueue: () -> Unit = {},
    val onMoreOptions: () -> Unit = {},
    val onSeekStarted: () -> Unit = {},
    val onSeekFinished: (Int) -> Boolean = { _ -> false },
    val onSeekStep: (Int) -> Unit = {},
    val onFavoriteToggle: () -> Unit = {},
    val onLyricsToggle: () -> Unit = {},
    val onAudioVideoToggle: () -> Unit = {},
    val onClosedCaptionsToggle: () -> Unit = {},
    val onKeyEvent: (KeyEvent) -> Boolean = { _ -> false },
    val onAudioQuality: () -> Unit = {},
    val onDiscoveryExpand: () -> Unit = {},
    val onDiscoveryCollapse: () -> Unit = {},
    val onDiscoveryCollapseExpansion: () -> Unit = {},
    val onSpeedClick: () -> Unit = {},
    val onSpeedSelected: (Float) -> Unit = {},
    val onSkipAd: () -> Unit = {},
    val onExplicitFilterOverrideChanged: (ExplicitFilterOverride) -> Unit = {}
)
