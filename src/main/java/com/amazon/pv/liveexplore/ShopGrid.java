/*
 * Models a grid of shop items as a list of columns plus a visibleRows count, and builds it from
 * JSON. The nested Parser reads either a Jackson tree or a streaming token source and fills a
 * mutable Builder key by key. It then requires both fields before constructing the immutable
 * ShopGrid. Each column element is read by ShopItem.Parser, which hands each item's image to
 * ShopImage.Parser, so one call walks all three levels.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ShopGrid {
  public ShopGrid(Builder builder) {
    // Both fields are required: Guava's checkNotNull throws NullPointerException with this message
    // when the builder left one null, so a constructed grid never holds a null field.
    shopColumns = Preconditions.checkNotNull(builder.shopColumns, "Unexpected null field: shopColumns");
    visibleRows = Preconditions.checkNotNull(builder.visibleRows, "Unexpected null field: visibleRows");
  }

  /**
   * The outer list is the columns and each inner list is one column's items in JSON order; for
   * input [[a,b],[c]] this holds two columns of sizes 2 and 1.
   */
  public final ImmutableList<ImmutableList<ShopItem>> shopColumns;

  public final Integer visibleRows;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ShopGrid)) {
      return false;
    }
    ShopGrid other = (ShopGrid) obj;
    // Objects.equal is null-safe and the nested lists compare element by element, so grids are
    // equal when every column holds equal items in the same order and the row counts match.
    return Objects.equal(shopColumns, other.shopColumns)
            && Objects.equal(visibleRows, other.visibleRows);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal grids get equal hash codes.
    return Arrays.hashCode(
            new Object[]{shopColumns, visibleRows});
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
            .add("shopColumns", shopColumns)
            .add("visibleRows", visibleRows)
            .toString();
  }

  /**
   * Mutable holder filled by the parser; its fields start null and stay null for keys absent from
   * the JSON.
   */
  public static class Builder {
    public ImmutableList<ImmutableList<ShopItem>> shopColumns;

    public Integer visibleRows;

  }

  /**
   * Parser for ShopGrid
   */
  public static class Parser extends JacksonJsonParserBase<ShopGrid> {

    private final SimpleParsers.IntegerParser mIntegerParser;


    private final ListParser<ImmutableList<ShopItem>>
            mShopGridShopColumnsListParser;

    public Parser(ObjectMapper jacksonMapper) {
      super(jacksonMapper);
      // The outer ListParser reads the array of columns, the inner one reads each column array,
      // and ShopItem.Parser reads each element.
      mShopGridShopColumnsListParser = ListParser.newParser(ListParser.newParser(new ShopItem.Parser(jacksonMapper)));

      mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
    }

    @Override
    public ShopGrid parse(JsonNode jsonNode) throws IOException, JsonContractException {
      ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      // The trace is closed in finally so it ends even when parsing throws.
      Object token = metrics.beginTrace("ShopGrid:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopGrid parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(jsonNode, "ShopGrid");
      Builder builder = new Builder();
      Iterator<String> jacksonFieldNames = jsonNode.fieldNames();
      while (jacksonFieldNames.hasNext()) {
        String name = jacksonFieldNames.next();
        JsonNode value = jsonNode.get(name);
        try {
          // String switch matching is case-sensitive, so only these exact key names are read; any
          // other key falls to the default branch and is ignored.
          switch (name) {
            case "shopColumns":
              // An explicit JSON null leaves the field null, which then fails the required check
              // after the loop just as a missing key does.
              builder.shopColumns = value.isNull()
                      ? null
                      : mShopGridShopColumnsListParser.parse(value);
              break;
            case "visibleRows":
              builder.visibleRows = value.isNull()
                      ? null
                      : mIntegerParser.parse(value);
              break;
            default:
              break;
          }
        } catch (JsonContractException jce) {
          // The catch sits inside the loop, so a value that breaks the JSON contract leaves only
          // that field unset and the remaining keys are still read.
          ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopGrid so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Runs after every key has been seen, so a required field that was absent, null or failed to
      // parse is caught here rather than mid-loop.
      JsonParsingUtils.checkNotNull(builder.shopColumns, this, "shopColumns");
      JsonParsingUtils.checkNotNull(builder.visibleRows, this, "visibleRows");

      return new ShopGrid(builder);
    }

    @Override
    public ShopGrid parse(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      Object token = metrics.beginTrace("ShopGrid:Parse");
      try {
        return parseInternal(jacksonParser);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopGrid parseInternal(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      JsonToken jacksonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser);
      while (JsonValidator.isInsideObject(jacksonToken)) {
        if (jacksonToken == JsonToken.FIELD_NAME) {
          String name = jacksonParser.getCurrentName();
          // Moves from the field name onto its value so the value parser starts at the value's
          // first token.
          jacksonParser.nextToken();
          JsonToken value = jacksonParser.getCurrentToken();
          try {
            switch (name) {
              case "shopColumns":
                builder.shopColumns = value == JsonToken.VALUE_NULL
                        ? null
                        : mShopGridShopColumnsListParser.parse(jacksonParser);
                break;
              case "visibleRows":
                builder.visibleRows = value == JsonToken.VALUE_NULL
                        ? null
                        : mIntegerParser.parse(jacksonParser);
                break;
              default:
                // Skips the whole nested object or array of an unknown key so the nextToken below
                // lands on the next field name; a scalar value is left as is.
                jacksonParser.skipChildren();
                break;
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopGrid so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
        // Advances past the value just consumed, or past any token inside the object that is not a
        // field name.
        jacksonToken = jacksonParser.nextToken();
      }
      JsonParsingUtils.checkNotNull(builder.shopColumns, this, "shopColumns");
      JsonParsingUtils.checkNotNull(builder.visibleRows, this, "visibleRows");

      return new ShopGrid(builder);
    }
  }
}
