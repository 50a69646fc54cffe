package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.FragmentValidator;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.quality.FragmentDownloadParameters;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.ExternalFourCCMapper;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.media.downloadservice.DownloadCallback;
import com.amazon.avod.media.downloadservice.DownloadListener;
import com.amazon.avod.media.downloadservice.DownloadRequest;
import com.amazon.avod.media.downloadservice.DownloadRequestPriority;
import com.amazon.avod.media.downloadservice.EdgeDeliveryTokenAuthListener;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryToken;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.util.URLUtils;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Encapsulates everything required to download a Smooth streaming fragments
 */
class SmoothStreamingLazyFragmentRequest implements DownloadRequest {
    /**
     * Shared, not per request; supplies the tier and fine priority returned by getPriority and by
     * getEnqueuePriority when no enqueue priority was set.
     */
    private final SmoothStreamingRequestPrioritizationUtils mPrioritizationUtils;

    /**
     * Set by initialize, not the constructor, so every getter that reads it or mContext must run
     * after initialize.
     */
    private SmoothStreamingURI mUri;
    private ContentUrl mManifestUrl;
    private ContentSessionContext mContext;
    private DownloadListener mListener;
    private EdgeDeliveryTokenAuthListener mTokenAuthListener;
    private AccessTokenRetrievalPolicy mAccessTokenRetrievalPolicy;
    private DownloadRequestPriority mEnqueuePriority;
    private FragmentDownloadParameters mDownloadParams;
    /**
     * Read only inside initDownloadParams, so it must be set by initialize before any URL, header,
     * timeout or priority getter runs.
     */
    private FragmentDownloadController mController;

    // We have to have these at request construction time so that we can calculate the DownloadCallback
    private final SmoothStreamingContentStore mContentStore;
    private final FragmentValidator mValidator;
    private final SurgingResourcePool<GrowableBuffer> mBufferPool;
    private final long mTimeOutInNanos;
    private final boolean mShouldAllowHttpRedirects;
    /**
     * Passed to the controller when download parameters are built; changing it after the first
     * initDownloadParams call has no effect because the parameters are cached.
     */
    private int mTryCount;

    /**
     * Mapping from a FourCC codec string to the download stats tag
     */
    public static int getStatsTagFromFourCC(@Nullable final String fourCC) {
        // A null or empty FourCC skips all codec checks and falls through to the default tag.
        if (!Strings.isNullOrEmpty(fourCC)) {
            final AudioStreamType audioStreamType = AudioStreamType.Companion.fromFourCC(fourCC);
            final VideoStreamType videoStreamType = ExternalFourCCMapper.INSTANCE.mapVideoCodecToStreamType(fourCC);

            // Audio types are checked before video types, so a FourCC that maps to both takes the
            // audio tag.
            if (audioStreamType == AudioStreamType.DDP) { return 268439235; }
            if (audioStreamType == AudioStreamType.AACH
                    || audioStreamType == AudioStreamType.AACHV2
                    || audioStreamType == AudioStreamType.AACL) { return 268438188; }
            if (videoStreamType == VideoStreamType.H264) { return 268436068; }
            if (videoStreamType == VideoStreamType.H265) { return 268436069; }
            if (videoStreamType == VideoStreamType.AV01) { return 268436070; }
        }
        // Default tag for an empty or unrecognised FourCC.
        return 268435456;
    }

    /**
     * Simple constructor
     *
     *  @param validator Passed to content store after downloading to validate the contents of the fragment
     * @param contentStore Used to store fragments once downloaded
     * @param prioritizationUtils computes priority tier
     * @param timeOutInNanos the max fragment download time
     * @param bufferPool A resource pool storing several mb allocations for reading fragment bytes into
     */
    public SmoothStreamingLazyFragmentRequest(@Nonnull final FragmentValidator validator,
                                              @Nonnull final SmoothStreamingContentStore contentStore,
                                              @Nonnull final SmoothStreamingRequestPrioritizationUtils prioritizationUtils,
                                              final long timeOutInNanos,
                                              @Nonnull final SurgingResourcePool<GrowableBuffer> bufferPool,
                                              final boolean shouldAllowHttpRedirects) {
        mValidator = validator;
        mContentStore = contentStore;
        mPrioritizationUtils = prioritizationUtils;
        mTimeOutInNanos = timeOutInNanos;
        mBufferPool = bufferPool;
        mShouldAllowHttpRedirects = shouldAllowHttpRedirects;
    }

    @Nonnull
    @Override
    public AccessTokenRetrievalPolicy getAccessTokenRetrievalPolicy() {
        return mAccessTokenRetrievalPolicy;
    }

    @Nullable
    @Override
    public Supplier<EdgeDeliveryToken> getAccessTokenSupplier() {
        // With no URL selector there is no token supplier, and null is returned.
        final ContentUrlSelector contentUrlSelector = mContext.getContentUrlSelector();
        return (contentUrlSelector != null) ? contentUrlSelector.getCurrentContentUrl().getEdgeDeliveryTokenSupplier() : null;
    }

    /**
     * @return downloadParams.mUri. Preferred over mUri because it is the adjusted uri
     * (If quality restricted or starting / ending fragment)
     */
    @Nonnull
    public SmoothStreamingURI getAdjustedUri() {
        // Download parameters are built lazily on first use, so the adjusted URI is only available
        // once initialize has supplied the controller.
        initDownloadParams();
        return mDownloadParams.getSmoothStreamingURI();
    }

    @Nonnull
    @Override
    public DownloadCallback getDownloadCallback() {
        // The callback reads request state when it runs, not when it is created, so it sees the
        // parameters built by the time the download finishes.
        return (inputStream, contentLength) -> {
            final SmoothStreamingURI adjustedUri = getAdjustedUri();
            // Built before the branch; only the non-DASH path passes it to the validator, and a
            // malformed URL becomes null.
            final URL fullUrl = URLUtils.nullWhenMalformed(adjustedUri.getAbsoluteUrl(getManifestUrl().getUrl()));
            // DASH fragments go straight to the store, which validates them itself; other
            // fragments pass through a pooled buffer first.
            if (ContentUrl.isDashUrl(mManifestUrl)) {
                mContentStore.validateAndStoreFragment(
                        mContext,
                        adjustedUri,
                        inputStream,
                        contentLength,
                        mValidator,
                        mManifestUrl.getUrl());

            } else {
                // The buffer is taken before the try block, so it is always returned in finally
                // even when validation or storage throws.
                final GrowableBuffer buffer = mBufferPool.requestResource();
                InputStream validatedInputStream = null;
                try {
                    validatedInputStream = mValidator.openValidatedStream(
                            inputStream,
                            contentLength,
                            mUri.getStream().isAudio(),
                            buffer,
                            fullUrl);

                    mContentStore.storeFragment(
                            mContext,
                            adjustedUri,
                            validatedInputStream,
                            contentLength,
                            mManifestUrl.getUrl());
                } finally {
                    // The buffer goes back to the pool before the validated stream is closed; the
                    // stream may still refer to that buffer when it is closed.
                    mBufferPool.releaseResource(buffer);
                    Closeables.closeQuietly(validatedInputStream);
                }

            }
        };
    }

    @Override
    @Nullable
    public EdgeDeliveryTokenAuthListener getEdgeDeliveryTokenAuthListener() {
        return mTokenAuthListener;
    }

    /**
     * @see DownloadRequestPriority comments and code for a full explanation of the priority scale
     * @param enqueuePriority
     */
    @Override
    public void setEnqueuePriority(@Nonnull DownloadRequestPriority enqueuePriority) {
        Preconditions.checkNotNull(enqueuePriority, "enqueuePriority");
        mEnqueuePriority = enqueuePriority;
    }

    @Nonnull
    @Override
    public DownloadRequestPriority getEnqueuePriority() {
        // Falls back to the computed priority until setEnqueuePriority is called; that computed
        // priority depends on the current play position.
        return (mEnqueuePriority != null) ? mEnqueuePriority : getPriority();
    }

    @Override
    public long getExpectedDownloadSize() {
        // The adjusted URI is used because quality restriction or start and end handling can
        // change the chunk size.
        return getAdjustedUri().getDownloadChunkSize();
    }

    @Nullable
    @Override
    public Map<String, String> getHeaders() {
        initDownloadParams();
        return getAdjustedUri().getDownloadHeaders();
    }

    @Override
    @Nullable
    public DownloadListener getListener() {
        return mListener;
    }

    /**
     * @return the manifest url used to generate this request
     */
    @VisibleForTesting
    @Nonnull
    public ContentUrl getManifestUrl() {
        initDownloadParams();
        return mManifestUrl;
    }

    @Nonnull
    @Override
    public DownloadRequestPriority getPriority() {
        // Recomputed on every call using the live play position, so the result changes as playback
        // moves.
        return mPrioritizationUtils.computeFragmentPriority(
                mContext.getEffectiveSessionType(),
                getAdjustedUri(),
                mContext.getState().getPlayPositionInNanos());
    }

    @Nonnull
    @Override
    public Map<String, String> getQueryParameters() {
        // Always empty; any parameters the request needs are already part of the absolute URL
        // built in getUrl.
        return Collections.emptyMap();
    }

    @Override
    public int getStatsTag() {
        return SmoothStreamingLazyFragmentRequest.getStatsTagFromFourCC(getAdjustedUri().getQualityLevel().getFourCC());
    }

    @Override
    public long getTimeoutInNanos() {
        initDownloadParams();
        // The slow-fragment timeout comes from the download parameters, not the constructor value;
        // the constructor value is only an input for building them.
        return mDownloadParams.getSlowFragmentTimeoutInNanos();
    }

    @Nonnull
    @Override
    public String getUrl() {
        initDownloadParams();
        // Resolved against the manifest URL that the controller gave when the parameters were
        // built, not a current manifest URL.
        return getAdjustedUri().getAbsoluteUrl(getManifestUrl().getUrl());
    }

    /**
     * Construct the download parameters for this request
     */
    @VisibleForTesting
    public synchronized void initDownloadParams()
    {
        // Synchronized and built only once, so the parameters and the manifest URL always come
        // from the same controller call even if several threads race here.
        if (mDownloadParams == null) {
            mDownloadParams = mController.getDownloadParameters(mUri, mTryCount, mTimeOutInNanos);
            mManifestUrl = mController.getManifestUrl();
        }
    }

    /**
     * Parse the parameters necessary to create a download parameter object at the download request can be created.
     * This happens on a background thread
     * @param context Contains information about the current presentation
     * @param uri The parsed smooth uri with all downloaded related details
     * @param tryCount If a fragment is slow, we create just a single parralel fragmentdownload. This contains which try count this is associated with
     * @param controller object used to populate download parameters
     * @param listener Called once download is complete
     * @param accessTokenRetrievalPolicy determines when an access token should be retrieved
     * @param tokenAuthListener
     */
    public void initialize(@Nonnull ContentSessionContext context,
                           @Nonnull SmoothStreamingURI uri,
                           int tryCount,
                           @Nonnull FragmentDownloadController controller,
                           @Nonnull DownloadListener listener,
                           @Nonnull AccessTokenRetrievalPolicy accessTokenRetrievalPolicy,
                           @Nullable EdgeDeliveryTokenAuthListener tokenAuthListener) {
        // No null checks here; the @Nonnull annotations are only a contract for callers.
        mController = controller;
        mAccessTokenRetrievalPolicy = accessTokenRetrievalPolicy;
        mListener = listener;
        mTokenAuthListener = tokenAuthListener;
        mContext = context;
        mTryCount = tryCount;
        mUri = uri;
    }

    @Override
    public void resetAccessTokenSupplier(@Nullable final EdgeDeliveryToken tokenToRetireFrom) {
        final ContentUrlSelector contentUrlSelector = mContext.getContentUrlSelector();
        if (contentUrlSelector != null) {
            contentUrlSelector.getCurrentContentUrl().resetEdgeDeliveryTokenSupplier(tokenToRetireFrom);
        }
    }

    @Override
    public boolean shouldAllowHttpRedirects() {
        return mShouldAllowHttpRedirects;
    }

    @Override
    public boolean shouldDisableCompression() {
        // Compression is turned off in the request and the response is still marked for
        // decompression below.
        return true;
    }

    @Override
    public boolean shouldPersistHttpRedirects() {
        return false;
    }

    @Override
    public boolean shouldUncompressResponse() {
        return true;
    }

    @Override
    public boolean shouldUseHttpResponseCache() {
        return false;
    }
}
