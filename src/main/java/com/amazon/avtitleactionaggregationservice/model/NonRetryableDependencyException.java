/*
 * Represents a non-retryable failure that adds no state of its own to its superclass, and reads
 * its message from JSON. Parser accepts either a JsonNode tree or a streaming JsonParser. Each
 * entry point opens a trace, delegates to a private parseInternal that copies a "message" field
 * into a Builder, and closes the trace in a finally block. The Builder is then handed to the
 * superclass constructor, so all stored state lives there; a message that fails to parse is
 * reported and left null, and every other key is ignored.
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

public final class NonRetryableDependencyException extends TitleActionAggregationNonRetryableException {
    /**
     * Accepts any builder of the base exception type, including the nested Builder below, and
     * keeps nothing beyond what the superclass stores.
     */
    public NonRetryableDependencyException(TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects other types before deferring to super.equals, so equality needs both this exact
        // type and equal superclass state.
        if (!(o instanceof NonRetryableDependencyException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Wraps the superclass hash in a one-element array, which gives 31 + super.hashCode(); for
        // example, a superclass hash of 5 gives 36, and int overflow wraps silently.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public final String toString() {
        // Prints only the simple class name followed by empty braces; no field values, including
        // the message, appear.
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Parser extends JacksonJsonParserBase<NonRetryableDependencyException> {

        /**
         * One shared string parser reads the message in both parsing paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public NonRetryableDependencyException parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The ":ParseTree" suffix tells this tree path apart from the streaming path's
            // ":Parse" trace.
            Object traceToken = serviceTypesProxy.beginTrace("NonRetryableDependencyException:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private NonRetryableDependencyException parseInternal(JsonNode node) throws IOException, JsonContractException {
            // The node must be a JSON object before its field names are iterated.
            JsonParsingUtils.throwIfNotObject(node, "NonRetryableDependencyException");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode childNode = node.get(fieldName);
                try {
                    // The continue statements resume the while loop; any key other than "message"
                    // is ignored.
                    switch (fieldName) {
                        case "message":
                            builder.message = (childNode.isNull() ? null : mStringParser.parse(childNode));
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught, so the message stays null and parsing
                    // continues; an IOException propagates and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NonRetryableDependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new NonRetryableDependencyException(builder);
        }

        @Override
        public NonRetryableDependencyException parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("NonRetryableDependencyException:Parse");

            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private NonRetryableDependencyException parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The caller must leave the parser on the START_OBJECT token before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken jsonToken = p.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Steps from the field name onto its value so the null check and the string
                    // parser read the value token.
                    p.nextToken();

                    JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // With duplicate "message" keys, the last one parsed successfully
                                // wins.
                                builder.message = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            default:
                                // Skips a nested object or array whole so the loop resumes at the
                                // next field.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NonRetryableDependencyException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new NonRetryableDependencyException(builder);
        }
    }

    /**
     * Declares no fields; the message and other state come from the superclass builder.
     */
    public static class Builder extends TitleActionAggregationNonRetryableException.Builder {
    }

}
