package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.content.smoothstream.Fragment;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.playback.drm.EncryptedBufferRegion;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.util.PlayerDLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

/**
 * Java side of the native fragment parser. Every native call takes the fragment buffer and its
 * limit, and all calls go through one lock, so only one thread at a time is ever inside the native
 * code per instance.
 */
public class Mp4FragmentJni {

    public static class BehaviorFlags {
        // Tells the parser to do nal unit adaptation if required.
        public static final int FLAGS_ADAPT_NALS = 0x1;
        /**
         * Bit flag, OR-ed with the others into the behaviorFlags passed to the native parser.
         * Judging by its name, it makes parsing fail when an unknown box is met instead of
         * skipping it.
         */
        public static final int FLAGS_FAIL_CLOSED_ON_UNRECOGNIZED_BOXES = 0x2;
        public static final int FLAGS_NONE = 0;
    }

    /**
     * initialize() refuses to mark the instance ready unless the loaded native library reports
     * exactly this version string.
     */
    private static final String EXPECTED_LIBRARY_VERSION = "1.9";

    /**
     * Every sample encryption record from the native layer starts with an IV of this many bytes,
     * and createSampleEncryptionInfo reads exactly this many.
     */
    private static final int INITIALIZATION_VECTOR_LENGTH_IN_BYTES = 8;

    /**
     * Set only after the native library has loaded and its version has matched; read and written
     * only while holding mSyncObject.
     */
    private boolean mInitialized = false;

    // JNI is serialized so all methods must enter this critical section before continuing
    private final Object mSyncObject = new Object();

    // Loads our JNI .so
    private final PlaybackNativeLibrariesLoader mLibraryLoader;

    /**
     * Constructs a new instance of Mp4FragmentJni.
     *
     * @param libraryLoader Dependency on the native library loader
     */
    public Mp4FragmentJni(final PlaybackNativeLibrariesLoader libraryLoader) {
        // Fails here at construction rather than on the first parse, where initialize() would
        // otherwise hit the null loader.
        checkNotNull(libraryLoader);
        mLibraryLoader = libraryLoader;
    }

    /**
     * Copies a ByteBuffer's contents to a new DirectByteBuffer and returns it.
     * Returns the source itself if it is null or already direct.
     *
     * @param source The ByteBuffer whose contents need to be copied.
     * @return A DirectByteBuffer with the source's data.
     */
    public static ByteBuffer getDirectByteBuffer(final ByteBuffer source) {
        // A null or direct source is returned as is, so the caller may get back the very object it
        // passed in.
        if (source == null || source.isDirect()) {
            // Nothing to do.
            return source;
        }
        // Sized by capacity, not remaining(), so the new buffer can be larger than the bytes
        // actually copied.
        final ByteBuffer directByteBuffer = ByteBuffer.allocateDirect(source.capacity());
        // put() copies from the source's position to its limit and moves both positions forward.
        // The result is not flipped, so its position sits just past the copied data.
        directByteBuffer.put(source);
        return directByteBuffer;
    }

    /**
     * The native methods are static and take the buffer on every call. Each query method therefore
     * relies on the parse call made earlier on that same buffer and limit.
     */
    private static native void parse(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, boolean requireSequentialSampleBoxes, final int behaviorFlags) throws ContentException;

    private static native int getSampleCount(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex);

    private static native ByteBuffer getSampleData(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex, final int sampleIndex);

    private static native int getSampleSize(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex, final int sampleIndex);

    private static native ByteBuffer getSampleEncryptionInfo(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex, final int sampleIndex);

    private static native long getSampleDuration(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex, final int sampleIndex);

    private static native long getPresentationTime(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int streamIndex, final int sampleIndex);

    private static native long getFragmentPresentationTime(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int streamIndex);

    private static native String getNativeCodeCompileTime();

    private static native String getNativeLibraryVersion();

    private static native ByteBuffer getPssh(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, boolean requireSequentialSampleBoxes, final int behaviorFlags);

    private static native boolean isSampleRandomAccessPoint(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int boxIndex, final int sampleIndex);

    private static native EventMessage[] getEventMessages(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final int startingMessageIndex);

    private static native String getCodecPrivateData(final ByteBuffer fragmentBuffer, final int fragmentBufferLength, final boolean isMovie, final int behaviorFlags);

    /** Parse the contents of a fragment.
     *  @param fragmentByteBuffer DirectByteBuffer for the fragment contents
     *  @param strictSampleOrdering Should the JNI layer assume that samples are ordered correctly for the duration of
     *                              the fragment?
     */
    public Fragment parse(final DirectBuffer fragmentByteBuffer, final boolean strictSampleOrdering,
                          final int behaviorFlags, final boolean isMediaFragment) throws ContentException {
        checkNotNull(fragmentByteBuffer, "DirectBuffer can not be null");
        // The native calls are serialized through this lock. Initialization, parsing and building
        // the DashFragment all happen inside it, so they form one step that other threads cannot
        // interleave.
        synchronized (mSyncObject) {

            // Make sure the native library is initialized
            if(!mInitialized) {
                // Done lazily on the first parse. If the library fails to load, a ContentException
                // is thrown and mInitialized stays false, so the next parse tries again.
                initialize();
            }

            // First we need to JNI parse the fragment
            final ByteBuffer fragmentContents = fragmentByteBuffer.getByteBufferForReading();
            // The limit, not the capacity, is passed as the length, so only the readable part of
            // the buffer is parsed.
            final int capacityOfDirectBuffer = fragmentContents.limit();

            // Throws ContentException if the fragment is rejected under the given flags, and then
            // no DashFragment is built.
            parse(fragmentContents, capacityOfDirectBuffer, strictSampleOrdering, behaviorFlags);

            // if parse succeeds with the behavior as allowed by the passed in behaviorFlags, we are good and proceed with creating the DashFragment.
            final DashFragment dashFragment = new DashFragment(this,
                                                               fragmentContents,
                                                               strictSampleOrdering,
                                                               behaviorFlags,
                                                               fragmentByteBuffer,
                                                               isMediaFragment);
            // The DashFragment keeps the DirectBuffer so the buffer's lifetime stays tied to the
            // fragment. The ByteBuffer overload passes null for it instead.
            return dashFragment.initialize();
        }
    }

    /** Nothing to release. */
    public void releaseFragment() { }

    public void release() { }

    /** Initializes the native library state for this instance. */
    private void initialize() throws ContentException {
        // Wait for the library to be ready
        if(!mLibraryLoader.waitForInitialization()) {
            throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES, "Failed to load the playback native libraries!");
        }
        final String libraryVersion = getNativeLibraryVersion();
        PlayerDLog.logf("%s library: version %s, compile time %s", "AIVDash", libraryVersion, getNativeCodeCompileTime());

        // A version mismatch throws IllegalStateException and leaves mInitialized false.
        checkState(libraryVersion.equals(EXPECTED_LIBRARY_VERSION), EXPECTED_LIBRARY_VERSION, "AIVDash", libraryVersion);

        // Reached only after the library has loaded and its version has matched.
        mInitialized = true;
    }

    /** Extracts Codec Private Data string.
     *  <p>
     *  NAL adaptation is always requested in addition to the passed flags.
     *  @param isMovie true if the codec data is from a movie atom. False implies that it is from a fragment's moof.
     *  @param behaviorFlags Controls certain behaviors of the parser library.
     */
    public String getCodecPrivateData(final ByteBuffer fragmentBuffer, final boolean isMovie,
                                      final int behaviorFlags) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");

            // NAL adaptation is always OR-ed in, so callers cannot turn it off for codec private
            // data.
            return getCodecPrivateData(fragmentBuffer, fragmentBuffer.limit(), isMovie, behaviorFlags | BehaviorFlags.FLAGS_ADAPT_NALS);
        }
    }

    /**
     * Retrieves the entire contents of the PSSH box.
     *
     * @param movie  Is this from a movie box or frag box
     * @param entityBoxIndex  Index into the a/v entity in the array passed to the parser.  Generally 0
     * @return the entire contents of the PSSH box
     */
    public ByteBuffer getPssh(final ByteBuffer fragmentBuffer, final boolean movie, final int entityBoxIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");

            // Pull the PSSH box out of the fragment
            return getPssh(fragmentBuffer, fragmentBuffer.limit(), movie, entityBoxIndex);
        }
    }

    /**
     * Gets the sample encryption information for the requested sample, or null if there is none.
     *
     * @param entityIndex - Index corresponding to the entity passed in to the parser.
     * @param sampleNumberOffset - Index of the sample
     */
    public SampleEncryptionInfo getEncryptionInfo(final ByteBuffer fragmentBuffer, final int entityIndex, final int sampleNumberOffset) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");

            // The encryption info comes back in a DirectByteBuffer from the JNI layer, we need to parse it's contents
            final ByteBuffer encryptionInfoByteBuffer = getSampleEncryptionInfo(fragmentBuffer, fragmentBuffer.limit(), entityIndex, sampleNumberOffset);
            // A null result from native code means the sample has no encryption info, and that
            // null is passed back to the caller.
            return encryptionInfoByteBuffer == null ? null : createSampleEncryptionInfo(encryptionInfoByteBuffer);
        }
    }

    /**
     * Parses the contents of a ByteBuffer into a SampleEncryptionInfo object.
     *
     * @param source The ByteBuffer source that contains the encryption details.
     * @return A new instance of the SampleEncryptionInfo object corresponding to the contents in the source ByteBuffer.
     */
    private static SampleEncryptionInfo createSampleEncryptionInfo(ByteBuffer source) {
        ((Buffer) source).rewind();

        // Eight bytes read from the start of the buffer. A buffer shorter than this throws
        // BufferUnderflowException.
        final byte[] value = new byte[INITIALIZATION_VECTOR_LENGTH_IN_BYTES];
        EncryptedBufferRegion[] regionList = new EncryptedBufferRegion[0];
        // Capacity, not limit, decides whether any subsample entries follow the IV.
        int dataLength = source.capacity();

        // Read the initialization vector.
        source.get(value);

        // Reverse the byte order of the initialization vector.
        for (int i = 0; i < (INITIALIZATION_VECTOR_LENGTH_IN_BYTES / 2); i++) {
            // Swaps the ends toward the middle, so the IV bytes 01..08 become 08..01.
            final byte b = value[i];
            value[i] = value[INITIALIZATION_VECTOR_LENGTH_IN_BYTES - 1 - i];
            value[INITIALIZATION_VECTOR_LENGTH_IN_BYTES - 1 - i] = b;
        }

        // Any data after the IV is a count followed by (clear bytes, encrypted bytes) pairs.
        if (dataLength > INITIALIZATION_VECTOR_LENGTH_IN_BYTES) {
            // Entry count is a short. Each entry that follows is a 2-byte clear count and a 4-byte
            // encrypted count.
            final int entryCount = source.getShort();
            regionList = new EncryptedBufferRegion[entryCount];
            // Running offset into the sample. Each region starts after all earlier clear and
            // encrypted bytes plus its own clear bytes.
            int position = 0;
            for (int i = 0; i < entryCount; i++) {
                // The mask reads the 2-byte clear count as unsigned, so 0xFFFF becomes 65535
                // rather than -1.
                final int offset = source.getShort() & 0xffff;
                final int length = source.getInt() & 0xffffffff;
                // Example: the pairs (16 clear, 100 encrypted) and (4, 50) give regions (16, 100)
                // and (120, 50).
                position += offset;
                regionList[i] = new EncryptedBufferRegion(position, length);
                position += length;
            }
        }

        // With no data after the IV, the region list is empty rather than null.
        return new SampleEncryptionInfo(regionList, value, INITIALIZATION_VECTOR_LENGTH_IN_BYTES);
    }

    /**
     * Searches for and returns any available EventMessages.
     * @param startingMessageIndex where to start looking for EventMessages
     */
    public Collection<EventMessage> getEventMessages(final ByteBuffer fragmentBuffer, final int startingMessageIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            final EventMessage[] eventMessages = getEventMessages(fragmentBuffer, fragmentBuffer.limit(), startingMessageIndex);
            // A null array from native code becomes an empty list, so callers never receive null.
            // The array-backed list is fixed-size.
            return eventMessages != null ? Arrays.asList(eventMessages) : Collections.<EventMessage>emptyList();
        }
    }

    /**
     * Returns the sample count for the selected stream.
     */
    public int getSampleCount(final ByteBuffer fragmentBuffer, final int selectedStream) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getSampleCount(fragmentBuffer, fragmentBuffer.limit(), selectedStream);
        }
    }

    /**
     * Returns data for one sample.
     */
    public ByteBuffer getSampleData(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment, final int sampleIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getSampleData(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment, sampleIndex);
        }
    }

    /**
     * Returns the duration of a specified sample.
     */
    public long getSampleDuration(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment, final int sampleIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getSampleDuration(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment, sampleIndex);
        }
    }

    /**
     * Returns the presentation time of the sample.
     */
    public long getPresentationTime(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment, final int sampleIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getPresentationTime(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment, sampleIndex);
        }
    }

    /**
     * Returns the presentation time of the start of the fragment.
     */
    public long getFragmentPresentationTime(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getFragmentPresentationTime(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment);
        }
    }

    /**
     * Returns the size of a specified sample in bytes.
     */
    public int getSampleSize(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment, final int sampleIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return getSampleSize(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment, sampleIndex);
        }
    }

    /**
     * Returns whether or not a specified sample is a sync frame.
     */
    public boolean isSampleRandomAccessPoint(final ByteBuffer fragmentBuffer, final int sampleOffsetInFragment, final int sampleIndex) {
        synchronized (mSyncObject) {
            // This is tied to the preceding call to parse; the buffer must not be null.
            checkNotNull(fragmentBuffer, "Need to call parse function first.");
            return isSampleRandomAccessPoint(fragmentBuffer, fragmentBuffer.limit(), sampleOffsetInFragment, sampleIndex);
        }
    }

    /**
     * Parse the contents of a fragment.
     *
     * @param fragmentByteBuffer ByteBuffer for the fragment contents
     * @param requireSequentialSampleBoxes Should the JNI layer assume that samples are ordered correctly for the duration of the fragment?
     * @param behaviorFlags Controls certain behaviors of the parser library, may fail parsing as a result.
     */
    public Fragment parse(final ByteBuffer fragmentByteBuffer, final boolean requireSequentialSampleBoxes,
                          final int behaviorFlags, final boolean isMediaFragment) throws ContentException {
        // Checked before taking the lock, so a null buffer fails without waiting on other threads.
        checkNotNull(fragmentByteBuffer, "ByteBuffer can not be null");
        synchronized (mSyncObject) {

            // Make sure the native library is initialized
            if(!mInitialized) {
                initialize();
            }

            // The caller's buffer is used as it is, with no direct copy made here. Callers can use
            // getDirectByteBuffer first if they need one.
            final ByteBuffer originalByteBuffer = fragmentByteBuffer;
            final int capacityOfByteBuffer = originalByteBuffer.limit();
            // Same limit-based length and failure behavior as the DirectBuffer overload.
            parse(originalByteBuffer, capacityOfByteBuffer, requireSequentialSampleBoxes, behaviorFlags);

            // if parse succeeds with the behavior as allowed by the passed in behaviorFlags, we are good and proceed with creating the DashFragment.
            final DashFragment dashFragment = new DashFragment(this,
                                                               originalByteBuffer,
                                                               requireSequentialSampleBoxes,
                                                               behaviorFlags,
                                                               null,
                                                               isMediaFragment);
            return dashFragment.initialize();
        }
    }

}
