/*
 * Wraps a single required string, encodedInstructionSet, and parses it from JSON. The nested
 * Parser reads either a JsonNode tree or a streaming JsonParser into a mutable Builder. It ignores
 * other fields, and it logs and skips a value that fails to parse. It then checks that the value
 * was set, and the constructor, which also rejects null, builds the immutable result. Each public
 * parse call runs inside a ServiceTypesProxy trace that a finally block closes.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Kept exactly as parsed; nothing in this class decodes it.
 */
public final class EncodedInstructionSetResponse {
    public final String encodedInstructionSet;

    /**
     * Guava's checkNotNull throws NullPointerException naming the field if the Builder value is
     * null, so every instance holds a non-null string.
     */
    public EncodedInstructionSetResponse(Builder builder) {
        String encodedInstructionSet = builder.encodedInstructionSet;
        Preconditions.checkNotNull(encodedInstructionSet, "Unexpected null field: encodedInstructionSet");
        this.encodedInstructionSet = encodedInstructionSet;
    }

    /**
     * True only when the other object is an EncodedInstructionSetResponse whose string is equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EncodedInstructionSetResponse)) {
            return false;
        }

        final EncodedInstructionSetResponse other = (EncodedInstructionSetResponse) o;
        return Objects.equal(this.encodedInstructionSet, other.encodedInstructionSet);
    }

    /**
     * Hashes the one field that equals compares, so equal strings give equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.encodedInstructionSet});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.encodedInstructionSet, "encodedInstructionSet");
        return helper.toString();
    }

    /**
     * Allows records of this type to be parsed.
     */
    public static class Parser extends JacksonJsonParserBase<EncodedInstructionSetResponse> {

        /** The encodedInstructionSet parser */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * The trace begun here is ended in finally, so it closes whether parseInternal returns or
         * throws.
         */
        @Override
        public EncodedInstructionSetResponse parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object proxyTrace = proxy.beginTrace("EncodedInstructionSetResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(proxyTrace);
            }
        }

        /**
         * First checks that the node is an object, then visits each field name and reads only
         * encodedInstructionSet.
         */
        private EncodedInstructionSetResponse parseInternal(  final JsonNode node ) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "EncodedInstructionSetResponse");
            final Builder builder = new Builder();
            Iterator<String> nodeFieldIterator = node.fieldNames();
            while (nodeFieldIterator.hasNext()) {
                String fieldName = nodeFieldIterator.next();
                JsonNode fieldValue = node.get(fieldName);
                try {

                    switch (fieldName) {

                        case "encodedInstructionSet":
                            // A JSON null stores null, which the check after the loop treats the
                            // same as an absent key. Example: {"encodedInstructionSet": null} and
                            // {} both leave builder.encodedInstructionSet null.
                            builder.encodedInstructionSet = fieldValue.isNull() ? null : this.stringParser.parse(fieldValue);
                            continue;

                        default:
                            continue;
                    }
                } catch (JsonContractException ex) {
                    // A value the string parser rejects is logged and skipped so iteration goes
                    // on; because this is the only known field, the Builder value then stays null.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing EncodedInstructionSetResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }
            // Runs after all fields are seen, so the key may appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.encodedInstructionSet, this, "encodedInstructionSet");
            return new EncodedInstructionSetResponse(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under its own name.
         */
        @Override
        public EncodedInstructionSetResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object proxyTrace = proxy.beginTrace("EncodedInstructionSetResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(proxyTrace);
            }
        }

        /**
         * Expects the parser to sit on START_OBJECT when called; reading stops once the loop token
         * leaves the object.
         */
        private EncodedInstructionSetResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // Only FIELD_NAME tokens are acted on; any other token inside the object is passed
            // over by the for-update step.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null test and the string
                    // parser both see the value's first token.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {

                            case "encodedInstructionSet":
                                builder.encodedInstructionSet = valueToken == JsonToken.VALUE_NULL ? null : this.stringParser.parse(parser);
                                continue;

                            default:
                                // Unknown fields may hold objects or arrays; skipChildren moves to
                                // their matching end token, so the next loop step lands on the
                                // next field name. Example: in {"meta": [1, 2],
                                // "encodedInstructionSet": "x"} the array is skipped whole and the
                                // string is still read.
                                parser.skipChildren();
                                continue;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing EncodedInstructionSetResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        continue;
                    }
                }
            }

            // A repeated key keeps the last value assigned; an absent, null or rejected value
            // arrives here as null.
            JsonParsingUtils.checkNotNull(builder.encodedInstructionSet, this, "encodedInstructionSet");

            return new EncodedInstructionSetResponse ( builder );
        }

    }

    /**
     * Mutable holder that the parsers fill before validation; its field stays null until a value
     * is read.
     */
    public static class Builder {

        public String encodedInstructionSet;
    }

}
