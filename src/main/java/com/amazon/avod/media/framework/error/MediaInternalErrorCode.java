package com.amazon.avod.media.framework.error;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The detailed reason of a {@link MediaException}, inside the media layer; it maps onto the
 * {@link MediaErrorCode} that is reported outside.
 */
public interface MediaInternalErrorCode extends MetricParameter {
    MediaErrorCode getExternalCode();

    /**
     * @return the numeric code of this error, or -1 when it has none.
     */
    default int getIntegerErrorCode() {
        // Codes that carry a number override this.
        return -1;
    }

    /**
     * @return the name the error is matched and reported by: the constant's name for an enum of
     *         codes, the external code's name for a wrapped one
     */
    default String getName() {
        // Example: an enum constant FOO gives "FOO"; a non-enum code relies on its toString().
        return this instanceof Enum ? ((Enum<?>) this).name() : toString();
    }
}
