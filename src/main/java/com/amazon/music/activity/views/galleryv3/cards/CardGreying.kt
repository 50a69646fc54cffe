/*
 * Decides whether a vertical or featured gallery item is drawn greyed out. The explicit-filter
 * override and the item's explicit, explicit-disabled and disabled flags are passed to
 * resolveGreyed. The composable overloads read the override from the composition local, while the
 * extension function reads it directly.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.runtime.Composable
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.currentExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.resolveGreyed

/**
 * Reading LocalExplicitFilterOverride.current makes callers recompose whenever the provided
 * override changes.
 */
@Composable
fun explicitGreyed(item: VerticalItemElement): Boolean =
    resolveGreyed(LocalExplicitFilterOverride.current, item.isExplicit(), item.isExplicitDisabled(), item.isDisabled())

/**
 * Non-composable variant that reads the current explicit-filter override
 * directly instead of through the composition local.
 */
fun FeaturedItemElement.isExplicitGreyedNow(): Boolean =
    resolveGreyed(currentExplicitFilterOverride(), isExplicit(), isExplicitDisabled(), isDisabled())

@Composable
fun explicitGreyed(item: FeaturedItemElement): Boolean =
    resolveGreyed(LocalExplicitFilterOverride.current, item.isExplicit(), item.isExplicitDisabled(), item.isDisabled())
