/*
 * Wraps a native preferences record with three integer fields, accessed through JNI getters and
 * setters. Every constructor leaves the wrapper owning the record, and delete or finalize releases
 * it once.
 */
package com.amazon.sye;

public class VideoPreferences {
  public transient long nativePointer;
  /**
   * Defaults to true, so even the pointer-taking constructor adopts ownership.
   */
  public transient boolean ownsMemory = true;

  /**
   * Any pointer passed here is freed by delete or finalize unless ownsMemory is cleared first.
   */
  public VideoPreferences(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  /**
   * The zero check and cleared flag make repeated calls harmless.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        syendk_WrapperJNI.delete_VideoPreferences(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    delete();
  }

  public int getBsmvVariant() {
    return syendk_WrapperJNI.VideoPreferences_bsmvVariant_get(nativePointer, this);
  }

  public int getMaxBitrate() {
    return syendk_WrapperJNI.VideoPreferences_maxBitrate_get(nativePointer, this);
  }

  public int getMaxHeight() {
    return syendk_WrapperJNI.VideoPreferences_maxHeight_get(nativePointer, this);
  }

  public void setBsmvVariant(int value) {
    syendk_WrapperJNI.VideoPreferences_bsmvVariant_set(nativePointer, this, value);
  }

  public void setMaxBitrate(int value) {
    syendk_WrapperJNI.VideoPreferences_maxBitrate_set(nativePointer, this, value);
  }

  public void setMaxHeight(int value) {
    syendk_WrapperJNI.VideoPreferences_maxHeight_set(nativePointer, this, value);
  }

  public VideoPreferences() {
    // Delegates to the pointer constructor, so the freshly created native record is owned.
    this(syendk_WrapperJNI.new_VideoPreferences__SWIG_0());
  }

  public VideoPreferences(String fullOrRelativeFileName) {
    this(syendk_WrapperJNI.new_VideoPreferences__SWIG_1(fullOrRelativeFileName));
  }
}
