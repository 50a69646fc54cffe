/*
 * Wraps one linear VAST creative as a playable ad clip. It picks and prefetches a media file
 * through the uri proxy, builds a presentation for playback, fires VAST tracking beacons and
 * impressions, and reports QoS and metric events. initialize must run first, because most getters
 * and senders read the CreativeLinear and AdInfo it stores. preload or preparePresentation then
 * choose the media file, and onPrepared captures the reporter that the cache and skip QoS events
 * use. Beacons are recorded in mBeaconList on the calling thread and sent on the injected
 * executor, while interactive creatives go to whichever of the native manager or SIMID player
 * initialize created.
 */
package com.amazon.avod.media.ads.internal;

import android.text.TextUtils;

import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.Beacon;
import com.amazon.avod.ads.api.CreativeLinear;
import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.api.MediaFile;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.MimeTypes;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.amazon.avod.media.ads.internal.ivavod.IvaReporter;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.framework.uriproxy.EnhancedURI;
import com.amazon.avod.media.framework.util.HostNameMatcher;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackStateTracker;
import com.amazon.avod.media.playback.reporting.aloysius.util.AloysiusUtil;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.session.iva.AdClipIVANativeManager;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;
import com.amazon.avod.playback.session.iva.simid.message.EndCreativeCode;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An ads manager based implementation of {@link AdClip}
 */
public class AdManagerBasedAdClip implements AdClip {
    /**
     * Order matters here. findValidMediaFiles keeps only these exact, case-sensitive strings and
     * sorts by their index in this list, so MP4 files come before JPEG and JPEG before PNG.
     */
    private static final List<String> SUPPORTED_MIME_TYPES = Lists.newArrayList(
            "video/mp4",
            "image/jpeg",
            "image/png");
    /**
     * BYTES_PER_PIXEL and AVG_IMAGE_COMPRESSION_RATIO only feed the image branch of
     * estimateFileSize. For example, a 1920x1080 image is estimated at 1920 * 1080 * 4 / 20 =
     * 414,720 bytes.
     */
    static final int BYTES_PER_PIXEL = 4;
    static final int AVG_IMAGE_COMPRESSION_RATIO = 20;
    /**
     * isBlackFrame compares these two constants with case-sensitive equals, while isAuxCard
     * matches CONTENT_TYPE_AUX ignoring case.
     */
    private static final String CONTENT_TYPE_AD_TRANSITION = "AdTransition";
    private static final String CONTENT_SUBTYPE_BLACK_FRAME = "FadeAd";
    private static final String CONTENT_TYPE_AUX = "AUX";
    /**
     * reportQuartilesInfoToQos puts this value in the note for both the relative and the absolute
     * position when no primary player is given.
     */
    private static final long INVALID_TIMESTAMP = -1L;

    private final ExecutorService mExecutor;
    private final AdUriProxy mUriProxy;
    private final AdErrorReporter mAdErrorSender;
    private final AdsConfig mAdsConfig;
    private final AdClipMediaFileChooser mMediaFileChooser;
    private final QOSCommunicationService mQOSCommunicationService;
    private final AloysiusPlaybackStateTracker mAloysiusPlaybackStateTracker;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;
    /**
     * Holds the consumption id that sendEvent and the click senders read. sendStartEvent and the
     * primary-player start and beacon tasks overwrite it, so later beacons of this clip carry
     * whichever id was stored last. The constructor creates a new provider for each clip.
     */
    private ConsumptionIdProvider mConsumptionIdProvider;
    private final IvaCreativeManagerProxy mIvaCreativeManagerProxy;
    /**
     * Passed unchanged to every TimelineMonitoringTask scheduled in
     * scheduleTimelineEventsWithPrimaryPlayer.
     */
    private final long mStrictModeTrustIntervalForBeaconReportingInMillis;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    // The primary data source
    public CreativeLinear mCreativeLinear;
    /**
     * The URI sent with every beacon and impression. In this class only preparePresentation
     * assigns it, using either the ad cache URI or the media file URI, so beacons sent before then
     * pass null.
     */
    @Nullable
    private URI mMediaUri;

    /**
     * Skip info of the parent ad break, set by initialize. getAdSkipInfo prefers it over the
     * creative's own skip info, but the ad-master config still overrides it.
     */
    @Nullable
    private AdSkipInfo mParentSkipInfo;
    /**
     * Start of the clip on the playback timeline. It is the base for scheduled beacon times, for
     * the remaining-duration math and for the SIMID start time.
     */
    private TimeSpan mAdClipStartTime;
    private AdInfo mAdInfo;

    private boolean mIsPlayed = false;
    private boolean mIsPrepared = false;
    /**
     * Set by preload once a media file is chosen and a load is requested. While it is non-null,
     * further preload calls return at once. clearPreloadedContent removes it from the uri proxy
     * and nulls it, which lets a later preload run again.
     */
    @Nullable
    private EnhancedURI mPreloadedUri;
    private boolean mIsPersistent = false;
    /**
     * Refreshed from getCacheStatus each time sendAdCacheQos runs; its string form becomes the
     * note of the cache QoS metric.
     */
    private CacheStatus mAdClipCacheStatus = CacheStatus.UNCACHED;
    /**
     * Target bitrate read from AdsConfig in initialize and handed to the media file chooser by
     * preload.
     */
    private int mCacheBitrateKbps;

    /**
     * Media file picked by preload. It stays null until a preload succeeds, and while it is null
     * preparePresentation returns without building a presentation.
     */
    private MediaFile mSelectedMediaFile;
    /**
     * Byte estimate from estimateFileSize, kept from the last successful preload together with
     * mIsPersistent.
     */
    private int mEstimatedSize;

    /**
     * Every beacon type requested through sendEvent, sendBeacon, sendBeaconForPrimary and
     * sendImpression. Each entry is appended on the calling thread before the network send is
     * queued, so an entry does not mean the send succeeded.
     */
    private final List<VastTrackingEventType> mBeaconList = new ArrayList<>();
    /**
     * Presentation whose player plays this clip. getPlayHead and getPlayer read it, onPrepared
     * pulls the reporter from it, and preparePresentation never replaces an existing one.
     */
    public VideoPresentation mPresentation;
    /**
     * The playback's presentation factory, handed on by the factory that made this clip.
     */
    @Nullable
    VideoPresentationFactory mVideoPresentationFactory;
    /**
     * Set by onPrepared. While it is null, the cache and skip QoS events and the clip's own
     * beacon-failure reports are dropped.
     */
    private PlaybackEventReporter mReporter;
    /**
     * initialize creates at most one of the native manager and the SIMID player, choosing the
     * native one when both flags are set. Starting, ending and preloading the creative go to the
     * native manager first.
     */
    private AdClipIVANativeManager mAdClipNativeManager;
    private AdClipSimidPlayer mAdClipSimidPlayer;
    private List<Extension> mExtensions;
    private IvaVastExtension mIvaVastExtension;
    /**
     * Parameters built from the IVA extension in initialize. When they come back null, neither a
     * native manager nor a SIMID player is created.
     */
    private CreativeInitParams initParameters;
    /**
     * Computed lazily and cached by getAdClipType; null means it has not been computed yet.
     */
    private AdClipType mAdClipType = null;

    /**
     * Called with the clip's playback position in milliseconds. Every call updates the SIMID
     * player's relative time, but a time-update message is posted only when the position has moved
     * at least 250 ms, in either direction, from the last posted one. For example, after posting
     * 0, positions 100 and 200 are skipped and 260 is posted and becomes the new reference. A seek
     * back from 5,000 to 1,000 is posted too, because the absolute delta is 4,000.
     */
    private final PlaybackTimeDataEventListener mPlaybackTimeDataListener = new PlaybackTimeDataEventListener() {
        @Override
        public void onTimeDataChange(final long pPlaybackPositionInMs) {
            final long deltaInMs = Math.abs(pPlaybackPositionInMs - mLastTimeUpdateInMs);

            // Cache current relative time to make it available for calls that need it
            setCurrentTime(pPlaybackPositionInMs);

            // Limit CurrentTimeUpdated events to ~4/sec
            if (deltaInMs >= 250L) {
                // The SIMID time update is sent in seconds, so 260 ms becomes 0.26.
                postMediaTimeUpdate(convertMsToSec(pPlaybackPositionInMs));
                mLastTimeUpdateInMs = pPlaybackPositionInMs;
            }
        }
    };

    /**
     * Forwards only the start of buffering to the SIMID player, as a stalled message; buffer
     * progress and buffer end are ignored.
     */
    private final PlaybackSessionBufferEventListener mPlaybackSessionBufferEventListener = new PlaybackSessionBufferEventListener() {
        @Override
        public void onBufferProgress(float v) {
            // no op
        }

        @Override
        public void onBufferStart(PlaybackBufferEventType playbackBufferEventType, PlaybackEventContext playbackEventContext,
                                  BufferingAnalysis bufferingAnalysis) {
            postMediaStalled();
        }

        @Override
        public void onBufferEnd(PlaybackBufferEventType playbackBufferEventType, PlaybackEventContext playbackEventContext) {
            // no op
        }
    };

    /**
     * Position of the last posted SIMID time update. initialize resets it to 0 so that the 250 ms
     * throttle starts over for each clip.
     */
    private long mLastTimeUpdateInMs;

    private MediaSystemSharedDependencies mMediaSystemSharedDependencies;

    /**
     * Convenience constructor. It creates a new AdErrorReporter on the same executor and a new
     * playback state tracker, and takes the remaining dependencies from their singletons. The
     * beacon trust interval comes from the AdsConfig singleton rather than from the adsConfig
     * argument.
     */
    public AdManagerBasedAdClip(
            @Nonnull final ExecutorService executor,
            @Nonnull final AdUriProxy uriProxy,
            @Nonnull final AdsConfig adsConfig,
            @Nonnull final AdClipMediaFileChooser mediaFileChooser,
            @Nonnull final QOSCommunicationService qosCommunicationService) {
        this(executor, uriProxy, new AdErrorReporter(executor), adsConfig, mediaFileChooser, qosCommunicationService,
                new AloysiusPlaybackStateTracker(), UserWatchSessionIdManager.getInstance(), IvaCreativeManagerProxy.getInstance(),
                AdsConfig.getInstance().getStrictModeTrustIntervalForBeaconReportingInMillis(), PlaybackPmetMetricReporter.getInstance());
    }

    /**
     * Maps ad errors to playback content errors for sendError. Both timeouts become NETWORK_ERROR,
     * a missing media file becomes FILE_MISSING, the parse, schema and VAST version errors become
     * MALFORMED_MANIFEST, and every other code falls to UNKNOWN_ERROR.
     */
    public static ContentError convertAdInfoErrorToContentError(@Nonnull final AdInfoErrorCode adInfoErrorCode) {
        switch(adInfoErrorCode) {
            case WRAPPER_HTTP_TIMEOUT:
            case MEDIA_FILE_URI_TIMEOUT:
                return ContentError.NETWORK_ERROR;
            case MEDIA_FILE_NOT_FOUND:
                return ContentError.FILE_MISSING;
            case XML_PARSING_ERROR:
            case VAST_SCHEMA_VALIDATION_ERROR:
            case VAST_VERSION_NOT_SUPPORTED:
                return ContentError.MALFORMED_MANIFEST;
            default:
                return ContentError.UNKNOWN_ERROR;
        }
    }

    /**
     * Convert milliseconds to seconds with precision
     *
     * @param source time in milliseconds
     * @return time in seconds with precision
     */
    private double convertMsToSec(final long source) {
        // Dividing by a double keeps the fraction, so 1,250 ms gives 1.25 rather than 1.
        return source / (double) (1000);
    }

    /**
     * Estimate file size of an {@link MediaFile} based on its mime type, resolution and duration.
     */
    private int estimateFileSize(@Nonnull final MediaFile mediaFile, @Nonnull final Duration adClipDuration) {
        // Any mime type that is neither an image nor a video type keeps this 0 estimate.
        int estimatedSize = 0;
        String mimeType = mediaFile.getMimeType();

        if (MimeTypes.isImageType(mimeType)) {
            int width = mediaFile.getWidth();
            int height = mediaFile.getHeight();
            estimatedSize = width * height * BYTES_PER_PIXEL / AVG_IMAGE_COMPRESSION_RATIO;
        } else if (MimeTypes.isVideoType(mimeType)) {
            // Total seconds are truncated to an int, so 30.9 s counts as 30. Bitrate times seconds
            // gives kilobits: 1,000 kbps for 30 s is 30,000 kilobits, which DataUnit then converts
            // to bytes. The duration used is the creative's, not the media file's.
            int totalSeconds = (int) adClipDuration.getTotalSeconds();
            int bitrate = mediaFile.getBitrateKbps();
            estimatedSize = (int) DataUnit.KILOBITS.toBytes(bitrate * totalSeconds);
        }

        return estimatedSize;
    }

    /**
     * Returns a new list and leaves the argument untouched. Unsupported mime types are dropped,
     * then the remaining files are sorted by their position in SUPPORTED_MIME_TYPES.
     * Collections.sort is stable, so files of the same type keep their relative order. The
     * argument must not be null, because Lists.newArrayList rejects null. Example: [png A, webm B,
     * mp4 C, jpeg D] becomes [mp4 C, jpeg D, png A].
     */
    private List<MediaFile> findValidMediaFiles(final List<MediaFile> mediaFiles) {
        final ArrayList<MediaFile> validMediaFiles = Lists.newArrayList(mediaFiles);

        // select only media files with supported mime types
        Iterator<MediaFile> it = validMediaFiles.iterator();

        while (it.hasNext()) {
            MediaFile mediaFile = it.next();

            // remove medias files with unsupported mime types
            if (!SUPPORTED_MIME_TYPES.contains(mediaFile.getMimeType())) {
                // Removal goes through the iterator, because removing from the list directly
                // during iteration would throw ConcurrentModificationException.
                it.remove();
            }
        }

        // sort media files based on mime type
        Collections.sort(validMediaFiles, new Comparator<MediaFile>() {
            @Override
            public int compare(final MediaFile lhs, final MediaFile rhs) {
                return Integer.compare(SUPPORTED_MIME_TYPES.indexOf(lhs.getMimeType()),
                        SUPPORTED_MIME_TYPES.indexOf(rhs.getMimeType()));
            }
        });

        return validMediaFiles;
    }

    /**
     * Create and return an EnhancedURI for the specified MediaFile. Creative ID is prepended if
     * available and applicable for the ad system.
     *
     * @param mediaFile A MediaFile
     * @param creativeId The identity for the AdClip
     * @param adSystem The ad system, e.g. VAST
     * @param isCacheKeyEnabled Cache will be stored based on creative ID
     * @return EnhancedURI for the specified MediaFile
     */
    public static EnhancedURI getEnhancedUri(final MediaFile mediaFile, final String creativeId, final String adSystem, final boolean isCacheKeyEnabled) {
        // The identifier, which serves as the cache key, is set only when the creative id and ad
        // system are both non-empty and id-based caching is enabled. For example, ad system S and
        // creative id 42 give S-42, while an empty creative id leaves it null.
        String identifier = null;
        if (!TextUtils.isEmpty(creativeId) && !TextUtils.isEmpty(adSystem) && isCacheKeyEnabled) {
            identifier = adSystem + "-" + creativeId;
        }

        return new EnhancedURI(mediaFile.getUri(), identifier);
    }

    /**
     * @return The current play head for the player.
     */
    private Duration getPlayHead() {
        // Falls back to zero when there is no presentation or its player is null, so beacons sent
        // before playback, or after the player is gone, report a zero play head.
        Duration playHead = new Duration(0);

        VideoPlayer player = getPlayer();

        if (player != null) {
            playHead = new Duration(player.getCurrentPosition());
        }
        return playHead;
    }

    /**
     * Prefers the creative id and uses the ad id when the creative id is null or empty. preload
     * feeds the result into the cache identifier.
     */
    private String getUniqueIdForAd() {
        if (!Strings.isNullOrEmpty(getCreativeId())) {
            return getCreativeId();
        }
        return getAdId();
    }

    /**
     * A null content type gives false.
     */
    private boolean isAuxCard(final VastExtension ext) {
        final String contentType = ext.getContentType();
        boolean shouldSkip = contentType != null &&
                contentType.equalsIgnoreCase(CONTENT_TYPE_AUX);
        return shouldSkip;
    }

    /**
     * Both content type and subtype must be non-null and match exactly, including case.
     */
    private boolean isBlackFrame(final VastExtension ext) {
        final String contentType = ext.getContentType();
        final String subContentType = ext.getContentSubType();
        boolean blackFrame = contentType != null &&
                subContentType != null &&
                contentType.equals(CONTENT_TYPE_AD_TRANSITION) &&
                subContentType.equals(CONTENT_SUBTYPE_BLACK_FRAME);

        return blackFrame;
    }

    /**
     * Clears cached content if the ad is prefetched. Cleanup previously initialized members.
     */
    @Override
    public void clearPreloadedContent() {
        // Only a preloaded clip touches the uri proxy. Nulling the field lets preload choose and
        // load again; mSelectedMediaFile is left unchanged.
        if (mPreloadedUri != null) {
            mUriProxy.remove(mPreloadedUri);
            mPreloadedUri = null;
        }
    }

    /**
     * Ends the creative through the native manager if present, otherwise through
     * {@link AdClipSimidPlayer#endCreative(EndCreativeCode)} with the exit code.
     *
     * @param endCreativeCode exit code
     */
    public void endCreative(EndCreativeCode endCreativeCode) {
        // The native manager wins when both exist; with neither, the call does nothing.
        if (mAdClipNativeManager != null) {
            mAdClipNativeManager.endCreative();
        } else if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.endCreative(endCreativeCode);
        }
    }

    /**
     *
     * @return The list of fired beacons.
     */
    @Override
    public List<VastTrackingEventType> getAdBeaconsFired() {
        // Returns the live list rather than a copy, so callers also see entries added later.
        return mBeaconList;
    }

    public AdClipSimidPlayer getAdClipSimidPlayer() {
        return mAdClipSimidPlayer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimeSpan getAdClipStartTime () {
        return mAdClipStartTime;
    }

    @Override
    public AdClipType getAdClipType() {
        // The first result is cached, so later changes to the extensions list do not change the
        // type.
        if (mAdClipType != null) {
            return mAdClipType;
        }

        // Walks the extensions in order and stops at the first VastExtension that is a black frame
        // or an aux card; within one extension the black-frame test runs first. Non-VAST
        // extensions are skipped. The list comes from initialize, so this requires an initialized
        // clip.
        for (Extension extension : getExtensions()) {
            if (!(extension instanceof VastExtension)) {
                continue;
            }

            VastExtension vastExtension = (VastExtension) extension;

            if (isBlackFrame(vastExtension)) {
                mAdClipType = AdClipType.BLACK_FRAME;
                break;
            }

            if (isAuxCard(vastExtension)) {
                mAdClipType = AdClipType.AUX;
                break;
            }
        }

        // With no matching extension, or an empty list, the clip is a regular AD.
        if (mAdClipType == null) {
            mAdClipType = AdClipType.AD;
        }

        return mAdClipType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAdId() {
        // Stays null until initialize stores the AdInfo.
        String adId = null;

        if (mAdInfo != null) {
            adId = mAdInfo.getAdId();
        }

        return adId;
    }

    public String getAdServer() {
        String adServer = null;

        if (mAdInfo != null) {
            adServer = mAdInfo.getAdServer();
        }

        return adServer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AdSkipInfo getAdSkipInfo() {
        // Precedence runs from the ad-master config's skip info, to the parent ad break's, to a
        // fixed value when the config says to skip ads, and only then to the creative's own.
        // Example: with ad master off, no parent info and shouldSkipAds true, the result is new
        // AdSkipInfo(false, 0, 0, 0L).
        Preconditions.checkNotNull(mCreativeLinear, "getAdSkipInfo should be called after clip is initialized");

        final AdsConfig adsConfig = mAdsConfig;
        if (adsConfig.getAdMasterEnabled()) {
            return adsConfig.getAdSkipInfo();
        }

        if (mParentSkipInfo != null) {
            return mParentSkipInfo;
        }

        if (adsConfig.shouldSkipAds()) {
            return new AdSkipInfo(false, 0, 0, 0L);
        }

        return mCreativeLinear.getAdSkipInfo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAdSystem() {
        // Returns the same value as getAdServer; both are null before initialize.
        if (mAdInfo == null) {
            return null;
        }
        return mAdInfo.getAdServer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CacheStatus getCacheStatus() {
        // Only two states are reported: FULLY_CACHED when the uri proxy holds the preloaded URI,
        // and UNCACHED otherwise.
        if (mUriProxy.contains(mPreloadedUri)) {
            return CacheStatus.FULLY_CACHED;
        }

        return CacheStatus.UNCACHED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContentSubType() {
        Preconditions.checkNotNull(mCreativeLinear, "getClickStreamRef should be called after clip is initialized");
        return mCreativeLinear.getContentSubType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContentType() {
        return mCreativeLinear.getContentType();
    }

    @Override
    public String getCreativeId() {
        return mCreativeLinear.getCreativeId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimeSpan getDuration() {
        // Converted from the creative's Duration by way of its total milliseconds.
        return TimeSpan.fromMilliseconds(mCreativeLinear.getDuration().getTotalMilliseconds());
    }

    @Override
    public List<Extension> getExtensions() {
        return mExtensions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInfoUrl() {
        final AdsConfig adsConfig = mAdsConfig;
        // With ad master enabled, the injected learn-more URL replaces the creative's
        // click-through. Otherwise a missing click-through URI gives null.
        if (adsConfig.getAdMasterEnabled()) {
            return adsConfig.getAdMasterInjectedLearnMoreURL();
        }

        return mCreativeLinear.getClickThroughUri() == null ? null : mCreativeLinear.getClickThroughUri().toString();
    }

    @Override
    public IvaVastExtension getIvaVastExtension() {
        return mIvaVastExtension;
    }

    /**
     * The listener instances are final fields, so the same objects are handed out for the life of
     * the clip, ready to be registered with its player.
     */
    public PlaybackSessionBufferEventListener getPlaybackSessionBufferEventListener() {
        return mPlaybackSessionBufferEventListener;
    }

    public PlaybackTimeDataEventListener getPlaybackTimeDataEventListener() {
        return mPlaybackTimeDataListener;
    }

    /**
     * Get the VideoPlayer for the current AdClip. This only exists if the ad is currently playing.
     * May return null if the AdClip is either complete or has yet to start playing
     *
     * @return The VideoPlayer for the current Ad, if one exists
     */
    @Override
    @Nullable
    public VideoPlayer getPlayer() {
        @Nullable
        VideoPlayer player = null;

        if (mPresentation != null) {
            player = mPresentation.getPlayer();

        }

        return player;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TimeSpan getRemainingAdClipDuration(final long timeMarkerMs) {
        // Remaining time is duration minus (marker minus start), floored at zero. Example: start
        // 10,000 ms, duration 30,000 ms and marker 25,000 ms give 15,000 ms. A marker of 45,000 ms
        // gives 0, and a marker before the start, say 5,000 ms, gives 35,000 ms.
        final TimeSpan totalDuration = getDuration();
        final long durationMs = totalDuration.getTotalMilliseconds();
        final TimeSpan startTime = getAdClipStartTime();
        final long startTimeMs = startTime.getTotalMilliseconds();

        // never return a negative remaining duration
        final long remainingDurationMs = Math.max(0, durationMs - (timeMarkerMs - startTimeMs));

        return TimeSpan.fromMilliseconds(remainingDurationMs);
    }

    @Nullable
    public MediaFile getSelectedMediaFile() {
        return mSelectedMediaFile;
    }

    @Override
    public boolean hasAdFeedbackExtension() {
        Preconditions.checkNotNull(mCreativeLinear, "AdFeedback check should be called after clip is initialized");
        return mCreativeLinear.hasAdFeedbackExtension();
    }

    @Override
    public boolean hasGoAdFreeExtension() {
        Preconditions.checkNotNull(mCreativeLinear, "getClickStreamRef should be called after clip is initialized");
        return mCreativeLinear.hasGoAdFreeExtension();
    }

    /**
     * @return true if the infoUrl of the Ad is not blocklisted.
     */
    @Override
    public boolean infoUrlIsSafe() {
        // A null URL returns true at once, without consulting either list.
        final String infoUrl = getInfoUrl();

        // If there is no URL, then yes, it is technically safe =/
        if (infoUrl == null) {
            return true;
        }

        final AdsConfig adsConfig = mAdsConfig;
        final Set<String> blocklistUrls = adsConfig.getBlocklistUrls();
        final Set<String> allowlistUrls = adsConfig.getAllowlistUrls();

        try {
            // A non-empty allowlist decides on its own: the URL must match one of its hosts, and
            // the blocklist is not read. Only when the allowlist is empty does the blocklist
            // apply, and any match there gives false.
            if (!allowlistUrls.isEmpty()) {
                return new HostNameMatcher(allowlistUrls).matches(infoUrl);
            } else {
                return !new HostNameMatcher(blocklistUrls).matches(infoUrl);
            }
        } catch (final MalformedURLException e) {
            PlayerDLog.exceptionf(e, "Error while checking if an ad's click through URL (%s) was safe", infoUrl);
            return false;
        }
    }

    /**
     * Initialize current AdClip with CreativeLinear data and IVA information
     *
     * @param creativeLinear   primary data in XML
     * @param parentSkipInfo   parent ad skip info, i.e. value of ad clip(creativeLinear) under the parent ad breake
     * @param adClipStartTime  the start time of the ad clip
     * @param ivaVastExtension IVA information from extension(VerificationExtension) in XML
     * @param shouldPlaySimid  whether the AdClipSimidPlayer should play as SIMID Player
     * @param shouldPlayNative whether the creative should be played by the native manager
     * @param isVodVpaidEnabled passed on to the native manager
     */
    public void initialize(@Nonnull final CreativeLinear creativeLinear,
                    @Nullable final AdSkipInfo parentSkipInfo,
                    @Nonnull final TimeSpan adClipStartTime,
                    @Nullable final IvaVastExtension ivaVastExtension,
                    final boolean shouldPlaySimid,
                    final boolean shouldPlayNative,
                    final boolean isVodVpaidEnabled) {
        // Order matters here. mAdInfo must be set before getAdId is called for the native manager,
        // and mCreativeLinear and mAdClipStartTime must be set before the SIMID player reads the
        // start and duration. A creative without AdInfo fails here with a NullPointerException.
        mCreativeLinear = Preconditions.checkNotNull(creativeLinear, "creativeLinear");

        mAdInfo = Preconditions.checkNotNull(mCreativeLinear.getAdInfo(), "adInfo");
        mCacheBitrateKbps = mAdsConfig.getCacheBitrateKbps();

        mParentSkipInfo = parentSkipInfo;

        mAdClipStartTime = Preconditions.checkNotNull(adClipStartTime, "adClipStartTime");
        // Resets the time-update throttle, so the first callback at or beyond 250 ms is posted.
        mLastTimeUpdateInMs = 0;

        // Dump MediaFile data to the log
        final List<MediaFile> mediaFiles = mCreativeLinear.getMediaFiles();
        // Media files are only logged here; the actual selection happens in preload.
        if (mediaFiles != null) {
            PlayerDLog.logf("Available Ad MediaFiles:");
            for (MediaFile mediaFile : mediaFiles) {
                PlayerDLog.logf(mediaFile.toString());
            }
        }

        mExtensions = mCreativeLinear.getExtensions();

        mIvaVastExtension = ivaVastExtension;

        initParameters = CreativeInitParams.fromIVAVastExtension(mIvaVastExtension);
        // The native manager takes precedence when both flags are set. With neither flag, or with
        // no init parameters, the clip has no interactive creative, and the null-checking
        // forwarding methods below do nothing.
        if (initParameters != null) {
            if (shouldPlayNative) {
                mAdClipNativeManager = new AdClipIVANativeManager(getAdId(), mIvaCreativeManagerProxy,
                        IvaReporter.INSTANCE, isVodVpaidEnabled, false);
            } else if (shouldPlaySimid) {
                // The SIMID player receives start time and duration in seconds: a clip at 90,000
                // ms lasting 15,000 ms passes 90.0 and 15.0.
                mAdClipSimidPlayer = new AdClipSimidPlayer(initParameters,
                        mAdInfo, mAdErrorSender,
                        convertMsToSec(getAdClipStartTime().getTotalMilliseconds()),
                        convertMsToSec(getDuration().getTotalMilliseconds()));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAddToWatchListEnabled() {
        final AdsConfig adsConfig = mAdsConfig;
        // As in getAdSkipInfo and getInfoUrl, the ad-master config overrides the creative's own
        // setting.
        if (adsConfig.getAdMasterEnabled()) {
            return adsConfig.getAddToWatchlistEnabled();
        }

        return mCreativeLinear.isAddToWatchListEnabled();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPlayed() {
        return mIsPlayed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPrepared() {
        return mIsPrepared;
    }

    /**
     * Must run after a presentation has been set, because it reads the reporter from
     * mPresentation. That reporter enables the cache and skip QoS events.
     */
    public void onPrepared() {
        PlayerDLog.logf("AdManagerBasedAdClip onPrepared called with clip %s", this);
        mIsPrepared = true;
        mReporter = mPresentation.getReporter();
    }

    /**
     * This method and the post* methods below forward to the SIMID player and do nothing when the
     * clip has none, for example when it plays natively or has no init parameters.
     */
    public void playerLog(final String message) {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.playerLog(message);
        }
    }

    public void postMediaEnded() {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaEnded();
        }
    }

    public void postMediaPause() {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaPause();
        }
    }

    public void postMediaPlay() {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaPlay();
        }
    }

    public void postMediaPlaying() {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaPlaying();
        }
    }

    public void postMediaStalled() {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaStalled();
        }
    }

    public void postMediaTimeUpdate(final double currentTimeInMilliseconds) {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.postMediaTimeUpdate(currentTimeInMilliseconds);
        }
    }

    /**
     * Triggers the pre-fetching of the ad, including generating a prefetch uri for the ad.
     * Only loads if a suitable media file is found.
     * @param bypassCache Time span handed to the uri proxy load
     * @param persistent Should ad entries be persisted across launches of the app
     * @param transactionId Identifier handed to the uri proxy load, may be null
     */
    @Override
    public void preload(@Nonnull final TimeSpan bypassCache, final boolean persistent, @Nullable final String transactionId) {
        // A successful earlier preload returns here. A preload that found no media file leaves the
        // URI null, so it can be retried.
        if (mPreloadedUri != null) {
            return;
        }

        // The creative's media file list must be non-null, because findValidMediaFiles copies it.
        List<MediaFile> validMediaFiles = findValidMediaFiles(mCreativeLinear.getMediaFiles());

        if (!validMediaFiles.isEmpty()) {
            // choose the media file matching the cache bitrate
            mSelectedMediaFile = mMediaFileChooser.findMediaFileOfQuality(validMediaFiles, mCacheBitrateKbps);

            if (mSelectedMediaFile != null) {
                // calculate estimated size for ad clip
                int estimatedSize = estimateFileSize(mSelectedMediaFile, mCreativeLinear.getDuration());

                // The URI is built before the fields are recorded and load is called, so the log
                // line and the proxy see the same identifier.
                mPreloadedUri = getEnhancedUri(mSelectedMediaFile, getUniqueIdForAd(), getAdServer(), mAdsConfig.isAdIdBasedCachingEnabled());
                PlayerDLog.logf("Ad cache pre-loading URI %s identifier %s, persistence %s", mPreloadedUri.getURI(), mPreloadedUri.getIdentifier(), Boolean.toString(persistent));
                mEstimatedSize = estimatedSize;
                mIsPersistent = persistent;
                // The byte estimate lets the proxy size the entry; persistent was recorded in
                // mIsPersistent just before this call.
                mUriProxy.load(mPreloadedUri, bypassCache, estimatedSize, persistent, transactionId);
            } else {
                PlayerDLog.warnf("Ad pre-loading failed. Could not find a suitable MediaFile for: %s", mAdInfo.getAdId());
            }
        } else {
            PlayerDLog.warnf("Ad pre-loading failed. Could not find any valid MediaFiles for: %s", mAdInfo.getAdId());
        }
    }

    @Override
    public void preloadCreative(final AdClipSimidCreativeJSHandler simidCreativeJSHandler) {
        // The native branch also needs the IVA extension. Without it the call falls to the SIMID
        // check, and initialize never creates a SIMID player alongside a native manager.
        if (mAdClipNativeManager != null && mIvaVastExtension != null) {
            mAdClipNativeManager.preloadCreative(
                    mAdInfo.getAdId(), mIvaVastExtension,
                    mAdClipStartTime.getTotalMilliseconds(), getDuration().getTotalMilliseconds());
        } else if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.preloadCreative(simidCreativeJSHandler);
        }
    }

    public void reportIVAError(final AdInfoErrorCode adInfoErrorCode) {
        Preconditions.checkNotNull(adInfoErrorCode, "adInfoErrorCode");

        mAdClipSimidPlayer.reportIVAError(adInfoErrorCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void scheduleTimelineEventsWithPrimaryPlayer(@Nonnull TimelineMonitor timelineMonitor,
                                                        @Nonnull final VideoPlayer primaryPlayer,
                                                        @Nonnull final PlaybackEventReporter playbackEventReporter,
                                                        @Nonnull final String offerTypeString) {
        Preconditions.checkNotNull(timelineMonitor, "TimelineMonitor");
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        Preconditions.checkNotNull(primaryPlayer, "primaryPlayer");
        Preconditions.checkNotNull(offerTypeString, "offerType");

        // Everything is scheduled against the primary player's timeline: the start task at the
        // clip start, the complete task at start plus duration, and each time-based beacon at
        // start plus its offset. Example: a clip at 60,000 ms lasting 30,000 ms gets its start at
        // 60,000 and its complete at 90,000, and a beacon whose offset resolves to 7,500 ms fires
        // at 67,500.
        final List<Beacon> timeBasedBeacons = mCreativeLinear.getTimeBasedBeacons();

        final long estimatedPrimaryPlayHeadPointInMillis = getAdClipStartTime().getTotalMilliseconds();
        final long endTimeInMillis = estimatedPrimaryPlayHeadPointInMillis + mCreativeLinear.getDuration().getTotalMilliseconds();

        // schedule the start events
        final TimelineMonitoringTask startAdTask = new TimelineMonitoringTask(new Runnable() {
            @Override
            public void run() {
                // The consumption id is read from the primary player's content session when the
                // task fires, then stored for later beacons. It is null when no session exists.
                String consumptionId = null;
                final ContentSession contentSession = primaryPlayer.getContentSession();
                if (contentSession != null) {
                    consumptionId = contentSession.getConsumptionId();
                }
                mConsumptionIdProvider.setConsumptionId(consumptionId);
                // The impression is stamped with the scheduled start time, not with the player's
                // actual position.
                sendStartEventForPrimary(offerTypeString, new Duration(estimatedPrimaryPlayHeadPointInMillis), consumptionId);
            }
        }, TimeSpan.fromMilliseconds(estimatedPrimaryPlayHeadPointInMillis), true, true, mStrictModeTrustIntervalForBeaconReportingInMillis);

        timelineMonitor.scheduleTask(primaryPlayer, startAdTask);

        // schedule the complete event
        final TimelineMonitoringTask finishAdTask = new TimelineMonitoringTask(new Runnable() {
            @Override
            public void run() {
                sendCompleteEvent(offerTypeString);
            }
        }, TimeSpan.fromMilliseconds(endTimeInMillis), true, true, mStrictModeTrustIntervalForBeaconReportingInMillis);

        timelineMonitor.scheduleTask(primaryPlayer, finishAdTask);

        for (final Beacon beacon : timeBasedBeacons) {
            // The offset is resolved against the creative duration in milliseconds, so an offset
            // given relative to the clip scales with its length.
            final long offsetInMs = beacon.getOffset().getDuration(mCreativeLinear.getDuration().getTotalMilliseconds()).getTotalMilliseconds();

            final TimeSpan activationTimeSpan =
                    TimeSpan.fromMilliseconds(estimatedPrimaryPlayHeadPointInMillis + offsetInMs);

            final TimelineMonitoringTask timedEventTask = new TimelineMonitoringTask(new Runnable() {
                @Override
                public void run() {
                    sendBeaconForPrimary(beacon, primaryPlayer, playbackEventReporter);
                }
            }, activationTimeSpan, true, true,
                    mStrictModeTrustIntervalForBeaconReportingInMillis);

            timelineMonitor.scheduleTask(primaryPlayer, timedEventTask);
        }
    }

    @Override
    public void sendAddToWatchListClickedEvent() {
        // The click is sent on the executor, using the play head read when the task runs. A
        // network failure is only logged; no QoS event is posted.
        PlayerDLog.logf("Sending VAST event(ClickTracking) for ad(%s)", mAdInfo.getAdId());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String consumptionId = mConsumptionIdProvider.getConsumptionId();
                    mCreativeLinear.sendAddToWatchlistClickEvent(getPlayHead(), mMediaUri, consumptionId);
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send AddToWatchList clicked event for %s",
                            mAdInfo.getAdId());
                }
            }
        });
    }

    /**
     * Sends a time-based beacon of this clip at the clip's own play head.
     */
    public void sendBeacon(@Nonnull final Beacon beacon, @Nullable final String consumptionId) {
        // Unlike sendBeaconForPrimary, this uses the clip's own play head and the consumption id
        // passed in, without storing that id in the provider. Failures are reported through
        // mReporter.
        PlayerDLog.logf("Sending VAST event(%s) for ad(%s)", beacon.getEvent().getEventType(), mAdInfo.getAdId());
        mBeaconList.add(beacon.getEvent().getEventType());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    beacon.sendEvent(getPlayHead(), mMediaUri, consumptionId);
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send timed based beacon for %s", mAdInfo.getAdId());
                    sendImpressionFailureQos(e.getMessage());
                }
            }
        });
    }

    /**
     * Fires a time-based beacon scheduled on the primary player. On the executor, it refreshes the
     * stored consumption id from the player's content session, sends the beacon at the player's
     * current position, and then reports it through reportQuartilesInfoToQos. A network failure
     * skips that report and instead posts a QoS event to the given reporter, with the beacon's
     * event type name as its subtype.
     */
    public void sendBeaconForPrimary(@Nonnull final Beacon beacon, @Nonnull final VideoPlayer primaryPlayer,
                                        @Nonnull final PlaybackEventReporter playbackEventReporter) {
        Preconditions.checkNotNull(beacon, "beacon");
        Preconditions.checkNotNull(primaryPlayer, "primaryPlayer");
        Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");

        PlayerDLog.logf("Sending VAST event(%s) for ad(%s)", beacon.getEvent().getEventType(), mAdInfo.getAdId());

        mBeaconList.add(beacon.getEvent().getEventType());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ContentSession contentSession = primaryPlayer.getContentSession();
                    String consumptionId = null;
                    if (contentSession != null) {
                        consumptionId = contentSession.getConsumptionId();
                    }
                    mConsumptionIdProvider.setConsumptionId(consumptionId);
                    beacon.sendEvent(new Duration(primaryPlayer.getCurrentPosition()), mMediaUri, consumptionId);
                    reportQuartilesInfoToQos(beacon, playbackEventReporter, primaryPlayer);
                } catch (final AdNetworkException e) {
                    String errMsg = "Failure to send timed based beacon for " + mAdInfo.getAdId();
                    PlayerDLog.exceptionf(e, errMsg);
                    sendImpressionFailureQos("AdEvent", beacon.getEvent().getEventType().name(), errMsg, playbackEventReporter);
                }
            }
        });
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public void sendCloseEvent(@Nullable final String consumptionId) {
        // The consumptionId argument is not read; sendEvent takes the id held by the provider.
        sendEvent(VastTrackingEventType.close);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendCompleteEvent(@Nullable final String consumptionId) {
        // The SIMID player is told that media ended before the complete beacon is queued.
        postMediaEnded();
        sendEvent(VastTrackingEventType.complete);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendError(final AdInfoErrorCode adInfoErrorCode) {
        // Reports the error three ways: to the ad error reporter, as a retriable playback error
        // event on the QoS transport with a zero play head, and as a fatal error to the SIMID
        // player if there is one. Example: MEDIA_FILE_URI_TIMEOUT posts NETWORK_ERROR with the
        // message AdInfoErrorCode: MEDIA_FILE_URI_TIMEOUT.
        mAdErrorSender.sendError(mAdInfo, adInfoErrorCode);

        final EventDispatcher transport = mQOSCommunicationService.getEventTransport();
        final TimeSpan playHead = TimeSpan.ZERO;

        ContentError errorType = convertAdInfoErrorToContentError(adInfoErrorCode);
        String errMsg = String.format(Locale.US, "AdInfoErrorCode: %s", adInfoErrorCode);

        final ContentException contentException = new ContentException(errorType, errMsg);

        transport.postEvent(new RetriablePlaybackErrorEvent(playHead, contentException));

        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.fatalError(adInfoErrorCode);
        }
    }

    @Override
    public void sendInfoUrlClickedEvent() {
        // Works like the watchlist click: it is sent on the executor with the current provider id
        // and play head, and a failure is only logged.
        PlayerDLog.logf("Sending VAST event(ClickTracking) for ad(%s)", mAdInfo.getAdId());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String consumptionId = mConsumptionIdProvider.getConsumptionId();
                    mCreativeLinear.sendClickThroughEvent(getPlayHead(), mMediaUri, consumptionId);
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send info url clicked event for %s",
                            mAdInfo.getAdId());
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendMuteEvent(@Nullable final String consumptionId) {
        sendEvent(VastTrackingEventType.mute);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendPauseEvent(@Nullable final String consumptionId) {
        // The pause beacon is queued first, then the SIMID pause message is posted.
        sendEvent(VastTrackingEventType.pause);
        postMediaPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendResumeEvent(@Nullable final String consumptionId) {
        sendEvent(VastTrackingEventType.resume);
        postMediaPlay();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendSkipClipEvent(@Nullable final String consumptionId) {
        // The skip QoS note captures the clip's play head and duration at the moment of this call.
        sendEvent(VastTrackingEventType.skip);
        sendAdSkipQos();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendStartEvent(final String offerType, @Nonnull final String consumptionId) {
        // The given id is stored first, so the impression and both beacons read it from the
        // provider. The sends are queued in this order: impression, creativeView, start, then the
        // cache QoS event, followed by the SIMID play message.
        mConsumptionIdProvider.setConsumptionId(consumptionId);
        sendImpression(mConsumptionIdProvider.getConsumptionId());
        sendEvent(VastTrackingEventType.creativeView);
        sendEvent(VastTrackingEventType.start);
        sendAdCacheQos();
        postMediaPlay();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendUnmuteEvent(@Nullable final String consumptionId) {
        sendEvent(VastTrackingEventType.unmute);
    }

    @OnlyForTesting
    public void setAdClipSimidPlayer(AdClipSimidPlayer adClipSimidPlayer) {
        mAdClipSimidPlayer = adClipSimidPlayer;
    }

    /**
     * Converts to seconds for the SIMID player, so 1,500 ms becomes 1.5.
     */
    public void setCurrentTime(final long currentTimeInMilliseconds) {
        if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.setAdRelativeCurrentTime(convertMsToSec(currentTimeInMilliseconds));
        }
    }

    public void setPlayed(final boolean isPlayed) {
        mIsPlayed = isPlayed;
    }

    /**
     * @param presentation the presentation whose player plays this clip
     */
    public void setVideoPresentation(@Nonnull final VideoPresentation presentation) {
        mPresentation = presentation;
    }

    /**
     * Gives this client inserted clip the presentation it plays in, from the playback's presentation
     * factory: its chosen media file (the clip is preloaded first if it was not), read from the ad
     * cache when the uri proxy holds it. A clip that has a presentation keeps it.
     */
    public void preparePresentation() {
        // Returns early when a presentation already exists or no factory was handed on, so
        // repeated calls do nothing.
        if (mPresentation != null || mVideoPresentationFactory == null) {
            return;
        }
        // Preloads with a zero time span, non-persistent and without a transaction id. A clip
        // preloaded earlier keeps its earlier media file and load settings, because preload then
        // returns at once.
        preload(TimeSpan.ZERO, false, null);
        if (mSelectedMediaFile == null) {
            return;
        }
        // A null lookup falls back to the media file's own URI. The mMediaUri set here is also the
        // URI that later beacons report.
        final URI cachedUri = mUriProxy.lookup(mPreloadedUri);
        mMediaUri = cachedUri != null ? cachedUri : mSelectedMediaFile.getUri();
        // The specification carries the chosen mime type, URL, creative duration and ad id. If the
        // factory returns null, the clip stays without a presentation, and the next call tries
        // again.
        final VideoPresentation presentation = mVideoPresentationFactory.newVideoPresentation(VideoSpecification.newBuilder()
                .setMimeType(mSelectedMediaFile.getMimeType()).setUrl(mMediaUri.toString())
                .setDuration(getDuration()).setAdIdentifier(getAdId()).build(), null, VideoOptions.newDefaultOptions());
        if (presentation != null) {
            setVideoPresentation(presentation);
        }
    }

    /**
     * Same routing as endCreative: the native manager first, then the SIMID player, otherwise
     * nothing.
     */
    public void startCreative() {
        if (mAdClipNativeManager != null) {
            mAdClipNativeManager.startCreative();
        } else if (mAdClipSimidPlayer != null) {
            mAdClipSimidPlayer.startCreative();
        }
    }

    @Override
    public String toString() {
        // Requires initialize to have run, because getDuration reads the creative.
        StringBuilder sb = new StringBuilder();
        sb.append("AdClip { ");
        sb.append("Id: ").append(getAdId()).append(", ");
        sb.append("StartTime: ").append(getAdClipStartTime()).append(", ");
        sb.append("Duration: ").append(getDuration());
        return sb.toString();
    }

    /**
     * Fires VAST beacon tracker
     *
     * @param event The VAST event to fire
     */
    private void sendEvent(final VastTrackingEventType event) {
        // The beacon type is recorded immediately, but the send runs on the executor and reads the
        // play head, media URI and consumption id when the task runs rather than when it was
        // requested. A successful send also counts a beacon metric. A network failure is logged
        // and reported through mReporter as an AdBeaconError QoS event.
        PlayerDLog.logf("Sending VAST event(%s) for ad(%s)", event, mAdInfo.getAdId());

        mBeaconList.add(event);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mCreativeLinear.sendTrackingEvent(event, getPlayHead(), mMediaUri,
                            mConsumptionIdProvider.getConsumptionId());
                    mPlaybackPmetMetricReporter.reportVODAdBeaconMetrics(VastTrackingEventType.toReportableString(event));
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send VAST beacon of type(%s) for ad(%s)",
                            event, mAdInfo.getAdId());
                    sendImpressionFailureQos(e.getMessage());
                }
            }
        });
    }

    /**
     * Fires the VAST ad impression tracker
     *
     * @param consumptionId The consumption id sent with the impression
     */
    private void sendImpression(String consumptionId) {
        // Uses the clip's own current play head as the time marker.
        sendImpression(getPlayHead(), consumptionId);
    }

    /**
     * Builds one note holding the beacon URI, the ad id and the primary player's relative and
     * absolute positions. The note is sent as an AdEvent metric with the beacon type as subtype,
     * as a discrete diagnostic event when the player has a diagnostics reporter, and as a beacon
     * metric. Missing reporters are skipped, and a null player puts -1 in both positions.
     */
    private void reportQuartilesInfoToQos(final Beacon beacon, PlaybackEventReporter playbackEventReporter, VideoPlayer primaryPlayer) {
        PlayerDLog.devf(beacon.getEvent().getEventType().toString());
        AloysiusDiagnosticsReporter aloysiusDiagnosticsReporter = AloysiusUtil.
                getAloysiusDiagnosticsReporter(primaryPlayer);
        String adInfo = String.format(Locale.US, "Beacon URI: %s AdClip: %s RelativeTime: %d AbsoluteTime: %d", beacon.getEvent()
                    .getUri(), mAdInfo.getAdId(), primaryPlayer == null ? INVALID_TIMESTAMP : primaryPlayer.getCurrentPosition(),
                primaryPlayer == null ? INVALID_TIMESTAMP : primaryPlayer.getCurrentAbsolutePosition());

        if (playbackEventReporter != null) {
            playbackEventReporter.reportMetric(new MetricsBuilder().eventType("AdEvent").eventSubtype(beacon.getEvent()
                    .getEventType().toString()).note(adInfo));
        }

        if (aloysiusDiagnosticsReporter != null) {
            final AloysiusDiagnosticEvent adBeaconEvent = new AloysiusDiagnosticEvent("AdTrackingBeaconSent",
                    adInfo, AloysiusDiagnosticsState.Discrete);

            aloysiusDiagnosticsReporter.handleDiagnosticsEvent(adBeaconEvent);

        }

        mPlaybackPmetMetricReporter.reportVODAdBeaconMetrics(VastTrackingEventType.toReportableString(beacon.getEvent().getEventType()));
    }

    /**
     * Records the impression, then sends it on the executor through AdInfo with the given time
     * marker. After a successful send, a sampled share of impressions also requests device
     * attestation for the creative's origin URLs, and the impression metric is counted. A network
     * failure skips both steps and posts an AdBeaconError QoS event.
     */
    private void sendImpression(final Duration timeMarker, final String consumptionId) {
        Preconditions.checkNotNull(timeMarker, "duration");
        PlayerDLog.logf("Sending VAST event(impression) for ad(%s)", mAdInfo.getAdId());

        mBeaconList.add(VastTrackingEventType.impression);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mAdInfo.sendImpression(timeMarker, mMediaUri, consumptionId);
                    if (shouldCallDeviceAttestation()) {
                        mMediaSystemSharedDependencies.getPrivacyPassService().attestDevice(
                                ContentType.Feature, mCreativeLinear.getDeviceAttestationOriginURLs()
                        );
                    }
                    mPlaybackPmetMetricReporter.reportVODAdBeaconMetrics(VastTrackingEventType.toReportableString(VastTrackingEventType.impression));
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send impression for %s", mAdInfo.getAdId());
                    sendImpressionFailureQos(e.getMessage());
                }
            }
        });
    }

    private boolean shouldCallDeviceAttestation() {
        // nextInt(100) draws a value from 0 to 99, so the configured rate works as a percentage. A
        // rate of 25 attests when the draw is below 25, about one impression in four; 0 never
        // attests, and 100 or more always does.
        final int privacyPassAttestationSampleRate = mAdsConfig.getPrivacyPassAttestationSampling();
        final int attestationSampling = ThreadLocalRandom.current().nextInt(100);
        final boolean shouldAttest = attestationSampling < privacyPassAttestationSampleRate;

        return shouldAttest;
    }

    /**
     * Reports on the executor whether the ad was served from cache, as an AdEvent with subtype
     * AdCacheHit, AdCacheMiss or AdCachePartialHit and the status as note. Nothing is sent while
     * mReporter is null, which is the case before onPrepared.
     */
    private void sendAdCacheQos() {
        final String adEventSubType;

        // mAdClipCacheStatus is refreshed from getCacheStatus when the start is reported.
        mAdClipCacheStatus = getCacheStatus();
        if (mAdClipCacheStatus.isFullyCached()) {
            adEventSubType = "AdCacheHit";
        } else if (mAdClipCacheStatus.isUncached()) {
            adEventSubType = "AdCacheMiss";
        } else {
            adEventSubType = "AdCachePartialHit";
        }

        PlayerDLog.logf("Sending Ad QOS event(%s) for subEvent(%s)", "AdEvent", adEventSubType);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mReporter != null) {
                    mReporter.reportMetric("AdEvent", adEventSubType, null, mAdClipCacheStatus.toString(), null);
                } }
            });
    }

    /**
     * Shorthand for the clip's own beacon and impression failures: event AdEvent, subtype
     * AdBeaconError, sent to mReporter.
     */
    private void sendImpressionFailureQos(String errMsg) {
        sendImpressionFailureQos("AdEvent", "AdBeaconError", errMsg);
    }

    private void sendImpressionFailureQos(String eventType, String eventSubtype, String errMsg) {
        sendImpressionFailureQos(eventType, eventSubtype, errMsg, mReporter);
    }

    /**
     * Every failure report ends here. The metric is posted on the executor and dropped when the
     * given reporter is null.
     */
    private void sendImpressionFailureQos(final String eventType, final String eventSubType, final String errMsg,
                                          final PlaybackEventReporter playbackEventReporter) {
        PlayerDLog.logf("Sending Ad QOS event (%s) for subEvent (%s)", eventType, eventSubType);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (playbackEventReporter != null) {
                    playbackEventReporter.reportMetric(eventType, eventSubType, null, errMsg, null);
                }
            }
        });
    }

    private void sendAdSkipQos() {
        final String adSkipEventSubType = "AdClipSkipped";
        // The note is built on the calling thread, so it holds the play head at the moment of the
        // skip, not when the task runs.
        final String adSkipNote = String.format(Locale.US, "AdPlayHead: %s, AdClipDuration: %s",
                getPlayHead().getTotalMilliseconds(), getDuration().getTotalMilliseconds());
        PlayerDLog.logf("Sending Ad QOS event(%s) for subEvent(%s) : %s", "AdEvent", adSkipEventSubType,
                adSkipNote);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mReporter != null) {
                    mReporter.reportMetric("AdEvent", adSkipEventSubType, null, adSkipNote, null);
                } }
            });
    }

    /**
     * Used by the scheduled start task. It sends the impression, creativeView and start like
     * sendStartEvent does, but without the cache QoS event or the SIMID play message.
     */
    private void sendStartEventForPrimary(final String offerType, Duration duration, final String consumptionId) {
        Preconditions.checkNotNull(offerType, "offerType");
        Preconditions.checkNotNull(duration, "duration");

        sendImpression(duration, consumptionId);
        sendEvent(VastTrackingEventType.creativeView);
        sendEvent(VastTrackingEventType.start);
    }

    /**
     * Full constructor taking every dependency. The QoS service, state tracker, watch session
     * manager and metric reporter are null-checked here; the others are stored as given. A new
     * consumption id provider is created, and the shared dependencies are taken from their
     * singleton.
     */
    public AdManagerBasedAdClip(final ExecutorService executor,
                         final AdUriProxy uriProxy,
                         final AdErrorReporter adErrorSender,
                         final AdsConfig adsConfig,
                         final AdClipMediaFileChooser mediaFileChooser,
                         final QOSCommunicationService qosCommunicationService,
                         final AloysiusPlaybackStateTracker aloysiusPlaybackStateTracker,
                         final UserWatchSessionIdManager userWatchSessionIdManager,
                         final IvaCreativeManagerProxy ivaCreativeManagerProxy,
                         final long strictModeTrustIntervalForBeaconReportingInMillis,
                         final PlaybackPmetMetricReporter playbackPmetMetricReporter) {
        mExecutor = executor;
        mUriProxy = uriProxy;
        mAdErrorSender = adErrorSender;
        mAdsConfig = adsConfig;
        mMediaFileChooser = mediaFileChooser;
        mQOSCommunicationService = Preconditions.checkNotNull(qosCommunicationService, "qosCommunicationService");
        mAloysiusPlaybackStateTracker = Preconditions.checkNotNull(aloysiusPlaybackStateTracker, "aloysiusPlaybackStateTracker");
        mUserWatchSessionIdManager = Preconditions.checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");
        mConsumptionIdProvider = new ConsumptionIdProvider();
        mIvaCreativeManagerProxy = ivaCreativeManagerProxy;
        mStrictModeTrustIntervalForBeaconReportingInMillis = strictModeTrustIntervalForBeaconReportingInMillis;
        mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "PlaybackPmetMetricReporter");
        mMediaSystemSharedDependencies = MediaSystemSharedDependencies.getInstance();
    }

}
