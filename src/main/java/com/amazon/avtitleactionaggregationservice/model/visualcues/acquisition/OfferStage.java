/*
 * Models one offer stage as four optional parts (a price, settings, a period and a stage type) and
 * reads it from JSON, either as a token stream or as a tree. Both Parser paths fill a mutable
 * Builder field by field. Each value goes to a child parser built once per Parser from the same
 * ObjectMapper. The constructor then turns each null into an absent Optional. A missing field, a
 * JSON null and a field whose child parser throws JsonContractException all end up absent, while
 * IOException and JsonParseException reach the caller.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Contains the details of the offer stage
 */
public final class OfferStage {

    /**
     * Absent when the field was missing, was JSON null, or failed to parse; the same holds for the
     * other three fields.
     */
    public final Optional<Price> price;

    public final Optional<Settings> settings;

    public final Optional<Period> period;

    public final Optional<OfferStageType> type;


    /**
     * Copies the builder's current references into new Optionals, so reassigning a Builder field
     * afterwards does not change this instance.
     */
    public OfferStage(final Builder builder) {
        price = Optional.fromNullable(builder.price);
        settings = Optional.fromNullable(builder.settings);
        period = Optional.fromNullable(builder.period);
        type = Optional.fromNullable(builder.type);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfferStage)) {
            return false;
        }
        OfferStage other = (OfferStage) o;
        // Compares the Optional wrappers, so each field must be absent in both stages or present
        // with equal values; hashCode uses the same four fields, keeping the two consistent.
        return Objects.equal(price, other.price)
            && Objects.equal(settings, other.settings)
            && Objects.equal(period, other.period)
            && Objects.equal(type, other.type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            price,
            settings,
            period,
            type
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(price, "price");
        helper.add(settings, "settings");
        helper.add(period, "period");
        helper.add(type, "type");
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill field by field; each parse call creates its own, and
     * any field left null becomes absent in the built OfferStage.
     */
    public static class Builder {

        public Price price;
        public Settings settings;
        public Period period;
        public OfferStageType type;
    }

    /**
     * Parser for {@link OfferStage}
     */
    public static class Parser extends JacksonJsonParserBase<OfferStage> {

        /**
         * Created once in the constructor and reused for every stage this Parser reads.
         */
        private final Price.Parser mPriceParser;
        private final Settings.Parser mSettingsParser;
        private final Period.Parser mPeriodParser;
        private final EnumParser<OfferStageType> mOfferStageTypeParser =
            EnumParser.newParser(OfferStageType.class);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPriceParser = new Price.Parser(objectMapper);
            mSettingsParser = new Settings.Parser(objectMapper);
            mPeriodParser = new Period.Parser(objectMapper);
        }

        /**
         * Streaming path. The loop acts only on FIELD_NAME tokens: it steps onto the value, hands
         * it to a child parser or skips it, and the nextToken at the bottom then moves past that
         * value to the next name or to the closing END_OBJECT. This relies on each child parser
         * leaving jp on the last token of the value it read. If a name repeats, the later value
         * overwrites the earlier one, and a later null clears it.
         */
        private OfferStage parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final OfferStage.Builder objBuilder = new OfferStage.Builder();

            // Expects the start of an object and moves past it
            JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(curToken)) {
                if (curToken == JsonToken.FIELD_NAME) {
                    String curFieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so getCurrentToken in each case
                    // reports the value's first token.
                    curToken = jp.nextToken();

                    try {
                        switch (curFieldName) {
                            case "price":
                                final JsonToken priceToken = jp.getCurrentToken();
                                Price price = null;
                                // A JSON null is never handed to the child parser; the field
                                // becomes null and later absent. The other three cases follow the
                                // same pattern.
                                if (priceToken != JsonToken.VALUE_NULL) {
                                    price = mPriceParser.parse(jp);
                                }
                                objBuilder.price = price;
                                break;
                            case "settings":
                                final JsonToken settingsToken = jp.getCurrentToken();
                                Settings settings = null;
                                if (settingsToken != JsonToken.VALUE_NULL) {
                                    settings = mSettingsParser.parse(jp);
                                }
                                objBuilder.settings = settings;
                                break;
                            case "period":
                                final JsonToken periodToken = jp.getCurrentToken();
                                Period period = null;
                                if (periodToken != JsonToken.VALUE_NULL) {
                                    period = mPeriodParser.parse(jp);
                                }
                                objBuilder.period = period;
                                break;
                            case "type":
                                final JsonToken typeToken = jp.getCurrentToken();
                                OfferStageType type = null;
                                if (typeToken != JsonToken.VALUE_NULL) {
                                    type = mOfferStageTypeParser.parse(jp);
                                }
                                objBuilder.type = type;
                                break;
                            default:
                                // For an object or array value, skipChildren jumps to the matching
                                // end token; for a scalar it does nothing. Either way the bottom
                                // nextToken lands on the next field name.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                            + "parse when parsing OfferStage so we may drop this from the response (if field was required). Will try"
                            + " to continue parsing.");
                    }
                }

                curToken = jp.nextToken();
            }

            return new OfferStage(objBuilder);
        }

        @Override
        public OfferStage parse(final JsonParser jp) throws IOException, JsonParseException,
            JsonContractException {
            // The finally block ends the OfferStage:Parse trace whether parsing returns or throws.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("OfferStage:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree path. throwIfNotObject rejects a non-object node before any field is read. There is
         * no default case, so unknown fields are simply ignored. Example: {"period": null, "x": 1}
         * yields a stage with every field absent: period because of the null check, and x because
         * no case matches it.
         */
        private OfferStage parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "OfferStage");
            final OfferStage.Builder objBuilder = new OfferStage.Builder();

            Iterator<String> fields = ((Iterator<String>)node.fieldNames());

            while (fields.hasNext()) {
                String curFieldName = fields.next();
                final JsonNode curNode = node.get(curFieldName);
                try {
                    switch (curFieldName) {
                        case "price":
                            Price price = null;
                            // isNull is true only for an explicit JSON null; a missing field never
                            // reaches this loop at all.
                            if (!curNode.isNull()) {
                                price = mPriceParser.parse(curNode);
                            }
                            objBuilder.price = price;
                            break;
                        case "settings":
                            Settings settings = null;
                            if (!curNode.isNull()) {
                                settings = mSettingsParser.parse(curNode);
                            }
                            objBuilder.settings = settings;
                            break;
                        case "period":
                            Period period = null;
                            if (!curNode.isNull()) {
                                period = mPeriodParser.parse(curNode);
                            }
                            objBuilder.period = period;
                            break;
                        case "type":
                            OfferStageType type = null;
                            if (!curNode.isNull()) {
                                type = mOfferStageTypeParser.parse(curNode);
                            }
                            objBuilder.type = type;
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                        + "parse when parsing OfferStage so we may drop this from the response (if field was required). Will try"
                        + " to continue parsing.");
                }
            }

            return new OfferStage(objBuilder);
        }

        @Override
        public OfferStage parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The separate trace name, OfferStage:ParseTree, lets tree parses be told apart from
            // streaming ones.
            Object trace = serviceTypesProxy.beginTrace("OfferStage:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
