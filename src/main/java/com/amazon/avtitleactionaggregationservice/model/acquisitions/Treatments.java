/*
 * Holds up to three optional acquisition treatments (discount, credits and rental) as an immutable
 * value, and reads them from JSON either as a Jackson tree or as a token stream. Both parser paths
 * fill a mutable Builder one field at a time and pass it to the constructor, which turns each null
 * field into an absent Optional. Each known key goes to a child parser that is created once per
 * Parser from the shared ObjectMapper. An explicit JSON null and a missing key both end up absent,
 * and unknown keys are ignored. A JsonContractException raised by one field is reported through
 * ServiceTypesProxy, and reading continues with the remaining fields.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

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
import java.util.Iterator;

public final class Treatments {

    /**
     * Absent when the builder field was null, which is also how an explicit JSON null or a missing
     * key arrives.
     */
    public final Optional<DiscountTreatment> discountTreatment;
    public final Optional<CreditsTreatment> creditsTreatment;
    public final Optional<RentalTreatment> rentalTreatment;

    /** Creates a Treatments using the provided builder. */
    public Treatments(final Builder builder) {
        discountTreatment = Optional.fromNullable(builder.discountTreatment);
        creditsTreatment = Optional.fromNullable(builder.creditsTreatment);
        rentalTreatment = Optional.fromNullable(builder.rentalTreatment);
    }

    @Override
    public final boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof Treatments)) {
            return false;
        }
        final Treatments that = (Treatments) obj;

        return Objects.equal(discountTreatment, that.discountTreatment)
                           && Objects.equal(creditsTreatment, that.creditsTreatment)
                           && Objects.equal(rentalTreatment, that.rentalTreatment);
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(discountTreatment, "discountTreatment");
        helper.add(creditsTreatment, "creditsTreatment");
        helper.add(rentalTreatment, "rentalTreatment");

        return helper.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(discountTreatment, creditsTreatment, rentalTreatment);
    }

    /**
     * Mutable holder with no validation of its own; any field left null becomes an absent Optional
     * in the constructor.
     */
    public static class Builder {
        public DiscountTreatment discountTreatment;
        public CreditsTreatment creditsTreatment;
        public RentalTreatment rentalTreatment;
    }

    /**
     * Builds its three child parsers once, in the constructor, and reuses them for every call on
     * either input form.
     */
    public static class Parser extends JacksonJsonParserBase<Treatments> {
        private final RentalTreatment.Parser mRentalTreatmentParser;
        private final DiscountTreatment.Parser mDiscountTreatmentParser;
        private final CreditsTreatment.Parser mCreditsTreatmentParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRentalTreatmentParser = new RentalTreatment.Parser(objectMapper);
            mDiscountTreatmentParser = new DiscountTreatment.Parser(objectMapper);
            mCreditsTreatmentParser = new CreditsTreatment.Parser(objectMapper);
        }

        @Override
        public Treatments parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object spanEntry = proxy.beginTrace("Treatments:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(spanEntry);
            }
        }

        private Treatments parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Runs outside the per-field try block, so a JsonContractException from this object
            // check reaches the caller instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(node, "Treatments");

            final Builder builder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode nn = node.get(fieldName);
                // Only JsonContractException is caught here. The builder field is assigned only
                // after the child parse returns, so a failing field keeps its earlier value (null
                // if unset), and the loop moves on. An IOException still propagates.
                try {
                    switch(fieldName) {
                        case "discountTreatment":
                            // isNull is true only for an explicit JSON null, and the child parser
                            // is never called for it. For example, {"rentalTreatment": null} gives
                            // an absent rentalTreatment, just as omitting the key does.
                            builder.discountTreatment = nn.isNull() ? null : mDiscountTreatmentParser.parse(nn);
                            break;
                        case "creditsTreatment":
                            builder.creditsTreatment = nn.isNull() ? null : mCreditsTreatmentParser.parse(nn);
                            break;
                        case "rentalTreatment":
                            builder.rentalTreatment = nn.isNull() ? null : mRentalTreatmentParser.parse(nn);
                            break;
                        default:
                            // Unknown keys need no skipping here, because the whole tree has
                            // already been read into memory.
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, fieldName + " failed to parse when parsing Treatments " +
                                            "so we may drop this from the response (if field was required). Will try to " +
                                            "continue parsing.");
                }
            }
            return new Treatments(builder);
        }

        @Override
        public Treatments parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object spanEntry = proxy.beginTrace("Treatments:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(spanEntry);
            }
        }

        private Treatments parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            String name;

            final Builder builder = new Builder();

            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // Each nextToken call steps to the next field name or to the token that closes the
            // object; the loop stops once the validator no longer reports a token inside this
            // object.
            while(JsonValidator.isInsideObject(parser.nextToken())) {

                // Only FIELD_NAME tokens start any work. The loop relies on each child parser
                // finishing on its value's last token, so the next nextToken call lands on the
                // following name.
                if (JsonToken.FIELD_NAME == parser.getCurrentToken()) {
                    name = parser.getCurrentName();

                    // Moves from the field name onto its value, so currentToken becomes that
                    // value's first token, for example START_OBJECT for a nested treatment or
                    // VALUE_NULL for null.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "discountTreatment":
                                // VALUE_NULL is stored as null without calling the child parser;
                                // if the same key appears again later in the stream, its value
                                // overwrites this one.
                                builder.discountTreatment = currentToken == JsonToken.VALUE_NULL ? null : mDiscountTreatmentParser.parse(parser);
                                break;
                            case "creditsTreatment":
                                builder.creditsTreatment = currentToken == JsonToken.VALUE_NULL ? null : mCreditsTreatmentParser.parse(parser);
                                break;
                            case "rentalTreatment":
                                builder.rentalTreatment = currentToken == JsonToken.VALUE_NULL ? null : mRentalTreatmentParser.parse(parser);
                                break;
                            default:
                                // skipChildren moves past the nested object or array of an unknown
                                // key, and does nothing for a scalar, which keeps the stream
                                // aligned; continue then goes straight to the next pass of the
                                // while loop.
                                parser.skipChildren();
                                continue;
                        }
                    } catch (final JsonContractException e) {
                        // Reports the field that failed and keeps reading, so one bad treatment
                        // does not discard the others already read or still to come.
                        ServiceTypesProxy.getInstance()
                                .exception(e, name + " failed to parse when parsing Treatments " +
                                                "so we may drop this from the response (if field was required). Will try to " +
                                                "continue parsing.");
                    }
                }
            }
            // A Treatments is returned even when some fields failed, so callers get a partly
            // filled object rather than an exception.
            return new Treatments(builder);
        }
    }
}
