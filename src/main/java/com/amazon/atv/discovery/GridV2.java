/*
 * Builds an immutable GridV2 collection from JSON, either from an already-read tree (JsonNode) or
 * by pulling tokens from a streaming JsonParser. Both paths use the same shared sub-parsers for
 * nested values, fill a GridV2.Builder field by field and ignore unknown keys. A
 * JsonContractException on one field is logged and parsing moves on to the next field. Version and
 * type are then checked once the whole object has been read, and the builder is turned into a
 * GridV2. Each parse call is wrapped in a begin/end trace pair.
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
import com.amazon.avod.util.json.SimpleParsers.StringParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

/**
 * Parser/Model for the Grid data structure.
 */
public final class GridV2 extends CollectionV2 {

    /**
     * GridV2 adds no fields of its own, so every value comes from the builder and is held by
     * CollectionV2.
     */
    public GridV2(final CollectionV2.Builder builder) {
        super(builder);
    }

    /**
     * Builder for {@link GridV2}
     */
    public static class Builder extends CollectionV2.Builder {
    }

    /**
     * Two objects are equal only if the other is also a GridV2 and the superclass comparison of
     * the shared collection fields succeeds.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GridV2)) {
            return false;
        }

        return super.equals(obj);
    }

    /**
     * Objects.hash over one value gives 31 + that value, so a superclass hash of 5 becomes 36;
     * equal objects still get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode());
    }

    /**
     * No fields are added to the helper, so the result is just the simple class name with empty
     * braces, "GridV2{}".
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * For parsing a GridV2 from a JSON node or token streams.
     */
    public static class Parser extends JacksonJsonParserBase<GridV2> {
        /**
         * Sub-parsers are built once per Parser and reused for every object it parses. The action
         * map's keys are plain strings. The collection-action map's keys must parse as
         * CollectionActionType constants.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
        private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;
        private final ItemsBase.Parser mItemsBaseParser;

        /**
         * All sub-parsers share the given mapper, so nested tree and stream parsing use the same
         * Jackson configuration.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(mapper, StringParser.INSTANCE);
            mCollectionActionMapParser =
                    MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(mapper);
            mItemsBaseParser = new ItemsBase.Parser(mapper);
        }

        @Override
        public GridV2 parse(final JsonNode topLevelNode) throws IOException, JsonContractException {
            //Trace object around the parsing of the GridV2
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in the finally block, so the trace is closed even when parsing throws.
            Object traceObj = proxy.beginTrace("GridV2:ParseTree");

            try {
                return parseInternal(topLevelNode);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        private GridV2 parseInternal(final JsonNode topLevelNode) throws IOException, JsonContractException {
            // The top-level node must be a JSON object, since the loop below reads it by field
            // name.
            JsonParsingUtils.throwIfNotObject(topLevelNode, "GridV2");
            final GridV2.Builder builder = new GridV2.Builder();
            // Only keys that are present are visited. A missing key leaves the builder field at
            // its default, while an explicit JSON null stores null.
            for (final Iterator<String> iter = topLevelNode.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = topLevelNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "analytics":
                            // Each case checks isNull first, so a null value never reaches a
                            // sub-parser.
                            builder.analytics = fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue);
                            break;
                        case "blueprint":
                            builder.blueprint = fieldValue.isNull() ? null : mBlueprintParser.parse(fieldValue);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "id":
                            builder.id = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "collectionActions":
                            builder.collectionActions =
                                    fieldValue.isNull() ? null : mCollectionActionMapParser.parse(fieldValue);
                            break;
                        case "items":
                            builder.items = fieldValue.isNull() ? null : mItemsBaseParser.parse(fieldValue);
                            break;
                        case "itemTypeToActionMap":
                            builder.itemTypeToActionMap =
                                    fieldValue.isNull() ? null : mItemTypeToActionMapParser.parse(fieldValue);
                            break;
                        case "subtext":
                            builder.subtext = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "text":
                            builder.text = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "version":
                            // A null version throws inside the try. It is logged like any other
                            // field failure, and version stays unset for the check after the loop.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        // Unknown keys are ignored. Random access on the tree means nothing has to
                        // be skipped.
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught here. An IOException from a sub-parser
                    // leaves the loop and ends the whole parse.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    ex,
                                    fieldName
                                            + " failed to parse when parsing GridV2 "
                                            + "so we may drop this from the response (if field was required). "
                                            + "Will try to continue parsing.");
                }
            }
            // Required fields are checked only after all keys are read. A version or type that
            // failed, was null or was missing is caught here, even though its own failure was only
            // logged earlier.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridV2(builder);
        }

        /**
         * This is the streaming twin of the tree parse. The caller must position the parser on the
         * object's START_OBJECT token.
         */
        @Override
        public GridV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // trace object around the parsing of the GridV2
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObj = proxy.beginTrace("GridV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        /**
         * For {"type":"grid","version":2}, the tokens run START_OBJECT, FIELD_NAME, VALUE_STRING,
         * FIELD_NAME, VALUE_NUMBER_INT, END_OBJECT. The loop reads the value after each name, and
         * the trailing nextToken moves it to the next name or to the end of the object.
         */
        private GridV2 parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final GridV2.Builder builder = new GridV2.Builder();
            JsonToken currentToken = parser.getCurrentToken();
            // Any other starting token fails here with an IllegalArgumentException rather than a
            // JsonContractException, so it is not caught and logged like a field error.
            Preconditions.checkArgument(currentToken == JsonToken.START_OBJECT);
            currentToken = parser.nextToken();
            // Tokens that are not field names are only advanced past. The loop stops once the
            // token is no longer inside the object.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // This moves from the field name onto the first token of its value, which is
                    // where each sub-parser and the null checks expect the stream to be.
                    parser.nextToken();
                    final JsonToken currentFieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "analytics":
                                builder.analytics =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "blueprint":
                                builder.blueprint =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentFieldToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(parser);
                                break;
                            case "id":
                                builder.id =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "collectionActions":
                                builder.collectionActions = currentFieldToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mCollectionActionMapParser.parse(parser);
                                break;
                            case "items":
                                builder.items =
                                        currentFieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mItemsBaseParser.parse(parser);
                                break;
                            case "itemTypeToActionMap":
                                builder.itemTypeToActionMap = currentFieldToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mItemTypeToActionMapParser.parse(parser);
                                break;
                            case "subtext":
                                builder.subtext =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "text":
                                builder.text =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type =
                                        currentFieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "version":
                                if (currentFieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field " + fieldName + " can't be null");
                                }
                                // A null version throws before parsePrimitiveInt is called, so the
                                // int parse only ever sees a non-null token.
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            default:
                                // An unknown object or array is skipped up to its matching end
                                // token. An unknown scalar is left in place for the trailing
                                // nextToken to pass over.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        // The same logging as in the tree path. A repeated key in the stream
                        // overwrites the earlier value, since the builder field is simply
                        // reassigned.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        ex,
                                        fieldName
                                                + " failed to parse when parsing GridV2 "
                                                + "so we may drop this from the response (if field was required). "
                                                + "Will try to continue parsing.");
                    }
                }
                // This relies on each sub-parser leaving the stream on the last token of its
                // value; otherwise the next field name would be missed or misread.
                currentToken = parser.nextToken();
            }
            // As in the tree path, a failure logged for version or type inside the loop surfaces
            // here as a missing required field.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridV2(builder);
        }
    }
}
