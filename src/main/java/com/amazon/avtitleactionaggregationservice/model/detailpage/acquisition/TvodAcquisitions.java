/*
 * Groups a list of TVOD offers with a list of group-level suppressions and parses them from JSON.
 * Its Parser builds two list parsers at construction, one per element type. It reads either a
 * Jackson tree node or a streaming parser into a Builder, which the constructor turns into
 * Optional fields. Missing keys and JSON nulls leave the matching Optional absent. A field that
 * fails with JsonContractException is reported through ServiceTypesProxy, gets no value from that
 * attempt, and parsing continues. Each public parse call is wrapped in a trace that is closed in
 * finally.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * TVOD offers of an entity together with group level suppressions.
 */
public final class TvodAcquisitions {
    /**
     * Rent and buy offers.
     */
    public final Optional<ImmutableList<TvodAcquisition>> offers;

    /**
     * Group level suppressions.
     */
    public final Optional<ImmutableList<TvodAcquisitionGroupLevelSuppression>> suppression;

    /**
     * Initializes a new instance of the {@link TvodAcquisitions}
     * @param builder The builder to use to populate this class.
     */
    public TvodAcquisitions(final Builder builder) {
        // An absent Optional here means the key was missing or JSON null, which is distinct from a
        // list that is present but empty.
        this.offers = Optional.fromNullable(builder.offers);
        this.suppression = Optional.fromNullable(builder.suppression);
    }

    /**
     * Both Optionals must match, so the same offers with different suppressions are unequal; list
     * equality compares elements in order.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TvodAcquisitions)) {
            return false;
        }
        final TvodAcquisitions other = (TvodAcquisitions) o;
        return Objects.equal(this.offers, other.offers)
                && Objects.equal(this.suppression, other.suppression);
    }

    /**
     * Hashes the same two fields that equals compares, in a fixed order, so equal instances hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.offers,
                this.suppression,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.offers, "offers");
        toStringHelper.add(this.suppression, "suppression");
        return toStringHelper.toString();
    }

    /**
     * Builder class for {@link TvodAcquisitions}
     */
    public static class Builder {
        /**
         * Rent and buy offers.
         */
        public ImmutableList<TvodAcquisition> offers;
        /**
         * Group level suppressions.
         */
        public ImmutableList<TvodAcquisitionGroupLevelSuppression> suppression;
    }

    /**
     * This class can parse JSON response into an instance of {@link TvodAcquisitions}
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<TvodAcquisitions> {
        /**
         * Each list parser wraps an element parser built in the constructor and is reused for
         * every parse by this Parser.
         */
        private final com.amazon.avod.util.json.ListParser<TvodAcquisition> mTvodAcquisitionListParser;
        private final com.amazon.avod.util.json.ListParser<TvodAcquisitionGroupLevelSuppression> mTvodAcquisitionGroupLevelSuppressionListParser;

        /**
         * Initializes a new instance of {@link TvodAcquisitions.Parser}
         * @param objectMapper The {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Element parsers get the same ObjectMapper as this Parser, and the list parser
            // delegates each array element to them.
            this.mTvodAcquisitionListParser = com.amazon.avod.util.json.ListParser.newParser(new TvodAcquisition.Parser(objectMapper));
            this.mTvodAcquisitionGroupLevelSuppressionListParser = com.amazon.avod.util.json.ListParser.newParser(new TvodAcquisitionGroupLevelSuppression.Parser(objectMapper));
        }

        /**
         * Tree-mode parse: a non-object node is rejected before any field is read.
         */
        private TvodAcquisitions parseInternal(final com.fasterxml.jackson.databind.JsonNode node) throws IOException,com.amazon.avod.util.json.JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "TvodAcquisitions");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "offers":
                            // A JSON null skips the list parser and leaves offers unset; anything
                            // else goes to the list parser, and its JsonContractException is
                            // caught below.
                            builder.offers = fieldNode.isNull() ? null : mTvodAcquisitionListParser.parse(fieldNode);
                            break;
                        case "suppression":
                            builder.suppression = fieldNode.isNull() ? null : mTvodAcquisitionGroupLevelSuppressionListParser.parse(fieldNode);
                            break;
                        // Unrecognised keys are ignored; the tree is already built, so nothing has
                        // to be skipped.
                        default:
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // Reports the failing field name and keeps going, so a bad "suppression" list
                    // does not discard "offers" parsed from the same object.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                            e, fieldName + " failed to parse when parsing TvodAcquisitions " +
                                    "so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new TvodAcquisitions(builder);
        }

        /**
         * The finally block ends the trace whether parseInternal returns or throws.
         */
        @Override
        public TvodAcquisitions parse(final com.fasterxml.jackson.databind.JsonNode node) throws IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodAcquisitions:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming-mode parse: it expects START_OBJECT, then walks tokens while
         * JsonValidator.isInsideObject accepts them, acting only on FIELD_NAME. For {"offers":
         * null, "suppression": [...], "other": 5}, offers stays absent, suppression is parsed by
         * its list parser, and "other" is skipped.
         */
        private TvodAcquisitions parseInternal(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken jsonToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);

            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value so its token can be checked for VALUE_NULL and the list
                    // parser starts at the value.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "offers":
                                // If "offers" reaches this switch twice, the later list replaces
                                // the earlier one.
                                builder.offers = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mTvodAcquisitionListParser.parse(parser);
                                break;
                            case "suppression":
                                builder.suppression = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mTvodAcquisitionGroupLevelSuppressionListParser.parse(parser);
                                break;
                            default:
                                // Skips a whole nested object or array under an unknown key and is
                                // a no-op on a scalar, which keeps the parser aligned for the next
                                // field.
                                parser.skipChildren();
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException e) {
                        // Logs and continues, matching the tree path, so one bad list costs only
                        // that field.
                        final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(
                                e, fieldName + " failed to parse when parsing TvodAcquisitions" +
                                        " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled before the loop tests the next token.
                jsonToken = parser.nextToken();
            }
            return new TvodAcquisitions(builder);
        }

        /**
         * Streaming entry point, traced as "Parse" rather than "ParseTree".
         */
        @Override
        public TvodAcquisitions parse(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodAcquisitions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
