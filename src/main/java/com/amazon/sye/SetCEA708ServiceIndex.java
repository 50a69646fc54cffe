/*
 * Presents a native set of ServiceIndex values as a java.util.Set, sending each element to native
 * code as its swigValue(). Size, emptiness and membership come from native calls on nativePtr,
 * with nothing mirrored in Java. The iterator pairs native begin and end positions in a
 * CEA708IteratorPair, and finalization deletes the native set while this wrapper still owns it.
 */
package com.amazon.sye;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class SetCEA708ServiceIndex extends AbstractSet<ServiceIndex> {
    public static final int RESERVED;
    public transient long nativePtr;
    /**
     * Defaults to true, so the constructor takes ownership of any pointer handed to it.
     */
    public transient boolean ownsNative = true;

    static {
        RESERVED = 0;
    }

    public SetCEA708ServiceIndex(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public final boolean add(ServiceIndex object) {
        return syendk_WrapperJNI.SetCEA708ServiceIndex_addImpl(nativePtr, this, object.swigValue());
    }

    /**
     * Invokes native add per item without going through add; returns true when at least one item
     * was new, and false for an empty collection.
     */
    public final boolean addAll(Collection<? extends ServiceIndex> collection) {
        boolean modified = false;
        for(ServiceIndex item : collection) {
            modified |= syendk_WrapperJNI.SetCEA708ServiceIndex_addImpl(nativePtr, this, item.swigValue());
        }
        return modified;
    }

    public final void clear() {
        syendk_WrapperJNI.SetCEA708ServiceIndex_clear(nativePtr, this);
    }

    public final boolean contains(Object object) {
        // Anything that is not a ServiceIndex, null included, yields false with no native call.
        if(!(object instanceof ServiceIndex)) {
            return false;
        }
        ServiceIndex value = (ServiceIndex)object;
        return syendk_WrapperJNI.SetCEA708ServiceIndex_containsImpl(nativePtr, this, value.swigValue());
    }

    /**
     * An empty collection yields true; the loop stops at the first item not contained.
     */
    public final boolean containsAll(Collection<?> collection) {
        for(Object item : collection) {
            if (!contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void finalize() {
        synchronized(this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    syendk_WrapperJNI.delete_SetCEA708ServiceIndex(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    public final boolean isEmpty() {
        return syendk_WrapperJNI.SetCEA708ServiceIndex_isEmpty(nativePtr, this);
    }

    public final Iterator<ServiceIndex> iterator() {
        CEA708IteratorPair pair = new CEA708IteratorPair(this);
        pair.current = new SetCEA708ServiceIndex$Iterator(syendk_WrapperJNI.SetCEA708ServiceIndex_begin(nativePtr, this));
        pair.end = new SetCEA708ServiceIndex$Iterator(syendk_WrapperJNI.SetCEA708ServiceIndex_end(nativePtr, this));
        return pair;
    }

    public final boolean remove(Object object) {
        if(!(object instanceof ServiceIndex)) {
            return false;
        }
        ServiceIndex value = (ServiceIndex)object;
        return syendk_WrapperJNI.SetCEA708ServiceIndex_removeImpl(nativePtr, this, value.swigValue());
    }

    /**
     * Delegates to remove per item, so foreign types are ignored and the result is true if any
     * item was actually removed.
     */
    public final boolean removeAll(Collection<?> collection) {
        boolean modified = false;
        for(Object item : collection) {
            modified |= remove(item);
        }
        return modified;
    }

    public final int size() {
        return syendk_WrapperJNI.SetCEA708ServiceIndex_sizeImpl(nativePtr, this);
    }

}
