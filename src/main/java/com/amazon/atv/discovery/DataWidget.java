/*
 * Defines a widget whose payload is four optional string-keyed maps: accessibility text, images,
 * link actions and display text. The rest of its fields come from Widget. The nested Parser reads
 * it either from a Jackson tree (JsonNode) or from a streaming JsonParser. Both paths fill the
 * same mutable Builder field by field. A field that fails with JsonContractException is logged
 * through ServiceTypesProxy and then skipped. After the loop, version and type are checked as
 * required. The DataWidget constructor then turns each null builder map into Optional.absent().
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built; equality, hashing and toString cover the four map fields plus whatever
 * Widget contributes through super.
 */
public final class DataWidget extends Widget {
    public final Optional<ImmutableMap<String, String>> accessibilityMap;

    public final Optional<ImmutableMap<String, Image>> imageMap;

    public final Optional<ImmutableMap<String, NavigationalActionBase>> linkActionMap;

    public final Optional<ImmutableMap<String, String>> textMap;

    /**
     * The Widget part is handled by super(builder). A map that was never set, was JSON null, or
     * failed to parse is still null here and becomes Optional.absent().
     */
    public DataWidget(Builder builder) {
        super(builder);
        this.accessibilityMap = Optional.fromNullable(builder.accessibilityMap);
        this.imageMap = Optional.fromNullable(builder.imageMap);
        this.linkActionMap = Optional.fromNullable(builder.linkActionMap);
        this.textMap = Optional.fromNullable(builder.textMap);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataWidget)) {
            return false;
        }
        final DataWidget other = (DataWidget) o;
        // super.equals keeps inherited Widget fields part of equality. Optionals compare by
        // presence and then by map contents.
        return super.equals(o)
            && Objects.equal(this.accessibilityMap, other.accessibilityMap)
            && Objects.equal(this.imageMap, other.imageMap)
            && Objects.equal(this.linkActionMap, other.linkActionMap)
            && Objects.equal(this.textMap, other.textMap);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five parts that equals compares, so equal widgets get equal hash codes.
        return Arrays.hashCode(new Object[]{ super.hashCode(), this.accessibilityMap, this.imageMap, this.linkActionMap, this.textMap });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper buf = MoreObjects.toStringHelper(this);
        buf.add(this.accessibilityMap, "accessibilityMap");
        buf.add(this.imageMap, "imageMap");
        buf.add(this.linkActionMap, "linkActionMap");
        buf.add(this.textMap, "textMap");
        return buf.toString();
    }

    /**
     * Parser for DataWidget.
     */
    public static class Parser extends JacksonJsonParserBase<DataWidget> {
        /**
         * Builds a parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // Field parsers are built once per Parser and reused on every parse call. This
            // string-to-string map parser serves both accessibilityMap and textMap.
            this.mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            this.mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(objectMapper));
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        private final MapParser<String, String> mTextMapParser;

        private final MapParser<String, Image> mImageMapParser;

        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;

        private final Analytics.Parser mAnalyticsParser;

        private final SimpleParsers.StringParser mStringParser;

        private final Blueprint.Parser mBlueprintParser;

        /**
         * Tree path: walks the object's field names in whatever order the node yields them and
         * dispatches each to its sub-parser.
         */
        private DataWidget parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DataWidget");
            final Builder builder = new Builder();
            for (final Iterator<String> fields = node.fieldNames(); fields.hasNext(); ) {
                final String fieldName = fields.next();
                final JsonNode jsonNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "accessibilityMap":
                            // A JSON null is stored as null, which the constructor exposes as
                            // Optional.absent(); e.g. {"accessibilityMap": null} gives an absent
                            // accessibilityMap.
                            builder.accessibilityMap = jsonNode.isNull() ? null : mTextMapParser.parse(jsonNode);
                            break;
                        case "imageMap":
                            builder.imageMap = jsonNode.isNull() ? null : mImageMapParser.parse(jsonNode);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = jsonNode.isNull() ? null : mLinkActionMapParser.parse(jsonNode);
                            break;
                        case "textMap":
                            builder.textMap = jsonNode.isNull() ? null : mTextMapParser.parse(jsonNode);
                            break;
                        case "analytics":
                            builder.analytics = jsonNode.isNull() ? null : mAnalyticsParser.parse(jsonNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            break;
                        case "id":
                            builder.id = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            break;
                        case "type":
                            builder.type = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            break;
                        case "blueprint":
                            builder.blueprint = jsonNode.isNull() ? null : mBlueprintParser.parse(jsonNode);
                            break;
                        case "version":
                            // version is rejected when null rather than stored as null. The
                            // exception is caught just below, so the null is only logged and
                            // version stays unset until the required check after the loop.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        // Unknown fields are ignored; the tree already holds them, so nothing
                        // needs consuming.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failure is logged and the loop goes on with the next field. The failed
                    // field keeps whatever the builder already held, so one bad map does not
                    // discard the whole widget.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DataWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been tried. A widget missing
            // version or type, or whose value failed above, is therefore caught here rather than
            // inside the loop.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DataWidget(builder);
        }

        @Override
        public DataWidget parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends even when parsing throws. The ParseTree
            // label tells this tree path apart from the streaming Parse path.
            final Object __parentTrace = proxy.beginTrace("DataWidget:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(__parentTrace);
            }
        }

        @Override
        public DataWidget parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object __parentTrace = proxy.beginTrace("DataWidget:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(__parentTrace);
            }
        }

        /**
         * Streaming path: consumes the object token by token. Only FIELD_NAME tokens start a
         * field, and the loop runs while JsonValidator reports the current token is still inside
         * the object.
         */
        private DataWidget parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token.equals(JsonToken.FIELD_NAME)) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null test and each
                    // sub-parser see the value token itself.
                    parser.nextToken();
                    final JsonToken jsonToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "accessibilityMap":
                                builder.accessibilityMap = jsonToken == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                                break;
                            case "imageMap":
                                builder.imageMap = jsonToken == JsonToken.VALUE_NULL ? null : mImageMapParser.parse(parser);
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = jsonToken == JsonToken.VALUE_NULL ? null : mLinkActionMapParser.parse(parser);
                                break;
                            case "textMap":
                                builder.textMap = jsonToken == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                                break;
                            case "analytics":
                                builder.analytics = jsonToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "id":
                                builder.id = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "blueprint":
                                builder.blueprint = jsonToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            case "version":
                                // Same rule as the tree path: a null version is thrown, logged by
                                // the catch below, and left to the required check after the loop.
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            default:
                                // An unknown field's value may be an object or array. skipChildren
                                // consumes it up to its closing token so its inner field names are
                                // not read as DataWidget fields; for a scalar it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DataWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // After skipChildren the parser sits on the skipped value's last token, so this
                // step lands on the next field name or on the end of the object. For example
                // {"x":{"a":1},"type":"t"} goes from the inner END_OBJECT to "type".
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DataWidget(builder);
        }
    }

    /**
     * Builder for creating instances of {@link DataWidget}.
     */
    public static class Builder extends Widget.Builder {
        /**
         * Public mutable holders filled by the parsers; null means absent, and a field seen twice
         * keeps its last value.
         */
        public ImmutableMap<String, String> accessibilityMap;

        public ImmutableMap<String, Image> imageMap;

        public ImmutableMap<String, NavigationalActionBase> linkActionMap;

        public ImmutableMap<String, String> textMap;
    }
}
