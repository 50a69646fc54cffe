/*
 * Holds one required SubmitAnswerInputPayload and reads it from JSON. Parser accepts either a
 * Jackson tree (JsonNode) or a streaming JsonParser. Both paths fill a mutable Builder, hand the
 * "payload" object to SubmitAnswerInputPayload.Parser, run JsonParsingUtils.checkNotNull on the
 * result and then pass the Builder to the constructor, which rejects a null payload. Each public
 * parse wraps its private parseInternal in a beginTrace/endTrace pair.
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

public final class SubmitAnswerInputInternal {
    public final SubmitAnswerInputPayload payload;

    public SubmitAnswerInputInternal(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message, so a built instance
        // never holds a null payload, and equals, hashCode and toString can rely on that.
        this.payload = Preconditions.checkNotNull(builder.payload, "Unexpected null field: payload");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(o instanceof SubmitAnswerInputInternal)) {
            return false;
        }
        SubmitAnswerInputInternal other = (SubmitAnswerInputInternal) o;
        return Objects.equal(payload, other.payload);
    }

    @Override
    public final int hashCode() {
        // For one element, Arrays.hashCode gives 31 + payload.hashCode(); a payload hashing to 5
        // gives 36. It reads only payload, as equals does, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{payload});
    }

    @Override
    public final String toString() {
        // Guava renders this as SubmitAnswerInputInternal{payload=...}, with the payload's own
        // toString nested inside.
        return MoreObjects.toStringHelper(this).add("payload", payload).toString();
    }

    /**
     * The mutable public field stays null until a parser or caller sets it; the null check happens
     * in the constructor, not here.
     */
    public static class Builder {
        public SubmitAnswerInputPayload payload;
    }

    public static class Parser extends JacksonJsonParserBase<SubmitAnswerInputInternal> {
        /**
         * Built once per Parser with the same ObjectMapper and reused for every payload this
         * parser reads.
         */
        private final SubmitAnswerInputPayload.Parser mSubmitAnswerInputPayloadParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mSubmitAnswerInputPayloadParser = new SubmitAnswerInputPayload.Parser(objectMapper);
        }

        @Override
        public SubmitAnswerInputInternal parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token returned here must go back to endTrace; the finally block closes the trace
            // even when parsing throws.
            final Object localTrace = serviceTypesProxy.beginTrace("SubmitAnswerInputInternal:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private SubmitAnswerInputInternal parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object trees are rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SubmitAnswerInputInternal");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameItr = jsonNode.fieldNames(); fieldNameItr.hasNext(); ) {
                final String fieldName = fieldNameItr.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // No default branch is needed: in a tree, unknown keys are simply ignored,
                    // with nothing to skip.
                    switch (fieldName) {
                        case "payload":
                            // A JSON null stores null, so the check after the loop treats it like
                            // a missing key.
                            builder.payload = (fieldNode.isNull()) ? null : mSubmitAnswerInputPayloadParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException jsonContractException) {
                    // A contract failure in this field is reported and the loop goes on.
                    // builder.payload keeps what it held before (null if unset), so the final
                    // check decides the outcome.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SubmitAnswerInputInternal so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every key has been seen, so it covers absent, null and failed
            // payloads alike.
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            return new SubmitAnswerInputInternal(builder);
        }

        @Override
        public SubmitAnswerInputInternal parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object localTrace = serviceTypesProxy.beginTrace("SubmitAnswerInputInternal:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private SubmitAnswerInputInternal parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token; checkEqual
            // validates that before any field is read.
            JsonToken expectedStart = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, expectedStart, jsonParser);
            // The loop runs while isInsideObject accepts the token. A nested parse consumes its
            // whole child object, so the next nextToken lands on this object's next field.
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances from the field name to its value, so that the null test and the
                    // child parser see the value token.
                    currentToken = jsonParser.nextToken();
                    try {
                        switch (fieldName) {
                            case "payload":
                                // A repeated "payload" key overwrites the earlier value, so the
                                // last one wins, including a trailing null.
                                builder.payload = (currentToken == JsonToken.VALUE_NULL) ? null : mSubmitAnswerInputPayloadParser.parse(jsonParser);
                                break;
                            default:
                                // Jumps past the nested object or array of an unknown key. For a
                                // scalar it does nothing, since the value is already the current
                                // token.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing SubmitAnswerInputInternal so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.payload, this, "payload");
            return new SubmitAnswerInputInternal(builder);
        }
    }
}
