package com.amazon.sye;

/**
 * Contains display state information shared across Closed Caption channels
 */
public final class CCDisplay {
	
	// transient allows the serialization services to ignore these fields
	public transient boolean owned = true;
	public transient long nativePtr;
	
	public CCDisplay(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	/** The caption windows of this display. */
	@SuppressWarnings("unchecked")
	public final java.util.List<Window> getWindows() {
		return (java.util.List<Window>) (java.util.List<?>) new VectorCEA708Window(syendk_WrapperJNI.CCDisplay_windows_get(nativePtr, this));
	}

	public final int getBaseResolutionWidth() {
		return syendk_WrapperJNI.CCDisplay_baseResolutionWidth_get(nativePtr, this);
	}

	public final int getBaseResolutionHeight() {
		return syendk_WrapperJNI.CCDisplay_baseResolutionHeight_get(nativePtr, this);
	}

	/** The local time at which the display is due, in microseconds. */
	public final long getLocalDisplayTime() {
		return syendk_WrapperJNI.CCDisplay_localDisplayTime_get(nativePtr, this);
	}

	/** Whether this display clears the captions rather than showing text. */
	public final boolean IsClearDisplay() {
		return syendk_WrapperJNI.CCDisplay_IsClearDisplay(nativePtr, this);
	}

	/**
	 * Frees the native display only while owned. Zeroing the pointer turns a second call into a
	 * no-op.
	 */
	@Override
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_CCDisplay(nativePtr);
			}
			nativePtr = 0;
		}
	}

}
