package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.FragmentValidationMode;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingDirectBufferPool;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Validates downloaded fragments.
 */
public class FragmentValidator {
    /**
     * How many fragment validation buffers to pre-create at start.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 0;
    /**
     * Size of each buffer allocated by the validation buffer pool.
     */
    private static final int INITIAL_BUFFER_SIZE_BYTES = (int) DataUnit.KILOBYTES.toBytes(256.0f);
    /**
     * Surging pool of direct buffers used while validating fragments.
     */
    private final SurgingResourcePool<DirectBuffer> mFragmentValidationBufferPool;
    /**
     * How to validate downloaded fragments.
     */
    private final FragmentValidationMode mFragmentValidationMode;

    private final Mp4FragmentParser mMp4FragmentParser;

    /**
     * Create a new {@link FragmentValidator}.
     *
     * @param mp4FragmentParser concrete implementation of {@link Mp4FragmentParser}.
     * @param config a {@link SmoothStreamingPlaybackConfig} object.
     */
    public FragmentValidator(final Mp4FragmentParser mp4FragmentParser,
                             final SmoothStreamingPlaybackConfig config) {
        mFragmentValidationMode = config.getDownloadValidationMode();
        mMp4FragmentParser = mp4FragmentParser;

        // The pool is created per validator, so validators never share buffers.
        mFragmentValidationBufferPool = new SurgingDirectBufferPool(BUFFER_POOL_INITIAL_CAPACITY, INITIAL_BUFFER_SIZE_BYTES);
    }

    /**
     * Reads a fragment from the given stream and validates it, unless validation is disabled.
     *
     * @param rawInputStream    the raw input stream the fragment is read from
     * @param fragmentBytes     number of bytes to read from {@code rawInputStream}
     * @param isLastFragment    {@code true} if this is the last fragment in the stream
     * @param byteBufferProxy   backing buffer the fragment data is read into
     * @param sourceUrl         URL of source fragment; reported on failure
     * @return                  {@code rawInputStream} if validation is disabled, else an {@link InputStream}
     *                          over the validated fragment bytes
     */
    public InputStream openValidatedStream(final InputStream rawInputStream,
                                           final int fragmentBytes,
                                           final boolean isLastFragment,
                                           final GrowableBuffer byteBufferProxy,
                                           final URL sourceUrl) throws ContentException {
        PlayerDLog.devf("validating fragment with mode %s", mFragmentValidationMode.name());
        // NONE skips validation entirely and returns the caller's stream unread, so nothing is
        // copied and no pool buffer is taken.
        if (mFragmentValidationMode == FragmentValidationMode.NONE) {
            return rawInputStream;
        }

        // A scratch buffer is taken from the pool for the parser. The finally block returns it on
        // every path, including a failed validation.
        DirectBuffer buffer = mFragmentValidationBufferPool.requestResource();
        try {
            // grow backing buffer to suit current fragment
            byteBufferProxy.ensureCapacity(fragmentBytes);

            // copy data from raw input stream to backing buffer for validation
            final byte[] readBuffer = byteBufferProxy.getBuffer();
            // Blocks until exactly fragmentBytes bytes are read. A shorter stream throws
            // EOFException, which the catch turns into a CDN_ERROR.
            ByteStreams.readFully(rawInputStream, readBuffer, 0, fragmentBytes);

            // validate fragment
            if (!mMp4FragmentParser.validate(
                    readBuffer, 0, fragmentBytes, mFragmentValidationMode
                            == FragmentValidationMode.HEADER_ONLY, isLastFragment, buffer)) {
                // This ContentException is itself caught by the catch below and rethrown with the
                // "unexpected exception" message, carrying this one as the cause.
                throw new ContentException(ContentException.ContentError.CDN_ERROR, "fragment failed validation!", null, sourceUrl);
            }

            // wrap validated backing buffer in an InputStream
            final InputStream inputStream = new ByteArrayInputStream(readBuffer);
            // The backing array may be larger than the fragment after ensureCapacity, so the limit
            // stops reads at fragmentBytes. The stream shares byteBufferProxy's array, so the
            // buffer must not be reused while the stream is read.
            return ByteStreams.limit(inputStream, fragmentBytes);

        } catch (final Exception e) {
            PlayerDLog.warnf("Fragment validation failed with: %s", e);
            throw new ContentException(ContentException.ContentError.CDN_ERROR,
                                                   "fragment validation threw unexpected exception!",
                                                   e, sourceUrl);
        } finally {
            mFragmentValidationBufferPool.releaseResource(buffer);
        }
    }

    /**
     * Validate a fragment.
     *
     * @param buffer fragment to validate.
     * @param isLastFragment true if this is the last fragment in the stream.
     * @return true if validation is disabled or the fragment passes validation, else false.
     * @throws ContentException if the parser fails to validate the fragment.
     */
    public boolean validate(final ByteBuffer buffer, boolean isLastFragment) throws ContentException {
        PlayerDLog.devf("validating fragment with mode %s", mFragmentValidationMode.name());
        // With NONE the parser is never called, and true is returned for any buffer.
        return (mFragmentValidationMode == FragmentValidationMode.NONE
                || mMp4FragmentParser.validate(buffer, isLastFragment));
    }
}
