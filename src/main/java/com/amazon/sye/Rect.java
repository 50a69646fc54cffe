/*
 * Reads the x, y, width and height of a native rectangle through JNI getters, holding a raw
 * pointer that it never deletes.
 */
package com.amazon.sye;

public final class Rect {
    public transient long nativePtr;

    public Rect(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public final int getX() {
        return syendk_WrapperJNI.Rect_x_get(nativePtr, this);
    }

    public final int getY() {
        return syendk_WrapperJNI.Rect_y_get(nativePtr, this);
    }

    public final int getW() {
        return syendk_WrapperJNI.Rect_w_get(nativePtr, this);
    }

    public final int getH() {
        return syendk_WrapperJNI.Rect_h_get(nativePtr, this);
    }

    @Override
    public final void finalize() {
        // Finalization only zeroes the pointer under the lock and calls no native delete, as this
        // wrapper keeps no ownership flag.
        synchronized(this) {
            if (nativePtr != 0) {
                nativePtr = 0;
            }
        }
    }

}
