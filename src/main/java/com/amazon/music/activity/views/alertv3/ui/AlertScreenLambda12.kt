/*
 * Holds two captured objects and an Int as a composable callback. When it is called with a
 * Composer and an Int, classId 0 renders the alert body from UI state and view model, and any
 * other classId renders the splash headline with a text style.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

import com.amazon.music.activity.views.alertv3.AlertUiState
import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.dmsplashv2.SplashHeadline
import com.amazon.music.activity.views.dmsplashv2.ui.splashScreenLambda12Case1

// Shared composable lambda; classId selects which body runs.
class AlertScreenLambda12(
  arg0: Any,
  arg2: Int,
  arg1: Any,
  val classId: Int,
) : (Composer, Int) -> Unit {
  /**
   * The constructor lists arg2 before arg1, so positional callers pass the Int second and the view
   * model or text style third.
   */
  val arg0 = arg0
  val arg2 = arg2
  val arg1 = arg1

  /**
   * p1 and p2 are passed on unchanged after the three captured values.
   */
  override fun invoke(
    p1: Composer,
    p2: Int,
  ): Unit = when (classId) {
    0 -> alertScreenLambda12Case0(
        arg0 as AlertUiState,
        arg1 as AlertViewModel,
        arg2,
        p1,
        p2,
      )
    else -> splashScreenLambda12Case1(
        arg0 as SplashHeadline,
        arg1 as TextStyle,
        arg2,
        p1,
        p2,
      )
  }
}
