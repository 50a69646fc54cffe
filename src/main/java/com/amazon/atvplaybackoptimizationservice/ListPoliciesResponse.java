/*
 * Holds a response with one optional list of strings, policies, and builds it from JSON by either
 * a JsonNode tree walk or a JsonParser token stream. Both paths read the array with a list parser
 * built once per Parser around the library's string parser. They store the resulting ImmutableList
 * in a mutable Builder and report and skip a field that fails to parse. The constructor wraps the
 * list in a Guava Optional, and each public parse call runs inside a ServiceTypesProxy trace.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ListPoliciesResponse {

    /** Optional field. May be null. */
    public final Optional<ImmutableList<String>> policies;

    /**
     * Optional.fromNullable keeps any non-null list present, so a parsed empty list stays distinct
     * from a missing, null or failed policies value, all of which become absent.
     */
    public ListPoliciesResponse(final Builder builder) {

        this.policies = Optional.fromNullable(builder.policies);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListPoliciesResponse)) {
            return false;
        }

        // Compares the Optional-wrapped lists, so equality needs the same strings in the same
        // order; ["a","b"] and ["b","a"] differ.
        final ListPoliciesResponse other = (ListPoliciesResponse)o;
        return
            Objects.equal(this.policies, other.policies);
    }

    @Override
    public final int hashCode() {
        // The list's hash also depends on element order, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[] {
            this.policies, });
    }

    @Override
    public final String toString() {
        // Prints e.g. ListPoliciesResponse{policies=Optional.of([a, b])}.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("policies", this.policies);
        return toStringHelper.toString();
    }

    /**
     * Takes an ImmutableList, which the response stores by reference. Because the list is
     * immutable, it cannot be altered through either object.
     */
    public static class Builder {
        /** Optional field. May be null. */
        public ImmutableList<String> policies;
    }

    /** Parses a ListPoliciesResponse from JSON. */
    public static class Parser extends JacksonJsonParserBase<ListPoliciesResponse> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Built once per Parser and reused across parse calls. It wraps the string parser for the
         * array's elements.
         */
        private final ListParser<String> mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        private ListPoliciesResponse parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "ListPoliciesResponse");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String currentName = fieldNames.next();
                JsonNode nextNode = root.get(currentName);
                try {
                    switch(currentName) {
                        case "policies":
                            // A JSON null stores null, which later becomes absent; any other value
                            // goes to the list parser, and unknown keys are ignored.
                            builder.policies = nextNode.isNull() ? null : this.mStringListParser.parse(nextNode);
                            break;
                        default:
                            // skip to next
                            break;
                    }
                } catch (JsonContractException e) {
                    // A failed policies value is reported and dropped. The field keeps its earlier
                    // Builder value, which is null unless it was set before.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ListPoliciesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new ListPoliciesResponse(builder);
        }

        @Override
        public ListPoliciesResponse parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The tree path's trace is labelled ParseTree. Ending it in finally closes it both on
            // success and when an exception is thrown.
            Object traceObject = serviceTypes.beginTrace("ListPoliciesResponse:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        @Override
        public ListPoliciesResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object traceObject = serviceTypes.beginTrace("ListPoliciesResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        private ListPoliciesResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Position parser at beginning of the current token, e.g. START_OBJECT.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loop till end of object.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Moves onto the value token, START_ARRAY for a normal policies list, before
                    // the switch decides how to read it.
                    jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "policies":
                                // A repeated policies key in the stream replaces the earlier list.
                                builder.policies = nextToken == JsonToken.VALUE_NULL ? null : this.mStringListParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes an unknown array or object value in full, so its inner
                                // tokens are not read as fields of this object.
                                jsonParser.skipChildren();
                                // skip to next
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ListPoliciesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the value just handled, toward the next key or the object's end.
                currentToken = jsonParser.nextToken();
            }

            return new ListPoliciesResponse(builder);
        }
    }
}
