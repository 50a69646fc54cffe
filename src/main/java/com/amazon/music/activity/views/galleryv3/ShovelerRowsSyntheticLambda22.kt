/*
 * Zero-argument function object that returns the result of shovelerContainerLambda on each call.
 */
package com.amazon.music.activity.views.galleryv3

internal class ShovelerRowsSyntheticLambda22 : Function0<Any?> {
    override fun invoke(): Any? {
        return shovelerContainerLambda()
    }
}
