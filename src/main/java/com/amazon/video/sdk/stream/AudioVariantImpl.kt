/*
 * Plain holder for an audio variant's codec, tech and bitrate.
 */
package com.amazon.video.sdk.stream

class AudioVariantImpl(
    override val codec: AudioCodec,
    override val tech: AudioTech,
    override val bitrate: Int
): AudioVariant
