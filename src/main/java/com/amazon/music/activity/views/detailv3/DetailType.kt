package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailPageType
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.VisualTableElement

/** Kind of detail page: a podcast page says so; a track table with artwork is a playlist. */
enum class DetailType {
    ALBUM,
    PLAYLIST,
    PODCAST;

    companion object {
        @JvmStatic
        fun of(template: DetailTemplate): DetailType = when {
            // Checked first, so a podcast page with a visual table stays PODCAST.
            template.detailType() == DetailPageType.PODCAST -> PODCAST
            template.widget() is VisualTableElement -> PLAYLIST
            else -> ALBUM
        }
    }
}
