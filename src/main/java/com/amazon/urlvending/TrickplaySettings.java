/*
 * Decodes a JSON object carrying one boolean, supportsTrickplay, from either a streaming Jackson
 * parser or a JsonNode tree. Unlike the Optional-based types, the value is a primitive, so a
 * missing key leaves the Builder's default of false in place. An explicit JSON null is treated as
 * a contract error: it is thrown inside the per-key try, reported through ServiceTypesProxy, and
 * the result still comes back with false.
 */
package com.amazon.urlvending;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TrickplaySettings {

  /**
   * Trickplay support
   */
  public final boolean supportsTrickplay;

  /**
   * Copies the primitive directly; there is no absent state, so callers cannot tell a missing key
   * from an explicit false.
   */
  public TrickplaySettings(final Builder builder) {
    this.supportsTrickplay = builder.supportsTrickplay;
  }

  public static class Builder {
    public boolean supportsTrickplay;
  }

  /**
   * Comparing the boxed booleans with Objects.equal gives the same result as ==.
   */
  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof TrickplaySettings)) {
      return false;
    }

    final TrickplaySettings that = (TrickplaySettings)object;
    return Objects.equal(this.supportsTrickplay, that.supportsTrickplay);
  }

  /**
   * Autoboxes the boolean into a one-element array, so the hash is 31 + Boolean.hashCode: 1262 for
   * true (31 + 1231) and 1268 for false (31 + 1237).
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.supportsTrickplay
    });
  }

  /**
   * Guava's helper takes the name first, rendering for example
   * TrickplaySettings{supportsTrickplay=true}.
   */
  @Override
  public final String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("supportsTrickplay", this.supportsTrickplay);
    return helper.toString();
  }

  /**
   * Used to parse {@link TrickplaySettings} structures from Json streams or trees.
   */
  public static class Parser extends JacksonJsonParserBase<TrickplaySettings> {
    /**
     * No field parsers are kept because the only field is read with
     * SimpleParsers.parsePrimitiveBoolean.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    @Override
    public TrickplaySettings parse(final JsonNode nodeRoot) throws IOException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("TrickplaySettings:ParseTree");
      try {
       return parseInternal(nodeRoot);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    @Override
    public TrickplaySettings parse(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
      final Object timerKey = stProxy.beginTrace("TrickplaySettings:Parse");
      try {
       return parseInternal(parser);
      } finally {
       stProxy.endTrace(timerKey);
      }
    }

    private TrickplaySettings parseInternal(final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
      final Builder builder = new Builder();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
      JsonToken token = parser.nextToken();
      while (JsonValidator.isInsideObject(token)) {
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          token = parser.nextToken();
          final JsonToken objectToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "supportsTrickplay":
                // The throw lands in the catch below rather than leaving the method; VALUE_NULL is
                // a scalar, so the loop's nextToken still moves on. Example:
                // {"supportsTrickplay":null} reports one exception and yields supportsTrickplay
                // false.
                if (objectToken == JsonToken.VALUE_NULL) {
                  throw new JsonContractException("primitive field supportsTrickplay can't be null");
                } else {
                  builder.supportsTrickplay = SimpleParsers.parsePrimitiveBoolean(parser);
                }
                break;
              // skipChildren passes over any nested object or array under an unknown key; for a
              // scalar it does nothing and the loop's nextToken steps past it.
              default:
                // skip unknown field
                parser.skipChildren();
                break;
            }
          } catch (final JsonContractException e) {
            final String message = fieldName + " failed to parse when parsing TrickplaySettings "
                + "so we may drop this from the response (if field was required). Will try to continue parsing.";
            ServiceTypesProxy.getInstance().exception(e, message);
          }
        }
        token = parser.nextToken();
      }
      return new TrickplaySettings(builder);
    }

    private TrickplaySettings parseInternal(final JsonNode nodeRoot) throws IOException, JsonContractException {
      JsonParsingUtils.throwIfNotObject(nodeRoot, "TrickplaySettings");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = nodeRoot.fieldNames();
      while (fieldNames.hasNext()) {
        final String fieldName = fieldNames.next();
        final JsonNode jsonNode = nodeRoot.get(fieldName);
        try {
          switch (fieldName) {
            case "supportsTrickplay":
              // Mirrors the streaming path's null rule, so a null here is also reported and leaves
              // the value at false.
              if (jsonNode.isNull()) {
                throw new JsonContractException("primitive field supportsTrickplay can't be null");
              } else {
                builder.supportsTrickplay = SimpleParsers.parsePrimitiveBoolean(jsonNode);
              }
              break;
            default:
              // skip unknown field
              break;
          }
        } catch (final JsonContractException e) {
          final String message = fieldName + " failed to parse when parsing TrickplaySettings "
              + "so we may drop this from the response (if field was required). Will try to continue parsing.";
          ServiceTypesProxy.getInstance().exception(e, message);
        }
      }
      return new TrickplaySettings(builder);
    }
  }
}
