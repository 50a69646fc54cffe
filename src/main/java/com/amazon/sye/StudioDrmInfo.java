/*
 * Wraps a native DRM info pointer whose ownership the caller chooses at construction; finalization
 * deletes it only when owned, then zeroes the pointer.
 */
package com.amazon.sye;

public final class StudioDrmInfo {
    public transient long nativePtr;
    public transient boolean ownsNative;

    public StudioDrmInfo(long nativePtr, boolean ownsNative) {
        this.ownsNative = ownsNative;
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        synchronized(this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    syendk_WrapperJNI.delete_StudioDrmInfo(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
