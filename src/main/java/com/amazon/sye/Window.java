package com.amazon.sye;

public final class Window {
  public transient long nativePointer;
  public transient boolean ownsMemory;

  public Window(long swigCPtr, boolean swigCMemOwn) {
    ownsMemory = swigCMemOwn;
    nativePointer = swigCPtr;
  }

  public final Rect getArea() {
    long cPtr = syendk_WrapperJNI.Window_area_get(nativePointer, this);
    // A zero pointer maps to null, so callers must handle a missing area.
    return (cPtr == 0) ? null : new Rect(cPtr);
  }

  public final Justification getJustification() {
    int value = syendk_WrapperJNI.Window_justification_get(nativePointer, this);
    Justification[] justifications = Justification.class.getEnumConstants();
    // The value indexes the array directly only when positions match values; otherwise the loop
    // scans.
    if (value < justifications.length && value >= 0 && justifications[value].swigValue == value)
      return justifications[value];
    for (Justification justification : justifications)
      if (justification.swigValue == value)
        return justification;
    // Thrown when native code returns a value outside the constants' values.
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", Justification.class, " with value ", value));
  }

  @Override
  public final void finalize() {
    // Only an owning window frees native memory; a borrowed one just drops its pointer.
    synchronized (this) {
      if (nativePointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          syendk_WrapperJNI.delete_Window(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }
}
