/*
 * Holds the settings of a clip editor widget and builds one from a JSON object. A Parser, made
 * once around an ObjectMapper, reads either a Jackson tree (JsonNode) or a token stream
 * (JsonParser). Both paths walk the object's keys and hand each value to a nested parser that
 * several keys may share. They store each result on a mutable Builder, which also carries the
 * Widget.Builder fields such as id, type, version, blueprint and analytics. The ClipEditorWidget
 * constructor copies the filled Builder into final fields, wrapping optional values in Optional
 * and refusing null for the two required lists and the default message. A key whose value throws
 * JsonContractException is logged and passed over, so the other keys are still read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value that can only be built from a Builder. Equality and hashing cover every field
 * declared here plus whatever Widget's own equals and hashCode compare.
 */
public final class ClipEditorWidget extends com.amazon.atv.xrayv2.Widget {


    /**
     * Absent when the JSON key was missing or held an explicit null, because the constructor wraps
     * the builder value with Optional.fromNullable.
     */
    public final Optional<com.amazon.atv.xrayv2.LimitationMetadata> limitationMetadata;


    /**
     * Same rule as limitationMetadata: a missing key and a JSON null both end as absent, never as
     * an empty string.
     */
    public final Optional<String> limitationMessage;


    /**
     * Read by the shared string-to-string map parser, and absent rather than empty when the key is
     * missing or null.
     */
    public final Optional<com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>> blockedMessageMap;


    /**
     * Filled only from the accessibilityMap key, through the same text map parser as
     * blockedMessageMap. The accessibilityDetailMap key is parsed separately and does not feed
     * this field.
     */
    public final Optional<com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String>> accessibilityMap;


    /**
     * Required. If the builder still holds null here, the constructor throws NullPointerException,
     * so a missing key or a JSON null cannot produce an instance.
     */
    public final com.google.common.collect.ImmutableList<com.amazon.atv.xrayv2.BlockedSegment> blockedSegments;


    /**
     * A plain int with no absent state. When the key is missing, null or rejected during parsing,
     * it keeps the builder's default of 0.
     */
    public final int clipShiftingIntervalMillis;


    /**
     * Defaults to 0 in the same way as clipShiftingIntervalMillis when the JSON value is missing
     * or rejected.
     */
    public final int maxClipDurationMillis;


    /**
     * Absent when the key is missing or null. It is parsed by the single NavigationalAction parser
     * that shareAction also uses.
     */
    public final Optional<com.amazon.atv.xrayv2.NavigationalAction> helpAction;


    public final Optional<com.amazon.atv.xrayv2.NavigationalAction> shareAction;


    /**
     * Required string. Unlike limitationMessage it is not wrapped in Optional, so the constructor
     * refuses a null.
     */
    public final String defaultBlockedMessage;


    /**
     * Required list of ImageV2 values, parsed element by element. A null here makes the
     * constructor throw.
     */
    public final com.google.common.collect.ImmutableList<com.amazon.atv.xrayv2.ImageV2> imageList;


    /**
     * Another int that stays 0 when its key is missing or its value is rejected during parsing.
     */
    public final int thumbnailIntervalMillis;

    /**
     * Copies every builder value in one pass, so later reassignments of the builder's public
     * fields do not reach this instance. The three checkNotNull calls throw NullPointerException
     * with the field name in the message. The fromNullable calls turn a null into an absent
     * Optional.
     */
    public ClipEditorWidget(final Builder builder) {
        // Hands the same builder to Widget's constructor first, so the inherited fields are set
        // before this class copies its own.
        super(builder);

        this.maxClipDurationMillis = builder.maxClipDurationMillis;

        this.imageList = Preconditions.checkNotNull(builder.imageList, "Unexpected null field: imageList");

        this.limitationMetadata = Optional.fromNullable(builder.limitationMetadata);

        this.thumbnailIntervalMillis = builder.thumbnailIntervalMillis;

        this.helpAction = Optional.fromNullable(builder.helpAction);

        this.shareAction = Optional.fromNullable(builder.shareAction);

        this.blockedMessageMap = Optional.fromNullable(builder.blockedMessageMap);

        this.limitationMessage = Optional.fromNullable(builder.limitationMessage);

        this.accessibilityMap = Optional.fromNullable(builder.accessibilityMap);

        this.defaultBlockedMessage = Preconditions.checkNotNull(builder.defaultBlockedMessage, "Unexpected null field: defaultBlockedMessage");

        this.clipShiftingIntervalMillis = builder.clipShiftingIntervalMillis;

        this.blockedSegments = Preconditions.checkNotNull(builder.blockedSegments, "Unexpected null field: blockedSegments");
    }

    /**
     * The class is final, so the instanceof check accepts only exact ClipEditorWidget instances.
     * super.equals is checked first, then each field. The int fields are autoboxed for
     * Objects.equal, and two absent Optionals compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClipEditorWidget)) {
            return false;
        }
        final ClipEditorWidget other = (ClipEditorWidget) obj;
        return super.equals(obj)

            && Objects.equal(maxClipDurationMillis, other.maxClipDurationMillis)

            && Objects.equal(imageList, other.imageList)

            && Objects.equal(limitationMetadata, other.limitationMetadata)

            && Objects.equal(thumbnailIntervalMillis, other.thumbnailIntervalMillis)

            && Objects.equal(helpAction, other.helpAction)

            && Objects.equal(shareAction, other.shareAction)

            && Objects.equal(blockedMessageMap, other.blockedMessageMap)

            && Objects.equal(limitationMessage, other.limitationMessage)

            && Objects.equal(accessibilityMap, other.accessibilityMap)

            && Objects.equal(defaultBlockedMessage, other.defaultBlockedMessage)

            && Objects.equal(clipShiftingIntervalMillis, other.clipShiftingIntervalMillis)

            && Objects.equal(blockedSegments, other.blockedSegments);
    }

    /**
     * Hashes super.hashCode together with the same fields that equals compares, so equal widgets
     * get equal hashes. Arrays.hashCode folds the elements in order as 31 * h + element hash, and
     * a null element adds 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { super.hashCode(),
                maxClipDurationMillis,
                imageList,
                limitationMetadata,
                thumbnailIntervalMillis,
                helpAction,
                shareAction,
                blockedMessageMap,
                limitationMessage,
                accessibilityMap,
                defaultBlockedMessage,
                clipShiftingIntervalMillis,
                blockedSegments,
        });
    }

    /**
     * Adds the fields in the same order as equals, passing the value first and the label second to
     * each add call.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)

            .add(maxClipDurationMillis, "maxClipDurationMillis")

            .add(imageList, "imageList")

            .add(limitationMetadata, "limitationMetadata")

            .add(thumbnailIntervalMillis, "thumbnailIntervalMillis")

            .add(helpAction, "helpAction")

            .add(shareAction, "shareAction")

            .add(blockedMessageMap, "blockedMessageMap")

            .add(limitationMessage, "limitationMessage")

            .add(accessibilityMap, "accessibilityMap")

            .add(defaultBlockedMessage, "defaultBlockedMessage")

            .add(clipShiftingIntervalMillis, "clipShiftingIntervalMillis")

            .add(blockedSegments, "blockedSegments")
            .toString();
    }

    /**
     * Mutable holder whose public fields the Parser writes one JSON key at a time. Nothing is
     * validated until it reaches the ClipEditorWidget constructor, and any int field left
     * untouched stays 0.
     */
    public static class Builder extends Widget.Builder {

        public com.google.common.collect.ImmutableList<com.amazon.atv.xrayv2.BlockedSegment> blockedSegments;


        /**
         * Starts at 0 and is overwritten only when the JSON holds a non-null int under this key.
         */
        public int clipShiftingIntervalMillis;


        public int maxClipDurationMillis;


        /**
         * Must be non-null by the time the builder is passed to the constructor; an empty list is
         * accepted.
         */
        public com.google.common.collect.ImmutableList<com.amazon.atv.xrayv2.ImageV2> imageList;


        public com.amazon.atv.xrayv2.LimitationMetadata limitationMetadata;


        public int thumbnailIntervalMillis;


        public com.amazon.atv.xrayv2.NavigationalAction helpAction;


        public com.amazon.atv.xrayv2.NavigationalAction shareAction;


        public com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String> blockedMessageMap;


        public java.lang.String limitationMessage;


        public com.google.common.collect.ImmutableMap<java.lang.String, java.lang.String> accessibilityMap;


        /**
         * Must be non-null when the constructor runs, unlike limitationMessage, which may stay
         * null.
         */
        public java.lang.String defaultBlockedMessage;

    }

    /**
    * Class for parsing the JSON response into a Java object.
    */
    public static class Parser extends JacksonJsonParserBase<ClipEditorWidget> {

        /**
         * Wraps a BlockedSegment parser so that each element of the JSON array goes through it.
         * Both parse paths use it.
         */
        private final ListParser<com.amazon.atv.xrayv2.BlockedSegment> mBlockedSegmentsListParser;


        /**
         * Parses the imageList array, element by element, with an ImageV2 parser.
         */
        private final ListParser<com.amazon.atv.xrayv2.ImageV2> mClipEditorWidgetListParser;


        /**
         * One shared string parser. It reads every plain-string key and also serves as the key
         * parser of both map parsers.
         */
        private final SimpleParsers.StringParser mStringParser;


        /**
         * String-keyed, string-valued map parser, shared by blockedMessageMap and
         * accessibilityMap.
         */
        private final MapParser<String, String> mTextMapParser;


        /**
         * Reads accessibilityDetailMap, whose values are AccessibilityDetail objects under string
         * keys.
         */
        private final MapParser<java.lang.String, com.amazon.atv.xrayv2.AccessibilityDetail> mAccessibilityDetailMapParser;


        private final com.amazon.atv.xrayv2.Blueprint.Parser mBlueprintParser;


        private final com.amazon.atv.xrayv2.LimitationMetadata.Parser mLimitationMetadataParser;


        /**
         * One instance reads both helpAction and shareAction.
         */
        private final com.amazon.atv.xrayv2.NavigationalAction.Parser mNavigationalActionParser;


        private final com.amazon.atv.discovery.Analytics.Parser mAnalyticsParser;

        /**
         * Builds every nested parser once so that each parse call reuses them. All object-level
         * parsers share the given ObjectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            this.mBlockedSegmentsListParser = ListParser.newParser(new BlockedSegment.Parser(objectMapper));


            this.mClipEditorWidgetListParser = ListParser.newParser(new ImageV2.Parser(objectMapper));


            // Assigned before the two map parsers below, because both take it as their key parser
            // and the text map also takes it as its value parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;


            // The same string parser serves as both the key parser and the value parser of the
            // text map.
            final SimpleParsers.StringParser tTextMapTKeyParser = mStringParser;
            final SimpleParsers.StringParser tTextMapTValueParser = mStringParser;
            this.mTextMapParser = MapParser.newParser(tTextMapTKeyParser, tTextMapTValueParser);


            this.mAnalyticsParser = new Analytics.Parser(objectMapper);


            this.mAccessibilityDetailMapParser = MapParser.newParser(mStringParser, new AccessibilityDetail.Parser(objectMapper));


            this.mBlueprintParser = new Blueprint.Parser(objectMapper);


            this.mLimitationMetadataParser = new LimitationMetadata.Parser(objectMapper);


            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);

        }

        /**
         * Tree path. Each key is handled on its own, so the order of keys in the node does not
         * change the result. The switch has no default branch, so any key it does not list is
         * ignored without effect.
         */
        private ClipEditorWidget parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {

            // Rejects a non-object node up front, so fieldNames below is only ever called on an
            // object.
            JsonParsingUtils.throwIfNotObject(rootNode, "ClipEditorWidget");

            final ClipEditorWidget.Builder builder = new ClipEditorWidget.Builder();

            final Iterator<String> it$ = rootNode.fieldNames();

            while (it$.hasNext()) {
                final String fieldName$ = it$.next();

                final JsonNode fieldValueNode$ = rootNode.get(fieldName$);

                // The try covers one key at a time. A JsonContractException from a nested parser
                // or a null primitive is logged, and the loop moves on with that builder field
                // unchanged.
                try {
                    switch (fieldName$) {

                    case "blockedSegments":
                        final ImmutableList<BlockedSegment> blockedSegments;
                        // An explicit JSON null stores null, the same outcome as a missing key,
                        // and the constructor later refuses it for this required list.
                        if (fieldValueNode$.isNull()) {
                            blockedSegments = null;
                        } else {
                            blockedSegments = mBlockedSegmentsListParser.parse(fieldValueNode$);
                        }
                        builder.blockedSegments = blockedSegments;
                        break;

                    case "clipShiftingIntervalMillis":

                        // An int field cannot hold null, so a JSON null is raised as a contract
                        // error. For example, {"clipShiftingIntervalMillis": null} is caught
                        // below, logged, and leaves the builder value at 0 while parsing
                        // continues.
                        if (fieldValueNode$.isNull()) {
                            throw new JsonContractException("primitive field clipShiftingIntervalMillis can't be null");
                        }
                        builder.clipShiftingIntervalMillis = SimpleParsers.parsePrimitiveInt(fieldValueNode$);


                        break;

                    case "maxClipDurationMillis":

                        if (fieldValueNode$.isNull()) {
                            throw new JsonContractException("primitive field maxClipDurationMillis can't be null");
                        }
                        builder.maxClipDurationMillis = SimpleParsers.parsePrimitiveInt(fieldValueNode$);


                        break;

                    case "imageList":
                        final ImmutableList<ImageV2> imageList;
                        // A null imageList gets through this loop but is refused by the
                        // constructor after the loop.
                        if (fieldValueNode$.isNull()) {
                            imageList = null;
                        } else {
                            imageList = mClipEditorWidgetListParser.parse(fieldValueNode$);
                        }
                        builder.imageList = imageList;
                        break;

                    case "limitationMetadata":
                        final LimitationMetadata limitationMetadata;
                        if (fieldValueNode$.isNull()) {
                            limitationMetadata = null;
                        } else {
                            limitationMetadata = mLimitationMetadataParser.parse(fieldValueNode$);
                        }
                        builder.limitationMetadata = limitationMetadata;
                        break;

                    case "thumbnailIntervalMillis":

                        if (fieldValueNode$.isNull()) {
                            throw new JsonContractException("primitive field thumbnailIntervalMillis can't be null");
                        }
                        builder.thumbnailIntervalMillis = SimpleParsers.parsePrimitiveInt(fieldValueNode$);


                        break;

                    case "helpAction":
                        final NavigationalAction helpAction;
                        if (fieldValueNode$.isNull()) {
                            helpAction = null;
                        } else {
                            helpAction = mNavigationalActionParser.parse(fieldValueNode$);
                        }
                        builder.helpAction = helpAction;
                        break;

                    case "shareAction":
                        final NavigationalAction shareAction;
                        if (fieldValueNode$.isNull()) {
                            shareAction = null;
                        } else {
                            shareAction = mNavigationalActionParser.parse(fieldValueNode$);
                        }
                        builder.shareAction = shareAction;
                        break;

                    // The text map parser turns the JSON object into an ImmutableMap of strings.
                    // The same parser instance is reused for accessibilityMap further down.
                    case "blockedMessageMap":
                        final ImmutableMap<String, String> blockedMessageMap;
                        if (fieldValueNode$.isNull()) {
                            blockedMessageMap = null;
                        } else {
                            blockedMessageMap = mTextMapParser.parse(fieldValueNode$);
                        }
                        builder.blockedMessageMap = blockedMessageMap;
                        break;

                    case "limitationMessage":
                        final String limitationMessage;
                        if (fieldValueNode$.isNull()) {
                            limitationMessage = null;
                        } else {
                            limitationMessage = mStringParser.parse(fieldValueNode$);
                        }
                        builder.limitationMessage = limitationMessage;
                        break;

                    case "accessibilityMap":
                        final ImmutableMap<String, String> accessibilityMap;
                        if (fieldValueNode$.isNull()) {
                            accessibilityMap = null;
                        } else {
                            accessibilityMap = mTextMapParser.parse(fieldValueNode$);
                        }
                        builder.accessibilityMap = accessibilityMap;
                        break;

                    // Written to an accessibilityDetailMap field that this Builder does not
                    // declare, so it comes from Widget.Builder. None of this class's own fields
                    // are filled from it.
                    case "accessibilityDetailMap":
                        final ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap;
                        if (fieldValueNode$.isNull()) {
                            accessibilityDetailMap = null;
                        } else {
                            accessibilityDetailMap = mAccessibilityDetailMapParser.parse(fieldValueNode$);
                        }
                        builder.accessibilityDetailMap = accessibilityDetailMap;
                        break;

                    case "defaultBlockedMessage":
                        final String defaultBlockedMessage;
                        // A null defaultBlockedMessage passes this loop but makes the constructor
                        // throw afterwards.
                        if (fieldValueNode$.isNull()) {
                            defaultBlockedMessage = null;
                        } else {
                            defaultBlockedMessage = mStringParser.parse(fieldValueNode$);
                        }
                        builder.defaultBlockedMessage = defaultBlockedMessage;
                        break;

                    // blueprint, analytics, id, debugAttributes, type and version are
                    // Widget.Builder fields, read here alongside this widget's own keys.
                    case "blueprint":
                        final Blueprint blueprint;
                        if (fieldValueNode$.isNull()) {
                            blueprint = null;
                        } else {
                            blueprint = mBlueprintParser.parse(fieldValueNode$);
                        }
                        builder.blueprint = blueprint;
                        break;

                    case "analytics":
                        final Analytics analytics;
                        if (fieldValueNode$.isNull()) {
                            analytics = null;
                        } else {
                            analytics = mAnalyticsParser.parse(fieldValueNode$);
                        }
                        builder.analytics = analytics;
                        break;

                    case "id":
                        final String id;
                        if (fieldValueNode$.isNull()) {
                            id = null;
                        } else {
                            id = mStringParser.parse(fieldValueNode$);
                        }
                        builder.id = id;
                        break;

                    case "debugAttributes":
                        final String debugAttributes;
                        if (fieldValueNode$.isNull()) {
                            debugAttributes = null;
                        } else {
                            debugAttributes = mStringParser.parse(fieldValueNode$);
                        }
                        builder.debugAttributes = debugAttributes;
                        break;

                    case "type":
                        final String type;
                        if (fieldValueNode$.isNull()) {
                            type = null;
                        } else {
                            type = mStringParser.parse(fieldValueNode$);
                        }
                        builder.type = type;
                        break;

                    case "version":

                        // version is an int on the builder, so it gets the same null rule as the
                        // other primitives: a logged contract error, and a value left at its
                        // default.
                        if (fieldValueNode$.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(fieldValueNode$);


                        break;

                    }
                } catch (final JsonContractException jce) {
                    // Logging through the proxy instead of rethrowing means one bad key costs only
                    // that field. A required field that ends up null still fails later at the
                    // checks or in the constructor.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName$ + " failed to parse when parsing ClipEditorWidget so we" +
                                                            " may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // If any non-primitive fields are missing during deserialization then they will be set to null by default.
            JsonParsingUtils.checkNotNull(builder.blockedSegments, this, "blockedSegments");

            JsonParsingUtils.checkNotNull(builder.maxClipDurationMillis, this, "maxClipDurationMillis");

            JsonParsingUtils.checkNotNull(builder.imageList, this, "imageList");

            JsonParsingUtils.checkNotNull(builder.thumbnailIntervalMillis, this, "thumbnailIntervalMillis");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(builder.defaultBlockedMessage, this, "defaultBlockedMessage");

            JsonParsingUtils.checkNotNull(builder.clipShiftingIntervalMillis, this, "clipShiftingIntervalMillis");


            // If any required field is still null at this point, the constructor throws
            // NullPointerException naming that field.
            return new ClipEditorWidget(builder);
        }

        /**
         * Wraps the tree parse in a trace. The finally block ends the trace even when parsing
         * throws, so every beginTrace call is paired with an endTrace.
         */
        @Override
        public ClipEditorWidget parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy$ = ServiceTypesProxy.getInstance();
            final Object traceToken$ = proxy$.beginTrace("ClipEditorWidget:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy$.endTrace(traceToken$);
            }
        }

        /**
         * The same tracing wrapper for the streaming path, under its own trace name, so the two
         * paths can be told apart.
         */
        @Override
        public ClipEditorWidget parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy$ = ServiceTypesProxy.getInstance();
            final Object traceToken$ = proxy$.beginTrace("ClipEditorWidget:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy$.endTrace(traceToken$);
            }
        }

        /**
         * Streaming path, reading tokens in order instead of a built tree. Each nested parser must
         * leave the stream on the last token of its value, so that the loop's nextToken lands on
         * the next field name or on the closing brace.
         */
        private ClipEditorWidget parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            final ClipEditorWidget.Builder builder = new ClipEditorWidget.Builder();

            // The parser must be positioned on the object's opening brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps past the opening brace onto the first field name, or onto the closing brace of
            // an empty object.
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token)) {

                // Only FIELD_NAME tokens start a key. Any other token met here is passed over by
                // the nextToken at the bottom of the loop.
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();

                    // Moves onto the value, so the null checks below can see its first token and
                    // the nested parsers start on it.
                    token = parser.nextToken();

                    try {
                        switch (key) {

                        case "blockedSegments":
                            // A null value is a single VALUE_NULL token, so storing null needs no
                            // further reads to keep the stream aligned.
                            if (token != JsonToken.VALUE_NULL) {
                                builder.blockedSegments = mBlockedSegmentsListParser.parse(parser);
                            } else {
                                builder.blockedSegments = null;
                            }

                            break;

                        case "clipShiftingIntervalMillis":

                            // As in the tree path, a null int is a contract error. Because the
                            // value is only the one VALUE_NULL token, the stream stays aligned
                            // after the catch.
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field clipShiftingIntervalMillis can't be null");
                            }
                            builder.clipShiftingIntervalMillis = SimpleParsers.parsePrimitiveInt(parser);

                            break;

                        case "maxClipDurationMillis":

                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field maxClipDurationMillis can't be null");
                            }
                            builder.maxClipDurationMillis = SimpleParsers.parsePrimitiveInt(parser);

                            break;

                        case "imageList":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.imageList = mClipEditorWidgetListParser.parse(parser);
                            } else {
                                builder.imageList = null;
                            }

                            break;

                        case "limitationMetadata":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.limitationMetadata = mLimitationMetadataParser.parse(parser);
                            } else {
                                builder.limitationMetadata = null;
                            }

                            break;

                        case "thumbnailIntervalMillis":

                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field thumbnailIntervalMillis can't be null");
                            }
                            builder.thumbnailIntervalMillis = SimpleParsers.parsePrimitiveInt(parser);

                            break;

                        case "helpAction":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.helpAction = mNavigationalActionParser.parse(parser);
                            } else {
                                builder.helpAction = null;
                            }

                            break;

                        case "shareAction":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.shareAction = mNavigationalActionParser.parse(parser);
                            } else {
                                builder.shareAction = null;
                            }

                            break;

                        case "blockedMessageMap":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.blockedMessageMap = mTextMapParser.parse(parser);
                            } else {
                                builder.blockedMessageMap = null;
                            }

                            break;

                        case "limitationMessage":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.limitationMessage = mStringParser.parse(parser);
                            } else {
                                builder.limitationMessage = null;
                            }

                            break;

                        case "accessibilityMap":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.accessibilityMap = mTextMapParser.parse(parser);
                            } else {
                                builder.accessibilityMap = null;
                            }

                            break;

                        // Fills the same inherited builder field as the tree path's
                        // accessibilityDetailMap case.
                        case "accessibilityDetailMap":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.accessibilityDetailMap = mAccessibilityDetailMapParser.parse(parser);
                            } else {
                                builder.accessibilityDetailMap = null;
                            }

                            break;

                        case "defaultBlockedMessage":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.defaultBlockedMessage = mStringParser.parse(parser);
                            } else {
                                builder.defaultBlockedMessage = null;
                            }

                            break;

                        case "blueprint":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.blueprint = mBlueprintParser.parse(parser);
                            } else {
                                builder.blueprint = null;
                            }

                            break;

                        case "analytics":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.analytics = mAnalyticsParser.parse(parser);
                            } else {
                                builder.analytics = null;
                            }

                            break;

                        case "id":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.id = mStringParser.parse(parser);
                            } else {
                                builder.id = null;
                            }

                            break;

                        case "debugAttributes":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.debugAttributes = mStringParser.parse(parser);
                            } else {
                                builder.debugAttributes = null;
                            }

                            break;

                        case "type":
                            if (token != JsonToken.VALUE_NULL) {
                                builder.type = mStringParser.parse(parser);
                            } else {
                                builder.type = null;
                            }

                            break;

                        case "version":

                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);

                            break;

                        default:
                            // Handles unknown keys. skipChildren consumes a whole nested object or
                            // array and does nothing for a scalar, so the next read is the
                            // following field name. Without it, the inner keys of an unknown
                            // object would be read as keys of this widget.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // The same per-key recovery as the tree path: the error is logged and the
                        // loop carries on with the next token.
                        ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing ClipEditorWidget so we" +
                                                                " may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the value just read or skipped, onto the next field name or the
                // object's closing brace.
                token = parser.nextToken();

            }
            // If any non-primitive fields are missing during deserialization then they will be set to null by default.
            JsonParsingUtils.checkNotNull(builder.blockedSegments, this, "blockedSegments");

            JsonParsingUtils.checkNotNull(builder.maxClipDurationMillis, this, "maxClipDurationMillis");

            JsonParsingUtils.checkNotNull(builder.imageList, this, "imageList");

            JsonParsingUtils.checkNotNull(builder.thumbnailIntervalMillis, this, "thumbnailIntervalMillis");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(builder.defaultBlockedMessage, this, "defaultBlockedMessage");

            JsonParsingUtils.checkNotNull(builder.clipShiftingIntervalMillis, this, "clipShiftingIntervalMillis");


            // Both paths fill the builder from the same set of keys and end with the same checks
            // and constructor.
            return new ClipEditorWidget(builder);
        }

    }
}
