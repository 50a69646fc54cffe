/*
 * Closed set of singleton analytic events, one per play or pause button press.
 */
package com.amazon.video.sdk.uiplayer.events

sealed class AnalyticEvent {

    object PauseButtonPressed : AnalyticEvent()
    object PlayButtonPressed : AnalyticEvent()
}
