/*
 * Function object that forwards each Int index to onIntValue.
 */
package com.amazon.music.activity.views.detailv3

class DetailPageTrackListIntAction : (Int) -> Unit {
    override fun invoke(index: Int) = onIntValue(index)
}
