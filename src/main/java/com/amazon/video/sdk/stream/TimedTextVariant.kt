/*
 * Sealed marker for timed-text variants; implementers must share this package and module.
 */
package com.amazon.video.sdk.stream

sealed interface TimedTextVariant : Variant
