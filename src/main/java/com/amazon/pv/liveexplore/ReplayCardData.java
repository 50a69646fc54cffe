/*
 * Models one replay card read from JSON, built through a mutable Builder, with a nested Parser
 * that reads either a streaming JsonParser or an already-built JsonNode tree. Both parse paths
 * fill the same Builder field by field, hand each value to a sub-parser for its type, then check
 * the five required fields (callToAction, sourceTimeStart, title, analytics, sourceTimeEnd) before
 * calling the constructor. The constructor turns the eight other fields into Guava Optionals and
 * checks the required ones again. A field whose value throws JsonContractException is logged
 * through ServiceTypesProxy and left unset. A bad optional field is therefore dropped, while a bad
 * required field is caught later by the required-field checks.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and assigned once in the constructor, and equals, hashCode and toString all
 * cover the same thirteen fields.
 */
public final class ReplayCardData {
    /**
     * Optional fields hold Optional.absent() rather than null when the builder value was null, so
     * readers test isPresent() instead of checking for null.
     */
    public final Optional<Image> introImage;

    public final Optional<Image> actorImage;

    public final Optional<String> subtitle;

    /**
     * Despite the deprecation it is still parsed, stored, compared and printed like the other
     * optional string fields.
     */
    @Deprecated
    public final Optional<String> goLiveButton;

    public final Optional<ImageWithText> overline;

    public final Optional<Image> subtitleImage;

    /**
     * Required: the constructor ensures this is non-null, so callers can read it without a null
     * check; the same holds for sourceTimeStart, title, analytics and sourceTimeEnd.
     */
    public final String callToAction;

    /**
     * Boxed Long as produced by SimpleParsers.LongParser; since the constructor rejects null,
     * unboxing it cannot throw.
     */
    public final Long sourceTimeStart;

    public final String title;

    public final ReplayAnalytics analytics;

    public final Long sourceTimeEnd;

    public final Optional<CardAccessibility> accessibility;

    public final Optional<Image> outroImage;

    /**
     * Constructor for the ReplayCardData.
     */
    public ReplayCardData(final Builder builder) {
        // Optional.fromNullable gives Optional.absent() for a null builder value and an Optional
        // holding that same reference otherwise.
        introImage = Optional.fromNullable(builder.introImage);
        actorImage = Optional.fromNullable(builder.actorImage);
        subtitle = Optional.fromNullable(builder.subtitle);
        goLiveButton = Optional.fromNullable(builder.goLiveButton);
        overline = Optional.fromNullable(builder.overline);
        subtitleImage = Optional.fromNullable(builder.subtitleImage);
        // Preconditions.checkNotNull throws NullPointerException with the quoted message if the
        // builder left the field null; the checks run in the order written, so a card missing both
        // callToAction and title fails on callToAction. The parsers check these fields before
        // reaching here, so this mainly guards a Builder filled by hand.
        callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
        sourceTimeStart = Preconditions.checkNotNull(builder.sourceTimeStart, "Unexpected null field: sourceTimeStart");
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        analytics = Preconditions.checkNotNull(builder.analytics, "Unexpected null field: analytics");
        sourceTimeEnd = Preconditions.checkNotNull(builder.sourceTimeEnd, "Unexpected null field: sourceTimeEnd");
        accessibility = Optional.fromNullable(builder.accessibility);
        outroImage = Optional.fromNullable(builder.outroImage);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReplayCardData)) {
            return false;
        }
        ReplayCardData other = (ReplayCardData) o;
        // Objects.equal treats two nulls as equal, but the constructor leaves no field null, so
        // every comparison here is between non-null values and two absent Optionals compare equal.
        return Objects.equal(introImage, other.introImage) && Objects.equal(actorImage, other.actorImage)
                && Objects.equal(subtitle, other.subtitle) && Objects.equal(goLiveButton, other.goLiveButton)
                && Objects.equal(overline, other.overline) && Objects.equal(subtitleImage, other.subtitleImage)
                && Objects.equal(callToAction, other.callToAction)
                && Objects.equal(sourceTimeStart, other.sourceTimeStart) && Objects.equal(title, other.title)
                && Objects.equal(analytics, other.analytics) && Objects.equal(sourceTimeEnd, other.sourceTimeEnd)
                && Objects.equal(accessibility, other.accessibility) && Objects.equal(outroImage, other.outroImage);
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal cards give equal hash
        // codes; a field added to equals must also be added to this array.
        return Arrays.hashCode(new Object[]{introImage, actorImage, subtitle, goLiveButton, overline, subtitleImage,
                callToAction, sourceTimeStart, title, analytics, sourceTimeEnd, accessibility, outroImage});
    }

    @Override
    public final String toString() {
        // Absent optionals print as Optional.absent() and present ones print wrapped, so the
        // output shows which optional fields came from the JSON.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("introImage", introImage);
        helper.add("actorImage", actorImage);
        helper.add("subtitle", subtitle);
        helper.add("goLiveButton", goLiveButton);
        helper.add("overline", overline);
        helper.add("subtitleImage", subtitleImage);
        helper.add("callToAction", callToAction);
        helper.add("sourceTimeStart", sourceTimeStart);
        helper.add("title", title);
        helper.add("analytics", analytics);
        helper.add("sourceTimeEnd", sourceTimeEnd);
        helper.add("accessibility", accessibility);
        helper.add("outroImage", outroImage);
        return helper.toString();
    }

    /**
     * Parses all fields of the ReplayCardData.
     */
    public static class Parser extends JacksonJsonParserBase<ReplayCardData> {
        /**
         * Sub-parsers are built once per Parser and reused for every card it parses; each known
         * JSON field is routed to the one matching its type.
         */
        private final ImageWithText.Parser mImageWithTextParser;

        private final SimpleParsers.StringParser mStringParser;

        private final ReplayAnalytics.Parser mReplayAnalyticsParser;

        private final SimpleParsers.LongParser mLongParser;

        private final CardAccessibility.Parser mCardAccessibilityParser;

        /**
         * A single Image.Parser serves all four image fields: introImage, actorImage,
         * subtitleImage and outroImage.
         */
        private final Image.Parser mImageParser;

        /**
         * Parser constructor for ReplayCardData.
         */
        public Parser(ObjectMapper objectMapper) {
            // The ObjectMapper goes to the base class and to each object-valued sub-parser; the
            // string and long parsers are shared INSTANCE singletons that take no mapper.
            super(objectMapper);
            mImageWithTextParser = new ImageWithText.Parser(objectMapper);
            mReplayAnalyticsParser = new ReplayAnalytics.Parser(objectMapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mLongParser = SimpleParsers.LongParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Parse the ReplayCardData from the JsonParser.
         */
        @Override
        public ReplayCardData parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Wraps parseInternal in a ServiceTypesProxy trace named "ReplayCardData:Parse"; the
            // finally block ends the trace even when parsing throws, so no trace is left open.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObject = proxy.beginTrace("ReplayCardData:Parse");
            ReplayCardData result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceObject);
            }

            return result;
        }

        private ReplayCardData parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // A fresh Builder per call starts with every field null, so a field absent from the
            // JSON stays null and either becomes absent or is caught by the required checks.
            Builder builder = new Builder();

            // Precondition: the caller must already have moved the parser onto the object's
            // START_OBJECT token, because this method checks the current token before calling
            // nextToken.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Walks tokens until JsonValidator.isInsideObject reports the object has ended; only
            // FIELD_NAME tokens are acted on, and the loop's nextToken moves on from wherever the
            // value handling left the parser.
            for(JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so fieldToken is the value's first
                    // token (VALUE_NULL, START_OBJECT, a scalar and so on) and each sub-parser
                    // starts on its value.
                    jsonParser.nextToken();
                    JsonToken fieldToken = jsonParser.getCurrentToken();

                    try {
                        // Known fields continue to the next token; anything else is skipped below.
                        switch(fieldName.hashCode()) {
                            // Each case label is the String.hashCode() of one expected field name,
                            // so the switch can branch on an int; the equals test inside is still
                            // needed because a different name can have the same hash.
                            case -2060497896:
                                if (fieldName.equals("subtitle")) {
                                    // An explicit JSON null sets the field to null, which also
                                    // clears a value from an earlier duplicate key:
                                    // {"subtitle":"A","subtitle":null} ends with subtitle absent.
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.subtitle = null;
                                    } else {
                                        builder.subtitle = this.mStringParser.parse(jsonParser);
                                    }
                                    // continue bypasses the skipChildren call at the end of the
                                    // try, which is only for unrecognised fields; here the
                                    // sub-parser has already read the value, or the value was a
                                    // single null token.
                                    continue;
                                }
                                // Reached when the hash matched but the name did not; the field is
                                // then treated like an unknown one and skipped.
                                break;
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.analytics = null;
                                    } else {
                                        // analytics is required, so if this throws
                                        // JsonContractException the catch below logs it and leaves
                                        // analytics null for the checks after the loop to report.
                                        builder.analytics = this.mReplayAnalyticsParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case -1360592794:
                                if (fieldName.equals("actorImage")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.actorImage = null;
                                    } else {
                                        builder.actorImage = this.mImageParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case -1219388877:
                                if (fieldName.equals("sourceTimeEnd")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.sourceTimeEnd = null;
                                    } else {
                                        builder.sourceTimeEnd = this.mLongParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case -213139122:
                                if (fieldName.equals("accessibility")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.accessibility = null;
                                    } else {
                                        builder.accessibility = this.mCardAccessibilityParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 110371416:
                                if (fieldName.equals("title")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.title = null;
                                    } else {
                                        builder.title = this.mStringParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 290399760:
                                if (fieldName.equals("outroImage")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.outroImage = null;
                                    } else {
                                        builder.outroImage = this.mImageParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 529818312:
                                if (fieldName.equals("overline")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.overline = null;
                                    } else {
                                        builder.overline = this.mImageWithTextParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 706469818:
                                if (fieldName.equals("sourceTimeStart")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.sourceTimeStart = null;
                                    } else {
                                        // Duplicate keys are last-wins:
                                        // {"sourceTimeStart":5,"sourceTimeStart":9} leaves 9 in
                                        // the builder.
                                        builder.sourceTimeStart = this.mLongParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 896092742:
                                if (fieldName.equals("goLiveButton")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.goLiveButton = null;
                                    } else {
                                        builder.goLiveButton = this.mStringParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 1034697763:
                                if (fieldName.equals("subtitleImage")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.subtitleImage = null;
                                    } else {
                                        builder.subtitleImage = this.mImageParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 1236760143:
                                if (fieldName.equals("introImage")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.introImage = null;
                                    } else {
                                        builder.introImage = this.mImageParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            case 2055213327:
                                if (fieldName.equals("callToAction")) {
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        builder.callToAction = null;
                                    } else {
                                        builder.callToAction = this.mStringParser.parse(jsonParser);
                                    }
                                    continue;
                                }
                                break;
                            // Unknown field names land here and, like hash collisions, drop
                            // through to skipChildren.
                            default:
                                break;
                        }
                        // For an unknown value that opens an object or array, Jackson's
                        // skipChildren moves to the matching end token, so "extra":[1,{"a":2}] is
                        // passed over in one call; for a scalar it does nothing, which is correct
                        // because a scalar is a single token.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Only JsonContractException is caught, and only for this one field;
                        // IOException and JsonParseException still propagate and end the parse.
                        // The failing field keeps whatever the builder held before, normally null.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReplayCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Required fields are checked only after the whole object is read, because they may
            // appear in any order; a field that is missing, explicitly null or failed to parse
            // reaches this point as null and is reported through JsonParsingUtils with its name.
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.sourceTimeStart, this, "sourceTimeStart");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(builder.sourceTimeEnd, this, "sourceTimeEnd");
            return new ReplayCardData(builder);
        }

        /**
         * Parse the ReplayCardData from the JsonNode.
         */
        @Override
        public ReplayCardData parse(JsonNode jsonNode) throws IOException, JsonContractException {
            // Same tracing as the streaming parse, but named "ReplayCardData:ParseTree" so the two
            // input paths can be told apart in traces.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObject = proxy.beginTrace("ReplayCardData:ParseTree");
            ReplayCardData result;
            try {
                result = parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceObject);
            }

            return result;
        }

        private ReplayCardData parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Checks through JsonParsingUtils that the node is an object, labelled
            // "ReplayCardData", before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ReplayCardData");
            Builder builder = new Builder();
            // Iterates the object's field names; the tree is already fully built, so unlike the
            // streaming path there is no token position to skip past for unknown fields.
            Iterator<String> fields = jsonNode.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                // A JSON null value comes back as a node whose isNull() is true, not as Java null,
                // which is why each case tests isNull().
                JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    // Same hash-then-equals dispatch as the streaming parser, except that every
                    // case ends with break because no parser position has to be managed.
                    switch(fieldName.hashCode()) {
                        case -2060497896:
                            if (fieldName.equals("subtitle")) {
                                if (fieldNode.isNull()) {
                                    builder.subtitle = null;
                                } else {
                                    builder.subtitle = this.mStringParser.parse(fieldNode);
                                }
                            }
                            break;
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                if (fieldNode.isNull()) {
                                    builder.analytics = null;
                                } else {
                                    builder.analytics = this.mReplayAnalyticsParser.parse(fieldNode);
                                }
                            }
                            break;
                        case -1360592794:
                            if (fieldName.equals("actorImage")) {
                                if (fieldNode.isNull()) {
                                    builder.actorImage = null;
                                } else {
                                    builder.actorImage = this.mImageParser.parse(fieldNode);
                                }
                            }
                            break;
                        case -1219388877:
                            if (fieldName.equals("sourceTimeEnd")) {
                                if (fieldNode.isNull()) {
                                    builder.sourceTimeEnd = null;
                                } else {
                                    builder.sourceTimeEnd = this.mLongParser.parse(fieldNode);
                                }
                            }
                            break;
                        case -213139122:
                            if (fieldName.equals("accessibility")) {
                                if (fieldNode.isNull()) {
                                    builder.accessibility = null;
                                } else {
                                    builder.accessibility = this.mCardAccessibilityParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 110371416:
                            if (fieldName.equals("title")) {
                                if (fieldNode.isNull()) {
                                    builder.title = null;
                                } else {
                                    builder.title = this.mStringParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 290399760:
                            if (fieldName.equals("outroImage")) {
                                if (fieldNode.isNull()) {
                                    builder.outroImage = null;
                                } else {
                                    builder.outroImage = this.mImageParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 529818312:
                            if (fieldName.equals("overline")) {
                                if (fieldNode.isNull()) {
                                    builder.overline = null;
                                } else {
                                    builder.overline = this.mImageWithTextParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 706469818:
                            if (fieldName.equals("sourceTimeStart")) {
                                if (fieldNode.isNull()) {
                                    builder.sourceTimeStart = null;
                                } else {
                                    builder.sourceTimeStart = this.mLongParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 896092742:
                            if (fieldName.equals("goLiveButton")) {
                                if (fieldNode.isNull()) {
                                    builder.goLiveButton = null;
                                } else {
                                    builder.goLiveButton = this.mStringParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 1034697763:
                            if (fieldName.equals("subtitleImage")) {
                                if (fieldNode.isNull()) {
                                    builder.subtitleImage = null;
                                } else {
                                    builder.subtitleImage = this.mImageParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 1236760143:
                            if (fieldName.equals("introImage")) {
                                if (fieldNode.isNull()) {
                                    builder.introImage = null;
                                } else {
                                    builder.introImage = this.mImageParser.parse(fieldNode);
                                }
                            }
                            break;
                        case 2055213327:
                            if (fieldName.equals("callToAction")) {
                                if (fieldNode.isNull()) {
                                    builder.callToAction = null;
                                } else {
                                    builder.callToAction = this.mStringParser.parse(fieldNode);
                                }
                            }
                            break;
                        // Unknown names and hash collisions fall through and leave the builder
                        // unchanged.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // As in the streaming path, the failure is logged, the field keeps its earlier
                    // value and the loop moves on to the next name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReplayCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same required-field checks in the same order, so both input forms apply the same
            // rules for missing fields.
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            JsonParsingUtils.checkNotNull(builder.sourceTimeStart, this, "sourceTimeStart");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.analytics, this, "analytics");
            JsonParsingUtils.checkNotNull(builder.sourceTimeEnd, this, "sourceTimeEnd");
            return new ReplayCardData(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill and the ReplayCardData constructor reads; every field
     * starts null, which means absent for optional fields and missing for required ones.
     */
    public static class Builder {
        public Image introImage;

        public Image actorImage;

        public String subtitle;

        /**
         * Kept as a builder field so the parsers can still fill the deprecated card field.
         */
        @Deprecated
        public String goLiveButton;

        public ImageWithText overline;

        public Image subtitleImage;

        /**
         * callToAction, sourceTimeStart, title, analytics and sourceTimeEnd must be non-null when
         * the builder is passed to the constructor, or it throws NullPointerException.
         */
        public String callToAction;

        public Long sourceTimeStart;

        public String title;

        public ReplayAnalytics analytics;

        public Long sourceTimeEnd;

        public CardAccessibility accessibility;

        public Image outroImage;
    }
}
