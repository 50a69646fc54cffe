/*
 * Adapts a native iterator range over a set of CEA-608 channel indices to java.util.Iterator,
 * turning each native int into a ChannelIndex. The constructor leaves current and end null, so
 * both must be assigned before iterating.
 */
package com.amazon.sye;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CEA608IteratorPair implements Iterator {
  public SetCEA608ChannelIndex$Iterator current;
  public SetCEA608ChannelIndex$Iterator end;
  public final SetCEA608ChannelIndex channelIndex;
  public CEA608IteratorPair(SetCEA608ChannelIndex containerIn) {
    super();
    channelIndex = containerIn;
  }

  @Override public final boolean hasNext() {
    // A null current throws NullPointerException here, while a null end is passed to native code
    // as handle 0.
    return syendk_WrapperJNI.SetCEA608ChannelIndex_Iterator_isNot(current.nativePtr, current, end == null ? 0L : end.nativePtr, end);
  }

  @Override public final Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    Object returnValue = ChannelIndex.swigToEnum(syendk_WrapperJNI.SetCEA608ChannelIndex_Iterator_derefUnchecked(current.nativePtr, current));
    syendk_WrapperJNI.SetCEA608ChannelIndex_Iterator_incrementUnchecked(current.nativePtr, current);
    return returnValue;
  }

  @Override public final void remove() {
    throw new UnsupportedOperationException();
  }
}
