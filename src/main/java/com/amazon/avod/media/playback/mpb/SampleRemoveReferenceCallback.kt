/*
 * Single-method listener receiving sample data as a ByteBuffer, mirroring
 * SampleAddReferenceCallback.
 */
package com.amazon.avod.media.playback.mpb

import java.nio.ByteBuffer

interface SampleRemoveReferenceCallback {
  fun onSampleRemoveReference(sampleData: ByteBuffer)
}
