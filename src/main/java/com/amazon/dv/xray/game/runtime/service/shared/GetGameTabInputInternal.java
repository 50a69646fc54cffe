/*
 * Wraps one required payload object for the game-tab input and builds it from JSON, either from a
 * JsonNode tree or from a streaming JsonParser. Both parse paths fill a mutable Builder field by
 * field. They log and skip any field whose sub-parser throws JsonContractException, then reject a
 * missing payload before calling the constructor, which checks it again. The payload itself is
 * handed to a GetGameTabInputPayload.Parser built once per Parser from the same ObjectMapper. Each
 * public parse wraps its work in a ServiceTypesProxy trace that is closed in finally.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

public final class GetGameTabInputInternal {
    public final GetGameTabInputPayload payload;

    /**
     * Guava Preconditions throws NullPointerException if builder.payload is null, so every
     * instance holds a non-null payload.
     */
    public GetGameTabInputInternal(final Builder builder) {
        final GetGameTabInputPayload local_payload = builder.payload;
        Preconditions.checkNotNull(local_payload, "Unexpected null field: payload");
        payload = local_payload;
    }

    /**
     * Value equality on payload alone, matching hashCode below.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else {
            if (!(other instanceof GetGameTabInputInternal)) {
                return false;
            } else {
                final GetGameTabInputInternal cast_other = (GetGameTabInputInternal) other;
                return com.google.common.base.Objects.equal(payload, cast_other.payload);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + payload.hashCode(), consistent with
        // equals.
        final Object[] values_array = new Object[] {payload};
        return java.util.Arrays.hashCode(values_array);
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper toStringHelper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        toStringHelper.add(payload, "payload");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder filled during parsing; its field starts null and is only checked when the
     * constructor runs.
     */
    public static class Builder {
        public GetGameTabInputPayload payload;
    }

    public static class Parser extends JacksonJsonParserBase<GetGameTabInputInternal> {

        private final GetGameTabInputPayload.Parser mGetGameTabInputPayloadParser;

        /**
         * Creates a new parser instance.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mGetGameTabInputPayloadParser = new GetGameTabInputPayload.Parser(mapper);
        }

        /**
         * Visits each field name of the object node once; unknown names are ignored, and an
         * explicit JSON null for payload leaves it null, so the final check rejects it.
         */
        private GetGameTabInputInternal parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetGameTabInputInternal");
            final Builder local_builder = new Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode currentNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "payload":
                            local_builder.payload =
                                    currentNode.isNull() ? null : mGetGameTabInputPayloadParser.parse(currentNode);
                            break;
                        default:
                            // If this field is not one we know about, then we will ignore it
                    }
                } catch (final JsonContractException e) {
                    // A failed payload parse is only logged here; the loop goes on, and the
                    // still-null payload is caught by the check after the loop.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                            "GetGameTabInputInternal so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Checks payload through JsonParsingUtils before the constructor's own Preconditions
            // check is reached.
            JsonParsingUtils.checkNotNull(local_builder.payload, this, "payload");
            return new GetGameTabInputInternal(local_builder);
        }

        /**
         * Tree entry point: opens a trace, delegates to the JsonNode parseInternal, and closes the
         * trace in finally even when parsing throws.
         */
        @Override
        public GetGameTabInputInternal parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("GetGameTabInputInternal:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming entry point with the same trace bracketing; the parser must already be on this
         * object's START_OBJECT token.
         */
        @Override
        public GetGameTabInputInternal parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("GetGameTabInputInternal:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        private GetGameTabInputInternal parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder local_builder = new Builder();
            // The parser must be positioned on the start of this object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Advances token by token until JsonValidator.isInsideObject reports the object has
            // closed; only FIELD_NAME tokens start work, since each field's value is consumed
            // inside the body.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the sub-parser or skipChildren
                    // starts at the value's first token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "payload":
                                // A VALUE_NULL token sets payload to null without calling the
                                // sub-parser; a repeated payload key is parsed again and the later
                                // value wins.
                                local_builder.payload =
                                        currentToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mGetGameTabInputPayloadParser.parse(parser);
                                break;
                            // On an object or array value, skipChildren jumps to its matching end
                            // token, so nested field names are not mistaken for this object's
                            // fields; a scalar value is left as is.
                            default:
                                // If this field is not one we know about, then we will ignore it
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                                "GetGameTabInputInternal so we may drop this from the response (if field was " +
                                "required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field check as the tree path.
            JsonParsingUtils.checkNotNull(local_builder.payload, this, "payload");
            return new GetGameTabInputInternal(local_builder);
        }
    }
}
