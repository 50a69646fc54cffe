package com.amazon.music.activity.views.tastecollection

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text

import com.amazon.music.activity.views.galleryv3.LocalCardFocusAnimationProgress
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.sizeInLayoutPhase
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import com.amazon.music.tv.R
import com.amazon.music.utils.artworkExtractionUrl
import com.amazon.music.utils.onSelectKeypress

/** Circle diameter in dp (non-focused). */
val AtcCardCircleSize: Dp = 120.dp

/** Scaled circle diameter in dp (focused). */
val AtcCardCircleSizeFocused: Dp = 172.dp

/** Width of the focus ring border. */
private val FocusRingWidth = 2.dp

/** Gap between the circle and the focus ring; equal to the ring width. */
private val FocusRingGap = FocusRingWidth

/** Size of the favorites heart indicator. */
private val HeartSize = 22.dp

/** Gap between the circle and the name text. */
private val NameGap = 4.dp

/**
 * Circular artist card. Hosts the artist image clipped to a circle, wrapped in a focus ring, with
 * the artist name below it. The circle grows while the card is focused.
 *
 * While focused the image is dimmed; a centred heart is shown when the artist is a favorite or
 * the card is focused.
 *
 * @param applyFocus Whether the card can take focus (default true).
 */
@Composable
fun TasteCollectionArtistCard(
  artist: TasteCollectionArtistElement,
  isFavorite: Boolean,
  onToggle: () -> Unit,
  modifier: Modifier = Modifier,
  applyFocus: Boolean = true,
) {
  // Tracks the card's own focus; drives the ring colour, the dim, the heart and, without a shared
  // progress, the size animation.
  var isFocused by remember { mutableStateOf(false) }
  val focusProgress = LocalCardFocusAnimationProgress.current
  // Inset from the disc edge to the image: the ring gap plus the ring width.
  val ringRest = FocusRingGap + FocusRingWidth
  // The disc holds the circle plus the ring inset on both sides.
  val discRest: Dp = AtcCardCircleSize + ringRest * 2
  // With a 4dp inset per side, 172 + 8 = 180dp focused against 120 + 8 = 128dp at rest.
  val discFocused: Dp = AtcCardCircleSizeFocused + ringRest * 2
  // A provided focus progress wins over the card's own focus state, so the size follows a shared
  // animation. At progress 0.5 the disc is lerp(128, 180, 0.5) = 154dp.
  val discDiameter: () -> Dp = if (focusProgress != null) {
    // Keyed on the progress source, so the lambda is rebuilt only when the source changes, not on
    // every frame.
    remember(focusProgress) {
      { lerp(discRest.value, discFocused.value, focusProgress().toFloat()).dp }
    }
  } else {
    // Animates the circle itself; the ring inset is added when the size is read.
    val discAnimator = animateDpAsState(
      targetValue = if (isFocused) AtcCardCircleSizeFocused else AtcCardCircleSize,
      label = "atc_card_diameter",
    )
    // The size is returned as a lambda, so each animation frame is read during layout and does not
    // recompose the card.
    remember(discAnimator) {
      { discAnimator.value + (FocusRingWidth + FocusRingGap) * 2 }
    }
  }
  val circleShape = CircleShape
  val artworkUrl = artist.imageUrl()
  val displayName = artist.name()

  // onFocusChanged sits before focusable so it sees this card's own focus. When applyFocus is
  // false the card never gains focus, so it stays at rest size with no ring and no heart unless it
  // is a favorite.
  Column(
    modifier = modifier
      .onFocusChanged { isFocused = it.isFocused }
      .onSelectKeypress { onToggle() }
      .focusable(enabled = applyFocus),
    verticalArrangement = Arrangement.spacedBy(NameGap),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Outer Box: sized to the disc diameter, read during layout.
    Box(
      modifier = Modifier
        .sizeInLayoutPhase(discDiameter, discDiameter)
        .border(
          width = FocusRingWidth,
          color = if (isFocused) Color.White else Color.Transparent,
          shape = circleShape,
        )
        .padding(ringRest),
      contentAlignment = Alignment.TopStart,
    ) {
      // Inner box filling the space inside the ring, clipped to a circle.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .clip(circleShape),
        contentAlignment = Alignment.TopStart,
      ) {
        // The image is clipped to the circle as well, so the artwork stays round even if the
        // parent clip changes.
        AsyncImageWithDefaults(
          artworkExtractionUrl(artworkUrl),
          displayName,
          Modifier
            .fillMaxSize()
            .clip(circleShape),
          false,
        )
        // Translucent black dim while focused.
        if (isFocused) {
          // Drawn after the image so the dim sits on top of it.
          Box(
            Modifier
              .fillMaxSize()
              .background(Color.Black.copy(alpha = 0.25f), RectangleShape),
          )
        }
        // A favorite always shows the filled heart. A focused non-favorite shows the empty heart
        // as a cue that selecting it adds the artist.
        if (isFavorite || isFocused) {
          Icon(
            painter = painterResource(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off),
            contentDescription = null,
            modifier = Modifier
              .align(Alignment.Center)
              .size(HeartSize),
            tint = Color.White,
          )
        }
      }
    }
    // The text width is tied to the rest size, not the animated disc, so the name column does not
    // reflow while the circle grows.
    Text(
      text = displayName,
      modifier = Modifier.width(AtcCardCircleSize + 12.dp),
      color = Color.White,
      fontSize = 11.sp,
      fontFamily = NovaTheme.typography.textRegularFamily,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
