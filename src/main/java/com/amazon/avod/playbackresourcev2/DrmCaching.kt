/*
 * Caching permission for DRM data; Jackson reads unrecognised strings as MAY_NOT_CACHE when
 * unknown-enum defaults are enabled.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class DrmCaching(@JsonValue val value: String) {
    MAY_CACHE("MAY_CACHE"),
    @JsonEnumDefaultValue MAY_NOT_CACHE("MAY_NOT_CACHE")
}
