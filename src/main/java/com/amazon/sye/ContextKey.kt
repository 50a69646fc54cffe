/*
 * Key of a device id plus a weakly held Context; keys are equal when both ids and current
 * referents are equal.
 */
package com.amazon.sye

import android.content.Context
import java.lang.ref.WeakReference
import java.util.Objects

class ContextKey(val deviceId: String, val applicationContext: WeakReference<Context>) {

  override fun equals(other: Any?) =
    other is ContextKey &&
      deviceId == other.deviceId &&
      applicationContext.get() == other.applicationContext.get()

  override fun hashCode() = Objects.hash(deviceId, applicationContext.get())
}
