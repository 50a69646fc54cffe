/*
 * Represents an item card tied to a title id, with display text, optional subtext, an optional
 * navigation link and an optional decorated title, on top of the common fields inherited from
 * Item. Its Parser builds an instance along two routes, a parsed tree or a streaming token parser,
 * which share one field table and one set of required checks. Each route fills a single Builder
 * that carries both the inherited fields (analytics, debugAttributes, metadata, type, version) and
 * this card's own fields, then hands it to the constructor, which passes it up to Item before
 * reading its own fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.title.Title;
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

public final class AdsTitleCard extends Item {
  public final Optional<Title> decoratedTitle;
  public final String titleId;
  public final Optional<String> subtext;
  public final Optional<NavigationalAction> link;
  public final String text;

  /**
   * Nullable builder fields become Guava Optionals that are absent when null; titleId and text are
   * required and throw NullPointerException here if missing.
   */
  public AdsTitleCard(final AdsTitleCard.Builder builder) {
    super(builder);
    this.decoratedTitle = Optional.fromNullable(builder.decoratedTitle);
    this.titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
    this.subtext = Optional.fromNullable(builder.subtext);
    this.link = Optional.fromNullable(builder.link);
    this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
  }

  @Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AdsTitleCard)) {
			return false;
		}
		final AdsTitleCard rhs = (AdsTitleCard)o;
		// The inherited Item state is compared through super.equals as well, so two cards
		// differing only in a base field are unequal.
		return super.equals(o) && Objects.equal(this.decoratedTitle, rhs.decoratedTitle) && Objects.equal(this.titleId, rhs.titleId) && Objects.equal(this.subtext, rhs.subtext) && Objects.equal(this.link, rhs.link) && Objects.equal(this.text, rhs.text);
	}
	
	@Override
	public final int hashCode() {
		// super.hashCode is folded into the array so hashing covers the same fields that equals
		// compares.
		return Arrays.hashCode(new Object[] { super.hashCode(), this.decoratedTitle, this.titleId, this.subtext, this.link, this.text });
	}
	
	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
		toStringHelper.add(this.decoratedTitle, "decoratedTitle");
		toStringHelper.add(this.titleId, "titleId");
		toStringHelper.add(this.subtext, "subtext");
		toStringHelper.add(this.link, "link");
		toStringHelper.add(this.text, "text");
		return toStringHelper.toString();
	}
  
  /**
   * Extends Item.Builder so the parser can set base and card fields on one object; every field
   * stays null until its key parses.
   */
  public static class Builder extends Item.Builder {
    public Title decoratedTitle;
    public String titleId;
    public String subtext;
    public NavigationalAction link;
    public String text;
  }

  public static class Parser extends JacksonJsonParserBase<AdsTitleCard> {
    @Override
    public AdsTitleCard parse(final JsonNode node) throws IOException, JsonContractException {
      // The trace is closed in finally, so it ends even when parseInternal throws.
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object traceEventHandle = proxy.beginTrace("AdsTitleCard:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        proxy.endTrace(traceEventHandle);
      }
    }

    private AdsTitleCard parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // Rejects anything that is not a JSON object before iterating its keys.
      JsonParsingUtils.throwIfNotObject(node, "AdsTitleCard");
      final AdsTitleCard.Builder builder = new AdsTitleCard.Builder();
      // Keys not listed in the switch match no case and are ignored.
      for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {
        final String fieldName = iterator.next();
        final JsonNode subNode = node.get(fieldName);
        try {
          switch (fieldName) {
            case "analytics":
              builder.analytics = subNode.isNull() ? null : mAnalyticsParser.parse(subNode);
              break;
            case "debugAttributes":
              builder.debugAttributes = subNode.isNull() ? null : mStringParser.parse(subNode);
              break;
            case "decoratedTitle":
              builder.decoratedTitle = subNode.isNull() ? null : mTitleParser.parse(subNode);
              break;
            case "link":
              builder.link = subNode.isNull() ? null : mNavigationalActionParser.parse(subNode);
              break;
            case "metadata":
              builder.metadata = subNode.isNull() ? null : mStringMapParser.parse(subNode);
              break;
            case "subtext":
              builder.subtext = subNode.isNull() ? null : mStringParser.parse(subNode);
              break;
            case "text":
              builder.text = subNode.isNull() ? null : mStringParser.parse(subNode);
              break;
            case "titleId":
              builder.titleId = subNode.isNull() ? null : mStringParser.parse(subNode);
              break;
            case "type":
              builder.type = subNode.isNull() ? null : mItemTypeParser.parse(subNode);
              break;
            case "version":
              // Per its error text, version is a primitive field, so a JSON null is rejected as a
              // contract failure; the catch below reports it and leaves version at the builder's
              // existing value.
              if (subNode.isNull()) {
                throw new JsonContractException("primitive field version can't be null");
              }
              builder.version = SimpleParsers.parsePrimitiveInt(subNode);
              break;
          }
        } catch (final JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AdsTitleCard so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      // Checked after all keys, so these catch values that were absent, null or failed; only
      // titleId, type, text and version are checked here.
      JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
      return new AdsTitleCard(builder);
    }

    @Override
    public AdsTitleCard parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      final Object traceEventHandle = proxy.beginTrace("AdsTitleCard:Parse");
      try {
        return parseInternal(parser);
      } finally {
        proxy.endTrace(traceEventHandle);
      }
    }

    private AdsTitleCard parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final AdsTitleCard.Builder builder = new AdsTitleCard.Builder();
      // Requires the parser to sit on the object's START_OBJECT token; the loop stops once
      // isInsideObject reports the token has left the object.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Advances onto the value so fieldToken and each sub-parser see the value rather than
          // the field name.
          parser.nextToken();
          final JsonToken fieldToken = parser.getCurrentToken();
          try {
            // These cases mirror the tree cases one for one; a key added to one switch must be
            // added to the other or the two routes will build different cards from the same JSON.
            switch (fieldName) {
              case "analytics":
                builder.analytics = (fieldToken == JsonToken.VALUE_NULL) ? null : mAnalyticsParser.parse(parser);
                break;
              case "debugAttributes":
                builder.debugAttributes = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                break;
              case "decoratedTitle":
                // The outer loop resumes from wherever the sub-parser leaves the stream, so each
                // sub-parser has to stop on the last token of its value.
                builder.decoratedTitle = (fieldToken == JsonToken.VALUE_NULL) ? null : mTitleParser.parse(parser);
                break;
              case "link":
                builder.link = (fieldToken == JsonToken.VALUE_NULL) ? null : mNavigationalActionParser.parse(parser);
                break;
              case "metadata":
                builder.metadata = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringMapParser.parse(parser);
                break;
              case "subtext":
                builder.subtext = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                break;
              case "text":
                builder.text = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                break;
              case "titleId":
                // A key repeated in the stream is assigned again, so the last occurrence that
                // parses successfully wins.
                builder.titleId = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                break;
              case "type":
                builder.type = (fieldToken == JsonToken.VALUE_NULL) ? null : mItemTypeParser.parse(parser);
                break;
              case "version":
                // Same null rule for version as on the tree route.
                if (fieldToken == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                break;
              default:
                // Unknown keys are skipped whole, including nested objects or arrays, so the loop
                // resumes at the next key; the tree route needs no such step because it reads
                // values by name.
                parser.skipChildren();
                break;
            }
          } catch (final JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AdsTitleCard so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }
      JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
      return new AdsTitleCard(builder);
    }
    
    /**
     * Sub-parsers are built once per Parser and reused for every card it parses.
     */
    private final Title.Parser mTitleParser;
    private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(com.amazon.atv.xrayv2.ItemType.class);
    private final SimpleParsers.StringParser mStringParser;
    private final NavigationalAction.Parser mNavigationalActionParser;
    private final MapParser<String, String> mStringMapParser;
    private final Analytics.Parser mAnalyticsParser;

    public Parser(final ObjectMapper mapper) {
      super(mapper);
      // Assigned after super(mapper) so every nested parser shares the mapper passed in.
      mAnalyticsParser = new Analytics.Parser(mapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
      // Metadata is parsed as a string-to-string map, using the one string parser for both keys
      // and values.
      mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
      mTitleParser = new Title.Parser(mapper);
      mNavigationalActionParser = new NavigationalAction.Parser(mapper);
    }
  }
}
