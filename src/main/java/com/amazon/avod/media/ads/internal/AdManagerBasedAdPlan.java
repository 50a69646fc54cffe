package com.amazon.avod.media.ads.internal;

import com.amazon.avod.ads.api.AdBreakInfo;
import com.amazon.avod.ads.api.AdInfo;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdManifest;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Represents an Ad plan after transforming it to a collection of Ad breaks (collection of ad clips).
 * Based on video duration creates a list of Ad breaks with Ad clips inside.
 * Exposes list of Ad breaks to the playback engine.
 */
class AdManagerBasedAdPlan implements AdPlan {

    private final AdManagerBasedFactory mAdManagerBasedFactory;
    private final AdErrorReporter mAdErrorSender;
    /**
     * Kept sorted by AdBreakTimeBasedComparator once initialize finishes; it is exposed to callers
     * only as an unmodifiable view.
     */
    private final List<AdBreak> mBreaks;

    /**
     * Duration of all Ad breaks including Ad filler breaks.
     */
    private TimeSpan mAdPlanDuration;

    /**
     * Duration of all Ad breaks excluding Ad filler breaks.
     */
    private TimeSpan mCumulativeAdClipDuration;

    private final String mOfferType;
    private final boolean mShowCountdownTimer;
    private final QOSCommunicationService mQOSCommunicationService;

    /**
     * Encoded pause behavior rules for this ad plan.
     */
    private String mEncodedPauseBehavior;

    private boolean mIsAdPlanContainsIva;

    /**
     * Lets a break whose offset lies up to 2 s past the content end still be accepted. For
     * example, with 600 000 ms of content, an offset of 601 500 ms is kept and one of 602 001 ms
     * is rejected.
     */
    private static final TimeSpan OFFSET_MARGIN = TimeSpan.fromMilliseconds(2000);

    /**
     * Create an AdPlan.
     * @param adManagerBasedFactory for providing dependency.
     * @param executor for reporting ad related errors.
     * @param offerType of AdPlan
     * @param showCountdownTimer true if should show countdown timer.
     * @param qosCommunicationService QOSCommunicationService for reporting retriable errors.
     */
    public AdManagerBasedAdPlan(final AdManagerBasedFactory adManagerBasedFactory,
                                final ExecutorService executor, final String offerType,
                                final boolean showCountdownTimer, final QOSCommunicationService qosCommunicationService) {
        this(adManagerBasedFactory, new AdErrorReporter(executor), offerType, showCountdownTimer, qosCommunicationService);
    }

    public AdManagerBasedAdPlan(final AdManagerBasedFactory adManagerBasedFactory, final AdErrorReporter adErrorReporter,
                         final String offerType, final boolean showCountdownTimer, final QOSCommunicationService qosCommunicationService) {
        this.mBreaks = new LinkedList<>();
        this.mAdPlanDuration = TimeSpan.ZERO;
        // Both totals start at zero and grow only as breaks are accepted in initialize.
        this.mCumulativeAdClipDuration = this.mAdPlanDuration;
        mAdManagerBasedFactory = Preconditions.checkNotNull(adManagerBasedFactory, "adManagerBasedFactory");
        mAdErrorSender = Preconditions.checkNotNull(adErrorReporter, "adErrorReporter");
        mOfferType = offerType;
        mShowCountdownTimer = showCountdownTimer;
        Preconditions.checkNotNull(qosCommunicationService, "qosCommunicationService");
        mQOSCommunicationService = qosCommunicationService;
        mIsAdPlanContainsIva = false;
    }

    /*
     * Returns the video duration against which ad break offsets are checked.
     */
    public TimeSpan getAbsoluteVideoDuration(final TimeSpan videoDuration, final TimeSpan totalAdClipDuration) {
        // Ignores totalAdClipDuration here; subclasses can override this to change the bound used
        // in initialize.
        return videoDuration;
    }

    /**
     * Get a list of the time sorted ad breaks available for playback.
     * This method returns an unmodifiable view of the list of ad breaks.
     * @return a list of time sorted ad breaks for playback.
     */
    @Override
    public List<AdBreak> getBreaks() {
        return Collections.unmodifiableList(mBreaks);
    }

    /**
     * Gets the duration of all Ad breaks including Ad filler breaks.
     */
    @Override
    public TimeSpan getDuration() {
        return mAdPlanDuration;
    }

    @Override
    public boolean isDraper() {
        // Any offer type other than exactly "AD_SUPPORTED", including null, counts as draper.
        return !"AD_SUPPORTED".equals(mOfferType);
    }

    /**
     * Returns the pause behavior for this {@link AdPlan}.
     */
    @Override
    public String getPauseBehavior() {
        return this.mEncodedPauseBehavior;
    }

    /**
     * Sorts the ad breaks by offset, adds each one that lies within the primary content duration
     * to the ad plan and reports the others, then sorts the added breaks by time.
     * Ad breaks that fail to initialize are reported and skipped.
     *
     * @param adManifest     of AdBreaks with video assets to initialize the ad plan with.
     * @param contentDuration of the full video.
     * @param reporter       a PlaybackEventReporter onto which to send Aloysius error events.
     * @param pauseBehavior  encoded pause behavior rules for this ad plan.
     */
    public void initialize(final AdManifest adManifest, final TimeSpan contentDuration, final PlaybackEventReporter reporter, final String pauseBehavior) {
        // Sorts the manifest's own list in place. Breaks must be processed in offset order because
        // each break is initialized with the totals of the breaks already accepted before it.
        final List<AdBreakInfo> adBreaks = sortAdBreaks(adManifest.getAdBreaks(), contentDuration);
        mEncodedPauseBehavior = pauseBehavior;

        for (final AdBreakInfo adBreakInfo : adBreaks) {
            try {
                final AdManagerBasedAdBreak adBreak = this.mAdManagerBasedFactory.newAdBreak();
                // Receives the running totals so that this break can place itself after the
                // earlier breaks; the totals are updated only after the break is accepted.
                adBreak.initialize(adBreakInfo, contentDuration, this.mAdPlanDuration, this.mCumulativeAdClipDuration);

                // The IVA flag is set before the bounds check, so a break that is later rejected
                // still marks the plan as containing IVA.
                if (!adBreak.getIvaClips().isEmpty()) {
                    this.mIsAdPlanContainsIva = true;
                }

                // Check if the ad break lies within the content duration
                final TimeSpan absoluteVideoDuration = getAbsoluteVideoDuration(contentDuration, this.mAdPlanDuration);
                if (isAdBreakWithinPrimaryContent(adBreakInfo, absoluteVideoDuration)) {
                    this.mBreaks.add(adBreak);
                    this.mAdPlanDuration = TimeSpan.add(this.mAdPlanDuration, adBreak.getDuration());
                    this.mCumulativeAdClipDuration = TimeSpan.add(this.mCumulativeAdClipDuration, adBreak.getDurationExcludingAux());
                } else {
                    reportAdBreakBeyondPrimaryContent(adBreakInfo, absoluteVideoDuration);
                }
            } catch (final MediaException ex) {
                PlayerDLog.warnf("An ad break (%s) failed to initialize. Exception: %s", adBreakInfo.getId(), ex);
                reporter.reportError(
                        "AdBreakInitializationError", ex.getMessage(), String.format(Locale.US, "Ad Break Id: %s", adBreakInfo.getId()));
            }
        }

        //retain the events in a sorted order
        Collections.sort(this.mBreaks, AdBreakTimeBasedComparator.INSTANCE);
    }

    @Override
    public boolean hasPlayableAds() {
        // True if at least one break has a clip. An empty plan, or one with only empty breaks,
        // returns false.
        for (final AdBreak adBreak : this.mBreaks) {
            if (!adBreak.getClips().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean showCountdownTimer() {
        return mShowCountdownTimer;
    }

    @Override
    public boolean isAdPlanContainsIva() {
        return mIsAdPlanContainsIva;
    }

    /**
     * Checks if the offset of the provided AdBreak lies within the content duration
     * plus the offset margin.
     * @param adBreaks the ad break to check.
     * @param contentDuration of the full video.
     */
    private boolean isAdBreakWithinPrimaryContent(final AdBreakInfo adBreaks, final TimeSpan contentDuration) {
        // The offset is resolved against the duration, so a relative offset such as a percentage
        // becomes absolute milliseconds before the comparison.
        final com.amazon.avod.ads.api.Duration adBreakDuration = adBreaks.getOffset().getDuration((long)contentDuration.getTotalMilliseconds());
        final long adBreakLength = adBreakDuration.getTotalMilliseconds();
        return TimeSpan.fromMilliseconds(adBreakLength).lessThanEquals(TimeSpan.add(contentDuration, AdManagerBasedAdPlan.OFFSET_MARGIN));
    }

    private void reportAdBreakBeyondPrimaryContent(final AdBreakInfo adBreak, final TimeSpan contentDuration) {
        final String adBreakExceptionString = String.format(
                Locale.US, "adBreak (%s) was not added to addPlan because it extended "
                        + "past primaryContent length %s, AdBreakPosition: %s.",
                adBreak.getId(), contentDuration,
                adBreak.getOffset().getDuration((long) contentDuration.getTotalMilliseconds()));
        PlayerDLog.logf(adBreakExceptionString);
        // The pod error and every buffet ad error are queued on the executor, while the retriable
        // playback event is posted right away.
        this.mAdErrorSender.sendError(adBreak.getAdPod(), AdInfoErrorCode.PLAYER_EXPECTING_DIFFERENT_DURATION);
        this.mQOSCommunicationService.getEventTransport().postEvent(new RetriablePlaybackErrorEvent(
                TimeSpan.ZERO, new ContentException(ContentException.ContentError.UNKNOWN_ERROR,
                adBreakExceptionString)));
        for (final AdInfo ai : adBreak.getAdBuffet()) {
            this.mAdErrorSender.sendError(ai, AdInfoErrorCode.PLAYER_EXPECTING_DIFFERENT_DURATION);
        }
    }

    private List<AdBreakInfo> sortAdBreaks(final List<AdBreakInfo> adBreaks, final TimeSpan videoDuration) {
        Collections.sort(adBreaks, new Comparator<AdBreakInfo>() {
            @Override
            public int compare(final AdBreakInfo adBreak1, final AdBreakInfo adBreak2) {
                long one, two;

                // A null duration resolves offsets without a reference length.
                if (videoDuration == null) {
                    one = adBreak1.getOffset().getDuration().getTotalMilliseconds();
                    two = adBreak2.getOffset().getDuration().getTotalMilliseconds();
                } else {
                    one = adBreak1.getOffset().getDuration(videoDuration.getTotalMilliseconds()).getTotalMilliseconds();
                    two = adBreak2.getOffset().getDuration(videoDuration.getTotalMilliseconds()).getTotalMilliseconds();
                }

                return Long.compare(one, two);
            }
        });

        return adBreaks;
    }
}
