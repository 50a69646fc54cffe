/*
 * Presents a native vector of SyeDrmKey values, taken over from a raw handle, as a random-access
 * List. Reads and writes are syendk_WrapperJNI calls on nativePtr. Structural edits bump modCount
 * first. get wraps handles with false, remove and set with true, and finalize deletes the owned
 * vector once before zeroing the handle.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorSyeCoreSyeDrmKey extends AbstractList implements RandomAccess {
  public static final int ZERO;
  public transient long nativePtr;
  /**
   * Cleared just before the native delete, so the delete is never repeated.
   */
  public transient boolean ownsNative = true;

  static {
    ZERO = 0;
  }

  public VectorSyeCoreSyeDrmKey(
      long cPtr) {
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    // The delete happens only if the handle is nonzero and still owned; the handle is zeroed in
    // either case.
    synchronized (this) {
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSyeCoreSyeDrmKey(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public final boolean add(Object encodeeBasic) {
    // A wrong type throws ClassCastException before modCount changes; null maps to handle 0.
    SyeDrmKey key = (SyeDrmKey) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doAdd__SWIG_0(
        nativePtr,
        this,
        key == null ? 0 : key.nativePtr,
        key);
    return true;
  }

  public final void add(
      int index, Object encodeeBasic) {
    SyeDrmKey key = (SyeDrmKey) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        key == null ? 0 : key.nativePtr,
        key);
  }

  public final void clear() {
    syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_clear(nativePtr, this);
  }

  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doGet(nativePtr,
        this, index);
    // Always wraps, with no null for a 0 handle, and with false as the second argument.
    return new SyeDrmKey(handle, false);
  }

  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_isEmpty(nativePtr,
        this);
  }

  public final Object remove(
      int index) {
    modCount++;
    // Result wrapped with true, as in set.
    return new SyeDrmKey(syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doRemove(nativePtr, this, index), true);
  }

  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  public final Object set(int index,
      Object encodeeBasic) {
    SyeDrmKey key = (SyeDrmKey) encodeeBasic;
    // In-place replacement: modCount stays, and the result is wrapped with true.
    return new SyeDrmKey(syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doSet(nativePtr, this, index,
        key == null ? 0 : key.nativePtr, key), true);
  }

  public final int size() {
    return syendk_WrapperJNI.VectorSyeCoreSyeDrmKey_doSize(nativePtr, this);
  }

}
