/*
 * Represents a PRS Widevine2 license-denied error as a final subtype of PRSDependencyException,
 * together with a parser that builds it from a Jackson token stream or from a JsonNode tree.
 * Either path reads the string fields type, errorCode, message and downstreamReason into a
 * builder, which the constructor passes on to PRSDependencyException. Public parse calls wrap the
 * private parseInternal overloads in a ServiceTypesProxy trace that is closed in finally. When one
 * field breaks its contract, the failure is reported and parsing continues, so the result can lack
 * that field.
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
 * Final and without fields of its own; its content comes from the builder through
 * PRSDependencyException.
 */
public final class PRSWidevine2LicenseDeniedException extends PRSDependencyException {

    @Override
    public boolean equals(final Object other) {
        // Identical references are equal without consulting the superclass.
        if (other == this) {
            return true;
        }
        // Rejects null and every object not of this final type.
        if (!(other instanceof PRSWidevine2LicenseDeniedException)) {
            return false;
        }
        // All further comparison is done by PRSDependencyException.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        int result = 1;
        int base = super.hashCode();
        // Yields 31 + base, so a superclass hash of 10 gives 41; overflow wraps silently in int
        // arithmetic.
        result = 31 * result + base;
        return result;
    }

    @Override
    public String toString() {
        // The helper receives no fields, so the text is the simple class name with empty braces,
        // omitting every error field.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Any PRSException.Builder is accepted and handed to PRSDependencyException.
     */
    public PRSWidevine2LicenseDeniedException(final PRSException.Builder builder) {
        super(builder);
    }
    
    public static class Parser extends JacksonJsonParserBase<PRSWidevine2LicenseDeniedException>  {
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * The same StringParser.INSTANCE as above, so message is read like any other string field.
         */
        private final SimpleParsers.StringParser merrorMessageParser = mstringTargetParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming path that starts on the parser's current token and reads this object's fields.
         */
        private PRSWidevine2LicenseDeniedException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSWidevine2LicenseDeniedException.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final JsonToken token = parser.nextToken();
            // Continues while JsonValidator.isInsideObject accepts the token; tokens other than
            // FIELD_NAME are passed over.
            for (JsonToken fieldToken = token; JsonValidator.isInsideObject(fieldToken); fieldToken = parser.nextToken()) {
                if (fieldToken != JsonToken.FIELD_NAME)
                    continue;
                final String fieldName = parser.getCurrentName();
                // Advances onto the value so the case branches and skipChildren see the value
                // token.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "type":
                                // A JSON null gives a null field without calling the string
                                // parser; a repeated key overwrites the earlier value.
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
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSWidevine2LicenseDeniedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSWidevine2LicenseDeniedException(builder);
        }

        /**
         * Tree path applying the same field mapping as the streaming parser.
         */
        private PRSWidevine2LicenseDeniedException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Throws before reading anything if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "PRSWidevine2LicenseDeniedException");
            final PRSException.Builder builder = new PRSWidevine2LicenseDeniedException.Builder();
            final Iterator<String> nodeFieldNames = node.fieldNames();
            while (nodeFieldNames.hasNext()) {
                final String fieldName = nodeFieldNames.next();
                // Values are looked up by name in the order the node yields its field names.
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
                        // A tree needs no skipping because no token position has to be advanced.
                        default:
                            //Default option is to skip unknown fields and allow moving forward
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PRSWidevine2LicenseDeniedException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PRSWidevine2LicenseDeniedException(builder);
        }
        
        @Override
        public PRSWidevine2LicenseDeniedException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Streaming parses are traced with :Parse, tree parses with :ParseTree.
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSWidevine2LicenseDeniedException" + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws.
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public PRSWidevine2LicenseDeniedException parse(final JsonNode tree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("PRSWidevine2LicenseDeniedException" + ":ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }
    }

    /**
     * Has no members; the parsers create it and use it as a PRSException.Builder.
     */
    public static class Builder extends PRSDependencyException.Builder {
    }

}
