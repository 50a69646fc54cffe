package com.amazon.music.activity.views.galleryv3.t1r

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `rememberCoroutineScope`-backed factory so callers don't have to wire a scope into the
 * state themselves. Jobs launched against this scope survive recompositions, but are
 * cancelled when the carousel leaves composition.
 */
@Composable
internal fun rememberT1RCarouselState(
    itemCount: Int,
    focusedWidthPx: Float,
    unfocusedWidthPx: Float,
    gapPx: Float,
    focusedHeightPx: Float,
    unfocusedHeightPx: Float,
    peekWidthPx: Float,
    peekHeightPx: Float,
    containerTopOverflowPx: Float,
    containerTopOverflowRestingPx: Float,
): T1RCarouselState {
    // The scope is obtained outside remember so the state is bound to this composition's
    // lifecycle.
    val scope = rememberCoroutineScope()
    // Keyed on itemCount only, so changes to sizes or overflows after the first composition do
    // not reach the existing state; only a new item count rebuilds it.
    return remember(itemCount) {
        T1RCarouselState(
            cardCount = itemCount,
            focusedWidthPx = focusedWidthPx,
            peekWidthPx = peekWidthPx,
            gapPx = gapPx,
            focusedHeightPx = focusedHeightPx,
            peekHeightPx = peekHeightPx,
            restingWidthPx = unfocusedWidthPx,
            restingHeightPx = unfocusedHeightPx,
            topOverflowPx = containerTopOverflowPx,
            restingTopOverflowPx = containerTopOverflowRestingPx,
            scope = scope,
        )
    }
}

// Layout state of the T1R carousel row. Each card's position and size are interpolated between
// the outgoing and the incoming focus position while a move is in progress.
internal class T1RCarouselState(
  val cardCount: Int,
  private val focusedWidthPx: Float,
  private val peekWidthPx: Float,
  private val gapPx: Float,
  private val focusedHeightPx: Float,
  private val peekHeightPx: Float,
  private val restingWidthPx: Float,
  private val restingHeightPx: Float,
  private val topOverflowPx: Float,
  private val restingTopOverflowPx: Float,
  private val scope: CoroutineScope,
) {

  // Progress of the current move from the outgoing to the incoming card (0..1).
  val progress = Animatable(0f)

  // Expansion of the focused card while the row has focus (0..1).
  val focusExpand = Animatable(0f)

  // Play button / subhead opacity: playButtonFade fades the incoming card in, playButtonFadeOut
  // fades the outgoing card out during a move.
  val playButtonFade = Animatable(0f)
  val playButtonFadeOut = Animatable(1f)

  var transition: Transition? by mutableStateOf(null)
    private set

  // Current focused card. Changes only when a move has finished.
  var focusedIndex: Int by mutableIntStateOf(0)
    private set

  private val animating: Boolean
    get() = transition != null

  // Whether the row currently has focus; drives focusExpand and the play button fade.
  var isRowFocused: Boolean by mutableStateOf(false)
    private set

  // One slot per card; each slot reads its layout values through lambdas.
  val slots: List<T1RSlot> = buildList(cardCount) {
    for (i in 0 until cardCount) {
      add(
        T1RSlot(
          widthPx = { computeWidth(i) },
          heightPx = { computeHeight(i) },
          xPx = { computeX(i) },
          focusFraction = { computeFocusFraction(i) },
          selectedFraction = { computeSelectedFraction(i) },
          playButtonAlpha = { computePlayButtonAlpha(i) },
          subheadAlpha = { computeSubheadAlpha(i) },
          textTxPx = { computeTextTxPx(i) },
          imageTxPx = { computeImageTxPx(i) },
          yLiftPx = { computeYLift(i) },
          characterHeightPx = { computeCharacterHeight(i) },
          characterAnchorWidthPx = { computeCharacterAnchorWidth(i) },
        ),
      )
    }
  }

  data class Transition(val outIdx: Int, val inIdx: Int, val dir: T1RDirection)

  private val containerHeightPx: Float
    get() = focusedHeightPx + topOverflowPx

  /**
   * Resting size is used when the row is unfocused, and the full focused size when focusExpand is
   * 1.
   */
  private fun focusedCardWidth(): Float = lerp(restingWidthPx, focusedWidthPx, focusExpand.value)

  private fun focusedCardHeight(): Float = lerp(restingHeightPx, focusedHeightPx, focusExpand.value)

  private fun restWidth(i: Int, focus: Int): Float = when {
    i < focus -> 0f
    i == focus -> focusedCardWidth()
    else -> peekWidthPx
  }

  private fun restHeight(i: Int, focus: Int): Float =
    if (i == focus) focusedCardHeight() else peekHeightPx

  private fun restX(i: Int, focus: Int): Float {
    val focusW = focusedCardWidth()
    // Cards at or before the focus sit at x 0; cards before it also have width 0, so they collapse
    // into the left edge.
    if (i <= focus) return 0f
    // Example: focusW 400, peek 200, gap 20, focus 2, i 4 gives (400 + 20) + 1 * (200 + 20) = 640.
    return (focusW + gapPx) + (i - focus - 1) * (peekWidthPx + gapPx)
  }

  // Vertical offset within the container; non-focused cards are raised by half the height
  // difference as the row expands.
  private fun restYLift(i: Int, focus: Int): Float {
    val focusedDelta = (focusedHeightPx - peekHeightPx) / 2f
    // The lift is measured from the top of a container sized for the fully focused card plus
    // topOverflowPx, so shorter cards sit lower.
    val lift = containerHeightPx - restHeight(i, focus)
    // Example: focused height 300, peek 200, full expand gives 50, so peek cards rise by half the
    // 100 px difference.
    return if (i == focus) lift else lift - lerp(0f, focusedDelta, focusExpand.value)
  }

  private fun computeWidth(i: Int): Float {
    val t = transition ?: return restWidth(i, focusedIndex)
    return lerp(restWidth(i, t.outIdx), restWidth(i, t.inIdx), progress.value)
  }

  private fun computeHeight(i: Int): Float {
    val t = transition ?: return restHeight(i, focusedIndex)
    return lerp(restHeight(i, t.outIdx), restHeight(i, t.inIdx), progress.value)
  }

  private fun computeX(i: Int): Float {
    val t = transition ?: return restX(i, focusedIndex)
    return lerp(restX(i, t.outIdx), restX(i, t.inIdx), progress.value)
  }

  private fun computeYLift(i: Int): Float {
    val t = transition ?: return restYLift(i, focusedIndex)
    return lerp(restYLift(i, t.outIdx), restYLift(i, t.inIdx), progress.value)
  }

  // Text anchor width: a card that collapses or appears during the move keeps the width of its
  // visible end instead of interpolating.
  private fun computeCharacterAnchorWidth(i: Int): Float {
    val t = transition ?: return restWidth(i, focusedIndex)
    // A card is collapsing when its width goes from positive to 0 (it lands before the new focus),
    // and appearing when the reverse happens.
    val collapsing = restWidth(i, t.inIdx) == 0f && restWidth(i, t.outIdx) > 0f
    val appearing = restWidth(i, t.outIdx) == 0f && restWidth(i, t.inIdx) > 0f
    if (collapsing) return restWidth(i, t.outIdx)
    if (appearing) return restWidth(i, t.inIdx)
    return lerp(restWidth(i, t.outIdx), restWidth(i, t.inIdx), progress.value)
  }

  // Text height, held the same way as the anchor width for collapsing or appearing cards.
  private fun computeCharacterHeight(i: Int): Float {
    val t = transition ?: return restHeight(i, focusedIndex)
    val collapsing = restWidth(i, t.inIdx) == 0f && restWidth(i, t.outIdx) > 0f
    val appearing = restWidth(i, t.outIdx) == 0f && restWidth(i, t.inIdx) > 0f
    if (collapsing) return restHeight(i, t.outIdx)
    if (appearing) return restHeight(i, t.inIdx)
    return lerp(restHeight(i, t.outIdx), restHeight(i, t.inIdx), progress.value)
  }

  // Play button opacity: at rest only the focused card shows it; during a move the incoming
  // card fades in and the outgoing card fades out, all others are 0.
  private fun computePlayButtonAlpha(i: Int): Float {
    val t = transition ?: return if (i == focusedIndex) playButtonFade.value else 0f
    return when (i) {
      t.inIdx -> playButtonFade.value
      t.outIdx -> playButtonFadeOut.value
      else -> 0f
    }
  }

  // Subhead opacity: fully visible on the focused card at rest; during a move it follows the
  // same fades as the play button.
  private fun computeSubheadAlpha(i: Int): Float {
    val t = transition ?: return if (i == focusedIndex) 1f else 0f
    return when (i) {
      t.inIdx -> playButtonFade.value
      t.outIdx -> playButtonFadeOut.value
      else -> 0f
    }
  }

  // 1 for the focused card; during a move it passes from the outgoing to the incoming card.
  private fun computeSelectedFraction(i: Int): Float {
    val t = transition ?: return if (i == focusedIndex) 1f else 0f
    return lerp(
      if (i == t.outIdx) 1f else 0f,
      if (i == t.inIdx) 1f else 0f,
      progress.value,
    )
  }

  // Like selectedFraction, but at rest it follows focusExpand.
  private fun computeFocusFraction(i: Int): Float {
    val t = transition ?: return if (i == focusedIndex) focusExpand.value else 0f
    return lerp(
      if (i == t.outIdx) 1f else 0f,
      if (i == t.inIdx) 1f else 0f,
      progress.value,
    )
  }

  private fun computeImageTxPx(i: Int): Float {
    val t = transition ?: return 0f
    return imageLagTxPx(i, t.outIdx, t.inIdx, progress.value)
  }

  // Image parallax for the two cards taking part in the move: -0.9 times the card's
  // interpolated x offset.
  internal fun imageLagTxPx(index: Int, from: Int, to: Int, progress: Float): Float {
    if (index != from && index != to) return 0f
    // Only the two cards in the move get an offset. Example: restX 420 at the outgoing focus and 0
    // at the incoming one, at progress 0.5, gives 210 * -0.9 = -189.
    return lerp(restX(index, from), restX(index, to), progress) * -0.9f
  }

  // Slides the text of a card that collapses during the move against the direction of travel.
  private fun computeTextTxPx(i: Int): Float {
    val t = transition ?: return 0f
    val outW = restWidth(i, t.outIdx)
    val inW = restWidth(i, t.inIdx)
    if (inW == 0f && outW > 0f) {
      // The sign comes from dir.step, so the text moves against the direction of travel, reaching
      // a full focusedWidthPx at the end of the move.
      return -t.dir.step * focusedWidthPx * progress.value
    }
    return 0f
  }

  // Row height to reserve: peek height at rest, focused height when the row is focused.
  fun reservedHeightPx(): Float = lerp(peekHeightPx, focusedHeightPx, focusExpand.value)

  // Top overflow to reserve, following focusExpand the same way.
  fun reservedTopOverflowPx(): Float = lerp(restingTopOverflowPx, topOverflowPx, focusExpand.value)

  fun slotFor(index: Int): T1RSlot = slots[index]

  fun navigate(dir: T1RDirection) {
    // A move requested during a transition is queued and run when it ends.
    if (animating) {
      // Only the latest requested direction is kept; earlier queued requests are overwritten.
      pendingDir = dir
      return
    }
    val target = focusedIndex + dir.step
    // Out-of-range targets are ignored, so a row with zero or one card never starts a transition.
    if (target < 0 || target >= cardCount) return

    // Setting transition first makes every slot interpolate between the outgoing and incoming
    // layouts from this frame on.
    transition = Transition(outIdx = focusedIndex, inIdx = target, dir = dir)

    // Incoming card's play button: fades in over 100ms after a 400ms delay.
    scope.launch {
      // Snapping to 0 restarts the fade for each move, even if the row-focus fade left it at a
      // different value.
      playButtonFade.snapTo(0f)
      playButtonFade.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 100, delayMillis = 400, easing = LinearEasing),
      )
    }

    // Outgoing card's play button: fades out over 100ms after a 200ms delay.
    scope.launch {
      playButtonFadeOut.snapTo(1f)
      playButtonFadeOut.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 100, delayMillis = 200, easing = LinearEasing),
      )
    }

    scope.launch {
      progress.snapTo(0f)
      progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 800, easing = T1RMotionSpec.easing),
      )
      // Settle on the new card, reset progress and run a move queued during the transition.
      focusedIndex = target
      transition = null
      // Progress is reset after transition is cleared, so slots already read the rest layout and
      // the reset is never seen.
      progress.snapTo(0f)
      pendingDir?.let {
        pendingDir = null
        // Run the queued move after the state has settled, so the queued move starts from the new
        // focusedIndex.
        navigate(it)
      }
    }
  }

  private var pendingDir: T1RDirection? = null

  fun updateRowFocus(focused: Boolean) {
    // Repeated calls with the same focus do nothing, so the expand animation is not restarted.
    if (focused == isRowFocused) return
    isRowFocused = focused
    // Focus-entry expand animation: focusExpand grows the focused card and shifts neighbors.
    scope.launch {
      // Calling animateTo on the same Animatable cancels the earlier one, so a quick focus toggle
      // reverses from the current value.
      focusExpand.animateTo(
        targetValue = if (focused) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = T1RMotionSpec.focusEasing),
      )
    }
    // Play button fades in (after a short delay) on row focus and out on row exit.
    scope.launch {
      // This shares playButtonFade with navigate; whichever animateTo starts last takes over the
      // value.
      playButtonFade.animateTo(
        targetValue = if (focused) 1f else 0f,
        animationSpec = tween(durationMillis = 100, delayMillis = if (focused) 120 else 0, easing = LinearEasing),
      )
    }
  }

  // D-pad left/right moves focus; during a move the incoming card counts as the current one.
  fun onKeyEvent(event: KeyEvent): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN) return false
    // Using the incoming index keeps the bounds check right for a move queued while one is still
    // running.
    val effectiveIdx = transition?.inIdx ?: focusedIndex
    when (event.keyCode) {
      KeyEvent.KEYCODE_DPAD_RIGHT -> {
        if (effectiveIdx < cardCount - 1) {
          navigate(T1RDirection.RIGHT)
          // The key is consumed only when a move is possible; at the ends it returns false so
          // focus can leave the row.
          return true
        }
      }
      KeyEvent.KEYCODE_DPAD_LEFT -> {
        if (effectiveIdx > 0) {
          navigate(T1RDirection.LEFT)
          return true
        }
      }
    }
    return false
  }

  fun visibleIndicesAtRest(stageWidthPx: Float): List<Int> = visibleIndicesAt(focusedIndex, stageWidthPx)

  // Cards with a nonzero width that start inside the stage for the given focus.
  internal fun visibleIndicesAt(focus: Int, stageWidthPx: Float): List<Int> = buildList {
    for (i in 0 until cardCount) {
      // Cards before the focus have width 0 and are skipped. A card counts as visible when its
      // left edge is before stageWidthPx, even if it is only partly inside.
      if (restWidth(i, focus) > 0f && restX(i, focus) < stageWidthPx) {
        add(i)
      }
    }
  }
}
