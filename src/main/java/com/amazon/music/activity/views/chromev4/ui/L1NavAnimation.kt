/*
 * Builds the shared Compose motion for the L1 navigation rail: one 300 ms slide or width change
 * with standard easing, paired with a shorter linear fade. The two transition builders combine the
 * slide with the fades, and the two visibility wrappers pass these pairs to AnimatedVisibility.
 * The slide wrapper turns a dimension resource into pixels before calling the builders, so both
 * directions use the same offset.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.activity.views.galleryv3.NovaMotion
import com.amazon.music.tv.R

/**
 * Public, and it sets the length of every slide, expand and shrink in this file, so changing it
 * retimes all rail motion.
 */
const val L1_NAV_EXPAND_DURATION_MS = 300

private const val L1_NAV_FADE_IN_DURATION_MS = 150
/**
 * With a 75 ms delay and 150 ms duration, fade-in starts at 75 ms and reaches full opacity at 225
 * ms, before the 300 ms slide or expand ends.
 */
private const val L1_NAV_FADE_IN_DELAY_MS = 75
/**
 * Fade-out starts at once and ends at 100 ms, so content is invisible for the last 200 ms of the
 * 300 ms slide or shrink.
 */
private const val L1_NAV_FADE_OUT_DURATION_MS = 100

val L1NavStandardEasing: Easing = NovaMotion.standardEasing
val L1NavFadeInSpec: FiniteAnimationSpec<Float> = tween(L1_NAV_FADE_IN_DURATION_MS, L1_NAV_FADE_IN_DELAY_MS, LinearEasing)
val L1NavFadeOutSpec: FiniteAnimationSpec<Float> = tween(L1_NAV_FADE_OUT_DURATION_MS, 0, LinearEasing)

/**
 * The negated offset starts content to the left; for example, with slideOffsetPx 40 it starts at x
 * = -40 and slides right to 0.
 */
fun l1NavSlideFadeEnter(slideOffsetPx: Int): EnterTransition =
    slideInHorizontally(
        animationSpec = tween(L1_NAV_EXPAND_DURATION_MS, easing = L1NavStandardEasing),
        initialOffsetX = { -slideOffsetPx }
    ) + fadeIn(animationSpec = L1NavFadeInSpec)

/**
 * Mirrors the enter transition: content moves left by slideOffsetPx while fading out.
 */
fun l1NavSlideFadeExit(slideOffsetPx: Int): ExitTransition =
    slideOutHorizontally(
        animationSpec = tween(L1_NAV_EXPAND_DURATION_MS, easing = L1NavStandardEasing),
        targetOffsetX = { -slideOffsetPx }
    ) + fadeOut(animationSpec = L1NavFadeOutSpec)

/**
 * Width expand/shrink plus fade for rail rows shown with [AnimatedVisibility], without a slide offset.
 * For the sliding variant see [l1NavSlideFadeEnter] / [l1NavSlideFadeExit].
 */
@Composable
fun L1NavExpandFadeVisibility(
    visible: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Width animates with no positional offset, on the same duration and easing as the slide
    // variant.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = expandHorizontally(
            animationSpec = tween(L1_NAV_EXPAND_DURATION_MS, easing = L1NavStandardEasing)
        ) + fadeIn(animationSpec = L1NavFadeInSpec),
        exit = shrinkHorizontally(
            animationSpec = tween(L1_NAV_EXPAND_DURATION_MS, easing = L1NavStandardEasing)
        ) + fadeOut(animationSpec = L1NavFadeOutSpec),
        label = label,
        content = content
    )
}

/** Slide (offset from [R.dimen.l1_nav_slide_offset]) plus fade visibility. */
@Composable
fun L1NavSlideFadeVisibility(
    visible: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The dp dimension is rounded to whole pixels at the current density because the offset
    // lambdas take Int pixels.
    val slideOffsetPx = with(LocalDensity.current) {
        dimensionResource(R.dimen.l1_nav_slide_offset).roundToPx()
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = l1NavSlideFadeEnter(slideOffsetPx),
        exit = l1NavSlideFadeExit(slideOffsetPx),
        label = label,
        content = content
    )
}
