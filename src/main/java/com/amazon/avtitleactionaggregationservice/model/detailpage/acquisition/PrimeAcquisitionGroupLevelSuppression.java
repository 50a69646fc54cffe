/*
 * Holds an optional group-level suppression reason read from JSON. Parser offers two ways to read
 * it: a streaming path over a Jackson JsonParser and a tree path over a JsonNode. Each public
 * parse method wraps its work in a named ServiceTypesProxy trace and delegates to the matching
 * parseInternal. That method fills a mutable Builder field by field and hands it to the
 * constructor, which turns the nullable builder field into a Guava Optional. A missing key, an
 * explicit JSON null, or a single reason value whose parse raised JsonContractException therefore
 * all end up as an absent reason.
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
 * PrimeAcquisitionGroupLevelSuppression contains the reason code which drives the entire group getting suppressed
 */
public final class PrimeAcquisitionGroupLevelSuppression {
    /**
     * The suppression reason for the PrimeAcquisitionGroupLevelSuppression.
     */
    public final Optional<PrimeAcquisitionGroupLevelSuppressionReason> reason;

    /**
     * The enum reference is taken from the builder once, here, so later changes to the builder do
     * not reach this instance.
     */
    public PrimeAcquisitionGroupLevelSuppression(@Nonnull final PrimeAcquisitionGroupLevelSuppression.Builder builder) {
        this.reason = Optional.fromNullable(builder.reason);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof PrimeAcquisitionGroupLevelSuppression)) {
            return false;
        }

        final PrimeAcquisitionGroupLevelSuppression other = (PrimeAcquisitionGroupLevelSuppression)obj;
        // Optional equality compares the wrapped values, so two instances whose reasons are both
        // absent are equal.
        return Objects.equal(reason, other.reason);
    }

    @Override
    public int hashCode() {
        // Hashes only the reason, the one field equals compares, so equal instances always produce
        // the same hash.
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
     * A builder for {@link PrimeAcquisitionGroupLevelSuppression}s.
     */
    public static class Builder {
        /**
         * Public and mutable so both parse paths can assign it directly; null here becomes
         * Optional.absent in the constructor.
         */
        public PrimeAcquisitionGroupLevelSuppressionReason reason;

    }

    /**
     * A parser for {@link PrimeAcquisitionGroupLevelSuppression}s.
     */
    public static class Parser extends JacksonJsonParserBase<PrimeAcquisitionGroupLevelSuppression> {

        /**
         * One enum parser per Parser instance, created with it and reused for every reason value
         * this Parser reads.
         */
        private final EnumParser<PrimeAcquisitionGroupLevelSuppressionReason> mPrimeAcquisitionGroupLevelSuppressionReasonParser = EnumParser.newParser(PrimeAcquisitionGroupLevelSuppressionReason.class);


        /**
         * Creates a {@link PrimeAcquisitionGroupLevelSuppression.Parser} which uses the specified
         * {@link ObjectMapper} for parsing operations.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Nonnull
        private PrimeAcquisitionGroupLevelSuppression parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // A fresh builder per call keeps parses independent when the same Parser instance is
            // reused.
            final PrimeAcquisitionGroupLevelSuppression.Builder builder = new Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken token = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);

            // Steps past START_OBJECT onto the first field name, or onto END_OBJECT for an empty
            // object, which ends the loop at once and yields an absent reason.
            token = parser.nextToken();
            // Runs while JsonValidator.isInsideObject accepts the token; each pass handles one
            // field name with its value and then advances.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Moves onto the field's value so the value parser starts at its first token;
                    // curToken_ is that token.
                    parser.nextToken();
                    final JsonToken curToken_ = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "reason" :
                                // JSON null is stored as null without calling the enum parser; if
                                // the key appears twice, the later value overwrites the earlier
                                // one.
                                builder.reason = curToken_ == JsonToken.VALUE_NULL ? null : mPrimeAcquisitionGroupLevelSuppressionReasonParser.parse(parser);
                                break;
                            default :
                                // For an unknown field, skipChildren jumps over a nested object or
                                // array so the next nextToken lands on the following field name; a
                                // scalar value has nothing to skip.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // A contract failure in one field is reported and swallowed so the
                        // remaining fields still parse; the builder keeps whatever it held before
                        // the failing field.
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new PrimeAcquisitionGroupLevelSuppression(builder);
        }

        @Override
        @Nonnull
        public PrimeAcquisitionGroupLevelSuppression parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Opens a trace named for the streaming path; the finally block ends it with the same
            // token even when parsing throws.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitionGroupLevelSuppression:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        @Nonnull
        public PrimeAcquisitionGroupLevelSuppression parse(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The ParseTree name keeps tree parsing apart from the streaming Parse trace.
            final Object token = serviceTypesProxy.beginTrace("PrimeAcquisitionGroupLevelSuppression:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Nonnull
        private PrimeAcquisitionGroupLevelSuppression parseInternal(@Nonnull final JsonNode objectNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "PrimeAcquisitionGroupLevelSuppression");
            final PrimeAcquisitionGroupLevelSuppression.Builder builder = new Builder();

            // Visits only the fields present in the node; unknown names fall to default and are
            // ignored, since an already built tree needs no skipping.
            final Iterator<String> fieldNames = objectNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String name = fieldNames.next();
                final JsonNode value = objectNode.get(name);
                try {
                    switch (name) {
                        case "reason" :
                            // isNull is true only for an explicit JSON null; a missing reason key
                            // never reaches this line and likewise leaves the builder field null.
                            builder.reason = value.isNull() ? null : mPrimeAcquisitionGroupLevelSuppressionReasonParser.parse(value);
                            break;
                        default :
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing PrimeAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). " + "Will try to continue parsing.");
                }
            }
            return new PrimeAcquisitionGroupLevelSuppression(builder);
        }

    }

}
