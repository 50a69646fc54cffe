/*
 * Focus callback that, when focus is gained through user navigation rather than code, stamps the
 * last item focus change time in shared state and plays the navigation-down sound on the view.
 */
package com.amazon.music.activity.views.partysession

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class PartySessionViewKtFocusChangeListener(
  private val view: View,
  private val programmaticFocusInProgressDelegate: MutableState<Boolean>,
  private val lastItemFocusChangeTimeDelegate: MutableState<Long>,
) : (FocusState) -> Unit {
  public override operator fun invoke(it: FocusState) {
    // Losing focus is ignored entirely.
    if (!it.hasFocus) return
    // Focus moved by code neither records the time nor plays a sound
    if (isProgrammaticFocusInProgress(this.programmaticFocusInProgressDelegate)) return

        // The stamp is wall-clock time in milliseconds.
        setLastItemFocusChangeTime(this.lastItemFocusChangeTimeDelegate, System.currentTimeMillis())
        this.view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
  }
}
