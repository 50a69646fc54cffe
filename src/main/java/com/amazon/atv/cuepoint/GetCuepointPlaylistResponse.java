/*
 * Top-level object that carries at most one CuepointPlaylist, read from JSON. Parser reads a
 * JsonNode tree or a streaming JsonParser and hands the cuepointPlaylist value to a
 * CuepointPlaylist.Parser, which does its own field handling and required-field checks. If that
 * nested parse throws JsonContractException, the error is reported through ServiceTypesProxy and
 * the response is still built, with the playlist absent.
 */
package com.amazon.atv.cuepoint;


import com.amazon.atv.catalog.JsonParserHelper;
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

public final class GetCuepointPlaylistResponse {

    /**
     * A null Builder field, whether from absence, JSON null or a failed nested parse, becomes
     * Optional.absent().
     */
    public GetCuepointPlaylistResponse(final Builder builder) { 
        this.cuepointPlaylist = Optional.fromNullable(builder.cuepointPlaylist);
    }

    public final Optional<CuepointPlaylist> cuepointPlaylist;
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCuepointPlaylistResponse)) {
            return false;
        }
        final GetCuepointPlaylistResponse other = (GetCuepointPlaylistResponse) obj;
        // Two responses are equal when both lack a playlist or both hold equal playlists.
        return Objects.equal(cuepointPlaylist, other.cuepointPlaylist);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, so equal responses hash alike.
        return Arrays.hashCode(new Object[] {
                cuepointPlaylist});
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(cuepointPlaylist, "cuepointPlaylist");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder filled by the parsers; the field stays null if no playlist is read.
     */
    public static class Builder {
        public CuepointPlaylist cuepointPlaylist;
    }
    
    /**
     * Owns one CuepointPlaylist.Parser built with the same ObjectMapper, which builds its own
     * metadata parsers, so constructing this parser sets up the whole chain once.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.atv.cuepoint.GetCuepointPlaylistResponse> {
        private final com.amazon.atv.cuepoint.CuepointPlaylist.Parser mCuepointPlaylistParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCuepointPlaylistParser = new com.amazon.atv.cuepoint.CuepointPlaylist.Parser(objectMapper);
        }
        
        private com.amazon.atv.cuepoint.GetCuepointPlaylistResponse parseInternal(final JsonNode objectNode) throws IOException, JsonContractException  {
            // Rejects anything but a JSON object before looking at fields; every name other than
            // cuepointPlaylist is ignored.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetCuepointPlaylistResponse");
            final com.amazon.atv.cuepoint.GetCuepointPlaylistResponse.Builder builder = new com.amazon.atv.cuepoint.GetCuepointPlaylistResponse.Builder();
            final Iterator<String> it = objectNode.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
               final JsonNode node = objectNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case -993422289: {
                            if (fieldName.equals("cuepointPlaylist")) {
                                // Parses the sub-tree with the nested parser, whose own trace
                                // opens inside this one.
                                final com.amazon.atv.cuepoint.CuepointPlaylist tmpField = node.isNull() ? null : mCuepointPlaylistParser.parse(node);
                                builder.cuepointPlaylist = tmpField;
                            }
                            break;
                        }
                    }
                } catch (final JsonContractException e)  {
                    // A nested CuepointPlaylist failure that surfaces as JsonContractException
                    // ends up here: it is logged and the playlist is left absent, so the whole
                    // response does not fail.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetCuepointPlaylistResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // There are no required fields, so the response is returned whether or not a playlist
            // was read.
            return new com.amazon.atv.cuepoint.GetCuepointPlaylistResponse(builder);
        }
        
        @Override
        public com.amazon.atv.cuepoint.GetCuepointPlaylistResponse parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace is closed even when the nested parse throws.
            final Object trace = serviceTypesProxy.beginTrace("GetCuepointPlaylistResponse:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        @Override
        public com.amazon.atv.cuepoint.GetCuepointPlaylistResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree overload, under its own trace name, around the streaming
            // path.
            final Object trace = serviceTypesProxy.beginTrace("GetCuepointPlaylistResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        private com.amazon.atv.cuepoint.GetCuepointPlaylistResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.atv.cuepoint.GetCuepointPlaylistResponse.Builder builder = new com.amazon.atv.cuepoint.GetCuepointPlaylistResponse.Builder();
            // Requires START_OBJECT, loops while the token is still inside the object, and steps
            // to each field's value before reading it.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            case -993422289: {
                                if (fieldName.equals("cuepointPlaylist")) {
                                    // The nested parser reads the playlist from the same
                                    // JsonParser, starting on its value. continue then skips
                                    // skipChildren, and a null value is passed over by the loop's
                                    // nextToken.
                                    final com.amazon.atv.cuepoint.CuepointPlaylist tmpField = (fieldToken == JsonToken.VALUE_NULL) ? null : mCuepointPlaylistParser.parse(jp);
                                    builder.cuepointPlaylist = tmpField;
                                    continue;
                                }
                                break;
                            }
                        }
                        // Unknown field: skip its value
                        jp.skipChildren();
                    } catch (final JsonContractException e) {
                        // The failure is logged and the loop continues; cuepointPlaylist keeps its
                        // earlier value, null unless it was set before.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetCuepointPlaylistResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            return new com.amazon.atv.cuepoint.GetCuepointPlaylistResponse(builder);
        }
    }
}
