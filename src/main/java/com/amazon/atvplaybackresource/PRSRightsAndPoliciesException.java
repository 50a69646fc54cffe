/*
 * Represents one kind of PRS error read from a JSON object, and supplies a parser that builds it
 * either from a streaming Jackson JsonParser or from an already-read JsonNode tree. Both parse
 * paths fill a PRSException.Builder from the four string fields type, errorCode, message and
 * downstreamReason, then pass it to the constructor, which hands it to PRSException. Each public
 * parse call opens a ServiceTypesProxy trace and closes it in a finally block around the matching
 * private parseInternal. A field whose value fails its contract is reported and skipped, so a
 * partly valid object still yields an instance.
 */
package com.amazon.atvplaybackresource;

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
import java.util.Iterator;

/**
 * Left non-final because PRSTermsAndConditionsException extends it; it declares no fields, so its
 * data is whatever PRSException takes from the builder.
 */
public class PRSRightsAndPoliciesException extends PRSException {

    @Override
    public boolean equals(final Object other) {
        // An identity match returns at once without the superclass comparison.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so null and unrelated types are rejected here.
        if (!(other instanceof PRSRightsAndPoliciesException)) {
            return false;
        }
        // With no fields of its own, the rest of the comparison is left to PRSException.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        int result = 1;
        int base = super.hashCode();
        // Gives 31 * 1 + base, so a superclass hash of 10 yields 41; int arithmetic wraps silently
        // on overflow.
        result = 31 * result + base;
        return result;
    }

    @Override
    public String toString() {
        // The helper is given no fields, so the result is only the simple class name followed by
        // empty braces, without type, errorCode, message or downstreamReason.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Accepts any PRSException.Builder, including builders of other subtypes.
     */
    public PRSRightsAndPoliciesException(final PRSException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<PRSRightsAndPoliciesException> {
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Both parser fields refer to the same StringParser.INSTANCE, so message is parsed exactly
         * like the other string fields.
         */
        private final SimpleParsers.StringParser merrorMessageParser = mstringTargetParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming path that reads the object field by field from the parser's current position.
         */
        private PRSRightsAndPoliciesException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSRightsAndPoliciesException.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final JsonToken token = parser.nextToken();
            // Loops until JsonValidator.isInsideObject rejects the token; tokens other than
            // FIELD_NAME are stepped over.
            for (JsonToken fieldToken = token; JsonValidator.isInsideObject(fieldToken); fieldToken = parser.nextToken()) {
                if (fieldToken != JsonToken.FIELD_NAME)
                    continue;
                final String fieldName = parser.getCurrentName();
                // Moves from the field name to its value, so the value parsers and skipChildren
                // start on the value token.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "type":
                                // An explicit JSON null is stored as null without calling the
                                // string parser; if a key repeats, the later value overwrites the
                                // earlier one.
                                builder.type = (valueToken == JsonToken.VALUE_NULL) ? null : mstringTargetParser.parse(parser);
                            break;
                        case "errorCode":
                                builder.errorCode = (valueToken == JsonToken.VALUE_NULL) ? null : mstringTargetParser.parse(parser);
                            break;
                        case "message":
                                builder.message = (valueToken == JsonToken.VALUE_NULL) ? null : merrorMessageParser.parse(parser);
                            break;
                        case "downstreamReason":
                                builder.downstreamReason = (valueToken == JsonToken.VALUE_NULL) ? null : mstringTargetParser.parse(parser);
                            break;
                        default:
                            //Default option is to skip unknown fields and allow moving forward
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSRightsAndPoliciesException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSRightsAndPoliciesException(builder);
        }

        /**
         * Tree path with the same field mapping as the streaming version.
         */
        private PRSRightsAndPoliciesException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "PRSRightsAndPoliciesException");
            final PRSException.Builder builder = new PRSRightsAndPoliciesException.Builder();
            final Iterator<String> nodeFieldNames = node.fieldNames();
            while (nodeFieldNames.hasNext()) {
                final String fieldName = nodeFieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "type":
                            builder.type = fieldNode.isNull() ? null : mstringTargetParser.parse(fieldNode);
                            break;
                        case "errorCode":
                            builder.errorCode = fieldNode.isNull() ? null : mstringTargetParser.parse(fieldNode);
                            break;
                        case "message":
                            builder.message = fieldNode.isNull() ? null : merrorMessageParser.parse(fieldNode);
                            break;
                        case "downstreamReason":
                            builder.downstreamReason = fieldNode.isNull() ? null : mstringTargetParser.parse(fieldNode);
                            break;
                        // No skipping is needed here because no token stream is being consumed.
                        default:
                            //Default option is to skip unknown fields and allow moving forward
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSRightsAndPoliciesException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSRightsAndPoliciesException(builder);
        }
        
        @Override
        public PRSRightsAndPoliciesException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The label ends in :Parse, while the tree overload uses :ParseTree, so the two paths
            // are traced separately.
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSRightsAndPoliciesException" + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                // Runs in finally so the trace is closed whether parseInternal returns or throws.
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public PRSRightsAndPoliciesException parse(final JsonNode tree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSRightsAndPoliciesException" + ":ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }
    }

    /**
     * Adds nothing; the parsers create this type but hold it as PRSException.Builder, and
     * PRSTermsAndConditionsException.Builder extends it.
     */
    public static class Builder extends PRSException.Builder {
    }

}
