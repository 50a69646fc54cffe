/*
 * Holds debug data for a response, a list of dependency-call entries and a string-to-string map
 * named errorsByResource, and reads it from a Jackson tree or a token stream. Each parse path
 * collects values into a mutable Builder and builds the immutable result from it, with missing,
 * null or failed fields ending up as absent Optionals. Contract failures on one field are reported
 * and skipped so the other field can still be read. Both public parse methods bracket their work
 * in a trace that is ended in a finally block.
 */
package com.amazon.atvplaybackresource.debug;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DebugInfo
{

    /**
     * Absent when the key was missing, null, or rejected by its parser; errorsByResource below
     * follows the same rule.
     */
    public final Optional<ImmutableList<DependencyCallDebugInfo>> dependencyCalls;

    public final Optional<ImmutableMap<String, String>> errorsByResource;

    /**
     * Wraps each builder value with fromNullable, keeping the builder's object when present.
     */
    public DebugInfo(final Builder builder)
    {

        this.dependencyCalls = Optional.fromNullable(builder.dependencyCalls);

        this.errorsByResource = Optional.fromNullable(builder.errorsByResource);
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DebugInfo)) {
            return false;
        }
        DebugInfo that = (DebugInfo)other;
        // Guava Optional equality compares contents, so two absent fields count as equal.
        return Objects.equal(this.dependencyCalls, that.dependencyCalls)
            && Objects.equal(this.errorsByResource, that.errorsByResource);
    }

    @Override
    public final int hashCode()
    {
        // Uses the same two fields as equals, keeping hashCode consistent with it.
        return Arrays.hashCode(new Object[]{this.dependencyCalls, this.errorsByResource});
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add("dependencyCalls", this.dependencyCalls);
        stringBuilder.add("errorsByResource", this.errorsByResource);
        return stringBuilder.toString();
    }

    /**
     * Parsers assign these directly; leaving one null means absent in the result.
     */
    public static class Builder
    {
        public ImmutableList<DependencyCallDebugInfo> dependencyCalls;
        public ImmutableMap<String, String> errorsByResource;
    }

    public static class Parser extends JacksonJsonParserBase<DebugInfo>
    {
        private final ListParser<DependencyCallDebugInfo> mDependencyCallDebugInfosParser;

        /**
         * Both keys and values of the map are read with the plain string parser.
         */
        private final MapParser<String, String> mResourceErrorsMapParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mDependencyCallDebugInfosParser = ListParser.newParser(new DependencyCallDebugInfo.Parser(mapper));
            mResourceErrorsMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        }

        @Override
        public DebugInfo parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            // Ended in the finally below even when parsing throws.
            final Object token = s.beginTrace("DebugInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                s.endTrace(token);
            }
        }

        private DebugInfo parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "DebugInfo");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            // Unrecognized keys match no case and are dropped without error.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                    
                        case "dependencyCalls":
                            // A JSON null is stored as null without calling the list parser,
                            // giving an absent field.
                            builder.dependencyCalls = fieldValue.isNull() ? null : mDependencyCallDebugInfosParser.parse(fieldValue);
                            break;
                        
                        case "errorsByResource":
                            builder.errorsByResource = fieldValue.isNull() ? null : mResourceErrorsMapParser.parse(fieldValue);
                            break;
                        
                    }            
                } catch (final JsonContractException e) {
                     ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DebugInfo(builder);
        }

        @Override
        public DebugInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            final Object token = s.beginTrace("DebugInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                s.endTrace(token);
            }
        }        
        
        private DebugInfo parseInternal(final JsonParser gen) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Demands an opening object token and yields the token the loop checks first.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(gen, JsonToken.START_OBJECT, gen);

            for (; JsonValidator.isInsideObject(token); token = gen.nextToken()) {
                // Skips tokens that are not field names, such as ones left after a value.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = gen.getCurrentName();

                // Advances to the value so the VALUE_NULL check and the parser both see its first
                // token.
                gen.nextToken();
                token = gen.getCurrentToken();

                try {
                    switch (fieldName) {
                    
                    case "dependencyCalls":
                        builder.dependencyCalls = (token == JsonToken.VALUE_NULL) ? 
                                null : mDependencyCallDebugInfosParser.parse(gen);
                        break;
                    
                    case "errorsByResource":
                        // If the key appears twice in the stream, the later value replaces the
                        // earlier one.
                        builder.errorsByResource = (token == JsonToken.VALUE_NULL) ? 
                                null : mResourceErrorsMapParser.parse(gen);
                        break;
                    
                        default:
                            // Skips an unknown key's nested object or array so the next nextToken
                            // reaches the following key; a scalar value needs no skipping.
                            gen.skipChildren();
                    }
                } catch(final JsonContractException e) {
                     ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DebugInfo(builder);
        }
    }
}
