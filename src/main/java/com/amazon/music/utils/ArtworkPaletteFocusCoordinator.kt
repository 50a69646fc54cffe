package com.amazon.music.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.amazon.music.BackgroundImageCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Debounces focused-list browse chrome using resolved artwork. */
internal class ArtworkPaletteFocusCoordinator(
  private val context: Context,
  private val scope: CoroutineScope,
  private val callback: BackgroundImageCallback?,
  private val peekFallback: (String) -> Color? = ArtworkPaletteFallback::peek,
  private val resolveFallback: suspend (Context, String) -> Color? = ArtworkPaletteFallback::resolve,
  private val focusDebounceMs: Long = 150L,
  private val focusDelay: suspend (Long) -> Unit = { ms -> kotlinx.coroutines.delay(ms) },
) {
  private var job: Job? = null
  private var generation: Long = 0L
  private var focusedRowIndex: Int? = null
  private var fallbackAwaitingChrome = false

  fun onRowFocused(rowIndex: Int) {
    // Refocusing the same row keeps pending work alive instead of restarting the debounce.
    if (focusedRowIndex != rowIndex) {
      // Focus moved: invalidate pending work only; an already-visible fallback is kept.
      cancelExtractionOnly()
      focusedRowIndex = rowIndex
    }
  }

  fun onListFocusLost() {
    releaseOwnership()
  }

  fun onContentReplaced() {
    releaseOwnership()
  }

  fun onDisposed() {
    releaseOwnership()
  }

  /**
   * Host chrome write without artwork for a row. Cancels pending work and clears stale fallback ownership before
   * the caller writes provisional chrome.
   */
  fun retireFallbackBeforeWrite(rowIndex: Int) {
    cancelExtractionOnly()
    retirePendingFallback()
    focusedRowIndex = rowIndex
  }

  fun request(rowIndex: Int, artworkUrl: String?) {
    // Retire any pending debounce/fill and already-visible fallback before this request proceeds.
    retireFallbackBeforeWrite(rowIndex)
    if (rowIndex < 0 || artworkUrl.isNullOrBlank()) return
    val cb = callback ?: return
    // Captured before launch; any later cancelExtractionOnly increments generation and makes this
    // request stale.
    val requestGeneration = generation
    // Peeked synchronously so a cached color skips both the debounce and the suspend resolve.
    val immediate = peekFallback(artworkUrl)

    job =
      scope.launch {
        // A cached color is applied without debounce or resolution.
        val color =
          immediate ?: run {
            focusDelay(focusDebounceMs)
            // Re-checked after the debounce because a newer focus or request may have bumped
            // generation while this coroutine slept; cancellation alone is not relied on.
            if (requestGeneration != generation) return@launch
            resolveFallback(context, artworkUrl)
          }
        // Re-checked after resolution, which can suspend; a stale result must not overwrite chrome
        // owned by a newer request.
        if (requestGeneration == generation && color != null) {
          // Marks that a fallback tint is visible so a later retire knows to clear it with a null
          // color.
          fallbackAwaitingChrome = true
          cb.updateBackgroundColor(color.toHexString())
        }
      }
  }

  private fun releaseOwnership() {
    cancelExtractionOnly()
    retirePendingFallback()
    focusedRowIndex = null
  }

  /** Invalidate in-flight/debounced work so a superseded artwork fill cannot overwrite current chrome. */
  private fun cancelExtractionOnly() {
    // Bumping generation invalidates work even if the job has already passed a suspension point
    // and cancel arrives late.
    generation++
    job?.cancel()
    job = null
  }

  /** Clears an already-visible fallback tint, if any; never per focus move. */
  private fun retirePendingFallback() {
    // Clears only when this coordinator wrote a tint, so hosts never get a redundant null write.
    if (fallbackAwaitingChrome) {
      fallbackAwaitingChrome = false
      callback?.updateBackgroundColor(null)
    }
  }
}
