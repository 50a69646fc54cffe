/*
 * Obtains a ProtectionHeader by fetching one protected media fragment and parsing its PSSH data.
 * getProtectionHeaderFromFragment picks the audio or video stream from the session's stream
 * selections and builds a SmoothStreamingURI for the first sorted quality level over the requested
 * fragment range. It then hands a set of callbacks to a RetryingObjectAcquirer, which uses them to
 * check, save, delete and read the fragment through the content store. Reading loads the stored
 * bytes, parses them with the MP4 fragment parser and returns the PSSH for the configured DRM
 * scheme. The whole acquisition, the disk load and the parse are each timed by the media profiler
 * in start/stop pairs whose stop sits in a finally block.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.downloading.SmoothStreamingDownloadExceptionUtils;
import com.amazon.avod.content.smoothstream.downloading.SmoothStreamingRequestPrioritizationUtils;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.DownloadType;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.memory.SlowGrowingDirectBuffer;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.playback.drm.DrmScheme;
import com.google.common.annotations.VisibleForTesting;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Acquire the PSSH header from a Fragment MP4.
 */
public class PsshFragmentAcquirer {
    private static final boolean PSSH_FRAGMENT_ALLOW_HTTP_REDIRECTS = true;
    private static final boolean PSSH_FRAGMENT_DISABLE_COMPRESSION = true;
    static final boolean PSSH_FRAGMENT_ENABLE_UNCOMPRESSION = true;
    private static final boolean PSSH_FRAGMENT_PERSIST_HTTP_REDIRECTS = false;

    /** Our buffers should be big enough to download any video pssh fragment (1 MB). */
    private static final int VIDEO_FRAGMENT_BUFFER_DEFAULT_LENGTH_BYTES = 1024 * 1024;


    /**
     * Drives the download-with-retries and the local read through the callbacks built per call;
     * cancel acts on this same instance.
     */
    private final RetryingObjectAcquirer<ProtectionHeader> mDelegate;
    private final MediaProfiler mMediaProfiler;
    private final SmoothStreamingDownloadExceptionUtils mExceptionUtils;
    private final Mp4FragmentParser mParser;
    private final SmoothStreamingContentStore mContentStore;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final SmoothStreamingRequestPrioritizationUtils mPrioritizationUtils;
    private final DrmScheme mDrmScheme;

    /** The name of the profiler metrics (not the group name) used by {@link PsshFragmentAcquirer}. */
    public static class ProfilerMetrics {
        /**
         * Keys passed to mMediaProfiler.start and stop; each start below is matched by a stop of
         * the same key in a finally block.
         */
        private static final String RTW_ACQUIRE_PSSH_FRAGMENT = "rtwAcquirePSSHFragment";
        private static final String RTW_LOAD_PSSH_FRAGMENT_FROM_DISK = "rtwLoadPSSHFragmentFromDisk";
        private static final String RTW_PARSE_PSSH_FRAGMENT = "rtwParsePSSHFragment";

        /**
         * Private constructor: the class only holds constants and is never instantiated.
         */
        private ProfilerMetrics() {}
    }

    /**
     * Constructs an instance of {@code PsshFragmentAcquirer}.
     *
     * @param downloadService Service for downloading PSSH fragments.
     * @param eventBus The event bus where network and storage events will be posted
     * @param mediaProfiler Profiler for the PSSH fragment acquisition timings.
     * @param contentStoreManager Class for storing and retrieving playback content.
     * @param mp4FragmentParser Utility class for parsing mp4 data.
     * @param drmScheme DRM scheme whose PSSH is read from the fragment.
     */
    public PsshFragmentAcquirer(final DownloadService downloadService,
            final ContentManagementEventBus eventBus,
            final MediaProfiler mediaProfiler,
            final SmoothStreamingContentStore contentStoreManager,
            final Mp4FragmentParser mp4FragmentParser,
            @Nonnull final DrmScheme drmScheme) {
        // Chains to the full constructor, creating a fresh RetryingObjectAcquirer from the
        // download service and event bus and using the SmoothStreamingPlaybackConfig singleton
        // both as the config and to build the prioritization utils.
        this(mediaProfiler,
                new RetryingObjectAcquirer<ProtectionHeader>(downloadService, eventBus),
                contentStoreManager,
                new SmoothStreamingDownloadExceptionUtils(),
                mp4FragmentParser,
                SmoothStreamingPlaybackConfig.INSTANCE,
                new SmoothStreamingRequestPrioritizationUtils(SmoothStreamingPlaybackConfig.INSTANCE),
                drmScheme);
    }

    /**
     * Cancellation is left entirely to the delegate acquirer that every acquisition on this
     * instance goes through.
     */
    public void cancel() {
        mDelegate.cancel();
    }

    public ProtectionHeader getProtectionHeaderFromFragment(final int fragmentNo,
            final ContentUrlSelector urlSelector, final ContentSessionContext context,
            final boolean video, @Nonnull final String playbackSessionId) throws ContentException {
        // Passes the same number as both start and end, so the URI covers a single fragment, e.g.
        // fragment 7 gives the range 7 to 7.
        return getProtectionHeaderFromFragment(fragmentNo, fragmentNo, urlSelector, context, video, playbackSessionId);
    }

    /**
     * Every collaborator except drmScheme goes through checkNotNull, which throws
     * NullPointerException with the argument name as its message.
     */
    @VisibleForTesting
    public PsshFragmentAcquirer(@Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final RetryingObjectAcquirer<ProtectionHeader> delegate,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final SmoothStreamingDownloadExceptionUtils exceptionUtils,
            @Nonnull final Mp4FragmentParser parser,
            @Nonnull final SmoothStreamingPlaybackConfig config,
            @Nonnull final SmoothStreamingRequestPrioritizationUtils prioritizationUtils,
            @Nonnull final DrmScheme drmScheme) {
        mMediaProfiler = checkNotNull(mediaProfiler, "mediaProfiler");
        mDelegate = checkNotNull(delegate, "delegate");
        mContentStore = checkNotNull(contentStore, "contentStore");
        mExceptionUtils = checkNotNull(exceptionUtils, "exceptionUtils");
        mParser = checkNotNull(parser, "parser");
        mConfig = checkNotNull(config, "config");
        mPrioritizationUtils = checkNotNull(prioritizationUtils, "prioritizationUtils");
        mDrmScheme = drmScheme;
    }

    /**
     * See {@link #getProtectionHeaderFromFragment(int, ContentUrlSelector, ContentSessionContext, boolean, String)}.
     *
     * @param fragmentNumber Any up to the last fragment number (inclusive) within the range of fragments pointed
     *                       at by the manifest.
     * @param endFragmentNumber Any up to the last fragment number (inclusive) within the range of fragments
     *                          pointed to by the manifest.
     */
    public ProtectionHeader getProtectionHeaderFromFragment(final int fragmentNumber, final int endFragmentNumber,
            final ContentUrlSelector urlSelector, final ContentSessionContext context,
            final boolean video, @Nonnull final String playbackSessionId) throws ContentException {
        // The chosen stream must have at least one quality level sorted for fragmentNumber, since
        // element 0 of that array is taken below.
        final StreamIndex stream = video ? context.getStreamSelections().getVideoStream() :
                context.getStreamSelections().getAudioStream();

        // We download the first sorted quality level (all we need is the PSSH header data)
        final QualityLevel qualityLevel = stream.getSortedQualityLevels(fragmentNumber)[0];
        final boolean protectedFragment = true;
        // All callbacks close over this one URI, so the check, save, delete and read steps all
        // refer to the same fragment range.
        final SmoothStreamingURI psshFragmentUrl = new SmoothStreamingURI(stream, qualityLevel, fragmentNumber,
                endFragmentNumber, protectedFragment);

        // Callbacks the delegate invokes during acquireObject; they capture context and
        // psshFragmentUrl from this call.
        final RetryingObjectAcquirer.RetryingObjectAcquirerCallbacks<ProtectionHeader> callbacks =
                new RetryingObjectAcquirer.RetryingObjectAcquirerCallbacks<ProtectionHeader>() {
            @Override
            public void deleteLocalObject() {
                // Removes the stored copy of this fragment so a bad local object is not read
                // again.
                mContentStore.deleteErroredFragment(context, psshFragmentUrl);
            }

            @Override
            public Map<String, String> getObjectHeaders() {
                // Request headers come straight from the fragment URI.
                return psshFragmentUrl.getDownloadHeaders();
            }

            @Override
            public String getObjectUrl(@Nullable final ContentUrl contentUrl) {
                // Joins the base URL of the content URL picked by the delegate with this
                // fragment's path via getAbsoluteUrl.
                return psshFragmentUrl.getAbsoluteUrl(contentUrl.getUrl());
            }

            @Override
            public boolean localObjectExists() {
                // Reports true when any quality of this fragment is stored, which matches
                // readLocalObject, which loads whichever quality is best available.
                return mContentStore.isAnyFragmentAvailable(context, psshFragmentUrl);
            }

            @Override
            public void save(@Nonnull final InputStream inputStream, final int contentLength) throws ContentException {
                final ContentUrlSelector contentUrlSelector = context.getContentUrlSelector();
                // The CDN label is null when the session has no URL selector, otherwise the URL
                // string of its current content URL.
                final String cdn = contentUrlSelector == null ? null : contentUrlSelector.getCurrentContentUrl().getUrl();
                mContentStore.storeFragment(context, psshFragmentUrl, inputStream, contentLength, cdn);
            }

            @Override
            public ContentException translateException(@Nullable final Exception exceptionThrow,
                    @Nullable final DownloadStatistics downloadStatistics) {
                // Passes null as the second argument, so translation works only from the exception
                // and the download statistics.
                return mExceptionUtils.translateExceptionForFragment(exceptionThrow, null, downloadStatistics);
            }

            @Override
            public ProtectionHeader readLocalObject(final Map<String, List<String>> headers) throws ContentException {
                // Timing covers both the best-quality lookup and the load; the finally block stops
                // it even when either throws.
                mMediaProfiler.start(ProfilerMetrics.RTW_LOAD_PSSH_FRAGMENT_FROM_DISK);

                // Declared before the try so they can be assigned inside it and still be used
                // after it.
                final ByteBuffer buffer;
                final SmoothStreamingURI bestPsshFragmentUrlAvaliable;
                try {
                    // This is where we check if we have any other qualities available and, if so,
                    // use that quality instead, since it'll be identical (no need to re-download)
                    bestPsshFragmentUrlAvaliable = mContentStore.getBestQualityAvailable(context, psshFragmentUrl);
                    buffer = mContentStore.loadFragment(context, bestPsshFragmentUrlAvaliable);
                } finally {
                    mMediaProfiler.stop(ProfilerMetrics.RTW_LOAD_PSSH_FRAGMENT_FROM_DISK);
                }

                // The copy length is the buffer's limit, so only the fragment data is read from
                // position zero.
                final byte[] fragmentBytes = new byte[buffer.limit()];
                // Rewind sets the position to zero; without it a position past zero would make the
                // bulk get of limit bytes throw BufferUnderflowException.
                buffer.rewind();
                buffer.get(fragmentBytes, 0, fragmentBytes.length);

                // Parse timing starts only after the bytes are copied, so it excludes the disk
                // load measured above.
                mMediaProfiler.start(ProfilerMetrics.RTW_PARSE_PSSH_FRAGMENT);
                // Parses the whole copied array, uses the audio flag of the requested URI,
                // allocates a new 1 MB SlowGrowingDirectBuffer on every call, and asks getPssh for
                // PlayReady data only when mDrmScheme is PLAYREADY.
                try {
                    // Again, this may be _any_ fragment quality, not necessarily the one we originally
                    // asked for
                    return mParser.parse(fragmentBytes,
                            0,
                            fragmentBytes.length,
                            psshFragmentUrl.isAudio(),
                            new SlowGrowingDirectBuffer(VIDEO_FRAGMENT_BUFFER_DEFAULT_LENGTH_BYTES))
                            .getPssh(mDrmScheme == DrmScheme.PLAYREADY);
                } finally {
                    mMediaProfiler.stop(ProfilerMetrics.RTW_PARSE_PSSH_FRAGMENT);

                    // Returns the loaded buffer to the store for this session type even when
                    // parsing throws; the parser works on fragmentBytes, so releasing here does
                    // not affect the result.
                    mContentStore.releaseBuffer(context.getSessionType(), buffer);
                }
            }
        };

        // Outer timing covers the whole retrying acquisition, including any download, save and
        // local read done through the callbacks.
        mMediaProfiler.start(ProfilerMetrics.RTW_ACQUIRE_PSSH_FRAGMENT);
        try {
            // The try count, retry backoff, timeout and response-cache flag come from config, and
            // the priority is computed from the effective session type and this URI with a zero
            // offset; the bare boolean arguments are positional, so their order must match
            // acquireObject's signature.
            return mDelegate.acquireObject(urlSelector,
                    context.getContent(),
                    context.getSessionType(),
                    mConfig.getNumberOfPsshFragmentDownloadTries(),
                    mConfig.getStreamingRetryDelayBackoff(),
                    null,
                    callbacks,
                    mPrioritizationUtils.computeFragmentPriority(context.getEffectiveSessionType(), psshFragmentUrl, 0L),
                    true,
                    true,
                    false,
                    mConfig.getPsshFragmentDownloadTimeout(),
                    false,
                    playbackSessionId,
                    DownloadType.FRAGMENT,
                    context.getSpecification().getContentType(),
                    mConfig.isPsshFragmentResponseCacheEnabled(),
                    true,
                    false);
        } finally {
            // Stopped in finally so the metric closes whether acquisition returns or throws
            // ContentException.
            mMediaProfiler.stop(ProfilerMetrics.RTW_ACQUIRE_PSSH_FRAGMENT);
        }

    }
}
