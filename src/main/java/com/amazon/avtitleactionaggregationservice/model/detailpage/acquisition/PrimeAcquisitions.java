/*
 * Combines an optional list of group-level suppressions with an optional list of offers, and reads
 * both from JSON through a streaming path and a tree path. The Parser builds one ListParser per
 * field at construction, each wrapping the element parser for that list's type with the same
 * ObjectMapper. Both parseInternal methods route the "suppression" and "offers" keys to those list
 * parsers and ignore every other key. Results are gathered in a mutable Builder and wrapped in
 * Optionals by the constructor, so either list may be absent while the other is present.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Represents the reasons that prime acquisition(s) should be suppressed as well as the field offers.
 */
public final class PrimeAcquisitions {
    /**
     * The suppression reason for the PrimeAcquisitions.
     */
    public final Optional<ImmutableList<PrimeAcquisitionGroupLevelSuppression>> suppression;
    /**
     * A list of prime acquisition offers.
     */
    public final Optional<ImmutableList<PrimeAcquisition>> offers;

    /**
     * Each list is wrapped on its own, so an absent suppression list leaves the offers untouched
     * and the reverse.
     */
    public PrimeAcquisitions(@Nonnull final PrimeAcquisitions.Builder builder) {
        this.suppression = Optional.fromNullable(builder.suppression);
        this.offers = Optional.fromNullable(builder.offers);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimeAcquisitions)) {
            return false;
        }

        final PrimeAcquisitions other = (PrimeAcquisitions)obj;
        // Both fields must match; ImmutableList equality is order-sensitive, so the same elements
        // in a different order make the instances unequal.
        return Objects.equal(suppression, other.suppression)
            && Objects.equal(offers, other.offers);
    }

    @Override
    public int hashCode() {
        // Hashes the two fields that equals compares, in a fixed order, keeping hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[] {
                suppression, offers
        });
    }

    @Override
    @Nonnull
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(suppression, "suppression");
        toStringHelper.add(offers, "offers");
        return toStringHelper.toString();
    }


    /**
     * A builder for {@link PrimeAcquisitions}s.
     */
    public static class Builder {
        /**
         * Left null when the key is missing, is JSON null, or failed to parse; the constructor
         * turns null into Optional.absent.
         */
        public ImmutableList<PrimeAcquisitionGroupLevelSuppression> suppression;
        public ImmutableList<PrimeAcquisition> offers;

    }

    /**
     * A parser for {@link PrimeAcquisitions}s.
     */
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisitions> {
        private final ListParser<PrimeAcquisitionGroupLevelSuppression> mPrimeAcquisitionGroupLevelSuppressionListParser;
        private final ListParser<PrimeAcquisition> mPrimeAcquisitionListParser;


        /**
         * Creates a {@link PrimeAcquisitions.Parser} which uses the specified
         * {@link ObjectMapper} for parsing operations.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Both list parsers are built once here and reused by every parse call, sharing this
            // Parser's ObjectMapper.
            this.mPrimeAcquisitionGroupLevelSuppressionListParser = ListParser.newParser(new PrimeAcquisitionGroupLevelSuppression.Parser(objectMapper));
            this.mPrimeAcquisitionListParser = ListParser.newParser(new PrimeAcquisition.Parser(objectMapper));
        }

        @Nonnull
        private PrimeAcquisitions parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // A new builder per call means a Parser can be reused without values leaking between
            // parses.
            final PrimeAcquisitions.Builder builder = new Builder();

            JsonToken token = parser.getCurrentToken();
            // The streaming path requires the parser to be positioned on this object's
            // START_OBJECT before reading.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);

            // Moves to the first field name; for an empty object this is END_OBJECT and both lists
            // stay absent.
            token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // After the field name, the parser is advanced onto the value, which is where
                    // the list parsers begin reading.
                    parser.nextToken();
                    final JsonToken curToken_ = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "suppression" :
                                // JSON null skips the list parser and leaves the field null;
                                // otherwise the whole array is read through the group-level
                                // suppression element parser.
                                builder.suppression = curToken_ == JsonToken.VALUE_NULL ? null : mPrimeAcquisitionGroupLevelSuppressionListParser.parse(parser);
                                break;
                            case "offers" :
                                // Offers are read the same way through the PrimeAcquisition
                                // element parser; a repeated key lets the later list replace the
                                // earlier one.
                                builder.offers = curToken_ == JsonToken.VALUE_NULL ? null : mPrimeAcquisitionListParser.parse(parser);
                                break;
                            default :
                                // Unknown keys are skipped, including nested objects or arrays, so
                                // the next nextToken reaches the following field.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // A contract failure in one list is reported and swallowed, so the other
                        // list can still be read; the failed field keeps its earlier value,
                        // usually null.
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitions so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new PrimeAcquisitions(builder);
        }

        @Override
        @Nonnull
        public PrimeAcquisitions parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally with the token returned here, so exceptions do not
            // leave it open.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        @Nonnull
        public PrimeAcquisitions parse(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // ParseTree marks the JsonNode path, separate from the streaming Parse trace.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitions:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Nonnull
        private PrimeAcquisitions parseInternal(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            // Non-object nodes are rejected before either list is looked at.
            JsonParsingUtils.throwIfNotObject(objectNode, "PrimeAcquisitions");
            final PrimeAcquisitions.Builder builder = new Builder();

            // Only keys present in the node are visited; anything other than the two known names
            // is ignored.
            final Iterator<String> fieldNames = objectNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String name = fieldNames.next();
                final JsonNode value = objectNode.get(name);
                try {
                    switch (name) {
                        case "suppression" :
                            // An explicit JSON null stores null; a missing key is never visited,
                            // so both cases give an absent suppression list.
                            builder.suppression = value.isNull() ? null : mPrimeAcquisitionGroupLevelSuppressionListParser.parse(value);
                            break;
                        case "offers" :
                            // Offers follow the same rule, handed to the list parser as a node
                            // when not JSON null.
                            builder.offers = value.isNull() ? null : mPrimeAcquisitionListParser.parse(value);
                            break;
                        default :
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitions so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                }
            }
            return new PrimeAcquisitions(builder);
        }

    }

}
