/*
 * Holds an immutable update action that adds a required target to the fields of XRayBaseAction,
 * and reads it from JSON through the nested Parser. Both public parse overloads open a trace on
 * ServiceTypesProxy, delegate to the matching parseInternal, and close the trace in a finally
 * block. Each parseInternal fills a Builder one field at a time, reports a JsonContractException
 * for a single field through the proxy and keeps going, then runs JsonParsingUtils.checkNotNull on
 * the five required fields before build(). The Builder's public fields are the only state the
 * parser and the class share; build() hands them to the private constructor, which rejects a null
 * target.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XRayUpdateAction extends XRayBaseAction {
   /**
    * Set only by the constructor, which rejects null, so every built action has a target.
    */
   public final XRayActionTargetBase target;
   
   /**
    * Because the type test uses instanceof, a subclass instance can pass it; base fields are
    * compared by super.equals and the target by Objects.equal, which treats two nulls as equal.
    */
   @Override
   public boolean equals(final Object object) {
       if (object == this) {
           return true;
       }
       if (!(object instanceof XRayUpdateAction)) {
           return false;
       }
       final XRayUpdateAction that = (XRayUpdateAction) object;

       return super.equals(object)
          && Objects.equal(this.target, that.target);
   }
    
   /**
    * Mixes the base hash with the target's hash, drawing on the same fields equals compares, so
    * equal actions hash alike.
    */
   @Override
   public int hashCode() {
       return Arrays.hashCode(new Object[] {
           super.hashCode(),
           this.target
       });
   }
   
   @Override
   public String toString() {
       final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
       helper.add("target", this.target);
       return helper.toString();
   }
   
   /**
    * Private constructor.  Only the builder can instantiate these objects.
    * @param builder the builder.
    */
   private XRayUpdateAction(final Builder builder) {
       // The base constructor runs first with the same builder; only target is read from it here.
       super(builder);
       // Guava's checkNotNull throws NullPointerException with this message when target is null,
       // so build() fails instead of returning an action without a target.
       this.target = Preconditions.checkNotNull(builder.target, "Unexpected null field: target");
   }

   /**
    * Mutable holder filled by the parser; target is declared here, while parentTargetId, type,
    * targetId and version are inherited from XRayBaseAction.Builder. Each build() call creates a
    * new action from the current field values.
    */
   public static class Builder
      extends XRayBaseAction.Builder
   {
      public XRayActionTargetBase target;

      public XRayUpdateAction build() {
          return new XRayUpdateAction(this);
      }
   }
   
    public static class Parser
    extends JacksonJsonParserBase<XRayUpdateAction> {

        /**
         * Delegate for the nested "target" object, created once with the same ObjectMapper and
         * reused for every parse.
         */
        private final XRayActionTargetBase.Parser mXRayActionTargetBaseParser;
    
        private final SimpleParsers.StringParser mStringParser;
    
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mXRayActionTargetBaseParser = new XRayActionTargetBase.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
    
        /**
         * Tree path: the whole object is already in memory, so unknown field names fall to the
         * default case and are ignored without any skipping.
         */
        private XRayUpdateAction parseInternal(
                final JsonNode node)
        throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any builder is created.
            JsonParsingUtils.throwIfNotObject(node, "XRayUpdateAction");
            final XRayUpdateAction.Builder builder = new XRayUpdateAction.Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode nodeToParse = node.get(fieldName);
                // Each field is parsed inside its own try, so a contract failure in one field is
                // reported and the loop still reads the remaining fields.
                try {
                switch (fieldName) {
                case "parentTargetId":
                    // An explicit JSON null leaves the field null; the required-field checks after
                    // the loop then see it.
                    builder.parentTargetId = nodeToParse.isNull() ? null
                        : this.mStringParser.parse(nodeToParse);
                    break;
                case "type":
                    builder.type = nodeToParse.isNull() ? null
                        : this.mStringParser.parse(nodeToParse);
                    break;
                case "target":
                    builder.target = nodeToParse.isNull() ? null
                        : this.mXRayActionTargetBaseParser.parse(nodeToParse);
                    break;
                case "targetId":
                    builder.targetId = nodeToParse.isNull() ? null
                        : this.mStringParser.parse(nodeToParse);
                    break;
                case "version":
                    // version is a primitive field, so a JSON null becomes a contract exception;
                    // it is caught below and version is left unset.
                    if (nodeToParse.isNull()) {
                        throw new JsonContractException("primitive field version can't be null");
                    }
                    builder.version = SimpleParsers.parsePrimitiveInt(nodeToParse);
                    break;
                default:
                    break;
                }
                } catch (final JsonContractException ex) {
                    // Reports the failure with the field name and continues; the builder keeps
                    // whatever that field held before, so a required field that failed is caught
                    // by the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                        + "XRayUpdateAction"
                        + " so we may drop this from the response (if field was required). Will try "
                        + "to continue parsing.");
                }
            }
    
            // All five fields are required, and the checks run only after every field has been
            // read, so the fields may arrive in any order.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.target, this, "target");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
    
            return builder.build();
        }
    
        @Override
        public XRayUpdateAction parse(
                final JsonNode node)
        throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must be passed back to endTrace; the finally ensures that
            // happens even when parsing throws.
            final Object token = proxy.beginTrace("XRayUpdateAction:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }
    
        @Override
        public XRayUpdateAction parse(
                final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree overload, under its own label so streaming and tree parses
            // can be told apart.
            final Object token = proxy.beginTrace("XRayUpdateAction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }
    
        /**
         * Streaming path: the parser must already sit on the object's START_OBJECT token when this
         * is called.
         */
        private XRayUpdateAction parseInternal(
                final JsonParser parser)
        throws IOException, JsonParseException, JsonContractException {
            final XRayUpdateAction.Builder builder = new XRayUpdateAction.Builder();
            JsonToken currentToken = parser.getCurrentToken();
            // Fails when called on any other token, for example on the FIELD_NAME that precedes
            // the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            // Moves to the first field name or, for an empty object {}, straight to the closing
            // token.
            currentToken = parser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (JsonToken.FIELD_NAME == currentToken) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null test and the value
                    // parsers below see the value token.
                    currentToken = parser.nextToken();
                    try {
                    switch (fieldName) {
                    case "parentTargetId":
                        builder.parentTargetId = currentToken == JsonToken.VALUE_NULL ? null
                                : this.mStringParser.parse(parser);
                        break;
                    case "type":
                        builder.type = currentToken == JsonToken.VALUE_NULL ? null
                                : this.mStringParser.parse(parser);
                        break;
                    case "target":
                        builder.target = currentToken == JsonToken.VALUE_NULL ? null
                                : this.mXRayActionTargetBaseParser.parse(parser);
                        break;
                    case "targetId":
                        builder.targetId = currentToken == JsonToken.VALUE_NULL ? null
                                : this.mStringParser.parse(parser);
                        break;
                    case "version":
                        if (currentToken == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(parser);
                        break;
                    default:
                        // skipChildren passes over the nested object or array of an unknown field
                        // and does nothing for a scalar. For "extra":{"a":1} it moves from
                        // START_OBJECT to the matching END_OBJECT, and the nextToken below then
                        // reaches the next field.
                        parser.skipChildren();
                        break;
                    }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                            + "XRayUpdateAction"
                            + " so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                    }
                }
                // Advances past the value just handled to the next field name or the end of the
                // object; a token that is not a field name also lands here.
                currentToken = parser.nextToken();
            }
    
            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same inputs.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.target, this, "target");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
    
            return builder.build();
        }
    }
}
