/*
 * Wraps a native DRM key pointer, deleting it on finalization only if the ownsNative flag passed
 * to the constructor was true, then zeroing the pointer.
 */
package com.amazon.sye;

public final class SyeDrmKey {
    public transient long nativePtr;
    public transient boolean ownsNative;

    public SyeDrmKey(long nativePtr, boolean ownsNative) {
        this.ownsNative = ownsNative;
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        synchronized(this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    syendk_WrapperJNI.delete_SyeDrmKey(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
