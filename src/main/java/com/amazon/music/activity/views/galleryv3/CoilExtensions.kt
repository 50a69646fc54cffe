package com.amazon.music.activity.views.galleryv3

import coil.decode.DataSource
import com.amazon.music.performance.ImageLoadSource

/**
 * Translates a Coil [DataSource] into the shared [ImageLoadSource] enum. Both memory sources map
 * to [ImageLoadSource.MEMORY_CACHE].
 */
fun DataSource.toImageLoadSource(): ImageLoadSource =
        when (this) {
            // The when is exhaustive over DataSource, so a new Coil value would fail to compile
            // here rather than fall through.
            DataSource.MEMORY, DataSource.MEMORY_CACHE -> ImageLoadSource.MEMORY_CACHE
            DataSource.DISK -> ImageLoadSource.DISK_CACHE
            DataSource.NETWORK -> ImageLoadSource.NETWORK
        }
