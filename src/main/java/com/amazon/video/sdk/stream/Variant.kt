/*
 * Sealed root of every stream variant type, closed to this package and module.
 */
package com.amazon.video.sdk.stream

sealed interface Variant
