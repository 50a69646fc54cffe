/*
 * Renders the action-button row of a detail page from an optional options element. Each option
 * present (follow/unfollow, play, shuffle or augmented shuffle, favorite/unfavorite, station,
 * add-to-queue) becomes a button whose press dispatches that option's methods through the
 * dispatcher under the owner id. Favorite and follow keep a local toggle seeded from session
 * storage, then from the element's own flag, then from whether the "un" option exists. The storage
 * key is taken from a SetValueInGroupMethod in the options' methods. A preferred-action key picks
 * the one button that gets the last-button focus requester, and add-to-queue focus is tracked so
 * focus can go back to the row when that button disappears.
 */
package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement
import Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionsElement
import StorageInterface.v1_0.SetValueInGroupMethod
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Border
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.IconButtonDefaults
import androidx.tv.material3.OutlinedButton
import androidx.tv.material3.OutlinedButtonDefaults
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.SessionStorage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Group matched against SetValueInGroupMethod groups to find the favorite state's session-storage
 * key; only "POSITIVE" and "NEUTRAL" stored values are acted on.
 */
private const val FAVORITE_GROUP = "ALBUM_RATINGS"

/**
 * Group for the follow state's storage key; only "FOLLOWING" and "NOT_FOLLOWING" stored values are
 * acted on.
 */
private const val FOLLOW_GROUP = "PODCAST_FOLLOW_STATE"

/**
 * The row order is follow pill, play, shuffle (only when there is no play), favorite, shuffle
 * (only when there is play), station, add-to-queue. focusRequester is attached to the whole row,
 * while lastButtonFocusRequester goes to at most one button.
 */
@Composable
fun DetailPageActionButtons(
    options: DetailTemplateOptionsElement?,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    isPlaying: Boolean,
    focusRequester: FocusRequester? = null,
    lastButtonFocusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    // A null options element renders nothing at all, not even an empty row.
    if (options == null) return

    // Add-to-queue is offered only while isPlaying is true and the option exists.
    val showAddToQueue = shouldShowAddToQueue(options, isPlaying)
    val hasStation = options.station() != null
    val hasPlay = options.play() != null
    // Shuffle falls back to augmented shuffle, so at most one shuffle button is ever built from
    // the two options.
    val shuffle = options.shuffle() ?: options.augmentedShuffle()
    val hasShuffle = shuffle != null
    val hasFavorite = options.favorite() != null || options.unfavorite() != null
    val hasFollow = options.follow() != null || options.unfollow() != null

    // Key of the button that receives lastButtonFocusRequester
    val preferredActionKey = when {
        // The first matching branch wins, and the branch order follows the row layout so the key
        // names the right-most option present. For example, with play, shuffle and favorite, no
        // station and add-to-queue hidden, the row is play, favorite, shuffle and the key is
        // "shuffle". The empty key matches no button.
        showAddToQueue -> "addToQueue"
        hasStation -> "station"
        hasPlay && hasShuffle -> "shuffle"
        hasFavorite -> "favorite"
        !hasPlay && hasShuffle -> "shuffle"
        hasPlay -> "play"
        hasFollow -> "follow"
        else -> ""
    }

    // Written by the add-to-queue button's onFocusChanged and read by the effect below.
    var addToQueueHasFocus by remember { mutableStateOf(false) }

    // When the focused add-to-queue button disappears, move focus back to the row
    LaunchedEffect(showAddToQueue) {
        // The effect runs each time showAddToQueue changes, and acts only when the button vanished
        // while it held focus. With a null row requester the flag is cleared and focus is left
        // alone.
        if (!showAddToQueue && addToQueueHasFocus) {
            addToQueueHasFocus = false
            focusRequester?.requestFocus()
        }
    }

    val rootModifier = modifier
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .testTag("detail_action_buttons")

    // Defined once and called from one of two spots depending on hasPlay. Since hasPlay is fixed
    // for a composition, exactly one shuffle button appears whenever a shuffle option exists.
    val renderShuffle: @Composable () -> Unit = {
        shuffle?.let { shuffleOption ->
            val shuffleDescription = shuffleOption.altText() ?: "Shuffle"
            // Keyed so the press lambda is rebuilt when the dispatcher, owner id or option
            // changes, and is reused otherwise.
            val onShufflePress = remember(methodsDispatcher, ownerId, shuffleOption) {
                { methodsDispatcher.dispatch(ownerId, shuffleOption.onOptionSelected()) }
            }

            DetailActionButton(
                iconResId = R.drawable.ic_shuffle,
                contentDescription = shuffleDescription,
                onPress = onShufflePress,
                modifier = Modifier
                    .testTag("detail_action_shuffle")
                    .then(
                        if (preferredActionKey == "shuffle" && lastButtonFocusRequester != null) {
                            Modifier.focusRequester(lastButtonFocusRequester)
                        } else {
                            Modifier
                        },
                    ),
            )
        }
    }

    Row(
        modifier = rootModifier,
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.detailv3_action_button_spacing),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (options.follow() != null || options.unfollow() != null) {
            // Keyed on options, so a new options element re-resolves the state, while the local
            // toggle survives plain recompositions. The state can start true only if an unfollow
            // option exists to press.
            val isFollowing = remember(options) { mutableStateOf(resolveInitialFollowState(options) && options.unfollow() != null) }
            // When only unfollow exists and the state resolved to false, there is no option to
            // show and the pill is skipped.
            val currentOption = if (isFollowing.value) options.unfollow() else options.follow()

            if (currentOption != null) {
                // May be null, in which case FollowPill falls back to a string resource.
                val followText = followPillLabel(options, isFollowing.value)
                // isFollowing is the same MutableState object across recompositions. After a
                // toggle, currentOption changes, so the lambda is rebuilt with the new option.
                val onFollowPress = remember(methodsDispatcher, ownerId, currentOption, options, isFollowing) {
                    {
                        val methods = currentOption.onOptionSelected()
                        // An option with an empty method list does nothing on press: nothing is
                        // dispatched and the state is not flipped.
                        if (methods.isNotEmpty()) {
                            methodsDispatcher.dispatch(ownerId, methods)
                            val next = !isFollowing.value
                            // The state flips only if the option for the next state exists, so the
                            // pill stays renderable. For example, following with no follow option
                            // dispatches the unfollow methods but stays in the following state.
                            val optionPresent = if (next) options.unfollow() != null else options.follow() != null
                            if (optionPresent) {
                                isFollowing.value = !isFollowing.value
                            }
                        }
                    }
                }

                FollowPill(
                    isFollowing = isFollowing.value,
                    label = followText,
                    onPress = onFollowPress,
                    modifier = Modifier
                        .testTag(if (isFollowing.value) "detail_action_unfollow" else "detail_action_follow")
                        .then(
                            if (preferredActionKey == "follow" && lastButtonFocusRequester != null) {
                                Modifier.focusRequester(lastButtonFocusRequester)
                            } else {
                                Modifier
                            },
                        ),
                )
            }
        }

        // Play has no local state; pressing it only dispatches its methods.
        val playOption = options.play()
        if (playOption != null) {
            val playDescription = playOption.altText() ?: "Play"
            val onPlayPress = remember(methodsDispatcher, ownerId, playOption) {
                { methodsDispatcher.dispatch(ownerId, playOption.onOptionSelected()) }
            }

            DetailActionButton(
                iconResId = R.drawable.ic_play,
                contentDescription = playDescription,
                onPress = onPlayPress,
                modifier = Modifier
                    .testTag("detail_action_play")
                    .then(
                        if (preferredActionKey == "play" && lastButtonFocusRequester != null) {
                            Modifier.focusRequester(lastButtonFocusRequester)
                        } else {
                            Modifier
                        },
                    ),
            )
        }

        // Without play, shuffle takes play's place before favorite.
        if (!hasPlay) {
            renderShuffle()
        }

        if (hasFavorite) {
            // Seeded and keyed the same way as the follow state: true only if unfavorite exists,
            // and reset when options changes.
            val isFavorite = remember(options) {
                mutableStateOf(resolveInitialFavoriteState(options) && options.unfavorite() != null)
            }
            val activeOption = if (isFavorite.value) options.unfavorite() else options.favorite()
            if (activeOption != null) {
                // The icon reflects the local state, not which option is active; the two only
                // agree because activeOption is picked from the same state.
                val iconResId = if (isFavorite.value) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                val favoriteDescription = activeOption.altText() ?: "Favorite"
                val onFavoritePress = remember(methodsDispatcher, ownerId, activeOption, options, isFavorite) {
                    {
                        // Unlike the follow pill, this dispatches and may toggle even when the
                        // method list is empty.
                        methodsDispatcher.dispatch(ownerId, activeOption.onOptionSelected())
                        val next = !isFavorite.value
                        val optionPresent = if (next) options.unfavorite() != null else options.favorite() != null
                        if (optionPresent) {
                            // Same guard as follow: the state moves only to a side whose option
                            // exists.
                            isFavorite.value = !isFavorite.value
                        }
                    }
                }

                DetailActionButton(
                    iconResId = iconResId,
                    contentDescription = favoriteDescription,
                    onPress = onFavoritePress,
                    modifier = Modifier
                        .testTag("detail_action_favorite")
                        .then(
                            if (preferredActionKey == "favorite" && lastButtonFocusRequester != null) {
                                Modifier.focusRequester(lastButtonFocusRequester)
                            } else {
                                Modifier
                            },
                        ),
                )
            }
        }

        // With play present, shuffle comes after favorite, which is why the preferred key picks
        // shuffle before favorite in that case.
        if (hasPlay) {
            renderShuffle()
        }

        val stationOption = options.station()
        if (stationOption != null) {
            val stationDescription = stationOption.altText() ?: "Station"
            val onStationPress = remember(methodsDispatcher, ownerId, stationOption) {
                { methodsDispatcher.dispatch(ownerId, stationOption.onOptionSelected()) }
            }

            DetailActionButton(
                iconResId = R.drawable.ic_station_nova,
                contentDescription = stationDescription,
                onPress = onStationPress,
                modifier = Modifier
                    .testTag("detail_action_station")
                    .then(
                        if (preferredActionKey == "station" && lastButtonFocusRequester != null) {
                            Modifier.focusRequester(lastButtonFocusRequester)
                        } else {
                            Modifier
                        },
                    ),
            )
        }

        if (showAddToQueue) {
            val addToQueueOption = options.addToQueue()
            // showAddToQueue already requires the option to be non-null; this check only gives a
            // non-null local.
            if (addToQueueOption != null) {
                val addToQueueDescription = addToQueueOption.altText() ?: "Add To Queue"
                val onAddToQueuePress = remember(methodsDispatcher, ownerId, addToQueueOption) {
                    {
                        methodsDispatcher.dispatch(ownerId, addToQueueOption.onOptionSelected())
                    }
                }

                // Its onFocusChanged keeps addToQueueHasFocus current, which lets the effect above
                // restore row focus once playback stops.
                DetailActionButton(
                    iconResId = R.drawable.ic_add_to_queue,
                    contentDescription = addToQueueDescription,
                    onPress = onAddToQueuePress,
                    modifier = Modifier
                        .testTag("detail_action_add_to_queue")
                        .onFocusChanged { addToQueueHasFocus = it.isFocused }
                        .then(
                            if (preferredActionKey == "addToQueue" && lastButtonFocusRequester != null) {
                                Modifier.focusRequester(lastButtonFocusRequester)
                            } else {
                                Modifier
                            },
                        ),
                )
            }
        }
    }
}

/**
 * A circular icon button that is transparent at rest with a primary-colored icon. When focused or
 * pressed, it fills with primary and draws the icon in the secondary color.
 */
@Composable
private fun DetailActionButton(
    iconResId: Int,
    contentDescription: String,
    onPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = NovaTheme.colors

    IconButton(
        onClick = onPress,
        modifier = modifier
            .size(dimensionResource(id = R.dimen.detailv3_action_button_size))
            .clip(CircleShape),
        colors = IconButtonDefaults.colors(
            containerColor = colorResource(id = R.color.transparent),
            contentColor = colors.primary,
            focusedContainerColor = colors.primary,
            focusedContentColor = colorResource(id = R.color.secondary),
            pressedContainerColor = colors.primary,
            pressedContentColor = colorResource(id = R.color.secondary),
        ),
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(id = R.dimen.detailv3_action_icon_size)),
        )
    }
}

/**
 * A rounded outlined pill. When following, it has a glass background and a transparent border;
 * when not following, it has a transparent background and a primary border. On focus, it fills
 * with primary and drops the border.
 */
@Composable
private fun FollowPill(
    isFollowing: Boolean,
    label: String?,
    onPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = NovaTheme.colors
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.detailv3_follow_pill_corner_radius))
    val borderWidth = dimensionResource(id = R.dimen.detailv3_follow_pill_border_width)
    val transparent = colorResource(id = R.color.transparent)

    val backgroundColor = if (isFollowing) colors.primaryGlass3 else transparent
    val borderColor = if (isFollowing) transparent else colors.primary

    OutlinedButton(
        onClick = onPress,
        modifier = modifier.height(dimensionResource(id = R.dimen.detailv3_follow_pill_height)),
        colors = OutlinedButtonDefaults.colors(
            containerColor = backgroundColor,
            contentColor = colors.primary,
            focusedContainerColor = colors.primary,
            focusedContentColor = colorResource(id = R.color.secondary),
            pressedContainerColor = colors.primary,
            pressedContentColor = colorResource(id = R.color.secondary),
        ),
        border = OutlinedButtonDefaults.border(
            border = Border(
                border = BorderStroke(borderWidth, borderColor),
                shape = shape,
            ),
            focusedBorder = Border(
                border = BorderStroke(borderWidth, transparent),
                shape = shape,
            ),
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = R.dimen.detailv3_follow_pill_padding_horizontal),
            vertical = dimensionResource(id = R.dimen.detailv3_follow_pill_padding_vertical),
        ),
    ) {
        Icon(
            painter = painterResource(
                id = if (isFollowing) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off,
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.detailv3_follow_pill_icon_size)),
        )
        // Fixed gap between the heart icon and the label.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.detailv3_follow_pill_icon_text_gap)))

        Text(
            text = label ?: stringResource(
                id = if (isFollowing) R.string.adp_following else R.string.adp_follow,
            ),
            style = NovaTheme.typography.tvBody3Regular,
        )
    }
}

/**
 * Uses the option that matches the state, preferring alt text over description. Returns null if
 * that option is absent or has neither text.
 */
fun followPillLabel(options: DetailTemplateOptionsElement, isFollowing: Boolean): String? {
    val activeOption = if (isFollowing) options.unfollow() else options.follow()
    return activeOption?.run {
        altText() ?: description()
    }
}

fun resolveInitialFavoriteState(options: DetailTemplateOptionsElement): Boolean {
    // The unfavorite methods come first, so when both options carry a matching
    // SetValueInGroupMethod, the key on unfavorite's methods is the one used.
    val methods = (options.unfavorite()?.onOptionSelected().orEmpty()) + (options.favorite()?.onOptionSelected().orEmpty())
    storageKey(FAVORITE_GROUP, methods)?.let { key ->
        val persisted = SessionStorage.INSTANCE.getValueFromKey(key)
        // Any other stored value, or no key, falls through. For example, "POSITIVE" returns true
        // even if the element's own flag says false.
        when (persisted) {
            "POSITIVE" -> return true
            "NEUTRAL" -> return false
        }
    }

    // The element's own flag is used only when storage gave no answer.
    options.isFavorited()?.let { return it }
    // The last fallback treats the presence of an unfavorite option as being favorited.
    return options.unfavorite() != null
}

/**
 * Same precedence as the favorite version: a stored value under the follow key, then the element's
 * isFollowing flag, then whether an unfollow option exists.
 */
fun resolveInitialFollowState(options: DetailTemplateOptionsElement): Boolean {
    val methods = (options.unfollow()?.onOptionSelected().orEmpty()) + (options.follow()?.onOptionSelected().orEmpty())
    storageKey(FOLLOW_GROUP, methods)?.let { key ->
        val persisted = SessionStorage.INSTANCE.getValueFromKey(key)
        when (persisted) {
            "FOLLOWING" -> return true
            "NOT_FOLLOWING" -> return false
        }
    }

    options.isFollowing()?.let { return it }
    return options.unfollow() != null
}

/**
 * A pure check with no side effects; the composable uses it both to decide rendering and to choose
 * the preferred focus key.
 */
fun shouldShowAddToQueue(options: DetailTemplateOptionsElement, playbackActive: Boolean): Boolean {
    return options.addToQueue() != null && playbackActive
}

/**
 * Scans the methods in list order and takes the key of the first SetValueInGroupMethod whose group
 * equals the given one. Returns null when there is none, including for an empty list.
 */
private fun storageKey(group: String, methods: List<Method>): String? {
    return methods.filterIsInstance<SetValueInGroupMethod<*>>()
        .firstOrNull { it.group() == group }
        ?.key()
}
