/*
 * Marks an error as not to be retried. It adds no fields to PCSException, so its content is just
 * the inherited optional message. Parser fills a Builder from a Jackson tree node or a streaming
 * JsonParser, reads only message, skips anything else, and logs a bad message value before
 * carrying on. parse wraps either path in a ServiceTypesProxy trace. MissingRequiredAttributes
 * extends both this type and its Builder.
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A general non-retryable error.
 *
 */
public class NonRetryableException extends PCSException {

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Rejects anything that is not a NonRetryableException, then leaves the message comparison to
    // PCSException.equals.
    if (!(obj instanceof NonRetryableException)) {
      return false;
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    // Wraps the parent hash in a one-element array, giving 31 + super.hashCode().
    return Arrays.hashCode(new Object[] {
      super.hashCode()
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);


    return helper.toString();
  }

  /**
   * Public, so subclasses can pass their own builders up the chain.
   */
  public NonRetryableException(NonRetryableException.Builder builder) {
    super(builder);
  }

  public static class Parser extends JacksonJsonParserBase<NonRetryableException> {

    private final SimpleParsers.StringParser errorMessageParser = SimpleParsers.StringParser.INSTANCE;

    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    private NonRetryableException parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException  {
      // A node that is not an object is rejected first.
      JsonParsingUtils.throwIfNotObject(jsonNode, "NonRetryableException");
      NonRetryableException.Builder builder = new NonRetryableException.Builder();

      for(Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext();) {
        String fieldName = fieldNames.next();
        JsonNode jsonFieldNode = jsonNode.get(fieldName);

        try {
          switch(fieldName) {
            case "message":
              // A JSON null leaves message null, which the constructor turns into absent.
              builder.message = jsonFieldNode.isNull() ? null : errorMessageParser.parse(jsonFieldNode); break;
            default:
              /* ignored field */
          }
        } catch(JsonContractException ex) {
          // A failure is logged and the loop continues with the next field.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NonRetryableException so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      // With no required fields, an object with no usable message still builds, and its message is
      // absent.
      return builder.build();
    }

    @Override
    public NonRetryableException parse(final JsonNode jsonNode) throws IOException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("NonRetryableException:ParseTree");
      try {
        return this.parseInternal(jsonNode);
      } finally {
        // finally ends the trace even when parseInternal throws.
        service.endTrace(metadata);
      }
    }

    @Override
    public NonRetryableException parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("NonRetryableException:Parse");
      try {
        return this.parseInternal(jsonParser);
      } finally {
        service.endTrace(metadata);
      }
    }

    private NonRetryableException parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      NonRetryableException.Builder builder = new NonRetryableException.Builder();

      JsonToken token = jsonParser.getCurrentToken();
      // Precondition: the parser sits on START_OBJECT. This method does not advance to it.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);

      // Loops until JsonValidator.isInsideObject rejects the token, passing over any token that is
      // not a field name.
      for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
        if (token != JsonToken.FIELD_NAME) {
          continue;
        }

        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        token = jsonParser.getCurrentToken();

        try {
          switch(fieldName) {
            case "message":
              builder.message = token == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(jsonParser); break;
            // skipChildren jumps over a whole nested value of an unknown field. For a scalar it
            // does nothing.
            default:
              /* ignored field */
              jsonParser.skipChildren();
          }
        } catch(JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NonRetryableException so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      return builder.build();
    }
  }

  /**
   * Adds nothing to PCSException.Builder except a build() that returns this subtype.
   * MissingRequiredAttributes.Builder overrides it again.
   */
  public static class Builder extends PCSException.Builder {

    @Override
    public NonRetryableException build() {
      return new NonRetryableException(this);
    }
  }
}
