package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Preconditions;

/**
 * Contains a set of static validation checks for use by holistic JSON parsing classes.
 */
public class JsonValidator {
    /**
     * Check if the given actual token matches the provided expected token.
     * Throws JsonParseException with the given parser's current location if the check fails
     * @param expected the token that is expected
     * @param actual the token that was read
     * @param parser the parser whose location is reported on failure
     * @return the actual token, which is the expected one
     * @throws JsonParseException if the validation check fails
     */
    public static JsonToken checkEqual(final JsonToken expected, final JsonToken actual, final JsonParser parser) throws JsonParseException {
        // A null expected token is rejected up front, so only actual may be null; a null actual
        // then fails the match and is reported as "actual=null".
        Preconditions.checkNotNull(expected, "expected");
        Preconditions.checkNotNull(parser, "parser");
        if (expected != actual) {
            // The message names both tokens and carries the parser location, so the failing spot
            // in the input can be found.
            throw new JsonParseException("JsonTokens do not match: expected="
                    + expected + ", actual=" + actual, parser.getCurrentLocation());
        }
        return actual;
    }
    
    /**
     * Check if the given boolean checkValue holds true.
     * Throws JsonParseException with the given parser's current location if the check fails
     * @param checkValue the value that must be true
     * @param parser the parser whose location is reported on failure
     * @param messageFormat format of the failure reason
     * @param messageArgs arguments for the message format
     * @throws JsonParseException if the given checkValue is not true
     */
    public static void checkState(final boolean checkValue, final JsonParser parser, 
            final String messageFormat, final Object... messageArgs) throws JsonParseException {
        // The message is formatted only on failure, so passing checks pay no String.format cost.
        if (!checkValue) {
            throw new JsonParseException("JSON failed validation: reason=" 
                    + String.format(messageFormat, messageArgs), parser.getCurrentLocation());
        }
    }
    
    /**
     * Return whether the given Jackson JsonToken signals that parsing is still occurring
     * inside of a JSON array; a null token (end of input) counts as outside the array
     * @param currentToken the token that was read
     * @return true while the token is neither null nor END_ARRAY
     */
    public static boolean isInsideArray(final JsonToken currentToken) {
        // Treating null as outside stops a loop at end of input instead of spinning on a truncated
        // array.
        return currentToken != null && currentToken != JsonToken.END_ARRAY;
    }
    
    /**
     * Return whether the given Jackson JsonToken signals that parsing is still occurring
     * inside of a JSON object; a null token (end of input) counts as outside the object.
     * Note that this just checks whether the END_OBJECT token is emitted, not whether
     * parsing state is at the root of the JSON data stream
     * @param currentToken the token that was read
     * @return true while the token is neither null nor END_OBJECT
     */
    public static boolean isInsideObject(final JsonToken currentToken) {
        // Nested objects also emit END_OBJECT, so callers relying on this must consume each nested
        // value fully before the next check.
        return currentToken != null && currentToken != JsonToken.END_OBJECT;
    }
}
