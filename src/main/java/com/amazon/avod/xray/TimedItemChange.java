/*
 * Models one timed change to an item as an immutable value with a change type, an item ID and a
 * time position, and builds it from JSON through the nested Parser. Both public parse methods wrap
 * a private parseInternal in a trace. Both parseInternal variants fill a mutable Builder field by
 * field, log and skip any field whose value raises JsonContractException, and then hand the
 * Builder to the private constructor. The constructor is the final gate: it rejects a null change
 * type or item ID, while a missing time position stays at the long default of 0.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public class TimedItemChange {
    public final ItemChangeType changeType;
    public final String itemId;
    public final long timePosition;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimedItemChange)) {
            return false;
        }
        TimedItemChange rhs = (TimedItemChange)object;
        // Equality compares all three fields, and the long position is boxed for Objects.equal so
        // it is compared by value. hashCode hashes the same three fields, so equal instances hash
        // alike.
        return Objects.equal(changeType, rhs.changeType) && Objects.equal(itemId, rhs.itemId) && Objects.equal(timePosition, rhs.timePosition);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{changeType,itemId,Long.valueOf(this.timePosition)});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(changeType, "changeType");
        helper.add(itemId, "itemId");
        helper.add(this.timePosition, "timePosition");
        return helper.toString();
    }

    /**
     * Only Builder.build reaches this constructor. Preconditions.checkNotNull throws
     * NullPointerException with the given message when changeType or itemId is still null, so no
     * instance holds a null for either; timePosition is copied as is.
     */
    private TimedItemChange(Builder builder) {
        this.changeType = Preconditions.checkNotNull(builder.changeType, "Unexpected null field: changeType");
        this.itemId = Preconditions.checkNotNull(builder.itemId, "Unexpected null field: itemId");
        this.timePosition = builder.timePosition;
    }
    /**
     * Mutable holder whose public fields the parsers assign in any order. build reads them at call
     * time, so an unset timePosition yields 0.
     */
    public static class Builder {
        public ItemChangeType changeType;
        public String itemId;
        public long timePosition;

        public TimedItemChange build() {
            return new TimedItemChange(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<TimedItemChange> {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ItemChangeType> mItemChangeTypeParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mItemChangeTypeParser = EnumParser.newParser(ItemChangeType.class);
        }
         /**
          * Tree variant: it requires an object node, then visits each field name; unknown keys
          * fall through the default case and are ignored.
          */
         private TimedItemChange parseInternal(JsonNode parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parser, "TimedItemChange");
            Builder builder = new Builder();
            for (Iterator<String> fieldIter = parser.fieldNames(); fieldIter.hasNext();) {
                 String key = fieldIter.next();
                 JsonNode child = parser.get(key);
                try {
                    switch (key) {
                    case "timePosition":
                        // A JSON null cannot fit a primitive long, so it is reported as a contract
                        // failure. The catch below logs it and the Builder keeps 0; for example,
                        // {"timePosition": null} ends with timePosition 0.
                        if (child.isNull()) {
                            throw new JsonContractException("primitive field timePosition can't be null");
                        }
                        builder.timePosition = SimpleParsers.parsePrimitiveLong(child);
                        break;

                    case "itemId":
                        // An explicit JSON null leaves itemId null, the same as an absent key, and
                        // so fails the required-field checks after the loop.
                        builder.itemId = child.isNull() ? null : this.mStringParser.parse(child);
                        break;

                    case "changeType":
                        builder.changeType = child.isNull() ? null : this.mItemChangeTypeParser.parse(child);
                        break;

                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing TimedItemChange so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.changeType, this, "changeType");
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(Long.valueOf(builder.timePosition), this, "timePosition");
            // Any null changeType or itemId that gets this far makes the constructor throw
            // NullPointerException.
            return builder.build();
        }

        @Override
        public TimedItemChange parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes whether parseInternal returns or throws.
            // The label ParseTree marks the JsonNode path, and Parse marks the streaming one.
            Object trace = proxy.beginTrace("TimedItemChange:ParseTree");
            TimedItemChange result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        @Override
        public TimedItemChange parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TimedItemChange:Parse");
            TimedItemChange result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        /**
         * Streaming variant: after the opening object token it walks tokens until isInsideObject
         * rejects one, and acts only on FIELD_NAME tokens. Each handled value must leave the
         * cursor on its own last token, so that the nextToken at the end of the loop lands on the
         * next field name or the end of the object.
         */
        private TimedItemChange parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(startToken)) {
            if (startToken == JsonToken.FIELD_NAME) {
              String fieldName = parser.getCurrentName();
              // Moves from the field name onto its value, whose token type decides the null
              // handling below.
              parser.nextToken();
              JsonToken innerToken = parser.getCurrentToken();
              try {
                  switch (fieldName) {
                  case "timePosition":
                      if (innerToken == JsonToken.VALUE_NULL) {
                          throw new JsonContractException("primitive field timePosition can't be null");
                      }
                      builder.timePosition = SimpleParsers.parsePrimitiveLong(parser);
                      break;
                  case "itemId":
                      builder.itemId = innerToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                      break;
                  case "changeType":
                      builder.changeType = innerToken == JsonToken.VALUE_NULL ? null : this.mItemChangeTypeParser.parse(parser);
                      break;
                  default:
                      // skipChildren jumps past a nested object or array to its closing token and
                      // does nothing for a scalar, so unknown fields of any shape are stepped
                      // over.
                      parser.skipChildren();
                      break;
                  }
              } catch (JsonContractException e) {
                  ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                  String message = " failed to parse when parsing TimedItemChange so we may drop this from the response (if field was required). Will try to continue parsing.";
                  proxy.exception(e, fieldName + message);
              } 
            } 
              startToken = parser.nextToken();
          }
            JsonParsingUtils.checkNotNull(builder.changeType, this, "changeType");
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(Long.valueOf(builder.timePosition), this, "timePosition");
            return builder.build();
        }
    }
}
