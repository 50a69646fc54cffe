package com.amazon.atv.catalog;

import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Helpers shared by the JSON parsers.
 */
public final class JsonParserHelper {

    /**
     * Checks that the parser's current token is of the wanted type and advances the parser.
     *
     * @param parser
     *            the parser whose current token is checked and which is advanced
     * @param expectedToken
     *            type of JsonParser token wanted
     * @param jp
     *            the parser to report a mismatch against
     * @return The next token after the current token was checked.
     * @throws IOException
     *             If the parser returned an error.
     */
    public static JsonToken expectTokenAndAdvance( final JsonParser parser, final JsonToken expectedToken,
            final JsonParser jp ) throws IOException {
        // Fails through JsonValidator when the current token differs, and does not advance in that
        // case.
        JsonValidator.checkEqual(expectedToken, parser.getCurrentToken(), jp);
        // Returns the token after the checked one, so callers start their loop on the first token
        // inside the object.
        return parser.nextToken();
    }

    /**
    * Concatenates the input strings.
    * @param s1 String to concatenate.
    * @param s2 String to concatenate.
    * @param s3 String to concatenate.
    * @param s4 String to concatenate.
    * @return  String containing concatenated input.
    */
    public static String concat(final String s1, final String s2, final String s3, final String s4) {
        // A null argument is appended as the text "null"; only s1 must be non-null, since the
        // StringBuilder constructor rejects null.
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    /**
    * Concatenates the input strings with the long inserted between them.
    * @param s1 String to concatenate.
    * @param n long appended after s1.
    * @param s2 String to concatenate.
    * @return StringBuilder containing concatenated input.
    */
    public static StringBuilder concatWithLong(final String s1, final long n, final String s2) {
        // Returned unfinished as a StringBuilder so callers can keep appending without copying.
        return new StringBuilder(s1).append(n).append(s2);
    }
}
