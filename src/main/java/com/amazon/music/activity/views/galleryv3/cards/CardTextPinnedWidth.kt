package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress

/**
Renders a card text slot pinned to a fixed width.

Without a running focus animation, this falls back to a simple full-width slot: unfocused cards use [unfocusedWidth],
focused cards use [focusedWidth]. While focused or animating, both text branches are composed for a cross-fade and
the container height interpolates between them.
*/
@Composable
fun PinnedWidthCardText(
  unfocusedWidth: Dp,
  focusedWidth: Dp,
  focused: Boolean,
  modifier: Modifier = Modifier,
  horizontal: Alignment.Horizontal = Alignment.Start,
  content: @Composable (focused: Boolean) -> Unit,
) {
  val progress = LocalCardFocusAnimationProgress.current
  // derivedStateOf keeps recomposition to the moments the animation crosses zero, rather than
  // every frame the progress value changes.
  val running = remember(progress) { derivedStateOf { progress != null && progress() > 0f } }
  // Both branches stay composed while focused or while progress is above zero, so unfocusing keeps
  // the cross-fade until progress returns to zero.
  if (progress != null && (focused || running.value)) {
    CrossfadingCardText(unfocusedWidth, focusedWidth, progress, horizontal, modifier, content)
  } else {
    StaticCardText(if (focused) focusedWidth else unfocusedWidth, focused, horizontal, modifier, content)
  }
}

@Composable
private fun CrossfadingCardText(
  unfocusedWidth: Dp,
  focusedWidth: Dp,
  progress: () -> Float,
  horizontal: Alignment.Horizontal,
  modifier: Modifier,
  content: @Composable (focused: Boolean) -> Unit,
) {
  // The policy is rebuilt only when one of its captured inputs changes; progress is read during
  // measure, so height tracks the animation without recomposing.
  val policy =
    remember(unfocusedWidth, focusedWidth, progress, horizontal) {
      object : MeasurePolicy {
        override fun MeasureScope.measure(
          measurables: List<Measurable>,
          constraints: Constraints,
        ): MeasureResult {
          // Children are read by index, so the order in the Layout content matters: index 0 must
          // be the unfocused branch and index 1 the focused one.
          val unfocused = measurables[0].measure(Constraints.fixedWidth(unfocusedWidth.roundToPx()))
          val focused = measurables[1].measure(Constraints.fixedWidth(focusedWidth.roundToPx()))
          val height =
            unfocused.height + Math.round((focused.height - unfocused.height).toDouble() * progress()).toInt()
          // The container reports the parent's max width, so it needs a bounded width; each branch
          // is then aligned inside it at its own pinned width.
          return layout(constraints.maxWidth, height) {
            unfocused.place(horizontal.align(unfocused.width, constraints.maxWidth, layoutDirection), 0)
            focused.place(horizontal.align(focused.width, constraints.maxWidth, layoutDirection), 0)
          }
        }
      }
    }
  Layout(
    content = {
      UnfocusedText(progress, horizontal, content)
      FocusedText(progress, horizontal, content)
    },
    modifier = modifier.clipToBounds(),
    measurePolicy = policy,
  )
}

@Composable
private fun StaticCardText(
  width: Dp,
  focused: Boolean,
  horizontal: Alignment.Horizontal,
  modifier: Modifier,
  content: @Composable (focused: Boolean) -> Unit,
) {
  Column(
    modifier = modifier.fillMaxWidth().clipToBounds(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = horizontal,
  ) {
    // requiredWidth pins the text width even when the outer slot is narrower, and the outer clip
    // cuts off any overflow.
    Column(
      modifier = Modifier.requiredWidth(width),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = horizontal,
    ) {
      content(focused)
    }
  }
}

@Composable
private fun UnfocusedText(
  progress: () -> Float,
  horizontal: Alignment.Horizontal,
  content: @Composable (focused: Boolean) -> Unit,
) {
  Column(
    // Suppress semantics alongside the visual fade so TalkBack doesn't read the same title/
    // artist/caption twice on a focused card (once from this branch, once from FocusedText).
    // The fade layer alone keeps the text on screen for the visual cross-fade, but this
    // wrapper hides it from the accessibility tree.
    modifier = Modifier.clearAndSetSemantics {}.fadeLayer { 1f - progress() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = horizontal,
  ) {
    content(false)
  }
}

@Composable
private fun FocusedText(
  progress: () -> Float,
  horizontal: Alignment.Horizontal,
  content: @Composable (focused: Boolean) -> Unit,
) {
  Column(
    modifier = Modifier.fadeLayer(progress),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = horizontal,
  ) {
    content(true)
  }
}

private fun Modifier.fadeLayer(opacity: () -> Float): Modifier = graphicsLayer {
  alpha = opacity()
  // ModulateAlpha applies alpha per draw call without an offscreen buffer, so overlapping text
  // inside one branch may blend with itself during the fade.
  compositingStrategy = CompositingStrategy.ModulateAlpha
}
