/*
 * Holds optional personalized betting data and reads it from JSON. Parser has two entry points,
 * one for an already-built JsonNode tree and one for a streaming JsonParser. Each wraps its work
 * in a trace opened and closed through ServiceTypesProxy and fills a Builder that the Features
 * constructor then copies. Only the "betting" key is read and other keys are ignored. A
 * JsonContractException while parsing betting is reported and leaves betting absent rather than
 * failing the whole parse.
 */
package com.amazon.victoryroadservice;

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

/** The Features model, holding the data of the features the consumer requested */
public final class Features {
    
    /**
     * Absent when the JSON had no "betting" key, had it as null, or its value failed to parse.
     */
    public final Optional<PersonalizedBetsData> betting;
    
    public Features(Builder builder) {
        // fromNullable turns a null builder field into Optional.absent(), so betting itself is
        // never null.
        this.betting = Optional.<PersonalizedBetsData>fromNullable(builder.betting);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Features)) {
            return false;
        }
        final Features other = (Features) obj;
            // Compares the Optional wrappers, so two absent values are equal and a present value
            // equals only a present one holding an equal PersonalizedBetsData.
            return Objects.equal(betting, other.betting);
    }
    
    @Override
    public int hashCode() {
        final Object[] fields = {
            betting,
        };
        // Hashes the same single field that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(fields);
    }
    
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
        h.add(betting, "betting");
        return h.toString();
    }
    
    public static class Builder {
        /**
         * Left null when the key is missing; the constructor treats null as absent.
         */
        public PersonalizedBetsData betting;
        
        public Builder() {
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<Features> {
        
        private final PersonalizedBetsData.Parser mPersonalizedBetsDataParser;
            
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once per Parser and reused for every betting value, with the same
            // ObjectMapper.
            mPersonalizedBetsDataParser = new PersonalizedBetsData.Parser(objectMapper);
        }
        private Features parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "Features");
            final Builder builder = new Builder();
            final Iterator<String> keys = json.fieldNames();
            while (keys.hasNext()) {
                final String key = keys.next();
                final JsonNode node = json.get(key);
                try {
                    // Keys other than "betting" match no case and are ignored; in the tree form
                    // nothing needs skipping.
                    switch (key) {
                        case "betting":
                            builder.betting = node.isNull() ? null : mPersonalizedBetsDataParser.parse(node);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and swallows it, so the loop moves to the next key and
                    // betting keeps whatever it held before, null if unset.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing Features so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return new Features(builder);
        }
        
        @Override
        public Features parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block closes the trace even when parsing throws.
            final Object traceHandle = proxy.beginTrace("Features:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        @Override
        public Features parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = proxy.beginTrace("Features:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }        
        private Features parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Each pass ends by advancing one token; tokens other than FIELD_NAME are passed over.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves onto the value, so the null check and the nested parser start on the
                    // value's first token.
                    token = parser.nextToken();
                    
                    try {
                        switch (key) {
                            case "betting":
                                // A JSON null is a single token, so nothing needs skipping before
                                // the next advance.
                                builder.betting = token == JsonToken.VALUE_NULL ? null : mPersonalizedBetsDataParser.parse(parser);
                                break;
                            default:
                                // Skips the whole nested object or array of an unknown key; for a
                                // scalar value nothing is skipped and the next advance moves past
                                // it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree form: the key is reported and the loop
                        // continues, leaving betting null if this was its only occurrence.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing Features so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            
            return new Features(builder);
        }
        
    }
}
