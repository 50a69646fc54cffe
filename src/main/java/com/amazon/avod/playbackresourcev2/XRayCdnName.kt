package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Serialized by its display string rather than the constant name.
 */
enum class XRayCdnName(@JsonValue val value: String) {
    AKAMAI("Akamai"),
    CLOUDFRONT("Cloudfront");
}
