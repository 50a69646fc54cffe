package com.amazon.avod.playbackclient.hintFeature

import android.content.Context
import androidx.core.util.Consumer

/** Requests hint values and delivers them through a callback. */
interface HintDataRetrieverInterface {
  /**
   * The callback receives each hint value as a string.
   */
  fun requestHints(context: Context, hintValueCallback: Consumer<String>)
}
