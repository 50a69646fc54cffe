/*
 * Wraps the answer to a cue-point playlist request: an optional CuepointPlaylist and an optional
 * PRSException, read from JSON. Parser builds one parser for each nested type from the same
 * ObjectMapper in its constructor and hands each key's value to the matching one, from either a
 * Jackson tree or a token stream. Results go into a Builder and then into the immutable response.
 * The code allows cuepoints, error, both or neither to be present and checks no combination.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.cuepoint.CuepointPlaylist;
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

public final class CuepointPlaylistForTenantResponse {
    
    public final Optional<CuepointPlaylist> cuepoints;
    
    public final Optional<PRSException> error;
    
    /**
     * Each Builder field becomes an Optional here; a response whose JSON held only an error has
     * absent cuepoints.
     */
    public CuepointPlaylistForTenantResponse(Builder builder) {
        this.cuepoints = Optional.fromNullable(builder.cuepoints);
        this.error = Optional.fromNullable(builder.error);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CuepointPlaylistForTenantResponse)) {
            return false;
        }
        final CuepointPlaylistForTenantResponse o = (CuepointPlaylistForTenantResponse) other;
        // Delegates to the nested types' own equals through Objects.equal, which handles the case
        // where both sides are absent.
        return Objects.equal(cuepoints, o.cuepoints)
            && Objects.equal(error, o.error)
            ;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same pair of fields that equals compares, in a fixed order.
        return Arrays.hashCode(new Object[] {
            cuepoints,
            error
        });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _tsh = MoreObjects.toStringHelper(this);
        _tsh.add(cuepoints, "cuepoints");
        _tsh.add(error, "error");
        return _tsh.toString();
    }
    
    public static class Builder {
        
        public CuepointPlaylist cuepoints;
        
        public PRSException error;
    }
    
    public static class Parser extends JacksonJsonParserBase<CuepointPlaylistForTenantResponse> {
        
        /**
         * Created once per Parser and reused for every parse, rather than built anew for each
         * cuepoints value.
         */
        private final CuepointPlaylist.Parser cuepointPlaylistParser;
        
        private final PRSException.Parser prsExceptionParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Both nested parsers share this Parser's ObjectMapper, so they are configured the
            // same way as the outer parser.
            this.cuepointPlaylistParser = new CuepointPlaylist.Parser(objectMapper);
            this.prsExceptionParser = new PRSException.Parser(objectMapper);
        }
        
        @Override
        public CuepointPlaylistForTenantResponse parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Opens a trace for the whole tree parse; nested parser calls made inside may open
            // their own traces before the finally block closes this one.
            final Object callerTokenForParseTree = serviceTypesProxy.beginTrace(CuepointPlaylistForTenantResponse.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParseTree);
            }
        }
        
        private CuepointPlaylistForTenantResponse parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Runs before any nested parser is called and outside the per-field try, so a root
            // that is not an object stops parsing.
            JsonParsingUtils.throwIfNotObject(root, CuepointPlaylistForTenantResponse.class.getSimpleName());
            final Builder _builder = new Builder();
            final Iterator<String> _fieldNames = root.fieldNames();
            while (_fieldNames.hasNext()) {
                final String fieldName = _fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "cuepoints":
                            // The value node is passed as it is to the nested parser, which reads
                            // the whole subtree; a JSON null skips the call and leaves cuepoints
                            // absent.
                            _builder.cuepoints = fieldValue.isNull()
                                ? null 
                                : cuepointPlaylistParser.parse(fieldValue);
                            break;
                        case "error":
                            // A JsonContractException from inside the nested PRSException parse is
                            // caught below, so a malformed error object leaves error absent
                            // instead of failing the response.
                            _builder.error = fieldValue.isNull()
                                ? null 
                                : prsExceptionParser.parse(fieldValue);
                            break;
                        default: break;
                    }
                } catch (JsonContractException e) {
                    // For example, if cuepoints fails to parse but error parses, the response
                    // still carries the error and has absent cuepoints.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistForTenantResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointPlaylistForTenantResponse(_builder);
        }
        
        @Override
        public CuepointPlaylistForTenantResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object callerTokenForParse = serviceTypesProxy.beginTrace(CuepointPlaylistForTenantResponse.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(callerTokenForParse);
            }
        }
        
        private CuepointPlaylistForTenantResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder _builder = new Builder();
            // After the opening object token from expectTokenAndAdvance, the loop reads one token
            // per pass while isInsideObject holds and acts only on FIELD_NAME tokens.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Places the parser on the value token, which is where the nested parsers
                    // expect to start reading their object.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "cuepoints":
                                _builder.cuepoints = fieldValue == JsonToken.VALUE_NULL
                                    ? null 
                                    : cuepointPlaylistParser.parse(jp);
                                break;
                            case "error":
                                _builder.error = fieldValue == JsonToken.VALUE_NULL
                                    ? null 
                                    : prsExceptionParser.parse(jp);
                                break;
                            default:
                                // Unknown keys are passed over by skipping any nested structure,
                                // so the loop stays on this object's own keys; an unknown scalar
                                // needs nothing skipped.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CuepointPlaylistForTenantResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new CuepointPlaylistForTenantResponse(_builder);
        }
    }
}
