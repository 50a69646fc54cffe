/*
 * Defines an exception type that extends UrlVendingBaseException and can be built from JSON. Its
 * Parser reads only two fields, message and debInfo, into a Builder from either a JsonNode tree or
 * a streaming JsonParser, then passes the builder to the constructor, which hands it to the base
 * class. Other field names are ignored or skipped, and a field that fails with
 * JsonContractException is logged and left unset.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class UrlVendingAssetBundleNotFoundException extends UrlVendingBaseException {

    /**
     * The class is final, so the instanceof check accepts only this exact type; the field
     * comparison itself is left to the base class equals.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrlVendingAssetBundleNotFoundException)) {
            return false;
        }
        return super.equals(obj);
    }

    /**
     * Arrays.hashCode over one element gives 31 + super.hashCode(); for example, a base hash of 5
     * gives 31 * 1 + 5 = 36. Since the value depends only on the base hash, equal instances still
     * hash equally.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    /**
     * No fields are added to the helper, so the text is the simple class name followed by {},
     * whatever the message or debInfo hold.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Takes the base Builder type; the parser passes this class's own Builder, which adds no
     * fields of its own.
     */
    public UrlVendingAssetBundleNotFoundException(final UrlVendingBaseException.Builder builder) {
        super(builder);
    }

    public static class Parser extends JacksonJsonParserBase<UrlVendingAssetBundleNotFoundException> {

        private final SimpleParsers.StringParser mStringParser;

        /**
         * Reads debInfo as a JSON object whose keys are plain strings and whose values are lists
         * of DebStep.
         */
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new DebStep.Parser(objectMapper)));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree route: a root that is not a JSON object is rejected first; any name other than
         * message or debInfo falls through the switch and is ignored.
         */
        private UrlVendingAssetBundleNotFoundException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "UrlVendingAssetBundleNotFoundException");
            Builder builder = new Builder();
            for (final Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode jsonNode = rootNode.get(fieldName);
                try {
                    switch(fieldName.hashCode()) {
                        case 954925063:
                            if (fieldName.equals("message")) {
                                builder.message = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            break;
                        case 1540387919:
                            if (fieldName.equals("debInfo")) {
                                // A JSON null leaves debInfo unset; otherwise each key of the
                                // object maps to a parsed list of DebStep.
                                builder.debInfo = jsonNode.isNull() ? null : mDebInfoMapParser.parse(jsonNode);
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failing field and carries on, so an error payload with a
                    // malformed debInfo can still produce an exception object carrying its
                    // message.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlVendingAssetBundleNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlVendingAssetBundleNotFoundException(builder);
        }

        /**
         * The finally block closes the "ParseTree" trace even when parseInternal throws.
         */
        @Override
        public UrlVendingAssetBundleNotFoundException parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace("UrlVendingAssetBundleNotFoundException:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        @Override
        public UrlVendingAssetBundleNotFoundException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace("UrlVendingAssetBundleNotFoundException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Streaming route with the same loop as the other parsers in this package: read a field
         * name, step onto its value, parse it or skip it, then step past it.
         */
        private UrlVendingAssetBundleNotFoundException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            String fieldName = null;
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                switch(jsonToken) {
                    case FIELD_NAME:
                        fieldName = parser.getCurrentName();
                        jsonToken = parser.nextToken();
                        final JsonToken currentToken = parser.getCurrentToken();
                        try {
                            switch(fieldName.hashCode()) {
                                case 954925063:
                                    if (fieldName.equals("message")) {
                                        builder.message = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    } else {
                                        // The hash matched but the name did not, so the whole
                                        // value is skipped, including any nested object or array.
                                        parser.skipChildren();
                                    }
                                    break;
                                case 1540387919:
                                    if (fieldName.equals("debInfo")) {
                                        builder.debInfo = (currentToken == JsonToken.VALUE_NULL) ? null : mDebInfoMapParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                default:
                                    // Any other field is skipped whole, keeping the loop aligned
                                    // on the next field name or the closing brace.
                                    parser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlVendingAssetBundleNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        // Moves past the value just consumed, onto the next FIELD_NAME or the
                        // END_OBJECT that stops the loop.
                        jsonToken = parser.nextToken();
                        break;
                    default:
                        jsonToken = parser.nextToken();
                }
            }
            return new UrlVendingAssetBundleNotFoundException(builder);
        }
    }

    /**
     * Adds no fields: message and debInfo are inherited from the base Builder, and this type
     * exists so the parse code can create a builder named after this class.
     */
    public static class Builder extends UrlVendingBaseException.Builder {}
}
