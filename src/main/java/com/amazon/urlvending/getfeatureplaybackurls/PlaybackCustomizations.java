/*
 * Reads a JSON object into an immutable PlaybackCustomizations with an optional audio-track
 * request, fulfillment id and video-quality cap. The nested Parser accepts either a parsed
 * JsonNode tree or a streaming JsonParser. Both entry points open a trace span, fill a mutable
 * Builder one key at a time and pass it to the constructor, which wraps each value in Optional. A
 * field that fails its contract is reported and left unset instead of failing the whole object.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.VideoQuality;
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

/**
 * A field is absent both when its key was missing and when its value was JSON null, so callers
 * cannot tell those two cases apart.
 */
public final class PlaybackCustomizations {
    public final Optional<DesiredAudioTrackParameters> desiredAudioTracks;
    public final Optional<String> fulfillmentId;
    public final Optional<VideoQuality> capVideoDefinition;

    public static class Parser
            extends JacksonJsonParserBase<PlaybackCustomizations> {
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Built with the same ObjectMapper passed to this Parser, so the nested desiredAudioTracks
         * object is read through that mapper too.
         */
        private final DesiredAudioTrackParameters.Parser mDesiredAudioTrackParametersParser;

        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);

            mStringParser = SimpleParsers.StringParser.INSTANCE;

            mDesiredAudioTrackParametersParser =
                    new DesiredAudioTrackParameters.Parser(objectMapper);

            mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
        }

        @Override
        public PlaybackCustomizations parse(JsonNode tree)
                throws IOException, JsonContractException {
            // endTrace runs in finally, so the span opened here is closed even when the parse
            // throws IOException or JsonContractException.
            final ServiceTypesProxy traceUtils = ServiceTypesProxy.getInstance();
            final Object traceObject =
                    traceUtils.beginTrace("PlaybackCustomizations:ParseTree");

            try {
                return parseInternal(tree);
            } finally {
                traceUtils.endTrace(traceObject);
            }
        }

        @Override
        public PlaybackCustomizations parse(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy traceUtils = ServiceTypesProxy.getInstance();
            Object traceObject = traceUtils.beginTrace("PlaybackCustomizations:Parse");
            try {
                return parseInternal(jp);
            } finally {
                traceUtils.endTrace(traceObject);
            }
        }

        private PlaybackCustomizations parseInternal(JsonNode tree)
                throws IOException, JsonContractException {
            // Without this check, an array or scalar tree would yield no field names from
            // Jackson's fieldNames and would silently produce an all-absent result.
            JsonParsingUtils.throwIfNotObject(tree, "PlaybackCustomizations");
            Builder playbackCustomizationsBuilder = new Builder();

            // Keys outside the switch have no default case and are ignored. An object node holds
            // each key once, so each builder field is set at most once here.
            for (final Iterator<String> fieldNamesIterator = tree.fieldNames(); fieldNamesIterator.hasNext(); ) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = tree.get(fieldName);

                try {
                    // A JSON null stores a Java null without calling a sub-parser, and the
                    // constructor later makes it Optional.absent(), the same as a missing key.
                    // Example: {"fulfillmentId":null} yields fulfillmentId absent.
                    switch (fieldName) {
                        case "desiredAudioTracks":
                            playbackCustomizationsBuilder
                                    .desiredAudioTracks =
                                    fieldNode.isNull() ? null : mDesiredAudioTrackParametersParser.parse(fieldNode);
                            break;
                        case "fulfillmentId":
                            playbackCustomizationsBuilder
                                    .fulfillmentId =
                                    fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "capVideoDefinition":
                            playbackCustomizationsBuilder
                                    .capVideoDefinition =
                                    fieldNode.isNull() ? null : mVideoQualitySupportedParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is absorbed: the failure is reported, the field
                    // stays null and so ends up absent, and the loop goes on to the next key.
                    // IOException is not caught and aborts the whole parse.
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                            e, fieldName + " failed to parse when parsing PlaybackCustomizations so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlaybackCustomizations(playbackCustomizationsBuilder);
        }

        private PlaybackCustomizations parseInternal(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            Builder playbackCustomizationsBuilder = new Builder();
            // The token returned here seeds the loop, which advances with nextToken on each pass
            // while JsonValidator.isInsideObject accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            for (; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String jsonFieldName = jp.getCurrentName();
                    // Steps from the field name onto its value, so fieldToken and the sub-parsers
                    // below all start at the value token.
                    jp.nextToken();

                    final JsonToken fieldToken = jp.getCurrentToken();

                    // Unlike the tree path, a key repeated in the stream is processed again: a
                    // later success overwrites the earlier value, while a later contract failure
                    // leaves the earlier value in place.
                    try {
                        switch (jsonFieldName) {
                            case "desiredAudioTracks":
                                playbackCustomizationsBuilder
                                        .desiredAudioTracks =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mDesiredAudioTrackParametersParser.parse(jp);
                                break;
                            case "fulfillmentId":
                                playbackCustomizationsBuilder
                                        .fulfillmentId =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "capVideoDefinition":
                                playbackCustomizationsBuilder
                                        .capVideoDefinition =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse(jp);
                                break;
                            // Unknown keys must be skipped. skipChildren moves an object or array
                            // value to its matching end token and leaves a scalar where it is, so
                            // nested fields are not read as this object's own. Example: for
                            // {"x":{"a":1},"fulfillmentId":"f"}, x's START_OBJECT skips to its
                            // END_OBJECT, and the loop's nextToken lands on fulfillmentId.
                            default:
                                jp.skipChildren();
                                break;
                        }

                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(
                                e, jsonFieldName + " failed to parse when parsing PlaybackCustomizations so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PlaybackCustomizations(playbackCustomizationsBuilder);
        }

    }

    /**
     * Wraps the builder's current references, so reassigning builder fields afterwards does not
     * affect this instance.
     */
    public PlaybackCustomizations(Builder builder) {
        desiredAudioTracks = Optional.fromNullable(builder.desiredAudioTracks);
        fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
        capVideoDefinition = Optional.fromNullable(builder.capVideoDefinition);
    }

    /**
     * equals and hashCode are final and cover the same three Optional fields, so equal instances
     * hash alike, and two absent values compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PlaybackCustomizations)) return false;
        PlaybackCustomizations instance = (PlaybackCustomizations) obj;
        return (Objects.equal(desiredAudioTracks, instance.desiredAudioTracks) &&
                Objects.equal(fulfillmentId, instance.fulfillmentId) &&
                Objects.equal(capVideoDefinition, instance.capVideoDefinition));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{
                        desiredAudioTracks, fulfillmentId, capVideoDefinition
                });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(desiredAudioTracks, "desiredAudioTracks");
        builder.add(fulfillmentId, "fulfillmentId");
        builder.add(capVideoDefinition, "capVideoDefinition");
        return builder.toString();
    }

    /**
     * Mutable holder that the Parser fills without validation. Any field left null becomes absent
     * in the built object.
     */
    public static class Builder {
        public DesiredAudioTrackParameters desiredAudioTracks;
        public String fulfillmentId;
        public VideoQuality capVideoDefinition;
    }
}
