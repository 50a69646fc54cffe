/*
 * Builds a native player from a system, config, callback and view-resolution query, and exposes
 * poll to drive it. While this wrapper owns the native player, finalize frees it once.
 */
package com.amazon.sye;

import player.ViewResolutionQuery;

public final class Player {
  public transient long swigCPtr;
  public transient boolean owned;

  @SuppressWarnings("deprecation")
  public final void finalize() {
    synchronized (this) {
      if (swigCPtr != 0) {
        if (owned) {
          owned = false;
          syendk_WrapperJNI.delete_Player(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public Player(SyeSystem system, PlayerConfig config, PlayerCallback callback, ViewResolutionQuery viewResolutionQuery) {
    // A null system or config is passed as a zero pointer. callback and viewResolutionQuery are
    // dereferenced directly, so null there throws NullPointerException before the native call.
    long cPtr = syendk_WrapperJNI.new_Player((system == null) ? 0 : system.nativePtr, system, (config == null) ? 0 : config.swigCPtr, config, callback.swigCPtr, callback, viewResolutionQuery.nativePtr, viewResolutionQuery);
    owned = true;
    swigCPtr = cPtr;
  }

  /**
   * Runs the player's pending work and delivers its callbacks; returns the time to the next poll
   * in microseconds.
   */
  public long poll() {
    return syendk_WrapperJNI.Player_Poll(swigCPtr, this);
  }
}
