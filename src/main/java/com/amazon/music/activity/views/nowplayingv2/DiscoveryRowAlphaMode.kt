/*
 * Two row alpha strategies, chosen by discoveryRowAlphaMode from the full-video discovery flag.
 */
package com.amazon.music.activity.views.nowplayingv2

internal enum class DiscoveryRowAlphaMode {
    LEGACY_BOUNDED,
    OVERFLOW_SAFE_MODULATED,
}
