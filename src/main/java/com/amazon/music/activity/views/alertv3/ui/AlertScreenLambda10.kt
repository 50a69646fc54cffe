/*
 * Defers a call on one captured view model: classId 0 runs the alert-screen body, and any other
 * classId runs the splash-screen body.
 */
package com.amazon.music.activity.views.alertv3.ui

import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.dmsplashv2.SplashViewModel
import com.amazon.music.activity.views.dmsplashv2.ui.splashScreenLambda10Case1

// Shared lambda; classId selects which body runs.
class AlertScreenLambda10(arg0: Any, val classId: Int) : () -> Unit {
  val arg0 = arg0

  override fun invoke(): Unit = when (classId) {
    // A view model of the wrong type fails this cast only when the lambda is invoked, not when it
    // is constructed.
    0 -> alertScreenLambda10Case0(arg0 as AlertViewModel)
    else -> splashScreenLambda10Case1(arg0 as SplashViewModel)
  }
}
