/*
 * Defines a final exception type that extends TTSException directly, adds no state and comes with
 * a Parser that builds it from JSON. The Parser reads either a JsonNode tree or a streaming
 * JsonParser, puts the optional "message" into a builder and passes that builder to the
 * constructor. Each public parse method brackets its worker with a trace on the ServiceTypesProxy
 * singleton, closed in a finally block. Parse failures in a single field are reported there rather
 * than thrown, so an exception object is still produced.
 */
package com.amazon.atvtransitiontimecodeservice;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Sits directly under TTSException rather than under TTSInvalidRequestException, so it shares no
 * type with the request-validation errors beyond the common base.
 */
public final class TTSNoTimecodeForPidException extends TTSException {

  /**
   * Create TTSNoTimecodeForPidException.
   */
  public TTSNoTimecodeForPidException(final com.amazon.atvtransitiontimecodeservice.TTSException.Builder builder) {
      super(builder);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TTSNoTimecodeForPidException)) {
      return false;
    }
    TTSNoTimecodeForPidException other = (TTSNoTimecodeForPidException)obj;
    // Final class, so the instanceof check only lets this type through, and equality then depends
    // on what TTSException compares.
    return (
      super.equals(other)
    );
  }

  @Override
  public int hashCode() {
    // Yields 31 plus the parent hash, so a parent hash of -31 gives 0.
    return Arrays.hashCode(new Object[]{super.hashCode()});
  }

  @Override
  public String toString() {
    // Since no fields are added, the text is only "TTSNoTimecodeForPidException{}" and does not
    // include the message.
    return MoreObjects.toStringHelper(this)
     .toString();
  }

  /**
   * Builder class for TTSNoTimecodeForPidException.
   */
  public static class Builder extends TTSException.Builder {
  }

  /**
   * JSON Parser class for TTSNoTimecodeForPidException.
   */
  public static class Parser extends JacksonJsonParserBase<TTSNoTimecodeForPidException> {

    private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Create Parser for TTSNoTimecodeForPidException.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private TTSNoTimecodeForPidException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // Fails on any non-object node; an empty object is allowed and produces an exception with no
      // message.
      JsonParsingUtils.throwIfNotObject(node, "TTSNoTimecodeForPidException");
      final TTSException.Builder builder = new TTSNoTimecodeForPidException.Builder();
      Iterator<String> it = node.fieldNames();
      while (it.hasNext()) {
        final String fieldName = it.next();
        final JsonNode fieldValue = node.get(fieldName);
        try {
          // Unrecognised keys fall through the switch untouched, as there is no default branch.
          switch (fieldName) {
            case ("message"):
            {
              // A JSON null yields a null message without invoking the string parser.
              if (fieldValue.isNull()) {
                builder.message = null;
              } else {
                builder.message = messageParser.parse(fieldValue);
              }
              break;
            }
          }
        } catch (JsonContractException ex) {
          // The exception is caught per field, so the loop keeps going and message is simply left
          // unset.
          ServiceTypesProxy.getInstance().exception(
            ex,
            fieldName + " failed to parse when parsing TTSNoTimecodeForPidException so we may drop this from the response" +
            " (if field was required). Will try to continue parsing.");
        }
      }
      return new TTSNoTimecodeForPidException(builder);
    }

    @Override
    public TTSNoTimecodeForPidException parse(final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSNoTimecodeForPidException:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        stp.endTrace(target);
      }
    }

    @Override
    public TTSNoTimecodeForPidException parse(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSNoTimecodeForPidException:Parse");
      try {
        return parseInternal(jp);
      } finally {
        stp.endTrace(target);
      }
    }

    private TTSNoTimecodeForPidException parseInternal(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      final TTSException.Builder builder = new TTSNoTimecodeForPidException.Builder();
      // The parser must sit on this object's START_OBJECT; anything else is rejected.
      JsonToken token = jp.getCurrentToken();
      if (token != JsonToken.START_OBJECT) {
        throw new JsonContractException("TTSNoTimecodeForPidException Object expected " + jp);
      }
      // Pulls one token per iteration and stops once JsonValidator.isInsideObject rejects it;
      // tokens other than field names are ignored.
      while (JsonValidator.isInsideObject(token = jp.nextToken())) {
        if (token == JsonToken.FIELD_NAME) {
          String currentName = jp.getCurrentName();
          // Moves onto the value so that the null check and the parser see the value token.
          token = jp.nextToken();
          try {
            switch (currentName) {
              case ("message"):
              {
                if (token == JsonToken.VALUE_NULL) {
                  builder.message = null;
                } else {
                  // Each later "message" key replaces the value stored by an earlier one.
                  builder.message = messageParser.parse(jp);
                }
                break;
              }
              default:
              {
                // Skips an object or array under an unknown key up to its closing token. For a
                // scalar this is a no-op, and the following nextToken advances past it.
                jp.skipChildren();
              }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(
              ex,
              currentName + " failed to parse when parsing TTSNoTimecodeForPidException so we may drop this from the response" +
              " (if field was required). Will try to continue parsing.");
          }
        }
      }
      return new TTSNoTimecodeForPidException(builder);
    }
  }
}
