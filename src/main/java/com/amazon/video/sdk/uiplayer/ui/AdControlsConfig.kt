/*
 * Bundles host-supplied callbacks for ad controls: orientation and picture-in-picture queries,
 * store and ad-free signup launches, and decor view and WebViewClient suppliers.
 */
package com.amazon.video.sdk.uiplayer.ui

import android.view.View
import android.webkit.WebViewClient

data class AdControlsConfig(
    val orientationRequested: (Int) -> Unit,
    val isInPictureInPictureMode: () -> Boolean,
    val isStoreAvailable: () -> Boolean,
    val launchStore: (String) -> Unit,
    val getWindowDecorView: () -> View,
    val getWebViewClient: () -> WebViewClient,
    val adFreeSignupInPlaybackLaunch: (String, String) -> Unit
)
