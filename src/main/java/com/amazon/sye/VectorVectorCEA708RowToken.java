/*
 * Treats a native vector of VectorCEA708RowToken rows as a random-access List of rows, so each
 * element is itself a row-token vector. All List operations go through syendk_WrapperJNI calls on
 * nativePtr. Rows come back from get wrapped with false, and from remove and set wrapped with
 * true.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorVectorCEA708RowToken extends AbstractList implements RandomAccess {
  /**
   * Handle given to every native call; it becomes 0 after finalize.
   */
  public transient long nativePtr;

  /**
   * Stores the handle as given; this class keeps no ownership flag.
   */
  public VectorVectorCEA708RowToken(
      long cPtr) {
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    // Finalization only zeroes the handle under the lock and calls no native delete, unlike the
    // other vector wrappers.
    synchronized (this) {
      if (nativePtr != 0) {
        nativePtr = 0;
      }
    }
  }

  public final boolean add(Object encodeeBasic) {
    // Rows are passed by their own nativePtr, with null sent as 0.
    VectorCEA708RowToken token = (VectorCEA708RowToken) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorVectorCEA708RowToken_doAdd__SWIG_0(
        nativePtr,
        this,
        token == null ? 0 : token.nativePtr,
        token);
    return true;
  }

  public final void add(
      int index, Object encodeeBasic) {
    VectorCEA708RowToken token = (VectorCEA708RowToken) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorVectorCEA708RowToken_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        token == null ? 0 : token.nativePtr,
        token);
  }

  public final void clear() {
    syendk_WrapperJNI.VectorVectorCEA708RowToken_clear(nativePtr, this);
  }

  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorVectorCEA708RowToken_doGet(nativePtr,
        this, index);
    // Each get builds a new row wrapper with false, including for a 0 handle.
    return new VectorCEA708RowToken(handle, false);
  }

  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorVectorCEA708RowToken_isEmpty(nativePtr,
        this);
  }

  public final Object remove(
      int index) {
    modCount++;
    // Structural change counted first, then the returned row handle is wrapped with true.
    return new VectorCEA708RowToken(syendk_WrapperJNI.VectorVectorCEA708RowToken_doRemove(nativePtr, this, index), true);
  }

  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorVectorCEA708RowToken_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  public final Object set(int index,
      Object encodeeBasic) {
    VectorCEA708RowToken token = (VectorCEA708RowToken) encodeeBasic;
    // Replacing a row keeps the size, so modCount stays; the result is wrapped with true.
    return new VectorCEA708RowToken(syendk_WrapperJNI.VectorVectorCEA708RowToken_doSet(nativePtr, this, index,
        token == null ? 0 : token.nativePtr, token), true);
  }

  public final int size() {
    return syendk_WrapperJNI.VectorVectorCEA708RowToken_doSize(nativePtr, this);
  }

}
