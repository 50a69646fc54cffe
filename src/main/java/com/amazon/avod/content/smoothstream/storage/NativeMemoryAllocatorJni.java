/*
 * Implements MemoryAllocator by binding most methods straight to native code; the Java logic is
 * limited to begin, end and the heap version counter. begin waits for the playback native
 * libraries, runs the native library setup and checks the reported library version against a fixed
 * expected string. Only after that does it initialize the native heap with the given sizes. end
 * checks and logs the allocator state before releasing it. Both begin and end bump mHeapVersion
 * first, so a cached version number differs from the current one after any begin or end, even one
 * that then throws.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;

/**
 * JNI wrapper to access the native AIVMemoryAllocator library, which is capable of memory
 * mapping its buffers to the Java layer upon request.
 */
@NotThreadSafe
public class NativeMemoryAllocatorJni implements MemoryAllocator {
    /**
     * Compared with equals against the version string the native library reports. Any difference
     * makes begin throw IllegalStateException before the heap is initialized.
     */
    private static String EXPECTED_LIBRARY_VERSION = "2.5";
    private long mNativeContext;
    /**
     * Starts at 0 and rises by one on each begin or end call, for example 1 after the first begin
     * and 2 after the matching end.
     */
    private final AtomicInteger mHeapVersion = new AtomicInteger(0);
    private final PlaybackNativeLibrariesLoader mLibraryLoader;

    @Inject
    public NativeMemoryAllocatorJni(final @Nonnull PlaybackNativeLibrariesLoader libraryLoader) {
        mLibraryLoader = Preconditions.checkNotNull(libraryLoader, "libraryLoader");
    }

    @Override
    public void begin(final int initialSizeInBytes, final float heapGrowthFactor, final int maxAllocationSizeInBytes,
                      final int maxHeapSizeInBytes, final boolean redZoningEnabled)
            throws MediaException {
        mHeapVersion.incrementAndGet();

        // A false result aborts begin with a ContentException, after mHeapVersion has already been
        // incremented.
        boolean loadedNativeLibraries = mLibraryLoader.waitForInitialization();
        if (!loadedNativeLibraries) {
            throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES,
                    "Failed to load the playback native libraries!");
        }

        // A MediaException from the native library setup is only logged, and begin goes on to the
        // version check regardless.
        try {
            initNativeLibrary();
        } catch (MediaException mle) {
            PlayerDLog.errorf("Native library initialization failed with: %s", mle);
        }

        final String netLibVersion = getNativeLibraryVersion();

        PlayerDLog.logf("%s library: version %s, compile time %s", "AIVMemoryAllocator",
                netLibVersion, getNativeCodeCompileTime());

        final boolean isLibraryVersionExpected = netLibVersion.equals(EXPECTED_LIBRARY_VERSION);
        Preconditions.checkState(isLibraryVersionExpected, "%s library: wrong version (version %s, expected %s).",
                "AIVMemoryAllocator", netLibVersion, EXPECTED_LIBRARY_VERSION);

        initialize(initialSizeInBytes, heapGrowthFactor, maxAllocationSizeInBytes, maxHeapSizeInBytes, redZoningEnabled);
    }

    @Override
    public void end() throws MediaException {
        mHeapVersion.incrementAndGet();

        // Runs the native allocator check with logging enabled before the heap is released.
        debugCheckAllocator(true);

        release();
    }

    @Override
    public native long allocate(int bytes) throws MediaException;

    @Override
    public native ByteBuffer map(long allocId) throws MediaException;

    @Override
    public native void unmap(ByteBuffer buffer) throws MediaException;

    @Override
    public native void free(long allocId) throws MediaException;

    @Override
    public native int getHeapAllocatedSizeInBytes() throws MediaException;

    @Override
    public native int getHeapUsedSizeInBytes() throws MediaException;

    @Override
    public native int getAvailableSizeInBytes() throws MediaException;

    @Override
    public int getHeapVersion() {
        return mHeapVersion.get();
    }

    private native void initialize(int initialSizeInBytes, float heapGrowthFactor, int maxAllocationSizeInBytes,
                                   int maxHeapSizeInBytes, boolean redZoningEnabled) throws MediaException;

    private native void release() throws MediaException;

    public native int debugCheckAllocator(boolean logContent);

    private static native void initNativeLibrary() throws MediaException;

    private static native String getNativeLibraryVersion();
    private static native String getNativeCodeCompileTime();

}
