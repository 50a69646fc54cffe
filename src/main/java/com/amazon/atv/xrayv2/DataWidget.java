/*
 * Turns a JSON object into an immutable widget that adds optional image, accessibility text, text
 * and link-action maps to the fields handled by Widget. Parser has two entry points: one reads a
 * Jackson token stream and one walks a JsonNode tree that is already built. Each entry point opens
 * a trace, fills a mutable Builder field by field through per-type sub-parsers, requires version
 * and type, and then passes the Builder to the constructor. A field whose sub-parser throws
 * JsonContractException is reported and skipped, so the rest of the object still parses.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Data widget is a widget that has data information e.g. imageMap and textMap
 */
public final class DataWidget extends Widget {
    /**
     * Each map is absent both when the JSON field is missing and when it is an explicit null,
     * because the parser leaves the Builder field null in either case. For example,
     * {"version":1,"type":"t","textMap":{"k":"v"}} gives a present textMap with one entry and an
     * absent imageMap.
     */
    public final Optional<ImmutableMap<String, Image>> imageMap;
    public final Optional<ImmutableMap<String, String>> accessibilityMap;
    public final Optional<ImmutableMap<String, String>> textMap;
    public final Optional<ImmutableMap<String, NavigationalActionBase>> linkActionMap;

    /**
     * Passes the Builder to Widget first for the shared fields, then wraps each of the four maps
     * with Optional.fromNullable so callers test for presence instead of checking for null.
     */
    public DataWidget(Builder builder) {
        super(builder);
        this.imageMap = Optional.fromNullable(builder.imageMap);
        this.accessibilityMap = Optional.fromNullable(builder.accessibilityMap);
        this.textMap = Optional.fromNullable(builder.textMap);
        this.linkActionMap = Optional.fromNullable(builder.linkActionMap);
    }

    /**
     * Equality requires the Widget fields to match through super.equals and all four Optionals to
     * match; two absent maps count as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DataWidget)) {
            return false;
        }

        final DataWidget that = (DataWidget) obj;

        return super.equals(obj)
            && Objects.equal(this.imageMap, that.imageMap)
            && Objects.equal(this.accessibilityMap, that.accessibilityMap)
            && Objects.equal(this.textMap, that.textMap)
            && Objects.equal(this.linkActionMap, that.linkActionMap);
    }

    @Override
    public int hashCode() {
        // Mixes the Widget hash with the four Optionals so the hash stays consistent with equals.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.imageMap,
            this.accessibilityMap,
            this.textMap,
            this.linkActionMap
        });
    }

    @Override
    public String toString() {
        // Only the four maps of this class are added here; fields inherited from Widget do not
        // appear in this string.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.imageMap, "imageMap");
        helper.add(this.accessibilityMap, "accessibilityMap");
        helper.add(this.textMap, "textMap");
        helper.add(this.linkActionMap, "linkActionMap");
        return helper.toString();
    }

    /** Builder for {@link DataWidget}. */
    public static class Builder extends Widget.Builder {
        /**
         * The parser fills these public fields directly. It also sets id, version, type,
         * debugAttributes, analytics, blueprint and accessibilityDetailMap, which are inherited
         * from Widget.Builder.
         */
        public ImmutableMap<String, Image> imageMap;
        public ImmutableMap<String, String> accessibilityMap;
        public ImmutableMap<String, String> textMap;
        public ImmutableMap<String, NavigationalActionBase> linkActionMap;

    }

    /** A parser for {@link DataWidget} that is capable of parsing the json Jackson token stream. */
    public static class Parser extends JacksonJsonParserBase<DataWidget> {

        /** A parser to parse map field "imageMap" */
        private final MapParser<String, Image> mImageMapParser;
        /** A shared parser to parse 'textMap' and 'accessibilityMap' */
        private final MapParser<String, String> mTextMapParser;
        /** A parser to parse map field "linkActionMap" */
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        /**
         * Parser for accessibility detail information for each blueprint item.
         */
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;

        /**
         * Blueprint parser
         */
        private final Blueprint.Parser mBlueprintParser;

        /**
         * Stateless string parser shared as the key parser of every map and as the parser of each
         * plain string field.
         */
        private final SimpleParsers.StringParser mStringParser;

        /** A parser to parse field "analytics" */
        private final Analytics.Parser mAnalyticsParser;

        /**
         * Create DataWidget parser.
         * @param objectMapper ObjectMapper instance.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Must be assigned before the map parsers below, because each of them takes it as its
            // key parser, and the text map parser takes it as its value parser too.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageMapParser = MapParser.newParser(
                    mStringParser, new Image.Parser(objectMapper));
            mTextMapParser = MapParser.newParser(
                    mStringParser, mStringParser);
            mLinkActionMapParser = MapParser.newParser(
                    mStringParser, new NavigationalActionBase.Parser(objectMapper));
            mAnalyticsParser  = new Analytics.Parser(objectMapper);
            mAccessibilityDetailMapParser = MapParser.newParser(
                    mStringParser, new AccessibilityDetail.Parser(objectMapper));
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }
        
        @Override
        public DataWidget parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // The trace brackets the whole parse; the finally block ends it even when parsing
            // throws, so every beginTrace is matched by an endTrace.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("DataWidget:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        @Override
        public DataWidget parse(final JsonNode parser)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the stream path so the two entry points can be told
            // apart.
            Object traceHandle = serviceTypesProxy.beginTrace("DataWidget:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        // internal parser implementation of class DataWidget
        private DataWidget parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Fails unless the current token opens an object, and returns the token after it: the
            // first field name, or END_OBJECT for an empty object.
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Runs until the token leaves the object; each pass either handles one field or, for
            // any other token, just advances.
            while (JsonValidator.isInsideObject(current)) { // field level loop
                if (current == JsonToken.FIELD_NAME) { // consume each field and assign to member variable
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value token, so every case below sees the
                    // value as current and each sub-parser starts on it.
                    parser.nextToken();
                    current = parser.getCurrentToken();

                    try {
                        switch(fieldName) {
                            case "id":
                                // A JSON null sets the field to null instead of calling the
                                // sub-parser; every nullable field below follows the same pattern.
                                builder.id = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            case "version":
                                // version is the only field that rejects an explicit null. The
                                // exception thrown here is caught below like any other field
                                // failure, so this field assigns nothing to version and the check
                                // after the loop decides the outcome.
                                if (current == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "type":
                                builder.type = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            case "analytics":
                                builder.analytics = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mAnalyticsParser.parse(parser);
                                break;
                            case "blueprint":
                                builder.blueprint = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mBlueprintParser.parse(parser);
                                break;
                            case "imageMap":
                                builder.imageMap = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mImageMapParser.parse(parser);
                                break;
                            case "accessibilityDetailMap":
                                builder.accessibilityDetailMap = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mAccessibilityDetailMapParser.parse(parser);
                                break;
                            case "accessibilityMap":
                                builder.accessibilityMap = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mTextMapParser.parse(parser);
                                break;
                            case "textMap":
                                builder.textMap = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mTextMapParser.parse(parser);
                                break;
                            case "linkActionMap":
                                builder.linkActionMap = (current == JsonToken.VALUE_NULL)
                                        ? null
                                        : mLinkActionMapParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are skipped whole. For an object or array value,
                                // skipChildren moves to its closing token; for a scalar it leaves
                                // the parser where it is. In both cases the nextToken at the end
                                // of the loop lands on the following field.
                                parser.skipChildren();

                        }
                    } catch (JsonContractException e) {
                        // A failing field is reported through ServiceTypesProxy and parsing goes
                        // on with the next field, while the Builder keeps whatever that field held
                        // before. For example, a bad analytics value leaves analytics null and
                        // later fields still load.
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                                + " failed to parse when parsing DataWidget so we may drop this from the "
                                + "response (if field was required). "
                                + "Will try to continue parsing.");
                    }
                }
                // Moves past the value just consumed to the next FIELD_NAME, or to END_OBJECT,
                // which ends the loop.
                current = parser.nextToken(); // move to the next field
            }

            // Required fields are checked only after every field has been read, so their order in
            // the JSON does not matter, and a missing or failed version or type is caught here
            // before the constructor runs.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DataWidget(builder);
        }

        // internal parser implementation of class DataWidget
        private DataWidget parseInternal(final JsonNode parser)
                throws IOException, JsonContractException {
            // The tree path checks the node kind up front, since fieldNames on any other kind of
            // node would simply yield nothing.
            JsonParsingUtils.throwIfNotObject(parser, "DataWidget");
            Builder builder = new Builder();
            Iterator<String> fieldNames = parser.fieldNames();
            while (fieldNames.hasNext()) {// field level loop
                String fieldName = fieldNames.next();
                // get returns the value node for the field; an explicit JSON null arrives as a
                // null node, which isNull detects, not as a Java null.
                JsonNode current = parser.get(fieldName);

                try {
                    switch(fieldName) {
                        case "id":
                            builder.id = (current.isNull())
                                    ? null
                                    : mStringParser.parse(current);
                            break;
                        case "version":
                            if (current.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(current);
                            break;
                        case "type":
                            builder.type = (current.isNull())
                                    ? null
                                    : mStringParser.parse(current);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = (current.isNull())
                                    ? null
                                    : mStringParser.parse(current);
                            break;
                        case "analytics":
                            builder.analytics = (current.isNull())
                                    ? null
                                    : mAnalyticsParser.parse(current);
                            break;
                        case "blueprint":
                            builder.blueprint = (current.isNull())
                                    ? null
                                    : mBlueprintParser.parse(current);
                            break;
                        case "imageMap":
                            builder.imageMap = (current.isNull())
                                    ? null
                                    : mImageMapParser.parse(current);
                            break;
                        case "accessibilityDetailMap":
                            builder.accessibilityDetailMap = (current.isNull())
                                    ? null
                                    : mAccessibilityDetailMapParser.parse(current);
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap = (current.isNull())
                                    ? null
                                    : mTextMapParser.parse(current);
                            break;
                        case "textMap":
                            builder.textMap = (current.isNull())
                                    ? null
                                    : mTextMapParser.parse(current);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = (current.isNull())
                                    ? null
                                    : mLinkActionMapParser.parse(current);
                            break;
                        // Unknown fields need no skipping in the tree path because the whole
                        // object is already in memory, so they are just ignored.
                        default:

                    }
                } catch (JsonContractException e) {
                    // As in the stream path, the failure is reported and the loop continues with
                    // the next field name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing DataWidget so we may drop this from the "
                        + "response (if field was required). "
                        + "Will try to continue parsing.");
                }
            } // exit field level loop

            // Applies the same required-field rules as the stream path.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DataWidget(builder);
        }
    }
}
