/*
 * Holds a request carrying one required string, name, and builds it from JSON along two paths: a
 * tree walk over a JsonNode and a streaming walk over a JsonParser. Both paths fill a mutable
 * Builder field by field. If a field's value fails to parse, they report it and carry on. They
 * check name only after the walk, then hand the Builder to the constructor. Each public parse call
 * wraps its path in a begin/end trace pair from ServiceTypesProxy.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetTreatmentRequest {

    /** Mandatory non-null field. */
    public final String name;

    /**
     * Reads the Builder once. Guava's checkNotNull throws NullPointerException with the given
     * message when name is null, so no instance ever holds a null name.
     */
    public GetTreatmentRequest(final Builder builder) {
        final String nonNullName = builder.name;
        Preconditions.checkNotNull(nonNullName, "Unexpected null field: name");
        this.name = nonNullName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTreatmentRequest)) {
            return false;
        }

        final GetTreatmentRequest other = (GetTreatmentRequest)o;
        return
            Objects.equal(this.name, other.name);
    }

    /**
     * Arrays.hashCode over a one-element array gives 31 + name.hashCode(). For name "a" that is 31
     * + 97 = 128, which fits equals, since equals also compares name only.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.name, });
    }

    /**
     * For name "abc" this yields GetTreatmentRequest{name=abc}.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("name", this.name);
        return toStringHelper.toString();
    }

    /**
     * A public mutable holder that the parser fills; nothing in it is checked until it reaches the
     * constructor.
     */
    public static class Builder {
        /** Mandatory non-null field. */
        public String name;
    }

    /** Parses a GetTreatmentRequest from JSON. */
    public static class Parser extends JacksonJsonParserBase<GetTreatmentRequest> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Reuses the library's single StringParser instance to read the name value.
         */
        private final SimpleParsers.StringParser mstringTargetParser =
            SimpleParsers.StringParser.INSTANCE;

        private GetTreatmentRequest parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "GetTreatmentRequest");
            final Builder builder = new Builder();

            for (Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String currentName = fieldNames.next();
                // Unknown keys fall to the default branch and are ignored. A JSON null for name
                // leaves it null instead of calling the string parser.
                JsonNode nextNode = root.get(currentName);
                try {
                    switch(currentName) {
                        case "name":
                            builder.name = nextNode.isNull() ? null : this.mstringTargetParser.parse(nextNode);
                            break;
                        default:
                            // skip to next
                            break;
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException from one field is reported and swallowed, so later
                    // fields still parse. For name this leaves builder.name null, which the check
                    // below then meets.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // A missing, null or unparsable name meets the library's contract check here, ahead of
            // the constructor's own null check.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");

            return new GetTreatmentRequest(builder);
        }

        @Override
        public GetTreatmentRequest parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parsing throws.
            Object traceObject = serviceTypes.beginTrace("GetTreatmentRequest:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        @Override
        public GetTreatmentRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The streaming path is traced under its own label, distinct from the tree path's
            // "ParseTree" label.
            Object traceObject = serviceTypes.beginTrace("GetTreatmentRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceObject);
            }
        }

        private GetTreatmentRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Position parser at beginning of the current token, e.g. START_OBJECT.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loop till end of object.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Moves from the FIELD_NAME to its value token, so the switch inspects and
                    // parses the value rather than the key.
                    jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "name":
                                // If name appears twice in the stream, the later value overwrites
                                // the earlier one.
                                builder.name = nextToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren consumes the whole nested object or array of an
                                // unknown field and does nothing for a scalar. That way the
                                // nextToken below lands past the skipped value instead of inside
                                // it.
                                jsonParser.skipChildren();
                                // skip to next
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetTreatmentRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the value just handled; the loop test then decides whether the
                // object has ended.
                currentToken = jsonParser.nextToken();
            }

            //Check for missing mandatory fields.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");

            return new GetTreatmentRequest(builder);
        }
    }
}
