/*
 * Models one grid entry made of an asin string, a type string and a ShopImage, all three required,
 * and builds it from JSON. The nested Parser reads either a Jackson tree or a streaming token
 * source, routing the two strings to a shared StringParser and the image object to its own
 * ShopImage.Parser. Fields go into a mutable Builder that is checked for all three values before
 * the immutable ShopItem is made. ShopGrid.Parser uses this parser for every element of every
 * column.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class ShopItem {
  public ShopItem(Builder builder) {
    // Each field is required; checkNotNull throws NullPointerException naming the first null one,
    // in the order asin, image, type.
    asin = Preconditions.checkNotNull(builder.asin, "Unexpected null field: asin");
    image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
    type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
  }

  public final String asin;

  /**
   * Holds a fully built ShopImage, so its own required url, height and width are already present.
   */
  public final ShopImage image;

  public final String type;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ShopItem)) {
      return false;
    }
    ShopItem other = (ShopItem) obj;
    // Image equality delegates to ShopImage.equals, so items with equal images compare by value,
    // not by reference.
    return Objects.equal(asin, other.asin)
            && Objects.equal(image, other.image)
            && Objects.equal(type, other.type);
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, including the image's own hash.
    return Arrays.hashCode(
            new Object[]{asin, image, type});
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
            .add("asin", asin)
            .add("image", image)
            .add("type", type)
            .toString();
  }

  /**
   * Mutable holder filled by the parser; fields stay null for keys that are absent, null or fail
   * to parse.
   */
  public static class Builder {
    public String asin;

    public ShopImage image;

    public String type;
  }

  /**
   * Parser for ShopItem
   */
  public static class Parser extends JacksonJsonParserBase<ShopItem> {

    private final ShopImage.Parser mShopImageParser;

    private final SimpleParsers.StringParser mStringParser;

    public Parser(ObjectMapper jacksonMapper) {
      super(jacksonMapper);
      // Built with the same ObjectMapper passed to this parser, and reused for every item this
      // parser reads.
      mShopImageParser = new ShopImage.Parser(jacksonMapper);

      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    public ShopItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
      ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      // The trace is ended in finally so it closes even when parsing throws.
      Object token = metrics.beginTrace("ShopItem:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(jsonNode, "ShopItem");
      Builder builder = new Builder();
      Iterator<String> jacksonFieldNames = jsonNode.fieldNames();
      while (jacksonFieldNames.hasNext()) {
        String name = jacksonFieldNames.next();
        // Keys are read in the node's own order, and any key other than the three below is
        // ignored.
        JsonNode value = jsonNode.get(name);
        try {
          switch (name) {
            case "asin":
              builder.asin = value.isNull()
                      ? null
                      : mStringParser.parse(value);
              break;
            case "image":
              // The nested object is parsed recursively; if that parse throws
              // JsonContractException, the catch below reports it and image stays null.
              builder.image = value.isNull()
                      ? null
                      : mShopImageParser.parse(value);
              break;
            case "type":
              builder.type = value.isNull()
                      ? null
                      : mStringParser.parse(value);
              break;
            default:
              break;
          }
        } catch (JsonContractException jce) {
          // Reporting here rather than rethrowing lets the loop continue, so a bad value surfaces
          // later as a failed required check.
          ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopItem so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // All three fields are required, so any one absent, null or unparsed here stops the item
      // from being built.
      JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
      JsonParsingUtils.checkNotNull(builder.image, this, "image");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");

      return new ShopItem(builder);
    }

    @Override
    public ShopItem parse(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      Object token = metrics.beginTrace("ShopItem:Parse");
      try {
        return parseInternal(jacksonParser);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopItem parseInternal(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // The token returned here is the first one the loop examines.
      JsonToken jacksonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser);
      while (JsonValidator.isInsideObject(jacksonToken)) {
        if (jacksonToken == JsonToken.FIELD_NAME) {
          String name = jacksonParser.getCurrentName();
          // Moves onto the value so the null check and the chosen parser see its first token.
          jacksonParser.nextToken();
          JsonToken value = jacksonParser.getCurrentToken();
          try {
            switch (name) {
              case "asin":
                builder.asin = value == JsonToken.VALUE_NULL
                        ? null
                        : mStringParser.parse(jacksonParser);
                break;
              case "image":
                // The image parser consumes the whole nested object, leaving the parser where the
                // nextToken below can step to the next key.
                builder.image = value == JsonToken.VALUE_NULL
                        ? null
                        : mShopImageParser.parse(jacksonParser);
                break;
              case "type":
                builder.type = value == JsonToken.VALUE_NULL
                        ? null
                        : mStringParser.parse(jacksonParser);
                break;
              default:
                // Skips the nested object or array of an unknown key; a scalar value is left as
                // is.
                jacksonParser.skipChildren();
                break;
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopItem so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
        // Advances to the next field name, or past any other token inside the object, until the
        // object ends.
        jacksonToken = jacksonParser.nextToken();
      }
      // Runs after the closing brace, so every key has been seen before any required field is
      // judged missing.
      JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
      JsonParsingUtils.checkNotNull(builder.image, this, "image");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");

      return new ShopItem(builder);
    }
  }
}
