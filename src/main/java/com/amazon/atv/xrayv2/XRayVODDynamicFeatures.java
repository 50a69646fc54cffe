/*
 * Holds one long, watchTimestampInSec, and parses it from a JSON tree or a JSON token stream. Both
 * paths open a ServiceTypesProxy trace and read the single known field into a Builder. A value
 * that breaks the JSON contract is logged and skipped. Construction follows without any
 * required-field check. So an absent field, a null, or a value rejected with JsonContractException
 * leaves the timestamp at 0, the default of the Builder's long field.
 */
package com.amazon.atv.xrayv2;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XRayVODDynamicFeatures {
  public final long watchTimestampInSec;

  public XRayVODDynamicFeatures(Builder builder) {
    // Copied directly from the builder, so a Builder never assigned gives 0.
    this.watchTimestampInSec = builder.watchTimestampInSec;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XRayVODDynamicFeatures)) {
      return false;
    }
    XRayVODDynamicFeatures rhs = (XRayVODDynamicFeatures) obj;
    // Objects.equal boxes both longs and compares them by value, so two instances are equal
    // exactly when their timestamps match.
    return (Objects.equal(watchTimestampInSec, rhs.watchTimestampInSec));
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over one boxed Long gives 31 + Long.hashCode(value); a timestamp of 5 yields
    // 31 + 5 = 36.
    return Arrays.hashCode(new Object[] {
      watchTimestampInSec
    });
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add(watchTimestampInSec, "watchTimestampInSec");
    return tsh.toString();
  }


  public static class Builder {
    public long watchTimestampInSec;

  }

  public static class Parser extends JacksonJsonParserBase<XRayVODDynamicFeatures> {
    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
    }

    @Override
    public XRayVODDynamicFeatures parse(JsonNode root) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      // The token is ended in finally, so the trace closes even when parsing throws.
      final Object parseTreeTraceToken = stp.beginTrace("XRayVODDynamicFeatures:ParseTree");
      try {
      return parseInternal(root);
      } finally {
        stp.endTrace(parseTreeTraceToken);
      }
    }

    private XRayVODDynamicFeatures parseInternal(JsonNode root) throws IOException, JsonContractException {
      // A root that is not a JSON object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(root, "XRayVODDynamicFeatures");
      Builder builder = new Builder();
      for (Iterator<String> iter = root.fieldNames(); iter.hasNext();) {
        String fieldName = iter.next();
        JsonNode fieldValue = root.get(fieldName);
        try {
          switch (fieldName) {
            case "watchTimestampInSec":
                // A null cannot be stored in a long, so this throws. The catch below logs it, and
                // the timestamp keeps its earlier value, 0 if none was read.
                if (fieldValue.isNull()) {
                    throw new JsonContractException("primitive field watchTimestampInSec can't be null");
                }
                builder.watchTimestampInSec = SimpleParsers.parsePrimitiveLong(fieldValue);
                break;
            // Every other field name is ignored.
            default:
                break;
          }
        } catch (JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayVODDynamicFeatures so we may drop this from the response (if field was required). Will try to continue parsing.");
      }
      }
      // No field is required here, so the instance is built as soon as the loop ends.
      return new XRayVODDynamicFeatures(builder);
    }

    @Override
    public XRayVODDynamicFeatures parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object parseTimeTraceToken = stp.beginTrace("XRayVODDynamicFeatures:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(parseTimeTraceToken);
      }
    }

    private XRayVODDynamicFeatures parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      JsonToken startToken = parser.getCurrentToken();
      // Precondition: the parser must already sit on this object's START_OBJECT token.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, startToken, parser);
      // Each pass moves from a field name onto its value and consumes it, so the next nextToken
      // reaches the following name. The loop stops when isInsideObject rejects the token.
      for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
          .nextToken()) {
        if (currentToken == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          parser.nextToken();
          JsonToken fieldValueToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "watchTimestampInSec":
                  if (fieldValueToken == JsonToken.VALUE_NULL) {
                      throw new JsonContractException("primitive field watchTimestampInSec can't be null");
                  }
                  builder.watchTimestampInSec = SimpleParsers.parsePrimitiveLong(parser);
                  break;
              default:
                  // skipChildren moves past a nested object or array of an unknown field and does
                  // nothing for a scalar, which keeps the loop aligned on names.
                  parser.skipChildren();
                  break;
            }
        } catch (JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayVODDynamicFeatures so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      }
      return new XRayVODDynamicFeatures(builder);
    }
  }
}
