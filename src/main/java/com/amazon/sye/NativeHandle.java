package com.amazon.sye;

/**
 * Holds the native handle of a wrapped native object.
 */
public final class NativeHandle {
	
	// Native pointers make no sense in another process, so the handle is not serialized.
	public final transient long nativePtr;
	
    /**
     * The pointer is kept as given and never released here, so whoever created the native object
     * remains responsible for freeing it.
     */
    public NativeHandle (long nativePtr) {
        this.nativePtr = nativePtr;
    }
}
