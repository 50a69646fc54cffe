/*
 * Holds a native track pointer it owns by default, and frees it once when finalized.
 */
package com.amazon.sye;

public final class VideoTrack {
  public transient long nativePointer;
  public transient boolean ownsMemory = true;

  public VideoTrack(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  @Override
  public final void finalize() {
    // Locked and zero-checked so that the native delete runs at most once.
    synchronized (this) {
      if (nativePointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          syendk_WrapperJNI.delete_VideoTrack(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }
}
