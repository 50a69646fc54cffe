/*
 * Holds one boolean, showCountdownTimer, and builds it from JSON. Parser has a tree path and a
 * streaming path, and both fill a mutable Builder and construct the final object from it. No field
 * is required: an absent, null or unparsable value leaves the flag at the Builder's default,
 * false. A null value is turned into a JsonContractException, which is reported and skipped like
 * any other field failure.
 */
package com.amazon.atv.cuepoint;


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
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointPlaylistMetadata {

    /**
     * A primitive, so it has no absent state: false is both a real value and the result when the
     * JSON omits the field.
     */
    public final boolean showCountdownTimer;

    /**
     * No validation; the Builder's boolean is copied as is.
     */
    public CuepointPlaylistMetadata(final Builder builder) { 
        this.showCountdownTimer = builder.showCountdownTimer;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CuepointPlaylistMetadata)) {
            return false;
        }
        final CuepointPlaylistMetadata other = (CuepointPlaylistMetadata) obj;
        // Objects.equal boxes both booleans and compares their values.
        return Objects.equal(showCountdownTimer, other.showCountdownTimer);
    }
    
    @Override
    public final int hashCode() {
        // Boxes the flag into a one-element array, so instances with the same flag always hash
        // alike.
        return Arrays.hashCode(new Object[] {
                showCountdownTimer});
    }
    
    @Override
    public final String toString() {
        // Uses Guava's helper, whose add takes the name first and the value second.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("showCountdownTimer", showCountdownTimer);
        return toStringHelper.toString();
    }
    
    /**
     * Java initialises this to false, and it keeps that value whenever the parsers never set it.
     */
    public static class Builder {
        public boolean showCountdownTimer;
    }
    
    /**
     * Needs no nested parsers; the boolean is read with the static SimpleParsers methods.
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.atv.cuepoint.CuepointPlaylistMetadata> {
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        
        private com.amazon.atv.cuepoint.CuepointPlaylistMetadata parseInternal(final JsonNode objectNode) throws IOException, JsonContractException  {
            JsonParsingUtils.throwIfNotObject(objectNode, "CuepointPlaylistMetadata");
            final com.amazon.atv.cuepoint.CuepointPlaylistMetadata.Builder builder = new com.amazon.atv.cuepoint.CuepointPlaylistMetadata.Builder();
            final Iterator<String> it = objectNode.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
               final JsonNode node = objectNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case -1437982735: {
                            if (fieldName.equals("showCountdownTimer")) {
                                final boolean tmpField;
                                // A JSON null cannot be stored in a primitive, so it becomes a
                                // JsonContractException; the catch below reports it and the flag
                                // stays false.
                                if (node.isNull()) {
                                    throw new JsonContractException("primitive field showCountdownTimer can't be null");
                                }
                                // Values that are not booleans are left to
                                // SimpleParsers.parsePrimitiveBoolean, and any
                                // JsonContractException it throws is handled by the same catch.
                                tmpField = SimpleParsers.parsePrimitiveBoolean(node);
                                builder.showCountdownTimer = tmpField;
                            }
                            break;
                        }
                    }
                } catch (final JsonContractException e)  {
                    // Reported and skipped. There are no required fields and no check after the
                    // loop, so the object is built even when every field failed.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new com.amazon.atv.cuepoint.CuepointPlaylistMetadata(builder);
        }
        
        @Override
        public com.amazon.atv.cuepoint.CuepointPlaylistMetadata parse(final JsonNode objectNode) throws IOException, JsonContractException {
            // Wraps the tree path in a trace; endTrace runs in finally, so the trace is closed
            // even on an exception.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("CuepointPlaylistMetadata:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        @Override
        public com.amazon.atv.cuepoint.CuepointPlaylistMetadata parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // Same tracing as the tree overload, under its own trace name, around the streaming
            // path.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("CuepointPlaylistMetadata:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        private com.amazon.atv.cuepoint.CuepointPlaylistMetadata parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.atv.cuepoint.CuepointPlaylistMetadata.Builder builder = new com.amazon.atv.cuepoint.CuepointPlaylistMetadata.Builder();
            // Requires START_OBJECT, loops while the token is still inside the object, and steps
            // to each field's value before reading it.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(currentToken); currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            case -1437982735: {
                                if (fieldName.equals("showCountdownTimer")) {
                                    final boolean tmpField;
                                    // Checked on the token before parsing, so a null is rejected
                                    // without calling parsePrimitiveBoolean; after the catch, the
                                    // loop's nextToken moves past the null.
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field showCountdownTimer can't be null");
                                    }
                                    tmpField = SimpleParsers.parsePrimitiveBoolean(jp);
                                    builder.showCountdownTimer = tmpField;
                                    // continue avoids skipChildren because the value was consumed.
                                    // Other names, including a hash match with a different
                                    // spelling, fall through to skipChildren.
                                    continue;
                                }
                                break;
                            }
                        }
                        // Unknown field: skip its value
                        jp.skipChildren();
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            return new com.amazon.atv.cuepoint.CuepointPlaylistMetadata(builder);
        }
    }
}
