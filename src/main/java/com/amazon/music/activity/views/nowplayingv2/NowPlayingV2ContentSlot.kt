/*
 * Draws the now-playing screen's main content as one animated slot: artwork and entity details on
 * top, transport controls at the bottom, plus video-ad overlays and an optional discovery surface.
 * A single transition keyed on controlsVisible drives one set of alpha and drift values. The full
 * chrome uses them while a compact entity copy and the ad timer mirror them, so one fades in as
 * the other fades out. A separate offset animation slides the whole column up by the screen height
 * when state.isDiscoveryExpanded is set. Menu visibility is written back through the shared
 * overflowMenuState and speedMenuState holders.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.ProvideExplicitFilterOverride
import com.amazon.music.tv.R

/**
 * Acts as the content lambda of an AnimatedVisibility, so the caller passes an instance where a
 * composable AnimatedVisibilityScope receiver block is expected. All UI state is injected through
 * the constructor, and the MutableState holders are both read and written here.
 */
internal class NowPlayingV2ContentSlot(
    private val state: NowPlayingUiState,
    private val hasDiscoverySurface: Boolean,
    private val callbacks: NowPlayingCallbacks,
    private val controlsVisible: MutableState<Boolean>,
    private val methodsDispatcher: MethodsDispatcher?,
    private val ownerId: String,
    private val moreButtonFocusRequester: FocusRequester,
    private val playQueueFocusRequester: FocusRequester,
    private val transportFocusRequester: FocusRequester,
    private val skipFocusRequester: FocusRequester,
    private val overflowMenuState: MutableState<Boolean>,
    private val speedMenuState: MutableState<Boolean>,
    private val resolvedVideoScrimAlphas: VideoScrimAlphas,
    private val discoveryClickHandler: DiscoveryClickHandler,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * Compose calls this with the receiver as scope. Children are stacked in the Box in
     * declaration order, so later siblings (ad timer, discovery content) draw above the column.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope): Unit {
        // Screen height in dp, used as the slide distance. For example, a 540dp-tall screen gives
        // a target offset of -540.dp when discovery is expanded.
        val nowPlayingScreenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
        // Shared alignment for the inner boxes, so entity, favorite and lyrics layers all anchor
        // their children at the top-left.
        val contentAlignment = Alignment.TopStart
        Box(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(0.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Slides the whole content up by the screen height while discovery is expanded.
            val contentOffset by animateDpAsState(
                targetValue = if (state.isDiscoveryExpanded) (-nowPlayingScreenHeightDp).dp else 0.dp,
                animationSpec = tween(500),
                label = "npsContentOffset",
            )
            // Every chrome value below derives from this one transition, so the full chrome and
            // the compact entity always animate in lockstep when controlsVisible flips.
            val transition = updateTransition(targetState = controlsVisible.value, label = "npsChrome")
            // True only when the chrome is visible and no transition towards hidden is pending.
            val chromeSettled = transition.currentState && transition.targetState
            // Chrome opacity, 1 when shown and 0 when hidden. The spec passes isExit =
            // !targetState, so fading out uses the exit curve and fading in uses the enter curve.
            val controlsAlpha =
                transition.animateFloat(transitionSpec = { npsCompactAlphaSpec(isExit = !targetState) }) { visible ->
                    if (visible) 1f else 0f
                }
            // Vertical slide for the chrome: 0 when shown, NPS_CHROME_DRIFT when hidden, applied
            // as translationY so layout is not affected.
            val chromeDrift =
                transition.animateDp(transitionSpec = { tween() }) { visible ->
                    if (visible) 0.dp else NPS_CHROME_DRIFT
                }
            // Opacity of the compact entity, the inverse of controlsAlpha. Its spec passes isExit
            // = targetState, so when the chrome appears the compact copy uses the exit curve, and
            // the reverse when the chrome hides.
            val compactEntityAlpha =
                transition.animateFloat(transitionSpec = { npsCompactAlphaSpec(isExit = targetState) }) { visible ->
                    if (visible) 0f else 1f
                }
            // Compact entity slide, the mirror of chromeDrift: -NPS_CHROME_DRIFT while the chrome
            // is visible, settling at 0 once it is hidden.
            val compactEntityDrift =
                transition.animateDp(transitionSpec = { tween() }) { visible ->
                    if (visible) -NPS_CHROME_DRIFT else 0.dp
                }
            // Video ads get a darkening scrim (20% black plus a transparent-to-80%-black vertical
            // gradient). It fades with the controls and is declared before the column so it stays
            // behind the content.
            if (state.isVideoAd) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer { alpha = controlsAlpha.value }
                            .background(Color.Black.copy(alpha = 0.2f), RectangleShape)
                            .background(
                                brush =
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.Black.copy(alpha = 0.8f),
                                        ),
                                    ),
                            ),
                )
            }
            // The column is shifted by contentOffset, so the artwork and controls slide off
            // together when discovery expands. Arrangement.Bottom keeps the controls pinned to the
            // bottom padding.
            Column(
                modifier =
                    Modifier.fillMaxSize()
                        .offset(y = contentOffset)
                        .padding(horizontal = dimensionResource(R.dimen.nps_horizontal_padding))
                        .padding(
                            start = 0.dp,
                            top = dimensionResource(R.dimen.nps_top_padding),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen.nps_bottom_padding),
                        ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                val artworkAlpha = "artworkAlpha"
                // Artwork fade handed to both MiddleSection calls. It goes to 0 over 300ms when
                // discovery expands, finishing before the 500ms slide.
                val alpha by animateFloatAsState(
                    targetValue = if (state.isDiscoveryExpanded) 0f else 1f,
                    animationSpec = tween(300),
                    label = artworkAlpha,
                )
                // weight(1f) gives this box all height left above the bottom controls column. Its
                // alpha comes from adBreakContentAlpha for the current state.
                Box(
                    modifier =
                        Modifier.fillMaxWidth().weight(1f, fill = true).alpha(adBreakContentAlpha(state)),
                    contentAlignment = contentAlignment,
                ) {
                    // Entity details are composed in two layers: the full version tied to the
                    // chrome animation and, when allowed, a compact copy drawn above it.
                    if (shouldShowEntityDetails(state)) {
                        Box(
                            modifier =
                                Modifier.fillMaxSize().graphicsLayer {
                                    this.alpha = controlsAlpha.value
                                    translationY = chromeDrift.value.toPx()
                                },
                            contentAlignment = contentAlignment,
                        ) {
                            // Full-size entity; isCompactArtworkEntity = false selects the
                            // non-compact layout.
                            MiddleSection(state, alpha, isCompactArtworkEntity = false)
                            Box(modifier = Modifier.align(Alignment.BottomEnd), contentAlignment = contentAlignment) {
                                // The favorite toggle is hidden during any ad, even when
                                // state.isFavoriteVisible is true.
                                if (state.isFavoriteVisible && !state.isPlayingAd) {
                                    FavoriteButton(
                                        isFavorite = state.isFavorite,
                                        contentDescription = state.favoriteButtonLabel(),
                                        isSwitchLoading = state.isAudioVideoSwitchLoading,
                                        onToggleFavorite = { callbacks.onFavoriteToggle() },
                                    )
                                }
                            }
                        }
                        // The compact copy's presence is decided from state and chromeSettled, so
                        // it can depend on whether the chrome has fully finished showing.
                        if (showsCompactEntity(state, chromeSettled)) {
                            Box(
                                modifier =
                                    Modifier.fillMaxSize()
                                        .offset(y = NPS_COMPACT_ENTITY_OFFSET)
                                        .graphicsLayer {
                                            this.alpha = compactEntityAlpha.value
                                            translationY = compactEntityDrift.value.toPx()
                                        }
                                        .clearAndSetSemantics {},
                                contentAlignment = contentAlignment,
                            ) {
                                MiddleSection(state, alpha, isCompactArtworkEntity = true)
                            }
                        }
                    }
                    // Lyrics are suppressed during ads. They are composed after the entity layers,
                    // so they draw over them in the right 60% of the box.
                    if (state.isLyricsVisible && !state.isPlayingAd) {
                        Box(
                            modifier =
                                Modifier.align(Alignment.TopEnd)
                                    .fillMaxHeight(1f)
                                    .fillMaxWidth(0.6f)
                                    .padding(vertical = NPS_LYRICS_VERTICAL_PADDING),
                            contentAlignment = contentAlignment,
                        ) {
                            Lyrics(state.lyricsLines, state.activeLyricsLine, Modifier.fillMaxSize())
                        }
                    }
                }
                // Bottom controls share controlsAlpha and chromeDrift with the full entity, so
                // both fade and slide as one unit.
                Column(
                    modifier =
                        Modifier.graphicsLayer {
                            this.alpha = controlsAlpha.value
                            translationY = chromeDrift.value.toPx()
                        }.then(
                            if (controlsVisible.value) {
                                Modifier
                            } else {
                                // While hidden, the controls are only transparent and still
                                // composed. Clearing semantics keeps accessibility services from
                                // reaching them.
                                Modifier.clearAndSetSemantics { }
                            },
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Ad metadata sits directly above the scrubber gap only when a video ad is
                    // playing.
                    if (state.isVideoAd) VideoAdMetadataSection(state)
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_metadata_scrubber_gap)))
                    // The callbacks are copied with two overrides. More options still calls the
                    // original handler and then opens the overflow menu. Playback speed only opens
                    // the speed menu and does not call the original onPlaybackSpeed. The flags are
                    // written to the shared MutableState objects, so the holder observes the
                    // change.
                    BottomSection(
                        state,
                        callbacks.copy(
                            onMoreOptions = {
                                callbacks.onMoreOptions()
                                overflowMenuState.value = true
                            },
                            onPlaybackSpeed = { speedMenuState.value = true },
                        ),
                        isControlsVisible = controlsVisible.value,
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        overflowMenuShown = overflowMenuState.value,
                        moreButtonFocusRequester = moreButtonFocusRequester,
                        playQueueFocusRequester = playQueueFocusRequester,
                        transportFocusRequester = transportFocusRequester,
                        skipFocusRequester = skipFocusRequester,
                        consumeLeftNavigationOnExpanded = hasDiscoverySurface,
                    )
                }
            }
            // The ad timer is the counterpart of the chrome. It shows only while the controls are
            // hidden and uses the same enter and exit alpha specs, so it cross-fades with them in
            // the top-right corner.
            if (state.isVideoAd) {
                AnimatedVisibility(
                    visible = !controlsVisible.value,
                    modifier =
                        Modifier.align(Alignment.TopEnd)
                            .padding(
                                top = dimensionResource(R.dimen.nps_video_ad_timer_top_padding),
                                end = dimensionResource(R.dimen.nps_horizontal_padding),
                            ),
                    enter = fadeIn(npsCompactAlphaSpec(isExit = false)),
                    exit = fadeOut(npsCompactAlphaSpec(isExit = true)),
                ) {
                    VideoAdTimerContent(state)
                }
            }
            // Discovery content is composed only when a discovery surface exists. It is declared
            // last, so it draws above everything else in the slot.
            if (hasDiscoverySurface) {
                ProvideExplicitFilterOverride(callbacks.onExplicitFilterOverrideChanged) {
                    // It receives the live controlsAlpha and chromeDrift states, not snapshot
                    // values, so it can fade and slide in sync with the chrome. It is wrapped so
                    // the explicit-filter override callback is provided to its subtree.
                    ExplicitFilterContent(
                        state = state,
                        resolvedVideoScrimAlphas = resolvedVideoScrimAlphas,
                        callbacks = callbacks,
                        controlsAlpha = controlsAlpha,
                        chromeDrift = chromeDrift,
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        discoveryClickHandler = discoveryClickHandler,
                    )
                }
            }
        }
    }
}
