/*
 * Holds an update action that pairs the inherited action fields with a required target, and parses
 * it from JSON as either a tree (JsonNode) or a token stream (JsonParser). Both parse paths open a
 * ServiceTypesProxy trace and fill a Builder one field at a time. A field whose value breaks the
 * JSON contract is logged and skipped. All five fields are then checked before the constructor
 * runs. The nested target is decoded by an XRayActionTargetBase.Parser built on the same
 * ObjectMapper. The constructor repeats the null check on target, so a built instance always holds
 * a non-null target.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class XRayUpdateAction extends XRayBaseAction {
  public final XRayActionTargetBase target;

  public XRayUpdateAction(Builder builder) {
    super(builder);
    // Guava's checkNotNull throws NullPointerException with this message, so a Builder whose
    // target was never set cannot produce an instance, even when it is built outside the Parser.
    this.target = Preconditions.checkNotNull(builder.target, "Unexpected null field: target");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XRayUpdateAction)) {
      return false;
    }
    XRayUpdateAction rhs = (XRayUpdateAction) obj;
    // Equality needs the inherited fields to match under XRayBaseAction.equals and the targets to
    // be equal; because the class is final, instanceof admits only XRayUpdateAction itself.
    return (super.equals(rhs))
      && (Objects.equal(target, rhs.target));
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode gives 31*(31 + h1) + h2, where h1 is the base hash and h2 the target's hash;
    // for h1 = 1 and h2 = 2 that is 31*32 + 2 = 994. It uses the same parts as equals, so equal
    // objects hash alike.
    return Arrays.hashCode(new Object[] {
      super.hashCode(),
      target
    });
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add(target, "target");
    return tsh.toString();
  }


  /**
   * Mutable holder filled field by field by Parser and read once by the constructor; it adds
   * target to the inherited fields.
   */
  public static class Builder extends XRayBaseAction.Builder {
    public XRayActionTargetBase target;

  }

  public static class Parser extends JacksonJsonParserBase<XRayUpdateAction> {
    private final XRayActionTargetBase.Parser mXRayActionTargetBaseParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
      // The nested target parser reuses this parser's ObjectMapper, while the string parser is the
      // shared INSTANCE.
      mXRayActionTargetBaseParser = new XRayActionTargetBase.Parser(objectMapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    public XRayUpdateAction parse(JsonNode root) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      // The token is ended in finally, so the trace closes even when parsing throws.
      final Object parseTreeTraceToken = stp.beginTrace("XRayUpdateAction:ParseTree");
      try {
      return parseInternal(root);
      } finally {
        stp.endTrace(parseTreeTraceToken);
      }
    }

    private XRayUpdateAction parseInternal(JsonNode root) throws IOException, JsonContractException {
      // A root that is not a JSON object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(root, "XRayUpdateAction");
      Builder builder = new Builder();
      // Fields are visited in the node's own order; names the switch does not list are ignored.
      for (Iterator<String> iter = root.fieldNames(); iter.hasNext();) {
        String fieldName = iter.next();
        JsonNode fieldValue = root.get(fieldName);
        try {
          switch (fieldName) {
            case "parentTargetId":
                // An explicit JSON null leaves the field null, and the required-field checks after
                // the loop then catch it.
                builder.parentTargetId = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                break;
            case "type":
                builder.type = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                break;
            case "version":
                // version is read as a primitive int, so a null cannot be stored. The exception
                // thrown here is caught below and logged, and version keeps whatever the builder
                // already held.
                if (fieldValue.isNull()) {
                    throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                break;
            case "targetId":
                builder.targetId = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                break;
            case "target":
                builder.target = (fieldValue.isNull() ? null : mXRayActionTargetBaseParser.parse(fieldValue));
                break;
            default:
                break;
          }
        } catch (JsonContractException ex) {
          // Only JsonContractException is caught, so one bad field is reported and the rest are
          // still read; an IOException still ends the parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayUpdateAction so we may drop this from the response (if field was required). Will try to continue parsing.");
      }
      }
      // The checks run after the loop, so every field is read before a missing required one is
      // reported.
      JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
      JsonParsingUtils.checkNotNull(builder.target, this, "target");
      return new XRayUpdateAction(builder);
    }

    @Override
    public XRayUpdateAction parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object parseTimeTraceToken = stp.beginTrace("XRayUpdateAction:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(parseTimeTraceToken);
      }
    }

    private XRayUpdateAction parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      // Precondition: the parser must already sit on this object's START_OBJECT token, because
      // this method reads it without advancing first.
      JsonToken startToken = parser.getCurrentToken();
      JsonValidator.checkEqual(JsonToken.START_OBJECT, startToken, parser);
      // Each pass handles one name and its value and leaves the parser on the value's last token,
      // so the next nextToken lands on the following name. The loop ends when
      // JsonValidator.isInsideObject rejects a token.
      for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
          .nextToken()) {
        if (currentToken == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          parser.nextToken();
          JsonToken fieldValueToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "parentTargetId":
                  // A name repeated in the stream is assigned again, so the last value wins.
                  builder.parentTargetId = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                  break;
              case "type":
                  builder.type = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                  break;
              case "version":
                  if (fieldValueToken == JsonToken.VALUE_NULL) {
                      throw new JsonContractException("primitive field version can't be null");
                  }
                  builder.version = SimpleParsers.parsePrimitiveInt(parser);
                  break;
              case "targetId":
                  builder.targetId = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                  break;
              case "target":
                  builder.target = (fieldValueToken == JsonToken.VALUE_NULL ? null : mXRayActionTargetBaseParser.parse(parser));
                  break;
              default:
                  // skipChildren moves past the whole nested object or array of an unknown field
                  // and does nothing for a scalar, which keeps the loop aligned on field names.
                  parser.skipChildren();
                  break;
            }
        } catch (JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayUpdateAction so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      }
      JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
      JsonParsingUtils.checkNotNull(builder.target, this, "target");
      return new XRayUpdateAction(builder);
    }
  }
}
