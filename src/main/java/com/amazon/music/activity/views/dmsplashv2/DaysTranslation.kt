/*
 * Holds two nullable strings, a singular and a plural form.
 */
package com.amazon.music.activity.views.dmsplashv2

data class DaysTranslation(
    val singular: String?,
    val plural: String?
)
