/*
 * Static stream helpers: one closes a Closeable and logs an IOException instead of throwing it,
 * the other reads an InputStream to its end into a byte array.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils
{
    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException ex) {
            // The failure is only logged, so callers carry on as if the close had succeeded.
            Log.e(LogTags.tag("StreamUtils"), "IOException thrown closing input stream");
        }
    }
    
    /**
     * A null stream gives null, and a stream that is already at its end gives an empty array.
     * Reads go in 1024-byte chunks until read returns -1, so 2500 bytes arrive as 1024, 1024 and
     * 452. The stream is left open, and read errors propagate.
     */
    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        byte[] byteArray;
        if (inputStream == null) {
            byteArray = null;
        }
        else {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] array = new byte[1024];
            while (true) {
                final int read = inputStream.read(array);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(array, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        }
        return byteArray;
    }
}
