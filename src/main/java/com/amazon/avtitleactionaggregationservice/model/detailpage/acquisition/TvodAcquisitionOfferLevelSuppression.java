/*
 * Holds one optional offer-level suppression reason and builds it from JSON. A Parser reads either
 * a Jackson tree node or a streaming token parser, fills a mutable Builder field by field, and
 * hands the Builder to the constructor. The constructor wraps each value in a Guava Optional, so a
 * missing "reason" and a JSON-null "reason" both become absent. A field that fails with
 * JsonContractException is reported through ServiceTypesProxy and parsing goes on, whereas
 * IOException escapes to the caller. Each public parse call runs inside a trace that is closed in
 * a finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Offer level suppression, identified only by its reason.
 */
public final class TvodAcquisitionOfferLevelSuppression {
    /**
     * The reason for this suppression.
     */
    public final Optional<TvodAcquisitionOfferLevelSuppressionReason> reason;

    /**
     * Initializes a new instance of the {@link TvodAcquisitionOfferLevelSuppression}
     * @param builder The builder to use to populate this class.
     */
    public TvodAcquisitionOfferLevelSuppression(final Builder builder) {
        // A null Builder field becomes Optional.absent(), so callers never see null here; the
        // Builder is read once and not kept, so later changes to it do not reach this instance.
        this.reason = Optional.fromNullable(builder.reason);
    }

    /**
     * Equality rests only on the reason Optional, so two instances whose reasons are both absent
     * are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TvodAcquisitionOfferLevelSuppression)) {
            return false;
        }
        final TvodAcquisitionOfferLevelSuppression other = (TvodAcquisitionOfferLevelSuppression) o;
        return Objects.equal(this.reason, other.reason);
    }

    /**
     * Hashes the same single field that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.reason,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.reason, "reason");
        return toStringHelper.toString();
    }

    /**
     * Builder class for {@link com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition.TvodAcquisitionOfferLevelSuppression}
     */
    public static class Builder {
        /**
         * The reason for this suppression.
         */
        public TvodAcquisitionOfferLevelSuppressionReason reason;
    }

    /**
     * This class can parse JSON response into an instance of {@link TvodAcquisitionOfferLevelSuppression}
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<TvodAcquisitionOfferLevelSuppression> {
        /**
         * One enum parser is built per Parser instance and reused for every object this Parser
         * reads.
         */
        private final com.amazon.avod.util.json.EnumParser<TvodAcquisitionOfferLevelSuppressionReason> mTvodAcquisitionOfferLevelSuppressionReasonParser = com.amazon.avod.util.json.EnumParser.newParser(TvodAcquisitionOfferLevelSuppressionReason.class);

        /**
         * Initializes a new instance of {@link com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition.TvodAcquisitionOfferLevelSuppression.Parser}
         * @param objectMapper The {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree-mode parse: a node that is not a JSON object is rejected before any field is read,
         * then every field name the node reports is handled in turn.
         */
        private TvodAcquisitionOfferLevelSuppression parseInternal(final com.fasterxml.jackson.databind.JsonNode node) throws IOException,com.amazon.avod.util.json.JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "TvodAcquisitionOfferLevelSuppression");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "reason":
                            // A JSON null stores null, later absent, without calling the enum
                            // parser; any other value goes to the enum parser, which may throw
                            // JsonContractException.
                            builder.reason = fieldNode.isNull() ? null : mTvodAcquisitionOfferLevelSuppressionReasonParser.parse(fieldNode);
                            break;
                        // Unknown field names are ignored, so extra keys in the payload do not
                        // fail parsing.
                        default:
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // A contract failure on one field is reported and swallowed; that field gets
                    // no value from this attempt, and the loop moves to the next name.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                            e, fieldName + " failed to parse when parsing TvodAcquisitionOfferLevelSuppression " +
                                    "so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new TvodAcquisitionOfferLevelSuppression(builder);
        }

        /**
         * Tree entry point; the finally block ends the trace even when parsing throws.
         */
        @Override
        public TvodAcquisitionOfferLevelSuppression parse(final com.fasterxml.jackson.databind.JsonNode node) throws IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodAcquisitionOfferLevelSuppression:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming-mode parse: it expects START_OBJECT, then steps through tokens while
         * JsonValidator.isInsideObject accepts the current one, acting only on FIELD_NAME tokens.
         * For example, {"reason": null, "extra": {"a": 1}} yields an absent reason, with "extra"
         * skipped whole.
         */
        private TvodAcquisitionOfferLevelSuppression parseInternal(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken jsonToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);

            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so fieldToken can be tested for
                    // VALUE_NULL and the enum parser starts on the value itself.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "reason":
                                // A repeated "reason" key that reaches this switch overwrites the
                                // earlier value, so the last occurrence wins.
                                builder.reason = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mTvodAcquisitionOfferLevelSuppressionReasonParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps over a nested object or array and does
                                // nothing on a scalar, so the nextToken below lands after the
                                // unknown value rather than inside it.
                                parser.skipChildren();
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException e) {
                        // Same handling as tree mode: report the failing field name and keep
                        // reading the object.
                        final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(
                                e, fieldName + " failed to parse when parsing TvodAcquisitionOfferLevelSuppression" +
                                        " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, so the next iteration starts on the
                // following token.
                jsonToken = parser.nextToken();
            }
            return new TvodAcquisitionOfferLevelSuppression(builder);
        }

        /**
         * Streaming entry point, traced under a different name from the tree entry point.
         */
        @Override
        public TvodAcquisitionOfferLevelSuppression parse(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodAcquisitionOfferLevelSuppression:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
