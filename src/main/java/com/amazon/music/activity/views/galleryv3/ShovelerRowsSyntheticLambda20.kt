/*
 * Zero-argument function object that returns the result of showBottomPaddingLambda on each call.
 */
package com.amazon.music.activity.views.galleryv3

internal class ShovelerRowsSyntheticLambda20 : Function0<Any?> {
    override fun invoke(): Any? {
        return showBottomPaddingLambda()
    }
}
