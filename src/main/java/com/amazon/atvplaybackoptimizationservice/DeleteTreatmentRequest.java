/*
 * Models a request carrying one required string, name, and reads it from JSON either as a Jackson
 * token stream or as an already-built JsonNode tree. Both Parser paths fill a mutable Builder
 * field by field, report a field that fails its contract through ServiceTypesProxy and keep going,
 * then check name before the constructor copies it into an immutable final field. The public parse
 * overloads wrap the private parseInternal methods in a begin/end trace pair, so each parse is
 * traced even when it throws.
 */
package com.amazon.atvplaybackoptimizationservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DeleteTreatmentRequest
{
    public final String name;
    
    /**
     * The Builder may hold null, so this constructor is the last gate: Guava's checkNotNull throws
     * NullPointerException with the given message, meaning every built instance has a non-null
     * name.
     */
    public DeleteTreatmentRequest(final Builder builder) {
        final String name = builder.name;
        Preconditions.checkNotNull(name, "Unexpected null field: name");
        this.name = name;
    }
    
    /**
     * Equality depends only on name, matching hashCode below; because the class is final,
     * instanceof is as strict here as comparing classes.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeleteTreatmentRequest)) {
            return false;
        }
        final DeleteTreatmentRequest deleteTreatmentRequest = (DeleteTreatmentRequest)o;
        return Objects.equal(this.name, deleteTreatmentRequest.name);
    }
    
    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps the result consistent with equals, since equal names
        // give equal Arrays.hashCode values.
        return Arrays.hashCode(new Object[] { this.name });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.name, "name");
        return stringHelper.toString();
    }
    
    /**
     * Mutable scratch holder filled by Parser; it enforces nothing, so name stays null until a
     * name field is read.
     */
    public static class Builder
    {
        public String name;
    }
    
    public static class Parser extends JacksonJsonParserBase<DeleteTreatmentRequest>
    {
        /**
         * Shared singleton string parser, used by both parse paths for the name value.
         */
        private final SimpleParsers.StringParser mstringTargetParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree path: walks every key of the object node and ignores keys other than name, since
         * nothing in a tree has to be consumed to move past it.
         */
        private DeleteTreatmentRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "DeleteTreatmentRequest");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String s = fieldNames.next();
                final JsonNode value = jsonNode.get(s);
                try {
                    // The hash comparison is a cheap prefilter and equals decides the match, so a
                    // key with a colliding hash but different text is still rejected.
                    if (s.hashCode() == 3373707 && s.equals("name")) {
                        // A JSON null stores null rather than calling the string parser, leaving
                        // the required-field check after the loop to deal with it.
                        builder.name = (value.isNull() ? null : this.mstringTargetParser.parse(value));
                    }
                }
                catch (JsonContractException ex) {
                    // A failing field is reported and skipped instead of aborting the parse; for
                    // name this leaves the builder value as it was, so the check below still
                    // decides the outcome.
                    ServiceTypesProxy.getInstance().exception(ex, s + " failed to parse when parsing DeleteTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after all keys are seen, so field order in the input does not matter; a
            // missing, null or unparseable name is checked here before construction.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new DeleteTreatmentRequest(builder);
        }
        
        @Override
        public DeleteTreatmentRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so a thrown IOException or contract exception still
            // ends it.
            final Object beginTrace = instance.beginTrace("DeleteTreatmentRequest:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        public DeleteTreatmentRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // A separate trace label distinguishes tree parses from stream parses.
            final Object beginTrace = instance.beginTrace("DeleteTreatmentRequest:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        private DeleteTreatmentRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts from the token returned after the expected START_OBJECT and runs
            // while JsonValidator reports the parser is still inside that object, advancing one
            // token per pass.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Moves from the field name to its value, so the value parser or skipChildren
                    // starts on the value token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        if (currentName.hashCode() == 3373707 && currentName.equals("name")) {
                            // When name appears more than once, each later value overwrites the
                            // earlier one in the builder.
                            builder.name = ((currentToken == JsonToken.VALUE_NULL) ? null : this.mstringTargetParser.parse(jsonParser));
                        }
                        else {
                            // Unknown fields are skipped with skipChildren so a nested object or
                            // array value is consumed whole and the next token is the following
                            // field name or the closing brace.
                            jsonParser.skipChildren();
                        }
                    }
                    catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing DeleteTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new DeleteTreatmentRequest(builder);
        }
    }
}
