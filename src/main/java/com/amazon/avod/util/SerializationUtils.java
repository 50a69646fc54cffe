package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utilities for common serialize / deserialize operations.
 */
public class SerializationUtils {
    /**
     * 4 KiB read buffer for draining streams.
     */
    private static final int BUFFER_SIZE = 4 * 1024;

    /**
     * Compress the given String data and return the resulting byte array.
     *
     * @param charset The character set that will be used to convert the data to bytes.
     * @param data The data to compress.
     * @return The data compressed into a byte array.
     */
    public static byte[] gzipStringToBytes(final Charset charset, final String data) throws IOException {
        Preconditions.checkNotNull(charset, "charset");
        Preconditions.checkNotNull(data, "data");

        // The initial capacity is only a sizing hint; the stream grows as needed.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length());
        final GZIPOutputStream compressedStream = new GZIPOutputStream(baos);
        compressedStream.write(data.getBytes(charset));
        // close() writes the gzip trailer; reading baos before it would give truncated output.
        compressedStream.close();
        final byte[] compressed = baos.toByteArray();
        baos.close();
        return compressed;
    }

    /**
     * Compress the data in the given ByteBuffer and return the resulting byte array.
     *
     * @param data The data to compress; the position will be unchanged.
     * @return The data compressed into a byte array.
     * @implNote Unlike the string version, we do not need to convert; no translation to bytes is necessary.
     */
    public static byte[] gzipByteBufferToBytes(final ByteBuffer data) throws IOException {
        Preconditions.checkNotNull(data, "data");

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final GZIPOutputStream compressedStream = new GZIPOutputStream(baos);
        // Copy only the bytes between position and limit through a duplicate, so the caller's
        // position is untouched and buffers without an accessible array work too.
        final ByteBuffer view = data.duplicate();
        final byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        compressedStream.write(bytes);
        compressedStream.close();
        final byte[] compressed = baos.toByteArray();
        baos.close();
        return compressed;
    }

    /**
     * Decompress the gzipped bytes to a String with the given Charset.
     *
     * @param charset The character set to decode into a string.
     * @param gzipped The gzipped byte array to decompress.
     * @return The decompressed gzip byte array as a String.
     */
    public static String ungzipBytesToString(final Charset charset, final byte[] gzipped) throws IOException {
        Preconditions.checkNotNull(charset, "charset");
        Preconditions.checkNotNull(gzipped, "compressed");

        final ByteArrayInputStream bais = new ByteArrayInputStream(gzipped);
        final GZIPInputStream decompressingStream = new GZIPInputStream(bais);
        // The whole stream is decompressed into memory before decoding, so large input needs
        // matching heap.
        final String outputString = new String(toByteArray(decompressingStream), charset);
        decompressingStream.close();
        bais.close();
        return outputString;
    }

    private static byte[] toByteArray(final InputStream input) throws IOException {
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n = 0;
            // read returns -1 only at end of stream; 0-byte reads just loop again.
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            return output.toByteArray();
        }
    }

    /**
     * Converts the {@link InputStream} to a {@link String}.
     */
    public static String toString(final InputStream input) throws IOException {
        // Always decodes as UTF-8 and does not close input.
        return new String(toByteArray(input), StandardCharsets.UTF_8);
    }
}
