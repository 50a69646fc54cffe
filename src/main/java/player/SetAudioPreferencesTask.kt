/*
 * Named task that pushes audio preferences to the native player over JNI, logging at verbose level
 * first.
 */
package player

import com.amazon.sye.AudioPreferences
import com.amazon.sye.syendk_WrapperJNI
import app.log.CallerTagLogger

internal class SetAudioPreferencesTask(
    val player: SyePlayerImpl,
    val preferences: AudioPreferences?
) : NamedTask("setAudioPreferences", true) {

    override fun execute() {
        CallerTagLogger.logVerbose("Updating preferences...")

        val nativePlayer = player.nativePlayer!!
        // A null preferences argument is sent as a zero native pointer together with a null
        // object.
        syendk_WrapperJNI.Player_SetAudioPreferences(
            nativePlayer.swigCPtr,
            nativePlayer,
            preferences?.nativePtr ?: 0L,
            preferences
        )
    }
}
