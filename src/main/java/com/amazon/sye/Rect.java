package com.amazon.sye;

/**
 * Holds a native pointer but never frees it; finalize only clears the field.
 */
public final class Rect {
    public transient long nativePtr;

    public Rect(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        synchronized(this) {
            if (nativePtr != 0) {
                nativePtr = 0;
            }
        }
    }

}
