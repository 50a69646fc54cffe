/*
 * Single-method listener that receives sample data as a java.nio ByteBuffer.
 */
package com.amazon.avod.media.playback.mpb

import java.nio.ByteBuffer

interface SampleAddReferenceCallback {
  fun onSampleAddReference(sampleData: ByteBuffer)
}
