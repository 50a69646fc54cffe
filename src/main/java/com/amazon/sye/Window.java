/*
 * Wraps a native window record. Getters read each field through JNI: area comes back as a Rect or
 * null, justification through an index-then-scan lookup, style and opacity through swigToEnum,
 * colors as new wrapper objects, and rows as a list of token vectors. Each getter call makes a
 * fresh JNI read and, where it wraps, a new wrapper object. The finalizer frees the record only
 * when it is owned.
 */
package com.amazon.sye;

public final class Window {
  public transient long nativePointer;
  /**
   * Set from the constructor argument, so the caller decides whether finalize frees the native
   * record.
   */
  public transient boolean ownsMemory;

  public Window(long swigCPtr, boolean swigCMemOwn) {
    ownsMemory = swigCMemOwn;
    nativePointer = swigCPtr;
  }

  public final Rect getArea() {
    long cPtr = syendk_WrapperJNI.Window_area_get(nativePointer, this);
    // A zero native pointer means there is no area, so null is returned instead of wrapping
    // address 0.
    return (cPtr == 0) ? null : new Rect(cPtr);
  }

  public final Justification getJustification() {
    int value = syendk_WrapperJNI.Window_justification_get(nativePointer, this);
    Justification[] justifications = Justification.class.getEnumConstants();
    // Fast path: the value is tried as an index into the constants and used only if that
    // constant's code equals it, so 2 gives Center.
    if (value < justifications.length && value >= 0 && justifications[value].swigValue == value)
      return justifications[value];
    // Otherwise every constant is scanned for a matching code.
    for (Justification justification : justifications)
      if (justification.swigValue == value)
        return justification;
    // A code outside 0 to 3 that matches no constant raises IllegalArgumentException.
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", Justification.class, " with value ", value));
  }

  public final int getCh() {
    return syendk_WrapperJNI.Window_ch_get(nativePointer, this);
  }

  public final int getCw() {
    return syendk_WrapperJNI.Window_cw_get(nativePointer, this);
  }

  public final int getFontHeight() {
    return syendk_WrapperJNI.Window_fontHeight_get(nativePointer, this);
  }

  public final EdgeStyle getBorderStyle() {
    return EdgeStyle.swigToEnum(syendk_WrapperJNI.Window_borderStyle_get(nativePointer, this));
  }

  public final CEA708_Color getBorderColor() {
    // A new color wrapper is built around the returned value on each call.
    return new CEA708_Color(syendk_WrapperJNI.Window_borderColor_get(nativePointer, this));
  }

  public final Opacity getFillOpacity() {
    return Opacity.swigToEnum(syendk_WrapperJNI.Window_fillOpacity_get(nativePointer, this));
  }

  public final CEA708_Color getFillColor() {
    return new CEA708_Color(syendk_WrapperJNI.Window_fillColor_get(nativePointer, this));
  }

  /** The window's rows, each a list of its text tokens. */
  @SuppressWarnings("unchecked")
  public final java.util.List<VectorCEA708RowToken> getRows() {
    // The double cast through List<?> lets the wrapper be typed as a list of row vectors; the
    // unchecked warning is suppressed above, and a ClassCastException would occur here if the
    // wrapper were not a List.
    return (java.util.List<VectorCEA708RowToken>) (java.util.List<?>) new VectorVectorCEA708RowToken(syendk_WrapperJNI.Window_rows_get(nativePointer, this));
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      // The zero check makes repeated finalization a no-op.
      if (nativePointer != 0) {
        if (ownsMemory) {
          // The flag is cleared before deleting, so the native record is freed at most once.
          ownsMemory = false;
          syendk_WrapperJNI.delete_Window(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }
}
