package com.amazon.avod.content.smoothstream.manifest.acquisition;

import android.net.Uri;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.qahook.QAManifestDataLogger;
import com.amazon.avod.content.smoothstream.manifest.acquisition.events.NewContentDownloadedEvent;
import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.downloadservice.BasicDownloadRequest;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter.BlockingDownloadResult;
import com.amazon.avod.media.downloadservice.DownloadCallback;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.downloadservice.PriorityTier;
import com.amazon.avod.media.downloadservice.SaveCallback;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.retry.BackoffPolicySupportedRetriableCall;
import com.amazon.avod.media.framework.retry.ExceptionBasedRetryPolicy;
import com.amazon.avod.media.framework.retry.RetriableCall;
import com.amazon.avod.media.framework.retry.RetriableCall.RetryCode;
import com.amazon.avod.media.framework.retry.RetryListener;
import com.amazon.avod.media.framework.retry.RetryPolicy;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.BackoffPolicy;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Downloads objects, retrying with alternative CDN URLs on failure.
 */
class RetryingObjectAcquirer<T> {

    /**
     * Callbacks which must be implemented for each use case in order to adapt
     * the download request appropriately.
     */
    public static interface RetryingObjectAcquirerCallbacks<T> extends SaveCallback {

        /**
         * Check if the object has been previously downloaded.
         */
        boolean localObjectExists();

        /**
         * Read a locally downloaded object.
         *
         * @param headers Http headers included with the object. This may be null if headers are
         *                not relevant to the returned object (e.g. if the object was read locally)
         */
        T readLocalObject(@Nullable Map<String, List<String>> headers) throws ContentException;

        /**
         * Delete a local object.
         */
        void deleteLocalObject();
        
        /**
         * @return The URL to use when downloading the object
         */
        String getObjectUrl(ContentUrl contentUrl);
        
        /**
         * @return The HTTP headers to use when downloading the object
         */
        Map<String, String> getObjectHeaders();

        /**
         * Allow the implementing class to map between exceptions that may have been thrown here
         * to the more specific exceptions that make sense to this type.
         */
        ContentException translateException(Exception e, @Nullable DownloadStatistics stats);
    }

    /** The strategy to use for parallelizing requests */
    private static final AccessTokenRetrievalPolicy RETRIEVAL_POLICY =
            AccessTokenRetrievalPolicy.PARALLELIZE;

    /**
     * Query parameter name and value appended by decorateCurrentContentUrl; the URL gains an
     * "encoding=hex" parameter, so a URL with no query string ends in "?encoding=hex".
     */
    private static final String ENCODING_TYPE = "encoding";

    private static final String HEX_ENCODING = "hex";

    /** Configuration which controls encoded DASH manifest requests for Auxiliary streams */
    private final boolean mIsAuxiliaryCardStitchingEnabled;
    /**
     * Only consulted while mIsAuxiliaryCardStitchingEnabled is true. With stitching on and this
     * off, the encoding parameter is never added.
     */
    private final boolean mShouldRequestEncodedManifestForAuxStreams;

    /** Used for downloading and saving object data to disk */
    private final BlockingDownloadAdapter mDownloadAdapter;

    /** Bus for posting retriable content events */
    private final ContentManagementEventBus mContentEventBus;

    /** Policy defining when to retry/rotate */
    private final RetryPolicy<T> mRetryPolicy;

    /**
     * Started at the top of acquireObject and reset in its finally block, so onRetry reports time
     * elapsed since this acquisition began. Sharing one instance across overlapping acquisitions
     * would mix their timings; acquireObject's lock keeps them apart within one acquirer.
     */
    private final Stopwatch mStopwatch;

    /** The CDN URL currently in use */
    private ContentUrl mCurrentContentUrl = null;

    /**
     * Constructor
     *
     * @param downloadAdapter Download adapter used to download and save objects to disk
     * @param contentEventBus Bus for posting retriable content events.
     * @param retryPolicy Policy defining when to retry
     * @param stopwatch Stopwatch to get time elapsed
     */
    public RetryingObjectAcquirer(@Nonnull final BlockingDownloadAdapter downloadAdapter,
                                  @Nonnull final ContentManagementEventBus contentEventBus,
                                  @Nonnull final RetryPolicy<T> retryPolicy,
                                  @Nonnull final Stopwatch stopwatch,
                                  final boolean isAuxiliaryCardStitchingEnabled,
                                  final boolean shouldRequestEncodedManifestForAuxStreams) {

        // Each dependency is checked before it is stored, so a null fails here with the
        // parameter's name rather than later on the download thread.
        Preconditions.checkNotNull(downloadAdapter, "downloadAdapter");
        mDownloadAdapter = downloadAdapter;
        Preconditions.checkNotNull(contentEventBus, "contentEventBus");
        mContentEventBus = contentEventBus;

        Preconditions.checkNotNull(retryPolicy, "retryPolicy");
        mRetryPolicy = retryPolicy;

        Preconditions.checkNotNull(stopwatch, "stopwatch");
        mStopwatch = stopwatch;
        mIsAuxiliaryCardStitchingEnabled = isAuxiliaryCardStitchingEnabled;
        mShouldRequestEncodedManifestForAuxStreams = shouldRequestEncodedManifestForAuxStreams;
    }

    /**
     * Constructor
     *
     * @param downloadService Manager for async downloads
     * @param contentEventBus Bus for posting retriable content events
     */
    public RetryingObjectAcquirer(@Nonnull final DownloadService downloadService,
                                  @Nonnull final ContentManagementEventBus contentEventBus) {

        // The default retry policy only treats ContentException as retriable. Both auxiliary flags
        // are read once from AuxiliaryCardsConfig when the object is built, so later config
        // changes are not seen by this instance.
        this(
                new BlockingDownloadAdapter(downloadService),
                 contentEventBus,
                new ExceptionBasedRetryPolicy(ImmutableList.of(ContentException.class)),
                Stopwatch.createUnstarted(Tickers.androidTicker()),
                AuxiliaryCardsConfig.getInstance().shouldRequestMultiPeriod(),
                AuxiliaryCardsConfig.getInstance().getShouldRequestEncodedMultiPeriodManifest());
    }

    /**
     * Decorate the current CDN URL by attaching encoding type parameter requesting a HEX encoded manifest.
     * This change is only done for current content URL.
     *
     * @param currentContentUrl URL to be decorated
     *
     * @return ContentUrl that is requesting HEX encoded manifest when downloading
     */
    private ContentUrl decorateCurrentContentUrl(@Nonnull final ContentUrl currentContentUrl) {
        // Create new Content URL based on current one, just so that the decoration for request
        // doesn't mutate the original content URL object.
        final Uri encodedUrl = Uri.parse(currentContentUrl.getUrl()).buildUpon()
                .appendQueryParameter(ENCODING_TYPE, HEX_ENCODING)
                .build();
        // Built as a new ContentUrl from the parsed string plus the original, so
        // mCurrentContentUrl itself never carries the encoding parameter and the selector keeps
        // seeing the undecorated URL.
        return new ContentUrl(encodedUrl.toString(), currentContentUrl);
    }

    /**
     * Downloads an object and returns the final processed object.
     * This can be called multiple times during the course of a single operation, so it is important that
     * the code is safe to run repeatedly.
     *
     * @param contentUrlSelector Selects new CDN URL and decides if we should rotate for the failure.
     * @param playableContent playableContent
     * @param contentSessionType contentSessionType
     * @param priority The priority for this request
     * @param disableCompression If true, compression will be disabled for this download request
     *
     * @return Returns the final processed object, or null if the download was cancelled.
     *
     * @throws ContentException if download fails
     */
    @Nullable
    private T downloadObject(@Nonnull final PlayableContent playableContent,
            @Nonnull final ContentSessionType contentSessionType,
            @Nonnull final ContentUrl currentContentUrl,
            @Nonnull final ContentUrlSelector contentUrlSelector,
            @Nonnull final RetryingObjectAcquirerCallbacks<T> callbacks,
            @Nonnull final DownloadRequestPriority priority,
            final boolean disableCompression,
            final boolean shouldUncompressResponse,
            @Nonnull final TimeSpan downloadTimeOutTimeSpan,
            @Nonnull final ContentType contentType,
            final boolean shouldUseResponseCache,
            final boolean shouldAllowHttpRedirects,
            final boolean shouldPersistHttpRedirects,
            @Nonnull final DownloadType downloadType) throws ContentException {
        // The callbacks close over contentUrlSelector and write mCurrentContentUrl, so a redirect
        // changes the URL that a later onRetry reports as failed.
        final DownloadCallback downloadCallbacks = new DownloadCallback() {
            /**
             * {@inheritDoc}
             *
             * Called when an object has been downloaded to disk, and should be saved/cached.
             */
            @Override
            public void save(final InputStream inputStream, final int contentLength) throws MediaException {
                callbacks.save(inputStream, contentLength);
            }

            @Override
            public void onDownloadRedirected(@Nonnull final Uri newUri) {
                // mCurrentContentUrl only moves when the selector accepts the redirect. Otherwise
                // it keeps pointing at the URL the request was built from.
                if (contentUrlSelector.notifyDownloadRedirect(mCurrentContentUrl, newUri)) {
                    mCurrentContentUrl = contentUrlSelector.getCurrentContentUrl();
                }
            }
        };

        // The request URL comes from the possibly decorated currentContentUrl, not from
        // mCurrentContentUrl.
        final BasicDownloadRequest request = new BasicDownloadRequest(callbacks.getObjectUrl(currentContentUrl),
                                                                      callbacks.getObjectHeaders(),
                                                                      downloadCallbacks, mDownloadAdapter,
                                                                      RETRIEVAL_POLICY,
                                                                      downloadTimeOutTimeSpan.getTotalNanoSeconds(),
                                                                      priority, disableCompression, shouldUncompressResponse, shouldUseResponseCache,
                                                                      shouldAllowHttpRedirects,
                                                                      shouldPersistHttpRedirects);

        // Blocks the calling thread until the download ends. Only PRIMARY-tier priorities pass
        // true as the second argument.
        final BlockingDownloadResult result =
                mDownloadAdapter.submitRequestAndBlock(request, priority.getTier() == PriorityTier.PRIMARY);

        // Failure is checked before cancellation. A cancelled download returns null without
        // notifying the selector or posting an event, so callers must handle a null object.
        if (result.isFailure()) {
            throw callbacks.translateException(result.getException(), result.getStatistics());
        } else if (result.isCancelled()) {
            return null;
        }

        // Notify the content url selector of the download success
        contentUrlSelector.notifyDownloadSuccess(result.getStatistics(), downloadType);

        // The event carries currentContentUrl, which is the decorated URL when hex encoding was
        // requested, not the post-redirect mCurrentContentUrl.
        mContentEventBus.postEvent(new NewContentDownloadedEvent(playableContent, contentSessionType,
                currentContentUrl, result.getStatistics(), contentType));

        // Drop header entries with a null or empty key or a null value
        final DownloadStatistics downloadStatistics = result.getStatistics();
        // Headers are null when statistics or raw headers are missing, which is the same value
        // used for a locally recycled object.
        final Map<String, List<String>> cleanedUpHeader = (downloadStatistics != null
                && downloadStatistics.getUnformattedHeaders() != null) ?
                                                          processInvalidHeaders(downloadStatistics.getUnformattedHeaders()) :
                                                          null;

        // The object is read from what callbacks.save stored during the download, not from the
        // response stream.
        return callbacks.readLocalObject(cleanedUpHeader);
    }

    /**
     * Decorate URL if a HEX encoded manifest is requested.
     *
     * @param requestEncodedDashManifest If true, append encoding query parameter to requested URL.
     * @return Decorated URL when required.
     */
    @Nonnull
    private ContentUrl getDecoratedContentUrl(boolean requestEncodedDashManifest) {
        // The URL is read under the lock, but the download that follows runs with this snapshot
        // even if a redirect changes mCurrentContentUrl.
        final ContentUrl currentContentUrl;
        synchronized (this) {
            currentContentUrl = mCurrentContentUrl;
            // Only DASH URLs are decorated; any other URL type is returned unchanged even when
            // encoding is requested.
            if (requestEncodedDashManifest && ContentUrl.isDashUrl(currentContentUrl)) {
                if (mIsAuxiliaryCardStitchingEnabled && !mShouldRequestEncodedManifestForAuxStreams) {
                    // Don't decorate if feature disabled for Aux streams
                    PlayerDLog.warnf("Request for HEX encoded manifest is disabled for Auxiliary card streams");
                } else {
                    // The QA hook only records requests that actually receive the hex-encoding
                    // parameter.
                    if (Framework.isDebugConfigurationEnabled()) {
                        QAManifestDataLogger.INSTANCE.onRequest();
                    }
                    return decorateCurrentContentUrl(currentContentUrl);
                }
            }
        }
        return currentContentUrl;
    }

    /**
     * Keeps only entries whose key is non-null and non-empty and whose value list is non-null. For
     * example {null:[..], "":[..], "A":null, "B":["1"]} becomes {"B":["1"]}. The lists are shared
     * with the input, not copied.
     */
    @Nonnull
    private Map<String, List<String>> processInvalidHeaders(@Nonnull final Map<String, List<String>> unCheckedHeader) {
        final HashMap<String, List<String>> cleanedUpHeader = new HashMap<>();
        for (final Entry<String, List<String>> entry : unCheckedHeader.entrySet()) {
            final String key = entry.getKey();
            if (key != null && !key.isEmpty() && entry.getValue() != null) {
                cleanedUpHeader.put(key, entry.getValue());
            }
        }
        return cleanedUpHeader;
    }

    /**
     * Acquires an object, first checking if it has already been acquired and,
     * if not performing a download and retrying as necessary.
     *
     * @param contentUrlSelector Selects the CDN URL to download from
     * @param playableContent content
     * @param contentSessionType sessionType
     * @param maxRetries The max number of retries before auto-failing out
     * @param initialRetry The initial time to wait before retrying request
     * @param retryBackoffPolicy The backoff policy to use between the retries
     * @param callbacks Callbacks for downloading/caching
     * @param priority Download priority
     * @param disableCompression If true, compression will be disabled for this download request
     *                           (it is expected that the server will return the original content)
     * @param requestEncodedDashManifest If true, request encoded DASH manifest for the download URL
     * @param downloadTimeOutTimeSpan Download timeout time span
     * @param forceRefresh A boolean flag. true if want to force re-download, or false if can use cached data.
     * @param UUID Identifier passed to the URL selector when a download fails
     * @return The acquired object
     * @throws ContentException if acquisition fails
     */
    @Nullable
    public T acquireObject(@Nonnull final ContentUrlSelector contentUrlSelector,
            @Nonnull final PlayableContent playableContent,
            @Nonnull final ContentSessionType contentSessionType,
            final int maxRetries,
            @Nonnull final TimeSpan initialRetry,
            @Nonnull final BackoffPolicy retryBackoffPolicy,
            @Nonnull final RetryingObjectAcquirerCallbacks<T> callbacks,
            @Nonnull final DownloadRequestPriority priority,
            final boolean disableCompression,
            final boolean shouldUncompressResponse,
            final boolean requestEncodedDashManifest,
            @Nonnull final TimeSpan downloadTimeOutTimeSpan,
            final boolean forceRefresh,
            final String UUID,
            @Nonnull final DownloadType downloadType,
            @Nonnull final ContentType contentType,
            final boolean useResponseCache,
            final boolean shouldAllowHttpRedirects,
            final boolean shouldPersistHttpRedirects) throws ContentException {
        // The whole acquisition, retries included, holds this lock. A second acquireObject on the
        // same instance waits until the first finishes, while cancel() does not take the lock and
        // can interrupt the active download.
        synchronized (this) {
            Preconditions.checkNotNull(downloadType, "downloadType");

            // Reset from the selector on every call, so redirect or rotation state left from a
            // previous acquisition does not carry over.
            mCurrentContentUrl = contentUrlSelector.getCurrentContentUrl();

            // Start the stop watch
            mStopwatch.start();

            // Runs on every attempt. A cached object is tried again each time, and retries after a
            // failed cache read go straight to download because the cached copy has been deleted.
            final Callable<T> downloadTask = new Callable<T>() {
                @Override
                public T call() throws ContentException {
                    boolean hasCachedFileAcquisitionFailed = false;
                    if (callbacks.localObjectExists()) {
                        try {
                            // With forceRefresh the local object is neither read nor deleted; it
                            // is overwritten by the new download through save.
                            if (!forceRefresh) {
                                PlayerDLog.logf("Object for %s already downloaded; recycling!", playableContent);
                                return callbacks.readLocalObject(null);
                            }
                        } catch (final ContentException ex) {
                            hasCachedFileAcquisitionFailed = true;
                            PlayerDLog.errorf(
                                    "Reading cached object for %s failed - will attempt re-download",
                                    playableContent);
                            // The failure count of 1 records the cache read as the first failure.
                            // The cached copy is deleted so the next attempt cannot hit the same
                            // bad file.
                            mContentEventBus.postEvent(new RetriableContentEventError(playableContent,
                                    contentSessionType, ex, 1));

                            // Delete the cached object so it is downloaded again
                            callbacks.deleteLocalObject();
                        }
                    }

                    // Download the object
                    final boolean shouldUseResponseCacheForDownload =
                            !forceRefresh && !hasCachedFileAcquisitionFailed && useResponseCache;
                    return downloadObject(playableContent, contentSessionType,
                            getDecoratedContentUrl(requestEncodedDashManifest), contentUrlSelector,
                            callbacks, priority, disableCompression, shouldUncompressResponse,
                            downloadTimeOutTimeSpan, contentType, shouldUseResponseCacheForDownload,
                            shouldAllowHttpRedirects, shouldPersistHttpRedirects, downloadType);
                }
            };

            // Translates the failure, lets the selector decide retry or rotation, posts the error
            // with the elapsed time, and then picks up whatever URL the selector now holds for the
            // next attempt.
            final RetryListener<T> retryListener = new RetryListener<T>() {
                @Override
                public RetryCode onRetry(final T result, final Exception throwable,
                                         final int failureCount) {
                    final ContentException contentException =
                            callbacks.translateException(throwable, null);

                    // Reports mCurrentContentUrl, which is the undecorated or redirected URL
                    // rather than the exact decorated request URL.
                    final RetryCode retryCode =
                            contentUrlSelector.notifyDownloadFailure(contentException,
                                    mCurrentContentUrl, failureCount, 0L,
                                    /*canRetryOnSameUrl*/ true,
                                    UUID,
                                    contentException.getDownloadStatistics(), downloadType);

                    mContentEventBus.postEvent(new RetriableContentEventError(playableContent,
                            contentSessionType, contentException, mCurrentContentUrl, null,
                            failureCount, null, mStopwatch.elapsed(TimeUnit.NANOSECONDS)));

                    // Must run after notifyDownloadFailure, because that call is where the
                    // selector may rotate to another CDN URL.
                    mCurrentContentUrl = contentUrlSelector.getCurrentContentUrl();

                    return retryCode;
                }
            };

            // The initial wait is truncated to an int number of milliseconds, so spans above about
            // 24.8 days overflow.
            final RetriableCall<T> retriableCall =
                    new BackoffPolicySupportedRetriableCall<>(downloadTask, mRetryPolicy,
                            maxRetries, retryListener, (int)initialRetry.getTotalMilliseconds(),
                            retryBackoffPolicy);

            try {
                return retriableCall.call();
            } catch (final Exception e) {
                // Every exception leaving the retry loop, including one thrown after retries run
                // out, is rethrown as the callbacks' ContentException.
                throw callbacks.translateException(e, null);
            } finally {
                // Reset even on failure, so the next acquireObject can call start() on a stopped
                // stopwatch.
                mStopwatch.reset();
            }
        }
    }
    
    /**
     * Aborts current asynchronous download.
     */
    public void cancel() {
        // Not synchronized, so it can be called from another thread while acquireObject holds the
        // lock. A cancelled download makes acquireObject return null.
        mDownloadAdapter.cancel();
    }
}
