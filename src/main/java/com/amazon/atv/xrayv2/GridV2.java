/*
 * Models a grid collection that adds no state to CollectionV2, and builds one from JSON either by
 * streaming tokens or from an already parsed tree. Each Parser path fills a Builder with the
 * collection fields (items, blueprint, text, subtext, id, type, version, analytics, accessibility
 * details, two action maps and debugAttributes), then passes it to the GridV2 constructor. Any
 * field whose parse throws JsonContractException is logged and skipped, and parsing goes on with
 * the next key. The public parse methods wrap the work in a ServiceTypesProxy trace ended in a
 * finally block. Apart from its type check, equality and hashing defer to CollectionV2.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

public final class GridV2 extends CollectionV2 {

    /**
     * All state lives in CollectionV2, so the builder is passed up unchanged.
     */
    public GridV2(@Nonnull final CollectionV2.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // On this side, an object that is not a GridV2 is unequal even if its CollectionV2 fields
        // match.
        if (!(o instanceof GridV2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of the single boxed base hash h is 31 + h; a base hash of 100 gives 131.
        // Equal grids therefore still share a hash.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        return stringHelper.toString();
    }

    /**
     * Adds nothing to CollectionV2.Builder; the parsers set inherited fields on it.
     */
    public static class Builder extends CollectionV2.Builder {
    }

    /**
     * The parsers below are built once per Parser instance and reused on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<GridV2> {
        private final ItemsBase.Parser mItemsBaseParser;
        private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Blueprint.Parser mBlueprintParser;
        /**
         * One string parser is shared by text, subtext, id, type and debugAttributes, and by both
         * string-keyed maps.
         */
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Created by AccessibilityDetailMapParsers from the shared string parser, with string
         * keys.
         */
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        /**
         * Maps an item type string to a list of actions.
         */
        private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;

        public Parser(@Nonnull final ObjectMapper om) {
            super(om);
            mItemsBaseParser = new ItemsBase.Parser(om);
            mBlueprintParser = new Blueprint.Parser(om);
            // Must be assigned before the two map parsers below that take it as an argument, since
            // Java will not compile a read of a blank final field before it is assigned.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(om, mStringParser);
            // Keys are read as CollectionActionType enum constants and values as single actions; a
            // second Action.Parser is created for the list map on the next line.
            mCollectionActionMapParser = MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(om));
            mItemTypeToActionMapParser = MapParser.newParser(mStringParser, ListParser.newParser(new Action.Parser(om)));
            mAnalyticsParser = new Analytics.Parser(om);
        }

        @Override
        public GridV2 parse(@Nonnull final JsonParser jp) throws IOException,
                                                                 JsonParseException,
                                                                 JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it whether parsing returns or throws.
            Object trace = stProxy.beginTrace("GridV2:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stProxy.endTrace(trace);
            }
        }

        private GridV2 parseInternal(@Nonnull final JsonParser jp) throws IOException,
                                                                 JsonParseException,
                                                                 JsonContractException {
            final Builder builder = new Builder();
            // The loop starts from the token this returns, after the value has been required to
            // open with an object.
            final JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            // Each iteration handles one token until the enclosing object ends, and only
            // FIELD_NAME tokens are acted on.
            for (JsonToken token = startToken; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value so the value parser starts at the
                    // value's first token.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                          case "items": {
                            // The nullable fields share this pattern: a JSON null stores null, any
                            // other value goes to the matching parser, and a repeated key
                            // overwrites the earlier value.
                            builder.items = fieldToken == JsonToken.VALUE_NULL ? null : mItemsBaseParser.parse(jp);
                            break;

                          }
                          case "blueprint": {
                            builder.blueprint = fieldToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(jp);
                            break;

                          }
                          case "text": {
                            builder.text = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                          }
                          case "subtext": {
                            builder.subtext = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                          }
                          case "id": {
                            builder.id = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                          }
                          case "type": {
                            builder.type = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                          }
                          case "version": {
                            // A JSON null for version becomes a JsonContractException rather than
                            // a stored null. It is thrown inside the try, so the catch below logs
                            // it, version keeps any earlier value, and the loop goes on.
                            if (fieldToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            else {
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                            }
                            break;

                          }
                          case "analytics": {
                            builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                            break;

                          }
                          case "accessibilityDetailMap": {
                            builder.accessibilityDetailMap = fieldToken == JsonToken.VALUE_NULL ? null : mAccessibilityDetailMapParser.parse(jp);
                            break;

                          }
                          case "collectionActions": {
                            builder.collectionActions = fieldToken == JsonToken.VALUE_NULL ? null : mCollectionActionMapParser.parse(jp);
                            break;

                          }
                          case "itemTypeToActionMap": {
                            // Each value in this map is itself a list, parsed by the ListParser
                            // around Action.Parser.
                            builder.itemTypeToActionMap = fieldToken == JsonToken.VALUE_NULL ? null : mItemTypeToActionMapParser.parse(jp);
                            break;

                          }
                          case "debugAttributes": {
                            // debugAttributes is read as a plain string by the shared string
                            // parser.
                            builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;

                          }
                          default: {
                            // Unknown keys are ignored: Jackson's skipChildren jumps past a whole
                            // object or array value and does nothing for a scalar.
                            jp.skipChildren();
                          }
                        }
                    } catch (JsonContractException jpe) {
                        // The message names the failing field; the field's value stays as it was
                        // before this key.
                        ServiceTypesProxy.getInstance().exception(jpe, fieldName + " failed to parse " + "when parsing GridV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // version and type are the only fields passed to JsonParsingUtils.checkNotNull here;
            // every other field may reach the constructor as null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridV2(builder);
        }

        @Override
        public GridV2 parse(@Nonnull final JsonNode node) throws IOException,
                                                                 JsonContractException {
            ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the streaming path, so the two parse routes are
            // traced separately.
            Object trace = stProxy.beginTrace("GridV2:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stProxy.endTrace(trace);
            }
        }

        private GridV2 parseInternal(@Nonnull final JsonNode node) throws IOException,
                                                                 JsonContractException {
            // Stops before any field is read if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "GridV2");
            final Builder builder = new Builder();
            for (Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                // The key comes from the node's own field names, so get finds it, and for a JSON
                // null Jackson returns a NullNode, not Java null, which is why isNull() is the
                // test.
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                      case "items": {
                        builder.items = fieldNode.isNull() ? null : mItemsBaseParser.parse(fieldNode);
                        break;
                      }
                      case "blueprint": {
                        builder.blueprint = fieldNode.isNull() ? null : mBlueprintParser.parse(fieldNode);
                        break;
                      }
                      case "text": {
                        builder.text = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                        break;
                      }
                      case "subtext": {
                        builder.subtext = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                        break;
                      }
                      case "id": {
                        builder.id = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                        break;
                      }
                      case "type": {
                        builder.type = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                        break;
                      }
                      case "version": {
                        // Same rule as the streaming path: a JSON null version is thrown, caught
                        // below, logged, and parsing continues.
                        if (fieldNode.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        else {
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                        }
                        break;
                      }
                      case "analytics": {
                        builder.analytics = fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode);
                        break;
                      }
                      case "accessibilityDetailMap": {
                        builder.accessibilityDetailMap = fieldNode.isNull() ? null : mAccessibilityDetailMapParser.parse(fieldNode);
                        break;
                      }
                      case "collectionActions": {
                        builder.collectionActions = fieldNode.isNull() ? null : mCollectionActionMapParser.parse(fieldNode);
                        break;
                      }
                      case "itemTypeToActionMap": {
                        builder.itemTypeToActionMap = fieldNode.isNull() ? null : mItemTypeToActionMapParser.parse(fieldNode);
                        break;
                      }
                      case "debugAttributes": {
                        // As in the streaming path, debugAttributes here is a string, unlike the
                        // map of lists that GetWidgetsResponse reads under the same key.
                        builder.debugAttributes = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                        break;
                      }
                      // The tree is already built, so unknown keys need no skipping.
                      default: {
                      }
                    }
                } catch (JsonContractException jpe) {
                    ServiceTypesProxy.getInstance().exception(jpe, fieldName + " failed to parse " + "when parsing GridV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same two checks as the streaming path, so both routes accept and reject the same
            // inputs for version and type.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new GridV2(builder);
        }
    }
}
