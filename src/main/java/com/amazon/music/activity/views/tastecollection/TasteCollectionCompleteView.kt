package com.amazon.music.activity.views.tastecollection

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionCompleteTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.app.Handlers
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
 * View bound to a `TasteCollectionCompleteTemplate`. Holds the bound template in compose state and
 * dispatches the template's listen-now action, ignoring repeat presses for a short time.
 */
class TasteCollectionCompleteView(
  ownerId: String,
  methodsDispatcher: MethodsDispatcher,
) : ComposeBaseView<Template>(ownerId, methodsDispatcher) {

  /**
   * Stays null until a matching template is bound; onListenNowPressed does nothing until then.
   */
  val templateState: MutableState<TasteCollectionCompleteTemplate?> = mutableStateOf(null)

  // Cleared after a press; set again by reEnableListenNow.
  private var listenNowEnabled = true
  private val reEnableListenNow = Runnable { listenNowEnabled = true }

  /**
   * Templates of any other type are ignored, and the last matching template is kept.
   */
  override fun bind(template: Template) {
    if (template is TasteCollectionCompleteTemplate) {
      templateState.value = template
    }
  }

  /**
   * Drops a pending re-enable so it cannot run after cleanup, then reopens the button at once.
   */
  override fun cleanupThreads() {
    Handlers.foreground.removeCallbacks(reEnableListenNow)
    listenNowEnabled = true
  }

  override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {}

  override fun handleTemplateMethod(ownerId: String, method: Method) {}

  /**
   * Dispatches the template's `listenNowButton` method, then ignores further presses until
   * `reEnableListenNow` runs on `Handlers.foreground` three seconds later.
   */
  fun onListenNowPressed() {
    // A press before any template is bound returns without disabling the button.
    val template = templateState.value ?: return
    if (!listenNowEnabled) return
    // The flag is cleared before dispatch, so a second press arriving during the dispatch is
    // dropped.
    listenNowEnabled = false

    methodsDispatcher.dispatch(ownerId, template.listenNowButton().onButtonSelected())

    // Only one re-enable is posted per accepted press, because presses made while disabled return
    // early.
    Handlers.foreground.postDelayed(reEnableListenNow, LISTEN_NOW_RE_ENABLE_DELAY_MS)
  }
}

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
