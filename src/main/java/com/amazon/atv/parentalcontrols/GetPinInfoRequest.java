/*
 * Reads a JSON object into a GetPinInfoRequest whose three string fields are set on the inherited
 * CustomerRequest builder. Parser accepts either a JsonNode tree or a streaming JsonParser, opens
 * a trace span, and runs the matching parseInternal. Both paths fill a Builder field by field,
 * report and skip values that fail to parse, and require marketplaceId. They then call build(),
 * the only route to the private constructor.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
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

public class GetPinInfoRequest extends CustomerRequest {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetPinInfoRequest)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A one-element array hashes to 31 + super.hashCode(), e.g. 36 for a base hash of 5. Since
        // equals also defers to the base class, equal requests still hash alike.
        return Arrays.hashCode(new Object[] {
                super.hashCode()
        });
    }

    @Override
    public String toString() {
        // No fields are added to the helper, so the text is the bare class name with empty braces
        // and the base fields never appear.
        return MoreObjects.toStringHelper(this).toString();
    }
 


    /**
     * JSON object parser for {@link com.amazon.atv.parentalcontrols.GetPinInfoRequest}.
     */
    public static class Parser extends JacksonJsonParserBase<GetPinInfoRequest> {

        /**
         * All three fields hold the same shared StringParser.INSTANCE, so every JSON field here is
         * read by one string parser.
         */
        private final SimpleParsers.StringParser midentityContextParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private GetPinInfoRequest parseInternal(
                final JsonNode rootNode) throws IOException, JsonContractException {
            // fieldNames() on an array or scalar node yields nothing, so without this check such a
            // root would reach the marketplaceId check with an empty builder.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetPinInfoRequest");
            GetPinInfoRequest.Builder builder = new GetPinInfoRequest.Builder();

            for (final Iterator<String> it = rootNode.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode fieldNode = rootNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "identityContext":
                            // An explicit JSON null stores null without calling the string parser,
                            // so {"identityContext": null} leaves the field unset rather than
                            // raising a contract error.
                            final String midentityContext = fieldNode.isNull() ? null : midentityContextParser.parse(fieldNode);
                            builder.identityContext = midentityContext;
                            break;
                        case "customerId":
                            final String mlegacyCustomerId = fieldNode.isNull() ? null : mlegacyCustomerIdParser.parse(fieldNode);
                            builder.customerId = mlegacyCustomerId;
                            break;
                        case "marketplaceId":
                            final String mmarketplaceId = fieldNode.isNull() ? null : mmarketplaceIdParser.parse(fieldNode);
                            builder.marketplaceId = mmarketplaceId;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A value of the wrong shape is reported and left unset, so the loop goes on
                    // with the remaining fields; a bad marketplaceId still meets the required
                    // check below.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetPinInfoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }

            // marketplaceId is the only required field; identityContext and customerId may stay
            // null if absent, explicitly null, or dropped after an error.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");

            return builder.build();
        }

        @Override
        public GetPinInfoRequest parse(
            final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The tree and streaming paths use different span names, so they are timed apart;
            // finally ends the span even when parsing throws.
            Object span = instance.beginTrace("GetPinInfoRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                instance.endTrace(span);
            }
        }

        @Override
        public GetPinInfoRequest parse(
            final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object span = instance.beginTrace("GetPinInfoRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(span);
            }
        }

        private GetPinInfoRequest parseInternal(
                final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            GetPinInfoRequest.Builder builder = new GetPinInfoRequest.Builder();

            // The stream must sit at an object start; the returned token is the first field name,
            // or the closing brace for {}.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value; the value parsers and skipChildren
                    // start from this token, and the nextToken at the loop's end moves past it.
                    token = parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "identityContext":
                                final String midentityContext = fieldToken == JsonToken.VALUE_NULL ? null : midentityContextParser.parse(parser);
                                builder.identityContext = midentityContext;
                                break;
                            case "customerId":
                                final String mlegacyCustomerId = fieldToken == JsonToken.VALUE_NULL ? null : mlegacyCustomerIdParser.parse(parser);
                                builder.customerId = mlegacyCustomerId;
                                break;
                            case "marketplaceId":
                                final String mmarketplaceId = fieldToken == JsonToken.VALUE_NULL ? null : mmarketplaceIdParser.parse(parser);
                                builder.marketplaceId = mmarketplaceId;
                                break;
                            default:
                                // For an unknown object or array value, skipChildren jumps to the
                                // matching end token so nested names are not taken as this
                                // request's fields; e.g. "extra": [1, 2] moves from START_ARRAY to
                                // END_ARRAY, and a scalar stays put.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetPinInfoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");

            return builder.build();
        }

    }

    public static class Builder extends CustomerRequest.Builder {

        public GetPinInfoRequest build() {
            return new GetPinInfoRequest(this);
        }

    }

    /**
     * Private, so instances come only from Builder.build() after a parser or caller fills the
     * inherited fields.
     */
    private GetPinInfoRequest(
        final Builder builder) {
        super(builder);
    }

}
