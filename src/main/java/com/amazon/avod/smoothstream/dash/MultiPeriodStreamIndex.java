/*
 * Presents the DASH stream indices picked for one requested stream as a single index addressed by
 * virtual segment indices spanning all periods. The factory runs either the segment-list
 * initializer or the general one, and applyPeriodView reruns the general one against a new view.
 * Each initializer fixes a stream identity in the view's synchronizer, finds the matching stream
 * in every period, wraps it in a DashStreamIndex and registers its segment range with a PeriodView
 * builder. Queries resolve a virtual index through mPeriodView to the owning period's index and a
 * local index, and many fall back to the first period's index on IndexOutOfBoundsException.
 */
package com.amazon.avod.smoothstream.dash;

import androidx.core.util.Pair;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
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
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class will track and operate across multiple Dash Periods; delegating
 * to one of the {@link DashStreamIndex} implementations based on {@link PeriodView}.
 */
class MultiPeriodStreamIndex implements PeriodAwareStreamIndex {
    /**
     * Marks that no stream matched; the matching helpers start from it, and callers treat a
     * negative result as not found.
     */
    private static final int DEFAULT_INDEX = -1;

    /**
     * When set, several answers take their dynamic form: getNumChunks returns Integer.MAX_VALUE,
     * getStreamDurationInNanos returns the largest TimeSpan, getHeaders returns an empty map, and
     * both period-time lookups return -1.
     */
    private final boolean mIsDynamic;
    /**
     * Index the caller asked for. It keys the identity in the view's synchronizer, is returned by
     * getIndex and is scanned for by getLanguage, while the stream actually matched in each period
     * may sit at a different index.
     */
    private final int mRequestedStreamIndex;
    /**
     * Native manifest accessor; together with mManifestHandle it answers every period, stream and
     * quality-level query made here.
     */
    @Nonnull
    private final DashManifestJni mManifestJni;
    /**
     * Passed unchanged to every per-period DashStreamIndex.
     */
    @Nonnull
    private final DrmScheme mDrmScheme;
    /**
     * Native handle of the parsed manifest, supplied as the first argument to most mManifestJni
     * calls.
     */
    private final long mManifestHandle;
    /**
     * Timescale used to turn each period's start time from manifest units into nanoseconds before
     * it reaches the PeriodView builder.
     */
    private final long mManifestTimescale;
    /**
     * Together with mIsSegmentListBased it decides isMultiPeriodVODManifest; the factory takes it
     * from the auxiliary-cards config.
     */
    private final boolean mIsAuxiliaryCardStitchingEnabled;
    /**
     * Selects the default VOD audio language over the live one when an audio stream must be
     * substituted; the factory also uses it to choose the segment-list initializer.
     */
    private final boolean mIsSegmentListBased;
    /**
     * Language searched for when the requested stream is missing and the manifest is segment-list
     * based.
     */
    @Nonnull
    private final String mDefaultVODAudioLanguageCode;
    /**
     * Language searched for when the requested stream is missing and the manifest is not
     * segment-list based.
     */
    @Nonnull
    private final String mDefaultLiveAudioLanguageCode;
    private final @Nonnull AloysiusReportingExtensions mAloysiusReportingExtensions;
    /**
     * Read from the validator config; in initialize it decides whether a last period without the
     * main stream throws or is only skipped with a warning.
     */
    private final boolean mShouldFailOnInvalidLastPeriod;
    /**
     * Read from the validator config; in initialize it lets a non-last period without the main
     * stream be skipped when its duration is positive and below mMinPeriodDuration.
     */
    private final boolean mShouldValidatePeriodsAgainstDuration;
    /**
     * When set, the segment-list initializer probes the requested period instead of period 0 to
     * decide whether the requested stream exists.
     */
    private final boolean mShouldUseRefPeriodIndexInAdjustmentIndex;
    /**
     * Substring searched for in the lower-cased audio track ids by hasSingleTrackAudioAuxCard.
     */
    private @Nonnull final  String mSingleTrackAudioAuxCardAudioTrackIdLanCode;
    /**
     * Enables isStrongMatch; when false, isStrongMatch returns false for every stream, so matching
     * rests on type, language and fourCC alone.
     */
    private final boolean mShouldConsiderAudioTrackIdForStreamMatching;
    /**
     * Position in the view's period list whose audio track id getRefPeriodAudioTrackId returns;
     * the factory sets it from preferredLanguageIndex.
     */
    private int mRefPeriodIndex;
    /**
     * Assigned from the builder at the end of an initializer's loop; every virtual-index lookup
     * goes through it.
     */
    private @Nonnull PeriodView mPeriodView;

    // Initialized fields
    private final List<DashStreamIndex> mDashStreamIndices = new LinkedList<>();
    /**
     * Codec of the main stream, read from the first quality level of the identity's stream or
     * taken from a stored identity. The mDashStreamIndices list above holds one entry per period
     * with a nonzero matching stream handle, in period order, so get(0) is the earliest such
     * period.
     */
    private String mFourCC;
    /**
     * Requested index after the missing-audio substitution; it selects the reference stream when
     * the synchronizer holds no identity yet.
     */
    private int mAdjustedStreamIndex;
    /**
     * Stream handle of the first entry in mDashStreamIndices, returned by getStreamHandle.
     */
    private long mFirstPeriodHandle;
    /**
     * Frame rate, width and height are running maxima over all added periods; initialize does not
     * reset them, so a rerun folds new periods into the earlier values.
     */
    private float mMaxFrameRate;
    private int mMaxWidth;
    private int mMaxHeight;
    /**
     * JSON built at the end of each initializer and returned as is by toJson and toString.
     */
    private JSONObject mJsonRepresentation;
    /**
     * Shortest duration below which a non-last unmatched period may be skipped instead of failing,
     * when duration validation is on; required non-null at construction.
     */
    private final TimeSpan mMinPeriodDuration;

    /**
     * Stores the arguments and reads the playback and validator config singletons once into final
     * fields, so later config changes do not reach this instance. No period data is built here;
     * the factory's initializer call adds it.
     */
    private MultiPeriodStreamIndex(@Nonnull final DashManifestJni manifestJni,
                                   final long manifestHandle,
                                   final int requestedStreamIndex,
                                   final boolean isDynamic,
                                   final long manifestTimescale,
                                   @Nonnull final DrmScheme drmScheme,
                                   final boolean isSegmentListBased,
                                   final boolean isAuxiliaryCardStitchingEnabled,
                                   final boolean shouldUseRefPeriodIndexInAdjustmentIndex,
                                   final boolean shouldConsiderAudioTrackIdForStreamMatching,
                                   @Nonnull final String singleTrackAudioAuxCardAudioTrackIdLanCode,
                                   @Nonnull final AloysiusReportingExtensions aloysiusReportingExtensions,
                                   final int refPeriodIndex) {
        Preconditions.checkNotNull(manifestJni, "manifestJni");
        mManifestJni = manifestJni;
        mManifestHandle = manifestHandle;
        mRequestedStreamIndex = requestedStreamIndex;
        mIsDynamic = isDynamic;
        mManifestTimescale = manifestTimescale;
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mDefaultLiveAudioLanguageCode = SmoothStreamingPlaybackConfig.INSTANCE.getDefaultLiveAudioLanguageForMultiPeriod();
        mDefaultVODAudioLanguageCode = SmoothStreamingPlaybackConfig.INSTANCE.getDefaultVODAudioLanguageForMultiPeriod();
        mIsSegmentListBased = isSegmentListBased;
        mIsAuxiliaryCardStitchingEnabled = isAuxiliaryCardStitchingEnabled;
        mAloysiusReportingExtensions = aloysiusReportingExtensions;
        final RefreshableManifestValidator.RefreshableManifestValidatorConfig currentConfig = RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance();
        // checkNotNull fails construction with a NullPointerException if the config has no minimum
        // period duration.
        mMinPeriodDuration = Preconditions.checkNotNull(currentConfig.getMinPeriodDuration());
        mShouldFailOnInvalidLastPeriod = currentConfig.shouldFailOnInvalidLastPeriod();
        mShouldValidatePeriodsAgainstDuration = currentConfig.shouldValidatePeriodsAgainstDuration();
        mShouldUseRefPeriodIndexInAdjustmentIndex = shouldUseRefPeriodIndexInAdjustmentIndex;
        mShouldConsiderAudioTrackIdForStreamMatching = shouldConsiderAudioTrackIdForStreamMatching;
        mRefPeriodIndex = refPeriodIndex;
        mSingleTrackAudioAuxCardAudioTrackIdLanCode = singleTrackAudioAuxCardAudioTrackIdLanCode;
    }

    /**
     * Builds an instance from the auxiliary-cards config and initializes it against an empty
     * period view. preferredLanguageIndex serves both as the reference period position and, on the
     * segment-list path, as the period from which the stream identity is read. A ContentException
     * from initialization propagates and no instance is returned.
     */
    public static MultiPeriodStreamIndex createMultiPeriodDashIndex(@Nonnull final DashManifestJni manifestJni,
                                                                    final long manifestHandle,
                                                                    final int preferredLanguageIndex,
                                                                    final int requestedStreamIndex,
                                                                    final boolean isDynamic,
                                                                    final boolean isSegmentListBased,
                                                                    final long manifestTimescale,
                                                                    @Nonnull final DrmScheme drmScheme) throws ContentException {
        final MultiPeriodStreamIndex dashIndex = new MultiPeriodStreamIndex(manifestJni,
                                                                            manifestHandle,
                                                                            requestedStreamIndex,
                                                                            isDynamic,
                                                                            manifestTimescale,
                                                                            drmScheme,
                                                                            isSegmentListBased,
                                                                            AuxiliaryCardsConfig.getInstance().shouldRequestMultiPeriod(),
                                                                            AuxiliaryCardsConfig.getInstance().shouldUseRefPeriodIndexInAdjustmentIndex(),
                                                                            AuxiliaryCardsConfig.getInstance().shouldConsiderAudioTrackIdForStreamMatching(),
                                                                            AuxiliaryCardsConfig.getInstance().singleTrackAudioAuxCardAudioTrackIdLanCode(),
                                                                            AloysiusReportingExtensions.getInstance(),
                                                                            preferredLanguageIndex);

        // The segment-list path adds track-id and auxiliary-period matching and fails on any
        // unmatched period; the general path tolerates some unmatched periods according to config.
        if (isSegmentListBased) {
            dashIndex.initializeSegmentListBasedIndex(PeriodView.createEmptyPeriod(), preferredLanguageIndex);
        } else {
            dashIndex.initialize(PeriodView.createEmptyPeriod());
        }
        return dashIndex;
    }

    /**
     * If the requested period has no stream at the requested index, looks for an audio stream
     * in the first period whose language matches the lookup language.
     *
     * @param requestedStreamIndex requested stream index
     * @param jniManifest dash smooth stream manifest
     * @param manifestHandle pointer to the manifest
     * @param requestedPeriod index of the period where the stream is expected
     * @param lookupLanguage preferred audio language
     * @return the requested index if present, otherwise the last matching audio stream index in the first period, or -1
     */
    private int getAdjustedIndexIfMissingAudio(final int requestedStreamIndex,
                                               final DashManifestJni jniManifest,
                                               final long manifestHandle,
                                               final int requestedPeriod,
                                               final String lookupLanguage) {
        final long streamHandle = jniManifest.getAvailableStream(manifestHandle, requestedPeriod, requestedStreamIndex);
        if (streamHandle == 0L) {
            // The fallback scan reads period 0 whatever requestedPeriod was, so the returned index
            // refers to period 0's stream list.
            final int streamCount  = jniManifest.getAvailableStreamCount(manifestHandle, 0);
            int bestEffortMatchingIndex = DEFAULT_INDEX;
            for (int streamIndex = 0; streamIndex < streamCount; streamIndex++) {
                final long currentStreamHandle = jniManifest.getAvailableStream(manifestHandle, 0, streamIndex);
                final StreamType streamIndexType = jniManifest.getStreamIndexType(currentStreamHandle);
                final String currentStreamLanguageCode = jniManifest.getStreamLanguage(currentStreamHandle);
                // String.valueOf turns a null type or language into the text "null", so nulls
                // compare without throwing; lookupLanguage itself is dereferenced and must not be
                // null. The loop has no break, so the last match wins: with period 0 holding
                // video, audio "en", audio "de", audio "en" and lookup "en", the result is 3.
                if ("AUDIO".equalsIgnoreCase(String.valueOf(streamIndexType)) && lookupLanguage.equalsIgnoreCase(String.valueOf(currentStreamLanguageCode))) {
                    bestEffortMatchingIndex = streamIndex;
                }
            }
            return bestEffortMatchingIndex;
        }
        // A present stream keeps the requested index even when it is not audio or its language
        // differs.
        return requestedStreamIndex;
    }

    /**
     * Picks the stream in one period that plays the identity's role, in three tiers. A strong
     * match (type, language, fourCC and audio track id, only with track-id matching enabled)
     * returns at once. Otherwise the last weak match on type, language and fourCC wins, and
     * failing that, in an auxiliary period, the last stream with equal type and fourCC in any
     * language. Example: identity audio/en/mp4a in an auxiliary period holding only audio/de/mp4a
     * at 1 gives 1; adding audio/en/mp4a at 2 gives 2. No match gives -1.
     */
    private int getMatchingStreamIndex(final int streamCount,
                                       final int periodIndex,
                                       @Nonnull StreamIndexIdentity requestedStreamIndexIdentity,
                                       final boolean shouldRequestAuxiliary) {
        int weakMatchIndex = DEFAULT_INDEX;
        int auxiliaryMatchIndex = DEFAULT_INDEX;

        for (int streamIndex = 0; streamIndex < streamCount; streamIndex++) {
            final long currentStreamHandle = mManifestJni.getAvailableStream(mManifestHandle, periodIndex, streamIndex);
            // The fourCC is read from quality level 0, so a stream is judged by its first quality
            // level's codec.
            final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(currentStreamHandle, 0);
            final StreamType streamIndexType = mManifestJni.getStreamIndexType(currentStreamHandle);
            final String streamLanguage = mManifestJni.getStreamLanguage(currentStreamHandle);
            final String fourCC = mManifestJni.getQualityLevelFourCC(qualityLevelHandle);
            final String audioTrackId = mManifestJni.getStreamAudioTrackId(currentStreamHandle);

            if (isStrongMatch(requestedStreamIndexIdentity,
                              streamIndexType,
                              streamLanguage,
                              fourCC,
                              audioTrackId)) {
                return streamIndex;
            }

            if (isMatch(requestedStreamIndexIdentity, streamIndexType, streamLanguage, fourCC)) {
                weakMatchIndex = streamIndex;
            }
            else if (shouldRequestAuxiliary
                     && streamIndexType == requestedStreamIndexIdentity.getStreamType()
                     && Objects.equal(fourCC, requestedStreamIndexIdentity.getFourCC())) {
                // An auxiliary candidate is recorded only for streams that are not weak matches;
                // since a weak match takes precedence at the return, this index is used only when
                // no weak match exists.
                auxiliaryMatchIndex = streamIndex;
            }
        }

        return weakMatchIndex != DEFAULT_INDEX ? weakMatchIndex : auxiliaryMatchIndex;
    }

    /**
     * General initializer, run by the factory for non-segment-list manifests and by
     * applyPeriodView. It derives or reuses the identity, then for each manifest period keeps the
     * last stream exactly matching type, language and fourCC, builds its DashStreamIndex and
     * registers it with a builder seeded from requestedPeriodView. Unmatched periods are skipped
     * or rejected according to config; the built view replaces mPeriodView and the first added
     * period supplies mFirstPeriodHandle. Throws ContentException for a manifest without periods
     * or a rejected unmatched period.
     */
    private void initialize(@Nonnull final PeriodView requestedPeriodView) throws ContentException {
        // Lock the main content as VOD/Live and audio format
        final MultiPeriodStreamIndexSynchronizer streamIndexSynchronizer = requestedPeriodView.getStreamIndexSynchronizer();
        final int firstPeriodIndex = 0;
        // Segment-list manifests look for the VOD default language, others for the live one.
        final String lookupLanguage = mIsSegmentListBased ? mDefaultVODAudioLanguageCode : mDefaultLiveAudioLanguageCode;
        // Always probes period 0; if the requested stream is absent there, the index becomes the
        // last period-0 audio stream in lookupLanguage, or -1.
        mAdjustedStreamIndex = getAdjustedIndexIfMissingAudio(mRequestedStreamIndex,
                                                              mManifestJni,
                                                              mManifestHandle,
                                                              firstPeriodIndex,
                                                              lookupLanguage);
        final StreamIndexIdentity streamIndexIdentity;
        // The identity is derived once per synchronizer and requested index, from the adjusted
        // stream in period 0, and stored so that later runs with the same view's synchronizer
        // reuse it instead of reading the manifest again. It is built without an audio track id
        // argument.
        if (!streamIndexSynchronizer.containsIndex(mRequestedStreamIndex)) {
            @Nonnull final long firstPeriodMainContentStreamHandle = mManifestJni.getAvailableStream(mManifestHandle,
                                                                                                     0,
                                                                                                     mAdjustedStreamIndex);
            final long firstPeriodMainContentQualityLevelHandle = mManifestJni.getStreamQualityLevel(firstPeriodMainContentStreamHandle, 0);
            mFourCC = mManifestJni.getQualityLevelFourCC(firstPeriodMainContentQualityLevelHandle);
            final StreamType streamIndexType = mManifestJni.getStreamIndexType(firstPeriodMainContentStreamHandle);
            final String streamLanguage = mManifestJni.getStreamLanguage(firstPeriodMainContentStreamHandle);
            streamIndexIdentity = new StreamIndexIdentity(streamIndexType, streamLanguage, mFourCC);
            streamIndexSynchronizer.putIdentityAtIndex(streamIndexIdentity, mRequestedStreamIndex);
        } else {
            // A stored identity wins, even one built by the segment-list initializer with a track
            // id, and mFourCC follows it.
            streamIndexIdentity = streamIndexSynchronizer.getStreamIndexId(mRequestedStreamIndex);
            mFourCC = streamIndexIdentity.getFourCC();
        }
        // Checked after the identity lookup, so a manifest without periods has already read period
        // 0 above before failing here.
        final int periodCount = mManifestJni.getPeriodCount(mManifestHandle);
        if (periodCount < 1) {
            throw new ContentException(ContentError.MALFORMED_MANIFEST,
                                       "period count can't be zero or negative");
        }

        // The builder starts from requestedPeriodView and is given false for the multi-period VOD
        // flag, where the segment-list path passes isMultiPeriodVODManifest().
        final PeriodView.Builder builder =
                new PeriodView.Builder(RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance(), requestedPeriodView, false);

        for (int periodIndex = 0; periodIndex < periodCount; ++periodIndex) {
            final long periodHandle = mManifestJni.getPeriodHandle(mManifestHandle, periodIndex);
            final String currentPeriodId = mManifestJni.getPeriodIdString(periodHandle);
            final long startTime = mManifestJni.getPeriodStartTime(periodHandle);
            // The period start, converted to nanoseconds through the manifest timescale.
            final long periodStartTime = TimeSpan.nanosecondsFromTimeScale(startTime, mManifestTimescale);

            int currentPeriodMainContentStreamIndex = DEFAULT_INDEX;
            // Exact match on type, language and the fourCC of quality level 0; audio track ids are
            // ignored, and with no break the last matching stream in the period is taken.
            final int perfectStreamCount = mManifestJni.getAvailableStreamCount(mManifestHandle, periodIndex);
            for (int streamIndex = 0; streamIndex < perfectStreamCount; ++streamIndex) {
                final long currentStreamHandle = mManifestJni.getAvailableStream(mManifestHandle, periodIndex, streamIndex);
                final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(currentStreamHandle, 0);
                final StreamType streamIndexType = mManifestJni.getStreamIndexType(currentStreamHandle);
                final String streamLanguage = mManifestJni.getStreamLanguage(currentStreamHandle);
                final String fourCC = mManifestJni.getQualityLevelFourCC(qualityLevelHandle);

                if (streamIndexType == streamIndexIdentity.getStreamType()
                        && Objects.equal(streamLanguage, streamIndexIdentity.getLanguage())
                        && Objects.equal(fourCC, streamIndexIdentity.getFourCC())) {
                    currentPeriodMainContentStreamIndex = streamIndex;
                }
            }

            // A non-last period without the main stream is skipped with a warning only if duration
            // validation is on and its duration is positive and under mMinPeriodDuration;
            // otherwise it throws. A last period throws only when mShouldFailOnInvalidLastPeriod
            // is set, and is otherwise skipped with a warning. Example with a 2 s minimum: a
            // middle period of 500 ms is skipped, while one reporting 0 or 10 s throws.
            if (currentPeriodMainContentStreamIndex < 0) {
                final String errorMessage = String.format(Locale.US,
                                                          "Period: %s stream index not found for %s",
                                                          currentPeriodId,
                                                          streamIndexIdentity);
                if (periodIndex + 1 < periodCount) {
                    if (mShouldValidatePeriodsAgainstDuration) {
                        final long periodDuration = mManifestJni.getPeriodDurationInNanos(mManifestHandle, periodIndex);
                        if (periodDuration > 0 && periodDuration < mMinPeriodDuration.getTotalNanoSeconds()) {
                            PlayerDLog.warnf(errorMessage);
                        } else {
                            throw new ContentException(ContentError.MALFORMED_MANIFEST, errorMessage);
                        }
                    } else {
                        throw new ContentException(ContentError.MALFORMED_MANIFEST, errorMessage);
                    }
                } else if (mShouldFailOnInvalidLastPeriod) {
                    throw new ContentException(ContentError.MALFORMED_MANIFEST, errorMessage);
                } else {
                    PlayerDLog.warnf(errorMessage);
                }
            }

            // For a skipped period the index is still -1 here; only a nonzero handle adds a
            // period, so a period without one is left out of mDashStreamIndices and of the view.
            final long streamHandle =
                    mManifestJni.getAvailableStream(mManifestHandle, periodIndex, currentPeriodMainContentStreamIndex);

            if (streamHandle != 0L) {
                final DashStreamIndex dashStreamIndex = DashStreamIndex.createDashIndex(mManifestJni,
                                                                                        mManifestHandle,
                                                                                        periodHandle,
                                                                                        streamHandle,
                                                                                        currentPeriodMainContentStreamIndex,
                                                                                        mIsDynamic,
                                                                                        mManifestTimescale,
                                                                                        mDrmScheme,
                                                                                        periodIndex);

                // Running maxima over the added periods, e.g. periods of 1280x720 and 1920x1080
                // leave width 1920 and height 1080.
                mMaxFrameRate = Math.max(mMaxFrameRate, dashStreamIndex.getMaxFrameRate());
                mMaxWidth = Math.max(mMaxWidth, dashStreamIndex.getMaxWidth());
                mMaxHeight = Math.max(mMaxHeight, dashStreamIndex.getMaxHeight());
                // Appended in period order, which is what later get(0) calls depend on.
                mDashStreamIndices.add(dashStreamIndex);

                final int firstSegmentIndex = dashStreamIndex.getFirstSegmentIndex();
                final int lastSegmentIndex = dashStreamIndex.getLastSegmentIndex();

                // A null period id is registered as an empty string on this path, along with the
                // period's index, segment range, stream index and start time.
                builder.withPeriod(currentPeriodId != null ? currentPeriodId : "",
                                    periodIndex,
                                    firstSegmentIndex,
                                    lastSegmentIndex,
                                    dashStreamIndex,
                                    periodStartTime);
            }
        }

        // This replaces the previous view. applyPeriodView clears mDashStreamIndices first, so only
        // this call's indices remain.
        mPeriodView = builder.build();
        // get(0) throws IndexOutOfBoundsException when no period was added, after mPeriodView has
        // already been replaced.
        mFirstPeriodHandle = mDashStreamIndices.get(0).getStreamHandle();

        // The JSON holds one entry per added period, in order, under the single key StreamIndices.
        final JSONArray streamIndices = new JSONArray();
        for (final DashStreamIndex dashStreamIndex : mDashStreamIndices) {
            streamIndices.put(dashStreamIndex.toJson());
        }

        mJsonRepresentation = new JSONObject(Collections.singletonMap("StreamIndices", streamIndices));
    }

    /**
     * Initializer for segment-list manifests, called only from the factory. It differs from
     * initialize in how it matches: the identity is read from requestedPeriodIndex and includes
     * the audio track id, each period is matched through getMatchingStreamIndex with auxiliary
     * periods allowed a match in any language, any unmatched period throws, and the builder
     * receives isMultiPeriodVODManifest().
     */
    private void initializeSegmentListBasedIndex(@Nonnull final PeriodView requestedPeriodView, final int requestedPeriodIndex) throws ContentException {
        // Lock the main content as VOD/Live and audio format
        final MultiPeriodStreamIndexSynchronizer streamIndexSynchronizer = requestedPeriodView.getStreamIndexSynchronizer();
        final String lookupLanguage = mIsSegmentListBased ? mDefaultVODAudioLanguageCode : mDefaultLiveAudioLanguageCode;
        // The period probed for the requested stream is requestedPeriodIndex when
        // mShouldUseRefPeriodIndexInAdjustmentIndex is set, else period 0; either way a substitute
        // comes from period 0's streams.
        final int requestedIndexForAtvAds = mShouldUseRefPeriodIndexInAdjustmentIndex ? requestedPeriodIndex : 0;
        mAdjustedStreamIndex = getAdjustedIndexIfMissingAudio(mRequestedStreamIndex,
                                                              mManifestJni,
                                                              mManifestHandle,
                                                              requestedIndexForAtvAds,
                                                              lookupLanguage);
        final StreamIndexIdentity streamIndexIdentity;
        if (!streamIndexSynchronizer.containsIndex(mRequestedStreamIndex)) {
            // The identity's stream comes from requestedPeriodIndex at the adjusted index, and its
            // audio track id is recorded so isStrongMatch can compare it.
            @Nonnull final long firstPeriodMainContentStreamHandle = mManifestJni.getAvailableStream(mManifestHandle, requestedPeriodIndex, mAdjustedStreamIndex);
            final long firstPeriodMainContentQualityLevelHandle = mManifestJni.getStreamQualityLevel(firstPeriodMainContentStreamHandle, 0);
            mFourCC = mManifestJni.getQualityLevelFourCC(firstPeriodMainContentQualityLevelHandle);
            final StreamType streamIndexType = mManifestJni.getStreamIndexType(firstPeriodMainContentStreamHandle);
            final String streamLanguage = mManifestJni.getStreamLanguage(firstPeriodMainContentStreamHandle);
            final String audioTrackId = mManifestJni.getStreamAudioTrackId(firstPeriodMainContentStreamHandle);
            streamIndexIdentity = new StreamIndexIdentity(streamIndexType, streamLanguage, mFourCC, audioTrackId);
            streamIndexSynchronizer.putIdentityAtIndex(streamIndexIdentity, mRequestedStreamIndex);
        } else {
            streamIndexIdentity = streamIndexSynchronizer.getStreamIndexId(mRequestedStreamIndex);
            mFourCC = streamIndexIdentity.getFourCC();
        }
        final int periodCount = mManifestJni.getPeriodCount(mManifestHandle);
        if (periodCount < 1) {
            throw new ContentException(ContentError.MALFORMED_MANIFEST,
                                       "period count can't be zero or negative");
        }

        final RefreshableManifestValidator.RefreshableManifestValidatorConfig refreshableManifestValidatorConfig = RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance();
        // The third argument is isMultiPeriodVODManifest(), the same flag that makes
        // getChunkTimeInNanos add the period start.
        final PeriodView.Builder builder =
                new PeriodView.Builder(refreshableManifestValidatorConfig, requestedPeriodView, isMultiPeriodVODManifest());

        for (int periodIndex = 0; periodIndex < periodCount; ++periodIndex) {
            final long periodHandle = mManifestJni.getPeriodHandle(mManifestHandle, periodIndex);
            final String currentPeriodId = mManifestJni.getPeriodIdString(periodHandle);
            final long startTime = mManifestJni.getPeriodStartTime(periodHandle);
            final long periodStartTime = TimeSpan.nanosecondsFromTimeScale(startTime, mManifestTimescale);

            final int perfectStreamCount = mManifestJni.getAvailableStreamCount(mManifestHandle, periodIndex);
            // Only periods the manifest marks as auxiliary may fall back to a stream matching type
            // and fourCC in another language.
            final boolean shouldRequestAuxiliary = mManifestJni.isAuxPeriod(periodHandle);
            final int currentPeriodMainContentStreamIndex =
                    getMatchingStreamIndex(perfectStreamCount, periodIndex, streamIndexIdentity, shouldRequestAuxiliary);

            // Unlike initialize, any unmatched period, last or not, fails the whole manifest here.
            if (currentPeriodMainContentStreamIndex < 0) {
                throw new ContentException(ContentError.MALFORMED_MANIFEST,
                                           String.format(Locale.US,
                                                         "Period: %s stream index not found for %s",
                                                         currentPeriodId,
                                                         streamIndexIdentity));
            }

            final long streamHandle =
                    mManifestJni.getAvailableStream(mManifestHandle, periodIndex, currentPeriodMainContentStreamIndex);

            if (streamHandle != 0L) {
                final DashStreamIndex dashStreamIndex = DashStreamIndex.createDashIndex(mManifestJni,
                                                                                        mManifestHandle,
                                                                                        periodHandle,
                                                                                        streamHandle,
                                                                                        currentPeriodMainContentStreamIndex,
                                                                                        mIsDynamic,
                                                                                        mManifestTimescale,
                                                                                        mDrmScheme,
                                                                                        periodIndex);

                mMaxFrameRate = Math.max(mMaxFrameRate, dashStreamIndex.getMaxFrameRate());
                mMaxWidth = Math.max(mMaxWidth, dashStreamIndex.getMaxWidth());
                mMaxHeight = Math.max(mMaxHeight, dashStreamIndex.getMaxHeight());
                mDashStreamIndices.add(dashStreamIndex);
                // The period id is passed as read, without the empty-string substitution made in
                // initialize.
                builder.withPeriod(currentPeriodId,
                                   periodIndex,
                                   dashStreamIndex.getFirstSegmentIndex(),
                                   dashStreamIndex.getLastSegmentIndex(),
                                   dashStreamIndex,
                                   periodStartTime);
            }
        }

        mPeriodView = builder.build();
        mFirstPeriodHandle = mDashStreamIndices.get(0).getStreamHandle();

        final JSONArray streamIndices = new JSONArray();
        for (final DashStreamIndex dashStreamIndex : mDashStreamIndices) {
            streamIndices.put(dashStreamIndex.toJson());
        }

        mJsonRepresentation = new JSONObject(Collections.singletonMap("StreamIndices", streamIndices));
    }

    /**
     * Weak match: enum identity on type plus null-safe equality on language and fourCC, so a null
     * language matches only a null one.
     */
    private boolean isMatch(StreamIndexIdentity requestedStreamIndexIdentity,
                            StreamType streamIndexType,
                            String streamLanguage,
                            String fourCC) {
        return streamIndexType == requestedStreamIndexIdentity.getStreamType()
                && Objects.equal(streamLanguage, requestedStreamIndexIdentity.getLanguage())
                && Objects.equal(fourCC, requestedStreamIndexIdentity.getFourCC());
    }

    /**
     * True only when auxiliary-card stitching is enabled and the manifest is segment-list based;
     * then chunk start times get their period's start added.
     */
    private boolean isMultiPeriodVODManifest() {
        return mIsAuxiliaryCardStitchingEnabled && mIsSegmentListBased;
    }

    /**
     * Strong match: the weak-match fields plus an equal audio track id, and false whenever
     * track-id matching is disabled in config.
     */
    private boolean isStrongMatch(StreamIndexIdentity requestedStreamIndexIdentity,
                                  StreamType streamIndexType,
                                  String streamLanguage,
                                  String fourCC, String audioTrackId) {
        return mShouldConsiderAudioTrackIdForStreamMatching
               && streamIndexType == requestedStreamIndexIdentity.getStreamType()
               && Objects.equal(streamLanguage, requestedStreamIndexIdentity.getLanguage())
               && Objects.equal(fourCC, requestedStreamIndexIdentity.getFourCC())
               && Objects.equal(audioTrackId, requestedStreamIndexIdentity.getTrackId());
    }

    /**
     * Discards the current per-period indices and rebuilds them against periodView through
     * initialize, even for an instance first built by the segment-list initializer. If initialize
     * throws, mPeriodView keeps the previous view while mDashStreamIndices holds only what was
     * added before the failure.
     */
    @Override
    public void applyPeriodView(@Nonnull final PeriodView periodView) throws ContentException {
        Preconditions.checkNotNull(periodView, "periodView");
        mDashStreamIndices.clear();
        initialize(periodView);
    }

    /**
     * Gathers each view period's sorted levels and sorts the union by ascending bitrate.
     * Collections.sort is stable, so equal bitrates keep period order, and levels repeated across
     * periods are all kept. The comparator compares rather than subtracts, so extreme bitrates
     * cannot overflow. Example: periods with [300, 800] and [500] give [300, 500, 800].
     */
    @Override
    @Nonnull
    public QualityLevel[] getAllSortedQualityLevels() {
        final List<QualityLevel> allQualityLevels = new ArrayList<>();

        for (final PeriodView.Period period : mPeriodView.getPeriods()) {
            final QualityLevel[] periodQualityLevels = period.getStreamIndex().getAllSortedQualityLevels();
            allQualityLevels.addAll(Arrays.asList(periodQualityLevels));
        }

        Collections.sort(allQualityLevels, (level, other) -> {
            final int bitrate = level.getBitrate();
            final int otherBitrate = other.getBitrate();
            return bitrate < otherBitrate ? -1 : bitrate > otherBitrate ? 1 : 0;
        });

        return allQualityLevels.toArray(new QualityLevel[0]);
    }

    /**
     * Taken from the first added period only.
     */
    @Nullable
    @Override
    public AudioFormat getAudioFormat() {
        return mDashStreamIndices.get(0).getAudioFormat();
    }

    /**
     * Resolves the owning period's index and passes it the virtual index rather than the local
     * one; an index that cannot be resolved yields the first period's track id at index 0.
     */
    @Override
    public String getAudioTrackId(int virtualSegmentIndex) {
        String audioTrackId;

        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            audioTrackId = streamIndex.getAudioTrackId(virtualSegmentIndex);
        } catch (IndexOutOfBoundsException exception) {
            audioTrackId = mDashStreamIndices.get(0).getAudioTrackId(0);
        }

        return audioTrackId;
    }

    /**
     * Asks the owning period's index with the period-local index; an unresolvable index is logged
     * and yields 0, which getStreamEndTimestampNanos then adds as is.
     */
    @Override
    public long getChunkDurationInNanos(int streamRelativeIndex) {
        long chunkDurationInNanos = 0;

        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            chunkDurationInNanos = streamIndex.getChunkDurationInNanos(streamInfo.first);
        } catch (IndexOutOfBoundsException iobe) {
            PlayerDLog.warnf("Encountered IOB exception while getChunkDurationInNanos for virtualSegmentIndex: %d, ExceptionMessage: %s", streamRelativeIndex, iobe.getMessage());
            chunkDurationInNanos = 0;
        }

        return chunkDurationInNanos;
    }

    /**
     * mPeriodView maps the absolute time to a virtual index; no per-period index is consulted.
     */
    @Override
    public int getChunkIndexFromNanos(final long timeInNanos) {
        return mPeriodView.lookupVirtualIndex(timeInNanos);
    }

    /**
     * No fallback here: an index outside every period propagates the lookup's exception.
     */
    @Override
    public double getChunkQualityScore(QualityLevel qualityLevel, int segmentIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(segmentIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getChunkQualityScore(qualityLevel, streamInfo.first);
    }

    /**
     * The owning period gives the chunk's time for its local index. On a multi-period VOD manifest
     * the lower end of that period's time range is added, so a chunk at 4 s in a period whose
     * range starts at 30 s yields 34 s; otherwise the period's value is returned unchanged.
     */
    @Override
    public long getChunkTimeInNanos(int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        long chunkTimeInNanos = streamIndex.getChunkTimeInNanos(streamInfo.first);
        if (isMultiPeriodVODManifest()) {
            final long periodStartTimeInNanos = mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(streamRelativeIndex);
            chunkTimeInNanos = periodStartTimeInNanos + chunkTimeInNanos;
        }
        return chunkTimeInNanos;
    }

    /**
     * Passes the period's offset through with no period start added, unlike getChunkTimeInNanos;
     * an unresolvable index throws.
     */
    @Override
    public long getChunkTimeOffsetInNanos(int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        final long chunkTimeOffsetInNanos = streamIndex.getChunkTimeOffsetInNanos(streamInfo.first);
        return chunkTimeOffsetInNanos;
    }

    /**
     * The period's own timestamp for the local index, unshifted; an unresolvable index throws.
     */
    @Override
    public long getChunkTimestamp(int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        final long chunkTimestamp = streamIndex.getChunkTimestamp(streamInfo.first);
        return chunkTimestamp;
    }

    /**
     * Difference between the start times of the chunks at endIndex and startIndex, each shifted by
     * its own period's start on a multi-period VOD manifest, so the span can cross periods. The
     * end chunk's own duration is not included. Example: a start chunk at 58 s in a period
     * starting at 0 s and an end chunk at 2 s in one starting at 60 s give 62 - 58 = 4 s.
     */
    @Override
    public long getChunksDurationInNanos(int startIndex, int endIndex) {
        Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(startIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        final long startChunkTimeInNanos = streamIndex.getChunkTimeInNanos(streamInfo.first)
                + (isMultiPeriodVODManifest() ? mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(startIndex) : 0L);

        // The second lookup uses endIndex.
        streamInfo = mPeriodView.lookupManifestIndexAndStream(endIndex);
        final int endManifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        final long endChunkTimeInNanos = streamIndex.getChunkTimeInNanos(streamInfo.first)
                + (isMultiPeriodVODManifest() ? mPeriodView.getPeriodTimeRangeLowerEndpointInNanos(endIndex) : 0L);
        return endChunkTimeInNanos - startChunkTimeInNanos;
    }

    /**
     * An index outside every period falls back to the first period's index, which receives the
     * virtual index unchanged.
     */
    @Override
    public QualityLevel getClosestQualityLevel(int streamRelativeIndex, int bitrate) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            final QualityLevel closestQualityLevel = streamIndex.getClosestQualityLevel(streamInfo.first, bitrate);
            return closestQualityLevel;
        } catch (IndexOutOfBoundsException iobe) {
            return mDashStreamIndices.get(0).getClosestQualityLevel(streamRelativeIndex, bitrate);
        }
    }

    /**
     * Same lookup and fallback as getClosestQualityLevel, with the resolution cap passed through.
     */
    @Override
    public VideoQualityLevel getClosestQualityLevelWithResolutionCap(int streamRelativeIndex,
                                                                     int bitrate,
                                                                     @Nonnull VideoResolution videoResolution) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            return streamIndex.getClosestQualityLevelWithResolutionCap(streamInfo.first, bitrate, videoResolution);
        } catch (IndexOutOfBoundsException iobe) {
            return mDashStreamIndices.get(0).getClosestQualityLevelWithResolutionCap(streamRelativeIndex, bitrate, videoResolution);
        }
    }

    /**
     * Returns the first non-null key id in period order, or null when no period has one.
     */
    @Override
    public byte[] getDefaultKeyId() {
        byte[] defaultKeyId = null;
        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            if ((defaultKeyId = streamIndex.getDefaultKeyId()) != null) {
                break;
            }
        }
        return  defaultKeyId;
    }

    /**
     * -1.0 signals an index outside every period.
     */
    @Override
    public double getDisplayAspectRatio(int virtualSegmentIndex) {
        double displayAspectRatio;

        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            displayAspectRatio = streamIndex.getDisplayAspectRatio(streamInfo.first);
        } catch (IndexOutOfBoundsException exception) {
            displayAspectRatio = -1.0;
        }

        return displayAspectRatio;
    }

    /**
     * Converted by mPeriodView; the per-period indices are not consulted.
     */
    @Override
    public long getEncodeTimeMillis(long periodRelativeMediaTime) {
        return  mPeriodView.convertMediaTimeToEncodeTimeMillis(periodRelativeMediaTime);
    }

    /**
     * No fallback: an index outside every period propagates the lookup's exception.
     */
    @Override
    public long getExpectedChunkSizeInBytes(QualityLevel qualityLevel, int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getExpectedChunkSizeInBytes(qualityLevel, streamInfo.first);
    }

    /**
     * The init chunk size, like the init headers below, comes from the first added period only.
     */
    @Override
    public long getExpectedInitChunkSizeInBytes(QualityLevel qualityLevel) {
        return mDashStreamIndices.get(0).getExpectedInitChunkSizeInBytes(qualityLevel);
    }

    /**
     * Set by the last initializer from the stream identity.
     */
    @Override
    @Nullable
    public String getFourCC() {
        return mFourCC;
    }

    /**
     * For a dynamic manifest returns an empty map without resolving the index; otherwise the
     * owning period supplies headers for its local index.
     */
    @Override
    public Map<String, String> getHeaders(@Nonnull final QualityLevel qualityLevel, final int streamRelativeIndex) {
        if (mIsDynamic) {
            return Collections.emptyMap();
        }

        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getHeaders(qualityLevel, streamInfo.first);
    }

    /**
     * The index as requested, not the adjusted one used for the identity lookup.
     */
    @Override
    public int getIndex() {
        return mRequestedStreamIndex;
    }

    @Override
    @Nullable
    public Map<String, String> getInitHeaders(@Nonnull final QualityLevel qualityLevel) {
        return mDashStreamIndices.get(0).getInitHeaders(qualityLevel);
    }

    /**
     * Resolved per period, so each period builds its own init URL from its local index; no
     * fallback.
     */
    @Override
    @Nullable
    public String getInitUrl(@Nonnull final String cdnURL,
                             @Nonnull final QualityLevel qualityLevel,
                             final int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getInitUrl(cdnURL, qualityLevel, streamInfo.first);
    }

    /**
     * Scans manifest periods in order for the first one with a stream at the requested index,
     * re-reading the period count on each pass, and returns that stream's language. If no period
     * has such a stream, checkArgument throws IllegalArgumentException.
     */
    @Override
    @Nullable
    public String getLanguage() {
        long streamHandle = 0L;

        for (int currentPeriod = 0; currentPeriod < mManifestJni.getPeriodCount(mManifestHandle); ++currentPeriod) {
            streamHandle = mManifestJni.getAvailableStream(mManifestHandle, currentPeriod, mRequestedStreamIndex);
            if (streamHandle != 0L) {
                break;
            }
        }
        Preconditions.checkArgument(streamHandle != 0L, "no language found");
        return mManifestJni.getStreamLanguage(streamHandle);
    }


    /**
     * Running maxima across added periods, gathered by the initializers.
     */
    @Override
    public float getMaxFrameRate() {
        return mMaxFrameRate;
    }

    @Override
    public int getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    public int getMaxWidth() {
        return mMaxWidth;
    }

    /**
     * Inverse of getEncodeTimeMillis, also done by mPeriodView.
     */
    @Override
    public long getMediaTimeFromEncodeTimeMillis(long encodeTimeMillis) {
        return mPeriodView.convertEncodeTimeToMediaTimeMillis(encodeTimeMillis);
    }

    /**
     * Dynamic manifests report Integer.MAX_VALUE; otherwise the per-period counts are summed, e.g.
     * periods of 10, 2 and 15 chunks give 27.
     */
    @Override
    public int getNumChunks() {
        if (mIsDynamic) {
            return Integer.MAX_VALUE;
        }

        int numChunks = 0;
        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            numChunks += streamIndex.getNumChunks();
        }
        return numChunks;
    }

    /**
     * mPeriodView finds the id of the period holding the given time.
     */
    @Override
    public String getPeriodIdWithTimestampNanos(long playbackTimeNanos) {
       return mPeriodView.lookupPeriodIdWithTimestamp(playbackTimeNanos);
    }

    /**
     * Resolves the owning period's index and asks it with the virtual index; there is no fallback
     * for an out-of-range index.
     */
    @Override
    public int getPeriodIndex(int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getPeriodIndex(streamRelativeIndex);
    }

    /**
     * checkNotNull throws NullPointerException if no initializer has assigned a view.
     */
    @Override
    public PeriodView getPeriodView() {
        return Preconditions.checkNotNull(mPeriodView, "mPeriodView");
    }

    /**
     * An index outside every period falls back to the first period's index, called with the
     * virtual index unchanged.
     */
    @Override
    public QualityLevel getQualityLevel(int streamRelativeIndex, int index) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            return streamIndex.getQualityLevel(streamInfo.first, index);
        } catch (IndexOutOfBoundsException iobe) {
            return mDashStreamIndices.get(0).getQualityLevel(streamRelativeIndex, index);
        }
    }

    /**
     * Same lookup and fallback pattern as getQualityLevel, searching at or above the bitrate.
     */
    @Override
    public QualityLevel getQualityLevelGreaterThanEqual(int streamRelativeIndex, int bitrate) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            return streamIndex.getQualityLevelGreaterThanEqual(streamInfo.first, bitrate);
        } catch (IndexOutOfBoundsException e) {
            return mDashStreamIndices.get(0).getQualityLevelGreaterThanEqual(streamRelativeIndex, bitrate);
        }
    }

    /**
     * Same lookup and fallback pattern, searching at or below the bitrate.
     */
    @Override
    public QualityLevel getQualityLevelLessThanEqual(int streamRelativeIndex, int bitrate) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            return streamIndex.getQualityLevelLessThanEqual(streamInfo.first, bitrate);
        } catch (IndexOutOfBoundsException e) {
            return mDashStreamIndices.get(0).getQualityLevelLessThanEqual(streamRelativeIndex, bitrate);
        }
    }

    /**
     * mRefPeriodIndex is a position in the view's period list; a position outside it, including a
     * negative one, yields null instead of throwing.
     */
    @Override
    public String getRefPeriodAudioTrackId() {
        String audioTrackId;

        try {
            final List<PeriodView.Period> periodList = mPeriodView.getPeriods();
            final PeriodView.Period refPeriod = periodList.get(mRefPeriodIndex);
            audioTrackId =refPeriod.getStreamIndex().getAudioTrackId(0);
        } catch (IndexOutOfBoundsException exception) {
            audioTrackId = null;
        }

        return audioTrackId;
    }

    /**
     * No representation id is reported at the multi-period level.
     */
    @Override
    public String getRepresentationId() {
        return null;
    }

    /**
     * An index outside every period falls back to the first period's sorted levels for the virtual
     * index.
     */
    @Override
    public QualityLevel[] getSortedQualityLevels(int streamRelativeIndex) {
        final Pair<Integer, StreamIndex> streamInfo;
        try {
            streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
            return streamIndex.getSortedQualityLevels(streamInfo.first);
        } catch (IndexOutOfBoundsException exception) {
            return mDashStreamIndices.get(0).getSortedQualityLevels(streamRelativeIndex);
        }
    }

    /**
     * Dynamic manifests report the largest TimeSpan; otherwise end minus start, e.g. a last chunk
     * starting at 118 s lasting 2 s with a start of 0 gives 120 s.
     */
    @Override
    public long getStreamDurationInNanos() {
        if (mIsDynamic) {
            return TimeSpan.MAX_VALUE.getTotalNanoSeconds();
        }

        return getStreamEndTimestampNanos() - getStreamStartTimestampNanos();
    }

    /**
     * End is the start time of the latest virtual index plus its duration; the start time is
     * period-shifted on a multi-period VOD manifest, and an unresolvable duration counts as 0.
     */
    @Override
    public long getStreamEndTimestampNanos() {
        final int latestVirtualIndex = mPeriodView.getLatestVirtualIndex();
        return getChunkTimeInNanos(latestVirtualIndex) + getChunkDurationInNanos(latestVirtualIndex);
    }

    /**
     * Handle of the first added period's stream, not one covering all periods.
     */
    @Override
    public long getStreamHandle() {
        return mFirstPeriodHandle;
    }

    /**
     * Start comes from the first added period and receives no period-start shift.
     */
    @Override
    public long getStreamStartTimestampNanos() {
        return mDashStreamIndices.get(0).getStreamStartTimestampNanos();
    }

    /**
     * No subtitle subtype or type is reported for this index.
     */
    @Override
    @Nullable
    public String getSubtitleSubType(int streamRelativeIndex) {
        return null;
    }

    @Override
    @Nullable
    public String getSubtitleType(final int streamRelativeIndex) {
        return null;
    }

    /**
     * @return the label of the period's stream that holds the segment, or null when the index is out of bounds.
     */
    @Override
    @Nullable
    public String getLabel(final int streamRelativeIndex) {
        // The owning period's index receives the virtual index; an out-of-range index is logged at
        // dev level and falls through to the null return.
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
            return streamIndex.getLabel(streamRelativeIndex);
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching label for chunkIndex: %d, ExceptionMessage: %s",
                    streamRelativeIndex, e.getMessage());
        }
        return null;
    }

    /**
     * As for subtitles: the start of the period holding the time (in nanoseconds), or -1 for a dynamic manifest
     * or a time outside the periods.
     */
    @Override
    public long getPeriodStartTimeMillis(final long segmentTimeInNanos) {
        if (mIsDynamic) {
            return -1;
        }
        try {
            // Finds the period holding the time and passes it the time truncated to milliseconds,
            // e.g. 1,999,999 ns becomes 1 ms.
            return mPeriodView.lookupPeriodWithTimestamp(segmentTimeInNanos)
                    .getPeriodStartTimeMillis(TimeUnit.NANOSECONDS.toMillis(segmentTimeInNanos));
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching PeriodStartTimeMillis for segmentTimeInNanos: %d, "
                    + "ExceptionMessage: %s", segmentTimeInNanos, e.getMessage());
            return -1;
        }
    }

    /**
     * The presentation time offset of the period holding the time (in nanoseconds), or -1 for a dynamic manifest
     * or a time outside the periods.
     */
    @Override
    public long getPresentationTimeOffsetMillis(final long segmentTimeInNanos) {
        if (mIsDynamic) {
            return -1;
        }
        try {
            // Same lookup and truncation as getPeriodStartTimeMillis, asking the period for its
            // presentation time offset instead.
            return mPeriodView.lookupPeriodWithTimestamp(segmentTimeInNanos)
                    .getPresentationTimeOffsetMillis(TimeUnit.NANOSECONDS.toMillis(segmentTimeInNanos));
        } catch (final IndexOutOfBoundsException e) {
            PlayerDLog.devf("Encountered IOB exception while fetching PresentationTimeOffsetMillis for "
                    + "segmentTimeInNanos: %d, ExceptionMessage: %s", segmentTimeInNanos, e.getMessage());
            return -1;
        }
    }

    /**
     * Looks up the supplemental properties of the stream index that holds the given segment.
     *
     * @param streamRelativeIndex Index for which SessionProperties are being queried from cache.
     *
     * @return the properties for this segment index, or {@link CacheSupplementalProperties#UNAVAILABLE}
     * if the index is out of bounds.
     */
    @Override
    public CacheSupplementalProperties getSupplementalProperties(int streamRelativeIndex) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            // The period's index receives the virtual index rather than the local one.
            return streamIndex.getSupplementalProperties(streamRelativeIndex);
        } catch (IndexOutOfBoundsException iobe) {
            PlayerDLog.warnf("Encountered IOB exception while fetching SupplementalProperties for virtualSegmentIndex: %d, ExceptionMessage: %s", streamRelativeIndex, iobe.getMessage());
            return CacheSupplementalProperties.UNAVAILABLE;
        }
    }

    /**
     * Every added period was matched on the identity's stream type, so the first period's type,
     * audio and video answers hold for all of them.
     */
    @Override
    public StreamType getType() {
        return mDashStreamIndices.get(0).getType();
    }

    /**
     * The argument is resolved as a virtual index like elsewhere, and the owning period builds the
     * URL for its local index; there is no fallback.
     */
    @Override
    public String getUrl(@Nonnull final String cdnURL, @Nonnull final QualityLevel qualityLevel, final int periodRelativeSegmentIndex) {
        final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(periodRelativeSegmentIndex);
        final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
        final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");
        return streamIndex.getUrl(cdnURL, qualityLevel, streamInfo.first);
    }

    /**
     * @return true if the audio track id of any period's stream index contains the configured
     * single track audio aux card language code.
     */
    @Override
    public boolean hasSingleTrackAudioAuxCard() {

        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            final String audioTrackId = streamIndex.getAudioTrackId(0);
            // Only the track id is lower-cased, with Locale.US, so the configured code matches
            // only when it is itself lower-case.
            if (audioTrackId != null &&
                    audioTrackId.toLowerCase(Locale.US).contains(mSingleTrackAudioAuxCardAudioTrackIdLanCode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAudio() {
        return mDashStreamIndices.get(0).isAudio();
    }

    /**
     * True when any period's stream is HDR.
     */
    @Override
    public boolean isHdr() {
        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            if (streamIndex.isHdr()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static manifests defer to isLastPlayableChunk. Dynamic ones treat a chunk as last
     * downloadable when the view cannot resolve the following index.
     */
    @Override
    public boolean isLastDownloadableChunk(final int streamRelativeIndex) {
        if (!mIsDynamic) {
            return isLastPlayableChunk(streamRelativeIndex);
        }

        try {
            mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex + 1);
            return false;
        } catch (final IndexOutOfBoundsException e) {
            return true;
        }
    }

    /**
     * False for every dynamic manifest; on a static one only the latest virtual index is last.
     */
    @Override
    public boolean isLastPlayableChunk(final int streamRelativeIndex) {
        return (!mIsDynamic && (mPeriodView.getLatestVirtualIndex() == streamRelativeIndex));
    }

    /**
     * An index the view cannot resolve counts as outside the window.
     */
    @Override
    public boolean isOutOfWindow(int virtualSegmentIndex) {
        boolean isOutOfWindow;

        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(virtualSegmentIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            isOutOfWindow = streamIndex.isOutOfWindow(streamInfo.first);
        } catch (IndexOutOfBoundsException exception) {
            isOutOfWindow = true;
        }

        return isOutOfWindow;
    }

    @Override
    public boolean isVideo() {
        return mDashStreamIndices.get(0).isVideo();
    }

    @Override
    public void release() {
        // Every period's stream index from the latest initialize is released.
        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            streamIndex.release();
        }
    }

    /**
     * True as soon as any period's index needs init fragments.
     */
    @Override
    public boolean requiresInitFragments() {
        for (final DashStreamIndex streamIndex : mDashStreamIndices) {
            if (streamIndex.requiresInitFragments()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stored object itself, built by the last initializer.
     */
    @Override
    public JSONObject toJson() {
        return mJsonRepresentation;
    }

    @Override
    public String toString() {
        return mJsonRepresentation.toString();
    }

    /**
     * An index outside every period falls back to the first period's index, called with the
     * virtual index unchanged.
     */
    @Override
    public QualityLevel getQualityLevel(int streamRelativeIndex, QualityLevel qualityLevel) {
        try {
            final Pair<Integer, StreamIndex> streamInfo = mPeriodView.lookupManifestIndexAndStream(streamRelativeIndex);

            final int manifestIndex = Preconditions.checkNotNull(streamInfo.first, "manifestIndex");
            final StreamIndex streamIndex = Preconditions.checkNotNull(streamInfo.second, "streamIndex");

            return streamIndex.getQualityLevel(streamInfo.first, qualityLevel);
        } catch (IndexOutOfBoundsException iobe) {
            return mDashStreamIndices.get(0).getQualityLevel(streamRelativeIndex, qualityLevel);
        }
    }
}
