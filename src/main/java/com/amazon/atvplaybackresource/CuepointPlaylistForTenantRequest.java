/*
 * Carries a single optional adParameters string and reads it from JSON through a nested Parser.
 * The Parser can read a built Jackson tree or a token stream. Both routes copy the value into a
 * Builder and then construct the immutable request, where a missing, null or unparseable value
 * becomes an absent Optional. Every other key is ignored. Each public parse is bracketed by a
 * ServiceTypesProxy trace that is closed in a finally block.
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

public final class CuepointPlaylistForTenantRequest {
    
    public final Optional<String> adParameters;
    
    /**
     * The Builder is read only here; a null adParameters becomes Optional.absent(), so new
     * CuepointPlaylistForTenantRequest(new Builder()) holds no parameters.
     */
    public CuepointPlaylistForTenantRequest(Builder builder) {
        this.adParameters = Optional.fromNullable(builder.adParameters);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CuepointPlaylistForTenantRequest)) {
            return false;
        }
        final CuepointPlaylistForTenantRequest o = (CuepointPlaylistForTenantRequest) other;
        // Equality depends only on adParameters, compared as Optionals, so two requests that both
        // lack the value are equal.
        return Objects.equal(adParameters, o.adParameters)
            ;
    }
    
    @Override
    public final int hashCode() {
        // Uses the one field that equals compares, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
            adParameters
        });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _tsh = MoreObjects.toStringHelper(this);
        _tsh.add(adParameters, "adParameters");
        return _tsh.toString();
    }
    
    /**
     * Public mutable holder used only as constructor input; Parser writes the field directly.
     */
    public static class Builder {
        
        public String adParameters;
    }
    
    public static class Parser extends JacksonJsonParserBase<CuepointPlaylistForTenantRequest> {
        
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        
        @Override
        public CuepointPlaylistForTenantRequest parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace name ends in ":ParseTree" here and ":Parse" on the streaming path, which
            // tells the two entry points apart.
            final Object callerTokenForParseTree = serviceTypesProxy.beginTrace(CuepointPlaylistForTenantRequest.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParseTree);
            }
        }
        
        private CuepointPlaylistForTenantRequest parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Checked before the Builder is made and outside the per-field try, so a non-object
            // root does not reach the loop and its failure is not swallowed.
            JsonParsingUtils.throwIfNotObject(root, CuepointPlaylistForTenantRequest.class.getSimpleName());
            final Builder _builder = new Builder();
            final Iterator<String> _fieldNames = root.fieldNames();
            while (_fieldNames.hasNext()) {
                final String fieldName = _fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    // Only "adParameters" is read; for {"adParameters":null,"other":5} the result
                    // is an absent value and the other key is dropped.
                    switch (fieldName) {
                        case "adParameters":
                            _builder.adParameters = fieldValue.isNull()
                                ? null 
                                : stringParser.parse(fieldValue);
                            break;
                        default: break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and keeps going; because only one key is known, a bad
                    // adParameters gives a request with an absent value instead of an exception.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointPlaylistForTenantRequest(_builder);
        }
        
        @Override
        public CuepointPlaylistForTenantRequest parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object callerTokenForParse = serviceTypesProxy.beginTrace(CuepointPlaylistForTenantRequest.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParse);
            }
        }
        
        private CuepointPlaylistForTenantRequest parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder _builder = new Builder();
            // Begins with the token that expectTokenAndAdvance returns for an expected
            // START_OBJECT and advances once per pass while the parser is still inside this
            // object; tokens other than FIELD_NAME are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves the parser onto the value, so the null check and stringParser both see
                    // the value token rather than the key.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "adParameters":
                                // A repeated key in the stream overwrites the earlier value, so
                                // the last occurrence is kept.
                                _builder.adParameters = fieldValue == JsonToken.VALUE_NULL
                                    ? null 
                                    : stringParser.parse(jp);
                                break;
                            default:
                                // Skipping the children of an unknown value keeps the loop aligned
                                // on the next key; without it a nested object's own keys would be
                                // read as keys of this object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new CuepointPlaylistForTenantRequest(_builder);
        }
    }
}
