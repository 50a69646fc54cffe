/*
 * Builds a BettingGenericCardData from a JSON object with ten optional fields. These are strings
 * for text and call-to-action details, booleans for the legal-subtitle and collapsable flags, and
 * nested Image and CardAccessibility values. Parser offers a streaming JsonParser path and a
 * JsonNode tree path. Each path is wrapped in a trace, fills a mutable Builder key by key and
 * hands it to the constructor. Nested values go to Image.Parser and CardAccessibility.Parser
 * instances, which the Parser creates from the same ObjectMapper. No field is required, so an
 * empty object {} yields a card with every field absent.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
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
 * Every field is final and wrapped in Optional, so a caller tests isPresent() on each one rather
 * than checking for null.
 */
public final class BettingGenericCardData {
    public final Optional<String> bodyText;
    public final Optional<String> title;
    public final Optional<Boolean> isLegalSubtitle;
    public final Optional<Image> image;
    public final Optional<String> callToActionIcon;
    public final Optional<String> callToAction;
    public final Optional<String> subTitle;
    public final Optional<String> callToActionType;
    public final Optional<Boolean> collapsable;
    public final Optional<CardAccessibility> accessibility;

    /**
     * Each null Builder field becomes Optional.absent(), whether its key was missing, held JSON
     * null or failed to parse. Nothing is validated here.
     */
    public BettingGenericCardData(Builder builder) {
        this.bodyText = Optional.fromNullable(builder.bodyText);
        this.title = Optional.fromNullable(builder.title);
        this.isLegalSubtitle = Optional.fromNullable(builder.isLegalSubtitle);
        this.image = Optional.fromNullable(builder.image);
        this.callToActionIcon = Optional.fromNullable(builder.callToActionIcon);
        this.callToAction = Optional.fromNullable(builder.callToAction);
        this.subTitle = Optional.fromNullable(builder.subTitle);
        this.callToActionType = Optional.fromNullable(builder.callToActionType);
        this.collapsable = Optional.fromNullable(builder.collapsable);
        this.accessibility = Optional.fromNullable(builder.accessibility);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof BettingGenericCardData)) {
            return false;
        } else {
            BettingGenericCardData abettingGenericCardData = (BettingGenericCardData)object;
            // Compares all ten fields, in a different order from their declaration. Equality of
            // image and accessibility rests on the equals methods of Image and CardAccessibility.
            return Objects.equal(this.title, abettingGenericCardData.title) && Objects.equal(this.isLegalSubtitle, abettingGenericCardData.isLegalSubtitle) && Objects.equal(this.subTitle, abettingGenericCardData.subTitle) && Objects.equal(this.accessibility, abettingGenericCardData.accessibility) && Objects.equal(this.callToActionIcon, abettingGenericCardData.callToActionIcon) && Objects.equal(this.collapsable, abettingGenericCardData.collapsable) && Objects.equal(this.image, abettingGenericCardData.image) && Objects.equal(this.bodyText, abettingGenericCardData.bodyText) && Objects.equal(this.callToAction, abettingGenericCardData.callToAction) && Objects.equal(this.callToActionType, abettingGenericCardData.callToActionType);
        }
    }

    public final int hashCode() {
        // Lists the same ten fields that equals compares. The order only has to be the same on
        // every call, not match the declaration, for equal cards to get equal hash codes.
        Object[] objArray = new Object[]{this.title, this.isLegalSubtitle, this.subTitle, this.accessibility, this.callToActionIcon,this.collapsable,this.image,this.bodyText, this.callToAction, this.callToActionType};
        return Arrays.hashCode(objArray);
    }

    public final String toString() {
        // Fields are added with the value first and the name second, in the same order as equals.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.title, "title");
        toStringHelper.add(this.isLegalSubtitle, "isLegalSubtitle");
        toStringHelper.add(this.subTitle, "subTitle");
        toStringHelper.add(this.accessibility, "accessibility");
        toStringHelper.add(this.callToActionIcon, "callToActionIcon");
        toStringHelper.add(this.collapsable, "collapsable");
        toStringHelper.add(this.image, "image");
        toStringHelper.add(this.bodyText, "bodyText");
        toStringHelper.add(this.callToAction, "callToAction");
        toStringHelper.add(this.callToActionType, "callToActionType");
        return toStringHelper.toString();
    }

    /**
     * Mutable scratch object that parseInternal fills and the constructor reads. Boxed Boolean
     * fields let null mean unset rather than false.
     */
    public static class Builder {
        public String bodyText;
        public String title;
        public String callToActionIcon;
        public String callToAction;
        public String subTitle;
        public String callToActionType;

        public Boolean collapsable;

        public Image image;

        public Boolean isLegalSubtitle;

        public CardAccessibility accessibility;
    }

    public static class Parser extends JacksonJsonParserBase<BettingGenericCardData> {
        /**
         * The nested parsers are built once per Parser, from the mapper given to the constructor,
         * and reused for every card.
         */
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final Image.Parser mImageParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            this.mImageParser = new Image.Parser(mapper);
        }

        private BettingGenericCardData parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            BettingGenericCardData.Builder builder = new BettingGenericCardData.Builder();
            String name;
            JsonToken token;
            // Loops from the token that JsonParserHelper.expectTokenAndAdvance returns until
            // JsonValidator.isInsideObject says the object is over. Only field-name tokens are
            // acted on.
            for (token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                name = jp.getCurrentName();
                // Steps onto the value, so the JSON null test below looks at the value and not the
                // key.
                jp.nextToken();
                token = jp.getCurrentToken();
                try {
                    switch (name) {
                        case "bodyText":
                            builder.bodyText = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "title":
                            builder.title = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "isLegalSubtitle":
                            // Boolean fields keep JSON null as null, so false and absent stay
                            // distinct: "isLegalSubtitle":false gives Optional.of(false), while
                            // "isLegalSubtitle":null gives absent.
                            builder.isLegalSubtitle = (token != JsonToken.VALUE_NULL ? this.mBooleanParser.parse(jp) : null);
                            break;
                        case "image":
                            // Image and CardAccessibility values are handed to their own parsers,
                            // which read them from the same stream.
                            builder.image = (token != JsonToken.VALUE_NULL ? this.mImageParser.parse(jp) : null);
                            break;
                        case "callToActionIcon":
                            builder.callToActionIcon = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "callToAction":
                            builder.callToAction = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "subTitle":
                            builder.subTitle = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "callToActionType":
                            builder.callToActionType = (token != JsonToken.VALUE_NULL ? this.mStringParser.parse(jp) : null);
                            break;
                        case "collapsable":
                            builder.collapsable = (token != JsonToken.VALUE_NULL ? this.mBooleanParser.parse(jp) : null);
                            break;
                        case "accessibility":
                            builder.accessibility = (token != JsonToken.VALUE_NULL ? this.mCardAccessibilityParser.parse(jp) : null);
                            break;
                        default:
                            // Unknown keys are skipped with skipChildren, which passes over a
                            // nested object or array. Its inner keys, such as a bodyText inside
                            // it, are never mistaken for this card's keys.
                            jp.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, name.concat(" failed to parse when parsing BettingGenericCardData so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            // Reached once the object ends. With no required fields, there is no null check before
            // construction.
            return new BettingGenericCardData(builder);
        }

        private BettingGenericCardData parseInternal(JsonNode objectNode) throws IOException, JsonContractException {
            // Tree path: JsonParsingUtils.throwIfNotObject checks that the node is a JSON object
            // before any key is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "BettingGenericCardData");
            BettingGenericCardData.Builder builder = new BettingGenericCardData.Builder();
            Iterator<String> fieldIter = objectNode.fieldNames();

            // Visits each key the node holds. Keys outside the ten known names match no case and
            // are dropped.
            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldValue = objectNode.get(fieldName);

                try {
                    switch(fieldName) {
                        case "bodyText":
                            builder.bodyText = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "title":
                            builder.title = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "isLegalSubtitle":
                            builder.isLegalSubtitle = fieldValue.isNull() ? null : this.mBooleanParser.parse(fieldValue);
                            break;
                        case "image":
                            // fieldValue.isNull() is true only for an explicit JSON null, so any
                            // other node goes to the matching parser.
                            builder.image = fieldValue.isNull() ? null : this.mImageParser.parse(fieldValue);
                            break;
                        case "callToActionIcon":
                            builder.callToActionIcon = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "callToAction":
                            builder.callToAction = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "subTitle":
                            builder.subTitle = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "callToActionType":
                            builder.callToActionType = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case "collapsable":
                            builder.collapsable = fieldValue.isNull() ? null : this.mBooleanParser.parse(fieldValue);
                            break;
                        case "accessibility":
                            builder.accessibility = fieldValue.isNull() ? null : this.mCardAccessibilityParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName.concat(" failed to parse when parsing BettingGenericCardData so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            return new BettingGenericCardData(builder);
        }

        @Override
        public BettingGenericCardData parse(JsonNode objectNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Opens a trace named for the tree path. The finally block closes it whether
            // parseInternal returns or throws.
            Object pt = instance.beginTrace("BettingGenericCardData:ParseTree");

            BettingGenericCardData result;
            try {
                result = this.parseInternal(objectNode);
            } finally {
                instance.endTrace(pt);
            }

            return result;
        }

        @Override
        public BettingGenericCardData parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Streaming entry point, traced separately from the tree path so the two can be told
            // apart.
            Object pt = instance.beginTrace("BettingGenericCardData:Parse");

            BettingGenericCardData result;
            try {
                result = this.parseInternal(jp);
            } finally {
                instance.endTrace(pt);
            }

            return result;
        }
    }
}
