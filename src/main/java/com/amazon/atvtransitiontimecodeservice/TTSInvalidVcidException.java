/*
 * Defines a final TTSInvalidRequestException subtype with no added state, and a Parser that builds
 * it from JSON. The Parser accepts either a JsonNode tree or a streaming JsonParser; each path
 * stores the optional "message" in a builder and hands it to the constructor. Both public parse
 * methods surround their private worker with beginTrace and endTrace on the ServiceTypesProxy
 * singleton. When a field's value fails to parse, the error is reported there and parsing
 * continues, so the caller still receives an exception.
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

public final class TTSInvalidVcidException extends TTSInvalidRequestException {

  /**
   * Create TTSInvalidVcidException.
   */
  public TTSInvalidVcidException(final com.amazon.atvtransitiontimecodeservice.TTSException.Builder builder) {
      super(builder);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TTSInvalidVcidException)) {
      return false;
    }
    TTSInvalidVcidException other = (TTSInvalidVcidException)obj;
    // As the class is final, only this exact type passes the instanceof check, and the inherited
    // state is then compared by the parent.
    return (
      super.equals(other)
    );
  }

  @Override
  public int hashCode() {
    // The one-element array hashes to 31 plus the parent hash, so a parent hash of 10 becomes 41.
    return Arrays.hashCode(new Object[]{super.hashCode()});
  }

  @Override
  public String toString() {
    // The helper gets no fields, giving "TTSInvalidVcidException{}" with the message left out.
    return MoreObjects.toStringHelper(this)
     .toString();
  }

  /**
   * Builder class for TTSInvalidVcidException.
   */
  public static class Builder extends TTSInvalidRequestException.Builder {
  }

  /**
   * JSON Parser class for TTSInvalidVcidException.
   */
  public static class Parser extends JacksonJsonParserBase<TTSInvalidVcidException> {

    private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Create Parser for TTSInvalidVcidException.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private TTSInvalidVcidException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // Rejects any non-object node up front, while an empty object passes and gives an exception
      // whose message is unset.
      JsonParsingUtils.throwIfNotObject(node, "TTSInvalidVcidException");
      final TTSException.Builder builder = new TTSInvalidVcidException.Builder();
      Iterator<String> it = node.fieldNames();
      while (it.hasNext()) {
        final String fieldName = it.next();
        final JsonNode fieldValue = node.get(fieldName);
        try {
          // Only the "message" key is handled; without a default branch every other key is
          // skipped.
          switch (fieldName) {
            case ("message"):
            {
              // A JSON null maps to a null message and bypasses the string parser.
              if (fieldValue.isNull()) {
                builder.message = null;
              } else {
                builder.message = messageParser.parse(fieldValue);
              }
              break;
            }
          }
        } catch (JsonContractException ex) {
          // The failure is logged for this field only, so the remaining fields are still read and
          // message stays unset.
          ServiceTypesProxy.getInstance().exception(
            ex,
            fieldName + " failed to parse when parsing TTSInvalidVcidException so we may drop this from the response" +
            " (if field was required). Will try to continue parsing.");
        }
      }
      return new TTSInvalidVcidException(builder);
    }

    @Override
    public TTSInvalidVcidException parse(final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidVcidException:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        stp.endTrace(target);
      }
    }

    @Override
    public TTSInvalidVcidException parse(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidVcidException:Parse");
      try {
        return parseInternal(jp);
      } finally {
        stp.endTrace(target);
      }
    }

    private TTSInvalidVcidException parseInternal(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      final TTSException.Builder builder = new TTSInvalidVcidException.Builder();
      // The parser must sit on this object's START_OBJECT; anything else is rejected.
      JsonToken token = jp.getCurrentToken();
      if (token != JsonToken.START_OBJECT) {
        throw new JsonContractException("TTSInvalidVcidException Object expected " + jp);
      }
      // Reads one token per pass for as long as JsonValidator.isInsideObject accepts it; only
      // field-name tokens are acted on.
      while (JsonValidator.isInsideObject(token = jp.nextToken())) {
        if (token == JsonToken.FIELD_NAME) {
          String currentName = jp.getCurrentName();
          // Advances from the field name to its value before dispatching on the name.
          token = jp.nextToken();
          try {
            switch (currentName) {
              case ("message"):
              {
                if (token == JsonToken.VALUE_NULL) {
                  builder.message = null;
                } else {
                  // A later duplicate "message" key overwrites an earlier one.
                  builder.message = messageParser.parse(jp);
                }
                break;
              }
              default:
              {
                // Jumps over a whole nested object or array under an unknown key. For a scalar
                // nothing is skipped, and the next nextToken steps past it.
                jp.skipChildren();
              }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(
              ex,
              currentName + " failed to parse when parsing TTSInvalidVcidException so we may drop this from the response" +
              " (if field was required). Will try to continue parsing.");
          }
        }
      }
      return new TTSInvalidVcidException(builder);
    }
  }
}
