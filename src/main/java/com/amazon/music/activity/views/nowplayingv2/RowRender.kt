package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

/**
 * Sealed representation of what the popup's list currently shows.
 */
internal sealed interface RowRender {

    /**
     * Key naming the variant currently shown.
     */
    val animKey: String

    /** Normal list view rendering [widget]. */
    data class Parent(val widget: WidgetElement) : RowRender {
        /**
         * animKey is a fixed string per variant, so keys differ only when the variant changes, not
         * when its payload changes.
         */
        override val animKey: String
            get() = "parent"
    }

    /** Transitional state shown under [header] while content loads. */
    data class Loading(val header: String) : RowRender {
        /**
         * Every Loading shares the key "loading", whatever its header.
         */
        override val animKey: String
            get() = "loading"
    }

    /** A shoveler is being shown. */
    data class Expanded(val shoveler: FeaturedShovelerElement) : RowRender {
        /**
         * Every Expanded shares the key "expanded", whatever shoveler it holds.
         */
        override val animKey: String
            get() = "expanded"
    }
}
