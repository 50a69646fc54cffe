package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.executors.TimeoutTask;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Ticker;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One download of the {@link PrioritizingDownloadService}, run on its timeout executor: a
 * subclass fetches the request's URL and hands the body to the request's callback. The base keeps
 * the settings, the statistics and the stream being read, stops the read when the task is
 * cancelled or times out, and tells the service when the task has finished.
 */
public abstract class DownloadCallable implements TimeoutTask.TimeoutCallable<Object> {
    /**
     * The header (or, with the device type id in the query, the query parameter) that carries the
     * CDN access token.
     */
    static final String AIV_CDN_AUTH_HEADER = "x-pv-cdn-access-token";
    /**
     * 8 * 1024 = 8192 bytes.
     */
    static final int GZIP_INPUT_STREAM_BUFFER_SIZE_BYTES = 8 * 1024;

    protected final NetworkConnectionManager mNetworkConnectionManager;
    protected final DownloadCompletedListener mDownloadCompletedListener;
    protected final DownloadRequest mDownloadRequest;
    protected final DownloadStatistics.DownloadStatisticsBuilder mStatisticsBuilder;
    protected final Ticker mTicker;
    protected final SurgingBufferPool mSurgingBufferPool;
    protected final boolean mSocketTaggingEnabled;
    protected final boolean mIsHttpResponseCacheEnabled;
    protected final TimeSpan mHttpResponseCacheMaxAge;
    protected final boolean mShouldPingServerAfterDownloadFailure;
    protected final boolean mFailOnContentLengthMismatch;
    protected final String mPingUrl;
    protected final boolean mShouldUseThrottledMeteringInputStream;
    protected final TimeSpan mThrottledMeteringInputStreamTimeThreshold;
    protected final boolean mAreRequestTimeoutsStrictlyEnforced;

    /**
     * Set by onCancel on the cancelling thread and read by the download thread, so it is volatile
     * rather than guarded by a lock.
     */
    protected volatile boolean mIsCancelled;
    /**
     * Null until a subclass opens the stream. Readers copy it into a local first, so a concurrent
     * change between the null check and the use cannot cause a NullPointerException.
     */
    @Nullable
    protected volatile CancellableMeteringInputStream mCancellableStream;

    DownloadCallable(@Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final DownloadCompletedListener downloadCompletedListener,
            @Nonnull final DownloadRequest downloadRequest,
            @Nonnull final DownloadStatistics.DownloadStatisticsBuilder statisticsBuilder,
            @Nonnull final Ticker ticker,
            @Nonnull final SurgingBufferPool surgingBufferPool,
            final boolean socketTaggingEnabled,
            final boolean httpResponseCacheEnabled,
            @Nonnull final TimeSpan httpResponseCacheMaxAge,
            final boolean shouldPingServerAfterDownloadFailure,
            final boolean failOnContentLengthMismatch,
            @Nonnull final String pingUrl,
            final boolean shouldUseThrottledMeteringInputStream,
            @Nonnull final TimeSpan throttledMeteringInputStreamTimeThreshold,
            final boolean areRequestTimeoutsStrictlyEnforced) {
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mDownloadCompletedListener = Preconditions.checkNotNull(downloadCompletedListener, "downloadCompletedListener");
        mDownloadRequest = Preconditions.checkNotNull(downloadRequest, "downloadRequest");
        mStatisticsBuilder = Preconditions.checkNotNull(statisticsBuilder, "statisticsBuilder");
        mTicker = Preconditions.checkNotNull(ticker, "ticker");
        mSurgingBufferPool = Preconditions.checkNotNull(surgingBufferPool, "surgingBufferPool");
        mSocketTaggingEnabled = socketTaggingEnabled;
        mIsHttpResponseCacheEnabled = httpResponseCacheEnabled;
        mHttpResponseCacheMaxAge = Preconditions.checkNotNull(httpResponseCacheMaxAge, "httpResponseCacheMaxAge");
        mShouldPingServerAfterDownloadFailure = shouldPingServerAfterDownloadFailure;
        mFailOnContentLengthMismatch = failOnContentLengthMismatch;
        mPingUrl = Preconditions.checkNotNull(pingUrl, "pingUrl");
        mShouldUseThrottledMeteringInputStream = shouldUseThrottledMeteringInputStream;
        mThrottledMeteringInputStreamTimeThreshold =
                Preconditions.checkNotNull(throttledMeteringInputStreamTimeThreshold, "throttledMeteringInputStreamTimeThreshold");
        mAreRequestTimeoutsStrictlyEnforced = areRequestTimeoutsStrictlyEnforced;
    }

    /**
     * The request's own timeout; without strict enforcement the executor lets the download run on.
     */
    @Override
    public long getTimeoutInNanos() {
        // Long.MAX_VALUE nanoseconds is about 292 years, so a task without strict enforcement
        // never times out in practice.
        return mAreRequestTimeoutsStrictlyEnforced ? mDownloadRequest.getTimeoutInNanos() : Long.MAX_VALUE;
    }

    @Override
    public void onCancel() {
        // The flag records the cancel even when no stream has been opened yet. A stream opened
        // after this point is not cancelled here.
        mIsCancelled = true;
        final CancellableMeteringInputStream stream = mCancellableStream;
        if (stream != null) {
            stream.cancel();
        }
    }

    @Override
    public void postRun() {
        // The statistics are built only now, after the run, so they hold everything the subclass
        // recorded while downloading.
        mDownloadCompletedListener.onDownloadComplete(mDownloadRequest, mStatisticsBuilder.build());
    }

    /**
     * @return the CDN access token the request's policy asks for, or null when it asks for none
     *         or the request has no token supplier
     */
    @Nullable
    protected String getToken(@Nullable final AccessTokenRetrievalPolicy policy) {
        // A null policy and NONE both mean that no token is sent.
        if (policy == null || policy == AccessTokenRetrievalPolicy.NONE) {
            return null;
        }
        final Supplier<EdgeDeliveryToken> supplier = mDownloadRequest.getAccessTokenSupplier();
        final EdgeDeliveryToken token = supplier == null ? null : supplier.get();
        return token == null ? null : token.getToken();
    }

    /**
     * Reads the whole current stream into the buffer, growing it as needed.
     *
     * @return the number of bytes read
     */
    protected long readFully(@Nonnull final GrowableBuffer buffer) throws IOException {
        // The subclass must open and publish its stream before calling this; otherwise this throws
        // a NullPointerException.
        final CancellableMeteringInputStream stream = Preconditions.checkNotNull(mCancellableStream, "mCancellableStream");
        int total = 0;
        while (true) {
            if (total >= buffer.getSize()) {
                // The buffer is full, so ask for twice its size. Math.max keeps a zero size from
                // asking for zero, so the sizes go 0, 1, 2, 4, and 4096 grows to 8192.
                buffer.ensureCapacity(Math.max(1, buffer.getSize() * 2));
            }
            // Reads into the free space after the bytes already held. A read of 0 bytes just loops
            // again.
            final int count = stream.read(buffer.getBuffer(), total, buffer.getSize() - total);
            if (count < 0) {
                // End of stream. The buffer may be larger than total, so only the first total
                // bytes are the body.
                return total;
            }
            total += count;
        }
    }

    @Nonnull
    protected static String getNonnullErrorMessage(@Nonnull final Exception e) {
        final String message = e.getMessage();
        // An exception without a message falls back to its class name, for example
        // "java.io.EOFException".
        return message != null ? message : e.getClass().getName();
    }
}
