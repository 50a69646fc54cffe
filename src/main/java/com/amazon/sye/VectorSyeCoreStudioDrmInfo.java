/*
 * Maps a native vector of StudioDrmInfo values onto a random-access List built from an existing
 * handle. Each List method forwards to a syendk_WrapperJNI call with nativePtr. get returns
 * wrappers created with false, remove and set return wrappers created with true, and finalize
 * deletes the vector at most once while ownsNative holds.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorSyeCoreStudioDrmInfo extends AbstractList implements RandomAccess {
  public static final int ZERO;
  public transient long nativePtr;
  /**
   * True by default, so wrapping a handle here hands its deletion to finalize.
   */
  public transient boolean ownsNative = true;

  static {
    ZERO = 0;
  }

  public VectorSyeCoreStudioDrmInfo(
      long cPtr) {
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    // The lock keeps two finalize calls from both seeing a nonzero handle and deleting it twice.
    synchronized (this) {
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSyeCoreStudioDrmInfo(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public final boolean add(Object encodeeBasic) {
    // A StudioDrmInfo is required; null is allowed and goes to the native side as handle 0.
    StudioDrmInfo info = (StudioDrmInfo) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doAdd__SWIG_0(
        nativePtr,
        this,
        info == null ? 0 : info.nativePtr,
        info);
    return true;
  }

  public final void add(
      int index, Object encodeeBasic) {
    StudioDrmInfo info = (StudioDrmInfo) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        info == null ? 0 : info.nativePtr,
        info);
  }

  public final void clear() {
    syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_clear(nativePtr, this);
  }

  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doGet(nativePtr,
        this, index);
    // Built on every call, even for a 0 handle, with false as the second argument.
    return new StudioDrmInfo(handle, false);
  }

  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_isEmpty(nativePtr,
        this);
  }

  public final Object remove(
      int index) {
    modCount++;
    // Counts as a structural change before the native remove; the result is wrapped with true.
    return new StudioDrmInfo(syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doRemove(nativePtr, this, index), true);
  }

  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  public final Object set(int index,
      Object encodeeBasic) {
    StudioDrmInfo info = (StudioDrmInfo) encodeeBasic;
    // The native result is wrapped with true; size is unchanged, so modCount is not bumped.
    return new StudioDrmInfo(syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doSet(nativePtr, this, index,
        info == null ? 0 : info.nativePtr, info), true);
  }

  public final int size() {
    return syendk_WrapperJNI.VectorSyeCoreStudioDrmInfo_doSize(nativePtr, this);
  }

}
