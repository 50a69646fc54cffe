/*
 * Exposes an advertising identifier and an opt-out flag for ads.
 */
package com.amazon.video.sdk

interface AdConfig {
    val advertisingId: String
    val optOut: Boolean
}
