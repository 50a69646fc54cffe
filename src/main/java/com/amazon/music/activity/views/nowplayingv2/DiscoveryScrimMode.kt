/*
 * Three scrim choices that discoveryScrimMode picks, with full video ranked above header.
 */
package com.amazon.music.activity.views.nowplayingv2

internal enum class DiscoveryScrimMode {
    NONE,
    HEADER,
    FULL_VIDEO,
}
