/*
 * Turns a JSON object into an immutable response that may carry an error, a list of playback URL
 * entries, both, or neither. The nested Parser builds a list parser around a per-item PlaybackUrls
 * parser, and also a PRSException parser, once at construction; it reuses them for every document,
 * handing each value to the matching one. Tree and streaming input follow the same route as the
 * request types: a traced public parse, then a private parseInternal that fills a Builder, then
 * the constructor, which wraps both fields in Optional. No field is required, so an empty object
 * parses to a response with both fields absent.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.urlvending.PlaybackUrls;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * PlaybackUrlsForTenantResponse
 */
public final class PlaybackUrlsForTenantResponse {
    /**
     * Absent when the JSON had no error key, sent null, or the error value failed to parse.
     */
    public final Optional<PRSException> error;

    /**
     * Absent only when the key was missing, null, or failed to parse; whatever value the list
     * parser returned is kept as present.
     */
    public final Optional<ImmutableList<PlaybackUrls>> playbackUrlsList;

    
    /**
     * Never rejects missing data, because both fields go through Optional.fromNullable rather than
     * a null check.
     */
    public PlaybackUrlsForTenantResponse(Builder builder) {
        this.error = Optional.fromNullable(builder.error);
        this.playbackUrlsList = Optional.fromNullable(builder.playbackUrlsList);

    }
    public static class Builder {
        public PRSException error;
        public ImmutableList<PlaybackUrls> playbackUrlsList;
    }
    

    /**
     * Two responses are equal only when both Optionals match, and absent matches absent; hashCode
     * combines the same two fields so it stays consistent with this.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof PlaybackUrlsForTenantResponse)) {
          return false;
        }
        final PlaybackUrlsForTenantResponse that = (PlaybackUrlsForTenantResponse) obj;
        
        return Objects.equal(this.error, that.error)
                && Objects.equal(this.playbackUrlsList, that.playbackUrlsList);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ this.error, this.playbackUrlsList });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("error", this.error)
                .add("playbackUrlsList", this.playbackUrlsList)
                .toString();
    }
    
    
    

    public static class Parser extends JacksonJsonParserBase<PlaybackUrlsForTenantResponse> {
        
        /**
         * Parsing of each item is delegated to PlaybackUrls.Parser through the generic list
         * parser, so the rules for a single entry are kept in that parser.
         */
        private final com.amazon.avod.util.json.ListParser<PlaybackUrls> mPlaybackUrlsListParser;
        
        private final PRSException.Parser mPRSExceptionParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mPlaybackUrlsListParser = com.amazon.avod.util.json.ListParser.newParser(new PlaybackUrls.Parser(objectMapper));
            mPRSExceptionParser = new PRSException.Parser(objectMapper);
        }

        @Override
        public PlaybackUrlsForTenantResponse parse(final JsonNode target) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PlaybackUrlsForTenantResponse:ParseTree");
            try {
                return this.parseInternal(target);
            } finally {
                proxy.endTrace(trace); 
            }
        }

        /**
         * This is the same tree walk as the request parsers, but with no required-field checks
         * after the loop, so a result is built whichever keys were present.
         */
        private PlaybackUrlsForTenantResponse parseInternal(final JsonNode target) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(target, "PlaybackUrlsForTenantResponse");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = target.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = target.get(fieldName);
                try {
                    switch (fieldName) {
                        case "error":
                                builder.error = fieldValue.isNull()
                                        ? (null) : mPRSExceptionParser.parse(fieldValue);
                        
                            break;
                        case "playbackUrlsList":
                                builder.playbackUrlsList = fieldValue.isNull()
                                        ? (null) : mPlaybackUrlsListParser.parse(fieldValue);
                        
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException consume) {
                    // A field that fails is logged and left null, and the constructor turns that
                    // null into an absent Optional; the response is still built from whatever did
                    // parse.
                    ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PlaybackUrlsForTenantResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PlaybackUrlsForTenantResponse(builder);
        }

        @Override
        public PlaybackUrlsForTenantResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PlaybackUrlsForTenantResponse:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Example: for {"playbackUrlsList":[...],"meta":{"a":1}} the list parser reads the array.
         * The unknown meta value is a START_OBJECT, and skipChildren jumps to its END_OBJECT, so
         * the next nextToken reaches the outer END_OBJECT. The result has a present list and an
         * absent error.
         */
        private PlaybackUrlsForTenantResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();

                    currentToken = parser.nextToken(); // At this point, currentToken should be the value of the field
                    try {
                        switch (fieldName) {
                            case "error":
                                    builder.error = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mPRSExceptionParser.parse(parser);
                            
                                break;
                            case "playbackUrlsList":
                                    // A VALUE_NULL for either key stores null in the Builder,
                                    // which gives the same result as omitting the key.
                                    builder.playbackUrlsList = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mPlaybackUrlsListParser.parse(parser);
                            
                                break;
                            default:
                                // This is a field we don't know about. Ignore it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException consume) {
                        ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PlaybackUrlsForTenantResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                currentToken = parser.nextToken(); // Go on to next token (presumably a FIELD_NAME or END_OBJECT)
            }

            return new PlaybackUrlsForTenantResponse(builder);
        }
    }
    
    
}
