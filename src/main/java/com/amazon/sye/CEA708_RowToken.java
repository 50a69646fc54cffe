/*
 * Gives read access to a native CEA-708 caption row token: its substring, two integer positions,
 * three colors, background opacity, font and edge styles, underline and italics. Each getter reads
 * the native field anew, and finalize frees the native token only when this wrapper owns it.
 */
package com.amazon.sye;

/**
 * Basic data representation for a row of CEA 708 captions
 */
public final class CEA708_RowToken {
	
	// transient allows the serialization services to ignore these fields
	public transient boolean owned;
	public transient long nativePtr;
	
	/**
	 * The caller decides ownership; with owned false, finalize only clears the pointer and leaves
	 * the native token alive.
	 */
	public CEA708_RowToken(long nativePtr, boolean owned) {
		this.owned = owned;
		this.nativePtr = nativePtr;
	}

	public final String getRowSubString() {
		return syendk_WrapperJNI.CEA708_RowToken_rowSubString_get(nativePtr, this);
	}

	public final int getPos() {
		return syendk_WrapperJNI.CEA708_RowToken_pos_get(nativePtr, this);
	}

	public final int getEnd() {
		return syendk_WrapperJNI.CEA708_RowToken_end_get(nativePtr, this);
	}

	/**
	 * The returned CEA708_Color never frees its pointer, since its finalize only zeroes it.
	 */
	public final CEA708_Color getTextColor() {
		return new CEA708_Color(syendk_WrapperJNI.CEA708_RowToken_textColor_get(nativePtr, this));
	}

	public final CEA708_Color getBgColor() {
		return new CEA708_Color(syendk_WrapperJNI.CEA708_RowToken_bgColor_get(nativePtr, this));
	}

	public final CEA708_Color getTextEdgeColor() {
		return new CEA708_Color(syendk_WrapperJNI.CEA708_RowToken_textEdgeColor_get(nativePtr, this));
	}

	/**
	 * A code with no matching constant makes swigToEnum throw IllegalArgumentException.
	 */
	public final Opacity getBgOpacity() {
		return Opacity.swigToEnum(syendk_WrapperJNI.CEA708_RowToken_bgOpacity_get(nativePtr, this));
	}

	public final FontStyle getFontStyle() {
		return FontStyle.swigToEnum(syendk_WrapperJNI.CEA708_RowToken_fontStyle_get(nativePtr, this));
	}

	public final EdgeStyle getTextEdgeStyle() {
		return EdgeStyle.swigToEnum(syendk_WrapperJNI.CEA708_RowToken_textEdgeStyle_get(nativePtr, this));
	}

	public final boolean getTextUnderline() {
		return syendk_WrapperJNI.CEA708_RowToken_textUnderline_get(nativePtr, this);
	}

	public final boolean getTextItalics() {
		return syendk_WrapperJNI.CEA708_RowToken_textItalics_get(nativePtr, this);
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
