/*
 * Models a policy lookup request whose single field, name, is required, and reads it from JSON.
 * The nested Parser has a streaming and a tree entry point, each wrapping a private parseInternal
 * in a trace. Both paths fill a Builder, check that name was set, and pass the builder to the
 * constructor, which checks name again with Preconditions. A name value that fails its contract is
 * logged, and parsing continues until the required check rejects the missing name.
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

public final class GetPolicyRequest {
    public final String name;

    /**
     * Throws NullPointerException when the builder's name is null, so every GetPolicyRequest has a
     * name.
     */
    public GetPolicyRequest(Builder builder) {
        String tempname = builder.name;
        Preconditions.checkNotNull(tempname, "Unexpected null field: name");
        this.name = tempname;
    }

    @Override
    public final boolean equals(Object it) {
        if (it == this) {
            return true;
        }
        if (!(it instanceof GetPolicyRequest)) {
            return false;
        }
        GetPolicyRequest other = (GetPolicyRequest)it;
        if (!Objects.equal(this.name, other.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, which keeps equal requests at equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.name});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper it = MoreObjects.toStringHelper(this);
        it.add(this.name, "name");
        return it.toString();
    }

    /**
     * Plain holder filled by parseInternal. Its name stays null until a "name" field with a
     * non-null value is parsed.
     */
    public static class Builder {
        public String name;

        public Builder() {
        }
    }

    public static class Parser
    extends JacksonJsonParserBase<GetPolicyRequest> {
        private final SimpleParsers.StringParser stringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming variant. The loop only acts on FIELD_NAME tokens and stops once the enclosing
         * object has closed.
         */
        private GetPolicyRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            GetPolicyRequest.Builder builder = new GetPolicyRequest.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    // With one known field, the switch used elsewhere becomes a single if, and
                    // both the hash and equals must match. Any other field goes to skipChildren,
                    // which passes over a whole nested object or array. For
                    // {"x":{"a":1},"name":"p"}, the value {"a":1} is skipped and name becomes "p".
                    if (fieldName.hashCode() == 3373707 && fieldName.equals("name")) {
                        String name = null;
                        // An explicit JSON null leaves name null, which the check after the loop
                        // rejects. A repeated "name" key overwrites, so the last one wins.
                        if (valueToken != JsonToken.VALUE_NULL) {
                            name = this.stringParser.parse(jsonParser);
                        }
                        builder.name = name;
                    } else {
                        jsonParser.skipChildren();
                    }
                }
                catch (JsonContractException e) {
                    // Logs the failure and keeps looping. name is assigned only after a successful
                    // parse, so a failed value leaves it as it was.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPolicyRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop, so "name" may appear anywhere among other fields.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new GetPolicyRequest(builder);
        }

        @Override
        public GetPolicyRequest parse(JsonParser jsonParser) throws JsonContractException, IOException, JsonParseException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetPolicyRequest:Parse");
            // endTrace runs in finally, so the trace closes even when parsing throws.
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        /**
         * Tree variant. Non-object nodes are rejected first, and then each field name of the node
         * is visited in turn.
         */
        private GetPolicyRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPolicyRequest");
            GetPolicyRequest.Builder builder = new GetPolicyRequest.Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Any field other than "name" is ignored by continuing the loop. No skipping
                    // is needed because the tree is already fully read.
                    if (fieldName.hashCode() != 3373707 || !fieldName.equals("name")) continue;
                    String name = fieldNode.isNull() ? null : this.stringParser.parse(fieldNode);
                    builder.name = name;
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetPolicyRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required check as the streaming path, so both inputs reject an object without a
            // usable name.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            return new GetPolicyRequest(builder);
        }

        @Override
        public GetPolicyRequest parse(JsonNode jsonNode) throws JsonContractException, IOException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetPolicyRequest:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(object);
            }
        }
    }

}
