/*
 * Holds a list of timed item changes together with the time range they belong to and an optional
 * list of item ids, and reads it from JSON. Its Parser builds three nested parsers once in its
 * constructor, all sharing one ObjectMapper: a list parser over TimedItemChange.Parser, a list
 * parser over strings and a TimeRange.Parser. It hands each known field to one of them. The tree
 * path and the streaming path both fill a Builder, report and skip fields whose parse throws
 * JsonContractException, check that changesCollection and timeRange were set, and pass the Builder
 * to the constructor. initialItemIds is the one field that may stay unset.
 */
package com.amazon.atv.xrayv2;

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

/**
 * Collection of item changes within a time range.
 */
public final class TimedItemChanges {
    /**
     * Required. The constructor rejects null, but an empty list passes every check here.
     */
    public final ImmutableList<TimedItemChange> changesCollection;
    /**
     * Absent when the JSON had no initialItemIds key, had an explicit null there, or its list
     * failed to parse.
     */
    public final Optional<ImmutableList<String>> initialItemIds;
    public final TimeRange timeRange;

    public TimedItemChanges(final Builder builder) {
        changesCollection = Preconditions.checkNotNull(builder.changesCollection, "Unexpected null field: changesCollection");
        // fromNullable turns a null Builder field into Optional.absent() instead of failing. That
        // is what makes initialItemIds optional, while a null in either of the other two fields
        // throws NullPointerException.
        initialItemIds = Optional.fromNullable(builder.initialItemIds);
        this.timeRange = Preconditions.checkNotNull(builder.timeRange, "Unexpected null field: timeRange");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimedItemChanges)) {
            return false;
        }
        final TimedItemChanges other = (TimedItemChanges) o;
        // Optional compares by content, so two instances that both lack initialItemIds are equal.
        // The list comparison is element by element and order-sensitive, using
        // TimedItemChange.equals for each element.
        return Objects.equal(changesCollection, other.changesCollection)
                && Objects.equal(initialItemIds, other.initialItemIds)
                && Objects.equal(timeRange, other.timeRange);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{changesCollection, initialItemIds, timeRange});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(changesCollection, "changesCollection");
        helper.add(initialItemIds, "initialItemIds");
        helper.add(timeRange, "timeRange");
        return helper.toString();
    }

    /**
     * Every field starts null. The parser sets only the fields it could read, and the constructor
     * decides which nulls are allowed.
     */
    public static class Builder {
        public ImmutableList<TimedItemChange> changesCollection;
        public ImmutableList<String> initialItemIds;
        public TimeRange timeRange;
    }

    /**
     * Supports json parsing using Jackson.
     */
    public static class Parser extends JacksonJsonParserBase<TimedItemChanges> {
        private final ListParser<TimedItemChange> mTimedItemChangeListParser;
        private final ListParser<String> mInitialItemIdListParser;
        private final TimeRange.Parser mTimeRangeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested parsers are built once per TimedItemChanges.Parser and reused for every
            // element of every list this instance parses. The TimedItemChange.Parser, with its own
            // enum parser, is one of them.
            mTimedItemChangeListParser = ListParser.newParser(new TimedItemChange.Parser(objectMapper));
            mInitialItemIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mTimeRangeParser = new TimeRange.Parser(objectMapper);
        }

        @Override
        public TimedItemChanges parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("TimedItemChanges:ParseTree");
            // The trace is ended in finally whether parseInternal returns or throws.
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimedItemChanges parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // The node must be a JSON object; this check comes before any field is examined.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TimedItemChanges");
            final Builder builder = new Builder();
            // Unknown keys fall to the default case and are ignored. In a tree they need no
            // consuming.
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String key = iter.next();
                final JsonNode value = jsonNode.get(key);
                // For each field, try to parse it. If that fails, log the error and move on.
                try {
                    switch (key) {
                        case "changesCollection":
                            // If the list parser throws JsonContractException, the whole
                            // changesCollection key is reported and left null, and the required
                            // check after the loop then sees it.
                            builder.changesCollection = value.isNull() ? null : mTimedItemChangeListParser.parse(value);
                            break;
                        case "initialItemIds":
                            // A null value here is allowed and becomes Optional.absent() in the
                            // constructor.
                            builder.initialItemIds = value.isNull() ? null : mInitialItemIdListParser.parse(value);
                            break;
                        case "timeRange":
                            builder.timeRange = value.isNull() ? null : mTimeRangeParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failure and keep parsing the remaining fields.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                           key + " failed to parse when parsing TimedItemChanges" +
                           " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.changesCollection, this, "changesCollection");
            // initialItemIds has no check here because the constructor accepts it as null.
            JsonParsingUtils.checkNotNull(builder.timeRange, this, "timeRange");
            return new TimedItemChanges(builder);
        }

        @Override
        public TimedItemChanges parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("TimedItemChanges:Parse");
            // Same tracing as the tree path, with the streaming trace name.
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimedItemChanges parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The method expects the stream to sit on this object's START_OBJECT already; it
            // checks that token and does not read ahead to find it.
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonParsingUtils.checkNotNull(currentToken, this, "START_OBJECT");
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // The loop ends once isInsideObject returns false for the current token. Any token
            // other than FIELD_NAME at this level is passed over by the outer default case.
            for (currentToken = jsonParser.nextToken();
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = jsonParser.nextToken()) {
                switch (currentToken) {
                    case FIELD_NAME:
                        final String fieldName = jsonParser.getCurrentName();
                        // Moving onto the value lets the null test use fieldValueToken and hands
                        // each sub-parser a stream that starts at the value.
                        jsonParser.nextToken();
                        final JsonToken fieldValueToken = jsonParser.getCurrentToken();
                        // For each field, try to parse it. If that fails, log the error and move on.
                        try {
                            switch (fieldName) {
                                case "changesCollection":
                                    // Each list parser gets the stream on the value's first token,
                                    // which is START_ARRAY for a JSON array. It must leave the
                                    // stream on that value's last token so the loop's nextToken
                                    // reaches the next field.
                                    builder.changesCollection = fieldValueToken == JsonToken.VALUE_NULL ? null : mTimedItemChangeListParser.parse(jsonParser);
                                    break;
                                case "initialItemIds":
                                    builder.initialItemIds = fieldValueToken == JsonToken.VALUE_NULL ? null : mInitialItemIdListParser.parse(jsonParser);
                                    break;
                                case "timeRange":
                                    builder.timeRange = fieldValueToken == JsonToken.VALUE_NULL ? null : mTimeRangeParser.parse(jsonParser);
                                    break;
                                // skipChildren consumes a nested object or array of an unknown
                                // field up to its closing token and does nothing for a scalar.
                                // Without it, the loop would read the unknown value's inner field
                                // names as fields of this object.
                                default:
                                    // Unknown field present. Skip it and move on.
                                    jsonParser.skipChildren();
                            }
                        } catch (final JsonContractException e) {
                            // Report the failure and keep parsing the remaining fields.
                            ServiceTypesProxy.getInstance().exception(
                                    e,
                                   fieldName + " failed to parse when parsing TimedItemChanges" +
                                   " so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.changesCollection, this, "changesCollection");
            // As in the tree path, a field that was missing, null or reported by the catch above
            // arrives here still null.
            JsonParsingUtils.checkNotNull(builder.timeRange, this, "timeRange");
            return new TimedItemChanges(builder);
        }
    }
}
