/*
 * Gathers a title's consumption data into four optional parts (entitlement details, eligibility,
 * language properties and details), each parsed from JSON by its own nested parser.
 * Consumption.Parser builds those child parsers once from one ObjectMapper and hands each field's
 * value to the matching one, either as a JsonNode subtree or by passing along the same streaming
 * JsonParser. Results collect in a Builder, whose nulls the constructor turns into absent
 * Optionals. A child that fails with JsonContractException is reported and its part left absent,
 * while the remaining fields still parse. Both parse entry points open a trace and close it in a
 * finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avtitleactionaggregationservice.model.LanguageProperties;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Contains the top level fields which contain information about the users
 * consumption pertaining to this Title.
 */
public final class Consumption {

    /**
     * Each part is absent when the JSON omitted the field, gave null, or the child parser rejected
     * it; nothing here marks any part as required.
     */
    public final Optional<EntitlementDetails> entitlementDetails;

    public final Optional<Eligibility> eligibility;

    public final Optional<LanguageProperties> languageProperties;

    public final Optional<ConsumptionDetails> details;

    /**
     * Builder to  build {@link Consumption}.
     */
    public static class Builder {
        /**
         * Builder fields are public, mutable, null by default and filled only by the parser loops;
         * the constructor takes the child object references as they are.
         */
        public EntitlementDetails entitlementDetails;

        public Eligibility eligibility;

        public LanguageProperties languageProperties;

        public ConsumptionDetails details;
    }

    /**
     * Optional.fromNullable maps each null builder field to Optional.absent(), so callers test
     * isPresent() rather than checking for null.
     */
    public Consumption (final Builder builder) {
        this.entitlementDetails = Optional.fromNullable(builder.entitlementDetails);
        this.eligibility = Optional.fromNullable(builder.eligibility);
        this.languageProperties = Optional.fromNullable(builder.languageProperties);
        this.details = Optional.fromNullable(builder.details);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Consumption)) {
            return false;
        }

        // Child objects are compared through Optional equality, which delegates to each child's
        // own equals; two Consumptions with all four parts absent are equal.
        return Objects.equal(this.entitlementDetails, ((Consumption) object).entitlementDetails)
                && Objects.equal(this.eligibility, ((Consumption) object).eligibility)
                && Objects.equal(this.languageProperties, ((Consumption) object).languageProperties)
                && Objects.equal(this.details, ((Consumption) object).details);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal instances hash alike as
        // long as each child type keeps its own equals and hashCode in step.
        return java.util.Arrays.hashCode(new Object[] { this.entitlementDetails, this.eligibility, this.languageProperties, this.details });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.entitlementDetails, "entitlementDetails");
        toStringHelper.add(this.eligibility, "eligibility");
        toStringHelper.add(this.languageProperties, "languageProperties");
        toStringHelper.add(this.details, "details");
        return toStringHelper.toString();
    }

    /**
     * Parser for {@link Consumption}.
     */
    public static class Parser extends JacksonJsonParserBase<Consumption> {
        private final EntitlementDetails.Parser mEntitlementDetailsParser;

        private final ConsumptionDetails.Parser mConsumptionDetailsParser;

        private final LanguageProperties.Parser mLanguagePropertiesParser;

        private final Eligibility.Parser mEligibilityParser;

        /**
         * Constructor for the Consumption parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            // All child parsers share the ObjectMapper passed in and are created once here, so
            // every parse call reuses them.
            super(objectMapper);
            mEntitlementDetailsParser = new EntitlementDetails.Parser(objectMapper);
            mConsumptionDetailsParser = new ConsumptionDetails.Parser(objectMapper);
            mLanguagePropertiesParser = new LanguageProperties.Parser(objectMapper);
            mEligibilityParser = new Eligibility.Parser(objectMapper);
        }

        /**
         * On the tree path, each recognised child name sends its subtree to the matching child
         * parser, and names with no case are passed over without error.
         */
        private Consumption parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Consumption");
            final Builder builder = new Builder();
            final Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String childName = fieldIterator.next();
                final JsonNode child = node.get(childName);
                // A JsonContractException from one child is logged through ServiceTypesProxy with
                // the field name and swallowed, so a bad entitlementDetails still lets eligibility
                // and the rest build; other exceptions propagate out of parse.
                try {
                    switch (childName) {
                        case "entitlementDetails":
                            // A JSON null skips the child parser entirely; for example
                            // {"eligibility": null, "details": {...}} leaves eligibility absent
                            // and hands only the details subtree to mConsumptionDetailsParser.
                            builder.entitlementDetails = child.isNull() ? null : mEntitlementDetailsParser.parse(child);
                            break;
                        case "eligibility":
                            builder.eligibility = child.isNull() ? null : mEligibilityParser.parse(child);
                            break;
                        case "languageProperties":
                            builder.languageProperties = child.isNull() ? null : mLanguagePropertiesParser.parse(child);
                            break;
                        case "details":
                            builder.details = child.isNull() ? null : mConsumptionDetailsParser.parse(child);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failure and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance().exception(e, childName + " failed to parse when parsing Consumption so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Whatever was set survives into the result even if other fields failed; an empty
            // object {} gives a Consumption with all four parts absent.
            return new Consumption(builder);
        }

        @Override
        public Consumption parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Consumption:ParseTree");
            try {
                // The tree and stream entry points use different trace names, so the two routes
                // can be told apart in the trace output.
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public Consumption parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Consumption:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * The stream path reads fields in document order from the shared parser, so each child
         * parser must finish at the end of its own value for the next field name to be found.
         */
        private Consumption parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (com.fasterxml.jackson.core.JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(current); current = jp.nextToken()) {
                if (current == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Advances from the field name onto its value; that value token decides the
                    // null handling and is where the child parser begins.
                    jp.nextToken();
                    final com.fasterxml.jackson.core.JsonToken nameToken = jp.getCurrentToken();
                    try {
                        switch (name) {
                            case "entitlementDetails":
                                builder.entitlementDetails = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mEntitlementDetailsParser.parse(jp);
                                // continue bypasses the skipChildren call below, which is meant
                                // only for values that no child parser has read.
                                continue;
                            case "eligibility":
                                builder.eligibility = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mEligibilityParser.parse(jp);
                                continue;
                            case "languageProperties":
                                builder.languageProperties = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mLanguagePropertiesParser.parse(jp);
                                continue;
                            case "details":
                                builder.details = nameToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mConsumptionDetailsParser.parse(jp);
                                continue;
                            // An unrecognised name reaches skipChildren, which steps over a whole
                            // nested object or array in one call; a scalar value needs no skip and
                            // is passed by the loop's next nextToken.
                            default:
                                break;
                        }

                        // Skip any non-corresponding objects
                        jp.skipChildren();
                    } catch (final JsonContractException e) {
                        // Report the failure and keep parsing the remaining fields
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Consumption so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // If a name appears twice, the later value replaces the earlier one in the builder,
            // and a later null clears it to absent.
            return new Consumption(builder);
        }
    }
}
