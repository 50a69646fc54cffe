/*
 * Represents an error saying a request lacked a required attribute. It carries an optional
 * identifier on top of the optional message inherited through NonRetryableException from
 * PCSException. Parser reads both fields from a Jackson tree node or a streaming JsonParser into a
 * Builder, ignores unknown fields, and logs and skips any field that fails to parse. Neither field
 * is required, so an empty object yields an instance with both absent. Each public parse call is
 * bracketed by a ServiceTypesProxy trace.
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

/**
 * The request was missing a required attribute.
 *
 */
public class MissingRequiredAttributes extends NonRetryableException {
  /**
   * The identifier of a missing param.
   */
  public final Optional<String> identifier;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MissingRequiredAttributes)) {
      return false;
    }
    MissingRequiredAttributes o = (MissingRequiredAttributes) obj;

    // super.equals checks that o is a PCSException and compares message, so equality covers both
    // message and identifier.
    return super.equals(o)
      && Objects.equal(identifier, o.identifier);
  }

  @Override
  public int hashCode() {
    // Nests the parent's hash as the first element, giving
    // 31*(31+super.hashCode())+identifier.hashCode(). identifier is never null because it is an
    // Optional.
    return Arrays.hashCode(new Object[] {
      super.hashCode(),
      identifier
    });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

    helper.add(identifier, "identifier");

    return helper.toString();
  }

  private MissingRequiredAttributes(MissingRequiredAttributes.Builder builder) {
    super(builder);
    // A null identifier in the builder becomes Optional.absent(), so the field itself is never
    // null.
    this.identifier = Optional.fromNullable(builder.identifier);
  }

  public static class Parser extends JacksonJsonParserBase<MissingRequiredAttributes> {

    private final SimpleParsers.StringParser basicStringParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * Same instance as basicStringParser, held under a name for the message field.
     */
    private final SimpleParsers.StringParser errorMessageParser = basicStringParser;

    public Parser(ObjectMapper mapper) {
      super(mapper);
    }

    private MissingRequiredAttributes parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException  {
      // A node that is not an object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(jsonNode, "MissingRequiredAttributes");
      MissingRequiredAttributes.Builder builder = new MissingRequiredAttributes.Builder();

      for(Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext();) {
        String fieldName = fieldNames.next();
        JsonNode jsonFieldNode = jsonNode.get(fieldName);

        try {
          switch(fieldName) {
            case "identifier":
              // Both fields are optional, so a JSON null stores null, which the constructor turns
              // into absent.
              builder.identifier = jsonFieldNode.isNull() ? null : basicStringParser.parse(jsonFieldNode); break;
            case "message":
              builder.message = jsonFieldNode.isNull() ? null : errorMessageParser.parse(jsonFieldNode); break;
            default:
              /* ignored field */
          }
        } catch(JsonContractException ex) {
          // Logs the bad field and carries on. The field keeps its earlier value, so one malformed
          // field does not lose the rest.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing MissingRequiredAttributes so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      // No field is required, so no null checks come before build().
      return builder.build();
    }

    @Override
    public MissingRequiredAttributes parse(final JsonNode jsonNode) throws IOException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("MissingRequiredAttributes:ParseTree");
      try {
        return this.parseInternal(jsonNode);
      } finally {
        // finally ends the trace even if parsing throws, pairing each beginTrace with one
        // endTrace.
        service.endTrace(metadata);
      }
    }

    @Override
    public MissingRequiredAttributes parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      ServiceTypesProxy service = ServiceTypesProxy.getInstance();
      Object metadata = service.beginTrace("MissingRequiredAttributes:Parse");
      try {
        return this.parseInternal(jsonParser);
      } finally {
        service.endTrace(metadata);
      }
    }

    private MissingRequiredAttributes parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException  {
      MissingRequiredAttributes.Builder builder = new MissingRequiredAttributes.Builder();

      JsonToken token = jsonParser.getCurrentToken();
      // Precondition: the caller leaves the parser on START_OBJECT.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);

      for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
        if (token != JsonToken.FIELD_NAME) {
          continue;
        }

        String fieldName = jsonParser.getCurrentName();
        // Steps from the field name onto its value token.
        jsonParser.nextToken();
        token = jsonParser.getCurrentToken();

        try {
          switch(fieldName) {
            case "identifier":
              builder.identifier = token == JsonToken.VALUE_NULL ? null : basicStringParser.parse(jsonParser); break;
            case "message":
              builder.message = token == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(jsonParser); break;
            // Unknown fields are skipped whole, including nested objects or arrays, which keeps
            // the parser aligned on the next field.
            default:
              /* ignored field */
              jsonParser.skipChildren();
          }
        } catch(JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing MissingRequiredAttributes so we may drop this from "
                                                   + "the response (if field was required). Will try to continue parsing.");
        }
      }


      return builder.build();
    }
  }

  /**
   * Inherits message from the parent builders and adds identifier. build() is overridden so its
   * covariant return is a MissingRequiredAttributes.
   */
  public static class Builder extends NonRetryableException.Builder {
    public String identifier;

    @Override
    public MissingRequiredAttributes build() {
      return new MissingRequiredAttributes(this);
    }
  }
}
