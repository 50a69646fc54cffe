/*
 * Renders one podcast episode row on a TV detail page, with a thumbnail and play overlay, title,
 * secondary text and badges, and save and info actions. The row keeps one focus flag, set while
 * the row or any child holds focus. That flag drives the glass background, the play overlay,
 * whether the thumbnail takes clicks, and whether the action icons can be seen. Playing, saving
 * and removing each send one of the item's method lists through MethodsDispatcher under ownerId.
 * The greyed state is worked out once from the explicit filter and the item's flags, then passed
 * down to dim the thumbnail and the metadata but not the actions.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import StorageInterface.v1_0.SetValueInGroupMethod
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.prefetchNowPlayingImages
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.cards.ContentBenefitBadgeRow
import com.amazon.music.activity.views.galleryv3.cards.ExplicitBadge
import com.amazon.music.activity.views.galleryv3.components.CompletedCheckIcon
import com.amazon.music.activity.views.galleryv3.components.MediaProgressBar
import com.amazon.music.activity.views.galleryv3.resolveGreyed
import com.amazon.music.tv.R

/**
 * Opacity used for the thumbnail and the metadata column when the item is greyed. The action icons
 * are never dimmed by it.
 */
private const val DISABLED_CONTENT_ALPHA = 0.32f

/**
 * Lays out thumbnail, metadata and actions left to right in one focus group. isSaved lets the
 * caller control the save state. When it is null, the actions fall back to the item's own saved
 * flag. onSavedChange gets the new value before the save or remove methods are dispatched.
 */
@Composable
fun PodcastEpisodeRowItem(
    item: RowItemElement,
    position: Int,
    isVideo: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    onInfoClick: () -> Unit = {},
    isSaved: Boolean? = null,
    onSavedChange: (Boolean) -> Unit = { },
    explicitFilter: ExplicitFilterOverride = ExplicitFilterOverride.UNKNOWN,
    modifier: Modifier = Modifier,
) {
    val primaryGlassColor = NovaTheme.colors.primaryGlass2
    // Set from hasFocus, so it stays true while focus moves between the play icon and the action
    // icons inside the row.
    val focused = remember { mutableStateOf(false) }
    // An item with no selection methods has neither a clickable thumbnail nor a working play icon.
    val isSelectable = item.onItemSelected().isNotEmpty()
    // Combines the row-level explicit filter with the item's explicit, explicit-disabled and
    // disabled flags into one dim flag.
    val isGreyed =
        resolveGreyed(
            override = explicitFilter,
            isExplicit = item.isExplicit(),
            isExplicitDisabled = item.isExplicitDisabled(),
            isDisabled = item.isDisabled(),
        )
    // Fallback target for the row's focus restorer; attached to the play icon.
    val focusRestorerAnchor = remember { FocusRequester() }
    // Clip comes before background so the focus glass follows the rounded corners. Padding comes
    // after background so the glass covers the padded area too. When focus re-enters the group,
    // focusRestorer returns it to the last focused child, or to the play icon if there is none.
    Row(
        modifier =
            modifier
                .testTag(DetailPageIds.Podcast.episodeRow(position))
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.playlist_detail_track_row_height))
                .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.playlist_detail_track_row_corner_radius)))
                .background(
                    if (focused.value) primaryGlassColor else primaryGlassColor.copy(alpha = 0f),
                    RectangleShape
                ).onFocusChanged { state -> focused.value = state.hasFocus }
                .focusRestorer { focusRestorerAnchor }
                .focusGroup()
                .padding(
                    horizontal = dimensionResource(R.dimen.playlist_detail_track_row_padding_horizontal),
                    vertical = dimensionResource(R.dimen.playlist_detail_track_row_padding_vertical),
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Receives the restorer anchor, so the play icon is the default focus target when entering
        // the row.
        PodcastEpisodeThumbnail(
            item = item,
            position = position,
            isFocused = focused.value,
            isSelectable = isSelectable,
            isGreyed = isGreyed,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            anchorFocusRequester = focusRestorerAnchor,
        )
        Spacer(
            modifier =
                Modifier.width(
                    dimensionResource(R.dimen.playlist_detail_track_thumbnail_gap),
                ),
        )
        PodcastEpisodeMetadata(
            item = item,
            position = position,
            isVideo = isVideo,
            isGreyed = isGreyed,
        )
        // Weighted spacer takes the leftover width and pushes the actions to the row's end.
        Spacer(modifier = Modifier.weight(1f, true))
        PodcastEpisodeActions(
            item = item,
            position = position,
            isFocused = focused.value,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            onInfoClick = onInfoClick,
            isSaved = isSaved,
            onSavedChange = onSavedChange,
        )
    }
}

/**
 * Draws the episode art with a play overlay that appears on focus, plus an optional progress bar.
 * Its placement depends on whether the thumbnail is rectangular.
 */
@Composable
private fun PodcastEpisodeThumbnail(
    item: RowItemElement,
    position: Int,
    isFocused: Boolean,
    isSelectable: Boolean,
    isGreyed: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    anchorFocusRequester: FocusRequester,
) {
    val context = LocalContext.current
    val thumbnailShape =
        RoundedCornerShape(
            dimensionResource(R.dimen.playlist_detail_track_thumbnail_corner_radius),
        )
    // Decides whether the progress bar goes inside the clipped art or across the bottom of the
    // outer box.
    val isRectangular = item.isRectangularThumbnail()
    // A missing ratio or one of 0 or less yields null, so no bar is drawn. For example, 0.0 gives
    // no bar and 0.4 gives a bar.
    val progressRatio = item.playbackInformation()?.progressRatio()?.toFloat()?.takeIf { it > 0f }
    // Remembered on its inputs so the same lambda is reused across focus changes. Now-playing
    // images are prefetched before the selection methods are dispatched.
    val onClick =
        remember(context, item, methodsDispatcher, ownerId) {
            {
                prefetchNowPlayingImages(context, item.image())
                methodsDispatcher.dispatch(ownerId, item.onItemSelected())
            }
        }
    // The outer box has a fixed size whatever the art's shape, and is dimmed as a whole when
    // greyed.
    Box(
        modifier =
            Modifier
                .size(dimensionResource(R.dimen.playlist_detail_track_thumbnail_size))
                .alpha(if (isGreyed) DISABLED_CONTENT_ALPHA else 1f)
                .testTag(DetailPageIds.Podcast.episodeThumbnail(position)),
        contentAlignment = Alignment.Center,
    ) {
        // Inner box sized per item and clipped to the rounded shape, so the image, the overlay and
        // the inner progress bar share the same corners.
        Box(
            modifier =
                Modifier
                    .thumbnailSize(item)
                    .clip(thumbnailShape),
        ) {
            // The art is requested at 120 by 120 and cropped to fill its box.
            Image(
                painter =
                    rememberAsyncImagePainter(
                        model = rememberGatedImageRequest(item.thumbnailUrl()) { size(120, 120) },
                        filterQuality = FilterQuality.High,
                    ),
                contentDescription = item.primaryText(),
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier
                        .thumbnailSize(item)
                        .then(
                            if (!isFocused && isSelectable) {
                                // Pointer clicks go to the image only while the row is unfocused.
                                // When it is focused, the play icon on the overlay handles
                                // activation instead.
                                Modifier.clickable(onClick = onClick)
                            } else {
                                Modifier
                            },
                        ),
            )
            // The overlay is always composed and only faded with alpha, so the play icon and its
            // focus anchor stay attached even when hidden.
            Box(
                modifier =
                    Modifier
                        .thumbnailSize(item)
                        .alpha(if (isFocused) 1f else 0f)
                        .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The click is a no-op when the item has no selection methods, although the icon
                // stays focusable.
                TrackActionIcon(
                    iconRes = R.drawable.ic_play,
                    contentDescription = stringResource(R.string.t1r_play_button_content_description),
                    onClick = {
                        if (isSelectable) onClick()
                    },
                    modifier =
                        Modifier
                            .focusRequester(anchorFocusRequester)
                            .focusProperties {
                                // Resets up and down to default search so vertical moves leave the
                                // row, with no custom target.
                                up = FocusRequester.Default
                                down = FocusRequester.Default
                            }.testTag(DetailPageIds.Podcast.episodePlayIcon(position)),
                )
            }
            // Square art gets the bar inside the clipped box, at the bottom of the image.
            if (!isRectangular && progressRatio != null) {
                MediaProgressBar(
                    progressRatio = progressRatio,
                    inset = dimensionResource(R.dimen.podcast_detail_episode_progress_inset),
                    scrimHeight = dimensionResource(R.dimen.podcast_detail_episode_progress_scrim_height),
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
        // Rectangular art gets the bar at the bottom of the outer fixed-size box, outside the
        // clip, with complete set to false.
        if (isRectangular && progressRatio != null) {
            MediaProgressBar(
                progressRatio = progressRatio,
                inset = dimensionResource(R.dimen.podcast_detail_episode_progress_inset),
                scrimHeight = dimensionResource(R.dimen.podcast_detail_episode_progress_scrim_height),
                modifier = Modifier.align(Alignment.BottomCenter),
                complete = false,
            )
        }
    }
}

/**
 * Fixed-width text column with the title, an optional secondary line and an optional badge row.
 * Each block and its spacer appear only when there is content for it.
 */
@Composable
private fun PodcastEpisodeMetadata(
    item: RowItemElement,
    position: Int,
    isVideo: Boolean,
    isGreyed: Boolean,
) {
    Column(
        modifier =
            Modifier
                .width(dimensionResource(R.dimen.playlist_detail_track_name_width))
                .alpha(if (isGreyed) DISABLED_CONTENT_ALPHA else 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is capped at two lines with an ellipsis. Its size comes from a dimension
        // resource turned into sp with the current density.
        Text(
            text = item.primaryText(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.testTag(DetailPageIds.Podcast.episodeTitle(position)),
            style =
                NovaTheme.typography.tvBody2Bold.copy(
                    color = NovaTheme.colors.primary,
                    fontSize =
                        with(LocalDensity.current) {
                            dimensionResource(R.dimen.playlist_detail_track_name_size).toSp()
                        },
                ),
        )
        val secondaryText = item.secondaryText()
        // A null playback info or completion flag counts as not completed.
        val isCompleted = item.playbackInformation()?.isComplete() == true
        // The secondary line appears if there is text or the episode is completed. A completed
        // episode with blank text shows only the check icon.
        if (!secondaryText.isNullOrBlank() || isCompleted) {
            Spacer(
                modifier =
                    Modifier.height(
                        dimensionResource(R.dimen.playlist_detail_track_artist_gap),
                    ),
            )
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(
                        dimensionResource(R.dimen.nova_media_completed_icon_gap),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isCompleted) {
                    CompletedCheckIcon(
                        modifier = Modifier.testTag(DetailPageIds.Podcast.episodeCompleted(position)),
                    )
                }
                if (!secondaryText.isNullOrBlank()) {
                    Text(
                        text = secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style =
                            NovaTheme.typography.tvBody2Regular.copy(
                                color = colorResource(R.color.l2_tab_selected_fill),
                                fontSize =
                                    with(LocalDensity.current) {
                                        dimensionResource(R.dimen.podcast_detail_track_secondary_size)
                                            .toSp()
                                    },
                            ),
                    )
                }
            }
        }
        val isExplicit = item.isExplicit()
        val textBadges = item.episodeTextBadges()
        // The badge row is shown when at least one of the explicit badge, text badges or video tag
        // applies.
        if (isExplicit || textBadges.isNotEmpty() || isVideo) {
            Spacer(
                modifier =
                    Modifier.height(
                        dimensionResource(R.dimen.podcast_detail_track_badge_spacing),
                    ),
            )
            Row(
                modifier = Modifier.testTag(DetailPageIds.Podcast.episodeBadges(position)),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        dimensionResource(R.dimen.podcast_detail_track_badge_gap),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isExplicit) {
                    ExplicitBadge(
                        modifier =
                            Modifier
                                .height(dimensionResource(R.dimen.podcast_detail_track_badge_height))
                                .testTag(DetailPageIds.Podcast.episodeExplicitBadge(position)),
                    )
                }
                // Guards the badge row call, since the enclosing row can be shown for explicit or
                // video alone with an empty badge list.
                textBadges.takeIf { it.isNotEmpty() }?.let { ContentBenefitBadgeRow(it) }
                if (isVideo) {
                    // The video tag is decorative, so it has no content description.
                    Image(
                        painter = painterResource(R.drawable.ic_tag_video),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier =
                            Modifier
                                .height(
                                    dimensionResource(R.dimen.podcast_detail_track_badge_height),
                                ).testTag(DetailPageIds.Podcast.episodeVideoBadge(position)),
                    )
                }
            }
        }
    }
}

/**
 * Save toggle and optional info button. Both are hidden with zero alpha while the row is unfocused
 * but stay laid out.
 */
@Composable
private fun PodcastEpisodeActions(
    item: RowItemElement,
    position: Int,
    isFocused: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    onInfoClick: () -> Unit,
    isSaved: Boolean?,
    onSavedChange: (Boolean) -> Unit,
) {
    // The caller's value wins when given. Otherwise a null item flag counts as unsaved. For
    // example, isSaved false with item saved true gives false, and null with item null gives
    // false.
    val savedState = isSaved ?: (item.isSaved() == true)
    val saveIcon =
        if (savedState) {
            R.drawable.ic_episode_saved
        } else {
            R.drawable.ic_episode_save
        }
    // Keyed on savedState, so after a toggle the lambda is rebuilt and the next press picks the
    // opposite list.
    val onClick =
        remember(
            onSavedChange,
            savedState,
            item,
            methodsDispatcher,
            ownerId,
        ) {
            onPositive@{
                // A saved item dispatches its remove methods, and an unsaved one its save methods.
                val methods = if (savedState) item.onRemoveSelected() else item.onSaveSelected()
                // With an empty list the press does nothing, and the caller is not told of any
                // change.
                if (methods.isEmpty()) return@onPositive
                // The caller is told of the flipped state before dispatch, so the icon updates
                // without waiting on the methods.
                onSavedChange(!savedState)
                methodsDispatcher.dispatch(ownerId, methods)
            }
        }
    Row(
        horizontalArrangement =
            Arrangement.spacedBy(
                dimensionResource(R.dimen.detailv3_track_action_spacing),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The save icon sits in a box of the focused action size, so this slot keeps a constant
        // size.
        Box(
            modifier = Modifier.size(dimensionResource(R.dimen.detailv3_track_action_size_focused)),
            contentAlignment = Alignment.Center,
        ) {
            TrackActionIcon(
                iconRes = saveIcon,
                contentDescription =
                    stringResource(
                        if (savedState) {
                            R.string.pdp_episode_saved_content_description
                        } else {
                            R.string.pdp_episode_save_content_description
                        },
                    ),
                onClick = onClick,
                modifier =
                    Modifier
                        .alpha(if (isFocused) 1f else 0f)
                        .focusProperties {
                            up = FocusRequester.Default
                            down = FocusRequester.Default
                        }.testTag(DetailPageIds.Podcast.episodeSaveButton(position)),
            )
        }
        // The info button exists only when the item has non-blank tertiary text. Its action comes
        // from the caller's onInfoClick.
        val hasInfo = !item.tertiaryText().isNullOrBlank()
        if (hasInfo) {
            TrackActionIcon(
                iconRes = R.drawable.ic_information,
                contentDescription = stringResource(R.string.pdp_episode_info_content_description),
                onClick = onInfoClick,
                modifier =
                    Modifier
                        .alpha(if (isFocused) 1f else 0f)
                        .focusProperties {
                            up = FocusRequester.Default
                            down = FocusRequester.Default
                        }.testTag(DetailPageIds.Podcast.episodeInfoButton(position)),
            )
        }
    }
}

/**
 * Keeps badge strings that do not start with "http", dropping URL-like entries. For example, the
 * list ["NEW", "http…"] becomes ["NEW"].
 */
fun RowItemElement.episodeTextBadges(): List<String> = badges().filterNot { it.startsWith("http") }

/**
 * Looks in the save methods, or in the remove methods when there are no save methods. It returns
 * the key of the first SetValueInGroupMethod in the "PODCAST_EPISODE_SAVE_STATE" group, or null if
 * there is none.
 */
fun RowItemElement.episodeSaveStorageKey(): String? =
    (onSaveSelected().ifEmpty { onRemoveSelected() })
        .filterIsInstance<SetValueInGroupMethod<*>>()
        .firstOrNull { it.group() == "PODCAST_EPISODE_SAVE_STATE" }
        ?.key()
