/*
 * Receives audio plug broadcasts and rebuilds the capabilities from each intent. It replaces the
 * owner's stored value and calls the owner's listener only when the new capabilities differ from
 * the old.
 */
package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.CallerTagLogger

internal class AudioPlugReceiver(private val owner: AudioCapabilitiesMonitor) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val newAudioCapabilities =
            MediaCodecUtil.getAudioCapabilities(context, intent)
        CallerTagLogger.logVerbose(
            "onReceive " +
                    "isInitialStickyBroadcast=" + isInitialStickyBroadcast +
                    "\n[${owner.audioCapabilities}]" +
                    "\n[$newAudioCapabilities]" +
                    "\naudio has changed [${newAudioCapabilities != owner.audioCapabilities}]"
        )

        // The comparison is by value, so a repeated broadcast with the same content does not
        // notify the listener.
        if (newAudioCapabilities != owner.audioCapabilities) {
            owner.audioCapabilities = newAudioCapabilities
            owner.listener.invoke(newAudioCapabilities)
        }
    }
}
