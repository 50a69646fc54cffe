/*
 * Wraps a native codec-support object by pointer and ownership flag; the codec constructor creates
 * and owns one, the two-argument constructor adopts a pointer, and finalize frees it only if
 * owned.
 */
package com.amazon.sye;

/**
 * AudioCodec and all supported combinations of parameters.
 */
public final class AudioCodecSupport {
	
	public transient boolean owned;
	public transient long nativePtr;
	

	/**
	 * Create with just a codec specified.
	 */
	public AudioCodecSupport(AudioCodec codec) {
    this(syendk_WrapperJNI.new_AudioCodecSupport(codec.swigValue()), true);
  }

	public AudioCodecSupport(long nativePtr, boolean owned) {
		this.owned = owned;
		this.nativePtr = nativePtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final synchronized void finalize() {
		// Zeroing the pointer afterwards makes a repeat call do nothing.
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioCodecSupport(nativePtr);
			}
			nativePtr = 0;
		}
	}

}
