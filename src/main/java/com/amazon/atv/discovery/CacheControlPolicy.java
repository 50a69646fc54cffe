/*
 * Models a cache policy read from JSON, with a required type and time-to-live, an optional list of
 * refresh events, and an integer version. Parser fills a mutable Builder from either a streaming
 * JsonParser or a JsonNode tree and passes ttl and the refresh-event list to their own parsers.
 * The constructor then checks type and ttl and wraps refreshEvents in an Optional. Each field is
 * parsed inside its own try block, so a field that breaks its contract is logged and skipped while
 * the rest still parse. Equality and hashing cover all four fields.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public final class CacheControlPolicy {
    public final String type;
    /**
     * Absent when the JSON had no refreshEvents, had an explicit null, or had a list whose parser
     * threw a contract error.
     */
    public final Optional<ImmutableList<CacheRefreshEvent>> refreshEvents;
    public final TimeToLive ttl;
    /**
     * Zero when the JSON had no version or an explicit null, or when the value failed its
     * contract, because the Builder's int starts at 0 and a failed field leaves it untouched.
     */
    public final int version;

    // Use with care - this is not thread safe!
    public static class Builder {
        public String type;
        public ImmutableList<CacheRefreshEvent> refreshEvents;
        public TimeToLive ttl;
        /**
         * Primitive, so it starts at 0 rather than null, and a missing version reads the same as
         * an explicit 0.
         */
        public int version;
    }

    /**
     * Checks type before ttl, so a Builder missing both reports type; version is copied as is,
     * with no range check.
     */
    public CacheControlPolicy(final Builder builder) {

        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");

        refreshEvents = Optional.fromNullable(builder.refreshEvents);
        ttl = Preconditions.checkNotNull(builder.ttl, "Unexpected null field: ttl");

        version = builder.version;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) { return true; }

        if (!(other instanceof CacheControlPolicy)) { return false; }

        CacheControlPolicy otherObj = (CacheControlPolicy)other;

        // version is boxed for Objects.equal, which then compares the two int values.
        return Objects.equal(type, otherObj.type)
            && Objects.equal(refreshEvents, otherObj.refreshEvents)
            && Objects.equal(ttl, otherObj.ttl)
            && Objects.equal(version, otherObj.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal policies share a hash code.
        return Objects.hashCode(type, refreshEvents, ttl, version);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("type", type)
                .add("refreshEvents", refreshEvents)
                .add("ttl", ttl)
                .add("version", version)
                .toString();
    }
    /**
     * Sub-parsers are created once per Parser and reused for every policy it reads.
     */
    public static class Parser extends JacksonJsonParserBase<CacheControlPolicy> {
        private final TimeToLive.Parser mTimeToLiveParser;
        private final ListParser<CacheRefreshEvent> mCacheRefreshEventsParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mTimeToLiveParser = new TimeToLive.Parser(objectMapper);
            // One CacheRefreshEvent.Parser is shared by every element of the refresh-event list.
            this.mCacheRefreshEventsParser = ListParser.newParser(new CacheRefreshEvent.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CacheControlPolicy parse(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            // The finally block ends the trace even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("CacheControlPolicy:Parse");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }


        @Override
        public CacheControlPolicy parse(final JsonNode in)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("CacheControlPolicy:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }


        private CacheControlPolicy parseInternal(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Assert that we're at the start of the object
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(in, JsonToken.START_OBJECT, in);

            // Iterate through all the object's fields
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only field names trigger work; each value is consumed inside its case, and the
                // closing token of the object ends the loop.
                switch (currentToken) {
               case FIELD_NAME:
                    final String fieldName = in.getCurrentName();
                    currentToken = in.nextToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(in);
                                break;
                            case "refreshEvents":
                                builder.refreshEvents = currentToken == JsonToken.VALUE_NULL ? null : mCacheRefreshEventsParser.parse(in);
                                break;
                            case "ttl":
                                builder.ttl = currentToken == JsonToken.VALUE_NULL ? null : mTimeToLiveParser.parse(in);
                                break;
                            case "version":
                                // A null version cannot be stored in an int, so it becomes a
                                // contract error that the catch below logs under this field name;
                                // the Builder keeps 0 or an earlier value.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(in);
                                break;
                            // For an object or array, skipChildren moves to its end token, and for
                            // a scalar it does nothing, before the loop advances past the value.
                            default:
                                // Skip the value of an unknown field
                                in.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        // Don't rethrow the exception - just swallow it and log that we're doing that.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CacheControlPolicy so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                    break;
                default:
                    break;
                }
                // Steps past the value just handled, or past a token that was not a field name.
                currentToken = in.nextToken();
            }
            // type and ttl are checked only after all fields are read, since they can arrive in
            // any order, for example ttl before type.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.ttl, this, "ttl");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");            return new CacheControlPolicy(builder);
        }

        private CacheControlPolicy parseInternal(final JsonNode in)
                throws IOException, JsonContractException {

            // Rejects input that is not an object before the Builder is filled.
            JsonParsingUtils.throwIfNotObject(in, "CacheControlPolicy");
            Builder builder = new Builder();

            // Iterate through all fields
            for (Iterator<String> i = in.fieldNames(); i.hasNext();) {
                final String fieldName = i.next();
                // Values are looked up by name, so unknown fields are ignored without any
                // skipping.
                final JsonNode value = in.get(fieldName);
                try {
                    switch (fieldName) {
                        case "type":
                            builder.type = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "refreshEvents":
                            builder.refreshEvents = value.isNull() ? null : mCacheRefreshEventsParser.parse(value);
                            break;
                        case "ttl":
                            builder.ttl = value.isNull() ? null : mTimeToLiveParser.parse(value);
                            break;
                        case "version":
                            // Same null rule as the streaming path: the thrown error is caught
                            // just below, and version keeps its previous value, which is 0 unless
                            // the key repeats.
                            if (value.isNull()) {
                                throw new JsonContractException(
                                        "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // Don't rethrow the exception - just swallow it and log that we're doing that.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CacheControlPolicy so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            // Required-field checks run after the whole object has been read, in the same order as
            // the streaming path.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.ttl, this, "ttl");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");            return new CacheControlPolicy(builder);
        }
    }

}
