package com.amazon.avod.media.framework.error;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.PlayerDLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Utility functions for implementing and using "ErrorEnum"s.
 *
 * An ErrorEnum can be used as the internal and public errors for an Object, such as a Parser.
 *
 * For the purposes of this discussion, an ErrorEnum is an Enum that:
 * <ul>
 *      <li>implements {@link ErrorEnum}</li>
 *      <li>contains an {@code int mErrorCode} id (with corresponding getter)</li>
 *      <li>contains a {@code String mDescription} (with corresponding getter)</li>
 * </ul>
 *
 * Errors with the given errorCode will use the information in the errorMapping Map. Errors outside the
 * errorCode range will map to a basic string format atop the errorCode's int value.
 *
 * This does not handle the Java Exception case, but strange things will happen from the mapping perspective if
 * an Exception occurs where an ErrorEnum is expected.
 *
 */
public class ErrorEnumUtils {
    /**
     * Functions used on Playback ErrorEnums as a way to normalize errors.
     */
    public interface ErrorEnum {
        String getDescription();
        int getErrorCode();
    }

    /**
     * Return true if errorCode is in the errorMapping.
     * @see #fromErrorCode(int, Map)
     * @param <E> The ErrorEnum
     * @param errorCode The input errorCode to look for in Map errorMapping
     * @param errorMapping Map from errorCode to ErrorEnum
     * @return true if errorCode is in the errorMapping
     */
    public static <E extends Enum<E> & ErrorEnum> boolean containsErrorCode(final int errorCode, final Map<Integer, E> errorMapping) {
        // A null map fails fast here rather than in the lookup.
        checkNotNull(errorMapping);
        return errorMapping.containsKey(errorCode);
    }

    /**
    * Utility to create a map of the error code and corresponding enum value
    */
    public static <E extends Enum<E> & ErrorEnum> Map<Integer, E> createErrorMap(E[] errorValues) {
        checkNotNull(errorValues);
        // If two values share an error code, the later one in the array replaces the earlier in
        // the map.
        final Map<Integer, E> ret = new HashMap<Integer, E>();
        for (final E e : errorValues) {
            ret.put(e.getErrorCode(), e);
        }

        return ret;
    }

    /**
     * Return the ErrorEnum from the error mapping.
     * @param errorCode The errorCode we want an ErrorEnum for
     * @param errorMapping Mapping from errorCode to ErrorEnum
     * @return The ErrorEnum associated with errorCode, or null if not found
     */
    public static <E extends Enum<E> & ErrorEnum> E fromErrorCode(final int errorCode, final Map<Integer, E> errorMapping) {
        checkNotNull(errorMapping);
        // The key check separates a missing code from a lookup that finds nothing, and lets an
        // unknown code be logged.
        if (errorMapping.containsKey(errorCode)) {
            return errorMapping.get(errorCode);
        }
        PlayerDLog.devf("Error code %d is not a known error code", errorCode);
        return null;
    }

    /**
     * Utility function that can be used to map from the error int to the Description string.
     * @param errorCode The errorCode used to look up the ErrorEnum
     * @param errorMapping Map from errorCode -> ErrorEnum
     * @return The Description in ErrorEnum, or a basic string format of the errorCode if errorCode not found
     */
    public static <E extends Enum<E> & ErrorEnum> String mapErrorCodeToDescription(final int errorCode, final Map<Integer, E> errorMapping) {
        checkNotNull(errorMapping);
        // The code is known to be present here, so fromErrorCode never returns null on this path.
        if (containsErrorCode(errorCode, errorMapping)) {
            final E e = fromErrorCode(errorCode, errorMapping);
            return toString(e);
        } else {
            // Unknown codes are still shown in hex, e.g. 255 gives "Unsupported error: 0xff".
            return String.format(Locale.US, "Unsupported error: 0x%x", errorCode);
        }
    }

    /**
     * Returns a String representing the supplied ErrorEnum.
     * @param e the error enum for which a string is desired.
     * @param <E>is the type of the supplied ErrorEnum.
     * @return a String representing the supplied ErrorEnum.
     */
    public static <E extends Enum<E> & ErrorEnum> String toString(final E e) {
        checkNotNull(e);
        // Example: code 16 named BAD with description "x" gives "Error 0x10: BAD: x"; Locale.US
        // keeps the format stable.
        return String.format(Locale.US, "Error 0x%x: %s: %s", e.getErrorCode(), e.name(), e.getDescription());
    }
}
