/*
 * Function object that keeps a list and a flag, and on each call passes them with the lazy list
 * layout info and two ints to shovelerRowItemOffset.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.lazy.LazyListLayoutInfo

internal class ShovelerRowsSyntheticLambda28 : Function3<LazyListLayoutInfo, Int, Int, Any?> {
    val flag: Boolean
    val items: List<Any?>

    /**
     * The constructor takes the list first and the flag second, the reverse of the order invoke
     * passes them in.
     */
    constructor(list: List<Any?>, z: Boolean) {
        this.flag = z
        this.items = list
    }

    override fun invoke(lazyListLayoutInfo: LazyListLayoutInfo, i: Int, i2: Int): Any? {
        return shovelerRowItemOffset(
            this.flag, this.items, lazyListLayoutInfo, i, i2
        )
    }
}
