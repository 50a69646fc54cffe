/*
 * Represents the URL vending fault for the case of no compatible URLs, as a final subclass of
 * UrlVendingFaultException carrying the base message and debInfo values. Its nested Parser turns
 * JSON into this type through either a JsonNode tree path or a JsonParser streaming path. Each
 * path fills a Builder inside a trace opened and closed through ServiceTypesProxy. Only "message"
 * and "debInfo" are read. A field that fails its contract is logged and left unset while parsing
 * continues.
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

/**
 * Extends UrlVendingFaultException, so every instance is also caught and handled wherever a
 * UrlVendingFaultException is.
 */
public final class UrlVendingNoCompatibleUrlsException extends UrlVendingFaultException {

    public UrlVendingNoCompatibleUrlsException(final UrlVendingBaseException.Builder builder) {
        super(builder);
    }

    /**
     * Checks for this exact type, then calls UrlVendingFaultException.equals, which passes its own
     * instanceof test and defers to the base class.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrlVendingNoCompatibleUrlsException)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Adds one more layer over the parent's hash: a base hash of 7 gives 38 in
        // UrlVendingFaultException and 31 * 1 + 38 = 69 here.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        // Shows only the runtime simple class name, "UrlVendingNoCompatibleUrlsException{}", with
        // no field values.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Extends the parent's builder, so it is still a UrlVendingBaseException.Builder and satisfies
     * the constructor; it adds no fields.
     */
    public static class Builder extends UrlVendingFaultException.Builder {
    }

    /**
     * Parser for UrlVendingNoCompatibleUrlsException objects.
     */
    public static class Parser extends JacksonJsonParserBase<UrlVendingNoCompatibleUrlsException> {
        /**
         * Maps each string key of debInfo to an array of DebStep, with elements parsed by a
         * DebStep.Parser created from the same ObjectMapper.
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
        public UrlVendingNoCompatibleUrlsException parse(final JsonNode jsonNode
        ) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Whatever parseInternal does, the finally block hands the same trace handle back to
            // endTrace.
            final Object u = proxy.beginTrace("UrlVendingNoCompatibleUrlsException" + ":ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingNoCompatibleUrlsException parseInternal(final JsonNode jsonNode
        ) throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is visited.
            JsonParsingUtils.throwIfNotObject(jsonNode, "UrlVendingNoCompatibleUrlsException");
            final Builder builder = new Builder();
            final Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                final String key = it.next();
                // The key comes from fieldNames, so get returns a node, which is a null node when
                // the JSON value is null.
                final JsonNode value = jsonNode.get(key);
                try {
                    switch (key) {
                        case "message":
                            // A null node becomes a Java null here, so the string parser is only
                            // given non-null values.
                            builder.message = value.isNull() ? null : mStringParser.parse((JsonNode)value);
                            break;

                        case "debInfo":
                            builder.debInfo = value.isNull() ? null : mDebInfoMapParser.parse((JsonNode)value);
                            break;

                        // Keys other than the two known ones are ignored without error.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    key + " failed to parse when parsing UrlVendingNoCompatibleUrlsException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingNoCompatibleUrlsException(builder);
        }

        @Override
        public UrlVendingNoCompatibleUrlsException parse(final JsonParser p
        ) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object u = proxy.beginTrace("UrlVendingNoCompatibleUrlsException" + ":Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(u);
            }
        }

        private UrlVendingNoCompatibleUrlsException parseInternal(final JsonParser p
        ) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must already be positioned on START_OBJECT, or checkEqual rejects it
            // before the Builder is filled.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Reads tokens until isInsideObject reports the end of the object; the value parsers
            // and skipChildren leave the parser at the end of each value, so the next nextToken
            // reaches the following field name.
            for (JsonToken jsonToken = p.nextToken(); JsonValidator
                    .isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = p.getCurrentName();
                // Advances from the field name to its value, which is what currentToken and the
                // parsers below examine.
                p.nextToken();
                final JsonToken currentToken = p.getCurrentToken();
                try {
                    switch (currentName) {
                        case "message":
                            builder.message = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;

                        case "debInfo":
                            // A repeated debInfo key is parsed again and replaces the earlier map.
                            builder.debInfo = currentToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(p);
                            break;

                        default:
                            // Consumes the whole value of an unrecognised field, including any
                            // nested object or array, keeping the loop aligned on this object's
                            // fields.
                            p.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                                    currentName + " failed to parse when parsing UrlVendingNoCompatibleUrlsException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingNoCompatibleUrlsException(builder);
        }

    }
}
