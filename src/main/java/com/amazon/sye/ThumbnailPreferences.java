/*
 * Wraps a native handle supplied by the caller and owns it by default. finalize frees it once and
 * then zeroes the handle, and no other member uses that handle.
 */
package com.amazon.sye;

public final class ThumbnailPreferences {
    public transient boolean owned = true;
    public transient long nativePtr;

    public ThumbnailPreferences(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    syendk_WrapperJNI.delete_ThumbnailPreferences(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }
}
