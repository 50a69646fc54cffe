/*
 * Base error payload holding one optional message, with the equality, hashing and string form that
 * NonRetryableException and its subclasses extend. It is a plain class, not a Throwable. Parser
 * builds it from a Jackson tree node or a streaming JsonParser by copying the message field into a
 * Builder and ignoring other fields. A message that fails to parse is logged, and each public
 * parse is wrapped in a ServiceTypesProxy trace.
 */
package com.amazon.atv.parentalcontrols;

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

public class PCSException {
  /**
   * The message about the exception.
   */
  public final Optional<String> message;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any PCSException, including subclasses, and compares only message. Optional equality
    // makes two absent messages equal.
    if (!(obj instanceof PCSException)) {
      return false;
    }
    PCSException o = (PCSException) obj;

    return
      Objects.equal(message, o.message);
  }

  @Override
  public int hashCode() {
    // Gives 31 + message.hashCode(). message is never null because it is an Optional.
    return Arrays.hashCode(new Object[] {
      message
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

    helper.add(message, "message");

    return helper.toString();
  }

  public PCSException(Builder builder) {
    // Optional.fromNullable turns a null builder message into absent, so callers test for presence
    // rather than for null.
    this.message = Optional.fromNullable(builder.message);
  }

  public static class Parser extends JacksonJsonParserBase<PCSException> {

    private final SimpleParsers.StringParser errorMessageParser = SimpleParsers.StringParser.INSTANCE;

    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    private PCSException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException  {
      // A node that is not an object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(jsonNode, "PCSException");
      PCSException.Builder builder = new PCSException.Builder();

      for(Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext();) {
        String fieldName = fieldNames.next();
        JsonNode jsonFieldNode = jsonNode.get(fieldName);

        try {
          switch(fieldName) {
            case "message":
              // A JSON null stores null, which later becomes absent.
              builder.message = jsonFieldNode.isNull() ? null : errorMessageParser.parse(jsonFieldNode); break;
            default:
              /* ignored field */
          }
        } catch(JsonContractException ex) {
          // Because the loop logs and continues, a message that fails to parse yields an instance
          // with message absent rather than a failed parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PCSException so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      return builder.build();
    }

    @Override
    public PCSException parse(final JsonNode jsonNode) throws IOException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("PCSException:ParseTree");
      try {
        return this.parseInternal(jsonNode);
      } finally {
        // finally ends the trace even when parseInternal throws.
        service.endTrace(metadata);
      }
    }

    @Override
    public PCSException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("PCSException:Parse");
      try {
        return this.parseInternal(jsonParser);
      } finally {
        service.endTrace(metadata);
      }
    }

    private PCSException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      PCSException.Builder builder = new PCSException.Builder();

      JsonToken token = jsonParser.getCurrentToken();
      // Precondition: the caller leaves the parser on START_OBJECT.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);

      for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
        if (token != JsonToken.FIELD_NAME) {
          continue;
        }

        String fieldName = jsonParser.getCurrentName();
        // Advances from the name onto the value, so the VALUE_NULL test and the string parser see
        // it.
        jsonParser.nextToken();
        token = jsonParser.getCurrentToken();

        try {
          switch(fieldName) {
            case "message":
              // Each occurrence of message assigns again, so with duplicates the last one wins,
              // and a later null clears an earlier value.
              builder.message = token == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(jsonParser); break;
            // Unknown fields are skipped with skipChildren, so nested values do not throw the loop
            // out of step.
            default:
              /* ignored field */
              jsonParser.skipChildren();
          }
        } catch(JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PCSException so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      return builder.build();
    }
  }

  /**
   * Mutable holder. build() reads message at call time, so the builder can be changed and built
   * again.
   */
  public static class Builder {
    public String message;

    public PCSException build() {
      return new PCSException(this);
    }
  }
}
