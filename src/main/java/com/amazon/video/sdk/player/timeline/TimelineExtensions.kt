/*
 * Checks whether any timeline item has non-null xrayMetadata in its content metadata.
 */
package com.amazon.video.sdk.player.timeline

import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata

fun Timeline.isXrayMetadataAvailable(): Boolean {
    // Does the timeline have xray metadata?
    this.items?.let {
        // Items whose metadata is not FeatureMetadata map to null, so they never count.
        val xrayMetadata = it.map { item ->
            return@map (item.contentInfo.metadata as? ContentMetadata.FeatureMetadata)?.xrayMetadata
        }
        // An empty item list yields false.
        return xrayMetadata.any { xray ->
            xray != null
        }
    }
    return false
}
