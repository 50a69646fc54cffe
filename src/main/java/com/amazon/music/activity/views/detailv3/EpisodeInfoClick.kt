/*
 * Binds one row item so that a click handler with no arguments can pass that item to the
 * episode-info callback.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

private class EpisodeInfoClick(
    private val onEpisodeInfoClicked: (RowItemElement) -> Unit,
    private val item: RowItemElement,
) : () -> Unit {
    override fun invoke() {
        onEpisodeInfoClicked(item)
    }
}
