/*
 * Picks a one-argument behaviour by classId: 0 hands a ContentDrawScope to cardContentDrawScope, 1
 * takes a placement scope and returns Unit, others pass a Boolean to detailBoolean.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import com.amazon.music.activity.views.detailv3.detailBoolean

public class T1RCardBaseKtExternalSyntheticLambda3(
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val id = classId
        if (id != 0) {
            if (id == 1) {
                // Empty placement block: there is nothing to place.
                val layout = obj as Placeable.PlacementScope
                return Unit
            }
            // Reached for any classId except 0 and 1, such as 2.
            return detailBoolean(obj as Boolean)
        }
        return cardContentDrawScope(obj as ContentDrawScope)
    }
}
