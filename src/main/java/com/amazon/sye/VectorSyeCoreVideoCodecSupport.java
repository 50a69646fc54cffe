/*
 * Exposes a native vector of VideoCodecSupport values as a random-access List, allocated and
 * filled from any java.util.List at construction. Later List calls forward to syendk_WrapperJNI
 * with nativePtr. Elements read by get come back wrapped with false, while remove and set wrap
 * with true. finalize deletes the owned vector once.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class VectorSyeCoreVideoCodecSupport extends AbstractList implements RandomAccess {
  public transient long nativePtr;
  /**
   * Initialized to true because the constructor creates the native vector itself.
   */
  public transient boolean ownsNative = true;

  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSyeCoreVideoCodecSupport(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  /**
   * Accepts any List, not only ArrayList; elements are appended in iteration order. A null element
   * becomes handle 0, and a wrong-typed element throws ClassCastException after the earlier ones
   * have been appended.
   */
  @SuppressWarnings("unchecked")
  public VectorSyeCoreVideoCodecSupport(List list) {
    nativePtr = syendk_WrapperJNI.new_VectorSyeCoreVideoCodecSupport__SWIG_0();
    for (VideoCodecSupport element : (List<VideoCodecSupport>) list) {
      syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doAdd__SWIG_0(
          nativePtr,
          this,
          element == null ? 0 : element.nativePointer,
          element);
    }
  }

  public final boolean add(Object encodeeBasic) {
    // The cast precedes the modCount bump, so a rejected argument leaves the list unchanged.
    VideoCodecSupport support = (VideoCodecSupport) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doAdd__SWIG_0(
        nativePtr,
        this,
        support == null ? 0 : support.nativePointer,
        support);
    return true;
  }

  public final void add(
      int index, Object encodeeBasic) {
    VideoCodecSupport support = (VideoCodecSupport) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        support == null ? 0 : support.nativePointer,
        support);
  }

  public final void clear() {
    syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_clear(nativePtr, this);
  }

  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doGet(nativePtr,
        this, index);
    // A fresh wrapper on each call, created with false even when the handle is 0.
    return new VideoCodecSupport(handle, false);
  }

  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_isEmpty(nativePtr,
        this);
  }

  public final Object remove(
      int index) {
    modCount++;
    // Structural change counted first; the returned handle is wrapped with true.
    return new VideoCodecSupport(syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doRemove(nativePtr, this, index), true);
  }

  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  public final Object set(int index,
      Object encodeeBasic) {
    VideoCodecSupport support = (VideoCodecSupport) encodeeBasic;
    // modCount is not touched because the size stays the same; the result is wrapped with true.
    return new VideoCodecSupport(syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doSet(nativePtr, this, index,
        support == null ? 0 : support.nativePointer, support), true);
  }

  public final int size() {
    return syendk_WrapperJNI.VectorSyeCoreVideoCodecSupport_doSize(nativePtr, this);
  }

}
