/*
 * Stores one genre pill's arguments and replays them into restartGenrePill, together with the
 * composer and int it is invoked with.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

class TasteCollectionScreenExternalLambda3(
    val activeGenreIndex: Int,
    val selectedCount: Int,
    val firstPillFocusRequester: FocusRequester,
    val label: String,
    val onSelected: () -> Unit,
    val selected: Boolean
) : (Composer, Int) -> Unit {

    /**
     * The arguments go out in a different order from the constructor's: label comes first and
     * selectedCount comes just before the composer.
     */
    override fun invoke(composer: Composer, n: Int): Unit =
        restartGenrePill(
            label,
            activeGenreIndex,
            selected,
            firstPillFocusRequester,
            onSelected,
            selectedCount,
            composer,
            n
        )
}
