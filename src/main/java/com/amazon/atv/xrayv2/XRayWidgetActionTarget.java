/*
 * Holds an action target that adds a required Widget to the fields of XRayActionTargetBase, and
 * parses it from a JSON tree or a JSON token stream. Each parse path wraps its work in a
 * ServiceTypesProxy trace and fills a Builder from the names type, widget and version. A field
 * that breaks the JSON contract is logged and skipped, and all three fields are checked before
 * building. The Widget value is decoded by a Widget.Parser built on the same ObjectMapper. The
 * constructor rejects a null widget through Guava Preconditions.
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

public final class XRayWidgetActionTarget extends XRayActionTargetBase {
  public final Widget widget;

  public XRayWidgetActionTarget(Builder builder) {
    super(builder);
    // Guava's checkNotNull throws NullPointerException with this message, so no instance is built
    // without a widget, even from a hand-filled Builder.
    this.widget = Preconditions.checkNotNull(builder.widget, "Unexpected null field: widget");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof XRayWidgetActionTarget)) {
      return false;
    }
    XRayWidgetActionTarget rhs = (XRayWidgetActionTarget) obj;
    // Equality needs the inherited fields to match under XRayActionTargetBase.equals and the
    // widgets to be equal; being final, the class accepts only its own instances.
    return (super.equals(rhs))
      && (Objects.equal(widget, rhs.widget));
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode gives 31*(31 + h1) + h2 for base hash h1 and widget hash h2; h1 = 0 and h2 =
    // 7 give 31*31 + 7 = 968.
    return Arrays.hashCode(new Object[] {
      super.hashCode(),
      widget
    });
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add(widget, "widget");
    return tsh.toString();
  }


  /**
   * Mutable holder that Parser fills and the constructor reads once; widget sits beside the
   * inherited type and version.
   */
  public static class Builder extends XRayActionTargetBase.Builder {
    public Widget widget;

  }

  public static class Parser extends JacksonJsonParserBase<XRayWidgetActionTarget> {
    private final Widget.Parser mWidgetParser;
    private final SimpleParsers.StringParser mStringParser;

    public Parser(ObjectMapper objectMapper) {
      super(objectMapper);
      // The widget parser reuses this ObjectMapper; the string parser is the shared INSTANCE.
      mWidgetParser = new Widget.Parser(objectMapper);
      mStringParser = SimpleParsers.StringParser.INSTANCE;
    }

    @Override
    public XRayWidgetActionTarget parse(JsonNode root) throws IOException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      // The token is ended in finally, so the trace closes even when parsing throws.
      final Object parseTreeTraceToken = stp.beginTrace("XRayWidgetActionTarget:ParseTree");
      try {
      return parseInternal(root);
      } finally {
        stp.endTrace(parseTreeTraceToken);
      }
    }

    private XRayWidgetActionTarget parseInternal(JsonNode root) throws IOException, JsonContractException {
      // A root that is not a JSON object is rejected before any field is read.
      JsonParsingUtils.throwIfNotObject(root, "XRayWidgetActionTarget");
      Builder builder = new Builder();
      for (Iterator<String> iter = root.fieldNames(); iter.hasNext();) {
        String fieldName = iter.next();
        JsonNode fieldValue = root.get(fieldName);
        try {
          // Names other than type, widget and version are ignored, so extra fields do not stop
          // parsing.
          switch (fieldName) {
            case "type":
                builder.type = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                break;
            case "widget":
                // An explicit null leaves widget null, and the check after the loop then catches
                // it.
                builder.widget = (fieldValue.isNull() ? null : mWidgetParser.parse(fieldValue));
                break;
            case "version":
                // version is stored as a primitive int, so a null throws here. The catch below
                // logs it and leaves version unchanged.
                if (fieldValue.isNull()) {
                    throw new JsonContractException("primitive field version can't be null");
                }
                builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                break;
            default:
                break;
          }
        } catch (JsonContractException ex) {
          // Only JsonContractException is caught, so the remaining fields are still read; an
          // IOException still ends the parse.
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayWidgetActionTarget so we may drop this from the response (if field was required). Will try to continue parsing.");
      }
      }
      // All three fields are required and are checked only after every field has been read.
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.widget, this, "widget");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new XRayWidgetActionTarget(builder);
    }

    @Override
    public XRayWidgetActionTarget parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
      final Object parseTimeTraceToken = stp.beginTrace("XRayWidgetActionTarget:Parse");
      try {
        return parseInternal(parser);
      } finally {
        stp.endTrace(parseTimeTraceToken);
      }
    }

    private XRayWidgetActionTarget parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
      Builder builder = new Builder();
      JsonToken startToken = parser.getCurrentToken();
      // Precondition: the parser must already sit on this object's START_OBJECT token.
      JsonValidator.checkEqual(JsonToken.START_OBJECT, startToken, parser);
      // Each pass steps from a name onto its value and consumes it, leaving nextToken to reach the
      // next name; the loop ends when isInsideObject rejects a token.
      for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser
          .nextToken()) {
        if (currentToken == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          parser.nextToken();
          JsonToken fieldValueToken = parser.getCurrentToken();
          try {
            switch (fieldName) {
              case "type":
                  builder.type = (fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                  break;
              case "widget":
                  // Widget.Parser receives the stream positioned on the widget's value token and
                  // reads that value from it.
                  builder.widget = (fieldValueToken == JsonToken.VALUE_NULL ? null : mWidgetParser.parse(parser));
                  break;
              case "version":
                  if (fieldValueToken == JsonToken.VALUE_NULL) {
                      throw new JsonContractException("primitive field version can't be null");
                  }
                  builder.version = SimpleParsers.parsePrimitiveInt(parser);
                  break;
              default:
                  // skipChildren moves past a nested object or array of an unknown field and is a
                  // no-op for a scalar, which keeps the loop aligned.
                  parser.skipChildren();
                  break;
            }
        } catch (JsonContractException ex) {
          ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing XRayWidgetActionTarget so we may drop this from the response (if field was required). Will try to continue parsing.");
        }
      }
      }
      // These run after the loop, so a missing field is reported only once every field has been
      // read.
      JsonParsingUtils.checkNotNull(builder.type, this, "type");
      JsonParsingUtils.checkNotNull(builder.widget, this, "widget");
      JsonParsingUtils.checkNotNull(builder.version, this, "version");
      return new XRayWidgetActionTarget(builder);
    }
  }
}
