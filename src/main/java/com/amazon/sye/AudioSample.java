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

}
