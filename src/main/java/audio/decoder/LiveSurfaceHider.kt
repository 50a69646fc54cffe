/*
 * Runnable that asks the given live video callback to hide its surface view.
 */
package audio.decoder

import com.amazon.music.media.playback.Playback

class LiveSurfaceHider(private val callback: Playback.LiveVideoCallback) : Runnable {

    override fun run() {
        callback.hideLiveSurfaceView()
    }
}
