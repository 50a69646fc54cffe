/*
 * Holds an optional list of Playback entries read from a JSON object, built from either a Jackson
 * tree node or a streaming JsonParser. Both parse paths fill a mutable Builder one field at a time
 * and then pass it to the constructor, which turns a null list into an absent Optional. Each
 * public parse runs its private parseInternal inside a trace opened and closed through
 * ServiceTypesProxy. Keys other than playbackActions are ignored. A JsonContractException on that
 * key is reported and parsing goes on, leaving the field unset instead of failing the whole
 * object.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Value type whose one final field is set once from a Builder; equals, hashCode and toString are
 * all derived from that field.
 */
public final class PlaybackActions {
    /**
     * Absent when the key is missing, its value is JSON null, or its list raised a
     * JsonContractException while parsing.
     */
    @Nonnull
    public final Optional<ImmutableList<Playback>> playbackActions;

    public PlaybackActions(@Nonnull final Builder builder) {
        // fromNullable maps the Builder's null to Optional.absent(), so readers test isPresent()
        // instead of checking for null.
        playbackActions = Optional.fromNullable(builder.playbackActions);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlaybackActions)) {
            return false;
        }

        final PlaybackActions other = (PlaybackActions) obj;

        // Both absent compare equal; both present compare by the contained lists.
        return Objects.equal(playbackActions, other.playbackActions);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{
            playbackActions
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(playbackActions, "playbackActions");

        return toStringHelper.toString();
    }

    /**
     * Scratch holder used while parsing; null means "not seen or JSON null".
     */
    public static class Builder {
        @Nullable
        public ImmutableList<Playback> playbackActions;
    }

    public static class Parser extends JacksonJsonParserBase<PlaybackActions> {
        @Nonnull
        private final ListParser<Playback> mPlaybackActionsListParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            // Built once per Parser around a Playback.Parser that shares this ObjectMapper, then
            // reused for every parse call.
            mPlaybackActionsListParser = ListParser.newParser(new Playback.Parser(objectMapper));
        }

        @Override
        @Nonnull
        public PlaybackActions parse(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object beforeParsingTraceLog = proxy.beginTrace("PlaybackActions:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws.
                proxy.endTrace(beforeParsingTraceLog);
            }
        }

        @Nonnull
        private PlaybackActions parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects any node that is not an object before field iteration starts.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackActions");

            final Builder builder = new Builder();

            final Iterator<String> fieldNamesItr = jsonNode.fieldNames();
            while(fieldNamesItr.hasNext()) {
                final String curFieldName = fieldNamesItr.next();
                final JsonNode fieldNode = jsonNode.get(curFieldName);

                try {
                    switch(curFieldName) {
                        case "playbackActions":
                            // A JSON null stores null, and the list parser is not called.
                            builder.playbackActions = fieldNode.isNull() ? null :
                                mPlaybackActionsListParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // Swallowing the contract error per field lets the remaining keys still be
                    // read; IOException is not caught and propagates.
                    ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing PlaybackActions so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PlaybackActions(builder);
        }

        @Override
        @Nonnull
        public PlaybackActions parse(@Nonnull final JsonParser jsonParser) throws IOException,
                                                                         JsonParseException,
                                                                         JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object beforeParsingTraceLog = proxy.beginTrace("PlaybackActions:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(beforeParsingTraceLog);
            }
        }

        @Nonnull
        private PlaybackActions parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                                                                                   JsonParseException,
                                                                                   JsonContractException {
            final Builder builder = new Builder();

            // Expect the opening brace, then move on to the first field
            JsonToken currentToken = jsonParser.getCurrentToken();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // Steps past START_OBJECT, so for {} the loop sees END_OBJECT at once and returns an
            // empty result.
            currentToken = jsonParser.nextToken();

            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String curFieldName = jsonParser.getCurrentName();

                    // Moves onto the value, so for {"playbackActions":null} valueToken is
                    // VALUE_NULL and null is stored without parsing.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();

                    try {
                        switch(curFieldName) {
                             case "playbackActions":
                                builder.playbackActions = valueToken == JsonToken.VALUE_NULL ? null :
                                    mPlaybackActionsListParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown array or object value as a whole, so its nested
                                // FIELD_NAME tokens are not read as this object's keys; on a
                                // scalar value it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, curFieldName + " failed to parse when parsing PlaybackActions so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just handled; the loop ends once
                // JsonValidator.isInsideObject no longer accepts the token.
                currentToken = jsonParser.nextToken();
            }

            return new PlaybackActions(builder);
        }
    }
}
