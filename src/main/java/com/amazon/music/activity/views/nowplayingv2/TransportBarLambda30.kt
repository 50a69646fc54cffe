package com.amazon.music.activity.views.nowplayingv2

import com.amazon.music.activity.views.alertv4.OverlayAlertComposeView

/**
 * Runs one of three actions by kind. Zero uses the captured transport callbacks, one uses an
 * overlay alert view, and any other kind passes a captured function to cardTextPinnedWidthAction.
 */
class TransportBarLambda30(private val captured: Any?, private val kind: Int) : () -> Any? {
   override operator fun invoke(): Any? {
      when (this.kind) {
         0 -> return transportBarCallbackAction(this.captured as NowPlayingCallbacks)
         1 -> return overlayAlertAction(this.captured as OverlayAlertComposeView)
         else -> return cardTextPinnedWidthAction(this.captured as () -> Any?)
      }
   }
}
