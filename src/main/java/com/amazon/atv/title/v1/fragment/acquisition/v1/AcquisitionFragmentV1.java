/*
 * Models an acquisition fragment carrying an optional summary string, price summaries and a list
 * of subscription offers on top of its parent's version and validity fields, and parses it from
 * JSON. Parser builds its child parsers once in its constructor and reuses them for both the
 * tree-based and the streaming path. Each path fills a Builder, delegates priceSummaries to
 * PriceSummaries.Parser and svodOffers to a ListParser wrapping SvodOffer.Parser, then constructs
 * the result. A field that fails its contract check is reported and left unset, and version is
 * still checked for null before construction.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.v1.AcquisitionFragment;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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

public final class AcquisitionFragmentV1 extends AcquisitionFragment {
    public final Optional<String> summaryDisplayString;
    /**
     * Absent when the key was missing, was an explicit null, or its nested parser raised
     * JsonContractException.
     */
    public final Optional<PriceSummaries> priceSummaries;
    /**
     * Separates a missing or null key, which gives absent, from any list that ListParser returned,
     * which gives a present value.
     */
    public final Optional<ImmutableList<SvodOffer>> svodOffers;

    public AcquisitionFragmentV1(Builder builder) {
        super(builder);
        summaryDisplayString = Optional.fromNullable(builder.summaryDisplayString);
        priceSummaries = Optional.fromNullable(builder.priceSummaries);
        // Each Optional is taken from the Builder once, so later reassignment of Builder fields
        // does not change this instance.
        svodOffers = Optional.fromNullable(builder.svodOffers);
    }

    /**
     * Parsers write these public fields directly; any left unset become absent Optionals in the
     * constructor.
     */
    public static class Builder extends AcquisitionFragment.Builder {
        public String summaryDisplayString;
        public PriceSummaries priceSummaries;
        public ImmutableList<SvodOffer> svodOffers;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AcquisitionFragmentV1)) {
            return false;
        }
        final AcquisitionFragmentV1 rhs = (AcquisitionFragmentV1) obj;
        // Compares the parent's fields first and then each Optional in turn; two absent values
        // count as equal.
        return super.equals(obj)
            && Objects.equal(summaryDisplayString, rhs.summaryDisplayString)
            && Objects.equal(priceSummaries, rhs.priceSummaries)
            && Objects.equal(svodOffers, rhs.svodOffers);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values that equals compares, so equal objects hash alike.
        return Arrays.hashCode(
            new Object[] {
                super.hashCode(),
                summaryDisplayString,
                priceSummaries,
                svodOffers
            });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(summaryDisplayString, "summaryDisplayString");
        helper.add(priceSummaries, "priceSummaries");
        helper.add(svodOffers, "svodOffers");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<AcquisitionFragmentV1> {
        /**
         * Wraps a SvodOffer.Parser so that each element of the JSON array is parsed by it.
         */
        private final ListParser<SvodOffer> mSvodOfferListParser;
        private final SimpleParsers.StringParser mbasicStringParser;
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;
        private final PriceSummaries.Parser mPriceSummariesParser;

        /**
         * Parser constructor.
         *
         * @param objectMapper An object mapper instance to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Child parsers share this Parser's ObjectMapper and are built once, so every parse
            // call reuses them instead of creating new ones.
            mSvodOfferListParser = ListParser.newParser(new SvodOffer.Parser(objectMapper));
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
            // The basic, version and validUntil parser fields are the same StringParser.INSTANCE
            // under three names.
            mFragmentVersionParser = mbasicStringParser;
            mValidUntilTimestampParser = mFragmentVersionParser;
            mPriceSummariesParser = new PriceSummaries.Parser(objectMapper);
        }

        private AcquisitionFragmentV1 parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node before the Builder is created or any field is set.
            JsonParsingUtils.throwIfNotObject(node, "AcquisitionFragmentV1");

            final Builder builder = new Builder();
            for (final Iterator<String> fieldNamesIt = node.fieldNames(); fieldNamesIt.hasNext(); /* no-op */) {
                final String fieldName = fieldNamesIt.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            builder.version = (fieldValue.isNull() ? null : mFragmentVersionParser.parse(fieldValue));
                            break;
                        case "validUntil":
                            builder.validUntil = (fieldValue.isNull() ? null : mValidUntilTimestampParser.parse(fieldValue));
                            break;
                        case "summaryDisplayString":
                            builder.summaryDisplayString = (fieldValue.isNull() ? null : mbasicStringParser.parse(fieldValue));
                            break;
                        case "priceSummaries":
                            // Nested values go to their own parsers; a JsonContractException
                            // thrown inside them lands in the catch below and drops only this one
                            // field.
                            builder.priceSummaries = (fieldValue.isNull() ? null : mPriceSummariesParser.parse(fieldValue));
                            break;
                        case "svodOffers":
                            builder.svodOffers = (fieldValue.isNull() ? null : mSvodOfferListParser.parse(fieldValue));
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // The failing field stays null and parsing continues with the next key; other
                    // exception types are not caught and end the parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AcquisitionFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // version is the one required field; absence, an explicit null and a failed parse all
            // leave it null at this point.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new AcquisitionFragmentV1(builder);
        }

        @Override
        public AcquisitionFragmentV1 parse(final JsonNode queryNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The tree path and the streaming path use different trace names, and finally closes
            // the trace on success and on exceptions alike.
            final Object trace = instance.beginTrace("AcquisitionFragmentV1:ParseTree");
            try {
                return parseInternal(queryNode);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public AcquisitionFragmentV1 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("AcquisitionFragmentV1:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private AcquisitionFragmentV1 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // expectTokenAndAdvance checks for START_OBJECT and returns the following token; the
            // loop stops once isInsideObject says the object is closed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances onto the value so that the null test and any child parser start at
                    // the value's first token rather than at the field name.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                builder.version = (fieldToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jsonParser));
                                break;
                            case "validUntil":
                                builder.validUntil = (fieldToken == JsonToken.VALUE_NULL ? null : mValidUntilTimestampParser.parse(jsonParser));
                                break;
                            case "summaryDisplayString":
                                builder.summaryDisplayString = (fieldToken == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jsonParser));
                                break;
                            case "priceSummaries":
                                builder.priceSummaries = (fieldToken == JsonToken.VALUE_NULL ? null : mPriceSummariesParser.parse(jsonParser));
                                break;
                            case "svodOffers":
                                // For example "svodOffers": null leaves the list unset without
                                // calling ListParser, while "svodOffers": [...] is handed to
                                // ListParser positioned on START_ARRAY.
                                builder.svodOffers = (fieldToken == JsonToken.VALUE_NULL ? null : mSvodOfferListParser.parse(jsonParser));
                                break;
                            default:
                                // Skips the whole value of an unrecognised key, nested or not, so
                                // the next loop step lands on the following field name or the
                                // closing brace.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Reports the failure and keeps the loop going, so one bad nested value
                        // does not stop the remaining fields from being read.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AcquisitionFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new AcquisitionFragmentV1(builder);
        }
    }
}
