package com.amazon.avod.content.smoothstream.manifest;

import amazon.android.config.ConfigurationValue;

import android.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.LiveManifestStatus;
import com.amazon.avod.content.event.StaleManifestErrorEvent;
import com.amazon.avod.content.event.StaleManifestRecoveredEvent;
import com.amazon.avod.content.smoothstream.PeriodAwareStreamIndex;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class performs validation during the manifest refresh.
 *
 * <pre>
 *   This is how our manifests looks like (on a refreshable manifest scenario)
 *   - The beginning of each manifest will look very similar. This is because we always
 *     advance the start of the timeline by pushing the old periods;
 *   - Usually the latest (tail Period) is growing. On the other hand, all the other past fragments should be stable;
 *   - We could have some Gap (hole) between the last pushed period and the current playback period; (Application
 *     should play the Gap if they can?!
 *
 *   Manifest: |__Period1__|_....._|__PeriodN-1__|__PeriodN__|__TailPeriod__|
 *   Attributes: |id, start Time, end Time, duration | ... |.. ..|.. ..|.. ..|.. ..|.. ..|
 *
 * </pre>
 *
 * <p>Drawbacks Notes:
 * <ul>
 *   <li> This class is stateful; </li>
 *   <li> It has many checked exceptions; </li>
 * </ul>
 */
public class RefreshableManifestValidator {

    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    private final ContentManagementEventBus mContentManagementEventBus;

    private final Stopwatch mStopwatch;

    private final AloysiusReportingExtensions mREX;

    /** Event reporter. */
    private final PlaybackEventReporter mPlaybackEventReporter;

    /** Configuration. */
    private final RefreshableManifestValidatorConfig mConfig;

    /** Number of errors found when validating the {@link Manifest}. */
    private int mErrorCounter;

    /** Number of consecutive stale manifests. */
    private int mConsecutiveStaleManifestCount;

    private final TimeSpan mMinimumManifestRefreshCadenceToAllowStaleManifestDetection;

    private final NearStaleManifestWatchDog mNearStaleManifestWatchDog;

    private final VideoSpecification mVideoSpecification;

    private final boolean mShouldReportRetriableManifestErrorToAloysius;

    /**
     * @param playbackEventReporter an instance to report exceptions (including warnings) to the QoS;
     */
    public RefreshableManifestValidator(final PlaybackEventReporter playbackEventReporter,
                                        final ContentManagementEventBus contentManagementEventBus,
                                        final VideoSpecification videoSpecification) {
        this(playbackEventReporter, RefreshableManifestValidatorConfig.getInstance(),
                videoSpecification, contentManagementEventBus, PlaybackPmetMetricReporter.getInstance(),
                new NearStaleManifestWatchDog(playbackEventReporter, videoSpecification,
                        RefreshableManifestValidatorConfig.getInstance().getWindowSizeInMillis(),
                        contentManagementEventBus,
                        AloysiusConfig.getInstance().shouldReportRetriableManifestError()),
                Stopwatch.createUnstarted(Tickers.androidTicker()),
                AloysiusConfig.getInstance().shouldReportRetriableManifestError(),
                AloysiusReportingExtensions.getInstance(),
                RefreshableManifestValidatorConfig.getInstance().getMinimumManifestRefreshCadenceToAllowStaleManifestDetection());
    }

    public RefreshableManifestValidator(final PlaybackEventReporter playbackEventReporter,
                                        final RefreshableManifestValidatorConfig config,
                                        final VideoSpecification videoSpecification,
                                        final ContentManagementEventBus contentManagementEventBus,
                                        final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                                        NearStaleManifestWatchDog nearStaleManifestWatchDog,
                                        Stopwatch stopwatch,
                                        final boolean shouldReportRetriableManifestErrorToAloysius,
                                        final AloysiusReportingExtensions rex,
                                        TimeSpan minimumManifestRefreshCadenceToAllowStaleManifestDetection)
    {
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mConfig = Preconditions.checkNotNull(config, "config");
        mStopwatch = Preconditions.checkNotNull(stopwatch, "stopwatch");
        mContentManagementEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mNearStaleManifestWatchDog = Preconditions.checkNotNull(nearStaleManifestWatchDog, "nearStaleManifestWatchDog");
        mShouldReportRetriableManifestErrorToAloysius = shouldReportRetriableManifestErrorToAloysius;
        mREX = Preconditions.checkNotNull(rex, "rex");
        mMinimumManifestRefreshCadenceToAllowStaleManifestDetection = Preconditions.checkNotNull(
                minimumManifestRefreshCadenceToAllowStaleManifestDetection,
                "minimumManifestRefreshCadenceToAllowStaleManifestDetection");
    }

    /**
     * This method performs validations on a (previous) pair of {@link StreamIndex}.
     *
     * @param previousStreamIndex last acquired manifest - the origin manifest for comparison
     * @param currentStreamIndex refreshed manifest (current)
     * @throws ContentException if any validation error occurs.
     */
    private void validate(final StreamIndex previousStreamIndex,
                          final StreamIndex currentStreamIndex) throws ContentException {
        // create a unique identifier for StreamIndexes (video and audios);
        final String streamIndexId = createStreamIndexId(previousStreamIndex);
        PlayerDLog.devf("validating a new manifest, streamIndexId: %s", streamIndexId);

        // get the last list of Period of this given timeline
        final List<PeriodView.Period> previousPeriods = getPeriods(previousStreamIndex);
        final List<PeriodView.Period> currentPeriods = getPeriods(currentStreamIndex);

        // get the first period index of each StreamIndex to start validations (drop old/invalid periods);
        final Pair<Integer, Integer> intersectionIndexes = checkPeriodIntersections(previousPeriods, currentPeriods, streamIndexId);
        final Iterator<PeriodView.Period> previousPeriodsIt = createSubListIterator(previousPeriods, intersectionIndexes.first);
        final Iterator<PeriodView.Period> currentPeriodsIt = createSubListIterator(currentPeriods, intersectionIndexes.second);

        // start checking the rest of "common" periods
        boolean startPeriodValidation = true;
        // last current period checked for time gaps
        PeriodView.Period lastCheckedPeriod = null;
        // Walks the previous periods from the first one shared with the refreshed manifest. Every
        // previous period there must reappear in the refreshed manifest, in the same order and
        // with the same id; extra refreshed periods are checked for gaps after the loop.
        while (previousPeriodsIt.hasNext()) {
            final PeriodView.Period previousPeriod = previousPeriodsIt.next();

            // take into account now for the last period or not
            final boolean isLastPeriod = !previousPeriodsIt.hasNext();

            // Current (subsequent) period should exist
            if (!currentPeriodsIt.hasNext()) {
                // Reached when the refreshed list ran out before the previous one. With
                // throw_exception off this call still throws, and the outer validate() catches it
                // and ignores it, so currentPeriodsIt.next() below is never reached on an empty
                // iterator.
                throwInvalidOperationException(String.format(Locale.US,
                        "current manifest has less periods than the previous one, streamIndexId: %s, missing period: %s, previous periods: %s, current periods: %s",
                        streamIndexId, previousPeriod.getId(), Joiner.on(",").join(getPeriodIds(previousPeriods)).toString(), Joiner.on(",").join(getPeriodIds(currentPeriods)).toString()),
                        createErrorType("CURRENT_HAS_LESS_PERIODS", streamIndexId), ErrorLevel.ERROR);
            }
            final PeriodView.Period currentPeriod = currentPeriodsIt.next();

            // are periods the same on both sides?
            if (!previousPeriod.getId().equals(currentPeriod.getId())) {
                // Ids are compared position by position after the intersection point, so one
                // period dropped or inserted in the middle of the refreshed list is reported here,
                // not skipped over.
                throwInvalidOperationException(String.format(Locale.US,
                        "missing period on the refreshed version, streamIndexId: %s, previous period: %s",
                        streamIndexId, previousPeriod.getId()), createErrorType("CURRENT_MISSING_PERIOD", streamIndexId), ErrorLevel.ERROR);
            }

            // validate start times across periods
            checkPeriodsLowerBound(previousPeriod, currentPeriod, startPeriodValidation, streamIndexId);
            // Only the first shared pair may differ in start: the previous manifest's head can be
            // trimmed in the refreshed one. Every later shared period must keep exactly the same
            // start index.
            startPeriodValidation = false; // this won't be a start any more;

            // validate end times across periods
            checkPeriodsUpperBound(previousPeriod, currentPeriod, isLastPeriod, streamIndexId);

            // make sure to report any issue with regards to period gaps
            lastCheckedPeriod = checkTimeGapAcrossPeriods(lastCheckedPeriod, currentPeriod, streamIndexId);
        }

        // making sure any out-of-synch period has a valid gap with the last period (kind of a second chance for QoS purposes);
        while (currentPeriodsIt.hasNext()) {
            // Refreshed periods past the end of the previous list are new. They are only checked
            // for gaps against the period before them, so a new tail period is validated on the
            // first refresh that shows it.
            lastCheckedPeriod = checkTimeGapAcrossPeriods(lastCheckedPeriod, currentPeriodsIt.next(), streamIndexId);
        }
    }

    /**
     * For us to keep validation, between manifest refreshes, we need to make sure we compare "apples" with "apples".
     * This method aims to find some "partial view" (a sublist of {@link PeriodView.Period}) to be used by our validations.
     *
     * @param previousPeriods list of periods on last acquired manifest
     * @param currentPeriods list of periods on refreshed manifest
     * @param streamIndexId string prefix of given streamIndex
     * @return a {@link Pair} of {@link Integer} describing the indexes of each list to be used while validate manifests
     * @throws ContentException
     */
    private Pair<Integer, Integer> checkPeriodIntersections(final List<PeriodView.Period> previousPeriods,
                                                            final List<PeriodView.Period> currentPeriods,
                                                            final String streamIndexId) throws ContentException {
        // get the start index in both the current and the last acquired manifest
        final Pair<Integer, Integer> intersectionIndexes = getFirstIntersectionIndex(previousPeriods, currentPeriods);

        // is both list are totally different? If so, there is an issue with this refreshing manifest
        if (intersectionIndexes == null) {
            // without intersection, a current start period after the previous one is fatal; otherwise the
            // manifest is considered stale
            if (isCurrentPeriodAfterPreviousPeriod(previousPeriods, currentPeriods)) {
                // FATAL is the only level that sets isFatal on the exception. It is used when no
                // id is shared and the refreshed timeline does not start earlier than the previous
                // one, for example previous [A,B] starting at 10s and current [C,D] starting at
                // 12s.
                throwInvalidOperationException(String.format(Locale.US,
                        "no intersection across manifests, streamIndexId: %s, previous periods: %s, current periods: %s",
                        streamIndexId, Joiner.on(",").join(getPeriodIds(previousPeriods)).toString(), Joiner.on(",").join(getPeriodIds(currentPeriods)).toString()),
                        createErrorType("NO_INTERSECTION", streamIndexId), ErrorLevel.FATAL);
            } else {
                // The refreshed timeline starts earlier than the previous one and shares no period
                // with it. This is reported as ERROR, not FATAL. An empty list on either side also
                // ends up here, because isCurrentPeriodAfterPreviousPeriod returns false for empty
                // lists.
                throwInvalidOperationException(String.format(Locale.US,
                        "no intersection across manifests but current start period is before than previous start period (manifest stale), streamIndexId: %s, previous periods: %s, current periods: %s",
                        streamIndexId, Joiner.on(",").join(getPeriodIds(previousPeriods)).toString(), Joiner.on(",").join(getPeriodIds(currentPeriods)).toString()),
                        createErrorType("NO_INTERSECTION_STALE_MANIFEST", streamIndexId), ErrorLevel.ERROR);
            }
        }

        // Never null on return: every null path above throws, since ERROR and FATAL always throw.
        return intersectionIndexes;
    }

    /**
     * This method performs a <i>start time</i> validation across a pair of {@link PeriodView.Period}.
     *
     * @param previousPeriod acquired period
     * @param currentPeriod refreshed period
     * @param isFirstPeriod whether {@link PeriodView.Period} is the beginning of a timeline
     * @param streamIndexId string prefix of given streamIndex
     * @throws ContentException if any usual error in case of get a different start times across periods;
     */
    private void checkPeriodsLowerBound(final PeriodView.Period previousPeriod,
                                        final PeriodView.Period currentPeriod,
                                        boolean isFirstPeriod,
                                        final String streamIndexId) throws ContentException {
        // The first shared period may only start later in the refreshed manifest (head trimmed),
        // never earlier. A mismatch is only logged, because the level is WARN.
        if (isFirstPeriod) {
            // get very first period start time - current v.s. acquired
            if (previousPeriod.getIndexRange().lowerEndpoint() > currentPeriod.getIndexRange().lowerEndpoint()) {
                // The error type says STARTS_AFTER while the check fires when the current one
                // starts earlier. The type string is kept as is because it is what gets reported.
                throwInvalidOperationException(String.format(Locale.US,
                        "current first period starts before than the previous period, streamIndexId: %s, periodId: %s, previous index: %d, current index: %d",
                        streamIndexId, previousPeriod.getId(), previousPeriod.getIndexRange().lowerEndpoint(), currentPeriod.getIndexRange().lowerEndpoint()),
                        createErrorType("CURRENT_FIRST_PERIOD_STARTS_AFTER_PREVIOUS", streamIndexId), ErrorLevel.WARN);
            }
        } else if (!previousPeriod.getIndexRange().lowerEndpoint().equals(currentPeriod.getIndexRange().lowerEndpoint())) { // the same period should match the start time on both sides
            throwInvalidOperationException(String.format(Locale.US,
                    "manifests have different start indexes, streamIndexId: %s, periodId: %s, previous index: %d, current index: %d",
                    streamIndexId, previousPeriod.getId(), previousPeriod.getIndexRange().lowerEndpoint(), currentPeriod.getIndexRange().lowerEndpoint()),
                    createErrorType("PERIOD_START_TIME_MISMATCH", streamIndexId), ErrorLevel.WARN);
        }
    }

    /**
     * This method performs a <i>end time</i> validation across a pair of {@link PeriodView.Period}.
     *
     * @param lastPeriod acquired period
     * @param currentPeriod refreshed period
     * @param isLastPeriod whether {@link PeriodView.Period} is the end of a timeline
     * @param streamIndexId string prefix of given streamIndex
     * @throws ContentException if any usual error in case of get a different end times across periods;
     */
    private void checkPeriodsUpperBound(final PeriodView.Period lastPeriod,
                                        final PeriodView.Period currentPeriod,
                                        final boolean isLastPeriod,
                                        final String streamIndexId) throws ContentException {
        // Only the last shared period may grow in the refreshed manifest. A shrink is an ERROR,
        // and so is any end change of an earlier, closed period.
        if (isLastPeriod) {
            // get very last period end time - current v.s. acquired
            if (lastPeriod.getIndexRange().upperEndpoint() > currentPeriod.getIndexRange().upperEndpoint()) {
                throwInvalidOperationException(String.format(Locale.US,
                        "previous last period ends after than the current period, streamIndexId: %s, periodId: %s, previous index: %d, current index: %d",
                        streamIndexId, lastPeriod.getId(), lastPeriod.getIndexRange().upperEndpoint(), currentPeriod.getIndexRange().upperEndpoint()),
                    createErrorType("CURRENT_LAST_PERIOD_ENDS_BEFORE_PREVIOUS", streamIndexId), ErrorLevel.ERROR);
            }
        } else if (!lastPeriod.getIndexRange().upperEndpoint().equals(currentPeriod.getIndexRange().upperEndpoint())) { // the same period should match the end time on both sides
            throwInvalidOperationException(String.format(Locale.US,
                    "manifests have different end indexes, streamIndexId: %s, periodId: %s, previous index: %d, current index: %d",
                    streamIndexId, lastPeriod.getId(), lastPeriod.getIndexRange().upperEndpoint(), currentPeriod.getIndexRange().upperEndpoint()),
                    createErrorType("PERIOD_END_TIME_MISMATCH", streamIndexId), ErrorLevel.ERROR);
        }
    }

    /**
     * Check time gap across last considered {@link PeriodView.Period} and current acquired one.
     *
     * @param lastPeriod last acquired available {@link PeriodView.Period}
     * @param currentPeriod currently acquired {@link PeriodView.Period}
     * @param streamIndexId string prefix of given streamIndex
     * @return the last acquired marked as valid (used while iterating across periods);
     * @throws ContentException
     */
    private PeriodView.Period checkTimeGapAcrossPeriods(final PeriodView.Period lastPeriod,
                                                        PeriodView.Period currentPeriod,
                                                        final String streamIndexId) throws ContentException {
        // validate time range - last v.s. current
        if (lastPeriod != null && currentPeriod != null
                && !lastPeriod.getTimeRangeInNanos().isConnected(currentPeriod.getTimeRangeInNanos())) {
            // deltaTimeInNanos is positive if current period start time is after than the last period end time
            final long deltaTimeInNanos = currentPeriod.getTimeRangeInNanos().lowerEndpoint() - lastPeriod.getTimeRangeInNanos().upperEndpoint();
            // Only a forward gap above the configured threshold is an ERROR; the default is 100
            // ms, which is 100,000,000 ns. A smaller gap, or an overlap with a negative delta, is
            // only a WARN.
            final ErrorLevel errorLevel = deltaTimeInNanos > getGapPeriodThresholdTimeInNanos() ? ErrorLevel.ERROR : ErrorLevel.WARN;
            final String message = String.format(Locale.US,
                    "streamIndex: %s, last id: %s, current id: %s, last range: %s, current range: %s, delta: %d",
                    streamIndexId, lastPeriod.getId(), currentPeriod.getId(), lastPeriod.getTimeRangeInNanos(), currentPeriod.getTimeRangeInNanos(), deltaTimeInNanos);
            // The gap details are reported to QoS and Aloysius before the level is decided, so
            // they are sent even when the level is WARN and nothing is thrown.
            reportQoSError("INVALID_MANIFEST_REFRESH_DETAILS", message);
            mREX.report(AloysiusReportingExtensions.REXType.InvalidManifestRefreshDetails, message);
            // With a WARN level this call only logs and returns, and currentPeriod is still
            // returned as the next reference period.
            throwInvalidOperationException("there is a time gap between periods on the current manifest, " + message,
                    createErrorType("PERIOD_GAP", streamIndexId), errorLevel);
        }

        // return the period to compare with the next iteration on main validation
        return currentPeriod;
    }

    /**
     *
     * @param previousStreamIndex {@link StreamIndex} hold on to perform a manifest comparison (used to list available {@link PeriodView.Period}s)
     * @param refreshedStreamIndex refreshed {@link StreamIndex} of the given stream indexes array
     * @throws ContentException
     */
    public void checkStaleManifest(final StreamIndex previousStreamIndex,
                                   final StreamIndex refreshedStreamIndex,
                                   final ContentUrl contentUrl) throws ContentException {
        // get available periods for both
        final List<PeriodView.Period> previousPeriods = getPeriods(previousStreamIndex);
        final List<PeriodView.Period> currentPeriods = getPeriods(refreshedStreamIndex);

        // check sizes - if any stream index is not containing any period, it means there is nothing to compare, so
        // it should return straight forward;
        if (previousPeriods.size() == 0 || currentPeriods.size() == 0) {
            // Streams that are not period-aware give empty lists, so for them stale detection is
            // skipped. The stale counter and stopwatch are left as they are.
            return;
        }

        // validate stale manifests comparing end times across manifests
        final PeriodView.Period previousTailPeriod = previousPeriods.get(previousPeriods.size() - 1);
        final PeriodView.Period currentTailPeriod = currentPeriods.get(currentPeriods.size() - 1);
        PlayerDLog.logf("previous period : current period  %d : %d", previousTailPeriod.getIndexRange().upperEndpoint(),
                currentTailPeriod.getIndexRange().upperEndpoint());
        // The cast to long is done before subtracting so the difference of the two upper indexes
        // cannot overflow int. Example: previous upper 120, current upper 118 gives -2, which is
        // reported as Negative.
        long numberOfNewFragments = (long) currentTailPeriod.getIndexRange().upperEndpoint() - previousTailPeriod.getIndexRange().upperEndpoint();

        // make sure the tail period grows between consecutive manifests
        if (previousTailPeriod.getId().equals(currentTailPeriod.getId()) && numberOfNewFragments <= 0) {
            // starting the stopwatch if not started;
            if (!mStopwatch.isRunning()) {
                // The stopwatch is started only on the first stale refresh of a run. It is never
                // reset inside the run, so the elapsed time covers the whole run of consecutive
                // stale refreshes.
                mStopwatch.start();
            }

            // increase count - to log/report purposes
            ++mConsecutiveStaleManifestCount;

            // show logs while handling the error
            final long timeNanos = mStopwatch.elapsed(TimeUnit.NANOSECONDS);
            final String msg = String.format(Locale.US,
                    "Stale manifest sequence, count:%d, timeElapsedMillis: %d, PeriodId: %s, Prev: %s, Current: %s, numNewFragments %d",
                    mConsecutiveStaleManifestCount,
                    TimeUnit.NANOSECONDS.toMillis(timeNanos),
                    currentTailPeriod.getId(),
                    previousTailPeriod.getIndexRange(),
                    currentTailPeriod.getIndexRange(), numberOfNewFragments);
            PlayerDLog.logf(msg);

            // Add error status for PMET
            final LiveManifestStatus status = numberOfNewFragments < 0 ? LiveManifestStatus.Negative : LiveManifestStatus.Stale;
            reportNonFatalError(status.getStatusDescription(), msg, "Number of new fragments is " + numberOfNewFragments);

            // report broken manifest PMET and post the stale manifest event
            mPlaybackPmetMetricReporter.reportLivePlaybackStaleManifestErrorEvent(
                    numberOfNewFragments,
                    contentUrl.getCdnName(),
                    contentUrl.getOrigin(),
                    mVideoSpecification.getTitleId());
            // The same exception instance is posted on the event bus and then thrown, so listeners
            // and the caller see one object.
            final ContentException e = new ContentException(ContentException.ContentError.LIVE_STALE_MANIFEST, msg);
            mContentManagementEventBus.postEvent(
                    new StaleManifestErrorEvent(
                            new PlayableContent(
                                    mVideoSpecification.getTitleId(),
                                    mVideoSpecification.isTrailer(),
                                    mVideoSpecification.isRapidRecapRequest()),
                            ContentSessionType.STREAMING,
                            e,
                            mConsecutiveStaleManifestCount,
                            timeNanos,
                            status));
            throw e;
        } else {
            // the manifest is growing, reset the stale state
            mStopwatch.reset();
            // The recovered event is posted only when the manifest was stale before, not on every
            // healthy refresh.
            if (mConsecutiveStaleManifestCount > 0) {
                mConsecutiveStaleManifestCount = 0;
                mContentManagementEventBus.postEvent(new StaleManifestRecoveredEvent());
            }
            if (mConfig.isNearStaleManifestDetectionEnabled()) {
                mNearStaleManifestWatchDog.observeAndReport(previousTailPeriod, currentTailPeriod, contentUrl.getCdnName(), contentUrl.getOrigin());
            }
        }
    }

    /**
     * This method performs validations on a pair of {@link Manifest}.
     *
     * @param previousManifest last acquired manifest - the origin manifest for comparison
     * @param refreshedManifest just refreshed manifest (current)
     * @throws ContentException if any validation error occurs.
     */
    public void validate(final Manifest previousManifest,
                         final Manifest refreshedManifest,
                         final ContentUrl contentUrl,
                         final long manifestRefreshCadenceMillis) throws ContentException {

        // Both checks below depend only on their own config flags. Stale detection runs even when
        // structural validation is disabled.
        if (mConfig.isManifestValidationEnabled()) {
            for (final StreamIndex previousStreamIndex : previousManifest.getStreams()) {
                try {
                    if (previousStreamIndex.isVideo()) {
                        // Every video stream in the previous manifest is checked against the
                        // single video stream of the refreshed manifest.
                        final StreamIndex currentStreamIndex = refreshedManifest.getVideoStream();
                        validate(previousStreamIndex, currentStreamIndex);
                    } else if (previousStreamIndex.isAudio()) {
                        // find the matching audio streamIndex by fourCC and language
                        final StreamIndex currentStreamIndex = refreshedManifest.getAudioStream(
                                previousStreamIndex.getFourCC(), previousStreamIndex.getLanguage());

                        if (currentStreamIndex != null) {
                            validate(previousStreamIndex, currentStreamIndex);
                        } else {
                            // A string literal is passed here as errorType, so this type has no
                            // streamIndexId suffix, unlike the other types.
                            throwInvalidOperationException(String.format(Locale.US,
                                    "audio streamIndex is missing, fourCC: %s, language: %s",
                                    previousStreamIndex.getFourCC(), previousStreamIndex.getLanguage()),
                                    "MISSING_AUDIO_STREAM", ErrorLevel.ERROR);
                        }
                    }
                } catch (final InvalidManifestRefreshOperationException e) {
                    // The exception is always counted and reported before this point; this flag
                    // only decides whether the caller sees it. Other ContentException types are
                    // not caught here and always propagate.
                    if (mConfig.isThrowExceptionEnabled()) {
                        throw e;
                    }
                }
            }

            // drop the error counter whenever manifests look fine
            resetErrorCounter();
        }

        if (mConfig.isStaleManifestdetectionEnabled()) {
            // With a refresh cadence that is too short, the tail may simply not have grown yet.
            // Staleness is not judged then, and the run count restarts, though the stopwatch does
            // not.
            if (manifestRefreshCadenceMillis >= mMinimumManifestRefreshCadenceToAllowStaleManifestDetection.getTotalMilliseconds()) {
                checkStaleManifest(previousManifest.getVideoStream(), refreshedManifest.getVideoStream(),
                        contentUrl);
            } else {
                PlayerDLog.devf("The manifest acquisition cadence is too short to validate staleness");
                // Reset consecutive stale manifest counter since the current manifest acquisition
                // doesn't allow us to validate staleness
                mConsecutiveStaleManifestCount = 0;
            }
        }
    }

    /**
     * Drop the error counter.
     */
    private void resetErrorCounter() {
        mErrorCounter = 0;
    }

    /**
     * Increase number of errors and return the result.
     * @return new error counter's value
     */
    private int increaseErrorCounter() {
        return ++mErrorCounter; // NOPMD
    }

    /**
     * Logs a warning for {@link ErrorLevel#WARN}; otherwise increases the error counter, reports the error
     * and throws an {@link InvalidManifestRefreshOperationException}.
     *
     * @param errorMsg an error message to be used by the exception;
     * @param errorType an stack identifier to be used by on both {@link #mPlaybackEventReporter} and Aloysius
     * @param level error level {@link ErrorLevel}
     * @throws ContentException
     */
    private void throwInvalidOperationException(final String errorMsg,
                                                final String errorType,
                                                final ErrorLevel level) throws ContentException {
        // WARN never throws and never counts. ERROR and FATAL both increment the counter, report,
        // and always throw.
        if (level == ErrorLevel.WARN) {
            PlayerDLog.warnf("invalid manifest, " + errorMsg);
        } else {
            final int errorCounter = increaseErrorCounter();
            PlayerDLog.errorf("invalid manifest, %s, error counter: %d", errorMsg, errorCounter);
            final String differenceNote = createQoSNote(errorType, errorCounter);
            reportQoSError("INVALID_MANIFEST_REFRESH", differenceNote);
            mREX.report(AloysiusReportingExtensions.REXType.InvalidManifestRefresh, differenceNote);
            throw new InvalidManifestRefreshOperationException(errorMsg, errorType, errorCounter,
                    (level == ErrorLevel.FATAL), null);
        }
    }

    /**
     * This method makes the job to create the QoS note.
     *
     * @param errorType error reason
     * @param errorCount amount of errors for this manifest acquisition;
     * @return string describing the detailed error;
     */
    private String createQoSNote(final String errorType, final int errorCount) {
        // The count bucket is appended only when exceptions are rethrown, e.g.
        // "PERIOD_GAP_VIDEO__[1-5]". Otherwise the note is just the error type.
        if (!mConfig.isThrowExceptionEnabled()) {
            return errorType;
        }
        return String.format(Locale.US, "%s__[%s]", errorType, getErrorCountBucket(errorCount));
    }

    /**
     * Each {@link Manifest} has an Video Stream and (multiple) Audio Stream. This
     * method is intended to (uniquely) identify their components when dealing with
     * {@link #throwInvalidOperationException(String, String, ErrorLevel)}.
     *
     * @param streamIndex
     * @return String identifying its Type (and language in case of audio stream);
     */
    private String createStreamIndexId(final StreamIndex streamIndex) {
        if (streamIndex.isVideo()) {
            // Video is identified by type alone, since the refreshed manifest has one video
            // stream. Audio needs language and fourCC to tell its streams apart.
            return streamIndex.getType().name();
        } else {
            return String.format(Locale.US, "%s-%s-%s", streamIndex.getType(), streamIndex.getLanguage(), streamIndex.getFourCC());
        }
    }

    private String createErrorType(final String historicErrorMessage,
                                   final String streamIndexId) {
        return String.format(Locale.US, "%s_%s", historicErrorMessage, streamIndexId);
    }

    private static List<PeriodView.Period> getPeriods(final StreamIndex streamIndex) {
        // Streams that are not period-aware yield an empty list instead of an error, so the
        // callers see "no periods".
        if (streamIndex instanceof PeriodAwareStreamIndex) {
            return ((PeriodAwareStreamIndex) streamIndex).getPeriodView().getPeriods();
        } else {
            // we can just return an empty list because not throwing any exception in case of fails :)
            return new LinkedList<>();
        }
    }

    /**
     * @param previousPeriods last acquired list of {@link PeriodView.Period};
     * @param currentPeriods last acquired list of {@link PeriodView.Period};
     * @return whether first current possible Period starts after than the previous one;
     */
    private boolean isCurrentPeriodAfterPreviousPeriod(final List<PeriodView.Period> previousPeriods,
                                                       final List<PeriodView.Period> currentPeriods) {
        // Empty lists give false, which sends the no-intersection case to the stale (ERROR)
        // branch.
        return !previousPeriods.isEmpty()
                && !currentPeriods.isEmpty()
                && currentPeriods.get(0).getTimeRangeInNanos().lowerEndpoint() >= previousPeriods.get(0).getTimeRangeInNanos().lowerEndpoint();
    }

    /**
     * Whenever there is any Time derivation in acquired and refreshed list located, beyond the given error tolerance
     * (in millis);
     *
     * @return Threshold error value (configuration in millis provided);
     */
    private long getGapPeriodThresholdTimeInNanos() {
        return TimeUnit.MILLISECONDS.toNanos(mConfig.getGapBetweenPeriodsThresholdInMillis());
    }

    /**
     * Start the possible {@link PeriodView.Period} to hold on including purposes (not necessarily the very first after time intersection};
     *
     * @param lastPeriods the given list to inspect
     * @param previousStartIndex initial index for a possible intersection of periods;
     * @return Iterator to be used for period validation;
     */
    private Iterator<PeriodView.Period> createSubListIterator(final List<PeriodView.Period> lastPeriods,
                                                              final int previousStartIndex) {
        // subList is a view of the period list, so the list must not be changed structurally while
        // it is being iterated.
        return lastPeriods.subList(previousStartIndex, lastPeriods.size()).iterator();
    }

    private static List<String> getPeriodIds(final List<PeriodView.Period> periods) {
        List<String> periodIds = new LinkedList<>();

        if (periods != null) {
            for (final PeriodView.Period period : periods) {
                periodIds.add(period.getId());
            }
        }

        return periodIds;
    }

    /**
     * @param streamIndex the stream index to inspect
     * @return ids of its periods, empty if it is not period aware;
     */
    public static List<String> getPeriodIds(final StreamIndex streamIndex) {
        return getPeriodIds(getPeriods(streamIndex));
    }

    private Pair<Integer, Integer> getFirstIntersectionIndex(final List<PeriodView.Period> lastPeriods,
                                                             final List<PeriodView.Period> currentPeriods) {
        // The lowest previous index wins first, then the lowest current index. This is O(n*m) in
        // the number of periods and matches on id only.
        for (int i = 0; i < lastPeriods.size(); ++i) {
            for (int j = 0; j < currentPeriods.size(); ++j) {
                if (lastPeriods.get(i).getId().equals(currentPeriods.get(j).getId())) {
                    return new Pair<>(i, j);
                }
            }
        }

        return null;
    }

    /**
     *
     * @param errorCount amount of errors for this manifest acquisition;
     * @return bucketized error;
     */
    private String getErrorCountBucket(final int errorCount) {
        // Zero or a negative count falls through to "non-positive". The counter starts at 0 and is
        // incremented before use, so ordinary calls get at least "1-5".
        if (errorCount >= 1 && errorCount < 6) {
            return "1-5";
        } else if (errorCount >= 6 && errorCount < 10) {
            return "6-9";
        } else if (errorCount >= 10) {
            return "10+";
        }

        return "non-positive";
    }

    private void reportQoSError(final String text, final String message) {
        if (mPlaybackEventReporter != null) {
            mPlaybackEventReporter.reportMetric(QOSEventName.Information.name(), text, null, message, null);
        }
    }

    private void reportNonFatalError(final String errorType, final String errorDetails, final String throwable) {
        if (mPlaybackEventReporter != null) {
            mPlaybackEventReporter.reportError(errorType, errorDetails, throwable,
                    mVideoSpecification.getTitleId(), false);
        }
    }

    /**
     * Refreshable manifest specific configuration.
     */
    public static class RefreshableManifestValidatorConfig extends MediaConfigBase {

        public static final class InstanceHolder {
            private static final RefreshableManifestValidatorConfig INSTANCE = new RefreshableManifestValidatorConfig();

            private InstanceHolder() {}
        }

        /**
         * Whether manifest refresh validations are enabled.
         */
        private final ConfigurationValue<Boolean> mManifestValidationEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.validations.enabled", true);

        /**
         * Whether stale manifest detection is enabled.
         */
        private final ConfigurationValue<Boolean> mStaleManifestdetectionEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.staleManifestdetection.enabled", true);

        /**
         * Manifest re-download factor.
         */
        private final ConfigurationValue<Float> mAggressiveManifestReDownloadFactor =
                newFloatConfigValue("playback.refreshablemanifest.staleManifest.redownload.factor", 0.9f);

        /**
         * Whether invalid manifest refreshes are rethrown while validating.
         */
        private final ConfigurationValue<Boolean> mThrowException =
                newBooleanConfigValue("playback.refreshablemanifest.validations.throw_exception", false);

        private final ConfigurationValue<Long> mGapBetweenPeriodsThresholdInMillis =
                newLongConfigValue("playback.refreshablemanifest.validations.gapBetweenPeriodsThresholdInMillis", 100L);

        /**
         * Validating whether a new segment downloaded is a perfect sequential in regards to the last
         * one played;
         */
        private final ConfigurationValue<Boolean> mManifestFragmentContiguityValidationEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.fragmentcontinuityvalidation.enabled", true);
        private final ConfigurationValue<Boolean> mIsPeriodViewDebugLogsEnabled =
                newBooleanConfigValue("playback.isPeriodViewDebugLogsEnabled", true);

        /**
         * Threshold to report a slow manifest scenario;
         */
        private final ConfigurationValue<Float> mSlowManifestThresholdFactor =
                newFloatConfigValue("playback.refreshablemanifest.slowManifest.decision.threshold", 0.95f);

        /**
         * Whether near stale manifest detection is enabled.
         */
        private final ConfigurationValue<Boolean> mNearStaleManifestDetectionEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.nearStaleManifestdetection.enabled", false);

        /**
         * Window size used to report near stale manifest scenarios;
         */
        private final ConfigurationValue<Long> mWindowSizeInMillis =
                newLongConfigValue("playback.refreshablemanifest.validations.windowSizeInMillis", 10000L);

        /**
         * Whether playback should restart when stale manifests have been found;
         */
        private final ConfigurationValue<Boolean> mRestartOnStaleManifestEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.restartOnStaleManifest.enabled", true);

        /**
         * Whether a new CDN should be used when stale manifests have been found;
         */
        private final ConfigurationValue<Boolean> mCdnSwitchOnStaleManifestEnabled =
                newBooleanConfigValue("playback.refreshablemanifest.cdnSwitchOnStaleManifest.enabled", true);

        /**
         * Maximum number of consecutive stale manifests per CDN;
         */
        private final ConfigurationValue<Integer> mMaxNumberOfConsecutiveStaleManifestPerCdn =
                newIntConfigValue("playback.refreshablemanifest.maxNumberOfConsecutiveStaleManifestPerCdn", 3);

        private final TimeConfigurationValue mMinPeriodDuration = newTimeConfigurationValue("playback_minPeriodDurationMs",
                TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);

        private final ConfigurationValue<Boolean> mShouldFailOnInvalidLastPeriod =
                newBooleanConfigValue("playback_shouldFailOnInvalidLastPeriod", false);

        private final ConfigurationValue<Boolean> mShouldValidatePeriodsAgainstDuration =
                newBooleanConfigValue("playback_shouldValidatePeriodsAgainstDuration", true);

        private final TimeConfigurationValue mMinimumManifestRefreshCadenceToAllowStaleManifestDetection =
                newTimeConfigurationValue("playback.minimumManifestRefreshCadenceToAllowStaleManifestDetection",
                        TimeSpan.fromMilliseconds(1000), TimeUnit.MILLISECONDS);

        // Tolerance determining if periods align properly in manifest.
        private final TimeConfigurationValue mPeriodGapTolerance = newTimeConfigurationValue("playback_periodViewGapToleranceMillis",
                TimeSpan.fromMilliseconds(100), TimeUnit.MILLISECONDS);

        private RefreshableManifestValidatorConfig() {}

        public static RefreshableManifestValidatorConfig getInstance() {
            return RefreshableManifestValidatorConfig.InstanceHolder.INSTANCE;
        }

        public Long getGapBetweenPeriodsThresholdInMillis() {
            return mGapBetweenPeriodsThresholdInMillis.getValue();
        }

        public Boolean getManifestFragmentContiguityValidationEnabled() {
            return mManifestFragmentContiguityValidationEnabled.getValue();
        }

        public float getManifestReDownloadFactor() {
            return mAggressiveManifestReDownloadFactor.getValue();
        }

        public TimeSpan getMinPeriodDuration() {
            return mMinPeriodDuration.getValue();
        }

        public TimeSpan getMinimumManifestRefreshCadenceToAllowStaleManifestDetection() {
            return mMinimumManifestRefreshCadenceToAllowStaleManifestDetection.getValue();
        }

        public TimeSpan getPeriodGapTolerance() {
            return mPeriodGapTolerance.getValue();
        }

        public float getSlowManifestThresholdFactor() {
            return mSlowManifestThresholdFactor.getValue();
        }

        public boolean isCdnSwitchOnStaleManifestEnabled() {
            return mCdnSwitchOnStaleManifestEnabled.getValue();
        }

        public boolean isManifestValidationEnabled() {
            return mManifestValidationEnabled.getValue();
        }

        public boolean shouldFailOnInvalidLastPeriod() {
            return mShouldFailOnInvalidLastPeriod.getValue();
        }

        public boolean shouldValidatePeriodsAgainstDuration() {
            return mShouldValidatePeriodsAgainstDuration.getValue();
        }

        public int getMaxNumberOfConsecutiveStaleManifestPerCdn() {
            return mMaxNumberOfConsecutiveStaleManifestPerCdn.getValue();
        }

        public Long getWindowSizeInMillis() {
            return mWindowSizeInMillis.getValue();
        }

        public boolean isNearStaleManifestDetectionEnabled() {
            return mNearStaleManifestDetectionEnabled.getValue();
        }

        public boolean isPeriodViewDebugLogsEnabled() {
            return mIsPeriodViewDebugLogsEnabled.getValue();
        }

        public boolean isRestartOnStaleManifestEnabled() {
            return mRestartOnStaleManifestEnabled.getValue();
        }

        public boolean isStaleManifestdetectionEnabled() {
            return mStaleManifestdetectionEnabled.getValue();
        }

        public boolean isThrowExceptionEnabled() {
            return mThrowException.getValue();
        }

    }

    /**
     * <p>
     *     when validating manifest, we can avoid raising Exception while we can just log informations;
     *     <ul>
     *         <li>Raising Exception - if level <i>IS NOT</i> {@link ErrorLevel#WARN};
     *         <li>Log - if level <i>is</i> {@link ErrorLevel#WARN};
     *     </ul>
     * </p>
     */
    public enum ErrorLevel {
        /**
         * Level when only a simple log is required to be shown.
         */
        WARN,
        /**
         * Level when it should always be raised at a given QoS;
         */
        ERROR,
        /**
         * Level for errors marked as fatal on the raised exception.
         */
        FATAL
    }

    /**
     * Exception raised when a refreshed manifest fails validation; it carries the error counter, so callers
     * can count the amount of invalid manifests found.
     */
    public static class InvalidManifestRefreshOperationException extends ContentException {
        /** In case of successive errors, this count helps us to improve the assertiness on recovery phases. */
        private final int mErrorCounter;

        /**
         * Whether this error is fatal ({@link ErrorLevel#FATAL}) or not (raisable);
         */
        private final boolean mIsFatal;

        /**
         * Each errorType is associated to some Validation flow we have performed on {@link RefreshableManifestValidator}. When possible, we should guarantee it can be uniquely mapped.
         */
        @SuppressWarnings("checkstyle:MemberName")
        private final String mErrorType;

        public InvalidManifestRefreshOperationException(final String errorMsg,
                                                        final String errorType,
                                                        final int errorCounter,
                                                        final boolean fatal,
                                                        final URL url) {
            // The URL passed up is always null from throwInvalidOperationException. A null message
            // or error type fails here with a NullPointerException.
            super(ContentError.MALFORMED_MANIFEST, Preconditions.checkNotNull(errorMsg, "msg"), null, url);
            Preconditions.checkNotNull(errorType, "errorCode");
            mErrorType = errorType;
            mErrorCounter = errorCounter;
            mIsFatal = fatal;
        }

        public int getErrorCounter() {
            return mErrorCounter;
        }

        public String getErrorType() {
            return mErrorType;
        }

        public boolean isFatal() {
            return mIsFatal;
        }
    }
}
