/*
 * Holds a string and an Int as a composable callback. Both branches take the same four arguments:
 * classId 0 draws the alert body, and any other classId draws the voice-search hint.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.runtime.Composer

import com.amazon.music.activity.views.search.ui.voiceSearchHintLambda8Case1

// Shared composable lambda; classId selects which body runs.
class AlertScreenLambda8(arg0: String, arg1: Int, val classId: Int) : (Composer, Int) ->
    Unit {
  val arg0 = arg0

  val arg1 = arg1

  override fun invoke(p1: Composer, p2: Int): Unit = when (classId) {
    0 -> alertScreenLambda8Case0(arg0, arg1, p1, p2)
    else -> voiceSearchHintLambda8Case1(arg0, arg1, p1, p2)
  }
}
