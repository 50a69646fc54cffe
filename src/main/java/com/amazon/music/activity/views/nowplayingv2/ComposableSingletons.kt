package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

/**
 * Holds the Compose lambda instances of the contextual discovery view so they are created once.
 *
 * Includes Composables: lambda_1
 */
internal object ComposableSingletons {
    /**
     * Kept as a singleton so the same lambda instance is reused on every recomposition.
     */
    object ContextualDiscoveryViewKt {
        /** lambda_1 draws a skeleton row: one leading tile followed by three more tiles. */
        val lambda_1: @Composable () -> Unit = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.nps_discovery_expanded_tile_spacing)
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // The first tile is drawn with true and the rest with false, giving one distinct
                // leading tile.
                SkeletonTile(true)
                // Three trailing tiles make four placeholders in total.
                repeat(3) {
                    SkeletonTile(false)
                }
            }
        }
    }
}
