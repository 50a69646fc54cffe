package com.amazon.music.activity.views.tastecollection

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import com.amazon.music.tv.R
import com.amazon.music.utils.artworkExtractionUrl
import com.amazon.music.utils.onSelectKeypress

/** Caption fallback for the confirm button when no label is supplied. */
private const val DONE_FALLBACK = "Done"

/**
 * How many thumbnails fit in the panel (number of cells rendered = this value).
 * Picks beyond this count show as a +N badge on the last visible thumbnail's
 * overlay.
 */
const val VISIBLE_SLOTS = 10

/** Fixed panel width. */
private val PanelWidth = 120.dp
/** Max panel body height. Uses `heightIn` (not `fillMaxHeight`) so the panel
 * only caps its height instead of filling the parent. */
private val PanelMaxHeight = 420.dp
private val ThumbSize = 40.dp
private val ThumbHorizontalSpacing = 8.dp
private val ThumbVerticalSpacing = 12.dp
private val PanelCorner = 14.dp

/** Translucent dark fill behind the panel content. */
private val PanelBackground = Color(0xFF0F1728).copy(alpha = 0.45f)

/**
 * Panel that contains:
 *  - Title text
 *  - A fixed grid of 10 slots (5 rows of 2) with the selected artist
 *    thumbnails, newest first, and placeholders for empty slots
 *  - Full-width "Done" pill at the bottom. Always rendered; [enabled] gates
 *    whether it's selectable (false + dim).
 *  - When not enabled (count below the minimum), a hint row tells the user
 *    how many more they need to pick.
 */
@Composable
fun SelectedArtistsPanel(
    title: String,
    selected: List<TasteCollectionArtistElement>,
    max: Int,
    doneLabel: String?,
    singularHint: String?,
    pluralHint: String?,
    onRemove: (TasteCollectionArtistElement) -> Unit,
    onDone: () -> Unit,
    /** Fires when a thumbnail in the grid gets D-pad focus. */
    onThumbFocus: () -> Unit = {},
    /** Optional FocusRequesters indexed by flat thumbnail slot. Slots without
     * a requester simply don't get one attached. */
    focusRequesters: List<FocusRequester> = emptyList(),
    modifier: Modifier = Modifier,
) {
    // Clamped at zero so a selection larger than max still reads as complete rather than producing
    // a negative count for the hint.
    val remaining = (max - selected.size).coerceAtLeast(0)
    // Done is enabled only once the selection reaches max; below it, the hint row is shown
    // instead.
    val enabled = remaining == 0
    Column(
        modifier = modifier
            .width(PanelWidth)
            .heightIn(max = PanelMaxHeight)
            .clip(RoundedCornerShape(PanelCorner))
            .background(PanelBackground)
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = NovaTheme.typography.displayBoldFamily,
        )
        Spacer(Modifier.height(12.dp))
        // Always render a fixed scaffold of [VISIBLE_SLOTS] cells: five rows
        // of two, with placeholder thumbs filling slots that aren't yet
        // selected. When the count exceeds the cap, the last visible thumb's
        // overlay shows a +N badge.
        // Newest-first ordering so the latest added artist sits in the top-left slot.
        val displayed = selected.reversed()
        val visibleSlots = VISIBLE_SLOTS
        val visibleItems = displayed.take(visibleSlots)
        // Counts every pick beyond the visible cells. Example: 13 picks with 10 slots gives a +3
        // badge.
        val overflow = (selected.size - visibleSlots).coerceAtLeast(0)
        Column(
            verticalArrangement = Arrangement.spacedBy(ThumbVerticalSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Steps by 2 so each iteration builds one row of two cells; with 10 slots this yields
            // rows starting at 0, 2, 4, 6 and 8.
            for (row in 0 until visibleSlots step 2) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ThumbHorizontalSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (col in 0 until 2) {
                        // Flat slot index, the same index used for focusRequesters and for
                        // panelRefocusSlot's result.
                        val slot = row + col
                        if (slot < visibleItems.size) {
                            val element = visibleItems[slot]
                            // Last visible cell shows the +N badge when more
                            // picks exist than the panel can fit. Other cells
                            // stay clean.
                            val badge = if (slot == visibleSlots - 1) overflow else 0
                            // The badge only shows on the last cell when more picks exist than fit
                            // in the grid, and only while that cell is unfocused; focusing it
                            // swaps the badge for the delete overlay.
                            SelectedThumb(
                                element = element,
                                onRemove = { onRemove(visibleItems[slot]) },
                                onFocus = onThumbFocus,
                                overflowBadge = badge,
                                focusRequester = focusRequesters.getOrNull(slot),
                            )
                        } else {
                            // Placeholders take no focus, so the D-pad moves only between real
                            // thumbs.
                            PlaceholderThumb()
                        }
                    }
                }
            }
        }

        // Weight pushes the button to the bottom of the panel, inside the height cap set by
        // heightIn.
        Spacer(Modifier.weight(1f))

        // "Done" confirms the current selection; it stays dim and unselectable
        // until the user has picked enough artists.
        AtcPillButton(
            text = doneLabel ?: DONE_FALLBACK,
            onClick = onDone,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        )
        // Spacer and hint are added only while disabled, so the panel grows by this row until the
        // selection is complete.
        if (!enabled) {
            Spacer(Modifier.height(8.dp))
            // Small centered caption below the (disabled) button telling the
            // user how many more picks are needed. Pluralisation handled in
            // [selectionsRemainingHint].
            Text(
                text = selectionsRemainingHint(singularHint, pluralHint, remaining),
                color = Color.White,
                fontSize = 10.sp,
                fontFamily = NovaTheme.typography.textRegularFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Pill-shaped button with a centered 11sp label. When focused, a white outer
 * ring appears and the pill fills white with black text; otherwise it shows
 * a thin grey ring on a transparent fill.
 *
 * When disabled (`enabled = false`) the label is drawn at ~35% alpha and the
 * button is not focusable, so the D-pad skips it.
 */
@Composable
fun AtcPillButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Tracks focus locally to drive the ring, fill and text colours below.
    var focused by remember { mutableStateOf(false) }
    val focusBorder = if (focused) Color.White else Color.Transparent
    val shape = RoundedCornerShape(20.dp)
    val outerShape = RoundedCornerShape(24.dp)
    val ringColor = when {
        // Focus ring, fill and text colour all change together; changing one without the others
        // can leave black text on a transparent fill.
        focused -> Color.Transparent // outer white ring is the focus cue — skip the inner one
        else -> Color(0xFF666666)
    }
    val fillColor = when {
        focused -> Color.White
        else -> Color.Transparent
    }
    val textColor = when {
        // Disabled wins over focused; since a disabled button is not focusable, it normally stays
        // on the transparent fill too.
        !enabled -> Color.White.copy(alpha = 0.35f)
        focused -> Color.Black
        else -> androidx.compose.ui.graphics.Color.White
    }
    // Wrapper carries the focus border plus padding so the ring sits visibly
    // outside the inner pill (which is 4dp inset from the focus border).
    Box(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .onSelectKeypress { if (enabled) onClick() }
            .focusable(enabled = enabled)
            .border(2.dp, focusBorder, outerShape)
            // 4dp of empty space between the focus border and the inner pill,
            // whose own ring stroke is 1dp.
            .padding(4.dp)
            .border(1.dp, ringColor, shape)
            .background(fillColor, shape)
            .padding(horizontal = 26.dp, vertical = 8.dp),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 11.sp,
            fontFamily = NovaTheme.typography.textRegularFamily,
        )
    }
}

/** Semi-transparent black overlay painted on top of a thumbnail to display a
 * `+N` badge indicating more picks exist than the panel can show. */
@Composable
private fun OverflowBadgeOverlay(count: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f)),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        Text(
            text = "+$count",
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = NovaTheme.typography.textRegularFamily,
        )
    }
}

/**
 * Placeholder cell rendered for slots in the fixed 10-cell grid that don't
 * yet contain a user-selected artist. Matches the [SelectedThumb] size and
 * inset, with a faint fill and a dim profile glyph.
 */
@Composable
private fun PlaceholderThumb() {
    Box(
        modifier = Modifier
            .size(ThumbSize)
            .padding(1.5.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.08f)),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_nav_profile_glyph),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White.copy(alpha = 0.35f),
        )
    }
}

/**
 * Circular artist thumbnail that removes its artist when Select is pressed while focused.
 */
@Composable
private fun SelectedThumb(
    element: TasteCollectionArtistElement,
    onRemove: () -> Unit,
    onFocus: () -> Unit = {},
    overflowBadge: Int = 0,
    focusRequester: FocusRequester? = null,
) {
    // Focus state decides between the delete overlay and the +N badge.
    var focused by remember { mutableStateOf(false) }
    val ringColor = if (focused) Color.White else Color.White.copy(alpha = 0.3f)
    // The requester is attached first so an external request focuses this cell; without one the
    // thumb is still reachable by D-pad.
    Box(
        modifier = (if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .size(ThumbSize)
            .border(1.dp, ringColor, CircleShape)
            .padding(1.5.dp)
            .clip(CircleShape)
            .onFocusChanged {
                // onFocus runs only on gaining focus, not on losing it.
                focused = it.isFocused
                if (it.isFocused) onFocus()
            }
            .onSelectKeypress { onRemove() }
            .focusable(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Ungated: the panel thumbnails are not part of the page's image tracking.
        AsyncImageWithDefaults(
            url = artworkExtractionUrl(element.imageUrl()),
            contentDescription = element.name(),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            gated = false,
        )
        // Focus = "are you sure?" overlay. Dim the whole photo behind a
        // translucent black wash and stamp the delete icon in the center so
        // the user sees which action pressing Select will trigger.
        if (focused) {
            // This wash shares the 0.55 black alpha used by the +N badge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f)),
            )
            Icon(
                painter = androidx.compose.ui.res.painterResource(R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(18.dp),
                tint = Color.White,
            )
        } else if (overflowBadge > 0) {
            // Not focused — show "+N" so the user knows there are picks that
            // didn't fit in the grid.
            OverflowBadgeOverlay(overflowBadge)
        }
    }
}

/**
 * Resolves where focus should land after the thumb at [removedSlot] is
 * removed, given the panel now holds [remaining] entries. Keeps the same
 * slot when it is still occupied, otherwise falls back to the last occupied
 * cell.
 *
 * Returns the flat slot index (0..9) inside the panel grid, or null when the
 * panel ends up empty.
 */
fun panelRefocusSlot(removedSlot: Int, remaining: Int): Int? {
    // Only the first VISIBLE_SLOTS entries are rendered, so the target is capped there. Example:
    // removedSlot 9 with 4 remaining gives cap 4 and refocuses slot 3; 15 remaining gives cap 10
    // and keeps slot 9.
    val cap = minOf(remaining, VISIBLE_SLOTS)
    // Zero or negative remaining means no thumb exists to take focus, so null is returned instead
    // of calling coerceIn with an empty range.
    if (cap <= 0) return null
    val lastOccupied = cap - 1
    return removedSlot.coerceIn(0, lastOccupied)
}

/**
 * Pluralised "select N more" hint, singular when [remaining] is 1. Prefers
 * the provided template strings (which include a `{count}` placeholder) and
 * substitutes the live integer; falls back to inline English when no usable
 * template is given.
 */
fun selectionsRemainingHint(singular: String?, plural: String?, remaining: Int): String {
    // Exactly 1 picks the singular template; 0 and every count above 1 take the plural one.
    val template = if (remaining == 1) singular else plural
    template?.replace("{count}", remaining.toString())
        ?.let { if (!it.contains("{")) return it }
    return "Select $remaining more"
}
