/*
 * Holds an immutable action target that carries a required Widget on top of the fields of
 * XRayActionTargetBase, and reads it from JSON through the nested Parser. The two public parse
 * overloads wrap the matching parseInternal in a ServiceTypesProxy trace. Each parseInternal fills
 * the Builder, reports contract failures for single fields and keeps going, then checks type,
 * version and widget before build(). The widget itself is parsed by Widget.Parser, and the private
 * constructor rejects a null widget.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Widget;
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
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XRayWidgetActionTarget extends XRayActionTargetBase {
    /**
     * Never null on a built instance, since the constructor checks it.
     */
    public final Widget widget;
    
    /**
     * The instanceof test lets subclass instances through; base fields are compared by
     * super.equals and the widget by Objects.equal.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XRayWidgetActionTarget)) {
            return false;
        }
        final XRayWidgetActionTarget that = (XRayWidgetActionTarget) object;

        return super.equals(object)
           && Objects.equal(this.widget, that.widget);
    }
    
    /**
     * Combines the base hash with the widget's hash, matching the fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.widget
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("widget", this.widget);
        return helper.toString();
    }
    
    /**
     * Private constructor.  Only the builder can instantiate these objects.
     * @param builder the builder.
     */
    private XRayWidgetActionTarget(final Builder builder) {
        // The base constructor reads its own fields from the same builder first.
        super(builder);
        // Guava throws NullPointerException with this message when the builder's widget is null,
        // so build() fails on a missing widget.
        this.widget = Preconditions.checkNotNull(builder.widget, "Unexpected null field: widget");
    }

    /**
     * The parser sets widget here; type and version are inherited from
     * XRayActionTargetBase.Builder.
     */
    public static class Builder
       extends XRayActionTargetBase.Builder
    {
       public Widget widget;

       public XRayWidgetActionTarget build()
       {
           return new XRayWidgetActionTarget(this);
       }
    }
    
    public static class Parser
       extends JacksonJsonParserBase<XRayWidgetActionTarget>
    {
       /**
        * Delegate for the nested "widget" object, built once with the same ObjectMapper and
        * reused.
        */
       private final Widget.Parser mWidgetParser;
       
       private final SimpleParsers.StringParser mStringParser;
       
       public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          this.mWidgetParser = new Widget.Parser(objectMapper);
          this.mStringParser = SimpleParsers.StringParser.INSTANCE;
       }
       
       /**
        * Tree path over a node that has already been read; unknown field names reach the default
        * case and are ignored.
        */
       private XRayWidgetActionTarget parseInternal(
          final JsonNode node)
       throws IOException, JsonContractException
       {
           JsonParsingUtils.throwIfNotObject(node, "XRayWidgetActionTarget");
           final XRayWidgetActionTarget.Builder builder = new XRayWidgetActionTarget.Builder();
           final Iterator<String> fieldNames = node.fieldNames();
           
           while (fieldNames.hasNext()) {
               final String fieldName = fieldNames.next();
               final JsonNode nodeToParse = node.get(fieldName);
               // A separate try for each field, so a failure in one field is reported and the rest
               // are still read.
               try {
                   switch (fieldName) {
                   case "widget":
                     // An explicit null leaves widget null, and the checks after the loop pick
                     // that up.
                     builder.widget = nodeToParse.isNull() ? null
                       : this.mWidgetParser.parse(nodeToParse);
                   break;
                   case "type":
                     builder.type = nodeToParse.isNull() ? null
                       : this.mStringParser.parse(nodeToParse);
                   break;
                   case "version":
                     // version is primitive, so a JSON null becomes a contract exception; it is
                     // caught below and version stays unset.
                     if (nodeToParse.isNull()) {
                       throw new JsonContractException("primitive field version can't be null");
                     }
                       builder.version = SimpleParsers.parsePrimitiveInt(nodeToParse);
                   break;
                   default:
                   break;
                   }
               } catch (final JsonContractException ex) {
                   // Logs the failing field name and continues; the field keeps its earlier
                   // builder value.
                   ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                       + "XRayWidgetActionTarget"
                       + " so we may drop this from the response (if field was required). Will try "
                       + "to continue parsing.");
               }
           }

           // These checks run after the loop, so field order does not matter. For
           // {"type":"x","version":1} the loop never sets widget, and this check sees it null.
           JsonParsingUtils.checkNotNull(builder.type, this, "type");
           JsonParsingUtils.checkNotNull(builder.version, this, "version");
           JsonParsingUtils.checkNotNull(builder.widget, this, "widget");

           return builder.build();
       } 
       
       @Override
       public XRayWidgetActionTarget parse(
          final JsonNode node)
       throws IOException, JsonContractException
       {
           final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
           // The trace token must reach endTrace; the finally ensures this even when parseInternal
           // throws.
           final Object token = proxy.beginTrace("XRayWidgetActionTarget:ParseTree");
           try {
              return parseInternal(node);
           } finally {
              proxy.endTrace(token);
           }
       }

       @Override
       public XRayWidgetActionTarget parse(
              final JsonParser parser)
       throws IOException, JsonParseException, JsonContractException {
           final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
           final Object token = proxy.beginTrace("XRayWidgetActionTarget:Parse");
           try {
              return parseInternal(parser);
           } finally {
              proxy.endTrace(token);
           }
       }
       
       
       /**
        * Streaming path: the parser must be positioned on the object's START_OBJECT token.
        */
       private XRayWidgetActionTarget parseInternal(
              final JsonParser parser)
       throws IOException, JsonParseException, JsonContractException
       {
           final XRayWidgetActionTarget.Builder builder = new XRayWidgetActionTarget.Builder();
           JsonToken currentToken = parser.getCurrentToken();
           JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
           // Moves to the first field name, or to the closing token for {}.
           currentToken = parser.nextToken();
           while (JsonValidator.isInsideObject(currentToken)) {
              if (JsonToken.FIELD_NAME == currentToken) {
                  final String fieldName = parser.getCurrentName();
                  // Steps from the name onto its value, which the null test and the value parsers
                  // read.
                  currentToken = parser.nextToken();
                  try {
                  switch (fieldName) {
                  case "widget":
                      builder.widget = currentToken == JsonToken.VALUE_NULL ? null
                              : this.mWidgetParser.parse(parser);
                      break;
                  case "type":
                      builder.type = currentToken == JsonToken.VALUE_NULL ? null
                              : this.mStringParser.parse(parser);
                      break;
                  case "version":
                      if (currentToken == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field version can't be null");
                      }
                      builder.version = SimpleParsers.parsePrimitiveInt(parser);
                      break;
                  default:
                      // Skips the whole nested object or array of an unknown field; for a scalar
                      // nothing moves, and the nextToken below steps past it.
                      parser.skipChildren();
                      break;
                  }
                  } catch (final JsonContractException ex) {
                      ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                          + "XRayWidgetActionTarget"
                          + " so we may drop this from the response (if field was required). Will try "
                          + "to continue parsing.");
                  }
              }
              // Advances from the value just handled to the next field name or the end of the
              // object.
              currentToken = parser.nextToken();
           }

           // Same required-field checks as the tree path.
           JsonParsingUtils.checkNotNull(builder.type, this, "type");
           JsonParsingUtils.checkNotNull(builder.version, this, "version");
           JsonParsingUtils.checkNotNull(builder.widget, this, "widget");

           return builder.build();
       }
   }
}
