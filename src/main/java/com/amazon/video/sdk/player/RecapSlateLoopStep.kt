package com.amazon.video.sdk.player

/**
 * Executes a single step of the recap slate loop:
 * - reports [ContentState.Waiting] if the max duration has passed while a slate is still set,
 * - reports [ContentState.Ready] and stops the loop runner once the player is playing and prepared,
 * - otherwise sets the rendering settings and starts playback when that is possible.
 */
internal fun PlayerImpl.recapSlateLoopStep(
    loopCount: Long,
    maxDurationInMs: Long,
    minDurationInMs: Long
) {
    // Branches are checked in order, so the timeout test wins over readiness when both hold.
    when {
        // loopCount is compared directly against a duration in ms, so the two must share a unit.
        loopCount >= maxDurationInMs && this.currentContentStateChangeContext?.slateModel != null -> {
            // The slate has run past its maximum duration
            this.onPlayerEvent(
                PlayerEvent.ContentStateChange(
                    ContentState.Waiting,
                    ContentStateChangeContext()
                ),
                this.playbackContentStateChangeEventListenerSet,
                this.playbackContentStateChangeOneTimeEventListenerSet
            )
        }
        this.isPlayerPlayingAndPrepared(
            loopCount,
            minDurationInMs
        ) -> {
            this.onPlayerEvent(
                PlayerEvent.ContentStateChange(ContentState.Ready),
                this.playbackContentStateChangeEventListenerSet,
                this.playbackContentStateChangeOneTimeEventListenerSet
            )
            // Clearing these stops later steps treating the slate as still active.
            this.isContentAfterSlateReady.set(false)
            this.currentSlateModel = null
            // Stopping and nulling the runner ends the loop, so no step runs after Ready.
            this.recapSlateLoopRunner?.stop()
            this.recapSlateLoopRunner = null
        }
        this.canSetRenderingSettings(
            loopCount,
            minDurationInMs
        ) -> {
            // Runs only when neither timeout nor readiness applies on this step.
            this.setRenderingSettingsAndStartPlayback()
        }
        else -> {
            // Do nothing
        }
    }
}
