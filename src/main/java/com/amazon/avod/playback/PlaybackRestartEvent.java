/*
 * Describes a request to restart playback and why it is needed. Each kind in PlaybackRestartType
 * carries a retry limit. One named static factory per kind builds the event through a single
 * private constructor, filling only the fields that kind uses and leaving the rest null, false or
 * at the -1 sentinel. All fields are final, so after construction callers only read the type, the
 * two times, the audio and URL data, the failover details and the two behaviour flags through
 * getters. For metrics, getTypeString maps each type to a fixed name, and toReportableString
 * checks that name against RESTART_TYPES_SAFELIST.
 */
package com.amazon.avod.playback;

import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This event signals that a playback session may temporarily or is about to be temporarily disconnected during the render pipeline created and invoked.
 * The delay associated with this playback session out-of-service may vary, given different PlaybackRestartType values.
 */
public class PlaybackRestartEvent extends PlaybackEvent {
    /**
     * Three constants take a retry limit of 2 through the int constructor: decoder stalled and the
     * two audio-track restart-player kinds. Every other constant keeps Integer.MAX_VALUE, so only
     * those three carry a finite limit.
     */
    public enum PlaybackRestartType {
        AUDIO_TRACK_CHANGE,
        LIVE_ORIGIN_FAILOVER,
        LIVE_KEY_ROTATION,
        AUDIO_ADAPTATION_RESTART_BUFFER,
        AUDIO_ADAPTATION_RESTART_SEEK,
        RENDERER_DECODER_STALLED(2),
        PLAYER_CORRUPT_FRAGMENT,
        AUDIO_FORMAT_CHANGE,
        AUDIOTRACK_DIED_RESTART_PLAYER(2),
        MANIFEST_DOWNLOAD_FAILED,
        AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE,
        SFR_FALLBACK,
        HFR_DYNAMIC_CAPPING,
        AUTO_EVAL_CANARY_FAILED,
        AUTO_EVAL_POOR_PLAYER_PERFORMANCE,
        PLAYER_STACK_FAILOVER,
        PLAYER_UHD_DOWNGRADE,
        PLAYER_SESSION_HANDOFF_MISMATCHING,
        AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER(2),
        RENDERER_SURFACE_DESTROYED_MIDSTREAM,
        EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED;

        /* The max number of times this restart type can occur during playback. */
        private final int mRetryLimit;

        /** Constructor with default retry limit */
        PlaybackRestartType() {
            // Integer.MAX_VALUE stands for "no practical limit" on constants declared without an
            // argument.
            mRetryLimit = Integer.MAX_VALUE;
        }

        /** Overloaded constructor to override default retry limit. */
        PlaybackRestartType(final int retryLimit) {
            // Used only by the constants declared with (2) above.
            mRetryLimit = retryLimit;
        }

        /**
         * Nothing in this class counts occurrences against the limit; the value is only stored and
         * returned.
         */
        public int getRetryLimit() {
            return mRetryLimit;
        }
    }

    /**
     * For reporting purposes, string names to be used for the restart types.
     * If a new type is added, or an enum value is renamed, metrics reporting needs to be updated as well.
     */
    private static final ImmutableSet<String> RESTART_TYPES_SAFELIST = new ImmutableSet.Builder<String>()
            .add("AudioTrackChange")
            .add("LiveRestartOnOriginFailover")
            .add("LiveKeyRotation")
            .add("AudioAdaptationSetChange-Seek")
            .add("AudioAdaptationSetChange-Buffer")
            .add("RendererDecoderStalledRestart")
            .add("PlayerCorruptFragmentRestart")
            .add("AudioFormatChange")
            .add("PlaybackAudioTrackDiedRestart")
            .add("PlaybackAudioTrackDolbyOrTunneledInitializeFailureRestart")
            .add("PlaybackRendererSurfaceDestroyedMidstreamRestart")
            .add("LiveManifestDownloadFailedRestart")
            .add("PlayerPerfEvaluatorSFRFallback")
            .add("PlayerPerfEvaluatorHFRDynamicCapping")
            .add("AudioTrackAndFormatChange")
            .add("PlayerStackFailover")
            .add("EdgeDeliveryTokenExchangeRefreshTokenExpired")
            .build();

    /**
     * If no value is needed, use this as a default.
     */
    private static final long INVALID_RESTART_TIME_MILLIS = -1;

    /**
     * Minimum allowed value for restartTimeMillis of a live key rotation restart.
     */
    private static final long MIN_RESTART_TIME_MILLIS = 0;

    /**
     * Never null, because the constructor rejects a null type.
     */
    private final PlaybackRestartType mType;
    /**
     * Milliseconds, or -1 when the kind does not use it. Most position-based factories store the
     * current content position here and in mRestartTimeMillis alike. The audio adaptation seek and
     * decoder stalled factories fill only this field.
     */
    private final long mTimeBeforeRestartMillis;
    /**
     * Milliseconds, or -1 when unused. Live key rotation requires zero or more here, while live
     * origin failover stores whatever its caller passes, -1 included.
     */
    private final long mRestartTimeMillis;
    /**
     * Set only by newAudioChangeEvent and newAudioTrackChangeEvent; null for every other kind.
     */
    private final String mLanguageCode;
    /**
     * Set only by the six-argument live origin failover factory, which also sets
     * mContentSessionUUID; null elsewhere.
     */
    private final String mContentUrlSetId;
    /**
     * Set by the audio change, Dolby/tunneled failure, surface destroyed and live origin failover
     * factories; null for all others.
     */
    private final AudioVideoUrls mAudioVideoUrls;
    /**
     * True for poor performance, handoff mismatch and player stack failover restarts, and for live
     * origin failover when its caller passes true; false for every other kind.
     */
    private final boolean mOverridePreviousRestart;
    private final String mContentSessionUUID;
    private final String mMessage;
    private final PlayerStackFailover mPlayerStackFailover;
    private final MediaException mPlayerStackFailoverCause;
    /**
     * True for live key rotation, live origin failover, canary failure, poor performance, handoff
     * mismatch, player stack failover, SFR fallback and UHD downgrade; false for the rest.
     */
    private final boolean mShouldIgnoreOfflineKeyId;

    //CHECKSTYLE:OFF ParameterNumberCheck
    private PlaybackRestartEvent(@Nonnull final PlaybackRestartType type,
                                 final long timeBeforeRestartMillis,
                                 final long restartTimeMillis,
                                 @Nullable final String languageCode,
                                 @Nullable final String contentUrlSetId,
                                 @Nullable final AudioVideoUrls audioVideoUrls,
                                 final boolean overridePreviousRestart,
                                 @Nullable final String contentSessionUUID,
                                 @Nullable final String message,
                                 @Nullable final PlayerStackFailover playerStackFailover,
                                 @Nullable final MediaException playerStackFailoverCause,
                                 final boolean shouldIgnoreOfflineKeyId) {
        // Every restart event passes the base class a zero time span, whatever the millisecond
        // fields hold.
        super(TimeSpan.fromMilliseconds(0));
        // Checked here so that every factory fails with a NullPointerException on a null type.
        // This includes newAudioChangeEvent, which takes the type from its caller.
        Preconditions.checkNotNull(type, "type");

        mType = type;
        mTimeBeforeRestartMillis = timeBeforeRestartMillis;
        mRestartTimeMillis = restartTimeMillis;
        mLanguageCode = languageCode;
        mContentUrlSetId = contentUrlSetId;
        mAudioVideoUrls = audioVideoUrls;
        mOverridePreviousRestart = overridePreviousRestart;
        mContentSessionUUID = contentSessionUUID;
        mMessage = message;
        mPlayerStackFailover = playerStackFailover;
        mPlayerStackFailoverCause = playerStackFailoverCause;
        mShouldIgnoreOfflineKeyId = shouldIgnoreOfflineKeyId;
    }
    //CHECKSTYLE:ON

    public static PlaybackRestartEvent newAudioAdaptationSetBufferRestartEvent() {
        // The buffer variant needs no position, so both times stay at -1 and no message is kept.
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUDIO_ADAPTATION_RESTART_BUFFER,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                false);
    }

    /**
     * Only the time before restart is recorded; the restart time stays at -1. For example, passing
     * 4000 gives getTimeBeforeRestartMillis() of 4000 and getRestartTimeMillis() of -1.
     */
    public static PlaybackRestartEvent newAudioAdaptationSetSeekRestartEvent(final long timeBeforeRestartMillis) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUDIO_ADAPTATION_RESTART_SEEK,
                timeBeforeRestartMillis,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                false);
    }

    /**
     * The type comes from the caller. This is how AUDIO_FORMAT_CHANGE and
     * AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE events are built, since neither has a dedicated factory
     * here.
     */
    public static PlaybackRestartEvent newAudioChangeEvent(@Nonnull final PlaybackRestartType type,
                                                           @Nullable final String languageCode,
                                                           @Nullable final AudioVideoUrls audioVideoUrls) {
        // Either value alone is enough, and passing both keeps both. If both are null, checkState
        // throws IllegalStateException, not IllegalArgumentException.
        Preconditions.checkState((languageCode != null || audioVideoUrls != null),
                "Must pass either a language code or audioVideoUrls");
        return new PlaybackRestartEvent(
                type,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                languageCode,
                null,
                audioVideoUrls,
                false,
                null,
                null,
                null,
                null,
                false);
    }

    /**
     * Unlike newAudioChangeEvent, the language code is mandatory here, a null throws
     * NullPointerException, and no URLs are carried.
     */
    public static PlaybackRestartEvent newAudioTrackChangeEvent(@Nonnull final String languageCode) {
        Preconditions.checkNotNull(languageCode, "languageCode");
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUDIO_TRACK_CHANGE,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                languageCode,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                false);
    }

    /**
     * The current position is stored in both time fields. For example, 90000 gives 90000 from both
     * getTimeBeforeRestartMillis() and getRestartTimeMillis(). This kind has a retry limit of 2.
     */
    public static PlaybackRestartEvent newAudioTrackDiedRestartPlayerEvent(final long currentContentPositionInMillis,
                                                                           @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUDIOTRACK_DIED_RESTART_PLAYER,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * Uses the same timing as the audio-track-died event and also keeps the audio/video URLs. This
     * kind also has a retry limit of 2.
     */
    public static PlaybackRestartEvent newAudioTrackDolbyOrTunneledInitializeFailedRestartPlayerEvent(final long currentContentPositionInMillis,
                                                                                                       @Nullable final AudioVideoUrls audioVideoUrls,
                                                                                                       @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                audioVideoUrls,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * Called when the auto-eval canary fails, requesting a restart of the player instance.
     */
    public static PlaybackRestartEvent newAutoEvalCanaryFailedRestartEvent(final long currentContentPositionInMillis, @Nullable final String message) {
        // Sets shouldIgnoreOfflineKeyId but leaves the override flag false, unlike the
        // poor-performance factory below.
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUTO_EVAL_CANARY_FAILED,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                true);
    }

    /**
     * Called when poor playback performance is detected, requesting restart of the player instance.
     */
    public static PlaybackRestartEvent newAutoEvalPoorPlayerPerformanceRestartEvent(final long currentContentPositionInMillis, @Nullable final String message) {
        // Both flags are true here, so this restart both overrides a previous one and ignores the
        // offline key id.
        return new PlaybackRestartEvent(
                PlaybackRestartType.AUTO_EVAL_POOR_PLAYER_PERFORMANCE,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                true,
                null,
                message,
                null,
                null,
                true);
    }

    /**
     * Called when the refresh token of the edge delivery token exchange has expired.
     */
    public static PlaybackRestartEvent newEdgeDeliveryTokenExchangeRefreshTokenExpiredPlayerEvent(
            final long currentContentPositionInMillis,
            @Nullable final String message) {
        // Both flags stay false; only the position, stored in both time fields, and the message
        // are kept.
        return new PlaybackRestartEvent(
                PlaybackRestartType.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * Called when a player session handoff does not match the current playback session.
     */
    public static PlaybackRestartEvent newHandoffMismatchingRestartEvent(final long currentContentPositionInMillis, @Nullable final String message) {
        // Same flag pattern as the poor-performance restart: the override flag and the
        // ignore-offline-key-id flag are both true.
        return new PlaybackRestartEvent(
                PlaybackRestartType.PLAYER_SESSION_HANDOFF_MISMATCHING,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                true,
                null,
                message,
                null,
                null,
                true);
    }

    /**
     * Called when a high-framerate video has been dynamically capped.
     *
     * @param message The message about why the dynamic capping was performed.
     * @return A new event, documenting the restart request.
     */
    public static PlaybackRestartEvent newHighFrameRateDynamicCappingRestartEvent(@Nullable final String message) {
        // No position is stored and neither flag is set. By contrast, the SFR fallback factory
        // sets shouldIgnoreOfflineKeyId.
        return new PlaybackRestartEvent(
                PlaybackRestartType.HFR_DYNAMIC_CAPPING,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * Rejecting negatives also rules out -1, the sentinel for "no restart time", so a key rotation
     * event always holds a usable restart time. A value of 0 passes; -1 throws
     * IllegalArgumentException.
     */
    public static PlaybackRestartEvent newLiveKeyRotationEvent(final long restartTimeMillis) {
        //CHECKSTYLE:IGNORE HiddenField
        Preconditions.checkArgument((restartTimeMillis >= MIN_RESTART_TIME_MILLIS),
                "restartTimeMillis must be non-negative.");

        // The time before restart is not used for key rotation and stays -1, while
        // shouldIgnoreOfflineKeyId is set.
        return new PlaybackRestartEvent(
                PlaybackRestartType.LIVE_KEY_ROTATION,
                INVALID_RESTART_TIME_MILLIS,
                restartTimeMillis,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                true);
    }

    /**
     * Shorthand for the six-argument overload with no URLs, ids or message, a restart time of -1
     * and no override.
     */
    public static PlaybackRestartEvent newLiveOriginFailoverEvent() {
        return newLiveOriginFailoverEvent(null, null, INVALID_RESTART_TIME_MILLIS, false, null, null);
    }

    /**
     * Called when the manifest for either an initial playback session or a retry thereof cannot be downloaded.
     */
    public static PlaybackRestartEvent newManifestDownloadFailedRestartPlayerEvent(@Nullable final String message) {
        // Only the message is kept; both times are -1 and both flags are false.
        return new PlaybackRestartEvent(
                PlaybackRestartType.MANIFEST_DOWNLOAD_FAILED,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * The position goes into both time fields; the message may be null, and neither flag is set.
     */
    public static PlaybackRestartEvent newPlayerCorruptedFragmentRestartEvent(final long currentContentPositionInMillis, @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.PLAYER_CORRUPT_FRAGMENT,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * The only factory that fills the two failover fields, so getPlayerStackFailover and
     * getPlayerStackFailoverCause are non-null only for this kind.
     */
    public static PlaybackRestartEvent newPlayerStackFailoverRestartEvent(@Nonnull final PlayerStackFailover failover,
                                                                          @Nonnull final MediaException failoverCause,
                                                                          final long currentContentPositionInMillis) {
        // Both checks run before failoverCause.getMessage() below. A null cause therefore fails
        // with a NullPointerException that names the argument.
        Preconditions.checkNotNull(failover, "failover");
        Preconditions.checkNotNull(failoverCause, "failoverCause");

        // The stored message is the cause's own message, which may be null even though the cause
        // is not. Both flags are set.
        return new PlaybackRestartEvent(
                PlaybackRestartType.PLAYER_STACK_FAILOVER,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                true,
                null,
                failoverCause.getMessage(),
                failover,
                failoverCause,
                true);
    }

    /**
     * Records only the time before restart; the restart time stays -1. This kind has a retry limit
     * of 2.
     */
    public static PlaybackRestartEvent newRendererDecoderStalledRestartEvent(final long timeBeforeRestartMillis, @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.RENDERER_DECODER_STALLED,
                timeBeforeRestartMillis,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * The position goes into both time fields and the URLs are kept; neither flag is set.
     */
    public static PlaybackRestartEvent newRendererSurfaceDestroyedMidstreamPlayerEvent(final long currentContentPositionInMillis,
                                                                                       @Nullable final AudioVideoUrls audioVideoUrls,
                                                                                       @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.RENDERER_SURFACE_DESTROYED_MIDSTREAM,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                audioVideoUrls,
                false,
                null,
                message,
                null,
                null,
                false);
    }

    /**
     * Called when high-framerate (HFR) video playback falls back to standard frame rates (SFR).
     *
     * @param message The message describing how performance was downgraded.
     * @return A new event, documenting the restart request.
     */
    public static PlaybackRestartEvent newStandardFrameRateFallbackRestartEvent(@Nullable final String message) {
        // Sets shouldIgnoreOfflineKeyId, unlike the HFR dynamic capping factory above; no position
        // is stored.
        return new PlaybackRestartEvent(
                PlaybackRestartType.SFR_FALLBACK,
                INVALID_RESTART_TIME_MILLIS,
                INVALID_RESTART_TIME_MILLIS,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                true);
    }

    /**
     * The position goes into both time fields; ignore-offline-key-id is set and override is not.
     */
    public static PlaybackRestartEvent newUHDDowngradeRestartEvent(final long currentContentPositionInMillis, @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.PLAYER_UHD_DOWNGRADE,
                currentContentPositionInMillis,
                currentContentPositionInMillis,
                null,
                null,
                null,
                false,
                null,
                message,
                null,
                null,
                true);
    }

    @Nullable
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Nullable
    public String getContentSessionUUID() {
        return mContentSessionUUID;
    }

    @Nullable
    public String getContentUrlSetId() {
        return mContentUrlSetId;
    }

    @Nullable
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Null whenever the factory received no message or takes none, as with the audio, key rotation
     * and origin failover shorthand factories.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Null for every type except PLAYER_STACK_FAILOVER.
     */
    public PlayerStackFailover getPlayerStackFailover() {
        return mPlayerStackFailover;
    }

    /**
     * Null for every type except PLAYER_STACK_FAILOVER, where it is the exception whose message
     * also became getMessage().
     */
    public MediaException getPlayerStackFailoverCause() {
        return mPlayerStackFailoverCause;
    }

    /**
     * -1 means this kind records no restart time. Live key rotation never returns -1 here.
     */
    public long getRestartTimeMillis() {
        return mRestartTimeMillis;
    }

    /**
     * -1 means this kind records no time before restart, as for key rotation, live origin failover
     * and the no-position factories.
     */
    public long getTimeBeforeRestartMillis() {
        return mTimeBeforeRestartMillis;
    }

    @Nonnull
    public PlaybackRestartType getType() {
        return mType;
    }

    /**
     * These names are what toReportableString checks against RESTART_TYPES_SAFELIST, so changing a
     * string here changes what is reported.
     */
    @Nonnull
    public String getTypeString() {
        // Every constant declared in PlaybackRestartType has a case, so the default is reached
        // only if a constant is added without one.
        switch (mType) {
            case AUDIO_TRACK_CHANGE:
                return "AudioTrackChange";
            case LIVE_ORIGIN_FAILOVER:
                return "LiveRestartOnOriginFailover";
            case LIVE_KEY_ROTATION:
                return "LiveKeyRotation";
            case AUDIO_ADAPTATION_RESTART_SEEK:
                return "AudioAdaptationSetChange-Seek";
            case AUDIO_ADAPTATION_RESTART_BUFFER:
                return "AudioAdaptationSetChange-Buffer";
            case RENDERER_DECODER_STALLED:
                return "RendererDecoderStalledRestart";
            case PLAYER_CORRUPT_FRAGMENT:
                return "PlayerCorruptFragmentRestart";
            case AUDIO_FORMAT_CHANGE:
                return "AudioFormatChange";
            case AUDIOTRACK_DIED_RESTART_PLAYER:
                return "PlaybackAudioTrackDiedRestart";
            case AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER:
                return "PlaybackAudioTrackDolbyOrTunneledInitializeFailureRestart";
            case RENDERER_SURFACE_DESTROYED_MIDSTREAM:
                return "PlaybackRendererSurfaceDestroyedMidstreamRestart";
            case MANIFEST_DOWNLOAD_FAILED:
                return "LiveManifestDownloadFailedRestart";
            case SFR_FALLBACK:
                return "PlayerPerfEvaluatorSFRFallback";
            case HFR_DYNAMIC_CAPPING:
                return "PlayerPerfEvaluatorHFRDynamicCapping";
            case AUDIO_TRACK_AND_AUDIO_FORMAT_CHANGE:
                return "AudioTrackAndFormatChange";
            case AUTO_EVAL_CANARY_FAILED:
                return "PlayerAutoEvalCanaryFailed";
            case AUTO_EVAL_POOR_PLAYER_PERFORMANCE:
                return "PlayerAutoEvalPoorPlayerPerformance";
            case PLAYER_STACK_FAILOVER:
                return "PlayerStackFailover";
            case PLAYER_UHD_DOWNGRADE:
                return "PlayerUhdDowngrade";
            case PLAYER_SESSION_HANDOFF_MISMATCHING:
                return "PlayerSessionHandoffMismatching";
            case EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED:
                return "EdgeDeliveryTokenExchangeRefreshTokenExpired";
            // The IllegalStateException thrown here is caught in toReportableString, which then
            // reports with an empty name.
            default:
                throw new IllegalStateException("PlaybackRestartEvent mType must be one of the defined types!");
        }
    }

    /**
     * Fixed per factory; no factory lets its caller choose it.
     */
    public boolean shouldIgnoreOfflineKeyId() {
        return mShouldIgnoreOfflineKeyId;
    }

    /**
     * Only the six-argument live origin failover factory lets its caller choose this flag; every
     * other factory fixes it.
     */
    public boolean shouldOverridePreviousRestart() {
        return mOverridePreviousRestart;
    }

    public ReportableString toReportableString() {
        /*
         * DO NOT PUT ANY DATA IN THIS EVENT THAT IS UNSAFE OR DANGEROUS!
         * Only the type string is reported, and it is reported as "Unknown" unless safelisted.
         */
        try {
            return new ReportableString(
                    getTypeString(),
                    RESTART_TYPES_SAFELIST,
                    "Unknown");
        } catch (Exception ex) {
            // Falls back to an empty name when getTypeString or the first constructor throws, so a
            // type without a name still yields a ReportableString instead of the exception.
            return new ReportableString(
                    "",
                    RESTART_TYPES_SAFELIST,
                    "Unknown");
        }
    }

    /**
     * Unlike key rotation, the restart time is not range-checked here, so a caller may pass -1 to
     * mean no restart time, as the no-argument overload does. shouldIgnoreOfflineKeyId is always
     * true for this kind.
     */
    public static PlaybackRestartEvent newLiveOriginFailoverEvent(
            @Nullable final String contentUrlSetId,
            @Nullable final AudioVideoUrls audioVideoUrls,
            final long restartTimeMillis,
            final boolean overridePreviousRestart,
            @Nullable final String contentSessionUUID,
            @Nullable final String message) {
        return new PlaybackRestartEvent(
                PlaybackRestartType.LIVE_ORIGIN_FAILOVER,
                INVALID_RESTART_TIME_MILLIS,
                restartTimeMillis,
                null,
                contentUrlSetId,
                audioVideoUrls,
                overridePreviousRestart,
                contentSessionUUID,
                message,
                null,
                null,
                true);
    }
}
