/*
 * Draws the TV now-playing screen in Compose: track artwork and text, or video-ad metadata during
 * a video ad, optional lyrics, a bottom bar of scrubber and transport controls that hides itself,
 * and an overflow menu. NowPlayingV2View owns the screen-local state (menu visibility, control
 * visibility, focus requesters, a video-playback-started flag and a pending first-hide flag) and
 * drives it with LaunchedEffects keyed on fields of the incoming NowPlayingUiState. Every key
 * press passes first through a preview key handler on the root Box, which is given the shared
 * MutableState holders and the interaction callback that restarts the hide timer. The top-level
 * extension functions hold the pure decisions these composables rely on, such as hide delays, seek
 * targets, labels and visibility rules.
 */
package com.amazon.music.activity.views.nowplayingv2

import CoreInterface.v1_0.Method
import MelviVo.v1_0.PlaybackSpeedControlStateElement
import MelviVo.v1_0.SkipBackwardControlStateElement
import MelviVo.v1_0.SkipForwardControlStateElement
import android.view.SoundEffectConstants
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.IconButtonDefaults
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.mediaArtworkTrailingOffset
import com.amazon.music.activity.views.mediaArtworkWidth
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.tv.R
import kotlinx.coroutines.delay

/**
 * Default hide delay, returned by controlsAutoHideDelayMs whenever nothing pins the controls and
 * the shorter first video delay does not apply.
 */
private const val CONTROLS_AUTO_HIDE_DELAY_MS = 5000L
/**
 * Shorter delay used once, for the first hide after video playback has started, until an
 * interaction or a completed hide uses it up.
 */
private const val INITIAL_VIDEO_CONTROLS_AUTO_HIDE_DELAY_MS = 3000L
private const val QUEUE_ANIM_DURATION = 1500
private const val QUEUE_OVERSHOOT_DP = 8
private const val QUEUE_OVERSHOOT_MS = 1150

internal val NPS_COMPACT_ENTITY_OFFSET = 160.dp
/**
 * Top padding of the lyrics panel; its bottom padding is twice this, 160dp.
 */
internal val NPS_LYRICS_VERTICAL_PADDING = 80.dp

/**
 * Default arguments give an empty state, no dispatcher and a blank owner id, which is what the
 * preview renders; with a null methodsDispatcher discovery is never eligible.
 */
@Composable
fun NowPlayingV2View(
    state: NowPlayingUiState = NowPlayingUiState(),
    callbacks: NowPlayingCallbacks = NowPlayingCallbacks(),
    methodsDispatcher: MethodsDispatcher? = null,
    ownerId: String = "",
    discoveryClickHandler: DiscoveryClickHandler? = null,
) {
    // The MutableState holder is kept, not just the delegated var, because the holder itself is
    // handed to ControlsKeyEventHandler, while this function reads and writes it through the
    // delegate.
    val overflowMenuState = remember { mutableStateOf(false) }
    var isOverflowMenuVisible by overflowMenuState
    val speedMenuState = remember { mutableStateOf(false) }
    var isSpeedMenuVisible by speedMenuState
    val playPauseFocusRequester = remember { FocusRequester() }
    val queueExitFocusRequester = remember { FocusRequester() }
    val discoveryExitFocusRequester = remember { FocusRequester() }
    val adSkipFocusRequester = remember { FocusRequester() }
    // Previous queue visibility, used to detect the visible-to-hidden transition; starting false
    // means the first composition never moves focus.
    var wasQueueVisible by remember { mutableStateOf(false) }
    var wasDiscoveryExpanded by remember { mutableStateOf(false) }
    // Like the menu states, this holder is shared with the key handler, while the delegate below
    // feeds the hide timer and the rendering.
    val controlsVisibleState = remember { mutableStateOf(true) }
    var controlsVisible by controlsVisibleState
    val screenFocusRequester = remember { FocusRequester() }
    // Used only as a LaunchedEffect key: each new timestamp cancels the running hide timer and
    // starts a fresh one.
    var controlsInteractionVersion by remember { mutableStateOf(0L) }
    // Starts true only if the screen first composes already in video mode with video playing; the
    // effect below keeps it current afterwards.
    var hasVideoPlaybackStarted by remember { mutableStateOf(state.isVideoMode && state.isVideoPlaying) }
    // Starts true so that the first hide after video playback starts uses the 3000 ms delay rather
    // than 5000 ms.
    var isInitialVideoAutoHidePending by remember { mutableStateOf(true) }

    // Any interaction restarts the auto-hide timer and consumes the initial video delay.
    val onControlsInteraction = {
        if (state.shouldUseInitialVideoAutoHideDelay(hasVideoPlaybackStarted, isInitialVideoAutoHidePending)) {
            // Cleared only while the initial delay would apply, so after any interaction every
            // later timer in this playback uses the 5000 ms default.
            isInitialVideoAutoHidePending = false
        }
        controlsInteractionVersion = System.currentTimeMillis()
    }

    // Recomputes the started flag whenever video mode or the playing flags change; any result of
    // false re-arms the initial delay for the next start.
    LaunchedEffect(state.isVideoMode, state.isVideoPlaying, state.isPlaying) {
        val nextVideoPlaybackStarted = state.nextVideoPlaybackStarted(hasVideoPlaybackStarted)
        if (!nextVideoPlaybackStarted) {
            isInitialVideoAutoHidePending = true
        }
        hasVideoPlaybackStarted = nextVideoPlaybackStarted
    }

    // Any change in these keys cancels the pending delay and reruns the block, which is how an
    // interaction, an opened menu or an expanded queue stops a hide that is under way.
    LaunchedEffect(
        controlsInteractionVersion,
        hasVideoPlaybackStarted,
        state.isVideoMode,
        state.isAudioVideoSwitchLoading,
        state.isQueueVisible,
        isOverflowMenuVisible,
        isSpeedMenuVisible,
        state.isDiscoveryExpanded,
    ) {
        val useInitialVideoDelay =
            state.shouldUseInitialVideoAutoHideDelay(hasVideoPlaybackStarted, isInitialVideoAutoHidePending)
        val delayMs = state.controlsAutoHideDelayMs(
            hasVideoPlaybackStarted,
            useInitialVideoDelay,
            isOverflowMenuVisible,
            isSpeedMenuVisible,
        )
        // A null delay means the controls are pinned, either because video has not started or
        // because a menu, the queue, discovery or an audio/video switch is active.
        if (delayMs == null) {
            controlsVisible = true
            return@LaunchedEffect
        }
        // Set before waiting so that a restart caused by a key press brings hidden controls back.
        // Example: audio mode with no menus open shows them, waits 5000 ms, then hides them.
        controlsVisible = true
        delay(delayMs)
        controlsVisible = false
        // The pending flag is cleared only when the initial-delay hide actually finishes; if a key
        // change such as a menu opening cancels it first, the next timer still uses 3000 ms.
        if (useInitialVideoDelay) {
            isInitialVideoAutoHidePending = false
        }
    }

    // Hidden controls leave the focus to the screen, so the next key reaches the key handler and brings them back.
    LaunchedEffect(controlsVisible) {
        // The root Box is focusable only while the controls are hidden, so this request has a
        // target exactly when it runs.
        if (!controlsVisible) {
            screenFocusRequester.requestFocus()
        }
    }

    LaunchedEffect(state.isQueueVisible) {
        // Focus moves only on the transition from shown to hidden, not while the queue stays
        // hidden.
        if (wasQueueVisible && !state.isQueueVisible) {
            queueExitFocusRequester.requestFocus()
        }
        wasQueueVisible = state.isQueueVisible
    }

    LaunchedEffect(state.isDiscoveryExpanded) {
        // Same transition check as for the queue, restoring focus when discovery collapses.
        if (!state.isDiscoveryExpanded && wasDiscoveryExpanded) {
            discoveryExitFocusRequester.requestFocus()
        }
        wasDiscoveryExpanded = state.isDiscoveryExpanded
    }

    // Menus are closed whenever an ad break starts or advances.
    LaunchedEffect(state.isAdPlayback, state.advertisementSequence, state.isPlayingAd) {
        // Menus are only closed here; they are not reopened when the ad flags clear. The
        // advertisementSequence key reruns the check for each new ad in a break.
        if (state.isAdPlayback || state.isPlayingAd) {
            isOverflowMenuVisible = false
            isSpeedMenuVisible = false
        }
    }

    // The key uses the emptiness of the widget list rather than the list itself, so a change of
    // widgets that keeps it non-empty does not rerun the check.
    LaunchedEffect(
        ownerId,
        state.isAdPlayback,
        state.isPlayingAd,
        state.discoverySection,
        state.discoveryWidgets.isEmpty(),
        methodsDispatcher,
    ) {
        // A section that is present but has no widgets counts as ineligible, as do ads and a
        // missing dispatcher; the check also runs on first composition.
        val hasSectionWithoutWidgets = state.discoverySection != null && state.discoveryWidgets.isEmpty()
        if (state.isAdPlayback || state.isPlayingAd || hasSectionWithoutWidgets || methodsDispatcher == null) {
            PerformanceEventHandlerAccessor.cancelNowPlayingDiscovery("discoverySectionNotEligible")
        }
    }

    // Unlike the cancellation check above, this needs non-empty widgets whether or not
    // discoverySection is set.
    val isDiscoveryEligible = !state.isAdPlayback && !state.isPlayingAd &&
        state.discoveryWidgets.isNotEmpty() && methodsDispatcher != null

    // The final flag is true only when discovery is eligible, expanded and a click handler was
    // supplied.
    val scrimTargets = videoScrimTransitionTargets(
        state.isVideoPlaying,
        controlsVisible,
        state.isAdPlayback,
        state.isVideoAd,
        state.isAudioVideoSwitchLoading,
        state.isLyricsVisible,
        state.isQueueVisible,
        isDiscoveryEligible && state.isDiscoveryExpanded && discoveryClickHandler != null,
    )
    // Both scrim values are animated toward their targets over 500 ms instead of jumping.
    val scrimVisibility by animateFloatAsState(
        targetValue = scrimTargets.visibilityAlpha,
        animationSpec = tween(durationMillis = 500),
        label = "videoScrimVisibility",
    )
    val fullDiscoveryScrimProgress by animateFloatAsState(
        targetValue = scrimTargets.fullDiscoveryProgress,
        animationSpec = tween(durationMillis = 500),
        label = "fullDiscoveryScrimProgress",
    )
    val videoScrimAlphas = videoScrimAlphas(scrimVisibility, fullDiscoveryScrimProgress)

    NovaTheme {
        // onPreviewKeyEvent sees each key before the focused child does. ControlsKeyEventHandler
        // gets the state holders themselves, not their current values.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onPreviewKeyEvent(
                    ControlsKeyEventHandler(
                        state,
                        callbacks,
                        onControlsInteraction,
                        controlsVisibleState,
                        overflowMenuState,
                        speedMenuState,
                    ),
                )
                .focusRequester(screenFocusRequester)
                .focusable(enabled = !controlsVisible),
        ) {
            // shouldShowEntityDetails is false only for a video ad, which shows the ad title and
            // remaining time instead.
            if (shouldShowEntityDetails(state)) {
                MiddleSection(state)
            } else {
                VideoAdMetadataSection(state)
            }
            // Lyrics take the right 60% of the width, clear of the like button and the controls below, and are
            // suppressed during ads.
            if (state.isLyricsVisible && !state.isPlayingAd) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxHeight()
                        .fillMaxWidth(0.6f)
                        .padding(top = NPS_LYRICS_VERTICAL_PADDING, bottom = NPS_LYRICS_VERTICAL_PADDING * 2),
                ) {
                    Lyrics(state.lyricsLines, state.activeLyricsLine, Modifier.fillMaxSize())
                }
            }
            // When hidden, the bottom bar leaves composition entirely, so its focus requesters are
            // detached until it returns.
            if (controlsVisible) {
                Box(modifier = Modifier.align(Alignment.BottomStart)) {
                    BottomSection(
                        state = state,
                        callbacks = callbacks.copy(
                            onMoreOptions = {
                                callbacks.onMoreOptions()
                                isOverflowMenuVisible = true
                            },
                        ),
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        controlsVisible = controlsVisible,
                        playPauseFocusRequester = playPauseFocusRequester,
                        adSkipFocusRequester = adSkipFocusRequester,
                        isAudioVideoSwitchLoading = state.isAudioVideoSwitchLoading,
                    )
                }
            }
            // The panel is always composed and receives the visibility flag; onDismiss is the path
            // that clears the flag from inside the panel.
            OverflowMenuPanel(
                isVisible = isOverflowMenuVisible,
                state = state,
                callbacks = callbacks,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                onDismiss = { isOverflowMenuVisible = false },
            )
        }
    }
}

/**
 * Focus requesters left at their defaults are remembered locally; NowPlayingV2View supplies only
 * the play/pause and ad-skip ones, so the skip-backward and skip-forward requesters are local
 * there.
 */
@Composable
internal fun BottomSection(
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    discoveryOverlay: Boolean = true,
    methodsDispatcher: MethodsDispatcher? = null,
    ownerId: String = "",
    controlsVisible: Boolean = false,
    playPauseFocusRequester: FocusRequester = remember { FocusRequester() },
    skipBackwardFocusRequester: FocusRequester = remember { FocusRequester() },
    skipForwardFocusRequester: FocusRequester = remember { FocusRequester() },
    adSkipFocusRequester: FocusRequester = remember { FocusRequester() },
    isAudioVideoSwitchLoading: Boolean = false,
) {
    val scrubberFocusRequester = remember { FocusRequester() }
    val transportEntryFocusRequester = remember { FocusRequester() }
    // Seeking is turned off during an audio/video switch or while an ad plays, whatever
    // state.isSeekEnabled says.
    val isSeekEnabled = state.isSeekEnabled && !state.isAudioVideoSwitchLoading && !state.isPlayingAd

    // Focus entering the column is sent to transportEntryFocusRequester, not to the first
    // focusable child such as the like button or the scrubber.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .focusProperties { onEnter = { transportEntryFocusRequester.requestFocus() } }
            .focusGroup(),
    ) {
        // The like button sits above the scrubber's end; it is hidden during any ad.
        if (state.isFavoriteVisible && !state.isPlayingAd) {
            Box(modifier = Modifier.align(Alignment.End)) {
                FavoriteButton(state.isFavorite, state.favoriteButtonLabel(), onClick = callbacks.onFavoriteToggle)
            }
        }
        // During an ad the scrubber is dimmed to 0.4 alpha by adBreakContentAlpha and seeking is
        // disabled through isSeekEnabled.
        Scrubber(
            state.positionMs,
            state.durationMs,
            state.bufferedMs,
            discoveryOverlay,
            isSeekEnabled,
            Modifier
                .focusRequester(scrubberFocusRequester)
                .alpha(state.adBreakContentAlpha()),
            callbacks.onSeekStarted,
            { positionMs -> callbacks.onSeekFinished(positionMs) },
            callbacks.onSeekStep,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_scrubber_transport_gap)))
        // A skippable ad sends focus to the skip control instead of the scrubber.
        val fallbackFocusRequester =
            if (state.isPlayingAd && state.isAdSkippable) adSkipFocusRequester else scrubberFocusRequester
        TransportBar(
            state,
            callbacks,
            methodsDispatcher,
            ownerId,
            controlsVisible,
            playPauseFocusRequester,
            skipBackwardFocusRequester,
            skipForwardFocusRequester,
            transportEntryFocusRequester,
            fallbackFocusRequester,
            isSeekEnabled,
            isAudioVideoSwitchLoading,
        )
    }
}

/**
 * Places the entity details at the bottom start of a full-size box; topContentAlpha reaches only
 * the artwork, not the text.
 */
@Composable
internal fun MiddleSection(
    state: NowPlayingUiState,
    topContentAlpha: Float = 1f,
    compactVideoMetadata: Boolean = false,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.align(Alignment.BottomStart)) {
            EntityDetailsSection(state, topContentAlpha, compactVideoMetadata)
        }
    }
}

/**
 * In the full layout large artwork sits above a two-line title and a subtitle. The compact layout
 * uses smaller artwork and moves the text block beside it with offsets, leaving the Column
 * structure unchanged.
 */
@Composable
private fun EntityDetailsSection(
    state: NowPlayingUiState,
    topContentAlpha: Float = 1f,
    compactVideoMetadata: Boolean = false,
) {
    val compactArtworkSize = dimensionResource(R.dimen.nps_compact_artwork_size)
    val artworkSize = if (compactVideoMetadata) {
        compactArtworkSize
    } else {
        dimensionResource(R.dimen.nps_artwork_size)
    }
    val artworkCornerRadius = dimensionResource(
        if (compactVideoMetadata) R.dimen.nps_compact_artwork_corner_radius else R.dimen.nps_artwork_corner_radius,
    )
    val artworkTextGap = dimensionResource(R.dimen.nps_artwork_text_gap)
    // The text is shifted right by mediaArtworkTrailingOffset and padded by the same amount at its
    // end; offset alone does not shrink the layout width, so without the padding the text would
    // run past the right edge.
    val textHorizontalOffset = if (compactVideoMetadata) {
        mediaArtworkTrailingOffset(compactArtworkSize, artworkTextGap, state.usesVideoArtworkShape())
    } else {
        0.dp
    }
    val density = LocalDensity.current
    val titleStyle = if (compactVideoMetadata) {
        NovaTheme.typography.tvHeadline5
    } else {
        NovaTheme.typography.tvHeadline3
    }
    val subtitleStyle = if (compactVideoMetadata) {
        NovaTheme.typography.tvBody3Regular
    } else {
        NovaTheme.typography.tvBody2Regular
    }
    // Measured after layout through onSizeChanged. The first pass uses 0dp and is corrected on the
    // next recomposition.
    var textBlockHeight by remember { mutableStateOf(0.dp) }
    // In compact mode the text sits beside the artwork, vertically centred on it.
    val textVerticalOffset = if (compactVideoMetadata) {
        (compactArtworkSize - textBlockHeight) / 2 - (artworkTextGap + compactArtworkSize)
    } else {
        0.dp
    }

    Column {
        Box(
            modifier = Modifier
                .size(mediaArtworkWidth(artworkSize, state.usesVideoArtworkShape()), artworkSize)
                .alpha(topContentAlpha)
                .clip(RoundedCornerShape(artworkCornerRadius))
                .background(NovaTheme.colors.primaryGlass2),
        ) {
            // Compact artwork loads through AsyncImage directly; full artwork goes through
            // NowPlayingGatedAsyncImage with ImageRole.NOW_PLAYING_ARTWORK and a test tag. Without
            // a URL only the glass background shows.
            if (state.albumArtUrl != null && compactVideoMetadata) {
                AsyncImage(
                    model = state.albumArtUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else if (state.albumArtUrl != null) {
                NowPlayingGatedAsyncImage(
                    state.albumArtUrl,
                    ImageRole.NOW_PLAYING_ARTWORK,
                    null,
                    Modifier.fillMaxSize().testTag("nps_album_art"),
                    ContentScale.Crop,
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_artwork_text_gap)))
        // onSizeChanged sits before offset, and offset does not alter the measured size, so the
        // height used for centring is the text's own height.
        Column(
            modifier = Modifier
                .onSizeChanged { size -> textBlockHeight = with(density) { size.height.toDp() } }
                .offset(textHorizontalOffset, textVerticalOffset)
                .padding(end = textHorizontalOffset),
        ) {
            Text(
                text = state.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (compactVideoMetadata) Modifier else Modifier.testTag("nps_track_title")),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (compactVideoMetadata) 1 else 2,
                style = titleStyle.copy(color = NovaTheme.colors.primary),
            )
            Spacer(
                modifier = Modifier.height(
                    if (compactVideoMetadata) 0.dp else dimensionResource(R.dimen.nps_title_subtitle_gap),
                ),
            )
            Text(
                text = state.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (compactVideoMetadata) Modifier else Modifier.testTag("nps_track_subtitle")),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitleStyle.copy(color = NovaTheme.colors.primaryGlass5),
            )
        }
    }
}

/**
 * The disabled state is enforced twice, through enabled = false and a guard in onClick; an allowed
 * click first plays the system click sound, then calls onClick.
 */
@Composable
internal fun FavoriteButton(
    isFavorite: Boolean,
    contentDescription: String,
    disabled: Boolean = false,
    onClick: () -> Unit,
) {
    // Tracked locally so that the unfocused container and content colours also switch to white on
    // black while focused.
    var isFocused by remember { mutableStateOf(false) }
    val view = LocalView.current
    IconButton(
        onClick = {
            if (!disabled) {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onClick()
            }
        },
        modifier = Modifier
            .size(dimensionResource(R.dimen.nps_transport_button_size))
            .clip(CircleShape)
            .alpha(if (disabled) 0.32f else 1f)
            .onFocusChanged { isFocused = it.isFocused }
            .testTag("nps_favorite_button")
            .semantics { this.contentDescription = contentDescription },
        enabled = !disabled,
        scale = IconButtonDefaults.scale(scale = 1f, focusedScale = 1f, pressedScale = 1f),
        colors = IconButtonDefaults.colors(
            containerColor = if (isFocused) Color.White else Color.Transparent,
            contentColor = if (isFocused) Color.Black else Color.White,
            focusedContainerColor = Color.White,
            focusedContentColor = Color.Black,
            pressedContainerColor = Color.White,
            pressedContentColor = Color.Black,
        ),
    ) {
        Icon(
            painter = painterResource(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.nps_transport_button_icon_size)),
        )
    }
}

@Composable
internal fun AudioStatsOverlay(
    audioFormat: String?,
    dvStatus: String?,
    downloadStatus: String?,
    modifier: Modifier = Modifier,
) {
    // With all three values null nothing is drawn, not even the background box.
    if (audioFormat == null && dvStatus == null && downloadStatus == null) {
        return
    }
    Box(
        modifier = modifier
            .background(colorResource(R.color.detail_secondary_glass_4))
            .padding(dimensionResource(R.dimen.nps_audio_stats_padding)),
    ) {
        val fontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_audio_stats_text_size).toSp() }
        val lineHeight = with(LocalDensity.current) { dimensionResource(R.dimen.nps_audio_stats_line_height).toSp() }
        val textStyle = NovaTheme.typography.tvBody3Bold.copy(
            color = Color.White,
            fontSize = fontSize,
            lineHeight = lineHeight,
        )
        Column {
            if (audioFormat != null) {
                Text(text = audioFormat, maxLines = 1, style = textStyle)
            }
            if (dvStatus != null) {
                Text(text = dvStatus, maxLines = 1, style = textStyle)
            }
            if (downloadStatus != null) {
                // Only the download status may wrap, to two lines; the other two values are held
                // to one line.
                Text(text = downloadStatus, maxLines = 2, style = textStyle)
            }
        }
    }
}

/**
 * Square artwork on a dark grey background, the title on one line, and the remaining ad time below
 * it.
 */
@Composable
internal fun VideoAdMetadataSection(state: NowPlayingUiState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.nps_artwork_size))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_artwork_corner_radius)))
                .background(Color.DarkGray),
        ) {
            val albumArtUrl = state.albumArtUrl
            if (albumArtUrl != null) {
                AsyncImage(
                    model = albumArtUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_artwork_text_gap)))
        Text(
            text = state.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvHeadline3.copy(color = NovaTheme.colors.primary),
        )
        Text(
            text = stringResource(
                R.string.video_ad_metadata,
                formatVideoAdRemainingTime((state.durationMs - state.positionMs).coerceAtLeast(0L)),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvBody2Regular.copy(color = NovaTheme.colors.primaryGlass5),
        )
    }
}

/**
 * A pill with 75% black background holding the ad badge, a dot separator and the remaining time
 * formatted by formatVideoAdRemainingTime.
 */
@Composable
internal fun VideoAdCountdown(remainingTimeMs: Long) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_video_ad_timer_corner_radius)))
            .background(Color.Black.copy(alpha = 0.75f))
            .padding(
                horizontal = dimensionResource(R.dimen.nps_video_ad_timer_horizontal_padding),
                vertical = dimensionResource(R.dimen.nps_video_ad_timer_vertical_padding),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.video_ad_badge),
            style = NovaTheme.typography.tvBody2Bold.copy(color = NovaTheme.colors.accent),
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.nps_video_ad_timer_item_gap)))
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.nps_video_ad_timer_dot_size))
                .clip(CircleShape)
                .background(NovaTheme.colors.primaryGlass5),
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.nps_video_ad_timer_item_gap)))
        Text(
            text = formatVideoAdRemainingTime(remainingTimeMs),
            style = NovaTheme.typography.tvBody2Regular.copy(color = NovaTheme.colors.primary),
        )
    }
}

@Preview
@Composable
fun PreviewNowPlayingV2View() {
    NowPlayingV2View()
}

/**
 * Dims ad-break content to 0.4 alpha while an ad plays; otherwise content is fully opaque.
 */
fun NowPlayingUiState.adBreakContentAlpha(): Float = if (isPlayingAd) 0.4f else 1f

/** Returns the delay before the controls hide, or null when they must stay visible. */
fun NowPlayingUiState.controlsAutoHideDelayMs(
    hasVideoPlaybackStarted: Boolean,
    useInitialVideoDelay: Boolean,
    isOverflowMenuVisible: Boolean,
    isSpeedMenuVisible: Boolean,
): Long? {
    // Video that has not started pins the controls before any other rule is checked.
    if (isVideoMode && !hasVideoPlaybackStarted) {
        return null
    }
    if (shouldKeepControlsVisible(isOverflowMenuVisible, isSpeedMenuVisible)) {
        return null
    }
    // Example: video mode, started, initial delay pending, no menus gives 3000; the same with the
    // queue visible gives null; audio mode always falls through to 5000.
    if (isVideoMode && useInitialVideoDelay) {
        return INITIAL_VIDEO_CONTROLS_AUTO_HIDE_DELAY_MS
    }
    return CONTROLS_AUTO_HIDE_DELAY_MS
}

/**
 * Dispatches only when the seek was accepted, there are methods to send and the dispatcher is
 * non-null. Callers evaluate onSeek before calling, so the seek is attempted even when nothing is
 * dispatched.
 */
fun MethodsDispatcher?.dispatchOnAcceptedSeek(
    ownerId: String,
    seekAccepted: Boolean,
    methods: List<Method>,
) {
    if (seekAccepted && methods.isNotEmpty() && this != null) {
        dispatch(ownerId, methods)
    }
}

/**
 * A null element or one reporting isDisabled() as true gives an empty list; a null isDisabled()
 * counts as enabled because of the != true test. The two functions below follow the same rule.
 */
fun SkipBackwardControlStateElement?.enabledSelectedMethods(): List<Method> =
    this?.takeIf { it.isDisabled() != true }?.onEnabledSkipBackwardControlStateElementSelected() ?: emptyList()

fun SkipForwardControlStateElement?.enabledSelectedMethods(): List<Method> =
    this?.takeIf { it.isDisabled() != true }?.onEnabledSkipForwardControlElementSelected() ?: emptyList()

fun PlaybackSpeedControlStateElement?.enabledSelectedMethods(): List<Method> =
    this?.takeIf { it.isDisabled() != true }?.onEnabledPlaybackSpeedControlElementSelected() ?: emptyList()

/**
 * Takes its text from the first overflow item with icon "favorite": altLabel when already
 * favourited, label otherwise. A missing item or a blank label falls back to "Unlike" or "Like".
 */
fun NowPlayingUiState.favoriteButtonLabel(): String {
    val favoriteItem = overflowItems.firstOrNull { it.icon() == "favorite" }
    return if (isFavorite) {
        favoriteItem?.altLabel()?.takeIf { it.isNotBlank() } ?: "Unlike"
    } else {
        favoriteItem?.label()?.takeIf { it.isNotBlank() } ?: "Like"
    }
}

fun NowPlayingUiState.handleSeekBackPress(
    seconds: Int,
    onSeek: (Int) -> Boolean,
    methodsDispatcher: MethodsDispatcher?,
    ownerId: String,
) {
    // Clamped at zero. Example: position 7000 with a 10-second step gives -3000, so onSeek
    // receives 0.
    val targetMs = (positionMs - seconds * 1000L).coerceAtLeast(0L)
    methodsDispatcher.dispatchOnAcceptedSeek(ownerId, onSeek(targetMs.toInt()), seekBackSelectedMethods)
}

fun NowPlayingUiState.handleSeekForwardPress(
    seconds: Int,
    onSeek: (Int) -> Boolean,
    methodsDispatcher: MethodsDispatcher?,
    ownerId: String,
) {
    // Not clamped to the end: if the duration is unknown (0 or less) or the target is at or beyond
    // it, no seek is attempted. Example: position 170000, duration 180000 and 10 seconds gives
    // 180000, which is not below 180000, so nothing happens.
    val targetMs = seconds * 1000L + positionMs
    if (durationMs > 0L && targetMs < durationMs) {
        methodsDispatcher.dispatchOnAcceptedSeek(ownerId, onSeek(targetMs.toInt()), seekForwardSelectedMethods)
    }
}

/**
 * Interactive only when the toggle is visible and enabled and no switch is under way.
 */
fun NowPlayingUiState.isAudioVideoToggleInteractive(): Boolean =
    isAudioVideoToggleVisible && isAudioVideoToggleEnabled && !isAudioVideoSwitchLoading

/**
 * Example in video mode with video playing: isPlaying false and not started gives false; isPlaying
 * true gives true; a later pause keeps true through wasStarted. Leaving video mode or stopping
 * video gives false.
 */
fun NowPlayingUiState.nextVideoPlaybackStarted(wasStarted: Boolean): Boolean {
    if (isVideoMode && isVideoPlaying) {
        return isPlaying || wasStarted
    }
    return false
}

/**
 * Armed only for video playback outside any ad state.
 */
fun shouldArmBufferingSpinner(
    isPlayingVideo: Boolean,
    isAdPlayback: Boolean,
    isPlayingAd: Boolean,
): Boolean = isPlayingVideo && !isAdPlayback && !isPlayingAd

/**
 * Any one of the five conditions pins the controls.
 */
fun NowPlayingUiState.shouldKeepControlsVisible(
    isOverflowMenuVisible: Boolean,
    isSpeedMenuVisible: Boolean,
): Boolean = isAudioVideoSwitchLoading || isQueueVisible || isOverflowMenuVisible || isSpeedMenuVisible ||
    isDiscoveryExpanded

/**
 * Requires both the state and the switch contract; once a switch is loading the toggle stays shown
 * even when canToggle is false.
 */
fun shouldShowAudioVideoToggle(
    hasState: Boolean,
    hasSwitchContract: Boolean,
    canToggle: Boolean,
    isSwitchLoading: Boolean,
): Boolean = hasState && hasSwitchContract && (canToggle || isSwitchLoading)

/**
 * Buffering is shown only in video mode, even if isVideoBuffering is set in audio mode.
 */
fun NowPlayingUiState.shouldShowBufferingOverlay(): Boolean = isVideoBuffering && isVideoMode

fun shouldShowEntityDetails(state: NowPlayingUiState): Boolean = !state.isVideoAd

/**
 * True only in video mode, after playback has started, and while the first-hide flag is still
 * pending.
 */
fun NowPlayingUiState.shouldUseInitialVideoAutoHideDelay(
    hasVideoPlaybackStarted: Boolean,
    isInitialVideoAutoHidePending: Boolean,
): Boolean = isVideoMode && hasVideoPlaybackStarted && isInitialVideoAutoHidePending

/**
 * A pitch-black background is used when no video is playing and the presentation mode is anything
 * other than AUDIO.
 */
fun NowPlayingUiState.usesPitchBlackOpaqueBackground(): Boolean =
    !isVideoPlaying && mediaPresentationMode != MediaPresentationMode.AUDIO

/**
 * Video mode and video podcasts both use the video artwork shape, which feeds mediaArtworkWidth
 * and the compact text offset.
 */
fun NowPlayingUiState.usesVideoArtworkShape(): Boolean = isVideoMode || isVideoPodcast
