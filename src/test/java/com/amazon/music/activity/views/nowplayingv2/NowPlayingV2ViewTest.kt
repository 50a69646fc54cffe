/*
 * Renders NowPlayingV2View with a playing state and two recording callbacks, then finds the
 * transport buttons through ComposeSemantics by their labels and clicks them.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.app.Application
import com.amazon.music.activity.views.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Now playing v2: the playing track's title and artist show, and the transport buttons reach their callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NowPlayingV2ViewTest {

    @Test
    fun playingTrackShowsItsTextsAndTransportButtonsCallBack() {
        val calls = mutableListOf<String>()
        val screen = ComposeSemantics {
            NowPlayingV2View(
                state = NowPlayingUiState(title = "Harbour Lights", subtitle = "The Tides", isPlaying = true, durationMs = 200_000, positionMs = 30_000),
                callbacks = NowPlayingCallbacks(onPlayPause = { calls += "playPause" }, onNext = { calls += "next" }),
            )
        }
        val texts = screen.texts().joinToString("|")
        assertTrue(texts, texts.contains("Harbour Lights") && texts.contains("The Tides"))
        // Pause is clicked before Next, and the callbacks must fire once each and in that order.
        screen.click("Pause")
        screen.click("Next")
        assertEquals(listOf("playPause", "next"), calls)
    }
}
