package com.amazon.avod.media.framework.storage;

import com.amazon.avod.util.PlayerDLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * A {@link FileOutputStream} that enables flush-behind writing when the platform's
 * FileOutputStream provides {@code setFlushBehind}. Otherwise, it is essentially a normal
 * FileOutputStream.
 */
public class OptimizedFileOutputStream extends FileOutputStream {

    /**
     * The method is resolved once at class load; when it is null, streams behave as a plain
     * FileOutputStream.
     */
    private static final Method FLUSH_BEHIND_METHOD = getFlushBehindMethod();

    /**
     * Constructs a new {@link OptimizedFileOutputStream}.
     *
     * @param file file to write to
     * @throws FileNotFoundException if the file cannot be opened for writing
     */
    public OptimizedFileOutputStream(final File file) throws FileNotFoundException {
        super(file);

        // Flush-behind is enabled after the superclass has opened the file, since it is invoked on
        // this open stream.
        optionallyEnableOptimization();
    }

    @Nullable
    private static Method getFlushBehindMethod() {
        Method method = null;
        try {
            final Method temp = FileOutputStream.class.getMethod("setFlushBehind", new Class[] { boolean.class });
            method = temp;
        } catch (final Exception e) {
            // not available on this platform
        }

        if (method != null) {
            PlayerDLog.logf("setFlushBehind available for FileOutputStream");
        } else {
            PlayerDLog.logf("setFlushBehind not available for FileOutputStream");
        }
        return method;
    }

    private void optionallyEnableOptimization() {
        if (FLUSH_BEHIND_METHOD != null) {
            try {
                // A failure to enable flush-behind is only logged; the stream stays usable without
                // it.
                FLUSH_BEHIND_METHOD.invoke(this, Boolean.TRUE);
            } catch (final Exception e) {
                PlayerDLog.exceptionf(e);
            }
        }
    }
}
