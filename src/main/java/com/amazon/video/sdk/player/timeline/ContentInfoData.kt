/*
 * ContentInfo value holder whose titleId is non-null, unlike the interface's nullable one;
 * metadata defaults to null.
 */
package com.amazon.video.sdk.player.timeline

import com.amazon.video.sdk.player.timeline.metadata.ContentMetadata

data class ContentInfoData(
    override val titleId: String,
    override val contentType: ContentType,
    override val metadata: ContentMetadata? = null,
) : ContentInfo
