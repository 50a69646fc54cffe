/*
 * An immutable record of four optional values, three Longs and an ElementType, read from a JSON
 * object either as a Jackson tree or from a streaming JsonParser. Both paths fill a mutable
 * Builder, treat a JSON null the same as a missing key and ignore keys they do not recognise. A
 * JsonContractException from a single field's parser is reported through ServiceTypesProxy, and
 * parsing carries on with the remaining keys. No presence check follows the loop, so any JSON
 * object, even {}, yields an instance, and the constructor turns each null builder value into
 * Optional.absent(). Equality, hashing and toString all cover the four fields.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvtransitiontimecodeservice.types.ElementType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SkipElement {
  public final Optional<Long> startTimecodeMs;
  public final Optional<Long> endTimecodeMs;
  public final Optional<Long> buttonShowtimeMs;
  public final Optional<ElementType> elementType;

  /** Creates a SkipElement from the values collected in the builder. */
  public SkipElement(Builder builder) {

    {
      // Optional Nullable field for startTimecodeMs
      Long temp = builder.startTimecodeMs;
      // Optional.fromNullable turns a null builder value into absent, so a consumer sees absent
      // whether the key was missing, was JSON null or failed to parse.
      this.startTimecodeMs = Optional.fromNullable(temp);
    }

    {
      // Optional Nullable field for endTimecodeMs
      Long temp = builder.endTimecodeMs;
      this.endTimecodeMs = Optional.fromNullable(temp);
    }

    {
      // Optional Nullable field for buttonShowtimeMs
      Long temp = builder.buttonShowtimeMs;
      this.buttonShowtimeMs = Optional.fromNullable(temp);
    }

    {
      // Optional Nullable field for elementType
      ElementType temp = builder.elementType;
      this.elementType = Optional.fromNullable(temp);
    }
  }

  /** The builder class for SkipElement. */
  public static class Builder {
    /**
     * All four slots start as null; any that stay unset become absent in the built object.
     */
    public Long startTimecodeMs;
    public Long endTimecodeMs;
    public Long buttonShowtimeMs;
    public ElementType elementType;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SkipElement)) {
      return false;
    }
    final SkipElement that = (SkipElement) other;
    // Compares the Optional wrappers, so absent equals absent, and present values are compared by
    // Long or enum equality.
    if (!Objects.equal(this.startTimecodeMs, that.startTimecodeMs)) {
      return false;
    }
    if (!Objects.equal(this.endTimecodeMs, that.endTimecodeMs)) {
      return false;
    }
    if (!Objects.equal(this.buttonShowtimeMs, that.buttonShowtimeMs)) {
      return false;
    }
    if (!Objects.equal(this.elementType, that.elementType)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final Optional<?>[] optionalFieldHashes = new Optional<?>[4];
    optionalFieldHashes[0] = buttonShowtimeMs;
    optionalFieldHashes[1] = elementType;
    // The hashed array holds startTimecodeMs, endTimecodeMs, buttonShowtimeMs and elementType in
    // that order, the same four fields equals checks, so equal instances get equal hash codes.
    return Arrays.hashCode(
        new Object[] {
          startTimecodeMs, endTimecodeMs, optionalFieldHashes[0], optionalFieldHashes[1]
        });
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
    toString.add(startTimecodeMs, "startTimecodeMs");
    toString.add(endTimecodeMs, "endTimecodeMs");
    toString.add(buttonShowtimeMs, "buttonShowtimeMs");
    toString.add(elementType, "elementType");
    return toString.toString();
  }

  public static class Parser extends JacksonJsonParserBase<SkipElement> {
    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    @Override
    public SkipElement parse(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // The finally block ends the trace even when parseInternal throws.
      final Object secondaryProxyHandle = proxy.beginTrace("SkipElement:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        proxy.endTrace(secondaryProxyHandle);
      }
    }

    private SkipElement parseInternal(final JsonNode jsonNode)
        throws IOException, JsonContractException {
      // Anything but a JSON object is rejected; an empty object is accepted and produces an
      // instance with all four fields absent.
      JsonParsingUtils.throwIfNotObject(jsonNode, "SkipElement");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        String name = fieldNames.next();
        JsonNode field = jsonNode.get(name);
        try {
          switch (name) {
            case "startTimecodeMs":
              {
                // mLongParser is shared by the three Long fields; a JSON null returns null without
                // calling it.
                builder.startTimecodeMs = field.isNull() ? null : mLongParser.parse(field);
                break;
              }
            case "endTimecodeMs":
              {
                builder.endTimecodeMs = field.isNull() ? null : mLongParser.parse(field);
                break;
              }
            case "buttonShowtimeMs":
              {
                builder.buttonShowtimeMs = field.isNull() ? null : mLongParser.parse(field);
                break;
              }
            case "elementType":
              {
                // The value goes through EnumParser for ElementType; if that parser rejects it
                // with JsonContractException, the catch below leaves elementType null in the
                // builder, which becomes absent.
                builder.elementType = field.isNull() ? null : mElementTypeParser.parse(field);
                break;
              }
            default:
              // pass
          }
        } catch (JsonContractException e) {
          // Only the failing key is lost. For {"startTimecodeMs":"abc","endTimecodeMs":5}, if the
          // Long parser rejects "abc" with JsonContractException, the result still has
          // endTimecodeMs present as 5.
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          proxy.exception(
              e,
              name
                  + " failed to parse when parsing SkipElement so we may drop this from the"
                  + " response (if field was required). Will try to continue parsing.");
        }
      }
      // There are no required-field checks, because every field is optional.
      return new SkipElement(builder);
    }

    @Override
    public SkipElement parse(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
      // As in the tree path, the trace is closed in the finally block whatever parseInternal does.
      final Object proxyHandle = proxy.beginTrace("SkipElement:Parse");
      try {
        return parseInternal(jsonParser);
      } finally {
        proxy.endTrace(proxyHandle);
      }
    }

    private SkipElement parseInternal(final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      // Try to parse the current token. The assumption here is that the
      // value is an Object.
      JsonToken currentToken =
          JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
      // Each pass ends with nextToken, and the loop exits once JsonValidator.isInsideObject
      // rejects the current token.
      while (JsonValidator.isInsideObject(currentToken)) {
        // When inside an object, the logic generally depends on which field
        // name have we found. If we are inside an object, but we have not
        // yet found anything, we just get the value for the current field
        // name.
        if (currentToken == JsonToken.FIELD_NAME) {
          final String fieldName = jsonParser.getCurrentName();
          // Moves from the key onto its value, so the value parsers below start on the value's
          // first token.
          currentToken = jsonParser.nextToken();
          JsonToken token = jsonParser.getCurrentToken();
          try {
            switch (fieldName) {
              case "startTimecodeMs":
                {
                  // A VALUE_NULL token is not consumed; the nextToken at the bottom of the loop
                  // moves past it.
                  builder.startTimecodeMs =
                      token == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                  break;
                }
              case "endTimecodeMs":
                {
                  builder.endTimecodeMs =
                      token == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                  break;
                }
              case "buttonShowtimeMs":
                {
                  builder.buttonShowtimeMs =
                      token == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                  break;
                }
              case "elementType":
                {
                  builder.elementType =
                      token == JsonToken.VALUE_NULL
                          ? null
                          : mElementTypeParser.parse(jsonParser);
                  break;
                }
              default:
                {
                  // An unknown key's value is skipped as a whole if it is an object or array; a
                  // scalar needs no skipping, since the bottom nextToken moves past it.
                  jsonParser.skipChildren();
                }
            }
          } catch (JsonContractException e) {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            proxy.exception(
                e,
                fieldName
                    + " failed to parse when parsing SkipElement so we may drop this from the"
                    + " response (if field was required). Will try to continue parsing.");
          }
        }
        // Runs on every pass and moves past the value just handled, towards the next key.
        currentToken = jsonParser.nextToken();
      }
      // The Builder goes straight to the constructor, because none of the four fields is required.
      return new SkipElement(builder);
    }

    /**
     * The enum parser for ElementType is created once per Parser instance and reused by both parse
     * paths.
     */
    private final EnumParser<ElementType> mElementTypeParser =
        EnumParser.newParser(ElementType.class);
    /**
     * A single LongParser singleton serves startTimecodeMs, endTimecodeMs and buttonShowtimeMs.
     */
    private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;
  }
}
