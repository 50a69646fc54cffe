/*
 * Models an error payload holding one optional message and parses it from JSON. It extends no
 * exception type, so it is a plain value object with a Builder, equality on the message and a
 * nested Parser. The Parser reads a streaming JsonParser or a JsonNode tree and maps only the
 * "message" field through a string parser, dropping all other fields. When the message fails to
 * parse, it reports the failure through ServiceTypesProxy and still returns an instance, normally
 * with an absent message.
 */
package com.amazon.atv.purchase;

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
import java.util.Arrays;
import java.util.Iterator;

public final class InputValidationException
{
  public static class Builder {
    public String message;
  }

  /**
   * Absent when the JSON had no "message" field, held null, or its value failed to parse.
   */
  public final Optional<String> message;


  public InputValidationException(Builder builder) {
    message = Optional.fromNullable(builder.message);
  }


  @Override
  public boolean equals(Object obj) {
    if ( obj == this ) {
      return true;
    }
    if ( !(obj instanceof InputValidationException) ) {
      return false;
    }
    final InputValidationException that = (InputValidationException) obj;
    // Equal exactly when the message Optionals match by contents; two instances without a message
    // are equal.
    return Objects.equal(this.message, that.message);
  }


  @Override
  public int hashCode() {
    // Arrays.hashCode over a single element gives 31 + h, where h is the message Optional's hash,
    // so equal messages always hash equally.
    Object[] objectArray = new Object[1];
    objectArray[0] = message;
    return Arrays.hashCode(objectArray);
  }


  @Override
  public String toString() {
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add(message, "message");
    return helper.toString();
  }


  public static class Parser
      extends JacksonJsonParserBase<InputValidationException>
  {
    /**
     * Reads the JSON "message" field; it holds the shared StringParser.INSTANCE assigned in the
     * constructor.
     */
    private final SimpleParsers.StringParser mexceptionMessageParser;


    public Parser( ObjectMapper objectMapper ) {
      super(objectMapper);
      this.mexceptionMessageParser = SimpleParsers.StringParser.INSTANCE;

    }


    /**
     * Requires START_OBJECT as the current token, then steps through the object. Each field name
     * is followed by nextToken so the string parser starts on the value itself.
     */
    private InputValidationException parseInternal( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final Builder builder = new Builder();
      JsonToken jt = jp.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, jt, jp);
      for ( jt = jp.nextToken(); JsonValidator.isInsideObject(jt); jt = jp.nextToken() ) {
        if ( jt == JsonToken.FIELD_NAME ) {
          final String fieldName = jp.getCurrentName();
          jp.nextToken();
          jt = jp.getCurrentToken();
          try {
            switch ( fieldName ) {
              case "message":
                // JSON null yields a null message without invoking the parser; a repeated
                // "message" overwrites, so the last one wins.
                builder.message = jt == JsonToken.VALUE_NULL ? null : mexceptionMessageParser.parse(jp);
                break;
              default:
                // Consumes a nested object or array under any other name so that its contents are
                // not read as top-level fields.
                jp.skipChildren();
                break;
            }
          } catch ( JsonContractException e ) {
            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing InputValidationException so " +
              "we may drop this from the response (if field was required). " +
              "Will try to continue parsing.");
          }
        }
      }
      return new InputValidationException(builder);
    }


    /**
     * The trace span is ended in finally, so it closes on both success and failure.
     */
    @Override
    public InputValidationException parse( JsonParser jp )
        throws IOException, JsonParseException, JsonContractException
    {
      final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      final Object perfMarker = serviceTypesProxy.beginTrace("InputValidationException:Parse");
      try {
        return parseInternal(jp);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    @Override
    public InputValidationException parse( JsonNode jsonNode )
        throws IOException, JsonParseException, JsonContractException
    {
      ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
      Object perfMarker = serviceTypesProxy.beginTrace("InputValidationException:ParseTree");
      try {
        return parseInternal(jsonNode);
      } finally {
        serviceTypesProxy.endTrace(perfMarker);
      }
    }


    /**
     * Same mapping over a JsonNode: a non-object node is rejected by throwIfNotObject, and every
     * name other than "message" is ignored.
     */
    private InputValidationException parseInternal(JsonNode jsonNode)
        throws IOException, JsonContractException
    {
      JsonParsingUtils.throwIfNotObject(jsonNode, "InputValidationException");
      final Builder builder = new Builder();
      final Iterator<String> fieldNames = jsonNode.fieldNames();
      while (fieldNames.hasNext()) {
        final String propInMsg = fieldNames.next();
        final JsonNode fieldValue = jsonNode.get(propInMsg);
        try {
          switch ( propInMsg ) {
            case "message":
              builder.message = fieldValue.isNull() ? null : mexceptionMessageParser.parse(fieldValue);
              break;
            default:
              break;
          }
        } catch (JsonContractException e) {
          ServiceTypesProxy.getInstance().exception(
              e,
              propInMsg + " failed to parse when parsing InputValidationException so " +
                  "we may drop this from the response (if field was required). " +
                  "Will try to continue parsing.");
        }
      }
      return new InputValidationException(builder);
    }
  }
}
