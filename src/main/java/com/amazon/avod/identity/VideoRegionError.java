package com.amazon.avod.identity;

import com.amazon.avod.cache.ServiceResponseCache;
import com.amazon.avod.core.MissingAuthTokenException;
import com.google.common.base.Preconditions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLException;

public enum VideoRegionError {
    /** VideoCountryOfRecord and AvMarketplace are not available.
     *  Used in cases which we don't have a specific exception returned with the error.
     */
    NOT_RETRIEVED,
    NOT_RETRIEVED_SE,  // caused by an SSLException
    NOT_RETRIEVED_UHE, // caused by an UnknownHostException
    NOT_RETRIEVED_MATE, // caused by a MissingAuthTokenException
    NOT_RETRIEVED_STE, // caused by a SocketTimeoutException
    /** The device is offline and the list of households is not cached. */
    NOT_CACHED_AND_OFFLINE,

    /** VideoCountryOfRecord is not available */
    MISSING_VCR,
    /** AvMarketplace is not available. */
    MISSING_AV_MARKETPLACE,
    /** VideoCountryOfRecord & AvMarketplace are not available. */
    MISSING_VCR_AND_AV_MARKETPLACE;

    /**
     * Walks the cause chain from the outermost exception inwards and returns the first recognised
     * type. For example, an IOException caused by an SSLException gives NOT_RETRIEVED_SE. If
     * nothing matches, the result is NOT_RETRIEVED.
     */
    public static VideoRegionError fromException(@Nonnull final Throwable exception) {
        Preconditions.checkNotNull(exception, "exception");

        Throwable current = exception;
        while (current != null) {
            final VideoRegionError status = fromExactException(current);
            if (status != null) {
                return status;
            }

            current = current.getCause();
        }

        return NOT_RETRIEVED;
    }

    @Nullable
    private static VideoRegionError fromExactException(@Nonnull final Throwable exception) {
        if (exception instanceof SSLException) {
            return NOT_RETRIEVED_SE;
        }

        if (exception instanceof UnknownHostException) {
            return NOT_RETRIEVED_UHE;
        }

        if (exception instanceof MissingAuthTokenException) {
            return NOT_RETRIEVED_MATE;
        }

        if (exception instanceof SocketTimeoutException) {
            return NOT_RETRIEVED_STE;
        }

        if (exception instanceof ServiceResponseCache.OfflineException) {
            return  NOT_CACHED_AND_OFFLINE;
        }

        return null;
    }
}
