/*
 * Exposes adaptive segmented content to the playback pipeline through the session protocol
 * interface: after construction, initialize supplies the session context, content accessor and
 * ready-to-watch checker, and the factory builds video, audio and default subtitle sample streams
 * from them. Sample reads, starts, seeks and stops are routed to those streams, while
 * configuration getters read the manifest, session state and quality configuration. Start and
 * non-exact seeks resolve the requested time through the live time window and then to a video
 * chunk boundary, record that as the play position in the shared session state, and only then move
 * the streams. Most public methods lock one mutex and call checkInitialized, which throws until
 * initialize has run and again after dispose. A corrupt chunk in downloaded content becomes a
 * seek-over exception pointing at the next safe video time.
 */
package com.amazon.avod.content.smoothstream;

import android.content.Context;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.exceptions.CorruptDataStreamException;
import com.amazon.avod.content.exceptions.StreamSeekOverException;
import com.amazon.avod.content.image.ImageDownloaderFactory;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.PeriodView;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.RefreshableStreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleReadResult;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementation of {@link PlaybackSessionProtocol} for Microsoft Smooth Streaming
 */
public class AdaptiveStreamingSessionProtocol implements PlaybackSessionProtocol {

    /** sentinel value declaring that no more streaming samples are available */
    private final static long INVALID_TIME = -1;

    /** Contains the values from the {@link com.amazon.avod.media.playback.PlaybackConfig} that are specific to SmoothStreaming. */
    private final SmoothStreamingPlaybackConfig mConfig;

    /** Synchronization primitive for this session. */
    private final Object mMutex = new Object();

    /**
     * Set in the constructor and cleared by dispose; getSampleStreamState and startStream test it
     * for null, so they stay usable after dispose.
     */
    private SampleStreamFactory mStreamFactory;
    /**
     * Both this and mAccessor are supplied by initialize and cleared by dispose.
     */
    private ReadyToWatch mReadyToWatch;
    private ContentAccessor mAccessor;
    /**
     * Created lazily by start when the selections include an image stream; dispose stops and
     * disposes it before clearing it.
     */
    private ImageDownloader mImageDownloader;

    /**
     * Shared source of manifest, playback state, specification and stream selections; each getter
     * reads through it, so it must be set by initialize first.
     */
    private ContentSessionContext mContentSessionContext;
    /**
     * Turned on as the last step of initialize and off by dispose; checkInitialized tests it.
     */
    private boolean mIsInitialized = false;

    /**
     * These three indexes are copied from the stream selections during initialize; the image index
     * may be null, and then start creates no image downloader.
     */
    private StreamIndex mVideoStreamIndex;
    private StreamIndex mAudioStreamIndex;
    private StreamIndex mImageStreamIndex;
    /**
     * Built by the factory in initialize; getStreamForType hands them to sample reads and fragment
     * releases.
     */
    private SampleStream mVideoStream;
    private SampleStream mAudioStream;
    /** currently active subtitle stream */
    private SampleStream mSubtitleStream;
    /** contains all subtitle streams encountered so far */
    private final List<SampleStream> mSubtitleStreams;

    private final Context mAppContext;
    /**
     * Chooses the audio and video quality levels that getAudioConfig and getVideoConfig turn into
     * configs.
     */
    private final DefaultQualityConfiguration mQualityConfiguration;
    /**
     * start registers the listener on this parser; stop removes it and releases the parser.
     */
    private final Mp4FragmentParser mMp4FragmentParser;
    private final ContentManagementEventBus mContentManagementEventBus;
    /**
     * Inner-class instance, so the event messages it receives are posted on this session's event
     * bus.
     */
    private final FragmentEventMessageListener mFragmentEventMessageListener;
    private final ImageDownloaderFactory mImageDownloaderFactory;
    private final PlaybackEventReporter mPlaybackEventReporter;

    /**
     * Read once at construction; combined with a static multi-period manifest it enables per-chunk
     * aspect ratios in getVideoConfig.
     */
    private final boolean mIsFrameAccurateAspectRatioHandlingEnabled;
    /**
     * Matched case-insensitively against a requested display name and with a case-sensitive
     * contains test against a stream label in isSameSubtitleStream.
     */
    private static final String FORCED_NARRATIVE = "forced";

    /**
     * @param appContext Android application context
     * @param mp4FragmentParser Parses MP4 fragments and reports their event messages
     * @param streamFactory Creates respective streams based on the supported format
     * @param config Contains the values from the {@link com.amazon.avod.media.playback.PlaybackConfig} that are specific to SmoothStreaming
     * @param qualityConfiguration Contains the quality parameters for this session
     * @param playbackEventReporter Reports playback events
     * @param mediaDefaultConfiguration SDK wide configuration
     */
    public AdaptiveStreamingSessionProtocol(
            final Context appContext,
            @Nonnull final Mp4FragmentParser mp4FragmentParser,
            @Nonnull final SampleStreamFactory streamFactory,
            @Nonnull final SmoothStreamingPlaybackConfig config,
            @Nonnull final DefaultQualityConfiguration qualityConfiguration,
            @Nonnull final ContentManagementEventBus contentManagementEventBus,
            @Nonnull final PlaybackEventReporter playbackEventReporter,
            @Nonnull final MediaDefaultConfiguration mediaDefaultConfiguration) {

        // The application context is checked here even though its parameter carries no annotation;
        // the image downloader is later built from it.
        Preconditions.checkNotNull(appContext, "appContext");
        mAppContext = appContext;

        Preconditions.checkNotNull(qualityConfiguration, "qualityConfiguration");
        mQualityConfiguration = qualityConfiguration;

        Preconditions.checkNotNull(mp4FragmentParser, "mp4FragmentParser");
        mMp4FragmentParser = mp4FragmentParser;

        Preconditions.checkNotNull(streamFactory, "streamFactory");
        mStreamFactory = streamFactory;

        Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mContentManagementEventBus = contentManagementEventBus;

        Preconditions.checkNotNull(config, "config");
        mConfig = config;

        // Created once per protocol, so the same listener instance is added in start and removed
        // in stop.
        mFragmentEventMessageListener = new FragmentEventMessageListener();
        mImageDownloaderFactory = ImageDownloaderFactory.getInstance();

        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mPlaybackEventReporter = playbackEventReporter;

        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        // Copied as a boolean, so a later change in the default configuration does not reach this
        // session.
        mIsFrameAccurateAspectRatioHandlingEnabled = mediaDefaultConfiguration.isFrameAccurateAspectRatioHandlingEnabled();
        // Starts empty; initialize adds the default subtitle stream and startStream appends each
        // newly created one.
        mSubtitleStreams = new ArrayList<>();
    }

    @Override
    public boolean canResumeFromTimeInNanos(final long positionInNanos) {
        synchronized (mMutex) {
            checkInitialized();
            // Delegates to the ready-to-watch checker and keeps only its yes/no verdict.
            return mReadyToWatch.canResumeFromTimeInNanos(positionInNanos).isReadyToWatch();
        }
    }

    @Override
    public boolean canStartWatchingFromTimeInNanos(final long positionInNanos) {
        synchronized (mMutex) {
            checkInitialized();
            // Same delegation as canResumeFromTimeInNanos, but through the start-watching check.
            return mReadyToWatch.canStartWatchingFromTimeInNanos(positionInNanos).isReadyToWatch();
        }
    }

    @Override
    public void dispose() {
        // Clears references under the lock so any later call that checks initialization throws
        // IllegalStateException; the sample streams are not stopped here, that happens in stop.
        synchronized (mMutex) {
            if (null != mImageDownloader) {
                // The downloader is stopped before it is disposed, then its reference is dropped
                // below.
                mImageDownloader.stop();
                mImageDownloader.dispose();
            }
            mIsInitialized = false;
            mStreamFactory = null;
            mReadyToWatch = null;
            mAccessor = null;
            mVideoStream = null;
            mAudioStream = null;
            if (mSubtitleStreams != null) {
                // The list itself is final, so it is emptied rather than replaced.
                mSubtitleStreams.clear();
            }
            mImageStreamIndex = null;
            mImageDownloader = null;
            mVideoStreamIndex = null;
            mContentSessionContext = null;
        }
    }

    @Override
    public AudioConfig getAudioConfig() {
        synchronized (mMutex) {
            checkInitialized();

            // The quality configuration picks the audio level from the session context and the
            // selected audio index; its codec tag, sample rate, channel count and bitrate fill the
            // config.
            final AudioQualityLevel selectedQuality =
                    mQualityConfiguration.getAudioQuality(mContentSessionContext, mAudioStreamIndex);
            return new AudioConfig(selectedQuality.getFourCC(),
                    selectedQuality.getSampleRate(),
                    selectedQuality.getNumChannels(),
                    selectedQuality.getBitrate());
        }
    }

    /**
     * Gets debug information about the current session and manifest
     */
    @Override @Nonnull
    public String getContentDebugInfo() {
        // Holding the mutex keeps the appended sections consistent with one another while dispose
        // or initialize may run on another thread.
        synchronized (mMutex) {
            final StringBuilder builder = new StringBuilder();

            // With debug info disabled the result is an empty string, which is still logged below.
            if (mConfig.isContentDebugInfoEnabled()) {
                // Sections are appended in a fixed order: storage directory, selected streams,
                // manifest adaptation sets, then the session specification's text.
                appendDirectoryInformation(builder);

                appendSelectedStreamsInformation(builder);

                appendAdaptationSetsInformation(builder);

                builder.append(mContentSessionContext.getSpecification());
            }

            PlayerDLog.warnf("SSSP - DebugInfo: %s", builder.toString());
            return builder.toString();
        }
    }

    @Override @Nonnull
    public TimeSpan getContentLength() {
        synchronized (mMutex) {
            checkInitialized();
            return mContentSessionContext.getDuration();
        }
    }

    @Override
    public String getEncodedEncryptionHeader() {
        synchronized (mMutex) {
            checkInitialized();
            // The header comes from the mutable session state, not the manifest, and only the
            // video header is consulted; null when there is none.
            final ProtectionHeader videoContentHeader = mContentSessionContext.getState().getVideoProtectionHeader();
            return (videoContentHeader == null) ? null : videoContentHeader.getBase64EncodedData();
        }
    }

    @Override
    public byte[] getEncryptionInitializationData() throws ContentException {
        synchronized (mMutex) {
            // Extract protection header data
            final String base64ProtectionHeader = getEncodedEncryptionHeader();
            if (base64ProtectionHeader != null) {
                try {
                    return Base64.decode(base64ProtectionHeader);
                } catch (final IOException ioException) {
                    // A malformed header surfaces as a content error with the INVALID_BASE64_DATA
                    // code, keeping the decoding failure as its cause.
                    throw new ContentException(ContentException.ContentError.INVALID_BASE64_DATA, ioException);
                }
            }
            // Unprotected content yields null rather than an empty array.
            return null;
        }
    }

    @Override
    public long getFirstAvailablePositionInNanos(@Nonnull final StreamType streamType) {
        synchronized (mMutex) {
            checkInitialized();
            // The accessor answers per stream type, so audio and video may report different first
            // positions.
            return mAccessor.getFirstAvailableTimeInNanos(streamType);
        }
    }

    @Override
    public ImageDownloader getImageDownloader() {
        synchronized(mMutex) {
            return mImageDownloader;
        }
    }

    @Override
    public long getLastAvailablePositionInNanos(@Nonnull final StreamType streamType) {
        // Unlike its neighbours this getter runs without taking the mutex.
        checkInitialized();
        return mAccessor.getLastAvailableTimeInNanos(streamType);
    }

    @Override
    public long getMaxBackBufferSizeInMillis() {
        synchronized (mMutex) {
            checkInitialized();
            // The buffer limits come from the session context as TimeSpans and are returned as
            // whole milliseconds.
            return mContentSessionContext.getMaxBackBufferSize().getTotalMilliseconds();
        }
    }

    @Override
    public long getMaxFrontBufferSizeInMillis() {
        synchronized (mMutex) {
            checkInitialized();
            return mContentSessionContext.getMaxFrontBufferSize().getTotalMilliseconds();
        }
    }

    /**
     * Get the timestamp of the next video chunk.  If there isn't one, then return -1.
     * @param currStreamIndex Stream the current chunk belongs to
     * @param currentChunkIndex Current chunk index
     * @return Timestamp of the next chunk in nanoseconds
     */
    public long getNextSafeVideoTimeStampInNanos(final StreamIndex currStreamIndex, final int currentChunkIndex) {
        // Relies on mVideoStreamIndex even for audio input, so it needs initialize to have run.
        checkInitialized();
        // Once the current chunk is the last playable one there is nowhere to skip to, so the -1
        // sentinel is returned for either stream type.
        if (currStreamIndex.isLastPlayableChunk(currentChunkIndex)) {
            return INVALID_TIME;
        } else if (currStreamIndex.isVideo()) {
            // For video the answer is simply the start time of the following chunk.
            return currStreamIndex.getChunkTimeInNanos(currentChunkIndex + 1);
        } else {
            // For audio the next audio chunk's start is mapped onto the video timeline so the skip
            // lands on a video chunk. Example: video chunks start at 6.006 s and 8.008 s; the next
            // audio chunk starts at 8.0 s; if the lookup yields the 6.006 s chunk, the loop below
            // steps once and returns 8.008 s.
            final long audioTimestampInNanos = currStreamIndex.getChunkTimeInNanos(currentChunkIndex + 1);
            int videoChunkIndex = mVideoStreamIndex.getChunkIndexFromNanos(audioTimestampInNanos);

            // find the index of the first chunk we can skip to against the duration of the
            // audio chunk we were on when the exception was thrown.
            long videoTimestampInNanos = mVideoStreamIndex.getChunkTimeInNanos(videoChunkIndex);

            // Walks forward one video chunk at a time until a video chunk starts at or after the
            // next audio chunk's start. The end-of-stream test is made with the video index
            // against the video chunk number, so the loop returns -1 once that number reaches the
            // last playable video chunk.
            while (videoTimestampInNanos < audioTimestampInNanos) {
                if (mVideoStreamIndex.isLastPlayableChunk(videoChunkIndex)) {
                    return INVALID_TIME;
                }
                ++videoChunkIndex;
                videoTimestampInNanos = mVideoStreamIndex.getChunkTimeInNanos(videoChunkIndex);
            }
            return videoTimestampInNanos;
        }
    }

    /**
     * Gets the next sample data from the stream.
     */
    @Override @Nonnull
    public SampleReadResult getNextSample(SampleType sampleType, final SampleHolder output) throws MediaException {
        synchronized (mMutex) {
            // Only the stream read happens under the try; a missing stream skips straight to the
            // NO_STREAM_AVAILABLE result.
            checkInitialized();

            // getStreamForType throws IllegalStateException for sample types other than video,
            // audio and subtitle; the subtitle stream may be null when the factory built none.
            final SampleStream stream = getStreamForType(sampleType);

            if (stream != null) {
                try {
                    return stream.readSampleToHolder(output);
                } catch (final CorruptDataStreamException cde) {
                    // The corrupt chunk's URI gives the end of that chunk: start 20 s plus
                    // duration 2 s gives 22 s, and the accessor then reports how much data has
                    // been downloaded beyond 22 s.
                    final SmoothStreamingURI currUri = cde.getURI();
                    final long nextChunkTimeInNanos =
                            currUri.getPresentationTimeInNanos() + currUri.getDurationInNanos();
                    final long availableDataPastCorruptedChunkInNanos =
                            mAccessor.getDownloadedTimeAfterPositionInNanos(nextChunkTimeInNanos);
                    final boolean haveMoreData =
                            availableDataPastCorruptedChunkInNanos > 0;
                    // Recovery is tried only for downloaded content that still has data after the
                    // broken chunk; streaming playback, or a download with nothing beyond it,
                    // rethrows the underlying cause below.
                    if (mContentSessionContext.isDownload() && haveMoreData) {

                        // Fall through and continue to seek.  Jump to the next chunk
                        // after the corrupted one.
                        final StreamIndex currStream = cde.getURI().getStream();
                        final int currChunkIndex = cde.getURI().getChunkIndex();
                        final long currChunkTimeInNanos = currStream.getChunkTimeInNanos(currChunkIndex);
                        // Computes where playback can resume on the video timeline; -1 means no
                        // usable later chunk exists.
                        final long nextSafeVideoTimeInNanos = getNextSafeVideoTimeStampInNanos(cde.getURI().getStream(),
                                cde.getURI().getChunkIndex());
                        final String errorMessage = String.format(Locale.US,
                                "Downloaded stream corrupt due to %s; Seeking from %s ns to %s ns", cde,
                                currChunkTimeInNanos,
                                (nextSafeVideoTimeInNanos == INVALID_TIME) ?
                                        "End of stream" : String.valueOf(nextSafeVideoTimeInNanos));

                        if (nextSafeVideoTimeInNanos != INVALID_TIME) {
                            // The target goes through the live-window step and then the video
                            // boundary step, the same chain as start and non-exact seekTo, before
                            // being carried by the seek-over exception together with the stream
                            // type and the corrupt chunk's start time.
                            final long resolvedTime = resolveTimeToVideoStreamBoundary(resolveToTimeWindow(nextSafeVideoTimeInNanos));
                            throw new StreamSeekOverException(errorMessage,
                                    ContentException.ContentError.DISK_ERROR,
                                    cde.getCause(),
                                    currUri.getStreamType(),
                                    currChunkTimeInNanos,
                                    resolvedTime);
                        } else {
                            // With no later video chunk the read reports the end of data instead
                            // of asking for a seek.
                            return SampleReadResult.NO_MORE_DATA;
                        }
                    }
                    // Throw the exception if it is a playback or if we've received all the data into
                    // the sliding window buffer.
                    throw cde.getCause();
                }
            } else {
                return SampleReadResult.NO_STREAM_AVAILABLE;
            }
        }
    }

    @Override
    public SampleStreamState getSampleStreamState() {
        synchronized (mMutex) {
            // Not guarded by checkInitialized; after dispose the factory is gone and null is
            // returned.
            if (mStreamFactory != null) {
                return mStreamFactory.getSampleStreamState();
            } else {
                return null;
            }
        }
    }

    @Override @Nonnull
    public VideoConfig getVideoConfig() {
        synchronized (mMutex) {
            checkInitialized();

            final Manifest manifest = mContentSessionContext.getManifest();
            final StreamIndex videoStream = manifest.getVideoStream();

            // Per-period aspect ratios are only honoured for static multi-period manifests with
            // the feature enabled; then the ratio is taken at the chunk under the current play
            // position, otherwise at chunk 0.
            final int chunkIndex = (isFrameAccurateAspectRatioHandlingSupported(manifest)) ?
                    videoStream.getChunkIndexFromNanos(mContentSessionContext.getState().getPlayPositionInNanos()) : 0;

            final double cAspectRatioFromQuality = videoStream.getDisplayAspectRatio(chunkIndex);

            final VideoQualityLevel selectedQuality = mQualityConfiguration.getVideoQuality(mContentSessionContext);

            // If storedAspectRatio field was not present in the manifest, then default quality level aspect ratio defaulted to: -1
            final double aspectRatio = (Math.abs(cAspectRatioFromQuality - (-1.0)) < 1.e-2)
                    ? (double) selectedQuality.getMaxWidth() / selectedQuality.getMaxHeight()
                    : cAspectRatioFromQuality;

            // The decoder buffer is sized from the selected quality level, while the display size
            // below uses the stream-wide maximum dimensions; both share the same aspect ratio.
            final VideoResolution bufferResolution =
                    new VideoResolution(selectedQuality.getMaxWidth(),
                            selectedQuality.getMaxHeight(),
                            aspectRatio);

            // The quality levels are sorted for the video index's current consumption head, which
            // the session state tracks per stream index.
            final QualityLevel[] availableQualities =
                    videoStream.getSortedQualityLevels(
                            mContentSessionContext.getState().getConsumptionHead(
                                    videoStream.getIndex()));

            final VideoResolution displayResolution =
                    new VideoResolution(
                            videoStream.getMaxWidth(),
                            videoStream.getMaxHeight(),
                            aspectRatio);

            final String codecData = selectedQuality.getCodecData();
            // Codec data is parsed from hex only when present; an empty or missing string leaves
            // the codec data null.
            final SampleCodecData sampleCodecData =
                    !Strings.isNullOrEmpty(codecData) ? SampleCodecData.fromHexString(codecData) : null;

            final boolean isLive = manifest.isDynamic();

            // Find out if this is fmm compatible from the content url.
            final ContentUrlSelector selector = mContentSessionContext.getContentUrlSelector();
            // Without a URL selector the content is treated as not compatible.
            final boolean isCurrentUrlFmmCompatible =
                    selector != null && selector.getCurrentContentUrl().isFmmCompatible();

            // Uses the start audio quality level chosen in the stream selections, not the level
            // picked by the quality configuration in getAudioConfig.
            final int audioBitrate = mContentSessionContext.getStreamSelections()
                    .getStartAudioQualityLevel().getBitrate();

            return new VideoConfig(selectedQuality.getFourCC(),
                    bufferResolution,
                    displayResolution,
                    sampleCodecData,
                    manifest.isHdr(),
                    isCurrentUrlFmmCompatible,
                    isLive,
                    aspectRatio,
                    selectedQuality.getFrameRate(),
                    availableQualities,
                    mContentSessionContext.getSpecification().isAutoPlayRequest(),
                    mContentSessionContext.getSpecification().shouldDisableTunnelMode(),
                    generateAspectRatioMap(manifest),
                    selectedQuality.getCodecString(),
                    audioBitrate,
                    mContentSessionContext.getSpecification().shouldDisableUpscaler(),
                    mContentSessionContext.getSpecification().getTitleId());
        }
    }

    @Override
    public boolean hasDownloadErrors() {
        synchronized (mMutex) {
            checkInitialized();
            return mAccessor.hasDownloadErrors();
        }
    }

    @Override
    public boolean hasUpdatesForContentView() {
        synchronized (mMutex) {
            checkInitialized();
            return mAccessor.hasUpdatesForContentView();
        }
    }

    @Override
    public void initialize(
            @Nonnull final ContentSessionContext context,
            @Nonnull final ContentAccessor contentAccessor,
            @Nonnull final ReadyToWatch readyToWatch) {
        synchronized (mMutex) {
            // The context is checked before anything is read from it; the three indexes below are
            // copied once, so later selection changes in the context are not reflected here.
            Preconditions.checkNotNull(context, "context");
            mContentSessionContext = context;
            mVideoStreamIndex = mContentSessionContext.getStreamSelections().getVideoStream();
            mAudioStreamIndex = mContentSessionContext.getStreamSelections().getAudioStream();
            mImageStreamIndex = mContentSessionContext.getStreamSelections().getImageStreamStream();

            Preconditions.checkNotNull(contentAccessor, "contentAccesor");
            mAccessor = contentAccessor;

            Preconditions.checkNotNull(readyToWatch, "readyToWatch");
            mReadyToWatch = readyToWatch;

            // All streams share the accessor just stored; the first subtitle stream is created
            // with null language and display name, and is recorded in the list so stop stops it.
            mVideoStream = mStreamFactory.newVideoStream(context, mAccessor);
            mAudioStream = mStreamFactory.newAudioStream(context, mAccessor);
            mSubtitleStream = mStreamFactory.newSubtitleStream(mContentSessionContext, mAccessor, null, null);
            mSubtitleStreams.add(mSubtitleStream);
            // Set last, so if the factory throws, the session stays uninitialized and every
            // guarded call keeps failing.
            mIsInitialized = true;
        }
    }

    @Override
    public boolean isDownload() {
        synchronized (mMutex) {
            checkInitialized();
            return mContentSessionContext.isDownload();
        }
    }

    @Override
    public boolean isEncryptedContent() {
        synchronized (mMutex) {
            checkInitialized();
            return mContentSessionContext.getManifest().isEncrypted();
        }
    }

    @Override
    public boolean isLiveStreaming() {
        synchronized (mMutex) {
            checkInitialized();
            return mContentSessionContext.getSpecification().isLiveStream();
        }
    }

    @Override
    public boolean isStreamingSubtitlesSupported() {
        synchronized (mMutex) {
            checkInitialized();
            // True when the selections hold either a default or a currently chosen subtitle index.
            return mContentSessionContext.getStreamSelections().getDefaultOrCurrentSubtitleStream() != null;
        }
    }

    @Override
    public void onBufferingStart() {
        synchronized(mMutex) {
            // Not guarded by checkInitialized; it forwards straight to the session's QoE
            // evaluator, so it needs a context to have been set.
            mContentSessionContext.getQoeEvaluator().onBufferingStart();
        }
    }

    @Override
    public void onBufferingStop() {
        synchronized(mMutex){
            mContentSessionContext.getQoeEvaluator().onBufferingStop();
        }
    }

    @Override
    public void releaseFragment(SampleType sampleType, SampleHolder holder) {
        synchronized (mMutex) {
            // A missing stream for the type is ignored; the holder is not passed on, the stream
            // releases its own current fragment.
            final SampleStream stream = getStreamForType(sampleType);
            if (stream != null) {
                stream.releaseFragment();
            }
        }
    }

    /**
     * Seeks to the specified play back position.
     * @param positionSpan the requested play back position
     * @param isPositionExactSeek {@code true} if and only if the exact new play back position should
     *                            be used to seek to, if {@code false}, the play back position may be modified
     *                            according to the streaming segments in the stream
     * @return the play back position after the seek, this position could be different
     *         from the requested one, if this protocol decides not to honor the requested position,
     *         e.g. when end of stream is reached.
     */
    @Override @Nonnull
    public TimeSpan seekTo(final @Nonnull TimeSpan positionSpan, boolean isPositionExactSeek)
            throws ContentException {
        synchronized (mMutex) {
            checkInitialized();

            TimeSpan newPosition = null;

            // A non-exact seek snaps to a chunk boundary; an exact seek keeps the requested time
            // for the streams.
            if (!isPositionExactSeek) {
                // Resolve the requested play back position against available time window
                // then resolve to index time - the requested position may be invalid, as the index time could be either ahead of or behind the time index
                final long resolvedPlaybackTime = resolveToTimeWindow(positionSpan.getTotalNanoSeconds());
                final long resolvedIndexTime = resolveTimeToVideoStreamBoundary(resolvedPlaybackTime);

                // The play position is written to the session state before the streams move, and
                // all streams receive the same boundary time.
                setPlayPositionInNanos(resolvedIndexTime);
                mVideoStream.seekToNanos(resolvedIndexTime);
                mAudioStream.seekToNanos(resolvedIndexTime);
                if (mSubtitleStream != null) {
                    mSubtitleStream.seekToNanos(resolvedIndexTime);
                }
                newPosition = new TimeSpan(resolvedIndexTime);
            } else {

                // For exact seeking, which must ***not*** seek to beginning of chunk boundary
                final Object[] format = new Object[] { positionSpan.getTotalNanoSeconds(),
                        mVideoStreamIndex.getChunkIndexFromNanos(positionSpan.getTotalNanoSeconds()),
                        mAudioStreamIndex.getChunkIndexFromNanos(positionSpan.getTotalNanoSeconds())};

                PlayerDLog.warnf("Protocol seek-over to exact seek position: %s, translates to videoChunkIndex: %s audioChunkIndex: %s", format);

                // Audio, video and, when present, subtitles all seek to the unmodified requested
                // time.
                mVideoStream.seekToNanos(positionSpan.getTotalNanoSeconds());
                mAudioStream.seekToNanos(positionSpan.getTotalNanoSeconds());

                if (mSubtitleStream != null) {
                    mSubtitleStream.seekToNanos(positionSpan.getTotalNanoSeconds());
                }
                long targetPosition = positionSpan.getTotalNanoSeconds();
                // Optionally record the play position resolved to the video chunk boundary instead of the exact time
                if (mConfig.shouldResolveTimeToVideoStreamBoundaryForExactSeek()) {
                    targetPosition = resolveTimeToVideoStreamBoundary(positionSpan.getTotalNanoSeconds());
                    final Object[] exactSeekFormattedPosition = new Object[] { targetPosition,
                            mVideoStreamIndex.getChunkIndexFromNanos(targetPosition),
                            mAudioStreamIndex.getChunkIndexFromNanos(targetPosition)};
                    PlayerDLog.warnf("Protocol seek-over to exact seek position and resolve to video boundary time: %s, translates to videoChunkIndex: %s audioChunkIndex: %s", exactSeekFormattedPosition);
                }

                // With boundary resolution configured, the streams sit at the exact time while the
                // state and the returned span hold the boundary time; a seek to 7.3 s on 2 s video
                // chunks could record 6 s while the streams seek to 7.3 s.
                setPlayPositionInNanos(targetPosition);
                newPosition = new TimeSpan(targetPosition);
            }

            return newPosition;
        }
    }

    @Override
    public void setPlayPositionInNanos(final long positionInNanos) {
        synchronized (mMutex) {
            checkInitialized();
            mContentSessionContext.getState().setPlayPositionInNanos(positionInNanos);
        }
    }

    /**
     * Starts the audio and video streams at the given position.
     *
     * @param timeSpan the start time where playback begins
     * @return The new timespan back to play back, and it is the real stream position (video based)
     */
    @Override @Nonnull
    public TimeSpan start(final @Nonnull TimeSpan timeSpan) throws ContentException {
        synchronized (mMutex) {
            checkInitialized();

            // Live positions are clamped to the media time window first; other content passes
            // through unchanged before snapping to a video chunk boundary.
            final long resolvedPlaybackTime = resolveToTimeWindow(timeSpan.getTotalNanoSeconds());

            final long resolvedIndexTime = resolveTimeToVideoStreamBoundary(resolvedPlaybackTime);
            setPlayPositionInNanos(resolvedIndexTime);
            // Only audio and video start here; subtitles start through startStream.
            mVideoStream.startAtNanos(resolvedIndexTime);
            mAudioStream.startAtNanos(resolvedIndexTime);

            // Enable Trick Play functionality.
            if (mImageStreamIndex != null && mImageDownloader == null) {
                mImageDownloader = mImageDownloaderFactory.createImageDownloader(mAppContext,
                        mContentSessionContext, mContentSessionContext.getSpecification(),
                        mImageStreamIndex, mPlaybackEventReporter, mContentManagementEventBus);
            }

            // Registered on every start and removed in stop, so each start is expected to be
            // paired with a stop.
            mMp4FragmentParser.addEventMessageListener(mFragmentEventMessageListener);

            return new TimeSpan(resolvedIndexTime); // Here the playback time and index time is the same
        }
    }

    @Override
    public void startStream(@Nonnull final StreamType streamType, final long timeInNanos,
            final String languageCode, final String displayName) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(streamType, "streamType");
            // Any type other than audio and video is handled as a subtitle request.
            Preconditions.checkArgument(streamType != StreamType.AUDIO
                    && streamType != StreamType.VIDEO, "streamType should not be audio/video");

            PlayerDLog.devf("AdaptiveStreamingSessionProtocol: startStream languageCode = %s, displayName = %s", languageCode, displayName);

            // The current stream is kept when the selection matches it, so no new stream is
            // created for the same language and label.
            if (isSameSubtitleStream(mSubtitleStream, languageCode, displayName)) {
                // First time, currently selected subtitle language is default/null or already same as new selection
            } else if (mStreamFactory != null) {
                // Create a new stream instance since this is not the first time setting the subtitle stream and selection has changed
                mSubtitleStream = mStreamFactory.newSubtitleStream(mContentSessionContext, mAccessor,
                        languageCode, displayName);

                PlayerDLog.devf("AdaptiveStreamingSessionProtocol: creating new subtitle stream = %s", mSubtitleStream);
                if (mSubtitleStream != null) {
                    mSubtitleStreams.add(mSubtitleStream);
                }
            }

            if (mSubtitleStream != null) {
                // Starts whichever subtitle stream is now current, whether reused or newly
                // created.
                mSubtitleStream.startAtNanos(timeInNanos);
            }
        }
    }

    @Override
    public void stop() {
        synchronized (mMutex) {
            checkInitialized();
            PlayerDLog.logf("Stopping SmoothStreamingSession.");
            // Signal the real streams and session to post / stop requests.
            mAudioStream.stop();
            mVideoStream.stop();
            if (mSubtitleStreams != null) {
                for (final SampleStream subtitleStream : mSubtitleStreams) {
                    if (subtitleStream != null) {
                        subtitleStream.stop();
                    }
                }
            }
            mMp4FragmentParser.removeEventMessageListener(mFragmentEventMessageListener);
            // Removal comes before release so the listener is detached before the parser lets go
            // of its resources.
            mMp4FragmentParser.release();
        }
    }

    @Override
    public void stopStream(@Nonnull final StreamType streamType) {
        synchronized (mMutex) {
            Preconditions.checkNotNull(streamType, "streamType");
            Preconditions.checkArgument(streamType != StreamType.AUDIO
                    && streamType != StreamType.VIDEO, "streamType should not be audio/video");

            if (mSubtitleStream != null) {
                // Only the active subtitle stream is stopped; it remains the current stream and
                // stays in the list.
                mSubtitleStream.stop();
            }
        }
    }

    // Helper method to handle state checking and throw exceptions when needed.
    private void checkInitialized() {
        // Holds no lock of its own; it reads the flag under whatever lock the caller holds.
        if (!mIsInitialized) {
            throw new IllegalStateException("AdaptiveStreamingSessionProtocol is uninitialized");
        }
    }

    private int nullSafeSizeOf(@Nullable final Object[] array) {
        // File.listFiles returns null when the path is not a directory or cannot be listed, so
        // that case counts as zero entries.
        return array == null ? 0 : array.length;
    }

    private void appendDirectoryInformation(final StringBuilder builder) {
        // Unlike the other debug sections this one tolerates a missing context and then writes
        // nothing.
        if (mContentSessionContext == null) {
            return;
        }

        final File folder = mContentSessionContext.getStoragePath();
        builder.append("directory{path=");
        // Produces "directory{path=NOT_FOUND}" when the storage folder is missing, otherwise the
        // absolute path followed by the files section.
        if (folder == null || !folder.exists()) {
            builder.append("NOT_FOUND");
        } else {
            builder.append(folder.getAbsolutePath());
            builder.append(", files=");
            if (mConfig.isDetailedContentDebugInfoEnabled()) {
                getDetailedDirectoryInformation(builder, folder);
            } else {
                getSimpleDirectoryInformation(builder, folder);
            }
        }
        builder.append("}");
    }

    private void getSimpleDirectoryInformation(final StringBuilder builder, @Nonnull final File folder) {
        final List<String> fileList = new ArrayList<>();

        // Guava's breadth-first traversal includes the start folder itself, so the list begins
        // with the folder's own name followed by each entry's bare name.
        for (final File currFileOrFolder : Files.fileTraverser().breadthFirst(folder)) {
            fileList.add(currFileOrFolder.getName());
        }

        Joiner.on(", ").appendTo(builder, fileList);
    }

    private void getDetailedDirectoryInformation(final StringBuilder builder, @Nonnull final File folder) {
        final List<String> fileList = new ArrayList<>();

        // For each entry, nrOfFiles counts the entry plus everything under it, and size sums the
        // direct child counts of each directory in that subtree, not bytes. Example: a root
        // holding one subfolder with two files gives "root|4|3", "sub|3|2" and "a|1|0".
        for (final File currFileOrFolder : Files.fileTraverser().breadthFirst(folder)) {
            int nrOfFiles = 0;
            int size = 0;
            for (final File file : Files.fileTraverser().breadthFirst(currFileOrFolder)) {
                ++nrOfFiles;
                size += (file.isDirectory()) ? nullSafeSizeOf(file.listFiles()) : 0;
            }
            fileList.add(String.format(Locale.US, "%s|%d|%d", currFileOrFolder.getName(), nrOfFiles, size));
        }

        final Joiner joinerObject = Joiner.on(", ");
        joinerObject.appendTo(builder, fileList);

    }

    private void appendSelectedStreamsInformation(final StringBuilder builder) {
        builder.append("selectedStreams{");
        builder.append("video=");
        // Writes "selectedStreams{video=..., audio=...}" from the indexes chosen at initialize.
        builder.append(getFourCCTag(mVideoStreamIndex));
        builder.append(", audio=");
        builder.append(getFourCCTag(mAudioStreamIndex));
        builder.append("}");
    }

    private void appendAdaptationSetsInformation(final StringBuilder builder) {
        builder.append("adaptationSets{");

        // Lists every stream in the manifest by its position, as "adaptationSets{0=..., 1=...}".
        final List<StreamIndex> streams = mContentSessionContext.getManifest().getStreams();
        final int nrOfAdaptationSets = streams.size();

        final List<String> streamList = new ArrayList<>();
        for (int i = 0; i < nrOfAdaptationSets; ++i) {
            streamList.add(String.format(Locale.US, "%d=%s", i, getFourCCTag(streams.get(i))));
        }

        Joiner.on(", ").appendTo(builder, streamList);

        builder.append("}");
    }

    @Nonnull
    private String getFourCCTag(final StreamIndex stream) {
        // The codec tag and audio format are concatenated with no separator; a missing stream
        // prints NOT_FOUND.
        return stream == null ? "NOT_FOUND" : String.format(Locale.US, "%s%s", stream.getFourCC(), stream.getAudioFormat());
    }

    private SampleStream getStreamForType(final SampleType sampleType) {
        switch (sampleType) {
            case VIDEO_SAMPLE:
                return mVideoStream;
            case AUDIO_SAMPLE:
                return mAudioStream;
            case SUBTITLE_SAMPLE:
                return mSubtitleStream;
            default:
                // checkState with false always throws IllegalStateException, so the null return
                // below is never reached.
                Preconditions.checkState(false, "cannot get stream type for SampleType: %s", sampleType);
                return null;
        }
    }

    /**
     * Checks if video quality levels with multiple aspect ratio is supported for this {@link Manifest}.
     * @param manifest {@link Manifest} to check.
     * @return {@code true} if frame accurate aspect ratio handling is enabled and the manifest is static and
     * multi-period.
     */
    private boolean isFrameAccurateAspectRatioHandlingSupported(@Nonnull final Manifest manifest) {
        // Live (dynamic) manifests and single-period manifests are excluded even when the feature
        // is on.
        return mIsFrameAccurateAspectRatioHandlingEnabled
                && !manifest.isDynamic() && manifest.isMultiPeriod();
    }

    /**
     * Generates a {@link NavigableMap} to map starting time in nanoseconds of a {@link PeriodView.Period} to
     * aspect ratio of the {@link PeriodView.Period}.
     *
     * @param manifest {@link Manifest} to generate the display aspect ratio map for.
     * @return {@link NavigableMap} containing the information for mapping display aspect ratio the video stream time.
     */
    @Nullable
    private NavigableMap<Long, Double> generateAspectRatioMap(@Nonnull final Manifest manifest) {
        if (!isFrameAccurateAspectRatioHandlingSupported(manifest)) {
            return null;
        }

        // The video stream may be period-aware itself or wrapped in a refreshable index whose
        // current index is period-aware; any other shape yields no map.
        final StreamIndex videoStreamIndex = manifest.getVideoStream();
        PeriodAwareStreamIndex periodAwareStreamIndex = null;

        if (videoStreamIndex instanceof PeriodAwareStreamIndex) {
            periodAwareStreamIndex = (PeriodAwareStreamIndex)videoStreamIndex;
        } else if (videoStreamIndex instanceof RefreshableStreamIndex) {
            final StreamIndex currentStreamIndex = ((RefreshableStreamIndex) videoStreamIndex).getCurrent();
            if (currentStreamIndex instanceof PeriodAwareStreamIndex) {
                periodAwareStreamIndex = (PeriodAwareStreamIndex)currentStreamIndex;
            }
        }

        if (null == periodAwareStreamIndex) {
            return null;
        }

        final Set<Double> displayAspectRatioSet = new HashSet<>();
        final NavigableMap<Long, Double> displayAspectRatioMap = new TreeMap<>();
        // Each period contributes its start time as key and the ratio at its first virtual chunk
        // index, read through the manifest's video stream; a repeated start time overwrites the
        // earlier entry.
        for (final PeriodView.Period currentPeriod : periodAwareStreamIndex.getPeriodView().getPeriods()) {
            final int lowerBoundChunkIndex = currentPeriod.getVirtualIndexRange().lowerEndpoint();
            final Double displayAspectRatio = videoStreamIndex.getDisplayAspectRatio(lowerBoundChunkIndex);
            displayAspectRatioSet.add(displayAspectRatio);
            displayAspectRatioMap.put(currentPeriod.getTimeRangeInNanos().lowerEndpoint(), displayAspectRatio);
        }

        // Returned only when at least two distinct ratios exist. Example: periods at 0 s with 1.78
        // and 600 s with 2.39 give a two-entry map; if every period shares one ratio, null is
        // returned and the single ratio applies.
        if (displayAspectRatioSet.size() > 1) {
            return displayAspectRatioMap;
        }

        return null;
    }

    /**
     * Bridges MP4 fragment event messages onto the content management event bus, posting each
     * message in the order received; its private constructor leaves this protocol as its only
     * creator.
     */
    public class FragmentEventMessageListener implements Mp4FragmentParser.EventMessageListener {

        private FragmentEventMessageListener() {}

        @Override
        public void onEventMessage(Collection<EventMessage> eventMessages) {
            for (final EventMessage eventMessage : eventMessages) {
                mContentManagementEventBus.postEvent(eventMessage);
            }
        }
    }

    /**
     * Checks if the passed in subtitle stream matches the parameter languageCode and displayName
     */
    private boolean isSameSubtitleStream(final SampleStream subtitleStream, final String languageCode,
            final String displayName) {
        // With no current stream there is nothing to match, so startStream creates one.
        if (subtitleStream == null) {
            return false;
        }

        final String streamLanguage = subtitleStream.getStreamIndex().getLanguage();
        // Only the label at index 0 is used for comparison.
        final String streamLabel = subtitleStream.getStreamIndex().getLabel(0);

        // First time, currently selected subtitle language is default/null or already same as new selection
        if (Strings.isNullOrEmpty(languageCode) && Strings.isNullOrEmpty(displayName)) {
            // If given both languageCode and displayName are null, consider isSameStream as true
            return true;
        }
        // displayName is compared directly against the stream label
        else if (!Strings.isNullOrEmpty(displayName)) {
            // A forced narrative selection matches a stream whose label marks it as forced and whose language matches
            if (displayName.equalsIgnoreCase(FORCED_NARRATIVE)) {
                // Example: requested language "en", display name "Forced", stream language "EN"
                // and label "en forced" match; a label "Forced" does not, since the contains test
                // is case-sensitive.
                final boolean isForcedNarrativeSubtitleSelected =
                        !Strings.isNullOrEmpty(streamLabel) &&
                        streamLabel.contains(FORCED_NARRATIVE) &&
                        !Strings.isNullOrEmpty(languageCode) &&
                        languageCode.equalsIgnoreCase(streamLanguage);
                return isForcedNarrativeSubtitleSelected;
            }
            return displayName.equalsIgnoreCase(streamLabel);
        }
        // languageCode is compared directly against the stream language
        else if (!Strings.isNullOrEmpty(languageCode)) {
            return languageCode.equalsIgnoreCase(streamLanguage);
        }
        return true;
    }

    private long resolveTimeToVideoStreamBoundary(final long positionInNanos) throws ContentException {
        // A negative time fails here with IllegalArgumentException, outside the try, so it is not
        // converted.
        Preconditions.checkArgument(positionInNanos >= 0, "Negative seek position %s", positionInNanos);
        try {
            // An IllegalArgumentException from the boundary lookup becomes a ContentException with
            // the VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE code.
            final long resolvedIndexTime = StreamingUtils.resolveTimeToVideoStreamBoundary(
                    positionInNanos, mVideoStreamIndex, mAudioStreamIndex,
                    mContentSessionContext.getSpecification().isLiveStream());
            PlayerDLog.logf("Original seek position %s nanoseconds, calculated position = %s nanoseconds", positionInNanos,
                    resolvedIndexTime);

            return resolvedIndexTime;
        } catch (final IllegalArgumentException ex) {
            throw new ContentException(ContentException.ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE,
                    "Attempting to resolve time after manifest is destroyed");
        }
    }

    /**
     * Calculate the playback position if it is required to be resolved against the timeline
     * @param positionInNanos nanoseconds, the requested playback position
     * @return nanoseconds, the final playback position
     */
    private long resolveToTimeWindow(final long positionInNanos)
            throws ContentException {
        // Negative positions are rejected with IllegalArgumentException before any adjustment.
        Preconditions.checkArgument(positionInNanos >= 0, "Negative position %s", positionInNanos);

        long playbackPosition = positionInNanos;

        if (mContentSessionContext.getSpecification().isLiveStream()) {
            // Only live streams are clamped by the session state to its media time window;
            // non-live positions are returned as given.
            playbackPosition = mContentSessionContext.getState().resolveToMediaTimeWindowBoundary(positionInNanos, false);
        }

        return playbackPosition;
    }
}
