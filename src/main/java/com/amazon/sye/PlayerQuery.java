/*
 * Java peer of a native PlayerQuery object that the constructor creates, owns and registers
 * through PlayerQuery_director_connect together with this instance.
 */
package com.amazon.sye;

public class PlayerQuery {
    public transient long nativePtr;
    public transient boolean ownsNative;

    public PlayerQuery() {
        long tmp = syendk_WrapperJNI.new_PlayerQuery();
        ownsNative = true;
        nativePtr = tmp;
        // Runs only after nativePtr is set, passing both the new pointer and this object to the
        // native side.
        syendk_WrapperJNI.PlayerQuery_director_connect(this, tmp, true, false);
    }

    public ViewResolution GetViewResolution() {
        return new ViewResolution(syendk_WrapperJNI.PlayerQuery_GetViewResolution(nativePtr, this));
    }

    /**
     * Frees the native object only while owned, then zeroes nativePtr, so repeat calls and
     * finalize do nothing.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                syendk_WrapperJNI.delete_PlayerQuery(nativePtr);
            }

            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        delete();
    }

    /**
     * After this, delete only zeroes nativePtr and no longer frees the native object.
     */
    public void swigReleaseOwnership() {
        ownsNative = false;
        syendk_WrapperJNI.PlayerQuery_change_ownership(this, nativePtr, false);
    }

    public void swigTakeOwnership() {
        ownsNative = true;
        syendk_WrapperJNI.PlayerQuery_change_ownership(this, nativePtr, true);
    }

}
