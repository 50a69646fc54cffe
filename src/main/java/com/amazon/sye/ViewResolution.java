/*
 * Owns a native resolution record, created either from a pointer or from height and width, and
 * frees it once in finalize.
 */
package com.amazon.sye;

public final class ViewResolution {
  public transient long nativePointer;
  public transient boolean ownsMemory = true;

  public ViewResolution(long swigCPtr) {
    nativePointer = swigCPtr;
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          syendk_WrapperJNI.delete_ViewResolution(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  public ViewResolution(int height, int width) {
    // Height is passed before width, matching the parameter order.
    this(syendk_WrapperJNI.new_ViewResolution__SWIG_1(height, width));
  }
}
