/*
 * Models a tenant-scoped request for playback resources: two required strings, ipAddress and
 * tenantId, plus an optional debug flag and optional cuepoint-playlist and playback-URL
 * sub-requests. JSON is read into a mutable Builder either from a token stream or from a tree. The
 * two required fields are checked after all keys are read, and the constructor checks them again
 * with Preconditions. Failures in individual fields are reported and skipped, so a bad optional
 * field only leaves that part absent, while a bad required field leaves it null and stops
 * construction at those checks.
 */
package com.amazon.atvplaybackresource;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PlaybackResourcesForTenantRequest {
    public final Optional<CuepointPlaylistForTenantRequest> cuepointPlaylistRequest;
    public final String ipAddress;
    public final Optional<Boolean> includeDebugInfo;
    public final Optional<PlaybackUrlsForTenantRequest> playbackUrlsRequest;
    public final String tenantId;

    /**
     * Optional fields turn null into Optional.absent(); ipAddress and tenantId must be non-null or
     * Preconditions throws NullPointerException with the quoted message, so any caller using the
     * Builder directly must set both.
     */
    public PlaybackResourcesForTenantRequest(Builder builder) {
        this.includeDebugInfo = Optional.fromNullable(builder.includeDebugInfo);
        this.cuepointPlaylistRequest = Optional.fromNullable(builder.cuepointPlaylistRequest);
        this.ipAddress = Preconditions.checkNotNull(builder.ipAddress, "Unexpected null field: ipAddress");
        this.tenantId = Preconditions.checkNotNull(builder.tenantId, "Unexpected null field: tenantId");
        this.playbackUrlsRequest = Optional.fromNullable(builder.playbackUrlsRequest);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackResourcesForTenantRequest)) {
            return false;
        }
        PlaybackResourcesForTenantRequest playbackResourcesForTenantRequest = (PlaybackResourcesForTenantRequest) o;
        // All five fields take part, compared by content; hashCode below uses the same five, so
        // equal requests hash equally.
        return Objects.equal(this.includeDebugInfo, playbackResourcesForTenantRequest.includeDebugInfo) && Objects.equal(this.cuepointPlaylistRequest, playbackResourcesForTenantRequest.cuepointPlaylistRequest) && Objects.equal(this.ipAddress, playbackResourcesForTenantRequest.ipAddress) && Objects.equal(this.tenantId, playbackResourcesForTenantRequest.tenantId) && Objects.equal(this.playbackUrlsRequest, playbackResourcesForTenantRequest.playbackUrlsRequest);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.includeDebugInfo, this.cuepointPlaylistRequest, this.ipAddress, this.tenantId, this.playbackUrlsRequest});
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.includeDebugInfo, "includeDebugInfo");
        toStringHelper.add(this.cuepointPlaylistRequest, "cuepointPlaylistRequest");
        toStringHelper.add(this.ipAddress, "ipAddress");
        toStringHelper.add(this.tenantId, "tenantId");
        toStringHelper.add(this.playbackUrlsRequest, "playbackUrlsRequest");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging filled by the parsers; it does no checks of its own, and only the
     * constructor enforces the two required fields.
     */
    public static class Builder {
        public CuepointPlaylistForTenantRequest cuepointPlaylistRequest;
        public Boolean includeDebugInfo;
        public String ipAddress;
        public PlaybackUrlsForTenantRequest playbackUrlsRequest;
        public String tenantId;
    }

    public static class Parser extends JacksonJsonParserBase<PlaybackResourcesForTenantRequest> {
        private final CuepointPlaylistForTenantRequest.Parser mCuepointPlaylistForTenantRequestParser;
        private final SimpleParsers.BooleanParser mIncludeDebugInfoParser;
        /**
         * mipParser and mstringTargetParser refer to the same StringParser.INSTANCE, set in the
         * constructor; ipAddress uses the first and tenantId the second.
         */
        private final SimpleParsers.StringParser mipParser;
        private final SimpleParsers.StringParser mstringTargetParser;
        private final PlaybackUrlsForTenantRequest.Parser mPlaybackUrlsForTenantRequestParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCuepointPlaylistForTenantRequestParser = new CuepointPlaylistForTenantRequest.Parser(objectMapper);
            this.mIncludeDebugInfoParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mipParser = SimpleParsers.StringParser.INSTANCE;
            // Aliases the same instance rather than creating a second string parser.
            this.mstringTargetParser = this.mipParser;
            this.mPlaybackUrlsForTenantRequestParser = new PlaybackUrlsForTenantRequest.Parser(objectMapper);
        }

        private PlaybackResourcesForTenantRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Reads keys until the current token leaves this object, so the parser ends at this
            // object's close and enclosing JSON is left for the caller.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value so that JSON null can be detected and each sub-parser
                    // starts at the value token.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        // 65535 matches none of the codes 0 to 4, so an unrecognised key keeps it
                        // and is skipped.
                        char c = 65535;
                        // Each case matches a candidate by hash, then equals confirms the exact
                        // name; a colliding but different key leaves c at 65535 and is skipped.
                        switch (currentName.hashCode()) {
                            case -1824287271:
                                if (currentName.equals("includeDebugInfo")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case -1719002128:
                                if (currentName.equals("playbackUrlsRequest")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case -1306693787:
                                if (currentName.equals("tenantId")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case -605637792:
                                if (currentName.equals("cuepointPlaylistRequest")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 1634032845:
                                if (currentName.equals("ipAddress")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        if (c == 0) {
                            builder.includeDebugInfo = valueToken == JsonToken.VALUE_NULL ? null : this.mIncludeDebugInfoParser.parse(jsonParser);
                        } else if (c == 1) {
                            builder.cuepointPlaylistRequest = valueToken == JsonToken.VALUE_NULL ? null : this.mCuepointPlaylistForTenantRequestParser.parse(jsonParser);
                        } else if (c == 2) {
                            // An explicit "ipAddress":null stores null here, so the required-field
                            // check after the loop rejects it just as it would a missing key.
                            builder.ipAddress = valueToken == JsonToken.VALUE_NULL ? null : this.mipParser.parse(jsonParser);
                        } else if (c == 3) {
                            builder.tenantId = valueToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                        } else if (c != 4) {
                            // Skips a nested object or array under an unknown key so the next loop
                            // token is the following key; for a scalar value the parser stays
                            // where it is.
                            jsonParser.skipChildren();
                        } else {
                            builder.playbackUrlsRequest = valueToken == JsonToken.VALUE_NULL ? null : this.mPlaybackUrlsForTenantRequestParser.parse(jsonParser);
                        }
                    } catch (JsonContractException e) {
                        // The failed field keeps its earlier value (null on first occurrence) and
                        // the loop goes on; a required field left null this way is caught by the
                        // checks below.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing PlaybackResourcesForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.ipAddress, this, "ipAddress");
            JsonParsingUtils.checkNotNull(builder.tenantId, this, "tenantId");
            return new PlaybackResourcesForTenantRequest(builder);
        }

        @Override
        public PlaybackResourcesForTenantRequest parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Object trace;
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            trace = instance.beginTrace("PlaybackResourcesForTenantRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                // The trace ends in finally, so it closes even when a required-field check or the
                // stream throws.
                instance.endTrace(trace);
            }
        }

        @Override
        public PlaybackResourcesForTenantRequest parse(JsonNode jsonNode) throws IOException, JsonContractException {
            Object trace;
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            trace = instance.beginTrace("PlaybackResourcesForTenantRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(trace);
            }
        }

        private PlaybackResourcesForTenantRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before a Builder is even created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackResourcesForTenantRequest");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                // Takes the child node for each name as the iterator gives it; each value is
                // passed whole to its sub-parser, so nothing needs skipping.
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    char c = 65535;
                    switch (fieldName.hashCode()) {
                        case -1824287271:
                            if (fieldName.equals("includeDebugInfo")) {
                                c = 0;
                                break;
                            }
                            break;
                        case -1719002128:
                            if (fieldName.equals("playbackUrlsRequest")) {
                                c = 4;
                                break;
                            }
                            break;
                        case -1306693787:
                            if (fieldName.equals("tenantId")) {
                                c = 3;
                                break;
                            }
                            break;
                        case -605637792:
                            if (fieldName.equals("cuepointPlaylistRequest")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1634032845:
                            if (fieldName.equals("ipAddress")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    if (c == 0) {
                        builder.includeDebugInfo = fieldNode.isNull() ? null : this.mIncludeDebugInfoParser.parse(fieldNode);
                    } else if (c == 1) {
                        builder.cuepointPlaylistRequest = fieldNode.isNull() ? null : this.mCuepointPlaylistForTenantRequestParser.parse(fieldNode);
                    } else if (c == 2) {
                        builder.ipAddress = fieldNode.isNull() ? null : this.mipParser.parse(fieldNode);
                    } else if (c == 3) {
                        builder.tenantId = fieldNode.isNull() ? null : this.mstringTargetParser.parse(fieldNode);
                    } else if (c != 4) {
                        // Unknown names are ignored; in a tree no tokens need consuming, so moving
                        // to the next name is enough.
                        continue;
                    } else {
                        builder.playbackUrlsRequest = fieldNode.isNull() ? null : this.mPlaybackUrlsForTenantRequestParser.parse(fieldNode);
                    }
                } catch (JsonContractException e) {
                    // Same per-field recovery as the streaming path: the field keeps its earlier
                    // value and the remaining names are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackResourcesForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Applies the same rule as the streaming path, so both input forms reject a missing,
            // null or unparsable ipAddress or tenantId here.
            JsonParsingUtils.checkNotNull(builder.ipAddress, this, "ipAddress");
            JsonParsingUtils.checkNotNull(builder.tenantId, this, "tenantId");
            return new PlaybackResourcesForTenantRequest(builder);
        }
    }
}
