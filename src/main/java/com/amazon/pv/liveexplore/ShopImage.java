/*
 * Models an image reference with a required url, height and width and two optional strings,
 * fallbackIcon and accessibilityText, and builds it from JSON. The nested Parser reads a Jackson
 * tree or a streaming token source into a mutable Builder, then checks only the three required
 * fields before constructing the immutable ShopImage. The constructor turns the two optional
 * strings into Guava Optionals, so a missing or null value becomes absent instead of null.
 * ShopItem.Parser calls this parser for each item's image.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ShopImage {
  public ShopImage(Builder builder) {
    // Optional.fromNullable maps a null builder value to an absent Optional, while height, url and
    // width go through checkNotNull and throw NullPointerException when null.
    fallbackIcon = Optional.fromNullable(builder.fallbackIcon);
    height = Preconditions.checkNotNull(builder.height, "Unexpected null field: height");
    accessibilityText = Optional.fromNullable(builder.accessibilityText);
    url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
    width = Preconditions.checkNotNull(builder.width, "Unexpected null field: width");
  }

  /**
   * Absent when the JSON omitted the key, gave null, or its value failed to parse.
   */
  public final Optional<String> fallbackIcon;

  public final Integer height;

  public final Optional<String> accessibilityText;

  public final String url;

  public final Integer width;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ShopImage)) {
      return false;
    }
    ShopImage other = (ShopImage) obj;
    // Optionals compare by content, so two images whose optional fields are both absent and whose
    // size and url match are equal.
    return Objects.equal(fallbackIcon, other.fallbackIcon)
            && Objects.equal(height, other.height)
            && Objects.equal(accessibilityText, other.accessibilityText)
            && Objects.equal(url, other.url)
            && Objects.equal(width, other.width);
  }

  @Override
  public final int hashCode() {
    // Hashes the same five fields in the same order that equals compares them.
    return Arrays.hashCode(
            new Object[]{fallbackIcon, height, accessibilityText, url, width});
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
            .add("fallbackIcon", fallbackIcon)
            .add("height", height)
            .add("accessibilityText", accessibilityText)
            .add("url", url)
            .add("width", width)
            .toString();
  }

  /**
   * Fields start null; the parser sets only those whose keys appear with a non-null value that
   * parses.
   */
  public static class Builder {
    public String fallbackIcon;

    public Integer height;

    public String accessibilityText;

    public String url;

    public Integer width;
  }

  /**
   * Parser for ShopImage
   */
  public static class Parser extends JacksonJsonParserBase<ShopImage> {

    private final SimpleParsers.IntegerParser mIntegerParser;

    private final SimpleParsers.StringParser mStringParser;

    private final SimpleParsers.StringParser mUrlParser;

    public Parser(ObjectMapper jacksonMapper) {
      super(jacksonMapper);

      mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
      mStringParser = SimpleParsers.StringParser.INSTANCE;
      // The url parser is the same StringParser instance, so url text is read exactly like the
      // other string fields.
      mUrlParser = mStringParser;
    }

    @Override
    public ShopImage parse(JsonNode jsonNode) throws IOException, JsonContractException {
      ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      // Closed in finally so the trace ends even when parsing throws.
      Object token = metrics.beginTrace("ShopImage:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopImage parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
      // Checks that the node is a JSON object before any field is read.
      JsonParsingUtils.throwIfNotObject(jsonNode, "ShopImage");
      Builder builder = new Builder();
      Iterator<String> jacksonFieldNames = jsonNode.fieldNames();
      while (jacksonFieldNames.hasNext()) {
        String name = jacksonFieldNames.next();
        JsonNode value = jsonNode.get(name);
        try {
          switch (name) {
            case "fallbackIcon":
              // A JSON null and a missing key both leave the builder field null, which the
              // constructor turns into an absent Optional for this optional field.
              builder.fallbackIcon = value.isNull()
                      ? null
                      : mStringParser.parse(value);
              break;
            case "height":
              builder.height = value.isNull()
                      ? null
                      : mIntegerParser.parse(value);
              break;
            case "accessibilityText":
              builder.accessibilityText = value.isNull()
                      ? null
                      : mStringParser.parse(value);
              break;
            case "url":
              // A null url here, like a null height or width, fails the required checks after the
              // loop.
              builder.url = value.isNull()
                      ? null
                      : mUrlParser.parse(value);
              break;
            case "width":
              builder.width = value.isNull()
                      ? null
                      : mIntegerParser.parse(value);
              break;
            default:
              break;
          }
        } catch (JsonContractException jce) {
          // One bad value leaves only its own builder field unset; the loop goes on with the
          // remaining keys.
          ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopImage so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Only the three required fields are checked, so fallbackIcon and accessibilityText may stay
      // null and end up absent.
      JsonParsingUtils.checkNotNull(builder.height, this, "height");
      JsonParsingUtils.checkNotNull(builder.url, this, "url");
      JsonParsingUtils.checkNotNull(builder.width, this, "width");

      return new ShopImage(builder);
    }

    @Override
    public ShopImage parse(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
      Object token = metrics.beginTrace("ShopImage:Parse");
      try {
        return parseInternal(jacksonParser);
      } finally {
        metrics.endTrace(token);
      }
    }

    private ShopImage parseInternal(JsonParser jacksonParser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // The returned token is the first one the loop examines.
      JsonToken jacksonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser);
      while (JsonValidator.isInsideObject(jacksonToken)) {
        if (jacksonToken == JsonToken.FIELD_NAME) {
          String name = jacksonParser.getCurrentName();
          // Steps from the field name onto its value token, which the null check and the value
          // parser then use.
          jacksonParser.nextToken();
          JsonToken value = jacksonParser.getCurrentToken();
          try {
            switch (name) {
              case "fallbackIcon":
                // In the streaming path a repeated key overwrites the earlier value, unless the
                // later value fails to parse; then the earlier value stays because the assignment
                // never runs.
                builder.fallbackIcon = value == JsonToken.VALUE_NULL
                        ? null
                        : mStringParser.parse(jacksonParser);
                break;
              case "height":
                builder.height = value == JsonToken.VALUE_NULL
                        ? null
                        : mIntegerParser.parse(jacksonParser);
                break;
              case "accessibilityText":
                builder.accessibilityText = value == JsonToken.VALUE_NULL
                        ? null
                        : mStringParser.parse(jacksonParser);
                break;
              case "url":
                builder.url = value == JsonToken.VALUE_NULL
                        ? null
                        : mUrlParser.parse(jacksonParser);
                break;
              case "width":
                builder.width = value == JsonToken.VALUE_NULL
                        ? null
                        : mIntegerParser.parse(jacksonParser);
                break;
              default:
                // Skips the nested object or array of an unknown key, so the following nextToken
                // reaches the next field name.
                jacksonParser.skipChildren();
                break;
            }
          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, name + " failed to parse when parsing ShopImage so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
        // Advances past the consumed value or past any token inside the object that is not a field
        // name.
        jacksonToken = jacksonParser.nextToken();
      }
      JsonParsingUtils.checkNotNull(builder.height, this, "height");
      JsonParsingUtils.checkNotNull(builder.url, this, "url");
      JsonParsingUtils.checkNotNull(builder.width, this, "width");

      return new ShopImage(builder);
    }
  }
}
