/*
 * Builds one ad break from an AdBreakInfo and exposes its clips, positions and durations to the
 * playback session. initialize resolves the break's start from its offset, fetches the ad
 * documents, then tries buffet ads and the pod in order until one yields clips through
 * initializeClips and initLinearCreative, and finally sums durations over the chosen clips. Clips
 * are kept in ordered lists (all, without black frames and AUX, AUX only) plus a set of IVA clips;
 * getters read this state, so initialize must run before them and before any tracking event is
 * sent. preload hands each clip its delay from the current timeline, and scheduleAdBreakSeekOver
 * registers a one-time timeline task that seeks past the whole break.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.IvaTrackingErrorCodes;
import com.amazon.avod.ads.api.AdBreakErrorCode;
import com.amazon.avod.ads.api.AdBreakInfo;
import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.ads.api.AdParsingException;
import com.amazon.avod.ads.api.AdResolutionException;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.AdTypeException;
import com.amazon.avod.ads.api.Creative;
import com.amazon.avod.ads.api.CreativeLinear;
import com.amazon.avod.ads.api.CreativeType;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.ads.parser.parsers.IvaExtensionUnifiedParser;
import com.amazon.avod.ads.parser.parsers.IvaVastExtensionsParser;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;
import com.amazon.avod.ads.parser.vmap.VmapTrackingEventType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdPositionType;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.iva.IvaReportUtil;
import com.amazon.avod.media.ads.internal.ivavod.IvaAdsMetrics;
import com.amazon.avod.media.ads.internal.ivavod.IvaReporter;
import com.amazon.avod.media.ads.internal.ivavod.configurations.IvaVODLinearServerConfig;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.monitoring.TimelineMonitoringTask;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.iva.IvaVODNativeTrackingUrlBuilder;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.playback.session.iva.simid.message.CreativeInitParams;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.ServerInsertedStreamPmetMetrics;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.VideoType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Internal implementation of {@link AdBreak} based on {@link AdBreakInfo}.
 */
public class AdManagerBasedAdBreak implements AdBreak {

    /**
     * Max linear creatives handled for each Ad in VAST.
     */
    private static final int SUPPORTED_LINEAR_CREATIVES_SIZE = 1;

    /**
     * Supported IVA error codes for which tracking calls are needed.
     */
    private static final ImmutableList<IvaTrackingErrorCodes> SUPPORTED_ERROR_CODES_FOR_TRACKING_URLS =
            ImmutableList.of(
            IVAErrorCode.INVALID_AD_PARAMETERS,
            IVAErrorCode.INVALID_ACTIONABLE_AD,
            IVAErrorCode.INVALID_SFX_INTERACTIVE_CREATIVE_FILE);

    /**
     * Is hash set of all the IVA clips in current ad break.
     */
    private final Set<AdClip> mIvaClips = new HashSet<>();

    /**
     * Absolute position of AdBreak within content timeline.
     */
    private TimeSpan mAbsolutePosition;
    /**
     * Absolute position of AdBreak within content timeline. In case the AdBreak starts with a black
     * frame, the returned value will be pushed past that black frame. If black frame does not exist
     * this time stamp will be the same as mAbsolutePosition
     */
    private TimeSpan mAbsolutePositionExcludingBlackFrames;
    /**
     * Position of AdBreak relative the beginning of main content.
     */
    private TimeSpan mRelativePosition;
    /**
     * Position of AdBreak relative the beginning of main content. Excludes Aux Ad Clips
     */
    private TimeSpan mRelativePositionExcludingAux = TimeSpan.ZERO;

    /**
     * Duration of AdBreak. (Including black frames if any exists)
     */
    private TimeSpan mDuration = TimeSpan.ZERO;

    /**
     * All ordered ad clips in this AdBreak
     */
    private final List<AdClip> mClips = new LinkedList<>();

    /**
     * All ordered ad clips in this AdBreak, with the exception of black frames and auxiliary clips.
     */
    private final List<AdClip> mClipsExcludingBlackFrames = new LinkedList<>();

    /**
     * All ordered auxiliary ad clips in this AdBreak.
     */
    private final List<AdClip> mAuxClips = new LinkedList<>();

    /**
     * Duration of AdBreak excluding auxiliary clips.
     */
    private TimeSpan mDurationExcludingAux = TimeSpan.ZERO;

    /**
     * Duration of AdBreak excluding black frames and auxiliary clips.
     */
    private TimeSpan mDurationExcludingBlackFramesAndAux = TimeSpan.ZERO;

    /**
     * Set to <code>true</code> at the beginning of the slot when the Platform has determined to go
     * ahead and play it.
     */
    private boolean mIsAdBreakIsInProgress = false;

    /**
     * Used to indicate whether ad break is scheduled to play but not played yet.
     */
    private boolean mAdBreakScheduled = false;

    /**
     * Absolute time stamp of when the AdBreak was determined to have been triggered.
     */
    private TimeSpan mAdTriggeredTimestamp;

    /**
     * Position of this AdBreak within the content: pre-roll, mid-roll or post-roll.
     */
    private AdPositionType mAdPositionType;

    /**
     * Contains data about this AdBreak.
     */
    private AdBreakInfo mAdBreakInfo;

    /**
     * Supplies a fresh clip for each linear creative in initLinearCreative; the clip is created
     * before the cast check, so a non-linear cast result simply discards it.
     */
    private final AdManagerBasedFactory mAdManagerBasedFactory;

    /**
     * Runs the remote work so that the caller is not blocked.
     */
    private final ExecutorService mExecutor;
    /**
     * Sends VMAP errors for the break, errors tied to a single AdInfo, and IVA errors that carry
     * their own error URI.
     */
    private final AdErrorReporter mAdErrorReporter;
    /**
     * Read by initializeClips to decide whether a non-linear creative is skipped with a warning or
     * rejects the whole ad.
     */
    private final AdsConfig mConfig;
    /**
     * A clip whose media files include none it reports playable is dropped from every list after
     * its error is sent.
     */
    private final AdClipMediaFileChooser mMediaFileChooser;
    /**
     * Its event transport receives a RetriablePlaybackErrorEvent for each ad failure in
     * initialize, both fatal and recoverable ones.
     */
    private QOSCommunicationService mQOSCommunicationService;
    /**
     * The offset which is subtracted from the AdBreak start time to determine the time when seek over
     * instruction should be scheduled.
     */
    private final long mSeekOverAdBreakStartOffsetInMs;

    /**
     * The offset which is added to the actual end time of the AdBreak. This the time where
     * seek over will occur and the platform will skip all the ad clips inside the break.
     */
    private final long mSeekOverAdBreakEndOffsetInMs;
    /**
     * Set to true by scheduleAdBreakSeekOver; nothing in this class sets it back to false.
     */
    private boolean mAdBreakSeekOverScheduled;
    /**
     * Set when initLinearCreative keeps an AUX clip and returned by containAuxClips, whereas
     * hasAuxClip rescans the current mClips instead of reading this flag.
     */
    private boolean mContainsAuxAdClips;

    /**
     * Handed to webview IVA clips in preload; stays null until setIvaCreativeJSHandler is called,
     * and preload then skips webview preloading.
     */
    private AdClipSimidCreativeJSHandler mAdClipSimidCreativeJSHandler;
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;
    /**
     * Master IVA switch from IvaServerConfig; the webview, native and baseline CX flags below are
     * each ANDed with it, so all four are false when IVA is off.
     */
    private final boolean mIvaEnabled;
    private final boolean mIvaWebviewEnabled;
    private final boolean mIvaNativeEnabled;
    private final boolean mIvaNativeBaselineCXEnabled;
    /**
     * Counts VAST parser outcomes: success for each kept IVA clip and the mapped failure metric in
     * the non-native error path.
     */
    private final IvaEventReporter mIvaEventReporter;
    /**
     * Used only on the native IVA path, for error counters and for firing the populated tracking
     * URL.
     */
    private final IvaReporter mIvaNativeReporter;

    /**
     * Convenience constructor that pulls the seek-over offsets and IVA switches from the config
     * singletons and builds an AdErrorReporter on the same executor used for VMAP events.
     */
    public AdManagerBasedAdBreak(final AdManagerBasedFactory factory,
            final ExecutorService executor,
            final AdClipMediaFileChooser mediaFileChooser,
            final QOSCommunicationService qosCommunicationService,
            final AloysiusErrorEventReporter aloysiusErrorEventReporter) {
        this(factory,
                AdsConfig.getInstance(),
                executor,
                new AdErrorReporter(executor),
                mediaFileChooser,
                qosCommunicationService,
                AdsConfig.getInstance().getSeekOverAdBreakStartOffsetInMs(),
                AdsConfig.getInstance().getSeekOverAdBreakEndOffsetInMs(),
                aloysiusErrorEventReporter,
                IvaServerConfig.getInstance(),
                IvaVODLinearServerConfig.INSTANCE,
                IvaEventReporter.getInstance(),
                IvaReporter.INSTANCE
        );
    }

    /**
     * @param mediaFileChooser Used to determine if ad clip is playable.
     */
    public AdManagerBasedAdBreak(@Nonnull final AdManagerBasedFactory factory,
            @Nonnull final AdsConfig adsConfig,
            @Nonnull final ExecutorService executor,
            @Nonnull final AdErrorReporter adErrorReporter,
            @Nonnull final AdClipMediaFileChooser mediaFileChooser,
            @Nonnull final QOSCommunicationService qosCommunicationService,
            final long seekOverAdBreakStartOffsetInMs,
            final long seekOverAdBreakEndOffsetInMs,
            @Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter,
            @Nonnull final IvaServerConfig ivaServerConfig,
            @Nonnull final IvaVODLinearServerConfig ivaVodLinearServerConfig,
            @Nonnull final IvaEventReporter ivaEventReporter,
            @Nonnull final IvaReporter ivaNativeReportor) {
        // Every collaborator is null-checked here so a missing dependency fails at construction
        // instead of during playback.
        mAdManagerBasedFactory = Preconditions.checkNotNull(factory);
        mExecutor = Preconditions.checkNotNull(executor);
        mAdErrorReporter = Preconditions.checkNotNull(adErrorReporter);
        mConfig = Preconditions.checkNotNull(adsConfig);
        mMediaFileChooser = Preconditions.checkNotNull(mediaFileChooser);
        mQOSCommunicationService = Preconditions.checkNotNull(
                qosCommunicationService, "QOSCommunicationService");
        mSeekOverAdBreakStartOffsetInMs = seekOverAdBreakStartOffsetInMs;
        mSeekOverAdBreakEndOffsetInMs = seekOverAdBreakEndOffsetInMs;
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(
                aloysiusErrorEventReporter, "aloysiusErrorEventReporter");
        mIvaEnabled = Preconditions.checkNotNull(ivaServerConfig, "ivaServerConfig").getEnableIVA();
        // Because of short-circuit evaluation, ivaVodLinearServerConfig is neither read nor
        // null-checked when IVA is disabled.
        mIvaWebviewEnabled = mIvaEnabled && Preconditions.checkNotNull(
                ivaVodLinearServerConfig, "ivaVodLinearServerConfig").isIvaEnabled();
        mIvaNativeEnabled = mIvaEnabled && Preconditions.checkNotNull(
                ivaVodLinearServerConfig, "ivaVodLinearServerConfig").isIvaNativeEnabled();
        mIvaNativeBaselineCXEnabled = mIvaEnabled && Preconditions.checkNotNull(
                ivaVodLinearServerConfig, "ivaVodLinearServerConfig").isIvaNativeBaselineCXEnabled();
        mIvaEventReporter = Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter");
        mIvaNativeReporter = Preconditions.checkNotNull(ivaNativeReportor, "ivaNativeReporter");
    }

    /**
     * Null until initialize has resolved the break offset.
     */
    @Override
    @Nonnull
    public TimeSpan getAbsoluteStartTime() {
        return mAbsolutePosition;
    }

    @Override
    @Nonnull
    public TimeSpan getAbsoluteStartTimeExcludingBlackFrames() {
        return mAbsolutePositionExcludingBlackFrames;
    }

    /**
     * @return the clips of this break that carry an interactive (IVA) creative
     */
    @Override
    @Nonnull
    public Set<AdClip> getIvaClips() {
        return mIvaClips;
    }

    /**
     * This method will calculate the absolute time position where the AdBreak starts if we are not considering
     * the black frame that might lead the ad break.
     */
    private void calculateAbsoluteStartPositionExcludingBlackFrames() {
        // Only a black frame in the first position shifts the start; black frames anywhere else
        // are ignored. Example: break at 60000 ms whose first clip is a 500 ms black frame gives
        // 60500 ms; an empty break or a non-black first clip leaves the value equal to
        // mAbsolutePosition.
        TimeSpan blackFrameDuration = TimeSpan.ZERO;
        if (!mClips.isEmpty()) {
            if (mClips.get(0).getAdClipType().equals(AdClipType.BLACK_FRAME)) {
                blackFrameDuration = mClips.get(0).getDuration();
            }
        }
        mAbsolutePositionExcludingBlackFrames = TimeSpan.add(mAbsolutePosition, blackFrameDuration);
    }

    /**
     * An empty break (all ads failed) counts as played because the loop never finds an unplayed
     * clip.
     */
    @Override
    public boolean isPlayed() {
        for (AdClip clip : mClips) {
            if (!clip.isPlayed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like isPlayed, this returns true for a break with no clips.
     */
    @Override
    public boolean areAllAuxClips() {
        for (AdClip clip : mClips) {
            if (clip.getAdClipType() != AdClipType.AUX) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean containAuxClips() {
        return mContainsAuxAdClips;
    }

    @Override
    public boolean hasAuxClip() {
        for (AdClip clip : mClips) {
            if (clip.getAdClipType() == AdClipType.AUX) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero until initialize sums the chosen clips; each of the three duration fields is only
     * filled there.
     */
    @Override
    @Nonnull
    public TimeSpan getDuration() {
        return mDuration;
    }

    @Override
    @Nonnull
    public TimeSpan getDurationExcludingAux() {
        return mDurationExcludingAux;
    }

    @Override
    @Nonnull
    public TimeSpan getDurationExcludingBlackFramesAndAux() {
        return mDurationExcludingBlackFramesAndAux;
    }

    @Override
    @Nonnull
    public AdPositionType getAdPositionType() {
        return mAdPositionType;
    }

    /**
     * Read-only view over the live list, so it reflects later changes made by initialize.
     */
    @Override
    @Nonnull
    public List<AdClip> getClips() {
        return Collections.unmodifiableList(mClips);
    }

    @Override
    @Nonnull
    public List<AdClip> getClipsExcludingBlackFrames() {
        return Collections.unmodifiableList(mClipsExcludingBlackFrames);
    }

    @Override
    @Nonnull
    public List<AdClip> getAuxClips() {
        return Collections.unmodifiableList(mAuxClips);
    }

    /**
     * Subtracts the time already elapsed since the absolute start from the duration without black
     * frames and AUX, clamped at zero. Example: duration 30000 ms, start 100000 ms, position
     * 110000 ms gives 20000 ms; a position of 140000 ms gives 0, and a position before the start
     * gives more than the full duration.
     */
    @Override
    public TimeSpan getRemainingAdDuration(final long positionMs) {
        return TimeSpan.fromMilliseconds(Math.max(0,
                getDurationExcludingBlackFramesAndAux().getTotalMilliseconds() -
                        (positionMs - getAbsoluteStartTime().getTotalMilliseconds())));
    }

    /**
     * Null before initialize stores the break info.
     */
    @Override
    public String getId() {
        if (mAdBreakInfo != null) {
            return mAdBreakInfo.getId();
        } else {
            return null;
        }
    }

    /**
     * Taken from the first clip, whatever its type, so a leading black frame or AUX clip supplies
     * the value.
     */
    @Override
    public String getAdSystem() {
        return mClips.isEmpty() ? null : mClips.get(0).getAdSystem();
    }

    /**
     * Same value as getAbsoluteStartTime; both are set only by initialize.
     */
    @Override
    @Nonnull
    public TimeSpan getStartTime() {
        return mAbsolutePosition;
    }

    @Override
    @Nonnull
    public TimeSpan getRelativeStartTime() {
        return mRelativePosition;
    }

    @Override
    public TimeSpan getRelativeStartTimeExcludingAux() {
        return mRelativePositionExcludingAux;
    }

    @Override
    public boolean isAdBreakInProgress() {
        return mIsAdBreakIsInProgress;
    }

    @Override
    public boolean isAdBreakScheduled() {
        return mAdBreakScheduled;
    }

    /**
     * One-way flag; no method in this class clears it once set.
     */
    @Override
    public void adBreakScheduled() {
        mAdBreakScheduled = true;
    }

    /**
     * Walks clips in play order and returns the first not yet played; null when all are played or
     * the break is empty.
     */
    @Override
    @Nullable
    public AdClip findNextUnplayedClip() {
        for (AdClip clip : mClips) {
            if (!clip.isPlayed()) {
                return clip;
            }
        }
        return null;
    }

    /**
     * Returns the earliest AUX clip in play order, or null when there is none.
     */
    @Override
    @Nullable
    public AdClip getFirstAuxClip() {
        for (AdClip clip : mClips) {
            if (clip.getAdClipType().equals(AdClipType.AUX)) {
                return clip;
            }
        }
        return null;
    }

    @Override
    public TimeSpan getAdTriggeredTimestamp() {
        return mAdTriggeredTimestamp;
    }

    @Override
    public void setAdTriggeredTimeStamp(@Nonnull final TimeSpan adTriggeredAt) {
        Preconditions.checkNotNull(adTriggeredAt, "adTriggeredAt");
        mAdTriggeredTimestamp = adTriggeredAt;
    }

    @Override
    public void setAdBreakInProgress(final boolean isAdBreakInProgress) {
        mIsAdBreakIsInProgress = isAdBreakInProgress;
    }

    /**
     * Initialize an Ad break and parse it into a list of clips.
     *
     * @param chainedAdBreak                  The ad break info.
     * @param totalContentInitializedDuration The total duration of content initialized.
     */
    public void initialize(@Nonnull final AdBreakInfo chainedAdBreak,
            @Nonnull final TimeSpan totalContentInitializedDuration,
            @Nonnull final TimeSpan startTimeOffset,
            @Nonnull final TimeSpan startTimeOffsetExcludingAux) throws MediaException {
        // Stored first because sendError in the catch blocks below reads mAdBreakInfo.
        mAdBreakInfo = Preconditions.checkNotNull(chainedAdBreak);

        TimeSpan adBreakStartTimeExcludingAux;
        TimeSpan adBreakStartTime;

        // Calculates ad break start times.
        adBreakStartTime = TimeSpan.fromMilliseconds(chainedAdBreak.getOffset().getDuration(
                totalContentInitializedDuration.getTotalMilliseconds()).getTotalMilliseconds());
        // The offset is resolved against the total initialized content length in milliseconds; the
        // relative position then subtracts the caller's start offset. Example: resolved offset
        // 300000 ms with a 60000 ms start offset gives a relative position of 240000 ms.
        mAbsolutePosition = adBreakStartTime;
        mRelativePosition = TimeSpan.difference(adBreakStartTime, startTimeOffset);
        // The start used for the AUX-excluding position equals the absolute start; only the
        // subtracted offset differs.
        adBreakStartTimeExcludingAux = adBreakStartTime;
        mRelativePositionExcludingAux = TimeSpan.difference(adBreakStartTimeExcludingAux, startTimeOffsetExcludingAux);


        // Must follow the mRelativePosition assignment above because calculateAdPositionType reads
        // that field.
        mAdPositionType = calculateAdPositionType(totalContentInitializedDuration);

        // Failing to fetch or parse the break's document is fatal for the break: a VMAP error is
        // sent (network gives DOCUMENT_RETRIVAL_ERROR, parsing gives DOCUMENT_EXTRACTION_ERROR), a
        // retriable event is posted, and the wrapped exception is thrown to the caller.
        try {
            mAdBreakInfo.retrieveAdInfo();
        } catch (final AdNetworkException adNetworkEx) {
            sendError(AdBreakErrorCode.DOCUMENT_RETRIVAL_ERROR, null);
            final AdException adException = new AdException(adNetworkEx);
            mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                    TimeSpan.ZERO, adException));
            throw adException;
        } catch (AdParsingException e) {
            sendError(AdBreakErrorCode.DOCUMENT_EXTRACTION_ERROR, null);
            final AdException adException = new AdException(e);
            mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                    TimeSpan.ZERO, adException));
            throw adException;
        }

        // Buffet ads come first and the pod ad last; the first ad that initializes is used.
        for (final AdInfo adInfo : getOrderedAdInfos(mAdBreakInfo)) {
            // The loop breaks after the first ad that resolves and initializes without throwing,
            // even if initializeClips kept no clips, since an empty result is only logged.
            try {
                if (adInfo.hasUnresolvedEntities()) {
                    adInfo.resolveExternalEntities();
                }

                initializeClips(adInfo);
                break;
            } catch (final AdTypeException adTypeEx) {
                // Each recoverable failure sends an AdInfo-specific error code, posts a retriable
                // event, logs, and clears mClips so clips from the failed ad do not carry over
                // before the next candidate is tried.
                mAdErrorReporter.sendError(adInfo, AdInfoErrorCode.AD_TYPE_UNSUPPORTED);
                mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                        TimeSpan.ZERO, new AdException(adTypeEx)));
                PlayerDLog.exceptionf(adTypeEx);
                mClips.clear();
            } catch (final AdResolutionException adResolutionEx) {
                mAdErrorReporter.sendError(adInfo, AdInfoErrorCode.NO_ADS_AFTER_FOLLOWING_WRAPPER);
                mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                        TimeSpan.ZERO, new AdException(adResolutionEx)));
                PlayerDLog.exceptionf(adResolutionEx);
                mClips.clear();
            } catch (final AdNetworkException adNetworkEx) {
                mAdErrorReporter.sendError(adInfo, AdInfoErrorCode.WRAPPER_HTTP_TIMEOUT);
                mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                        TimeSpan.ZERO, new AdException(adNetworkEx)));
                PlayerDLog.exceptionf(adNetworkEx);
                mClips.clear();
            } catch (AdParsingException e) {
                mAdErrorReporter.sendError(adInfo, AdInfoErrorCode.GENERAL_WRAPPER_ERROR);
                mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                        TimeSpan.ZERO, new AdException(e)));
                PlayerDLog.exceptionf(e);
                mClips.clear();
            } catch (com.amazon.avod.ads.api.AdException e) {
                // Catches any remaining com.amazon.avod.ads.api.AdException, a different type from
                // the package-local AdException wrapped and thrown above, and reports it as
                // UNDEFINED_ERROR.
                mAdErrorReporter.sendError(adInfo, AdInfoErrorCode.UNDEFINED_ERROR);
                mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                        TimeSpan.ZERO, new AdException(e)));
                PlayerDLog.exceptionf(e);
                mClips.clear();
            }
        }

        // Loop second time to calculate the duration.
        // This will ensure that if no ads can be initialized then the duration would be 0
        for (AdClip adClip : mClips) {
            // Summed only after one ad is chosen, so a break where every ad failed ends with all
            // durations at zero. Example: clips black 500 ms, ad 15000 ms, AUX 5000 ms give a
            // total of 20500 ms, 15500 ms without AUX, and 15000 ms without black frames and AUX.
            mDuration = TimeSpan.add(mDuration, adClip.getDuration());
            if (!adClip.getAdClipType().equals(AdClipType.BLACK_FRAME)
                    && !adClip.getAdClipType().equals(AdClipType.AUX)) {
                mDurationExcludingBlackFramesAndAux = TimeSpan
                        .add(mDurationExcludingBlackFramesAndAux, adClip.getDuration());
            }
            if (!adClip.getAdClipType().equals(AdClipType.AUX)) {
                mDurationExcludingAux = TimeSpan
                        .add(mDurationExcludingAux, adClip.getDuration());
            }
        }

        // Runs last because it reads the first of the clips chosen above.
        calculateAbsoluteStartPositionExcludingBlackFrames();
    }

    /**
     * Calculates the type of ad position within the content. It will be either a pre-roll, a
     * mid-roll a post-roll depending on where the ad break is situated within the content
     */
    private AdPositionType calculateAdPositionType(final TimeSpan contentDuration) {
        final AdPositionType adPositionType;
        // Zero relative position is pre-roll; strictly between zero and the content duration is
        // mid-roll; everything else, including exactly the content duration or a negative
        // position, falls through to post-roll.
        if (mRelativePosition.isZero()) {
            adPositionType = AdPositionType.PRE_ROLL;
        } else if (mRelativePosition.greaterThan(TimeSpan.ZERO) &&
                mRelativePosition.lessThan(contentDuration)) {
            adPositionType = AdPositionType.MID_ROLL;
        } else {
            adPositionType = AdPositionType.POST_ROLL;
        }
        return adPositionType;
    }

    /**
     * Initialize an ad and parse it into clips
     *
     * @param adInfo The ad to initialize
     * @throws AdTypeException is thrown when a nested ad has a creative that is not a creative
     * linear.
     */
    private void initializeClips(@Nonnull final AdInfo adInfo) throws AdTypeException {
        // Each attempt starts from empty lists so a retry with the next AdInfo lays out clips from
        // scratch.
        mClips.clear();
        mClipsExcludingBlackFrames.clear();
        mAuxClips.clear();

        // Clips are placed back to back from the break start; each initLinearCreative call returns
        // the offset where the next clip begins.
        TimeSpan startTimeOffset = getStartTime();

        for (final AdInfo displayableAdInfo : adInfo.getDisplayableAds()) {
            // The parent skip info of the displayable ad is passed to every clip built from it.
            final AdSkipInfo adSkipInfo = displayableAdInfo.getParentSkipInfo();
            int linearCount = 0;

            for (final Creative creative : displayableAdInfo.getDisplayableCreatives()) {
                if (creative.getCreativeType() == CreativeType.linear) {
                    // Only the first linear creative of each displayable ad becomes a clip; later
                    // linear creatives are logged and skipped.
                    if (linearCount < SUPPORTED_LINEAR_CREATIVES_SIZE) {
                        startTimeOffset = initLinearCreative(
                                creative, adInfo, adSkipInfo, startTimeOffset);
                        linearCount += 1;
                    } else {
                        PlayerDLog.warnf("Received more than one creative linear %s", displayableAdInfo.getDisplayableCreatives());
                    }
                } else if (mConfig.getIgnoreUnsupportedCreativeTypes()) {
                    PlayerDLog.warnf("Received an unsupported creative type %s", creative.getCreativeType());
                } else {
                    final String msg = String.format(Locale.US,
                            "Received a creative that is not a linear: " + "type: %s, " +
                                    "adId: %s",
                            creative.getCreativeType(),
                            creative.getAdInfo().getAdId());
                    throw new AdTypeException(msg);
                }
            }
        }

        // An empty result is logged, not thrown, so initialize still treats this ad as the chosen
        // one.
        if (mClips.isEmpty()) {
            PlayerDLog.logf("This ad break has no valid ads. AdId: %s", adInfo.getAdId());
        }
    }

    private TimeSpan initLinearCreative(
            @Nonnull final Creative creative,
            @Nonnull final AdInfo adInfo,
            @Nullable final AdSkipInfo adSkipInfo,
            final TimeSpan startTimeOffset
    ) {
        final AdManagerBasedAdClip clip = mAdManagerBasedFactory.newAdClip();

        final CreativeLinear creativeLinear = CastUtils.castTo(creative, CreativeLinear.class);
        // A creative that does not cast to CreativeLinear leaves the offset unchanged and adds
        // nothing.
        if (creativeLinear == null) {
            return startTimeOffset;
        }

        CreativeInitParams creativeInitParams = null;
        IvaVastExtension parsedIvaVastExtension = null;

        // IVA extensions are parsed only when IVA is enabled; parseIVAExtension returns null on
        // any parse failure, and the clip counts as IVA only when creativeInitParams comes back
        // non-null.
        if (mIvaEnabled) {
            parsedIvaVastExtension = parseIVAExtension(creativeLinear.getExtensions(), adInfo);
            creativeInitParams = CreativeInitParams.fromIVAVastExtension(parsedIvaVastExtension);
        }

        clip.initialize(creativeLinear, adSkipInfo, startTimeOffset, parsedIvaVastExtension, mIvaWebviewEnabled, mIvaNativeEnabled, mIvaNativeBaselineCXEnabled);
        // The offset advances even when the clip is then rejected, so later clips keep their
        // timeline positions. Example: a 15000 ms clip at 100000 ms that has no playable media is
        // dropped, and the next clip still starts at 115000 ms.
        final TimeSpan newStartTimeOffset = TimeSpan.add(startTimeOffset, clip.getDuration());

        if (!mMediaFileChooser.hasPlayableFile(creativeLinear.getMediaFiles())) {
            clip.sendError(AdInfoErrorCode.MEDIA_FILE_NOT_SUPPORTED);
            return newStartTimeOffset;
        }

        // A clip whose infoUrlIsSafe check returns false is reported as GENERAL_LINEAR_ERROR and
        // not kept.
        if (!clip.infoUrlIsSafe())  {
            clip.sendError(AdInfoErrorCode.GENERAL_LINEAR_ERROR);
            return newStartTimeOffset;
        }

        // Adding in creative order keeps mClips in play order, which isPlayed,
        // findNextUnplayedClip and preload rely on.
        mClips.add(clip);

        if (mIvaEnabled && creativeInitParams != null) {
            mIvaClips.add(clip);
            mIvaEventReporter.reportVastEvent(IvaAloysiusMetric.IvaCounterMetric.VAST_PARSER_SUCCESS);
        }

        // Black frames and AUX clips are left out of this list, matching the duration sum that
        // excludes both.
        if (!clip.getAdClipType().equals(AdClipType.BLACK_FRAME)
                && !clip.getAdClipType().equals(AdClipType.AUX)) {
            mClipsExcludingBlackFrames.add(clip);
        }

        if (clip.getAdClipType() == AdClipType.AUX) {
            mAuxClips.add(clip);
            mContainsAuxAdClips = true;
        }
        return newStartTimeOffset;
    }
    private List<AdInfo> getOrderedAdInfos(@Nonnull final AdBreakInfo adBreak) {
        // The buffet list is copied so the pod can be appended last without changing the break's
        // own list; a null pod is left out.
        final List<AdInfo> ordered = Lists.newArrayList(adBreak.getAdBuffet());

        final AdInfo adPod = adBreak.getAdPod();
        if (adPod != null) {
            ordered.add(adPod);
        }

        return ordered;
    }

    @Override
    public void sendAdBreakStart() {
        sendEvent(VmapTrackingEventType.breakStart);
    }

    @Override
    public void sendAdBreakEnd() {
        sendEvent(VmapTrackingEventType.breakEnd);
    }

    /**
     * Logged on the calling thread and sent on the executor, so network failures are only logged;
     * requires initialize to have set mAdBreakInfo.
     */
    private void sendEvent(final VmapTrackingEventType eventType) {
        PlayerDLog.logf("Sending VMAP event(%s) for AdBreakId(%s)", eventType, mAdBreakInfo.getId());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mAdBreakInfo.sendEvent(eventType);
                } catch (final AdNetworkException e) {
                    PlayerDLog.exceptionf(e, "Failure to send VMAP event of type: %s", eventType);
                }
            }
        });
    }

    @Override
    public void sendError(@Nonnull final AdBreakErrorCode errorCode,
            @Nullable final String optionalErrorUrl) {
        // Forwards the code together with this break's info; only the error code decides what is
        // reported.
        mAdErrorReporter.sendVmapError(mAdBreakInfo, errorCode);
    }

    @Override
    public void preload(final TimeSpan currentTimelinePosition,
            final boolean isEmbeddedUnsupported, final String timeLinePositionDebugString) {
        // The first clip's preload delay is how far the break start lies ahead of the current
        // position, or zero once it is reached. Example: start 120000 ms, current 100000 ms gives
        // 20000 ms; after a 15000 ms clip the next delay is 35000 ms.
        TimeSpan actualPreloadTimelinePosition = TimeSpan.ZERO;

        if (getStartTime().compareTo(currentTimelinePosition) > 0) {
            actualPreloadTimelinePosition = TimeSpan.difference(getStartTime(), currentTimelinePosition);
        }

        for (final AdClip clip : getClips()) {
            clip.preload(actualPreloadTimelinePosition, isEmbeddedUnsupported, timeLinePositionDebugString);
            actualPreloadTimelinePosition = TimeSpan.add(actualPreloadTimelinePosition, clip.getDuration());
            PlayerDLog.logf("IVA is ready to preload creatives, IvaEnable: %s, IvaAdClips: %s"
                    , mIvaEnabled, mIvaClips);
            // Native preloading takes precedence; webview preloading happens only when native is
            // off and a JS handler has been set, and clips outside mIvaClips get no creative
            // preload.
            if (mIvaNativeEnabled && mIvaClips.contains(clip)) {
                PlayerDLog.logf("IVA is ready to preload native creatives, IvaAdClips: %s"
                        , mIvaClips);
                clip.preloadCreative(null);
            } else if (mIvaWebviewEnabled && !mIvaNativeEnabled && mIvaClips.contains(clip) && mAdClipSimidCreativeJSHandler != null) {
                PlayerDLog.logf("IVA is ready to preload webview creatives, IvaAdClips: %s"
                        , mIvaClips);
                clip.preloadCreative(mAdClipSimidCreativeJSHandler);
            }
        }
    }

    @Override
    public void setIvaCreativeJSHandler(@Nonnull final AdClipSimidCreativeJSHandler adClipSimidCreativeJSHandler) {
        mAdClipSimidCreativeJSHandler = Preconditions.checkNotNull(adClipSimidCreativeJSHandler, "adClipSimidCreativeJSHandler");
    }

    @Override
    public void scheduleAdBreakSeekOver(final TimeSpan playerClock,
            final VideoPlayer videoPlayer,
            final TimelineMonitor timelineMonitor,
            final PlaybackEventReporter playbackEventReporter,
            final PlaybackPmetMetricReporter pmetReporter) {
        // The flag is set before the task is registered and stays set even if scheduling throws.
        mAdBreakSeekOverScheduled = true;
        final TimeSpan adBreakPlayerClock = playerClock;
        final TimeSpan adBreakPlayerClockEnd = TimeSpan.add(playerClock, getDuration());
        PlayerDLog.logf("ServerInsertedPlaybackSession: Scheduling AdBreak seekover. absoluteAdBreakStart: %s, absoluteAdBreakEnd: %s",
                adBreakPlayerClock, adBreakPlayerClockEnd);
        // The seek-over trigger is moved earlier by the start offset and clamped at zero; the
        // target is the break end plus the end offset. Example: player clock 60000 ms, duration
        // 30000 ms, end offset 2000 ms gives a target of 92000 ms; a clock of 5000 ms with a 10000
        // ms start offset triggers at 0.
        final TimeSpan amendedAbsoluteAdBreakStart = TimeSpan.fromMilliseconds(Math.max(0,
                adBreakPlayerClock.getTotalMilliseconds() - mSeekOverAdBreakStartOffsetInMs));
        final TimeSpan amendedAbsoluteAdBreakEnd = TimeSpan.fromMilliseconds(adBreakPlayerClockEnd
                .getTotalMilliseconds() + mSeekOverAdBreakEndOffsetInMs);
        // Runs when the playhead reaches the trigger: seeks the player to the amended end and
        // reports the seek-over metric; videoPlayer and playbackEventReporter are null-checked
        // only when the task runs.
        final Runnable playheadEnteredTask = () -> {
            Preconditions.checkNotNull(videoPlayer, "videoPlayer");
            videoPlayer.seekToManifestPosition(amendedAbsoluteAdBreakEnd.getTotalMilliseconds(), SeekAction.SeekCause.AD_SEEK_OVER);

            final String pmetMarker = String.format(Locale.US, "ServerInsertedPlaybackSession: Triggering adBreak seekover. absoluteAdBreakStart: %s,  absoluteAdBreakEnd: %s,  adjustedAbsoluteAdBreakStart: %s,  adjustedAbsoluteAdBreakEnd: %s",
                    adBreakPlayerClock,
                    adBreakPlayerClockEnd,
                    amendedAbsoluteAdBreakStart,
                    amendedAbsoluteAdBreakEnd);
            Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter").reportMetric(
                    "AdEvent",
                    "AdBreakSeekOver",
                    null,
                    pmetMarker,
                    null
            );
            pmetReporter.reportServerInsertedStreamMetrics(ServerInsertedStreamPmetMetrics.AD_BREAK_SEEK_OVER);
        };
        // One-time, synchronous task keyed to the amended start, so it fires once on the monitor's
        // thread.
        final TimelineMonitoringTask playheadEnteredTimelineUpdate = new TimelineMonitoringTask(
                    playheadEnteredTask, amendedAbsoluteAdBreakStart,
                     /* need one-time */ true, /* need async */ false);
        // timelineMonitor is checked at scheduling time, unlike the other arguments used inside
        // the task.
        Preconditions.checkNotNull(timelineMonitor, "timelineMonitor")
                .scheduleTask(videoPlayer, playheadEnteredTimelineUpdate);
    }

    @Override
    public boolean isAdBreakSeekOverScheduled() {
        return mAdBreakSeekOverScheduled;
    }

    @Override
    public String toString() {
        // Reads only the getters, so before initialize the id, start and position type appear as
        // null.
        return "AdBreak { Id: " + getId()
                + ", StartTime: " + getStartTime()
                + ", Duration: " + getDuration()
                + ", PositionType: " + getAdPositionType();
    }

    /**
     * Parse the VAST extensions into an IVA VAST extension, or null if parsing fails.
     */
    @Nullable
    public IvaVastExtension parseIVAExtension(@Nonnull final List<Extension> extensions, @Nonnull final AdInfo adInfo) {
        // Returns null on every failure path. An IvaVastException goes to native counters and the
        // tracking URL when native IVA is on; otherwise it is reported as a playback error, sent
        // to the exception's error URI when present, and counted with a mapped metric.
        IvaVastExtension ivaVastExtension = null;
        try {
            ivaVastExtension = IvaVastExtensionsParser.parse(extensions);
        } catch (final IvaVastException ivaVastException) {
            final String errorDetail = String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s"
                    , ivaVastException.getGenericErrorMessage(), ivaVastException.getErrorMessage(), ivaVastException.getErrorCode());
            PlayerDLog.logf("IVA exception when getting creativeInitParams: %s", errorDetail);
            if (mIvaNativeEnabled) {
                final IVAErrorCode errorCode = (IVAErrorCode) ivaVastException.getErrorCode();
                mIvaNativeReporter.reportSpecificCounterMetric(new IvaAdsMetrics.IVA_NATIVE_ERROR(), errorCode, VideoType.VOD);
                reportIvaNativeTrackingUrl(extensions, ivaVastException);
            } else {
                mAloysiusErrorEventReporter.reportError(ivaVastException.getGenericErrorMessage(), ivaVastException.getErrorMessage(), false,
                        new GenericMediaException(new ContentException(errorDetail), StandardErrorCode.AD_ERROR));
                if (ivaVastException.getErrorUri() != null) {
                    mAdErrorReporter.sendIVAError(adInfo, ivaVastException.getErrorCode().getErrorCode(), ivaVastException.getErrorUri(), "-1");
                }
                IvaAloysiusMetric.IvaCounterMetric ivaAloysiusMetric = IvaReportUtil.convertErrorCodeToIVAMetric(ivaVastException.getErrorCode());
                mIvaEventReporter.reportVastEvent(ivaAloysiusMetric);
            }
        } catch (final Exception e) {
            // Any other exception is reported with the UNKNOWN_IVA_VAST_EXCEPTION code and counted
            // as VAST_UNKNOWN_EXCEPTION; String.valueOf keeps null messages from breaking the
            // report.
            final String errorDetail = String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s"
                    , e.getMessage(), IVAErrorCode.UNKNOWN_IVA_VAST_EXCEPTION.getErrorMessage(), IVAErrorCode.UNKNOWN_IVA_VAST_EXCEPTION);
            PlayerDLog.logf("IVA exception when getting creativeInitParams: %s", errorDetail);
            mAloysiusErrorEventReporter.reportError(String.valueOf(e.getMessage()), String.valueOf(e.getLocalizedMessage()), false,
                    new GenericMediaException(new ContentException(errorDetail), StandardErrorCode.AD_ERROR));
            mIvaEventReporter.reportVastEvent(IvaAloysiusMetric.IvaCounterMetric.VAST_UNKNOWN_EXCEPTION);
        }
        return ivaVastExtension;
    }

    private void reportIvaNativeTrackingUrl(@Nonnull final List<Extension> extensions, @Nonnull final IvaVastException ivaVastException) {
        // Only the three codes in SUPPORTED_ERROR_CODES_FOR_TRACKING_URLS fire a tracking URL; any
        // other code is logged and dropped.
        final IvaTrackingErrorCodes errorCode = ivaVastException.getErrorCode();

        if (!SUPPORTED_ERROR_CODES_FOR_TRACKING_URLS.contains(errorCode)) {
            PlayerDLog.logf("AdManagerBasedAdBreak.reportIvaNativeTrackingUrl: Unsupported error code " + errorCode.getErrorCode());
            return;
        }

        // The URL template comes from the first actionable ad node's templatized tracker; a
        // missing node is only logged, while a missing tracker is also counted as NO_TRACKER.
        final ElementNode actionableAdNode = IvaVastExtensionsParser.getFirstActionableAdNode(extensions);
        if (actionableAdNode == null) {
            PlayerDLog.logf("AdManagerBasedAdBreak.reportIvaNativeTrackingUrl: ActionableAd node null");
            return;
        }

        final IvaVastTemplatizedTracker templatizedTracker = IvaExtensionUnifiedParser.getTemplatizedTracker(actionableAdNode);
        if (templatizedTracker == null) {
            mIvaNativeReporter.reportSpecificCounterMetric(new IvaAdsMetrics.IVA_NATIVE_ERROR(), IVAErrorCode.NO_TRACKER, VideoType.VOD);
            PlayerDLog.logf("AdManagerBasedAdBreak.reportIvaNativeTrackingUrl: templatized tracker null");
            return;
        }
        final String templatedUrl = templatizedTracker.getTrackerTemplateUrl();
        // The template is filled in with the exception's error code before the resulting URL is
        // reported for VOD.
        final String trackingUrl = new IvaVODNativeTrackingUrlBuilder(new TemplatedEventTracker(templatedUrl)).getPopulatedTrackingUrl(errorCode, false, false, "");
        mIvaNativeReporter.reportTrackingUrl(trackingUrl, VideoType.VOD);
    }
}
