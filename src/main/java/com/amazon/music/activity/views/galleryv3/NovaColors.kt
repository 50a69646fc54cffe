/*
 * Gives composable code the NovaColorScheme currently provided through LocalNovaColors.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.Composable

object NovaColors {
    val current: NovaColorScheme
        /**
         * Because the getter is composable, it can only be read from composable code.
         */
        @Composable
        get() = LocalNovaColors.current
}
