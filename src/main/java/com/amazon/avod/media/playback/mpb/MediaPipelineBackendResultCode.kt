package com.amazon.avod.media.playback.mpb

/**
 * An enum wrapping the result codes returned by MPB.
 *
 * @property resultCode The native code value.
 */
@Suppress
  ("MagicNumber")
enum class MediaPipelineBackendResultCode(val resultCode: Int) {
  // The native code value comes first in each entry, and only AV_MPB_SUCCESS, 0x0000, marks a
  // successful call.
  AV_MPB_SUCCESS                        (0x0000),
  AV_MPB_NOT_FOUND                      (0x0001),
  AV_MPB_NOT_MUTABLE                    (0x0002),
  AV_MPB_ALREADY_INITIALIZED            (0x0003),
  AV_MPB_NOT_INITIALIZED                (0x0004),
  AV_MPB_BUFFER_FULL                    (0xC672),
  AV_MPB_CONCURRENT_INSTANCE_CREATION_FAILED(0xc37a);
}
