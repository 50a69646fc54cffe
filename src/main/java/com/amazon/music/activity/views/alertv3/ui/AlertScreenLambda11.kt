/*
 * Returns a value on demand from one captured argument. classId 0 runs the alert-screen body, 1
 * reads an animation setting from a coroutine scope, and any other classId runs the splash-screen
 * body.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.animation.core.durationScale

import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.dmsplashv2.SplashViewModel
import com.amazon.music.activity.views.dmsplashv2.ui.splashScreenLambda11Case2

import kotlinx.coroutines.CoroutineScope

// Shared lambda; classId selects which body runs.
class AlertScreenLambda11(arg0: Any, val classId: Int) : () -> Any? {
  val arg0 = arg0

  override fun invoke(): Any? = when (classId) {
    0 -> alertScreenLambda11Case0(arg0 as AlertViewModel)
    // Yields the motion duration scale of the scope's context as a Float, which is why invoke
    // returns Any? rather than Unit.
    1 -> (arg0 as CoroutineScope).coroutineContext.durationScale
    else -> splashScreenLambda11Case2(arg0 as SplashViewModel)
  }
}
