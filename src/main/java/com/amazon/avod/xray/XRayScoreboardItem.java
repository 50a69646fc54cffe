/*
 * Models a scoreboard item with a game-info block, a left and a right team entry, and optional
 * team icon collections, team image lists and an expandable collection, and turns JSON into it.
 * The nested Parser accepts either a Jackson tree or a streaming JsonParser. Both paths fill a
 * mutable Builder field by field, handing each value to a sub-parser created once in the Parser
 * constructor. A field that breaks its contract is reported, and parsing continues; the required
 * fields are checked afterwards, and then build is called. The private constructor copies the
 * builder, rejects a null game info or team, and wraps each optional value in a Guava Optional.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.BlueprintedItem;
import com.amazon.atv.discovery.CollectionV2;
import com.amazon.atv.discovery.Image;
import com.amazon.atv.discovery.ItemType;
import com.amazon.atv.discovery.ItemsV2;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and is set once, from a Builder, by the private constructor. Builder.build,
 * called by both parser paths, is the only caller of that constructor in this class.
 */
public class XRayScoreboardItem extends ItemWithBlueprint {
    /**
     * gameInfo, leftTeam and rightTeam are never null on a constructed instance, because the
     * constructor checks each one. The Optional fields are absent when the builder held null,
     * which is the case when the JSON value was missing, null or failed to parse.
     */
    public final BlueprintedItem gameInfo;
    public final Optional<CollectionV2> leftTeamIcons;
    public final Optional<ImmutableList<Image>> rightTeamImages;
    public final BlueprintedItem leftTeam;
    public final Optional<CollectionV2> rightTeamIcons;
    public final BlueprintedItem rightTeam;
    public final Optional<ItemsV2> expandableCollection;
    public final Optional<ImmutableList<Image>> leftTeamImages;

    /**
     * Returns true at once when obj is this object. It returns false for other types, including
     * null, since instanceof is false for null. Otherwise it requires the base-class state and all
     * eight fields declared here to match. Objects.equal treats two nulls as equal and compares
     * Optionals by their content.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRayScoreboardItem)) {
            return false;
        }
        XRayScoreboardItem that = (XRayScoreboardItem) obj;
        // super.equals is given obj itself, so the base class makes its own type check before
        // comparing its state.
        return super.equals(obj)
            && com.google.common.base.Objects.equal(this.gameInfo, that.gameInfo)
            && com.google.common.base.Objects.equal(this.leftTeamIcons, that.leftTeamIcons)
            && com.google.common.base.Objects.equal(this.rightTeamImages, that.rightTeamImages)
            && com.google.common.base.Objects.equal(this.leftTeam, that.leftTeam)
            && com.google.common.base.Objects.equal(this.rightTeamIcons, that.rightTeamIcons)
            && com.google.common.base.Objects.equal(this.rightTeam, that.rightTeam)
            && com.google.common.base.Objects.equal(this.expandableCollection, that.expandableCollection)
            && com.google.common.base.Objects.equal(this.leftTeamImages, that.leftTeamImages);
    }

    /**
     * Hashes the base-class hash together with the same eight fields that equals compares, in a
     * fixed array order. Objects that are equal under equals therefore hash alike. A field added
     * to equals must also be added here, or that rule breaks.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.gameInfo, this.leftTeamIcons, this.rightTeamImages, this.leftTeam, this.rightTeamIcons, this.rightTeam, this.expandableCollection, this.leftTeamImages});
    }

    @Override
    public String toString() {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper result = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        // This helper's add takes the value first and the label second. Keep that order when
        // adding a field, or values and labels end up swapped in the output.
        result.add(this.gameInfo, "gameInfo");
        result.add(this.leftTeamIcons, "leftTeamIcons");
        result.add(this.rightTeamImages, "rightTeamImages");
        result.add(this.leftTeam, "leftTeam");
        result.add(this.rightTeamIcons, "rightTeamIcons");
        result.add(this.rightTeam, "rightTeam");
        result.add(this.expandableCollection, "expandableCollection");
        result.add(this.leftTeamImages, "leftTeamImages");
        return result.toString();
    }

    /**
     * Sub-parsers are built once per Parser and reused on every call. The same BlueprintedItem
     * parser serves gameInfo, leftTeam and rightTeam. One image-list parser serves both image
     * lists, and one CollectionV2 parser serves both icon collections.
     */
    public static class Parser extends JacksonJsonParserBase<XRayScoreboardItem> {
        private final CollectionV2.Parser mCollectionV2Parser;
        private final ItemsV2.Parser mItemsV2Parser;
        private final ListParser<Image> mImageListParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final BlueprintedItem.Parser mBlueprintedItemParser;

        /**
         * Every sub-parser that needs a mapper is given the same ObjectMapper that is passed to
         * the base class.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCollectionV2Parser = new CollectionV2.Parser(objectMapper);
            this.mItemsV2Parser = new ItemsV2.Parser(objectMapper);
            // ListParser wraps the element parser, so each call yields an ImmutableList<Image>
            // built from a JSON array of images.
            this.mImageListParser = ListParser.newParser(new Image.Parser(objectMapper));
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            // Parses "metadata" as a string-to-string map. Keys and values both use the shared
            // StringParser singleton that mStringParser also holds.
            this.mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
            this.mBlueprintedItemParser = new BlueprintedItem.Parser(objectMapper);
        }

        /**
         * Entry point for a tree. A trace is opened before parsing, and the finally block closes
         * it whether parseInternal returns or throws, so each beginTrace is paired with exactly
         * one endTrace.
         */
        @Override
        public XRayScoreboardItem parse(final JsonNode in) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = proxy.beginTrace("XRayScoreboardItem:ParseTree");
            try {
                return this.parseInternal(in);
            }
            finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Entry point for a token stream. It follows the same tracing pattern as the tree path but
         * uses a different label, so the two paths can be told apart in traces.
         */
        @Override
        public XRayScoreboardItem parse(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = proxy.beginTrace("XRayScoreboardItem:Parse");
            try {
                return this.parseInternal(in);
            }
            finally {
                proxy.endTrace(parseTrace);
            }
        }

        /**
         * Streaming path. The caller must leave in on this item's START_OBJECT token, or
         * checkEqual rejects the input. Tokens are read until isInsideObject says the object has
         * closed, with each field handled by name.
         */
        private XRayScoreboardItem parseInternal(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            final XRayScoreboardItem.Builder builder = new XRayScoreboardItem.Builder();
            // The parser must be positioned on the object's start; step past it before reading fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, in.getCurrentToken(), in);
            // Only FIELD_NAME tokens are acted on. Any other token inside the object falls through
            // the if, and the loop advances.
            for (JsonToken parent = in.nextToken(); JsonValidator.isInsideObject(parent); parent = in.nextToken()) {
                if (parent == JsonToken.FIELD_NAME) {
                    final String fieldName = in.getCurrentName();
                    // Steps from the name to its value. fieldToken is then the value's first token
                    // (START_OBJECT, START_ARRAY, a scalar or VALUE_NULL), which is where each
                    // sub-parser expects to start.
                    in.nextToken();
                    final JsonToken fieldToken = in.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "blueprint":
                                // A JSON null stores null without calling the sub-parser, and
                                // every nullable field below follows the same pattern. If a key
                                // appears twice, the later value overwrites the earlier one. For
                                // example, {"blueprint": {...}, "blueprint": null} ends with
                                // blueprint set to null.
                                Blueprint blueprint = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    blueprint = this.mBlueprintParser.parse(in);
                                }
                                builder.blueprint = blueprint;
                                break;
                            case "analytics":
                                Analytics analytics = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    analytics = this.mAnalyticsParser.parse(in);
                                }
                                builder.analytics = analytics;
                                break;
                            case "metadata":
                                ImmutableMap<String, String> metadata = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    metadata = this.mStringMapParser.parse(in);
                                }
                                builder.metadata = metadata;
                                break;
                            case "gameInfo":
                                BlueprintedItem gameInfo = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    gameInfo = this.mBlueprintedItemParser.parse(in);
                                }
                                builder.gameInfo = gameInfo;
                                break;
                            case "type":
                                ItemType type = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    type = this.mItemTypeParser.parse(in);
                                }
                                builder.type = type;
                                break;
                            case "leftTeamIcons":
                                CollectionV2 leftTeamIcons = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    leftTeamIcons = this.mCollectionV2Parser.parse(in);
                                }
                                builder.leftTeamIcons = leftTeamIcons;
                                break;
                            case "rightTeam":
                                BlueprintedItem rightTeam = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    rightTeam = this.mBlueprintedItemParser.parse(in);
                                }
                                builder.rightTeam = rightTeam;
                                break;
                            case "id":
                                String id = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    id = this.mStringParser.parse(in);
                                }
                                builder.id = id;
                                break;
                            case "debugAttributes":
                                String debugAttributes = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    debugAttributes = this.mStringParser.parse(in);
                                }
                                builder.debugAttributes = debugAttributes;
                                break;
                            case "rightTeamImages":
                                ImmutableList<Image> rightTeamImages = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    rightTeamImages = this.mImageListParser.parse(in);
                                }
                                builder.rightTeamImages = rightTeamImages;
                                break;
                            case "version":
                                // version is stored as an int, so it cannot hold null. The
                                // exception thrown here is caught below and reported, and the
                                // builder's version keeps whatever it held before.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(in);
                                break;
                            case "leftTeamImages":
                                ImmutableList<Image> leftTeamImages = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    leftTeamImages = this.mImageListParser.parse(in);
                                }
                                builder.leftTeamImages = leftTeamImages;
                                break;
                            case "rightTeamIcons":
                                CollectionV2 rightTeamIcons = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    rightTeamIcons = this.mCollectionV2Parser.parse(in);
                                }
                                builder.rightTeamIcons = rightTeamIcons;
                                break;
                            case "expandableCollection":
                                ItemsV2 expandableCollection = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    expandableCollection = this.mItemsV2Parser.parse(in);
                                }
                                builder.expandableCollection = expandableCollection;
                                break;
                            case "leftTeam":
                                BlueprintedItem leftTeam = null;
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    leftTeam = this.mBlueprintedItemParser.parse(in);
                                }
                                builder.leftTeam = leftTeam;
                                break;
                            // For an unknown field, skipChildren moves past a nested object or
                            // array, so the next token the loop reads is the next field name. For
                            // a scalar value it does nothing, and the loop moves on by itself.
                            default:
                                in.skipChildren();
                        }
                    }
                    catch(JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayScoreboardItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required fields are checked only after the whole object is consumed. A required
            // field that was missing, null or failed to parse above is therefore caught here, not
            // at the point of failure. analytics, metadata, debugAttributes and the optional team
            // fields are not checked here.
            JsonParsingUtils.checkNotNull(builder.leftTeam, this, "leftTeam");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.gameInfo, this, "gameInfo");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.rightTeam, this, "rightTeam");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            // build runs the constructor, which checks gameInfo, leftTeam and rightTeam again with
            // Preconditions and throws NullPointerException on the first null it finds.
            return builder.build();
        }

        /**
         * Tree path. It handles fields the same way as the streaming path but walks the names of
         * an already-built node, so no token positioning is needed. throwIfNotObject is called on
         * tree with the type name before any field is read.
         */
        private XRayScoreboardItem parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "XRayScoreboardItem");
            final XRayScoreboardItem.Builder builder = new XRayScoreboardItem.Builder();
            // Only names present in the node are visited. An absent field is never seen here and
            // stays at its builder default, which the required checks below then catch.
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // A JSON null arrives as a node whose isNull is true, which is how each case below
                // tells null apart from a real value.
                final JsonNode fieldValue = tree.get(fieldName);
                try {
                    // The switch has no default. An unknown name matches no case and is ignored,
                    // and since the value is already a node there is nothing to skip.
                    switch (fieldName) {
                        case "blueprint":
                            Blueprint blueprint = null;
                            if (!fieldValue.isNull()) {
                                blueprint = this.mBlueprintParser.parse(fieldValue);
                            }
                            builder.blueprint = blueprint;
                            break;
                        case "analytics":
                            Analytics analytics = null;
                            if (!fieldValue.isNull()) {
                                analytics = this.mAnalyticsParser.parse(fieldValue);
                            }
                            builder.analytics = analytics;
                            break;
                        case "metadata":
                            ImmutableMap<String, String> metadata = null;
                            if (!fieldValue.isNull()) {
                                metadata = this.mStringMapParser.parse(fieldValue);
                            }
                            builder.metadata = metadata;
                            break;
                        case "gameInfo":
                            BlueprintedItem gameInfo = null;
                            if (!fieldValue.isNull()) {
                                gameInfo = this.mBlueprintedItemParser.parse(fieldValue);
                            }
                            builder.gameInfo = gameInfo;
                            break;
                        case "type":
                            ItemType type = null;
                            if (!fieldValue.isNull()) {
                                type = this.mItemTypeParser.parse(fieldValue);
                            }
                            builder.type = type;
                            break;
                        case "leftTeamIcons":
                            CollectionV2 leftTeamIcons = null;
                            if (!fieldValue.isNull()) {
                                leftTeamIcons = this.mCollectionV2Parser.parse(fieldValue);
                            }
                            builder.leftTeamIcons = leftTeamIcons;
                            break;
                        case "rightTeam":
                            BlueprintedItem rightTeam = null;
                            if (!fieldValue.isNull()) {
                                rightTeam = this.mBlueprintedItemParser.parse(fieldValue);
                            }
                            builder.rightTeam = rightTeam;
                            break;
                        case "id":
                            String id = null;
                            if (!fieldValue.isNull()) {
                                id = this.mStringParser.parse(fieldValue);
                            }
                            builder.id = id;
                            break;
                        case "debugAttributes":
                            String debugAttributes = null;
                            if (!fieldValue.isNull()) {
                                debugAttributes = this.mStringParser.parse(fieldValue);
                            }
                            builder.debugAttributes = debugAttributes;
                            break;
                        case "rightTeamImages":
                            ImmutableList<Image> rightTeamImages = null;
                            if (!fieldValue.isNull()) {
                                rightTeamImages = this.mImageListParser.parse(fieldValue);
                            }
                            builder.rightTeamImages = rightTeamImages;
                            break;
                        case "version":
                            // This follows the same rule as the streaming path: a null version
                            // throws. The catch below reports it, and version keeps its prior
                            // builder value.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "leftTeamImages":
                            ImmutableList<Image> leftTeamImages = null;
                            if (!fieldValue.isNull()) {
                                leftTeamImages = this.mImageListParser.parse(fieldValue);
                            }
                            builder.leftTeamImages = leftTeamImages;
                            break;
                        case "rightTeamIcons":
                            CollectionV2 rightTeamIcons = null;
                            if (!fieldValue.isNull()) {
                                rightTeamIcons = this.mCollectionV2Parser.parse(fieldValue);
                            }
                            builder.rightTeamIcons = rightTeamIcons;
                            break;
                        case "expandableCollection":
                            ItemsV2 expandableCollection = null;
                            if (!fieldValue.isNull()) {
                                expandableCollection = this.mItemsV2Parser.parse(fieldValue);
                            }
                            builder.expandableCollection = expandableCollection;
                            break;
                        case "leftTeam":
                            BlueprintedItem leftTeam = null;
                            if (!fieldValue.isNull()) {
                                leftTeam = this.mBlueprintedItemParser.parse(fieldValue);
                            }
                            builder.leftTeam = leftTeam;
                            break;
                    }
                }
                catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayScoreboardItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These are the same required-field checks as in the streaming path, run after every
            // name has been visited.
            JsonParsingUtils.checkNotNull(builder.leftTeam, this, "leftTeam");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.gameInfo, this, "gameInfo");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.rightTeam, this, "rightTeam");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            return builder.build();
        }
    }

    /**
     * A mutable holder whose public fields the Parser writes directly. blueprint, analytics,
     * metadata, type, id, debugAttributes and version are inherited from the base builder and are
     * not declared here. Each call to build reads the current field values into a new item.
     */
    public static class Builder extends ItemWithBlueprint.Builder {
        public BlueprintedItem gameInfo;
        public CollectionV2 leftTeamIcons;
        public ImmutableList<Image> rightTeamImages;
        public BlueprintedItem leftTeam;
        public CollectionV2 rightTeamIcons;
        public BlueprintedItem rightTeam;
        public ItemsV2 expandableCollection;
        public ImmutableList<Image> leftTeamImages;

        /**
         * Does no validation of its own. All null checks on the fields declared here happen in the
         * constructor.
         */
        @Override
        public XRayScoreboardItem build() {
            return new XRayScoreboardItem(this);
        }
    }

    /**
     * super(builder) runs first, so the base class takes its own fields before this class reads
     * the rest. The required fields are checked in the order gameInfo, leftTeam, rightTeam, and
     * the first null among them throws NullPointerException with that field's name.
     */
    private XRayScoreboardItem(final XRayScoreboardItem.Builder builder) {
        super(builder);
        final BlueprintedItem gameInfo = builder.gameInfo;
        Preconditions.checkNotNull(gameInfo, "Unexpected null field: gameInfo");
        this.gameInfo = gameInfo;
        // fromNullable turns null into Optional.absent(). A leftTeamIcons value that was missing
        // from the JSON therefore becomes absent here rather than a null field, and the same holds
        // for the other four Optional fields.
        this.leftTeamIcons = Optional.fromNullable(builder.leftTeamIcons);
        this.rightTeamImages = Optional.fromNullable(builder.rightTeamImages);
        final BlueprintedItem leftTeam = builder.leftTeam;
        Preconditions.checkNotNull(leftTeam, "Unexpected null field: leftTeam");
        this.leftTeam = leftTeam;
        this.rightTeamIcons = Optional.fromNullable(builder.rightTeamIcons);
        final BlueprintedItem rightTeam = builder.rightTeam;
        Preconditions.checkNotNull(rightTeam, "Unexpected null field: rightTeam");
        this.rightTeam = rightTeam;
        this.expandableCollection = Optional.fromNullable(builder.expandableCollection);
        this.leftTeamImages = Optional.fromNullable(builder.leftTeamImages);
    }
}
