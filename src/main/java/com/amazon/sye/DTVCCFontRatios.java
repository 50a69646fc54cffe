package com.amazon.sye;

/**
 * Set of aspect ratios for the standard font styles of DTVCC Floating styles
 */
public final class DTVCCFontRatios {
	
	public transient boolean owned;
	public transient long nativePtr;
	

	/**
	 * Constructor: Sets aspect ratio values to defaults
	 */
    public DTVCCFontRatios() {
        nativePtr = syendk_WrapperJNI.new_DTVCCFontRatios__SWIG_0();
        owned = true;
    }

	/**
	 * Frees the native ratios only when owned, then zeroes the pointer so a repeated call cannot
	 * delete twice.
	 */
	@Override
	public final synchronized void finalize() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_DTVCCFontRatios(nativePtr);
			}
			nativePtr = 0;
		}
	}

}
