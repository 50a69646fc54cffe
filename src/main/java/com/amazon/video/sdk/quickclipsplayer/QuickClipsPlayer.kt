package com.amazon.video.sdk.quickclipsplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amazon.video.sdk.UIPlayer

/**
 * Interface for the QuickClips player
 */
interface QuickClipsPlayer : UIPlayer {

    /**
     * Composable method for rendering the QuickClips player UI.
     */

    @Composable
    fun QuickClipsPlayerComposable(modifier: Modifier)

    /**
     * Updates the QuickClipsMode (i.e., HEADLESS or SHORTS).
     */
    fun updateQuickClipsMode(mode: QuickClipsMode)

    /**
     * Loads a list of clips.
     */
    fun load(clipConfigs: List<ClipConfig>)
    /**
     * Starts a list of clips.
     */
    fun start(clipConfigs: List<ClipConfig>)
}
