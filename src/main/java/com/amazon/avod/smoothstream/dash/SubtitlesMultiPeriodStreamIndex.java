/*
 * Presents the subtitle adaptation sets of a DASH manifest, read through DashManifestJni, as one
 * stream index whose segments carry a single virtual numbering across periods. The factory
 * constructs it and runs one of two initializers. One takes the first subtitle set of each period.
 * The other, used for in-band, segment-list, static manifests, takes in each period the set
 * matching a language and label kept in a MultiPeriodStreamIndexSynchronizer. Each pass appends
 * one DashStreamIndex per contributing period and registers that stream's segment range in a
 * PeriodView. Per-segment queries ask the view for the local index and stream behind a virtual
 * index and delegate; on failure they return a fixed value, fall back to the earliest stream or
 * let the exception through.
 */
package com.amazon.avod.smoothstream.dash;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.smoothstream.PeriodAwareStreamIndex;
import com.amazon.avod.content.smoothstream.manifest.CacheSupplementalProperties;
import com.amazon.avod.content.smoothstream.manifest.MultiPeriodStreamIndexSynchronizer;
import com.amazon.avod.content.smoothstream.manifest.PeriodView;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifestValidator;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamIndexIdentity;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.smoothstream.DashManifestUtil;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a wrapper around the DASH {@link com.amazon.avod.content.smoothstream.manifest.StreamIndex}
 * representing two cases:
 * <ul>
 *     <li> single period subtitles </li>
 *     <li> multi-period VOD subtitles (in-band case).</li>
 * </ul>
 *
 * In the multi-period case, one {@link StreamIndex} is taken per period: the one whose
 * {@link StreamType}, language and label match the identity of the selected stream.
 */
class SubtitlesMultiPeriodStreamIndex implements PeriodAwareStreamIndex {

    /**
     * A position in mDashStreamIndices, not a manifest period number. Entry 0 is the earliest
     * period that yielded a subtitle stream: if periods 0 and 1 have none and period 2 has one, it
     * refers to period 2's stream. getAllSortedQualityLevels also passes it as virtual segment 0.
     */
    private static final int FIRST_PERIOD_INDEX = 0;
    /**
     * Substituted when the manifest gives a period no id, so the period view builder never
     * receives a null id; it is also the value getAudioTrackId returns for every period.
     */
    private static final String NULL_PERIOD_ID = "";
    /**
     * Zero-length result of getSortedQualityLevels while no period has contributed a subtitle
     * stream; being empty, it has no elements callers could change.
     */
    private static final QualityLevel[] BLANK_QUALITIES = new QualityLevel[0];

    /**
     * Passed unchanged to every DashStreamIndex this object creates.
     */
    private final DrmScheme mDrmScheme;
    private final DashManifestJni mManifestJni;
    /**
     * Native manifest handle given to every DashManifestJni query. It must be valid from
     * construction on, because the constructor already reads the dynamic flag through it.
     */
    private final long mManifestHandle;
    /**
     * Ticks per second of manifest times; used to turn period start times into nanoseconds and
     * handed to each DashStreamIndex.
     */
    private final long mManifestTimescale;
    /**
     * Read once from the manifest in the constructor. When true, chunk count and stream duration
     * report maximum values, the multi-subtitle path is never taken, and the last-downloadable
     * check probes the period view instead of comparing with its latest index.
     */
    private final boolean mIsDynamic;
    /**
     * Manifest period whose stream at position mIndex supplies language and label when the
     * synchronizer holds no identity under mIndex yet.
     */
    private final int mRefPeriodIndex;
    private final RefreshableManifestValidator.RefreshableManifestValidatorConfig mRefreshableManifestValidatorConfig;
    /**
     * Part of the multi-period VOD test; it also gates period-offset chunk times, per-segment
     * headers and supplemental properties.
     */
    private final boolean mIsInBandSubtitleSupportEnabled;
    /**
     * Passed to the period view builder in the single-period path and part of the multi-period VOD
     * test; it also gates period-offset chunk times and getPeriodStartTimeMillis.
     */
    private final boolean mIsSegmentListBased;
    /**
     * Used twice: as the stream position inside period mRefPeriodIndex, and as the key under which
     * the identity is stored in the synchronizer. getIndex returns it.
     */
    private final int mIndex;
    /**
     * One DashStreamIndex per period that contributed a stream, in ascending period order. Periods
     * without a usable stream are absent, so a list position can differ from the manifest period
     * number.
     */
    private final List<DashStreamIndex> mDashStreamIndices = new LinkedList<>();
    /**
     * View over the subtitle stream indices of all periods, built by {@link #initialize(PeriodView)}
     * or {@link #initializeMultiSubtitle(PeriodView)}.
     */
    private PeriodView mPeriodView;
    /**
     * Array of each period stream's toJson under the key StreamIndices; null until an initializer
     * completes.
     */
    private JSONObject mJsonRepresentation;
    /**
     * Label of the selected stream.
     */
    private String mLabel;
    /**
     * Stream handle of entry 0 after a multi-subtitle pass. Only initializeMultiSubtitle assigns
     * it, so after single-period passes it keeps the long default 0.
     */
    private long mFirstPeriodHandle;

    /**
     * Takes the in-band subtitle flag from the AuxiliaryCardsConfig singleton at construction time
     * and otherwise delegates to the full constructor.
     */
    public SubtitlesMultiPeriodStreamIndex(DashManifestJni manifestJni,
                                            long manifestHandle,
                                            int refPeriodIndex,
                                            int index,
                                            boolean isSegmentListBased,
                                            long manifestTimescale,
                                            DrmScheme drmScheme,
                                            RefreshableManifestValidator.RefreshableManifestValidatorConfig refreshableManifestValidatorConfig)
    {
        this(manifestJni,
                manifestHandle,
                refPeriodIndex,
                index,
                isSegmentListBased,
                manifestTimescale,
                drmScheme,
                refreshableManifestValidatorConfig,
                AuxiliaryCardsConfig.getInstance().shouldRequestInBandSubtitles());
    }

    /**
     * Stores configuration and reads the dynamic flag, but builds no streams: until an initializer
     * or applyPeriodView runs, mPeriodView and mJsonRepresentation are null. A null manifestJni,
     * drmScheme or validator config makes Preconditions throw NullPointerException.
     */
    public SubtitlesMultiPeriodStreamIndex(DashManifestJni manifestJni,
                                            long manifestHandle,
                                            int refPeriodIndex,
                                            int index,
                                            boolean isSegmentListBased,
                                            long manifestTimescale,
                                            DrmScheme drmScheme,
                                            RefreshableManifestValidator.RefreshableManifestValidatorConfig refreshableManifestValidatorConfig,
                                            boolean isInBandSubtitleSupportEnabled) {
        Preconditions.checkNotNull(manifestJni, "manifestJni");
        mManifestJni = manifestJni;

        mManifestHandle = manifestHandle;
        mRefPeriodIndex = refPeriodIndex;
        mIndex = index;

        mManifestTimescale = manifestTimescale;

        Preconditions.checkNotNull(drmScheme, "drmScheme");
        mDrmScheme = drmScheme;
        // Must follow the assignments of mManifestJni and mManifestHandle, which it reads.
        mIsDynamic = mManifestJni.isDynamic(mManifestHandle);

        Preconditions.checkNotNull(refreshableManifestValidatorConfig, "refreshableManifestValidatorConfig");
        mRefreshableManifestValidatorConfig = refreshableManifestValidatorConfig;
        mIsInBandSubtitleSupportEnabled = isInBandSubtitleSupportEnabled;
        mIsSegmentListBased = isSegmentListBased;
    }

    /**
     * Run before reading entry FIRST_PERIOD_INDEX in several methods; it turns an empty list into
     * an UnsupportedOperationException with a clear message instead of the list's
     * IndexOutOfBoundsException.
     */
    private void checkIfAtLeastOnePeriodHasSubtitleStream() {
        /* If no period of playback, i.e. Content, do not have a subtitle stream, then throw an exception to report the failure. */
        if (mDashStreamIndices.size() == 0) {
            throw new UnsupportedOperationException("There is no subtitle stream in any period!");
        }
    }

    /**
     * Create and instance of {@link SubtitlesMultiPeriodStreamIndex} for the Initial {@link com.amazon.avod.content.smoothstream.manifest.PeriodView}.
     *
     * @param refPeriodIndex Period whose stream at {@code index} gives the identity of the selected stream.
     * @param index Unique index for an instance of stream-index.
     * @throws ContentException When the manifest has no period.
     * @return An Instance of {@link SubtitlesMultiPeriodStreamIndex}.
     */
    public static SubtitlesMultiPeriodStreamIndex createMultiPeriodDashIndex(final DashManifestJni manifestJni,
            final long manifestHandle,
            final int refPeriodIndex,
            final int index,
            final boolean isSegmentListBased,
            final long manifestTimescale,
            final DrmScheme drmScheme) throws ContentException {

        // Uses the validator config singleton; the in-band flag comes from AuxiliaryCardsConfig
        // through the shorter constructor.
        final SubtitlesMultiPeriodStreamIndex multiPeriodDashIndex = new SubtitlesMultiPeriodStreamIndex(manifestJni,
                manifestHandle,
                refPeriodIndex,
                index,
                isSegmentListBased,
                manifestTimescale,
                drmScheme,
                RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance());

        // The mode depends only on final fields, so applyPeriodView later picks the same
        // initializer. Both start here from an empty period view. Example: a static segment-list
        // manifest with in-band support on takes the matching path, while a dynamic one takes the
        // first-subtitle path.
        if (multiPeriodDashIndex.isMultiPeriodVODManifest()) {
            multiPeriodDashIndex.initializeMultiSubtitle(PeriodView.createEmptyPeriod());
        } else {
            multiPeriodDashIndex.initialize(PeriodView.createEmptyPeriod());
        }

        return multiPeriodDashIndex;
    }

    /**
     * @param StreamCount The number of streams to test
     * @param matcher Test that applies to stream, basically equality of stream index ID: StreamType, Language and StreamIndex Label
     * @return the last stream index matching the testable stream, otherwise -1.
     */
    private int getMatchingStreamIndex(final int StreamCount,
                                       final int manifestPeriodIndex,
                                       final SubtitleStreamMatcher matcher) {

        int foundStreamIndex = -1;  // -1 while no stream in the period matches
        // The loop does not stop at a hit, so the last match wins. With matches at positions 1 and
        // 3 of five streams the result is 3. With StreamCount 0 the loop never runs and -1 is
        // returned.
        for (int streamIndex = 0; streamIndex < StreamCount; streamIndex++) {
            // Each candidate is read from the manifest by position and judged only on its type,
            // language and label.
            final long availableStreamHandle = mManifestJni.getAvailableStream(
                mManifestHandle, manifestPeriodIndex, streamIndex);

            if (matcher.match(mManifestJni.getStreamIndexType(availableStreamHandle),
                mManifestJni.getStreamLanguage(availableStreamHandle),
                mManifestJni.getLabel(availableStreamHandle)))
            {
                foundStreamIndex = streamIndex;
            }
        }
        return foundStreamIndex;
    }

    /**
     * Get {@link StreamIndexIdentity} from {@link MultiPeriodStreamIndexSynchronizer}.
     * If there is no {@link StreamIndexIdentity} available in {@link MultiPeriodStreamIndexSynchronizer}, get one from manifest
     * and store it in the synchronizer.
     * @param synchronizer synchronizer holding the identities of the stream indices
     * @return the identity of the selected stream
     */
    private StreamIndexIdentity getStreamIndexIdentity(final MultiPeriodStreamIndexSynchronizer synchronizer) {
        // The first call for a given mIndex derives the identity from the reference period and
        // stores it. Later calls whose synchronizer already holds that key reuse the stored
        // identity, so every period is matched against the same language and label.
        if (!synchronizer.containsIndex(mIndex)) {
            final long availableStreamHandle = mManifestJni.getAvailableStream(
                    mManifestHandle, mRefPeriodIndex, mIndex);
            // mLabel is set on both branches, so it always reflects the identity about to be
            // matched.
            mLabel = mManifestJni.getLabel(availableStreamHandle);
            final String language = mManifestJni.getStreamLanguage(availableStreamHandle);

            // Only the language and label read from the reference period go into the identity.
            final StreamIndexIdentity streamIndexId = new StreamIndexIdentity(language, mLabel);
            synchronizer.putIdentityAtIndex(streamIndexId, mIndex);
            return streamIndexId;
        } else {

            // if existing StreamIndexIdentity in synchronizer
            final StreamIndexIdentity streamIndexId = synchronizer.getStreamIndexId(mIndex);
            mLabel = streamIndexId.getLabel();
            return streamIndexId;
        }
    }

    /**
     * Builds the period view from the first subtitle adaptation set of each period.
     *
     * @param periodView {@link PeriodView} to build upon
     */
    private void initialize(final PeriodView periodView) throws ContentException {
        // Periods are re-read on every pass, so a refreshed manifest with more periods contributes
        // their streams.
        final int periodCount = mManifestJni.getPeriodCount(mManifestHandle);

        // A count of zero or less is rejected as malformed before a builder exists; mPeriodView is
        // then not reassigned.
        if (periodCount < 1) {
            throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST,
                    "period count can't be zero or negative");
        }

        // Built on the given view, which the factory supplies empty and applyPeriodView takes from
        // its caller.
        final PeriodView.Builder dashPeriodViewBuilder = new PeriodView.Builder(
            mRefreshableManifestValidatorConfig, periodView, mIsSegmentListBased);

        // Loop through each period's all representation until we find the matching subtitle one
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            // Stream count, period handle, id and start time are read for each period; the start
            // time reaches the view in nanoseconds.
            final int availableStreamCount = mManifestJni.getAvailableStreamCount(mManifestHandle, periodIndex);
            final long periodHandle = mManifestJni.getPeriodHandle(mManifestHandle, periodIndex);
            final String periodId = mManifestJni.getPeriodIdString(periodHandle);
            // Convert the period start time from manifest timescale to nanoseconds
            final long periodStartTimeNanos = TimeSpan.nanosecondsFromTimeScale(
                mManifestJni.getPeriodStartTime(periodHandle), mManifestTimescale);

            for (int streamIndex = 0; streamIndex < availableStreamCount; streamIndex++) {
                final long availableStreamHandle = mManifestJni.getAvailableStream(
                    mManifestHandle, periodIndex, streamIndex);
                final StreamType streamIndexType = mManifestJni.getStreamIndexType(
                    availableStreamHandle);
                // Only the type is checked on this path, so language and label play no part in
                // choosing the stream.
                if (!(streamIndexType == StreamType.SUBTITLES)) {
                    continue;
                }

                logStreamIndexInitialization("found matching subtitle adaptation set.", periodIndex, periodHandle, mIndex, periodId);

                // Same call and arguments as availableStreamHandle above; the result is used as
                // the adaptation set handle for the stream factory.
                final long adaptationSetHandle = mManifestJni.getAvailableStream(
                    mManifestHandle, periodIndex, streamIndex);

                // A zero handle ends the search in this period without adding anything, so the
                // period contributes no segments and the next period is tried.
                if (adaptationSetHandle == 0) {
                    logStreamIndexInitialization("can't find matching subtitle adaptation set due to invalid adaptationSetHandle", periodIndex, periodHandle, mIndex, periodId);
                    break;
                }

                // Built for this period's adaptation set with the manifest-wide timescale, DRM
                // scheme and dynamic flag.
                final DashStreamIndex dashStreamIndex = DashStreamIndex.createDashIndex(
                    mManifestJni, mManifestHandle, periodHandle, adaptationSetHandle, streamIndex,
                    mIsDynamic, mManifestTimescale, mDrmScheme, periodIndex);

                // Stream indices are added in period order. FIRST_PERIOD_INDEX therefore refers to
                // the earliest period that has a subtitle stream. Each apply call starts from an
                // empty list, so after a refresh only the entries of the latest pass are kept.
                mDashStreamIndices.add(dashStreamIndex);

                // The stream's first and last local segment indices, registered with the period's
                // start time so the view can map virtual indices back to this period.
                final int firstChunkIndex = dashStreamIndex.getFirstSegmentIndex();
                final int lastChunkIndex = dashStreamIndex.getLastSegmentIndex();
                // A null period id is replaced with NULL_PERIOD_ID.
                dashPeriodViewBuilder.withPeriod(periodId != null ? periodId : NULL_PERIOD_ID,
                        periodIndex, firstChunkIndex, lastChunkIndex, dashStreamIndex, periodStartTimeNanos);

                // Only the first subtitle set of a period is taken; later subtitle sets in the
                // same period are ignored.
                break;
            }
        }

        // Assigned after the loop, so the view covers exactly the periods added in this pass.
        mPeriodView = dashPeriodViewBuilder.build();

        // Serialized after the build, so toJson and toString reflect this pass's list in period
        // order.
        final JSONArray streamIndices = new JSONArray();
        for (final StreamIndex streamIndex : mDashStreamIndices) {
            streamIndices.put(streamIndex.toJson());
        }

        mJsonRepresentation = new JSONObject(Collections.singletonMap("StreamIndices", streamIndices));
    }

    /**
     * @param periodView that could be empty (if manifest initialization), or partially/fully
     *                   populated.
     * @throws ContentException When the manifest has no period.
     */
    private void initializeMultiSubtitle(final PeriodView periodView) throws ContentException {
        // The identity is looked up in, or stored into, the synchronizer exposed by the incoming
        // view. It is resolved before the period count is checked.
        final MultiPeriodStreamIndexSynchronizer streamIndexSynchronizer =
            periodView.getStreamIndexSynchronizer();
        final StreamIndexIdentity streamIndexIdentity = getStreamIndexIdentity(streamIndexSynchronizer);

        final int periodCount = mManifestJni.getPeriodCount(mManifestHandle);

        // Same malformed-manifest rule as in initialize.
        if (periodCount < 1) {
            throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST,
                    "period count can't be zero or negative");
        }

        // Unlike initialize, this takes the validator config singleton and passes
        // isMultiPeriodVODManifest() as the third argument. Whenever this path runs that test
        // holds, which requires mIsSegmentListBased, so the builder gets the same true value
        // initialize would pass.
        final PeriodView.Builder dashPeriodViewBuilder = new PeriodView.Builder(
                RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance(), periodView,
                isMultiPeriodVODManifest());

        // Loop through each period looking for the subtitle stream matching the selected identity.
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            // Every period is visited; a period without a usable stream is skipped rather than
            // ending the pass.
            final long periodHandle = mManifestJni.getPeriodHandle(mManifestHandle, periodIndex);
            final String periodId = mManifestJni.getPeriodIdString(periodHandle);
            // Convert the period start time from manifest timescale to nanoseconds
            final long periodStartTimeInNanos = TimeSpan.nanosecondsFromTimeScale(
                mManifestJni.getPeriodStartTime(periodHandle), mManifestTimescale);

            final int StreamCount = mManifestJni.getAvailableStreamCount(mManifestHandle, periodIndex);

            // Guava's Objects.equal is null-safe, so a stream with no language matches an identity
            // whose language is also null. Example: an identity with language en and label Forced
            // matches a subtitle stream with exactly those values but not one labelled Full.
            final SubtitleStreamMatcher matcher =
                (streamType, language, label) -> streamType == streamIndexIdentity.getStreamType()
                    && Objects.equal(language, streamIndexIdentity.getLanguage())
                    && Objects.equal(label, streamIndexIdentity.getLabel());

            // Last matching position in this period, or -1.
            final int findStreamIndex = getMatchingStreamIndex(StreamCount, periodIndex, matcher);

            // The period is logged and left out of both the list and the view, so the view gets no
            // segment range for it.
            if (findStreamIndex < 0) {
                logStreamIndexInitialization("can't find matching subtitle adaptation set.", periodIndex, periodHandle, mIndex, periodId);
                continue;
            }

            final long adaptationSetHandle = mManifestJni.getAvailableStream(mManifestHandle,
                        periodIndex, findStreamIndex);

            // A zero handle also skips just this period.
            if (adaptationSetHandle == 0) {
                logStreamIndexInitialization("can't find subtitle adaptation set, due to invalid adaptationSetHandle", periodIndex, periodHandle, mIndex, periodId);
                continue;
            }

            logStreamIndexInitialization("find matching subtitle adaptation set", periodIndex, periodHandle, mIndex, periodId);

            // Built from the matched position, so each period's stream carries the selected
            // identity.
            final DashStreamIndex dashStreamIndex = DashStreamIndex.createDashIndex(
                mManifestJni, mManifestHandle, periodHandle, adaptationSetHandle, findStreamIndex,
                    mIsDynamic, mManifestTimescale, mDrmScheme, periodIndex);

            // Appended in period order, so entry FIRST_PERIOD_INDEX is the earliest period with a
            // match.
            mDashStreamIndices.add(dashStreamIndex);

            final int firstChunkIndex = dashStreamIndex.getFirstSegmentIndex();
            final int lastChunkIndex = dashStreamIndex.getLastSegmentIndex();
            dashPeriodViewBuilder.withPeriod(periodId != null ? periodId : NULL_PERIOD_ID,
                periodIndex, firstChunkIndex, lastChunkIndex, dashStreamIndex, periodStartTimeInNanos);
        }

        mPeriodView = dashPeriodViewBuilder.build();
        // If no period matched, the list is empty and this get throws IndexOutOfBoundsException.
        // mPeriodView has already been reassigned by then, while mJsonRepresentation keeps its
        // earlier value.
        mFirstPeriodHandle = mDashStreamIndices.get(FIRST_PERIOD_INDEX).getStreamHandle();

        final JSONArray streamIndices = new JSONArray();
        for (final StreamIndex streamIndex : mDashStreamIndices) {
            streamIndices.put(streamIndex.toJson());
        }

        mJsonRepresentation = new JSONObject(Collections.singletonMap("StreamIndices", streamIndices));
    }

    /**
     * All three must hold: in-band support on, segment-list addressing and a static manifest. A
     * dynamic manifest never takes the multi-subtitle path, whatever the other flags.
     */
    private boolean isMultiPeriodVODManifest() {
        return mIsInBandSubtitleSupportEnabled && mIsSegmentListBased && !mIsDynamic;
    }

    private void logStreamIndexInitialization(final String message,
                                              final int periodIndex,
                                              final long periodHandle,
                                              final int streamIndex,
                                              final String periodId) {
        // Each log line also queries the period's content type from the manifest. Every caller
        // passes mIndex as streamIndex.
        PlayerDLog.devf("SubtitlesMultiPeriodStreamIndex: " + message + " periodIndex: %d, contentType: %s, mIndex: %d, periodId: %s",
                periodIndex, mManifestJni.getPeriodPrimeVideoContentType(periodHandle), streamIndex, periodId);
    }

    @Override
    public void applyPeriodView(final PeriodView source) throws ContentException {
        Preconditions.checkNotNull(source, "periodView");

        // Both initializers only append, so the list is cleared first. Without this, a refresh
        // would hold each period twice and entry FIRST_PERIOD_INDEX could be a stale stream.
        mDashStreamIndices.clear();
        // The flags are final, so this picks the same initializer the factory did.
        if (isMultiPeriodVODManifest()) {
            initializeMultiSubtitle(source);
        } else {
            initialize(source);
        }
    }

    @Override
    public QualityLevel[] getAllSortedQualityLevels() {
        // Passes FIRST_PERIOD_INDEX as a virtual segment index, so this returns the qualities of
        // virtual segment 0, or that method's fallback.
        return getSortedQualityLevels(FIRST_PERIOD_INDEX);
    }

    @Override
    public AudioFormat getAudioFormat() {
        // Fixed value; nothing is read from the manifest.
        return AudioFormat.STEREO;
    }

    @Override
    public String getAudioTrackId(final int period) {
        // The same empty string for every period.
        return NULL_PERIOD_ID;
    }

    @Override
    public long getChunkDurationInNanos(final int virtualSegmentIndex) {
        try {
            // The view maps a virtual index to a pair: the segment index local to its period and
            // that period's stream index. A virtual index in a later period therefore resolves to
            // a position inside that period's own segment list.
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            // A null pair member raises NullPointerException, which none of these catch clauses
            // handle, so it leaves the method.
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getChunkDurationInNanos(localSegmentIndex);
        } catch (final IndexOutOfBoundsException |
            IllegalStateException |
            IllegalArgumentException exception) {
            PlayerDLog.devf("Encountered exception while fetching getChunkDurationInNanos for "
                    + "virtualSegmentIndex: %d, ExceptionMessage: %s",
                virtualSegmentIndex, exception.getMessage());
        }
        // Reached only after a caught lookup failure; 0 is the answer when no duration can be
        // found.
        return 0L;
    }

    @Override
    public int getChunkIndexFromNanos(final long timeInNanoseconds) {
        try {
            return mPeriodView.lookupVirtualIndex(timeInNanoseconds);
        } catch (final IndexOutOfBoundsException |
            IllegalStateException |
            IllegalArgumentException exception) {
            // The fallback depends on mode. Multi-period VOD restarts at chunk 0; other manifests
            // answer one past the latest virtual index. Example: with latest index 41, a failed
            // lookup gives 42.
            if (isMultiPeriodVODManifest()) {
                PlayerDLog.devf("Encountered exception while fetching getChunkIndexFromNanos for "
                                + "timeInNanoseconds: %d,"
                                + " ExceptionMessage: %s"
                                + " hence return the first chunk index: 0",
                        timeInNanoseconds, exception.getMessage());
                return 0;
            } else {
                return mPeriodView.getLatestVirtualIndex() + 1;
            }
        }
    }

    @Override
    public double getChunkQualityScore(final QualityLevel quality, final int virtualSegmentIndex) {
        try {
            // A null quality throws NullPointerException, which is not caught here.
            Preconditions.checkNotNull(quality, "quality");
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getChunkQualityScore(quality, localSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching getExpectedChunkSizeInBytes for virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        // -1.0 marks a failed lookup; only IndexOutOfBoundsException is caught in this method.
        return -1.0;

    }

    @Override
    public long getChunkTimeInNanos(final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            final long chunkTimeInNanos = streamIndex.getChunkTimeInNanos(localSegmentIndex);
            // Only segment-list manifests with in-band support shift the local time by the start
            // of the segment's period range in the view; the dynamic flag is not part of this
            // test. Example: local time 4 s in a period whose range starts at 60 s gives 64 s,
            // 64,000,000,000 ns.
            if (mIsInBandSubtitleSupportEnabled && mIsSegmentListBased) {
                // mPeriodView.getPeriodTimeRangeLowerEndpointInNanos accounts for the period
                // which the segment is included in.
                return chunkTimeInNanos +
                    mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(virtualSegmentIndex);
            }
            return chunkTimeInNanos;
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching getChunkTimeInNanos for "
                    + "virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        // -1 marks a virtual index the view cannot resolve.
        return -1L;
    }

    @Override
    public long getChunkTimeOffsetInNanos(final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getChunkTimeOffsetInNanos(localSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching getChunkTimeOffsetInNanos for virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        // A failed lookup reports an offset of 0.
        return 0;
    }

    @Override
    public long getChunkTimestamp(final int virtualSegmentIndex) {
        // No catch here: lookup exceptions and null pair members reach the caller.
        final Pair<Integer, StreamIndex> resolvedSegmentIndex =
            mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
        final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
        return streamIndex.getChunkTimestamp(localSegmentIndex);
    }

    @Override
    public long getChunksDurationInNanos(final int startVirtualSegmentIndex, final int endVirtualSegmentIndex) {
        // Gather start and end chunk times individually
        try {
            final Pair<Integer, StreamIndex> startResolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(startVirtualSegmentIndex);
            final int firstLocalSegmentIndex = Preconditions.checkNotNull(startResolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex startStreamIndex = Preconditions.checkNotNull(startResolvedSegmentIndex.second, "streamIndex");
            // Example: a start at local time 58 s in a period beginning at 0 and an end at local
            // time 2 s in a period beginning at 60 s give 58 s and 62 s, so the duration is 4 s.
            // Without the offsets the result would be -56 s.
            final long startTime = startStreamIndex.getChunkTimeInNanos(firstLocalSegmentIndex)
                + (mIsInBandSubtitleSupportEnabled && mIsSegmentListBased
                    ? mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(startVirtualSegmentIndex) : 0L);

            final Pair<Integer, StreamIndex> endResolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(endVirtualSegmentIndex);
            final int secondLocalSegmentIndex = Preconditions.checkNotNull(endResolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex endStreamIndex = Preconditions.checkNotNull(endResolvedSegmentIndex.second, "streamIndex");
            final long endTime = endStreamIndex.getChunkTimeInNanos(secondLocalSegmentIndex)
                + (mIsInBandSubtitleSupportEnabled && mIsSegmentListBased
                    ? mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(endVirtualSegmentIndex) : 0L);
            // Both ends are resolved separately because they may lie in different periods. For
            // segment-list chunk times, each period's lower endpoint is added, as in
            // getChunkTimeInNanos, so the difference spans presentation time.
            return endTime - startTime;
        } catch (final IndexOutOfBoundsException |
            IllegalStateException |
            IllegalArgumentException exception) {
            PlayerDLog.devf("Encountered exception while fetching getChunksDurationInNanos for "
                    + "virtualSegmentIndex: %d, virtualSegmentIndex: %d ExceptionMessage: %s",
                startVirtualSegmentIndex, endVirtualSegmentIndex, exception.getMessage());
        }
        // 0 when either end cannot be resolved.
        return 0L;
    }

    @Override
    public QualityLevel getClosestQualityLevel(final int virtualSegmentIndex, final int targetBitrate) {
        // Checked before the lookup so the fallback below can read entry 0.
        checkIfAtLeastOnePeriodHasSubtitleStream();
        try {
            // On an IndexOutOfBoundsException, the virtual index is passed unchanged to the
            // earliest period's stream and treated as that stream's own segment index.
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getClosestQualityLevel(localSegmentIndex, targetBitrate);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getClosestQualityLevel(virtualSegmentIndex, targetBitrate);
        }
    }

    @Override
    public VideoQualityLevel getClosestQualityLevelWithResolutionCap(final int virtualSegmentIndex,
                                                                     final int targetBitrate,
                                                                     final VideoResolution targetResolution) {
        // Same guard and fallback as getClosestQualityLevel, with the resolution cap passed
        // through.
        checkIfAtLeastOnePeriodHasSubtitleStream();
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getClosestQualityLevelWithResolutionCap(localSegmentIndex,
                    targetBitrate,
                    targetResolution);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getClosestQualityLevelWithResolutionCap(virtualSegmentIndex,
                    targetBitrate,
                    targetResolution);
        }
    }

    @Override
    public byte[] getDefaultKeyId() {
        // No key id is exposed; callers get null.
        return null;
    }

    @Override
    public double getDisplayAspectRatio(final int virtualSegmentIndex) {
        // -1 as the not-applicable value.
        return -1;
    }

    @Override
    public long getEncodeTimeMillis(final long mediaTimeMillis) {
        // Encode-time mapping throws for subtitles, as does its inverse,
        // getMediaTimeFromEncodeTimeMillis.
        throw new UnsupportedOperationException("getEncodeTimeMillis"
            + " is not supported for subtitle streams");
    }

    @Override
    public long getExpectedChunkSizeInBytes(final QualityLevel qualityLevel,
                                            final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getExpectedChunkSizeInBytes(qualityLevel, localSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching getExpectedChunkSizeInBytes"
                + " for virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        // 0 bytes when the lookup fails.
        return 0L;
    }

    @Override
    public long getExpectedInitChunkSizeInBytes(final QualityLevel qualityLevel) {
        // Reads entry 0 without the emptiness guard, so an empty list surfaces as
        // IndexOutOfBoundsException.
        return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getExpectedInitChunkSizeInBytes(qualityLevel);
    }

    @Override
    public String getFourCC() {
        // With no stream indices yet, a fixed four-character code is returned instead of reading
        // entry 0.
        if (mDashStreamIndices.size() > 0) {
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getFourCC();
        } else {
            // For subtitles when there is currently no subtitle track defined
            return "sstp";
        }
    }

    @Override
    public Map<String, String> getHeaders(final QualityLevel quality, final int chunkIndex) {
        Map<String, String> headers;
        // Per-segment headers are fetched only with in-band support; otherwise every chunk gets an
        // empty map.
        if (mIsInBandSubtitleSupportEnabled) {
            try {
                final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                        mPeriodView.lookupManifestIndexAndStream(chunkIndex);
                // Null pair members are handled by logging and returning an empty map, not by
                // Preconditions as in the other per-segment methods.
                if (resolvedSegmentIndex.first != null && resolvedSegmentIndex.second != null) {
                    final int localSegmentIndex = resolvedSegmentIndex.first;
                    final StreamIndex streamIndex = resolvedSegmentIndex.second;
                    headers = streamIndex.getHeaders(quality, localSegmentIndex);
                } else {
                    headers = Collections.emptyMap();
                    PlayerDLog.warnf("Encountered null segmentIndex entries for virtualSegmentIndex: %d "
                            + "while fetching headers for subtitle fragments", chunkIndex);
                }
            } catch (final IndexOutOfBoundsException e) {
                headers = Collections.emptyMap();
                PlayerDLog.devf("Encountered IOB exception while fetching getHeaders"
                        + " for virtualSegmentIndex: %d, ExceptionMessage: %s", chunkIndex, e.getMessage());
            }
        } else {
            headers = Collections.emptyMap();
        }
        return headers;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public Map<String, String> getInitHeaders(final QualityLevel qualityLevel) {
        // Guarded, then taken from the earliest period's stream; the headers do not vary by period
        // here.
        checkIfAtLeastOnePeriodHasSubtitleStream();
        return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getInitHeaders(qualityLevel);
    }

    @Override
    public String getInitUrl(final String baseUrl,
                             final QualityLevel qualityLevel,
                             final int virtualSegmentIndex) {
        // No catch: a virtual index outside the view throws to the caller.
        final Pair<Integer, StreamIndex> resolvedSegmentIndex =
            mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
        final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
        return streamIndex.getInitUrl(baseUrl, qualityLevel, localSegmentIndex);
    }

    @Override
    public String getLabel(final int chunkIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(chunkIndex);
            Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            // The lookup picks the period's stream, but that stream receives the virtual
            // chunkIndex itself, not the local index.
            return streamIndex.getLabel(chunkIndex);
        } catch (IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching label for chunkIndex: %d, ExceptionMessage: %s", chunkIndex, e.getMessage());
        }
        return null;
    }

    @Override
    public String getLanguage() {
        String language = null;
        if (isMultiPeriodVODManifest()) {
            // In multi-period VOD mode the language code is first derived from the representation
            // id of entry 0; getRepresentationId gives null when the list is empty.
            language = DashManifestUtil.getLanguageCode(getRepresentationId());
        }

        // Falls back to the earliest period stream's own language when the first step gave null or
        // empty.
        if (Strings.isNullOrEmpty(language) && !mDashStreamIndices.isEmpty()) {
            language = mDashStreamIndices.get(FIRST_PERIOD_INDEX).getLanguage();
        }

        if (!Strings.isNullOrEmpty(language)) {
            return language;
        }

        // The last resort differs by mode: an empty string in multi-period VOD mode, eng
        // otherwise. Example: a static, non-segment-list manifest with no stream language reports
        // eng.
        return isMultiPeriodVODManifest() ? "" : "eng";
    }

    @Override
    public float getMaxFrameRate() {
        // Frame rate, width and height are all 0 for this stream type.
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public long getMediaTimeFromEncodeTimeMillis(final long encodeTimeMillis) {
        throw new UnsupportedOperationException("getMediaTimeFromEncodeTimeMillis"
                + " is not supported for subtitle streams");
    }

    @Override
    public int getNumChunks() {
        // A dynamic manifest has no fixed end, so the count is reported as Integer.MAX_VALUE.
        if (mIsDynamic) {
            return Integer.MAX_VALUE;
        }

        int numChunks = 0;
        // Sums each contributing period's chunk count. Example: periods with 150 and 90 chunks
        // give 240; periods without a stream add nothing.
        for (final DashStreamIndex dashStreamIndex : mDashStreamIndices) {
            numChunks += dashStreamIndex.getNumChunks();
        }

        return numChunks;
    }

    @Override
    public int getPeriodIndex(final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            // Like getLabel, the stream receives the virtual index. -1 is returned when the lookup
            // fails.
            return streamIndex.getPeriodIndex(virtualSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while getPeriodIndex for"
                + " virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        return -1;
    }

    @Override
    public long getPeriodStartTimeMillis(final long fragmentStartTimeInNanos) {
        // Only static segment-list manifests are resolved; every other case returns -1. The
        // nanosecond timestamp selects the period in the view and is then passed in milliseconds,
        // so 1,500,000,000 ns becomes 1500 ms.
        if (!mIsDynamic && mIsSegmentListBased) {
            try {
                return mPeriodView.lookupPeriodWithTimestamp(fragmentStartTimeInNanos)
                    .getPeriodStartTimeMillis(TimeUnit.NANOSECONDS.toMillis(fragmentStartTimeInNanos));
            } catch (final IndexOutOfBoundsException e) {
                PlayerDLog.devf("Encountered IOB exception while fetching PeriodStartTimeMillis"
                    + " for fragmentStartTimeInNanos: %d, ExceptionMessage: %s",
                    fragmentStartTimeInNanos, e.getMessage());
                return -1;
            }
        }
        return -1;
    }

    @Override
    public PeriodView getPeriodView() {
        // Throws NullPointerException if called before an initializer has built the view.
        Preconditions.checkNotNull(mPeriodView, "mPeriodView");
        return mPeriodView;
    }

    @Override
    public long getPresentationTimeOffsetMillis(final long fragmentEndTimeInNanos) {
        // -1 for dynamic manifests; otherwise resolved like getPeriodStartTimeMillis, but without
        // the segment-list condition.
        if (mIsDynamic) {
            return -1;
        }
        try {
            return mPeriodView.lookupPeriodWithTimestamp(fragmentEndTimeInNanos)
                .getPresentationTimeOffsetMillis(TimeUnit.NANOSECONDS.toMillis(fragmentEndTimeInNanos));
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching PresentationTimeOffsetMillis"
                + " for fragmentEndTimeInNanos: %d, ExceptionMessage: %s", fragmentEndTimeInNanos, e.getMessage());
            return -1;
        }
    }

    @Override
    public QualityLevel getQualityLevel(final int virtualSegmentIndex, final int bitrate) {
        // Falls back to entry 0 with the unchanged virtual index. There is no emptiness guard
        // here, so with an empty list the fallback itself throws IndexOutOfBoundsException.
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getQualityLevel(localSegmentIndex, bitrate);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getQualityLevel(virtualSegmentIndex, bitrate);
        }
    }

    @Override
    public QualityLevel getQualityLevel(final int virtualSegmentIndex,
                                        final QualityLevel qualityLevel) {

            // Same lookup and fallback as the bitrate variant above, matching a given quality
            // level instead.
            try {
                final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                        mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
                final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
                final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
                return streamIndex.getQualityLevel(localSegmentIndex, qualityLevel);
            } catch (final IndexOutOfBoundsException e) {
                // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
                return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getQualityLevel(virtualSegmentIndex, qualityLevel);
            }

    }

    @Override
    public QualityLevel getQualityLevelGreaterThanEqual(final int virtualSegmentIndex, final int targetBitrate) {
        // Guarded, with the same fallback as getClosestQualityLevel.
        checkIfAtLeastOnePeriodHasSubtitleStream();
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getQualityLevelGreaterThanEqual(localSegmentIndex, targetBitrate);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getQualityLevelGreaterThanEqual(virtualSegmentIndex, targetBitrate);
        }
    }

    @Override
    public QualityLevel getQualityLevelLessThanEqual(final int virtualSegmentIndex, final int targetBitrate) {
        // Guarded, with the same fallback as getClosestQualityLevel.
        checkIfAtLeastOnePeriodHasSubtitleStream();
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getQualityLevelLessThanEqual(localSegmentIndex, targetBitrate);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getQualityLevelLessThanEqual(virtualSegmentIndex, targetBitrate);
        }
    }

    @Override
    public String getRepresentationId() {
        // Representation of the earliest period's stream, or null when no period contributed one.
        if (mDashStreamIndices.size() > 0) {
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getRepresentationId();
        } else {
            return null;
        }
    }


    @Override
    public QualityLevel[] getSortedQualityLevels(final int virtualSegmentIndex) {
        // Returns early when empty, so the fallback below has an entry 0 to read.
        if (mDashStreamIndices.size() == 0) {
            return BLANK_QUALITIES;
        }
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.getSortedQualityLevels(localSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            // Try assuming the index doesn't exist in the current multi-period view but is in a single subtitle
            return mDashStreamIndices.get(FIRST_PERIOD_INDEX).getSortedQualityLevels(virtualSegmentIndex);
        }
    }

    @Override
    public long getStreamDurationInNanos() {
        // Dynamic manifests report TimeSpan.MAX_VALUE. Otherwise the result is the difference of
        // the two timestamp methods below, which both return 0, so the result is 0.
        if (mIsDynamic) {
            return TimeSpan.MAX_VALUE.getTotalNanoSeconds();
        }
        return getStreamEndTimestampNanos() - getStreamStartTimestampNanos();
    }

    @Override
    public long getStreamEndTimestampNanos() {
        return 0L;
    }

    @Override
    public long getStreamHandle() {
        // Handle of the earliest matched stream after a multi-subtitle pass, else 0.
        return mFirstPeriodHandle;
    }

    @Override
    public long getStreamStartTimestampNanos() {
        return 0L;
    }

    @Override
    public String getSubtitleSubType(final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            // The stream receives the virtual index; null is returned when the lookup fails.
            return streamIndex.getSubtitleSubType(virtualSegmentIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered exception while fetching subtitleSubType for chunkIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        return null;
    }

    @Override
    public String getSubtitleType(final int virtualSegmentIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
            Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            // Same lookup pattern as getSubtitleSubType: virtual index passed through, null on
            // failure.
            return streamIndex.getSubtitleType(virtualSegmentIndex);
        } catch (IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching subtitleType for chunkIndex: %d, ExceptionMessage: %s", virtualSegmentIndex, e.getMessage());
        }
        return null;
    }

    @Override
    public CacheSupplementalProperties getSupplementalProperties(final int virtualSegmentIndex) {
        // Properties are fetched per segment only with in-band support. Otherwise, or after a
        // failed lookup, UNAVAILABLE is returned.
        if (mIsInBandSubtitleSupportEnabled) {
            try {
                final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                        mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
                Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
                final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
                return streamIndex.getSupplementalProperties(virtualSegmentIndex);
            } catch (final IndexOutOfBoundsException e) {
                PlayerDLog.devf("Encountered IOB exception while fetching SupplementalProperties"
                                + " for virtualSegmentIndex: %d, ExceptionMessage: %s", virtualSegmentIndex,
                        e.getMessage());
            }
        }
        return CacheSupplementalProperties.UNAVAILABLE;
    }

    @Override
    public StreamType getType() {
        return StreamType.SUBTITLES;
    }

    @Override
    public String getUrl(final String baseUrl, final QualityLevel qualityLevel,
                         final int virtualSegmentIndex) {
        // No catch: a virtual index outside the view throws to the caller.
        final Pair<Integer, StreamIndex> resolvedSegmentIndex =
            mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);
        final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
        return streamIndex.getUrl(baseUrl, qualityLevel, localSegmentIndex);
    }

    @Override
    public boolean hasSingleTrackAudioAuxCard() {
        // Fixed answers for audio and video traits that a subtitle stream does not have.
        return false;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isHdr() {
        return false;
    }

    @Override
    public boolean isLastDownloadableChunk(final int chunkIndex) {
        // For dynamic manifests a chunk is last when the next virtual index cannot be resolved.
        // Example: if the view ends at 41, chunk 41 probes 42, the lookup throws and true is
        // returned.
        if (mIsDynamic) {
            try {
                mPeriodView.lookupManifestIndexAndStream(chunkIndex + 1);
            } catch (IndexOutOfBoundsException e) {
                return true;
            }
            return false;
        } else {
            // Static manifests compare against the view's latest virtual index.
            return isLastPlayableChunk(chunkIndex);
        }
    }

    @Override
    public boolean isLastPlayableChunk(final int chunkIndex) {
        // False for every dynamic manifest; for static ones, true only at the latest virtual
        // index.
        return !mIsDynamic && mPeriodView.getLatestVirtualIndex() == chunkIndex;
    }

    @Override
    public boolean isOutOfWindow(final int chunkIndex) {
        try {
            final Pair<Integer, StreamIndex> resolvedSegmentIndex =
                mPeriodView.lookupManifestIndexAndStream(chunkIndex);
            final int localSegmentIndex = Preconditions.checkNotNull(resolvedSegmentIndex.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(resolvedSegmentIndex.second, "streamIndex");
            return streamIndex.isOutOfWindow(localSegmentIndex);
        } catch (IndexOutOfBoundsException | IllegalStateException e) {
            PlayerDLog.warnf("Encountered IndexOutOfBoundsException or IllegalStateException for "
                    + "virtualSegmentIndex: %d when checking isOutOfWindow for subtitle fragments - %s",
                chunkIndex, e.getMessage());
            // A chunk the view cannot resolve is treated as outside the window.
            return true;
        }
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public void release() {
        // Releases every per-period stream index held from the latest build.
        for (final DashStreamIndex dashStreamIndex : mDashStreamIndices) {
            dashStreamIndex.release();
        }
    }

    @Override
    public boolean requiresInitFragments() {
        // Subtitle segments here are requested without init fragments.
        return false;
    }

    @Override
    public JSONObject toJson() {
        // Null until an initializer completes, so toString below throws NullPointerException if
        // called before then.
        return mJsonRepresentation;
    }

    @Override
    public String toString() {
        return mJsonRepresentation.toString();
    }
}
