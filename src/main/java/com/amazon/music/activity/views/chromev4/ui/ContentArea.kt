package com.amazon.music.activity.views.chromev4.ui

import Remote.GalleryTemplateInterface.v3_0.T1RShovelerElement
import android.util.SparseArray
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.DefaultComposeView
import com.amazon.music.activity.views.galleryv3.GalleryBaseView
import com.amazon.music.performance.CancelImageGatedSessionOnDispose
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalShovelerImageRole
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Content area — displays the active view and provides its shoveler image role.
 *
 * Focus chain: [focusRequester] → focusTarget() in the Box modifier.
 *
 * When a role is resolved for the active view, it is provided through
 * [LocalShovelerImageRole] to the rendered template. For
 * [ImageRole.PODCAST_CURATED_SHOVELER], [CancelImageGatedSessionOnDispose] cancels the
 * gated session when the content leaves composition.
 *
 * @param index Tab index to display
 * @param focusRequester Requester for the content area
 * @param onExitRequested Called with FocusDirection on exit
 * @param onZoneFocused Called when this zone gains focus
 * @param onContentReady Called after focus has been requested for newly shown content
 */
@Composable
fun ContentArea(
    index: Int,
    /** Position of the active tab. */
    position: Int,
    /** When no pre-warmed [view] is given, selects [ImageRole.LIBRARY_LANDING_SHOVELER]. */
    isLibraryLanding: Boolean,
    /** When no pre-warmed [view] is given and [isLibraryLanding] is false,
     *  selects [ImageRole.PODCAST_HOME_SHOVELER]. */
    isPodcastHome: Boolean,
    /** Cached ComposeBaseView instances by tab index — used as fallback
     *  when [view] is null. */
    composeViews: SparseArray<ComposeBaseView<*>>,
    /** Pre-warmed view to display. Null means the view is taken from [composeViews]. */
    view: ComposeBaseView<*>?,
    /** Image role for priority-based shoveler image loading. Used only when [view]
     *  is non-null. */
    role: ImageRole?,
    /** Whether the active view should have DPAD focus access. When false, the
     *  initial focus request is skipped and canFocus=false is set on the focus target. */
    isFocusable: Boolean,
    /** Start padding of the content area */
    padStart: Dp,
    /** Top padding of the content area */
    padTop: Dp,
    /** Receives how many Dp of the active card's top overflow its body (non-zero only
     *  when the first widget is a T1R shoveler). Called on every composition; reports 0
     *  for other views. */
    reportTopOverflow: (Dp) -> Unit,
    /** Called with the DPAD direction when focus exits the active view.
     *  Returns the FocusRequester to transfer focus to, [FocusRequester.Cancel] to
     *  cancel the exit, or [FocusRequester.Default] for the default behaviour. */
    onExitRequested: (FocusDirection) -> FocusRequester,
    focusRequester: FocusRequester,
    onZoneFocused: () -> Unit,
    onContentReady: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The pre-warmed view takes precedence over the cached one. If both are null, nothing is
    // rendered and the overflow is reported as 0.dp.
    val activeView = view ?: composeViews.get(index)

    // Report the active card's top overflow. When [activeView] is not a gallery view or
    // its first widget is not a T1R shoveler, overflow = 0.dp.
    val activeTopOverflow = (activeView as? GalleryBaseView)
        ?.templateState?.value
        ?.widgets()
        ?.firstOrNull()
        ?.let { it as? T1RShovelerElement }
        ?.let { dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_top_overflow) }
        ?: 0.dp
    // This runs on every composition, including when activeView is null, so the receiver must
    // tolerate repeated identical values.
    reportTopOverflow(activeTopOverflow)

    // Request focus on the content area once a non-default view is shown.
    // Keyed by ownerId so each new template triggers the request again.
    // Skipped for [DefaultComposeView] so the loading placeholder doesn't take focus.
    val isCustomView = activeView != null && activeView !is DefaultComposeView
    // The loading placeholder, a missing view and a non-focusable view never trigger the initial
    // focus request.
    if (activeView != null && isCustomView && isFocusable) {
        val ownerId = activeView.ownerId
        // This restarts only when ownerId changes. Recomposing with the same template does not
        // repeat the focus request or call onContentReady again.
        LaunchedEffect(ownerId) {
            requestFocusWithRetry(focusRequester)
            // This runs only after the focus request has returned, so callers see content as ready
            // once focus has been attempted.
            onContentReady()
        }
    }

    if (activeView != null) {
        val baseModifier = modifier
            .fillMaxSize()
            .padding(start = padStart, top = padTop)
            .testTag("chrome_v4_view_flipper")
            .focusRequester(focusRequester)

        val focusModifier = baseModifier
            .focusProperties {
                // For a custom view this is always false, so this node never becomes the focus
                // owner itself. It becomes focusable only when isFocusable is true and the view is
                // a DefaultComposeView.
                canFocus = isFocusable && !isCustomView
                onExit = {
                    val target = onExitRequested(requestedFocusDirection)
                    if (target == FocusRequester.Cancel) {
                        // Returning Cancel keeps focus inside the active view, for example at an
                        // edge that has no neighbouring zone.
                        cancelFocusChange()
                    } else if (target != FocusRequester.Default) {
                        // requestFocus() throws when the target is not attached to any
                        // node; cancel the focus change instead of letting it escape.
                        try {
                            target.requestFocus()
                        } catch (e: Exception) {
                            // If the returned requester has no attached node, focus stays where it
                            // is instead of the exception escaping the focus system.
                            cancelFocusChange()
                        }
                    }
                }
            }
            .focusTarget()
            .onFocusChanged { if (it.hasFocus) onZoneFocused() }

        Box(
            modifier = focusModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Keying on ownerId discards the remembered state of the previous template when a
            // different owner is shown, so its role provider and dispose hook run fresh for the
            // new view.
            key(activeView.ownerId) {
                // Determine the effective role:
                // • Pre-warmed view: use the given role as-is.
                // • Otherwise: Library Landing and Podcast Home get their own roles,
                //   everything else gets none.
                val effectiveRole: ImageRole? = when {
                    // A pre-warmed view keeps the caller's role even when it is null, so the
                    // Library Landing and Podcast Home flags never override it.
                    view != null -> role
                    isLibraryLanding -> ImageRole.LIBRARY_LANDING_SHOVELER
                    isPodcastHome -> ImageRole.PODCAST_HOME_SHOVELER
                    else -> null
                }

                // Cancel the image-gated session for Podcast Curated when this content is disposed.
                if (effectiveRole == ImageRole.PODCAST_CURATED_SHOVELER) {
                    // The session is tied to this ownerId and is cancelled when the keyed block
                    // leaves composition, either because the owner changes or because the content
                    // area goes away.
                    CancelImageGatedSessionOnDispose(
                        PerformanceConstants.LatencyCode.PODCAST_CURATED_PAGE,
                        activeView.ownerId
                    )
                }

                if (effectiveRole != null) {
                    // The role is provided only when one is resolved. Otherwise the renderer sees
                    // whatever LocalShovelerImageRole an outer provider set.
                    CompositionLocalProvider(
                        LocalShovelerImageRole provides effectiveRole
                    ) {
                        // The same renderer is used on both branches, so the only difference
                        // between them is the provided role.
                        ComposeTemplateRenderer(activeView)
                    }
                } else {
                    ComposeTemplateRenderer(activeView)
                }
            }
        }
    }
}
