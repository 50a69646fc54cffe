/*
 * Models a video preview asset that carries only a Drawable image.
 */
package com.amazon.video.sdk.player.videopreviewasset

import android.graphics.drawable.Drawable

interface VideoPreviewAsset {
    val image: Drawable
}
