/*
 * Maps a JSON object onto an immutable XrayLink value with twelve fields, four of which are
 * required strings (widgetId, pageType, serviceToken, pageId). Parsing builds up a mutable Builder
 * and then calls build(), and the constructor enforces non-null on the required fields. The nested
 * Parser accepts either an already-read JsonNode tree or a streaming JsonParser positioned on
 * START_OBJECT. Both paths wrap the work in a ServiceTypesProxy trace. When a single field fails
 * with JsonContractException, the error is logged and parsing goes on with the next field. The
 * required fields are checked once the whole object has been read.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XrayLink {
   /**
    * Each Optional field is absent when its key was missing, was JSON null or failed to parse. The
    * four plain String fields are never null once the object is built.
    */
   public final Optional<String> pageSize;
   public final Optional<String> pageTitle;
   public final String widgetId;
   public final Optional<String> dynamicFeatures;
   public final Optional<String> itemId;
   public final Optional<String> sectionType;
   public final String pageType;
   public final String serviceToken;
   public final Optional<String> startIndex;
   public final Optional<String> instanceId;
   public final boolean isFullscreen;
   public final String pageId;

   /**
    * Compares all twelve fields, so two links are equal only when every field matches. The boolean
    * isFullscreen is autoboxed for Objects.equal.
    */
   @Override
   public boolean equals(final Object object) {
      if (object == this) { return true; }
      if (!(object instanceof XrayLink)) { return false; }
      final XrayLink that = (XrayLink) object;
      return Objects.equal(pageSize, that.pageSize)
             &&
             Objects.equal(pageTitle, that.pageTitle)
             &&
             Objects.equal(widgetId, that.widgetId)
             &&
             Objects.equal(dynamicFeatures, that.dynamicFeatures)
             &&
             Objects.equal(itemId, that.itemId)
             &&
             Objects.equal(sectionType, that.sectionType)
             &&
             Objects.equal(pageType, that.pageType)
             &&
             Objects.equal(serviceToken, that.serviceToken)
             &&
             Objects.equal(startIndex, that.startIndex)
             &&
             Objects.equal(instanceId, that.instanceId)
             &&
             Objects.equal(isFullscreen, that.isFullscreen)
             &&
             Objects.equal(pageId, that.pageId);
   }

   /**
    * Hashes the same twelve fields that equals compares, so equal links always produce equal hash
    * codes.
    */
   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[] { pageSize, pageTitle, widgetId, dynamicFeatures, itemId, sectionType, pageType, serviceToken, startIndex, instanceId, isFullscreen, pageId });
   }

   /**
    * Lists every field, including absent Optionals, in the same order as the field declarations.
    */
   @Override
   public String toString() {
      final MoreObjects.ToStringHelper it = MoreObjects.toStringHelper(this);
      it.add(pageSize, "pageSize");
      it.add(pageTitle, "pageTitle");
      it.add(widgetId, "widgetId");
      it.add(dynamicFeatures, "dynamicFeatures");
      it.add(itemId, "itemId");
      it.add(sectionType, "sectionType");
      it.add(pageType, "pageType");
      it.add(serviceToken, "serviceToken");
      it.add(startIndex, "startIndex");
      it.add(instanceId, "instanceId");
      it.add("isFullscreen", isFullscreen);
      it.add(pageId, "pageId");
      return it.toString();
   }

   /**
    * Optional fields wrap a builder null as Optional.absent(). A null required field throws
    * NullPointerException with a message such as "Unexpected null field: pageType", so a builder
    * that is missing any of the four required values cannot produce an instance.
    */
   private XrayLink(final Builder builder) {
      pageSize = Optional.fromNullable(builder.pageSize);
      pageTitle = Optional.fromNullable(builder.pageTitle);
      widgetId = Preconditions.checkNotNull(builder.widgetId, "Unexpected null field: %s", "widgetId");
      dynamicFeatures = Optional.fromNullable(builder.dynamicFeatures);
      itemId = Optional.fromNullable(builder.itemId);
      sectionType = Optional.fromNullable(builder.sectionType);
      pageType = Preconditions.checkNotNull(builder.pageType, "Unexpected null field: %s", "pageType");
      serviceToken = Preconditions.checkNotNull(builder.serviceToken, "Unexpected null field: %s", "serviceToken");
      startIndex = Optional.fromNullable(builder.startIndex);
      instanceId = Optional.fromNullable(builder.instanceId);
      isFullscreen = builder.isFullscreen;
      pageId = Preconditions.checkNotNull(builder.pageId, "Unexpected null field: %s", "pageId");
   }

   /**
    * Holds mutable, nullable values while parsing. isFullscreen defaults to false when it is never
    * set. build() reads the fields but does not reset them, so one builder can produce several
    * instances.
    */
   public static class Builder {
      public String pageSize;
      public String pageTitle;
      public String widgetId;
      public String dynamicFeatures;
      public String itemId;
      public String sectionType;
      public String pageType;
      public String serviceToken;
      public String startIndex;
      public String instanceId;
      public boolean isFullscreen;
      public String pageId;
      
      /**
       * Reads the builder's current field values at call time, and throws NullPointerException if
       * widgetId, pageType, serviceToken or pageId is still null.
       */
      public XrayLink build() {
         return new XrayLink(this);
      }
   }


   /**
    * Each public parse overload opens a trace and delegates to the private parseInternal that
    * matches its input type. The trace is always closed, even when parsing throws.
    */
   public static class Parser extends JacksonJsonParserBase<XrayLink> {
      /**
       * The string parser is a shared singleton instance that every string field uses, in both the
       * tree path and the streaming path.
       */
      private final SimpleParsers.StringParser mStringParser;

      public Parser(final ObjectMapper objectMapper) {
         super(objectMapper);
         mStringParser = SimpleParsers.StringParser.INSTANCE;
      }

      /**
       * Tree path: the node is checked to be an object, then its fields are visited by name, in
       * the node's own iteration order.
       */
      private XrayLink parseInternal(final JsonNode objectNode)
         throws IOException, JsonContractException {
         JsonParsingUtils.throwIfNotObject(objectNode, "XrayLink");

         final Builder builder = new Builder();
         // Field names with no matching case fall through the switch without effect. This is
         // because the tree is already fully read, so there is nothing to skip, unlike the
         // streaming path.
         final Iterator<String> fieldNames = objectNode.fieldNames();
         while(fieldNames.hasNext()) {
            final String currentName = fieldNames.next();
            final JsonNode currentValue = objectNode.get(currentName);
            // Any JsonContractException from one field is caught below and logged, and the builder
            // keeps its earlier value for that field (null, or false for isFullscreen). A required
            // field that fails therefore stays null and is reported by the checks after the loop.
            try {
               switch(currentName) {
                  // An explicit JSON null clears the field in the same way an absent key does. For
                  // example, {"pageSize":null} leaves pageSize as Optional.absent().
                  case "pageSize": {
                     if (currentValue.isNull()) {
                        builder.pageSize = null;
                     } else {
                        builder.pageSize = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "pageTitle": {
                     if (currentValue.isNull()) {
                        builder.pageTitle = null;
                     } else {
                        builder.pageTitle = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "widgetId": {
                     if (currentValue.isNull()) {
                        builder.widgetId = null;
                     } else {
                        builder.widgetId = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "dynamicFeatures": {
                     if (currentValue.isNull()) {
                        builder.dynamicFeatures = null;
                     } else {
                        builder.dynamicFeatures = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "itemId": {
                     if (currentValue.isNull()) {
                        builder.itemId = null;
                     } else {
                        builder.itemId = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "sectionType": {
                     if (currentValue.isNull()) {
                        builder.sectionType = null;
                     } else {
                        builder.sectionType = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "pageType": {
                     if (currentValue.isNull()) {
                        builder.pageType = null;
                     } else {
                        builder.pageType = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "serviceToken": {
                     if (currentValue.isNull()) {
                        builder.serviceToken = null;
                     } else {
                        builder.serviceToken = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "startIndex": {
                     if (currentValue.isNull()) {
                        builder.startIndex = null;
                     } else {
                        builder.startIndex = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  case "instanceId": {
                     if (currentValue.isNull()) {
                        builder.instanceId = null;
                     } else {
                        builder.instanceId = mStringParser.parse(currentValue);
                     }
                     break;
                  }
                  // isFullscreen is a primitive and cannot hold null, so a JSON null is treated as
                  // a contract error. That error is caught and logged below, and the builder value
                  // stays false.
                  case "isFullscreen": {
                     if (currentValue.isNull()) {
                        throw new JsonContractException("primitive field isFullscreen can't be null");
                     } else {
                        builder.isFullscreen = SimpleParsers.parsePrimitiveBoolean(currentValue);
                     }
                     break;
                  }
                  case "pageId": {
                     if (currentValue.isNull()) {
                        builder.pageId = null;
                     } else {
                        builder.pageId = mStringParser.parse(currentValue);
                     }
                     break;
                  }
               }
            } catch (final JsonContractException exp){
               // This field failed to parse. Log the error and continue parsing.
               ServiceTypesProxy.getInstance().exception(exp, "" + currentName + " failed to parse when parsing XrayLink so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
         }

         // Check the fields that are non-optional
         JsonParsingUtils.checkNotNull(builder.widgetId, this, "widgetId");
         // These checks, together with the one on widgetId above, run after the loop so that a
         // required field counts as satisfied wherever it appears in the object. They go through
         // JsonParsingUtils before build(), whose own checks would otherwise throw
         // NullPointerException.
         JsonParsingUtils.checkNotNull(builder.pageType, this, "pageType");
         JsonParsingUtils.checkNotNull(builder.serviceToken, this, "serviceToken");
         JsonParsingUtils.checkNotNull(builder.pageId, this, "pageId");
         // When this point is reached, the builder carries whatever values were parsed, and
         // optional fields that were never seen stay null and become absent.
         return builder.build();
      }

      /**
       * The trace label ParseTree separates this tree-based overload from the streaming one.
       */
      @Override
      public XrayLink parse(final JsonNode objectNode)
         throws IOException, JsonContractException {
         /* Initiate a trace event, which will be ended in a safe manner in this method when
          * the parsing is done.
          */
          Object proxyToken = ServiceTypesProxy.getInstance().beginTrace("XrayLink:ParseTree");
          try {
            return parseInternal(objectNode);
          }
          finally {
            // Close the trace event in any case
            ServiceTypesProxy.getInstance().endTrace(proxyToken);
          }
      }

      /**
       * The caller must position the parser on the object's START_OBJECT token. Otherwise
       * parseInternal throws IllegalArgumentException before it reads any field.
       */
      @Override
      public XrayLink parse(final JsonParser parser)
         throws IOException, JsonParseException, JsonContractException {
         /* Initiate a trace event, which will be ended in a safe manner in this method when
          * the parsing is done.
          */
          Object proxyToken = ServiceTypesProxy.getInstance().beginTrace("XrayLink:Parse");
          try {
            return parseInternal(parser);
          }
          finally {
            // Close the trace event in any case
            ServiceTypesProxy.getInstance().endTrace(proxyToken);
          }
      }

      /**
       * Streaming path: the parser walks token by token, sets each recognised field on the
       * builder, and skips the values of fields it does not know.
       */
      private XrayLink parseInternal(final JsonParser parser)
         throws IOException, JsonParseException, JsonContractException {
         final Builder builder = new Builder();

         JsonToken token = parser.currentToken();
         // Checking the token up front rejects a parser that sits on a field name or a scalar,
         // which the loop below would otherwise read as a partial object.
         Preconditions.checkArgument(token == JsonToken.START_OBJECT,
                                     "When called, parser must be on START_OBJECT, but is instead on %s", token);

         // Iterate over the fields and parse them into the builder
         token = parser.nextToken();
         // The loop runs for as long as JsonValidator reports the current token as still inside
         // the object. Each pass starts on a field name, or on some other token that is simply
         // stepped over at the bottom of the loop.
         while(JsonValidator.isInsideObject(token)) {
            // Only FIELD_NAME tokens start a field. By the time the loop comes back here, the
            // value of each handled field has been consumed.
            if (token == JsonToken.FIELD_NAME) {
               String currentName = parser.getCurrentName();

               //Skip the field name to get the value
               parser.nextToken();
               // After the advance on the line above, token is the value's first token: a scalar,
               // VALUE_NULL, or START_OBJECT/START_ARRAY for nested values.
               token = parser.getCurrentToken();
               try {
                  // A key that appears more than once is parsed each time, and the later value
                  // overwrites the builder field. For example, {"pageId":"a","pageId":"b"} yields
                  // pageId "b".
                  switch(currentName) {
                     case "pageSize": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.pageSize = null;
                        } else {
                           builder.pageSize = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "pageTitle": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.pageTitle = null;
                        } else {
                           builder.pageTitle = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "widgetId": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.widgetId = null;
                        } else {
                           builder.widgetId = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "dynamicFeatures": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.dynamicFeatures = null;
                        } else {
                           builder.dynamicFeatures = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "itemId": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.itemId = null;
                        } else {
                           builder.itemId = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "sectionType": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.sectionType = null;
                        } else {
                           builder.sectionType = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "pageType": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.pageType = null;
                        } else {
                           builder.pageType = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "serviceToken": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.serviceToken = null;
                        } else {
                           builder.serviceToken = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "startIndex": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.startIndex = null;
                        } else {
                           builder.startIndex = mStringParser.parse(parser);
                        }
                        break;
                     }
                     case "instanceId": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.instanceId = null;
                        } else {
                           builder.instanceId = mStringParser.parse(parser);
                        }
                        break;
                     }
                     // As in the tree path, a JSON null here throws a contract error that is
                     // caught and logged below, and isFullscreen stays at its previous builder
                     // value, false by default.
                     case "isFullscreen": {
                        if (token == JsonToken.VALUE_NULL) {
                           throw new JsonContractException("primitive field isFullscreen can't be null");
                        } else {
                           builder.isFullscreen = SimpleParsers.parsePrimitiveBoolean(parser);
                        }
                        break;
                     }
                     case "pageId": {
                        if (token == JsonToken.VALUE_NULL) {
                           builder.pageId = null;
                        } else {
                           builder.pageId = mStringParser.parse(parser);
                        }
                        break;
                     }
                     // skipChildren jumps from a START_OBJECT or START_ARRAY to its matching end
                     // token, and does nothing for scalars. For "extra":{"a":1}, the parser ends
                     // on the inner END_OBJECT, and the nextToken at the bottom of the loop then
                     // moves past it.
                     default: {
                        // Skip the value of an unknown field
                        parser.skipChildren();
                        break;
                     }
                  }
               } catch (final JsonContractException exp) {
                  // The failure is reported through the proxy and the loop keeps going, so one
                  // malformed optional field does not lose the whole link.
                  ServiceTypesProxy.getInstance().exception(exp, "" + currentName + " failed to parse when parsing XrayLink so we may drop this from the response (if field was required). Will try to continue parsing.");
               }
            }
            // Advances to the next field name, or to the token that ends the loop. Without this
            // step the loop would spin on the same token.
            token = parser.nextToken();
         }

         // Check the fields that are non-optional
         JsonParsingUtils.checkNotNull(builder.widgetId, this, "widgetId");
         // These checks, together with the one on widgetId above, only run after the whole object
         // has been consumed, so the order of fields in the input does not matter for
         // required-field validation.
         JsonParsingUtils.checkNotNull(builder.pageType, this, "pageType");
         JsonParsingUtils.checkNotNull(builder.serviceToken, this, "serviceToken");
         JsonParsingUtils.checkNotNull(builder.pageId, this, "pageId");
         // build() repeats the null checks on the required fields through Preconditions, so a
         // required value that is still missing cannot reach an XrayLink.
         return builder.build();
      }
   }
}
