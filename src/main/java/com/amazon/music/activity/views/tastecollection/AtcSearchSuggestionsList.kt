/*
 * Merges two string lists into one column of focusable rows for D-pad use. The row list is built
 * once per pair of input lists, then each row tracks its own focus to invert its colors and calls
 * onClick with its text on the select key.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress

/**
 * The list beside the keyboard of the artist search: the matching recent queries (marked with the
 * history icon) and then the autocomplete suggestions not already among them. Selecting a row
 * hands its text to [onClick].
 */
@Composable
internal fun AtcSearchSuggestionsList(
    recentQueries: List<String>,
    autocompleteSuggestions: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rebuilt only when either list changes. Example: recent ["Adele"] and suggestions ["adele",
    // "Adele Live"] give rows "Adele" (history) and "Adele Live".
    val rows = remember(recentQueries, autocompleteSuggestions) {
        // Recent queries keep their order and are not deduplicated among themselves; only
        // suggestions are filtered.
        recentQueries.map { SuggestionRow(it, isHistory = true) } +
            autocompleteSuggestions
                .filter { suggestion -> recentQueries.none { it.equals(suggestion, ignoreCase = true) } }
                .map { SuggestionRow(it, isHistory = false) }
    }
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Without a key, items are keyed by position, so a row's remembered focus flag belongs to
        // its index.
        items(rows) { row ->
            var focused by remember { mutableStateOf(false) }
            // onFocusChanged comes before focusable so it sees that node's focus, and padding
            // comes after background so the highlight covers the padded area.
            Row(
                modifier = Modifier
                    .onFocusChanged { focused = it.isFocused }
                    .onSelectKeypress { onClick(row.text) }
                    .focusable()
                    .background(if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (row.isHistory) {
                    // The icon is decorative; the row's text carries its meaning.
                    Image(painterResource(R.drawable.search_history_icon), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                // Long text is cut to one line.
                Text(
                    text = row.text,
                    color = if (focused) Color.Black else Color.White,
                    style = NovaTheme.typography.tvBody2Regular,
                    maxLines = 1,
                )
            }
        }
    }
}
