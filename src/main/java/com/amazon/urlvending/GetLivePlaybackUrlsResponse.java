/*
 * Parses a JSON object into an immutable value with up to three optional parts: the playback URLs,
 * a map from string keys to lists of DebStep, and a string-to-string holdbacks map. The nested
 * Parser accepts either a JsonNode tree that has already been built or a streaming JsonParser.
 * Both routes wrap the work in a ServiceTypesProxy trace, fill a mutable Builder one field at a
 * time, and finish with Builder.build(). Builder fields left null become absent Optionals in the
 * private constructor. Readers therefore cannot tell apart a missing key, a JSON null and a field
 * that failed to parse.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

public class GetLivePlaybackUrlsResponse {
    
    public final Optional<GetLivePlaybackUrlsPlaybackUrls> playbackUrls;
    
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
    
    public final Optional<ImmutableMap<String, String>> holdbacks;

    /**
     * Reached only through Builder.build(). Each builder field that is still null, whether never
     * set or set from a JSON null, becomes Optional.absent().
     */
    private GetLivePlaybackUrlsResponse(@Nonnull final Builder builder) {
        this.playbackUrls = Optional.<GetLivePlaybackUrlsPlaybackUrls>fromNullable(builder.playbackUrls);
        this.debInfo = Optional.<ImmutableMap<String, ImmutableList<DebStep>>>fromNullable(builder.debInfo);
        this.holdbacks = Optional.<ImmutableMap<String, String>>fromNullable(builder.holdbacks);
    }

    /**
     * Compares the three Optionals, so two responses whose fields are all absent are equal.
     * hashCode below uses the same three fields to stay consistent with this.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLivePlaybackUrlsResponse)) {
            return false;
        }
        final GetLivePlaybackUrlsResponse otherObject = (GetLivePlaybackUrlsResponse)other;
        return Objects.equal(playbackUrls, otherObject.playbackUrls) && Objects.equal(debInfo, otherObject.debInfo) && Objects.equal(holdbacks, otherObject.holdbacks);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playbackUrls, debInfo, holdbacks);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("playbackUrls", playbackUrls)
            .add("debInfo", debInfo)
            .add("holdbacks", holdbacks)
            .toString();
    }

    /**
     * The child parsers are held as fields, so they are built once per Parser and reused on every
     * call. The same ObjectMapper is passed down to the nested parsers.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsResponse> {

        private final GetLivePlaybackUrlsPlaybackUrls.Parser mGetLivePlaybackUrlsPlaybackUrlsParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
        private final MapParser<String, String> mGetLivePlaybackUrlsHoldbacksMapParser;
        
        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
            this.mGetLivePlaybackUrlsPlaybackUrlsParser = new GetLivePlaybackUrlsPlaybackUrls.Parser(mapper);
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // debInfo values are JSON arrays. Each map value goes through a ListParser whose
            // elements are parsed by DebStep.Parser, while the keys are read as plain strings.
            this.mDebInfoMapParser = MapParser.<String, ImmutableList<DebStep>>newParser(
                    stringParser,
                    ListParser.<DebStep>newParser(
                            new DebStep.Parser(mapper)));
            this.mGetLivePlaybackUrlsHoldbacksMapParser = MapParser.<String, String>newParser(
                    stringParser,
                    stringParser);
        }

        @Override
        public GetLivePlaybackUrlsResponse parse(final @Nonnull JsonNode tree) throws IOException, JsonContractException  {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace begins before parsing and is ended in the finally block, so it is closed
            // even when parseInternal throws.
            final Object token = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsResponse:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public GetLivePlaybackUrlsResponse parse(final @Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("GetLivePlaybackUrlsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }
        
        private GetLivePlaybackUrlsResponse parseInternal(final @Nonnull JsonNode tree) throws IOException, JsonContractException {
            // Rejects anything but a JSON object up front. This throw is outside the per-field
            // try, so it reaches the caller.
            JsonParsingUtils.throwIfNotObject(tree, "GetLivePlaybackUrlsResponse");

            final Builder builder = new Builder();
            // Keys not named in the switch fall through, since there is no default case, and are
            // ignored. For example, {"holdbacks":null,"other":1} yields a response with every
            // field absent.
            final Iterator<String> itr = tree.fieldNames();
            while (itr.hasNext()) {
                final String fieldName = itr.next();
                final JsonNode node = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "playbackUrls":
                            builder.playbackUrls = node.isNull() ? null : mGetLivePlaybackUrlsPlaybackUrlsParser.parse(node);
                            break;
                        case "debInfo":
                            builder.debInfo = node.isNull() ? null : mDebInfoMapParser.parse(node);
                            break;
                        case "holdbacks":
                            builder.holdbacks = node.isNull() ? null : mGetLivePlaybackUrlsHoldbacksMapParser.parse(node);
                            break;
                    } // end of switch block
                } catch (final JsonContractException e) {
                    // A JsonContractException in one field is reported and swallowed so the
                    // remaining fields still parse. The failed field keeps whatever the builder
                    // already held, normally null. IOException is not caught here and ends the
                    // whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            } // end of while loop

            return builder.build();
        }

        private GetLivePlaybackUrlsResponse parseInternal(final @Nonnull JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Precondition: the parser must already sit on the object's START_OBJECT token, so the
            // caller has to advance it first. Otherwise checkEqual rejects it before any field is
            // read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            while (true) {
                final JsonToken token = parser.nextToken();
                // The loop ends as soon as the next token is no longer inside the object, normally
                // at its END_OBJECT.
                if (!JsonValidator.isInsideObject(token)) { break; }
                if (token != JsonToken.FIELD_NAME) { continue; } /* Blow past anything that's not a field name */
                
                final String fieldName = parser.getCurrentName();
                // Steps from the field name onto its value, so each child parser starts on the
                // first token of that value.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                
                try {
                    switch (fieldName) {
                        case "playbackUrls":
                            // If a key repeats in the stream, it is parsed again and the later
                            // value overwrites the earlier one in the builder.
                            builder.playbackUrls = currentToken == JsonToken.VALUE_NULL ? null : mGetLivePlaybackUrlsPlaybackUrlsParser.parse(parser);
                            break;
                        case "debInfo":
                            builder.debInfo = currentToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(parser);
                            break;
                        case "holdbacks":
                            builder.holdbacks = currentToken == JsonToken.VALUE_NULL ? null : mGetLivePlaybackUrlsHoldbacksMapParser.parse(parser);
                            break;
                        default:
                            // For an unknown key whose value is an object or an array,
                            // skipChildren jumps to its closing token, so the next nextToken lands
                            // on the following field. For a scalar value it does nothing. Example:
                            // in {"x":{"a":1},"holdbacks":{}} the whole object under x is passed
                            // over and holdbacks is still read.
                            parser.skipChildren();
                    } // end of switch block
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            } // end of while loop

            return builder.build();
        }
    }

    /**
     * Mutable holder that the parsers fill. build() can be called more than once, and each call
     * makes a new response from the current field values.
     */
    public static class Builder {
        public GetLivePlaybackUrlsPlaybackUrls playbackUrls;
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public ImmutableMap<String, String> holdbacks;

        public GetLivePlaybackUrlsResponse build() {
            return new GetLivePlaybackUrlsResponse(this);
        }
    }
}
