/*
 * Models the result of fetching subtitle presets as five optional fields, and reads it from JSON
 * either as a prebuilt JsonNode tree or from a streaming JsonParser. Both paths fill a mutable
 * Builder field by field and then hand it to the constructor. The constructor wraps each value
 * with Optional.fromNullable, so a field that is missing, JSON null or fails to parse ends up
 * absent. A field whose value breaks its parser's contract is reported through ServiceTypesProxy
 * and parsing goes on with the other fields, so one bad field does not lose the whole object.
 * Unknown field names are ignored.
 */
package com.amazon.atvsubtitlepresets;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetPresetsOutput {

    public final Optional<String> message;

    public final Optional<String> marketplaceId;

    /**
     * Subtitle presets keyed by string
     */
    public final Optional<ImmutableMap<String, SubtitlePreset>> presets;

    public final Optional<String> customerId;

    public final Optional<Boolean> succeeded;

    /**
     * Reads the builder once, and each null builder field becomes Optional.absent(), so callers
     * cannot tell a missing key from an explicit JSON null. The presets map reference is captured
     * here, so assigning a new map to the builder later does not change this object.
     */
    public GetPresetsOutput(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        this.presets = Optional.fromNullable(builder.presets);
        this.customerId = Optional.fromNullable(builder.customerId);
        this.succeeded = Optional.fromNullable(builder.succeeded);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof GetPresetsOutput)) {
            return false;
        }

        final GetPresetsOutput other = (GetPresetsOutput) obj;

        // Fields are compared through Optional.equals, so two absent values are equal and present
        // values are compared by content, including the presets map entry by entry.
        return Objects.equal(this.message, other.message)
                && Objects.equal(this.marketplaceId, other.marketplaceId)
                && Objects.equal(this.presets, other.presets)
                && Objects.equal(this.customerId, other.customerId)
                && Objects.equal(this.succeeded, other.succeeded);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal objects on equal
        // hash codes.
        return Arrays.hashCode(new Object[] {message, marketplaceId, presets, customerId, succeeded});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this)
                .add(this.message, "message")
                .add(this.marketplaceId, "marketplaceId")
                .add(this.presets, "presets")
                .add(this.customerId, "customerId")
                .add(this.succeeded, "succeeded");
        return tsh.toString();
    }

    /**
     * Deserializer for GetPresetsOutput that holds one child parser per field, built once in the
     * constructor and reused on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<GetPresetsOutput> {
        /**
         * @param parserProvider  object parser provider to use for child parsers if necessary
         */
        public Parser(ObjectMapper parserProvider) {
            super(parserProvider);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // Presets must be a JSON object whose keys are read as strings and whose values go
            // through SubtitlePreset.Parser, which receives the same parserProvider.
            mSubtitlePresetMapParser = MapParser.newParser(stringParser, new SubtitlePreset.Parser(parserProvider));
            msucceededParser = SimpleParsers.BooleanParser.INSTANCE;
            // The single shared StringParser instance serves message, marketplaceId and
            // customerId.
            mmessageParser = stringParser;
            mmarketplaceIdParser = stringParser;
            mcustomerIdParser = stringParser;
        }

        /**
         * Tree entry point that wraps the parse in a trace, and the finally block ends that trace
         * even when parseInternal throws.
         */
        @Override
        public GetPresetsOutput parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPresetsOutput:ParseTree");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private GetPresetsOutput parseInternal(JsonNode parser) throws IOException, JsonContractException {
            // Anything other than a JSON object fails here before any field is read.
            JsonParsingUtils.throwIfNotObject(parser, "GetPresetsOutput");

            final Builder b = new Builder();
            // Only field names present in the node are visited, so a key that never appears leaves
            // its builder field null. Example: {"message":"hi","succeeded":null,"extra":[1]}
            // yields message "hi", leaves succeeded absent, ignores extra and leaves the other
            // fields absent.
            Iterator<String> iter = parser.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode childParser = parser.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message": {
                            // JSON null is checked first, so the string parser is never handed a
                            // null node.
                            b.message = childParser.isNull() ? null : mmessageParser.parse(childParser);
                            break;
                        }
                        case "marketplaceId": {
                            b.marketplaceId = childParser.isNull() ? null : mmarketplaceIdParser.parse(childParser);
                            break;
                        }
                        case "presets": {
                            // Each entry value is parsed as a SubtitlePreset, and if the map parse
                            // throws JsonContractException the catch below leaves presets unset.
                            b.presets = childParser.isNull() ? null : mSubtitlePresetMapParser.parse(childParser);
                            break;
                        }
                        case "customerId": {
                            b.customerId = childParser.isNull() ? null : mcustomerIdParser.parse(childParser);
                            break;
                        }
                        case "succeeded": {
                            b.succeeded = childParser.isNull() ? null : msucceededParser.parse(childParser);
                            break;
                        }
                        // No skipping is needed here because the tree is read by key lookup, not
                        // by position.
                        default: {
                            // ignore unknown fields
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Logs the failing field name with the exception and continues the loop, and
                    // the builder field keeps whatever it held before.
                    ServiceTypesProxy.getInstance()
                        .exception(e, fieldName + " failed to parse when parsing GetPresetsOutput" +
                                      " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetPresetsOutput(b);
        }
        /**
         * Message deserializer
         */
        private final SimpleParsers.StringParser mmessageParser;
        /**
         * MarketplaceId deserializer
         */
        private final SimpleParsers.StringParser mmarketplaceIdParser;
        /**
         * Presets deserializer
         */
        private final MapParser<String, SubtitlePreset> mSubtitlePresetMapParser;
        /**
         * CustomerId deserializer
         */
        private final SimpleParsers.StringParser mcustomerIdParser;
        /**
         * Succeeded deserializer
         */
        private final SimpleParsers.BooleanParser msucceededParser;

        /**
         * Streaming entry point with the same tracing as the tree path, under its own trace name.
         */
        @Override
        public GetPresetsOutput parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("GetPresetsOutput:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private GetPresetsOutput parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder b = new Builder();
            // The caller must have placed the parser on the object's START_OBJECT token, and any
            // other current token fails this check.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Walks the object's tokens until isInsideObject rejects one. Each child parser and
            // skipChildren must leave the parser on the last token of its value so that nextToken
            // here lands on the next field name.
            for (JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to the first token of its value, which childToken
                    // records for the null check.
                    parser.nextToken();
                    JsonToken childToken = parser.getCurrentToken();
                    try {
                        // A key that repeats in the stream is parsed again and overwrites the
                        // earlier value, so the last occurrence wins.
                        switch (fieldName) {
                            case "message": {
                                b.message = childToken == JsonToken.VALUE_NULL ? null : mmessageParser.parse(parser);
                                break;
                            }
                            case "marketplaceId": {
                                b.marketplaceId = childToken == JsonToken.VALUE_NULL ? null : mmarketplaceIdParser.parse(parser);
                                break;
                            }
                            case "presets": {
                                b.presets = childToken == JsonToken.VALUE_NULL ? null : mSubtitlePresetMapParser.parse(parser);
                                break;
                            }
                            case "customerId": {
                                b.customerId = childToken == JsonToken.VALUE_NULL ? null : mcustomerIdParser.parse(parser);
                                break;
                            }
                            case "succeeded": {
                                b.succeeded = childToken == JsonToken.VALUE_NULL ? null : msucceededParser.parse(parser);
                                break;
                            }
                            // skipChildren consumes a nested object or array under an unknown
                            // field, and without it the loop would read that value's inner field
                            // names as fields of this object. For a scalar value it leaves the
                            // parser where it is.
                            default: {
                                // ignore unknown fields
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance()
                                .exception(e, fieldName + " failed to parse when parsing GetPresetsOutput" +
                                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Fields never seen in the stream stay null in the builder and become absent.
            return new GetPresetsOutput(b);
        }
    }

    /**
     * Mutable holder that both parsers fill, where every field starts null and any field may be
     * left unset.
     */
    public static class Builder {
        public String message;
        public String marketplaceId;
        /**
         * Subtitle presets keyed by string
         */
        public ImmutableMap<String, SubtitlePreset> presets;
        public String customerId;
        public Boolean succeeded;
    }

}
