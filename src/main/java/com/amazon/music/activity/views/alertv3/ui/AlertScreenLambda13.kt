/*
 * Defers a no-argument call. classId 0 runs the alert-screen body on a captured view model, and
 * any other classId hands the captured value on as a callback.
 */
package com.amazon.music.activity.views.alertv3.ui

import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.dmsplashv2.ui.splashScreenLambda13Case1

// Shared lambda; classId selects which body runs.
class AlertScreenLambda13(arg0: Any, val classId: Int) : () -> Unit {
  val arg0 = arg0

  override fun invoke(): Unit = when (classId) {
    0 -> alertScreenLambda13Case0(arg0 as AlertViewModel)
    else -> splashScreenLambda13Case1(arg0 as () -> Unit)
  }
}
