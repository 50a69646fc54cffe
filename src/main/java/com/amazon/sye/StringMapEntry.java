/*
 * A Map.Entry view over one position of a native string map: getKey, getValue and setValue all
 * read or write through the iterator field. That field starts null, so it must be assigned before
 * any accessor is called.
 */
package com.amazon.sye;

import java.util.Map;

public final class StringMapEntry implements Map.Entry {
  /**
   * Creates an entry object.
   *
   * @param map The string map to which we are attached.
   */
  public StringMapEntry(MapStringString map) {
    super();
    this.map = map;
  }

  /**
   * Stored at construction; the accessors below do not read it.
   */
  public final MapStringString map;

  @Override
  public Object getKey() {
    return syendk_WrapperJNI.MapStringString_Iterator_getKey(iterator.nativePtr, iterator);
  }

  @Override
  public Object getValue() {
    return syendk_WrapperJNI.MapStringString_Iterator_getValue(iterator.nativePtr, iterator);
  }

  @Override
  public Object setValue(Object value) {
    String newValue = (String) value;
    // The old value is read before the write, so it can be returned as Map.Entry.setValue
    // requires.
    String prior = syendk_WrapperJNI.MapStringString_Iterator_getValue(iterator.nativePtr, iterator);
    syendk_WrapperJNI.MapStringString_Iterator_setValue(iterator.nativePtr, iterator, newValue);
    return prior;
  }

  /**
   * Must be assigned before getKey, getValue or setValue are used, because they dereference it.
   */
  public MapStringString$Iterator iterator = null;
}
