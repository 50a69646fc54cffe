package com.amazon.avod.ads.parser.parsers;

import com.google.common.base.Preconditions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Currency;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helpers of the VAST pull parsers: reading element text and attribute values.
 */
public final class ParserUtils {
    /**
     * Not instantiable; every member is static.
     */
    private ParserUtils() {
    }

    /**
     * @return whether the parser is at the closing tag of the given element
     */
    public static boolean closingTagReached(@Nonnull final XmlPullParser parser, @Nonnull final String tagName)
            throws XmlPullParserException {
        Preconditions.checkNotNull(parser, "parser");
        // Failing at the end of the document makes loops that call this with next() or nextTag()
        // stop on truncated input instead of spinning forever.
        if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("End of document reached before </" + tagName + ">", parser, null);
        }
        // Any other event, or the closing tag of a different element, returns false.
        return parser.getEventType() == XmlPullParser.END_TAG && tagName.equals(parser.getName());
    }

    /**
     * Reads the text of the element the parser is on (text and CDATA), leaving the parser at its
     * closing tag.
     *
     * @return the trimmed text, or null when the element holds none
     */
    @Nullable
    public static String getTextNode(@Nonnull final XmlPullParser parser, @Nonnull final String tagName)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final StringBuilder text = new StringBuilder();
        // If the parser already sits on the closing tag, nothing is read and null is returned. The
        // text of nested elements is appended too, since every TEXT event up to the closing tag is
        // collected.
        while (!closingTagReached(parser, tagName)) {
            final int event = parser.next();
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        final String trimmed = text.toString().trim();
        // Whitespace-only content counts as absent, so callers need to check only for null.
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * Reads the element's text as a URI, leaving the parser at its closing tag.
     *
     * @throws XmlPullParserException when the element holds no valid URI
     */
    @Nonnull
    public static URI parseUri(@Nonnull final XmlPullParser parser, @Nonnull final String tagName)
            throws XmlPullParserException, IOException {
        // Null here means the element was empty or held only whitespace.
        final String text = getTextNode(parser, tagName);
        if (text == null) {
            throw new XmlPullParserException("<" + tagName + "> holds no URI", parser, null);
        }
        try {
            return new URI(text);
        } catch (final URISyntaxException e) {
            throw new XmlPullParserException("<" + tagName + "> holds an invalid URI: " + text, parser, e);
        }
    }

    public static int parseInt(@Nullable final String value) throws XmlPullParserException {
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42. Null and non-numeric text both
            // end up as the same XmlPullParserException.
            return Integer.parseInt(Preconditions.checkNotNull(value, "value").trim());
        } catch (final NumberFormatException | NullPointerException e) {
            throw new XmlPullParserException("Not an integer: " + value, null, e);
        }
    }

    /**
     * Reads an XML Schema boolean: true, false, 1 or 0.
     */
    public static boolean parseBoolean(@Nullable final String value) throws XmlPullParserException {
        // Null becomes the empty string, which falls through to the exception. Locale.US keeps the
        // lowercasing independent of the device locale, so "TRUE" gives true everywhere.
        final String trimmed = value == null ? "" : value.trim().toLowerCase(Locale.US);
        if ("true".equals(trimmed) || "1".equals(trimmed)) {
            return true;
        }
        if ("false".equals(trimmed) || "0".equals(trimmed)) {
            return false;
        }
        throw new XmlPullParserException("Not a boolean: " + value);
    }

    /**
     * Reads an ISO 4217 currency code.
     */
    @Nonnull
    public static Currency parseCurrency(@Nullable final String value) throws XmlPullParserException {
        try {
            // Upper-casing lets "usd" match. Unknown codes make Currency throw
            // IllegalArgumentException, which is rethrown as a parse error.
            return Currency.getInstance(Preconditions.checkNotNull(value, "value").trim().toUpperCase(Locale.US));
        } catch (final IllegalArgumentException | NullPointerException e) {
            throw new XmlPullParserException("Not a currency code: " + value, null, e);
        }
    }

    /**
     * @return the constant of the enum whose name matches the value, ignoring case
     */
    @Nonnull
    public static <E extends Enum<E>> E enumValueOf(@Nonnull final Class<E> enumClass, @Nullable final String value)
            throws XmlPullParserException {
        if (value != null) {
            final String trimmed = value.trim();
            // Linear scan over the constants; the first one whose name matches, ignoring case,
            // wins.
            for (final E constant : enumClass.getEnumConstants()) {
                if (constant.name().equalsIgnoreCase(trimmed)) {
                    return constant;
                }
            }
        }
        // Reached for null, for blank text and for any name that matches no constant.
        throw new XmlPullParserException("Not a " + enumClass.getSimpleName() + ": " + value);
    }
}
