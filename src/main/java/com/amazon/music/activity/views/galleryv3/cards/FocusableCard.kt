package com.amazon.music.activity.views.galleryv3.cards

import android.view.SoundEffectConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import com.amazon.music.activity.views.galleryv3.NovaMotion
import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.sizeInLayoutPhase
import com.amazon.music.utils.buttonRole
import kotlinx.coroutines.delay

/** Duration (ms) for focus animations (size, focus ring fade). */
const val CARD_FOCUS_ANIM_DURATION_MS = 350

/**
 * Easing curve for card focus animations — [NovaMotion.standardEasing].
 */
val CardFocusEasing: Easing = NovaMotion.standardEasing

/**
 * Shared focusable wrapper for all gallery cards.
 *
 * Applies size animation, focus ring, focus tracking, sound effect,
 * and click handling. Individual card types provide their own [content].
 *
 * When a shared [LocalCardFocusAnimationProgress] is provided (two-phase animation),
 * size changes are driven by the shared progress value for synchronized transitions.
 * Otherwise, falls back to standalone animateDpAsState.
 *
 * @param onClick Called when the card is clicked.
 * @param onFocused Called after sustained focus (500ms).
 * @param dimensions Card sizes (unfocused and focused).
 * @param modifier Outer modifier for positioning.
 * @param focusRingStyle Focus ring appearance (width, gap, corner radius, image aspect ratio).
 * @param alpha Card opacity (0f–1f).
 * @param cardDescription Accessibility description; when blank or null the card keeps its children's semantics.
 * @param content Composable rendered inside the card Box, given the current focus state.
 */
@Composable
fun FocusableCard(
    onClick: () -> Unit,
    onFocused: () -> Unit,
    dimensions: CardDimensions,
    modifier: Modifier = Modifier,
    focusRingStyle: FocusRingStyle = FocusRingStyle(),
    alpha: Float = 1f,
    cardDescription: String? = null,
    content: @Composable (isFocused: Boolean) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    val currentOnFocused by rememberUpdatedState(onFocused)
    val view = LocalView.current
    val visibleCardText = remember { VisibleCardText() }
    val accessibleDescription = cardDescription?.let { visibleCardText.applyTo(it) }

    val cardFocusAnimSpec = remember {
        tween<Dp>(durationMillis = CARD_FOCUS_ANIM_DURATION_MS, easing = CardFocusEasing)
    }

    val focusedProgress = LocalCardFocusAnimationProgress.current
    val cardWidth: () -> Dp
    val cardHeight: () -> Dp

    // A non-null progress means a shared two-phase animation drives every card's size, so all
    // cards resize in step; otherwise each card animates its own size.
    if (focusedProgress != null) {
        // Keyed on dimensions and the progress provider so the lambda is rebuilt only when either
        // changes; reading progress inside the lambda defers the read past composition.
        cardWidth = remember(dimensions, focusedProgress) {
            {
                // Progress 0 gives the unfocused size and 1 the focused size, e.g. widths 100 and
                // 140 at p = 0.5 give 120.
                val p = focusedProgress().toFloat()
                Dp(
                    lerp(dimensions.unfocusedWidth.value, dimensions.focusedWidth.value, p)
                )
            }
        }
        cardHeight = remember(dimensions, focusedProgress) {
            {
                val p = focusedProgress().toFloat()
                Dp(
                    lerp(dimensions.unfocusedHeight.value, dimensions.focusedHeight.value, p)
                )
            }
        }
    } else {
        val widthDp by animateDpAsState(
            targetValue = if (isFocused) dimensions.focusedWidth else dimensions.unfocusedWidth,
            animationSpec = cardFocusAnimSpec,
            label = "cardWidth"
        )
        val heightDp by animateDpAsState(
            targetValue = if (isFocused) dimensions.focusedHeight else dimensions.unfocusedHeight,
            animationSpec = cardFocusAnimSpec,
            label = "cardHeight"
        )
        // Wrapped as lambdas so both branches hand sizeInLayoutPhase the same shape of value.
        cardWidth = { widthDp }
        cardHeight = { heightDp }
    }

    val focusRingAlpha by animateFloatAsState(
        targetValue = if (isFocused) 1f else 0f,
        animationSpec = remember { tween(CARD_FOCUS_ANIM_DURATION_MS, easing = CardFocusEasing) },
        label = "focusRing"
    )

    // Runs only while focused; losing focus cancels the pending callback.
    if (isFocused) {
        // Keyed on Unit, so the timer starts once per focus gain and restarts only after focus
        // leaves and returns.
        LaunchedEffect(Unit) {
            delay(500)
            // Read through rememberUpdatedState so the newest callback runs without restarting the
            // delay.
            currentOnFocused()
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    var cardModifier = modifier.sizeInLayoutPhase(cardWidth, cardHeight)

    // Focus ring border, drawn just outside the card's image area.
    cardModifier = cardModifier
        .graphicsLayer { clip = false }
        .drawBehind {
            val strokePx = focusRingStyle.width.toPx()
            // Skips drawing while fully faded out or when the ring width is zero.
            if (focusRingAlpha > 0f && strokePx > 0f) {
                val gap = focusRingStyle.gap.toPx()
                val radius = focusRingStyle.cornerRadius.toPx()
                // Centres the stroke on a line half its width plus the gap outside the card edge,
                // e.g. a 4px stroke with a 2px gap gives an inset of 4px.
                val inset = (strokePx / 2f) + gap
                val aspectRatio = focusRingStyle.imageAspectRatio
                // With a positive aspect ratio the ring wraps only the image area, e.g. width 300
                // at ratio 1.5 gives height 200; zero or negative falls back to the full card
                // height.
                val canvasHeight = if (aspectRatio > 0f) {
                    size.width / focusRingStyle.imageAspectRatio
                } else {
                    size.height
                }
                drawRoundRect(
                    color = Color.White.copy(alpha = focusRingAlpha),
                    topLeft = Offset(-inset, -inset),
                    size = Size(size.width + inset * 2f, canvasHeight + inset * 2f),
                    cornerRadius = CornerRadius(radius),
                    style = Stroke(width = strokePx)
                )
            }
        }

    cardModifier = cardModifier
        .alpha(alpha)
        // Merge all semantics inside the card into a single logical element so
        // TalkBack treats the card as one focusable button, not several children.
        .semantics(mergeDescendants = true) { }
        .onFocusChanged {
            // Kept on every change, not just on gain, so losing focus hides the ring, shrinks the
            // card and cancels the pending onFocused call.
            isFocused = it.isFocused
            if (it.isFocused) {
                view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
            }
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
        .then(
            if (accessibleDescription.isNullOrBlank()) {
                Modifier.testTag("nova_card")
            } else {
                Modifier.clearAndSetSemantics {
                    testTag = "nova_card"
                    buttonRole(accessibleDescription, onClick)
                }
            }
        )

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Child cards reach the same VisibleCardText instance that built the accessible
        // description.
        CompositionLocalProvider(LocalVisibleCardText provides visibleCardText) {
            content(isFocused)
        }
    }
}
