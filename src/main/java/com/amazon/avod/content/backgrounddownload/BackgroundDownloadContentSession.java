/*
 * Runs a one-shot background download of a streamed title into a single-file store. The caller
 * stores its inputs with initialize, then calls begin. Under a mutex, begin creates a URL
 * selector, opens the content store and fetches the manifest. initializeModels then selects
 * streams, builds the session context, picks one video quality, lists the stream URIs to fetch,
 * builds the downloader and checks free disk space, after which the downloader starts and the DRM
 * protection header is recorded. end, under the same mutex, stops the downloader and releases the
 * store, event bus, manifest acquirer, manifest and parser. Most playback-only queries throw
 * UnsupportedOperationException, and the remaining queries require a completed begin.
 */
package com.amazon.avod.content.backgrounddownload;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionEventListener;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.PlayerBindState;
import com.amazon.avod.content.SmoothStreamingContentSessionEventTranslator;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.audioselection.AudioStreamAndQualityPair;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.event.ContentEventSessionEnding;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.ContentMetadataAcquiredEvent;
import com.amazon.avod.content.event.FatalContentEventError;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.smoothstream.PeriodAwareStreamIndex;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.StartAudioBitrateSelectionMode;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.StreamSelector;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.smoothstream.manifest.PeriodView.Period;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeaderWithValidation;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.PsshFragmentAcquirer;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.VideoResolutionFilter;
import com.amazon.avod.content.smoothstream.storage.WriterScopedContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.ContentUrlSelectorFactory;
import com.amazon.avod.content.urlvending.ContentUrlSwitchingPolicyFactory;
import com.amazon.avod.content.urlvending.QoeConfig;
import com.amazon.avod.content.urlvending.QoeEvaluatorInterface;
import com.amazon.avod.content.urlvending.QoeEvaluatorFactory;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.MultiPeriodTimelineManager;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.ContentStoreType;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Content session that downloads content in the background using single file download.
 */
public class BackgroundDownloadContentSession implements ContentSession {

    /**
     * Index 0 passed to quality-level, resolution and sorted-level lookups wherever only the first
     * index is wanted.
     */
    private static final int ZERO_INDEX = 0;
    private final NetworkHistoryManager mNetworkHistoryManager;
    private final ContentManagementEventBus mContentEventDispatcher;
    /**
     * Guards begin and end so that a start and a stop never interleave; mIsCancelled is only read
     * or written inside this lock or in the constructor.
     */
    private final Object mStartStopMutex = new Object();
    private final ManifestAcquirerInterface mManifestAcquirer;
    private final PsshFragmentAcquirer mPsshFragmentAcquirer;
    private final StreamSelector mStreamSelector;
    private final WriterScopedContentStore mScopedContentStore;
    private final QualityLevelClamperFactory mClamperFactory;
    private final PlaybackNativeLibrariesLoader mLibraryLoader;
    private final DownloadService mDownloadService;
    private final MediaQualityConfig mMediaQualityConfig;
    private final SmoothStreamingContentSessionEventTranslator mEventTranslator;
    private final ContentUrlSelectorFactory mContentUrlSelectorFactory;
    private final ContentUrlSwitchingPolicyFactory mContentUrlSwitchingPolicyFactory;
    private final SmoothStreamingPlaybackConfig mConfig;
    private final LifecycleProfiler mLifecycleProfiler;
    private final int mAppUid;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final QoeEvaluatorInterface mQoeEvaluator;
    private final ManifestCapturerInterface mManifestCapturer;
    private final MultiPeriodTimelineManager mMultiPeriodTimelineManager;
    private final HeuristicsConfigStore mHeuristicsConfigStore;
    /**
     * mDrmScheme and mManifestParser stay null until initialize runs; end checks mManifestParser
     * for null because end may run without initialize.
     */
    private DrmScheme mDrmScheme;
    private ManifestParser mManifestParser;
    /**
     * Created unstarted and handed into the session context; this class itself never starts or
     * reads it.
     */
    private final Stopwatch mManifestAcquiryStopwatch = Stopwatch.createUnstarted(Tickers.androidTicker());
    /**
     * Both flags are passed to the manifest acquirer, which can use them to report whether
     * acquisition or parsing is in progress.
     */
    private final AtomicBoolean mIsAcquiringManifest = new AtomicBoolean(false);
    private final AtomicBoolean mIsParsingManifest = new AtomicBoolean(false);
    /**
     * Set once by a successful end and never cleared, so begin becomes a no-op afterwards and the
     * session cannot be restarted.
     */
    private boolean mIsCancelled;
    /**
     * Volatile because isActive reads it without taking mStartStopMutex; it becomes true only
     * after begin has fully succeeded.
     */
    private volatile boolean mIsActive;
    private ReadyToWatch mReadyToWatch;
    /**
     * Created in initializeModels but started only in begin, after the disk-space check has
     * passed.
     */
    private DownloadTask mContentDownloader;
    private File mStoragePath;
    private AudioVideoUrls mAudioVideoUrls;
    private Manifest mManifest;
    private ContentSessionContext mContext;
    private VideoSpecification mVideoSpecification;
    private PlayableContent mPlayableContent;
    private StreamSelections mSelectedStreams;
    /**
     * Null until begin creates it, which is why getConsumptionId guards for null.
     */
    private ContentUrlSelector mContentUrlSelector = null;
    /**
     * Read once from the MediaQualityConfig singleton at construction, not from the injected
     * config; it picks between all-period and index-0 resolutions in initializeModels.
     */
    private final boolean mScanAllPeriodsForHighestBitrate;

    public BackgroundDownloadContentSession(
            @Nonnull final NetworkHistoryManager networkHistoryManager,
            @Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final ManifestAcquirerInterface manifestAcquirer,
            @Nonnull final PsshFragmentAcquirer psshFragmentAcquirer,
            @Nonnull final StreamSelector streamSelector,
            @Nonnull final WriterScopedContentStore contentStore,
            @Nonnull final QualityLevelClamperFactory clamperFactory,
            @Nonnull final PlaybackNativeLibrariesLoader libraryLoader,
            @Nonnull final ContentUrlSelectorFactory contentUrlSelectorFactory,
            @Nonnull final ContentUrlSwitchingPolicyFactory contentUrlSwitchingPolicyFactory,
            @Nonnull final SmoothStreamingPlaybackConfig config,
            @Nonnull final LifecycleProfiler lifecycleProfiler,
            @Nonnull final DownloadService downloadService,
            @Nonnull final MediaQualityConfig mediaQualityConfig,
            @Nonnull final SmoothStreamingContentSessionEventTranslator smoothStreamingContentSessionEventTranslator,
            final int appUid,
            @Nonnull final PlaybackEventReporter playbackEventReporter,
            @Nonnull final ManifestCapturerInterface manifestCapturer,
            @Nonnull final HeuristicsConfigStore heuristicsConfigStore) {
        // Every dependency except appUid is null-checked here, so a missing collaborator fails at
        // construction rather than in begin.
        mIsCancelled = false;
        mIsActive = false;
        mNetworkHistoryManager = Preconditions.checkNotNull(networkHistoryManager, "networkHistoryManager");
        mContentEventDispatcher = Preconditions.checkNotNull(eventBus, "eventBus");
        mManifestAcquirer = Preconditions.checkNotNull(manifestAcquirer, "manifestAcquirer");
        mPsshFragmentAcquirer = Preconditions.checkNotNull(psshFragmentAcquirer, "psshFragmentAcquirer");
        mStreamSelector = Preconditions.checkNotNull(streamSelector, "streamSelector");
        mScopedContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mClamperFactory = Preconditions.checkNotNull(clamperFactory, "clamperFactory");
        mLibraryLoader = Preconditions.checkNotNull(libraryLoader, "libraryLoader");
        mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService");
        mMediaQualityConfig = Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mEventTranslator = Preconditions.checkNotNull(
                smoothStreamingContentSessionEventTranslator,
                "smoothStreamingContentSessionEventTranslator");
        mContentUrlSelectorFactory = Preconditions.checkNotNull(
                contentUrlSelectorFactory,
                "contentUrlSelectorFactory");
        mContentUrlSwitchingPolicyFactory = Preconditions.checkNotNull(
                contentUrlSwitchingPolicyFactory,
                "contentUrlSwitchingPolicyFactory");
        mConfig = Preconditions.checkNotNull(config, "config");
        mLifecycleProfiler = Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
        mAppUid = appUid;
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        // The QoE evaluator and the timeline manager are built here rather than injected, so each
        // session gets its own instances.
        mQoeEvaluator = QoeEvaluatorFactory.INSTANCE.newQoeEvaluator(QoeConfig.INSTANCE);
        mManifestCapturer = Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mMultiPeriodTimelineManager = new MultiPeriodTimelineManager();
        mHeuristicsConfigStore = Preconditions.checkNotNull(heuristicsConfigStore, "heuristicsConfigStore");
        mScanAllPeriodsForHighestBitrate =
                MediaQualityConfig.INSTANCE.getScanAllPeriodsForHighestBitrate();
    }

    /**
     * Returns the URIs to download for single period content.
     */
    private List<SmoothStreamingURI> getSinglePeriodStreamsToDownload(final QualityLevel resolution) {

        // Builds one video entry and then one entry per selected audio pair; subtitles are not
        // added for single-period content, and no duplicate check is done.
        final List<SmoothStreamingURI> urisToFullyDownload = new ArrayList<>();
        // The chunk index is the stream's last chunk, numChunks − 1; for example, a stream of 120
        // chunks yields index 119. The same rule is applied to every URI in both list builders.
        urisToFullyDownload.add(new SmoothStreamingURI(mSelectedStreams.getVideoStream(),
                resolution,
                mSelectedStreams.getVideoStream().getNumChunks() - 1));

        // Each audio entry uses the quality level paired with its stream by the selector, not the
        // video resolution passed in.
        for (final AudioStreamAndQualityPair audioStreamAndQualityPair : mSelectedStreams.getAudioStreamAndQualityPairs()) {
            final StreamIndex streamIndex = audioStreamAndQualityPair.getAudioStream();
            urisToFullyDownload.add(new SmoothStreamingURI(streamIndex,
                    audioStreamAndQualityPair.getAudioQualityLevel(),
                    streamIndex.getNumChunks() - 1));
        }
        return urisToFullyDownload;
    }

    /**
     * Returns the URIs to download for multi period content.
     */
    private List<SmoothStreamingURI> getMultiPeriodStreamsToDownload(final QualityLevel resolution) throws ContentException {
        // For each video period, this adds the video URI, then the audio and subtitle period URIs
        // whose asset id matches that video period. Periods are thus grouped by asset. For
        // example, with video periods A and B and audio periods A and B, the list becomes video A,
        // audio A, video B, audio B.
        final List<SmoothStreamingURI> urisToFullyDownload = new ArrayList<>();
        // The cast assumes that multi-period manifests always yield period-aware video streams;
        // any other StreamIndex type would throw ClassCastException here.
        final Iterable<Period> selectedVideoPeriods = ((PeriodAwareStreamIndex) mSelectedStreams.getVideoStream()).getPeriodView().getPeriods();

        for (Period selectedPeriod : selectedVideoPeriods) {
            // select stream uri to download based on selected quality
            StreamIndex videoStreamIndex = selectedPeriod.getStreamIndex();
            SmoothStreamingURI uri = new SmoothStreamingURI(videoStreamIndex,
                resolution, videoStreamIndex.getNumChunks() - 1);
            // Validating the video URI first guarantees that its asset id is non-null before the
            // comparisons below, so Objects.equals can only match a non-null audio or subtitle id.
            validateMultiPeriodUriToDownload(uri);
            urisToFullyDownload.add(uri);

            // Every audio period is scanned for every video period, so the work grows as video
            // periods × audio pairs × audio periods.
            for (final AudioStreamAndQualityPair audioStreamAndQualityPair : mSelectedStreams.getAudioStreamAndQualityPairs()) {
                final Iterable<Period> selectedAudioPeriods = ((PeriodAwareStreamIndex) audioStreamAndQualityPair.getAudioStream()).getPeriodView().getPeriods();

                for (Period audioSelectedPeriod : selectedAudioPeriods) {
                    // only need to download if the audio period's assetId matches video period
                    StreamIndex audioStreamIndex = audioSelectedPeriod.getStreamIndex();
                    SmoothStreamingURI audioUri = new SmoothStreamingURI(audioStreamIndex,
                        audioStreamAndQualityPair.getAudioQualityLevel(),
                        audioStreamIndex.getNumChunks() - 1);
                    // The asset id is read at each stream's last chunk on both sides. An audio
                    // period with a null asset id never equals the non-null video id, so it is
                    // silently skipped rather than rejected.
                    if (Objects.equals(
                        SingleFileStoreUtils.getAssetId(uri.getStream(), uri.getChunkIndex()),
                        SingleFileStoreUtils.getAssetId(audioUri.getStream(), audioUri.getChunkIndex())))
                    {
                        // Reached only on a match, so this check cannot fail for the reason above;
                        // it stays as a guard on the audio URI itself.
                        validateMultiPeriodUriToDownload(audioUri);

                        // skip audio URIs that were already added
                        if (!urisToFullyDownload.contains(audioUri)) {
                            urisToFullyDownload.add(audioUri);
                        }
                    }
                }
            }

            // The subtitle list may be null when no subtitles were selected, and individual
            // entries are null-checked after the cast below.
            if (mSelectedStreams.getSubtitleStreamList() != null) {
                for (final StreamIndex subtitleStream : mSelectedStreams.getSubtitleStreamList()) {
                    final PeriodAwareStreamIndex subtitleStreamIndex = (PeriodAwareStreamIndex) subtitleStream;

                    if (subtitleStreamIndex != null) {
                        final Iterable<Period> selectedSubtitlePeriods = subtitleStreamIndex.getPeriodView().getPeriods();

                        for (final Period audioSelectedPeriod : selectedSubtitlePeriods) {
                            // only need to download if the subtitle period's assetId matches video period
                            final StreamIndex subtitlePeriodIndex = audioSelectedPeriod.getStreamIndex();
                            // Subtitle streams are fetched at quality level (0, 0), the first
                            // level at the first index, since the selector pairs no quality with
                            // them.
                            final SmoothStreamingURI subtitleURI = new SmoothStreamingURI(subtitlePeriodIndex,
                                    subtitlePeriodIndex.getQualityLevel(ZERO_INDEX, ZERO_INDEX),
                                    subtitlePeriodIndex.getNumChunks() - 1);

                            if (Objects.equals(
                                    SingleFileStoreUtils.getAssetId(uri.getStream(), uri.getChunkIndex()),
                                    SingleFileStoreUtils.getAssetId(subtitleURI.getStream(), subtitleURI.getChunkIndex())))
                            {
                                validateMultiPeriodUriToDownload(subtitleURI);
                                urisToFullyDownload.add(subtitleURI);
                            }
                        }
                    }
                }
            }
        }
        return urisToFullyDownload;
    }

    private void initializeModels() throws ContentException {
        // Runs inside begin after the manifest has been fetched, and fills mSelectedStreams,
        // mContext, mContentDownloader and mReadyToWatch in that order. Later steps read the
        // earlier fields, so the order must be kept.
        final MediaQuality mediaQuality = mVideoSpecification.getMediaQuality();
        // The leading true and ContentSessionType.DOWNLOAD make the selector choose streams for a
        // download session; the storage path and encode id are passed so that it can consider what
        // is already on disk.
        mSelectedStreams = mStreamSelector.selectStreams(
                true,
                mManifest,
                ContentSessionType.DOWNLOAD,
                mVideoSpecification.getAudioFormat(),
                mVideoSpecification.getAudioLanguage(),
                mVideoSpecification.getAudioTrackIds(),
                mVideoSpecification.getPreferredAudioTrackIds(),
                mVideoSpecification.getPrimaryAudioTrackId(),
                mNetworkHistoryManager,
                null,
                StartAudioBitrateSelectionMode.AUDIO_FORMAT_BASED,
                mStoragePath,
                mAudioVideoUrls.getEncodeId(),
                mPlayableContent,
                mediaQuality,
                mVideoSpecification.getContentType());

        PlayerDLog.logf("Selected streams: %s", mSelectedStreams);

        final StreamIndex video = mSelectedStreams.getVideoStream();
        // The server-configurable clamper limits which video quality levels the resolution filter
        // and the context may use.
        final QualityLevelClamper clamper = mClamperFactory.newServerConfigurableQualityLevelClamper(mManifest);
        final VideoResolutionFilter resolutionFilter = new VideoResolutionFilter(clamper,
                video);

        // A weak check: the store is expected to report a FILESTORE type for downloads, since this
        // session writes single files.
        Preconditions2.checkArgumentWeakly(mScopedContentStore.getContentStoreType(ContentSessionType.DOWNLOAD) ==
                ContentStoreType.FILESTORE,
                "Content Store type doesn't match BackgroundDownloadContentStore type");

        // resolutions of all periods, or only those at index 0
        final VideoResolution[] qoeEvaluatedResolutions = mScanAllPeriodsForHighestBitrate ?
                resolutionFilter.getAllResolutions() : resolutionFilter.getResolutions(ZERO_INDEX);

        // The context gathers everything later steps need; the downloader, ReadyToWatch,
        // setProtectionHeader and most query methods read from it, so it must exist before any of
        // them.
        mContext = ContentSessionContext.create(
                mPlayableContent,
                mVideoSpecification,
                ContentSessionType.DOWNLOAD,
                mManifest,
                mAudioVideoUrls,
                mSelectedStreams,
                qoeEvaluatedResolutions,
                mConfig,
                null,
                mManifestAcquiryStopwatch,
                LiveStreamingPlaybackConfig.getInstance(),
                mStoragePath,
                mNetworkHistoryManager,
                null,
                mConfig.useSharedBandwidthStatsInstance()
                        ? MediaSystemSharedDependencies.getInstance().getBandwidthStats()
                        : BandwidthStats.newInstance(mAppUid),
                mContentUrlSelector,
                mPlaybackEventReporter,
                mClamperFactory,
                clamper,
                PlayerBindState.UNATTACHED,
                mQoeEvaluator,
                mScopedContentStore,
                DownloadStoreType.SINGLE_FILE,
                mHeuristicsConfigStore);

        // Seeds the timeline with each period's duration in milliseconds; single-period manifests
        // are passed through the same call.
        mMultiPeriodTimelineManager.init(mManifest.getPeriodDurationsInMs());

        // begin used a manifest-oriented switching policy to fetch the manifest; from here on, URL
        // switching follows the fragment policy used for media downloads.
        mContentUrlSelector.setContentUrlSwitchingPolicy(mContentUrlSwitchingPolicyFactory.newContentUrlSwitchingPolicyForFragment());

        // closest video quality within the download bitrate cap and the max resolution
        final VideoQualityLevel videoResolutionWithMaxVideoQuality =
                video.getClosestQualityLevelWithResolutionCap(ZERO_INDEX,
                        mMediaQualityConfig.getVideoDownloadBitrateCap(
                                mediaQuality,
                                mContext.getMaxResolution(),
                                video.getFourCC()),
                        mContext.getMaxResolution());

        final List<SmoothStreamingURI> urisToFullyDownload = mManifest.isMultiPeriod() ?
                getMultiPeriodStreamsToDownload(videoResolutionWithMaxVideoQuality) :
                    getSinglePeriodStreamsToDownload(videoResolutionWithMaxVideoQuality);

        // The same config instance supplies both the downloader settings and the reserved-space
        // size used by the disk check below.
        SingleFileDownloadConfig singleFileDownloadConfig = SingleFileDownloadConfig.getInstance();
        try {
            mContentDownloader = CompositeDownloader.newDownloadTask(
                    urisToFullyDownload,
                    mDownloadService,
                    mStoragePath,
                    mContentEventDispatcher,
                    mContentUrlSelector,
                    mPlayableContent,
                    singleFileDownloadConfig,
                    mScopedContentStore,
                    mContext);
        } catch (IOException e) {
            // A failure to set up files for the downloader is surfaced as DISK_ERROR, keeping only
            // the IOException message.
            throw new ContentException(ContentException.ContentError.DISK_ERROR, e.getMessage());
        }

        // ReadyToWatch is derived from the downloader's progress against the content duration,
        // using the configured delta percentage.
        mReadyToWatch = new SingleFileDownloaderReadyToWatch(mContentDownloader, mContext.getDuration(), mConfig.getSingleFileReadyToWatchDeltaPercentage());

        /*
         * Fail fast if there's immediately too much data to download without using the reserved space threshold.
         */
        long availableDiskSpace = DiskUtils.getDiskSpace(mStoragePath.getAbsolutePath());
        // The sizes come from the downloader just after creation, so already-present bytes count
        // as downloaded and only the remainder must fit.
        long downloadedSizeBytes = mContentDownloader.getDownloadedSizeBytes();
        long remainingSize = mContentDownloader.getTotalSizeBytes() - downloadedSizeBytes;
        long reservedSpaceBytes = DataUnit.MEGABYTES.toBytes(singleFileDownloadConfig.getReservedSizeMegaBytes());
        // For example, a remaining 3,000 MB plus 500 MB reserved needs 3,500 MB; with 3,400 MB
        // free, this throws DISK_FULL before anything starts. A remainder of 0 skips the check
        // entirely.
        if (remainingSize > 0 && remainingSize + reservedSpaceBytes >= availableDiskSpace) {
            throw new ContentException(ContentException.ContentError.DISK_FULL);
        }
    }

    /**
     * Does nothing for clear content. For encrypted content, it prefers the manifest's header,
     * falls back to reading the PSSH from a fragment, and records the result in the context state.
     * It runs after the downloader has started, and begin stops the downloader if this throws.
     */
    private void setProtectionHeader() throws ContentException {
        if (mManifest.isEncrypted()) {
            ProtectionHeader requestedHeader = mManifest.getProtectionHeader();

            if (requestedHeader == null) {
                // The fragment lookup goes through the current URL selector and context, so it
                // depends on initializeModels having set mContext and switched the selector to the
                // fragment policy.
                requestedHeader = mPsshFragmentAcquirer.getProtectionHeaderFromFragment(
                        -1, mContentUrlSelector, mContext, true, null);
            }

            if (mConfig.shouldValidateProtectionHeaderBeforeUsing()) {
                // When config asks for it, the raw header is wrapped in a validating form before
                // it is stored.
                requestedHeader = ProtectionHeaderWithValidation.fromRawProtectionHeader(requestedHeader);
            }

            try {
                // An IOException while storing is reported as CDN_ERROR, since the PSSH data came
                // from the server.
                mContext.getState().setProtectionHeaderIfUnset(requestedHeader, null);
            } catch (IOException ex) {
                throw new ContentException(ContentException.ContentError.CDN_ERROR,
                        "Error parsing the PSSH: ", ex);
            }

            // The event carries the base64 of the header requested here, which lets listeners act
            // on the content's protection metadata.
            mContentEventDispatcher.postEvent(new ContentMetadataAcquiredEvent(mContext.getContent(), mContext.getSessionType(),
                    requestedHeader.getBase64EncodedData()));
        }
    }

    private void validateMultiPeriodUriToDownload(final SmoothStreamingURI uri) throws ContentException {
        // Multi-period downloads store media by asset id, so a URI whose last chunk has no asset
        // id is reported as a MALFORMED_MANIFEST error, with the URI in the message.
        if (SingleFileStoreUtils.getAssetId(uri.getStream(), uri.getChunkIndex()) == null) {
            throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST, String.format(Locale.US,
                    "Null content id for multi period download, uri: %s", uri));
        }
    }

    private void waitForNativeLibrariesInitialization() throws ContentException {
        // Blocks until the loader reports; a false result means the libraries are unusable and the
        // session cannot begin.
        if (!mLibraryLoader.waitForInitialization()) {
            PlayerDLog.errorf("Failed to load the playback native libraries!");
            throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES,
                    "Failed to load the playback native libraries!");
        }
    }

    public void initialize(@Nonnull final VideoSpecification videoSpec,
                           @Nonnull final AudioVideoUrls urls,
                           @Nonnull final File storagePath,
                           @Nonnull final DrmScheme drmScheme,
                           @Nonnull final ManifestParser manifestParser) {
        // Only stores and null-checks the inputs; nothing is fetched until begin. Calling it again
        // before begin replaces the earlier values.
        mVideoSpecification = Preconditions.checkNotNull(videoSpec, "videoSpec");
        mStoragePath = Preconditions.checkNotNull(storagePath, "storagePath");
        mAudioVideoUrls = Preconditions.checkNotNull(urls, "audioVideoUrls");
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mManifestParser = Preconditions.checkNotNull(manifestParser, "manifestParser");
    }

    @Override
    public void setListener(@Nonnull ContentSessionEventListener listener) {
        mEventTranslator.setListener(listener);
    }

    @Override
    public boolean shouldSwitchAudioAdaptationSet() {
        // This session always downloads the audio chosen at start, so audio switching is not
        // offered.
        throw new UnsupportedOperationException();
    }

    @Override
    public void begin() throws MediaException {
        // The cancelled check comes first, so a session that has ended ignores begin even though
        // mIsActive is false.
        synchronized (mStartStopMutex) {
            if (mIsCancelled) {
                return;
            }
            if (mIsActive) {
                return;
            }

            // This runs outside the try below, so a native-library failure propagates without
            // posting a FatalContentEventError.
            waitForNativeLibrariesInitialization();
            mEventTranslator.begin();
            try {
                // Guards against begin without initialize; the NullPointerException it throws is
                // not a ContentException, so no fatal event is posted for it.
                Preconditions.checkNotNull(mAudioVideoUrls, "must call initialize before calling begin");

                // The three false flags and the null argument configure the selector for this
                // download session.
                mContentUrlSelector = mContentUrlSelectorFactory.newContentUrlSelector(
                        mAudioVideoUrls,
                        mContentEventDispatcher,
                        false,
                        false,
                        false, null);
                mContentUrlSelector.setContentUrlSwitchingPolicy(mContentUrlSwitchingPolicyFactory.newContentUrlSwitchingPolicyForManifest());

                PlayerDLog.logf("Starting Download ContentSession for %s using url %s, session type %s",
                        mVideoSpecification, mContentUrlSelector.getCurrentContentUrl(), ContentSessionType.DOWNLOAD);
                mPlayableContent = PlayableContent.newPlayableContent(mVideoSpecification);

                // The store is opened before the manifest fetch and must be closed with end on any
                // later failure; the failure path below and end both do this.
                mScopedContentStore.begin(mPlayableContent, ContentSessionType.DOWNLOAD, mContentEventDispatcher, mContext);
                // Downloads the manifest through the URL selector and parses it with the download
                // session type, the DRM scheme and the encode id; the two atomic flags track the
                // acquisition and parsing phases.
                mManifest = mManifestAcquirer.getManifestFromUrl(mContentUrlSelector,
                        mAudioVideoUrls.getEncodeId(),
                        mStoragePath,
                        mPlayableContent,
                        ContentSessionType.DOWNLOAD,
                        false,
                        mDrmScheme,
                        mLifecycleProfiler,
                        null,
                        mVideoSpecification.getContentType(),
                        mContentEventDispatcher,
                        mIsAcquiringManifest,
                        mIsParsingManifest);

                initializeModels();
                // The downloader starts before the protection header is resolved, so fetching
                // overlaps with the PSSH lookup.
                mContentDownloader.start();
                try {
                    setProtectionHeader();
                } catch (ContentException e) {
                    mContentDownloader.stop();
                    try {
                        mScopedContentStore.end(ContentSessionType.DOWNLOAD, mPlayableContent, mAudioVideoUrls.getEncodeId());
                    } catch (ContentException ex) {
                        PlayerDLog.errorf(ex.getMessage());
                    }
                    throw e;
                }
                // Reached only when every step above succeeded; until then, isActive reports false
                // and end does nothing beyond posting its event.
                mIsActive = true;
            } catch (ContentException e) {
                // Every ContentException from the try, including DISK_FULL and manifest errors, is
                // broadcast as fatal before being rethrown. The consumption id is null if the
                // selector was never created.
                mContentEventDispatcher.postEvent(new FatalContentEventError(mPlayableContent, ContentSessionType.DOWNLOAD,
                        e, getConsumptionId(), ContentSessionType.DOWNLOAD));
                throw e;
            }
        }
    }

    @Override
    public void end(boolean gracefullyTerminate) {
        synchronized (mStartStopMutex) {
            // The ending event is posted on every call, even when the session never became active
            // or has already ended.
            mContentEventDispatcher.postEvent(new ContentEventSessionEnding(mPlayableContent, ContentSessionType.DOWNLOAD));

            // A session that never became active, including one whose begin threw, returns here,
            // so end does no cleanup for it.
            if (mIsCancelled) {
                return;
            }
            if (!mIsActive) {
                return;
            }
            // Setting both flags before the cleanup steps makes a later begin or end return early,
            // even if a step below throws.
            mIsCancelled = true;
            mIsActive = false;

            if (mContentDownloader != null) {
                mContentDownloader.stop();
            }

            mEventTranslator.end();

            try {
                if (mPlayableContent != null) {
                    // Closing the store can fail; the error is logged so that the bus, acquirer,
                    // manifest and parser below are still shut down.
                    mScopedContentStore.end(ContentSessionType.DOWNLOAD, mPlayableContent, mAudioVideoUrls.getEncodeId());
                }
            } catch (ContentException ex) {
                PlayerDLog.errorf(ex.getMessage());
            }
            // The event bus is shut down after the ending event and the store close, which may
            // post events through it.
            mContentEventDispatcher.shutdown();
            mManifestAcquirer.shutdown();
            if (mManifest != null) {
                mManifest.release();
            }
            if (mManifestParser != null) {
                mManifestParser.reset();
            }
        }
    }
    @Override
    public void haltBegin() {
        // begin runs synchronously under the lock, and this session offers no way to interrupt it.
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTimeWindowStartMillis() throws ContentException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTimeWindowEndMillis() throws ContentException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVideoQualityOverride(QualityLevel quality) {
        throw new UnsupportedOperationException("setVideoQualityOverride");
    }

    @Override
    public void setPlaybackPerformanceReport(PlaybackPerformanceReport performanceReport) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWANStreamingStatus(boolean wanStreamingStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPlaybackRestrictedToBufferedContent(boolean restrictPlaybackToBufferedContent) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PlaybackSessionProtocol getProtocol() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public TimeShiftPolicy getTimeShiftPolicy() {
        // Downloads have no live time window, so no time-shift policy applies.
        return null;
    }

    /**
     * A background download fetches the qualities chosen when it starts; no bitrate selection asks for caps.
     */
    @Override
    public int getBitrateCapBps(final int id, final boolean platformProfileCapsEnabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QualityLevel getResolutionCap(int earliestConsumptionHead, int latestConsumptionHead) {
        // Requires the streams and context from a completed initializeModels; before begin, this
        // throws IllegalStateException.
        Preconditions.checkState(mSelectedStreams != null && mContext != null, "Must call begin() before getResolutionCap()!");

        StreamIndex videoStreamIndex = mSelectedStreams.getVideoStream();
        // A negative earliest head is clamped to 0. For example, −3 becomes 0, and the lookup is
        // then made against the current video consumption head.
        if (earliestConsumptionHead < 0) {
            earliestConsumptionHead = 0;
        }
        return videoStreamIndex.getQualityLevelGreaterThanEqual(
                mContext.getState().getConsumptionHead(videoStreamIndex.getIndex()), earliestConsumptionHead);
    }

    @Nullable
    @Override
    public ContentException getLastFatalError() {
        // Always null; fatal errors are reported only through the FatalContentEventError posted by
        // begin.
        return null;
    }

    /**
     * No-op: the context is built as UNATTACHED, and a download session does not change with
     * player binding.
     */
    @Override
    public void notifyPlayerBindStateChange(PlayerBindState newBindState) {
    }

    @Override
    public void refreshManifest() throws MediaException {
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public AuditPing getAuditPing() {
        return null;
    }

    @Override
    public Set<String> getAvailableAudioLanguages() {
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public String getCurrentAudioLanguage() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the audio default key id of the current audio stream of the content. Currently, this functionality is
     * not supported by single file download
     */
    @Override
    public byte[] getAudioDefaultKeyId() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the video default key id of the current video stream of the content. Currently, this functionality is
     * not supported by single file download
     */
    @Override
    public byte[] getVideoDefaultKeyId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TimeSpan getStartTime() {
        return mVideoSpecification.getStartTime();
    }

    @Override
    public boolean isActive() {
        return mIsActive;
    }

    @Override
    public boolean isBeginInProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ContentManagementEventBus getEventDispatcher() {
        return mContentEventDispatcher;
    }

    @Override
    public void setMediaQuality(@Nonnull final MediaQuality mediaQuality) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMaxResolution(@Nonnull final VideoResolution.ResolutionBand resolutionBand) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableSet<AudioFormat> getAudioFormatSet() {
        // The set lists formats of every audio stream supported up to AudioFormat.MAX in the
        // requested language, not only the selected stream's format.
        Preconditions.checkState(mManifest != null, "Must call begin() before getAudioFormatList()!");
        final List<StreamIndex> audioStreams =
                mStreamSelector.getSupportedAudioStreams(
                        mManifest,
                        AudioFormat.MAX,
                        mVideoSpecification.getAudioLanguage());
        return AudioTrackUtils.getAvailableAudioFormats(audioStreams);
    }

    @Nonnull
    @Override
    public String getCurrentAudioTrackId() {
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        // Only requires initialize, not begin, because the metadata comes from the URLs and not
        // from the manifest.
        Preconditions.checkNotNull(mAudioVideoUrls, "AudioVideoUrls is null inside ContentSession");
        return mAudioVideoUrls.getAudioTrackMetadataList();
    }

    @Override
    public AudioFormat getCurrentAudioFormat() {
        Preconditions.checkState(mManifest != null, "Must call begin() before getAudioFormatList()!");
        // Returns the format of the quality level chosen for the primary selected audio stream; it
        // relies on mSelectedStreams, which exists only once begin reaches stream selection.
        StreamIndex currentStreams = mSelectedStreams.getAudioStream();
        return mSelectedStreams.getSelectedAudioQualityLevelForStreamIndex(currentStreams).getAudioFormat();
    }

    @Override
    public List<QualityLevel> getQualityLevelsForGivenAudioStream(String audioLanguage) {
        Preconditions.checkState(mManifest != null, "Must call begin() before getQualityLevelsForGivenAudioStream()!");
        final List<StreamIndex> audioStreams =
                mStreamSelector.getSupportedAudioStreams(
                        mManifest,
                        AudioFormat.MAX,
                        audioLanguage);
        // The levels are concatenated stream by stream, each stream's levels sorted at index 0,
        // without removing duplicates across streams. An empty stream list gives an empty list.
        final List<QualityLevel> qualityLevels = new ArrayList<>();

        for (StreamIndex streamIndex : audioStreams) {
            qualityLevels.addAll(Arrays.asList(streamIndex.getSortedQualityLevels(ZERO_INDEX)));
        }
        return qualityLevels;
    }

    @Override
    public ContentUrlSelector getContentUrlSelector() {
        return mContentUrlSelector;
    }

    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public ContentSessionContext getContext() {
        // The context is created partway through begin, so it can exist even when begin later
        // failed and isActive is false.
        Preconditions.checkState(mContext != null, "Must call begin() before getContext()!");
        return mContext;
    }

    @Override
    public long getTotalNeededSizeInBytes() {
        Preconditions.checkState(mContentDownloader != null, "Must call begin() before getTotalNeededSizeInBytes()!");
        // This is the full size of all URIs from initializeModels, including bytes that were
        // already on disk.
        return mContentDownloader.getTotalSizeBytes();
    }

    @Override
    public long getRemainingNeededSizeInBytes() {
        Preconditions.checkState(mContentDownloader != null, "Must call begin() before getRemainingNeededSizeInBytes()!");
        // Total minus downloaded, read as two separate calls, so a concurrent download can make
        // the pair slightly inconsistent.
        return mContentDownloader.getTotalSizeBytes() - mContentDownloader.getDownloadedSizeBytes();
    }

    @Override
    public boolean hasSingleAudioTrackAuxCard() {
        return false;
    }

    @Override
    public boolean verifyAudioCachedContent(final long bufferSize) throws ContentException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEncryptedContent() {
        Preconditions.checkState(mContext != null, "Must call begin() before isEncryptedContent()!");
        // Reads the manifest held by the context, so it needs initializeModels to have run.
        return mContext.getManifest().isEncrypted();
    }

    @Nullable
    @Override
    public String getEncodedEncryptionHeader() throws ContentException {
        Preconditions.checkState(mContext != null, "Must call begin() before getEncodedEncryptionHeader()!");
        // Null means no header has been stored in the context state, as for clear content or when
        // begin failed before setProtectionHeader.
        final ProtectionHeader protectionHeader = mContext.getState().getVideoProtectionHeader();
        if (protectionHeader == null) {
            return null;
        }
        return protectionHeader.getBase64EncodedData();
    }

    @Nullable
    @Override
    public String getConsumptionId() {
        // The session id of the URL currently in use. It is null before begin creates the
        // selector, and it can change if the selector switches URLs.
        return mContentUrlSelector != null ? mContentUrlSelector.getCurrentContentUrl().getSessionId() : null;
    }

    @Override
    public boolean isRestarting() {
        return false;
    }

    @Override
    public boolean secondaryDownloadsAllowed() {
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public TimeSpan getLastAvailableTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReadyToWatch getReadyToWatch() {
        // Null until initializeModels builds it from the downloader.
        return mReadyToWatch;
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long positionInNanos) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getDownloadedTimeAfterPositionInNanos(final long positionInNanos) {
        Preconditions.checkState(mContext != null, "Must call begin() before getDownloadedTimeAfterPositionInNanos()!");

        // Download progress by bytes is mapped linearly onto playback time. For example, 600 of
        // 1,200 MB over a 2-hour title gives 1 hour; at position 1,000 s, the result is 2,600 s,
        // expressed in nanoseconds.
        final long totalTimeInNanos = mContext.getDuration().getTotalNanoSeconds();
        // The result is negative when the position lies past the estimated downloaded time. With a
        // total size of 0, the double division gives NaN or infinity, which the long cast turns
        // into 0 or Long.MAX_VALUE.
        return (long)((double)mContentDownloader.getDownloadedSizeBytes() / mContentDownloader.getTotalSizeBytes() *
                totalTimeInNanos -
                    positionInNanos);
    }

    @Override
    public MultiPeriodTimelineManager getMultiPeriodTimelineManager() {
        // Initialised with the manifest's period durations during begin; before that, it holds
        // only the state from its constructor.
        return mMultiPeriodTimelineManager;
    }

    @Override
    public ManifestCapturerInterface getManifestCapturer() {
        return mManifestCapturer;
    }
}
