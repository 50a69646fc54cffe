/*
 * Holds one betting card's text, logos, accessibility data and parlay id as an immutable value,
 * and parses it from JSON either as a Jackson tree (JsonNode) or as a token stream (JsonParser).
 * Both parse paths fill a mutable Builder field by field, then pass it to the constructor, which
 * wraps optional fields in Guava Optional and rejects a null subTitle, preTitle or title. Each
 * public parse call opens a ServiceTypesProxy trace and closes it in a finally block. A
 * JsonContractException on a single field is reported and skipped, so parsing goes on to the next
 * field. After all fields are read, the three required fields are checked.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Object representing the CardData returned in the CardModel
 */
public final class BettingPersonalizedCardData
{
    /** SubTitle or DisplayName */
    public final String subTitle;

    /** LogoMap of URLS */
    @Deprecated
    public final Optional<ImmutableMap<String, ImmutableList<Image>>> logosMap;

    /** Pretitle aka ExecutiveSummary */
    public final String preTitle;

    /** Accessibility attributes */
    public final Optional<CardAccessibility> accessibility;

    /** Map of URL's for logos */
    public final Optional<ImmutableMap<String, ImmutableList<LogoImage>>> logosV2;

    /** Betting parlay id */
    public final Optional<String> parlayId;

    /** Logos list */
    @Deprecated
    public final Optional<ImmutableList<Image>> logos;

    /** Title string EventText or MarketName */
    public final String title;

    /** Constructor for class */
    public BettingPersonalizedCardData(final BettingPersonalizedCardData.Builder builder) {
        // A required field: a null builder value makes Preconditions throw NullPointerException
        // carrying this message, so a Builder must have subTitle, preTitle and title set before it
        // reaches this constructor.
        this.subTitle = Preconditions.checkNotNull(builder.subTitle, "Unexpected null field: subTitle");
        // fromNullable turns a null builder field into Optional.absent(), so optional fields on
        // the built object are never null themselves, only absent.
        this.logosMap = Optional.fromNullable(builder.logosMap);
        this.preTitle = Preconditions.checkNotNull(builder.preTitle, "Unexpected null field: preTitle");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.logosV2 = Optional.fromNullable(builder.logosV2);
        this.parlayId = Optional.fromNullable(builder.parlayId);
        this.logos = Optional.fromNullable(builder.logos);
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
    }

    /** Checks for Equality */
    @Override
    public final boolean equals(final Object obj) {
        // Identity shortcut; it also skips the eight field comparisons when an object is compared
        // with itself.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BettingPersonalizedCardData)) {
            return false;
        } else {
            BettingPersonalizedCardData other = (BettingPersonalizedCardData)obj;

            // Objects.equal is null-safe, and Optional fields compare by presence and content, so
            // two cards that both lack logosV2 are equal on that field.
            return (Objects.equal(this.subTitle, other.subTitle) && Objects.equal(this.logosMap, other.logosMap) && Objects.equal(this.preTitle, other.preTitle) && Objects.equal(this.accessibility, other.accessibility) && Objects.equal(this.logosV2, other.logosV2) && Objects.equal(this.parlayId, other.parlayId) && Objects.equal(this.logos, other.logos) && Objects.equal(this.title, other.title));
        }
    }

    /** Returns hashcode */
    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so objects that are equal always
        // produce the same hash code.
        return Arrays.hashCode(new Object[]{this.subTitle, this.logosMap, this.preTitle, this.accessibility, this.logosV2, this.parlayId, this.logos, this.title});
    }

    /** Returns string representation of object */
    @Override
    public final String toString() {
        // Every field is added, absent Optionals included, so the output shows which optional
        // fields were missing.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("subTitle", this.subTitle);
        toStringHelper.add("logosMap", this.logosMap);
        toStringHelper.add("preTitle", this.preTitle);
        toStringHelper.add("accessibility", this.accessibility);
        toStringHelper.add("logosV2", this.logosV2);
        toStringHelper.add("parlayId", this.parlayId);
        toStringHelper.add("logos", this.logos);
        toStringHelper.add("title", this.title);
        return toStringHelper.toString();
    }

    /** JsonParser */
    public static class Parser extends JacksonJsonParserBase<BettingPersonalizedCardData> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The child parsers are built once per Parser and reused for every parse call; logos
            // and logosMap each get their own Image.Parser instance.
            this.mLogoListParser = ListParser.newParser(new Image.Parser(objectMapper));
            this.mLogoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new Image.Parser(objectMapper)));
            this.mLogoMapV2Parser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new LogoImage.Parser(objectMapper)));
            this.mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * @param jsonNode
         * @return BettingPersonalizedCardData
         * @throws IOException and JsonContractException
         */
        private BettingPersonalizedCardData parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Validates the node with the shared helper before any field is read or the Builder is
            // touched.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BettingPersonalizedCardData");
            BettingPersonalizedCardData.Builder builder = new BettingPersonalizedCardData.Builder();
            // Walks the names actually present in the object; names that match no case below fall
            // out of the switch and are ignored.
            Iterator itr = jsonNode.fieldNames();

            while(itr.hasNext()) {
                String fieldName = (String)itr.next();
                JsonNode node = jsonNode.get(fieldName);

                try {
                    Object obj;
                    // The hash code only picks a candidate case, and the equals check inside
                    // confirms the name. For example, "title" hashes to 110371416 and lands in
                    // that case. A different name with the same hash fails equals and breaks out
                    // without setting anything.
                    switch(fieldName.hashCode()) {
                        case -2090050568:
                            if (fieldName.equals("subTitle")) {
                                obj = null;
                                // An explicit JSON null skips the string parser and leaves the
                                // builder field null. For a required field such as this one, that
                                // null is then caught by the checks after the loop.
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                // If the value fails to parse, this assignment is skipped, because
                                // the exception jumps straight to the catch below.
                                builder.subTitle = (String)obj;
                            }
                            break;
                        case -1305170571:
                            if (fieldName.equals("preTitle")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.preTitle = (String)obj;
                            }
                            break;
                        case -213139122:
                            if (fieldName.equals("accessibility")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = this.mCardAccessibilityParser.parse(node);
                                }

                                builder.accessibility = (CardAccessibility)obj;
                            }
                            break;
                        case 103149608:
                            if (fieldName.equals("logos")) {
                                obj = null;
                                if (!node.isNull()) {
                                    // The list parser hands back an ImmutableList of Image; the
                                    // raw cast on the next assignment relies on that.
                                    obj = this.mLogoListParser.parse(node);
                                }

                                builder.logos = (ImmutableList)obj;
                            }
                            break;
                        case 110371416:
                            if (fieldName.equals("title")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.title = (String)obj;
                            }
                            break;
                        case 342528196:
                            if (fieldName.equals("logosV2")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (ImmutableMap)this.mLogoMapV2Parser.parse(node);
                                }

                                builder.logosV2 = (ImmutableMap)obj;
                            }
                            break;
                        case 1181244894:
                            if (fieldName.equals("parlayId")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.parlayId = (String)obj;
                            }
                            break;
                        case 2028432404:
                            if (fieldName.equals("logosMap")) {
                                obj = null;
                                if (!node.isNull()) {
                                    // Keys are parsed as strings and each value as a list of
                                    // Image; a null map value leaves logosMap absent on the
                                    // result.
                                    obj = (ImmutableMap)this.mLogoMapParser.parse(node);
                                }

                                builder.logosMap = (ImmutableMap)obj;
                            }
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught, so one malformed field is reported and
                    // skipped and the loop continues. An IOException is not caught and ends the
                    // whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run after every field has been seen. A required field that was missing,
            // JSON null or failed to parse therefore reaches them as null. They are checked in the
            // order subTitle, preTitle, title.
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            // If execution gets here with a required field still null, the constructor's
            // Preconditions checks throw NullPointerException.
            return new BettingPersonalizedCardData(builder);
        }

        /**
         * @param jsonNode
         * @return BettingPersonalizedCardData
         * @throws IOException and JsonContractException
         */
        @Override
        public BettingPersonalizedCardData parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The "ParseTree" label keeps tree-based parses apart in tracing from the streaming
            // path, which uses ":Parse".
            Object _traceContext = serviceTypesProxy.beginTrace("BettingPersonalizedCardData:ParseTree");

            BettingPersonalizedCardData result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws, so trace
                // contexts are not left open.
                serviceTypesProxy.endTrace(_traceContext);
            }

            return result;
        }

        /**
         * @param jsonParser
         * @return BettingPersonalizedCardData
         * @throws IOException and JsonContractException
         */
        @Override
        public BettingPersonalizedCardData parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is opened before any token is read, so the time spent in the streaming
            // parse is included.
            Object _traceContext = serviceTypesProxy.beginTrace("BettingPersonalizedCardData:Parse");

            BettingPersonalizedCardData result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(_traceContext);
            }

            return result;
        }

        /**
         * @param jsonParser
         * @return BettingPersonalizedCardData
         * @throws IOException and JsonContractException
         */
        private BettingPersonalizedCardData parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            BettingPersonalizedCardData.Builder builder = new BettingPersonalizedCardData.Builder();
            // Requires the stream to be at the start of an object. The returned token seeds the
            // loop below, which keeps reading tokens until JsonValidator.isInsideObject reports
            // false.
            JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            for(JsonToken token = startToken; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only field names start work; once a field's value has been consumed, the loop's
                // nextToken moves on to the next name or to the end of the object.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so fieldStartToken is the value's
                    // first token. That lets a JSON null be detected without calling a sub-parser.
                    jsonParser.nextToken();
                    JsonToken fieldStartToken = jsonParser.getCurrentToken();

                    try {
                        Object obj;
                        switch(fieldName.hashCode()) {
                            case -2090050568:
                                if (fieldName.equals("subTitle")) {
                                    // The continue skips the skipChildren call below, because the
                                    // string parser has already consumed the value. If the same
                                    // name appears twice in the stream, the later value overwrites
                                    // the earlier one in the builder.
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.subTitle = (String)obj;
                                    continue;
                                }
                                break;
                            case -1305170571:
                                if (fieldName.equals("preTitle")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.preTitle = (String)obj;
                                    continue;
                                }
                                break;
                            case -213139122:
                                if (fieldName.equals("accessibility")) {
                                    // The accessibility sub-parser reads the whole nested object
                                    // from the current position, leaving the stream ready for the
                                    // loop's next token.
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? this.mCardAccessibilityParser.parse(jsonParser) : null;
                                    builder.accessibility = (CardAccessibility)obj;
                                    continue;
                                }
                                break;
                            case 103149608:
                                if (fieldName.equals("logos")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? this.mLogoListParser.parse(jsonParser) : null;
                                    builder.logos = (ImmutableList)obj;
                                    continue;
                                }
                                break;
                            case 110371416:
                                if (fieldName.equals("title")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.title = (String)obj;
                                    continue;
                                }
                                break;
                            case 342528196:
                                if (fieldName.equals("logosV2")) {
                                    // Map values are lists of LogoImage, unlike logosMap, which
                                    // uses Image.
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (ImmutableMap)this.mLogoMapV2Parser.parse(jsonParser) : null;
                                    builder.logosV2 = (ImmutableMap)obj;
                                    continue;
                                }
                                break;
                            case 1181244894:
                                if (fieldName.equals("parlayId")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.parlayId = (String)obj;
                                    continue;
                                }
                                break;
                            case 2028432404:
                                if (fieldName.equals("logosMap")) {
                                    // As in every case above, a JSON null token becomes a null
                                    // builder field, which later shows up as an absent Optional.
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (ImmutableMap)this.mLogoMapParser.parse(jsonParser) : null;
                                    builder.logosMap = (ImmutableMap)obj;
                                    continue;
                                }
                        }

                        // Reached only for names no case accepts. skipChildren jumps over an
                        // object or array value so that the next nextToken lands on the following
                        // field name. For a scalar value it does nothing, since that value is a
                        // single token.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // The report and recovery match the tree path; the field keeps whatever
                        // value it had before, which is null the first time.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same required-field checks as the tree path, so both input forms enforce the
            // same contract.
            JsonParsingUtils.checkNotNull(builder.subTitle, this, "subTitle");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            // The Builder is built fresh for each call and not shared, so separate parse calls do
            // not see each other's fields.
            return new BettingPersonalizedCardData(builder);
        }

        /** ListParser<Image> Parser */
        private final ListParser<Image> mLogoListParser;

        /** MapParser Parser */
        private final MapParser<String, ImmutableList<Image>> mLogoMapParser;

        /** MapParser V2 Parser */
        private final MapParser<String, ImmutableList<LogoImage>> mLogoMapV2Parser;

        /** CardAccessibility Parser */
        private final CardAccessibility.Parser mCardAccessibilityParser;

        /** String Parser */
        private final SimpleParsers.StringParser mStringParser;
    }

    /** Builder */
    public static class Builder {
        /** Constructor */
        public Builder() {
        }

        /** SubTitle or DisplayName */
        public String subTitle;

        /** LogoMap of URLS - Deprecated */
        @Deprecated
        public ImmutableMap<String, ImmutableList<Image>> logosMap;

        /** Pretitle aka ExecutiveSummary */
        public String preTitle;

        /** Accessibility attributes */
        public CardAccessibility accessibility;

        /** Map of URL's for logos */
        public ImmutableMap<String, ImmutableList<LogoImage>> logosV2;

        /** Betting parlay id */
        public String parlayId;

        /** Logos list */
        @Deprecated
        public ImmutableList<Image> logos;

        /** Title string EventText or MarketName */
        public String title;
    }
}
