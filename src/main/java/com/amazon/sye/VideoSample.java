package com.amazon.sye;

public final class VideoSample {
  public transient long nativePointer;
  /**
   * Owning by default means finalization frees the native sample.
   */
  public transient boolean ownsMemory = true;

  public VideoSample(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          syendk_WrapperJNI.delete_VideoSample(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  /**
   * Constant true; nothing here reads it.
   */
  public static final boolean $assertionsOff = true;
}
