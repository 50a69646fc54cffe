/*
 * Presents a native vector of CEA708_RowToken as a random-access java.util list, forwarding each
 * overridden operation to native code through nativePtr. The constructor states whether this
 * wrapper owns the vector, and finalize frees it only in that case. get wraps elements with false
 * as the second argument, while remove and set pass true. add, remove and removeRange bump
 * modCount, so AbstractList iterators fail fast after those changes.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorCEA708RowToken extends AbstractList implements RandomAccess {
    public transient boolean owned;
    public transient long nativePtr;

    public VectorCEA708RowToken(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    @Override
    public void add(int index, Object o) {
        // o must be a CEA708_RowToken or the cast throws ClassCastException; null passes as handle
        // 0.
        CEA708_RowToken x = (CEA708_RowToken) o;
        modCount++;
        syendk_WrapperJNI.VectorCEA708RowToken_doAdd__SWIG_1(this.nativePtr, this, index, x == null ? 0L : x.nativePtr, x);
    }

    @Override
    public void clear() {
        syendk_WrapperJNI.VectorCEA708RowToken_clear(this.nativePtr, this);
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    syendk_WrapperJNI.delete_VectorCEA708RowToken(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public Object get(int index) {
        // The element is wrapped with false as the second argument, unlike remove and set, which
        // pass true.
        return new CEA708_RowToken(syendk_WrapperJNI.VectorCEA708RowToken_doGet(this.nativePtr, this, index), false);
    }

    @Override
    public boolean isEmpty() {
        return syendk_WrapperJNI.VectorCEA708RowToken_isEmpty(this.nativePtr, this);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        // The removed element is wrapped with true, unlike elements from get.
        return new CEA708_RowToken(syendk_WrapperJNI.VectorCEA708RowToken_doRemove(this.nativePtr, this, index), true);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        // Indices follow the AbstractList contract, fromIndex inclusive and toIndex exclusive, so
        // 1 and 3 name two elements.
        syendk_WrapperJNI.VectorCEA708RowToken_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }

    @Override
    public Object set(int index, Object o) {
        CEA708_RowToken x = (CEA708_RowToken) o;
        // set leaves modCount unchanged, because replacing an element does not change the size.
        return new CEA708_RowToken(syendk_WrapperJNI.VectorCEA708RowToken_doSet(this.nativePtr, this, index, x == null ? 0L : x.nativePtr, x), true);
    }

    @Override
    public int size() {
        return syendk_WrapperJNI.VectorCEA708RowToken_doSize(this.nativePtr, this);
    }

    @Override
    public boolean add(Object o) {
        CEA708_RowToken x = (CEA708_RowToken) o;
        modCount++;
        syendk_WrapperJNI.VectorCEA708RowToken_doAdd__SWIG_0(this.nativePtr, this, x == null ? 0L : x.nativePtr, x);
        // Always returns true, as the Collection contract asks of a list that accepted the
        // element.
        return true;
    }

}
