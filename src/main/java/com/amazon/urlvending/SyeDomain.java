/*
 * Models a domain as an optional token, name, channel id and list of frontend URL entries, and
 * builds it from JSON in one of two ways: a tree walk over a JsonNode or a streaming walk over a
 * JsonParser. Both walks fill a fresh Builder field by field. The constructor then wraps each
 * builder value with Optional.fromNullable, so a key that is missing, null or failed all read as
 * absent. A field that throws JsonContractException is reported through ServiceTypesProxy and
 * skipped while the other keys still parse, and the frontend URL list is handed to
 * SyeFrontendUrl.Parser wrapped in a ListParser.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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
import java.util.Arrays;
import java.util.Iterator;

/**
 * Domain is basically a grouping of related distribution URLs.
 */
public final class SyeDomain {
    
    /**
     * json field name constants.
     */
    private static final class JsonFields {
        
        /**
         * Both switch statements match these keys by exact, case-sensitive string comparison, so a
         * key such as "Token" counts as unknown and is ignored.
         */
        private static final String TOKEN = "token";
        private static final String FRONTEND_URLS = "frontendUrls";
        private static final String NAME = "name";
        private static final String CHANNEL_ID = "channelId";
    }
    
    //IMPORTANT: Any field added must be accessible in the equals() and hashCode() implementations
    public final Optional<String> token;
    /**
     * Each field is absent when its key was missing, held JSON null or failed to parse, and
     * callers cannot tell these cases apart.
     */
    public final Optional<ImmutableList<SyeFrontendUrl>> frontendUrls;
    public final Optional<String> name;
    public final Optional<String> channelId;
    
    public SyeDomain(final Builder builder) {
        
        this.token = Optional.fromNullable(builder.token);
        this.frontendUrls = Optional.fromNullable(builder.frontendUrls);
        this.name = Optional.fromNullable(builder.name);
        this.channelId = Optional.fromNullable(builder.channelId);
    }

    /**
     * All four Optionals must match: absent equals only absent, and present values compare by
     * content, so the frontend URL lists compare element by element, in order, with
     * SyeFrontendUrl.equals.
     */
    @Override
    public boolean equals(final Object obj) {    
        if (obj == this) {
            // self check
            return true;
        } else if (!(obj instanceof SyeDomain)) {
            // instanceof covers null check
            return false;
        }
        
        // safe to cast
        final SyeDomain other = (SyeDomain) obj;
        
        //IMPORTANT: Any field added must be accessible in equals() implementation
        return Objects.equal(token, other.token)
            && Objects.equal(frontendUrls, other.frontendUrls)
            && Objects.equal(name, other.name)
            && Objects.equal(channelId, other.channelId)
        ;
    }
    
    /**
     * Hashes exactly the fields equals compares, so equal domains hash equally; hashing a field
     * that equals ignores would break HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {    
        //IMPORTANT: Any field added must be accessible in hashCode() implementation
        return Arrays.hashCode(new Object[] {
            token,
            frontendUrls,
            name,
            channelId
        });
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            //IMPORTANT: Any field added must be accessible in toString() implementation
            .add(token, "token")
            .add(frontendUrls, "frontendUrls")
            .add(name, "name")
            .add(channelId, "channelId")
        .toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<SyeDomain> {
        
        private final ListParser<SyeFrontendUrl> mSyeFrontendUrlListParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            
            this.mSyeFrontendUrlListParser = ListParser.newParser(new SyeFrontendUrl.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Parse method from json node
         * 
         * @param node json node
         * @return parsed object
         */
        @Override
        public SyeDomain parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeDomain:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        private SyeDomain parseInternal(final JsonNode node) throws IOException, JsonContractException {
            
            // This check runs outside the per-field try, so any exception it raises leaves parse
            // instead of being logged and skipped like a bad field value.
            JsonParsingUtils.throwIfNotObject(node, "SyeDomain");
            
            final Builder x = new Builder();
            
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode subNode = node.get(fieldName);
                
                try {
                    switch (fieldName) {
                        case JsonFields.TOKEN: {
                            // A JSON null sets the builder field to null, which the constructor
                            // turns into absent; for {"token": null, "name": "n"} token is absent
                            // and name is present with "n".
                            x.token = subNode.isNull() ? null : mStringParser.parse(subNode);
                            break;
                        }
                        case JsonFields.FRONTEND_URLS: {
                            // This follows the same null rule as the string fields, with the test
                            // written the other way round: a null array becomes an absent list,
                            // not an empty one.
                            x.frontendUrls = !subNode.isNull() ? mSyeFrontendUrlListParser.parse(subNode) : null;
                            break;
                        }
                        case JsonFields.NAME: {
                            x.name = subNode.isNull() ? null : mStringParser.parse(subNode);
                            break;
                        }
                        case JsonFields.CHANNEL_ID: {
                            x.channelId = subNode.isNull() ? null : mStringParser.parse(subNode);
                            break;
                        }
                        default: /* NO OP */
                    }
                    
                } catch (JsonContractException e) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, 
                        fieldName + " failed to parse when parsing SyeDomain so we may "
                            + "drop this from the response (if field was required). " 
                            + "Will try to continue parsing.");
                }
            }
            
            return new SyeDomain(x);
        }
        
        /**
         * Specific parse method implementation for json streaming.
         * 
         * @param parser parser
         * @return parsed object
         */
        @Override
        public SyeDomain parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("SyeDomain:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
        
        private SyeDomain parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            
            final Builder x = new Builder();
            
            // Only FIELD_NAME tokens are acted on. Each value branch must leave the parser on the
            // last token of its value, so that the nextToken in the loop header lands on the next
            // key or the closing brace.
            for (JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                
                if (curToken == JsonToken.FIELD_NAME) {
                    // set cur field
                    final String fieldName = parser.getCurrentName();
                    
                    // get to value token
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            case JsonFields.TOKEN: {
                                // Unlike the tree walk, a key repeated in the stream is applied
                                // each time, so for {"token":"a","token":"b"} the builder ends
                                // with "b", and a later null resets it to null.
                                x.token = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case JsonFields.FRONTEND_URLS: {
                                x.frontendUrls = valueToken != JsonToken.VALUE_NULL ? mSyeFrontendUrlListParser.parse(parser) : null;
                                break;
                            }
                            case JsonFields.NAME: {
                                x.name = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            }
                            case JsonFields.CHANNEL_ID: {
                                x.channelId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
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
                            fieldName + " failed to parse when parsing SyeDomain so we may "
                                + "drop this from the response (if field was required). " 
                                + "Will try to continue parsing.");
                    }
                }
            }
            
            return new SyeDomain(x);
        }
    }
    
    /**
     * The public fields start as null and both parse paths write into a new instance on each call.
     * A field left null becomes absent in SyeDomain.
     */
    public static class Builder {

        public String token;
        public ImmutableList<SyeFrontendUrl> frontendUrls;
        public String name;
        public String channelId;
        
    }
}
