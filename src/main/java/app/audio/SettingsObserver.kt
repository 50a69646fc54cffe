/*
 * Watches one global setting and recomputes the capabilities with no intent whenever it changes.
 * Because of that, only the surround or default preset can result here. The owner and its listener
 * are updated only when the value differs.
 */
package app.audio

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

internal class SettingsObserver constructor(
    private val owner: AudioCapabilitiesMonitor,
    handler: Handler?,
    val contentResolver: ContentResolver,
    internal val uri: Uri
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        val newAudioCapabilities = MediaCodecUtil.getAudioCapabilities(
            owner.context, null
        )
        if (newAudioCapabilities != owner.audioCapabilities) {
            owner.audioCapabilities = newAudioCapabilities
            owner.listener(newAudioCapabilities)
        }
    }
}
