/*
 * Wraps a native RGB color with opacity and a ScriptLanguage format, built from components, a
 * packed ARGB int, defaults or the Black and White factories. Getters and setters forward to
 * native fields, and delete, also run by finalize, frees the native color once if owned.
 */
package com.amazon.sye;

/**
 * Generic declaration of color with templetized representation
 */
public class ColorRGB {
	// transient allows the serialization services to ignore these fields
	public transient boolean owned = true;
	public transient long nativePtr;
	
	/**
	 * The field initializer already sets owned, so adopting a pointer here makes this wrapper free
	 * it.
	 */
	public ColorRGB(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	public ColorRGB() {
		nativePtr = syendk_WrapperJNI.new_ColorRGB__SWIG_0();
		owned = true;
	}

	public ColorRGB(int red, int green, int blue) {
		nativePtr = syendk_WrapperJNI.new_ColorRGB__SWIG_1(red, green, blue);
		owned = true;
	}

	public ColorRGB(int argb) {
		nativePtr = syendk_WrapperJNI.new_ColorRGB__SWIG_2(argb);
		owned = true;
	}

	/**
	 * Each call wraps the returned pointer in a wrapper that owns it and will delete it.
	 */
	public static ColorRGB Black() {
		return new ColorRGB(syendk_WrapperJNI.ColorRGB_Black());
	}

	public static ColorRGB White() {
		return new ColorRGB(syendk_WrapperJNI.ColorRGB_White());
	}

	public double GetAlpha() {
		return syendk_WrapperJNI.ColorRGB_GetAlpha(nativePtr, this);
	}

	public int ToARGB() {
		return syendk_WrapperJNI.ColorRGB_ToARGB(nativePtr, this);
	}

	public String ToCSS3() {
		return syendk_WrapperJNI.ColorRGB_ToCSS3(nativePtr, this);
	}

	/**
	 * Synchronized and idempotent: the pointer is zeroed after the first call, so later calls,
	 * including the one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_ColorRGB(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void finalize() {
		delete();
	}

	public int getBlue() {
		return syendk_WrapperJNI.ColorRGB_blue_get(nativePtr, this);
	}

	public ScriptLanguage getFormat() { return ScriptLanguage.fromInt(syendk_WrapperJNI.ColorRGB_format_get(nativePtr, this)); }

	public int getGreen() { return syendk_WrapperJNI.ColorRGB_green_get(nativePtr, this); }

	public Opacity getOpacity() { return Opacity.swigToEnum(syendk_WrapperJNI.ColorRGB_opacity_get(nativePtr, this)); }

	public int getRed() { return syendk_WrapperJNI.ColorRGB_red_get(nativePtr, this); }

	public void setBlue(int blue) {
		syendk_WrapperJNI.ColorRGB_blue_set(nativePtr, this, blue);
	}

	/**
	 * Passes the enum's code field; a null format throws NullPointerException.
	 */
	public void setFormat(ScriptLanguage format) {
		syendk_WrapperJNI.ColorRGB_format_set(nativePtr, this, format.code);
	}

	public void setGreen(int green) {
		syendk_WrapperJNI.ColorRGB_green_set(nativePtr, this, green);
	}

	public void setOpacity(Opacity opacity) {
		syendk_WrapperJNI.ColorRGB_opacity_set(nativePtr, this, opacity.swigValue());
	}

	public void setRed(int red) {
		syendk_WrapperJNI.ColorRGB_red_set(nativePtr, this, red);
	}

}
