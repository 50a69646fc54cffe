/*
 * Parses a JSON string-bundle response into a map from each locale to its string-id-to-text
 * overrides, using a chain of streaming Jackson parsers that each handle one level of nesting.
 * Parser looks for the top-level "resource" object, ResourceParser reads "ttlSeconds" and the
 * "languages" array, LanguageArrayParser walks that array, LanguageParser reads one entry's "name"
 * and "strings", and StringOverridesParser reads the flat id/text pairs. Every nested parser
 * expects the shared JsonParser to already sit on the opening token of its object or array, and
 * advances it until JsonValidator reports that the container has ended. Unknown fields are
 * skipped, a bad languages entry is dropped on its own, and a missing ttlSeconds or languages
 * field fails the whole parse.
 */
package com.amazon.avod.locale.stringbundles;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.LocaleFormattingException;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A class that represents the string resource download response, with JSON parsing code
 */
public class StringBundleResponse implements Serializable {
    /**
     * Locale to (string id to text) overrides, set once in the constructor; it may be empty when
     * the array was empty or every entry was dropped.
     */
    private final ImmutableMap<Locale, ImmutableMap<String, String>> mStringOverrides;
    // NOTE: the ttlSeconds constructor parameter is accepted but not used.

    StringBundleResponse(@Nonnull final ImmutableMap<Locale, ImmutableMap<String, String>> stringOverrides,
                         final long ttlSeconds) {
        Preconditions.checkNotNull(stringOverrides, "stringOverrides");
        mStringOverrides = stringOverrides;
    }

    /**
     * A class used to encapsulate the string entry being set for a particular language
     */
    private static class LanguagesEntry {
        @Nonnull
        final Locale mLocale;
        @Nonnull
        final ImmutableMap<String, String> mStringOverrides;

        /**
         * Pairs one locale with its strings so LanguageArrayParser can add both to its builder in
         * a single put.
         */
        LanguagesEntry(@Nonnull final Locale locale, @Nonnull final ImmutableMap<String, String> stringOverrides) {
            Preconditions.checkNotNull(locale, "locale");
            mLocale = locale;
            Preconditions.checkNotNull(stringOverrides, "stringOverrides");
            mStringOverrides = stringOverrides;
        }
    }

    /**
     * Used to parse a section from the JSON of the form:
     *   "strings": { "ID": "A string", "otherID": "Some other string" }
     */
    private static class StringOverridesParser implements JacksonJsonStreamParser<ImmutableMap<String, String>> {
        @Override
        public ImmutableMap<String, String> parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonContractException {
            // The caller must leave the parser on the opening brace of the strings object; the
            // loop below starts by moving past it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            ImmutableMap.Builder<String, String> topLevelStrings = ImmutableMap.builder();
            while (JsonValidator.isInsideObject(jsonParser.nextToken())) {
                // Tokens other than field names are passed over, so the next iteration looks at
                // the following token.
                if (jsonParser.getCurrentToken() != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String stringKey = jsonParser.getText();
                // Only string values are kept: for "a": 5 the number token is read here and no
                // entry for "a" is added.
                if (jsonParser.nextToken() != JsonToken.VALUE_STRING) {
                    continue;
                }
                final String value = jsonParser.getValueAsString();
                if (stringKey != null && value != null) {
                    topLevelStrings.put(stringKey, value);
                }
            }

            // Guava's build() rejects a repeated key with IllegalArgumentException, which is not a
            // JsonContractException, so a strings object repeating an id is not caught by
            // LanguageArrayParser's per-entry handling.
            return topLevelStrings.build();
        }
    }

    /**
     * Class used to parse a single element in the "languages" list
     */
    private static class LanguageParser implements JacksonJsonStreamParser<LanguagesEntry> {
        /**
         * The nested parser keeps no state, so one instance serves every language entry.
         */
        private final StringOverridesParser mStringOverridesParser = new StringOverridesParser();

        @Override
        public LanguagesEntry parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            Locale locale = null;
            ImmutableMap<String, String> stringOverrides = null;
            // A bad name is recorded rather than thrown at once, so the loop still reads up to
            // this entry's closing brace; LanguageArrayParser then calls nextToken from a clean
            // position and lands on the next array element.
            JsonContractException localeError = null;

            JsonToken token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // After this step getText reads the field's value and a nested parser sees its
                    // own opening token, as each case requires.
                    jsonParser.nextToken(); // move to value, or "{" or "["

                    switch (currentName) {
                        case "name": {
                            try {
                                // nullToEmpty ensures fromAmazonLocaleString is never handed null
                                // when the current token has no text.
                                locale = IETFUtils.fromAmazonLocaleString(Strings.nullToEmpty(jsonParser.getText()));
                            } catch (LocaleFormattingException ex) {
                                localeError = new JsonContractException("Locale String is not in Amazon Locale format",
                                        ex, jsonParser.getCurrentLocation());
                            }
                            break;
                        }
                        case "strings": {
                            stringOverrides = mStringOverridesParser.parse(jsonParser);
                            break;
                        }
                        default: {
                            // skipChildren jumps over a nested object or array of an unknown field
                            // and does nothing for a scalar value, so the next nextToken is the
                            // next field name either way.
                            jsonParser.skipChildren();
                            break;
                        }
                    }
                }
                token = jsonParser.nextToken();
            }

            // Thrown only after the whole entry has been read; a bad name takes precedence over a
            // missing strings field.
            if (localeError != null) {
                throw localeError;
            }
            // A missing "name" or "strings" field leaves its variable null and is reported here
            // with the parser's current location.
            JsonParsingUtils.checkNotNull(locale, this, "locale", jsonParser.getCurrentLocation());
            JsonParsingUtils.checkNotNull(stringOverrides, this, "stringOverrides", jsonParser.getCurrentLocation());
            return new LanguagesEntry(locale, stringOverrides);
        }
    }

    /**
     * Class used to parse the "languages" list
     */
    private static class LanguageArrayParser implements JacksonJsonStreamParser<ImmutableMap<Locale, ImmutableMap<String, String>>> {
        private final LanguageParser mLanguageParser = new LanguageParser();

        @Override
        public ImmutableMap<Locale, ImmutableMap<String, String>> parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonContractException {
            // The caller must leave the parser on the opening bracket of the languages array.
            JsonValidator.checkEqual(JsonToken.START_ARRAY, jsonParser.getCurrentToken(), jsonParser);

            ImmutableMap.Builder<Locale, ImmutableMap<String, String>> builder = ImmutableMap.builder();
            JsonToken token = jsonParser.nextToken();
            // Each iteration starts with token on an element's first token, which LanguageParser
            // checks is an opening brace.
            while (JsonValidator.isInsideArray(token)) {
                // Because LanguageParser throws only at the entry's closing brace, catching here
                // leaves the parser where the following nextToken reaches the next element.
                try {
                    final LanguagesEntry languagesEntry = mLanguageParser.parse(jsonParser);
                    builder.put(languagesEntry.mLocale, languagesEntry.mStringOverrides);
                } catch (JsonContractException e) {
                    // A problem with a single list entry drops only that entry, not the whole list
                    DLog.exceptionf(e, "Encountered JsonContractException parsing list entry for languages; will drop from the list");
                }
                token = jsonParser.nextToken();
            }
            // Two entries with the same locale make build() throw IllegalArgumentException, which
            // ends the whole parse.
            return builder.build();
        }
    }

    /**
     * Class used to parse the "resource" element of the JSON response
     */
    private static class ResourceParser implements JacksonJsonStreamParser<StringBundleResponse> {
        private final LanguageArrayParser mLanguageArrayParser = new LanguageArrayParser();

        @Override
        public StringBundleResponse parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Boxed so that null means the field was absent.
            Long ttlSeconds = null;
            ImmutableMap<Locale, ImmutableMap<String, String>> stringOverrides = null;
            JsonToken token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken(); // move to value, or "{" or "["

                    switch (currentName) {
                        case "ttlSeconds": {
                            // getLongValue throws a Jackson IOException when the value is not a
                            // number.
                            ttlSeconds = jsonParser.getLongValue();
                            break;
                        }
                        case "languages": {
                            // If "languages" appears twice, the later array replaces the earlier
                            // one.
                            stringOverrides = mLanguageArrayParser.parse(jsonParser);
                            break;
                        }
                        default: {
                            jsonParser.skipChildren(); // Ignore fields we don't recognize
                            break;
                        }
                    }
                }
                token = jsonParser.nextToken();
            }

            // Both fields are required; a resource block with languages but no ttlSeconds fails
            // here.
            JsonParsingUtils.checkNotNull(ttlSeconds, this, "ttlSeconds" ,jsonParser.getCurrentLocation());
            JsonParsingUtils.checkNotNull(stringOverrides, this, "stringOverrides", jsonParser.getCurrentLocation());
            return new StringBundleResponse(stringOverrides, ttlSeconds);
        }
    }

    /**
     * To be used by the client to parse string resource responses
     */
    public static class Parser implements JacksonJsonStreamParser<StringBundleResponse> {
        /**
         * The whole parser chain is built once per Parser and reused across calls.
         */
        private final ResourceParser mResourceParser = new ResourceParser();

        /**
         * @param jsonParser Exists at an object, as returned by the first invocation of
         *                   jsonParser.nextToken(). This object should contain a "resource"
         *                   block, and may contain other key-value pairs which are ignored.
         *                   On success or failure, the jsonParser is either close to or
         *                   past the end of the object, though we make no guarantees
         *                   exactly what data may or may not be consumed.
         */
        @Override
        public StringBundleResponse parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonContractException {
            // The parser must already be on the top-level opening brace, as the parameter note
            // describes.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            JsonToken token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken(); // move to value, or "{" or "["
                    switch (currentName) {
                        case "resource": {
                            // Returns as soon as the resource block is parsed, so any fields after
                            // it in the top-level object are left unread.
                            return mResourceParser.parse(jsonParser);
                        }
                        default: {
                            // Top-level fields other than "resource" are skipped whole, including
                            // nested objects.
                            jsonParser.skipChildren();
                            break;
                        }
                    }
                }
                token = jsonParser.nextToken();
            }

            // Reached only when the top-level object ends without any "resource" field.
            throw new JsonContractException("No resource block in response", jsonParser.getCurrentLocation());
        }
    }
}
