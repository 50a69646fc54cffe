/*
 * Draws a vertical rail of navigation tabs, each an icon followed by a label that fades in while
 * the rail is expanded. L1NavBar routes focus for the whole rail. Entering the rail sends focus to
 * the live selected tab, or to the first tab when selected-tab focus is disabled. Leaving it asks
 * the caller for a target through handleFocusEnterExit, and a right move from any tab goes to one
 * shared requester. The rail also sends one nav-bar latency completion per render token, the first
 * time it is laid out with a nonzero size, or a cancellation if it is disposed before that.
 * L1NavTab tracks its own focus to set its alpha and exposes itself as a single tab with a
 * selected or not-selected state.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.tv.material3.Text
import com.amazon.music.activity.views.chromev4.L1Icon
import com.amazon.music.activity.views.chromev4.L1TabInfo
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress
import com.amazon.music.utils.tabRole

/**
 * Opacity applied to L1 tab icons and labels when unfocused.
 */
internal const val L1_TAB_UNFOCUSED_ALPHA = 0.5f

/**
 * Opacity applied to L1 tab icons and labels when focused.
 */
internal const val L1_TAB_FOCUSED_ALPHA = 1.0f

/**
 * The left-hand tab rail.
 *
 * Rendered as a rounded glass panel with padding around its tabs.
 */
@Composable
fun L1NavBar(
  navBarRenderToken: Any,
  tabs: List<L1TabInfo>,
  selectedIndex: Int,
  expanded: Boolean,
  tabFocusRequesters: List<FocusRequester>,
  onExitRequested: (FocusDirection) -> FocusRequester,
  onTabPressed: (index: Int) -> Unit,
  onL1NavFocusChanged: (isNavTreeFocused: Boolean) -> Unit,
  isSelectedTabFocusDisabled: () -> Boolean = { false },
  liveSelectedTab: () -> Int,
  modifier: Modifier = Modifier,
) {
  val tabSpacing = dimensionResource(R.dimen.l1_tab_vertical_spacing)

  // Called once per composition, so every tab's right move targets the requester returned for this
  // composition rather than asking again at key-press time.
  val rightExitRequester = onExitRequested(FocusDirection.Right)

  // Track whether the latency event has been emitted for this nav bar instance.
  // Keyed on navBarRenderToken so a new token starts a fresh measurement.
  val navPillEmitted = remember(navBarRenderToken) { mutableStateOf(false) }

  // Runs when the token changes or the rail leaves composition. If no completion was sent for that
  // token, a cancel is sent. navPillEmitted is remembered with the same key, so a new token starts
  // again at false.
  DisposableEffect(navBarRenderToken) {
    onDispose {
      if (!navPillEmitted.value) {
        LatencyEventDispatcher.dispatch(
          LatencyEvent.FEATURE_CANCEL,
          PerformanceConstants.LatencyCode.NAV_BAR.value,
        )
      }
    }
  }

  // Glass background in a rounded shape, then the rail padding.
  val railModifier = modifier
    .background(NovaTheme.colors.primaryGlass1, RoundedCornerShape(dimensionResource(R.dimen.l1_rail_corner_radius)))
    .padding(horizontal = dimensionResource(R.dimen.l1_rail_padding), vertical = dimensionResource(R.dimen.l1_rail_padding_vertical))

  val navBarModifier = railModifier
    .focusProperties {
      // Any exit from the focus group is resolved by the caller's handler, keyed on the direction
      // of the move.
      onExit = { handleFocusEnterExit(onExitRequested, this) }
      // Reads the lambdas at entry time, so the current selection is used rather than the one from
      // composition. A negative live index such as -1 maps to tab 0. An index past the end gives
      // null from getOrNull, so no focus is requested.
      onEnter = {
        // spotless:off
        val isFocusDisabled = isSelectedTabFocusDisabled()
        val focusTarget = if (isFocusDisabled) tabFocusRequesters.getOrNull(0)
          else tabFocusRequesters.getOrNull(liveSelectedTab().takeIf { it >= 0 } ?: 0)
          // spotless:on
        // Delegate focus to the selected tab (see focusRequester on the tab Row)
        focusTarget?.requestFocus()
      }
    }
    .focusGroup()
    .onGloballyPositioned { coordinates ->
      if (!navPillEmitted.value && coordinates.size.width > 0 && coordinates.size.height > 0) {
        // The flag is set before dispatching so later layout passes, which fire this callback
        // again, send nothing more. Zero-size layouts are skipped so an unmeasured rail does not
        // count as shown.
        navPillEmitted.value = true
        LatencyEventDispatcher.dispatch(
          LatencyEvent.FEATURE_COMPLETE,
          PerformanceConstants.LatencyCode.NAV_BAR.value,
        )
      }
    }
    .onFocusChanged { state -> onL1NavFocusChanged(state.hasFocus) }

  // Tabs stack top to bottom, separated by the dimension-resource spacing and aligned to the start
  // edge.
  Column(
    modifier = navBarModifier,
    verticalArrangement = Arrangement.spacedBy(tabSpacing),
    horizontalAlignment = Alignment.Start,
  ) {
    tabs.forEachIndexed { index, tab ->
      val isSelected = index == selectedIndex

      // Indexes tabFocusRequesters by tab position, so that list must be at least as long as tabs.
      // The onEnter block uses the same indices to find the selected tab.
      val tabRowModifier = Modifier
        .focusRequester(tabFocusRequesters[index])
        .focusProperties {
          // Pressing right on any tab moves focus to the requester fetched for
          // FocusDirection.Right.
          right = rightExitRequester
        }

      L1NavTab(
        info = tab,
        isSelected = isSelected,
        expanded = expanded,
        modifier = tabRowModifier,
        onPress = { onTabPressed(index) },
      )
    }
  }
}

/**
 * Handles focus leaving the rail by delegating to the provided handler and managing focus flow.
 */
private fun handleFocusEnterExit(onExitRequested: (FocusDirection) -> FocusRequester, scope: FocusEnterExitScope) {
  // The handler's result selects the branch. Cancel keeps focus where it is, and Default leaves
  // the move to the focus system. Any other requester is asked for focus, and if that request
  // throws, the move is cancelled so focus stays in the rail.
  val requestedFocus = onExitRequested(scope.requestedFocusDirection)
  when (requestedFocus) {
    FocusRequester.Cancel -> {
      scope.cancelFocusChange()
    }
    FocusRequester.Default -> {
      // Default behavior, let the system handle it
    }
    else -> {
      try {
        requestedFocus.requestFocus()
      } catch (e: Exception) {
        scope.cancelFocusChange()
      }
    }
  }
}

/**
 * A single L1 nav tab rendered as a horizontal Row:
 *   [ icon ] [ gap ] [ label ]
 *
 * The gap and label fade in while the rail is expanded.
 */
@Composable
private fun L1NavTab(
  info: L1TabInfo,
  isSelected: Boolean,
  expanded: Boolean,
  modifier: Modifier = Modifier,
  onPress: () -> Unit = {},
) {
  // Holds whether this tab itself has focus; it is set from onFocusChanged below, not from pointer
  // hover.
  val isHovered = remember { mutableStateOf(false) }

  val contentDescriptionSelectedState = stringResource(
    if (isSelected) com.amazon.bueller.music.R.string.selected else com.amazon.bueller.music.R.string.not_selected,
  )
  // l1TabAlpha ignores isSelected, so a focused tab draws at 1.0 and every other tab, selected or
  // not, at 0.5.
  val colorControlsAlpha = l1TabAlpha(isFocused = isHovered.value, isSelected)
  // Selected tabs use the filled variant of their icon.
  val iconRes = when (info.icon) {
    L1Icon.FIND -> if (isSelected) R.drawable.ic_nav_find_filled else R.drawable.ic_nav_find
    L1Icon.HOME -> if (isSelected) R.drawable.ic_nav_home_filled else R.drawable.ic_nav_home
    L1Icon.LIBRARY -> if (isSelected) R.drawable.ic_nav_library_filled else R.drawable.ic_nav_library
  }
  val tag = when (info.icon) {
    L1Icon.FIND -> "chrome_v4_nav_tab_find"
    L1Icon.HOME -> "chrome_v4_nav_tab_home"
    L1Icon.LIBRARY -> "chrome_v4_nav_tab_library"
  }
  // onFocusChanged sits before focusable in the chain, so it observes this tab's own focus target.
  // Select key presses call onPress.
  val withOnFocusChanged = modifier
    .testTag(tag)
    .onFocusChanged { state ->
      isHovered.value = state.isFocused
    }
    .onSelectKeypress(onPress)
    .focusable()
  // clearAndSetSemantics drops the icon's and text's own semantics, so accessibility sees one tab.
  // Its label is altText when present, otherwise the visible label, and its state string is the
  // selected or not-selected text.
  val withSemanticModifierFocusable = withOnFocusChanged
    .clearAndSetSemantics {
      tabRole(
        label = info.altText ?: info.label,
        stateLabel = contentDescriptionSelectedState,
        onClickAction = onPress,
      )
      testTag = tag
    }
  Row(
    modifier = withSemanticModifierFocusable,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier
        .size(
          dimensionResource(R.dimen.l1_tab_icon_size),
        )
        .padding(
          dimensionResource(R.dimen.l1_tab_icon_padding),
        ),
      alpha = colorControlsAlpha,
      colorFilter = ColorFilter.tint(colorResource(R.color.primary)),
    )
    // The gap and label exist only while expanded is true; when collapsed, only the icon is shown.
    L1NavExpandFadeVisibility(
      visible = expanded,
      label = "l1NavTabLabel",
    ) {
      // The label fades with the same focus-based alpha as the icon.
      val labelColor = colorResource(R.color.primary).copy(alpha = colorControlsAlpha)
      val textStyle = if (isSelected) NovaTheme.typography.tvBody2Bold else NovaTheme.typography.tvBody2Regular

      // Gap + label, shown beside the icon.
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Spacer(Modifier.width(dimensionResource(R.dimen.l1_tab_icon_label_gap)))
        // The label is limited to one line, and its font size comes from a dimension resource
        // rather than the theme style.
        Text(
          text = info.label,
          color = labelColor,
          maxLines = 1,
          style = textStyle.copy(
            fontSize = fontDimensionResource(R.dimen.l1_tab_label_size),
          ),
        )
      }
    }
  }
}

// Tab alpha depends only on focus; isSelected does not change it.
fun l1TabAlpha(isFocused: Boolean, isSelected: Boolean): Float = if (isFocused) {
  L1_TAB_FOCUSED_ALPHA
} else {
  L1_TAB_UNFOCUSED_ALPHA
}
