/*
 * Single-method contract; implementers act on a supplied NextUpContext.
 */
package com.amazon.video.sdk.uiplayer.ui

interface NextUpLauncher {
    fun launchNextUp(nextUpContext: NextUpContext)
}
