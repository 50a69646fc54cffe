/*
 * Holds one optional raw WPO debug string and reads it from JSON through the nested Parser, from
 * either a JsonNode tree or a streaming JsonParser. Both paths fill a Builder, log a field that
 * breaks the contract through ServiceTypesProxy and carry on, and build the result even when the
 * field is absent, because nothing here is required. The constructor turns a null builder value
 * into an absent Optional, so a missing key and a JSON null give equal objects.
 */
package com.amazon.atv.discovery;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class WPODebugContext {
  
  /**
   * Raw, unparsed WPO debug input.
   */
  public final Optional<String> rawWPODebugInput;
  
  public WPODebugContext(final Builder builder) {
      // fromNullable maps a null value, whether from a missing key or a JSON null, to absent, so
      // the field itself is never null.
      rawWPODebugInput = Optional.fromNullable(builder.rawWPODebugInput);
  }
  
  @Override
  public final boolean equals(Object o) {
      if(o == this) return true;
      if(!(o instanceof WPODebugContext)) return false;
      WPODebugContext other = (WPODebugContext) o;
      // Guava Optional equality: two absents are equal, and two present values are equal when
      // their strings are equal.
      return Objects.equal(this.rawWPODebugInput, other.rawWPODebugInput);
  }
  
  @Override
  public final int hashCode() {
      return Objects.hashCode(rawWPODebugInput);
  }
  
  @Override
  public final String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      // The catalog helper takes the value first and its label second.
      helper.add(this.rawWPODebugInput, "rawWPODebugInput");
      return helper.toString();
  }
  
  /**
   * The parsers fill this mutable holder; a field left unset stays null and becomes absent in the
   * constructor.
   */
  public static class Builder {
      public String rawWPODebugInput;
  }
  
  public static class Parser extends JacksonJsonParserBase<WPODebugContext> {
      private final SimpleParsers.StringParser mStringParser;
      public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          mStringParser = SimpleParsers.StringParser.INSTANCE;
      }
  
      /**
       * Tree path: rejects non-objects, then reads only rawWPODebugInput and ignores every other
       * name.
       */
      private WPODebugContext parseInternal(final JsonNode node) throws IOException, JsonContractException {
          JsonParsingUtils.throwIfNotObject(node, "WPODebugContext");
          WPODebugContext.Builder builder = new WPODebugContext.Builder();
          for (final Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
              final String fieldName = it.next();
              final JsonNode fieldValueNode = node.get(fieldName);
              // Handle parsing exceptions
              try {
                  switch(fieldName) {
                  
                      case "rawWPODebugInput":
                          {
                              // If the string parser throws JsonContractException, the catch below
                              // logs it and the builder field stays null.
                              builder.rawWPODebugInput = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                              break;
                          }
                      default:
                          continue;
                  }
              } catch (final JsonContractException ex) {
                  final String msg = fieldName + " failed to parse when parsing WPODebugContext so we may drop this from the response (if field was required). Will try to continue parsing.";
                  ServiceTypesProxy.getInstance().exception(ex, msg);
              }
          }
          // No required-field check, so an empty object {} yields a context whose rawWPODebugInput
          // is absent.
          return new WPODebugContext(builder);
      }
  
      private WPODebugContext parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          WPODebugContext.Builder builder = new WPODebugContext.Builder();
          // The loop starts from the token returned by expectTokenAndAdvance for START_OBJECT and
          // runs while isInsideObject accepts the current token.
          for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
              if (jsonToken != JsonToken.FIELD_NAME) {
                  continue;
              }
              final String fieldName = parser.getCurrentName();
              // Steps onto the value so that the string parser, or skipChildren, starts from the
              // value's first token.
              final JsonToken fieldToken = parser.nextToken();
              // Handle parsing exceptions
              try {
                  switch(fieldName) {
                  
                      case "rawWPODebugInput":
                          {
                              builder.rawWPODebugInput = fieldToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(parser));
                              break;
                          }
                      default:
                          {
                              // Skips the nested object or array of an unknown field so the loop
                              // resumes at the next field name; a scalar needs no skipping.
                              parser.skipChildren();
                          }
                  }
              } catch (final JsonContractException ex) {
                  final String msg = fieldName + " failed to parse when parsing WPODebugContext so we may drop this from the response (if field was required). Will try to continue parsing.";
                  ServiceTypesProxy.getInstance().exception(ex, msg);
              }
          }
          return new WPODebugContext(builder);
      }
      @Override
      public WPODebugContext parse(final JsonNode node) throws IOException, JsonContractException {
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          // The finally block ends the trace even when parsing throws.
          final Object trace = proxy.beginTrace("WPODebugContext:ParseTree");
          try {
              return parseInternal(node);
          } finally {
              proxy.endTrace(trace);
          }
      }
  
      @Override
      public WPODebugContext parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
          final Object trace = proxy.beginTrace("WPODebugContext:Parse");
          try {
              return parseInternal(parser);
          } finally {
              proxy.endTrace(trace);
          }
      }
  }
}
