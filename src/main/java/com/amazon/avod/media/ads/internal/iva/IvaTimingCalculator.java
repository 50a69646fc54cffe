package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.playback.config.IvaLiveEventConfig;
import com.amazon.avod.playback.config.IvaServerConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * This class calculates and tells if iva metadata an ads to display it. Also use configs to validate if is too early to show
 * an ad or too late.
 */
public class IvaTimingCalculator {

    /**
     * Minimum time that must be available before the premature ad end.
     * If less time is available, the IVA metadata is not considered valid.
     */
    private final Long mMinimumAdTimeToInteractInMilliseconds;

    /**
     * Time in milliseconds needed to preload web based creatives before the Ad starts.
     */
    private final long mWebBasedCreativeRequiredPreloadTime;

    /**
     * Time before the ad break end at which JSON creatives end prematurely.
     */
    private final Long mJSONCreativePrematureEndAdTimeInMilliseconds;

    public IvaTimingCalculator() {
        this(IvaLiveEventConfig.getInstance(), IvaServerConfig.getInstance());
    }

    private long getMinimumAdTimeToInteractInMilliseconds() {
        return mMinimumAdTimeToInteractInMilliseconds;
    }

    /**
     * The time before the ad end to consider a premature end for an ad depending on the framework of the creative.
     *
     * @param format the ad format
     * @return end time in milliseconds
     */
    private long getPrematureEndAdTimeInMilliseconds(final IvaInteractiveCreativeFramework format) {
        // A null format throws a NullPointerException in the switch. Frameworks other than SFX and
        // JSON have no premature end.
        switch (format) {
            case SFX:
                // The SFX value is read from the live config singleton on every call, not captured
                // at construction.
                return IvaLiveEventConfig.getInstance().getSfxPrematureAdEndTime();
            case JSON:
                // Auto-unboxing throws a NullPointerException if this was constructed with a null
                // value.
                return mJSONCreativePrematureEndAdTimeInMilliseconds;
            default:
                return 0;
        }
    }

    /**
     * Calculates the IVA Ad timing and determine if the IVA Ad is valid or not.
     * @param adId the ad identifier
     * @param format the ad format
     * @param startTimeInPlayerMs the start time of the ad in milliseconds
     * @param durationInMs the duration of the ad in milliseconds
     */
    public IvaTiming calculate(final String adId,
                               final IvaInteractiveCreativeFramework format,
                               final long startTimeInPlayerMs,
                               final long durationInMs) {

        // A null id fails fast before any timing work.
        Preconditions.checkNotNull(adId, "adId can't be null");

        long prematureEndTime;
        long adBreakEndTime;

        final long prematureEndAdTimeInMilliseconds = getPrematureEndAdTimeInMilliseconds(format);

        adBreakEndTime = startTimeInPlayerMs + durationInMs;
        // For example, a start of 20000 and a duration of 30000 give a break end of 50000. With a
        // 5000 premature offset, the premature end is 45000, leaving 25000 ms available to
        // interact.
        prematureEndTime = adBreakEndTime - prematureEndAdTimeInMilliseconds;

        final long minimumAdTimeToInteractInMilliseconds = getMinimumAdTimeToInteractInMilliseconds();
        final long availableInteractiveTimeDuration = prematureEndTime - startTimeInPlayerMs;

        final Optional<Long> timeNeededForPreload = getPreloadTimeInMilliSecond(format, adId);
        // The start time must be strictly greater than the preload time, because preload begins
        // that many milliseconds before the start. For example, a start of 10000 with a preload of
        // 10000 is rejected.
        if (timeNeededForPreload.isPresent() && startTimeInPlayerMs <= timeNeededForPreload.get()) {
            PlayerDLog.warnf("IvaTimingCalculator: Don't have enough time to preload the ad, which start at (%d) ms, but preload need (%d) ms before start.",
                             startTimeInPlayerMs, timeNeededForPreload.get());
            // A null return means the ad must not be shown. Callers must handle null.
            return null;
        }

        // Verify that there is enough time to interact before the premature end
        if (minimumAdTimeToInteractInMilliseconds > availableInteractiveTimeDuration) {
            PlayerDLog.warnf("IvaTimingCalculator: not enough time to start ad %s, expected minimum time %d ms, actual available time %d ms", adId, minimumAdTimeToInteractInMilliseconds,
                             availableInteractiveTimeDuration);
            return null;
        }

        final IvaTiming.Builder timing = new IvaTiming.Builder();

        timing.startTime(startTimeInPlayerMs);
        timing.matureEndTime(adBreakEndTime);
        // A premature end is recorded only when it differs from the break end, that is, when the
        // offset is non-zero.
        if (adBreakEndTime != prematureEndTime) {
            timing.prematureEndTime(prematureEndTime);
        }
        timing.adDuration(durationInMs);
        // The preload Optional is always present here, so a value is always set.
        timing.timeNeededForPreload(timeNeededForPreload.orNull());

        return timing.build();
    }

    /**
     * Determine how many milliseconds should we preload the ad before we start to display it.
     *
     * @param format format type
     * @param adId ad id
     * @return an optional of time in milliseconds
     */
    public Optional<Long> getPreloadTimeInMilliSecond(final IvaInteractiveCreativeFramework format, final String adId) {
        // JSON and SFX creatives use a fixed preload time.
        if (format == IvaInteractiveCreativeFramework.JSON || format == IvaInteractiveCreativeFramework.SFX) {
            // Fixed 10 ms preload. A JSON or SFX ad starting at 10 ms or earlier fails the preload
            // check.
            return Optional.of(10L);
        }

        // Other frameworks preload for the configured timeout converted to milliseconds.
        return Optional.of(mWebBasedCreativeRequiredPreloadTime);
    }

    public IvaTimingCalculator(final IvaLiveEventConfig ivaLiveEventConfig, final IvaServerConfig ivaServerConfig) {
        this(ivaLiveEventConfig.getMinimumAdTimeToInteractInMilliseconds(),
                ivaLiveEventConfig.getPrematureEndAdTimeInMilliseconds(),
                ivaServerConfig.getIvaCreativePreloadTimeoutInSeconds());
    }

    public IvaTimingCalculator(final Long minimumAdTimeToInteractInMilliseconds,
                               final Long jsonCreativePrematureEndAdTimeInMilliseconds,
                               final Integer preloadTimeoutInSeconds) {
        mMinimumAdTimeToInteractInMilliseconds = minimumAdTimeToInteractInMilliseconds;
        mJSONCreativePrematureEndAdTimeInMilliseconds = jsonCreativePrematureEndAdTimeInMilliseconds;
        // Seconds converted to milliseconds, for example 3 becomes 3000. A null timeout throws
        // when it is unboxed.
        mWebBasedCreativeRequiredPreloadTime = TimeUnit.SECONDS.toMillis(preloadTimeoutInSeconds);
    }

}
