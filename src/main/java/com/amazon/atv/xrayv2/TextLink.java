/*
 * Models a link item that adds one required text string to what LinkItem holds, and reads it from
 * JSON. The Parser accepts a Jackson tree node or a streaming JsonParser and fills a
 * TextLink.Builder that carries both the inherited fields and text. Any field whose value breaks
 * its contract is logged and skipped; text, link, type and version are then checked before
 * construction. The constructor hands the builder to LinkItem and null-checks text itself. equals
 * and hashCode combine the superclass result with text.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * An LinkItem item that has a simple string and a NavigationalAction
 */
public final class TextLink extends LinkItem {

  /**
   * The Parser for TextLink.
   */
  public static class Parser extends JacksonJsonParserBase<TextLink> {
    /**
     * One parser per field type, built once in the constructor and reused on every parse.
     * Analytics and link go to those types' own parsers, and metadata goes to a string-to-string
     * map parser.
     */
    private final Analytics.Parser mAnalyticsParser;
    private final EnumParser<ItemType> mItemTypeParser;
    private final MapParser<String, String> mStringMapParser;
    private final NavigationalAction.Parser mNavigationalActionParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(@Nonnull final ObjectMapper mapper) {
      super(mapper);
      mItemTypeParser = EnumParser.newParser(ItemType.class);
      mAnalyticsParser = new Analytics.Parser(mapper);
      mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
      mNavigationalActionParser = new NavigationalAction.Parser(mapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Tree entry point: runs parseInternal inside a trace named TextLink:ParseTree, and the
     * finally block ends that trace even when parsing throws.
     */
    @Override
    @Nonnull
    public TextLink parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
      Object token = serviceTypes.beginTrace("TextLink:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        serviceTypes.endTrace(token);
      }
    }

    @Nonnull
    private TextLink parseInternal(@Nonnull final JsonNode node) throws IOException, JsonContractException {
      // A node that is not a JSON object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(node, "TextLink");
      final Builder builder = new Builder();

      // Each known name is routed to its parser. For object-valued fields an explicit JSON null
      // stores null, and unknown names are ignored.
      final Iterator<String> names = node.fieldNames();
      while (names.hasNext()) {
        final String name = names.next();
        final JsonNode childNode = node.get(name);
        try {
          switch (name) {
            case "analytics": {
              builder.analytics = childNode.isNull() ? null : mAnalyticsParser.parse(childNode);
              break;
            }
            case "debugAttributes": {
              builder.debugAttributes = childNode.isNull() ? null : mStringParser.parse(childNode);
              break;
            }
            case "metadata": {
              builder.metadata = childNode.isNull() ? null : mStringMapParser.parse(childNode);
              break;
            }
            case "text": {
              builder.text = childNode.isNull() ? null : mStringParser.parse(childNode);
              break;
            }
            case "link": {
              builder.link = childNode.isNull() ? null : mNavigationalActionParser.parse(childNode);
              break;
            }
            case "type": {
              builder.type = childNode.isNull() ? null : mItemTypeParser.parse(childNode);
              break;
            }
            // selected and version take primitive values, so a JSON null cannot be stored. The
            // thrown JsonContractException is caught below and logged, and the builder keeps
            // whatever value it already had for that field.
            case "selected": {
              if (childNode.isNull()) {
                throw new JsonContractException("primitive field selected can't be null");
              }
              builder.selected = SimpleParsers.parsePrimitiveBoolean(childNode);
              break;
            }
            case "version": {
              if (childNode.isNull()) {
                throw new JsonContractException("primitive field version can't be null");
              }
              builder.version = SimpleParsers.parsePrimitiveInt(childNode);
              break;
            }
            default:
              break;
          }
        } catch (JsonContractException e) {
          // Report the failed field and keep parsing the remaining ones.
          ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing TextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // text, link, type and version are required; analytics, debugAttributes, metadata and
      // selected may be missing or null. A field whose parse failed and was only logged reaches
      // this point as if it had been absent.
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(builder.link, this, "link");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new TextLink(builder);
    }

    @Nonnull
    @Override
    public TextLink parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
      Object token = serviceTypes.beginTrace("TextLink:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        serviceTypes.endTrace(token);
      }
    }

    /**
     * Streaming variant: the parser must already sit on START_OBJECT, and tokens are read until
     * isInsideObject reports the end of this object.
     */
    @Nonnull
    private TextLink parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      JsonToken t = jsonParser.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, t, jsonParser);
      for (t = jsonParser.nextToken(); JsonValidator.isInsideObject(t); t = jsonParser.nextToken()) {
        if (t == JsonToken.FIELD_NAME) {
          String name = jsonParser.getCurrentName();
          // Steps from the field name onto its value, so the null tests and parsers below see the
          // value token.
          jsonParser.nextToken();
          t = jsonParser.getCurrentToken();
          try {
            // A repeated name reassigns its builder field each time, so the last occurrence wins.
            switch (name) {
              case "analytics": {
                builder.analytics = (t == JsonToken.VALUE_NULL) ? null : mAnalyticsParser.parse(jsonParser);
                break;
              }
              case "debugAttributes": {
                builder.debugAttributes = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                break;
              }
              case "metadata": {
                builder.metadata = (t == JsonToken.VALUE_NULL) ? null : mStringMapParser.parse(jsonParser);
                break;
              }
              case "text": {
                builder.text = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jsonParser);
                break;
              }
              case "link": {
                builder.link = (t == JsonToken.VALUE_NULL) ? null : mNavigationalActionParser.parse(jsonParser);
                break;
              }
              case "type": {
                builder.type = (t == JsonToken.VALUE_NULL) ? null : mItemTypeParser.parse(jsonParser);
                break;
              }
              case "selected": {
                // Same rule as the tree path: a null primitive is reported through the catch below
                // and parsing continues with the next field.
                if (t == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field selected can't be null");
                }
                builder.selected = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                break;
              }
              case "version": {
                if (t == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                break;
              }
              default:
                // skipChildren passes over an unknown field's whole nested value, so the loop
                // resumes at the next field name instead of inside that value.
                jsonParser.skipChildren();
                break;
            }
          } catch (JsonContractException e) {
            // Report the failed field and keep parsing the remaining ones.
            ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing TextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(builder.link, this, "link");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new TextLink(builder);
    }
  }

  /**
   * LinkItem's constructor receives the builder first. Then text is null-checked with Guava, which
   * throws NullPointerException when text is unset.
   */
  public TextLink(@Nonnull final Builder builder) {
    super(builder);
    text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (!(object instanceof TextLink)) {
      return false;
    }

    TextLink that = (TextLink)object;
    // Needs both the LinkItem comparison and an equal text; this method returns false for any
    // object that is not a TextLink.
    return super.equals(object) && Objects.equal(text, that.text);
  }

  @Override
  public int hashCode() {
    // Wraps the superclass hash and text in an array, so TextLinks that are equal hash alike. For
    // example, a super hash of 10 and text "a" (hash 97) give 31*(31*1+10)+97 = 1368.
    return Arrays.hashCode(new Object[]{super.hashCode(), text});
  }

  @Override
  public String toString() {
    // Only text is printed; the fields held by LinkItem do not appear in this string.
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("text", text);
    return helper.toString();
  }

  /**
   * A Builder for TextLink
   */
  public static class Builder extends LinkItem.Builder {
    @Nonnull
    public String text;
  }

  @Nonnull
  public final String text;
}
