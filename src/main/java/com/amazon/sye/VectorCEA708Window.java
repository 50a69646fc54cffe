/*
 * Presents a native vector of Window objects as a random-access java.util list, forwarding each
 * overridden operation through nativePtr. Window handles are read from their nativePointer field.
 * The wrapper keeps no ownership flag, and finalize only zeroes the handle. get wraps elements
 * with false, while remove and set use true; add, remove and removeRange bump modCount.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorCEA708Window extends AbstractList implements RandomAccess {
    public transient long nativePtr;

    public VectorCEA708Window(long cPtr) {
        this.nativePtr = cPtr;
    }

    @Override
    public void add(int index, Object o) {
        // A non-Window argument fails the cast; null becomes handle 0.
        Window x = (Window) o;
        modCount++;
        syendk_WrapperJNI.VectorCEA708Window_doAdd__SWIG_1(this.nativePtr, this, index, x == null ? 0L : x.nativePointer, x);
    }

    @Override
    public void clear() {
        syendk_WrapperJNI.VectorCEA708Window_clear(this.nativePtr, this);
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            if (this.nativePtr != 0) {
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public Object get(int index) {
        return new Window(syendk_WrapperJNI.VectorCEA708Window_doGet(this.nativePtr, this, index), false);
    }

    @Override
    public boolean isEmpty() {
        return syendk_WrapperJNI.VectorCEA708Window_isEmpty(this.nativePtr, this);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        // The removed element is wrapped with true, unlike elements returned by get.
        return new Window(syendk_WrapperJNI.VectorCEA708Window_doRemove(this.nativePtr, this, index), true);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        modCount++;
        syendk_WrapperJNI.VectorCEA708Window_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
    }

    @Override
    public Object set(int index, Object o) {
        Window x = (Window) o;
        // set leaves modCount alone, because replacing an element does not change the size.
        return new Window(syendk_WrapperJNI.VectorCEA708Window_doSet(this.nativePtr, this, index, x == null ? 0L : x.nativePointer, x), true);
    }

    @Override
    public int size() {
        // The size is fetched from native code on each call and is not cached.
        return syendk_WrapperJNI.VectorCEA708Window_doSize(this.nativePtr, this);
    }

    @Override
    public boolean add(Object o) {
        Window x = (Window) o;
        modCount++;
        syendk_WrapperJNI.VectorCEA708Window_doAdd__SWIG_0(this.nativePtr, this, x == null ? 0L : x.nativePointer, x);
        return true;
    }

}
