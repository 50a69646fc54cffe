/*
 * Holds one instant as a millisecond count and reads it from JSON, either as a parsed tree or from
 * a streaming token parser. Both public parse methods open a trace on the shared
 * ServiceTypesProxy, call the matching private parseInternal, and close the trace in a finally
 * block. Each parseInternal fills a mutable Builder field by field and then hands it to the
 * constructor, which copies the value into the immutable field. Unknown keys are ignored, and a
 * field that breaks its contract is reported and left at its default instead of ending the parse.
 */
package com.amazon.atv.title.v1;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Timestamp object that uses epochMillis to represent a timestamp in milliseconds
 */
public final class Timestamp {

    /** The time in milliseconds since midnight January 1, 1970 UTC */
    public final long epochMillis;

    public Timestamp(final Builder builder) {
        this.epochMillis = builder.epochMillis;
    }

    public static class Builder {
        /**
         * Starts at 0, so a JSON object without epochMillis, or one whose epochMillis failed to
         * parse, yields a Timestamp of 0.
         */
        public long epochMillis;
    }

    public static class Parser extends JacksonJsonParserBase<Timestamp> {
        private Timestamp parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Timestamp");

            final Builder builder = new Timestamp.Builder();
            // Walks every key of the object node; keys other than epochMillis fall to the default
            // case and are dropped.
            for (final Iterator<String> keyIter = node.fieldNames(); keyIter.hasNext(); ) {
                final String key = keyIter.next();
                final JsonNode value = node.get(key); 
                try {
                    switch (key) {
                        case "epochMillis": {
                            // An explicit JSON null becomes a contract error here because a
                            // primitive long has no null; the catch below logs it and leaves the
                            // builder at 0.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field epochMillis can't be null");
                            }
                            builder.epochMillis = SimpleParsers.parsePrimitiveLong(value);
                            break;
                        }

                        default: {
                            break;
                        }
                    }
                } catch (final JsonContractException exception) {
                     // Only JsonContractException is caught per key, so an IOException still ends
                     // the whole parse.
                     ServiceTypesProxy.getInstance().exception(
                         exception, 
                         key + " failed to parse when parsing Timestamp so we may drop this from the response (if field was required). Will try to continue parsing."
                     );
                }
            }
            return new Timestamp(builder);
        }

        @Override
        public Timestamp parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object handle = proxy.beginTrace("Timestamp:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(handle);
            }
        }

        @Override
        public Timestamp parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object handle = proxy.beginTrace("Timestamp:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private Timestamp parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Timestamp.Builder();

            // Called with START_OBJECT before the loop; the token it returns seeds the loop, which
            // runs as long as JsonValidator.isInsideObject accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves from the field name onto its value, so currToken and the value parsers
                    // below see the value token.
                    parser.nextToken();
                    final JsonToken currToken = parser.getCurrentToken();

                    try {
                        switch (key) {
                            case "epochMillis": {
                                if (currToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field epochMillis can't be null");
                                }
                                builder.epochMillis = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            }

                            default: {
                                // For an unknown field whose value is an object or array,
                                // skipChildren jumps to its closing token, so the nextToken at the
                                // end of the loop lands on the following field; for a scalar it
                                // does nothing.
                                parser.skipChildren();
                                break;
                            }

                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(
                            exception, 
                            key + " failed to parse when parsing Timestamp so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                // Advances past the value just handled, or past a non-field token, before the loop
                // tests isInsideObject again.
                token = parser.nextToken();
            }
            return new Timestamp(builder);
        }

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof Timestamp)) { return false; }

        final Timestamp that = (Timestamp)other;
        return Objects.equal(this.epochMillis, that.epochMillis);
    }

    @Override
    public final int hashCode() {
        // Boxes the long into a one-element array, so equal timestamps hash alike: for epochMillis
        // 5 the result is 31 + 5 = 36.
        return Arrays.hashCode(
                new Object[] {
                    epochMillis
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Uses the catalog's MoreObjects helper rather than Guava's, passing the value before its
        // label.
        helper.add(epochMillis, "epochMillis");
        return helper.toString();
    }
}
