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
