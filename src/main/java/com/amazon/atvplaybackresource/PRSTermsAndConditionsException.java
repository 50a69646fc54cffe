/*
 * Represents a PRS terms-and-conditions error as a final subtype of PRSRightsAndPoliciesException,
 * with a parser that builds it from a streaming Jackson JsonParser or from a JsonNode tree. Both
 * parse paths copy the string fields type, errorCode, message and downstreamReason into a builder
 * and pass it through the PRSRightsAndPoliciesException constructor to PRSException. The public
 * parse methods wrap the private parseInternal overloads in a ServiceTypesProxy trace that is
 * always ended in finally. Contract errors in single fields are reported and that field is left
 * unset while parsing goes on.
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
 * Final and without fields of its own, so its state is only what the builder gave PRSException.
 */
public final class PRSTermsAndConditionsException extends PRSRightsAndPoliciesException {

    @Override
    public boolean equals(final Object other) {
        // Same object means equal without any further checks.
        if (other == this) {
            return true;
        }
        // Null and any object not of this exact final type fail here.
        if (!(other instanceof PRSTermsAndConditionsException)) {
            return false;
        }
        // PRSRightsAndPoliciesException.equals then repeats its own instanceof test, which passes,
        // and defers to PRSException.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        int result = 1;
        int base = super.hashCode();
        // Adds 31 on top of the parent's 31 + base, so a PRSException hash of 10 gives 41 in the
        // parent and 72 here; overflow wraps silently in int arithmetic.
        result = 31 * result + base;
        return result;
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so the output is the simple class name with empty
        // braces and none of the error fields.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Any PRSException.Builder is accepted and passed up through PRSRightsAndPoliciesException.
     */
    public PRSTermsAndConditionsException(final PRSException.Builder builder) {
        super(builder);
    }
    
    public static class Parser extends JacksonJsonParserBase<PRSTermsAndConditionsException>  {
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * This is the same StringParser.INSTANCE as the field above, so message gets no special
         * handling.
         */
        private final SimpleParsers.StringParser merrorMessageParser = mstringTargetParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming path; it starts from the parser's current token and reads until the object
         * ends.
         */
        private PRSTermsAndConditionsException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSTermsAndConditionsException.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final JsonToken token = parser.nextToken();
            // JsonValidator.isInsideObject ends the loop; any token that is not a field name is
            // skipped without action.
            for (JsonToken fieldToken = token; JsonValidator.isInsideObject(fieldToken); fieldToken = parser.nextToken()) {
                if (fieldToken != JsonToken.FIELD_NAME)
                    continue;
                final String fieldName = parser.getCurrentName();
                // Steps onto the value token, which the case branches and skipChildren expect.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "type":
                                // A JSON null value is stored as null and the string parser is not
                                // called; a later duplicate key replaces the earlier value.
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
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSTermsAndConditionsException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSTermsAndConditionsException(builder);
        }

        /**
         * Tree path using the same four-field mapping as the streaming parser.
         */
        private PRSTermsAndConditionsException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Stops with an exception if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "PRSTermsAndConditionsException");
            final PRSException.Builder builder = new PRSTermsAndConditionsException.Builder();
            final Iterator<String> nodeFieldNames = node.fieldNames();
            while (nodeFieldNames.hasNext()) {
                final String fieldName = nodeFieldNames.next();
                // Each value is fetched by name, so assignments follow the node's own field order.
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
                        // Nothing to skip here, since reading a tree does not advance any stream.
                        default:
                            //Default option is to skip unknown fields and allow moving forward
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSTermsAndConditionsException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSTermsAndConditionsException(builder);
        }
        
        @Override
        public PRSTermsAndConditionsException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The :Parse suffix marks streaming parses; tree parses use :ParseTree.
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSTermsAndConditionsException" + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                // Closing the trace in finally keeps begin and end paired even when parsing
                // throws.
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public PRSTermsAndConditionsException parse(final JsonNode tree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSTermsAndConditionsException" + ":ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }
    }

    /**
     * Declares no members; the parsers instantiate it and use it through the PRSException.Builder
     * type.
     */
    public static class Builder extends PRSRightsAndPoliciesException.Builder {
    }

}
