/*
 * Selects between two one-argument calls by classId: 0 passes the captured T1RSlot and a Density
 * to cardSlotDensity, any other value compares the captured and given TasteCollectionArtistElement
 * through TasteCollectionComposeView.artistCompare.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import androidx.compose.ui.unit.Density
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.activity.views.tastecollection.TasteCollectionComposeView

public class T1RCardBaseKtExternalSyntheticLambda14(
    @JvmField public val captured: Any?,
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            // A classId not matching the captured object's type fails at this cast.
            0 -> return cardSlotDensity(captured as T1RSlot, obj as Density)
            else -> return TasteCollectionComposeView.artistCompare(
                captured as TasteCollectionArtistElement,
                obj as TasteCollectionArtistElement,
            )
        }
    }
}
