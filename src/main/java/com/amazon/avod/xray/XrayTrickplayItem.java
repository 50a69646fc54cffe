/*
 * Represents a blueprinted item tied to a time range and a frame position in milliseconds, and
 * builds it from JSON. The Parser accepts either a Jackson tree node or a streaming JsonParser.
 * Both paths fill a Builder field by field, log and skip past any field whose sub-parser throws
 * JsonContractException, then check the required fields and call build. Instances come only
 * through Builder.build, and equals, hashCode and toString cover the two fields added here.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Both fields declared here are final and set only in the constructor from the Builder, so they
 * cannot change after build.
 */
public class XrayTrickplayItem extends BlueprintedItem {

    /**
     * Required: the constructor rejects null, and both parse paths check this field again after
     * reading every field.
     */
    public final TimeRange trickPlayTimeRange;

    /**
     * Comes from the trickplayFramePositionMillis JSON number; it stays 0 when that field is
     * absent, null or fails to parse, because the Builder's long starts at 0.
     */
    public final long trickplayFramePositionMillis;

    /**
     * Equal only when superclass equality holds and both added fields match; for example, items
     * differing only by a frame position of 1000 versus 2000 are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof XrayTrickplayItem)) {
            return false;
        }

        XrayTrickplayItem other = (XrayTrickplayItem) obj;

        return super.equals(obj)
            && Objects.equal(this.trickPlayTimeRange, other.trickPlayTimeRange)
            && Objects.equal(this.trickplayFramePositionMillis, other.trickplayFramePositionMillis);
    }

    @Override
    public int hashCode() {
        // Boxes the long and combines it with the superclass hash and the range, so objects that
        // are equal under equals get the same hash.
        return Arrays.hashCode(new Object[] { super.hashCode(), trickPlayTimeRange, trickplayFramePositionMillis });
    }

    @Override
    public String toString() {
        // Lists only the two fields declared here; superclass state is left out of the string.
        return MoreObjects.toStringHelper(this)
            .add("trickPlayTimeRange", trickPlayTimeRange)
            .add("trickplayFramePositionMillis", trickplayFramePositionMillis)
            .toString();
    }

    /**
     * Private so that instances come only from Builder.build; super(builder) runs first, so
     * inherited fields are set before the range check.
     */
    private XrayTrickplayItem(Builder builder) {
        super(builder);
        // Guava's checkNotNull throws NullPointerException with this message when the builder's
        // range is null, so every built item carries a range.
        trickPlayTimeRange = Preconditions.checkNotNull(builder.trickPlayTimeRange, "Unexpected null field: trickPlayTimeRange");
        trickplayFramePositionMillis = builder.trickplayFramePositionMillis;
    }

    /**
     * The parsers assign its public fields directly; build hands this builder to the private
     * constructor, which reads the fields.
     */
    public static class Builder extends BlueprintedItem.Builder {
        public TimeRange trickPlayTimeRange;

        public long trickplayFramePositionMillis;

        @Override
        public XrayTrickplayItem build() {
            return new XrayTrickplayItem(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<XrayTrickplayItem> {

        /**
         * Each sub-parser is created once per Parser in the constructor and reused on every parse
         * call; mTextMapParser handles both textMap and accessibilityMap.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final MapParser<String, NavigationalActionBase> mLinkActionMapParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final TimeRange.Parser mTimeRangeParser;

        /**
         * Every sub-parser that takes a mapper receives the same ObjectMapper passed in here.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Initialize all the above parsers
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mStringParser = stringParser;
            mTextMapParser = MapParser.newParser(stringParser, stringParser);
            mImageMapParser = MapParser.newParser(stringParser, new Image.Parser(mapper));
            mLinkActionMapParser = MapParser.newParser(stringParser, new NavigationalActionBase.Parser(mapper));
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mStringMapParser = MapParser.newParser(stringParser, stringParser);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mBlueprintParser = new Blueprint.Parser(mapper);
            mTimeRangeParser = new TimeRange.Parser(mapper);
        }

        /**
         * Tree entry point; endTrace sits in the finally block, so the trace is closed even when
         * parsing throws IOException or JsonContractException.
         */
        @Override
        public XrayTrickplayItem parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceItem = serviceTypesProxy.beginTrace("XrayTrickplayItem:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceItem);
            }
        }

        private XrayTrickplayItem parseInternal(JsonNode node) throws IOException, JsonContractException {
            // A non-object node is rejected before the loop, because the loop reads named fields.
            JsonParsingUtils.throwIfNotObject(node, "XrayTrickplayItem");
            final Builder builder = new Builder();
            // Walks the fields present in the node in any order; unknown names reach the default
            // branch and are ignored.
            for (Iterator<String> fieldNamesItt = node.fieldNames(); fieldNamesItt.hasNext();) {
                String fieldName = fieldNamesItt.next();
                JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "id":
                            // A JSON null stores null without calling the sub-parser, and the
                            // required-field checks after the loop then see that null.
                            builder.id = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "trickPlayTimeRange":
                            builder.trickPlayTimeRange = fieldNode.isNull() ? null : mTimeRangeParser.parse(fieldNode);
                            break;
                        case "type":
                            builder.type = fieldNode.isNull() ? null : mItemTypeParser.parse(fieldNode);
                            break;
                        case "version":
                            // A primitive cannot hold null, so this throws. The catch below logs
                            // the error, and the field keeps its earlier value, which is 0 on a
                            // fresh builder.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field " + "version" + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "trickplayFramePositionMillis":
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field " + "trickplayFramePositionMillis" + " can't be null");
                            }
                            builder.trickplayFramePositionMillis = SimpleParsers.parsePrimitiveLong(fieldNode);
                            break;
                        case "imageMap":
                            builder.imageMap = fieldNode.isNull() ? null : mImageMapParser.parse(fieldNode);
                            break;
                        case "textMap":
                            builder.textMap = fieldNode.isNull() ? null : mTextMapParser.parse(fieldNode);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = fieldNode.isNull() ? null : mLinkActionMapParser.parse(fieldNode);
                            break;
                        case "accessibilityMap":
                            // accessibilityMap reuses the string-to-string text map parser.
                            builder.accessibilityMap = fieldNode.isNull() ? null : mTextMapParser.parse(fieldNode);
                            break;
                        case "metadata":
                            builder.metadata = fieldNode.isNull() ? null : mStringMapParser.parse(fieldNode);
                            break;
                        case "analytics":
                            builder.analytics = fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "blueprint":
                            builder.blueprint = fieldNode.isNull() ? null : mBlueprintParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse "
                        + "when parsing XrayTrickplayItem so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.");
                }
            }
            // Required fields are checked only after the whole object is read. A field that was
            // absent, null or failed to parse above is reported here and does not stop the loop.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.trickPlayTimeRange, this, "trickPlayTimeRange");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.trickplayFramePositionMillis, this, "trickplayFramePositionMillis");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }

        /**
         * Streaming entry point, traced the same way as the tree path but under its own trace
         * name.
         */
        @Override
        public XrayTrickplayItem parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceItem = serviceTypesProxy.beginTrace("XrayTrickplayItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceItem);
            }
        }

        private XrayTrickplayItem parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned once the opening START_OBJECT is expected, keeps
            // going while isInsideObject accepts the current token, and advances one token per
            // pass.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a field name starts a field. Value tokens are consumed by the sub-parsers
                // or by skipChildren, so any other token seen here is passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                String fieldName = parser.getCurrentName();
                // Moves onto the value, so the null test sees the value token rather than the name
                // and each sub-parser starts positioned on its value.
                parser.nextToken();
                JsonToken nextToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "id":
                            // On VALUE_NULL the parser stays on the null token, and the loop's
                            // nextToken moves past it on the next pass.
                            builder.id = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "trickPlayTimeRange":
                            builder.trickPlayTimeRange = nextToken == JsonToken.VALUE_NULL ? null : mTimeRangeParser.parse(parser);
                            break;
                        case "type":
                            builder.type = nextToken == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
                            break;
                        case "version":
                            if (nextToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field " + "version" + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;
                        case "trickplayFramePositionMillis":
                            if (nextToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field " + "trickplayFramePositionMillis" + " can't be null");
                            }
                            builder.trickplayFramePositionMillis = SimpleParsers.parsePrimitiveLong(parser);
                            break;
                        case "imageMap":
                            builder.imageMap = nextToken == JsonToken.VALUE_NULL ? null : mImageMapParser.parse(parser);
                            break;
                        case "textMap":
                            builder.textMap = nextToken == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap = nextToken == JsonToken.VALUE_NULL ? null : mLinkActionMapParser.parse(parser);
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap = nextToken == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(parser);
                            break;
                        case "metadata":
                            builder.metadata = nextToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                            break;
                        case "analytics":
                            builder.analytics = nextToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "blueprint":
                            builder.blueprint = nextToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                            break;
                        default:
                            // Jackson's skipChildren jumps to the matching end of an object or
                            // array value and does nothing for a scalar, so the loop resumes after
                            // the whole unknown value.
                            parser.skipChildren();
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse "
                        + "when parsing XrayTrickplayItem so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.");
                }
            }
            // Same required-field checks as the tree path, so both kinds of input accept and
            // reject the same set of fields.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.trickPlayTimeRange, this, "trickPlayTimeRange");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.trickplayFramePositionMillis, this, "trickplayFramePositionMillis");
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            return builder.build();
        }
    }
}
