/*
 * Models a response that pairs an optional map, from identifier to
 * RefreshPlaybackEnvelopeResponse, with an optional diagnostics string, and parses it from JSON.
 * The nested Parser has two entry points, a streaming JsonParser and a JsonNode tree. Each walks
 * the object's fields, sends the map field to a MapParser and the string field to a string parser,
 * and records results in a mutable Builder. The constructor then wraps each Builder field in an
 * Optional. Both entry points trace their work through ServiceTypesProxy, and a
 * JsonContractException on a single field is reported and then ignored rather than passed on.
 */
package com.amazon.avtitleactionaggregationservice.model.playback.refreshenvelope;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * The response containing a mapping of identifier to refresh playback envelope response, and
 * diagnostics.
 */
public final class GetRefreshPlaybackEnvelopeResponse {
    /**
     * The map of identifier to RefreshPlaybackEnvelopeResponse.
     */
    public final Optional<ImmutableMap<String, RefreshPlaybackEnvelopeResponse>> response;
    /**
     * Diagnostic information.
     */
    public final Optional<String> diagnostics;

    /**
     * Builder fields are read once here, so any null, whether missing, JSON null or failed,
     * becomes Optional.absent().
     */
    public GetRefreshPlaybackEnvelopeResponse(final Builder builder) {
        response = Optional.fromNullable(builder.response);
        diagnostics = Optional.fromNullable(builder.diagnostics);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRefreshPlaybackEnvelopeResponse)) {
            return false;
        }
        final GetRefreshPlaybackEnvelopeResponse sk = (GetRefreshPlaybackEnvelopeResponse) other;
        // The two objects are equal only when both the map and diagnostics match, with absent
        // equal only to absent; && stops at the first mismatch.
        boolean result = Objects.equal(response, sk.response)
                && Objects.equal(diagnostics, sk.diagnostics);
        return result;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, which keeps hashCode consistent with it.
        return Arrays.hashCode(new Object[]{response, diagnostics});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(response, "response");
        helper.add(diagnostics, "diagnostics");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetRefreshPlaybackEnvelopeResponse> {
        /**
         * Built once in the constructor: keys are read with the string parser and each value with
         * a RefreshPlaybackEnvelopeResponse.Parser sharing this Parser's ObjectMapper.
         */
        private final MapParser<String, RefreshPlaybackEnvelopeResponse>
                mIdentifierToRefreshPlaybackEnvelopeResponseMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mIdentifierToRefreshPlaybackEnvelopeResponseMapParser = MapParser.newParser(
                    SimpleParsers.StringParser.INSTANCE,
                    new RefreshPlaybackEnvelopeResponse.Parser(objectMapper)
            );
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetRefreshPlaybackEnvelopeResponse parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The profile key is held so the matching endTrace in the finally block runs on both
            // normal return and exception.
            Object profileKey = serviceTypesProxy.beginTrace("GetRefreshPlaybackEnvelopeResponse:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that parses by using JsonParser to deserialize JSON to POJO.
         */
        private GetRefreshPlaybackEnvelopeResponse parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // io is the current token; fields are read until JsonValidator.isInsideObject says the
            // object has ended.
            JsonToken io = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(io)) {
                if (io == JsonToken.FIELD_NAME) {
                    // Move to the value contained in this field name.
                    final String currentFieldKey = p.getCurrentName();
                    p.nextToken();
                    final JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (currentFieldKey) {
                        case "response":
                            if (fieldValueToken != JsonToken.VALUE_NULL) {
                                // Only a non-null value reaches the map parser; a JSON null sets
                                // the map to null, so {"response":{...},"response":null} ends with
                                // an absent response.
                                builder.response = mIdentifierToRefreshPlaybackEnvelopeResponseMapParser.parse(p);
                            } else {
                                builder.response = null;
                            }
                            break;
                        case "diagnostics":
                            if (fieldValueToken != JsonToken.VALUE_NULL) {
                                // Same null rule for diagnostics: the last occurrence of the key
                                // decides the value.
                                builder.diagnostics = mStringParser.parse(p);
                            } else {
                                builder.diagnostics = null;
                            }
                            break;
                        default:
                            // skipChildren jumps over an unknown nested object or array as a unit,
                            // and does nothing for scalars, which the next nextToken already
                            // passes.
                            p.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        // The failed field is reported by name and skipped, leaving its Builder
                        // field as it was; other fields still parse, so the caller may get a
                        // response with that field absent.
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                                " failed to parse when parsing GetRefreshPlaybackEnvelopeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves on to the next field name or the closing token that ends the loop.
                io = p.nextToken();
            }

            return new GetRefreshPlaybackEnvelopeResponse(builder);
        }

        @Override
        public GetRefreshPlaybackEnvelopeResponse parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object profileKey = serviceTypesProxy.beginTrace("GetRefreshPlaybackEnvelopeResponse:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that deserializes JSON from JsonNode format.
         */
        private GetRefreshPlaybackEnvelopeResponse parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // Non-object input fails here, before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "GetRefreshPlaybackEnvelopeResponse");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldKey = fieldNames.next();
                // The node always exists because the name comes from this node's own field list.
                final JsonNode fieldNode = tree.get(currentFieldKey);
                try {
                    switch (currentFieldKey) {
                    case "response":
                        if (!fieldNode.isNull()) {
                            // Tree input goes to the same map parser as the streaming path,
                            // through its JsonNode overload.
                            builder.response = mIdentifierToRefreshPlaybackEnvelopeResponseMapParser.parse(fieldNode);
                        } else {
                            builder.response = null;
                        }
                        break;
                    case "diagnostics":
                        if (!fieldNode.isNull()) {
                            builder.diagnostics = mStringParser.parse(fieldNode);
                        } else {
                            builder.diagnostics = null;
                        }
                        break;
                    default:
                        // Unknown keys are ignored; the tree is already fully read, so nothing
                        // needs skipping.
                        break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                            " failed to parse when parsing GetRefreshPlaybackEnvelopeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetRefreshPlaybackEnvelopeResponse(builder);
        }
    }

    public static class Builder{
        /**
         * Public mutable fields used only to gather values before construction; null means absent.
         */
        public ImmutableMap<String, RefreshPlaybackEnvelopeResponse> response;
        public String diagnostics;
    }
}
