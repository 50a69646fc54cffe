/*
 * Immutable card model for a live channel link item, plus a Jackson parser that builds it from
 * either a streaming JsonParser or a JsonNode tree. Both parse paths fill one Builder field by
 * field, choosing the sub-parser from the JSON field name. The inherited link-item fields go into
 * the same builder alongside the four card fields. A field whose value throws
 * JsonContractException is reported and passed over so parsing continues. A required card field
 * that is still null stops construction in the constructor. Each parse entry point runs its work
 * inside a trace span.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class LiveChannelCard extends LinkItem {
    /**
     * All four card fields are non-null once an instance exists, because the constructor rejects
     * null for each of them.
     */
    public final ChannelSchedule channelSchedule;
    public final String channelId;
    public final Image image;
    public final String text;

    /**
     * Mutable holder that the parsers fill in any order. It adds the four card fields to the
     * inherited link-item fields and does no checking of its own.
     */
    public static class Builder extends LinkItem.Builder {
        public ChannelSchedule channelSchedule;
        public String channelId;
        public Image image;
        public String text;
    }

    /**
     * super(builder) runs first and takes the inherited fields from the same builder. Each card
     * field then goes through Guava's checkNotNull, which throws NullPointerException with a
     * message naming that field when it is null.
     */
    public LiveChannelCard(Builder builder) {
        super(builder);
        this.channelSchedule = Preconditions.checkNotNull(builder.channelSchedule, ("Unexpected null field: channelSchedule"));
        this.image = Preconditions.checkNotNull(builder.image, ("Unexpected null field: image"));
        this.channelId = Preconditions.checkNotNull(builder.channelId, ("Unexpected null field: channelId"));
        this.text = Preconditions.checkNotNull(builder.text, ("Unexpected null field: text"));
    }

    /**
     * Two cards are equal only when the link-item part matches through super.equals and all four
     * card fields match by Objects.equal. The instanceof test makes a null argument return false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveChannelCard)) {
            return false;
        }
        LiveChannelCard other = (LiveChannelCard) o;
        if (!(super.equals(o) && Objects.equal(this.channelSchedule, other.channelSchedule) && Objects.equal(this.image, other.image) && Objects.equal(this.channelId, other.channelId) && Objects.equal(this.text, other.text))) {
            return false;
        }
        return true;
    }

    /**
     * Folds the superclass hash together with the same four fields that equals compares, so the
     * card's own fields stay consistent between the two methods.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.channelSchedule, this.image, this.channelId, this.text});
    }

    /**
     * Lists only the four card fields. Inherited link-item fields are not added here.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.channelSchedule, "channelSchedule");
        helper.add(this.image, "image");
        helper.add(this.channelId, "channelId");
        helper.add(this.text, "text");
        return helper.toString();
    }

    /**
     * Holds one sub-parser per field type, created once in the constructor and reused for every
     * card this parser reads. The object-valued sub-parsers are built from the mapper passed in.
     */
    public static class Parser extends JacksonJsonParserBase<LiveChannelCard> {
        private final ChannelSchedule.Parser mChannelScheduleParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;
        private final com.amazon.avod.util.json.EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Reads metadata as a string-to-string map, using the shared string parser for both keys
         * and values.
         */
        private final com.amazon.avod.util.json.MapParser<String, String> mStringMapParser;
        private final NavigationalAction.Parser mNavigationalActionParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mChannelScheduleParser = new ChannelSchedule.Parser(mapper);
            this.mNavigationalActionParser = new NavigationalAction.Parser(mapper);
            this.mItemTypeParser = com.amazon.avod.util.json.EnumParser.newParser(ItemType.class);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = com.amazon.avod.util.json.MapParser.newParser(stringParser, stringParser);
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mImageParser = new Image.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Opens a trace span for the streaming path and closes it in finally, so the span ends
         * even when parseInternal throws.
         */
        @Override
        public LiveChannelCard parse(JsonParser the_parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object subTraceToken = proxy.beginTrace("LiveChannelCard:Parse");
            try {
                return parseInternal(the_parser);
            } finally {
                proxy.endTrace(subTraceToken);
            }
        }

        /**
         * Same tracing as the streaming overload, under its own label so tree parses can be told
         * apart from streaming ones.
         */
        @Override
        public LiveChannelCard parse(JsonNode the_parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object subTraceToken = proxy.beginTrace("LiveChannelCard:ParseTree");
            try {
                return parseInternal(the_parser);
            } finally {
                proxy.endTrace(subTraceToken);
            }
        }

        /**
         * Walks one JSON object token by token. The loop starts from the token returned by
         * JsonParserHelper.expectTokenAndAdvance and runs while JsonValidator reports the token is
         * still inside the object. On each FIELD_NAME it steps to the value, hands it to the
         * matching sub-parser, and relies on the loop's nextToken call to move on to the next
         * field.
         */
        private LiveChannelCard parseInternal(JsonParser the_parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(the_parser, JsonToken.START_OBJECT, the_parser); JsonValidator.isInsideObject(currentToken); currentToken = the_parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = the_parser.getCurrentName();
                    // Moves onto the value token so fieldValue can be tested for VALUE_NULL and
                    // the sub-parser starts at the value's first token.
                    the_parser.nextToken();
                    JsonToken fieldValue = the_parser.getCurrentToken();
                    try {
                        int hashCode = fieldName.hashCode();
                        // These locals are reset to null for every field. A JSON null therefore
                        // leaves them null, and the builder field is overwritten with null rather
                        // than keeping an earlier value. With a repeated key, the last occurrence
                        // wins.
                        Image image = null;
                        ItemType type = null;
                        NavigationalAction action = null;
                        ChannelSchedule schedule = null;
                        ImmutableMap<String, String> map = null;
                        Analytics analytics = null;
                        String value = null;
                        // Dispatch on the field name's hash, confirmed by equals; unknown fields are skipped
                        switch (hashCode) {
                            // Each case label must be the String.hashCode of the name compared
                            // under it; otherwise that field can never be matched. A matching hash
                            // with different text breaks out of the switch and is treated like an
                            // unknown field.
                            case -1693017210:
                                if (fieldName.equals("analytics")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        analytics = this.mAnalyticsParser.parse(the_parser);
                                    }
                                    builder.analytics = analytics;
                                    // continue bypasses the skipChildren call below, which only
                                    // unknown fields need.
                                    continue;
                                }
                                break;
                            case -450004177:
                                if (fieldName.equals("metadata")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // Metadata may be absent or null; no required-field check
                                        // covers it.
                                        map = this.mStringMapParser.parse(the_parser);
                                    }
                                    builder.metadata = map;
                                    continue;
                                }
                                break;
                            case -229850950:
                                if (fieldName.equals("channelSchedule")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        schedule = this.mChannelScheduleParser.parse(the_parser);
                                    }
                                    builder.channelSchedule = schedule;
                                    continue;
                                }
                                break;
                            case 3321850:
                                if (fieldName.equals("link")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        action = this.mNavigationalActionParser.parse(the_parser);
                                    }
                                    builder.link = action;
                                    continue;
                                }
                                break;
                            case 3556653:
                                if (fieldName.equals("text")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        value = this.mStringParser.parse(the_parser);
                                    }
                                    builder.text = value;
                                    continue;
                                }
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        type = this.mItemTypeParser.parse(the_parser);
                                    }
                                    builder.type = type;
                                    continue;
                                }
                                break;
                            case 100313435:
                                if (fieldName.equals("image")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        image = this.mImageParser.parse(the_parser);
                                    }
                                    builder.image = image;
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    // version and selected are primitives in the builder, so a
                                    // JSON null cannot be stored in them. The
                                    // JsonContractException goes to the catch below and is
                                    // reported, and the builder keeps whatever value it already
                                    // held.
                                    if (fieldValue == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }
                                    builder.version = SimpleParsers.parsePrimitiveInt(the_parser);
                                    continue;
                                }
                                break;
                            case 1191572123:
                                if (fieldName.equals("selected")) {
                                    if (fieldValue == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field selected can't be null");
                                    }
                                    builder.selected = SimpleParsers.parsePrimitiveBoolean(the_parser);
                                    continue;
                                }
                                break;
                            case 1461735806:
                                if (fieldName.equals("channelId")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        value = this.mStringParser.parse(the_parser);
                                    }
                                    builder.channelId = value;
                                    continue;
                                }
                                break;
                            case 2140311562:
                                if (fieldName.equals("debugAttributes")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // debugAttributes is read as a plain string.
                                        value = this.mStringParser.parse(the_parser);
                                    }
                                    builder.debugAttributes = value;
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Reached for unknown names and hash collisions. If the value opens an
                        // object or array, skipChildren moves to its matching end token, so the
                        // loop does not read the nested fields as this card's. A scalar value is
                        // left in place.
                        the_parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LiveChannelCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These checks run only after the whole object has been read, so field order in the
            // JSON does not matter. Each required field is passed to JsonParsingUtils.checkNotNull
            // with this parser, and the constructor's own checks still throw NullPointerException
            // for a null card field. analytics, metadata, selected and debugAttributes are not
            // checked.
            JsonParsingUtils.checkNotNull(builder.channelSchedule, this, "channelSchedule");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new LiveChannelCard(builder);
        }

        /**
         * Tree form of the same mapping. It rejects a non-object node through throwIfNotObject,
         * then visits each field name of the node and looks up its value, so no token skipping is
         * needed and unknown names are simply passed over. Null handling, the primitive-field
         * errors, per-field reporting and the final required checks match the streaming path.
         */
        private LiveChannelCard parseInternal(JsonNode the_parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(the_parser, "LiveChannelCard");
            Builder builder = new Builder();
            Iterator<String> fields = the_parser.fieldNames();
            while (fields.hasNext()) {
                String fieldName = fields.next();
                // Because the name comes from the node's own field list, get returns the child
                // node, and isNull tests for an explicit JSON null.
                JsonNode fieldValue = the_parser.get(fieldName);
                try {
                    int hashCode = fieldName.hashCode();
                    Image image = null;
                    ItemType type = null;
                    NavigationalAction action = null;
                    ChannelSchedule schedule = null;
                    ImmutableMap<String, String> map = null;
                    Analytics analytics = null;
                    String value = null;
                    // Dispatch on the field name's hash, confirmed by equals; unknown fields are ignored
                    switch (hashCode) {
                        case -1693017210:
                            if (fieldName.equals("analytics")) {
                                if (!fieldValue.isNull()) {
                                    analytics = this.mAnalyticsParser.parse(fieldValue);
                                }
                                builder.analytics = analytics;
                            }
                            // Every case ends in continue whether or not the text matched, so a
                            // hash collision is quietly ignored here.
                            continue;
                        case -450004177:
                            if (fieldName.equals("metadata")) {
                                if (!fieldValue.isNull()) {
                                    map = this.mStringMapParser.parse(fieldValue);
                                }
                                builder.metadata = map;
                            }
                            continue;
                        case -229850950:
                            if (fieldName.equals("channelSchedule")) {
                                if (!fieldValue.isNull()) {
                                    schedule = this.mChannelScheduleParser.parse(fieldValue);
                                }
                                builder.channelSchedule = schedule;
                            }
                            continue;
                        case 3321850:
                            if (fieldName.equals("link")) {
                                if (!fieldValue.isNull()) {
                                    action = this.mNavigationalActionParser.parse(fieldValue);
                                }
                                builder.link = action;
                            }
                            continue;
                        case 3556653:
                            if (fieldName.equals("text")) {
                                if (!fieldValue.isNull()) {
                                    value = this.mStringParser.parse(fieldValue);
                                }
                                builder.text = value;
                            }
                            continue;
                        case 3575610:
                            if (fieldName.equals("type")) {
                                if (!fieldValue.isNull()) {
                                    type = this.mItemTypeParser.parse(fieldValue);
                                }
                                builder.type = type;
                            }
                            continue;
                        case 100313435:
                            if (fieldName.equals("image")) {
                                if (!fieldValue.isNull()) {
                                    image = this.mImageParser.parse(fieldValue);
                                }
                                builder.image = image;
                            }
                            continue;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            }
                            continue;
                        case 1191572123:
                            if (fieldName.equals("selected")) {
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field selected can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            }
                            continue;
                        case 1461735806:
                            if (fieldName.equals("channelId")) {
                                if (!fieldValue.isNull()) {
                                    value = this.mStringParser.parse(fieldValue);
                                }
                                builder.channelId = value;
                            }
                            continue;
                        case 2140311562:
                            if (fieldName.equals("debugAttributes")) {
                                if (!fieldValue.isNull()) {
                                    value = this.mStringParser.parse(fieldValue);
                                }
                                builder.debugAttributes = value;
                            }
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LiveChannelCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required set as the streaming path. Keep the two lists in step when a field
            // becomes required or optional.
            JsonParsingUtils.checkNotNull(builder.channelSchedule, this, "channelSchedule");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.channelId, this, "channelId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new LiveChannelCard(builder);
        }
    }
}
