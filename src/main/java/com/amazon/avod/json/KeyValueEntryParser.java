/*
 * Streams a JSON object into an immutable string map and reads only its "values" field, which is
 * an array of objects that each carry "key" and "value". parse walks the top-level fields and
 * skips every other field. parseMapValues walks the array and hands each element to a shared
 * EntryParser; an element that fails the contract is logged and dropped, and the rest are kept.
 * For example, {"values":[{"key":"a","value":"1"}],"other":5} gives {a=1}. Each method expects the
 * parser to already sit on the opening token of its structure.
 */
package com.amazon.avod.json;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.json.JacksonJsonParser;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractMap.SimpleEntry;
import java.util.Map;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.checkEqual;
import static com.amazon.avod.util.json.JsonValidator.isInsideArray;
import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.START_ARRAY;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;

/*
 * Parses a map whose entries are given as a list of key/value objects under "values".
 */
public class KeyValueEntryParser implements JacksonJsonStreamParser<ImmutableMap<String, String>> {
    /**
     * EntryParser has no fields, so one instance serves every entry of every parse call.
     */
    private final EntryParser mEntryParser = new EntryParser();

    private void parseMapValues(@Nonnull final JsonParser parser, @Nonnull final ImmutableMap.Builder<String, String> builder)
            throws IOException, JsonContractException {
        // Precondition: the caller has already advanced onto START_ARRAY. Each loop step then
        // moves onto the next element's first token, and the loop stops at END_ARRAY.
        JsonValidator.checkEqual(START_ARRAY, parser.getCurrentToken(), parser);
        for (JsonToken token = parser.nextToken();
             isInsideArray(token);
             token = parser.nextToken()) {
            try {
                builder.put(mEntryParser.parse(parser));
            } catch (final JsonContractException ex) {
                //Catch the exception so that a single bad entry doesn't blow up the whole list.
                DLog.exceptionf(ex, "Encountered JsonContractException parsing list entry for additionalConfig; will drop from the list");
            }
        }
    }

    @Nonnull
    @Override
    public ImmutableMap<String, String> parse(@Nonnull final JsonParser parser) throws IOException, JsonContractException {
        JsonValidator.checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        JsonToken token;
        while (isInsideObject(token = parser.nextToken())) {
            if (token == JsonToken.FIELD_NAME) {
                final String name = parser.getCurrentName();
                // After the field name, the parser is moved onto the value's first token, which
                // both parseMapValues and skipChildren expect.
                token = parser.nextToken();
                if ("values".equals(name)) {
                    parseMapValues(parser, builder);
                } else {
                    parser.skipChildren();
                }
            }
        }
        // If two entries share a key, ImmutableMap.Builder.build throws IllegalArgumentException.
        // An object without a "values" field yields an empty map.
        return builder.build();
    }

    public static class EntryParser implements JacksonJsonParser<Map.Entry<String, String>> {
        private EntryParser() {}

        @Nonnull
        @Override
        public Map.Entry<String, String> parse(@Nonnull final JsonNode parser) throws IOException, JsonContractException {
            return new SimpleEntry<>(parser.get("key").asText(), parser.get("value").asText());
        }

        @Nonnull
        @Override
        public Map.Entry<String, String> parse(@Nonnull final JsonParser parser) throws IOException, JsonContractException {
            JsonToken token;
            // The token that checkEqual returns seeds the loop, so the loop starts from the
            // object's opening token.
            token = checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
            String key = null;
            String value = null;

            while (isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // For "key" and "value" the parser steps onto the value and reads its text.
                    // Unknown fields have their nested content skipped, so the nextToken at the
                    // bottom of the loop lands on the next field name or on END_OBJECT.
                    final String name = parser.getCurrentName().intern();
                    if ("key".equals(name)) {
                        token = parser.nextToken();
                        key = parser.getText();
                    } else if ("value".equals(name)) {
                        token = parser.nextToken();
                        value = parser.getText();
                    } else {
                        token = parser.nextToken();
                        parser.skipChildren();
                    }
                }
                token = parser.nextToken();
            }

            // Both fields are mandatory, and an entry missing either is rejected here before it is
            // built.
            JsonParsingUtils.checkNotNull(key, this, "key");
            JsonParsingUtils.checkNotNull(value, this, key);

            return new SimpleEntry<>(key, value);
        }
    }
}
