/*
 * Holds the properties of a set of ad URLs and builds them from JSON: an optional duration, an
 * optional list of UrlProperties, a required stitched flag and an optional streaming technology. A
 * tree path over a JsonNode and a streaming path over a JsonParser both fill a mutable Builder,
 * and the constructor wraps the nullable values in Optional. List entries are parsed by a
 * UrlProperties.Parser wrapped in a ListParser that shares this parser's ObjectMapper. Unlike the
 * other fields, stitched is a primitive: a JSON null for it is turned into a
 * JsonContractException, which the per-field catch reports. That leaves stitched at false or at a
 * value set earlier. A failure in any one field is reported through ServiceTypesProxy, and parsing
 * moves on to the next field.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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
import java.util.Iterator;

public final class AdUrlsProperties {
    public final Optional<Long> duration;
    
    /**
     * Absent when the key is missing, null or fails to parse; when present, it holds the elements
     * produced by UrlProperties.Parser.
     */
    public final Optional<ImmutableList<UrlProperties>> adUrlsList;
    
    /**
     * Has no absent state: a missing, null or unparseable "stitched" reads as false unless a valid
     * value was assigned before the failure.
     */
    public final boolean stitched;
    
    public final Optional<String> streamingTechnology;

    /**
     * The boolean is copied as is, while the three nullable fields become Optional.absent() when
     * the builder left them null.
     */
    public AdUrlsProperties(final Builder builder) {
        this.duration = Optional.fromNullable(builder.duration);
        this.adUrlsList = Optional.fromNullable(builder.adUrlsList);
        this.stitched = builder.stitched;
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
    }

    
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof AdUrlsProperties)) {
            return false;
        }
        
        final AdUrlsProperties other = (AdUrlsProperties)obj;
        // Objects.equal boxes stitched, so the flags are compared by value, and the list is
        // compared through its Optional wrapper.
        return Objects.equal(duration, other.duration) &&
                Objects.equal(adUrlsList, other.adUrlsList) &&
                Objects.equal(stitched, other.stitched) &&
                Objects.equal(streamingTechnology, other.streamingTechnology);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances hash alike.
        return Objects.hashCode(duration, adUrlsList, stitched, streamingTechnology);
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        
        toStringHelper.add(duration, "duration");
        toStringHelper.add(adUrlsList, "adUrlsList");
        toStringHelper.add("stitched", stitched);
        toStringHelper.add(streamingTechnology, "streamingTechnology");

        return toStringHelper.toString();
    }
    
    /** Builder that holds build in progress data representing an immutable {@link AdUrlsProperties}. */
    public static class Builder {
        public Long duration;
        
        /**
         * Null by default, which the constructor maps to an absent list.
         */
        public ImmutableList<UrlProperties> adUrlsList;
        
        /**
         * Defaults to false, which is also what a missing, null or failed stitched field leaves
         * behind.
         */
        public boolean stitched;
        
        public String streamingTechnology;
    }
    
    /** Parser that parses a {@link JsonNode} representing an {@link AdUrlsProperties} into an immutable {@link AdUrlsProperties}. */
    public static class Parser extends JacksonJsonParserBase<AdUrlsProperties> {
        /** Parser to use for parsing 'adUrlsList' JSON fields into the appropriate Java field value. */
        private final ListParser<UrlProperties> mAdUrlsListParser;
        /** Parser to use for parsing 'duration' JSON fields into the appropriate Java field value. */
        private final SimpleParsers.LongParser mLongParser;
        /** Parser to use for parsing 'streamingTechnology' JSON fields into the appropriate Java field value. */
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
            // Each list element is parsed by a UrlProperties.Parser that uses the same
            // ObjectMapper as this parser.
            this.mAdUrlsListParser = ListParser.newParser(new UrlProperties.Parser(objectMapper));
            this.mLongParser = SimpleParsers.LongParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
          
        /**
         * Tree path: a non-object node is rejected before any field is read, and keys outside the
         * four known names are ignored because the switch has no default.
         */
        private AdUrlsProperties parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "AdUrlsProperties");
            
            final AdUrlsProperties.Builder builder = new AdUrlsProperties.Builder();
            
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "duration":
                        builder.duration = fieldJsonNode.isNull() ? null : mLongParser.parse(fieldJsonNode);
                        break;
                    case "adUrlsList":
                        builder.adUrlsList = fieldJsonNode.isNull() ? null : mAdUrlsListParser.parse(fieldJsonNode);
                        break;
                    case "stitched":
                        // Throwing instead of assigning lets the shared catch report the null; for
                        // {"stitched":null,"duration":5} the result has stitched false, and
                        // duration is present if its value parses.
                        if (fieldJsonNode.isNull()) { throw new JsonContractException("primitive field stitched can't be null"); }
                        builder.stitched = SimpleParsers.parsePrimitiveBoolean(fieldJsonNode);
                        break;
                    case "streamingTechnology":
                        builder.streamingTechnology = fieldJsonNode.isNull() ? null : mStringParser.parse(fieldJsonNode);
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Report exception and continue parsing
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AdUrlsProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new AdUrlsProperties(builder);
        }
        
        @Override
        public AdUrlsProperties parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree label separates this path from the streaming one in traces, and the
            // finally block ends the trace even on an exception.
            final Object trace = proxy.beginTrace("AdUrlsProperties:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        @Override
        public AdUrlsProperties parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("AdUrlsProperties:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
        
        /**
         * Streaming path: jp must already be on START_OBJECT, and only FIELD_NAME tokens are
         * handled while JsonValidator.isInsideObject accepts the current token.
         */
        private AdUrlsProperties parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final AdUrlsProperties.Builder builder = new AdUrlsProperties.Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) { 
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so the null check below inspects
                    // the value token and not the name.
                    jp.nextToken();
                    final JsonToken fieldValueToken = jp.getCurrentToken();
                    
                    try {
                        switch(fieldName) {
                        case "duration":
                            builder.duration = fieldValueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);                          
                            break;
                        case "adUrlsList":
                            // The nextToken at the bottom of the loop moves past the current
                            // token, so the list parser must leave jp on the array's last token
                            // for the loop to stay on this object's fields.
                            builder.adUrlsList = fieldValueToken == JsonToken.VALUE_NULL ? null : mAdUrlsListParser.parse(jp);                          
                            break;
                        case "stitched":
                            // Applies the same null rule as the tree path, checked on the value
                            // token before parsePrimitiveBoolean reads it.
                            if (fieldValueToken == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field stitched can't be null"); }
                            builder.stitched = SimpleParsers.parsePrimitiveBoolean(jp);                          
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);                          
                            break;
                        default:
                            // Unknown values may be objects or arrays; skipChildren moves jp to
                            // their closing token so their inner fields are not read as this
                            // object's fields.
                            jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Report exception and continue parsing
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AdUrlsProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                
                // Advances past the value just handled; a repeated key overwrites the builder
                // value set by its earlier occurrence.
                token = jp.nextToken();
            }
            
            return new AdUrlsProperties(builder);
        }
    }
}
