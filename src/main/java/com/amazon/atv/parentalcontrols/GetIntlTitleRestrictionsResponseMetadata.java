/*
 * Holds response metadata that consists only of optional customer PIN information, and builds it
 * from JSON. Its Parser offers a tree entry and a streaming entry. Each is traced and fills a
 * Builder whose single field is handed to IntlCustomerPinInfo.Parser unless it is JSON null.
 * Because the field is optional, build succeeds whether customerPin is present, null, missing, or
 * dropped after a reported contract failure.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetIntlTitleRestrictionsResponseMetadata {
    /**
     * Optional.fromNullable turns a missing or null customerPin into Optional.absent(); nothing
     * here can throw.
     */
    private GetIntlTitleRestrictionsResponseMetadata(Builder builder) {
        this.customerPin = Optional.fromNullable(builder.customerPin);
    }

    /**
     * The parser fills the single public field; leaving it null is valid.
     */
    public static class Builder {
        public IntlCustomerPinInfo customerPin;

        public GetIntlTitleRestrictionsResponseMetadata build() {
            return new GetIntlTitleRestrictionsResponseMetadata(this);
        }
    }

    /**
     * The one sub-parser is built in the constructor and shared by every parse call, while
     * per-call state stays in a local Builder.
     */
    public static class Parser extends JacksonJsonParserBase<GetIntlTitleRestrictionsResponseMetadata> {
        // Pre-allocate sub-parsers for nested DataTypes
        private final IntlCustomerPinInfo.Parser mIntlCustomerPinInfoParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mIntlCustomerPinInfoParser = new IntlCustomerPinInfo.Parser(objectMapper);

        }

        /// Parse an JsonNode instance
        @Override
        public GetIntlTitleRestrictionsResponseMetadata parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace runs in the finally block, so the trace opened here is closed even when
            // parsing throws.
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsResponseMetadata:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private GetIntlTitleRestrictionsResponseMetadata parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Confirms the node is a JSON object before its fields are read.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetIntlTitleRestrictionsResponseMetadata");
            final Builder builder = new Builder();

            // Build the instance now...
            final Iterator<String> iterator = objectNode.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentField = objectNode.get(fieldName);
                try {
                    // Only customerPin is read and all other names are ignored. Example:
                    // {"customerPin": null, "other": 1} yields metadata whose customerPin is
                    // absent.
                    switch (fieldName) {
                        // customerPin("customerPin")
                        case "customerPin": {
                            final IntlCustomerPinInfo customerPin;
                            if (currentField.isNull()) {
                                customerPin = null;
                            } else {
                                customerPin = mIntlCustomerPinInfoParser.parse(currentField);
                            }
                            builder.customerPin = customerPin;
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // A contract failure in customerPin is reported and the field stays null, so
                    // the metadata is still built, with the PIN absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        /// Parse a pull parser pointing at the first token representing
        /// this JSON object.
        @Override
        public GetIntlTitleRestrictionsResponseMetadata parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsResponseMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private GetIntlTitleRestrictionsResponseMetadata parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks from START_OBJECT until isInsideObject reports the end of the object, stopping
            // only at FIELD_NAME tokens.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // We should be only at property names.
                if (currentToken != JsonToken.FIELD_NAME) continue;
                final String fieldName = jsonParser.getCurrentName();

                // Move cursor to value.
                jsonParser.nextToken();
                // The value token is captured first, so a JSON null is stored as null without
                // calling IntlCustomerPinInfo.Parser.
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    // Parse and construct fields based on their name.
                    switch (fieldName) {
                        // customerPin("customerPin")
                        case "customerPin": {
                            final IntlCustomerPinInfo customerPin;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                customerPin = null;
                            } else {
                                customerPin = mIntlCustomerPinInfoParser.parse(jsonParser);
                            }
                            builder.customerPin = customerPin;
                            break;
                        }
                        // Ignore all other tokens...
                        default:
                            // Jackson's skipChildren steps over an unknown field's nested object
                            // or array, and the loop's nextToken then reaches the next name.
                            jsonParser.skipChildren();
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }

    /**
     * Absent unless a non-null customerPin was parsed successfully.
     */
    public final Optional<IntlCustomerPinInfo> customerPin;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetIntlTitleRestrictionsResponseMetadata)) {
            return false;
        }
        GetIntlTitleRestrictionsResponseMetadata other = ((GetIntlTitleRestrictionsResponseMetadata)obj);
        // Optionals compare by content, so two absent PINs count as equal.
        return Objects.equal(customerPin, other.customerPin);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal objects give equal hash codes.
        return Arrays.hashCode(new Object[] {customerPin});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(customerPin, "customerPin");
        return helper.toString();
    }
}
