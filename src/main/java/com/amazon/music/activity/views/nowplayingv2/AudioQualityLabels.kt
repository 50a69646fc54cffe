/*
 * Holds the fixed display strings for each audio quality tier as compile-time constants.
 */
package com.amazon.music.activity.views.nowplayingv2

internal object AudioQualityLabels {
    const val SD = "SD"
    const val HD = "HD"
    const val ULTRA_HD = "Ultra HD"
    const val ATMOS = "Atmos"
    const val REALITY_360 = "360 RA"
}
