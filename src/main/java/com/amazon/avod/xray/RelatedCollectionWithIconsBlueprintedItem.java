/*
 * Models an X-Ray blueprinted item that adds a required icons collection to a related-collection
 * item, and parses it from JSON either as a tree (JsonNode) or as a token stream (JsonParser).
 * Both parse paths fill a Builder one field at a time. They log and skip any field whose value
 * breaks the JSON contract, then check the required fields once the whole object has been read,
 * and finally build. Each public parse method wraps its private parseInternal overload in a named
 * trace span. The built object folds icons into the parent's equality and hash, but its string
 * form lists only icons.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.CollectionV2;
import com.amazon.atv.discovery.Image;
import com.amazon.atv.discovery.ItemType;
import com.amazon.atv.discovery.ItemsBase;
import com.amazon.atv.discovery.NavigationalActionBase;
import com.amazon.atv.discovery.RelatedCollectionBlueprintedItem;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class RelatedCollectionWithIconsBlueprintedItem extends RelatedCollectionBlueprintedItem {
    /**
     * Non-null on every constructed instance, because the constructor rejects a null builder
     * value.
     */
    public final CollectionV2 icons;

    /**
     * Mutable, field-by-field accumulator that both parse paths write into. It inherits the shared
     * item fields from the parent builder and adds only icons.
     */
    public static class Builder extends RelatedCollectionBlueprintedItem.Builder {
        public CollectionV2 icons;

        public Builder() {
        }

        @Override
        public RelatedCollectionWithIconsBlueprintedItem build() {
            // The private constructor throws if icons is still null, so build() only succeeds once
            // icons has been set.
            return new RelatedCollectionWithIconsBlueprintedItem(this);
        }
    }

    /**
     * Sub-parsers are created once per ObjectMapper in the constructor and reused for every parse
     * call on this instance.
     */
    public static class Parser extends JacksonJsonParserBase<RelatedCollectionWithIconsBlueprintedItem> {
        private final Blueprint.Parser mBlueprintParser;
        private final CollectionV2.Parser mCollectionV2Parser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        /**
         * Serves both accessibilityMap and textMap, since both are string-to-string maps.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        /**
         * Values are parsed by the navigational-action parser, so each map entry becomes a
         * NavigationalActionBase.
         */
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final ItemsBase.Parser mItemsBaseParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCollectionV2Parser = new CollectionV2.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            this.mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            // Built exactly like mTextMapParser, but kept separate and used only for metadata.
            this.mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);

            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
            this.mItemsBaseParser = new ItemsBase.Parser(objectMapper);
        }

        /**
         * Tree path: fails fast unless the node is a JSON object, then visits its fields in node
         * order. Unknown names fall to the default case and are ignored; nothing needs skipping
         * because the tree is already fully read.
         */
        private RelatedCollectionWithIconsBlueprintedItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RelatedCollectionWithIconsBlueprintedItem");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "accessibilityMap":
                            // An explicit JSON null leaves the field null instead of calling the
                            // sub-parser. The same pattern holds for every object-typed field
                            // below.
                            builder.accessibilityMap = fieldNode.isNull() ? null : this.mTextMapParser.parse(fieldNode);
                            break;
                        case "analytics":
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        case "textMap":
                            builder.textMap = fieldNode.isNull() ? null : this.mTextMapParser.parse(fieldNode);
                            break;
                        case "relatedCollection":
                            builder.relatedCollection = fieldNode.isNull() ? null : this.mItemsBaseParser.parse(fieldNode);
                            break;
                        case "imageMap":
                            builder.imageMap = fieldNode.isNull() ? null : this.mImageMapParser.parse(fieldNode);
                            break;
                        case "metadata":
                            builder.metadata = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            break;
                        case "id":
                            builder.id = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        case "type":
                            builder.type = fieldNode.isNull() ? null : this.mItemTypeParser.parse(fieldNode);
                            break;
                        case "icons":
                            builder.icons = fieldNode.isNull() ? null : this.mCollectionV2Parser.parse(fieldNode);
                            break;
                        // version is a primitive int with no null form. A JSON null therefore
                        // raises a contract exception, which the catch below logs, and version
                        // keeps whatever value the builder already held.
                        case "version":
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            } else {
                                builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            }
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = fieldNode.isNull() ? null : this.mLinkActionMapParser.parse(fieldNode);
                            break;
                        case "blueprint":
                            builder.blueprint = fieldNode.isNull() ? null : this.mBlueprintParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    JsonContractException jsonContractException = e;
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing RelatedCollectionWithIconsBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only here, after the loop. So a required field that
            // failed and was logged above, or was absent, is still checked at this point.
            JsonParsingUtils.checkNotNull(builder.icons, this, "icons");

            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // version is a primitive int, so it is boxed here to go through the same check as the
            // reference-typed required fields.
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            // icons faces a second check inside the constructor via Preconditions, on top of the
            // check above.
            return builder.build();
        }

        /**
         * Tree entry point traced as "ParseTree". The span is closed in finally, so it ends even
         * when parsing throws.
         */
        @Override
        public RelatedCollectionWithIconsBlueprintedItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("RelatedCollectionWithIconsBlueprintedItem:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Stream path: requires the parser to sit on START_OBJECT. It loops while tokens remain
         * inside that object and reacts only to FIELD_NAME tokens; each sub-parser then reads the
         * value starting at the current token.
         */
        private RelatedCollectionWithIconsBlueprintedItem parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks that the parser is at the start of an object and advances to the first token inside it
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value's first token. Sub-parsers expect to start on that
                    // token, and the null checks below compare against it.
                    JsonToken nextToken2 = jsonParser.nextToken();
                    try {
                        switch (currentName) {
                            case "accessibilityMap":
                                builder.accessibilityMap = nextToken2 == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(jsonParser);
                                break;
                            case "analytics":
                                builder.analytics = nextToken2 == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                                break;
                            case "textMap":
                                builder.textMap = nextToken2 == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(jsonParser);
                                break;
                            case "relatedCollection":
                                builder.relatedCollection = nextToken2 == JsonToken.VALUE_NULL ? null : this.mItemsBaseParser.parse(jsonParser);
                                break;
                            case "imageMap":
                                builder.imageMap = nextToken2 == JsonToken.VALUE_NULL ? null : this.mImageMapParser.parse(jsonParser);
                                break;
                            case "metadata":
                                builder.metadata = nextToken2 == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                                break;
                            case "id":
                                builder.id = nextToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = nextToken2 == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "type":
                                builder.type = nextToken2 == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(jsonParser);
                                break;
                            case "icons":
                                builder.icons = nextToken2 == JsonToken.VALUE_NULL ? null : this.mCollectionV2Parser.parse(jsonParser);
                                break;
                            case "version":
                                if (nextToken2 == JsonToken.VALUE_NULL) {
                                    // As on the tree path, a null version becomes a contract
                                    // exception that the catch below logs rather than rethrows.
                                    throw new JsonContractException("primitive field version can't be null");
                                } else {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                }
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = nextToken2 == JsonToken.VALUE_NULL ? null : this.mLinkActionMapParser.parse(jsonParser);
                                break;
                            case "blueprint":
                                builder.blueprint = nextToken2 == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown field, skipChildren jumps past a nested object or
                                // array value, so the next nextToken lands on the following field
                                // name. For a scalar value it does nothing, which is already
                                // correct.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        JsonContractException jsonContractException = e;
                        ServiceTypesProxy.getInstance().exception(jsonContractException, currentName + " failed to parse when parsing RelatedCollectionWithIconsBlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, in the same order, so both input forms
            // enforce identical rules.
            JsonParsingUtils.checkNotNull(builder.icons, this, "icons");

            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.relatedCollection, this, "relatedCollection");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            return builder.build();
        }

        /**
         * Stream entry point traced as "Parse", separate from the tree path's "ParseTree", so the
         * two can be told apart in traces.
         */
        @Override
        public RelatedCollectionWithIconsBlueprintedItem parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("RelatedCollectionWithIconsBlueprintedItem:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    /**
     * The parent constructor copies the inherited fields from the builder. A null icons then fails
     * here with the Guava NullPointerException and the given message.
     */
    private RelatedCollectionWithIconsBlueprintedItem(Builder builder) {
        super(builder);
        this.icons = Preconditions.checkNotNull(builder.icons, "Unexpected null field: icons");
    }

    /**
     * Uses instanceof rather than an exact class match, then delegates the inherited fields to the
     * parent's equals and compares icons with a null-tolerant check.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RelatedCollectionWithIconsBlueprintedItem)) {
            return false;
        }
        RelatedCollectionWithIconsBlueprintedItem relatedCollectionWithIconsBlueprintedItem = (RelatedCollectionWithIconsBlueprintedItem) obj;
        return super.equals(obj) && Objects.equal(this.icons, relatedCollectionWithIconsBlueprintedItem.icons);
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with icons, so two items equal under equals above produce the
        // same hash whenever the parent's hash agrees with the parent's equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.icons});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("icons", this.icons);

        return stringHelper.toString();
    }
}
