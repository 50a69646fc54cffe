/*
 * Holds one required XRayId and reads it from JSON, either from a Jackson tree or from a streaming
 * JsonParser. Both routes collect the "xrayId" field into a Builder through XRayId.Parser, apply
 * JsonParsingUtils.checkNotNull, and build the object, whose constructor throws on a null id.
 * SubmitAnswerInputInternal.Parser calls this parser for its "payload" field, so the parser
 * position and tracing rules here apply inside that call.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SubmitAnswerInputPayload {
    public final XRayId xrayId;

    public SubmitAnswerInputPayload(final Builder builder) {
        // Fails fast with NullPointerException, so xrayId is non-null for every constructed
        // instance.
        this.xrayId = Preconditions.checkNotNull(builder.xrayId, "Unexpected null field: xrayId");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof excludes null and other types; the final class keeps equality symmetric.
        if (!(o instanceof SubmitAnswerInputPayload)) {
            return false;
        }
        SubmitAnswerInputPayload other = (SubmitAnswerInputPayload) o;
        return Objects.equal(xrayId, other.xrayId);
    }

    @Override
    public final int hashCode() {
        // Equals 31 + xrayId.hashCode(); for example, an xrayId hash of 10 yields 41. It depends
        // only on the field equals compares.
        return Arrays.hashCode(new Object[]{xrayId});
    }

    @Override
    public final String toString() {
        // Produces SubmitAnswerInputPayload{xrayId=XRayId{type=..., id=...}}.
        return MoreObjects.toStringHelper(this).add("xrayId", xrayId).toString();
    }

    /**
     * Public and mutable, with no checks of its own; only the constructor enforces the non-null
     * rule.
     */
    public static class Builder {
        public XRayId xrayId;
    }

    public static class Parser extends JacksonJsonParserBase<SubmitAnswerInputPayload> {
        /**
         * One XRayId parser per instance, created with this parser's ObjectMapper and reused
         * across calls.
         */
        private final XRayId.Parser mXRayIdParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mXRayIdParser = new XRayId.Parser(objectMapper);
        }

        @Override
        public SubmitAnswerInputPayload parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The "ParseTree" label marks the JsonNode path, and "Parse" marks the streaming path;
            // endTrace in finally always closes the trace.
            final Object localTrace = serviceTypesProxy.beginTrace("SubmitAnswerInputPayload:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private SubmitAnswerInputPayload parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Anything other than a JSON object is rejected up front.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SubmitAnswerInputPayload");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameItr = jsonNode.fieldNames(); fieldNameItr.hasNext(); ) {
                final String fieldName = fieldNameItr.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "xrayId":
                            // An explicit null leaves xrayId null, which the required-field check
                            // below then catches.
                            builder.xrayId = (fieldNode.isNull()) ? null : mXRayIdParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException jsonContractException) {
                    // The error is reported and parsing continues with the next key. A failed
                    // xrayId stays unset, or keeps an earlier value from a duplicate key.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SubmitAnswerInputPayload so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked once, after the loop, so field order in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.xrayId, this, "xrayId");
            return new SubmitAnswerInputPayload(builder);
        }

        @Override
        public SubmitAnswerInputPayload parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object localTrace = serviceTypesProxy.beginTrace("SubmitAnswerInputPayload:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private SubmitAnswerInputPayload parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken expectedStart = jsonParser.getCurrentToken();
            // The value token must be START_OBJECT, which the enclosing parser has already reached
            // with nextToken.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, expectedStart, jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value token; the null check and XRayId.Parser both expect
                    // that position.
                    currentToken = jsonParser.nextToken();
                    try {
                        switch (fieldName) {
                            case "xrayId":
                                // The XRayId parser reads up to its own closing brace, leaving
                                // this loop positioned to advance to the next field.
                                builder.xrayId = (currentToken == JsonToken.VALUE_NULL) ? null : mXRayIdParser.parse(jsonParser);
                                break;
                            default:
                                // Unknown keys are skipped whole, including nested objects or
                                // arrays, so the loop stays aligned with this object's fields.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SubmitAnswerInputPayload so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Reached only once the loop has left the object; it covers missing, null and failed
            // xrayId values.
            JsonParsingUtils.checkNotNull(builder.xrayId, this, "xrayId");
            return new SubmitAnswerInputPayload(builder);
        }
    }
}
