/*
 * Holds a batch result as an optional map from string keys to TTSResponse values, and builds it
 * from JSON. The nested Parser has two entry points: one takes an already-built JsonNode tree and
 * one streams over a JsonParser. Each opens a named trace, calls its private parseInternal twin,
 * and ends the trace in a finally block. Both internal paths fill the mutable Builder and hand it
 * to the constructor, which wraps a null map as Optional.absent(). A field that throws
 * JsonContractException is reported and left unset, so parsing goes on instead of failing the
 * whole object.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TTSBatchResponse {

    /**
     * Absent when the JSON had no timecodes key, had it as null, or its map threw a contract
     * error; the Optional reference itself is never null.
     */
    @Nonnull
    public final Optional<ImmutableMap<String, TTSResponse>> timecodes;

    public TTSBatchResponse(@Nonnull final TTSBatchResponse.Builder builder) {
        // fromNullable turns the builder's null into Optional.absent(), so callers test presence
        // rather than null.
        this.timecodes = Optional.fromNullable(builder.timecodes);
    }

    @Override
    public final boolean equals(@Nullable final Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof TTSBatchResponse)) {
            return false;
        }

        TTSBatchResponse other = ((TTSBatchResponse) that);
        // Equality rests only on timecodes; Optional equality compares the wrapped maps, and two
        // absent values are equal.
        return Objects.equal(this.timecodes, other.timecodes);
    }
    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.timecodes});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("timecodes", this.timecodes)
            .toString();
    }

    public static class Parser extends JacksonJsonParserBase<TTSBatchResponse> {
        @Nonnull
        private final MapParser<String, TTSResponse> mbatchMapParser;

        public Parser(final @Nonnull ObjectMapper mapper) {
            super(mapper);
    
            // Keys are read as plain strings and each value by a TTSResponse parser on the same
            // mapper; this map parser is built once and reused for every parse.
            mbatchMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new TTSResponse.Parser(mapper));
        }

        @Nonnull
        private TTSBatchResponse parseInternal(final @Nonnull JsonNode node) throws IOException, JsonContractException {
        
            // A non-object root throws here before any field is read; this check is outside the
            // per-field catch, so it is not swallowed.
            JsonParsingUtils.throwIfNotObject(node, "TTSBatchResponse");

            final TTSBatchResponse.Builder builder = new TTSBatchResponse.Builder();
            
            // Keys other than timecodes fall to the empty default; no skipping is needed because
            // the tree is already fully read.
            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    
                    switch(fieldName) {
                        case "timecodes":
                            // A JSON null yields a null map, which the constructor makes absent;
                            // for example {"timecodes":null} and {} both give Optional.absent().
                            builder.timecodes = fieldNode.isNull() ? null : this.mbatchMapParser.parse(fieldNode);
                            break;
                        default:
                            //do nothing
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught; IOException still propagates.
                    // timecodes keeps its earlier value, which is null unless the key came
                    // earlier.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSBatchResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    
                }
            }
            return new TTSBatchResponse(builder);
        }

        @Override
        @Nonnull
        public TTSBatchResponse parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           // The trace is opened before parsing and ended in finally, so it closes even when
           // parseInternal throws.
           Object trace = serviceTypesProxy.beginTrace("TTSBatchResponse:ParseTree");
               try
               {
                    return parseInternal(node);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Override
        @Nonnull
        public TTSBatchResponse parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

           com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
           Object trace = serviceTypesProxy.beginTrace("TTSBatchResponse:Parse");
               try
               {
                    return parseInternal(jsonParser);
               } finally
               {        
                 serviceTypesProxy.endTrace(trace);
               }
        }

        @Nonnull
        private TTSBatchResponse parseInternal(final @Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final TTSBatchResponse.Builder builder = new TTSBatchResponse.Builder();
            // Starts from the token that expectTokenAndAdvance returns for the expected
            // START_OBJECT. It then advances one token per pass while isInsideObject reports the
            // token still inside that object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token);token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the field's value, so both the value parser and skipChildren
                    // start on the value's first token.
                    final JsonToken fieldToken =  jsonParser.nextToken();
                    try {
                        
                        switch(fieldName) {
                            case "timecodes":
                                // The null test uses the value token because the streaming path
                                // has no node to ask isNull of.
                                builder.timecodes = fieldToken == JsonToken.VALUE_NULL ? null : this.mbatchMapParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown key's whole value, nested objects or arrays
                                // included. Without this, the next nextToken would land inside
                                // that value instead of on the following field name.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The contract failure is reported and the loop resumes with the next
                        // token, as in the tree path.
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TTSBatchResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        
                    }
                }
            }
            return new TTSBatchResponse(builder);
        }
    }
    /**
     * Mutable holder written directly by the parsers; a null timecodes here becomes absent in the
     * built object.
     */
    public static class Builder {

        @Nullable
        public ImmutableMap<String, TTSResponse> timecodes;
    }
}
