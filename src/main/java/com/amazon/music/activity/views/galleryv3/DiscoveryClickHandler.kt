package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Handles clicks on Discovery featured cards. */
interface DiscoveryClickHandler {
    /**
     * @param parentShovelerHeader header of the shoveler that contains the clicked card
     * @return whether the click was handled
     */
    fun onCardClick(card: FeaturedItemElement, parentShovelerHeader: String?): Boolean
}

/** Provides the [DiscoveryClickHandler] to nested cards; `null` when none is provided. */
val LocalDiscoveryClickHandler: ProvidableCompositionLocal<DiscoveryClickHandler?> =
        staticCompositionLocalOf { null }
