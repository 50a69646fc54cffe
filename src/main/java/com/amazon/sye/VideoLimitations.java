/*
 * Wraps a native limits record holding a maximum bitrate and height. Getters and setters go
 * straight to the native fields through JNI. delete frees the record once when owned, and finalize
 * calls delete.
 */
package com.amazon.sye;

public class VideoLimitations {
  public transient long nativePointer;
  public transient boolean ownsMemory;

  /**
   * Synchronized and guarded by the zero check, so later calls, including the one from finalize,
   * do nothing.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        syendk_WrapperJNI.delete_VideoLimitations(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    delete();
  }

  /**
   * Each call reads the native field again, so nothing is cached on the Java side.
   */
  public int getMaxBitrate() {
    return syendk_WrapperJNI.VideoLimitations_maxBitrate_get(nativePointer, this);
  }

  public int getMaxHeight() {
    return syendk_WrapperJNI.VideoLimitations_maxHeight_get(nativePointer, this);
  }

  public void setMaxBitrate(int value) {
    syendk_WrapperJNI.VideoLimitations_maxBitrate_set(nativePointer, this, value);
  }

  public void setMaxHeight(int value) {
    syendk_WrapperJNI.VideoLimitations_maxHeight_set(nativePointer, this, value);
  }

  public VideoLimitations() {
    // Both constructors mark the new native record as owned, so delete or finalize will free it.
    long swigCPtr = syendk_WrapperJNI.new_VideoLimitations__SWIG_0();
    ownsMemory = true;
    nativePointer = swigCPtr;
  }

  /**
   * The file name goes unchanged to the native constructor.
   */
  public VideoLimitations(String fullOrRelativeFileName) {
    long swigCPtr = syendk_WrapperJNI.new_VideoLimitations__SWIG_1(fullOrRelativeFileName);
    ownsMemory = true;
    nativePointer = swigCPtr;
  }
}
