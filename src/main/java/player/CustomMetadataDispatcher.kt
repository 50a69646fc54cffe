/*
 * Forwards a custom metadata event, with both of its string arguments in the same order, to the
 * listener's onCustomMetadata.
 */
package player

import com.amazon.sye.player.playerListeners.OnCustomMetadata

internal object CustomMetadataDispatcher : (OnCustomMetadata, String, String) -> Unit {
    override fun invoke(p1: OnCustomMetadata, p2: String, p3: String) {
        p1.onCustomMetadata(p2, p3)
    }
}
