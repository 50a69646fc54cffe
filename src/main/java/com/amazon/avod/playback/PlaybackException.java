/*
 * PlaybackException pairs a PlaybackError with an optional message, cause and media time in
 * microseconds. Every constructor chains down to the four-argument one, which hands the error,
 * message and cause to MediaException and keeps only the time itself. PlaybackError maps each
 * internal error name to an external MediaErrorCode, and formats its own name for reports.
 */
package com.amazon.avod.playback;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;

import java.util.Locale;

/**
 * PlaybackException is the base exception for all exceptions thrown by the PlaybackService component. 
 */
public class PlaybackException extends MediaException {
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = -5088581197616114693L;
    
    /**
     * Media time at which the error occurred.
     */
    private final long mMediaTimeUs;
    
    /**
     * Get the media time at which the error occurred.  Units are microseconds.
     * @return Time in microseconds.
     */
    public long getMediaTimeUs() {
        // Constructors that take no time argument store 0, so a value of 0 cannot be told apart
        // from an error that really happened at media time zero.
        return mMediaTimeUs;
    }
    
    public PlaybackException(final String message) {
        // With no error given, INTERNAL_FATAL_ERROR is used. That constant takes no code argument,
        // so its external code is PLAYBACK_RENDERER_ERROR.
        this(PlaybackError.INTERNAL_FATAL_ERROR, message);
    }
    
    public PlaybackException(final Throwable cause) {
        this(PlaybackError.INTERNAL_FATAL_ERROR, cause);
    }
    
    public PlaybackException(final PlaybackError playbackError, final String message) {
        // The cause is left null and the media time falls back to 0.
        this(playbackError, message, null, 0);
    }
    
    public PlaybackException(final PlaybackError playbackError, final String message, final long mediaTimeUs) {
        this(playbackError, message, null, mediaTimeUs);
    }
    
    public PlaybackException(final PlaybackError playbackError, final Throwable cause) {
        // The message is passed on as null, so whatever MediaException does with a missing message
        // applies here.
        this(playbackError, null, cause, 0);
    }
    
    public PlaybackException(final PlaybackError playbackError, final String message, final Throwable cause) {
        this(playbackError, message, cause, 0);
    }

    /**
     * All the other constructors funnel here. The media time is stored as given, with no range
     * check, so negative values are kept.
     */
    public PlaybackException(final PlaybackError playbackError,
                             final String message,
                             final Throwable cause,
                             final long mediaTimeUs) {
        // The PlaybackError reaches MediaException as its internal error code, and getExternalCode
        // then gives the public-facing code.
        super(playbackError, message, cause);
        mMediaTimeUs = mediaTimeUs;
    }
    
    /**
     * The various errors that can occur during playback and are reported up the stack as part of PlaybackException.
     * Each entry pairs a specific name for the error with a {@link MediaErrorCode} that is the
     * "publicly known name" for the error.
     */
    public enum PlaybackError implements MediaInternalErrorCode {
        /**
         * Several constants share one external code. Code that reads only getExternalCode cannot
         * tell them apart, but name() and toReportableString still can.
         */
        CONTENT_BUFFERING_NO_DATA_CONNECTION(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE),
        PLAYBACK_CONTENT_BUFFERING_CONNECTION_RESTRICTED(StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT),
        DOWNLOAD_CONTENT_BUFFERING_CONNECTION_RESTRICTED(StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT),
        INTERNAL_FATAL_ERROR,
        UNHANDLED_SHUTDOWN_ACTION,
        NATIVE_PLAYBACK_ERROR(StandardErrorCode.NATIVE_PLAYBACK_ERROR),
        
        // Render errors
        RENDERER_INITIALIZE_FAILED,
        /**
         * Constants declared without an argument use the no-argument constructor, so their
         * external code is PLAYBACK_RENDERER_ERROR. This applies even to entries outside the
         * render group, such as EXCESS_BUFFER or PLAYER_BLOCKED.
         */
        RENDERER_INITIALIZE_FAILED_CODEC_CONFIG,
        UNEXPECTED_RENDERER_STATE,
        RENDERER_INITIALIZE_TIMEOUT,
        RENDERER_INITIALIZE_NULL_SURFACE,
        UPSCALER_INITIALIZE_NULL_SURFACE,
        RENDERER_INITIALIZE_INVALID_SURFACE,
        RENDERER_INITIALIZE_PARENT_VIEWGROUP_DETACHED_FROM_WINDOW(StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR),
        RENDERER_INITIALIZE_PARENT_VIEWGROUP_VISIBILITY_GONE(StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR),
        RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE(StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR),
        RENDERER_DECRYPTION_FAILURE(StandardErrorCode.DECRYPTION_FAILURE),
        RENDERER_DECRYPTION_FAILURE_MISSING_KEY(StandardErrorCode.DECRYPTION_FAILURE_MISSING_KEY),
        RENDERER_DECRYPTION_FAILURE_EXPIRED_KEY(StandardErrorCode.DECRYPTION_FAILURE_EXPIRED_KEY),
        /**
         * Missing and expired keys each have their own external code. Insufficient output
         * protection and unsupported operation both fall back to the generic DECRYPTION_FAILURE.
         */
        RENDERER_DECRYPTION_FAILURE_INSUFFICIENT_OUTPUT_PROTECTION(StandardErrorCode.DECRYPTION_FAILURE),
        RENDERER_DECRYPTION_FAILURE_UNSUPPORTED_OPERATION(StandardErrorCode.DECRYPTION_FAILURE),
        RENDERER_CONFIGURE_WITH_INVALID_SURFACE,
        RENDERER_AUDIOTRACK_IS_DEAD,
        RENDERER_SURFACE_DESTROYED_MIDSTREAM,
        RENDERER_VIDEO_SURFACE_RECREATED,
        RENDERER_VIDEO_SURFACE_SWITCH_FAILED,
        RENDERER_AUDIOTRACK_DIED_RESTART_PLAYER,
        RENDERER_AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED,
        RENDERER_AUDIOTRACK_WRITE_FAILED,
        RENDERER_DECODER_STALLED,

        // Demuxing errors
        CORRUPT_FRAGMENT_ERROR(StandardErrorCode.SAMPLE_ERROR),
        /**
         * Every sample adaption failure, like CORRUPT_FRAGMENT_ERROR, reports SAMPLE_ERROR
         * externally; only the constant name keeps the specific cause.
         */
        SAMPLE_ADAPTION_FAILURE_DST_BUFFER_SIZE_TOO_SMALL(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_SRC_BUFFER_SIZE_TOO_SMALL(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_SRC_BUFFER_SIZE_ZERO(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_NAL_SIZE_EMPTY(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_NAL_SIZE_GREATER_THAN_SAMPLE_SIZE(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_NAL_SIZE_GREATER_THAN_DST_BUFFER_SIZE(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_SIZE_AFTER_COPY_GREATER_THAN_DST_BUFFER_SIZE(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE_BYTES_COPIED_NOT_EQUAL_TO_SRC_BUFFER_SIZE(StandardErrorCode.SAMPLE_ERROR),
        SAMPLE_ADAPTION_FAILURE(StandardErrorCode.SAMPLE_ERROR),

        // Errors for AutoEvaluation Tool
        AUTO_EVAL_CANARY_FAILURE(StandardErrorCode.AUTO_EVAL_CANARY_FAILURE),
        AUTO_EVAL_POOR_PLAYER_PERFORMANCE(StandardErrorCode.AUTO_EVAL_POOR_PLAYER_PERFORMANCE),

        /**
         * This constant and the toggle below it take no code argument, so they also report
         * PLAYBACK_RENDERER_ERROR externally.
         */
        HARDWARE_ACCELERATION_TOGGLE,
       
        UPSCALER_TOGGLE,
        
        EXCESS_BUFFER,
        RESTART_LIMIT_EXCEEDED(StandardErrorCode.RESTART_LIMIT_EXCEEDED),
        AUDIO_FOCUS_UNAVAILABLE(StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE),
        EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED,
        MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE(StandardErrorCode.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE),
        PLAYER_BLOCKED,
        RENDERER_LOOPING_SEEK(StandardErrorCode.RENDERER_LOOPING_SEEK);
        
        /**
         * Set once per constant and never null for the shown entries, since the no-argument path
         * always supplies a default.
         */
        private final MediaErrorCode mErrorCode;
        
        /**
         * Delegating to the one-argument constructor keeps a single place where mErrorCode is
         * assigned.
         */
        PlaybackError() {
            this(StandardErrorCode.PLAYBACK_RENDERER_ERROR);
        }
        
        PlaybackError(final MediaErrorCode errorCode) {
            mErrorCode = errorCode;
        }

        @Override
        public MediaErrorCode getExternalCode() {
            return mErrorCode;
        }
        
        @Override
        public String toReportableString() {
            // The result is built from the constant's declared name. For example,
            // RENDERER_DECODER_STALLED yields "PlaybackError:RENDERER_DECODER_STALLED", so
            // renaming a constant changes the reported string.
            return String.format(Locale.US, "PlaybackError:%s", name());
        }
    }
}
