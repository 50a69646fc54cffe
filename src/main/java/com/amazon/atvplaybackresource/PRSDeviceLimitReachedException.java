/*
 * Represents a final error subtype below PRSRightsAndPoliciesException, carrying only the four
 * string fields that reach it from PRSException, and decodes it from JSON. The nested Parser
 * offers a tree route over JsonNode and a streaming route over JsonParser; both create a Builder,
 * assign recognised keys into it and hand it to the constructor. Each public entry point wraps its
 * private worker in a trace that a finally block closes. Contract failures on single keys are
 * logged, and parsing continues with the remaining keys.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class PRSDeviceLimitReachedException extends PRSRightsAndPoliciesException {
  /**
   * Accepts the base builder type; the nested Builder qualifies because it descends, through the
   * parent's Builder, from PRSException.Builder.
   */
  public PRSDeviceLimitReachedException(PRSException.Builder builder) {
    super(builder);
  }

  /**
   * Because the class is final, the instanceof test admits only this exact class; the rest is
   * deferred to the parent's equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PRSDeviceLimitReachedException)) {
      return false;
    }
    return super.equals(obj);
  }

  /**
   * Wraps the parent hash as 31 plus that value, so a parent hash of 7 gives 38.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        super.hashCode()
    );
  }

  /**
   * Output is just PRSDeviceLimitReachedException{}; no field values appear.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .toString();
  }

  /**
   * Empty; all four assignable String fields come from its ancestors.
   */
  public static class Builder extends PRSRightsAndPoliciesException.Builder {
    
  }

  public static class Parser extends JacksonJsonParserBase<PRSDeviceLimitReachedException> {
    private final SimpleParsers.StringParser stringTargetParser = SimpleParsers.StringParser.INSTANCE;

    /**
     * An alias of stringTargetParser rather than a separate parser, so message gets no special
     * handling.
     */
    private final SimpleParsers.StringParser errorMessageParser = stringTargetParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    @Override
    public PRSDeviceLimitReachedException parse(JsonNode rootNode) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      // ParseTree in the trace name marks the JsonNode route; the streaming route uses Parse.
      final Object stopToken = stp.beginTrace("PRSDeviceLimitReachedException:ParseTree");
      try {
        return parseInternal(rootNode);
      } finally {
        // Closes the trace on both normal return and exception.
        stp.endTrace(stopToken);
      }
    }

    private PRSDeviceLimitReachedException parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
      // Guards that the root is a JSON object before any field is read.
      JsonParsingUtils.throwIfNotObject(rootNode, "PRSDeviceLimitReachedException");
      final PRSDeviceLimitReachedException.Builder builder = new PRSDeviceLimitReachedException.Builder();
      // Walks the object's own key names; a Jackson object node holds each key once, so no key is
      // handled twice here.
      for (final Iterator<String> fieldIter = rootNode.fieldNames(); fieldIter.hasNext();) {
        final String fieldName = fieldIter.next();
        final JsonNode value = rootNode.get(fieldName);
        try {
          switch (fieldName) {
            case "type": {
              // A JSON null bypasses the parser and ends as Optional.absent() once the constructor
              // runs.
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.type = parsed;
            }
              break;

            case "downstreamReason": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.downstreamReason = parsed;
            }
              break;

            case "message": {
              String parsed = value.isNull() ? null : errorMessageParser.parse(value);
              builder.message = parsed;
            }
              break;

            case "errorCode": {
              String parsed = value.isNull() ? null : stringTargetParser.parse(value);
              builder.errorCode = parsed;
            }
              break;

            // Keys outside the four are dropped silently.
            default:
              break;
          }
        } catch (JsonContractException ex) {
          // Logs which key failed and continues, so the object is still built with that field left
          // unset; only JsonContractException is absorbed, and other exceptions propagate.
          ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                            + " failed to parse when parsing "
                                                            + "PRSDeviceLimitReachedException"
                                                            + " so we may drop this from the response (if field was required). Will try to continue parsing."
          );
        }
      }
      return new PRSDeviceLimitReachedException(builder);
    }

    @Override
    public PRSDeviceLimitReachedException parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object stopToken = stp.beginTrace("PRSDeviceLimitReachedException:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(stopToken);
      }
    }

    private PRSDeviceLimitReachedException parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final PRSDeviceLimitReachedException.Builder builder = new PRSDeviceLimitReachedException.Builder();
      // START_OBJECT is the expected token here; the token handed back is the loop's first.
      JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
      while (JsonValidator.isInsideObject(token)) {
        // Only FIELD_NAME tokens start work; each value is read right after its name.
        if (token == JsonToken.FIELD_NAME) {
          final String fieldName = parser.getCurrentName();
          // Moves onto the value so newToken reflects the value, not the name.
          parser.nextToken();
          final JsonToken newToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "type": {
                // A later duplicate key replaces an earlier one, because each match simply
                // reassigns the builder field.
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.type = parsed;
              }
                break;

              case "downstreamReason": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.downstreamReason = parsed;
              }
                break;

              case "message": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : errorMessageParser.parse(parser));
                builder.message = parsed;
              }
                break;

              case "errorCode": {
                String parsed = (newToken == JsonToken.VALUE_NULL ? null : stringTargetParser.parse(parser));
                builder.errorCode = parsed;
              }
                break;

              default:
                // Consumes a whole nested object or array under an unrecognised key, keeping the
                // loop aligned on this object's own keys; scalars are left as they are.
                parser.skipChildren();
                break;
            }
          } catch (JsonContractException ex) {
            ServiceTypesProxy.getInstance().exception(ex, fieldName
                                                              + " failed to parse when parsing "
                                                              + "PRSDeviceLimitReachedException"
                                                              + " so we may drop this from the response (if field was required). Will try to continue parsing."
            );
          }
        }
        // Advances to the next key or to the end of the object once the value has been handled.
        token = parser.nextToken();
      }
      return new PRSDeviceLimitReachedException(builder);
    }
  }
}
