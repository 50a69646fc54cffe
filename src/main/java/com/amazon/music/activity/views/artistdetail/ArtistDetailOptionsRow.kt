/*
 * Builds the action row of the artist detail screen from the template's options element: optional
 * play and shuffle icon buttons and a follow pill, and each one dispatches its element's
 * onOptionSelected methods through MethodsDispatcher under ownerId. The pill's label and icon
 * follow a remembered Boolean. resolveInitialFollowState seeds it from a session-storage key that
 * artistFollowStateKey finds in the follow and unfollow payloads, and otherwise from
 * isFollowing(). After a non-empty dispatch the Boolean flips, so the next composition picks the
 * other element. FollowPill and OptionIconButton only style TV material buttons.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailOptionsElement
import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import StorageInterface.v1_0.SetValueInGroupMethod
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ButtonDefaults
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
 * Action row beneath the artist header card:
 *
 *  - Play all (when the template offers a play option)
 *  - Shuffle all (when the template offers a shuffle option)
 *  - Follow / Unfollow toggle
 *
 * The current follow state is tracked locally and flipped after a
 * follow / unfollow dispatch; its initial value prefers the
 * `ARTIST_FOLLOW_STATE` storage key.
 */
@Composable
fun ArtistDetailOptionsRow(
    template: ArtistDetailTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    modifier: Modifier = Modifier,
    requester: FocusRequester? = null,
) {
    // When the template has no options element the composable returns early and emits nothing, not
    // even an empty Row.
    val options = template.options() ?: return
    Row(
        modifier = modifier.then(if (requester != null) Modifier.focusRequester(requester) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.adp_option_spacing),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The play button is drawn only when its element exists. The click lambda is remembered
        // against the element, dispatcher and ownerId, so it is rebuilt when any of them changes
        // and never dispatches for a stale owner.
        options.play()?.let { element ->
            val onClick = remember(element, methodsDispatcher, ownerId) {
                {
                    val methods = element.onOptionSelected()
                    // A null or empty method list makes the click do nothing at all.
                    if (!methods.isNullOrEmpty()) methodsDispatcher.dispatch(ownerId, methods)
                }
            }
            OptionIconButton(
                iconRes = R.drawable.ic_play,
                contentDescription = stringResource(R.string.adp_play_all),
                onClick = onClick,
            )
        }
        // Shuffle uses the same remember keys and the same empty-list guard as play, with only its
        // icon and description changed.
        options.shuffle()?.let { element ->
            val onClick = remember(element, methodsDispatcher, ownerId) {
                {
                    val methods = element.onOptionSelected()
                    if (!methods.isNullOrEmpty()) methodsDispatcher.dispatch(ownerId, methods)
                }
            }
            OptionIconButton(
                iconRes = R.drawable.ic_shuffle,
                contentDescription = stringResource(R.string.adp_shuffle_all),
                onClick = onClick,
            )
        }
        // Follow state: source of truth is the local state we flip on
        // dispatch. Initial value is derived from (1) the
        // SetValueInGroupMethod storage key, then (2)
        // `ArtistDetailOptionsElement.isFollowing()`.
        val followState = remember(template) { mutableStateOf(resolveInitialFollowState(options)) }
        // While following, the unfollow element is shown, and otherwise the follow element. If the
        // element needed for the current state is absent, no pill is drawn, even when the other
        // element exists.
        val methodElement = if (followState.value) options.unfollow() else options.follow()
        methodElement?.let { item ->
            val text = item.description()
            // Reading followState.value during composition subscribes this scope, so flipping the
            // state redraws the pill with the other icon and label.
            val isFollowing = followState.value
            // The followState object is keyed on template, so it stays the same across flips. The
            // change of item after a flip is what causes a fresh lambda bound to the new element.
            val onClick = remember(item, methodsDispatcher, ownerId, followState) {
                {
                    val methods = item.onOptionSelected()
                    if (!methods.isNullOrEmpty()) {
                        methodsDispatcher.dispatch(ownerId, methods)
                        // The flip happens only after a non-empty dispatch and does not wait for
                        // any result. For example, a start of false shows follow(); a click
                        // dispatches its methods and sets true, and the next composition uses
                        // unfollow().
                        followState.value = !followState.value
                    }
                }
            }
            FollowPill(
                label = text,
                isFollowing = isFollowing,
                onClick = onClick,
            )
        }
    }
}

/** Outlined pill rendering Follow / Unfollow. */
@Composable
private fun FollowPill(
    label: String,
    isFollowing: Boolean,
    onClick: () -> Unit,
) {
    val colors = NovaTheme.colors
    // The 24.dp corner radius gives the pill its rounded ends at the pill height set just below.
    val shape = RoundedCornerShape(24.dp)
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.height(dimensionResource(R.dimen.adp_follow_pill_height)),
        colors = OutlinedButtonDefaults.colors(
            containerColor = colorResource(R.color.transparent),
            contentColor = colors.primary,
            focusedContainerColor = colors.primary,
            focusedContentColor = colorResource(R.color.secondary),
            pressedContainerColor = colors.primary,
            pressedContentColor = colorResource(R.color.secondary),
        ),
        border = OutlinedButtonDefaults.border(
            border = Border(
                border = BorderStroke(
                    dimensionResource(R.dimen.adp_follow_pill_border_width),
                    colors.primary,
                ),
                shape = shape,
            ),
            focusedBorder = Border(
                border = BorderStroke(
                    dimensionResource(R.dimen.adp_follow_pill_border_width),
                    colorResource(R.color.transparent),
                ),
                shape = shape,
            ),
        ),
    ) {
        // The heart icon has a null contentDescription because the label text beside it already
        // states the action.
        Icon(
            painter = painterResource(
                id = if (isFollowing) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off,
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = label,
            style = NovaTheme.typography.tvBody2Regular,
        )
    }
}

/** Play / shuffle circular icon button. */
@Composable
private fun OptionIconButton(
    iconRes: Int,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = NovaTheme.colors
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(dimensionResource(R.dimen.adp_option_icon_size))
            .clip(CircleShape),
        colors = IconButtonDefaults.colors(
            containerColor = colorResource(R.color.transparent),
            contentColor = colors.primary,
            focusedContainerColor = colors.primary,
            focusedContentColor = colorResource(R.color.secondary),
            pressedContainerColor = colors.primary,
            pressedContentColor = colorResource(R.color.secondary),
        ),
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(R.dimen.adp_option_icon_inner_size)),
        )
    }
}

/**
 * Prefer the stored `FOLLOWING` / `NOT_FOLLOWING` value. Fall back to
 * `ArtistDetailOptionsElement.isFollowing()`, then to not following.
 */
private fun resolveInitialFollowState(options: ArtistDetailOptionsElement): Boolean {
    // The key is null when neither payload holds a SetValueInGroupMethod in the
    // ARTIST_FOLLOW_STATE group. In that case storage is skipped.
    val key = artistFollowStateKey(options)
    if (key != null) {
        // Any stored value other than these two strings, including a missing one, falls through to
        // the template flag.
        when (SessionStorage.INSTANCE.getValueFromKey(key)) {
            "FOLLOWING" -> return true
            "NOT_FOLLOWING" -> return false
        }
    }
    // For example, a stored "FOLLOWING" gives true whatever isFollowing() says. With no key and a
    // null isFollowing(), the result is false.
    return options.isFollowing() ?: false
}

/**
 * Scans the unfollow + follow option payloads for the first
 * `SetValueInGroupMethod` grouped under `ARTIST_FOLLOW_STATE` and
 * returns its storage key.
 */
private fun artistFollowStateKey(options: ArtistDetailOptionsElement): String? {
    // Unfollow payloads are added first, so when both elements carry a matching method, the
    // unfollow element's key is returned.
    val payloads = buildList {
        addAll(options.unfollow()?.onOptionSelected().orEmpty())
        addAll(options.follow()?.onOptionSelected().orEmpty())
    }
    return payloads
        .filterIsInstance<SetValueInGroupMethod<*>>()
        .firstOrNull { it.group() == "ARTIST_FOLLOW_STATE" }
        ?.key()
}
