package com.amazon.sye;

/**
 * CEA708 color as a rgba color with opacity
 */
public final class CEA708_Color {
	
	// transient allows the serialization services to ignore these fields
	public transient long nativePtr;
	
	public CEA708_Color(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	public final ColorRGB ConvertToRGB() {
		return new ColorRGB(syendk_WrapperJNI.CEA708_Color_ConvertToRGB(nativePtr, this));
	}

	/**
	 * No native delete is issued here, so the native color is never freed by this wrapper;
	 * finalize only clears the pointer.
	 */
	@Override
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			nativePtr = 0;
		}
	}

}
