/*
 * Holds an immutable ad asset made of an optional asset id and an optional cue point, and builds
 * it from JSON along two paths: a tree path over a JsonNode and a streaming path over a Jackson
 * JsonParser. Both paths fill a mutable Builder field by field and then hand it to the
 * constructor. The constructor wraps each value so that a missing or JSON-null field becomes
 * Optional.absent(). A field whose value fails to parse is reported through ServiceTypesProxy and
 * left unset instead of aborting the whole object, so callers must expect absent values even for
 * malformed input. Each public parse method wraps its path in a trace that is ended in a finally
 * block.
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

public final class AdAsset {
    /**
     * Absent when the JSON had no "assetId" key, had it as null, or its value raised a
     * JsonContractException during parsing.
     */
    public final Optional<String> assetId;
    
    /**
     * Follows the same absence rules as assetId; a present value is whatever
     * SimpleParsers.LongParser produced for "cuePoint".
     */
    public final Optional<Long> cuePoint;

    /**
     * Reads the builder once, so later assignments to the builder's public fields do not reach
     * this instance.
     */
    public AdAsset(final Builder builder) {
        this.assetId = Optional.fromNullable(builder.assetId);
        this.cuePoint = Optional.fromNullable(builder.cuePoint);
    }

    
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof AdAsset)) {
            return false;
        }
        
        final AdAsset other = (AdAsset)obj;
        // Guava Optional compares by contained value, so two assets parsed separately from
        // {"assetId":"a"} are equal, and absent equals absent.
        return Objects.equal(assetId, other.assetId) &&
                Objects.equal(cuePoint, other.cuePoint);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, which keeps equal instances hashing
        // alike.
        return Objects.hashCode(assetId, cuePoint);
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        
        toStringHelper.add(assetId, "assetId");
        toStringHelper.add(cuePoint, "cuePoint");

        return toStringHelper.toString();
    }
    
    /** Builder that holds build in progress data representing an immutable {@link AdAsset}. */
    public static class Builder {
        /**
         * Left null by default; the constructor turns that null into Optional.absent().
         */
        public String assetId;
        
        public Long cuePoint;
    }
    
    /** Parser that parses a {@link JsonNode} representing an {@link AdAsset} into an immutable {@link AdAsset}. */
    public static class Parser extends JacksonJsonParserBase<AdAsset> {
        /** Parser to use for parsing 'assetId' JSON fields into the appropriate Java field value. */
        private final SimpleParsers.StringParser mStringParser;
        /** Parser to use for parsing 'cuePoint' JSON fields into the appropriate Java field value. */
        private final SimpleParsers.LongParser mLongParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mLongParser = SimpleParsers.LongParser.INSTANCE;
        }
          
        /**
         * Tree path: a non-object node is rejected by JsonParsingUtils.throwIfNotObject before any
         * field is read, then each key is visited; keys other than the two known names fall
         * through the switch and are ignored.
         */
        private AdAsset parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "AdAsset");
            
            final AdAsset.Builder builder = new AdAsset.Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "assetId":
                        // The per-field catch means that for {"assetId":"x","cuePoint":"abc"}, if
                        // the long parser rejects "abc", the failure is reported and the result
                        // still has assetId "x" with cuePoint absent.
                        builder.assetId = fieldJsonNode.isNull() ? null : mStringParser.parse(fieldJsonNode);
                        break;
                    case "cuePoint":
                        builder.cuePoint = fieldJsonNode.isNull() ? null : mLongParser.parse(fieldJsonNode);
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Report exception and continue parsing
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AdAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new AdAsset(builder);
        }
        
        @Override
        public AdAsset parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree label tells this path apart from the streaming one in traces, and
            // endTrace runs even when parsing throws.
            final Object trace = proxy.beginTrace("AdAsset:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        @Override
        public AdAsset parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("AdAsset:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming path: jp must already sit on START_OBJECT, and tokens are read until
         * JsonValidator.isInsideObject stops accepting them; only FIELD_NAME tokens start work.
         */
        private AdAsset parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final AdAsset.Builder builder = new AdAsset.Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) { 
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so that the null check and the
                    // value parsers see the value token.
                    jp.nextToken();
                    final JsonToken fieldValueToken = jp.getCurrentToken();
                    
                    try {
                        switch(fieldName) {
                        case "assetId":
                            builder.assetId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);                          
                            break;
                        case "cuePoint":
                            builder.cuePoint = fieldValueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);                          
                            break;
                        default:
                            // Unknown keys may hold objects or arrays; skipChildren moves jp to
                            // their closing token so nested field names are not mistaken for this
                            // object's fields.
                            jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Report exception and continue parsing
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AdAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                // Steps past the value just handled; if a key appears twice, the later value
                // overwrites the earlier one in the builder.
                token = jp.nextToken();
            }
            
            return new AdAsset(builder);
        }
    }
}
