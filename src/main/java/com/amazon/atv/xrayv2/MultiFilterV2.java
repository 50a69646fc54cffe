/*
 * Represents a filter with a required list of filter values and an optional selection type, on top
 * of FilterBase's text, type, version and filterKey, and builds it from JSON. Parser reads either
 * a Jackson JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder key by key,
 * log and skip any field whose value breaks the JSON contract, then run required-field checks
 * before passing the Builder to the constructor. The constructor turns a null selection into an
 * absent Optional and rejects a null filterValueList. equals, hashCode and toString combine the
 * superclass state with these two fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Multi Filter
 */
public final class MultiFilterV2 extends FilterBase {
  // optional fields
  public final Optional<SelectionType> selection;
  // required fields
  public final ImmutableList<FilterValueBase> filterValueList;

  /**
   * A null selection becomes Optional.absent(). A null filterValueList throws NullPointerException
   * naming the field, so the Builder must be filled before it is passed in.
   */
  public MultiFilterV2(@Nonnull Builder builder) {
    super(builder);
    this.selection = Optional.fromNullable(builder.selection);
    this.filterValueList = Preconditions.checkNotNull(builder.filterValueList, "Unexpected null field: filterValueList");
  }

  /**
   * Equal only to another MultiFilterV2 whose superclass state, selection and filter value list
   * all match.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof MultiFilterV2)) {
      return false;
    }
    final MultiFilterV2 that = (MultiFilterV2) obj;
    return super.equals(obj)
        && Objects.equal(this.selection, that.selection)
        && Objects.equal(this.filterValueList, that.filterValueList);
  }

  @Override
  public final int hashCode() {
    // Uses the same members as equals, so equal filters produce the same hash.
    return Arrays.hashCode(new Object[] { super.hashCode(), this.selection, this.filterValueList });
  }

  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    // In this helper's add method the value comes first and the label second.
    helper.add(this.selection, "selection");
    helper.add(this.filterValueList, "filterValueList");
    return helper.toString();
  }

  /**
   * Mutable holder that the parser fills; every field starts null.
   */
  public static class Builder extends FilterBase.Builder {
    public SelectionType selection;
    public ImmutableList<FilterValueBase> filterValueList;
  }


  /** JSON Object Parser */
  public static class Parser extends JacksonJsonParserBase<MultiFilterV2> {
    /**
     * Each sub-parser is built once per Parser and reused for every object parsed; mStringParser
     * serves both text and filterKey.
     */
    private final EnumParser<SelectionType> mSelectionTypeParser;
    private final EnumParser<FilterType> mFilterTypeParser;
    private final ListParser<FilterValueBase> mFilterValueBaseListParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(@Nonnull final ObjectMapper objectMapper) {
      super(objectMapper);
      mSelectionTypeParser = EnumParser.newParser(SelectionType.class);
      mFilterTypeParser = EnumParser.newParser(FilterType.class);
      // The list parser hands each element to a FilterValueBase.Parser that shares the same
      // ObjectMapper.
      mFilterValueBaseListParser = ListParser.newParser(new FilterValueBase.Parser(objectMapper));
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Nonnull
    private MultiFilterV2 parseInternal(@Nonnull final JsonNode in) throws IOException, JsonContractException {
      // Rejects a node that is not an object before any field is read.
      JsonParsingUtils.throwIfNotObject(in, "MultiFilterV2");
      Builder builder = new Builder();

      // Walks the object's keys. Keys not matched below are ignored, because the tree needs no
      // skipping.
      for (Iterator<String> nodeIter = in.fieldNames(); nodeIter.hasNext(); ) {
        String propertyName = nodeIter.next();
        JsonNode jsonProperty = in.get(propertyName);
        try {
          switch (propertyName) {
            case "selection":
              // An explicit null leaves selection null, which the constructor turns into
              // Optional.absent(); for example, "selection": null yields an absent selection.
              builder.selection = jsonProperty.isNull() ? null : mSelectionTypeParser.parse(jsonProperty);
              break;
            case "text":
              builder.text = jsonProperty.isNull() ? null : mStringParser.parse(jsonProperty);
              break;
            case "type":
              builder.type = jsonProperty.isNull() ? null : mFilterTypeParser.parse(jsonProperty);
              break;
            case "filterValueList":
              builder.filterValueList = jsonProperty.isNull() ? null : mFilterValueBaseListParser.parse(jsonProperty);
              break;
            // version is a primitive, so null counts as a contract break. The throw is caught by
            // the catch below, logged, and version stays unset for the checks after the loop.
            case "version":
              if (jsonProperty.isNull()) {
                throw new JsonContractException("primitive field version can't be null");
              }
              builder.version = SimpleParsers.parsePrimitiveInt(jsonProperty);
              break;
            case "filterKey":
              builder.filterKey = jsonProperty.isNull() ? null : mStringParser.parse(jsonProperty);
              break;
            default:
              break;
          }
        } catch (JsonContractException jce) {
          ServiceTypesProxy.getInstance().exception(jce, propertyName
                  + " failed to parse when parsing MultiFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }

      // Required fields are checked only after every key has been seen, so key order in the JSON
      // does not matter. selection is optional and is not checked.
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
      return new MultiFilterV2(builder);
    }

    @Nonnull
    @Override
    public MultiFilterV2 parse(@Nonnull final JsonNode in) throws IOException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      // The trace is closed in finally so it ends even when parsing throws. The ParseTree label
      // separates this path from the streaming one.
      final Object trace = serviceTypesProxy.beginTrace( "MultiFilterV2:ParseTree");
      try {
          return parseInternal(in);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Nonnull
    @Override
    public MultiFilterV2 parse(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object trace = serviceTypesProxy.beginTrace("MultiFilterV2:Parse");
      try {
        return parseInternal(parser);
      } finally {
        serviceTypesProxy.endTrace(trace);
      }
    }

    @Nonnull
    private MultiFilterV2 parseInternal(@Nonnull final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();

      // The parser must be on START_OBJECT, and the token returned is the first one examined. The
      // loop then advances one token per pass until the token leaves the object.
      for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
        if (token == JsonToken.FIELD_NAME) {
          String propertyName = parser.getCurrentName();
          // Parse field values
          token = parser.nextToken();
          try {
            switch (propertyName) {
              case "selection":
                builder.selection = token == JsonToken.VALUE_NULL ? null : mSelectionTypeParser.parse(parser);
                break;
              case "text":
                builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              case "type":
                builder.type = token == JsonToken.VALUE_NULL ? null : mFilterTypeParser.parse(parser);
                break;
              case "filterValueList":
                builder.filterValueList = token == JsonToken.VALUE_NULL ? null : mFilterValueBaseListParser.parse(parser);
                break;
              case "version":
                if (token == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                break;
              case "filterKey":
                builder.filterKey = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                break;
              default:
                // For an object or array value, skipChildren jumps to its closing token; for a
                // scalar it does nothing. Either way the next nextToken lands on the following
                // field.
                parser.skipChildren();
                break;
            }

          } catch (JsonContractException jce) {
            ServiceTypesProxy.getInstance().exception(jce, propertyName
                    + " failed to parse when parsing MultiFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
          }
        }
      }

      // If a key appears twice in the stream, the later value has already overwritten the Builder
      // field by the time these checks run.
      JsonParsingUtils.checkNotNull(builder.text, this, "text");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.filterValueList, this, "filterValueList");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
      return new MultiFilterV2(builder);
    }
  }

}
