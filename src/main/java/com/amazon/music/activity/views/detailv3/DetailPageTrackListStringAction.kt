/*
 * Function object that forwards each String value to onStringValue.
 */
package com.amazon.music.activity.views.detailv3

class DetailPageTrackListStringAction : (String) -> Unit {
    override fun invoke(value: String) = onStringValue(value)
}
