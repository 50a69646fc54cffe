/*
 * Holds one captured object and, when invoked with no argument, passes it to a function chosen by
 * classId: 0 to cardMaskState as a MutableState, 1 to qrRedirect as a QRRedirectViewModel,
 * anything else to tasteSearch as a SearchKeyboardState.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.runtime.MutableState
import com.amazon.music.activity.views.qrredirectv2.QRRedirectViewModel
import com.amazon.music.activity.views.qrredirectv2.ui.qrRedirect
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState
import com.amazon.music.activity.views.tastecollection.tasteSearch

public class T1RCardBaseKtExternalSyntheticLambda18(
    @JvmField public val captured: Any?,
    @JvmField public val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return cardMaskState(captured as MutableState<*>)
            1 -> return qrRedirect(captured as QRRedirectViewModel)
            else -> return tasteSearch(captured as SearchKeyboardState)
        }
    }
}
