package com.amazon.avod.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * Utility class that determines if a given string conforms to the ASIN
 * format.
 */
public class AsinResolver {

    /**
     * Ten characters: either ten digits with an X allowed last, as in "123456789X", or an
     * upper-case letter followed by nine upper-case letters or digits, as in "B00ABCDE12".
     */
    private static final Pattern ASIN_REGEX = Pattern.compile("([0-9][0-9]{8}[0-9X]|[A-Z][A-Z0-9]{9})");

    /**
     * Determines whether or not the given string conforms to the ASIN format
     * 
     * @param asin
     *            The string to test
     * @return True if the string conforms to the ASIN format, false otherwise
     * 
     */
    public static boolean isAsin(final String asin) {
        if (asin == null) {
            return false;
        }

        final Matcher matcher = ASIN_REGEX.matcher(asin);
        // matches() needs the whole string to fit, so surrounding spaces or lower-case letters
        // make this false.
        if (!matcher.matches()) {
            return false;
        }
        // The pattern has exactly one capture group, so once matches() succeeds this is always
        // true.
        return matcher.groupCount() == 1;
    }

}
