/*
 * Builds the left-hand info panel of an album, playlist or podcast detail page in Jetpack Compose.
 * It stacks artwork, label, title, a secondary block that depends on the type, metadata, an
 * optional upsell line and action buttons in one scrolling column. DetailInfoPanel is the entry
 * point: it picks per-type spacing from dimension resources and hands the template, dispatcher,
 * owner id and focus requesters down to the private pieces. When image tracking is enabled,
 * DetailArtwork reports the hero cover load to the performance handler. It waits until the image
 * has loaded and the frame showing it has been committed.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.ImageAspectRatio

import android.os.Build

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.ImageLoadSource
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.tv.R

import java.util.concurrent.atomic.AtomicBoolean

import androidx.tv.material3.Text

/**
 * Lays the panel out in a fixed top-to-bottom order. leftPaneFocusRequester goes to both the title
 * section and the action buttons, while leftPaneFirstFocusRequester reaches only the title section
 * and maintainR0ForButtonList reaches only the buttons. A non-null presentedPrimaryHeader replaces
 * the template's tertiary header as the metadata line.
 */
@Composable
fun DetailInfoPanel(
    modifier: Modifier = Modifier,
    template: DetailTemplate,
    detailType: DetailType,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    useFixedSize: Boolean,
    leftPaneFirstFocusRequester: FocusRequester? = null,
    leftPaneFocusRequester: FocusRequester? = null,
    maintainR0ForButtonList: FocusRequester? = null,
    presentedPrimaryHeader: String? = null,
) {
    // The column scrolls so overflowing content stays reachable. Albums and podcasts only get
    // vertical padding, while playlists are held to a fixed height from a dimension resource, so a
    // long playlist panel scrolls inside that height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
            .then(
                when (detailType) {
                    DetailType.ALBUM, DetailType.PODCAST -> Modifier.padding(
                        vertical = 10.dp
                    )
                    DetailType.PLAYLIST -> Modifier.height(
                        height = dimensionResource(id = R.dimen.playlist_detail_left_panel_height)
                    )
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The primary header doubles as the artwork's content description, so accessibility
        // services announce the title for the cover image.
        DetailArtwork(
            imageUrl = template.image(),
            contentDescription = template.primaryHeader(),
            type = detailType,
            aspectRatio = template.imageAspectRatio()
        )

        // Albums and podcasts share the detailv3 gap dimensions, and only playlists use their own
        // set; the same split repeats for every spacer below.
        Spacer(modifier = Modifier.height(
            height = when (detailType) {
                DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_artwork_info_gap)
                DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_artwork_info_gap)
                DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_artwork_info_gap)
            }
        ))

        DetailTitleSection(
            template = template,
            type = detailType,
            dispatcher = methodsDispatcher,
            instanceId = ownerId,
            leftPaneFocusRequester = leftPaneFocusRequester,
            leftPaneFirstFocusRequester = leftPaneFirstFocusRequester
        )

        Spacer(modifier = Modifier.height(
            height = when (detailType) {
                DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_section_gap)
                DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_section_gap)
                DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_section_gap)
            }
        ))

        // The fallback applies only when presentedPrimaryHeader is null. An empty string such as
        // "" is passed through as is, and DetailMetadata then draws nothing because the text is
        // blank.
        DetailMetadata(
            text = presentedPrimaryHeader ?: template.tertiaryHeader(),
            type = detailType
        )

        // The upsell line renders only for non-blank text and brings its own gap above it, so the
        // following gap sits under whichever of metadata or upsell came last.
        PersistentUpsellMessage(text = template.tertiaryHeader2())

        Spacer(modifier = Modifier.height(
            height = when (detailType) {
                DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_metadata_action_gap)
                DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_metadata_action_gap)
                DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_metadata_action_gap)
            }
        ))

        // Arguments are passed by position here, so their order must follow the called function's
        // parameter list.
        DetailPageActionButtons(
            template.options(),
            methodsDispatcher,
            ownerId,
            useFixedSize,
            leftPaneFocusRequester,
            maintainR0ForButtonList
        )
    }
}

/**
 * Draws the label, the title and then a block chosen by type. Each text is skipped when its value
 * is null or blank, and the gap under the title appears only when the title itself is drawn.
 */
@Composable
private fun DetailTitleSection(
    template: DetailTemplate,
    type: DetailType,
    dispatcher: MethodsDispatcher,
    instanceId: String,
    leftPaneFocusRequester: FocusRequester?,
    leftPaneFirstFocusRequester: FocusRequester?
) {
    val typography = NovaTheme.typography
    val colors = NovaTheme.colors

    // The label is shown uppercased in the accent color on a single line; for example "new"
    // becomes "NEW".
    if (!template.label().isNullOrBlank()) {
        val label = template.label()!!.uppercase()
        Text(
            text = label,
            modifier = Modifier
                .testTag("detail_label")
                .then(
                    if (type == DetailType.ALBUM) {
                        // For albums the text's semantics are cleared and only the test tag is set
                        // back, so accessibility services skip this text while tests can still
                        // find it. Playlists and podcasts keep the normal text semantics.
                        Modifier.clearAndSetSemantics { testTag = "detail_label" }
                    } else {
                        Modifier
                    }
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.tvBody2Regular.copy(
                color = colors.accent
            )
        )
    }

    // The title allows two lines before ellipsizing, unlike the single-line label and metadata.
    if (!template.primaryHeader().isNullOrBlank()) {
        Text(
            text = template.primaryHeader()!!,
            modifier = Modifier
                .testTag("detail_title")
                .then(
                    if (type == DetailType.ALBUM) {
                        Modifier.clearAndSetSemantics { testTag = "detail_title" }
                    } else {
                        Modifier
                    }
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.tvHeadline3.copy(
                color = colors.primary
            )
        )

        Spacer(
            modifier = Modifier.height(
                height = when (type) {
                    DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_title_artist_gap)
                    DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_title_curator_gap)
                    DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_title_artist_gap)
                }
            )
        )
    }

    when (type) {
        DetailType.ALBUM -> {
            // An album's secondary header becomes a clickable artist chip instead of plain text.
            if (!template.secondaryHeader().isNullOrBlank()) {
                // When the template has no secondary header image, the main cover image is used as
                // the avatar.
                val secondaryHeaderImage =
                    template.secondaryHeaderImage() ?: template.image()
                ArtistIngressButton(
                    artistName = template.secondaryHeader()!!,
                    avatarUrl = secondaryHeaderImage,
                    onClick = {
                        val secondaryHeaderMetadata = template.onSecondaryHeaderSelected()!!
                        if (secondaryHeaderMetadata.isNotEmpty()) {
                            // onSecondaryHeaderSelected is read at click time, and it is
                            // dispatched under instanceId only when it is non-empty; otherwise the
                            // click does nothing.
                            dispatcher.dispatch(instanceId, secondaryHeaderMetadata)
                        }
                    },
                    leftPaneFocusRequester = leftPaneFocusRequester,
                    leftPaneFirstFocusRequester = leftPaneFirstFocusRequester
                )
            }
        }

        // The publisher and its gap appear together only when there is a secondary header. The
        // description below is drawn independently, so it can appear without a publisher.
        DetailType.PODCAST -> {
            if (!template.secondaryHeader().isNullOrBlank()) {
                Text(
                    text = template.secondaryHeader()!!,
                    modifier = Modifier
                        .testTag("podcast_detail_publisher"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.tvBody2Regular.copy(
                        color = colors.primary
                    )
                )
                Spacer(
                    modifier = Modifier.height(
                        height = dimensionResource(id = R.dimen.podcast_detail_publisher_desc_gap)
                    )
                )
            }

            val expandLabel = template.expandDetailsLabel()
            if (!expandLabel.isNullOrBlank()) {
                // The podcast description takes its color from a color resource, while the
                // playlist description uses the theme's primaryGlass4.
                Text(
                    text = expandLabel,
                    modifier = Modifier.testTag("podcast_detail_description"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.tvBody2Regular.copy(
                        color = colorResource(id = R.color.l2_tab_selected_fill)
                    )
                )
            }
        }

        // Playlists mirror podcasts: the curator line and its gap come only with a secondary
        // header, and the description follows if its label is non-blank.
        DetailType.PLAYLIST -> {
            if (!template.secondaryHeader().isNullOrBlank()) {
                Text(
                    text = template.secondaryHeader()!!,
                    modifier = Modifier
                        .testTag("playlist_detail_curator"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.tvBody2Regular.copy(
                        color = colors.primary
                    )
                )
                Spacer(
                    modifier = Modifier.height(
                        height = dimensionResource(id = R.dimen.playlist_detail_curator_desc_gap)
                    )
                )
            }

            val expandLabel = template.expandDetailsLabel()
            if (!expandLabel.isNullOrBlank()) {
                Text(
                    text = expandLabel,
                    modifier = Modifier.testTag("playlist_detail_description"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.tvBody2Regular.copy(
                        color = colors.primaryGlass4
                    )
                )
            }
        }
    }
}

/**
 * Shows an artist chip: a round avatar and a one-line name inside a rounded row whose background
 * changes color while focused.
 */
@Composable
private fun ArtistIngressButton(
    artistName: String,
    avatarUrl: String?,
    onClick: () -> Unit,
    leftPaneFocusRequester: FocusRequester? = null,
    leftPaneFirstFocusRequester: FocusRequester? = null,
) {
    val context = LocalContext.current
    // Focus is held in local state so the background color can switch between the focused and
    // unfocused glass colors on recomposition.
    var isFocused by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. clip comes before background so the fill gets rounded corners,
    // and padding comes after clickable so the padded area is part of the click target.
    Row(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.detailv3_artist_chip_corner_radius)))
            .background(
                color = if (isFocused) {
                    colorResource(id = R.color.primary_glass_2)
                } else {
                    colorResource(id = R.color.detail_secondary_glass_4)
                },
                shape = RectangleShape
            )
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
            }
            .then(
                if (leftPaneFocusRequester != null || leftPaneFirstFocusRequester != null) {
                    // focusProperties is attached only when at least one requester is given. D-pad
                    // down goes to leftPaneFocusRequester and right goes to
                    // leftPaneFirstFocusRequester, and a null requester leaves that direction at
                    // its default.
                    Modifier.focusProperties {
                        leftPaneFocusRequester?.let { down = it }
                        leftPaneFirstFocusRequester?.let { right = it }
                    }
                } else {
                    Modifier
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(
                start = dimensionResource(id = R.dimen.detailv3_artist_chip_padding_start),
                top = dimensionResource(id = R.dimen.detailv3_artist_chip_padding_vertical),
                end = dimensionResource(id = R.dimen.detailv3_artist_chip_padding_end),
                bottom = dimensionResource(id = R.dimen.detailv3_artist_chip_padding_vertical)
            )
            .testTag("album_detail_artist_chip"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar is requested at a 32 by 32 decode size, and the request is rebuilt on each
        // recomposition of the row.
        val imageRequest = ImageRequest.Builder(context)
            .data(avatarUrl)
            .size(32, 32)
            .build()

        val avatarPainter = rememberAsyncImagePainter(
            model = imageRequest,
            filterQuality = FilterQuality.High
        )

        // The avatar has no content description, so only the artist name text is announced.
        Image(
            painter = avatarPainter,
            contentDescription = null,
            modifier = Modifier
                .testTag("album_detail_artist_avatar")
                .size(size = dimensionResource(id = R.dimen.detailv3_artist_avatar_size))
                .clip(shape = CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(
            dimensionResource(id = R.dimen.detailv3_artist_chip_gap)
        ))

        Text(
            text = artistName,
            modifier = Modifier.testTag("album_detail_artist_name"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvBody3Regular.copy(
                color = NovaTheme.colors.primary
            )
        )
    }
}

/**
 * Shows a bold single-line upsell message with its own section gap above it. When the text is null
 * or blank it renders nothing at all, not even the gap.
 */
@Composable
private fun PersistentUpsellMessage(text: String?) {
    if (!text.isNullOrBlank()) {
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(id = R.dimen.detailv3_section_gap)
            )
        )

        Text(
            text = text,
            modifier = Modifier
                .testTag("detail_upsell_message"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvBody2Bold.copy(
                color = colorResource(id = R.color.detail_upsell_text)
            )
        )
    }
}

/**
 * Shows the metadata line uppercased in primaryGlass4. For albums its semantics are reduced to the
 * test tag, the same way as the label and title.
 */
@Composable
private fun DetailMetadata(
    text: String?,
    type: DetailType,
) {
    if (!text.isNullOrBlank()) {
        val metadataText = text.uppercase()
        Text(
            text = metadataText,
            modifier = Modifier
                .testTag("detail_metadata")
                .then(
                    if (type == DetailType.ALBUM) {
                        Modifier.clearAndSetSemantics { testTag = "detail_metadata" }
                    } else {
                        Modifier
                    }
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvBody2Regular.copy(
                color = NovaTheme.colors.primaryGlass4
            )
        )
    }
}

/**
 * Shows the cover image and, when tracking is on, reports when the hero image has loaded and been
 * drawn. Size, corner radius and the performance role are each chosen per type, and albums and
 * podcasts share size and radius.
 */
@Composable
private fun DetailArtwork(
    imageUrl: String?,
    contentDescription: String?,
    type: DetailType,
    aspectRatio: ImageAspectRatio? = null
) {
    val artworkSize = when (type) {
        DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_artwork_size)
        DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_artwork_size)
        DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_artwork_size)
    }
    val cornerRadius = when (type) {
        DetailType.ALBUM -> dimensionResource(id = R.dimen.detailv3_artwork_corner_radius)
        DetailType.PLAYLIST -> dimensionResource(id = R.dimen.playlist_detail_artwork_corner_radius)
        DetailType.PODCAST -> dimensionResource(id = R.dimen.detailv3_artwork_corner_radius)
    }
    val heroRole = when (type) {
        DetailType.ALBUM -> ImageRole.ALBUM_COVER_HERO
        DetailType.PLAYLIST -> ImageRole.PLAYLIST_COVER_HERO
        DetailType.PODCAST -> ImageRole.PODCAST_COVER_HERO
    }
    val view = LocalView.current
    // These two values are keyed on imageUrl and heroRole, so a new URL or role starts fresh and
    // its load can be reported once.
    val pendingHeroLeg = remember(imageUrl, heroRole) {
        mutableStateOf<HeroLeg?>(null)
    }
    val commitSignaled = remember(imageUrl, heroRole) {
        AtomicBoolean(false)
    }
    // This flag is not keyed, so it lives as long as this composable stays in composition; it
    // stays false until disposal sets it.
    val detachedRef = remember {
        AtomicBoolean(false)
    }
    // The effect runs once per entry into composition. Its dispose hook marks the view as
    // detached, so a runnable still queued after the artwork leaves composition skips the report.
    DisposableEffect(Unit) {
        onDispose { detachedRef.set(true) }
    }

    // The gate is created once per URL and role. With tracking enabled and a non-blank URL, it
    // registers one expected image for the role and stores a HeroLeg when onLoaded fires; writing
    // that state triggers recomposition. A blank URL releases the role instead, and with tracking
    // disabled there is no gate.
    val gate = remember(imageUrl, heroRole) {
        if (PerformanceTracker.isImageTrackingEnabled()) {
            if (!imageUrl.isNullOrBlank()) {
                object : ImageGate {
                    override fun addExpectedCount(count: Int) {
                        PerformanceEventHandlerAccessor.addExpectedImageCount(heroRole, count)
                    }

                    override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
                        pendingHeroLeg.value = HeroLeg(
                            url = url,
                            source = source,
                            startTimeMs = startTimeMs,
                        )
                    }
                }.also { it.addExpectedCount(1) }
            } else {
                PerformanceEventHandlerAccessor.releaseRequiredImageRole(heroRole)
                null
            }
        } else {
            null
        }
    }

    // Exposes the gate, which may be null, as LocalImageGate to everything composed inside this
    // block.
    CompositionLocalProvider(LocalImageGate provides gate) {
        // The artwork is requested at a 440 by 440 decode size.
        val imageRequest = rememberGatedImageRequest(imageUrl) {
            size(440, 440)
        }

        val artworkPainter = rememberAsyncImagePainter(
            model = imageRequest,
            filterQuality = FilterQuality.High
        )

        // Both signals are required. Example: if onLoaded has stored a leg but the painter is
        // still Loading, heroReady is false. When the painter reaches Success it flips to true,
        // which relaunches the effect below.
        val heroReady = pendingHeroLeg.value != null
                && artworkPainter.state is AsyncImagePainter.State.Success

        // Reports the hero image load once, after the frame showing it is committed.
        LaunchedEffect(heroReady) {
            // The leg is read when the effect runs, not captured at composition, so it reflects
            // the latest stored load.
            val leg = pendingHeroLeg.value
            // compareAndSet lets only the first ready state through for this URL and role. If
            // heroReady later drops to false and returns to true, no second report is sent.
            if (heroReady && leg != null && commitSignaled.compareAndSet(false, true)) {
                val runnable = Runnable {
                    if (!detachedRef.get()) {
                        PerformanceEventHandlerAccessor.onImageLoadComplete(
                            heroRole,
                            leg.source,
                            leg.startTimeMs,
                            leg.url,
                        )
                    }
                }
                // On API 29 and above the report waits for the next frame commit. Older versions
                // fall back to posting the runnable to the view's message queue.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view.viewTreeObserver.registerFrameCommitCallback(runnable)
                } else {
                    view.post(runnable)
                }
            }
        }

        // 16:9 landscape artwork uses the playlist video width and height for every detail type.
        // Any other ratio, including null, gets a square of the per-type artwork size.
        val sizeModifier = if (aspectRatio == ImageAspectRatio.LANDSCAPE_16_9) {
            Modifier
                .width(dimensionResource(id = R.dimen.playlist_detail_artwork_video_width))
                .height(dimensionResource(id = R.dimen.playlist_detail_artwork_video_height))
        } else {
            Modifier.size(
                size = artworkSize
            )
        }

        // Crop fills the chosen bounds, and the rounded clip uses the per-type corner radius.
        Image(
            painter = artworkPainter,
            contentDescription = contentDescription,
            modifier = sizeModifier
                .clip(shape = RoundedCornerShape(size = cornerRadius))
                .testTag("detail_artwork"),
            contentScale = ContentScale.Crop
        )
    }
}
