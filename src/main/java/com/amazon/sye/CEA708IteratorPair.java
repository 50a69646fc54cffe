/*
 * Adapts a native iterator range over a set of CEA-708 service indices to java.util.Iterator,
 * turning each native int into a ServiceIndex. The constructor leaves current and end null, so
 * both must be assigned before iterating.
 */
package com.amazon.sye;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CEA708IteratorPair implements Iterator {
  public SetCEA708ServiceIndex$Iterator current;
  public SetCEA708ServiceIndex$Iterator end;
  public final SetCEA708ServiceIndex serviceIndex;
  public CEA708IteratorPair(SetCEA708ServiceIndex containerIn) {
    super();
    serviceIndex = containerIn;
  }

  @Override public final boolean hasNext() {
    // A null current throws NullPointerException here, while a null end is passed to native code
    // as handle 0.
    return syendk_WrapperJNI.SetCEA708ServiceIndex_Iterator_isNot(current.nativePtr, current, end == null ? 0L : end.nativePtr, end);
  }

  @Override public final Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    Object returnValue = ServiceIndex.swigToEnum(syendk_WrapperJNI.SetCEA708ServiceIndex_Iterator_derefUnchecked(current.nativePtr, current));
    syendk_WrapperJNI.SetCEA708ServiceIndex_Iterator_incrementUnchecked(current.nativePtr, current);
    return returnValue;
  }

  @Override public final void remove() {
    throw new UnsupportedOperationException();
  }
}
