package com.amazon.music.activity.views.galleryv3.components

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mini player's paused equalizer draws still bars and asks for no further frames, so the main looper runs dry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaveEqualizerTest {

    @Test
    fun pausedBarsLeaveTheMainLooperIdle() {
        // setup() resumes the activity, so setContent composes right away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A fixed size lets the bars lay out and draw.
        activity.setContent { WaveEqualizer(WaveEqualizerState.PAUSED, Modifier.size(24.dp)) }
        val looper = shadowOf(Looper.getMainLooper())
        // A running animation would post a frame after every frame; bounded so that shows as a failure, not a hang.
        var tasks = 0
        // ZERO means nothing is scheduled. The loop stops either when the queue runs dry or after
        // 500 tasks.
        while (looper.nextScheduledTaskTime != Duration.ZERO && tasks < 500) {
            looper.runOneTask()
            tasks++
        }
        // If frames were still being posted after 500 tasks, the loop ends early and this fails.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
    }
}
