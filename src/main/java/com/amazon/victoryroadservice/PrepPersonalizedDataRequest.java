/*
 * Holds a required features string and an optional string-to-string parameters map, and builds
 * that value from JSON either as a parsed tree (JsonNode) or by streaming tokens from a
 * JsonParser. Both paths fill a mutable Builder one field at a time. If one field throws a
 * JsonContractException, both paths log it and keep reading the remaining fields, then reject the
 * result if features was never set. The constructor repeats that null check, so an instance never
 * holds a null features. Each public parse call runs between a begin and end trace on the
 * ServiceTypesProxy singleton.
 */
package com.amazon.victoryroadservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/** A request to prepare personalized data for the given features. */
public final class PrepPersonalizedDataRequest
{
    public final String features;

    /**
     * Absent when the builder's map was null, which happens when the JSON omitted "parameters",
     * gave it as null, or it failed to parse.
     */
    public final Optional<ImmutableMap<String, String>> parameters;

    /**
     * Throws NullPointerException if the builder has no features, while a null parameters map
     * becomes Optional.absent() through fromNullable instead of failing.
     */
    public PrepPersonalizedDataRequest(@Nonnull final Builder __builder)
    {
        features = Preconditions.checkNotNull(__builder.features,
                "Unexpected null field: features");
        parameters = Optional.fromNullable(__builder.parameters);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrepPersonalizedDataRequest)) {
            return false;
        }
        PrepPersonalizedDataRequest that = (PrepPersonalizedDataRequest)other;
        // Value equality over both fields; Optional compares its contents, so two requests with
        // absent parameters and the same features are equal.
        return Objects.equal(this.features, that.features)
                && Objects.equal(this.parameters, that.parameters);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal requests get equal hashes.
        return Arrays.hashCode(new Object[]{
                features
                ,parameters
        });
    }

    @Override @Nonnull
    public final String toString() {
        MoreObjects.ToStringHelper __stringHelper = MoreObjects.toStringHelper(this);
        __stringHelper.add(this.features, "features");
        __stringHelper.add(this.parameters, "parameters");
        return __stringHelper.toString();
    }

    /**
     * Mutable holder the parsers fill field by field; it has no build method, so a request is made
     * by passing it to the constructor, which does the null check on features.
     */
    public static class Builder
    {
        public String features;
        public ImmutableMap<String, String> parameters;
    }

    /** Parser for creating {@link PrepPersonalizedDataRequest} object from JsonParser or JsonNode */
    public static class Parser extends JacksonJsonParserBase<PrepPersonalizedDataRequest>
    {
        /**
         * One string parser instance serves for features and for both keys and values of the
         * parameters map.
         */
        private final @Nonnull SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Turns a JSON object of string values into a map, e.g. {"a":"1","b":"2"} into a→1, b→2.
         */
        private final @Nonnull MapParser<String, String> mMapOfStringsParser =
                MapParser.newParser(mStringParser, mStringParser);

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Nonnull
        @Override
        public PrepPersonalizedDataRequest parse(@Nonnull final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("PrepPersonalizedDataRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                // Runs in finally so the trace is closed even when parsing throws.
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private PrepPersonalizedDataRequest parseInternal(@Nonnull final JsonNode rootNode)
        throws IOException, JsonContractException {
            // Fails at once when the root is an array, scalar or null rather than an object.
            JsonParsingUtils.throwIfNotObject(rootNode, "PrepPersonalizedDataRequest");
            final Builder __builder = new Builder();
            // Keys other than "features" and "parameters" fall through the switch and are ignored;
            // a tree needs no skipping of unread values.
            for (Iterator<String> __nodeIter = rootNode.fieldNames(); __nodeIter.hasNext();) {
                final String __fieldName = __nodeIter.next();
                final JsonNode __fieldNode = rootNode.get(__fieldName);
                try {
                    switch (__fieldName) {
                        case "features": {
                            // A JSON null stores null, the same as leaving the key out, so
                            // {"features":null} is rejected by the check after the loop.
                            __builder.features = __fieldNode.isNull() ? null : mStringParser.parse(__fieldNode);
                            break;
                        }
                        case "parameters": {
                            __builder.parameters = __fieldNode.isNull() ? null : mMapOfStringsParser.parse(__fieldNode);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // The failed field stays unset and the loop continues; the whole request fails
                    // only if this leaves features null.
                    final ServiceTypesProxy __serviceTypesProxy = ServiceTypesProxy.getInstance();
                    __serviceTypesProxy.exception(jce, __fieldName
                            + " failed to parse when parsing PrepPersonalizedDataRequest so we may drop this from the response "
                                    + "(if field was required). Will try to continue parsing.");
                }
            }
            // Throws when features was missing, null or failed to parse; for example
            // {"parameters":{}} stops here.
            JsonParsingUtils.checkNotNull(__builder.features, this, "features");
            return new PrepPersonalizedDataRequest(__builder);
        }

        @Nonnull
        @Override
        public PrepPersonalizedDataRequest parse(@Nonnull final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("PrepPersonalizedDataRequest:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nonnull
        private PrepPersonalizedDataRequest parseInternal(@Nonnull final JsonParser jsonParser)
        throws IOException, JsonParseException, JsonContractException {
            final Builder __builder = new Builder();
            // Starts from the token returned after expecting START_OBJECT and steps one token at a
            // time while isInsideObject holds for the current token.
            for (JsonToken __token = JsonParserHelper.expectTokenAndAdvance(
                            jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(__token); __token = jsonParser.nextToken()) {
                if (__token == JsonToken.FIELD_NAME) {
                    final String __fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the value
                    // parsers see the value token.
                    jsonParser.nextToken();
                    final JsonToken __fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (__fieldName) {
                            case "features": {
                                // If a key repeats in the stream, each occurrence overwrites the
                                // builder field and the last one wins.
                                __builder.features = __fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "parameters": {
                                __builder.parameters = __fieldToken == JsonToken.VALUE_NULL ? null : mMapOfStringsParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // Skips an unknown field's value whole, with all children of an
                                // object or array, so the next step lands on the next field name
                                // or the closing brace.
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException jce) {
                        final ServiceTypesProxy __serviceTypesProxy = ServiceTypesProxy.getInstance();
                        __serviceTypesProxy.exception(jce, __fieldName
                                + " failed to parse when parsing PrepPersonalizedDataRequest so we may drop this from the response "
                                        + "(if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same rule as the tree path: a request without a usable features value is rejected.
            JsonParsingUtils.checkNotNull(__builder.features, this, "features");
            return new PrepPersonalizedDataRequest(__builder);
        }
    }
}
