/*
 * Zero-argument function object that returns the result of shovelerRowsLambda on each call.
 */
package com.amazon.music.activity.views.galleryv3

internal class ShovelerRowsSyntheticLambda0 : Function0<Any?> {
    override fun invoke(): Any? {
        return shovelerRowsLambda()
    }
}
