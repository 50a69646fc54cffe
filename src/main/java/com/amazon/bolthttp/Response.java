package com.amazon.bolthttp;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

public final class Response<T> {

    public interface Callback<T> {

        void onResponse(Response<T> response);
    }

    public final Request<T> mRequest;

    public final T mValue;

    public final BoltException mException;

    public final DownloadStatistics mDownloadStatistics;

    /**
     * Value and exception may both be null; the request is null only when building it failed, and the
     * download statistics are required.
     */
    public Response(final Request<T> request,
                    final T value,
                    final BoltException exception,
                    final DownloadStatistics downloadStatistics) {
        mRequest = request;
        mValue = value;
        mException = exception;
        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mDownloadStatistics = downloadStatistics;
    }

    /**
     * Creates a new Response from a given <code>request</code> and <code>throwable</code>.
     *
     * @param request    The originating {@link Request}.
     * @param throwable  The exception the request failed with.
     * @param statistics DownloadStatistics of the request.
     * @return A new {@link Response} based on the provided exception.
     */
    public static <T> Response<T> create(final Request<T> request,
                                         final BoltException throwable,
                                         final DownloadStatistics statistics) {
        // A failed response has no value; hasException() is true only when the throwable passed in
        // is non-null.
        return new Response<T>(request, null, throwable, statistics);
    }

    public T getValue() {
        return mValue;
    }

    public BoltException getException() {
        return mException;
    }

    public DownloadStatistics getDownloadStatistics() {
        return mDownloadStatistics;
    }

    public final boolean hasException() {
        return mException != null;
    }

    @Override
    public final String toString() {
        return String.format("Response[value=%s, exception=%s]", mValue, mException);
    }
}
