/*
 * Models one frontend distribution URL entry as an optional URL set id and an optional URL string,
 * built from JSON by a tree walk over a JsonNode or a streaming walk over a JsonParser. Both walks
 * write into a fresh Builder. The constructor turns each null into an absent Optional, so a key
 * that is missing, null or rejected by the string parser reads the same. A JsonContractException
 * on one field is reported through ServiceTypesProxy, and parsing goes on with the remaining keys.
 */
package com.amazon.urlvending;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Model class representing a frontend distribution URL.
 */
public final class SyeFrontendUrl {
    
    /**
     * json field name constants.
     */
    private static final class JsonFields {
        
        /**
         * These exact key strings are what the switches match; any other key, including one with
         * different casing, is ignored.
         */
        private static final String URL_SET_ID = "urlSetId";
        private static final String FRONTEND_URL = "frontendUrl";
    }
    
    //IMPORTANT: Any field added must be accessible in the equals() and hashCode() implementations
    public final Optional<String> urlSetId;
    
    /**
     * The two fields can be absent independently, so an entry may carry an id with no URL or a URL
     * with no id, and each must be checked before use.
     */
    public final Optional<String> frontendUrl;
    
    public SyeFrontendUrl(final Builder builder) {
        
        this.urlSetId = Optional.fromNullable(builder.urlSetId);
        this.frontendUrl = Optional.fromNullable(builder.frontendUrl);
    }

    /**
     * Both Optionals must match by content, and absent equals only absent. SyeDomain.equals
     * reaches this method when it compares its frontendUrls lists element by element.
     */
    @Override
    public boolean equals(final Object obj) {    
        if (obj == this) {
            // self check
            return true;
        } else if (!(obj instanceof SyeFrontendUrl)) {
            // instanceof covers null check
            return false;
        }
        
        // safe to cast
        final SyeFrontendUrl other = (SyeFrontendUrl) obj;
        
        //IMPORTANT: Any field added must be accessible in equals() implementation
        return Objects.equal(urlSetId, other.urlSetId)
            && Objects.equal(frontendUrl, other.frontendUrl)
        ;
    }
    
    /**
     * Hashes the same two fields that equals compares, so equal entries hash equally and
     * SyeDomain.hashCode stays consistent over lists of these entries.
     */
    @Override
    public int hashCode() {    
        //IMPORTANT: Any field added must be accessible in hashCode() implementation
        return Arrays.hashCode(new Object[] {
            urlSetId,
            frontendUrl
        });
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            //IMPORTANT: Any field added must be accessible in toString() implementation
            .add(urlSetId, "urlSetId")
            .add(frontendUrl, "frontendUrl")
        .toString();
    }
    
    /**
     * This is the element parser that SyeDomain.Parser passes to ListParser.newParser, built with
     * the same ObjectMapper as the domain parser.
     */
    public static class Parser extends JacksonJsonParserBase<SyeFrontendUrl> {
        
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Parse method from json node
         * 
         * @param node json node
         * @return parsed object
         */
        @Override
        public SyeFrontendUrl parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeFrontendUrl:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        private SyeFrontendUrl parseInternal(final JsonNode node) throws IOException, JsonContractException {
            
            // This check sits outside the per-field try, so any JsonContractException it raises
            // goes to the caller rather than being logged and skipped.
            JsonParsingUtils.throwIfNotObject(node, "SyeFrontendUrl");
            
            final Builder x = new Builder();
            
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode subNode = node.get(fieldName);
                
                try {
                    switch (fieldName) {
                        case JsonFields.URL_SET_ID: {
                            // For {"urlSetId": null, "frontendUrl": "u"}, urlSetId stays null and
                            // becomes absent, while frontendUrl becomes present with "u".
                            x.urlSetId = subNode.isNull() ? null : mStringParser.parse(subNode);
                            break;
                        }
                        case JsonFields.FRONTEND_URL: {
                            x.frontendUrl = subNode.isNull() ? null : mStringParser.parse(subNode);
                            break;
                        }
                        default: /* NO OP */
                    }
                    
                } catch (JsonContractException e) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, 
                        fieldName + " failed to parse when parsing SyeFrontendUrl so we may "
                            + "drop this from the response (if field was required). " 
                            + "Will try to continue parsing.");
                }
            }
            
            return new SyeFrontendUrl(x);
        }
        
        /**
         * Specific parse method implementation for json streaming.
         * 
         * @param parser parser
         * @return parsed object
         */
        @Override
        public SyeFrontendUrl parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeFrontendUrl:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        /**
         * Works as the streaming counterpart of the tree walk. The loop acts only on FIELD_NAME
         * tokens and moves onto the value with nextToken. Each branch must leave the parser on the
         * value's last token, so the header's nextToken reaches the next key or the end of the
         * object.
         */
        private SyeFrontendUrl parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            
            final Builder x = new Builder();
            
            for (JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                
                if (curToken == JsonToken.FIELD_NAME) {
                    // set cur field
                    final String fieldName = parser.getCurrentName();
                    
                    // get to value token
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            case JsonFields.URL_SET_ID: {
                                // A key repeated in the stream is applied each time, so for
                                // {"urlSetId":"a","urlSetId":"b"} the builder ends with "b", and a
                                // later null would reset it to null.
                                x.urlSetId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case JsonFields.FRONTEND_URL: {
                                x.frontendUrl = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            default: {
                                // skip the children if this is a token we don't know
                                parser.skipChildren();
                                break;
                            }
                        }
                        
                    } catch (JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, 
                            fieldName + " failed to parse when parsing SyeFrontendUrl so we may "
                                + "drop this from the response (if field was required). " 
                                + "Will try to continue parsing.");
                    }
                }
            }
            
            return new SyeFrontendUrl(x);
        }
    }
    
    /**
     * The public fields start as null and are read once by the SyeFrontendUrl constructor; each
     * parse call fills its own instance.
     */
    public static class Builder {

        public String urlSetId;
        public String frontendUrl;
    }
}
