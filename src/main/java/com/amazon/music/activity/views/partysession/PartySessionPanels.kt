/*
 * Composable panels for the party session screen: a backdrop, the queue list, the session control
 * column with its QR code, a bottom toast and a confirmation dialog. QueuePanel and
 * SessionControlPanel are RowScope extensions that each take weight(1f), so two placed in one Row
 * split its width evenly. Every focusable control follows the same pattern: a remembered focused
 * flag set by onFocusChanged, select handled by onSelectKeypress, and colours that switch to a
 * white background with black text while focused. Apart from those local focus flags, these
 * functions keep no state of their own; they read their parameters and report each user action
 * through a callback.
 */
package com.amazon.music.activity.views.partysession

import Remote.PlayQueueTemplateInterface.v1_0.PlayQueueItemElement
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.QRCodeGenerator
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress

/**
 * Shared inset. The queue panel applies it only to its start and top edges, so its list runs to
 * the panel's right and bottom. The control panel applies it on all sides.
 */
private val PanelPadding = 48.dp
/**
 * Corner shape for the focus highlight of both a queue row's body and its remove control.
 */
private val RowCorner = RoundedCornerShape(8.dp)

/** The screen's backdrop: the given image under a dark veil, or the veil alone without one. */
@Composable
internal fun PartySessionBackground(imageUrl: String?) {
    // The black base keeps the screen dark while the image loads or when there is none. A null or
    // blank URL skips the image entirely.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (!imageUrl.isNullOrBlank()) {
            AsyncImageWithDefaults(imageUrl, null, Modifier.fillMaxSize(), gated = false)
        }
        // Drawn after the image, so this 0.7-alpha black layer sits on top of it.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)))
    }
}

/**
 * The queue: its title, one row per item and, after the last row, the invite prompt (the
 * secondary one once playback has finished). Select on the current row plays or pauses, on any
 * other row selects it; the remove control of a row removes it while more than one item is left.
 * Focus starts on the current row.
 */
@Composable
internal fun RowScope.QueuePanel(
    title: String,
    items: List<PlayQueueItemElement>,
    currentItemId: String?,
    isPlaying: Boolean,
    isPlaybackFinished: Boolean,
    inviteDescription: String,
    secondaryInviteDescription: String,
    onPlayPause: () -> Unit,
    onItemSelected: (PlayQueueItemElement) -> Unit,
    onItemRemoved: (PlayQueueItemElement) -> Unit,
) {
    // Also passed to QueueListSpacer in the list's last item.
    val listState = rememberLazyListState()
    // Attached only to the current row's modifier, so requestFocus can only land on that row.
    val currentRequester = remember { FocusRequester() }
    // Focus starts on the current row once it is placed; later track changes leave focus alone.
    var currentFocused by remember { mutableStateOf(false) }
    // weight(1f) is available through the RowScope receiver and takes an equal share of the parent
    // Row.
    Column(Modifier.weight(1f).fillMaxHeight().padding(start = PanelPadding, top = PanelPadding)) {
        Text(text = title, color = NovaTheme.colors.primary, style = NovaTheme.typography.tvHeadline3)
        Spacer(Modifier.height(16.dp))
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by itemId, so each row keeps its remembered focus flags when items
            // are removed or move. LazyColumn requires unique keys, so two items with the same
            // itemId are not allowed here.
            itemsIndexed(items, key = { _, item -> item.itemId() }) { _, item ->
                val isCurrent = item.itemId() == currentItemId
                // canRemove is false when only one item remains, so the remove control disappears
                // and the queue cannot be emptied from this panel. Select on the current row
                // toggles playback instead of selecting the item again.
                QueueRow(
                    item = item,
                    isCurrent = isCurrent,
                    isPlaying = isPlaying,
                    canRemove = items.size > 1,
                    onSelect = { if (isCurrent) onPlayPause() else onItemSelected(item) },
                    onRemove = { onItemRemoved(item) },
                    modifier = if (isCurrent) Modifier.focusRequester(currentRequester).onGloballyPositioned {
                        // onGloballyPositioned runs on every layout pass, so the flag limits focus
                        // requests to the first one. For example, when the current item changes
                        // from A to B, B's row gets the requester, but focus stays where the user
                        // left it.
                        if (!currentFocused) { currentFocused = true; currentRequester.requestFocus() }
                    } else Modifier,
                )
            }
            item {
                // The prompt item follows the last row. PartySessionViewKtPromptContent receives
                // the finished flag and both descriptions, and its result is invoked within this
                // item's scope.
                with(PartySessionViewKtPromptContent(isPlaybackFinished, secondaryInviteDescription, inviteDescription)) {
                    invoke()
                }
            }
            item {
                // The trailing item is built from the list's scroll state.
                with(QueueListSpacer(listState)) { QueueItemSpacer() }
            }
        }
    }
}

/**
 * One queue row has a focusable body (art, text and, on the current row, the play-state glyph)
 * and, when canRemove is true, a separate focusable remove control to its right. The two keep
 * separate focus flags, so only the part that holds focus is highlighted.
 */
@Composable
private fun QueueRow(
    item: PlayQueueItemElement,
    isCurrent: Boolean,
    isPlaying: Boolean,
    canRemove: Boolean,
    onSelect: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    var removeFocused by remember { mutableStateOf(false) }
    // The outer row has a fixed height from a dimension resource; the inner body and the remove
    // control are centred vertically within it.
    Row(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.party_session_queue_item_height)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier comes first in this chain, so on the current row the focus
        // requester and the placement callback attach to the body, not to the remove control.
        Row(
            modifier = modifier
                .weight(1f)
                .fillMaxHeight()
                .onFocusChanged { focused = it.isFocused }
                .onSelectKeypress(onSelect)
                .focusable()
                .background(if (focused) Color.White else Color.Transparent, RowCorner)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The artwork has a fixed 64dp square.
            Box(Modifier.size(64.dp)) { AsyncImageWithDefaults(item.image(), null, Modifier.fillMaxSize(), gated = false) }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text the width left over, so the glyph stays at the right end.
            // maxLines = 1 keeps each line to a single line.
            Column(Modifier.weight(1f)) {
                val textColor = if (focused) Color.Black else NovaTheme.colors.primary
                Text(text = item.primaryText(), color = textColor, maxLines = 1, style = NovaTheme.typography.tvBody2Bold)
                // The second line is only shown when the element has secondary text.
                item.secondaryText()?.let { Text(text = it, color = textColor, maxLines = 1, style = NovaTheme.typography.tvBody3Regular) }
            }
            // Only the current row shows the glyph; isPlaying chooses which of its two forms is
            // displayed.
            if (isCurrent) {
                Text(
                    text = if (isPlaying) "\u275A\u275A" else "\u25B6",
                    color = if (focused) Color.Black else NovaTheme.colors.primary,
                    style = NovaTheme.typography.tvBody2Bold,
                )
            }
        }
        // When it is not drawn, the body's weight(1f) fills the whole row.
        if (canRemove) {
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .onFocusChanged { removeFocused = it.isFocused }
                    .onSelectKeypress(onRemove)
                    .focusable()
                    .background(if (removeFocused) Color.White else Color.Transparent, RowCorner),
                contentAlignment = Alignment.Center,
            ) {
                // The glyph's colour follows removeFocused, not the body's focused flag.
                Text(text = "\u2715", color = if (removeFocused) Color.Black else NovaTheme.colors.primary)
            }
        }
    }
}

/** The join QR code with its description, and the button that ends the session. */
@Composable
internal fun RowScope.SessionControlPanel(
    qrCodeUrl: String,
    qrCodeDescription: String,
    endSessionText: String,
    onEndSession: () -> Unit,
) {
    // The QR bitmap is regenerated only when qrCodeUrl changes. A blank URL gives null, so the
    // image is left out while the description and the button still show. It is generated at 1000
    // by 1000 pixels in black and white, then drawn at 240dp.
    val qrBitmap = remember(qrCodeUrl) {
        if (qrCodeUrl.isBlank()) null
        else QRCodeGenerator.generate(qrCodeUrl, 1000, 1000, AndroidColor.BLACK, AndroidColor.WHITE)
    }
    var buttonFocused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.weight(1f).fillMaxHeight().padding(PanelPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        qrBitmap?.let { Image(it.asImageBitmap(), contentDescription = qrCodeDescription, modifier = Modifier.size(240.dp)) }
        Spacer(Modifier.height(16.dp))
        Text(text = qrCodeDescription, color = NovaTheme.colors.primary, style = NovaTheme.typography.tvBody2Regular)
        Spacer(Modifier.height(32.dp))
        // RoundedCornerShape(50) means 50 percent corners, which makes the button pill-shaped. The
        // same shape is used for both the border and the focus fill.
        Box(
            modifier = Modifier
                .onFocusChanged { buttonFocused = it.isFocused }
                .onSelectKeypress(onEndSession)
                .focusable()
                .border(2.dp, NovaTheme.colors.primary, RoundedCornerShape(50))
                .background(if (buttonFocused) Color.White else Color.Transparent, RoundedCornerShape(50))
                .padding(horizontal = 24.dp, vertical = 12.dp),
        ) {
            Text(text = endSessionText, color = if (buttonFocused) Color.Black else NovaTheme.colors.primary, style = NovaTheme.typography.tvBody2Bold)
        }
    }
}

/** A toast at the bottom of the screen; [highlight], when given, follows the message in bold. */
@Composable
internal fun NotificationToast(message: String, highlight: String?, modifier: Modifier = Modifier) {
    // A null or empty highlight leaves only the message, with no trailing space. Otherwise, for
    // example, message "Added" with highlight "Song" reads "Added Song", with "Song" in bold.
    val text = buildAnnotatedString {
        append(message)
        if (!highlight.isNullOrEmpty()) {
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(highlight) }
        }
    }
    // The bottom margin is padding placed before the background, so it sits outside the tinted
    // box. The second padding insets the text inside the box.
    Box(
        modifier = modifier
            .padding(bottom = dimensionResource(R.dimen.party_session_promo_toast_bottom_margin))
            .background(Color(0xE6232F3E), RoundedCornerShape(12.dp))
            .padding(
                horizontal = dimensionResource(R.dimen.party_session_promo_toast_padding_horizontal),
                vertical = dimensionResource(R.dimen.party_session_promo_toast_padding_vertical),
            ),
    ) {
        Text(text = text, color = Color.White, style = NovaTheme.typography.tvBody2Regular)
    }
}

/**
 * The session's confirmation dialog over the blurred screen: title, description and its two
 * buttons; focus starts on the positive one. A button without text is not shown.
 */
@Composable
internal fun AlertDialog(
    title: String,
    description: String?,
    positiveText: String?,
    negativeText: String?,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    val positiveRequester = remember { FocusRequester() }
    // This runs when the dialog first composes and again whenever the title changes. runCatching
    // stops a failed focus request from propagating, for example when positiveText is null and no
    // node holds the requester.
    LaunchedEffect(title) { runCatching { positiveRequester.requestFocus() } }
    // The full-screen 0.5-alpha black layer dims the screen behind the dialog and centres the
    // dialog card.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.background(Color(0xFF232F3E), RoundedCornerShape(16.dp)).padding(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, color = Color.White, style = NovaTheme.typography.tvHeadline4)
            // The spacer is added only together with a description, so a dialog without one has no
            // gap before the buttons.
            description?.let {
                Spacer(Modifier.height(12.dp))
                Text(text = it, color = Color.White, style = NovaTheme.typography.tvBody2Regular)
            }
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Only the positive button carries the requester. With both texts null, the button
                // row is empty.
                positiveText?.let { DialogButton(it, onPositiveClick, Modifier.focusRequester(positiveRequester)) }
                negativeText?.let { DialogButton(it, onNegativeClick) }
            }
        }
    }
}

/**
 * A pill-shaped dialog button: translucent white when unfocused, and solid white with black text
 * when focused.
 */
@Composable
private fun DialogButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .onSelectKeypress(onClick)
            .focusable()
            .background(if (focused) Color.White else Color.White.copy(alpha = 0.2f), RoundedCornerShape(50))
            .padding(horizontal = 24.dp, vertical = 12.dp),
    ) {
        Text(text = text, color = if (focused) Color.Black else Color.White, style = NovaTheme.typography.tvBody2Bold)
    }
}
