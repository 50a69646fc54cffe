/*
 * Holds an optional list of DiagnosticToken values and reads it from JSON. The nested Parser
 * accepts a Jackson tree or a token stream; both paths trace the work through ServiceTypesProxy,
 * fill a one-field Builder and hand it to the constructor, which wraps the list in an Optional.
 * Only the diagnosticTokenList field is read, and a failure parsing it is reported rather than
 * thrown, leaving the list absent.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

public final class DiagnosticContainer {
    
    /**
     * Single-field staging object; a list left null becomes an absent Optional.
     */
    public static class Builder {
        public ImmutableList<DiagnosticToken> diagnosticTokenList;
        
    }
    
    /**
     * Absent when the JSON left diagnosticTokenList out, set it to null, or failed to parse it.
     */
    public final Optional<ImmutableList<DiagnosticToken>> diagnosticTokenList;
    
    public DiagnosticContainer(final Builder builder) {
        diagnosticTokenList = Optional.fromNullable(builder.diagnosticTokenList);
        
    }
    
    /**
     * Equality rests on the one Optional list, so both the order and the contents of the tokens
     * count.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DiagnosticContainer)) {
            return false;
        }
        DiagnosticContainer that = (DiagnosticContainer) obj;
        return Objects.equal(diagnosticTokenList, that.diagnosticTokenList);
    }
    
    /**
     * Hashes the same single field that equals compares.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            diagnosticTokenList
        });
    }
    
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(diagnosticTokenList, "diagnosticTokenList");
        return helper.toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<DiagnosticContainer> {
        private final ListParser<DiagnosticToken> mDiagnosticTokenListParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            
            // Wraps DiagnosticToken.Parser in a ListParser once and reuses it for every call.
            mDiagnosticTokenListParser = ListParser.newParser(new DiagnosticToken.Parser(objectMapper));
        }
        
        /**
         * Tree path: requires an object node, then reads only diagnosticTokenList; for example
         * {"diagnosticTokenList": null, "other": []} gives a container whose list is absent.
         */
        private DiagnosticContainer parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DiagnosticContainer");
            
            final Builder builder = new Builder();
            
            final Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                // Scoped to one field, so a list that throws JsonContractException is dropped
                // whole and the loop goes on.
                try {
                    switch (fieldName) {
                    case "diagnosticTokenList":
                        builder.diagnosticTokenList =
                            fieldValue.isNull() ? null : mDiagnosticTokenListParser.parse(fieldValue);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Logs through ServiceTypesProxy instead of rethrowing; an IOException still
                    // propagates.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                            + " failed to parse when parsing DiagnosticContainer so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }
            return new DiagnosticContainer(builder);
        }
        
        /**
         * Traces the tree parse; finally closes the section on both success and failure.
         */
        @Override
        public DiagnosticContainer parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DiagnosticContainer:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * Streaming counterpart with its own trace section name.
         */
        @Override
        public DiagnosticContainer parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object sectionId = proxy.beginTrace("DiagnosticContainer:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(sectionId);
            }
        }
        
        /**
         * Expects the parser on START_OBJECT; tokens are read until JsonValidator.isInsideObject
         * returns false, and only FIELD_NAME tokens are acted on.
         */
        private DiagnosticContainer parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves to the value so its first token decides between null and the list
                    // parser.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "diagnosticTokenList":
                            builder.diagnosticTokenList =
                                valueToken == JsonToken.VALUE_NULL ? null : mDiagnosticTokenListParser.parse(parser);
                            break;
                        default:
                            // Skips an unknown field's object or array value in full, keeping the
                            // loop aligned on this object's own field names.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                                + " failed to parse when parsing DiagnosticContainer so we may drop this from the "
                                + "response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new DiagnosticContainer(builder);
        }
        
    }
    
}
