/*
 * Restart callback that holds a label's text, color, int argument and changed/defaults values.
 * When invoked with a Composer and an int, it calls shovelerRowsLabelRestart again with those
 * stored values.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.Composer

internal class ShovelerRowsSyntheticLambda23 : Function2<Composer, Int, Any?> {
    val text: String
    val colorValue: Long
    val intArg: Int
    val changed: Int
    val defaults: Int

    /**
     * Arguments arrive in a different order from the fields: i is intArg, i2 is changed, i3 is
     * defaults, j is colorValue and str is text.
     */
    constructor(i: Int, i2: Int, i3: Int, j: Long, str: String) {
        this.text = str
        this.colorValue = j
        this.intArg = i
        this.changed = i2
        this.defaults = i3
    }

    override fun invoke(composer: Composer, i: Int): Any? {
        return shovelerRowsLabelRestart(
            this.text,
            this.colorValue,
            this.intArg,
            this.changed,
            this.defaults,
            composer,
            i
        )
    }
}
