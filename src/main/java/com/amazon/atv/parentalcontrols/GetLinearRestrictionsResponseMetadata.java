/*
 * Holds the metadata that GetLinearRestrictionsResponse carries: at most one IntlCustomerPinInfo
 * under "customerPin". Parser reads it from a JsonNode tree or a streaming JsonParser, each inside
 * a trace span. The nested value is handed to one IntlCustomerPinInfo.Parser made at construction.
 * The field is optional: when the key is absent, null or fails to parse, the built object reports
 * customerPin as Optional.absent().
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

public class GetLinearRestrictionsResponseMetadata
{
    /**
     * This field is never null itself. It is absent when the JSON gave no usable customerPin.
     */
    public final Optional<IntlCustomerPinInfo> customerPin;

    public static class Builder
    {
        public IntlCustomerPinInfo customerPin;

        /**
         * Nothing is validated here, so a fresh builder gives an object with customerPin absent.
         */
        public GetLinearRestrictionsResponseMetadata build() {
            return new GetLinearRestrictionsResponseMetadata(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetLinearRestrictionsResponseMetadata> {
        private final IntlCustomerPinInfo.Parser mIntlCustomerPinInfoParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);

            // Created once per Parser with the same mapper and reused for every parse call.
            mIntlCustomerPinInfoParser = new IntlCustomerPinInfo.Parser(mapper);
        }

        @Override
        public GetLinearRestrictionsResponseMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            // The span is closed in finally, so it ends even if parseInternal throws. The
            // "ParseTree" label marks the tree entry point.
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsResponseMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public GetLinearRestrictionsResponseMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsResponseMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponseMetadata} object from JsonNode
         */
        private GetLinearRestrictionsResponseMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Checked first, before any field is read, that the node is a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "GetLinearRestrictionsResponseMetadata");

            final GetLinearRestrictionsResponseMetadata.Builder builder = new GetLinearRestrictionsResponseMetadata.Builder();

            final Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode child = node.get(fieldName);
                // A JsonContractException from the nested pin parser is reported, not rethrown.
                // The result is still built, with customerPin left null and therefore absent.
                try {
                    switch (fieldName) {
                        case "customerPin":
                            // An explicit JSON null skips the nested parser, so {"customerPin":
                            // null} and {} give the same result.
                            builder.customerPin = child.isNull() ? null : mIntlCustomerPinInfoParser.parse(child);
                            break;
                        default:
                            // Unknown field, and that's ok.
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the error but continue with the rest of the object.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetLinearRestrictionsResponseMetadata" +
                            " so we may drop this from the response (if field was required). Will try" +
                            " to continue parsing.");
                }
            }

            // No required-field check comes before build, unlike the request parser.
            return builder.build();
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponseMetadata} object from JsonParser
         */
        private GetLinearRestrictionsResponseMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLinearRestrictionsResponseMetadata.Builder builder = new GetLinearRestrictionsResponseMetadata.Builder();

            // START_OBJECT is expected first, and the returned token is the first one the loop
            // examines.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Only FIELD_NAME tokens are acted on. Other tokens are stepped past while
            // isInsideObject accepts the current one.
            for (; JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();

                    // This moves onto the value, so its token can decide between null and handing
                    // the parser, now positioned on the value, to the nested pin parser.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (currentFieldName) {
                            case "customerPin":
                                // If customerPin appears twice, the later value wins, unless its
                                // parse throws and the earlier value stays.
                                builder.customerPin = valueToken == JsonToken.VALUE_NULL ?  null : mIntlCustomerPinInfoParser.parse(parser);
                                break;
                            default:
                                // Unknown keys holding nested objects or arrays are skipped in one
                                // step, so their inner names are not mistaken for customerPin.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Report the error but continue with the rest of the object.
                        ServiceTypesProxy.getInstance().exception(ex, currentFieldName + " failed to parse when parsing GetLinearRestrictionsResponseMetadata" +
                                " so we may drop this from the response (if field was required). Will try" +
                                " to continue parsing.");
                    }
                }
            }

            return builder.build();
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLinearRestrictionsResponseMetadata)) {
            return false;
        }
        GetLinearRestrictionsResponseMetadata o = (GetLinearRestrictionsResponseMetadata) other;
        // Compares the Optionals, so two absent pins are equal and present pins compare their
        // contents.
        return Objects.equal(this.customerPin, o.customerPin);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses.
        return Arrays.hashCode(new Object[] {customerPin});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(customerPin, "customerPin");
        return helper.toString();
    }

    private GetLinearRestrictionsResponseMetadata(final GetLinearRestrictionsResponseMetadata.Builder builder) {

        // fromNullable turns a null builder field into Optional.absent().
        this.customerPin = Optional.fromNullable(builder.customerPin);
    }
}
