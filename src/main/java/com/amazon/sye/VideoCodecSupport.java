/*
 * Wraps a native codec-support record held by pointer. Each getter reads one field through a JNI
 * call, and the level and profile integers are mapped to their enum constants. The finalizer frees
 * the native record only when this wrapper owns it.
 */
package com.amazon.sye;

public final class VideoCodecSupport {
  /**
   * Native address of the record; 0 once released.
   */
  public transient long nativePointer;
  /**
   * True when this wrapper is responsible for freeing the native record.
   */
  public transient boolean ownsMemory;

  public VideoCodecSupport(long swigCPtr, boolean swigCMemOwn) {
    ownsMemory = swigCMemOwn;
    nativePointer = swigCPtr;
  }

  public final CodecLevel getLevel() {
    int value = syendk_WrapperJNI.VideoCodecSupport_level_get(nativePointer, this);
    CodecLevel[] levels = CodecLevel.class.getEnumConstants();
    // Fast path: the integer is tried as an index into the constants and accepted only when that
    // constant's value equals it.
    if (value < levels.length && value >= 0 && levels[value].value == value)
      return levels[value];
    // Falls back to a scan when values do not line up with positions.
    for (CodecLevel level : levels)
      if (level.value == value)
        return level;
    // A value that no CodecLevel carries raises IllegalArgumentException.
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", CodecLevel.class, " with value ", value));
  }

  public final VideoCodec getCodec() {
    return VideoCodec.swigToEnum(syendk_WrapperJNI.VideoCodecSupport_codec_get(nativePointer, this));
  }

  public final CodecProfile getProfile() {
    int value = syendk_WrapperJNI.VideoCodecSupport_profile_get(nativePointer, this);
    CodecProfile[] profiles = CodecProfile.class.getEnumConstants();
    // The same index-then-scan lookup as getLevel, applied to CodecProfile.
    if (value < profiles.length && value >= 0 && profiles[value].value == value)
      return profiles[value];
    for (CodecProfile profile : profiles)
      if (profile.value == value)
        return profile;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", CodecProfile.class, " with value ", value));
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      // The zero check makes a repeat call a no-op.
      if (nativePointer != 0) {
        if (ownsMemory) {
          // The flag is cleared before the native delete, so the record cannot be freed twice.
          ownsMemory = false;
          syendk_WrapperJNI.delete_VideoCodecSupport(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  public VideoCodecSupport() {
    // A record created here is owned, so finalize will free it.
    this(syendk_WrapperJNI.new_VideoCodecSupport__SWIG_0(), true);
  }
}
