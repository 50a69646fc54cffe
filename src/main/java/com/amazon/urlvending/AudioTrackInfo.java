/*
 * Holds an immutable audio track description with one optional track group id, and builds it from
 * JSON through either a JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder
 * and pass it to the constructor, which maps a missing or null id to Optional.absent(). A value
 * that fails to parse is reported through ServiceTypesProxy, and the id is then left absent
 * instead of the whole parse failing. Each public parse method runs inside a trace that is ended
 * in a finally block.
 */
package com.amazon.urlvending;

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
import java.util.Iterator;

public final class AudioTrackInfo {
    /**
     * Absent when "trackGroupId" is missing, JSON null, or raised a JsonContractException while
     * being parsed.
     */
    public final Optional<String> trackGroupId;

    /**
     * Optional.fromNullable turns the builder's default null into Optional.absent().
     */
    public AudioTrackInfo(final Builder builder) {
        this.trackGroupId = Optional.fromNullable(builder.trackGroupId);
    }

    
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof AudioTrackInfo)) {
            return false;
        }
        
        final AudioTrackInfo other = (AudioTrackInfo)obj;
        // Equality rests only on the track group id, so two instances parsed from the same id are
        // equal, and two with no id are equal too.
        return Objects.equal(trackGroupId, other.trackGroupId);
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, which keeps the two methods consistent.
        return Objects.hashCode(trackGroupId);
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        
        toStringHelper.add(trackGroupId, "trackGroupId");

        return toStringHelper.toString();
    }
    
    /** Builder that holds build in progress data representing an immutable {@link AudioTrackInfo}. */
    public static class Builder {
        /**
         * Null unless a parse path assigned it; the constructor maps null to absent.
         */
        public String trackGroupId;
    }
    
    /** Parser that parses a {@link JsonNode} representing an {@link AudioTrackInfo} into an immutable {@link AudioTrackInfo}. */
    public static class Parser extends JacksonJsonParserBase<AudioTrackInfo> {
        /** Parser to use for parsing 'trackGroupId' JSON fields into the appropriate Java field value. */
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
            // Uses the shared StringParser.INSTANCE instead of creating a new string parser for
            // each Parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
          
        /**
         * Tree path: a non-object node is rejected before any field is read, and keys other than
         * "trackGroupId" are ignored because the switch has no default.
         */
        private AudioTrackInfo parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "AudioTrackInfo");
            
            final AudioTrackInfo.Builder builder = new AudioTrackInfo.Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "trackGroupId":
                        // If the string parser rejects the value, for example an object, the
                        // failure is reported by the catch below and trackGroupId stays absent.
                        builder.trackGroupId = fieldJsonNode.isNull() ? null : mStringParser.parse(fieldJsonNode);
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Report exception and continue parsing
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AudioTrackInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new AudioTrackInfo(builder);
        }
        
        @Override
        public AudioTrackInfo parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree label separates this path from the streaming Parse label, and endTrace
            // runs even when parsing throws.
            final Object trace = proxy.beginTrace("AudioTrackInfo:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        @Override
        public AudioTrackInfo parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("AudioTrackInfo:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming path: jp must already be on START_OBJECT, and tokens are consumed while
         * JsonValidator.isInsideObject accepts them, reacting only to FIELD_NAME tokens.
         */
        private AudioTrackInfo parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final AudioTrackInfo.Builder builder = new AudioTrackInfo.Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) { 
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so the VALUE_NULL check looks at
                    // the value itself.
                    jp.nextToken();
                    final JsonToken fieldValueToken = jp.getCurrentToken();
                    
                    try {
                        switch(fieldName) {
                        case "trackGroupId":
                            builder.trackGroupId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);                          
                            break;
                        default:
                            // Unknown values may be nested objects or arrays; skipChildren moves
                            // jp to their closing token so their contents are not read as fields
                            // of this object.
                            jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Report exception and continue parsing
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AudioTrackInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                // Moves past the current value; if "trackGroupId" appears twice, the later value
                // replaces the earlier one.
                token = jp.nextToken();
            }
            
            // An empty object {} also reaches this point and yields an instance whose trackGroupId
            // is absent.
            return new AudioTrackInfo(builder);
        }
    }
}
