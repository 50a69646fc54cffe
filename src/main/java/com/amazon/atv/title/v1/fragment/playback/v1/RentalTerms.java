/*
 * Builds an immutable RentalTerms value from a JSON object: an optional ExpirationTimestamp, a
 * started flag and an optional Long window. Parser has two entry points, one over a ready JsonNode
 * tree and one over a streaming JsonParser. Each wraps its private parseInternal in a trace
 * begin/end pair, fills a mutable Builder key by key, then passes the Builder to the RentalTerms
 * constructor, which wraps the nullable fields in Optional. A key whose value raises
 * JsonContractException is reported and left at its Builder default, so one bad key does not abort
 * the whole object.
 */
package com.amazon.atv.title.v1.fragment.playback.v1;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** rent/buy fields */
public final class RentalTerms {
    /**
     * Absent when the key is missing, when its value is JSON null, or when the nested parse raised
     * JsonContractException.
     */
    public final Optional<ExpirationTimestamp> timeRemaining;
    /** whether the watch window has started yet */
    public final boolean isStarted;
    public final Optional<Long> watchWindowMillis;

    /**
     * Reads each Builder field once into final fields, so reassigning Builder fields afterwards
     * does not alter the built instance.
     */
    public RentalTerms(@Nonnull final RentalTerms.Builder builder) {
        this.timeRemaining = Optional.fromNullable(builder.timeRemaining);
        // isStarted has no absent state: a missing key, a JSON null and a failed parse all leave
        // the Builder default of false.
        this.isStarted = builder.isStarted;
        this.watchWindowMillis = Optional.fromNullable(builder.watchWindowMillis);
    }

    /**
     * Value equality over all three fields; Optional.absent equals Optional.absent, so two terms
     * parsed from {} compare equal.
     */
    @Override
    public final boolean equals(@Nullable final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof RentalTerms)) { return false; }

        final RentalTerms other = (RentalTerms) obj;
        return com.google.common.base.Objects.equal(timeRemaining, other.timeRemaining)
            && com.google.common.base.Objects.equal(isStarted, other.isStarted)
            && com.google.common.base.Objects.equal(watchWindowMillis, other.watchWindowMillis);
    }

    @Override
    public final int hashCode() {
        return com.google.common.base.Objects.hashCode(timeRemaining, isStarted, watchWindowMillis);
    }

    @Override
    @Nonnull
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("timeRemaining", timeRemaining)
            .add("isStarted", isStarted)
            .add("watchWindowMillis", watchWindowMillis)
            .toString();
    }

    /**
     * Scratch object filled by Parser; unset fields stay null or false until the constructor reads
     * them.
     */
    public static class Builder {

        @Nullable
        public ExpirationTimestamp timeRemaining;
        public boolean isStarted;
        @Nullable
        public Long watchWindowMillis;
    }

    public static class Parser extends JacksonJsonParserBase<RentalTerms> {
        @Nonnull
        private final SimpleParsers.LongParser mLongParser;
        @Nonnull
        private final ExpirationTimestamp.Parser mExpirationTimestampParser;


        public Parser(@Nonnull final ObjectMapper objectMapper) {
             super(objectMapper);

             mExpirationTimestampParser = new ExpirationTimestamp.Parser(objectMapper);
             mLongParser = SimpleParsers.LongParser.INSTANCE;

        }


        /**
         * The finally block makes endTrace run with the matching token even when parseInternal
         * throws.
         */
        @Override
        @Nonnull
        public RentalTerms parse(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("RentalTerms:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private RentalTerms parseInternal(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            // Runs outside the per-key try, so a JsonContractException raised here reaches the
            // caller instead of being logged.
            JsonParsingUtils.throwIfNotObject(tree, "RentalTerms");
            final RentalTerms.Builder builder = new RentalTerms.Builder();

            // Key order does not matter, since each recognized key writes only its own Builder
            // field and other keys hit the empty default. Example: {"isStarted": null,
            // "watchWindowMillis": 5000, "extra": 1} gives isStarted false, watchWindowMillis
            // present, timeRemaining absent, and "extra" ignored.
            for (final Iterator<String> fieldNameIterator = tree.fieldNames(); fieldNameIterator.hasNext();) {
                    final String fieldName = fieldNameIterator.next();
                    final JsonNode fieldValue = tree.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "timeRemaining": builder.timeRemaining = fieldValue.isNull()
                                ? null
                                : mExpirationTimestampParser.parse(fieldValue);
                            break;
                            case "isStarted":
                                // A primitive boolean cannot hold null, so JSON null becomes a
                                // contract error; the catch below reports it and isStarted keeps
                                // false.
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field isStarted can't be null");
                                }
                                builder.isStarted = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                            case "watchWindowMillis": builder.watchWindowMillis = fieldValue.isNull()
                                ? null
                                : mLongParser.parse(fieldValue);
                            break;
                            default:
                                // skip
                        }
                    } catch (JsonContractException ex) {
                        // Only JsonContractException is caught, so IOException and runtime
                        // failures still leave the method. The failed key keeps its Builder
                        // default and the loop moves on to the next key.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing RentalTerms so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
            }

            return new RentalTerms(builder);
        }

        @Override
        @Nonnull
        public RentalTerms parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("RentalTerms:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private RentalTerms parseInternal(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final RentalTerms.Builder builder = new RentalTerms.Builder();

            // Starts from the token expectTokenAndAdvance returns for the expected START_OBJECT
            // and runs while JsonValidator.isInsideObject accepts the current token; only
            // FIELD_NAME tokens do any work.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser)
                    ; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the key onto its value, so each sub-parser starts on the value
                    // token and fieldValue can be checked for VALUE_NULL.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();

                    try {
                            switch (fieldName) {
                                // A repeated key is read again, and its later value, null
                                // included, overwrites the earlier one.
                                case "timeRemaining": builder.timeRemaining = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mExpirationTimestampParser.parse(jsonParser);
                                break;
                                case "isStarted":
                                    if (fieldValue == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field isStarted can't be null");
                                    }
                                    builder.isStarted = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                                case "watchWindowMillis": builder.watchWindowMillis = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mLongParser.parse(jsonParser);
                                break;
                                default:
                                    // Unlike the tree path, an unknown value must be consumed
                                    // here: skipChildren moves past a nested object or array so
                                    // the next nextToken lands on the following key, and does
                                    // nothing for a scalar.
                                    jsonParser.skipChildren();
                                    // skip
                            }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing RentalTerms so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
                }
            }

            // Keys never seen keep their Builder defaults, so an empty object gives absent, false,
            // absent.
            return new RentalTerms(builder);
        }

    }

}
