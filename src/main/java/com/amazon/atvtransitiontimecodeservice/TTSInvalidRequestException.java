/*
 * Defines the shared base for request-validation errors below TTSException, adding no state of its
 * own, and a Parser that builds this base type from JSON. The Parser reads the object either as a
 * JsonNode tree or from a streaming JsonParser, collects the optional "message" in a builder and
 * passes that builder to the constructor. Both public parse calls run inside a trace begun and
 * ended on the ServiceTypesProxy singleton. A field whose value fails to parse is reported there
 * and dropped, and the object is still built.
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
 * Left non-final; TTSInvalidPidException and TTSInvalidVcidException extend it and pass their
 * builders up through this constructor.
 */
public class TTSInvalidRequestException extends TTSException {

  /**
   * Create TTSInvalidRequestException.
   */
  public TTSInvalidRequestException(final com.amazon.atvtransitiontimecodeservice.TTSException.Builder builder) {
      super(builder);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TTSInvalidRequestException)) {
      return false;
    }
    TTSInvalidRequestException other = (TTSInvalidRequestException)obj;
    // The instanceof test also admits subclass instances, and the result then rests only on the
    // state compared by TTSException.
    return (
      super.equals(other)
    );
  }

  @Override
  public int hashCode() {
    // Wrapping the parent hash in a one-element array yields 31 plus that hash; for example, a
    // parent hash of 0 becomes 31.
    return Arrays.hashCode(new Object[]{super.hashCode()});
  }

  @Override
  public String toString() {
    // No fields are added, so the output is just "TTSInvalidRequestException{}" for this class and
    // omits the message.
    return MoreObjects.toStringHelper(this)
     .toString();
  }

  /**
   * Builder class for TTSInvalidRequestException.
   */
  public static class Builder extends TTSException.Builder {
  }

  /**
   * JSON Parser class for TTSInvalidRequestException.
   */
  public static class Parser extends JacksonJsonParserBase<TTSInvalidRequestException> {

    private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Create Parser for TTSInvalidRequestException.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private TTSInvalidRequestException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // Non-object nodes fail here; an empty object is accepted and produces an exception with no
      // message.
      JsonParsingUtils.throwIfNotObject(node, "TTSInvalidRequestException");
      final TTSException.Builder builder = new TTSInvalidRequestException.Builder();
      Iterator<String> it = node.fieldNames();
      while (it.hasNext()) {
        final String fieldName = it.next();
        final JsonNode fieldValue = node.get(fieldName);
        try {
          // The switch has no default, so keys other than "message" are silently ignored on this
          // path.
          switch (fieldName) {
            case ("message"):
            {
              if (fieldValue.isNull()) {
                builder.message = null;
              } else {
                builder.message = messageParser.parse(fieldValue);
              }
              break;
            }
          }
        } catch (JsonContractException ex) {
          // Only this field is abandoned; the loop continues and the message remains unset.
          ServiceTypesProxy.getInstance().exception(
            ex,
            fieldName + " failed to parse when parsing TTSInvalidRequestException so we may drop this from the response" +
            " (if field was required). Will try to continue parsing.");
        }
      }
      return new TTSInvalidRequestException(builder);
    }

    @Override
    public TTSInvalidRequestException parse(final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidRequestException:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        // Runs in finally so the "ParseTree" trace closes even when parsing throws.
        stp.endTrace(target);
      }
    }

    @Override
    public TTSInvalidRequestException parse(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidRequestException:Parse");
      try {
        return parseInternal(jp);
      } finally {
        stp.endTrace(target);
      }
    }

    private TTSInvalidRequestException parseInternal(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      final TTSException.Builder builder = new TTSInvalidRequestException.Builder();
      // The parser must sit on this object's START_OBJECT; anything else is rejected.
      JsonToken token = jp.getCurrentToken();
      if (token != JsonToken.START_OBJECT) {
        throw new JsonContractException("TTSInvalidRequestException Object expected " + jp);
      }
      // Advances one token per pass while JsonValidator.isInsideObject accepts it, acting only on
      // field names.
      while (JsonValidator.isInsideObject(token = jp.nextToken())) {
        if (token == JsonToken.FIELD_NAME) {
          String currentName = jp.getCurrentName();
          // Moves past the field name so that the value token is what the switch inspects.
          token = jp.nextToken();
          try {
            switch (currentName) {
              case ("message"):
              {
                if (token == JsonToken.VALUE_NULL) {
                  builder.message = null;
                } else {
                  // If "message" appears more than once, each occurrence replaces the last,
                  // leaving the final value.
                  builder.message = messageParser.parse(jp);
                }
                break;
              }
              default:
              {
                // Skips a nested object or array of an unrecognised key in one step. A scalar
                // value needs no skipping, because the next nextToken already moves beyond it.
                jp.skipChildren();
              }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(
              ex,
              currentName + " failed to parse when parsing TTSInvalidRequestException so we may drop this from the response" +
              " (if field was required). Will try to continue parsing.");
          }
        }
      }
      return new TTSInvalidRequestException(builder);
    }
  }
}
