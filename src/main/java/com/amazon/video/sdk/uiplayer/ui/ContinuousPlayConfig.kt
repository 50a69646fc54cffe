/*
 * Holds what continuous play needs: a data retriever, a NextUpLauncher, and an optional
 * watch-session id.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.playbackclient.continuousplay.ContinuousPlayDataRetrieverInterface

data class ContinuousPlayConfig(
    val continuousPlayDataRetriever: ContinuousPlayDataRetrieverInterface,
    val nextUpLauncher: NextUpLauncher,
    val userWatchSessionId: String? = null
)
