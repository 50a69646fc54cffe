package com.amazon.sye;

/**
 * Wrapper for a native audio sample.
 */
public final class AudioSample {
	
	public transient boolean owned = true;
	public transient long nativePtr;
	
	public AudioSample(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	/**
	 * Owned by default, so finalization frees the native sample exactly once.
	 */
	@Override
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioSample(nativePtr);
			}
			nativePtr = 0;
		}
	}

  /**
   * Field getters; each reads the native sample's field on every call.
   */
  /** Whether the sample's codec is one the player can play: AAC or E-AC-3. */
  public boolean isValidCodec() {
    AudioCodec codec = getCodec();
    return codec == AudioCodec.kAAC || codec == AudioCodec.kEC3;
  }

  public AudioCodec getCodec() {
    return AudioCodec.swigToEnum(syendk_WrapperJNI.AudioSample_codec_get(nativePtr, this));
  }

  public boolean getDiscontinuity() {
    return syendk_WrapperJNI.AudioSample_discontinuity_get(nativePtr, this);
  }

  public long getLocalTimeMicros() {
    return syendk_WrapperJNI.AudioSample_localTimeMicros_get(nativePtr, this);
  }

  public int getNumChannels() {
    return syendk_WrapperJNI.AudioSample_numChannels_get(nativePtr, this);
  }

  public int getSamplerate() {
    return syendk_WrapperJNI.AudioSample_samplerate_get(nativePtr, this);
  }

  public long getDuration() {
    return syendk_WrapperJNI.AudioSample_duration_get(nativePtr, this);
  }

  public long getDataLength() {
    return syendk_WrapperJNI.AudioSample_getDataLength(nativePtr, this);
  }
}
