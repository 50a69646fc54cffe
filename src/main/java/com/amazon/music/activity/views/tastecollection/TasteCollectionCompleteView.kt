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
    Handlers.foreground.postDelayed(reEnableListenNow, 3000L)
  }
}
