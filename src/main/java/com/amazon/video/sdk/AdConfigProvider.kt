/*
 * Supplies the current AdConfig to callers through one read-only property.
 */
package com.amazon.video.sdk

interface AdConfigProvider {
    val adConfig: AdConfig
}
