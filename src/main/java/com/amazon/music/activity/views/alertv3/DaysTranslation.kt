/*
 * Holds singular and plural day words for countdown labels; either may be null.
 */
package com.amazon.music.activity.views.alertv3

data class DaysTranslation(
    val singular: String?, val plural: String?)
