/*
 * Holds a time range, the timed item changes inside it and an optional list of initial item IDs,
 * and parses that shape from JSON. Its Parser composes three sub-parsers: a list parser that runs
 * TimedItemChange.Parser on each element, a list parser of strings, and TimeRange.Parser, so one
 * call here drives parsing of the whole nested structure. Fields are read in any order into a
 * Builder, and a field that raises JsonContractException is logged and skipped. After the loop the
 * changes list and the time range are required, while the initial IDs may be absent.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** info about timed item changes within range */
public class TimedItemChanges {
    /**
     * Required: the constructor rejects null, though an empty list is accepted.
     */
    public final ImmutableList<TimedItemChange> changesCollection;
    public final TimeRange timeRange;
    /**
     * Absent both when the key is missing and when it is JSON null; the field itself is never
     * null.
     */
    public final Optional<ImmutableList<String>> initialItemIds;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimedItemChanges)) {
            return false;
        }
        TimedItemChanges rhs = (TimedItemChanges)object;
        // Optional compares by contents, so two instances with absent initial IDs and equal other
        // fields are equal. hashCode hashes the same three fields.
        return Objects.equal(changesCollection, rhs.changesCollection) && Objects.equal(timeRange, rhs.timeRange) && Objects.equal(initialItemIds, rhs.initialItemIds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{changesCollection,timeRange,initialItemIds});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(changesCollection, "changesCollection");
        helper.add(timeRange, "timeRange");
        helper.add(initialItemIds, "initialItemIds");
        return helper.toString();
    }

    /**
     * changesCollection and timeRange go through Preconditions.checkNotNull, which throws
     * NullPointerException with the given message on null. initialItemIds is wrapped with
     * Optional.fromNullable, so a null Builder value becomes Optional.absent().
     */
    private TimedItemChanges(Builder builder) {
        this.changesCollection = Preconditions.checkNotNull(builder.changesCollection, "Unexpected null field: changesCollection");
        this.timeRange = Preconditions.checkNotNull(builder.timeRange, "Unexpected null field: timeRange");
        this.initialItemIds = Optional.fromNullable(builder.initialItemIds);
    }
    /**
     * Its fields start null, and build reads them at call time. Leaving initialItemIds unset is
     * allowed, while leaving either other field unset makes build throw.
     */
    public static class Builder {
        public ImmutableList<TimedItemChange> changesCollection;
        public TimeRange timeRange;
        public ImmutableList<String> initialItemIds;

        public TimedItemChanges build() {
            return new TimedItemChanges(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<TimedItemChanges> {
        private final ListParser<TimedItemChange> mTimedItemChangeListParser;
        private final ListParser<String> mInitialItemIdListParser;
        private final TimeRange.Parser mTimeRangeParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mTimedItemChangeListParser = ListParser.newParser(new TimedItemChange.Parser(mapper));
            this.mInitialItemIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            this.mTimeRangeParser = new TimeRange.Parser(mapper);
        }

         /**
          * Tree variant: it rejects a non-object node, then visits each field name; unknown keys
          * hit the default case and are ignored.
          */
         private TimedItemChanges parseInternal(JsonNode parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(parser, "TimedItemChanges");
            Builder builder = new Builder();
            for (Iterator<String> fieldIter = parser.fieldNames(); fieldIter.hasNext();) {
                 String key = fieldIter.next();
                 JsonNode child = parser.get(key);
                try {
                    switch (key) {
                    case "initialItemIds":
                        // For example, {"initialItemIds": null} leaves the Builder value null, so
                        // the result carries Optional.absent(), the same as omitting the key.
                        builder.initialItemIds = child.isNull() ? null : this.mInitialItemIdListParser.parse(child);
                        break;
                    case "timeRange":
                        builder.timeRange = child.isNull() ? null : this.mTimeRangeParser.parse(child);
                        break;
                    case "changesCollection":
                        // Each array element goes through TimedItemChange.Parser by way of the
                        // list parser, so how a failing element affects the list is decided there.
                        builder.changesCollection = child.isNull() ? null : this.mTimedItemChangeListParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing TimedItemChanges so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only these two fields are checked; initialItemIds may stay null because the
            // constructor turns it into an absent Optional.
            JsonParsingUtils.checkNotNull(builder.changesCollection, this, "changesCollection");
            JsonParsingUtils.checkNotNull(builder.timeRange, this, "timeRange");
            return builder.build();
        }

        @Override
        public TimedItemChanges parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parsing throws. ParseTree labels the
            // JsonNode path, and Parse labels the streaming one.
            Object trace = proxy.beginTrace("TimedItemChanges:ParseTree");
            TimedItemChanges result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        @Override
        public TimedItemChanges parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TimedItemChanges:Parse");
            TimedItemChanges result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
            return result;
        }

        /**
         * Streaming variant: it starts at the object's opening token and loops until
         * isInsideObject rejects the current token, handling only FIELD_NAME tokens. Each value
         * parser must leave the cursor on its value's last token, so that the closing nextToken
         * lands on the next field name or the end of the object.
         */
        private TimedItemChanges parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
          while (JsonValidator.isInsideObject(startToken)) {
            if (startToken == JsonToken.FIELD_NAME) {
              String fieldName = parser.getCurrentName();
              parser.nextToken();
              JsonToken innerToken = parser.getCurrentToken();
              try {
                  switch (fieldName) {
                  case "initialItemIds":
                      builder.initialItemIds = innerToken == JsonToken.VALUE_NULL ? null : this.mInitialItemIdListParser.parse(parser);
                      break;
                  case "timeRange":
                      builder.timeRange = innerToken == JsonToken.VALUE_NULL ? null : this.mTimeRangeParser.parse(parser);
                      break;
                  case "changesCollection":
                      builder.changesCollection = innerToken == JsonToken.VALUE_NULL ? null : this.mTimedItemChangeListParser.parse(parser);
                      break;
                  default:
                      // Skips the whole nested object or array of an unknown field and does
                      // nothing for a scalar, which keeps the cursor aligned.
                      parser.skipChildren();
                      break;
                  }
              } catch (JsonContractException e) {
                  ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                  String message = " failed to parse when parsing TimedItemChanges so we may drop this from the response (if field was required). Will try to continue parsing.";
                  proxy.exception(e, fieldName + message);
              } 
            } 
              startToken = parser.nextToken();
          }
            JsonParsingUtils.checkNotNull(builder.changesCollection, this, "changesCollection");
            JsonParsingUtils.checkNotNull(builder.timeRange, this, "timeRange");
            return builder.build();
        }
    }
}
