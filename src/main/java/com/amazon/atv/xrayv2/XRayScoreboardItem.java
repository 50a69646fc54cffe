/*
 * Holds a scoreboard entry with left team, right team and game info as BlueprintedItem values,
 * plus optional image lists, icon collections and an expandable collection, and builds it from
 * JSON read either as a token stream or as a JsonNode tree. Both parse routes fill a mutable
 * Builder field by field and report a field whose value breaks its contract. They then keep
 * reading, check the required fields once the object is read, and hand the builder to the
 * constructor, which copies it into final fields. Optional members that are absent or null in the
 * JSON become Optional.absent(), while a missing leftTeam, rightTeam or gameInfo stops
 * construction.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable item whose three team and game entries are required and never null, while the five
 * remaining extras are wrapped in Optional; blueprint, id, type, version, analytics, metadata and
 * debugAttributes are carried by the ItemWithBlueprint part through the shared builder.
 */
public final class XRayScoreboardItem extends ItemWithBlueprint {
  public final BlueprintedItem rightTeam;
  
  public final Optional<ItemsV2> expandableCollection;
  
  public final BlueprintedItem gameInfo;
  
  public final Optional<ImmutableList<Image>> rightTeamImages;
  
  public final Optional<CollectionV2> rightTeamIcons;
  
  public final BlueprintedItem leftTeam;
  
  public final Optional<CollectionV2> leftTeamIcons;
  
  public final Optional<ImmutableList<Image>> leftTeamImages;
  
  /**
   * The super call runs first, so any inherited checks happen before these. Guava's checkNotNull
   * throws NullPointerException with the given message, so a builder lacking rightTeam, gameInfo
   * or leftTeam cannot yield an instance, and Optional.fromNullable turns each null extra into
   * absent.
   */
  public XRayScoreboardItem(Builder builder) {
    super(builder);
    this.rightTeam = Preconditions.<BlueprintedItem>checkNotNull(builder.rightTeam, "Unexpected null field: rightTeam");
    this.expandableCollection = Optional.fromNullable(builder.expandableCollection);
    this.gameInfo = Preconditions.<BlueprintedItem>checkNotNull(builder.gameInfo, "Unexpected null field: gameInfo");
    this.rightTeamImages = Optional.fromNullable(builder.rightTeamImages);
    this.rightTeamIcons = Optional.fromNullable(builder.rightTeamIcons);
    this.leftTeam = Preconditions.<BlueprintedItem>checkNotNull(builder.leftTeam, "Unexpected null field: leftTeam");
    this.leftTeamIcons = Optional.fromNullable(builder.leftTeamIcons);
    this.leftTeamImages = Optional.fromNullable(builder.leftTeamImages);
  }
  
  @Override
  public final boolean equals(Object object) {
    if (object == this)
      return true; 
    // The class is final, so this test accepts only XRayScoreboardItem instances; a null argument
    // fails instanceof and returns false.
    if (!(object instanceof XRayScoreboardItem))
      return false; 
    XRayScoreboardItem xRayScoreboardItem = (XRayScoreboardItem)object;
    // The inherited fields must match through super.equals, then every field of this class is
    // compared; two Optionals are equal when both are absent or both hold equal values.
    return (super.equals(object) && Objects.equal(this.rightTeam, xRayScoreboardItem.rightTeam) && Objects.equal(this.expandableCollection, xRayScoreboardItem.expandableCollection) && Objects.equal(this.gameInfo, xRayScoreboardItem.gameInfo) && Objects.equal(this.rightTeamImages, xRayScoreboardItem.rightTeamImages) && Objects.equal(this.rightTeamIcons, xRayScoreboardItem.rightTeamIcons) && Objects.equal(this.leftTeam, xRayScoreboardItem.leftTeam) && Objects.equal(this.leftTeamIcons, xRayScoreboardItem.leftTeamIcons) && Objects.equal(this.leftTeamImages, xRayScoreboardItem.leftTeamImages));
  }
  
  @Override
  public final int hashCode() {
    // Combines the superclass hash with each field covered by equals, so items that are equal also
    // hash equally.
    return Arrays.hashCode(new Object[] { super.hashCode(), this.rightTeam, this.expandableCollection, this.gameInfo, this.rightTeamImages, this.rightTeamIcons, this.leftTeam, this.leftTeamIcons, this.leftTeamImages });
  }
  
  @Override
  public final String toString() {
    // Each field is added with its value first and its label second, in declaration order.
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add(this.rightTeam, "rightTeam");
    toStringHelper.add(this.expandableCollection, "expandableCollection");
    toStringHelper.add(this.gameInfo, "gameInfo");
    toStringHelper.add(this.rightTeamImages, "rightTeamImages");
    toStringHelper.add(this.rightTeamIcons, "rightTeamIcons");
    toStringHelper.add(this.leftTeam, "leftTeam");
    toStringHelper.add(this.leftTeamIcons, "leftTeamIcons");
    toStringHelper.add(this.leftTeamImages, "leftTeamImages");
    return toStringHelper.toString();
  }
  
  /**
   * Mutable holder that the parsers fill; fields start null, and any still null at construction
   * become absent Optionals, except the three required entries, which make the constructor throw.
   */
  public static class Builder extends ItemWithBlueprint.Builder {
    public BlueprintedItem rightTeam;
    
    public ItemsV2 expandableCollection;
    
    public BlueprintedItem gameInfo;
    
    public ImmutableList<Image> rightTeamImages;
    
    public CollectionV2 rightTeamIcons;
    
    public BlueprintedItem leftTeam;
    
    public CollectionV2 leftTeamIcons;
    
    public ImmutableList<Image> leftTeamImages;
  }
  
  public static class Parser extends JacksonJsonParserBase<XRayScoreboardItem> {
    private final ListParser<Image> mImageListParser;
    
    /**
     * One instance is shared by the gameInfo, rightTeam and leftTeam fields.
     */
    private final BlueprintedItem.Parser mBlueprintedItemParser;
    
    /**
     * Shared by the leftTeamIcons and rightTeamIcons fields.
     */
    private final CollectionV2.Parser mCollectionV2Parser;
    
    private final Analytics.Parser mAnalyticsParser;
    
    /**
     * Reads id and debugAttributes, and serves as both the key and the value parser inside the
     * metadata map parser.
     */
    private final SimpleParsers.StringParser mStringParser;
    
    private final MapParser<String, String> mStringMapParser;
    
    private final Blueprint.Parser mBlueprintParser;
    
    private final ItemsV2.Parser mItemsV2Parser;
    
    private final EnumParser<ItemType> mItemTypeParser;
    
    /**
     * Every sub-parser is built once per Parser on the same ObjectMapper, so each parse call
     * reuses them instead of creating new ones.
     */
    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
      this.mItemTypeParser = EnumParser.newParser(ItemType.class);
      this.mImageListParser = ListParser.newParser(new Image.Parser(objectMapper));
      this.mBlueprintedItemParser = new BlueprintedItem.Parser(objectMapper);
      this.mCollectionV2Parser = new CollectionV2.Parser(objectMapper);
      this.mAnalyticsParser = new Analytics.Parser(objectMapper);
      this.mStringParser = SimpleParsers.StringParser.INSTANCE;
      this.mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
      this.mBlueprintParser = new Blueprint.Parser(objectMapper);
      this.mItemsV2Parser = new ItemsV2.Parser(objectMapper);
    }
    
    @Override
    public XRayScoreboardItem parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      // The trace is ended in the finally block, so it closes whether parsing returns or throws.
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object trace = serviceTypesProxy.beginTrace("XRayScoreboardItem:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      } 
    }
    
    /**
     * Streaming variant: it reads one object token by token, routes each known field name to its
     * sub-parser and skips the value of any other name, so an unexpected field does not stop the
     * parse.
     */
    private XRayScoreboardItem parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      XRayScoreboardItem.Builder builder = new XRayScoreboardItem.Builder();
      JsonToken jsonToken;
      // Begins at the object's START_OBJECT token and runs until the token is no longer inside the
      // object; the update step advances past the value just handled, so each pass sees the next
      // field name.
      for (jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
        if (jsonToken == JsonToken.FIELD_NAME) {
          String fieldName = jsonParser.getCurrentName();
          // Moves onto the value's first token, so the null test and the sub-parser both work on
          // the value rather than on the field name.
          jsonParser.nextToken();
          JsonToken currentToken = jsonParser.getCurrentToken();
          try {
            // The hash of the name picks a case quickly, and equals confirms it because different
            // names can share a hash; a hash hit whose name differs falls out through break to the
            // skip below.
            switch (fieldName.hashCode()) {
              case -1769481280:
                if (fieldName.equals("gameInfo")) {
                  // A JSON null leaves the field null without calling the sub-parser; continue
                  // bypasses skipChildren because the sub-parser has already consumed the value,
                  // and a VALUE_NULL token is stepped over by the loop's update.
                  builder.gameInfo = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintedItemParser.parse(jsonParser);
                  continue;
                }
                break;
              case -1693017210:
                if (fieldName.equals("analytics")) {
                  builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                  continue;
                }
                break;
              case -1569125735:
                if (fieldName.equals("rightTeam")) {
                  builder.rightTeam = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintedItemParser.parse(jsonParser);
                  continue;
                }
                break;
              case -450004177:
                if (fieldName.equals("metadata")) {
                  builder.metadata = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                  continue;
                }
                break;
              case -136505700:
                if (fieldName.equals("leftTeamImages")) {
                  builder.leftTeamImages = currentToken == JsonToken.VALUE_NULL ? null : this.mImageListParser.parse(jsonParser);
                  continue;
                }
                break;
              case 3355:
                if (fieldName.equals("id")) {
                  builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                  continue;
                }
                break;
              case 3575610:
                if (fieldName.equals("type")) {
                  builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(jsonParser);
                  continue;
                }
                break;
              case 351608024:
                if (fieldName.equals("version")) {
                  // Version is a primitive int, so a JSON null cannot be stored and is rejected;
                  // that exception is caught below, so version keeps whatever value the builder
                  // already held.
                  if (currentToken == JsonToken.VALUE_NULL)
                    throw new JsonContractException("primitive field version can't be null"); 
                  builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                  continue;
                }
                break;
              case 410954358:
                if (fieldName.equals("leftTeamIcons")) {
                  builder.leftTeamIcons = currentToken == JsonToken.VALUE_NULL ? null : this.mCollectionV2Parser.parse(jsonParser);
                  continue;
                }
                break;
              case 451284993:
                if (fieldName.equals("rightTeamIcons")) {
                  builder.rightTeamIcons = currentToken == JsonToken.VALUE_NULL ? null : this.mCollectionV2Parser.parse(jsonParser);
                  continue;
                }
                break;
              case 1113743985:
                if (fieldName.equals("rightTeamImages")) {
                  builder.rightTeamImages = currentToken == JsonToken.VALUE_NULL ? null : this.mImageListParser.parse(jsonParser);
                  continue;
                }
                break;
              case 1353711794:
                if (fieldName.equals("expandableCollection")) {
                  builder.expandableCollection = currentToken == JsonToken.VALUE_NULL ? null : this.mItemsV2Parser.parse(jsonParser);
                  continue;
                }
                break;
              case 1718418180:
                if (fieldName.equals("leftTeam")) {
                  builder.leftTeam = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintedItemParser.parse(jsonParser);
                  continue;
                }
                break;
              case 1965271699:
                if (fieldName.equals("blueprint")) {
                  builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : this.mBlueprintParser.parse(jsonParser);
                  continue;
                }
                break;
              case 2140311562:
                if (fieldName.equals("debugAttributes")) {
                  builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                  continue;
                }
                break;
              default:
                break;
            } 
            // Unknown field: skip its value, including any nested structure
            jsonParser.skipChildren();
          } catch (JsonContractException jsonContractException) {
            // A contract failure in one field is reported with the field name and parsing carries
            // on with the next token, so one bad optional field does not lose the whole item; a
            // required field that failed stays null and is left to the checks after the loop.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            serviceTypesProxy.exception(jsonContractException, fieldName + " failed to parse when parsing XRayScoreboardItem so we may drop this from the response (if field was required). Will try to continue parsing.");
          } 
        } 
      } 
      // Required fields are checked by name only after the whole object has been read, so the
      // order of fields in the JSON does not matter, and a later duplicate name overwrites the
      // earlier value.
      JsonParsingUtils.<Blueprint>checkNotNull(builder.blueprint, this, "blueprint");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.leftTeam, this, "leftTeam");
      JsonParsingUtils.<ItemType>checkNotNull(builder.type, this, "type");
      JsonParsingUtils.<Integer>checkNotNull(Integer.valueOf(builder.version), this, "version");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.rightTeam, this, "rightTeam");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.gameInfo, this, "gameInfo");
      JsonParsingUtils.<String>checkNotNull(builder.id, this, "id");
      // The constructor repeats the null check for rightTeam, gameInfo and leftTeam and wraps the
      // remaining extras in Optional.
      return new XRayScoreboardItem(builder);
    }
    
    @Override
    public XRayScoreboardItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // A separate trace name distinguishes tree parsing from stream parsing; as above, finally
      // always ends it.
      Object trace = serviceTypesProxy.beginTrace("XRayScoreboardItem:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        serviceTypesProxy.endTrace(trace);
      } 
    }
    
    /**
     * Tree variant of the same mapping: it rejects a non-object node first, then visits the node's
     * field names in iteration order. No skip step is needed because the tree is already built, so
     * unknown names, and hash matches whose name differs, simply continue.
     */
    private XRayScoreboardItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(jsonNode, "XRayScoreboardItem");
      XRayScoreboardItem.Builder builder = new XRayScoreboardItem.Builder();
      Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        String fieldName = fieldNames.next();
        // Fetched by the name just returned by the iterator, so the node is present; a JSON null
        // appears as a node whose isNull() is true, which is tested before any sub-parser runs.
        JsonNode fieldNode = jsonNode.get(fieldName);
        try {
          switch (fieldName.hashCode()) {
            case -1769481280:
              if (fieldName.equals("gameInfo"))
                builder.gameInfo = fieldNode.isNull() ? null : this.mBlueprintedItemParser.parse(fieldNode); 
              continue;
            case -1693017210:
              if (fieldName.equals("analytics"))
                builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode); 
              continue;
            case -1569125735:
              if (fieldName.equals("rightTeam"))
                builder.rightTeam = fieldNode.isNull() ? null : this.mBlueprintedItemParser.parse(fieldNode); 
              continue;
            case -450004177:
              if (fieldName.equals("metadata"))
                builder.metadata = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode); 
              continue;
            case -136505700:
              if (fieldName.equals("leftTeamImages"))
                builder.leftTeamImages = fieldNode.isNull() ? null : this.mImageListParser.parse(fieldNode); 
              continue;
            case 3355:
              if (fieldName.equals("id"))
                builder.id = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode); 
              continue;
            case 3575610:
              if (fieldName.equals("type"))
                builder.type = fieldNode.isNull() ? null : this.mItemTypeParser.parse(fieldNode); 
              continue;
            case 351608024:
              if (fieldName.equals("version")) {
                // The same null rule as the stream path applies; the exception is caught below,
                // and version keeps its earlier builder value.
                if (fieldNode.isNull())
                  throw new JsonContractException("primitive field version can't be null"); 
                builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
              } 
              continue;
            case 410954358:
              if (fieldName.equals("leftTeamIcons"))
                builder.leftTeamIcons = fieldNode.isNull() ? null : this.mCollectionV2Parser.parse(fieldNode); 
              continue;
            case 451284993:
              if (fieldName.equals("rightTeamIcons"))
                builder.rightTeamIcons = fieldNode.isNull() ? null : this.mCollectionV2Parser.parse(fieldNode); 
              continue;
            case 1113743985:
              if (fieldName.equals("rightTeamImages"))
                builder.rightTeamImages = fieldNode.isNull() ? null : this.mImageListParser.parse(fieldNode); 
              continue;
            case 1353711794:
              if (fieldName.equals("expandableCollection"))
                builder.expandableCollection = fieldNode.isNull() ? null : this.mItemsV2Parser.parse(fieldNode); 
              continue;
            case 1718418180:
              if (fieldName.equals("leftTeam"))
                builder.leftTeam = fieldNode.isNull() ? null : this.mBlueprintedItemParser.parse(fieldNode); 
              continue;
            case 1965271699:
              if (fieldName.equals("blueprint"))
                builder.blueprint = fieldNode.isNull() ? null : this.mBlueprintParser.parse(fieldNode); 
              continue;
            case 2140311562:
              if (fieldName.equals("debugAttributes"))
                builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode); 
              continue;
            default:
              continue;
          } 
        } catch (JsonContractException jsonContractException) {
          // Logs the failing field and moves on to the next name, so the remaining fields are
          // still read.
          ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
          serviceTypesProxy.exception(jsonContractException, fieldName + " failed to parse when parsing XRayScoreboardItem so we may drop this from the response (if field was required). Will try to continue parsing.");
        } 
      } 
      // These are the same post-read checks as the stream path, so both routes accept and reject
      // the same set of objects.
      JsonParsingUtils.<Blueprint>checkNotNull(builder.blueprint, this, "blueprint");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.leftTeam, this, "leftTeam");
      JsonParsingUtils.<ItemType>checkNotNull(builder.type, this, "type");
      JsonParsingUtils.<Integer>checkNotNull(Integer.valueOf(builder.version), this, "version");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.rightTeam, this, "rightTeam");
      JsonParsingUtils.<BlueprintedItem>checkNotNull(builder.gameInfo, this, "gameInfo");
      JsonParsingUtils.<String>checkNotNull(builder.id, this, "id");
      return new XRayScoreboardItem(builder);
    }
  }
}
