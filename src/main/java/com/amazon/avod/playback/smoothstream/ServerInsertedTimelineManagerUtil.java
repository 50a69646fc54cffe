package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.AdPositionType;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;

import java.util.List;
import java.util.Map;

/**
 * This is a utility class that takes the Server Inserted Ad Plan and produces two versions of TimelineVectors for it.
 * One version represents the total timescale which includes Aux and Ad content and a second version which removes the Ads.
 *
 * The following functions are provided by this utility:
 *  <li>getElapsedAuxContentDurationInNanos</li>
 *  <li>getContentType</li>
 *  <li>getFirstAuxClipStartPositionInNanos</li>
 */
public class ServerInsertedTimelineManagerUtil {
    private static long DEFAULT_START_POSITION = 0;

    /**
     * Indicates if the feature switch for open-closed range enabled
     */
    private static final boolean isOpenCloseRangeEnabled = AdsConfig.getInstance().isAdTimeManagerOpenClosedRangeEnabled();

    /**
     * Checks if two content position falls into the same chapter.
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param position1 The first content position
     * @param position2 The second content position
     * @return True if the two content position falls into the same chapter
     */
    public static boolean areInSameChapter(final ServerInsertedTimelineManagerVectorMaps vectors, final long position1, final long position2) {
        // Looks up the vector whose including-ads range holds the first position, then tests the
        // second position against that same range. Returns false when the first position falls in
        // no vector.
        final ServerInsertedTimelineVector firstVector = vectors.getVectorsIncludingAds().get(position1);
        return firstVector != null && firstVector.getVectorRangeIncludingAds().contains(position2);
    }

    public static ServerInsertedTimelineManagerVectorMaps createTimelineVectorMaps(final AdPlan adPlan, final long  mediaDurationNS) {

        Preconditions.checkNotNull(adPlan, "adPlan");
        // The break list is walked in order. Each non-pre-roll break starts where the previous
        // vector ended, so breaks are expected in ascending start order.
        final List<AdBreak> clonedAdBreaks = adPlan.getBreaks();
        TreeRangeMap<Long, ServerInsertedTimelineVector> vectorsIncludingAds = TreeRangeMap.create();
        TreeRangeMap<Long, ServerInsertedTimelineVector> vectorsExcludingAds = TreeRangeMap.create();

        // Create main and ad vectors here
        if (clonedAdBreaks.size() == 0) {
            // An empty plan yields two empty maps rather than a single main vector spanning the
            // media, so every lookup on them finds nothing.
            PlayerDLog.logf("ServerInsertedPlaybackSession: Cannot create TimelineVectors for empty adplan");
            return new ServerInsertedTimelineManagerVectorMaps(vectorsIncludingAds, vectorsExcludingAds);
        }

        // Running total of all ad break durations seen so far. It converts an including-ads
        // position to an excluding-ads one by subtraction.
        long adDurationWithPreRollSoFarNS = 0;
        boolean hasPostRoll = false;
        boolean isFirstMainBreak = true;

        for (int index = 0; index < clonedAdBreaks.size(); index++) {
            AdBreak currentAdBreak = clonedAdBreaks.get(index);
            long adVectorStartNS = currentAdBreak.getAbsoluteStartTime().getTotalNanoSeconds();
            long adBreakDurationNS = currentAdBreak.getDuration().getTotalNanoSeconds();
            final AdPositionType adPositionType = currentAdBreak.getAdPositionType();
            PlayerDLog.devf("ServerInsertedPlaybackSession: AdBreak: %s", currentAdBreak.toString());

            // Check if the AdBreak is Pre-roll
            if (adPositionType == AdPositionType.PRE_ROLL) {
                // Pre-roll clips are laid out from zero on the excluding-ads scale and are given a
                // zero-length excluding range. They are only added to the including-ads map.
                long adVectorExcludingAdsStartNS = DEFAULT_START_POSITION;

                // Create ad vectors for pre-roll breaks
                for (AdClip iterAdClip : currentAdBreak.getClips()) {
                    long adVectorExcludingAdsEndNS = adVectorExcludingAdsStartNS +  iterAdClip.getDuration().getTotalNanoSeconds();

                    ServerInsertedTimelineVector vector =
                            createVector(adVectorExcludingAdsStartNS, adVectorExcludingAdsEndNS, TimeSpan.ZERO.getTotalNanoSeconds(),
                                    TimeSpan.ZERO.getTotalNanoSeconds(), true, ServerInsertedTimelineVectorType.fromString(iterAdClip.getContentType()));
                    // For pre-roll, the including-ads range is built from the running clip
                    // offsets. For example, clips of 10s and 5s give [0,10s) and [10s,15s).
                    vectorsIncludingAds.put(vector.getVectorRangeIncludingAds(), vector);
                    adVectorExcludingAdsStartNS += iterAdClip.getDuration().getTotalNanoSeconds();
                }
            } else {
                // Create a main vector before this ad vector
                long mainVectorIncludingAdsStartNS = getLastVectorEndPositionIncludingAds(vectorsIncludingAds);
                // There is a condition where we dont have ads and the main vector will not have an overlap (this check ensures that).
                long mainVectorExcludingAdsStartNS = Math.max(DEFAULT_START_POSITION, mainVectorIncludingAdsStartNS - adDurationWithPreRollSoFarNS);
                // The main vector has the same length on both scales, because only ad time differs
                // between them.
                long mainVectorExcludingAdsEndNS = mainVectorExcludingAdsStartNS + (adVectorStartNS - mainVectorIncludingAdsStartNS);
                ServerInsertedTimelineVector mainVector =
                        createVector(mainVectorIncludingAdsStartNS, adVectorStartNS, mainVectorExcludingAdsStartNS, mainVectorExcludingAdsEndNS,
                                (isOpenCloseRangeEnabled && isFirstMainBreak) ? true: false, ServerInsertedTimelineVectorType.MAIN);
                vectorsIncludingAds.put(mainVector.getVectorRangeIncludingAds(), mainVector);
                vectorsExcludingAds.put(mainVector.getVectorRangeExcludingAds(), mainVector);

                // Create ad vectors for regular breaks
                long adVectorExcludingAdsStartNS = getLastVectorEndPositionExcludingAds(vectorsExcludingAds);
                for (AdClip iterAdClip : currentAdBreak.getClips()) {
                    long adVectorExcludingAdsEndNS = adVectorExcludingAdsStartNS; // Duration of ad for exclude ad timescale will be 0

                    ServerInsertedTimelineVector vector =
                            createVector(adVectorStartNS, adVectorStartNS + iterAdClip.getDuration().getTotalNanoSeconds(),
                                    adVectorExcludingAdsStartNS, adVectorExcludingAdsEndNS, true,
                                    ServerInsertedTimelineVectorType.fromString(iterAdClip.getContentType()));
                    vectorsIncludingAds.put(vector.getVectorRangeIncludingAds(), vector);
                    // Clips are placed back to back on the including-ads scale, starting at the
                    // break's absolute start time.
                    adVectorStartNS += iterAdClip.getDuration().getTotalNanoSeconds(); // Increase it for including Ads timescale
                }
                // Any post-roll break suppresses the trailing main vector added after the loop.
                hasPostRoll = (adPositionType == AdPositionType.POST_ROLL) ? true : hasPostRoll;
                isFirstMainBreak = false;
            }

            // The break's reported duration is added here, not the sum of its clip durations, so
            // the two should agree for later offsets to line up.
            adDurationWithPreRollSoFarNS += adBreakDurationNS; // Update ad duration, as this break is complete
        }

        // If there is no post-roll, add a main vector to cover till full media length
        if (!hasPostRoll) {
            // Create main vector for the remaining duration after the last ad
            long mainVectorIncludingAdsStartNS = getLastVectorEndPositionIncludingAds(vectorsIncludingAds);
            // There is a condition where we dont have ads and the main vector will not have an overlap (this check ensures that)
            long mainVectorExcludingAdsStartNS = Math.max(DEFAULT_START_POSITION, mainVectorIncludingAdsStartNS - adDurationWithPreRollSoFarNS);
            // The trailing main vector runs to the media duration, which is therefore taken to be
            // on the including-ads scale.
            long mainVectorIncludingAdsEndNS = mediaDurationNS;
            long mainVectorExcludingAdsEndNS = mainVectorExcludingAdsStartNS + (mainVectorIncludingAdsEndNS - mainVectorIncludingAdsStartNS);

            ServerInsertedTimelineVector postRollMainVector =
                    createVector(mainVectorIncludingAdsStartNS, mainVectorIncludingAdsEndNS, mainVectorExcludingAdsStartNS, mainVectorExcludingAdsEndNS,
                            (isOpenCloseRangeEnabled) ? false: true, ServerInsertedTimelineVectorType.MAIN);
            vectorsIncludingAds.put(postRollMainVector.getVectorRangeIncludingAds(), postRollMainVector);
            vectorsExcludingAds.put(postRollMainVector.getVectorRangeExcludingAds(), postRollMainVector);
        }

        return new ServerInsertedTimelineManagerVectorMaps(vectorsIncludingAds, vectorsExcludingAds);
    }

    private static ServerInsertedTimelineVector createVector(long vectorRangeIncludingAdsStartNS, long vectorRangeIncludingAdsEndNS, long vectorRangeExcludingAdsStartNS, long vectorRangeExcludingAdsEndNS, boolean isRangeClosed, ServerInsertedTimelineVectorType type) {
        // The including-ads ranges are always closed-open, so adjacent vectors never overlap on
        // that scale. The excluding-ads default follows the open-closed switch.
        Range<Long> vectorRangeExcludingAds = (isOpenCloseRangeEnabled) ? Range.openClosed(vectorRangeExcludingAdsStartNS, vectorRangeExcludingAdsEndNS) :Range.closedOpen(vectorRangeExcludingAdsStartNS, vectorRangeExcludingAdsEndNS);
        Range<Long> vectorRangeIncludingAds = Range.closedOpen(vectorRangeIncludingAdsStartNS, vectorRangeIncludingAdsEndNS);
        // A closed range lets a zero-length ad range like [t,t] hold the single point t.
        // Range.closedOpen(t,t) would be empty.
        if(isRangeClosed) { // when isRangeClosed then create closed range instead of a default one.
           vectorRangeExcludingAds = Range.closed(vectorRangeExcludingAdsStartNS, vectorRangeExcludingAdsEndNS);
        }
        return new ServerInsertedTimelineVector(vectorRangeIncludingAds, vectorRangeExcludingAds, type);
    }

    /**
     * This function determines if the playback position is within all content (MAIN, Pre-roll AUX, Ads) or within Main or AUX (post-roll) alone and
     * return the appropriate user content type value defined in the context present in the timeline manager. Returns UNSUPPORTED if playback position
     * is not part of any of the vectors.
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionNS Current playback position including ads in nanoseconds
     * @return ContentType of the current playback position
     */
    public static ContentType getContentType(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNS) {
        // Total ad length passed so far. Subtracting it maps each non-ad vector onto a timeline
        // with ads removed but aux kept.
        long budgetForAdDurationNS = 0;

        for (Map.Entry<Range<Long>, ServerInsertedTimelineVector> iterTimelineVector : vectors.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector vector = iterTimelineVector.getValue();

            if (vector.getTimelineItemType() != ServerInsertedTimelineVectorType.AD) {
                final long vectorContentStartPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().lowerEndpoint() - budgetForAdDurationNS);
                final long vectorContentEndPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().upperEndpoint() - budgetForAdDurationNS);

                // Break and return the appropriate ContentType
                if ((vectorContentStartPositionFromZeroNS <= playbackPositionNS) && (vectorContentEndPositionFromZeroNS >= playbackPositionNS)) {
                    // The vector type name must match a ContentType constant for this lookup.
                    return ContentType.fromString(vector.getTimelineItemType().name());
                }
            }

            if (vector.getTimelineItemType() == ServerInsertedTimelineVectorType.AD) {
                budgetForAdDurationNS += (vector.getVectorRangeIncludingAds().upperEndpoint()
                        - vector.getVectorRangeIncludingAds().lowerEndpoint());
            }
        }
        // Returned when the position lies past every non-ad vector.
        return ContentType.UNSUPPORTED;
    }

    /**
     * This function elapsed time spent on the AUX content from the start.
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionNS Current playback position including ads in nanoseconds
     * @return Elapsed time spent on the AUX content from the start
     */
    public static long getElapsedAuxContentDurationInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNS) {
        long elapsedAuxDurationNS = (long) 0;

        for (Map.Entry<Range<Long>, ServerInsertedTimelineVector> iterTimelineVector : vectors.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector vector = iterTimelineVector.getValue();

            // This position is on the including-ads scale, unlike the three-argument overload,
            // which works without ads.
            if (vector.getVectorRangeIncludingAds().contains(playbackPositionNS)) {
                // Break and return appropriate elapsed content value
                long auxElapsedDurationOfCurrentClipNS = (vector.getTimelineItemType() == ServerInsertedTimelineVectorType.AUX) ?
                        (playbackPositionNS - vector.getVectorRangeIncludingAds().lowerEndpoint()) : 0;
                // Ensure that elapsed duration is non-negative
                return (Math.max(DEFAULT_START_POSITION, auxElapsedDurationOfCurrentClipNS) + elapsedAuxDurationNS);
            }

            if (vector.getTimelineItemType() == ServerInsertedTimelineVectorType.AUX) {
                // Sums whole aux vectors that end before the position. Ad and main vectors add
                // nothing.
                elapsedAuxDurationNS += vector.getDurationIncludingAds();
            }
        }
        String exceptionText = "getElapsedAuxContentDurationInNanos: Encountered invalid playback position " + new TimeSpan(playbackPositionNS) + ", that's not part of any scale including ads";
        throw new IllegalArgumentException(exceptionText);
    }

    /**
     * Retrieve the first aux item's start position in timescale including ads given a position in timescale excluding ads
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionNS Current playback position excluding ads in nanoseconds
     * @return First aux item's start position in timescale including ads
     */
    public static long getFirstAuxClipStartPositionInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNS) {
        for (Map.Entry<Range<Long>, ServerInsertedTimelineVector> iterTimelineVector : vectors.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector vector = iterTimelineVector.getValue();

            // Only aux vectors match. The first one in including-ads order whose excluding range
            // holds the position wins.
            if (vector.getVectorRangeExcludingAds().contains(playbackPositionNS) && vector.getTimelineItemType() == ServerInsertedTimelineVectorType.AUX) {
                return vector.getVectorRangeIncludingAds().lowerEndpoint();
            }
        }

        final String exceptionText = "getPositionIncludingAdsFromPositionExcludingAds: Encountered invalid playback position " + new TimeSpan(playbackPositionNS) + ", that's not part of any scale excluding ads";
        throw new IllegalArgumentException(exceptionText);
    }

    /**
     * Returns the end position of the last vector in the EXCLUDE AD scale.
     *
     * @param vectorsExcludingAds Vectors of the EXCLUDE AD scale
     * @return End position of the last vector in the EXCLUDE AD scale
     */
    private static long getLastVectorEndPositionExcludingAds(final TreeRangeMap<Long, ServerInsertedTimelineVector> vectorsExcludingAds) {
        // This throws if the map is empty. It is only called after a main vector has been put into
        // this map.
        return vectorsExcludingAds.span().upperEndpoint();
    }

    /**
     * Returns the end position of the last vector in the INCLUDE AD scale, or the default start position if there is none.
     *
     * @param vectorsExcludingAds Vectors of the INCLUDE AD scale
     * @return End position of the last vector in the INCLUDE AD scale
     */
    private static long getLastVectorEndPositionIncludingAds(final TreeRangeMap<Long, ServerInsertedTimelineVector> vectorsExcludingAds) {
        // Returns zero when the map is empty, so the first main vector starts at zero when there
        // is no pre-roll.
        return (vectorsExcludingAds.asMapOfRanges().size() > 0) ? vectorsExcludingAds.span().upperEndpoint() : DEFAULT_START_POSITION;
    }

    /**
     * This function provides a normalised offset from the beginning of all content (MAIN, AUX and ADs) to the beginning of MAIN content,
     * excluding AUX and ADs. This is useful when we need to ask policies to make decisions based on the MAIN content rather than all content.(MediaTailor scale)
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionNS Current playback position including ads in nanoseconds
     * @return Returns NS offset after removing ad content only. This is to determine media tailor scale value.
     * @throws IllegalArgumentException if the playback position is not part of any dimensions
     */
    public static long getPositionExcludingAdsInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNS) {
        final ServerInsertedTimelineVector vector = vectors.getVectorsIncludingAds().get(playbackPositionNS);

        if (vector != null) {
            // Ad and aux positions snap to the end of their excluding range. For a mid-roll ad,
            // that is the point where main resumes.
            if (vector.getTimelineItemType() != ServerInsertedTimelineVectorType.MAIN) {
                return vector.getVectorRangeExcludingAds().upperEndpoint();
            }

            // Return an offset based on the contents of Main Content
            final long offsetFromStartNS = playbackPositionNS - vector.getVectorRangeIncludingAds().lowerEndpoint();
            // Example: main [30s,90s) including ads mapped to [15s,75s] excluding ads, at position
            // 40s, gives 15s + 10s = 25s.
            return (vector.getVectorRangeExcludingAds().lowerEndpoint() + offsetFromStartNS);
        }
        final String exceptionText = "getNormalisedPositionExcludingAdsInNanos: Encountered invalid playback position " + new TimeSpan(playbackPositionNS) + ", that's not part of any scale including ads";
        throw new IllegalArgumentException(exceptionText);
    }

    /**
     * This function provides an equivalent time position on the INCLUDING ADS timeline given the time position on the INCLUDING AUX timeline
     */
    public static long getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNoAdsNS) {
        long budgetForAdDurationNS = 0;

        for (Map.Entry<Range<Long>, ServerInsertedTimelineVector> iterTimelineVector : vectors.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector vector = iterTimelineVector.getValue();

            if (vector.getTimelineItemType() != ServerInsertedTimelineVectorType.AD) {
                final long vectorContentStartPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().lowerEndpoint() - budgetForAdDurationNS);
                final long vectorContentEndPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().upperEndpoint() - budgetForAdDurationNS);

                // Break and return appropriate offset for aux
                if ((vectorContentStartPositionFromZeroNS <= playbackPositionNoAdsNS) && (vectorContentEndPositionFromZeroNS >= playbackPositionNoAdsNS)) {
                    // Offset into the vector on the ads-removed scale, added back onto the
                    // vector's including-ads start.
                    long offsetFromPlaybackPositionNS = playbackPositionNoAdsNS - vectorContentStartPositionFromZeroNS;
                    return (vector.getVectorRangeIncludingAds().lowerEndpoint() + offsetFromPlaybackPositionNS);
                }
            }

            if (vector.getTimelineItemType() == ServerInsertedTimelineVectorType.AD) {
                budgetForAdDurationNS += (vector.getVectorRangeIncludingAds().upperEndpoint()
                        - vector.getVectorRangeIncludingAds().lowerEndpoint());
            }
        }
        final String exceptionText = "getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos: Encountered invalid playback position " + new TimeSpan(playbackPositionNoAdsNS) + ", that's not part of any scale including ads and aux";
        throw new IllegalArgumentException(exceptionText);
    }

    /**
     * This function provides the corresponding position in timescale including ads of a given position in timescale excluding ads
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionExcludingAdsNS    Current playback position excluding ads in nanoseconds
     * @return Corresponding position in timescale including ads of a given position in timescale excluding ads
     */
    public static long getPositionIncludingAdsFromPositionExcludingAdsInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionExcludingAdsNS,
                                                                              final ServerInsertedTimelineVectorType timelineVectorType) {
        // Only main vectors live in the excluding-ads map, since pre-roll and ad clips are put
        // only in the including map. Other types therefore throw.
        final ServerInsertedTimelineVector vector = vectors.getVectorsExcludingAds().get(playbackPositionExcludingAdsNS);

        if (vector != null && vector.getTimelineItemType() == timelineVectorType) {
            // Return an offset based on the contents of Main Content
            final long offsetFromStartNS = playbackPositionExcludingAdsNS - vector.getVectorRangeExcludingAds().lowerEndpoint();
            // Example: main excluding [15s,75s] and including from 30s, at position 25s, gives 30s
            // + 10s = 40s.
            return (vector.getVectorRangeIncludingAds().lowerEndpoint() + offsetFromStartNS);
        }
        final String exceptionText = "getPositionIncludingAdsFromPositionExcludingAds: Encountered invalid playback position " + new TimeSpan(playbackPositionExcludingAdsNS) + ", that's not part of any scale excluding ads";
        throw new IllegalArgumentException(exceptionText);
    }

    /**
     * This function provides the total elapsed time of aux content for a position on the timeline without ads
     *
     * @param vectors An instance of, or an extension of the SSAI ServerInsertedTimelineManager (includes ad vectors)
     * @param playbackPositionNS Current playback position excluding ads in nanoseconds
     * @param playerTimeCodePositionType time code position type (currently not used)
     * @return    (a) If the playback position (playbackPositionNS) is on AUX content, the AUX duration before that clip plus the time played within it
     *            (b) If the playback position (playbackPositionNS) is on MAIN content, the total AUX duration before it
     */
    public static long getElapsedAuxContentDurationInNanos(final ServerInsertedTimelineManagerVectorMaps vectors, final long playbackPositionNS, final TimeCodePositionType playerTimeCodePositionType) {
        long budgetForAdDurationNS = 0;
        long elapsedAuxDurationNS = 0;

        for (Map.Entry<Range<Long>, ServerInsertedTimelineVector> iterTimelineVector : vectors.getVectorsIncludingAds().asMapOfRanges().entrySet()) {
            final ServerInsertedTimelineVector vector = iterTimelineVector.getValue();

            switch(vector.getTimelineItemType()) {
                case MAIN:
                    final long vectorContentStartPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().lowerEndpoint() - budgetForAdDurationNS);
                    final long vectorContentEndPositionFromZeroNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().upperEndpoint() - budgetForAdDurationNS);

                    // Break and return appropriate elapsed content value
                    if ((vectorContentStartPositionFromZeroNS <= playbackPositionNS) && (vectorContentEndPositionFromZeroNS >= playbackPositionNS)) {
                        // Landing on main returns only the aux time from vectors wholly before it.
                        return elapsedAuxDurationNS;
                    }
                    break;
                case AUX:
                    final long startPositionNoAdsNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().lowerEndpoint() - budgetForAdDurationNS);
                    final long endPositionNoAdsNS = Math.max(DEFAULT_START_POSITION, vector.getVectorRangeIncludingAds().upperEndpoint() - budgetForAdDurationNS);

                    if ((startPositionNoAdsNS <= playbackPositionNS) && (endPositionNoAdsNS >= playbackPositionNS)) {
                        // A position inside an aux vector adds the portion played within it. Equal
                        // boundaries match the earlier vector first.
                        return Math.max(DEFAULT_START_POSITION, playbackPositionNS - startPositionNoAdsNS) + elapsedAuxDurationNS;
                    }
                    elapsedAuxDurationNS += vector.getDurationIncludingAds();
                    break;
                case AD:
                    budgetForAdDurationNS += (vector.getVectorRangeIncludingAds().upperEndpoint()
                            - vector.getVectorRangeIncludingAds().lowerEndpoint());
                    break;
                default:
                    PlayerDLog.logf("ServerInsertedPlaybackSession: Encountered in valid vector type: %s", vector.getTimelineItemType().name());
            }
        }
        // A position past every vector returns the total aux duration instead of throwing, unlike
        // the two-argument overload.
        return elapsedAuxDurationNS;
    }
}
