package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import android.view.KeyEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalDiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.LocalNpsLandscapeStyle
import com.amazon.music.activity.views.galleryv3.LocalShovelerHeaderStyle
import com.amazon.music.activity.views.galleryv3.LocalShovelerStartInset
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.ShovelerWidgetResolver
import com.amazon.music.tv.R

// Dark gradient behind the discovery header, fading to transparent at the bottom.
@Composable
private fun DiscoveryHeaderScrim(height: Dp, alpha: Float) {
    // Alpha is applied before the background, so the whole gradient fades together; at 0 the scrim
    // is invisible but still takes its full height.
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .alpha(alpha)
            .background(
                Brush.verticalGradient(
                    0.0f to Color.Black.copy(alpha = 0.9f),
                    0.7f to Color.Black.copy(alpha = 0.4f),
                    1.0f to Color.Transparent,
                )
            )
    )
}

@Composable
internal fun DiscoveryRow(
    element: WidgetElement,
    rowIndex: Int,
    expansion: DiscoveryExpansion,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback,
    onKeyEvent: (KeyEvent) -> Boolean,
    focusCardId: String? = null,
    focusRequester: FocusRequester? = null,
    scrollStates: Map<Int, Int>? = null,
) {
    // The row shows the expanded or loading discovery only when it owns the expanded card.
    val render = when {
        // Both checks are needed: an expansion owned by another row's card must leave this row
        // showing its parent widget, so every other row keeps rendering normally while one
        // expands.
        expansion is DiscoveryExpansion.Ready && rowOwnsCard(element, expansion.parentCardId) ->
            RowRender.Expanded(expansion.shoveler)
        expansion is DiscoveryExpansion.Loading && rowOwnsCard(element, expansion.parentCardId) ->
            RowRender.Loading(expansion.header)
        else -> RowRender.Parent(element)
    }
    // contentKey keys the transition on animKey instead of the whole render value, so only a
    // change of render identity animates; recomposing with an equal key swaps content in place
    // without replaying fade and expand.
    AnimatedContent(
        targetState = render,
        transitionSpec = {
            (fadeIn(tween(220)) + expandVertically(tween(300, easing = FastOutSlowInEasing)))
                .togetherWith(fadeOut(tween(180)) + shrinkVertically(tween(300, easing = FastOutSlowInEasing)))
        },
        label = "discoveryRowExpand",
        contentKey = { it.animKey },
    ) { target ->
        when (target) {
            is RowRender.Parent -> DiscoveryWidget(
                element, dispatcher, ownerId, callback, focusCardId, focusRequester, rowIndex, scrollStates
            )
            is RowRender.Expanded -> ExpandedDiscoveryRow(
                target.shoveler, dispatcher, ownerId, callback, onKeyEvent, focusRequester
            )
            is RowRender.Loading -> LoadingDiscoveryRow(target.header)
        }
    }
}

@Composable
internal fun DiscoveryWidget(
    widget: WidgetElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback,
    focusCardId: String? = null,
    focusRequester: FocusRequester? = null,
    rowIndex: Int = -1,
    scrollStates: Map<Int, Int>? = null,
) {
    // The click handler comes from composition, so the same widget renders differently depending
    // on whether an ancestor provides LocalDiscoveryClickHandler.
    val hasClickHandler = LocalDiscoveryClickHandler.current != null
    // Only FeaturedShovelerElement gets the now playing discovery parent row; any other widget
    // type takes the fallback path even when a click handler is present.
    val featured = widget as? FeaturedShovelerElement
    // Without a click handler or a featured shoveler, fall back to the plain shoveler styled for now playing.
    if (!hasClickHandler || featured == null) {
        // The wrapper itself never takes focus, but as a focus group it keeps directional
        // navigation among the shoveler's cards before leaving the row.
        Box(Modifier.focusGroup().focusProperties { canFocus = false }) {
            // These locals restyle the shared shoveler for the now playing screen: start inset
            // from nps_horizontal_padding, tvHeadline5 headers and landscape style.
            CompositionLocalProvider(
                LocalShovelerStartInset provides dimensionResource(R.dimen.nps_horizontal_padding),
                LocalShovelerHeaderStyle provides NovaTheme.typography.tvHeadline5,
                LocalNpsLandscapeStyle provides true,
            ) {
                ShovelerWidgetResolver(widget, methodsDispatcher, ownerId, backgroundImageCallback)
            }
        }
        // The early return keeps the fallback and NpsDiscoveryParentRow mutually exclusive in one
        // composition.
        return
    }
    NpsDiscoveryParentRow(
        featured, methodsDispatcher, ownerId, backgroundImageCallback, focusCardId, focusRequester, rowIndex,
        scrollStates
    )
}
