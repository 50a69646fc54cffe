/*
 * Composes a trailing spacer that fills the list viewport minus one queue item's height, so the
 * last item can scroll to the top.
 */
package com.amazon.music.activity.views.partysession

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

internal class QueueListSpacer(private val listState: LazyListState) {

    @Composable
    fun LazyItemScope.QueueItemSpacer() {
        val itemHeight = dimensionResource(R.dimen.party_session_queue_item_height)
        val viewportHeight = with(LocalDensity.current) {
            // The viewport size is in pixels, so it is converted to Dp with the current density
            // before the dimension is subtracted.
            listState.layoutInfo.viewportSize.height.toDp()
        }

        // Viewport height minus the height of one queue item
        Spacer(
            modifier = Modifier
                .height(viewportHeight - itemHeight)
        )
    }
}
