/*
 * Read-only wrapper over a native video sample record. It exposes codec, timing, size, flag and
 * data-length fields through JNI getters, and converts the codec integer to a VideoCodec constant.
 * The pointer constructor makes the wrapper own the record, and the synchronized finalizer frees
 * it once.
 */
package com.amazon.sye;

public final class VideoSample {
  public transient long nativePointer;
  /**
   * True by default, so a pointer handed to the constructor will be deleted when this object is
   * finalized.
   */
  public transient boolean ownsMemory = true;

  public VideoSample(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      // The guard makes finalization idempotent; the pointer is zeroed even when the memory was
      // not owned.
      if (nativePointer != 0) {
        if (ownsMemory) {
          // Ownership is dropped before the native delete, so a second pass cannot free the record
          // again.
          ownsMemory = false;
          syendk_WrapperJNI.delete_VideoSample(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  /**
   * Field getters; each reads the native sample's field on every call.
   */
  public VideoCodec getCodec() {
    // An integer that matches no VideoCodec constant makes this getter throw
    // IllegalArgumentException.
    return VideoCodec.swigToEnum(syendk_WrapperJNI.VideoSample_codec_get(nativePointer, this));
  }

  public String getCodecMime() {
    return syendk_WrapperJNI.VideoSample_codecMime_get(nativePointer, this);
  }

  public boolean getDecodeOnly() {
    return syendk_WrapperJNI.VideoSample_decodeOnly_get(nativePointer, this);
  }

  public boolean getDiscontinuity() {
    return syendk_WrapperJNI.VideoSample_discontinuity_get(nativePointer, this);
  }

  public boolean getDisplayImmediately() {
    return syendk_WrapperJNI.VideoSample_displayImmediately_get(nativePointer, this);
  }

  public int getDoviLevel() {
    return syendk_WrapperJNI.VideoSample_doviLevel_get(nativePointer, this);
  }

  public int getDoviProfile() {
    return syendk_WrapperJNI.VideoSample_doviProfile_get(nativePointer, this);
  }

  public long getDts() {
    return syendk_WrapperJNI.VideoSample_dts_get(nativePointer, this);
  }

  public int getFramerateDen() {
    return syendk_WrapperJNI.VideoSample_framerateDen_get(nativePointer, this);
  }

  public int getFramerateNum() {
    return syendk_WrapperJNI.VideoSample_framerateNum_get(nativePointer, this);
  }

  public int getHeight() {
    return syendk_WrapperJNI.VideoSample_height_get(nativePointer, this);
  }

  public boolean getIdr() {
    return syendk_WrapperJNI.VideoSample_idr_get(nativePointer, this);
  }

  public boolean getIsEncrypted() {
    return syendk_WrapperJNI.VideoSample_isEncrypted_get(nativePointer, this);
  }

  public long getLocalTimeMicros() {
    return syendk_WrapperJNI.VideoSample_localTimeMicros_get(nativePointer, this);
  }

  public String getOrigin() {
    return syendk_WrapperJNI.VideoSample_origin_get(nativePointer, this);
  }

  public long getPts() {
    return syendk_WrapperJNI.VideoSample_pts_get(nativePointer, this);
  }

  public int getTimescale() {
    return syendk_WrapperJNI.VideoSample_timescale_get(nativePointer, this);
  }

  public int getWidth() {
    return syendk_WrapperJNI.VideoSample_width_get(nativePointer, this);
  }

  /**
   * Returned as a long, unlike the int fields above.
   */
  public long getDataLength() {
    return syendk_WrapperJNI.VideoSample_getDataLength(nativePointer, this);
  }

  /**
   * A constant that is always true.
   */
  public static final boolean $assertionsOff = true;
}
