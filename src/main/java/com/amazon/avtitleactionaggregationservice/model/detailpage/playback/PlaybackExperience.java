/*
 * Holds three optional values read from a JSON object: correlationId and playbackEnvelope as
 * strings, and expiryTime as a Date. A tree node path and a streaming JsonParser path both fill a
 * mutable Builder. The constructor then wraps each field with Optional.fromNullable, so a missing
 * key and a JSON null both end up absent. Each public parse runs its private parseInternal inside
 * a ServiceTypesProxy trace that is closed in finally. Unknown keys are ignored. A
 * JsonContractException on one field is reported and parsing goes on, so only that field stays
 * unset.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Value type whose three final fields are set once from a Builder; equals, hashCode and toString
 * cover all three.
 */
public final class PlaybackExperience {
    /**
     * Absent when the key is missing, its value is JSON null, or the string parser raised a
     * JsonContractException.
     */
    @Nonnull
    public final Optional<String> correlationId;

    /**
     * Read by SimpleParsers.DateParser; absent for a missing key, a JSON null, or a value that
     * parser rejected with a JsonContractException.
     */
    @Nonnull
    public final Optional<Date> expiryTime;

    /**
     * Kept as the raw string from the JSON; absent under the same conditions as correlationId.
     */
    @Nonnull
    public final Optional<String> playbackEnvelope;

    public PlaybackExperience(@Nonnull final Builder builder) {
        // Each fromNullable turns a Builder null into absent, so none of the three public fields
        // is ever null.
        correlationId = Optional.fromNullable(builder.correlationId);
        expiryTime = Optional.fromNullable(builder.expiryTime);
        playbackEnvelope = Optional.fromNullable(builder.playbackEnvelope);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlaybackExperience)) {
            return false;
        }

        final PlaybackExperience other = (PlaybackExperience) obj;

        // Two instances are equal only when all three Optionals match; a present value never
        // equals an absent one.
        return Objects.equal(correlationId, other.correlationId) && Objects.equal(expiryTime, other.expiryTime) && Objects.equal(playbackEnvelope, other.playbackEnvelope);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, in the same order.
        return Arrays.hashCode(new Object[]{
            correlationId, expiryTime, playbackEnvelope
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(correlationId, "correlationId");
        toStringHelper.add(expiryTime, "expiryTime");
        toStringHelper.add(playbackEnvelope, "playbackEnvelope");

        return toStringHelper.toString();
    }

    /**
     * Scratch holder filled while parsing; any field left null becomes absent in the built object.
     */
    public static class Builder {
        @Nullable
        public String correlationId;

        @Nullable
        public Date expiryTime;

        @Nullable
        public String playbackEnvelope;
    }

    public static class Parser extends JacksonJsonParserBase<PlaybackExperience> {
        @Nonnull
        private final SimpleParsers.DateParser mDateTimeParser;

        @Nonnull
        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            // Both parsers are shared singletons from SimpleParsers, and the one StringParser
            // serves both string fields.
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        @Nonnull
        public PlaybackExperience parse(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object beforeParsingTraceLog = proxy.beginTrace("PlaybackExperience:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws.
                proxy.endTrace(beforeParsingTraceLog);
            }
        }

        @Nonnull
        private PlaybackExperience parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects any node that is not an object before field iteration starts.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackExperience");

            final Builder builder = new Builder();

            final Iterator<String> fieldNamesItr = jsonNode.fieldNames();
            while(fieldNamesItr.hasNext()) {
                final String curFieldName = fieldNamesItr.next();
                final JsonNode fieldNode = jsonNode.get(curFieldName);

                try {
                    // Matches key names exactly and case-sensitively; any other key reaches
                    // default and is ignored.
                    switch(curFieldName) {
                        case "correlationId":
                            builder.correlationId = fieldNode.isNull() ? null :
                                mStringParser.parse(fieldNode);
                            break;
                        case "expiryTime":
                            // Checking isNull first keeps a JSON null out of the date parser and
                            // stores null.
                            builder.expiryTime = fieldNode.isNull() ? null :
                                mDateTimeParser.parse(fieldNode);
                            break;
                        case "playbackEnvelope":
                            builder.playbackEnvelope = fieldNode.isNull() ? null :
                                mStringParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // A failed field is logged and skipped, so an object whose only bad key is
                    // expiryTime still yields its two strings; IOException is not caught.
                    ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing PlaybackExperience so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PlaybackExperience(builder);
        }

        @Override
        @Nonnull
        public PlaybackExperience parse(@Nonnull final JsonParser jsonParser) throws IOException,
                                                                     JsonParseException,
                                                                     JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object beforeParsingTraceLog = proxy.beginTrace("PlaybackExperience:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(beforeParsingTraceLog);
            }
        }

        @Nonnull
        private PlaybackExperience parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                                                                               JsonParseException,
                                                                               JsonContractException {
            final Builder builder = new Builder();

            // Expect the opening brace, then move on to the first field
            JsonToken currentToken = jsonParser.getCurrentToken();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // Steps past START_OBJECT, so for {} the loop sees END_OBJECT at once and every field
            // stays absent.
            currentToken = jsonParser.nextToken();

            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String curFieldName = jsonParser.getCurrentName();

                    // Moves onto the value, so for {"expiryTime":null} valueToken is VALUE_NULL
                    // and null is stored without calling the date parser.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();

                    try {
                        // Each case reads from the parser while it is positioned on the value
                        // token; the nextToken at the bottom of the loop then moves past that
                        // value.
                        switch(curFieldName) {
                             case "correlationId":
                                builder.correlationId = valueToken == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                             case "expiryTime":
                                builder.expiryTime = valueToken == JsonToken.VALUE_NULL ? null :
                                    mDateTimeParser.parse(jsonParser);
                                break;
                             case "playbackEnvelope":
                                builder.playbackEnvelope = valueToken == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown array or object value as a whole, so its nested
                                // keys are not taken for this object's fields; on a scalar value
                                // it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Only contract errors are caught here, so JsonParseException and other
                        // IOExceptions abort the parse.
                        ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing PlaybackExperience so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just handled; the loop ends once
                // JsonValidator.isInsideObject no longer accepts the token.
                currentToken = jsonParser.nextToken();
            }

            // If a key appears twice, the last value read from the stream wins.
            return new PlaybackExperience(builder);
        }
    }
}
