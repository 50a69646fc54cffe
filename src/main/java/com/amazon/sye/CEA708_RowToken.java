package com.amazon.sye;

/**
 * Basic data representation for a row of CEA 708 captions
 */
public final class CEA708_RowToken {
	
	// transient allows the serialization services to ignore these fields
	public transient boolean owned;
	public transient long nativePtr;
	
	/**
	 * With owned false, finalize leaves the native row token alive and only clears the pointer.
	 */
	public CEA708_RowToken(long nativePtr, boolean owned) {
		this.owned = owned;
		this.nativePtr = nativePtr;
	}

	@Override
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_CEA708_RowToken(nativePtr);
			}
			nativePtr = 0;
		}
	}

}
