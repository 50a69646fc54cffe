/*
 * Renders a right-hand panel that slides in over the screen for a single track row. The panel
 * shows a thumbnail, a title, an optional subtitle and four action rows. It is visible while
 * `element` is non-null and keeps showing the last element it received while it slides out. When
 * the content appears, focus goes to the first action row, and a Back key-up calls `onDismiss`.
 * Each action either calls `onDismiss` or passes a `Method` list to `methodsDispatcher` under
 * `ownerId`, and `OverflowMenuItem` draws each row with a highlight while it has focus.
 */
package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Passing a null `element` hides the panel. The two `Method` lists are dispatched only when they
 * are non-empty, so an empty list makes its row do nothing when clicked, and the panel stays open.
 */
@Composable
fun TrackOverflowMenu(
  element: RowItemElement?,
  artistName: String?,
  methodsDispatcher: MethodsDispatcher,
  ownerId: String,
  onViewArtistMethods: List<Method>,
  onPlayStationMethods: List<Method>,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The slide lambdas return the full measured width, so the panel starts and ends exactly one
  // panel width to the right of its place, fully offscreen on that side.
  AnimatedVisibility(
    enter = slideInHorizontally { it },
    exit = slideOutHorizontally { it },
    visible = element != null,
    modifier = modifier,
  ) {
    val localContext = LocalContext.current
    // Keeps the last non-null element so the content stays rendered while sliding out.
    var currentElement by remember { mutableStateOf<RowItemElement?>(null) }
    // This runs on every composition. During the exit animation `element` is already null, so the
    // assignment is skipped and the previous value keeps the content drawn until the animation
    // ends.
    if (element != null) {
      currentElement = element
    }
    // If no non-null element has reached this content yet, nothing is emitted at all.
    val currentElementState = currentElement ?: return@AnimatedVisibility

    val anchorFocusRequester = remember { FocusRequester() }

    // The content leaves composition after each exit, so this effect runs again every time the
    // panel is shown. It moves focus to the Add to Queue row, which carries this requester.
    LaunchedEffect(Unit) { anchorFocusRequester.requestFocus() }

    // The box covers the whole screen. Returning true on Back key-up consumes the event, and other
    // keys return false so they continue to propagate.
    Box(
      modifier =
        Modifier.fillMaxSize().onKeyEvent { keyEvent ->
          if (keyEvent.key == Key.Back && keyEvent.type == KeyEventType.KeyUp) {
            onDismiss()
            true
          } else {
            false
          }
        },
      contentAlignment = Alignment.TopStart,
    ) {
      // The column is a fixed-width strip pinned to the centre of the right edge, on 85% opaque
      // black. Its own Back handler consumes the key-up before the event can reach the outer box.
      Column(
        modifier =
          Modifier.align(Alignment.CenterEnd)
            .width(dimensionResource(id = R.dimen.detailv3_overflow_width))
            .fillMaxHeight()
            .background(Color.Black.copy(alpha = 0.85f))
            .onKeyEvent { keyEvent ->
              if (keyEvent.key == Key.Back && keyEvent.type == KeyEventType.KeyUp) {
                onDismiss()
                true
              } else {
                false
              }
            }
            .padding(
              horizontal =
                dimensionResource(id = R.dimen.detailv3_overflow_padding_horizontal),
              vertical = dimensionResource(id = R.dimen.detailv3_overflow_padding_vertical),
            )
            .testTag("album_detail_overflow_menu"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
      ) {
        // The image is requested at 116 by 116 pixels. The size shown on screen comes from a
        // dimension resource, and `Crop` fills it.
        val imagePainter =
          rememberAsyncImagePainter(
            model =
              ImageRequest.Builder(localContext)
                .data(currentElementState.image())
                .size(116, 116)
                .build()
          )
        val primaryColor = NovaTheme.colors.primary
        Image(
          painter = imagePainter,
          contentDescription = currentElementState.primaryText(),
          modifier =
            Modifier.size(
                dimensionResource(id = R.dimen.detailv3_overflow_thumbnail_size)
              )
              .clip(
                RoundedCornerShape(
                  dimensionResource(id = R.dimen.detailv3_overflow_thumbnail_corner_radius)
                )
              )
              .testTag("album_detail_overflow_thumbnail"),
          contentScale = ContentScale.Crop,
        )

        Spacer(
          modifier = Modifier.height(dimensionResource(id = R.dimen.detailv3_overflow_header_gap))
        )

        // The title is kept to one unwrapped line with an ellipsis. A null `primaryText` shows as
        // an empty string.
        Text(
          text = currentElementState.primaryText().orEmpty(),
          style = NovaTheme.typography.tvBody2Bold.copy(color = primaryColor),
          textAlign = TextAlign.Center,
          softWrap = false,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          modifier = Modifier.testTag("album_detail_overflow_song_name"),
        )

        Spacer(
          modifier =
            Modifier.height(dimensionResource(id = R.dimen.detailv3_overflow_subtitle_gap))
        )

        // A null or blank `secondaryText` falls back to `artistName`. For example, `secondaryText`
        // "" with `artistName` "Foo" gives "Foo". When both are null or blank, the whole subtitle
        // row is left out.
        val subtitle = currentElementState.secondaryText().orEmpty().ifBlank { artistName }
        if (!subtitle.isNullOrBlank()) {
          Text(
            text = subtitle,
            style = NovaTheme.typography.tvBody3Regular.copy(color = primaryColor),
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
          )
        }

        Spacer(
          modifier =
            Modifier.height(dimensionResource(id = R.dimen.detailv3_overflow_menu_gap))
        )

        // This row is the focus anchor: the requester attached here is the one the launched effect
        // focuses on each show.
        OverflowMenuItem(
          icon = R.drawable.ic_add_to_queue,
          text = "Add to Queue",
          tint = primaryColor,
          onClick = onDismiss,
          modifier = Modifier.focusRequester(anchorFocusRequester),
        )

        // Only a non-empty favorite method list is dispatched. This action does not call
        // `onDismiss`, so the panel stays open afterwards.
        OverflowMenuItem(
          icon = R.drawable.ic_favorite_off,
          text = "Add to Liked songs",
          tint = primaryColor,
          onClick = {
            currentElementState
              .onFavoriteSelected()!!
              .takeIf { it.isNotEmpty() }
              ?.let { methodsDispatcher.dispatch(ownerId, it) }
          },
        )

        // The artist methods come from the caller rather than the element, and they are dispatched
        // under the same `ownerId`.
        OverflowMenuItem(
          icon = R.drawable.ic_artist,
          text = "View Artist",
          tint = primaryColor,
          onClick = {
            if (onViewArtistMethods.isNotEmpty())
              methodsDispatcher.dispatch(ownerId, onViewArtistMethods)
          },
        )

        OverflowMenuItem(
          icon = R.drawable.ic_station_nova,
          text = "Play Similar Music",
          tint = primaryColor,
          onClick = {
            if (onPlayStationMethods.isNotEmpty())
              methodsDispatcher.dispatch(ownerId, onPlayStationMethods)
          },
        )
      }
    }
  }
}

/**
 * Draws one full-width action row: an icon, a gap, and a single line of text, all in the same
 * `tint`.
 */
@Composable
private fun OverflowMenuItem(
  icon: Int,
  text: String,
  tint: Color,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // `isFocused` is written by `onFocusChanged`, which sits before `focusable()` in the modifier
  // chain so that it sees that node's focus changes. Moving it after `focusable()` would stop the
  // highlight from appearing.
  var isFocused by remember { mutableStateOf(false) }
  val backgroundColor =
    if (isFocused) colorResource(id = R.color.primary_glass_2) else Color.Transparent

  // With `indication` set to null there is no ripple, so the focused background is the only visual
  // feedback on the row.
  val interactionSource = remember { MutableInteractionSource() }

  // The rounded clip is applied before the background, so the focus highlight takes the rounded
  // corners. The padding comes last, so it insets only the icon and text, not the highlight.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier =
      modifier
        .fillMaxWidth()
        .height(dimensionResource(id = R.dimen.detailv3_overflow_item_height))
        .clip(
          RoundedCornerShape(
            dimensionResource(id = R.dimen.detailv3_overflow_item_corner_radius)
          )
        )
        .background(backgroundColor)
        .onFocusChanged { isFocused = it.isFocused }
        .focusable()
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .padding(
          horizontal = dimensionResource(id = R.dimen.detailv3_overflow_item_padding_horizontal)
        ),
  ) {
    // The icon's content description repeats the row label.
    Icon(
      painter = painterResource(id = icon),
      contentDescription = text,
      modifier =
        Modifier.size(dimensionResource(id = R.dimen.detailv3_overflow_item_icon_size)),
      tint = tint,
    )
    Spacer(
      modifier =
        Modifier.width(dimensionResource(id = R.dimen.detailv3_overflow_item_icon_text_gap))
    )
    Text(
      text = text,
      style = NovaTheme.typography.tvBody2Regular.copy(color = tint),
      softWrap = false,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}
