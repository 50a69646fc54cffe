/*
 * Holds an optional url string and an optional delay in milliseconds, and builds that value from
 * JSON. Parser accepts either a ready Jackson tree or a streaming JsonParser. Both paths fill a
 * mutable Builder key by key and pass it to the constructor, which wraps each value in a Guava
 * Optional. A missing key, a JSON null and a value that fails to parse all leave the Builder field
 * null, so each of them becomes an absent Optional rather than an error. Each public parse call is
 * wrapped in beginTrace and endTrace on the ServiceTypesProxy singleton.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Both fields are final and set only in the constructor, so an instance does not change once it is
 * built.
 */
public final class Callback {
    
    public final Optional<String> url;
    
    public final Optional<Long> delayMillis;
    
    /**
     * Reads the builder's fields once, so later changes to the Builder do not reach this instance;
     * an empty Builder gives two absent values.
     */
    public Callback(Builder builder) {
        this.url = Optional.fromNullable(builder.url);
        this.delayMillis = Optional.fromNullable(builder.delayMillis);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Callback)) {
            return false;
        }
        final Callback o = (Callback) other;
        // Compares the Optional wrappers, so two absent urls are equal, while a present url
        // matches only the same string.
        return Objects.equal(url, o.url)
            && Objects.equal(delayMillis, o.delayMillis)
            ;
    }
    
    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
            url,
            delayMillis
        });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _tsh = MoreObjects.toStringHelper(this);
        _tsh.add(url, "url");
        _tsh.add(delayMillis, "delayMillis");
        return _tsh.toString();
    }
    
    /**
     * Scratch holder that Parser fills in; a null field means the key was missing, was JSON null,
     * or failed to parse.
     */
    public static class Builder {
        
        public String url;
        
        public Long delayMillis;
    }
    
    public static class Parser extends JacksonJsonParserBase<Callback> {
        
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        
        private final SimpleParsers.LongParser longParser = SimpleParsers.LongParser.INSTANCE;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        
        @Override
        public Callback parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token returned by beginTrace must be handed back to endTrace; the finally block
            // closes the trace even when parsing throws.
            final Object callerTokenForParseTree = serviceTypesProxy.beginTrace(Callback.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParseTree);
            }
        }
        
        private Callback parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // The root's type is checked before any key is read, and this call sits outside the
            // per-field try, so anything it throws goes straight to the caller.
            JsonParsingUtils.throwIfNotObject(root, Callback.class.getSimpleName());
            final Builder _builder = new Builder();
            final Iterator<String> _fieldNames = root.fieldNames();
            while (_fieldNames.hasNext()) {
                final String fieldName = _fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    // Keys other than these two fall to default and are ignored; for example
                    // {"url":"x","extra":1} gives a present url and an absent delayMillis.
                    switch (fieldName) {
                        case "url":
                            _builder.url = fieldValue.isNull()
                                ? null 
                                : stringParser.parse(fieldValue);
                            break;
                        case "delayMillis":
                            _builder.delayMillis = fieldValue.isNull()
                                ? null 
                                : longParser.parse(fieldValue);
                            break;
                        default: break;
                    }
                } catch (JsonContractException e) {
                    // A failed value is reported and its builder field stays as it was, normally
                    // null, and the loop moves on, so one bad key does not fail the whole object.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Callback so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Callback(_builder);
        }
        
        @Override
        public Callback parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object callerTokenForParse = serviceTypesProxy.beginTrace(Callback.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParse);
            }
        }
        
        private Callback parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder _builder = new Builder();
            // The first token comes from expectTokenAndAdvance with START_OBJECT expected; after
            // that the loop advances one token per pass for as long as isInsideObject holds.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the key to its value, so the checks below test the value token
                    // and the value parsers start on it.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "url":
                                _builder.url = fieldValue == JsonToken.VALUE_NULL
                                    ? null 
                                    : stringParser.parse(jp);
                                break;
                            case "delayMillis":
                                // If a key repeats in the stream, each occurrence is assigned in
                                // turn, so the last one wins.
                                _builder.delayMillis = fieldValue == JsonToken.VALUE_NULL
                                    ? null 
                                    : longParser.parse(jp);
                                break;
                            default:
                                // An unknown key's value must be consumed: skipChildren jumps past
                                // a nested object or array to its matching end, and does nothing
                                // for a scalar, so the next token read is the following key.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Callback so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new Callback(_builder);
        }
    }
}
