/*
 * Tears down the players registered for an Activity when that Activity is destroyed, and ignores
 * every other lifecycle callback. The players come from the context's SyePlayerRegistry, and this
 * code locks the same monitor that registerPlayer holds.
 */
package com.amazon.sye

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.amazon.sye.player.ISyePlayer
import app.log.CallerTagLogger
import java.util.Collections

class ActivityLifecycleTracker(val context: SyeContext) : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityDestroyed(activity: Activity) {
    CallerTagLogger.logVerbose("onActivityDestroyed ${activity.javaClass.simpleName}")
    val registry = context.syePlayerAssociation
    // Snapshot the players under the registry lock, then tear them down outside of it.
    synchronized(registry) {
      // An Activity with no entry yields an empty list, so destroying it tears nothing down.
      Collections.unmodifiableCollection(
        registry.activityPlayers[activity] as Collection<ISyePlayer>? ?: emptyList()
      )
    }.forEach { it.teardown() }
  }

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}
}
