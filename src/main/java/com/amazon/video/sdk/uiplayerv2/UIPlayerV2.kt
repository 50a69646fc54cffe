package com.amazon.video.sdk.uiplayerv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amazon.video.sdk.UIPlayer
import com.amazon.video.sdk.player.ContentConfig

/**
 * UIPlayerV2
 *
 * Apps will use UIPlayerV2 to instantiate a new instance of player with customized chrome experiences and
 * begin playback.
 * This is a sub-class of UIPlayer.
 */
interface UIPlayerV2 : UIPlayer {
    /**
     * start and load each take the content to play; only start is described as beginning playback.
     */
    fun start(contentConfig: ContentConfig)
    fun load(contentConfig: ContentConfig)
    /**
     * Sets the chrome config after construction, replacing the one given in UIPlayerV2Config.
     */
    fun setChromeConfig(chromeConfig: ChromeConfig)

    /**
     * get the current [ChromeExperience] for UIPlayerV2.
     */
    val chromeExperience: ChromeExperience

    /**
     * The UIPlayerV2Composable is using Jetpack Compose instead of traditional inflating of the
     * view hierarchy.
     */
    @Composable
    fun PlayerComposable(modifier: Modifier)
}
