/*
 * Defines a final TTSInvalidRequestException subtype that adds no state of its own, plus a Parser
 * that builds it from JSON. The Parser can walk a JsonNode tree or read a streaming JsonParser,
 * and both paths fill a builder with the optional "message" value before calling the constructor.
 * Each public parse call is wrapped in a trace opened and closed on the ServiceTypesProxy
 * singleton. A field that fails to parse is reported there and skipped, so an exception is still
 * returned, only without that message.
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

public final class TTSInvalidPidException extends TTSInvalidRequestException {

  /**
   * Create TTSInvalidPidException.
   */
  public TTSInvalidPidException(final com.amazon.atvtransitiontimecodeservice.TTSException.Builder builder) {
      super(builder);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TTSInvalidPidException)) {
      return false;
    }
    TTSInvalidPidException other = (TTSInvalidPidException)obj;
    // Because the class is final, the instanceof test admits only this exact type, and comparing
    // the inherited state is left to the parent.
    return (
      super.equals(other)
    );
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over one element returns 31 plus the parent hash, so a parent hash of 5
    // gives 36, and equal parents still give equal hashes.
    return Arrays.hashCode(new Object[]{super.hashCode()});
  }

  @Override
  public String toString() {
    // Nothing is added to the helper, so this prints only the simple class name with empty braces,
    // "TTSInvalidPidException{}", without the message.
    return MoreObjects.toStringHelper(this)
     .toString();
  }

  /**
   * Builder class for TTSInvalidPidException.
   */
  public static class Builder extends TTSInvalidRequestException.Builder {
  }

  /**
   * JSON Parser class for TTSInvalidPidException.
   */
  public static class Parser extends JacksonJsonParserBase<TTSInvalidPidException> {

    private final SimpleParsers.StringParser messageParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Create Parser for TTSInvalidPidException.
     */
    public Parser(final ObjectMapper objectMapper) {
      super(objectMapper);
    }

    private TTSInvalidPidException parseInternal(final JsonNode node) throws IOException, JsonContractException {
      // Anything other than a JSON object is rejected before any field is read, while an empty
      // object passes and yields an exception whose message is never set.
      JsonParsingUtils.throwIfNotObject(node, "TTSInvalidPidException");
      final TTSException.Builder builder = new TTSInvalidPidException.Builder();
      Iterator<String> it = node.fieldNames();
      while (it.hasNext()) {
        final String fieldName = it.next();
        final JsonNode fieldValue = node.get(fieldName);
        try {
          // Only "message" is matched and there is no default branch, so any other key in the tree
          // is ignored.
          switch (fieldName) {
            case ("message"):
            {
              // An explicit JSON null sets the message to null without calling the string parser.
              if (fieldValue.isNull()) {
                builder.message = null;
              } else {
                builder.message = messageParser.parse(fieldValue);
              }
              break;
            }
          }
        } catch (JsonContractException ex) {
          // The error is reported and swallowed for this field alone, so the loop goes on and
          // message stays unset.
          ServiceTypesProxy.getInstance().exception(
            ex,
            fieldName + " failed to parse when parsing TTSInvalidPidException so we may drop this from the response" +
            " (if field was required). Will try to continue parsing.");
        }
      }
      return new TTSInvalidPidException(builder);
    }

    @Override
    public TTSInvalidPidException parse(final JsonNode node) throws IOException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidPidException:ParseTree");
      try {
        return parseInternal(node);
      } finally {
        stp.endTrace(target);
      }
    }

    @Override
    public TTSInvalidPidException parse(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object target = stp.beginTrace("TTSInvalidPidException:Parse");
      try {
        return parseInternal(jp);
      } finally {
        stp.endTrace(target);
      }
    }

    private TTSInvalidPidException parseInternal(final JsonParser jp) throws IOException , JsonParseException, JsonContractException {
      final TTSException.Builder builder = new TTSInvalidPidException.Builder();
      // The parser must sit on this object's START_OBJECT; anything else is rejected.
      JsonToken token = jp.getCurrentToken();
      if (token != JsonToken.START_OBJECT) {
        throw new JsonContractException("TTSInvalidPidException Object expected " + jp);
      }
      // Each pass reads one token, and the loop runs while JsonValidator.isInsideObject accepts
      // it. Tokens that are not field names are passed over.
      while (JsonValidator.isInsideObject(token = jp.nextToken())) {
        if (token == JsonToken.FIELD_NAME) {
          String currentName = jp.getCurrentName();
          // Steps from the name onto its value, so the checks below see the value token.
          token = jp.nextToken();
          try {
            switch (currentName) {
              case ("message"):
              {
                if (token == JsonToken.VALUE_NULL) {
                  builder.message = null;
                } else {
                  // A repeated "message" key overwrites the earlier value, so the last one in the
                  // stream wins.
                  builder.message = messageParser.parse(jp);
                }
                break;
              }
              default:
              {
                // For an unknown key holding an object or array, this jumps to the matching
                // closing token. For a scalar it does nothing, and the next nextToken moves past
                // it.
                jp.skipChildren();
              }
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(
              ex,
              currentName + " failed to parse when parsing TTSInvalidPidException so we may drop this from the response" +
              " (if field was required). Will try to continue parsing.");
          }
        }
      }
      return new TTSInvalidPidException(builder);
    }
  }
}
