package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.content.ContentException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This interface represents a media file which is capable of providing parts of a whole, as well as saving
 * parts of it.
 */
public interface MediaFile extends Closeable {

    /**
     * Gets data inside {@code byteRange} of the global MediaFile logical size.
     *
     * @param byteRange the range to copy
     *
     * @return this will contain the data copied from source
     * @throws IOException in case of IO errors
     */
    public ByteBuffer get(ByteRange byteRange) throws IOException;

    /**
     * Puts data to this instance, starting from the start of {@code targetRange}.
     * There is no obligation to refresh/reopen the underlying file as the source-of-truth is the MediaFile blob
     * inside the SingleFileStore, so the implementation needs to take care of it.
     *
     * @param source the data to copy
     * @param targetRange the range to copy the data to the media file.
     *
     * @throws IOException in case of IO errors
     */
    public void put(InputStream source, ByteRange targetRange) throws IOException, ContentException;
}
