/*
 * Maps the native renderer's integer result codes to named constants, each with a description. A
 * static map built from all constants lets callers find a constant by its code. Every constant
 * reports the same external renderer error code and uses its own name as its reportable string.
 */
package com.amazon.avod.playback.renderer.telvinex;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.ErrorEnumUtils;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;

import java.util.Map;

/**
 * Error codes returned by the TelviNex Media Player SDK.
 */
public enum TelviNexRendererError implements ErrorEnumUtils.ErrorEnum, MediaInternalErrorCode {
    NO_ERROR(0x0, "TelviNex operation succeeded"),
    END_OF_SOURCE(0x1, "Reach the end of source"),
    RETRY(0x2, "The buffer was empty, try it again"),
    FORMAT_CHANGED(0x3, "Format was changed"),
    AUDIO_NOT_AVAILABLE(0x10, "Indicate audio is not available now"),
    VIDEO_NOT_AVAILABLE(0x11, "Indicate video is not available now"),
    NEED_FLUSH_BUFFER(0x12, "Indicate need flush buffer"),
    /**
     * The codes from here on have the top bit set, so as Java ints they are negative; for example,
     * 0x80000004 is -2147483644.
     */
    VIDEO_CODEC(0x80000004, "Error from video codec"),
    AUDIO_CODEC(0x80000005, "Error from audio codec"),
    OUT_OF_MEMORY(0x80000006, "Error is out of memory"),
    POINTER_INVOID(0x80000007, "The pointer is invoid"),
    PARAM_INVALID(0x80000008, "The param id was not supported"),
    INVALID_STATUS(0x80000009, "The status is wrong"),
    NOT_IMPLEMENTED(0x8000000A, "The function was not implemented"),
    BUFFER_TOO_SMALL(0x8000000B, "The input buffer was too small"),

    TIMEOUT(0x8000000C, "It is out of time (late)"),
    WAITTIME(0x8000000D, "It is waiting reference time (elear)"),
    UNKNOWN(0x8000000E, "Unknow error"),
    JNI(0x8000000F, "JNI error"),

    SEEK_FAILED(0x80000010, "Seek failed");

    /**
     * Enum constants are initialized before other static fields, so values() already holds every
     * constant here. The codes are distinct, so each code has one entry.
     */
    private static final Map<Integer, TelviNexRendererError> mErrorMap = ErrorEnumUtils.createErrorMap(values());
    private final int mErrorCode;
    private final String mDescription;

    /**
     * Assigns the error code and its description.
     */
    private TelviNexRendererError(final int errorCode, final String description) {
        mErrorCode = errorCode;
        mDescription = description;
    }

    public static Map<Integer, TelviNexRendererError> getErrorMap() {
        return mErrorMap;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public MediaErrorCode getExternalCode() {
        // All constants share this external code, so only getErrorCode or the name tells them
        // apart outside this enum.
        return StandardErrorCode.PLAYBACK_RENDERER_ERROR;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String toReportableString() {
        // Reports the constant's name, such as TIMEOUT, rather than its description.
        return this.name();
    }
}
