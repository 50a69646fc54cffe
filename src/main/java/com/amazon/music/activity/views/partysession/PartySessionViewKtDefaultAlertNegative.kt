package com.amazon.music.activity.views.partysession

import com.amazon.music.activity.views.detailv3.detailTrackListDefaultAction

/**
 * Zero-argument callback wrapper; a classId of 0 runs the party session default, any other value
 * the track list default.
 */
public class PartySessionViewKtDefaultAlertNegative(
  val classId: Int,
) : Function0<Any?> {
  // classId selects which of the two merged lambdas runs
  public override operator fun invoke(): Any? =
    when (this.classId) {
      // Only exactly 0 reaches this branch; every other classId falls through to the else branch.
      0 -> defaultOnAlertNegative()
      else -> detailTrackListDefaultAction()
    }
}
