/*
 * Represents a URL vending fault that holds the message and debInfo values kept by
 * UrlVendingBaseException, and builds it from JSON. The nested Parser has two paths: a tree path
 * that takes a JsonNode and a streaming path that takes a JsonParser. Each public parse opens a
 * trace, hands off to a private parseInternal that fills a Builder, and closes the trace in a
 * finally block. Both paths read only the "message" and "debInfo" keys. A field that breaks its
 * contract is reported to ServiceTypesProxy and skipped rather than failing the whole object.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class UrlVendingFaultException extends UrlVendingBaseException {

    public UrlVendingFaultException(final UrlVendingBaseException.Builder builder) {
        super(builder);
    }

    /**
     * Equality first requires the other object to be an instance of this type, then leaves the
     * rest of the comparison to the base class's equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrlVendingFaultException)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the base hash in a one-element array, so the result is 31 plus the base hash; a
        // base hash of 7 gives 31 * 1 + 7 = 38.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // The output holds only the simple name of the runtime class with no fields, for example
        // "UrlVendingFaultException{}".
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Adds nothing to the base builder; the parser uses it as the concrete type whose inherited
     * message and debInfo fields it assigns directly.
     */
    public static class Builder extends UrlVendingBaseException.Builder {
    }

    /**
     * Parser for UrlVendingFaultException objects.
     */
    public static class Parser extends JacksonJsonParserBase<UrlVendingFaultException> {
        /**
         * Reads debInfo as a JSON object whose string keys each map to an array, with each element
         * parsed by a DebStep.Parser built on the same ObjectMapper.
         */
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mDebInfoMapParser = MapParser.newParser(
                    SimpleParsers.StringParser.INSTANCE,
                    ListParser.newParser(new DebStep.Parser(objectMapper)));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public UrlVendingFaultException parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // The handle from beginTrace is closed in the finally block, so the trace ends even
            // when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object u = proxy.beginTrace("UrlVendingFaultException" + ":ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingFaultException parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "UrlVendingFaultException");
            final Builder builder = new Builder();
            final Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                final String key = it.next();
                // get cannot return null here because key comes from this node's own field names;
                // a JSON null arrives as a null node, which the isNull checks turn into a Java
                // null.
                final JsonNode value = jsonNode.get(key);
                try {
                    switch (key) {
                        case "message":
                            builder.message = value.isNull() ? null : mStringParser.parse((JsonNode)value);
                            break;

                        case "debInfo":
                            builder.debInfo = value.isNull() ? null : mDebInfoMapParser.parse((JsonNode)value);
                            break;

                        // Unknown keys are ignored, so extra fields in the input do not fail the
                        // parse.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    key + " failed to parse when parsing UrlVendingFaultException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingFaultException(builder);
        }

        @Override
        public UrlVendingFaultException parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object u = proxy.beginTrace("UrlVendingFaultException" + ":Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingFaultException parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on the object's START_OBJECT token; otherwise
            // checkEqual rejects the input before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken jsonToken = p.nextToken(); JsonValidator
                    .isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = p.getCurrentName();
                // Steps from the field name onto its value, so the VALUE_NULL test and the value
                // parsers both start at the value itself.
                p.nextToken();
                final JsonToken currentToken = p.getCurrentToken();
                try {
                    switch (currentName) {
                        case "message":
                            builder.message = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;

                        case "debInfo":
                            // If a key appears twice in the stream, the later value overwrites the
                            // earlier one in the Builder.
                            builder.debInfo = currentToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(p);
                            break;

                        default:
                            // skipChildren passes over a nested object or array whole, so the next
                            // nextToken lands on the following field instead of inside the unknown
                            // value.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    currentName + " failed to parse when parsing UrlVendingFaultException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingFaultException(builder);
        }

    }
}
