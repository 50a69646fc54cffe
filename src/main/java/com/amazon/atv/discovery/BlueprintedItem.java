/*
 * Extends Item with a required id, a required Blueprint and four optional maps (accessibility
 * strings, images, navigation actions and text), and reads all of them from JSON. Parser fills a
 * BlueprintedItem.Builder, which also carries the inherited analytics, metadata, type,
 * debugAttributes and version fields. It reads from either a Jackson tree node or a streaming
 * JsonParser and hands each value to a sub-parser built once in its constructor. After the loop it
 * checks type, version, id and blueprint, then calls build, whose constructor wraps the optional
 * maps and rejects a null id or blueprint. Each parse entry point is traced through
 * ServiceTypesProxy, and a field that fails is reported there while parsing continues.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class BlueprintedItem extends Item {
    /**
     * Each optional map is Optional.absent() when its builder field was null, which covers both a
     * missing key and an explicit JSON null.
     */
    public final Optional<ImmutableMap<String, String>> accessibilityMap;

    public final Optional<ImmutableMap<String, Image>> imageMap;

    public final String id;

    public final Optional<ImmutableMap<String, NavigationalActionBase>> linkActionMap;

    public final Optional<ImmutableMap<String, String>> textMap;

    public final Blueprint blueprint;

    /**
     * @param builder builder object.
     */
    public BlueprintedItem(final BlueprintedItem.Builder builder) {
        // Lets Item take its own fields from the same builder before this class reads the rest.
        super(builder);
        this.accessibilityMap = Optional.fromNullable(builder.accessibilityMap);
        this.imageMap = Optional.fromNullable(builder.imageMap);
        // Guava's checkNotNull throws NullPointerException with this message, so id here and
        // blueprint below are non-null on every instance.
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.linkActionMap = Optional.fromNullable(builder.linkActionMap);
        this.textMap = Optional.fromNullable(builder.textMap);
        this.blueprint = Preconditions.checkNotNull(builder.blueprint, "Unexpected null field: blueprint");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BlueprintedItem)) {
            return false;
        }

        final BlueprintedItem that = (BlueprintedItem) o;

        // Hands the inherited fields to Item's equals, then compares the Optional wrappers, so an
        // absent map never equals a present empty one.
        return super.equals(o)
            && Objects.equal(this.accessibilityMap, that.accessibilityMap)
            && Objects.equal(this.imageMap, that.imageMap)
            && Objects.equal(this.id, that.id)
            && Objects.equal(this.linkActionMap, that.linkActionMap)
            && Objects.equal(this.textMap, that.textMap)
            && Objects.equal(this.blueprint, that.blueprint)
        ;
    }

    @Override
    public int hashCode() {
        // Mixes in Item's hash, because equals also compares Item's fields, so equal objects still
        // share a hash.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.accessibilityMap,
            this.imageMap,
            this.id,
            this.linkActionMap,
            this.textMap,
            this.blueprint
        });
    }

    @Override
    public String toString() {
        // Lists only the six fields declared in this class; the fields inherited from Item are not
        // added.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.accessibilityMap, "accessibilityMap");
        helper.add(this.imageMap, "imageMap");
        helper.add(this.id, "id");
        helper.add(this.linkActionMap, "linkActionMap");
        helper.add(this.textMap, "textMap");
        helper.add(this.blueprint, "blueprint");
        return helper.toString();
    }

    /**
     * Inherits Item.Builder's fields, which the parser sets directly as analytics, metadata, type,
     * debugAttributes and version.
     */
    public static class Builder extends Item.Builder {
        public ImmutableMap<String, String> accessibilityMap = null;

        public ImmutableMap<String, Image> imageMap = null;

        public String id = null;

        public ImmutableMap<String, NavigationalActionBase> linkActionMap = null;

        public ImmutableMap<String, String> textMap = null;

        public Blueprint blueprint = null;

        /**
         * Runs the constructor's null checks, so it throws NullPointerException when id or
         * blueprint is still null.
         */
        public BlueprintedItem build() {
            return new BlueprintedItem(this);
        }
    }

    // ------------------------------------------------------------------------
    // Parsing
    // ------------------------------------------------------------------------

    public static class Parser extends JacksonJsonParserBase<BlueprintedItem> {
        /**
         * Reads accessibilityMap and textMap as string-to-string objects; metadata uses
         * mStringMapParser, which is built the same way.
         */
        private final MapParser<String, String> mTextMapParser;

        private final MapParser<String, Image> mImageMapParser;

        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;

        private final EnumParser<ItemType> mItemTypeParser;

        private final MapParser<String, String> mStringMapParser;

        private final Analytics.Parser mAnalyticsParser;

        private final SimpleParsers.StringParser mStringParser;

        private final Blueprint.Parser mBlueprintParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);

            // Keys are read as strings, and each value is read as a full Image object through its
            // own parser.
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));

            // Each value of linkActionMap goes through NavigationalActionBase's parser, keyed by
            // string.
            mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));

            // Maps the type value onto an ItemType constant.
            mItemTypeParser = EnumParser.newParser(ItemType.class);

            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);

            mAnalyticsParser = new Analytics.Parser(objectMapper);

            mStringParser = SimpleParsers.StringParser.INSTANCE;

            // Blueprint's parser begins its own trace, so a blueprint field shows up as a trace
            // nested inside this parser's trace.
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        // ------------------------------ JsonNode ------------------------------

        private BlueprintedItem parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BlueprintedItem");

            final Builder builder = new Builder();

            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode propNode = jsonNode.get(fieldName);

                try {
                    // There is no default case, so unknown names are ignored. A repeated name
                    // overwrites the earlier value, and an explicit null resets the field to null.
                    switch (fieldName) {
                        case "accessibilityMap":
                            builder.accessibilityMap = propNode.isNull() ? null : mTextMapParser.parse(propNode);

                            break;

                        case "analytics":
                            builder.analytics = propNode.isNull() ? null : mAnalyticsParser.parse(propNode);

                            break;

                        case "imageMap":
                            builder.imageMap = propNode.isNull() ? null : mImageMapParser.parse(propNode);

                            break;

                        case "id":
                            builder.id = propNode.isNull() ? null : mStringParser.parse(propNode);

                            break;

                        case "linkActionMap":
                            builder.linkActionMap = propNode.isNull() ? null : mLinkActionMapParser.parse(propNode);

                            break;

                        case "metadata":
                            builder.metadata = propNode.isNull() ? null : mStringMapParser.parse(propNode);

                            break;

                        case "textMap":
                            builder.textMap = propNode.isNull() ? null : mTextMapParser.parse(propNode);

                            break;

                        case "type":
                            builder.type = propNode.isNull() ? null : mItemTypeParser.parse(propNode);

                            break;

                        case "debugAttributes":
                            builder.debugAttributes = propNode.isNull() ? null : mStringParser.parse(propNode);

                            break;

                        case "version":
                            // Unlike the other fields, version cannot be stored as null. A JSON
                            // null raises JsonContractException, which the catch below reports
                            // while leaving version as the builder held it, and the check after
                            // the loop then sees that value.
                            if (propNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            } else {
                                builder.version = SimpleParsers.parsePrimitiveInt(propNode);
                            }

                            break;

                        case "blueprint":
                            builder.blueprint = propNode.isNull() ? null : mBlueprintParser.parse(propNode);

                            break;
                    }
                }  catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }

            // Required fields are checked only after the loop because JSON fields may come in any
            // order. For example, an object with id, type and version but no blueprint key passes
            // the first three checks and reaches the blueprint check with null.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            // The constructor repeats the id and blueprint checks with Guava and throws
            // NullPointerException if either is still null.
            return builder.build();
        }

        @Override
        public BlueprintedItem parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object opHandle = serviceProxy.beginTrace("BlueprintedItem:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // The trace ends in finally, so it closes even when parsing throws.
                serviceProxy.endTrace(opHandle);
            }
        }

        // ----------------------------- JsonParser -----------------------------

        private BlueprintedItem parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The caller must position the parser on the object's START_OBJECT token, which is
            // checked before any field is read.
            JsonToken token = jsonParser.getCurrentToken();

            // Expect the start of an object, then step into it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);
            token = jsonParser.nextToken();

            // Loops until the validator reports the end of the object. The loop relies on each
            // sub-parser consuming its whole value, so that nextToken lands on the next field name
            // or the closing brace.
            for (; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();

                // Steps from the name onto its value, which both the null test and the sub-parser
                // read.
                token = jsonParser.nextToken();

                try {
                    switch (fieldName) {
                        case "accessibilityMap":
                            builder.accessibilityMap = token != JsonToken.VALUE_NULL ? mTextMapParser.parse(jsonParser) : null;

                            break;

                        case "analytics":
                            builder.analytics = token != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(jsonParser) : null;

                            break;

                        case "imageMap":
                            builder.imageMap = token != JsonToken.VALUE_NULL ? mImageMapParser.parse(jsonParser) : null;

                            break;

                        case "id":
                            builder.id = token != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;

                            break;

                        case "linkActionMap":
                            builder.linkActionMap = token != JsonToken.VALUE_NULL ? mLinkActionMapParser.parse(jsonParser) : null;

                            break;

                        case "metadata":
                            builder.metadata = token != JsonToken.VALUE_NULL ? mStringMapParser.parse(jsonParser) : null;

                            break;

                        case "textMap":
                            builder.textMap = token != JsonToken.VALUE_NULL ? mTextMapParser.parse(jsonParser) : null;

                            break;

                        case "type":
                            builder.type = token != JsonToken.VALUE_NULL ? mItemTypeParser.parse(jsonParser) : null;

                            break;

                        case "debugAttributes":
                            builder.debugAttributes = token != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;

                            break;

                        case "version":
                            // Follows the same rule as the tree form. A null version is reported
                            // through the catch, and because VALUE_NULL is a single token, the
                            // loop's nextToken still moves on to the next field.
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            } else {
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            }

                            break;

                        case "blueprint":
                            builder.blueprint = token != JsonToken.VALUE_NULL ? mBlueprintParser.parse(jsonParser) : null;

                            break;

                        default:
                            // Skips a nested object or array of an unknown field in one step. On a
                            // scalar it does nothing, and the loop's nextToken moves past it.
                            jsonParser.skipChildren();
                            break;
                    }
                }  catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BlueprintedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs the same required-field checks as the tree path, in the same order.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");

            return builder.build();
        }

        @Override
        public BlueprintedItem parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            // Uses a different label from the tree path, so the two input forms are traced apart.
            final Object opHandle = serviceProxy.beginTrace("BlueprintedItem:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceProxy.endTrace(opHandle);
            }
        }
    }
}
