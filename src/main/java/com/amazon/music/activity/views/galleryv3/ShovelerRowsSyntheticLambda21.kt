/*
 * Zero-argument function object that returns the result of shovelerRowLambda on each call.
 */
package com.amazon.music.activity.views.galleryv3

internal class ShovelerRowsSyntheticLambda21 : Function0<Any?> {
    override fun invoke(): Any? {
        return shovelerRowLambda()
    }
}
