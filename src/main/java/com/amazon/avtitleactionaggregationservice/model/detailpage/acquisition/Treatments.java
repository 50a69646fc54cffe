/*
 * Holds up to three optional treatments for an acquisition, namely discount, credits and rental,
 * and reads them from a JSON object through either a Jackson tree or a token stream. Each path
 * builds a fresh Builder, sends every recognised key to the matching treatment Parser and ignores
 * other keys. The constructor then wraps each builder field in an Optional. A JSON null, a missing
 * key or a JsonContractException from a treatment parser leaves that treatment unset, and a
 * failure is logged so the others can still be read.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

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

public final class Treatments {
    public final Optional<DiscountTreatment> discountTreatment;
    public final Optional<CreditsTreatment> creditsTreatment;
    public final Optional<RentalTreatment> rentalTreatment;

    /**
     * Each Optional is absent when its builder field is null; the builder is only read here and is
     * not kept by the new object.
     */
    public Treatments(final Builder builder) {
        discountTreatment = Optional.fromNullable(builder.discountTreatment);
        creditsTreatment = Optional.fromNullable(builder.creditsTreatment);
        rentalTreatment = Optional.fromNullable(builder.rentalTreatment);
    }

    /**
     * Equality is checked field by field over all three Optionals, and hashCode hashes the same
     * three fields, so equal objects share a hash.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Treatments)) {
            return false;
        }
        Treatments other = (Treatments) obj;
        return Objects.equal(discountTreatment, other.discountTreatment) &&
               Objects.equal(creditsTreatment, other.creditsTreatment) &&
               Objects.equal(rentalTreatment, other.rentalTreatment);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            discountTreatment,
            creditsTreatment,
            rentalTreatment
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.discountTreatment, "discountTreatment");
        toStringHelper.add(this.creditsTreatment, "creditsTreatment");
        toStringHelper.add(this.rentalTreatment, "rentalTreatment");
        return toStringHelper.toString();
    }

    /**
     * The three treatment parsers share this Parser's ObjectMapper and are built once, then reused
     * for every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<Treatments> {
        private final DiscountTreatment.Parser mDiscountTreatmentParser;
        private final RentalTreatment.Parser mRentalTreatmentParser;
        private final CreditsTreatment.Parser mCreditsTreatmentParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mDiscountTreatmentParser = new DiscountTreatment.Parser(objectMapper);
            mRentalTreatmentParser = new RentalTreatment.Parser(objectMapper);
            mCreditsTreatmentParser = new CreditsTreatment.Parser(objectMapper);
        }

        @Override
        public Treatments parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
            final Object trace = logger.beginTrace("Treatments:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                logger.endTrace(trace);
            }
        }

        /**
         * This is the streaming entry point; the trace opened here is closed in finally whether
         * parseInternal returns or throws.
         */
        @Override
        public Treatments parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
            final Object trace = logger.beginTrace("Treatments:Parse");
            try {
                return parseInternal(parser);
            } finally {
                logger.endTrace(trace);
            }
        }

        private Treatments parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // The node's type is checked before any key is examined, so a non-object node never
            // reaches the switch.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Treatments");

            final Builder builder = new Builder();
            // Key order in the input does not matter, because each known key writes only its own
            // builder field. Example: {"rentalTreatment": {...}, "extra": 1} parses the rental
            // treatment, ignores extra and leaves discount and credits absent.
            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode child = jsonNode.get(name);
                try {
                    switch (name) {
                        case "discountTreatment":
                            builder.discountTreatment = child.isNull() ? null : mDiscountTreatmentParser.parse(child);
                            break;
                        case "rentalTreatment":
                            builder.rentalTreatment = child.isNull() ? null : mRentalTreatmentParser.parse(child);
                            break;
                        case "creditsTreatment":
                            builder.creditsTreatment = child.isNull() ? null : mCreditsTreatmentParser.parse(child);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                    logger.exception(e, name + " failed to parse when parsing Treatments so we may drop this from"
                            + " the response (if field was required). Will try to continue parsing.");
                }
            }
            final Treatments result = new Treatments(builder);
            return result;
        }

        private Treatments parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The initial call checks that the stream opens an object and moves past that token.
            // The loop then runs until the token leaves the object, so the parser stops on this
            // object's closing brace for the caller.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser
                    .nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Moves onto the value so the null test reads the value token. On VALUE_NULL
                    // nothing is consumed, and the loop's nextToken steps past it.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "discountTreatment":
                                builder.discountTreatment = currentToken == JsonToken.VALUE_NULL ? null : mDiscountTreatmentParser.parse(parser);
                                break;
                            case "rentalTreatment":
                                builder.rentalTreatment = currentToken == JsonToken.VALUE_NULL ? null : mRentalTreatmentParser.parse(parser);
                                break;
                            case "creditsTreatment":
                                builder.creditsTreatment = currentToken == JsonToken.VALUE_NULL ? null : mCreditsTreatmentParser.parse(parser);
                                break;
                            default:
                                // For unknown keys, skipChildren jumps over a nested object or
                                // array so its inner keys are not read as treatment names; scalar
                                // values are left for the loop's nextToken.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy logger = ServiceTypesProxy.getInstance();
                        logger.exception(e, name + " failed to parse when parsing Treatments so we may drop this from"
                            + " the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            final Treatments result = new Treatments(builder);
            return result;
        }
    }

    /**
     * Public mutable fields with no validation, written by parseInternal and read once by the
     * Treatments constructor.
     */
    public static class Builder {
        public DiscountTreatment discountTreatment;
        public CreditsTreatment creditsTreatment;
        public RentalTreatment rentalTreatment;

        public Builder() {
        }
    }
}
