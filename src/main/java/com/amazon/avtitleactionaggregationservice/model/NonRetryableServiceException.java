/*
 * Models a non-retryable service failure with no fields of its own and parses it from JSON through
 * either a JsonNode tree or a streaming JsonParser. Both parse entry points wrap a private
 * parseInternal in a trace that is always closed, read only the "message" key into a Builder, and
 * build the exception from it through the superclass constructor. Parse failures on the message
 * are reported through ServiceTypesProxy and leave it null, so a malformed message still yields an
 * exception object.
 */
package com.amazon.avtitleactionaggregationservice.model;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class NonRetryableServiceException extends TitleActionAggregationNonRetryableException {
    /**
     * Takes a base-type builder; everything it carries is stored by the superclass.
     */
    public NonRetryableServiceException(TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only instances of this exact final class can be equal; state comparison is then left to
        // the superclass.
        if (!(o instanceof NonRetryableServiceException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode on one element yields 31 plus the superclass hash, for example 31 + 10 =
        // 41.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // The output holds the class name and empty braces only, with no message.
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Parser extends JacksonJsonParserBase<NonRetryableServiceException> {

        /**
         * A single shared string parser instance is used for the message in both paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public NonRetryableServiceException parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace whether parseInternal returns or throws.
            Object traceToken = serviceTypesProxy.beginTrace("NonRetryableServiceException:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private NonRetryableServiceException parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected here, before a Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "NonRetryableServiceException");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode childNode = node.get(fieldName);
                try {
                    // A continue inside the switch continues the field loop; unrecognized keys are
                    // dropped.
                    switch (fieldName) {
                        case "message":
                            // A JSON null leaves the message null instead of calling the string
                            // parser.
                            builder.message = (childNode.isNull() ? null : mStringParser.parse(childNode));
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    // After logging, the loop proceeds to the next field; exceptions other than
                    // JsonContractException are not caught.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NonRetryableServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new NonRetryableServiceException(builder);
        }

        @Override
        public NonRetryableServiceException parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("NonRetryableServiceException:Parse");

            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private NonRetryableServiceException parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Parsing starts only when the current token is START_OBJECT, so the caller positions
            // the parser first.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken jsonToken = p.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Advances past the field name; fieldValueToken is then the value's own token.
                    p.nextToken();

                    JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // A repeated "message" key overwrites the earlier value.
                                builder.message = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            default:
                                // Unknown values are skipped along with any nested content,
                                // keeping the parser aligned on field boundaries.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NonRetryableServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new NonRetryableServiceException(builder);
        }
    }

    /**
     * Adds nothing to the superclass builder; it gives Parser a concrete builder type to fill.
     */
    public static class Builder extends TitleActionAggregationNonRetryableException.Builder {
    }

}
