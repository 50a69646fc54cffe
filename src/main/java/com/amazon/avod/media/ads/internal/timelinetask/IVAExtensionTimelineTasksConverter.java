/*
 * Turns an IVA extension found on a live-tracking ad into timeline tasks that preload, start and
 * end the interactive creative. convert first checks support through the linear ads manager. It
 * then parses the extension content, reporting any parse failure through the error, event and
 * live-event reporters. Next it hands the parsed extension to the manager and asks the timing
 * calculator for preload and end times. For non-JSON creative frameworks the preload offset comes
 * from a bounded per-ad-id cache of random values, so repeated conversions of the same ad reuse
 * one offset while it stays cached. Every task built shares the same creative manager proxy.
 */
package com.amazon.avod.media.ads.internal.timelinetask;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.IvaLiveEventTrackingErrorCodes;
import com.amazon.avod.ads.api.internal.AdInfoNode;
import com.amazon.avod.ads.api.livetracking.Ads;
import com.amazon.avod.ads.api.livetracking.BeaconUrls;
import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.ads.api.livetracking.TrackingEvents;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdExtensionTimelineTasksConverter;
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.parsers.IvaExtensionUnifiedParser;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.ads.internal.AdErrorReporter;
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy;
import com.amazon.avod.media.ads.internal.iva.IvaLinearAdsManager;
import com.amazon.avod.media.ads.internal.iva.IvaReportUtil;
import com.amazon.avod.media.ads.internal.iva.IvaTiming;
import com.amazon.avod.media.ads.internal.iva.IvaTimingCalculator;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventErrors;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventReporter;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.GenericMediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.playback.iva.IvaLiveEventTrackingUrlBuilder;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * When extension received during a VAST parsing, this converter will extract and parse them
 * into a list of {@link AdTimelineTask}
 */
public class IVAExtensionTimelineTasksConverter implements AdExtensionTimelineTasksConverter {
    /**
     * Upper bound on cached per-ad preload offsets; once Guava's size-based eviction drops an ad
     * id, its next lookup draws a fresh random offset.
     */
    private static final int MAX_PRELOAD_BEFORE_START_CACHE_ENTRY = 50;

    // Minimum time before the ad start at which a {@link PreloadIVATimelineTask} triggers preloading.
    private final long mPreloadBeforeStartInMilliseconds;

    // Maximum random jitter added on top of {@code mPreloadBeforeStartInMilliseconds}.
    private final int mPreloadMaxJitterInMilliseconds;

    // Cache the preload offset picked by {@link mRandom} per ad id so that the same IVA ad will always be scheduled with the same offset
    private final LoadingCache<String, Long> mPreloadBeforeAdStartTimeCache;

    /**
     * Decides which extensions are supported and is told about each successfully parsed extension.
     */
    private final IvaLinearAdsManager mIvaLinearAdsManager;
    /**
     * Passed into every task built here, so preload, start and end all act through the same proxy.
     */
    private final IvaCreativeManagerProxy mIvaCreativeManagerProx;

    // reporter to send tracking events
    private final IvaLiveEventReporter mIvaLiveEventReporter;

    /**
     * Receives the per-error-code VAST metric after a parse failure.
     */
    private final IvaEventReporter mIvaEventReporter;

    // call AloysiusErrorEventReporter in case of Exception
    private final AloysiusErrorEventReporter mAloysiusErrorEventReporter;

    /**
     * Only used to build the AdInfoNode that sendIVAError receives when a parse error carries its
     * own error URI.
     */
    private final AdHttpClient mAdHttpClient;
    private final AdErrorReporter mAdErrorReporter;

    /**
     * Source of the jitter; its values are only drawn through the cache loader.
     */
    private final Random mRandom = new Random();

    /**
     * Protected so subclasses can reach the calculator with its overridden preload hook.
     */
    protected final IvaTimingCalculator mIvaTimingCalculator;

    public IVAExtensionTimelineTasksConverter(final IvaLinearAdsManager ivaLinearAdsManager,
                                              final IvaCreativeManagerProxy ivaCreativeManagerProxy,
                                              final long preloadBeforeStartInMilliseconds,
                                              final long preloadMaxJitterInMilliseconds,
                                              final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                              final AdHttpClient adHttpClient,
                                              final AdErrorReporter adErrorReporter,
                                              final IvaLiveEventReporter ivaLiveEventReporter,
                                              final IvaEventReporter ivaEventReporter) {

        // Each dependency is null-checked here so a missing one fails at construction rather than
        // during a later conversion.
        Preconditions.checkNotNull(ivaLinearAdsManager, "ivaLinearAdsManager can't be null");
        mIvaLinearAdsManager = ivaLinearAdsManager;

        Preconditions.checkNotNull(ivaCreativeManagerProxy, "ivaCreativeManagerProxy can't be null");
        mIvaCreativeManagerProx = ivaCreativeManagerProxy;

        Preconditions.checkArgument(preloadBeforeStartInMilliseconds > 0, "preloadBeforeStartInMilliseconds must >0, provided %d", preloadBeforeStartInMilliseconds);
        mPreloadBeforeStartInMilliseconds = preloadBeforeStartInMilliseconds;

        Preconditions.checkArgument(preloadMaxJitterInMilliseconds >= 0, "preloadMaxJitterInMilliseconds must >= 0, provided %d", preloadMaxJitterInMilliseconds);
        // Keeps jitter + 1 within int range, since that sum is the bound passed to Random.nextInt
        // in the cache loader.
        Preconditions.checkArgument(preloadMaxJitterInMilliseconds < Integer.MAX_VALUE);
        mPreloadMaxJitterInMilliseconds = (int) preloadMaxJitterInMilliseconds;

        // Built after both preload fields are assigned because the loader reads them when an ad id
        // is first requested.
        mPreloadBeforeAdStartTimeCache = CacheBuilder.newBuilder()
                .maximumSize(MAX_PRELOAD_BEFORE_START_CACHE_ENTRY)
                .build(new CacheLoader<String, Long>() {
                    @Override
                    public Long load(final String adId) throws Exception {
                        // Runs once per ad id not yet cached; later gets for the same id return
                        // the stored value without drawing again.
                        return doGetRandomPreloadBeforeStartInMilliseconds(adId);
                    }
                });

        Preconditions.checkNotNull(ivaLiveEventReporter, "ivaLiveEventReporter can't be null");
        mIvaLiveEventReporter = ivaLiveEventReporter;

        Preconditions.checkNotNull(aloysiusErrorEventReporter, "aloysiusErrorEventReporter can't be null");
        mAloysiusErrorEventReporter = aloysiusErrorEventReporter;

        Preconditions.checkNotNull(adHttpClient, "adHttpClient can't be null");
        mAdHttpClient = adHttpClient;

        Preconditions.checkNotNull(adErrorReporter, "adErrorReporter can't be null");
        mAdErrorReporter = adErrorReporter;

        Preconditions.checkNotNull(ivaEventReporter, "iaEventReporter can't be null");
        mIvaEventReporter = ivaEventReporter;

        // Anonymous subclass that changes only the preload hook: JSON creatives keep the base
        // calculator's behaviour, every other framework gets the cached random offset for its ad
        // id.
        mIvaTimingCalculator = new IvaTimingCalculator() {
            @Override
            public Optional<Long> getPreloadTimeInMilliSecond(final IvaInteractiveCreativeFramework framework, final String adId) {
                if (framework == IvaInteractiveCreativeFramework.JSON) {
                    return super.getPreloadTimeInMilliSecond(framework, adId);
                } else {
                    try {
                        return Optional.of(getRandomPreloadBeforeStartInMilliseconds(adId));
                    } catch (final ExecutionException ex) {
                        // wrap the checked cache exception so the overridden signature stays unchanged
                        throw new RuntimeException(ex);
                    }
                }
            }
        };
    }

    /**
     * This calculates a random long between:
     *  {@code mPreloadBeforeStartInMilliseconds} (inclusive) and
     *  {@code mPreloadBeforeStartInMilliseconds + mPreloadMaxJitterInMilliseconds} (inclusive).
     */
    private long doGetRandomPreloadBeforeStartInMilliseconds(final String adId) {
        // nextInt takes an exclusive bound, hence the + 1; for example with 5000 ms before start
        // and 2000 ms jitter, nextInt(2001) yields 0 to 2000, giving an offset of 5000 to 7000 ms.
        return mPreloadBeforeStartInMilliseconds + mRandom.nextInt(mPreloadMaxJitterInMilliseconds + 1);
    }

    // helper method to extract video error tracking url
    private TemplatedEventTracker extractVideoErrorTrack(final Ads ads) {

        // Looks for the first tracking event whose type is exactly "error" and takes its first
        // beacon URL; returns null when there are no tracking events or no error event.
        if (ads.getTrackingEvents() != null) {
            for (TrackingEvents trackingEvent : ads.getTrackingEvents()) {
                if (Objects.equals(trackingEvent.getEventType(), "error")) {
                    // Stops at the first error event, so if that one has no beacons the result is
                    // null even when a later error event has some.
                    if (trackingEvent.getBeaconUrls().isEmpty()) {
                        return null;
                    } else {
                        BeaconUrls beaconUrls = trackingEvent.getBeaconUrls().get(0);
                        return new TemplatedEventTracker(beaconUrls.getUrl());
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return The time (in milliseconds) to schedule the preload call compared to the adStartTime
     * @throws ExecutionException
     */
    private long getRandomPreloadBeforeStartInMilliseconds(final String adId) throws ExecutionException {
        // Guava's LoadingCache.get calls the loader on a miss and wraps a loader failure in
        // ExecutionException.
        return mPreloadBeforeAdStartTimeCache.get(adId);
    }

    /**
     * Returns the parsed extension, or null after reporting when parsing throws. An
     * IvaVastException is reported to Aloysius and then through one error channel chosen in order:
     * the exception's error URI, then the ad's video error tracker, else a no-tracker counter. Two
     * metrics follow it. Any other exception gets Aloysius plus unknown-exception and parse-error
     * metrics.
     */
    private IvaVastExtension parseExtensionWithErrorReport(final Extension extension, final Ads ads) {
        // report IVA VAST parser error
        final AdInfoNode adInfoNode = new AdInfoNode(mAdHttpClient, false, ads.getAdId());
        // Extracted before parsing because the parser also receives it, and the catch branch falls
        // back to it when the exception has no error URI.
        final TemplatedEventTracker videoErrorTracker = extractVideoErrorTrack(ads);
        try {
            return IvaExtensionUnifiedParser.parse(extension.getContent(), videoErrorTracker);
        } catch (final IvaVastException ivaVastException) {
            final String errorDescription = String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s", ivaVastException.getGenericErrorMessage(),
                    ivaVastException.getErrorMessage(), ivaVastException.getErrorCode());
            PlayerDLog.logf("IVA exception when getting creativeInitParams: %s", errorDescription);
            // report error for VAST parsing
            mAloysiusErrorEventReporter.reportError(ivaVastException.getGenericErrorMessage(), ivaVastException.getErrorMessage(), false, new GenericMediaException(
                            new ContentException(errorDescription), StandardErrorCode.AD_ERROR));
            // report error using VAST parsing error url
            if (ivaVastException.getErrorUri() != null) {
                // First choice: the error URI carried by the exception, sent with the numeric
                // error code and a fixed "-1" argument.
                mAdErrorReporter.sendIVAError(adInfoNode, ivaVastException.getErrorCode().getErrorCode(), ivaVastException.getErrorUri(), "-1");
            } else if (videoErrorTracker != null) { // report error using video error tracking url
                final IvaLiveEventTrackingUrlBuilder trackingEventURLbuilds = new IvaLiveEventTrackingUrlBuilder(videoErrorTracker);
                // Second choice: fill the ad's video error tracking URL template with the
                // exception's error code and fire it.
                mIvaLiveEventReporter.reportTrackingUrl(trackingEventURLbuilds.getPopulatedTrackingEventUrl(ivaVastException.getErrorCode()));
            } else {
                PlayerDLog.logf("can not report iva Parsing to error tracking url is missing.");
                // Neither URL is available, so only a no-tracker counter is recorded in place of a
                // beacon.
                mIvaLiveEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR,
                        IvaReportUtil.convertTrackingErrorCodeToLiveEventError(IvaLiveEventTrackingErrorCodes.NO_TRACKER_ERROR));
            }
            // report error to Aloysius
            mIvaEventReporter.reportVastEvent(IvaReportUtil.convertErrorCodeToIVAMetric(ivaVastException.getErrorCode()));
            // Runs for every IvaVastException after the channel choice, and the method then
            // reaches the final return null.
            mIvaLiveEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaReportUtil.convertTrackingErrorCodeToLiveEventError(ivaVastException.getErrorCode()));
        } catch (final Exception e) {
            // Non-VAST failures have no error code of their own, so the description uses the
            // unknown-IVA-VAST code.
            final String errorDescription = String.format("IVAVastException: %s with errorMessage: %s and errorCode: %s", e.getMessage(),
                    IVAErrorCode.UNKNOWN_IVA_VAST_EXCEPTION.getErrorMessage(), IVAErrorCode.UNKNOWN_IVA_VAST_EXCEPTION);
            PlayerDLog.logf("IVA exception when getting creativeInitParams: %s", errorDescription);
            // report error for IVA exception VAST parsing.
            mAloysiusErrorEventReporter.reportError(Objects.requireNonNull(e.getMessage()), Objects.requireNonNull(e.getLocalizedMessage()), false,
                    new GenericMediaException(new ContentException(errorDescription), StandardErrorCode.AD_ERROR));
            mIvaEventReporter.reportVastEvent(IvaAloysiusMetric.IvaCounterMetric.VAST_UNKNOWN_EXCEPTION);
            // Counted as a generic parse error, unlike the code-specific counter in the
            // IvaVastException branch.
            mIvaLiveEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.VAST_PARSE_ERROR);
            return null;
        }
        // Reached only after the IvaVastException branch; a successful parse returns from inside
        // the try.
        return null;
    }


    @Override
    public List<AdTimelineTask> convert(final Ads ads, final Extension extension) {
        Preconditions.checkNotNull(ads, "IVAExtensionTimelineTasksConverter ad can't be null");
        Preconditions.checkNotNull(extension, "IVAExtensionTimelineTasksConverter extension can't be null");

        final ArrayList<AdTimelineTask> adTimelineTasks = new ArrayList<>();

        if (supports(extension)) {
            try {
                final IvaVastExtension ivaVastExtension = parseExtensionWithErrorReport(extension, ads);
                if (ivaVastExtension != null) {
                    // Called before the timing check, so the manager learns of the extension even
                    // when no tasks end up being scheduled.
                    mIvaLinearAdsManager.onExtensionReceived(ivaVastExtension);

                    final String adId = ads.getAdId();
                    final IvaInteractiveCreativeFramework framework = ivaVastExtension.getActionableAd().getInteractiveCreativeFile()
                            .getCreativeApiFramework();

                    // A null result means the ad's start time and duration give no usable timing
                    // for this framework.
                    final IvaTiming ivaTiming = mIvaTimingCalculator.calculate(ads.getAdId(), framework, ads.getStartTimeInMilliseconds(), ads.getDurationInMilliseconds());

                    if (ivaTiming == null) {
                        mIvaLiveEventReporter.reportSpecificCounterMetric(IvaLiveEventMetrics.IVA_ERROR, IvaLiveEventErrors.CREATIVE_INVALID_TIMING);
                        return adTimelineTasks;
                    }

                    final Optional<Long> timeNeededForPreload = ivaTiming.getTimeNeededForPreload();
                    if (timeNeededForPreload.isPresent()) {
                        // Present only when the calculator yields a preload offset; the task then
                        // runs that many milliseconds before the ad start.
                        adTimelineTasks.add(new PreloadIVATimelineTask(ads, ivaVastExtension, timeNeededForPreload.get(), mIvaCreativeManagerProx));
                    }
                    // Always added once timing exists, with no timing value of its own; it runs at
                    // the ad start time.
                    adTimelineTasks.add(new StartIVATimelineTask(ads, mIvaCreativeManagerProx));

                    final Optional<Long> matureEndTime = ivaTiming.getMatureEndTime();
                    if (matureEndTime.isPresent()) {
                        // The false flag marks a normal end; the premature end below is built with
                        // true.
                        adTimelineTasks.add(new EndIVATimelineTask(adId, matureEndTime.get(), false, mIvaCreativeManagerProx));
                    }

                    final Optional<Long> prematureEndTime = ivaTiming.getPrematureEndTime();
                    if (prematureEndTime.isPresent()) {
                        adTimelineTasks.add(new EndIVATimelineTask(adId, prematureEndTime.get(), true, mIvaCreativeManagerProx));
                    }
                }
            } catch (final Exception e) {
                // Catches everything so one bad extension cannot stop the caller's conversion; the
                // ad id, type and raw content are logged for diagnosis.
                PlayerDLog.exceptionf(e, "Unexpected exception while convert content for ads %s, extension type: %s, content: %s",
                        ads.getAdId(), extension.getType(), extension.getContent());
            }
        }

        return adTimelineTasks;
    }

    @Override
    public boolean supports(final Extension extension) {
        Preconditions.checkNotNull(extension, "extension can't be null");
        // Support is decided entirely by the linear ads manager, and convert uses this same check
        // before parsing.
        return mIvaLinearAdsManager.isExtensionSupported(extension);
    }
}
