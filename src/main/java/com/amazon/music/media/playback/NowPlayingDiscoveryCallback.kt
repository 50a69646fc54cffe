/*
 * Receives Now Playing template methods for the discovery section and expanded shoveler; only the
 * discovery section must be implemented.
 */
package com.amazon.music.media.playback

import Remote.NowPlayingTemplateInterface.v2_0.ClearExpandedShovelerMethod
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod

interface NowPlayingDiscoveryCallback {
    fun onDiscoverySectionReceived(method: SetDiscoverySectionMethod)
    /**
     * Both shoveler callbacks default to doing nothing.
     */
    fun onExpandedShovelerReceived(method: SetExpandedShovelerMethod) {}
    fun onClearExpandedShoveler(method: ClearExpandedShovelerMethod) {}
}
