/*
 * Holds the hint data retriever in a data class, which supplies equals, hashCode and copy.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.playbackclient.hintFeature.HintDataRetrieverInterface

data class HintConfig(
    val hintDataRetriever: HintDataRetrieverInterface
)
