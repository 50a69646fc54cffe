/*
 * Decodes a thumbnail sample's bytes into a Bitmap, returning null and logging a warning when
 * BitmapFactory cannot decode them.
 */
@file:JvmName("ThumbnailSampleKt")

package com.amazon.sye

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

fun ThumbnailSample.bitmap(): Bitmap? {
    val data: ByteArray = ByteArray(this.dataLength.toInt())
    this.copyToByteArray(data)
    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
    if(bitmap == null) {
        Log.w(ThumbnailSample::class.java.name, "The image could not be decoded by BitmapFactory.")
    }
    return bitmap
}
