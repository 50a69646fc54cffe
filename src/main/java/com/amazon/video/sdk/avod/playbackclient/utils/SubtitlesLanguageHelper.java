package com.amazon.video.sdk.avod.playbackclient.utils;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleSubtype;
import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.sye.SyePlaybackExperienceController;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageTransformer;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapperInterface;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This is a helper class for getting available subtitle language for all kinds of content: Live,
 * VOD and Tracker.
 */
public class SubtitlesLanguageHelper {
    public static final String FORCED_NARRATIVE = "forced";
    private static final String LOG_PREFIX = "SubtitlesLanguageHelper";
    private static final String LANG_CODE_REGEX_PATTERN = "^[a-zA-Z]{2,3}(-[a-zA-Z0-9]{2,4})?$";
    /**
     * The index which represents the first position in an immutable list.
     */
    private static final int ZERO_INDEX = 0;
    private boolean mInitialized;
    private boolean mShouldUseLabelAsSubtitleDisplayNameForLive;
    private VideoSpecification mVideoSpec;
    private VideoOptions mVideoOptions;
    private PlaybackExperienceController mPlaybackExperienceController;
    private ConsumptionType mConsumptionType;

    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;

    private final LiveLanguageTransformer mLiveLanguageTransformer;

    /**
     * Creates a new {@link SubtitlesLanguageHelper} with default dependencies
     */
    public SubtitlesLanguageHelper() {
        this(LiveLanguageTransformer.getInstance(), ForwardingPlaybackResourcesCacheImpl.getInstance(),
             SmoothStreamingPlaybackConfig.INSTANCE);
    }

    /**
     * Retrieves the available subtitle language codes which is set in manifest and not throwing ISE.
     */
    private Set<String> getAvailableSubtitleLanguageCodesSafely() {
        try {
            // The controller throws IllegalStateException until the main player is active, so
            // early callers get an empty set instead of an exception.
            return mPlaybackExperienceController.getAvailableSubtitleLanguageCodes();
        } catch (final IllegalStateException exception) {
            PlayerDLog.warnf("%s: swallowing ISE calling getAvailableSubtitleLanguageCodes before main player is active", LOG_PREFIX);
            return Collections.emptySet();
        }
    }

    /**
     * Retrieves playback resources from forwarding playback resource cache by using the dependent
     * objects.
     */
    private PlaybackResourcesInterface getPlaybackResources() {
        // The key must be built with the same spec, consumption type, flag and session context
        // used when the resources were cached, or the lookup misses.
        final ForwardingPlaybackResourcesCacheKey cacheKey =
            ForwardingPlaybackResourcesCachePluginUtil.INSTANCE.buildPlaybackResourcesCacheKey(
                mVideoSpec, mConsumptionType, true, mVideoOptions.getSessionContext());

        final PlaybackResourcesWrapperInterface playbackResourcesWrapper =
            mPlaybackResourcesCache.getIfPresent(cacheKey);

        // A cached wrapper may hold no resources yet, so a null result here means either no entry
        // or an empty entry.
        if (playbackResourcesWrapper != null
            && playbackResourcesWrapper.getPlaybackResources().isPresent()) {
            return playbackResourcesWrapper.getPlaybackResources().get();
        }
        return null;
    }

    /**
     * Figure out subtitle subtype on subtitleType and subtitleSubType returned from PRS response.
     * 
     * @param subtitleType The subtitle type in PRS response.
     * @param subtitleSubType The subtitle subtype in PRS response.
     * @return Subtitle subtype in SubtitleSubtype.
     */
    public static String getSubtitleSubtype(final String subtitleType,
                                            final String subtitleSubType) {
        // if subtitle subtype is not present in the PRS response then by default we set it to
        // SubtitleSubtype.DIALOG.
        if (Strings.isNullOrEmpty(subtitleSubType)) {
            // An empty or null subtype always maps to DIALOG, whatever the type is.
            return SubtitleSubtype.DIALOG.name();
        }

        // if subtitle subtype is provided by content then,
        if (!Strings.isNullOrEmpty(subtitleSubType)) {
            // Matching is case-insensitive; "machine-generated" and any unknown subtype fall to
            // DIALOG, and only "filtered-content" maps differently.
            switch (subtitleSubType.toLowerCase(Locale.US)) {
                case "filtered-content":
                    return SubtitleSubtype.FILTERED_CONTENT.name();
                case "machine-generated":
                default:
                    return SubtitleSubtype.DIALOG.name();
            }
        }

        // Derive the subtitle type first and map it to a subtitle subtype.
        final String newSubtitleType = getSubtitleType(subtitleType, subtitleSubType);

        switch (newSubtitleType) {
            case "descriptive":
                return SubtitleSubtype.DESCRIPTIVE.name();
            case "forced-subtitle":
            case "commentary":
            case "caption":
            case "subtitle":
            default:
                return SubtitleSubtype.DIALOG.name();
        }
    }

    /**
     * Figure out subtitle type on subtitleType and subtitleSubType returned from PRS response.
     * 
     * @param subtitleType The subtitle type in PRS response.
     * @param subtitleSubType The subtitle subtype in PRS response.
     * @return Subtitle type in SubtitleType.
     */
    public static String getSubtitleType(final String subtitleType,
                                         final String subtitleSubType) {
        // A missing type yields SUBTITLE even when a subtype is present, so "machine-generated" is
        // only recognised alongside a non-empty type.
        if (Strings.isNullOrEmpty(subtitleType)) {
            return SubtitleType.SUBTITLE.name();
        }
        if (Strings.isNullOrEmpty(subtitleSubType)) {
            // Without a subtitle subtype, the subtitle type alone decides the result
            switch (subtitleType.toLowerCase(Locale.US)) {
                case "commentary":
                    return SubtitleType.SUBTITLE.name();
                case "description":
                    return SubtitleType.SUBTITLE.name();
                case "caption":
                    return SubtitleType.CAPTION.name();
                case "forced-subtitle":
                    return SubtitleType.FORCEDNARRATIVE.name();
                case "subtitle":
                default:
                    return SubtitleType.SUBTITLE.name();
            }
        }

        // if we comes here means subtitle type and subtitle subtype both are not null.
        switch (subtitleSubType.toLowerCase(Locale.US)) {
            // this is for auto-generated subtitle
            case "machine-generated":
                // A non-empty subtype overrides the type: "caption" with "machine-generated" gives
                // SUBTITLEMACHINEGENERATED, and "caption" with "filtered-content" gives SUBTITLE.
                return SubtitleType.SUBTITLEMACHINEGENERATED.name();
            case "filtered-content":
            default:
                return SubtitleType.SUBTITLE.name();
        }
    }
    
    /**
     * Helper method to determine whether streaming subtitles are supported by
     * the given playback experience controller.
     * @param playbackExperienceController The playback experience controller to be used.
     * @return true if streaming subtitles are supported, false otherwise.
     */
    public static boolean isStreamingSubtitlesSupported(
        final PlaybackExperienceController playbackExperienceController) {
        Preconditions.checkNotNull(playbackExperienceController, "playbackExperienceController");

        // Sye controllers are treated as supporting streaming subtitles without asking them, which
        // also avoids the IllegalStateException path below.
        if (playbackExperienceController instanceof SyePlaybackExperienceController) {
            return true;
        }

        try {
            // Before the main player is active this throws IllegalStateException; that case is
            // reported as unsupported.
            return playbackExperienceController.isStreamingSubtitlesSupported();
        } catch (final IllegalStateException exception) {
            PlayerDLog.warnf("%s: swallowing ISE calling isStreamingSubtitlesSupported before main player is active", LOG_PREFIX);
            return false;
        }
    }

    /* Checks whether the language code is non-empty and matches the language code pattern */
    public static boolean isValidLanguageCode(final String languageCode){
        // Accepts two or three letters with an optional suffix of two to four letters or digits,
        // for example "en", "eng" or "en-US"; "en_US" and "english" fail.
        return !Strings.isNullOrEmpty(languageCode) && languageCode.matches(LANG_CODE_REGEX_PATTERN);
    }

    /**
     * Transform from streamIndex to Subtitle objects.
     * @param subtitleStreamIndexList        List of subtitle stream.
     */
    private ImmutableList<Subtitle> transformToSubtitleFromStreamIndex(final List<StreamIndex> subtitleStreamIndexList) {
        if (subtitleStreamIndexList == null) {
            return ImmutableList.of();
        } else {
            final ImmutableList.Builder<Subtitle> availableSubtitlesBuilder = ImmutableList.builder();
            for (final StreamIndex streamIndex : subtitleStreamIndexList) {
                // A null mapping falls back to the raw manifest code, so codes the transformer
                // does not know still reach the result.
                String languageCode = mLiveLanguageTransformer.transformManifestCodeToLanguageCode(streamIndex.getLanguage());
                //If we can't find a mapped languageCode, we will use the original manifest code.
                if (languageCode == null) {
                    languageCode = streamIndex.getLanguage();
                }

                // Only the first entry of the stream's label, type and subtype is read.
                final String label = streamIndex.getLabel(ZERO_INDEX);
                final String subtitleType = streamIndex.getSubtitleType(ZERO_INDEX);
                final String subtitleSubType = streamIndex.getSubtitleSubType(ZERO_INDEX);
                // Forced is a substring test on the raw type, so "forced-subtitle" counts as
                // forced.
                final boolean isForced = subtitleType != null && subtitleType.contains(FORCED_NARRATIVE);
                // Streams without a label or language code are dropped, which can leave the list
                // empty even when the manifest has subtitle streams.
                if (Strings.isNullOrEmpty(label) || Strings.isNullOrEmpty(languageCode)) {
                    continue;
                }

                // Language codes are lower-cased with Locale.US, so "EN" becomes "en" regardless
                // of the device locale.
                availableSubtitlesBuilder.add(new Subtitle(
                    label,
                    languageCode.toLowerCase(Locale.US),
                    "",
                    getSubtitleType(subtitleType, subtitleSubType),
                    getSubtitleSubtype(subtitleType, subtitleSubType),
                    SubtitleFormat.TTMLv2.name(),
                    null,
                    isForced
                ));
            }

            return availableSubtitlesBuilder.build();
        }
    }

    /**
     * Get available forced narratives.
     *
     * @return {@link Optional<ImmutableList>} which contains forced narratives.
     */
    public Optional<ImmutableList<Subtitle>> getAvailableForcedNarratives() {
        // Unlike getAvailableSubtitles, this throws IllegalStateException when called before
        // initialize.
        Preconditions.checkState(mInitialized, "Must initialize first");

        // Live streams never report forced narratives here; only cached playback resources supply
        // them.
        if (mVideoSpec.isLiveStream()) {
            return Optional.absent();
        }

        final PlaybackResourcesInterface playbackResources = getPlaybackResources();
        if (playbackResources != null) {
            return Optional.of(playbackResources.getForcedNarratives());
        }

        return Optional.absent();
    }

    /**
     * Get available subtitles by the current content.
     *
     * @return {@link Optional<ImmutableList>} which contains available subtitles.
     */
    public Optional<ImmutableList<Subtitle>> getAvailableSubtitles() {

        // Returns absent instead of throwing, so it can be called before initialize or after
        // reset.
        if (!mInitialized) {
            PlayerDLog.warnf("%s: has not yet been initialized. Returning no available subtitles", LOG_PREFIX);
            return Optional.absent();
        }

        final boolean isStreamingSubtitlesSupported = isStreamingSubtitlesSupported(mPlaybackExperienceController);

        /* For non-live content without streaming subtitle support, we use subtitle metadata
           from the PRS response.
           Otherwise, the labels from the manifest are used when the content is neither live nor
           a rapid recap, or when the label display flag is ON; if they are missing or invalid,
           the language codes defined in the manifest are used.
       */
        if (mVideoSpec.isLiveStream() || isStreamingSubtitlesSupported) {
            // Manifest labels are tried for non-live content that is not a rapid recap, or for any
            // content when the config flag is on; live and rapid recap content otherwise go
            // straight to the language-code mapping.
            if ((!mVideoSpec.isLiveStream() && !mVideoSpec.isRapidRecapRequest())
                    || mShouldUseLabelAsSubtitleDisplayNameForLive) {
                final ImmutableList<Subtitle> liveSubtitles = transformToSubtitleFromStreamIndex(mPlaybackExperienceController.getAvailableSubtitleStreamIndexList());
                // Only the first subtitle's code is validated; if it passes, the whole list is
                // used, including any later entries with codes that fail the pattern.
                if (!liveSubtitles.isEmpty() && isValidLanguageCode(liveSubtitles.get(ZERO_INDEX).getLanguageCode())) {
                    // Label field will show human readable description of language
                    // whereas lang field will show language code
                    PlayerDLog.devf("Use label field in the manifest as source of subtitle display name.");
                    return Optional.of(liveSubtitles);
                } else {
                    // if subtitle stream index not found or language code validation fails for subtitle stream index then
                    // execute live lang code -> human display name mapping
                    PlayerDLog.warnf("%s: subtitles are not available, due to subtitles size: %s or language code validation failed ",
                            LOG_PREFIX, liveSubtitles.size());
                }
            }

            PlayerDLog.devf("Use lang field in the manifest as source of subtitle display name.");
            // Fallback path: display names come from the transformer's mapping of the manifest
            // language codes, and an inactive player yields an empty set rather than an exception.
            final Set<String> subtitleStreamLanguageCodes = getAvailableSubtitleLanguageCodesSafely();
            return Optional.of(mLiveLanguageTransformer.transformToSubtitles(subtitleStreamLanguageCodes));
        } else {
            // Without live content or streaming support, subtitles come only from cached playback
            // resources; a cache miss gives absent, not an empty list.
            final PlaybackResourcesInterface playbackResources = getPlaybackResources();
            PlayerDLog.devf("%s: Use subtitle metadatas from PRS response as source of subtitle display name.", LOG_PREFIX);

            if (playbackResources != null) {
                return Optional.of(playbackResources.getSubtitles());
            }

            return Optional.absent();
        }
    }

    /**
     * Initialize members with the current content parameters.
     *
     * @param videoSpec {@link VideoSpecification} The interface requirements of video specification
     * @param consumptionType {@link ConsumptionType} One of enum value for kinds of content
     * @param videoOptions {@link VideoOptions} The interface requirements of video options
     * @param playbackExperienceController {@link PlaybackExperienceController} The interface
     *            requirements of playback experience controller
     */
    public void initialize(final VideoSpecification videoSpec,
                           final ConsumptionType consumptionType,
                           final VideoOptions videoOptions,
                           final PlaybackExperienceController playbackExperienceController) {

        // Initialize may run only once per reset; calling it again before reset throws
        // IllegalStateException.
        Preconditions.checkState(!mInitialized, "Already initialized");

        Preconditions.checkNotNull(videoSpec, "videoSpec");
        mVideoSpec = videoSpec;
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        mConsumptionType = consumptionType;
        Preconditions.checkNotNull(videoOptions, "videoOptions");
        mVideoOptions = videoOptions;
        Preconditions.checkNotNull(playbackExperienceController, "PlaybackExperienceController");
        mPlaybackExperienceController = playbackExperienceController;
        // The flag is set before the config value is read, so an exception from the config leaves
        // the helper marked initialized.
        mInitialized = true;

        // The config flag is read once per initialize, so config changes apply only after the next
        // reset and initialize.
        mShouldUseLabelAsSubtitleDisplayNameForLive = mSmoothStreamingPlaybackConfig.shouldUseLabelAsSubtitleDisplayNameForLive();
    }

    /**
     * Reset the objects to default state.
     */
    public void reset() {
        // The config flag and injected dependencies are kept; only the per-content state is
        // cleared.
        mInitialized = false;
        mVideoSpec = null;
        mVideoOptions = null;
        mPlaybackExperienceController = null;
        mConsumptionType = null;
    }

    /**
     * Transform subtitle objects to subtitle language objects.
     * @param subtitles List of {@link Subtitle}
     * @return {@link ImmutableSet<SubtitleLanguage>} which contains available subtitle languages.
     */
    public ImmutableSet<SubtitleLanguage> transformToSubtitleLanguage(final List<Subtitle> subtitles) {
        // A null list gives an empty set; duplicates collapse under SubtitleLanguage equality.
        if (subtitles == null) {
            return ImmutableSet.of();
        } else {
            final ImmutableSet.Builder<SubtitleLanguage> subtitleLanguageSetBuilder = ImmutableSet.builder();
            for (final Subtitle subtitle : subtitles) {
                subtitleLanguageSetBuilder.add(new SubtitleLanguage(subtitle));
            }
            return subtitleLanguageSetBuilder.build();
        }
    }

    /**
     * Creates a new {@link SubtitlesLanguageHelper} using the given dependencies.
     *
     * @param liveLanguageTransformer A {@link LiveLanguageTransformer} instance.
     * @param playbackResourcesCache A {@link ForwardingPlaybackResourcesCache} cache containing PlaybackResources.
     * @param smoothStreamingPlaybackConfig A {@link SmoothStreamingPlaybackConfig} instance.
     */
    public SubtitlesLanguageHelper(final LiveLanguageTransformer liveLanguageTransformer,
                                   final ForwardingPlaybackResourcesCache playbackResourcesCache,
                                   final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig) {

        Preconditions.checkNotNull(liveLanguageTransformer, "liveLanguageTransformer");
        mLiveLanguageTransformer = liveLanguageTransformer;
        Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        mPlaybackResourcesCache = playbackResourcesCache;
        Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
        mSmoothStreamingPlaybackConfig = smoothStreamingPlaybackConfig;
    }

}
