/*
 * Defines an immutable trivia item read from JSON, plus a parser that can fill it either from a
 * Jackson tree node or from a streaming token parser. Both paths open a trace, walk the object's
 * fields, send each known name to a matching sub-parser and store the result in a shared mutable
 * Builder. They then check the required fields and call the constructor. A contract failure in one
 * field is reported and parsing moves on, so a bad optional field ends up absent, while a bad
 * required field is caught by the checks at the end. equals and hashCode cover all fourteen
 * declared fields plus inherited state.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Instances are immutable once built: every field is final, and optional values are held as Guava
 * Optionals rather than nulls. Four fields are required here: description, id, triviaCategory and
 * blueprint. type, version, analytics, metadata and debugAttributes live on the parent class and
 * are filled through its builder.
 */
public final class XrayVODTriviaItem extends Item {

    /**
     * Absent when the JSON value was null, missing, or failed to parse; present values come from
     * the ItemsV2 parser.
     */
    public final Optional<ItemsV2> actorsCollection;

    public final String description;

    public final Optional<String> sceneTitle;

    public final String id;

    public final Optional<String> triviaHeader;

    /**
     * Keys and values are produced by the map parser built in Parser's constructor; the map is
     * immutable, as its type declares.
     */
    public final Optional<ImmutableMap<String, AccessibilityDetail>> accessibilityDetailMap;

    public final Optional<ImmutableMap<String, String>> accessibilityMap;

    public final String triviaCategory;

    public final Optional<ItemsV2> bottomCollection;

    public final Optional<String> disclaimerText;

    /**
     * Required; a blueprint that fails to parse leaves this unset, and the parser's final checks
     * then reject the whole item.
     */
    public final Blueprint blueprint;

    public final Optional<String> descriptionLabel;

    public final Optional<String> disclaimerIconId;

    public final Optional<ImmutableMap<String, RichText>> richTextMap;

    /**
     * A mutable holder with public fields that both parse paths write into directly; null means
     * unset or explicit JSON null. Nothing is validated until the item's constructor runs, so a
     * Builder can be partly filled without error, and a later write to the same field simply
     * overwrites the earlier value.
     */
    public static class Builder extends Item.Builder {
        public ItemsV2 actorsCollection;

        public String description;

        public String sceneTitle;

        public String id;

        public String triviaHeader;

        public ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap;

        public ImmutableMap<String, String> accessibilityMap;

        public String triviaCategory;

        public ItemsV2 bottomCollection;

        public String disclaimerText;

        public Blueprint blueprint;

        public String descriptionLabel;

        public String disclaimerIconId;

        public ImmutableMap<String, RichText> richTextMap;
    }

    /**
     * Copies the builder into final fields after the parent constructor has taken the inherited
     * ones. The builder is not retained, so changing it afterwards does not affect this item.
     */
    public XrayVODTriviaItem(final Builder builder) {
        super(builder);

        // fromNullable maps null to Optional.absent(), so a missing JSON field and an explicit
        // JSON null produce the same absent value here.
        actorsCollection = Optional.fromNullable(builder.actorsCollection);
        // Preconditions.checkNotNull throws NullPointerException with this message, so building
        // directly from an incomplete Builder fails here even when the parser's own checks were
        // bypassed.
        description = Preconditions.checkNotNull(builder.description, "Unexpected null field: description");
        sceneTitle = Optional.fromNullable(builder.sceneTitle);
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        triviaHeader = Optional.fromNullable(builder.triviaHeader);
        accessibilityDetailMap = Optional.fromNullable(builder.accessibilityDetailMap);
        accessibilityMap = Optional.fromNullable(builder.accessibilityMap);
        triviaCategory = Preconditions
                .checkNotNull(builder.triviaCategory, "Unexpected null field: triviaCategory");
        bottomCollection = Optional.fromNullable(builder.bottomCollection);
        disclaimerText = Optional.fromNullable(builder.disclaimerText);
        // blueprint is the last of the four required fields checked here; type and version are
        // checked by the parser before construction, not by this constructor.
        blueprint = Preconditions.checkNotNull(builder.blueprint, "Unexpected null field: blueprint");
        descriptionLabel = Optional.fromNullable(builder.descriptionLabel);
        disclaimerIconId = Optional.fromNullable(builder.disclaimerIconId);
        richTextMap = Optional.fromNullable(builder.richTextMap);
    }

    /**
     * Final, so subclasses cannot loosen it. An object matches only if it is an XrayVODTriviaItem,
     * the parent's equality holds, and all fourteen local fields are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XrayVODTriviaItem)) {
            return false;
        }
        // Delegating to super keeps the inherited fields in the comparison; without this, two
        // items differing only in type or version could compare equal.
        if (!super.equals(obj)) {
            return false;
        }

        final XrayVODTriviaItem other = (XrayVODTriviaItem) obj;

        // Optional fields compare by their wrappers: two absent values are equal, and a present
        // value equals another only if the contents are equal. The immutable maps compare entry by
        // entry.
        return Objects.equal(actorsCollection, other.actorsCollection)
                && Objects.equal(description, other.description) && Objects.equal(sceneTitle,
                other.sceneTitle) && Objects.equal(id, other.id) && Objects.equal(triviaHeader,
                other.triviaHeader) && Objects.equal(accessibilityDetailMap,
                other.accessibilityDetailMap) && Objects.equal(accessibilityMap,
                other.accessibilityMap) && Objects.equal(triviaCategory, other.triviaCategory)
                && Objects.equal(bottomCollection,
                other.bottomCollection) && Objects.equal(disclaimerText,
                other.disclaimerText) && Objects.equal(blueprint, other.blueprint)
                && Objects.equal(descriptionLabel,
                other.descriptionLabel) && Objects.equal(disclaimerIconId,
                other.disclaimerIconId) && Objects.equal(richTextMap, other.richTextMap);
    }

    /**
     * Hashes the parent's hash together with the same fourteen fields that equals compares, so
     * equal items always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays
                .hashCode(new Object[]{super.hashCode(), actorsCollection, description, sceneTitle,
                        id, triviaHeader, accessibilityDetailMap, accessibilityMap, triviaCategory,
                        bottomCollection, disclaimerText, blueprint, descriptionLabel,
                        disclaimerIconId, richTextMap});
    }

    /**
     * Adds each of the fourteen fields to the helper, passing the value first and the label
     * second, as this helper's add method expects. Optional fields are passed as their wrappers,
     * not unwrapped.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(actorsCollection, "actorsCollection");
        toStringHelper.add(description, "description");
        toStringHelper.add(sceneTitle, "sceneTitle");
        toStringHelper.add(id, "id");
        toStringHelper.add(triviaHeader, "triviaHeader");
        toStringHelper.add(accessibilityDetailMap, "accessibilityDetailMap");
        toStringHelper.add(accessibilityMap, "accessibilityMap");
        toStringHelper.add(triviaCategory, "triviaCategory");
        toStringHelper.add(bottomCollection, "bottomCollection");
        toStringHelper.add(disclaimerText, "disclaimerText");
        toStringHelper.add(blueprint, "blueprint");
        toStringHelper.add(descriptionLabel, "descriptionLabel");
        toStringHelper.add(disclaimerIconId, "disclaimerIconId");
        toStringHelper.add(richTextMap, "richTextMap");

        return toStringHelper.toString();
    }

    /**
     * Holds one sub-parser per value kind, created once in the constructor and reused for every
     * parse call on this instance. Both parse entry points share these and differ only in how they
     * walk the input.
     */
    public static class Parser extends JacksonJsonParserBase<XrayVODTriviaItem> {

        private final EnumParser<ItemType> mItemTypeParser;

        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        /**
         * Used only for accessibilityMap; it is built the same way as mStringMapParser, which is
         * used only for metadata.
         */
        private final MapParser<String, String> mTextMapParser;

        private final MapParser<String, RichText> mRichTextMapParser;

        private final Analytics.Parser mAnalyticsParser;

        private final MapParser<String, String> mStringMapParser;

        private final Blueprint.Parser mBlueprintParser;

        private final ItemsV2.Parser mItemsV2Parser;

        /**
         * Shared by every plain string field: description, sceneTitle, id, triviaHeader,
         * triviaCategory, disclaimerText, descriptionLabel, disclaimerIconId and debugAttributes.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Create a parser using the given ObjectMapper.
         *
         * @param objectMapper the object mapper used to create our delegate parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            // The same ObjectMapper is handed to each nested parser that needs one, so every
            // nested type is read with the same mapper configuration.
            super(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers
                    .createAccessibilityDetailMapParser(objectMapper, SimpleParsers.StringParser.INSTANCE);
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            mRichTextMapParser = MapParser
                    .newParser(SimpleParsers.StringParser.INSTANCE, new RichText.Parser(objectMapper));
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            mBlueprintParser = new Blueprint.Parser(objectMapper);
            mItemsV2Parser = new ItemsV2.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /*
         * @see com.amazon.avod.util.json.JacksonJsonParserBase #parse(com.fasterxml.jackson.databind.
         * JsonNode)
         */
        @Override
        public XrayVODTriviaItem parse(final JsonNode node)
                throws IOException, JsonContractException {
            // The trace is ended in the finally block, so it closes even when parsing throws. The
            // tree path is labelled ParseTree, to tell it apart from the streaming path's label.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTraceObject = proxy.beginTrace("XrayVODTriviaItem:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(parseTraceObject);
            }
        }

        /**
         * Walks the node's field names in order. A JsonContractException inside one field is
         * reported and that field is left as it was. IOException and exceptions other than
         * JsonContractException propagate out of the loop.
         */
        private XrayVODTriviaItem parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before any field is read, so the loop
            // below can assume fieldNames and get apply.
            JsonParsingUtils.throwIfNotObject(node, "XrayVODTriviaItem");

            final Builder builder = new Builder();

            // A name that appears twice in the tree is walked once, because the node holds a
            // single value per name.
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode jsonValue = node.get(fieldName);

                // The try sits inside the loop, so a failure in one field does not stop later
                // fields from being read.
                try {
                    // parse it!
                    switch (fieldName) {
                        case "actorsCollection":
                            // Each case stores null for an explicit JSON null rather than calling
                            // the sub-parser. For example, "sceneTitle": null gives an absent
                            // sceneTitle, but "id": null leaves id unset, and the final check then
                            // rejects the item.
                            builder.actorsCollection =
                                    jsonValue.isNull() ? null : mItemsV2Parser.parse(jsonValue);
                            break;

                        case "description":
                            builder.description =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "sceneTitle":
                            builder.sceneTitle =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "id":
                            builder.id = jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "triviaHeader":
                            builder.triviaHeader =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = jsonValue.isNull()
                                    ? null
                                    : mAccessibilityDetailMapParser.parse(jsonValue);
                            break;

                        case "accessibilityMap":
                            builder.accessibilityMap =
                                    jsonValue.isNull() ? null : mTextMapParser.parse(jsonValue);
                            break;

                        case "triviaCategory":
                            builder.triviaCategory =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "bottomCollection":
                            builder.bottomCollection =
                                    jsonValue.isNull() ? null : mItemsV2Parser.parse(jsonValue);
                            break;

                        case "disclaimerText":
                            builder.disclaimerText =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "blueprint":
                            builder.blueprint =
                                    jsonValue.isNull() ? null : mBlueprintParser.parse(jsonValue);
                            break;

                        case "descriptionLabel":
                            builder.descriptionLabel =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "disclaimerIconId":
                            builder.disclaimerIconId =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "richTextMap":
                            builder.richTextMap =
                                    jsonValue.isNull() ? null : mRichTextMapParser.parse(jsonValue);
                            break;

                        case "debugAttributes":
                            builder.debugAttributes =
                                    jsonValue.isNull() ? null : mStringParser.parse(jsonValue);
                            break;

                        case "type":
                            builder.type = jsonValue.isNull() ? null : mItemTypeParser.parse(jsonValue);
                            break;

                        case "version":
                            // version is the only field for which null is an error at once. The
                            // exception thrown here is caught just below and reported as "version
                            // failed to parse…". builder.version then stays as it was, and it is
                            // checked after the loop.
                            if (jsonValue.isNull()) {
                                throw new JsonContractException(
                                        "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonValue);
                            break;

                        case "analytics":
                            builder.analytics = jsonValue.isNull() ? null : mAnalyticsParser.parse(jsonValue);
                            break;

                        case "metadata":
                            builder.metadata = jsonValue.isNull() ? null : mStringMapParser.parse(jsonValue);
                            break;

                        // The tree already holds the whole value, so an unknown field needs no
                        // skipping here, unlike the streaming path.
                        default:
                            // Do nothing; we will skip unknown fields.
                            break;
                    }
                } catch (JsonContractException e) {
                    // a problem occurred during parsing. Report this error but continue.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse " +
                                    "when parsing XrayVODTriviaItem so we may drop this from the " +
                                    "response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }

            // complain if a required field is missing.
            JsonParsingUtils.checkNotNull(builder.description, this, "description");
            // Each required value is passed to JsonParsingUtils.checkNotNull with this parser and
            // the field name. These checks run after the loop, so a value that was reported and
            // skipped above is still checked here.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.triviaCategory, this, "triviaCategory");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            // Reached only after the required-field checks above; the constructor re-checks its
            // own four required fields with Preconditions.
            return new XrayVODTriviaItem(builder);
        }

        /**
         * The streaming entry point mirrors the tree one, with its own trace label, Parse, and a
         * finally block that always closes the trace.
         */
        @Override
        public XrayVODTriviaItem parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTraceObject = proxy.beginTrace("XrayVODTriviaItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(parseTraceObject);
            }
        }

        /**
         * Reads tokens directly from the parser. The order of steps matters: take the field name,
         * advance to the value token, then let a sub-parser or skipChildren consume that value
         * before the loop's nextToken moves on.
         */
        private XrayVODTriviaItem parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The first token must be the START_OBJECT that expectTokenAndAdvance is called with.
            // The loop then runs for as long as JsonValidator.isInsideObject accepts the current
            // token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator
                    .isInsideObject(currentToken); currentToken = parser.nextToken()) {

                // Only FIELD_NAME tokens start a field; other tokens seen while inside the object
                // fall through to the next nextToken.
                if (currentToken == JsonToken.FIELD_NAME) {
                    // Read the field name
                    final String fieldName = parser.getCurrentName();

                    // Move to the value
                    parser.nextToken();
                    // The value token is read once, so each case can test for VALUE_NULL without
                    // reading further input.
                    final JsonToken fieldValueToken = parser.getCurrentToken();

                    // A JsonContractException from one field is reported and the walk continues
                    // with the next token. IOException and JsonParseException still end the parse.
                    try {
                        // now parse it into the builder
                        switch (fieldName) {
                            case "actorsCollection":
                                // On VALUE_NULL no sub-parser is called and the parser stays on
                                // the null token, which the loop's nextToken then passes. If a
                                // field appears twice in the stream, the last occurrence wins,
                                // because each assignment overwrites.
                                builder.actorsCollection = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mItemsV2Parser.parse(parser);
                                break;

                            case "description":
                                builder.description = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "sceneTitle":
                                builder.sceneTitle = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "id":
                                builder.id = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "triviaHeader":
                                builder.triviaHeader = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mAccessibilityDetailMapParser.parse(parser);
                                break;

                            case "accessibilityMap":
                                builder.accessibilityMap = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mTextMapParser.parse(parser);
                                break;

                            case "triviaCategory":
                                builder.triviaCategory = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "bottomCollection":
                                builder.bottomCollection = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mItemsV2Parser.parse(parser);
                                break;

                            case "disclaimerText":
                                builder.disclaimerText = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "blueprint":
                                builder.blueprint = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mBlueprintParser.parse(parser);
                                break;

                            case "descriptionLabel":
                                builder.descriptionLabel = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "disclaimerIconId":
                                builder.disclaimerIconId = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "richTextMap":
                                builder.richTextMap = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mRichTextMapParser.parse(parser);
                                break;

                            case "debugAttributes":
                                builder.debugAttributes = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "type":
                                builder.type = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mItemTypeParser.parse(parser);
                                break;

                            case "version":
                                // As in the tree path, a null version is thrown here and caught
                                // below, leaving builder.version unset so that the required check
                                // after the loop handles it.
                                if (fieldValueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                // parsePrimitiveInt reads from the parser's current value token,
                                // which was reached by the nextToken call above.
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;

                            case "analytics":
                                builder.analytics = fieldValueToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;

                            case "metadata":
                                builder.metadata = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;

                            // For an unknown object or array value, skipChildren moves the parser
                            // to its matching end token. Without it, the nested field names would
                            // be read as fields of this item. For a scalar value it does nothing,
                            // and the loop's nextToken passes it.
                            default:
                                // Unknown field: skip its children (such as the contents of Lists or Objects)
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // a problem occurred during parsing. Report this error but continue.
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse " +
                                        "when parsing XrayVODTriviaItem so we may drop this from the " +
                                        "response (if field was required). Will try to continue " +
                                        "parsing.");
                    }
                }
            }

            // complain if a required field is missing.
            JsonParsingUtils.checkNotNull(builder.description, this, "description");
            // These checks are the same as in the tree path, so both entry points reject the same
            // missing required fields after the whole object has been consumed.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.triviaCategory, this, "triviaCategory");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            // Construction happens only after the closing token has been reached, so the stream is
            // positioned past this object when the item is returned.
            return new XrayVODTriviaItem(builder);
        }
    }
}
