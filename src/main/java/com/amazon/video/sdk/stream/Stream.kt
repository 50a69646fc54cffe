package com.amazon.video.sdk.stream

import androidx.compose.runtime.Stable

/**
 * Stream models how the variants switch.
 */
// KDoc will enumerate the generic types as T, but to make them more readable we use meaningful identifiers.
@Suppress("UndocumentedPublicClass")
@Stable
interface Stream<VariantType : Variant> {
    /**
     * Returns a unique identifier for this stream.
     *
     * @return The id for this stream.
     */
    val id: String

    /**
     * All available variants are represented by this.
     *
     * @return All available adaptive variants.
     */
    val variants: List<VariantType>

    /**
     * Returns the currently active variant.
     *
     * @return the active variant.
     */
    val activeVariant: VariantType?
}
