/*
 * Holds a native string-list iterator pointer; finalization frees the native iterator once if it
 * is owned, then zeroes the pointer so later calls do nothing.
 */
package com.amazon.sye;

public final class ListString$Iterator
{
	public transient boolean owned;
	public transient long nativePtr;

	public ListString$Iterator(long nativePtr_)
	{
		owned = true;
		nativePtr = nativePtr_;
	}

	@Override
	public final void finalize()
	{
		synchronized (this) {
			if (nativePtr != 0L) {
				if (owned) {
					owned = false;
					syendk_WrapperJNI.delete_ListString_Iterator(nativePtr);
				}
				nativePtr = 0L;
			}
		}
	}
}
