/*
 * Owns a native VideoCapabilities object that it creates in its constructor and frees in finalize.
 * Its setters and getter read and write that object's fields through syendk_WrapperJNI.
 */
package com.amazon.sye;

public final class VideoCapabilities {
  public transient boolean ownsNative;
  public transient long nativePtr;

  public VideoCapabilities() {
    long cPtr = syendk_WrapperJNI.new_VideoCapabilities__SWIG_0();
    // Owning from the start, so finalize deletes the native object.
    this.ownsNative = true;
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          syendk_WrapperJNI.delete_VideoCapabilities(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public void setCodecSupport(VectorSyeCoreVideoCodecSupport value) {
    // The vector is passed by its handle, with null sent as 0, together with the Java wrapper.
    syendk_WrapperJNI.VideoCapabilities_codecSupport_set(nativePtr, this, value == null ? 0 : value.nativePtr, value);
  }

  public void setVideoPathDelayMs(int value) {
    syendk_WrapperJNI.VideoCapabilities_videoPathDelayMs_set(nativePtr, this, value);
  }

  public int getVideoPathDelayMs() {
    return syendk_WrapperJNI.VideoCapabilities_videoPathDelayMs_get(nativePtr, this);
  }
}
