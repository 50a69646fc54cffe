/*
 * Builds a codec availability pivot string from a MIME type, an availability code and an optional
 * exception.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.media.playback.support.MediaCodecAvailabilityCode;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Codec availability pivot for media playback lifecycle metrics.
 */
public class MediaCodecAvailabilityPivot implements MetricParameter {
    private final String mMimeType;
    private final MediaCodecAvailabilityCode mAvailabilityCode;
    private final Exception mException;

    public MediaCodecAvailabilityPivot(final String mimeType,
                                       final MediaCodecAvailabilityCode availabilityCode,
                                       final Exception exception) {
        // The MIME type and the code are required; the exception may be null.
        mMimeType = Preconditions.checkNotNull(mimeType, "codec");
        mAvailabilityCode = Preconditions.checkNotNull(availabilityCode, "availabilityCode");
        mException = exception;
    }

    @Override
    public String toReportableString() {
        // With an exception, the string gains the exception's simple class name as a third field,
        // for example video/avc:<code>:IllegalStateException. Without one it is video/avc:<code>.
        // Locale.US keeps the output the same whatever the device locale.
        if (mException != null) {
            return String.format(Locale.US, "%s:%s:%s",
                                 mMimeType, mAvailabilityCode, mException.getClass().getSimpleName());
        }
        return String.format(Locale.US, "%s:%s", mMimeType, mAvailabilityCode);
    }

}
