package com.amazon.sye;

/**
 * Helper class to convey the decoder capabilities of the platform
 */
public final class AudioCapabilities {
	
	public transient boolean owned;
	public transient long nativePtr;
	

	/**
	 * Constructor: default.
	 */
	public AudioCapabilities() {
		nativePtr = syendk_WrapperJNI.new_AudioCapabilities__SWIG_0();
		owned = true;
	}

	/**
	 * Frees the native object at most once: owned is cleared before the delete and the pointer is
	 * zeroed afterwards, so a second call does nothing.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioCapabilities(nativePtr);
			}
			nativePtr = 0;
		}
	}

}
