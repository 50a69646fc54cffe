/*
 * Holds an optional display width and height as integers read from a JSON object, with equality,
 * hashing and a string form over both. The nested Parser reads either a Jackson tree node or a
 * streaming JsonParser. Each path fills a new Builder and passes it to the constructor, where null
 * turns into an absent Optional. A value the integer parser rejects with JsonContractException is
 * reported through ServiceTypesProxy, and that field is dropped while the other is still read.
 * Every public parse call is wrapped in a named ServiceTypesProxy trace.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DisplayProperties {
    /**
     * Absent if the key was missing, null or unparseable, so absence cannot tell those three cases
     * apart.
     */
    public final Optional<Integer> displayWidth;
    public final Optional<Integer> displayHeight;

    /**
     * Copies each nullable Integer into an Optional once; reassigning builder fields afterwards
     * leaves this object unchanged.
     */
    public DisplayProperties(final Builder builder) {
        this.displayWidth = Optional.fromNullable(builder.displayWidth);
        this.displayHeight = Optional.fromNullable(builder.displayHeight);
    }

    /**
     * Width and height must both match; an absent width equals only another absent width, never a
     * present one.
     */
    public final boolean equals(final java.lang.Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DisplayProperties)) {
            return false;
        }

        final DisplayProperties that = (DisplayProperties)other;
        return Objects.equal(this.displayWidth, that.displayWidth)
                && Objects.equal(this.displayHeight, that.displayHeight);
    }

    /**
     * Built from exactly the fields equals compares, which keeps hashing consistent with equality.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.displayWidth,
                this.displayHeight
        });
    }

    public final java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.displayWidth, "displayWidth");
        helper.add(this.displayHeight, "displayHeight");
        return helper.toString();
    }

    /**
     * Public mutable fields with no checks; whoever fills it decides the values, and null means
     * absent.
     */
    public static class Builder {
        public Integer displayWidth;
        public Integer displayHeight;
    }

    public static class Parser
        extends JacksonJsonParserBase<DisplayProperties> {
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Only the two known keys are assigned; other keys fall through the switch untouched. With
         * {"displayWidth":1920,"displayHeight":null}, and the integer parser accepting 1920, the
         * result has width present as 1920 and height absent.
         */
        private DisplayProperties parseInternal(final JsonNode value) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(value, "DisplayProperties");
            final Builder builder = new Builder();
            final Iterator<String> iterator = value.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = value.get(fieldName);
                // Catching per key means a width the parser rejects still lets the height be read,
                // and the returned object simply lacks the width.
                try {
                    switch (fieldName) {
                        case "displayWidth":
                            builder.displayWidth = fieldValue.isNull() ? null : mIntegerParser.parse(fieldValue);
                            break;
                        case "displayHeight":
                            builder.displayHeight = fieldValue.isNull() ? null : mIntegerParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DisplayProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DisplayProperties(builder);
        }

        /**
         * The trace begun here is always ended in finally, including when parseInternal throws
         * IOException.
         */
        @Override
        public DisplayProperties parse(final JsonNode value) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object beginTrace = proxy.beginTrace("DisplayProperties:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        @Override
        public DisplayProperties parse(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            // Same trace bracket as the tree path but with its own "Parse" label.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object beginTrace = proxy.beginTrace("DisplayProperties:Parse");
            try {
                return parseInternal(jacksonParser);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        /**
         * Walks tokens one at a time; each FIELD_NAME is followed by a move onto its value, which
         * is parsed, left as null or skipped before the loop advances again.
         */
        private DisplayProperties parseInternal(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken jsonToken;
            String currentName;
            // checks that the parser is at the start of an object and moves to the first token inside it
            for (jsonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jacksonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    currentName = jacksonParser.getCurrentName();
                    // Without this step the integer parser would be handed the field name token
                    // instead of the number.
                    jacksonParser.nextToken();
                    final JsonToken currentToken = jacksonParser.getCurrentToken();
                    try {
                        final String fieldName = currentName;
                        switch (fieldName) {
                            case "displayWidth":
                                // A null token skips the integer parser entirely; if the same key
                                // appears twice, the last occurrence wins, even when it is null.
                                builder.displayWidth = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jacksonParser);
                                break;
                            case "displayHeight":
                                builder.displayHeight = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jacksonParser);
                                break;
                            default:
                                // Unknown keys with object or array values are skipped as a whole,
                                // keeping the loop aligned on this object's own keys.
                                jacksonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Reports the failing key name and keeps looping, so the field stays at
                        // whatever it held before: null unless the key appeared earlier.
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing DisplayProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new DisplayProperties(builder);
        }
    }
}
