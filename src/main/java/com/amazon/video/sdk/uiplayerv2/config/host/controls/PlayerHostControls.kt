package com.amazon.video.sdk.uiplayerv2.config.host.controls

/**
 * Interface for hosts to handle the player controls
 */
interface PlayerHostControls {
    /**
     * Node raised from SDK to request the host to launch the GoAdFree flow from a player overlay
     * @param clickStreamRef Identifier associated with the page the user will land on
     * @param titleId Identifier of the title being played
     */
    fun launchGoAdFree(clickStreamRef: String, titleId: String?)


    /**
     * Node that is raised from the SDK to the Host to exit the video player.
     */
    fun requestPlaybackExit()
    /**
     * Asks the host to open the given url in a web view; the SDK does not load it itself.
     */
    fun launchWebView(url: String)
}
