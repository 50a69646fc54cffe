/*
 * Supplies the loader base class with the one native library to load for the memory allocator:
 * AIVMemoryAllocator.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibraryBase;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The native memory allocator behind {@link NativeMemoryAllocatorJni}.
 */
public class AllocatorNativeLibrary extends LoadableNativeLibraryBase {

    public static final String MEMORY_ALLOCATOR_LIBRARY = "AIVMemoryAllocator";

    @Override
    public List<String> getLibraryNames() {
        // Returns a new mutable ArrayList on each call, holding just this one name.
        return Lists.newArrayList(MEMORY_ALLOCATOR_LIBRARY);
    }
}
