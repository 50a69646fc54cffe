/*
 * Wraps cardLambda8 as a Function0, passing its result straight back.
 */
package com.amazon.music.activity.views.galleryv3.cards

public class T1RCardBaseKtExternalSyntheticLambda8 : Function0<Any?> {
    override fun invoke(): Any? {
        return cardLambda8()
    }
}
