package com.amazon.video.sdk.player.videopreviewasset

/**
 * Convenience listener interface for Video Preview Asset changes
 */
fun interface VideoPreviewChangeCallback : VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>
