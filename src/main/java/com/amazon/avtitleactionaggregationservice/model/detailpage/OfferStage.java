/*
 * Models one offer stage with an optional period, OfferStageType, promotion, settings and price,
 * and reads it from JSON. The nested Parser keeps one child parser per field and fills a Builder
 * while walking either a JsonNode tree or a streaming JsonParser. The OfferStage constructor then
 * wraps every value in Optional. Period, Promotion, Settings and Price are read by their own
 * Parser classes, and the type by an EnumParser over OfferStageType. Both entry points run inside
 * a ServiceTypesProxy trace. A JsonContractException on one field is reported and that field
 * dropped, while the other fields still parse.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition.OfferStageType;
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

public final class OfferStage {
    public final Optional<Period> period;
    public final Optional<OfferStageType> type;
    public final Optional<Promotion> promotion;
    public final Optional<Settings> settings;
    public final Optional<Price> price;

    /**
     * Each builder field goes through Optional.fromNullable. For example, a stage parsed from
     * {"price": {...}} alone has price present and the other four fields absent.
     */
    public OfferStage(OfferStage.Builder builder) {
        this.period = Optional.fromNullable(builder.period);
        this.type = Optional.fromNullable(builder.type);
        this.promotion = Optional.fromNullable(builder.promotion);
        this.settings = Optional.fromNullable(builder.settings);
        this.price = Optional.fromNullable(builder.price);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal stages get equal hashes.
        return Arrays.hashCode(new Object[]{this.period, this.type, this.promotion, this.settings, this.price});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OfferStage)) {
            return false;
        } else {
            OfferStage o = (OfferStage)other;
            // Compares all five Optionals. Optional.equals compares the wrapped values, so whether
            // two stages match depends on the equals of Period, OfferStageType, Promotion,
            // Settings and Price.
            return Objects.equal(this.period, o.period) && Objects.equal(this.type, o.type) && Objects.equal(this.promotion, o.promotion) && Objects.equal(this.settings, o.settings) && Objects.equal(this.price, o.price);
        }
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(this.period, "period");
        ts.add(this.type, "type");
        ts.add(this.promotion, "promotion");
        ts.add(this.settings, "settings");
        ts.add(this.price, "price");
        return ts.toString();
    }

    /**
     * Mutable holder whose public fields the parser assigns directly; a field left null becomes
     * absent in the built OfferStage.
     */
    public static class Builder {
        public Period period;
        public OfferStageType type;
        public Promotion promotion;
        public Settings settings;
        public Price price;
    }

    public static class Parser extends JacksonJsonParserBase<OfferStage> {
        private final Period.Parser mPeriodParser;
        /**
         * Created when the field is initialised, before the constructor body runs. The four object
         * parsers need the ObjectMapper, so they are created in the constructor instead.
         */
        private final EnumParser<OfferStageType> mOfferStageTypeParser = EnumParser.newParser(OfferStageType.class);
        private final Promotion.Parser mPromotionParser;
        private final Settings.Parser mSettingsParser;
        private final Price.Parser mPriceParser;

        /**
         * All four child parsers share the ObjectMapper passed here. None depends on another, so
         * the order in which they are created has no effect.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPromotionParser = new Promotion.Parser(objectMapper);
            this.mPeriodParser = new Period.Parser(objectMapper);
            this.mSettingsParser = new Settings.Parser(objectMapper);
            this.mPriceParser = new Price.Parser(objectMapper);
        }

        @Override
        public OfferStage parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes even when parseInternal
            // throws.
            Object traceHandle = proxy.beginTrace("OfferStage:ParseTree");

            OfferStage result;
            try {
                result = this.parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private OfferStage parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Guards the root before the builder is created, so a rejected root produces no
            // partial stage.
            JsonParsingUtils.throwIfNotObject(rootNode, "OfferStage");
            OfferStage.Builder builder = new OfferStage.Builder();
            Iterator<String> fields = rootNode.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode node = rootNode.get(fieldName);

                try {
                    // The index numbers follow the field list in the second switch (period 0
                    // through price 4), not the order of the hash cases. For example, "settings"
                    // reaches its hash case, passes equals and selects 3, the settings branch. A
                    // name whose hash matches but whose text differs stays at -1 and is ignored.
                    byte fieldIndex = -1;
                    switch(fieldName.hashCode()) {
                        case -991726143:
                            if (fieldName.equals("period")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 106934601:
                            if (fieldName.equals("price")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 1434631203:
                            if (fieldName.equals("settings")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -799212381:
                            if (fieldName.equals("promotion")) {
                                fieldIndex = 2;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            // Each branch turns an explicit JSON null into null rather than
                            // passing a null node to a child parser.
                            builder.period = node.isNull() ? null : this.mPeriodParser.parse(node);
                            break;
                        case 1:
                            // Text that the enum parser rejects with JsonContractException is
                            // caught below like any other field failure, and type then stays
                            // absent.
                            builder.type = node.isNull() ? null : this.mOfferStageTypeParser.parse(node);
                            break;
                        case 2:
                            builder.promotion = node.isNull() ? null : this.mPromotionParser.parse(node);
                            break;
                        case 3:
                            builder.settings = node.isNull() ? null : this.mSettingsParser.parse(node);
                            break;
                        case 4:
                            builder.price = node.isNull() ? null : this.mPriceParser.parse(node);
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OfferStage so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields that were missing, null or failed all come out absent in the result.
            return new OfferStage(builder);
        }

        @Override
        public OfferStage parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree entry point, with its own trace name so the two paths
            // can be told apart.
            Object traceHandle = proxy.beginTrace("OfferStage:Parse");

            OfferStage result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private OfferStage parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            OfferStage.Builder builder = new OfferStage.Builder();

            // Begins on the token after the opening START_OBJECT and continues while
            // isInsideObject accepts the current token. Each pass advances one token, and only
            // FIELD_NAME tokens start work.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Puts the parser on the value's first token. Child parsers expect to start
                    // there, and the null check reads it.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -991726143:
                                if (fieldName.equals("period")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 106934601:
                                if (fieldName.equals("price")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case 1434631203:
                                if (fieldName.equals("settings")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case -799212381:
                                if (fieldName.equals("promotion")) {
                                    fieldIndex = 2;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                // VALUE_NULL is a single token, so it needs no skipping; the
                                // loop's nextToken moves past it.
                                builder.period = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mPeriodParser.parse(parser);
                                break;
                            case 1:
                                // A repeated field name in the stream overwrites the value stored
                                // for its earlier occurrence.
                                builder.type = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mOfferStageTypeParser.parse(parser);
                                break;
                            case 2:
                                builder.promotion = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mPromotionParser.parse(parser);
                                break;
                            case 3:
                                builder.settings = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mSettingsParser.parse(parser);
                                break;
                            case 4:
                                builder.price = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mPriceParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown field's entire value, object or array included,
                                // so its inner field names are not read as fields of this stage.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The other fields of this stage are still read after a failure here.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OfferStage so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The builder is discarded after this call, so each parse produces an independent
            // OfferStage.
            return new OfferStage(builder);
        }
    }
}
