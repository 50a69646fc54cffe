/*
 * Holds a graphed item with two required XRayGraphComponent sides, left and right, and an optional
 * title, on top of the fields inherited from BlueprintedItem, and parses it from JSON. Parser
 * reads either a Jackson tree node or a streaming JsonParser into a Builder field by field, then
 * checks the required fields and calls build(). The private constructor that build() calls
 * enforces non-null left and right a second time and wraps title in an Optional. Both parse entry
 * points run inside a trace begun and ended through ServiceTypesProxy. A JsonContractException on
 * one field is logged and parsing continues, so a bad field only matters if it is required.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.BlueprintedItem;
import com.amazon.atv.discovery.Image;
import com.amazon.atv.discovery.ItemType;
import com.amazon.atv.discovery.NavigationalActionBase;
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

import java.io.IOException;
import java.util.Arrays;

/**
 * Java representation of the XRayGraphedItem schema.
 */
public class XRayGraphedItem extends BlueprintedItem {

    /**
     * Equal only to another XRayGraphedItem whose inherited state, checked by super.equals, and
     * whose left, right and title all match; an instance of a subclass also passes the instanceof
     * test.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRayGraphedItem)) {
            return false;
        }
        XRayGraphedItem that = (XRayGraphedItem)obj;
        return super.equals(obj) &&
                Objects.equal(this.left, that.left) &&
                Objects.equal(this.right, that.right) &&
                Objects.equal(this.title, that.title)
                ;
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with left, right and title, the same fields equals compares,
        // so equal items hash alike.
        return Arrays.hashCode(new Object[] {super.hashCode(), left, right, title});
    }

    @Override
    public String toString() {
        // Adds only the three fields declared in this class; inherited fields are not added in
        // this method.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.left, "left");
        helper.add(this.right, "right");
        helper.add(this.title, "title");
        return helper.toString();
    }

    /**
     * Only reachable through Builder.build(). left and right must be non-null or Preconditions
     * throws NullPointerException with the given message; a null title becomes Optional.absent().
     */
    private XRayGraphedItem(final Builder builder) {
        super(builder);
        this.left = Preconditions.checkNotNull(builder.left, "Unexpected null field: left");
        this.right = Preconditions.checkNotNull(builder.right, "Unexpected null field: right");
        this.title = Optional.fromNullable(builder.title);
    }

    /**
     * Mutable staging object: the parsers assign its public fields one by one, including those
     * inherited from BlueprintedItem.Builder, and build() then validates through the private
     * constructor.
     */
    public static class Builder extends BlueprintedItem.Builder {

        /**
         * Required; a null value here makes build() throw.
         */
        public XRayGraphComponent right;
        public XRayGraphComponent left;
        /**
         * Optional; stays null when the JSON omits title or sends null.
         */
        public String title;

        @Override
        public XRayGraphedItem build() {
            return new XRayGraphedItem(this);
        }

    }

    /**
     * Parser for the XRayGraphedItem schema.
     */
    public static class Parser extends JacksonJsonParserBase<XRayGraphedItem> {

        /**
         * Reused for both accessibilityMap and textMap, which share the String-to-String map
         * shape.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        /**
         * Same key and value types as mTextMapParser, but used only for metadata.
         */
        private final MapParser<String, String> mStringMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser   mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser   mBlueprintParser;
        /**
         * Shared by the left and right fields.
         */
        private final XRayGraphComponent.Parser mXRayGraphComponentParser;

        /** Constructs a new Parser that uses the given ObjectMapper to parse JSON. */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(mapper));
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mLinkActionMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new NavigationalActionBase.Parser(mapper));
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(mapper);
            mXRayGraphComponentParser = new XRayGraphComponent.Parser(mapper);
        }

        @Override
        public XRayGraphedItem parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in the finally block, so it is closed whether parseInternal
            // returns or throws.
            ServiceTypesProxy traceClient = ServiceTypesProxy.getInstance(); final Object trace = traceClient.beginTrace("XRayGraphedItem:ParseTree");
            try {
            return parseInternal(node);
            } finally {
                traceClient.endTrace(trace);
            }
        }

        private XRayGraphedItem parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects non-object input before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayGraphedItem");
            XRayGraphedItem.Builder builder = new XRayGraphedItem.Builder();

            // fieldNames() returns an Iterator; the method reference adapts it to an Iterable so
            // the for-each loop can walk each field name once.
            for (final String fieldName : (Iterable<String>) node::fieldNames) {
                final JsonNode fieldValue = node.get(fieldName);
                // The try covers one field at a time, so a JsonContractException from one field's
                // parser is logged in the catch below and the loop moves on; an IOException is not
                // caught and ends the parse.
                try {
                switch (fieldName) {

                    case "analytics":
                        // Each case maps a JSON null to a null builder field without calling the
                        // sub-parser; for example "analytics": null leaves builder.analytics null.
                        builder.analytics = fieldValue.isNull() ? null : this.mAnalyticsParser.parse(fieldValue);
                        break;

                    case "accessibilityMap":
                        builder.accessibilityMap = fieldValue.isNull() ? null : this.mTextMapParser.parse(fieldValue);
                        break;

                    case "textMap":
                        builder.textMap = fieldValue.isNull() ? null : this.mTextMapParser.parse(fieldValue);
                        break;

                    case "imageMap":
                        builder.imageMap = fieldValue.isNull() ? null : this.mImageMapParser.parse(fieldValue);
                        break;

                    case "metadata":
                        builder.metadata = fieldValue.isNull() ? null : this.mStringMapParser.parse(fieldValue);
                        break;

                    case "linkActionMap":
                        builder.linkActionMap = fieldValue.isNull() ? null : this.mLinkActionMapParser.parse(fieldValue);
                        break;

                    case "type":
                        builder.type = fieldValue.isNull() ? null : this.mItemTypeParser.parse(fieldValue);
                        break;

                    case "debugAttributes":
                        builder.debugAttributes = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    case "id":
                        builder.id = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    case "blueprint":
                        builder.blueprint = fieldValue.isNull() ? null : this.mBlueprintParser.parse(fieldValue);
                        break;

                    case "title":
                        builder.title = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                        break;

                    case "left":
                        builder.left = fieldValue.isNull() ? null : this.mXRayGraphComponentParser.parse(fieldValue);
                        break;

                    case "right":
                        builder.right = fieldValue.isNull() ? null : this.mXRayGraphComponentParser.parse(fieldValue);
                        break;

                    // version is read as a primitive int, so JSON null cannot become null; the
                    // thrown exception is caught below, logged, and version stays unset.
                    case "version":
                        if (fieldValue.isNull()) {
                            throw new JsonContractException("primitive field " + fieldName + " can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                    // Unknown field names are ignored; the tree already holds their values, so
                    // nothing needs skipping.
                    default:
                        break;

                }
                } catch (JsonContractException e) {
                    // Logging replaces the exception, so a missing required value is only caught
                    // by the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayGraphedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after every field has been seen, so field order in the JSON does not matter;
            // title is not checked because it is optional. For example, an object without "left"
            // reaches this line with builder.left still null.
            JsonParsingUtils.checkNotNull(builder.left, this, "left");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.right, this, "right");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            // build() repeats the non-null check on left and right through Preconditions.
            return builder.build();
        }

        @Override
        public XRayGraphedItem parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Same trace pattern as the tree overload, under a different trace name.
            ServiceTypesProxy traceClient = ServiceTypesProxy.getInstance(); final Object trace = traceClient.beginTrace("XRayGraphedItem:Parse");
            try {
            return parseInternal(parser);
            } finally {
                traceClient.endTrace(trace);
            }
        }

        private XRayGraphedItem parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            XRayGraphedItem.Builder builder = new XRayGraphedItem.Builder();

            // Requires the current token to be START_OBJECT and returns the token after it, which
            // is the first field name or END_OBJECT for an empty object.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    // The name is read before advancing; nextToken then moves onto the value so
                    // each case can test for VALUE_NULL and hand the parser, positioned on the
                    // value, to its sub-parser.
                    final String fieldName = parser.getCurrentName();
                    currentToken = parser.nextToken();
                    try {
                    switch (fieldName) {

                        case "analytics":
                            // For a null value the sub-parser is not called, and the VALUE_NULL
                            // token is passed over by the nextToken at the bottom of the loop.
                            builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(parser);
                            break;

                        case "accessibilityMap":
                            builder.accessibilityMap = currentToken == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(parser);
                            break;

                        case "textMap":
                            builder.textMap = currentToken == JsonToken.VALUE_NULL ? null : this.mTextMapParser.parse(parser);
                            break;

                        case "imageMap":
                            builder.imageMap = currentToken == JsonToken.VALUE_NULL ? null : this.mImageMapParser.parse(parser);
                            break;

                        case "metadata":
                            builder.metadata = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(parser);
                            break;

                        case "linkActionMap":
                            builder.linkActionMap = currentToken == JsonToken.VALUE_NULL ? null : this.mLinkActionMapParser.parse(parser);
                            break;

                        case "type":
                            builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(parser);
                            break;

                        case "debugAttributes":
                            builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "id":
                            builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "blueprint":
                            builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(parser);
                            break;

                        case "title":
                            builder.title = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                            break;

                        case "left":
                            builder.left = currentToken == JsonToken.VALUE_NULL ? null : this.mXRayGraphComponentParser.parse(parser);
                            break;

                        case "right":
                            builder.right = currentToken == JsonToken.VALUE_NULL ? null : this.mXRayGraphComponentParser.parse(parser);
                            break;

                        // Throws before reading the value; the catch below logs it and version
                        // stays unset for the required-field check.
                        case "version":
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;

                        default:
                            // Skips a nested object or array of an unknown field up to its
                            // matching end token; for a scalar value it does nothing and the
                            // loop's nextToken moves past it.
                            parser.skipChildren();
                            break;

                    }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing XRayGraphedItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or to END_OBJECT,
                // which ends the loop.
                currentToken = parser.nextToken();
            }

            // Same required-field checks as the tree path, so both entry points demand the same
            // fields.
            JsonParsingUtils.checkNotNull(builder.left, this, "left");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.right, this, "right");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }
    }

    /**
     * Non-null on any built instance, enforced in the constructor.
     */
    public final XRayGraphComponent left;
    public final XRayGraphComponent right;
    /**
     * Absent when the JSON omitted title or sent null.
     */
    public final Optional<String> title;
}
