package com.amazon.music.activity.views.tastecollection

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionCompleteTemplate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.OverlappingThumbnails
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Three seconds, written in milliseconds.
 */
const val LISTEN_NOW_RE_ENABLE_DELAY_MS = 3_000L

/**
 * Renders the Taste Collection 'complete' interstitial: the chosen artists' thumbnails, a headline, a byline and
 * a "Listen Now" button that receives focus when the template is shown.
 */
@Composable
fun TasteCollectionCompleteScreen(view: TasteCollectionCompleteView) {
    // While no template has been received, nothing is drawn, including the background, and no
    // focus request is made.
    val template: TasteCollectionCompleteTemplate = view.templateState.value ?: return

    // Remembered so the same requester survives recompositions; a new instance would detach the
    // button from the effect below.
    val listenNowFocusRequester = remember { FocusRequester() }

    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF15120E), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Overlapping artist thumbnails, shown only when the server sent image URLs.
            if (template.artistImageUrls().isNotEmpty()) {
                OverlappingThumbnails(
                    template.artistImageUrls(),
                    132.dp,
                    0.dp,
                    60.dp,
                    0f,
                    false
                )
                // The 36 dp gap exists only together with the thumbnails, so without images the
                // headline sits at the top of the column.
                Spacer(Modifier.height(36.dp))
            }

            Text(
                text = template.headline(),
                color = Color.White,
                fontSize = 26.sp,
                fontFamily = NovaTheme.typography.displayBoldFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = template.byline(),
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 12.sp,
                fontFamily = NovaTheme.typography.textRegularFamily,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(24.dp))
            // The focus requester modifier links this button to the effect at the end, which is
            // why it is the button that gets initial focus.
            AtcPillButton(
                template.listenNowButton().text(),
                view::onListenNowPressed,
                Modifier.focusRequester(listenNowFocusRequester)
            )
        }
    }

    // Move focus to "Listen Now" whenever a template is shown.
    LaunchedEffect(template) {
        // Runs again only when the template instance changes, so a recomposition with the same
        // template does not pull focus back to the button. The retry helper is used because the
        // button may not be attached to the focus system yet when the effect starts.
        requestFocusWithRetry(listenNowFocusRequester)
    }
}
