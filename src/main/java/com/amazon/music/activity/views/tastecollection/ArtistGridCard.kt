/*
 * Draws one artist as a selectable card: its selected state is read from the binder by the
 * artist's id, and each toggle goes back through the binder's toggleArtist.
 */
package com.amazon.music.activity.views.tastecollection

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ArtistGridCard(artist: TasteCollectionArtistElement, binder: TasteCollectionComposeView, cardModifier: Modifier) {
    val selected = binder.isSelected(artist.id())
    val onToggle = { binder.toggleArtist(artist) }
    TasteCollectionArtistCard(
        artist = artist,
        selected = selected,
        onToggle = onToggle,
        cardModifier = cardModifier
    )
}
