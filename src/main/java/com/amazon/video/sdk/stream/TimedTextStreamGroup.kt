package com.amazon.video.sdk.stream

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

/**
 * @see <p>[TimedTextStreamGroup] represents collection of timed test streams.</p>
 */
@Stable
interface TimedTextStreamGroup : StreamGroup<TimedTextStream> {
    /**
     * A hot state flow that publishes if subtitles are available for playback. This can be collected
     * from a UI element as a side effect in order to do any conditional rendering given the availability
     * of subtitles. (i.e. hide the [CaptionToggle] appropriately)
     * @return StateFlow<Boolean>
     */
    val areSubtitlesAvailable: StateFlow<Boolean>

    /**
     * Returns the current embedded timed text show state.
     */
    fun isShowingCaptions(): Boolean

    /**
     * Sets the embedded timed text show state. Triggers show/hide of current embedded timed text and persists the show state
     * @param show you would like the UI to subits set embedded timed text.
     */
    fun showCaptions(show: Boolean)

    /**
     * Sets the embedded timed text show state triggering show/hide of current embedded timed text. Persistence of the show state is optional based on param.
     * @param show you would like the UI to subits set embedded timed text
     * @param shouldUpdateUserPreference If you want to persist the CaptionToggle state.
     */
    fun showCaptions(show: Boolean, shouldUpdateUserPreference: Boolean)
}
