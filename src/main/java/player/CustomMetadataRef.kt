/*
 * Logs each custom metadata key-value pair and forwards it to the player's customMetadataSource.
 */
package player

import app.log.CallerTagLogger.logVerbose

class CustomMetadataRef(
    private val receiver: SyePlayerImpl
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        logVerbose("onCustomMetadata, key $key, value: $value")
        receiver.customMetadataSource.dispatch(key, value)
    }
}
