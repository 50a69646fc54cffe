/*
 * Wraps a native vector of video track handles as a random-access List, handing size, lookup and
 * every mutation to syendk_WrapperJNI calls keyed by nativePtr. Element wrappers are built fresh
 * on each get, remove or set, so two get calls for one index return distinct VideoTrack objects.
 * finalize releases the native vector once, and only while ownsNative is true.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorSharedPtrSyeCoreVideoTrack extends AbstractList implements RandomAccess {
  public static final int ZERO;
  public transient long nativePtr;
  /**
   * Set to false before the delete call, so a repeated finalize cannot delete twice.
   */
  public transient boolean ownsNative = true;

  static {
    ZERO = 0;
  }

  public VectorSharedPtrSyeCoreVideoTrack(
      long cPtr) {
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    synchronized (this) {
      long nativePtr = this.nativePtr;
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSharedPtrSyeCoreVideoTrack(nativePtr);
        }
        this.nativePtr = 0;
      }
    }
  }

  @Override
  public final boolean add(Object objTypeSharedPtr) {
    VideoTrack track = (VideoTrack) objTypeSharedPtr;
    // Incremented before the native call, so an open AbstractList iterator sees the change even if
    // that call throws.
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doAdd__SWIG_0(
        nativePtr,
        this,
        track == null ? 0 : track.nativePointer,
        track);
    return true;
  }

  @Override
  public final void add(
      int index, Object objTypeSharedPtr) {
    VideoTrack track = (VideoTrack) objTypeSharedPtr;
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        track == null ? 0 : track.nativePointer,
        track);
  }

  @Override
  public final void clear() {
    syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_clear(nativePtr, this);
  }

  @Override
  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doGet(nativePtr,
        this, index);

    // Callers get null here instead of a VideoTrack built around handle 0.
    if (handle == 0) {
      return null;
    }

    return new VideoTrack(handle);
  }

  @Override
  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_isEmpty(nativePtr,
        this);
  }

  @Override
  public final Object remove(
      int index) {
    modCount++;
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doRemove(nativePtr,
        this, index);

    if (handle == 0) {
      return null;
    }

    return new VideoTrack(handle);
  }

  @Override
  public final void removeRange(
      int fromIndex, int toIndex) {
    // AbstractList's subList clear also reaches removeRange, so it has to count as a structural
    // change.
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  @Override
  public final Object set(int index,
      Object objTypeSharedPtr) {
    VideoTrack track = (VideoTrack) objTypeSharedPtr;
    // Replacing in place keeps the size unchanged, so modCount is left alone; the handle returned
    // by the native call is wrapped, or null is returned when it is 0.
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doSet(nativePtr,
        this,
        index,
        track == null ? 0 : track.nativePointer,
        track);

    if (handle == 0) {
      return null;
    }

    return new VideoTrack(handle);
  }

  @Override
  public final int size() {
    return syendk_WrapperJNI.VectorSharedPtrSyeCoreVideoTrack_doSize(nativePtr, this);
  }

}
