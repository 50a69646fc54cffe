/*
 * Exposes a native string-to-string map through java.util.Map. Each lookup, insert and removal
 * runs a native find and compares the result with the map's end iterator. Every iterator step
 * creates a new wrapper that owns its native iterator and frees it at finalization. The map
 * wrapper owns its native map from construction and frees it when finalized.
 */
package com.amazon.sye;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

//
// Map view over a native string-to-string map; entries are reached
// through native iterators.
//
public final class MapStringString extends AbstractMap
{
	public transient boolean owned;
	public transient long nativePtr;

	public MapStringString(long nativePtr_)
	{
		owned = true;
		nativePtr = nativePtr_;
	}

	@Override
	public final void clear()
	{
		syendk_WrapperJNI.MapStringString_clear(nativePtr, this);
	}

	@Override
	public final boolean containsKey(Object key)
	{
		// Non-String keys return false without a native call, in the same way that get and remove
		// return null.
		if (!(key instanceof String)) return false;
		String __arg__ = (String) key;
		return syendk_WrapperJNI.MapStringString_containsImpl(nativePtr, this, __arg__);
	}

	public final static int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	@Override
	public final Set entrySet()
	{
		// Builds a fresh HashSet snapshot on each call; each entry keeps the iterator it was
		// created at.
		Set retSet = new HashSet();
		MapStringString$Iterator begIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_begin(nativePtr, this)));
		MapStringString$Iterator endIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_end(nativePtr, this)));
		while (syendk_WrapperJNI.MapStringString_Iterator_isNot(begIter.nativePtr, begIter, endIter.nativePtr, endIter))
		{
			StringMapEntry newEntry = new StringMapEntry(this);
			newEntry.iterator = begIter;
			retSet.add(newEntry);
  			// Each step yields a new wrapper rather than moving the old one, so every entry keeps
  			// its own position.
  			begIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_Iterator_getNextUnchecked(begIter.nativePtr, begIter)));
		}
		return retSet;
	}

	@Override
	public final void finalize()
	{
		synchronized (this) {
			if (nativePtr != 0L) {
				if (owned) {
					owned = false;
					syendk_WrapperJNI.delete_MapStringString(nativePtr);
				}
				nativePtr = 0L;
			}
		}
	}

	@Override
	public final Object get(Object key)
	{
		if (!(key instanceof String)) return null;
		String __arg__ = (String) key;
		MapStringString$Iterator dasIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_find(nativePtr, this, __arg__)));
		MapStringString$Iterator endIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_end(nativePtr, this)));
		// The key is found when the position is not equal to end; otherwise the key is absent and
		// null is returned.
		if (syendk_WrapperJNI.MapStringString_Iterator_isNot(dasIter.nativePtr, dasIter, endIter.nativePtr, endIter))
		{
			return syendk_WrapperJNI.MapStringString_Iterator_getValue(dasIter.nativePtr, dasIter);
		}
		return null;
	}

	@Override
	public final boolean isEmpty()
	{
		return syendk_WrapperJNI.MapStringString_isEmpty(nativePtr, this);
	}

	@Override
	public final Object put(Object key, Object value)
	{
		// Unlike get and remove, this casts directly, so a non-String key or value throws
		// ClassCastException.
		String __arg__ = (String) key;
		String __arg2__ = (String) value;
		MapStringString$Iterator dasIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_find(nativePtr, this, __arg__)));
		MapStringString$Iterator endIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_end(nativePtr, this)));
		// An existing key is overwritten in place and its old value is returned; for example,
		// putting "b" for key "k" that holds "a" returns "a".
		if (syendk_WrapperJNI.MapStringString_Iterator_isNot(dasIter.nativePtr, dasIter, endIter.nativePtr, endIter))
		{
			String retString = syendk_WrapperJNI.MapStringString_Iterator_getValue(dasIter.nativePtr, dasIter);
			syendk_WrapperJNI.MapStringString_Iterator_setValue(dasIter.nativePtr, dasIter, __arg2__);
			return retString;
		}
		// A new key is inserted once find has shown it is absent, so null is returned as Map.put
		// requires.
		syendk_WrapperJNI.MapStringString_putUnchecked(nativePtr, this, __arg__, __arg2__);
		return null;
	}

	@Override
	public final Object remove(Object key)
	{
		if (!(key instanceof String)) return null;
		String __arg__ = (String) key;
		MapStringString$Iterator dasIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_find(nativePtr, this, __arg__)));
		MapStringString$Iterator endIter = new MapStringString$Iterator((syendk_WrapperJNI.MapStringString_end(nativePtr, this)));
		if (syendk_WrapperJNI.MapStringString_Iterator_isNot(dasIter.nativePtr, dasIter, endIter.nativePtr, endIter))
		{
			String retString = syendk_WrapperJNI.MapStringString_Iterator_getValue(dasIter.nativePtr, dasIter);
			// The value is read first so it can still be returned after the entry at the found
			// position is removed.
			syendk_WrapperJNI.MapStringString_removeUnchecked(nativePtr, this, dasIter.nativePtr, dasIter);
			return retString;
		}
		return null;
	}

	@Override
	public final int size()
	{
		return syendk_WrapperJNI.MapStringString_sizeImpl(nativePtr, this);
	}
};
