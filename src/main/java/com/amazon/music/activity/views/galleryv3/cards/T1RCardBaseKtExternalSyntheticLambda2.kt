/*
 * Adapts cardGraphicsLayer to a Function1, casting its argument to GraphicsLayerScope and
 * returning the result.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.ui.graphics.GraphicsLayerScope

public class T1RCardBaseKtExternalSyntheticLambda2 : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return cardGraphicsLayer(obj as GraphicsLayerScope)
    }
}
