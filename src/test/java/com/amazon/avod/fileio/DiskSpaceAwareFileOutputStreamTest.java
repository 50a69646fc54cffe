package com.amazon.avod.fileio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A failed file write is told disk-full only when the file's disk lacks room for the data and the safety
 * margin (two blocks); any other failure stays a plain disk I/O error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskSpaceAwareFileOutputStreamTest {

    private static final OutputStream FAILING = new OutputStream() {
        @Override
        public void write(final int b) throws IOException {
            throw new IOException("write failed");
        }
    };

    private static IOException writeTenBytes(final String path) {
        try {
            new DiskSpaceAwareFileOutputStream(FAILING, path).write(new byte[10], 0, 10);
        } catch (final IOException e) {
            return e;
        }
        fail("the write did not fail");
        return null;
    }

    @Test
    public void diskFullOnlyWithoutRoomForDataAndMargin() {
        // 4096-byte blocks: two available blocks are the margin alone, no room for the data.
        ShadowStatFs.registerStats("/data/full", 100, 2, 2);
        final IOException full = writeTenBytes("/data/full");
        assertEquals(DiskFullIOException.class, full.getClass());
        assertEquals(10, ((DiskFullIOException) full).getRequiredBytes());
        assertEquals(8192, ((DiskFullIOException) full).getFreeBytes());

        ShadowStatFs.registerStats("/data/roomy", 100, 3, 3);
        final IOException other = writeTenBytes("/data/roomy");
        assertEquals(DiskIOException.class, other.getClass());
        assertFalse(other instanceof DiskFullIOException);
    }
}
