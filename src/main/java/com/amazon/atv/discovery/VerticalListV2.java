/*
 * Models a vertical-list collection and turns JSON into it through the nested Parser, which offers
 * two paths: one over an already-read JsonNode tree and one over a streaming Jackson JsonParser.
 * Both paths fill one Builder field by field, using sub-parsers built once in the Parser
 * constructor. They log and skip any field whose value breaks the JSON contract, then check that
 * version and type are set before constructing the result. The class declares no fields of its
 * own, so its stored values, and the field comparison behind equals, come from CollectionV2.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A vertical list collection.
 */
public final class VerticalListV2 extends CollectionV2 {
  
  /**
   * Stores nothing of its own; every value reaches the object through the CollectionV2
   * constructor.
   */
  public VerticalListV2(final CollectionV2.Builder builder) {
      super(builder);
  }
  
  @Override
  public final boolean equals(Object o) {
      if(o == this) return true;
      // Only VerticalListV2 instances pass this check, since the class is final; super.equals then
      // compares the inherited values.
      if(!(o instanceof VerticalListV2)) return false;
      return super.equals(o);
  }
  
  @Override
  public final int hashCode() {
      // Arrays.hashCode over a one-element array yields 31 + super.hashCode(), so a parent hash of
      // 10 gives 41, and equal objects still hash equally.
      return Arrays.hashCode(new Object[]{super.hashCode()});
  }
  
  @Override
  public final String toString() {
      // No values are added to the helper, so the output is just the class name with empty braces,
      // VerticalListV2{}, without any inherited fields.
      return MoreObjects.toStringHelper(this).toString();
  }
  
  /**
   * Adds no fields; the parsers fill the inherited CollectionV2.Builder fields on it and pass it
   * to the VerticalListV2 constructor.
   */
  public static class Builder extends CollectionV2.Builder {
  }
  
  /**
   * The sub-parsers are created once per Parser instance and reused for every parse call on either
   * path.
   */
  public static class Parser extends JacksonJsonParserBase<VerticalListV2> {
      /**
       * Reads itemTypeToActionMap, mapping string keys to lists of Action, through a parser from
       * AdsCarouselParserUtils that shares the string parser.
       */
      private final MapParser<String, ImmutableList<Action>> mItemTypeToActionMapParser;
      /**
       * Reads collectionActions: EnumParser maps each key to a CollectionActionType constant, and
       * Action.Parser reads each value.
       */
      private final MapParser<CollectionActionType, Action> mCollectionActionMapParser;
      private final Analytics.Parser mAnalyticsParser;
      private final SimpleParsers.StringParser mStringParser;
      private final Blueprint.Parser mBlueprintParser;
      private final ItemsBase.Parser mItemsBaseParser;
      /**
       * Every sub-parser gets the same ObjectMapper that the base class receives.
       */
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          mStringParser = SimpleParsers.StringParser.INSTANCE;
          mAnalyticsParser = new Analytics.Parser(objectMapper);
          mBlueprintParser = new Blueprint.Parser(objectMapper);
          mItemTypeToActionMapParser = AdsCarouselParserUtils.newActionMapParser(objectMapper, mStringParser);
          mCollectionActionMapParser = MapParser.newParser(EnumParser.newParser(CollectionActionType.class), new Action.Parser(objectMapper));
          mItemsBaseParser = new ItemsBase.Parser(objectMapper);
      }
  
      /**
       * Tree path: walks the object's field names, dispatches on each name, and stores the parsed
       * value, or null for a JSON null, in the builder.
       */
      private VerticalListV2 parseInternal(final JsonNode node) throws IOException, JsonContractException {
          // Rejects any node that is not a JSON object before a single field is read.
          JsonParsingUtils.throwIfNotObject(node, "VerticalListV2");
          VerticalListV2.Builder builder = new VerticalListV2.Builder();
          for (final Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
              final String fieldName = it.next();
              final JsonNode fieldValueNode = node.get(fieldName);
              // Handle parsing exceptions
              try {
                  switch(fieldName) {
                  
                      case "type":
                          {
                              // A JSON null stores null here, which the required check after the
                              // loop then catches for type; a JsonContractException from the
                              // string parser is caught below.
                              builder.type = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      case "text":
                          {
                              builder.text = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      case "subtext":
                          {
                              builder.subtext = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      case "items":
                          {
                              builder.items = fieldValueNode.isNull() ? null : mItemsBaseParser.parse(fieldValueNode);
                              break;
                          }
                      case "analytics":
                          {
                              builder.analytics = fieldValueNode.isNull() ? null : mAnalyticsParser.parse(fieldValueNode);
                              break;
                          }
                      case "collectionActions":
                          {
                              builder.collectionActions = fieldValueNode.isNull() ? null : mCollectionActionMapParser.parse(fieldValueNode);
                              break;
                          }
                      case "id":
                          {
                              builder.id = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      case "itemTypeToActionMap":
                          {
                              builder.itemTypeToActionMap = fieldValueNode.isNull() ? null : mItemTypeToActionMapParser.parse(fieldValueNode);
                              break;
                          }
                      case "version":
                          {
                              //noinspection ConstantConditions
                              if(fieldValueNode.isNull()) {
                                  // version is read as a primitive int, so a JSON null has nothing
                                  // to store; this exception goes to the per-field catch, and
                                  // builder.version keeps its prior value.
                                  throw new JsonContractException("primitive field version can't be null");
                              }
                              builder.version = SimpleParsers.parsePrimitiveInt(fieldValueNode);
                              break;
                          }
                      case "debugAttributes":
                          {
                              builder.debugAttributes = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      case "blueprint":
                          {
                              builder.blueprint = fieldValueNode.isNull() ? null : mBlueprintParser.parse(fieldValueNode);
                              break;
                          }
                      default:
                          // Unknown names need no work on a tree: continue moves to the next field
                          // name.
                          continue;
                  }
              } catch (final JsonContractException ex) {
                  // A contract failure costs only this one field: it is reported through
                  // ServiceTypesProxy and the loop goes on, while IOException and other exceptions
                  // still reach the caller.
                  final String msg = fieldName + " failed to parse when parsing VerticalListV2 so we may drop this from the response (if field was required). Will try to continue parsing.";
                  ServiceTypesProxy.getInstance().exception(ex, msg);
              }
          }
          //Check non-nullable required fields
          JsonParsingUtils.checkNotNull(builder.version, this, "version");
          // These required checks run outside the per-field try, so their failure is not swallowed
          // by the catch above and ends this parse.
          JsonParsingUtils.checkNotNull(builder.type, this, "type");
          return new VerticalListV2(builder);
      }
  
      /**
       * Streaming path: reads tokens from the object's START_OBJECT through its end, with the same
       * dispatch, null handling, error recovery and required checks as the tree path.
       */
      private VerticalListV2 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          VerticalListV2.Builder builder = new VerticalListV2.Builder();
          // The loop starts from the token returned by expectTokenAndAdvance for START_OBJECT and
          // runs while isInsideObject accepts the current token.
          for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
              // Only a field name starts a field; any other token at this level is passed over.
              if (jsonToken != JsonToken.FIELD_NAME) {
                  continue;
              }
              final String fieldName = parser.getCurrentName();
              // Moves onto the value, so fieldToken is its first token: VALUE_NULL for null, or
              // START_OBJECT or START_ARRAY for nested values, from which the sub-parsers read.
              final JsonToken fieldToken = parser.nextToken();
              // Handle parsing exceptions
              try {
                  switch(fieldName) {
                  
                      case "type":
                          {
                              builder.type = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      case "text":
                          {
                              builder.text = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      case "subtext":
                          {
                              builder.subtext = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      case "items":
                          {
                              builder.items = fieldToken == JsonToken.VALUE_NULL ? null : (mItemsBaseParser.parse(parser));
                              break;
                          }
                      case "analytics":
                          {
                              builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null : (mAnalyticsParser.parse(parser));
                              break;
                          }
                      case "collectionActions":
                          {
                              builder.collectionActions = fieldToken == JsonToken.VALUE_NULL ? null : (mCollectionActionMapParser.parse(parser));
                              break;
                          }
                      case "id":
                          {
                              builder.id = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      case "itemTypeToActionMap":
                          {
                              builder.itemTypeToActionMap = fieldToken == JsonToken.VALUE_NULL ? null : (mItemTypeToActionMapParser.parse(parser));
                              break;
                          }
                      case "version":
                          {
                              //noinspection ConstantConditions
                              if(fieldToken == JsonToken.VALUE_NULL) {
                                  // Same rule as the tree path: a null cannot be stored in the
                                  // primitive version, so this throws into the per-field catch.
                                  throw new JsonContractException("primitive field version can't be null");
                              }
                              builder.version = SimpleParsers.parsePrimitiveInt(parser);
                              break;
                          }
                      case "debugAttributes":
                          {
                              builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      case "blueprint":
                          {
                              builder.blueprint = fieldToken == JsonToken.VALUE_NULL ? null : (mBlueprintParser.parse(parser));
                              break;
                          }
                      default:
                          {
                              // Unlike the tree path, an unknown value has to be consumed:
                              // skipChildren jumps to the closing token of an object or array, so
                              // the next nextToken lands on the following field. For a scalar it
                              // does nothing.
                              parser.skipChildren();
                          }
                  }
              } catch (final JsonContractException ex) {
                  // Same recovery as the tree path: the failure is logged and the loop goes on to
                  // the next token.
                  final String msg = fieldName + " failed to parse when parsing VerticalListV2 so we may drop this from the response (if field was required). Will try to continue parsing.";
                  ServiceTypesProxy.getInstance().exception(ex, msg);
              }
          }
          // Check non-nullable required fields
          JsonParsingUtils.checkNotNull(builder.version, this, "version");
          // The checks run only after the loop ends, so the position of version and type within
          // the object does not matter.
          JsonParsingUtils.checkNotNull(builder.type, this, "type");
          return new VerticalListV2(builder);
      }
      /**
       * Wraps the tree path in a ServiceTypesProxy trace; the finally block ends the trace whether
       * parsing returns or throws.
       */
      @Override
      public VerticalListV2 parse(final JsonNode node) throws IOException, JsonContractException {
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          final Object trace = proxy.beginTrace("VerticalListV2:ParseTree");
          try {
              return parseInternal(node);
          } finally {
              proxy.endTrace(trace);
          }
      }
  
      @Override
      public VerticalListV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          // A trace name distinct from the tree path's, so the two parse modes show up separately.
          final Object trace = proxy.beginTrace("VerticalListV2:Parse");
          try {
              return parseInternal(parser);
          } finally {
              proxy.endTrace(trace);
          }
      }
  }
  
}
