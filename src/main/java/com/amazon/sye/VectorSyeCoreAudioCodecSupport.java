/*
 * Exposes a native vector of AudioCodecSupport values as a random-access List. It can be filled
 * from a Java ArrayList at construction and then edited through the usual List methods, each a
 * syendk_WrapperJNI call on nativePtr. get wraps element handles with a false flag, while remove
 * and set wrap theirs with true. finalize deletes the vector once, when owned.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class VectorSyeCoreAudioCodecSupport extends AbstractList implements RandomAccess {
  public transient long nativePtr;
  /**
   * Starts true because the list constructor allocates the native vector itself.
   */
  public transient boolean ownsNative = true;

  @Override
  public final void finalize() {
    synchronized (this) {
      if (nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          syendk_WrapperJNI.delete_VectorSyeCoreAudioCodecSupport(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  /**
   * Allocates an empty native vector, then appends the elements in list order without touching
   * modCount. An empty list gives an empty vector, a null element goes in as handle 0, a null list
   * throws NullPointerException, and a wrong-typed element throws ClassCastException after the
   * earlier ones were already appended.
   */
  @SuppressWarnings("unchecked")
  public VectorSyeCoreAudioCodecSupport(ArrayList list) {
    nativePtr = syendk_WrapperJNI.new_VectorSyeCoreAudioCodecSupport__SWIG_0();
    for (AudioCodecSupport element : (ArrayList<AudioCodecSupport>) list) {
      syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doAdd__SWIG_0(
          nativePtr,
          this,
          element == null ? 0 : element.nativePtr,
          element);
    }
  }

  public final boolean add(Object encodeeBasic) {
    AudioCodecSupport support = (AudioCodecSupport) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doAdd__SWIG_0(
        nativePtr,
        this,
        support == null ? 0 : support.nativePtr,
        support);
    return true;
  }

  public final void add(
      int index, Object encodeeBasic) {
    AudioCodecSupport support = (AudioCodecSupport) encodeeBasic;
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doAdd__SWIG_1(
        nativePtr,
        this,
        index,
        support == null ? 0 : support.nativePtr,
        support);
  }

  public final void clear() {
    syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_clear(nativePtr, this);
  }

  public final Object get(
      int index) {
    long handle = syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doGet(nativePtr,
        this, index);
    // No 0 check here: even a 0 handle is wrapped, with false as the second argument, unlike
    // remove and set, which pass true.
    return new AudioCodecSupport(handle, false);
  }

  public final boolean isEmpty() {
    return syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_isEmpty(nativePtr,
        this);
  }

  public final Object remove(
      int index) {
    modCount++;
    // The handle returned by the native remove is wrapped with true, never turned into null.
    return new AudioCodecSupport(syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doRemove(nativePtr, this, index), true);
  }

  public final void removeRange(
      int fromIndex, int toIndex) {
    modCount++;
    syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doRemoveRange(
        nativePtr,
        this,
        fromIndex,
        toIndex);
  }

  public final Object set(int index,
      Object encodeeBasic) {
    AudioCodecSupport support = (AudioCodecSupport) encodeeBasic;
    // Not a structural change, so modCount stays; the returned handle is wrapped with true,
    // matching remove.
    return new AudioCodecSupport(syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doSet(nativePtr, this, index,
        support == null ? 0 : support.nativePtr, support), true);
  }

  public final int size() {
    return syendk_WrapperJNI.VectorSyeCoreAudioCodecSupport_doSize(nativePtr, this);
  }

}
