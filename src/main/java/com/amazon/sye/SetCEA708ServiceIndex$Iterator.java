/*
 * Holds a pointer to a native set iterator and deletes it on finalization as long as it is still
 * owned.
 */
package com.amazon.sye;

public final class SetCEA708ServiceIndex$Iterator {
    public transient long nativePtr;
    /**
     * Owned from the start, so any nonzero pointer given to the constructor is freed when this
     * wrapper is finalized.
     */
    public transient boolean ownsNative = true;

    public SetCEA708ServiceIndex$Iterator(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        synchronized(this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    syendk_WrapperJNI.delete_SetCEA708ServiceIndex_Iterator(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
