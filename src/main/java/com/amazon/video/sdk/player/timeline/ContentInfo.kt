package com.amazon.video.sdk.player.timeline

import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata

/**
 * Content information of a [TimelineItem].
 *
 * @property contentType of the [TimelineItem].
 * @property titleId associated with the [TimelineItem].
 * @property metadata associated with the [TimelineItem].
 */
interface ContentInfo {
    val contentType: ContentType
    /**
     * Nullable here, though ContentInfoData always supplies a non-null title id.
     */
    val titleId: String?
    val metadata: ContentMetadata?
}
