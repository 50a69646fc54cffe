/*
 * Backs a java.util list with native storage. add, clear, isEmpty and size go straight to native
 * calls, and list iterators are built from native position iterators; AbstractSequentialList
 * supplies the other list operations through that iterator.
 */
package com.amazon.sye;

//
// List view over a native list of SyeDomain objects; elements are
// reached through native iterators.
//
public final class ListSyeCoreSyeDomain extends java.util.AbstractSequentialList
{
    public transient long nativePtr;

    public ListSyeCoreSyeDomain(long nativePtr_)
    {
        nativePtr = nativePtr_;
    }

    @Override
    public final boolean add(Object obj_)
    {
        SyeDomain __arg__ = (SyeDomain) obj_;
        // A null element is passed as pointer 0L, and the Java object itself is passed alongside
        // the pointer.
        syendk_WrapperJNI.ListSyeCoreSyeDomain_push_back(nativePtr, this, __arg__ == null ? 0L : __arg__.nativePtr, __arg__);
        return true;
    }

    @Override
    public final void clear()
    {
        syendk_WrapperJNI.ListSyeCoreSyeDomain_clear(nativePtr, this);
    }

    @Override
    public final boolean isEmpty()
    {
        return syendk_WrapperJNI.ListSyeCoreSyeDomain_isEmpty(nativePtr, this);
    }

    @Override
    public final int size()
    {
        return syendk_WrapperJNI.ListSyeCoreSyeDomain_doSize(nativePtr, this);
    }

    @Override
    public final void finalize()
    {
        synchronized (this) {
            // Only zeroes the pointer; no native delete call is made here, so this wrapper does
            // not free the native list.
            if (nativePtr != 0L) {
                nativePtr = 0L;
            }
        }
    }

    //
    // Starts a native iterator at the beginning of the list and
    // advances it to the requested position.
    @Override
    public final java.util.ListIterator listIterator(int index)
    {
        SyeDomainListIterator retVal = new SyeDomainListIterator(this);
        // An index equal to size is accepted and places the cursor just past the last element; for
        // example, a list of size 3 accepts 0 through 3.
        if (index < 0 || index > ListSyeCoreSyeDomain.this.size())
            throw new IndexOutOfBoundsException("Index: "+index);
        ListSyeCoreSyeDomain$Iterator dasIter = new ListSyeCoreSyeDomain$Iterator(syendk_WrapperJNI.ListSyeCoreSyeDomain_begin(nativePtr, this));
        retVal.cursor = dasIter;
        // Advancing yields a new native iterator, which replaces the begin iterator as the cursor.
        dasIter = new ListSyeCoreSyeDomain$Iterator(syendk_WrapperJNI.ListSyeCoreSyeDomain_Iterator_advance_unchecked(dasIter.nativePtr, dasIter, index));
        retVal.cursor = dasIter;
        return retVal;
    }

};
