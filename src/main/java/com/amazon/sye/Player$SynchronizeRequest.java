/*
 * Wraps a native synchronize-request object whose abstract synchronize receives a millisecond
 * delta. The constructor creates the native object, takes ownership and connects this instance as
 * its director. finalize frees the native object at most once while owned.
 */
package com.amazon.sye;

public abstract class Player$SynchronizeRequest {
  public transient long swigCPtr;
  public transient boolean owned;

  @SuppressWarnings("deprecation")
  public final void finalize() {
    synchronized (this) {
      if (swigCPtr != 0) {
        if (owned) {
          owned = false;
          syendk_WrapperJNI.delete_Player_SynchronizeRequest(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public abstract void synchronize(long deltaMillis);

  public Player$SynchronizeRequest() {
    long cPtr = syendk_WrapperJNI.new_Player_SynchronizeRequest();
    owned = true;
    swigCPtr = cPtr;
    syendk_WrapperJNI.Player_SynchronizeRequest_director_connect(this, swigCPtr, true, false);
  }

}
