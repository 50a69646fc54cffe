/*
 * Holds a lambda, so its Boolean is computed per call.
 */
package com.amazon.video.sdk.uiplayer.ui

data class SecondScreenConfig (
    val isRemoteDeviceSelected: () -> Boolean,
)
