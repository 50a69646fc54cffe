package com.amazon.sye;

/**
 * Only finalization frees the native config; there is no explicit delete method.
 */
public final class SyncConfig {
    public SyncConfig() {
        long ptr = syendk_WrapperJNI.new_SyncConfig();
        this.owned = true;
        this.nativePtr = ptr;
    }

    public transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void finalize() {
        // Same guard as delete elsewhere: free once, then zero the pointer.
        synchronized (this) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    syendk_WrapperJNI.delete_SyncConfig(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

}
