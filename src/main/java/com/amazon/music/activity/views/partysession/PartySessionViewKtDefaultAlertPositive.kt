package com.amazon.music.activity.views.partysession

import com.amazon.music.activity.views.nowplayingv2.NowPlayingCallbacks

/**
 * Zero-argument callback wrapper; a classId of 0 runs the party session default, any other value
 * the now-playing default.
 */
public class PartySessionViewKtDefaultAlertPositive(
  val classId: Int,
) : Function0<Any?> {
  // classId selects which of the two merged lambdas runs
  public override operator fun invoke(): Any? =
    when (this.classId) {
      // Only exactly 0 reaches this branch; every other classId falls through to the else branch.
      0 -> defaultOnAlertPositive()
      else -> NowPlayingCallbacks.defaultCallback()
    }
}
