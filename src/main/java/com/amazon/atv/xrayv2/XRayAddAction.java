/*
 * Turns a JSON object into an immutable XRay add action that has value equality. The two public
 * parse entry points each open a trace, hand off to a matching parseInternal, and close the trace
 * in finally; one parseInternal walks a Jackson tree and the other streams tokens. Both fill a
 * mutable Builder field by field, report a field that fails to parse and keep going, then check
 * the required reference fields. The constructor then copies the builder into final fields.
 * Inherited fields (parentTargetId, type, version, targetId) are set on the same Builder and
 * validated by the superclass constructor.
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
import java.util.Iterator;

/**
 * XRay action that adds a new UI component.
 */
public final class XRayAddAction extends XRayBaseAction {
    /**
     * Primitive fields keep 0 when the JSON omits them or when their value fails to parse, because
     * the Builder's fields start at 0 and a caught error leaves them unchanged.
     */
    public final int index;
    public final int priority;
    public final long maxJitterMillis;
    public final long visibilityDurationMillis;
    /**
     * The only reference field declared in this class; the constructor rejects null, so every
     * built instance has a target.
     */
    public final XRayActionTargetBase target;
    public final long visibilityWindowMillis;

    /**
     * super(builder) runs first and throws NullPointerException if parentTargetId, type or
     * targetId is null; only then is target checked, so a builder missing both reports the
     * superclass field. The primitives are copied as they are, with no range check.
     */
    public XRayAddAction(final Builder builder) {
        super(builder);
        this.index = builder.index;
        this.priority = builder.priority;
        this.maxJitterMillis = builder.maxJitterMillis;
        this.visibilityDurationMillis = builder.visibilityDurationMillis;
        this.target = Preconditions.checkNotNull(builder.target, "Unexpected null field: target");
        this.visibilityWindowMillis = builder.visibilityWindowMillis;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity short-cut, then an instanceof test, which also returns false for null.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRayAddAction)) {
            return false;
        }
        final XRayAddAction that = (XRayAddAction) obj;
            // Base fields are compared through super.equals first. Objects.equal boxes the
            // primitives and compares them by value, and target uses its own equals. Two actions
            // with the same base fields but index 1 and index 2 are unequal.
            return super.equals(that) &&
                Objects.equal(this.index, that.index) &&
                Objects.equal(this.priority, that.priority) &&
                Objects.equal(this.maxJitterMillis, that.maxJitterMillis) &&
                Objects.equal(this.visibilityDurationMillis, that.visibilityDurationMillis) &&
                Objects.equal(this.target, that.target) &&
                Objects.equal(this.visibilityWindowMillis, that.visibilityWindowMillis)
            ;
    }

    @Override
    public final int hashCode() {
        // Mixing in the superclass hash keeps hashCode consistent with equals, which also compares
        // the base fields.
        final int superHashCode = super.hashCode();
        return Objects.hashCode(superHashCode, this.index, this.priority, this.maxJitterMillis, this.visibilityDurationMillis, this.target, this.visibilityWindowMillis);
    }

    @Override
    public final String toString() {
        // Only the six fields declared in this class are passed to the helper; no base field is
        // added here.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.index, "index");
        toStringHelper.add(this.priority, "priority");
        toStringHelper.add(this.maxJitterMillis, "maxJitterMillis");
        toStringHelper.add(this.visibilityDurationMillis, "visibilityDurationMillis");
        toStringHelper.add(this.target, "target");
        toStringHelper.add(this.visibilityWindowMillis, "visibilityWindowMillis");
        return toStringHelper.toString();
    }

    /**
     * Build a new XRayAddAction instance.
     */
    public static class Builder extends XRayBaseAction.Builder {
        /**
         * Public, mutable and unchecked; the parsers assign them directly. Numeric fields start at
         * 0 and target at null, which the XRayAddAction constructor rejects.
         */
        public int index;
        public int priority;
        public long maxJitterMillis;
        public long visibilityDurationMillis;
        public XRayActionTargetBase target;
        public long visibilityWindowMillis;

        public Builder() {}
    }

   /**
   * Parser for XRayAddAction.<br>
   */
   public static class Parser extends JacksonJsonParserBase<XRayAddAction> {
       /**
        * Built once per Parser from the same ObjectMapper and reused for every nested target
        * value.
        */
       private final XRayActionTargetBase.Parser mXRayActionTargetBaseParser;
       private final SimpleParsers.StringParser mStringParser;
       public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          mXRayActionTargetBaseParser = new XRayActionTargetBase.Parser(objectMapper);
          // Shared string parser instance used for every string field in both parse paths.
          mStringParser = SimpleParsers.StringParser.INSTANCE;
       }

       /**
        * Tree path: each field name of the object is looked up and dispatched by name. Unknown
        * names match no case and are ignored; the tree is already fully read, so nothing needs
        * skipping.
        */
       private XRayAddAction parseInternal(final JsonNode rootNode)
               throws IOException, JsonContractException {
          JsonParsingUtils.throwIfNotObject(rootNode, "XRayAddAction");

          final Builder objectBuilder = new Builder();
          final Iterator<String> fieldIter = rootNode.fieldNames();

          while (fieldIter.hasNext()) {
              final String field = fieldIter.next();
              final JsonNode value = rootNode.get(field);
              try {

                  switch (field) {
                                                case "parentTargetId": {
                                                    objectBuilder.parentTargetId = value.isNull() ? null
                                                            : mStringParser.parse(value);
                                                    break;
                                                }

                         case "type": {
                                                    objectBuilder.type = value.isNull() ? null
                                                            : mStringParser.parse(value);
                                                    break;
                                                }

                         // A primitive field cannot hold null, so a JSON null is treated as a
                         // contract error rather than a default; the catch below reports it and
                         // version keeps its current value, 0 if it was never set.
                         case "version": {
                                                    if (value.isNull()) {
                                                        throw new JsonContractException("primitive field version can't be null");
                                                    } else {
                                                        objectBuilder.version = SimpleParsers.parsePrimitiveInt(value);
                                                    }

                                                    break;
                                                }

                          // Same null rule as version. For example, {"index": null, ...} throws
                          // here, the catch reports "index failed to parse...", index stays 0, and
                          // parsing moves on to the next field name.
                          case "index": {
                                                     if (value.isNull()) {
                                                         throw new JsonContractException("primitive field index can't be null");
                                                     } else {
                                                         objectBuilder.index = SimpleParsers.parsePrimitiveInt(value);
                                                     }

                                                     break;
                                                 }

                          case "priority": {
                                                     if (value.isNull()) {
                                                         throw new JsonContractException("primitive field priority can't be null");
                                                     } else {
                                                         objectBuilder.priority = SimpleParsers.parsePrimitiveInt(value);
                                                     }

                                                     break;
                                                 }

                         case "maxJitterMillis": {
                                                    if (value.isNull()) {
                                                        throw new JsonContractException("primitive field maxJitterMillis can't be null");
                                                    } else {
                                                        objectBuilder.maxJitterMillis = SimpleParsers.parsePrimitiveLong(value);
                                                    }

                                                    break;
                                                }

                         case "visibilityDurationMillis": {
                                                    if (value.isNull()) {
                                                        throw new JsonContractException("primitive field visibilityDurationMillis can't be null");
                                                    } else {
                                                        objectBuilder.visibilityDurationMillis = SimpleParsers.parsePrimitiveLong(value);
                                                    }

                                                    break;
                                                }

                          // A JSON null leaves target null without raising an error here; the
                          // constructor rejects it later.
                          case "target": {
                                                     objectBuilder.target = value.isNull() ? null
                                                             : mXRayActionTargetBaseParser.parse(value);
                                                     break;
                                                 }

                          // targetId is a base field set on this builder; null is accepted here
                          // and checked after the loop.
                          case "targetId": {
                                                     objectBuilder.targetId = value.isNull() ? null
                                                             : mStringParser.parse(value);
                                                     break;
                                                 }

                         case "visibilityWindowMillis": {
                                                    if (value.isNull()) {
                                                        throw new JsonContractException("primitive field visibilityWindowMillis can't be null");
                                                    } else {
                                                        objectBuilder.visibilityWindowMillis = SimpleParsers.parsePrimitiveLong(value);
                                                    }

                                                    break;
                                                }

                  }

              } catch (final JsonContractException e) {
                  // Contract errors are reported per field and swallowed, so one bad field does
                  // not stop the rest. IOException is not caught and ends the parse.
                  ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing XRayAddAction"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
              }
          }

                 // Required fields are checked only after the whole object is read, so a missing
                 // field and an explicit null reach the same check.
                 JsonParsingUtils.checkNotNull(objectBuilder.parentTargetId, this, "parentTargetId");
                 JsonParsingUtils.checkNotNull(objectBuilder.type, this, "type");
                 JsonParsingUtils.checkNotNull(Integer.valueOf(objectBuilder.version), this, "version");
                 JsonParsingUtils.checkNotNull(objectBuilder.target, this, "target");
                 JsonParsingUtils.checkNotNull(objectBuilder.targetId, this, "targetId");
          // The constructors check parentTargetId, type, targetId and target again with
          // Preconditions, which throws NullPointerException on null.
          return new XRayAddAction(objectBuilder);
       }

       /**
        * Entry point for a tree that is already built. The trace is ended in finally, so it closes
        * even when parsing throws.
        */
       @Override
       public XRayAddAction parse(final JsonNode rootNode)
               throws IOException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object parseTrace = serviceTypesProxy.beginTrace("XRayAddAction:ParseTree");
           try {
               return parseInternal(rootNode);
           } finally {
                      serviceTypesProxy.endTrace(parseTrace);
           }
       }

       /**
        * Streaming entry point. It expects the parser on the object's START_OBJECT token and
        * handles the trace the same way as the tree variant.
        */
       @Override
       public XRayAddAction parse(final JsonParser parser)
               throws IOException, JsonParseException, JsonContractException {
           ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
           Object parseTrace = serviceTypesProxy.beginTrace("XRayAddAction:Parse");
           try {
               return parseInternal(parser);
           } finally {
                      serviceTypesProxy.endTrace(parseTrace);
           }
       }

       /**
        * Streaming path: reads tokens until the object ends and dispatches each field by name as
        * the tree path does, with the same null rules, error handling and required-field checks.
        */
       private XRayAddAction parseInternal(final JsonParser parser)
               throws IOException, JsonParseException, JsonContractException {

          final Builder objectBuilder = new Builder();

          // the parser must be positioned on the start of an object
          JsonToken token = parser.getCurrentToken();
          JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
          // Steps past START_OBJECT onto the first field name. For an empty object this is
          // END_OBJECT, so no field is set and the required checks below apply.
          token = parser.nextToken();
          while (JsonValidator.isInsideObject(token)) {
              // Tokens that are not field names are passed over; the loop only acts on FIELD_NAME.
              if (token == JsonToken.FIELD_NAME) {
                  String field = parser.getCurrentName();
                  // Moves onto the value's first token, so currToken is VALUE_NULL for a JSON
                  // null, START_OBJECT for a nested target, or a scalar token.
                  parser.nextToken();

                  JsonToken currToken = parser.getCurrentToken();
                  try {

                      switch (field) {
                                                        case "parentTargetId": {
                                                            objectBuilder.parentTargetId = currToken == JsonToken.VALUE_NULL ? null
                                                                : mStringParser.parse(parser);
                                                            break;
                                                        }

                                 case "type": {
                                                            objectBuilder.type = currToken == JsonToken.VALUE_NULL ? null
                                                                : mStringParser.parse(parser);
                                                            break;
                                                        }

                                 case "version": {
                                                            if (currToken == JsonToken.VALUE_NULL) {
                                                                throw new JsonContractException("primitive field version can't be null");
                                                            } else {
                                                                objectBuilder.version = SimpleParsers.parsePrimitiveInt(parser);
                                                            }

                                                            break;
                                                        }

                                          case "index": {
                                                                     if (currToken == JsonToken.VALUE_NULL) {
                                                                         throw new JsonContractException("primitive field index can't be null");
                                                                     } else {
                                                                         objectBuilder.index = SimpleParsers.parsePrimitiveInt(parser);
                                                                     }

                                                                     break;
                                                                 }

                                          case "priority": {
                                                                     if (currToken == JsonToken.VALUE_NULL) {
                                                                         throw new JsonContractException("primitive field priority can't be null");
                                                                     } else {
                                                                         objectBuilder.priority = SimpleParsers.parsePrimitiveInt(parser);
                                                                     }

                                                                     break;
                                                                 }

                                 case "maxJitterMillis": {
                                                            if (currToken == JsonToken.VALUE_NULL) {
                                                                throw new JsonContractException("primitive field maxJitterMillis can't be null");
                                                            } else {
                                                                objectBuilder.maxJitterMillis = SimpleParsers.parsePrimitiveLong(parser);
                                                            }

                                                            break;
                                                        }

                                 case "visibilityDurationMillis": {
                                                            if (currToken == JsonToken.VALUE_NULL) {
                                                                throw new JsonContractException("primitive field visibilityDurationMillis can't be null");
                                                            } else {
                                                                objectBuilder.visibilityDurationMillis = SimpleParsers.parsePrimitiveLong(parser);
                                                            }

                                                            break;
                                                        }

                                          case "target": {
                                                                     objectBuilder.target = currToken == JsonToken.VALUE_NULL ? null
                                                                         : mXRayActionTargetBaseParser.parse(parser);
                                                                     break;
                                                                 }

                                          case "targetId": {
                                                                     objectBuilder.targetId = currToken == JsonToken.VALUE_NULL ? null
                                                                         : mStringParser.parse(parser);
                                                                     break;
                                                                 }

                                 case "visibilityWindowMillis": {
                                                            if (currToken == JsonToken.VALUE_NULL) {
                                                                throw new JsonContractException("primitive field visibilityWindowMillis can't be null");
                                                            } else {
                                                                objectBuilder.visibilityWindowMillis = SimpleParsers.parsePrimitiveLong(parser);
                                                            }

                                                            break;
                                                        }

                      // Unlike the tree path, unknown fields must be consumed here. skipChildren
                      // jumps to the matching end of a nested object or array and does nothing for
                      // a scalar, which leaves the parser on the value's last token.
                      default:
                          parser.skipChildren();
                          break;
                      }

                  } catch (final JsonContractException e) {
                      // Same report-and-continue handling as the tree path; the loop goes on to
                      // the next token.
                      ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing XRayAddAction"
                                    + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
              // Advances to the next field name or the closing END_OBJECT. This relies on each
              // case leaving the parser on the last token of the value it read.
              token = parser.nextToken();
          }

                 // Same required checks as the tree path, run after the closing token has been
                 // reached.
                 JsonParsingUtils.checkNotNull(objectBuilder.parentTargetId, this, "parentTargetId");
                 JsonParsingUtils.checkNotNull(objectBuilder.type, this, "type");
                 JsonParsingUtils.checkNotNull(Integer.valueOf(objectBuilder.version), this, "version");
                 JsonParsingUtils.checkNotNull(objectBuilder.target, this, "target");
                 JsonParsingUtils.checkNotNull(objectBuilder.targetId, this, "targetId");
           return new XRayAddAction(objectBuilder);
       }
    }
}
