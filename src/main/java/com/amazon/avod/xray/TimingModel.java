/*
 * Represents a timing model made of a required time type and an optional reference time, and
 * parses it from JSON. The nested Parser reads fields in any order into a Builder, using a date
 * parser for referenceTime and an enum parser for type. A field that raises JsonContractException
 * is logged and left unset, while the rest are still read. After the loop only type is required,
 * and the constructor wraps a missing reference time in an absent Optional.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public class TimingModel {
    /**
     * Absent when the key is missing or JSON null; the field itself is never null.
     */
    public final Optional<Date> referenceTime;
    public final TimeType type;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimingModel)) {
            return false;
        }
        TimingModel rhs = (TimingModel)object;
        // Both fields take part in equality and in hashCode, so two models with the same type and
        // no reference time are equal.
        return Objects.equal(referenceTime, rhs.referenceTime) && Objects.equal(type, rhs.type);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{referenceTime,type});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(referenceTime, "referenceTime");
        helper.add(type, "type");
        return helper.toString();
    }

    /**
     * referenceTime is wrapped with Optional.fromNullable, so null becomes Optional.absent(). A
     * null type makes Preconditions.checkNotNull throw NullPointerException with the given
     * message.
     */
    private TimingModel(Builder builder) {
        this.referenceTime = Optional.fromNullable(builder.referenceTime);
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }
    /**
     * build reads the public fields at call time. Leaving type unset makes it throw, while leaving
     * referenceTime unset is allowed.
     */
    public static class Builder {
        public Date referenceTime;
        public TimeType type;

        public TimingModel build() {
            return new TimingModel(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<TimingModel> {
        private final SimpleParsers.DateParser mTimestampParser;
        private final EnumParser<TimeType> mTimeTypeParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mTimestampParser = SimpleParsers.DateParser.INSTANCE;
            this.mTimeTypeParser = EnumParser.newParser(TimeType.class);
        }

         /**
          * Tree variant: it rejects a non-object node, then visits each field name and ignores
          * unknown keys.
          */
         private TimingModel parseInternal(JsonNode parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parser, "TimingModel");
            Builder builder = new Builder();
            for (Iterator<String> fieldIter = parser.fieldNames(); fieldIter.hasNext();) {
                 String key = fieldIter.next();
                 JsonNode child = parser.get(key);
                try {
                    switch (key) {
                    case "referenceTime":
                        // For example, {"referenceTime": null} keeps the Builder value null, which
                        // gives an absent Optional just as an omitted key would.
                        builder.referenceTime = child.isNull() ? null : this.mTimestampParser.parse(child);
                        break;
                    case "type":
                        builder.type = child.isNull() ? null : this.mTimeTypeParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing TimingModel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // type is the only required field. It is checked after the loop, so JSON key order
            // does not matter.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        @Override
        public TimingModel parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TimingModel:ParseTree");
            TimingModel result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        @Override
        public TimingModel parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace closes in finally whether or not parsing throws, and the labels tell the
            // streaming path from the JsonNode path.
            Object trace = proxy.beginTrace("TimingModel:Parse");
            TimingModel result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        /**
         * Streaming variant: it loops from the object's opening token while isInsideObject accepts
         * the token, acting only on FIELD_NAME tokens. Each value parser must leave the cursor on
         * its value's last token, so that the nextToken at the end of the loop reaches the next
         * field or the end of the object.
         */
        private TimingModel parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(startToken)) {
            if (startToken == JsonToken.FIELD_NAME) {
              String fieldName = parser.getCurrentName();
              parser.nextToken();
              JsonToken innerToken = parser.getCurrentToken();
              try {
                  switch (fieldName) {
                  case "referenceTime":
                      builder.referenceTime = innerToken == JsonToken.VALUE_NULL ? null : this.mTimestampParser.parse(parser);
                      break;
                  case "type":
                      // A repeated key is read again, and the later value replaces the earlier
                      // one.
                      builder.type = innerToken == JsonToken.VALUE_NULL ? null : this.mTimeTypeParser.parse(parser);
                      break;
                  default:
                      // skipChildren steps over a nested object or array of an unknown field and
                      // does nothing for a scalar, which keeps the loop aligned on field names.
                      parser.skipChildren();
                      break;
                  }
              } catch (JsonContractException e) {
                  ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                  String message = " failed to parse when parsing TimingModel so we may drop this from the response (if field was required). Will try to continue parsing.";
                  proxy.exception(e, fieldName + message);
              } 
            } 
              startToken = parser.nextToken();
          }
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }
}
