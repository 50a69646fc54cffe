/*
 * Wraps a native stream-info object and reads its bitrate, frame rate parts, dimensions and codec
 * through JNI calls. delete frees the object once when owned, and finalize delegates to it.
 */
package com.amazon.sye;

public class VideoStreamInfo {
  public transient long nativePointer;
  /**
   * The pointer constructor inherits this true default, so it takes ownership.
   */
  public transient boolean ownsMemory = true;

  public VideoStreamInfo(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  public int GetBitrate() {
    return syendk_WrapperJNI.VideoStreamInfo_GetBitrate(nativePointer, this);
  }

  public int GetFramerateDen() {
    return syendk_WrapperJNI.VideoStreamInfo_GetFramerateDen(nativePointer, this);
  }

  public int GetFramerateNum() {
    return syendk_WrapperJNI.VideoStreamInfo_GetFramerateNum(nativePointer, this);
  }

  public int GetHeight() {
    return syendk_WrapperJNI.VideoStreamInfo_GetHeight(nativePointer, this);
  }

  /**
   * The codec integer is mapped through VideoCodec.swigToEnum, which throws for unknown codes.
   */
  public VideoCodec GetVideoCodec() {
    return VideoCodec.swigToEnum(syendk_WrapperJNI.VideoStreamInfo_GetVideoCodec(nativePointer, this));
  }

  public int GetWidth() {
    return syendk_WrapperJNI.VideoStreamInfo_GetWidth(nativePointer, this);
  }

  /**
   * Calling delete explicitly and then finalizing is safe: the second call sees a zero pointer and
   * returns.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        syendk_WrapperJNI.delete_VideoStreamInfo(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public final void finalize() {
    delete();
  }
}
