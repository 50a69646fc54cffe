/*
 * Represents a non-retryable error whose only data is the message it inherits. The Parser reads
 * the "message" key into the inherited Builder field and ignores every other key. It offers a tree
 * path and a streaming path, each traced under its own name. build() hands the Builder to the
 * superclass constructor, which keeps whatever message was set.
 */
package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Iterator;

public class InvalidClientException extends NonRetryableException {

    /**
     * Adds no fields. It overrides build() so that it returns this subtype rather than the
     * superclass type.
     */
    public static class Builder extends NonRetryableException.Builder {
        @Override
        public InvalidClientException build() {
            return new InvalidClientException(this);
        }
    }

    /**
     * A simple service pojo parser for InvalidClientException data.
     */
    public static class Parser extends JacksonJsonParserBase<InvalidClientException> {
        /**
         * Reads the error text; it is StringParser.INSTANCE.
         */
        private final SimpleParsers.StringParser errorMessageParser;
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.errorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        private InvalidClientException parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "InvalidClientException");

            Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();

                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message": {
                            // An explicit JSON null sets message to null without calling the
                            // string parser.
                            builder.message = fieldNode.isNull() ? null : errorMessageParser.parse(fieldNode);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                    serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidClientException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        @Override
        public InvalidClientException parse(final JsonNode node) throws java.io.IOException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            // The trace name ends in ParseTree, which tells tree parsing apart from the streaming
            // path's Parse trace below.
            Object beginToken = serviceTypesInstance.beginTrace("InvalidClientException:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }

        private InvalidClientException parseInternal(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // A parser that is not positioned on the object's opening token fails here, before the
            // Builder is touched.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken tokenType = parser.nextToken();

            while (JsonValidator.isInsideObject(tokenType)) {
                if (tokenType == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves to the value token so that the null check and the string parser read
                    // the field's value.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message": {
                                // A VALUE_NULL token sets message to null; any other token is read
                                // by the string parser.
                                builder.message = fieldToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser);
                                break;
                            }
                            default: {
                                // For an object or array value, this jumps to its matching end
                                // token; for a scalar, it does nothing. Either way, the following
                                // nextToken lands on the next field name or on the end of the
                                // object.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                        serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing InvalidClientException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                tokenType = parser.nextToken();
            }

            return builder.build();
        }

        @Override
        public InvalidClientException parse(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            // The trace is closed in the finally block even when parsing throws.
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object beginToken = serviceTypesInstance.beginTrace("InvalidClientException:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }
    }

    /**
     * After the type check, equality depends entirely on the superclass fields, because this class
     * has none of its own.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof InvalidClientException)) {
            return false;
        }

        final InvalidClientException that = (InvalidClientException)obj;
        return super.equals(that);
    }

    @java.lang.Override
    public int hashCode() {
        // Wraps super.hashCode() in a one-element array. The value differs from the superclass
        // hash, but equal objects still hash the same, since equals defers to the superclass.
        return Arrays.hashCode(new java.lang.Object[]{super.hashCode()});
    }

    @java.lang.Override
    public String toString() {
        // No fields are added to the helper, so Guava prints only the simple class name followed
        // by empty braces.
        MoreObjects.ToStringHelper res = MoreObjects.toStringHelper(this);
        return res.toString();
    }

    /**
     * The constructor is private, so Builder.build() is the only way to create an instance.
     * Inherited state is set by the superclass from the Builder.
     */
    private InvalidClientException(final Builder builder) {
        super(builder);
    }

}
