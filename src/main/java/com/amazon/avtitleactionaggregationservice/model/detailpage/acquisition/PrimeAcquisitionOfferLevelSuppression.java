/*
 * Holds an optional offer-level suppression reason and reads it from JSON either by streaming
 * through a Jackson JsonParser or by walking an already built JsonNode. Both routes start at a
 * traced public parse method, go through a private parseInternal that collects the reason into a
 * mutable Builder, and end in the constructor, which wraps the builder value in a Guava Optional.
 * When the key is missing, set to JSON null, or its only value fails with JsonContractException,
 * the result carries an absent reason instead of an error.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import javax.annotation.Nonnull;

/**
 * PrimeAcquisitionOfferLevelSuppression contains the reason code which drives a particular offer (or multiple offers) getting suppressed
 */
public final class PrimeAcquisitionOfferLevelSuppression {
    /**
     * The suppression reason for the PrimeAcquisitionOfferLevelSuppression.
     */
    public final Optional<PrimeAcquisitionOfferLevelSuppressionReason> reason;

    /**
     * The reason is copied out of the builder once; reusing or changing the builder afterwards
     * does not affect this instance.
     */
    public PrimeAcquisitionOfferLevelSuppression(@Nonnull final PrimeAcquisitionOfferLevelSuppression.Builder builder) {
        this.reason = Optional.fromNullable(builder.reason);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Also covers null, since instanceof never holds for a null reference.
        if (!(obj instanceof PrimeAcquisitionOfferLevelSuppression)) {
            return false;
        }

        final PrimeAcquisitionOfferLevelSuppression other = (PrimeAcquisitionOfferLevelSuppression)obj;
        // Compares the Optionals, which compare their contents, so two instances with absent
        // reasons are equal.
        return Objects.equal(reason, other.reason);
    }

    @Override
    public int hashCode() {
        // Uses only the reason, the same single field equals checks, keeping equal objects on
        // equal hashes.
        return Arrays.hashCode(new Object[] {
                reason
        });
    }

    @Override
    @Nonnull
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(reason, "reason");
        return toStringHelper.toString();
    }


    /**
     * A builder for {@link PrimeAcquisitionOfferLevelSuppression}s.
     */
    public static class Builder {
        /**
         * Written directly by the parser; leaving it null produces Optional.absent when the object
         * is built.
         */
        public PrimeAcquisitionOfferLevelSuppressionReason reason;

    }

    /**
     * A parser for {@link PrimeAcquisitionOfferLevelSuppression}s.
     */
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisitionOfferLevelSuppression> {

        /**
         * Created with the Parser and shared by every parse this instance performs.
         */
        private final EnumParser<PrimeAcquisitionOfferLevelSuppressionReason> mPrimeAcquisitionOfferLevelSuppressionReasonParser = EnumParser.newParser(PrimeAcquisitionOfferLevelSuppressionReason.class);


        /**
         * Creates a {@link PrimeAcquisitionOfferLevelSuppression.Parser} which uses the specified
         * {@link ObjectMapper} for parsing operations.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Nonnull
        private PrimeAcquisitionOfferLevelSuppression parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Each call starts from an empty builder, so nothing carries over between parses on
            // one Parser.
            final PrimeAcquisitionOfferLevelSuppression.Builder builder = new Builder();

            JsonToken token = parser.getCurrentToken();
            // Fails fast unless the parser currently sits on the START_OBJECT of this value.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);

            // Advances to the first field name, or straight to END_OBJECT when the object is
            // empty, in which case the loop body never runs.
            token = parser.nextToken();
            // Keeps going while JsonValidator.isInsideObject accepts the current token, one field
            // name and value per pass.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Positions the parser on the value, which is what the enum parser and
                    // skipChildren expect to start from.
                    parser.nextToken();
                    final JsonToken curToken_ = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "reason" :
                                // An explicit JSON null becomes null without calling the enum
                                // parser; a repeated key lets its last value win.
                                builder.reason = curToken_ == JsonToken.VALUE_NULL ? null : mPrimeAcquisitionOfferLevelSuppressionReasonParser.parse(parser);
                                break;
                            default :
                                // Unrecognised fields are stepped over; skipChildren passes a
                                // whole nested object or array and leaves a scalar in place, so
                                // the following nextToken reaches the next field name.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // The failure is reported and parsing continues, so one bad field does not
                        // discard the whole object; the builder keeps its value from before the
                        // bad field.
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitionOfferLevelSuppression so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new PrimeAcquisitionOfferLevelSuppression(builder);
        }

        @Override
        @Nonnull
        public PrimeAcquisitionOfferLevelSuppression parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace token is closed in finally, so a parse that throws still ends its trace.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitionOfferLevelSuppression:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        @Nonnull
        public PrimeAcquisitionOfferLevelSuppression parse(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Traced under a separate name from the streaming path so the two can be told apart.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitionOfferLevelSuppression:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Nonnull
        private PrimeAcquisitionOfferLevelSuppression parseInternal(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            // Throws before touching the builder if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(objectNode, "PrimeAcquisitionOfferLevelSuppression");
            final PrimeAcquisitionOfferLevelSuppression.Builder builder = new Builder();

            // Only names present in the node are visited; unknown ones hit default and are
            // dropped, with no skipping needed on a tree.
            final Iterator<String> fieldNames = objectNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String name = fieldNames.next();
                final JsonNode value = objectNode.get(name);
                try {
                    switch (name) {
                        case "reason" :
                            // A missing key is never visited and an explicit null is stored as
                            // null, so both end up as an absent reason.
                            builder.reason = value.isNull() ? null : mPrimeAcquisitionOfferLevelSuppressionReasonParser.parse(value);
                            break;
                        default :
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitionOfferLevelSuppression so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                }
            }
            return new PrimeAcquisitionOfferLevelSuppression(builder);
        }

    }

}
