package com.amazon.sye;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

//
// List view over a native list of strings; elements are reached
// through native iterators.
//
public final class ListString extends AbstractSequentialList
{
	/**
	 * This is a raw native address; finalize only zeroes it and never frees the list.
	 */
	public transient long nativePtr;

	public ListString(long nativePtr_)
	{
		nativePtr = nativePtr_;
	}

	@Override
	public final boolean add(Object obj_)
	{
		String __arg__ = (String) obj_;
		syendk_WrapperJNI.ListString_push_back(nativePtr, this, __arg__);
		return true;
	}

	@Override
	public final void clear()
	{
		syendk_WrapperJNI.ListString_clear(nativePtr, this);
	}

	@Override
	public final boolean isEmpty()
	{
		return syendk_WrapperJNI.ListString_isEmpty(nativePtr, this);
	}

	@Override
	public final int size()
	{
		return syendk_WrapperJNI.ListString_doSize(nativePtr, this);
	}

	@Override
	public final void finalize()
	{
		synchronized (this) {
			if (nativePtr != 0L) {
				nativePtr = 0L;
			}
		}
	}

	//
	// Starts a native iterator at the beginning of the list and
	// advances it to the requested position.
	@Override
	public final ListIterator listIterator(int index)
	{
	    StringListIterator retVal = new StringListIterator(this);
		// The bound allows index equal to size, which places the iterator just past the last
		// element; anything outside 0..size throws before any native iterator is made.
		if (index < 0 || index > ListString.this.size())
			throw new IndexOutOfBoundsException("Index: "+index);
		ListString$Iterator dasIter = new ListString$Iterator(syendk_WrapperJNI.ListString_begin(nativePtr, this));
		retVal.cursor = dasIter;
		// The iterator from begin is replaced by the advanced one, so the iterator handed back
		// starts at the requested position rather than at the front.
		dasIter = new ListString$Iterator(syendk_WrapperJNI.ListString_Iterator_advance_unchecked(dasIter.nativePtr, dasIter, index));
	    retVal.cursor = dasIter;
	    return retVal;
	}
};
