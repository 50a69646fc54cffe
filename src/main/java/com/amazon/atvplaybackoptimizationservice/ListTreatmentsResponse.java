/*
 * Holds an immutable response whose single field is an optional list of treatment strings, and
 * reads it from JSON. Either Parser.parse overload wraps its work in a trace and hands off to a
 * parseInternal that fills a mutable Builder key by key, and the constructor then copies the
 * builder into the final Optional field. The streaming overload walks Jackson tokens and the tree
 * overload walks a JsonNode's field names. Both end the same way: a missing or JSON-null
 * "treatments" key gives an absent Optional, and unknown keys are ignored.
 */
package com.amazon.atvplaybackoptimizationservice;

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

public final class ListTreatmentsResponse {
    /**
     * Absent when the key was missing, was JSON null, or failed to parse before any good value was
     * stored; never wraps a null list.
     */
    public final Optional<ImmutableList<String>> treatments;

    public ListTreatmentsResponse(Builder builder) {
        // fromNullable turns the builder's null into Optional.absent(), so readers test
        // isPresent() instead of checking for null.
        this.treatments = Optional.fromNullable(builder.treatments);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ListTreatmentsResponse)) {
            return false;
        }

        final ListTreatmentsResponse that = (ListTreatmentsResponse) other;
        // Compares the Optional wrappers, so two absent lists are equal and two present lists
        // compare element by element.
        return Objects.equal(this.treatments, that.treatments);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the field that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{
            treatments});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(
            ListTreatmentsResponse.this);
        toStringHelper.add(this.treatments, "treatments");
        return toStringHelper.toString();
    }

    public static class Builder {
        /**
         * Stays null until a "treatments" key with a non-null value parses; in streaming parsing a
         * later duplicate key overwrites it.
         */
        public ImmutableList<String> treatments;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<ListTreatmentsResponse> {

        /**
         * Reads string arrays for both parseInternal overloads; it is kept in a field so every
         * call reuses it.
         */
        private final ListParser<String> mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public ListTreatmentsResponse parse(final JsonNode jsonNodes) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("ListTreatmentsResponse:ParseTree");
            try {
                return parseInternal(jsonNodes);
            } finally {
                // Runs in finally so the trace opened above is closed even when parsing throws.
                serviceTypesProxy.endTrace(context);
            }
        }

        @Override
        public ListTreatmentsResponse parse(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("ListTreatmentsResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(context);
            }
        }

        private ListTreatmentsResponse parseInternal(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned after the opening brace and keeps going while
            // JsonValidator reports the current token is still inside this object.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken);
                    jsonToken = jsonParser.nextToken()) {
                // Only a field name begins a new entry; any other token at this level is stepped
                // over.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Moves from the name to its value, so peekNextToken is the value's first token,
                // such as START_ARRAY or VALUE_NULL.
                jsonParser.nextToken();
                final JsonToken peekNextToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "treatments":
                            ImmutableList<String> treatments = null;
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                treatments = mStringListParser.parse(jsonParser);
                            }
                            // Assigned only after the list parser returns, so if it throws, the
                            // builder keeps whatever this key held before.
                            builder.treatments = treatments;
                            break;
                        default:
                            // Skips a nested object or array whole so its inner keys are not read
                            // as top-level ones; for {"x":{"treatments":["a"]}} the inner
                            // "treatments" would otherwise be matched. For a scalar, skipChildren
                            // does nothing.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch(final JsonContractException jce) {
                    // A contract failure on one key is reported and swallowed, so parsing goes on
                    // with the next key.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing ListTreatmentsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ListTreatmentsResponse(builder);
        }

        private ListTreatmentsResponse parseInternal(
                final JsonNode jsonNode) throws IOException, JsonContractException {
            // Done before iterating because Jackson's fieldNames() on an array or scalar yields
            // nothing.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ListTreatmentsResponse");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                // Never null, since the name comes from this node's own iterator; a JSON null
                // shows up as a node whose isNull() is true.
                final JsonNode childObj = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "treatments":
                            ImmutableList<String> treatments = null;
                            if (!childObj.isNull()) {
                                treatments = mStringListParser.parse(childObj);
                            }
                            builder.treatments = treatments;
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing ListTreatmentsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ListTreatmentsResponse(builder);
        }
    }
}
