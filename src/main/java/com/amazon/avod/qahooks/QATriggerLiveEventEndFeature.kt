/*
 * Calls onEventEnd on the playback listener proxy stored by prepare when a QA intent arrives. The
 * proxy is held weakly, so the intent is a no-op after reset or garbage collection.
 */
package com.amazon.avod.qahooks

import android.content.Intent
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy
import java.lang.ref.WeakReference

object QATriggerLiveEventEndFeature : QATestFeature {

    private var playbackListenerProxy = WeakReference<PlaybackListenerProxy>(null)

    override fun handleIntent(intent: Intent) {
        val playbackListenerProxy = this.playbackListenerProxy.get()
        if (playbackListenerProxy != null) {
            playbackListenerProxy.onEventEnd()
        }
    }

    fun reset() {
        // Clears the stored proxy, so intents after this do nothing until prepare is called again.
        playbackListenerProxy = WeakReference<PlaybackListenerProxy>(null)
    }

    fun prepare(videoPlayer: PlaybackListenerProxy) {
        playbackListenerProxy = WeakReference<PlaybackListenerProxy>(videoPlayer)
    }
}
