/*
 * Holds nine per-font-style ratio values in a native object that this wrapper creates and owns;
 * each setter writes and each getter reads a native field by passing nativePtr and this to the JNI
 * layer. Finalize frees the native object once, then zeroes the pointer.
 */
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
        // Owns the new native object, so finalize will delete it.
        nativePtr = syendk_WrapperJNI.new_DTVCCFontRatios__SWIG_0();
        owned = true;
    }

	/**
	 * There is no explicit delete, so the native memory is released only when the garbage
	 * collector finalizes this wrapper.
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

  /**
   * No range check happens in Java, so zero, negative or NaN values reach the native field
   * unchanged.
   */
  public void setDefaultRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_defaultRatio_set(nativePtr, this, value);
  }

  /**
   * Reads the native field on every call rather than caching it.
   */
  public double getDefaultRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_defaultRatio_get(nativePtr, this);
  }

  /**
   * The pairs below follow the same pattern as defaultRatio: an unchecked native write and a fresh
   * native read.
   */
  public void setProportionalRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_proportionalRatio_set(nativePtr, this, value);
  }

  public double getProportionalRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_proportionalRatio_get(nativePtr, this);
  }

  public void setProportionalSerifsRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_proportionalSerifsRatio_set(nativePtr, this, value);
  }

  public double getProportionalSerifsRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_proportionalSerifsRatio_get(nativePtr, this);
  }

  public void setMonospacedRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_monospacedRatio_set(nativePtr, this, value);
  }

  public double getMonospacedRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_monospacedRatio_get(nativePtr, this);
  }

  public void setMonospacedSerifsRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_monospacedSerifsRatio_set(nativePtr, this, value);
  }

  public double getMonospacedSerifsRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_monospacedSerifsRatio_get(nativePtr, this);
  }

  public void setCasualRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_casualRatio_set(nativePtr, this, value);
  }

  public double getCasualRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_casualRatio_get(nativePtr, this);
  }

  public void setCursiveRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_cursiveRatio_set(nativePtr, this, value);
  }

  public double getCursiveRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_cursiveRatio_get(nativePtr, this);
  }

  public void setSmallCapsRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_smallCapsRatio_set(nativePtr, this, value);
  }

  public double getSmallCapsRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_smallCapsRatio_get(nativePtr, this);
  }

  public void setCustomFontRatio(double value) {
    syendk_WrapperJNI.DTVCCFontRatios_customFontRatio_set(nativePtr, this, value);
  }

  public double getCustomFontRatio() {
    return syendk_WrapperJNI.DTVCCFontRatios_customFontRatio_get(nativePtr, this);
  }
}
