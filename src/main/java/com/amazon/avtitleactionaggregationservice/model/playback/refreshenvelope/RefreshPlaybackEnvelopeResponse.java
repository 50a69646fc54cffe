/*
 * Models the reply to a playback envelope refresh and reads it from JSON: an optional
 * PlaybackExperience and an optional enum reason why playback is unavailable. Parser builds a
 * mutable Builder from a Jackson tree or a streaming JsonParser, and the constructor wraps each
 * field in a Guava Optional. Unlike the request, no field is required. A body with neither key, or
 * with both set to null, still yields a response whose two fields are absent. Field contract
 * failures are logged and skipped, and each public parse call runs inside a trace ended in a
 * finally block.
 */
package com.amazon.avtitleactionaggregationservice.model.playback.refreshenvelope;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avtitleactionaggregationservice.model.detailpage.playback.PlaybackExperience;
import com.amazon.avtitleactionaggregationservice.model.detailpage.playback.refreshenvelope.RefreshPlaybackEnvelopeUnavailableReason;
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
import java.util.Iterator;

public final class RefreshPlaybackEnvelopeResponse {

    /**
     * Mutable holder; null means absent, and nothing here stops both fields from being set at
     * once.
     */
    public static class Builder {
        public PlaybackExperience playbackExperience;
        public RefreshPlaybackEnvelopeUnavailableReason refreshPlaybackEnvelopeUnavailableReason;
    }

    public final Optional<PlaybackExperience> playbackExperience;
    public final Optional<RefreshPlaybackEnvelopeUnavailableReason> refreshPlaybackEnvelopeUnavailableReason;

    /**
     * Every field is optional, so any builder, even an empty one, is accepted.
     */
    public RefreshPlaybackEnvelopeResponse(final Builder builder) {

        this.playbackExperience = Optional.fromNullable(builder.playbackExperience);
        this.refreshPlaybackEnvelopeUnavailableReason = Optional.fromNullable(builder.refreshPlaybackEnvelopeUnavailableReason);
    }

    /**
     * Compares both Optionals; absent matches absent, so two empty responses are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;

        if(!(obj instanceof RefreshPlaybackEnvelopeResponse)) {
            return false;
        }

        final RefreshPlaybackEnvelopeResponse chained = (RefreshPlaybackEnvelopeResponse) obj;

        return Objects.equal(playbackExperience, chained.playbackExperience)
        && Objects.equal(refreshPlaybackEnvelopeUnavailableReason, chained.refreshPlaybackEnvelopeUnavailableReason);
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the two consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            playbackExperience,
            refreshPlaybackEnvelopeUnavailableReason
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(playbackExperience, "playbackExperience");
        helper.add(refreshPlaybackEnvelopeUnavailableReason, "refreshPlaybackEnvelopeUnavailableReason");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RefreshPlaybackEnvelopeResponse> {
        private final PlaybackExperience.Parser mPlaybackExperienceParser;
        private final EnumParser<RefreshPlaybackEnvelopeUnavailableReason> mRefreshPlaybackEnvelopeUnavailableReasonParser;

        /**
         * The nested PlaybackExperience parser is built with this parser's ObjectMapper, and the
         * enum parser is built for RefreshPlaybackEnvelopeUnavailableReason.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mPlaybackExperienceParser = new PlaybackExperience.Parser(objectMapper);
            mRefreshPlaybackEnvelopeUnavailableReasonParser = EnumParser.newParser(RefreshPlaybackEnvelopeUnavailableReason.class);
        }

        /**
         * Tree variant: rejects a non-object node, then handles each field name once; names other
         * than the two known keys match no case and are ignored.
         */
        private RefreshPlaybackEnvelopeResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RefreshPlaybackEnvelopeResponse");
            final Builder builder = new Builder();
            for (Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode childValue = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "playbackExperience":
                            // The nested value is handed whole to PlaybackExperience.Parser; a
                            // JSON null leaves the field unset, the same as a missing key.
                            builder.playbackExperience = childValue.isNull() ? null : mPlaybackExperienceParser.parse(childValue);
                            break;
                        case "refreshPlaybackEnvelopeUnavailableReason":
                            builder.refreshPlaybackEnvelopeUnavailableReason = childValue.isNull() ? null : mRefreshPlaybackEnvelopeUnavailableReasonParser.parse(childValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Swallowing the failure keeps the other field, so a bad reason value still
                    // leaves a parsed playbackExperience in the response.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RefreshPlaybackEnvelopeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field check happens here, so the result may have both fields absent.
            return new RefreshPlaybackEnvelopeResponse(builder);
        }

        /**
         * Tree entry point; the trace ends in finally even when parseInternal throws.
         */
        @Override
        public RefreshPlaybackEnvelopeResponse parse(final JsonNode jsonNode) throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RefreshPlaybackEnvelopeResponse:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming variant: starts at the object's opening token and loops until isInsideObject
         * reports its end, acting only on FIELD_NAME tokens.
         */
        private RefreshPlaybackEnvelopeResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
            JsonValidator.isInsideObject(token); token = parser.nextToken()) {

            if (token == JsonToken.FIELD_NAME) {
                final String fieldName = parser.getCurrentName();
                // Steps onto the value so the nested parser starts at its first token, and so a
                // VALUE_NULL can be spotted before any parser runs.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                switch (fieldName) {
                    case "playbackExperience":
                       builder.playbackExperience = (currentToken == JsonToken.VALUE_NULL) ? null : mPlaybackExperienceParser.parse(parser);
                    break;
                    case "refreshPlaybackEnvelopeUnavailableReason":
                     builder.refreshPlaybackEnvelopeUnavailableReason = (currentToken == JsonToken.VALUE_NULL) ? null : mRefreshPlaybackEnvelopeUnavailableReasonParser.parse(parser);
                    break;
                    default:
                      // skipChildren passes over the nested object or array of an unknown field so
                      // the loop resumes at the next field name; on a scalar it is a no-op.
                      parser.skipChildren();
                  }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RefreshPlaybackEnvelopeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            }
      
            // A repeated key leaves the last parsed value in the builder.
            return new RefreshPlaybackEnvelopeResponse(builder);
        }

        /**
         * Streaming entry point, traced under the Parse name rather than ParseTree.
         */
        @Override
        public RefreshPlaybackEnvelopeResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    final Object trace = serviceTypesProxy.beginTrace("RefreshPlaybackEnvelopeResponse:Parse");
        
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

    }

}
