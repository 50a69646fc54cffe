/*
 * Records whether virtual product placement is on for a stream and which content id it used,
 * parsed from a JsonNode tree or from a streaming JsonParser. Both paths fill a mutable Builder
 * and pass it to the constructor, which wraps the string in a Guava Optional, so a missing or null
 * key becomes absent, while vppEnabled defaults to false. A key that fails its contract is logged
 * through ServiceTypesProxy and parsing continues, unknown keys are ignored, and each public parse
 * call runs inside a trace span.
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

/**
 * <p>
 * Object defining Virtual Product Placement attributes for a stream.
 * </p>
 */
public final class VirtualProductPlacement {

    /**
     * Absent when the key is missing, is null, or fails string parsing.
     */
    public final Optional<String> contentIdUsed;

    /**
     * Also false when the key was missing or was rejected during parsing.
     */
    public final boolean vppEnabled;

    public static class Parser extends JacksonJsonParserBase<VirtualProductPlacement> {
        /**
         * A shared string parser instance, used by both paths for contentIdUsed.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Constructs instance of Parser for {@link VirtualProductPlacement}.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /* JsonNode parsing */
        private VirtualProductPlacement parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Runs outside the per-key try, so a failure here reaches the caller rather than being
            // logged and skipped.
            JsonParsingUtils.throwIfNotObject(rootNode, "VirtualProductPlacement");
            final Builder builder = new Builder();
            Iterator<String> fields = rootNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode value = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "contentIdUsed":
                            // JSON null leaves the Builder field null, which the constructor turns
                            // into Optional.absent().
                            builder.contentIdUsed = (value.isNull()) ? null : mStringParser.parse(value);
                            break;
                        case "vppEnabled":
                            // Null is rejected for the primitive, but the catch below logs the
                            // error, so {"vppEnabled": null} yields false instead of failing the
                            // object.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field vppEnabled can't be null");
                            }
                            builder.vppEnabled = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException e) {
                    // Logging and continuing keeps contentIdUsed when only vppEnabled is bad, and
                    // the reverse.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing VirtualProductPlacement so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            return new VirtualProductPlacement(builder);
        }

        @Override
        public VirtualProductPlacement parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tracePoint = proxy.beginTrace("VirtualProductPlacement:ParseTree");
            // The finally block makes endTrace run even when parseInternal throws.
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(tracePoint);
            }
        }

        /* Streaming parse */
        @Override
        public VirtualProductPlacement parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tracePoint = proxy.beginTrace("VirtualProductPlacement:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tracePoint);
            }
        }

        private VirtualProductPlacement parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The returned token seeds the loop, which runs while JsonValidator.isInsideObject
            // accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // only regard the fields, ignore values
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves onto the value so the value parsers read from it; the name was captured
                // just before.
                parser.nextToken();
                JsonToken fieldToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "contentIdUsed":
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // in the stream wins.
                            builder.contentIdUsed = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                            break;
                        case "vppEnabled":
                            if (fieldToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field vppEnabled can't be null");
                            }
                            builder.vppEnabled = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        default:
                            // Skips a nested object or array under an unknown key so its inner
                            // names are not read as keys of this object; on a scalar it does
                            // nothing.
                            parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing VirtualProductPlacement so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            return new VirtualProductPlacement(builder);
        }
    }

    /**
     * Mutable holder for the parsers, where null contentIdUsed means "not present".
     */
    public static class Builder {
        public String contentIdUsed;

        public boolean vppEnabled;
    }

    /**
     * Takes a snapshot of the Builder; later edits to the Builder do not affect this instance.
     */
    public VirtualProductPlacement(final Builder builder) {
        contentIdUsed = Optional.fromNullable(builder.contentIdUsed);
        vppEnabled = builder.vppEnabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirtualProductPlacement)) {
            return false;
        }
        final VirtualProductPlacement rhs = (VirtualProductPlacement) o;
        // Two absent ids compare equal; vppEnabled is autoboxed for Objects.equal.
        return Objects.equal(contentIdUsed, rhs.contentIdUsed) && Objects.equal(vppEnabled, rhs.vppEnabled);
    }

    @Override
    public final int hashCode() {
        // Boxed so the primitive fits in the Object array alongside the Optional.
        Boolean vppEnabled = this.vppEnabled;
        return Arrays.hashCode(new Object[] { contentIdUsed, vppEnabled });
    }

    @Override
    public final String toString() {
        // Renders both fields in declaration order using the catalog MoreObjects helper.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(contentIdUsed, "contentIdUsed");
        toStringHelper.add("vppEnabled", vppEnabled);
        return toStringHelper.toString();
    }
}
