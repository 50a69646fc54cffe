package app.audio

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import player.AudioCapabilitiesHandler

/**
 * A class for capability querying of audio playback capabilities.
 *
 * Usage example:
 * ```
 * val audioCapabilitiesMonitor = AudioCapabilitiesMonitor(context) {
 *         // Current audio state has changed, take appropriate action on player.
 *     }
 *  // Getting the current audio capabilities at a specific point in time.
 *  val currentCapabilities = audioCapabilitiesMonitor.audioCapabilities
 *
 *  // Do some work in the Activity or Player where listening is no longer needed.
 *  audioCapabilitiesMonitor.unregister()
 * ```
 *
 * @param context The [Context].
 * @property listener The [AudioCapabilitiesHandler] to call when device capabilities change.
 */
class AudioCapabilitiesMonitor(
    val context: Context,
    val listener: AudioCapabilitiesHandler
) {
    /**
     * The receiver is nulled after unregistering so a second unregister cannot unregister it
     * twice.
     */
    internal var receiver: AudioPlugReceiver? = AudioPlugReceiver(this)
    internal val settingsObserver: SettingsObserver?
    var audioCapabilities: AudioCapabilities2 = AudioCapabilities2.DEFAULT_CAPABILITIES
    internal var registered = false

    init {
        val looper: Looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val isAmazonDevice = "Amazon" == Build.MANUFACTURER
        // Only Amazon devices watch the surround setting. A null URI leaves the observer null and
        // the setting unobserved.
        settingsObserver = if (isAmazonDevice) {
            val amazonSurroundSoundUri = Settings.Global.getUriFor(
                "external_surround_sound_enabled"
            )
            amazonSurroundSoundUri?.let {
                SettingsObserver(this, handler, context.contentResolver, amazonSurroundSoundUri)
            }
        } else {
            null
        }
    }

    /**
     * Unregisters the monitor to stop receiving audio capability changes.
     * You should call this when you are no longer using this class.
     */
    @Synchronized
    fun unregister() {
        // Unregistering happens only when the registered flag is set. Nothing shown here sets it
        // to true, so as written this call does nothing.
        if (registered) {
            receiver?.let {
                context.unregisterReceiver(it)
                receiver = null
            }
            settingsObserver?.apply {
                contentResolver.unregisterContentObserver(this)
            }
            // The call is synchronized, so concurrent calls cannot both pass the check and
            // unregister twice.
            registered = false
        }
    }
}
