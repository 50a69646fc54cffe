/*
 * Immutable model of one rotator list entry, copied from a mutable Builder whose public fields the
 * constructor checks and wraps. The nested Parser fills that Builder from JSON, either by
 * streaming through a JsonParser or by walking a JsonNode tree. Each public parse method wraps its
 * private parseInternal between a begin/end trace pair on ServiceTypesProxy. A contract failure on
 * one field is reported and skipped, and required fields are checked before the object is built.
 * Equality and hashing include the superclass state through super.equals and super.hashCode.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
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
import java.util.Iterator;

/**
 * Item used in a rotator List
 */
public final class RotatorItem extends Item {
    /**
     * URL representing the click action for this object
     */
    public final String intentURI;
    /**
     * Optional logo image to be displayed
     */
    public final Optional<Image> logoImage;
    /**
     * Image displayed in the background of the content
     */
    public final Image backgroundImage;
    /**
     * Alternate text for this list item
     */
    public final String alternateText;
    /**
     * Optional trailer URL for this list item
     */
    public final Optional<String> trailerURL;
    /**
     * Clickstream Id for this item
     */
    public final String clickstreamId;

    /**
     * super(builder) runs first so the inherited Item fields are set. Then intentURI,
     * backgroundImage, alternateText and clickstreamId must be non-null, or Preconditions throws
     * NullPointerException with the quoted message. The two optional fields are wrapped instead of
     * checked.
     */
    public RotatorItem(final RotatorItem.Builder builder) {
        super(builder);
        intentURI = Preconditions.checkNotNull(builder.intentURI, "Unexpected null field: intentURI");
        backgroundImage = Preconditions.checkNotNull(builder.backgroundImage, "Unexpected null field: backgroundImage");
        alternateText = Preconditions.checkNotNull(builder.alternateText, "Unexpected null field: alternateText");
        // A null builder value becomes Optional.absent(), so an item without a trailer equals
        // another item without a trailer.
        trailerURL = Optional.fromNullable(builder.trailerURL);
        logoImage = Optional.fromNullable(builder.logoImage);
        clickstreamId = Preconditions.checkNotNull(builder.clickstreamId, "Unexpected null field: clickstreamId");
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RotatorItem) {
            final RotatorItem that = (RotatorItem) other;
            // Both sides are RotatorItem here, and super.equals adds the inherited Item fields to
            // the comparison, so two items differing only in, say, version are not equal.
            return super.equals(other)
                    && Objects.equal(intentURI, that.intentURI)
                    && Objects.equal(backgroundImage, that.backgroundImage)
                    && Objects.equal(alternateText, that.alternateText)
                    && Objects.equal(trailerURL, that.trailerURL)
                    && Objects.equal(logoImage, that.logoImage)
                    && Objects.equal(clickstreamId, that.clickstreamId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the superclass hash plus the same six fields that equals compares, keeping equal
        // objects' hashes identical.
        return Arrays.hashCode(new Object[]{super.hashCode(),
                intentURI,
                backgroundImage,
                alternateText,
                trailerURL,
                logoImage,
                clickstreamId
        });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add(intentURI, "intentURI")
                .add(backgroundImage, "backgroundImage")
                .add(alternateText, "alternateText")
                .add(trailerURL, "trailerURL")
                .add(logoImage, "logoImage")
                .add(clickstreamId, "clickstreamId")
                .toString();
    }

    /**
     * Mutable holder filled field by field by Parser. A required field left null makes the
     * RotatorItem constructor throw, while a null trailerURL or logoImage becomes absent. type,
     * version, metadata, analytics and debugAttributes are inherited from Item.Builder.
     */
    public static class Builder extends Item.Builder {
        public String intentURI;
        public Image backgroundImage;
        public String alternateText;
        public String trailerURL;
        public Image logoImage;
        public String clickstreamId;
    }

    /**
     * Sub-parsers are created once in the constructor and reused for every parse call. The image
     * and analytics parsers share the ObjectMapper passed in.
     */
    public static class Parser extends JacksonJsonParserBase<RotatorItem> {
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        private final Image.Parser mImageParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser mAnalyticsParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mImageParser = new Image.Parser(objectMapper);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Metadata is parsed as a map whose keys and values both go through the same string
            // parser.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
        }

        @Override
        public RotatorItem parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The cookie from beginTrace is handed back to endTrace in the finally block, so the
            // trace is closed even when parsing throws.
            final Object stCookie = serviceTypesProxy.beginTrace("RotatorItem:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(stCookie);
            }
        }

        @Override
        public RotatorItem parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The "RotatorItem:ParseTree" label separates tree parsing from the streaming
            // "RotatorItem:Parse" trace.
            final Object stCookie = serviceTypesProxy.beginTrace("RotatorItem:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(stCookie);
            }
        }

        /**
         * Method to parse the RotatorItem object from a JSON tree
         * @param treeParser Parser iterating over a tree representation of the RotatorItem object
         * @return RotatorItem object
         * @throws IOException Thrown if the JSON tree can't be converted to a RotatorItem
         */
        private RotatorItem parseInternal(final JsonNode treeParser) throws IOException, JsonContractException
        {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(treeParser, "RotatorItem");

            final RotatorItem.Builder builder = new RotatorItem.Builder();
            // Visits every field name in the node; names not matched by the switch fall to default
            // and are ignored, with no skipping needed since the tree is already built.
            for (final Iterator<String> fieldIt = treeParser.fieldNames(); fieldIt.hasNext(); ) {
                final String field = fieldIt.next();
                final JsonNode providerValue = treeParser.get(field);
                try {
                    switch (field) {
                        case "intentURI":
                            // An explicit JSON null leaves the builder field null, exactly as if
                            // the field were absent from the object.
                            builder.intentURI = providerValue.isNull() ? null : mStringParser.parse(providerValue);
                            break;
                        case "backgroundImage":
                            builder.backgroundImage = providerValue.isNull() ? null : mImageParser.parse(providerValue);
                            break;
                        case "alternateText":
                            builder.alternateText = providerValue.isNull() ? null : mStringParser.parse(providerValue);
                            break;
                        case "trailerURL":
                            builder.trailerURL = providerValue.isNull() ? null : mStringParser.parse(providerValue);
                            break;
                        case "logoImage":
                            builder.logoImage = providerValue.isNull() ? null : mImageParser.parse(providerValue);
                            break;
                        case "clickstreamId":
                            builder.clickstreamId = providerValue.isNull() ? null : mStringParser.parse(providerValue);
                            break;
                        case "type":
                            builder.type = providerValue.isNull() ? null : mItemTypeParser.parse(providerValue);
                            break;
                        case "version":
                            // version cannot hold null, so a null value raises a contract
                            // exception. The catch below reports it and leaves builder.version
                            // without a value from the JSON.
                            if (providerValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(providerValue);
                            break;
                        case "metadata":
                            builder.metadata = providerValue.isNull() ? null : mStringMapParser.parse(providerValue);
                            break;
                        case "analytics":
                            builder.analytics = providerValue.isNull() ? null : mAnalyticsParser.parse(providerValue);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = providerValue.isNull() ? null : mStringParser.parse(providerValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing RotatorItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after all fields are read. For example, an object with intentURI,
            // backgroundImage, alternateText, clickstreamId, type and version but no trailerURL or
            // logoImage passes these checks and yields an item whose two optional fields are
            // absent. If intentURI had failed to parse above, it would still be null here.
            JsonParsingUtils.checkNotNull(builder.intentURI, this, "intentURI");
            JsonParsingUtils.checkNotNull(builder.backgroundImage, this, "backgroundImage");
            JsonParsingUtils.checkNotNull(builder.alternateText, this, "alternateText");
            JsonParsingUtils.checkNotNull(builder.clickstreamId, this, "clickstreamId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // The constructor repeats the non-null check for its four required fields.
            return new RotatorItem(builder);
        }

        /**
         * Method to parse the RotatorItem object from a JSON stream
         * @param rootParser JsonParser positioned at the start of the RotatorItem object
         * @return RotatorItem object
         * @throws IOException Thrown if the parser fails to parse the Json correctly
         * @throws JsonContractException Thrown if the JSON being parsed does not match the contract being parsed
         */
        private RotatorItem parseInternal(final JsonParser rootParser) throws IOException, JsonParseException, JsonContractException
        {
            final RotatorItem.Builder builder = new RotatorItem.Builder();
            // expect the object start, then move to its first child token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, rootParser.getCurrentToken(), rootParser);
            JsonToken jsonToken = rootParser.nextToken();

            // process child fields within array or object tokens
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = rootParser.nextToken()) {
                // NOTE: all processing to and from next child field token is handed to the parse function
                // parse current field if the token is a field name (we skip if the token is a start/end array/object)
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String field = rootParser.getCurrentName();
                    // Steps onto the value so its token can be tested for VALUE_NULL before a
                    // sub-parser is chosen. A null value then needs no further consumption.
                    rootParser.nextToken();  // move the parser to the provider value token
                    final JsonToken valueToken = rootParser.getCurrentToken();

                    try {
                        switch (field) {
                            case "intentURI":
                                builder.intentURI =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(
                                                rootParser);
                                break;
                            case "backgroundImage":
                                builder.backgroundImage =
                                        valueToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(
                                                rootParser);
                                break;
                            case "alternateText":
                                builder.alternateText =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(
                                                rootParser);
                                break;
                            case "trailerURL":
                                builder.trailerURL =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(
                                                rootParser);
                                break;
                            case "logoImage":
                                builder.logoImage =
                                        valueToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(
                                                rootParser);
                                break;
                            case "clickstreamId":
                                builder.clickstreamId =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(
                                                rootParser);
                                break;
                            case "type":
                                builder.type =
                                        valueToken == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(
                                                rootParser);
                                break;
                            case "version":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(rootParser);
                                break;
                            case "metadata":
                                builder.metadata =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(
                                                rootParser);
                                break;
                            case "analytics":
                                builder.analytics =
                                        valueToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(
                                                rootParser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes =
                                        valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(
                                                rootParser);
                                break;
                            default:
                                // For an unknown field holding an object or array, skipChildren
                                // jumps to its matching end token, so nested field names are not
                                // read as RotatorItem fields. For a scalar value it does nothing.
                                rootParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Same handling as in the tree parser: the failure is reported, that field
                        // keeps its earlier value, and parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing RotatorItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both input forms enforce the same
            // contract.
            JsonParsingUtils.checkNotNull(builder.intentURI, this, "intentURI");
            JsonParsingUtils.checkNotNull(builder.backgroundImage, this, "backgroundImage");
            JsonParsingUtils.checkNotNull(builder.alternateText, this, "alternateText");
            JsonParsingUtils.checkNotNull(builder.clickstreamId, this, "clickstreamId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new RotatorItem(builder);
        }
    }
}
