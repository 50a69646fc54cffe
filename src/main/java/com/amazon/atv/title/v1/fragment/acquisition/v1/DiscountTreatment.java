/*
 * Models a discount treatment holding only an optional original price, and parses it from JSON
 * with the same two-path Parser pattern as the fragment classes. The tree path and the streaming
 * path each fill a Builder, hand originalPrice to a Price.Parser built in the constructor, and
 * construct the result. Nothing here is checked as required, so an empty object, or one whose only
 * field fails to parse, still yields an instance with an absent price. Each public parse call is
 * wrapped in a begin/end trace pair.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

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

public final class DiscountTreatment {
    /**
     * Absent for a missing key, an explicit null, or a price whose parse raised
     * JsonContractException.
     */
    public final Optional<Price> originalPrice;

    public DiscountTreatment(Builder builder) {
        // There is no parent class here, so originalPrice is the whole state of the object.
        originalPrice = Optional.fromNullable(builder.originalPrice);
    }

    public static class Builder {
        public Price originalPrice;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiscountTreatment)) {
            return false;
        }
        final DiscountTreatment rhs = (DiscountTreatment) obj;
        // Equality rests on originalPrice alone; two treatments with absent prices are equal.
        return Objects.equal(originalPrice, rhs.originalPrice);
    }

    @Override
    public final int hashCode() {
        // Hashes the single field inside an array so that hashCode stays in step with equals.
        return Arrays.hashCode(
            new Object[] {
                originalPrice
            });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(originalPrice, "originalPrice");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<DiscountTreatment> {

        private final Price.Parser mPriceParser;

        /**
         * Parser constructor.
         *
         * @param objectMapper An object mapper instance to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // One Price.Parser is built per Parser, sharing its ObjectMapper, and is reused by
            // both parse paths.
            mPriceParser = new Price.Parser(objectMapper);
        }

        private DiscountTreatment parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected before the Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "DiscountTreatment");

            final Builder builder = new Builder();
            for (final Iterator<String> fieldNamesIt = node.fieldNames(); fieldNamesIt.hasNext(); /* no-op */) {
                final String fieldName = fieldNamesIt.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "originalPrice":
                            // For example {"originalPrice": null} skips the Price parser and
                            // leaves the field null, which the constructor turns into an absent
                            // Optional.
                            builder.originalPrice = (fieldValue.isNull() ? null : mPriceParser.parse(fieldValue));
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Contract errors are reported instead of rethrown, so a bad price yields a
                    // DiscountTreatment without a price rather than no object at all.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DiscountTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field check follows the loop: whatever it set, or nothing at all, goes
            // straight to the constructor.
            return new DiscountTreatment(builder);
        }

        @Override
        public DiscountTreatment parse(final JsonNode queryNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // endTrace in the finally block pairs with this beginTrace on every exit path,
            // including exceptions.
            final Object trace = instance.beginTrace("DiscountTreatment:ParseTree");
            try {
                return parseInternal(queryNode);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public DiscountTreatment parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("DiscountTreatment:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private DiscountTreatment parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Starts just past START_OBJECT and walks tokens until isInsideObject reports that the
            // object has closed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the key onto its value so the null test and Price.Parser see the
                    // value token.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "originalPrice":
                                builder.originalPrice = (fieldToken == JsonToken.VALUE_NULL ? null : mPriceParser.parse(jsonParser));
                                break;
                            default:
                                // Skips an unrecognised key's value entirely, including any nested
                                // object or array, so its contents are not read as fields here.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DiscountTreatment so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As in the tree path, a stream with no originalPrice key still produces an instance,
            // with originalPrice absent.
            return new DiscountTreatment(builder);
        }
    }
}
