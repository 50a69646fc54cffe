/*
 * Holds a native pointer to a string-map iterator; finalization, under the object lock, frees it
 * only if owned and then zeroes the pointer.
 */
package com.amazon.sye;

public final class MapStringString$Iterator
{
  public transient boolean owned;
  public transient long nativePtr;

  public MapStringString$Iterator(long nativePtr_)
  {
    owned = true;
    nativePtr = nativePtr_;
  }

  @Override
  public final void finalize()
  {
    synchronized (this) {
      if (nativePtr != 0L) {
        if (owned) {
          owned = false;
          syendk_WrapperJNI.delete_MapStringString_Iterator(nativePtr);
        }
        nativePtr = 0L;
      }
    }
  }
}
