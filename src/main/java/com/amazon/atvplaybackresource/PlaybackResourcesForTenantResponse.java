/*
 * Turns a JSON object into an immutable PlaybackResourcesForTenantResponse made of four optional
 * parts: playback URLs, a cuepoint playlist, debug info and an error. The nested Parser has two
 * routes, one over a ready JsonNode tree and one over a streaming JsonParser. Both fill a fresh
 * Builder one field at a time, handing each known field to the sub-parser for its type, then pass
 * the Builder to the constructor, which wraps every field in Optional. A field that fails with
 * JsonContractException is reported and skipped, so the remaining fields still parse.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.debug.DebugInfo;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
 * Immutable value whose equality, hash and string form all cover the same four Optional fields, so
 * two responses parsed from equivalent JSON compare equal whenever their nested parts' own equals
 * agree.
 */
public final class PlaybackResourcesForTenantResponse {
    public final Optional<CuepointPlaylistForTenantResponse> cuepointPlaylistResponse;
    public final Optional<DebugInfo> debugInfo;
    public final Optional<PlaybackUrlsForTenantResponse> playbackUrlsResponse;
    public final Optional<PRSException> error;

    /**
     * Copies the Builder's references once, so later writes to the Builder do not reach this
     * object. A null Builder field becomes Optional.absent(), so a missing key, an explicit JSON
     * null and a field whose only occurrence failed to parse all look the same here.
     */
    public PlaybackResourcesForTenantResponse(Builder builder) {
        this.playbackUrlsResponse = Optional.fromNullable(builder.playbackUrlsResponse);
        this.error = Optional.fromNullable(builder.error);
        this.debugInfo = Optional.fromNullable(builder.debugInfo);
        this.cuepointPlaylistResponse = Optional.fromNullable(builder.cuepointPlaylistResponse);
    }

    /**
     * Compares field by field with Objects.equal, under which two absent Optionals are equal; the
     * class is final, so the instanceof test cannot admit a subclass with extra state.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaybackResourcesForTenantResponse)) {
            return false;
        }
        PlaybackResourcesForTenantResponse playbackResourcesForTenantResponse = (PlaybackResourcesForTenantResponse) o;
        return Objects.equal(this.playbackUrlsResponse, playbackResourcesForTenantResponse.playbackUrlsResponse) && Objects.equal(this.error, playbackResourcesForTenantResponse.error) && Objects.equal(this.debugInfo, playbackResourcesForTenantResponse.debugInfo) && Objects.equal(this.cuepointPlaylistResponse, playbackResourcesForTenantResponse.cuepointPlaylistResponse);
    }

    /**
     * Hashes exactly the fields equals compares, so equal responses always give equal hashes;
     * changing the array order changes the hash values but keeps that contract.
     */
    @Override
    public int hashCode() {
        Object[] values = new Object[4];
        values[0] = this.playbackUrlsResponse;
        values[1] = this.error;
        values[2] = this.debugInfo;
        values[3] = this.cuepointPlaylistResponse;
        return Arrays.hashCode(values);
    }

    /**
     * Hands the helper each Optional itself rather than its contents, together with the field's
     * name, in the same order the constructor assigns them.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.playbackUrlsResponse, "playbackUrlsResponse");
        toStringHelper.add(this.error, "error");
        toStringHelper.add(this.debugInfo, "debugInfo");
        toStringHelper.add(this.cuepointPlaylistResponse, "cuepointPlaylistResponse");
        return toStringHelper.toString();
    }

    /**
     * Holds one sub-parser per nested type, built once and reused for every field and every call,
     * so one Parser can serve many documents.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackResourcesForTenantResponse> {
        private final CuepointPlaylistForTenantResponse.Parser mCuepointPlaylistForTenantResponseParser;
        private final DebugInfo.Parser mDebugInfoParser;
        private final PlaybackUrlsForTenantResponse.Parser mPlaybackUrlsForTenantResponseParser;
        private final PRSException.Parser mPRSExceptionParser;

        /**
         * All sub-parsers get the same ObjectMapper as the base class; their construction order
         * does not matter, since none uses another.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPlaybackUrlsForTenantResponseParser = new PlaybackUrlsForTenantResponse.Parser(objectMapper);
            this.mDebugInfoParser = new DebugInfo.Parser(objectMapper);
            this.mCuepointPlaylistForTenantResponseParser = new CuepointPlaylistForTenantResponse.Parser(objectMapper);
            this.mPRSExceptionParser = new PRSException.Parser(objectMapper);
        }

        /**
         * Tree route: walks the object's field names and writes into a new Builder. Names matching
         * no case fall to default and are ignored, because a tree needs no skipping to reach the
         * next field.
         */
        private PlaybackResourcesForTenantResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, PlaybackResourcesForTenantResponse.class.getSimpleName());
            Builder builder = new Builder();
            // Raw Iterator, so each element is cast to String below.
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // These locals restart at null for every field, so a JSON null stores null in
                    // the Builder and wipes any value an earlier field of the same name had set.
                    PRSException prsException = null;
                    DebugInfo debugInfo = null;
                    CuepointPlaylistForTenantResponse cuepointPlaylistForTenantResponse = null;
                    PlaybackUrlsForTenantResponse playbackUrlsForTenantResponse = null;
                    // The switch on hashCode picks a case cheaply, and the equals check inside
                    // each case confirms the exact name, so a different string sharing that hash
                    // reaches break and is ignored. Example: "Error" has a different hash from
                    // "error", goes to default and leaves builder.error untouched.
                    switch (fieldName.hashCode()) {
                        case -1696524544:
                            if (fieldName.equals("playbackUrlsResponse")) {
                                // JSON null never reaches the sub-parser; the field stays null and
                                // the constructor turns it into absent.
                                if (!fieldNode.isNull()) {
                                    playbackUrlsForTenantResponse = this.mPlaybackUrlsForTenantResponseParser.parse(fieldNode);
                                }
                                builder.playbackUrlsResponse = playbackUrlsForTenantResponse;
                            }
                            break;
                        case -1541968496:
                            if (fieldName.equals("cuepointPlaylistResponse")) {
                                if (!fieldNode.isNull()) {
                                    cuepointPlaylistForTenantResponse = this.mCuepointPlaylistForTenantResponseParser.parse(fieldNode);
                                }
                                builder.cuepointPlaylistResponse = cuepointPlaylistForTenantResponse;
                            }
                            break;
                        case -198570591:
                            if (fieldName.equals("debugInfo")) {
                                if (!fieldNode.isNull()) {
                                    debugInfo = this.mDebugInfoParser.parse(fieldNode);
                                }
                                builder.debugInfo = debugInfo;
                            }
                            break;
                        case 96784904:
                            if (fieldName.equals("error")) {
                                if (!fieldNode.isNull()) {
                                    prsException = this.mPRSExceptionParser.parse(fieldNode);
                                }
                                builder.error = prsException;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is logged through ServiceTypesProxy and the
                    // loop moves to the next name, leaving this Builder field as it was (null
                    // unless set earlier). IOException is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", new Object[]{fieldName, PlaybackResourcesForTenantResponse.class.getSimpleName()}));
                }
            }
            // Also reached when the object is empty or every field failed, giving a response with
            // all four parts absent.
            return new PlaybackResourcesForTenantResponse(builder);
        }

        /**
         * Public tree entry: wraps parseInternal in a trace labelled with the class name and
         * ":ParseTree"; the finally block ends the trace whether parsing returns or throws, so
         * every begun trace is ended.
         */
        @Override
        public PlaybackResourcesForTenantResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object startTrace = instance.beginTrace(String.format("%s:ParseTree", new Object[]{PlaybackResourcesForTenantResponse.class.getSimpleName()}));
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(startTrace);
            }
        }

        /**
         * Streaming entry with the same trace pairing, labelled ":Parse" so the two routes can be
         * told apart.
         */
        @Override
        public PlaybackResourcesForTenantResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object startTrace = instance.beginTrace(String.format("%s:Parse", new Object[]{PlaybackResourcesForTenantResponse.class.getSimpleName()}));
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(startTrace);
            }
        }

        /**
         * Streaming route: reads tokens from the object's start and acts only on FIELD_NAME
         * tokens, filling a fresh Builder the same way the tree route does.
         */
        private PlaybackResourcesForTenantResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token is whatever expectTokenAndAdvance returns for START_OBJECT; each
            // pass then advances with nextToken, and the loop stops once isInsideObject returns
            // false.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the name to its value, so currentToken shows whether the value is
                    // JSON null and the sub-parser starts on the value's first token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        PRSException prsException = null;
                        DebugInfo debugInfo = null;
                        CuepointPlaylistForTenantResponse cuepointPlaylistForTenantResponse = null;
                        PlaybackUrlsForTenantResponse playbackUrlsForTenantResponse = null;
                        switch (currentName.hashCode()) {
                            case -1696524544:
                                if (currentName.equals("playbackUrlsResponse")) {
                                    // For VALUE_NULL no sub-parser runs; null is a single token,
                                    // so the loop's nextToken moves straight past it.
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        playbackUrlsForTenantResponse = this.mPlaybackUrlsForTenantResponseParser.parse(jsonParser);
                                    }
                                    builder.playbackUrlsResponse = playbackUrlsForTenantResponse;
                                    // continue goes to the loop's nextToken and bypasses
                                    // skipChildren below, so only names that match no case reach
                                    // skipChildren, which passes over an unknown object or array
                                    // value and does nothing for a scalar.
                                    continue;
                                }
                                break;
                            case -1541968496:
                                if (currentName.equals("cuepointPlaylistResponse")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        cuepointPlaylistForTenantResponse = this.mCuepointPlaylistForTenantResponseParser.parse(jsonParser);
                                    }
                                    builder.cuepointPlaylistResponse = cuepointPlaylistForTenantResponse;
                                    continue;
                                }
                                break;
                            case -198570591:
                                if (currentName.equals("debugInfo")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        debugInfo = this.mDebugInfoParser.parse(jsonParser);
                                    }
                                    builder.debugInfo = debugInfo;
                                    continue;
                                }
                                break;
                            case 96784904:
                                if (currentName.equals("error")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        prsException = this.mPRSExceptionParser.parse(jsonParser);
                                    }
                                    builder.error = prsException;
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown field: skip its value.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same reporting as the tree route, naming the field taken from
                        // getCurrentName; the loop then carries on with its next token.
                        ServiceTypesProxy.getInstance().exception(e, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", new Object[]{currentName, PlaybackResourcesForTenantResponse.class.getSimpleName()}));
                    }
                }
            }
            // An empty object ({}) also ends here, giving all parts absent.
            return new PlaybackResourcesForTenantResponse(builder);
        }
    }

    /**
     * Mutable staging object: each parse creates its own, so Parser instances keep no per-parse
     * state, and code may also fill the fields directly before calling the constructor.
     */
    public static class Builder {
        public CuepointPlaylistForTenantResponse cuepointPlaylistResponse;
        public DebugInfo debugInfo;
        public PRSException error;
        public PlaybackUrlsForTenantResponse playbackUrlsResponse;
    }
}
