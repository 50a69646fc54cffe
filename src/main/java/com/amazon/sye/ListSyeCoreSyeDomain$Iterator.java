/*
 * Holds a native pointer to an iterator over a list of SyeDomain objects. Each new wrapper owns
 * its pointer, and finalization, under the object lock, frees it once and then zeroes the pointer.
 */
package com.amazon.sye;

public final class ListSyeCoreSyeDomain$Iterator
{
    public transient boolean owned;
    public transient long nativePtr;

    public ListSyeCoreSyeDomain$Iterator(long nativePtr_)
    {
        owned = true;
        nativePtr = nativePtr_;
    }

    @Override
    public final void finalize()
    {
        synchronized(this) {
            if (nativePtr != 0) {
                if (owned) {
                    owned = false;
                    syendk_WrapperJNI.delete_ListSyeCoreSyeDomain_Iterator(nativePtr);
                }
                nativePtr = 0L;
            }
        }
    }
}
