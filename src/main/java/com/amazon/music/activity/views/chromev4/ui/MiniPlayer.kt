/*
 * Renders a focusable mini-player card for TV. MiniPlayer reads a MiniPlayerPlaybackState, derives
 * the ad label and the equalizer state from it, and passes them to TextAndEqualizer, which
 * animates between SongInfo and the instant play message while the equalizer stays at the end of
 * the row. Focus state lives in MiniPlayer and only drives the border color. The state object owns
 * the instant play message: a non-empty message starts a keyed effect that focuses the card, waits
 * for the state's timeout and then asks the state to clear it, which switches the animated content
 * back to the track text.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.components.WaveEqualizer
import com.amazon.music.activity.views.galleryv3.components.WaveEqualizerState
import com.amazon.music.activity.views.mediaArtworkWidth
import com.amazon.music.tv.R
import kotlinx.coroutines.delay

/*
 * Mini player card.
 *
 * Displays album art, track info (title + artist), and an animated equalizer bar.
 * Supports focus highlighting for D-pad navigation (primary color border).
 *
 * Supports two modes:
 * - **Now Playing**: Standard track info with equalizer visualization.
 * - **Instant Play**: Temporary message that slides in vertically, replaces the track info
 *   within the same container, auto-dismisses after the state's timeout, and requests focus
 *   for the card.
 */

/** Duration of the slide-in/fade animation between track info and instant play message. */
private const val INSTANT_PLAY_TRANSITION_MS = 300

/** Album-art slot, sized per the current media format. */
@Composable
private fun Artwork(artworkUrl: String?, isVideo: Boolean) {
  val artSize = dimensionResource(id = R.dimen.mini_player_v4_artwork_size)
  val cornerRadius = dimensionResource(id = R.dimen.mini_player_v4_corner_radius)
  // Only the start corners are rounded because the artwork sits at the start edge of the card, and
  // the card's own clip shapes the outer corners.
  val artworkShape = RoundedCornerShape(
    topStart = cornerRadius,
    topEnd = 0.dp,
    bottomEnd = 0.dp,
    bottomStart = cornerRadius
  )
  // The height is fixed to the artwork dimension, and the width comes from mediaArtworkWidth for
  // that height and the isVideo flag. Crop fills that box, so any art whose ratio differs is
  // trimmed rather than letterboxed.
  AsyncImage(
    model = artworkUrl,
    contentDescription = null,
    modifier = Modifier
      .size(
        width = mediaArtworkWidth(containerHeight = artSize, isVideo = isVideo),
        height = artSize
      )
      .clip(artworkShape)
      .background(color = Color(color = 0xFFD9D9D9), shape = artworkShape)
      .testTag(tag = "mini_player_v4_artwork"),
    contentScale = ContentScale.Crop
  )
}

@Composable
private fun Equalizer(state: WaveEqualizerState) {
  // Size and test tag are applied here so the equalizer has a fixed footprint in the row and does
  // not depend on its caller.
  WaveEqualizer(
    state = state,
    modifier = Modifier
      .size(size = dimensionResource(id = R.dimen.mini_player_v4_equalizer_size))
      .testTag(tag = "mini_player_v4_equalizer")
  )
}

@Composable
private fun InstantPlayMessage(
  message: String,
  modifier: Modifier = Modifier
) {
  // The message is limited to one unwrapped line with an ellipsis, so a long message cannot change
  // the card's fixed height.
  Text(
    text = message,
    modifier = modifier,
    color = colorResource(id = R.color.mini_player_instant_play_text),
    fontSize = fontDimensionResource(R.dimen.mini_player_v4_instant_play_text_size),
    fontWeight = FontWeight.Normal,
    fontFamily = NovaTheme.typography.textRegularFamily,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = 1
  )
}

/** Composable for the album art, text row, and equalizer display. */
@Composable
fun MiniPlayer(
  state: MiniPlayerPlaybackState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Tracks whether focus is within the card. It is used only to pick the border color.
  var isFocused by remember { mutableStateOf(value = false) }
  // Remembered so that the LaunchedEffect and the modifier chain share the same requester across
  // recompositions.
  val focusRequester = remember { FocusRequester() }

  val instantPlayMessage = state.instantPlayMessage

  // Instant play is active when a message is provided
  val isInstantPlay = !instantPlayMessage.isNullOrEmpty()

  // Request focus when instant play activates, auto-dismiss after configured duration
  LaunchedEffect(instantPlayMessage) {
    // This uses the same null-or-empty test as isInstantPlay, so a cleared message starts nothing.
    // Because the effect is keyed on the message, a new message cancels the pending delay and
    // restarts the timeout, and removing the card cancels it as well.
    if (!instantPlayMessage.isNullOrEmpty()) {
      // Move focus to the card; failures are ignored
      runCatching { focusRequester.requestFocus() }
      // The timeout is read when the effect starts. Changing it later does not shorten or extend a
      // delay that is already running.
      delay(timeMillis = state.instantPlayTimeoutMs)
      // Without this call the message would stay non-empty and the card would remain in instant
      // play mode indefinitely.
      state.clearInstantPlayMessage()
    }
  }

  val cornerRadius = dimensionResource(id = R.dimen.mini_player_v4_corner_radius)
  val miniPlayerShape = RoundedCornerShape(size = cornerRadius)
  val focusBorderWidth = dimensionResource(id = R.dimen.mini_player_v4_focus_border_width)
  // Growing the radius by the border width keeps the outer ring concentric with the card. For
  // example, a 8dp corner with a 2dp border gives a 10dp ring.
  val focusBorderShape = RoundedCornerShape(size = cornerRadius + focusBorderWidth)

  // Order matters here. focusRequester and onFocusChanged come before clickable so they act on the
  // focus target that clickable creates. The border is always drawn and padded, so gaining focus
  // only changes its color and never shifts the layout.
  Box(
    modifier = modifier
      .testTag(tag = "mini_player_v4")
      .focusRequester(focusRequester)
      .onFocusChanged { isFocused = it.hasFocus }
      .clip(shape = focusBorderShape)
      .clickable(onClick = onClick)
      .then(
        other = Modifier
          .border(
            width = focusBorderWidth,
            color = if (isFocused) {
              colorResource(id = R.color.primary)
            } else {
              Color.Transparent
            },
            shape = focusBorderShape
          )
          .padding(all = focusBorderWidth)
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Fixed width and height define the card's size. The outer Box only adds the border ring
    // around it.
    Row(
      modifier = Modifier
        .width(width = dimensionResource(id = R.dimen.mini_player_v4_width))
        .height(height = dimensionResource(id = R.dimen.mini_player_v4_height))
        .clip(shape = miniPlayerShape)
        .background(
          color = Color(color = 0xA6000000),
          shape = miniPlayerShape
        ),
      horizontalArrangement = Arrangement.spacedBy(
        space = 0.dp,
        alignment = Alignment.Start
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Album art
      Artwork(artworkUrl = state.artworkUrl, isVideo = state.isVideo())

      // The weight lets the text-and-equalizer area take all width left over after the artwork.
      TextAndEqualizer(
        title = state.title,
        artist = state.artist,
        adLabel = adLabel(state = state),
        equalizerState = equalizerStateFor(isPlaying = state.isPlaying()),
        instantPlayMessage = instantPlayMessage,
        showInstantPlay = isInstantPlay,
        modifier = Modifier.weight(weight = 1f)
      )
    }
  }
}

@Composable
private fun SongInfo(
  title: String?,
  artist: String?,
  adLabel: String?,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // A null title becomes empty text, so the row keeps its height.
    Text(
      text = title.orEmpty(),
      modifier = Modifier.testTag(tag = "mini_player_v4_title"),
      color = Color(color = 0xFFFFFFFF),
      fontSize = fontDimensionResource(R.dimen.mini_player_v4_title_text_size),
      fontWeight = FontWeight.Normal,
      fontFamily = NovaTheme.typography.textRegularFamily,
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1
    )
    // When an ad label exists it replaces the artist line and switches to the accent color.
    // Otherwise the artist is shown, or empty text if it is null.
    Text(
      text = adLabel ?: artist.orEmpty(),
      modifier = Modifier.testTag(tag = "mini_player_v4_artist"),
      color = if (adLabel != null) {
        NovaTheme.colors.accent
      } else {
        Color(color = 0xA6FFFFFF)
      },
      fontSize = fontDimensionResource(R.dimen.mini_player_v4_artist_text_size),
      fontWeight = FontWeight.Normal,
      fontFamily = NovaTheme.typography.textRegularFamily,
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1
    )
  }
}

@Composable
private fun TextAndEqualizer(
  title: String?,
  artist: String?,
  adLabel: String?,
  equalizerState: WaveEqualizerState,
  instantPlayMessage: String?,
  showInstantPlay: Boolean,
  modifier: Modifier = Modifier
) {
  // Full height plus vertical centering keeps the text and the equalizer aligned on the card's
  // midline.
  Row(
    modifier = modifier
      .fillMaxHeight(fraction = 1f)
      .padding(
        horizontal = dimensionResource(
          id = R.dimen.mini_player_v4_text_container_padding_horizontal
        )
      ),
    horizontalArrangement = Arrangement.spacedBy(
      space = dimensionResource(id = R.dimen.mini_player_v4_text_container_spacing),
      alignment = Alignment.Start
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Left side: text area with slide-and-fade animation
    AnimatedContent(
      targetState = showInstantPlay,
      modifier = Modifier.weight(weight = 1f),
      transitionSpec = {
        (slideInVertically(
          animationSpec = tween(durationMillis = INSTANT_PLAY_TRANSITION_MS),
          initialOffsetY = { it }
        ) + fadeIn(animationSpec = tween(durationMillis = INSTANT_PLAY_TRANSITION_MS)))
          .togetherWith(
            slideOutVertically(
              animationSpec = tween(durationMillis = INSTANT_PLAY_TRANSITION_MS),
              targetOffsetY = { -it }
            ) + fadeOut(animationSpec = tween(durationMillis = INSTANT_PLAY_TRANSITION_MS))
          )
      },
      label = "miniPlayerInstantPlay"
    ) { show ->
      if (show) {
        // orEmpty keeps the Text non-null if the message has already been cleared while this
        // branch is still animating out.
        InstantPlayMessage(message = instantPlayMessage.orEmpty())
      } else {
        SongInfo(
          title = title,
          artist = artist,
          adLabel = adLabel
        )
      }
    }

    // Right side: equalizer bar (always visible)
    Equalizer(state = equalizerState)
  }
}

/**
 * Resolves the mini-player ad badge label when the current track is an ad, appending a
 * position label for ad breaks with more than one ad. Returns null for main content.
 *
 * The badge prefers [MiniPlayerPlaybackState.getAdBadgeLabel], falling back to the
 * `video_ad_badge` string when it is null. The position label prefers
 * [MiniPlayerPlaybackState.getAdPositionLabel], falling back to `nps_ad_countdown_position`,
 * and is joined with a single separator space.
 */
@Composable
private fun adLabel(state: MiniPlayerPlaybackState): String? {
  // Main content yields null, and SongInfo then falls back to the artist line.
  if (!state.isPlayingAd()) {
    return null
  }
  // The state's label takes priority, and the resource string is used only when it is null.
  val badgePrefix = state.adBadgeLabel ?: stringResource(id = R.string.video_ad_badge)
  // With one ad, or a count of zero, only the badge is shown. A position is added only when the
  // break has several ads.
  return if (state.adCountInBreak > 1) {
    // The index is zero-based, so it is shifted to one-based for display. For example, index 0
    // with a count of 3 passes 1 and 3 to the format string.
    val positionLabel = state.adPositionLabel
      ?: stringResource(
        id = R.string.nps_ad_countdown_position,
        state.adIndexInBreak + 1,
        state.adCountInBreak
      )
    "$badgePrefix $positionLabel"
  } else {
    badgePrefix
  }
}

/**
 * This is public so other callers can map the same playing flag to an equalizer state. Anything
 * other than playing, including buffering or stopped, shows as PAUSED.
 */
fun equalizerStateFor(isPlaying: Boolean): WaveEqualizerState {
  return if (isPlaying) {
    WaveEqualizerState.PLAYING
  } else {
    WaveEqualizerState.PAUSED
  }
}
