/*
 * Holds two long values, e and s, read from a JSON object, with a parser that accepts either a
 * Jackson tree or a streaming token parser. Both paths copy each recognized field into a mutable
 * Builder and then construct the immutable object from it. Because the fields are primitives, a
 * missing key leaves 0. An explicit null is turned into a JsonContractException that is reported
 * through ServiceTypesProxy and swallowed, so it also leaves 0. Other keys are ignored, and each
 * public parse call is wrapped in a trace that is closed in a finally block.
 */
package com.amazon.atvtransitiontimecodeservice;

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
 * The event timecode container.
 */
public final class EventTimecode {
    /**
     * Defaults to 0 when the JSON lacks "e" or gives it as null, so a stored 0 cannot be told
     * apart from a missing value.
     */
    public final long e;

    /**
     * Defaults the same way as e: for input {"e": 12} the result has e = 12 and s = 0.
     */
    public final long s;

    public EventTimecode(final Builder builder) {
        e = builder.e;
        s = builder.s;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventTimecode)) {
            return false;
        }
        final EventTimecode other = (EventTimecode) obj;
        // Objects.equal boxes both longs and compares them by value, so two instances are equal
        // exactly when both e and s match.
        return Objects.equal(e, other.e) && Objects.equal(s, other.s);
    }

    @Override
    public final int hashCode() {
        // Boxes e and s in order, so the hash depends on their positions: {e=1, s=2} hashes to
        // 31*(31+1)+2 = 994 while {e=2, s=1} hashes to 31*(31+2)+1 = 1024.
        return Arrays.hashCode(new Object[]{e, s});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(e, "e");
        helper.add(s, "s");
        return helper.toString();
    }

    /**
     * Builder for {@link EventTimecode}.
     */
    public static class Builder {
        /**
         * Stays 0 unless a parse path assigns it; a later duplicate key overwrites an earlier one.
         */
        public long e;

        public long s;
    }

    /**
     * Parser for {@link EventTimecode}.
     * <p>
     * Parsing is performed in a fault-tolerant way: fields that fail to parse are reported and skipped.
     */
    public static class Parser extends JacksonJsonParserBase<EventTimecode> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private EventTimecode parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before the field loop.
            JsonParsingUtils.throwIfNotObject(root, "EventTimecode");
            final Builder builder = new Builder();
            for (Iterator<String> jsonIter = root.fieldNames(); jsonIter.hasNext();) {
                final String fieldName = jsonIter.next();
                final JsonNode jsonVal = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "e":
                            // A null cannot be stored in a long, so it is rejected here; the catch
                            // below reports it and leaves the Builder's 0 in place.
                            if (jsonVal.isNull()) {
                                throw new JsonContractException("primitive field e can't be null");
                            }
                            // If parsePrimitiveLong throws a JsonContractException, the catch
                            // below keeps the field at its previous value.
                            builder.e = SimpleParsers.parsePrimitiveLong(jsonVal);
                            break;
                        case "s":
                            if (jsonVal.isNull()) {
                                throw new JsonContractException("primitive field s can't be null");
                            }
                            builder.s = SimpleParsers.parsePrimitiveLong(jsonVal);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Logging and continuing lets the other field still be read, so {"e": null,
                    // "s": 7} parses to e = 0, s = 7.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                            + " parsing EventTimecode so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                }
            }
            return new EventTimecode(builder);
        }

        @Override
        public EventTimecode parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EventTimecode:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public EventTimecode parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EventTimecode:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private EventTimecode parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Fails unless the stream is on a START_OBJECT token; the returned token starts the
            // loop over this object's contents.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so the null check and parsePrimitiveLong both see the
                    // value token rather than the field name.
                    parser.nextToken();
                    final JsonToken jsonVal = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "e":
                                // Same null rejection as the tree path, tested here on the current
                                // token type instead of on a node.
                                if (jsonVal == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field e can't be null");
                                }
                                builder.e = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "s":
                                if (jsonVal == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field s can't be null");
                                }
                                builder.s = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            default:
                                // Consumes a nested structure under an unknown key whole, so its
                                // inner field names are not mistaken for e or s.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                                + " parsing EventTimecode so we may drop this from the response (if field was required). Will try "
                                + "to continue parsing.");
                    }
                }
            }
            return new EventTimecode(builder);
        }
    }
}
