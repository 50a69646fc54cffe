/*
 * Represents a URL vending error for an invalid request, carrying the message and debInfo values
 * kept by UrlVendingBaseException, and builds it from JSON. The class is final, and its nested
 * Parser offers a JsonNode tree path and a JsonParser streaming path. Each public parse wraps a
 * private parseInternal in a begin/end trace pair, and parseInternal collects fields into a
 * Builder before constructing the exception. Only "message" and "debInfo" are read. A per-field
 * JsonContractException is reported through ServiceTypesProxy, and parsing carries on with the
 * remaining fields.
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

public final class UrlVendingInvalidRequestException extends UrlVendingBaseException {

    public UrlVendingInvalidRequestException(final UrlVendingBaseException.Builder builder) {
        super(builder);
    }

    /**
     * Returns true for the same instance; otherwise the other object must be an instance of this
     * class before the base class's equals decides.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrlVendingInvalidRequestException)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element starts at 1 and computes 31 * 1 + element hash, so a
        // base hash of 100 yields 131.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // Prints only the runtime class name with empty braces, such as
        // "UrlVendingInvalidRequestException{}"; message and debInfo do not appear.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * An empty subclass of the base builder; the parser writes its inherited message and debInfo
     * fields and passes it to the constructor.
     */
    public static class Builder extends UrlVendingBaseException.Builder {
    }

    /**
     * Parser for UrlVendingInvalidRequestException objects.
     */
    public static class Parser extends JacksonJsonParserBase<UrlVendingInvalidRequestException> {
        /**
         * Parses debInfo as an object from string keys to arrays of DebStep, with each array
         * element handled by a DebStep.Parser that shares this parser's ObjectMapper.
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
        public UrlVendingInvalidRequestException parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ":ParseTree" suffix separates this trace from the ":Parse" trace of the
            // streaming path; endTrace runs in finally whether or not parseInternal throws.
            final Object u = proxy.beginTrace("UrlVendingInvalidRequestException" + ":ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingInvalidRequestException parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Checks up front that the input node is a JSON object, before the Builder is created
            // or any key is visited.
            JsonParsingUtils.throwIfNotObject(jsonNode, "UrlVendingInvalidRequestException");
            final Builder builder = new Builder();
            final Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                final String key = it.next();
                final JsonNode value = jsonNode.get(key);
                try {
                    switch (key) {
                        case "message":
                            // A JSON null sets message to Java null explicitly instead of passing
                            // the null node to the string parser.
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;

                        case "debInfo":
                            builder.debInfo = value.isNull() ? null : mDebInfoMapParser.parse(value);
                            break;

                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    key + " failed to parse when parsing UrlVendingInvalidRequestException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingInvalidRequestException(builder);
        }

        @Override
        public UrlVendingInvalidRequestException parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object u = proxy.beginTrace("UrlVendingInvalidRequestException" + ":Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingInvalidRequestException parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // parseInternal expects the parser to sit on START_OBJECT already, and checkEqual
            // rejects any other current token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Advances one token per pass until isInsideObject reports the object has ended;
            // tokens other than FIELD_NAME are passed over by the check below.
            for (JsonToken jsonToken = p.nextToken(); JsonValidator
                    .isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = p.getCurrentName();
                // Moves onto the field's value so that currentToken describes the value rather
                // than the name.
                p.nextToken();
                final JsonToken currentToken = p.getCurrentToken();
                try {
                    switch (currentName) {
                        case "message":
                            builder.message = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;

                        case "debInfo":
                            // With a repeated key, each occurrence is parsed in turn and the last
                            // one wins.
                            builder.debInfo = currentToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(p);
                            break;

                        default:
                            // For an unknown field, skipChildren consumes any nested object or
                            // array so the loop resumes at the next field of this object.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    currentName + " failed to parse when parsing UrlVendingInvalidRequestException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingInvalidRequestException(builder);
        }

    }
}
