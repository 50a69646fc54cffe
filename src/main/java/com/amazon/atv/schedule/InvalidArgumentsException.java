/*
 * Holds an error payload carrying one optional message and parses it from JSON, either from a
 * built JsonNode tree or token by token from a streaming JsonParser. The two public parse methods
 * open a ServiceTypesProxy trace, call the matching private parseInternal and close the trace in
 * finally. Each parseInternal writes into a fresh Builder, and the constructor copies that into an
 * Optional. A null value, a missing key and a value that fails to parse all leave the message
 * absent, and only a failure in reading the object itself stops parsing.
 */
package com.amazon.atv.schedule;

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

public final class InvalidArgumentsException {
    /**
     * Present only when the input had a non-null "message" that the string parser accepted.
     */
    public final Optional<String> message;

    public InvalidArgumentsException(Builder builder) {
        // A null builder field becomes Optional.absent(), so missing and JSON-null messages look
        // the same afterwards.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InvalidArgumentsException)) {
            return false;
        }
        InvalidArgumentsException other = (InvalidArgumentsException) obj;
        // Equality rests on the message alone; two objects without a message are equal.
        return Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, which keeps hashing consistent with equality.
        return Arrays.hashCode(new Object[] {this.message});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Filled field by field during parsing and then passed to the constructor; it holds no checks
     * of its own.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<InvalidArgumentsException> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Checks that the node is a JSON object, then reads each key. Only "message" has a case;
         * other keys fall through the switch and are ignored, with nothing to skip because the
         * tree is already in memory.
         */
        private InvalidArgumentsException parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // sanity
            JsonParsingUtils.throwIfNotObject(root, "InvalidArgumentsException");

            final Builder builder = new Builder();

            // read fields
            Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                        case "message":
                            builder.message = node.isNull()
                                    ? null
                                    : mStringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing InvalidArgumentsException so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new InvalidArgumentsException(builder);
        }

        @Override
        public InvalidArgumentsException parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so a thrown exception still ends it.
            final Object trace = proxy.beginTrace("InvalidArgumentsException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Expects the parser at the start of an object, then steps through tokens until
         * JsonValidator.isInsideObject no longer accepts one. Each key is followed by a move onto
         * its value before the switch runs. For {"message":null,"x":{"y":1}} the message stays
         * null and the nested object under "x" is skipped as a whole.
         */
        private InvalidArgumentsException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = jp.getCurrentName();
                    // Moves from the key to its value; without this the value tests below would
                    // see the key token.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();

                    try {
                        switch (fieldname) {
                            case "message":
                                // If the key appears more than once, each occurrence overwrites
                                // the last, so the final value is kept.
                                builder.message = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jp);
                                break;
                            default:
                                // Skips a whole nested object or array under an unknown key so its
                                // inner keys are not taken for this object's fields; a scalar
                                // needs no skipping and the loop's nextToken passes it.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Reports the failure through the proxy and continues with the next token
                        // instead of rethrowing.
                        ServiceTypesProxy.getInstance().exception(e, fieldname + " failed to parse when parsing InvalidArgumentsException so we may drop " +
                                "this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new InvalidArgumentsException(builder);
        }

        @Override
        public InvalidArgumentsException parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // A separate trace name from the tree path keeps streaming and tree parsing apart in
            // traces.
            final Object trace = proxy.beginTrace("InvalidArgumentsException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
