/*
 * Defines two composable lambdas with an AnimatedVisibilityScope receiver, one drawing the
 * gradient overlay and one the logo image, so they can be passed as content to an
 * animated-visibility wrapper.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.amazon.music.tv.R

// Content shown inside L1NavSlideFadeVisibility on the chrome screen.
internal val gradientOverlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    L1NavGradientOverlay()
}

/**
 * The null contentDescription means accessibility services do not announce the logo.
 */
internal val musicLogoContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(painter = painterResource(R.drawable.l1_nav_logo), contentDescription = null)
}
