/*
 * Pairs a possibly null MediaCodec with the format it was created for.
 */
package app.decode

import android.media.MediaCodec
import app.codec.CodecFormat

data class DecoderCreationResult(val decoder: MediaCodec?, val format: CodecFormat)
