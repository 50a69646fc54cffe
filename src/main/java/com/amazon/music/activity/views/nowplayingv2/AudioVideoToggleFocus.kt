package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus on the play/pause button after an audio/video switch. It fires when the switch
 * stops loading (true→false) or when [NowPlayingUiState.audioVideoToggleFocusSignal] advances while
 * not loading. The previous flag and signal are stored so that other recompositions don't request
 * focus again. The request is made three times, each after waiting for the next frame.
 */
internal suspend fun CoroutineScope.requestFocusOnAudioVideoToggle(
	state: NowPlayingUiState,
	wasSwitchLoading: MutableState<Boolean>,
	lastToggleSignal: MutableState<Int>,
	playPauseFocusRequester: FocusRequester,
) {
	// Both checks read the stored values before they are overwritten below; swapping the order
	// would make the previous flag equal the current one and focus would never be requested.
	val loadingFinished = wasSwitchLoading.value && !state.isAudioVideoSwitchLoading
	// A signal that advances while still loading is recorded but ignored, so focus then waits for
	// the loading true→false edge.
	val toggleSignalAdvanced = state.audioVideoToggleFocusSignal > lastToggleSignal.value && !state.isAudioVideoSwitchLoading
	wasSwitchLoading.value = state.isAudioVideoSwitchLoading
	lastToggleSignal.value = state.audioVideoToggleFocusSignal
	if (loadingFinished || toggleSignalAdvanced) {
		repeat(3) {
			// Each request waits a frame so the button can be laid out and attached before focus
			// moves.
			withFrameNanos { }
			try {
				// A thrown failure is swallowed so the remaining attempts still run.
				playPauseFocusRequester.requestFocus()
			} catch (_: Throwable) {
			}
		}
	}
}
