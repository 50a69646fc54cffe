/*
 * Wraps an optional immutable list of PrimeAcquisition offers and reads it from a JSON tree or a
 * token stream. The only recognised key is offers, whose array is handed to a ListParser built
 * around PrimeAcquisition.Parser, so each element goes through the single-offer parsing path. A
 * JSON null, a missing key or a contract failure in the list all leave offers absent, and the
 * failure is reported through ServiceTypesProxy rather than thrown. Both public parse methods run
 * inside a trace closed by a finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A PrimeAcquisitions object represents a list of offers (PrimeAcquisition objects).
 */
public final class PrimeAcquisitions {
    /**
     * Absent means the list was missing, null or rejected as a whole. A present list is distinct
     * from an absent one even if it holds no offers.
     */
    public final Optional<ImmutableList<PrimeAcquisition>> offers;

    public PrimeAcquisitions(final Builder builder) {
        offers = Optional.fromNullable(builder.offers);
    }

    public static class Builder {
        public ImmutableList<PrimeAcquisition> offers;
    }

    /**
     * Parser for {@link PrimeAcquisitions} instances.
     */
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisitions> {
        /**
         * Created once per Parser with the same ObjectMapper as the element parser, so every offer
         * in a list is parsed with the same configuration.
         */
        private final ListParser<PrimeAcquisition> mPrimeAcquisitionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPrimeAcquisitionListParser = ListParser.newParser(new PrimeAcquisition.Parser(objectMapper));
        }

        @Override
        public PrimeAcquisitions parse(final JsonNode node) throws IOException, JsonContractException {
//            This is to distinguish between parsing tree v.s. parsing token.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PrimeAcquisitions:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Only the offers key is read. Every other key matches no case and is ignored.
         */
        private PrimeAcquisitions parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PrimeAcquisitions");

            final Builder builder = new Builder();
            Iterator<String> fieldIter = node.fieldNames();

            while (fieldIter.hasNext()) {
                final String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "offers":
                            // A null value skips the list parser and leaves offers absent. Any
                            // other value, including a non-array, is handed to the list parser to
                            // accept or reject.
                            builder.offers = fieldNode.isNull() ? null
                                    : mPrimeAcquisitionListParser.parse(fieldNode);
                            break;
                    }
                }  catch (final JsonContractException e) {
                    // If the list parser throws JsonContractException, builder.offers is never
                    // assigned, so the whole offers list is dropped rather than a partial list
                    // kept.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                            + "PrimeAcquisitions so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new PrimeAcquisitions(builder);
        }

        @Override
        public PrimeAcquisitions parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
//            This is to distinguish between parsing tree v.s. parsing token.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("PrimeAcquisitions:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Same mapping over tokens. The loop runs while JsonValidator.isInsideObject accepts the
         * current token, and after the value is parsed the for-step nextToken moves past it.
         */
        private PrimeAcquisitions parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(t);
                 t = p.nextToken()) {
                if (t != JsonToken.FIELD_NAME) {
                    // only expect to process values when the current token is FIELD_NAME, so continue on if the type is wrong
                    continue;
                }

                final String fieldName = p.getCurrentName();
                t = p.nextToken();

                try {
                    switch (fieldName) {
                        case "offers":
                            // The list parser starts with p on the array's first token and must
                            // finish on its closing token for the loop to resume at the next key.
                            builder.offers = t == JsonToken.VALUE_NULL ? null
                                    : mPrimeAcquisitionListParser.parse(p);
                            break;
                        default:
                            // Skips an unknown key's nested object or array in one step, so none
                            // of its inner tokens are taken as keys of this object.
                            p.skipChildren();
                            break;
                    }
                }  catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                            + "PrimeAcquisitions so we may drop this from the response " + "(if field was required). Will try to continue parsing.");
                }
            }

            return new PrimeAcquisitions(builder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimeAcquisitions)) {
            return false;
        }

        final PrimeAcquisitions other = (PrimeAcquisitions) obj;
        // Delegates to Optional and ImmutableList equality, so two lists match only when they hold
        // equal offers in the same order.
        return Objects.equal(offers, other.offers);
    }

    @Override
    public final int hashCode() {
        // Built from the same single field as equals, which keeps hashing consistent with
        // equality.
        return Arrays.hashCode(new Object[]{offers});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("offers", offers);

        return toStringHelper.toString();
    }
}
