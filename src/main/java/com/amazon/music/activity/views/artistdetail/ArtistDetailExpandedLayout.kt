/*
 * Renders a full-screen artist panel from an ArtistDetailTemplate: a cropped image fills a padded,
 * rounded box, and a gradient column anchored at the bottom shows the header, an optional follower
 * count and an optional bio. The outer box takes focus once on entry and handles keys itself. Up
 * and down scroll the bio one step while it can move that way, and BACK calls onBack when the key
 * is released. The bio text reports its layout, and the box stores the pixel bottom of its last
 * visible line as shared state; that value then sets both the bio viewport height and the scroll
 * step. The internal helpers at the end hold the line-count and scroll-target arithmetic.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import kotlinx.coroutines.launch

/**
 * Fallback scroll step used before the real bio viewport height has been measured.
 */
private val EXPANDED_BIO_FALLBACK_SCROLL_STEP = 120.dp

/** Gradient scrim behind the metadata. */
private val GradientScrim = Color(0xCC000000)
/**
 * Used as both the placeholder and the error painter, so an image that fails to load looks the
 * same as one still loading.
 */
private val ImagePlaceholderColor = Color(0x26FFFFFF)

@Composable
fun ArtistDetailExpandedLayout(
    template: ArtistDetailTemplate,
    onBack: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    // LaunchedEffect(Unit) runs only on first composition, so focus is requested once; without
    // focus the onKeyEvent handler below would receive no keys.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    val padding = dimensionResource(R.dimen.adp_expanded_padding)
    val contentGap = dimensionResource(R.dimen.adp_expanded_content_gap)
    val cornerRadius = dimensionResource(R.dimen.adp_expanded_corner_radius)
    val shape = RoundedCornerShape(cornerRadius)
    val bioScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Zero means the bio has not been measured yet. It is held in state so that the write from
    // onTextLayout recomposes and applies both the new height and the new step.
    val bioViewportHeightPx = remember { mutableIntStateOf(0) }
    // Example: if the fourth line ends at 200px, the step is 200 / 4 = 50px. Before that, the step
    // is 120dp in pixels, e.g. 240 at density 2.0.
    val exactBioScrollStepPx = if (bioViewportHeightPx.intValue > 0) {
        bioScrollStepPx(bioViewportHeightPx.intValue)
    } else {
        with(density) { EXPANDED_BIO_FALLBACK_SCROLL_STEP.toPx().toInt() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .clip(shape)
            .focusRequester(focusRequester)
            .onKeyEvent { keyEvent ->
                val nativeEvent = keyEvent.nativeKeyEvent
                // Returning true consumes the event. Returning false leaves it to other handlers,
                // such as focus traversal.
                when (nativeEvent.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // D-pad scrolls the bio only while it can scroll in that direction.
                        // Otherwise the key is left to focus traversal.
                        if (nativeEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            // At the end of the bio, DOWN is not consumed, so focus can move on.
                            // When the bio can scroll, both the press and the release are
                            // consumed, but only ACTION_DOWN starts a scroll, so one press moves
                            // one step.
                            if (!bioScrollState.canScrollForward) return@onKeyEvent false

                            if (nativeEvent.action == KeyEvent.ACTION_DOWN) {
                                // animateScrollTo suspends, so it runs in the composition's
                                // coroutine scope. The scroll state keeps the position within its
                                // range, so a target past the end stops at the bottom.
                                coroutineScope.launch {
                                    bioScrollState.animateScrollTo(
                                        nextBioScrollTarget(
                                            current = bioScrollState.value,
                                            stepPx = exactBioScrollStepPx
                                        )
                                    )
                                }
                            }
                            // Also returned for the release of a handled press, so that half of
                            // the press does not reach other handlers.
                            return@onKeyEvent true
                        } else {
                            // At the top of the bio, UP is left unconsumed so it can move focus.
                            if (!bioScrollState.canScrollBackward) return@onKeyEvent false

                            if (nativeEvent.action == KeyEvent.ACTION_DOWN) {
                                coroutineScope.launch {
                                    bioScrollState.animateScrollTo(
                                        previousBioScrollTarget(
                                            current = bioScrollState.value,
                                            stepPx = exactBioScrollStepPx
                                        )
                                    )
                                }
                            }
                            return@onKeyEvent true
                        }
                    }
                    // The press is consumed and onBack fires only on release, so one BACK press
                    // triggers it exactly once.
                    KeyEvent.KEYCODE_BACK -> {
                        if (nativeEvent.action == KeyEvent.ACTION_DOWN) return@onKeyEvent true
                        if (nativeEvent.action == KeyEvent.ACTION_UP) {
                            onBack()
                            return@onKeyEvent true
                        }
                        // Any other action on BACK is left unconsumed.
                        return@onKeyEvent false
                    }
                    else -> false
                }
            }
            .focusable(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-bleed artist image fills the entire panel
        AsyncImage(
            model = template.image(),
            contentDescription = stringResource(R.string.adp_artist_image_description, template.header() ?: ""),
            modifier = Modifier.fillMaxSize(),
            placeholder = ColorPainter(ImagePlaceholderColor),
            error = ColorPainter(ImagePlaceholderColor),
            contentScale = ContentScale.Crop
        )

        // Gradient scrim + metadata anchored at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, GradientScrim)
                    )
                )
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = template.header() ?: "",
                color = Color.White,
                style = NovaTheme.typography.tvHeadline1,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // Followers
            template.followersCount()?.takeIf(String::isNotEmpty)?.let { followers ->
                Spacer(modifier = Modifier.height(contentGap))
                // Shown only when the count is non-null and non-empty. Because the spacer sits
                // inside the same block, no gap appears when the count is missing.
                Text(
                    text = followers,
                    color = Color.White,
                    style = NovaTheme.typography.tvBody2Regular
                )
            }

            // Bio.
            // Keep 4 lines visible, then d-pad input scrolls
            // the rest of the biography.
            template.bio()?.takeIf(String::isNotEmpty)?.let { bio ->
                Spacer(modifier = Modifier.height(contentGap))
                // The height stays unset until measured. verticalScroll gives the text unbounded
                // height, so the text always lays out every line of the bio, even after this box
                // is clipped to the measured viewport.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (bioViewportHeightPx.intValue > 0) {
                                // Converts the stored pixel height back to dp for the height
                                // modifier.
                                Modifier.height(with(density) { bioViewportHeightPx.intValue.toDp() })
                            } else {
                                Modifier
                            }
                        )
                        .verticalScroll(bioScrollState),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = bio,
                        color = Color.White,
                        style = NovaTheme.typography.tvBody2Regular,
                        onTextLayout = { layoutResult: TextLayoutResult ->
                            // The viewport height is the bottom of the last visible bio line.
                            val currentVisibleLines = visibleBioLineCount(layoutResult.lineCount)
                            if (currentVisibleLines > 0) {
                                // Example: with 10 lines, getLineBottom(3) is the bottom of the
                                // fourth line; with 2 lines, it is the bottom of the second line,
                                // so short bios are not padded out.
                                val measuredViewportHeightPx =
                                    layoutResult.getLineBottom(currentVisibleLines - 1).toInt()
                                // Writes only on a change, such as when a new width or font
                                // rewraps the bio. That change then resizes the viewport and the
                                // step.
                                if (measuredViewportHeightPx != bioViewportHeightPx.intValue) {
                                    bioViewportHeightPx.intValue = measuredViewportHeightPx
                                }
                            }
                        }
                    )
                }
            }

        }
    }
}

/**
 * The number of bio lines kept on screen. It is also the divisor for the scroll step, so each
 * press moves about one line.
 */
internal const val EXPANDED_BIO_VISIBLE_LINES = 4

/**
 * Example: 10 lines gives 4, 2 gives 2, and 0 gives 0, which makes the caller skip measuring.
 */
internal fun visibleBioLineCount(totalLineCount: Int): Int =
    totalLineCount.coerceAtMost(EXPANDED_BIO_VISIBLE_LINES)

/**
 * Integer division: a 210px viewport gives a 52px step. A 3px viewport would give 0, so the step
 * is raised to 1 to keep each press moving.
 */
internal fun bioScrollStepPx(viewportHeightPx: Int): Int =
    (viewportHeightPx / EXPANDED_BIO_VISIBLE_LINES).coerceAtLeast(1)

/**
 * No upper cap is applied here; the scroll state limits the result. Example: 100 + 50 = 150.
 */
internal fun nextBioScrollTarget(current: Int, stepPx: Int): Int =
    (current + stepPx).coerceAtLeast(0)

/**
 * Example: 30 - 50 = -20, which becomes 0, so an up press near the top lands exactly at the top.
 */
internal fun previousBioScrollTarget(current: Int, stepPx: Int): Int =
    (current - stepPx).coerceAtLeast(0)
