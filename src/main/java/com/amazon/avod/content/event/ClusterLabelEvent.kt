/*
 * Pairs a cluster label string with the playback time it applies to.
 */
package com.amazon.avod.content.event

import com.amazon.avod.media.TimeSpan

class ClusterLabelEvent(
        val timestamp: TimeSpan,
        val clusterLabel: String
)
