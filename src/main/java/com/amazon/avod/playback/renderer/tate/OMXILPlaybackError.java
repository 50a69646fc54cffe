/*
 * Maps integer error codes from the native playback layer to named constants with readable
 * descriptions. Each constant carries an ID and a description. A static block runs after all
 * constants exist and indexes every constant by ID in a HashMap. fromErrorCode and
 * matchesErrorCode then read that map. Unrecognized codes resolve to UNKNOWN_PLAYBACK_ERROR rather
 * than null, and toString renders the code in hex with the constant name and description.
 */
package com.amazon.avod.playback.renderer.tate;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enum is more or less a copy of the error codes OMX IL uses, along with the codes of the native renderer.
 */
public enum OMXILPlaybackError {
	/* native renderer errors */
	AIV_RENDERER_INTERNAL_ERROR                            (0xBAD00100, "Bug in the JNI video renderer"),
	/**
	 * Hex literals above 0x7FFFFFFF, such as these, are negative ints in Java, so a native code
	 * like 0xBAD00101 must arrive as the same signed 32-bit value to match.
	 */
	AIV_RENDERER_INSUFFICIENT_SPACE_IN_AUDIO_BUFFER        (0xBAD00101, "Insufficient space in audio buffer to copy entire frame of source data."),
	AIV_RENDERER_INSUFFICIENT_SPACE_IN_VIDEO_BUFFER        (0xBAD00102, "Insufficient space in video buffer to copy entire frame of source data."),
	AIV_BROKEN_AUDIO_FRAME_SEQUENCE                        (0xBAD00103, "Broken audio frame sequence"),
	AIV_BROKEN_VIDEO_FRAME_SEQUENCE                        (0xBAD00104, "Broken video frame sequence"),
	AIV_INVALID_CALL_SEQUENCE                              (0xBAD01000, "Invalid sequence of calls to the video renderer"),
	AIV_RENDERER_UNAVAILABLE                               (0xBAD01001, "No native renderer object is available to receive the call"),

	/* openmaxil aiv.play related errors */
	AIV_PLAY_INIT_FAILURE                                  (0xBAD00001, "Failed to initialize AIV.play renderer"),
	/**
	 * The AIV.play and OMX platform codes interleave in value with the native renderer codes.
	 * Every ID in the table is distinct, and lookup goes through the map, so declaration order
	 * does not change which constant a code resolves to.
	 */
	AIV_PLAY_ALREADY_IN_USE                                (0xBAD00050, "AIV.play renderer already in use by another playback session"),
	AIV_PLAY_OUT_OF_MEMORY                                 (0xBAD00200, "Memory allocation failure in AIV.play"),
	AIV_PLAY_UNSUPPORTED_AUDIO_CODEC                       (0xBAD00300, "Attempt to use an unsupported audio codec"),
	AIV_PLAY_UNSUPPORTED_VIDEO_CODEC                       (0xBAD00350, "Attempt to use an unsupported video codec"),
	AIV_PLAY_UNSUPPORTED_FORMAT_SWITCH                     (0xBAD00400, "Failed to switch content formats on the fly"),
	OMX_INIT_FAILURE                                       (0xBAD00002, "Failed to initialize OpenMAX platform"),
	/**
	 * Long.decode parses the text as the positive long 3134193667, and the narrowing cast keeps
	 * its low 32 bits. The result is the same negative int as the literal 0xBAD00003, and the text
	 * matches OMXILPlaybackException.OMX_MEDIA_SERVER_DIED.
	 */
	OMX_MEDIA_SERVER_DIED                                  ((int) Long.decode("0xBAD00003").longValue(), "MediaServer process died"),
	OMX_DRM_ERROR                                          (0xBAD00004, "DRM error at playback time"),
	OMX_GENERIC_ERROR                                      (0xBAD00005, "Generic error from OMX"),
	OMX_FRAME_DECODE_ERROR                                 (0xBAD00007, "Frame decoding error (invalid or corrupt data)"),
	OMX_INPUT_RESOLUTION_TOO_HIGH                          (0xBAD00008, "Requested resolution is too high for the current device"),
	OMX_FEATURE_NOT_FOUND                                  (0xBAD00009, "Some required AIV.play feature was unavailable"),
	OMX_STATE_TRANSITION_FAILED                            (0xBAD0000A, "AIV.play did not transition to the state we expected it to"),

	/*
	 * Standard Android error codes, returned from the native layer.
	 */
	PERMISSION_DENIED                                     (-1, "EPERM (permission denied)"),
	/**
	 * These keys are small negative ints. For example, fromErrorCode(-2) returns NAME_NOT_FOUND,
	 * and toString prints its ID as 0xfffffffe because %x formats the int's two's-complement bits.
	 */
	NAME_NOT_FOUND                                        (-2, "ENOENT (name not found)"),
	NO_MEMORY                                             (-12, "ENOMEM (no memory)"),
	ALREADY_EXISTS                                        (-17, "EEXIST (already exists)"),
	NO_INIT                                               (-19, "ENODEV (failed to initialize)"),
	BAD_VALUE                                             (-22, "EINVAL (bad value)"),
	DEAD_OBJECT                                           (-32, "EPIPE (dead object)"),
	BAD_INDEX                                             (-75, "EOVERFLOW (bad index)"),
	/**
	 * 0x80000000 decodes to the long 2147483648, and the cast wraps it to Integer.MIN_VALUE,
	 * matching the OMXILPlaybackException.ANDROID_UNKNOWN_ERROR text. The Android codes that
	 * follow count up from it by one, through 0x80000007.
	 */
	ANDROID_UNKNOWN_ERROR                                 ((int) Long.decode("0x80000000").longValue(), "Unknown error: generic catch-all from OMX layer"),
	BAD_TYPE                                              (0x80000001, "Android error: bad argument type"),
	FAILED_TRANSACTION                                    (0x80000002, "Android error: failed binder transaction"),
	NOT_ENOUGH_DATA                                       (0x80000003, "Android error: not enough data"),
	WOULD_BLOCK                                           (0x80000004, "Android error: operation would block"),
	TIMED_OUT                                             (0x80000005, "Android error: operation timed out"),
	UNKNOWN_TRANSACTION                                   (0x80000006, "Android error: unknown binder transaction"),
	FDS_NOT_ALLOWED                                       (0x80000007, "Android error: FDS not allowed"),

	/*
	 * OMX IL error codes, as defined in OMX_CORE.h
	 */
	OMX_INSUFFICIENT_RESOURCES                             (0x80001000, "Insufficient resources to perform requested OMX operation"),
	/**
	 * The OMX IL codes run consecutively from 0x80001000 to 0x80001024 with no gaps, and each
	 * becomes a negative int once stored as mID.
	 */
	OMX_UNDEFINED_ERROR                                    (0x80001001, "The cause of the OMX error could not be determined"),
	OMX_INVALID_COMPONENT_NAME                             (0x80001002, "The OMX component name string was not valid"),
	OMX_COMPONENT_NOT_FOUND                                (0x80001003, "No OMX component with the specified name was found"),
	OMX_INVALID_COMPONENT                                  (0x80001004, "The component did not have a \"OMX_ComponentInit\" or \"OMX_ComponentDeInit\" entry point"),
	OMX_BAD_PARAMETER                                      (0x80001005, "One or more parameters were not valid"),
	OMX_NOT_IMPLEMENTED                                    (0x80001006, "The requested OMX function is not implemented"),
	OMX_UNDERFLOW                                          (0x80001007, "The OMX buffer was emptied before the next buffer was ready"),
	OMX_OVERFLOW                                           (0x80001008, "The OMX buffer was not available when it was needed"),
	OMX_HARDWARE_ERROR                                     (0x80001009, "The hardware failed to respond as expected"),
	OMX_INVALID_STATE                                      (0x8000100A, "The OMX component is in the state OMX_StateInvalid"),
	OMX_STREAM_CORRUPT                                     (0x8000100B, "The stream was found to be corrupt"),
	OMX_PORTS_NOT_COMPATIBLE                               (0x8000100C, "The OMX ports being connected are not compatible"),
	OMX_RESOURCES_LOST                                     (0x8000100D, "The resources allocated to an idle OMX component have been lost, resulting in the component returning to the loaded state"),
	OMX_NO_MORE_INDICES                                    (0x8000100E, "No more OMX indices can be enumerated"),
	OMX_VERSION_MISMATCH                                   (0x8000100F, "The OMX component detected a version mismatch"),
	OMX_COMPONENT_NOT_READY                                (0x80001010, "The OMX component is not ready to return data at this time"),
	/**
	 * Built from text like the other decoded entries, this yields the same int as the literal
	 * 0x80001011 and matches OMXILPlaybackException.OMX_TIMEOUT.
	 */
	OMX_TIMEOUT                                            ((int) Long.decode("0x80001011").longValue(), "There was a timeout in an OMX operation"),
	OMX_SAME_STATE_TRANSITION                              (0x80001012, "Attempt to transition into the OMX state we were already in"),
	OMX_RESOURCES_PREEMPTED                                (0x80001013, "Resources allocated to an executing or paused OMX component have been preempted, causing the component to return to the idle state"),
	OMX_PORT_UNRESPONSIVE_DURING_ALLOCATION                (0x80001014, "A non-supplier OMX port sends this error to the IL client (via the EventHandler callback) during the allocation of buffers (on a transition from the LOADED to the IDLE state or on a port restart) when it deems that it has waited an unusually long time for the supplier to send it an allocated buffer via a UseBuffer call"),
	OMX_PORT_UNRESPONSIVE_DURING_DEALLOCATION              (0x80001015, "A non-supplier OMX port sends this error to the IL client (via the EventHandler callback) during the deallocation of buffers (on a transition from the IDLE to LOADED state or on a port stop) when it deems that it has waited an unusually long time for the supplier to request the deallocation of a buffer header via a FreeBuffer call"),
	OMX_PORT_UNRESPONSIVE_DURING_STOP                      (0x80001016, "A supplier OMX port sends this error to the IL client (via the EventHandler callback) during the stopping of a port (either on a transition from the IDLE to LOADED state or a port stop) when it deems that it has waited an unusually long time for the non-supplier to return a buffer via an EmptyThisBuffer or FillThisBuffer call"),
	OMX_INCORRECT_STATE_TRANSITION                         (0x80001017, "Attempting an OMX state transition that is not allowed"),
	OMX_INCORRECT_STATE_OPERATION                          (0x80001018, "Attempting a command that is not allowed in the present OMX state"),
	OMX_UNSUPPORTED_SETTING                                (0x80001019, "The values in the OMX parameter or config structure are not supported"),
	OMX_UNSUPPORTED_INDEX                                  (0x8000101A, "The OMX parameter or config indicated by the given index is not supported"),
	OMX_BAD_PORT_INDEX                                     (0x8000101B, "The OMX port index supplied is incorrect"),
	OMX_PORT_UNPOPULATED                                   (0x8000101C, "The OMX port has lost one or more of its buffers and is thus unpopulated"),
	OMX_COMPONENT_SUSPENDED                                (0x8000101D, "OMX component suspended due to temporary loss of resources"),
	OMX_DYNAMIC_RESOURCES_UNAVAILABLE                      (0x8000101E, "OMX component suspended due to an inability to acquire dynamic resources"),
	OMX_MBERRORS_IN_FRAME                                  (0x8000101F, "Frame macroblock errors detected"),
	OMX_FORMAT_NOTDETECTED                                 (0x80001020, "OMX component could not parse or determine the format of an input stream"),
	OMX_CONTENT_PIPE_OPEN_FAILED                           (0x80001021, "The content open operation failed"),
	OMX_CONTENT_PIPE_CREATION_FAILED                       (0x80001022, "The content creation operation failed"),
	OMX_SEPARATE_TABLES_USED                               (0x80001023, "Separate table information is being used"),
	OMX_TUNNELING_UNSUPPORTED                              (0x80001024, "Tunneling is unsupported by the OMX component"),

	/**
	 * fromErrorCode returns this fallback for any code missing from the map. Its own ID is also a
	 * key, so matchesErrorCode(0x66666666) is true and that code hits this constant directly.
	 */
	UNKNOWN_PLAYBACK_ERROR                                 (0x66666666, "Unknown error from native playback component");

	/* Map to easily look up a player error enum instance by its ID */
	private static final Map<Integer, OMXILPlaybackError> mErrorCodeMap = new HashMap<>();

	static {
		// Enum constants are built before static initializers run, so this loop sees all of them.
		// The constructor cannot fill the map itself, because an enum constructor may not read a
		// non-constant static field.
		for (final OMXILPlaybackError playerError : EnumSet.allOf(OMXILPlaybackError.class)) {
			// Each mID is autoboxed to an Integer key. A repeated ID would let the later constant
			// overwrite the earlier one, but no two constants here share an ID.
			mErrorCodeMap.put(playerError.mID, playerError);
		}
	}

	/**
	 * Return the player error that matches the error code parameter
	 */
	public static OMXILPlaybackError fromErrorCode(final int errorCode) {
		// This does two lookups, containsKey then get. The map is written only during class
		// initialization, so an entry cannot disappear between them. Example: 0x8000100B returns
		// OMX_STREAM_CORRUPT, while 0 returns UNKNOWN_PLAYBACK_ERROR.
		return mErrorCodeMap.containsKey(errorCode)
				? mErrorCodeMap.get(errorCode)
						: UNKNOWN_PLAYBACK_ERROR;
	}

	/**
	 * Tells a known code from an unknown one, which fromErrorCode cannot do since it never returns
	 * null. OMXILPlaybackException checks this before falling back to LicenseError.
	 */
	public static boolean matchesErrorCode(final int errorCode) {
		return mErrorCodeMap.containsKey(errorCode);
	}

	/**
	 * Holds the signed 32-bit code as the native layer reports it, and serves as both the map key
	 * and the value printed by toString.
	 */
	private final int mID;
	private final String mDescription;

	private OMXILPlaybackError(final int id, final String description) {
		mID = id;
		mDescription = description;
	}

	/**
	 * Callers compare this signed value against raw native codes, for example
	 * OMX_COMPONENT_NOT_FOUND against an exception's native error code.
	 */
	public int getID() {
		return mID;
	}

	@Override
	public String toString() {
		// Locale.US keeps the output independent of the device locale. Hex digits come out
		// lowercase, so OMX_STATE_TRANSITION_FAILED prints as error 0xbad0000a:
		// OMX_STATE_TRANSITION_FAILED: followed by its description.
		return String.format(Locale.US, "error 0x%x: %s: %s", mID, name(), mDescription);
	}
}
