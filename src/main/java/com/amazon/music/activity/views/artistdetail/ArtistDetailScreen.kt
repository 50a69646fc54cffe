/*
 * Shows an artist detail page that switches between a normal layout and an expanded layout with
 * cross-fades, over a vertical gradient built from the template's lead and neutral colors.
 * Clicking the artist card in the normal layout sets the expanded flag. Back in the expanded
 * layout clears that flag and raises returnToArtistCard, which is shared with the normal layout
 * along with the card's FocusRequester. The parsed lead color is also passed to the skeleton
 * through the optional callback.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberExplicitFilterOverride
import com.amazon.music.activity.views.skeleton.UpdateBgColorForSkeleton
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex

private const val TAG = "ArtistDetailScreen"

/**
 * Unless the caller passes focus state, the defaults are remembered here, so row and card focus
 * positions last only while this composable stays in composition.
 */
@Composable
fun ArtistDetailScreen(
  template: ArtistDetailTemplate,
  methodsDispatcher: MethodsDispatcher,
  ownerId: String,
  additionalWidgets: List<WidgetElement> = emptyList(),
  focusedRowIndex: MutableState<Int> = remember { mutableStateOf(-1) },
  focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() },
  callback: BackgroundImageCallback? = null,
) {
  // rememberSaveable keeps the expanded choice across configuration changes; it starts false, so
  // the normal layout shows first.
  var isExpanded by rememberSaveable { mutableStateOf(false) }
  val artistCardFocusRequester = remember { FocusRequester() }
  // Set to true by onBack before collapsing, so the normal layout can read it along with
  // artistCardFocusRequester.
  val returnToArtistCard = remember { mutableStateOf(false) }
  val fallbackColor = NovaTheme.colors.primaryGlass2

  // Used as the remember key, so the lead color is parsed again only when the template's lead
  // color value changes.
  val leadColor = template.leadColor()

  val bgColor =
    remember(leadColor) {
      // This is null when the hex cannot be turned into a ColorRamp, which later leaves the page
      // without a background.
      ColorRamp.fromLeadColorHex(template.leadColor())?.leadColor
    }

  UpdateBgColorForSkeleton(bgColor, callback)

  // Gradient from the lead color to the neutral color; no background without a lead color
  val backgroundModifier =
    remember(bgColor, template.neutralColor(), fallbackColor) {
      // An unparseable neutral hex falls back to the theme's primaryGlass2.
      val neutralColor =
        Color.fromHex(template.neutralColor())
          ?: fallbackColor
      // With both colors present, the lead color sits at the top and the neutral color at the
      // bottom.
      bgColor?.let {
        Modifier.background(
          brush =
            Brush.verticalGradient(
              colors =
                listOf(
                  it,
                  neutralColor,
                ),
            ),
        )
      } ?: Modifier
    }

  NovaTheme {
    CompositionLocalProvider(LocalExplicitFilterOverride provides rememberExplicitFilterOverride()) {
      Box(modifier = Modifier.fillMaxSize().then(backgroundModifier), contentAlignment = Alignment.TopStart) {
        // Both AnimatedVisibility blocks share one Box, so during a switch the two layouts overlap
        // while one fades out and the other fades in.
        AnimatedVisibility(visible = !isExpanded, enter = fadeIn(), exit = fadeOut()) {
          ArtistDetailNormalLayout(
            template,
            methodsDispatcher,
            ownerId,
            additionalWidgets,
            focusedRowIndex,
            focusedCardIndexPerRow,
            artistCardFocusRequester,
            returnToArtistCard,
            onArtistCardClick = { isExpanded = true },
          )
        }

        AnimatedVisibility(visible = isExpanded, enter = fadeIn(), exit = fadeOut()) {
          ArtistDetailExpandedLayout(
            template,
            onBack = {
              returnToArtistCard.value = true
              isExpanded = false
            },
          )
        }
      }
    }
  }
}
