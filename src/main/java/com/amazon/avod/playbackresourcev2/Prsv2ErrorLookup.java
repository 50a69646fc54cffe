package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.media.error.Prsv2ErrorCode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Maps error enum values from PRSv2 to {@link ContentError} values and finds mapped values.
 */
public class Prsv2ErrorLookup {

    /**
     * Mapping of PRSv2 error codes to our {@link ContentError}.
     */
    private static final Map<Prsv2ErrorCode, ContentError> PRSV2_ERROR_CODE = buildPrsErrorCodes();

    /**
     * ImmutableMap.Builder.build throws on a duplicate key, so each Prsv2ErrorCode may be listed
     * only once.
     */
    private static Map<Prsv2ErrorCode, ContentError> buildPrsErrorCodes() {
        final ImmutableMap.Builder<Prsv2ErrorCode, ContentError> builder = new ImmutableMap.Builder<>();
        // ConcurrencyLimitBreached is the one entry that maps to a non-PRS error, the same one
        // used when no online stream is available.
        builder.put(Prsv2ErrorCode.Denied, ContentError.PRS_DENIED)
                .put(Prsv2ErrorCode.ConcurrencyLimitBreached, ContentError.NO_AVAILABLE_ONLINE_STREAMS)
                .put(Prsv2ErrorCode.Fault, ContentError.PRS_FAULT)
                .put(Prsv2ErrorCode.Timeout, ContentError.PRS_TIMEOUT)
                .put(Prsv2ErrorCode.Invalid, ContentError.PRS_INVALID_REQUEST)
                .put(Prsv2ErrorCode.PlaybackEnvelopeExpired, ContentError.EXPIRED_PLAYBACK_ENVELOPE)
                .put(Prsv2ErrorCode.PlaybackEnvelopeInvalid, ContentError.INVALID_PLAYBACK_ENVELOPE)
                .put(Prsv2ErrorCode.HandoffMismatch, ContentError.HANDOFF_PROMISE_MISMATCH);
        return builder.build();
    }

    /**
     * Translates a PRSv2 error value to our own {@link ContentError}, or null if it has no mapping.
     */
    public static ContentException.ContentError fromPrsv2ErrorCode(final Prsv2ErrorCode errorCode) {
        Preconditions.checkNotNull(errorCode, "errorCode");
        return PRSV2_ERROR_CODE.get(errorCode);
    }
}
