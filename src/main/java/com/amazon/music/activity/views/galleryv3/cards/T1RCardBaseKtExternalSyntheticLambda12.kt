/*
 * Wraps cardLambda8's sibling cardLambda12 as a Function0, passing its result straight back.
 */
package com.amazon.music.activity.views.galleryv3.cards

public class T1RCardBaseKtExternalSyntheticLambda12 : Function0<Any?> {
    override fun invoke(): Any? {
        return cardLambda12()
    }
}
