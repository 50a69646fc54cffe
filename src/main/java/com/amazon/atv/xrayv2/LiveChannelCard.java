/*
 * Models a card that pairs a live channel's id, schedule, image and text with the link data
 * inherited from LinkItem, and builds such cards from JSON. The nested Parser accepts either a
 * Jackson tree (JsonNode) or a streaming JsonParser. Each entry point wraps its work in a
 * ServiceTypesProxy trace and fills a mutable Builder one field at a time, matching field names by
 * hash and then by equals. A field whose sub-parser fails is reported and skipped, so parsing goes
 * on. After the loop the required fields are checked and the immutable card is built from the
 * Builder.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.schedule.ChannelSchedule;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Card linking to a live channel and its schedule. */
public final class LiveChannelCard extends LinkItem {

    /**
     * These four fields are never null after construction because the constructor rejects null for
     * each; the remaining card data is held by LinkItem.
     */
    public final String channelId;
    public final ChannelSchedule channelSchedule;
    public final Image image;
    public final String text;

    /**
     * super(builder) takes the inherited link fields first. Each of the four fields here then
     * throws NullPointerException with the field's name if the builder left it null, so a Builder
     * must be fully filled before this call.
     */
    public LiveChannelCard(Builder builder) {
        super(builder);
        this.channelSchedule = Preconditions.checkNotNull(builder.channelSchedule, "Unexpected null field: channelSchedule");
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        this.channelId = Preconditions.checkNotNull(builder.channelId, "Unexpected null field: channelId");
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }

    /**
     * Two cards are equal only when LinkItem's equals agrees and all four own fields match;
     * Objects.equal treats two nulls as equal, though the constructor keeps these fields non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveChannelCard)) {
            return false;
        }
        LiveChannelCard other = (LiveChannelCard) obj;
        return super.equals(obj)
                && Objects.equal(this.channelSchedule, other.channelSchedule)
                && Objects.equal(this.image, other.image)
                && Objects.equal(this.channelId, other.channelId)
                && Objects.equal(this.text, other.text);
    }

    /**
     * Mixes super.hashCode() with the same four fields equals compares, so equal cards give equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.channelSchedule, this.image, this.channelId, this.text});
    }

    /**
     * Builds a debug string of the four own fields through the catalog MoreObjects helper;
     * inherited LinkItem fields are not added here.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.channelSchedule, "channelSchedule");
        toStringHelper.add(this.image, "image");
        toStringHelper.add(this.channelId, "channelId");
        toStringHelper.add(this.text, "text");
        return toStringHelper.toString();
    }

    /**
     * Holds one sub-parser per nested type, created once in the constructor and kept in final
     * fields, so a single Parser instance serves every card it parses.
     */
    public static class Parser extends JacksonJsonParserBase<LiveChannelCard> {

        private final Analytics.Parser mAnalyticsParser;
        private final ChannelSchedule.Parser mChannelScheduleParser;
        private final Image.Parser mImageParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        /**
         * Shared string parser, used for text, channelId and debugAttributes, and as both the key
         * and the value parser of the metadata map below.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final MapParser<String, String> mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
        /**
         * Turns the JSON type value into an ItemType constant.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);

        /**
         * All nested parsers are given the same ObjectMapper as this one.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mChannelScheduleParser = new ChannelSchedule.Parser(objectMapper);
            this.mImageParser = new Image.Parser(objectMapper);
            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
        }

        /**
         * Walks the object's fields in the tree's order. Names not matched below fall to default
         * and are ignored; nothing needs skipping because the whole tree is already built.
         */
        private LiveChannelCard parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "LiveChannelCard");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonFieldNode = jsonNode.get(fieldName);
                try {
                    // These locals start as null for every field, so a JSON null value stores null
                    // into the builder rather than leaving an earlier value in place.
                    Image image = null;
                    ItemType itemType = null;
                    NavigationalAction navigationalAction = null;
                    ChannelSchedule channelSchedule = null;
                    ImmutableMap<String, String> map = null;
                    Analytics analytics = null;
                    String stringValue = null;
                    // The switch narrows by String.hashCode() and each case then confirms with
                    // equals, so a different name that happens to share a hash is ignored like any
                    // unknown field.
                    switch (fieldName.hashCode()) {
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                // A JSON null is not handed to the analytics parser;
                                // builder.analytics becomes null instead, which is allowed because
                                // analytics is not among the required fields checked after the
                                // loop.
                                if (!jsonFieldNode.isNull()) {
                                    analytics = this.mAnalyticsParser.parse(jsonFieldNode);
                                }
                                builder.analytics = analytics;
                            }
                            break;
                        case -450004177:
                            // Keys and values are both read with the string parser, giving an
                            // ImmutableMap<String, String>; metadata is optional.
                            if (fieldName.equals("metadata")) {
                                if (!jsonFieldNode.isNull()) {
                                    map = this.mStringMapParser.parse(jsonFieldNode);
                                }
                                builder.metadata = map;
                            }
                            break;
                        case -229850950:
                            if (fieldName.equals("channelSchedule")) {
                                if (!jsonFieldNode.isNull()) {
                                    channelSchedule = this.mChannelScheduleParser.parse(jsonFieldNode);
                                }
                                // A JSON null here leaves channelSchedule null, which the required
                                // check after the loop and the constructor both catch.
                                builder.channelSchedule = channelSchedule;
                            }
                            break;
                        case 3321850:
                            if (fieldName.equals("link")) {
                                if (!jsonFieldNode.isNull()) {
                                    navigationalAction = this.mNavigationalActionParser.parse(jsonFieldNode);
                                }
                                builder.link = navigationalAction;
                            }
                            break;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                if (!jsonFieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(jsonFieldNode);
                                }
                                builder.text = stringValue;
                            }
                            break;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                if (!jsonFieldNode.isNull()) {
                                    itemType = this.mItemTypeParser.parse(jsonFieldNode);
                                }
                                builder.type = itemType;
                            }
                            break;
                        case 100313435:
                            if (fieldName.equals("image")) {
                                if (!jsonFieldNode.isNull()) {
                                    image = this.mImageParser.parse(jsonFieldNode);
                                }
                                builder.image = image;
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                // version and selected are primitives in the builder, so a JSON
                                // null cannot be stored; throwing here lands in the catch below,
                                // which reports it and leaves builder.version as it was.
                                if (jsonFieldNode.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonFieldNode);
                            }
                            break;
                        case 1191572123:
                            if (fieldName.equals("selected")) {
                                // Same rule as version; since selected is not in the required list
                                // after the loop, a rejected value still lets the card be built
                                // with the builder's existing value.
                                if (jsonFieldNode.isNull()) {
                                    throw new JsonContractException("primitive field selected can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(jsonFieldNode);
                            }
                            break;
                        case 1461735806:
                            if (fieldName.equals("channelId")) {
                                if (!jsonFieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(jsonFieldNode);
                                }
                                builder.channelId = stringValue;
                            }
                            break;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                if (!jsonFieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(jsonFieldNode);
                                }
                                builder.debugAttributes = stringValue;
                            }
                            break;
                        // Unknown names are ignored.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A single field's failure is reported and swallowed so the loop moves to the
                    // next field; that field keeps whatever the builder already held, and if it
                    // was required the checks below decide what follows.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing LiveChannelCard so we" +
                                    " may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are channelSchedule, image, link, channelId, type, version and text;
            // analytics, metadata, selected and debugAttributes are optional and may stay unset.
            JsonParsingUtils.checkNotNull(builder.channelSchedule, this, "channelSchedule");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            // The constructor repeats the null check for channelSchedule, image, channelId and
            // text, throwing NullPointerException if any is still null.
            return new LiveChannelCard(builder);
        }

        /**
         * Tree entry point: opens a trace named LiveChannelCard:ParseTree, and the finally block
         * ends it whether parseInternal returns or throws, so every begun trace is ended.
         */
        @Override
        public LiveChannelCard parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("LiveChannelCard:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point with the same tracing pattern under the name
         * LiveChannelCard:Parse.
         */
        @Override
        public LiveChannelCard parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("LiveChannelCard:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Reads tokens one at a time instead of building a tree. The loop runs while
         * JsonValidator.isInsideObject accepts the current token; only FIELD_NAME tokens start
         * work, and each handled field ends with continue, which runs the loop's nextToken step
         * and bypasses the skipChildren call at the bottom.
         */
        private LiveChannelCard parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the field's value, so that valueToken and the sub-parsers
                    // below see the value, not the name.
                    jsonParser.nextToken();
                    // Captured once so each case can test for VALUE_NULL without moving the
                    // parser.
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        Image image = null;
                        ItemType itemType = null;
                        NavigationalAction navigationalAction = null;
                        ChannelSchedule channelSchedule = null;
                        ImmutableMap<String, String> map = null;
                        Analytics analytics = null;
                        String stringValue = null;
                        // Same hash-then-equals dispatch as the tree version; a name that passes
                        // no equals check breaks out of the switch and reaches the skip below.
                        switch (currentName.hashCode()) {
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    // For a JSON null the sub-parser is not called and the null
                                    // token stays current; the loop's nextToken step then moves
                                    // past it.
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        analytics = this.mAnalyticsParser.parse(jsonParser);
                                    }
                                    builder.analytics = analytics;
                                    // continue jumps straight to the loop's nextToken step, so a
                                    // value already read by its sub-parser is not handed to
                                    // skipChildren as well.
                                    continue;
                                }
                                break;
                            case -450004177:
                                if (currentName.equals("metadata")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        map = this.mStringMapParser.parse(jsonParser);
                                    }
                                    builder.metadata = map;
                                    continue;
                                }
                                break;
                            case -229850950:
                                if (currentName.equals("channelSchedule")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        channelSchedule = this.mChannelScheduleParser.parse(jsonParser);
                                    }
                                    builder.channelSchedule = channelSchedule;
                                    continue;
                                }
                                break;
                            case 3321850:
                                if (currentName.equals("link")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        navigationalAction = this.mNavigationalActionParser.parse(jsonParser);
                                    }
                                    // A repeated link field overwrites this one, since the
                                    // streaming loop assigns every occurrence in turn and the last
                                    // one wins.
                                    builder.link = navigationalAction;
                                    continue;
                                }
                                break;
                            case 3556653:
                                if (currentName.equals("text")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.text = stringValue;
                                    continue;
                                }
                                break;
                            case 3575610:
                                if (currentName.equals("type")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        itemType = this.mItemTypeParser.parse(jsonParser);
                                    }
                                    builder.type = itemType;
                                    continue;
                                }
                                break;
                            case 100313435:
                                if (currentName.equals("image")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        image = this.mImageParser.parse(jsonParser);
                                    }
                                    builder.image = image;
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    // version is rejected when null before parsePrimitiveInt runs;
                                    // the exception goes to the catch below and the loop carries
                                    // on with the next token.
                                    if (valueToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    continue;
                                }
                                break;
                            case 1191572123:
                                if (currentName.equals("selected")) {
                                    if (valueToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field selected can't be null");
                                    }
                                    builder.selected = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                    continue;
                                }
                                break;
                            case 1461735806:
                                if (currentName.equals("channelId")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.channelId = stringValue;
                                    continue;
                                }
                                break;
                            case 2140311562:
                                if (currentName.equals("debugAttributes")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.debugAttributes = stringValue;
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same recovery as the tree version: the field's failure is reported and
                        // the loop goes on with the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing LiveChannelCard so we may " +
                                "drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both entry points demand the same
            // fields.
            JsonParsingUtils.checkNotNull(builder.channelSchedule, this, "channelSchedule");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new LiveChannelCard(builder);
        }
    }

    /**
     * Mutable holder the Parser fills one field at a time. Besides the four fields declared here,
     * the parser assigns analytics, metadata, link, type, version, selected and debugAttributes,
     * which this class therefore inherits from LinkItem.Builder.
     */
    public static class Builder extends LinkItem.Builder {
        public String channelId;
        public ChannelSchedule channelSchedule;
        public Image image;
        public String text;
    }
}
