/*
 * A no-argument function that forwards to screenDefaultLambda and returns its result.
 */
package com.amazon.music.activity.views.tastecollection

class TasteCollectionScreenExternalLambda5 : () -> Any? {
    override fun invoke(): Any? {
        return screenDefaultLambda()
    }
}
