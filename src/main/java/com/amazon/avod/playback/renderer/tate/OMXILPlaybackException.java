package com.amazon.avod.playback.renderer.tate;

import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.playback.PlaybackException;

import java.util.Locale;

/**
 * <p>
 * An exception representing an error from the native playback component.
 * </p>
 */
public class OMXILPlaybackException extends PlaybackException {
	private static final long serialVersionUID = 1L;

	/**
	 * String forms of codes also listed in OMXILPlaybackError; keep both in step if a value
	 * changes.
	 */
	public static final String ANDROID_UNKNOWN_ERROR = "0x80000000";

	public static final String OMX_TIMEOUT = "0x80001011";

	public static final String OMX_MEDIA_SERVER_DIED = "0xBAD00003";

	private int mNativeErrorCode;

	/**
	 * Construct with a given error message and the given native error code.
	 *
	 * @param message
	 *            A descriptive error message.
	 * @param nativeErrorCode
	 *            The native error code for this error.
	 */
	public OMXILPlaybackException(final String message, final int nativeErrorCode) {
		// The description is computed from the raw code before the field is set, so the message is
		// fixed at construction.
		super(PlaybackError.NATIVE_PLAYBACK_ERROR, message + ": " + mapErrorCodeToDescription(nativeErrorCode));
		mNativeErrorCode = nativeErrorCode;
	}

	private static String mapErrorCodeToDescription(final int errorCode) {
		// OMX codes are checked before license codes, so a code present in both tables is
		// described by the OMX entry.
		if (OMXILPlaybackError.matchesErrorCode(errorCode)) {
			return OMXILPlaybackError.fromErrorCode(errorCode).toString();
		}
		if (LicenseError.matchesErrorCode(errorCode)) {
			return LicenseError.fromErrorCode(errorCode).toString();
		}
		// Unknown codes keep their raw hex in the message instead of collapsing to
		// UNKNOWN_PLAYBACK_ERROR.
		return String.format(Locale.US, "unrecognized error 0x%x", errorCode);
	}

	@Override
	public MediaInternalErrorCode getErrorCode() {
		// Only license codes get a specific error code; every other native code reports the
		// generic NATIVE_PLAYBACK_ERROR from the superclass.
		if (LicenseError.matchesErrorCode(mNativeErrorCode)) {
			return LicenseError.fromErrorCode(mNativeErrorCode);
		}
		return super.getErrorCode();
	}

	@Override
	public int getIntegerErrorCode() {
		return mNativeErrorCode;
	}

	public int getNativeErrorCode() {
		return mNativeErrorCode;
	}
}
