/*
 * Two profiles, each carrying a fixed lowercase string as value.
 */
package com.amazon.video.sdk.uiplayer.ui

enum class UIFeatureProfile(
        val value: String
    ) {
        FULL("full"),
        LIMITED("limited")
}
