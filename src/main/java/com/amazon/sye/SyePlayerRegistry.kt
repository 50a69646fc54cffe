package com.amazon.sye

import android.app.Activity
import player.SyePlayerImpl
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class SyePlayerRegistry {
  /**
   * Values are stored as Any and cast on read; registerPlayer always stores a
   * CopyOnWriteArrayList.
   */
  val activityPlayers = WeakHashMap<Activity, Any /* List<SyePlayerImpl> */>()

  /**
   * Registers the given SyePlayer instance with the Activity on which it was created.
   *
   * We use a WeakHashMap so that Activity and player entries are garbage collected as expected.
   */
  @Synchronized
  fun registerPlayer(activity: Activity, syePlayer: SyePlayerImpl) {
    // A value of any other type makes the safe cast yield null, and it is replaced by a new list.
    var players = activityPlayers[activity] as? CopyOnWriteArrayList<SyePlayerImpl>
    if (players == null) {
      players = CopyOnWriteArrayList()
      activityPlayers[activity] = players
    }

    // The same player added twice appears twice, so it would be torn down twice.
    players.add(syePlayer)
  }
}
