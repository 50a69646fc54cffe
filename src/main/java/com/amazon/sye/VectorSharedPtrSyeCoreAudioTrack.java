/*
 * Presents a native vector of audio track handles as a java.util.List. Every read and write goes
 * to a syendk_WrapperJNI call keyed by nativePtr, so no element data is kept on the Java side.
 * Structural changes bump modCount so AbstractList iterators can detect them. finalize frees the
 * native vector once, and only when this wrapper owns it.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class VectorSharedPtrSyeCoreAudioTrack extends AbstractList implements RandomAccess {
  public static final int ZERO;
  /**
   * Handle of the native vector, passed as is to every call; finalize sets it to 0.
   */
  public transient long nativePtr;
  /**
   * Defaults to true, so a wrapper built from a raw handle takes over deleting it.
   */
  public transient boolean ownsNative = true;

  static {
    ZERO = 0;
  }

  public VectorSharedPtrSyeCoreAudioTrack(
      long cPtr) {
    this.nativePtr = cPtr;
  }

  @Override
  public final void finalize() {
    // Holding the lock and zeroing the handle afterwards make the delete run at most once, even if
    // finalize is called again.
    synchronized (this) {
      long nativePtr = this.nativePtr;
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSharedPtrSyeCoreAudioTrack(nativePtr);
        }
        this.nativePtr = 0;
      }
    }
  }

  @Override
  public final boolean add(Object objTypeSharedPtr) {
    // The cast comes first, so a non-AudioTrack argument throws ClassCastException before modCount
    // or the native vector changes; a null track is sent as handle 0.
    AudioTrack track = (AudioTrack) objTypeSharedPtr;
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doAdd__SWIG_0(
        nativePtr,
        this,
        track == null ? 0 : track.nativePtr,
        track);
    return true;
  }

  @Override
  public final void add(
      int index, Object objTypeSharedPtr) {
    AudioTrack track = (AudioTrack) objTypeSharedPtr;
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        track == null ? 0 : track.nativePtr,
        track);
  }

  @Override
  public final void clear() {
    syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_clear(nativePtr, this);
  }

  @Override
  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doGet(nativePtr,
        this, index);

    // A 0 handle from the native side comes back as null rather than as an AudioTrack wrapping 0.
    if (handle == 0) {
      return null;
    }

    return new AudioTrack(handle);
  }

  @Override
  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_isEmpty(nativePtr,
        this);
  }

  @Override
  public final Object remove(
      int index) {
    modCount++;
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doRemove(nativePtr,
        this, index);

    if (handle == 0) {
      return null;
    }

    return new AudioTrack(handle);
  }

  @Override
  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  @Override
  public final Object set(int index,
      Object objTypeSharedPtr) {
    AudioTrack track = (AudioTrack) objTypeSharedPtr;
    long handle = syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doSet(nativePtr,
        this,
        index,
        track == null ? 0 : track.nativePtr,
        track);

    if (handle == 0) {
      return null;
    }

    return new AudioTrack(handle);
  }

  @Override
  public final int size() {
    return syendk_WrapperJNI.VectorSharedPtrSyeCoreAudioTrack_doSize(nativePtr, this);
  }

}
