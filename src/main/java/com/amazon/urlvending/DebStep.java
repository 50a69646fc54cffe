/*
 * Holds three optional string values read from a JSON object, with value equality, hashing and a
 * string form over all three. The nested Parser builds an instance either from a Jackson tree node
 * or from a streaming JsonParser. Both paths fill a fresh Builder key by key and hand it to the
 * constructor, which wraps each value in a Guava Optional. A missing key or a JSON null gives an
 * absent value. A field whose value fails to parse is reported to ServiceTypesProxy and left unset
 * while parsing goes on.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DebStep {
    /**
     * Absent when the key was missing, was JSON null or failed to parse; present with the parsed
     * string otherwise.
     */
    public final Optional<String> name;
    public final Optional<String> result;
    public final Optional<String> additionalMetadata;

    /**
     * Reads each builder field once and wraps it, so later changes to the builder do not reach
     * this instance; no combination of values is rejected here.
     */
    public DebStep(final Builder builder) {
        this.name = Optional.fromNullable(builder.name);
        this.result = Optional.fromNullable(builder.result);
        this.additionalMetadata = Optional.fromNullable(builder.additionalMetadata);
    }

    /**
     * Compares the three Optionals in turn; two absent values count as equal, so an instance whose
     * name is "a" differs from one whose name is absent.
     */
    public final boolean equals(final java.lang.Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DebStep)) {
            return false;
        }

        final DebStep that = (DebStep)other;
        return Objects.equal(this.name, that.name)
                && Objects.equal(this.result, that.result)
                && Objects.equal(this.additionalMetadata, that.additionalMetadata);
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always get equal hash
     * codes.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.name,
                this.result,
                this.additionalMetadata
        });
    }

    public final java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.name, "name");
        helper.add(this.result, "result");
        helper.add(this.additionalMetadata, "additionalMetadata");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parser; any field left null becomes absent in the built object.
     */
    public static class Builder {
        public java.lang.String name;
        public java.lang.String result;
        public java.lang.String additionalMetadata;
    }

    public static class Parser
        extends JacksonJsonParserBase<DebStep> {
        /**
         * One string parser is shared by all three fields and by both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Visits every key of the node, and the switch has no default, so other keys are ignored;
         * {"name":"x","result":null,"extra":1} yields name "x" and absent result and
         * additionalMetadata.
         */
        private DebStep parseInternal(final JsonNode value) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(value, "DebStep");
            final Builder builder = new Builder();
            final Iterator<String> iterator = value.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = value.get(fieldName);
                // The try sits inside the loop, so one bad value loses only its own field: the
                // exception is reported with the key name and the next key is still read.
                try {
                    switch (fieldName) {
                        case "name":
                            builder.name = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "result":
                            builder.result = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "additionalMetadata":
                            builder.additionalMetadata = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DebStep so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DebStep(builder);
        }

        @Override
        public DebStep parse(final JsonNode value) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object beginTrace = proxy.beginTrace("DebStep:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        @Override
        public DebStep parse(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // Uses a different trace label from the tree path, so the two entry points can be told
            // apart in traces.
            final Object beginTrace = proxy.beginTrace("DebStep:Parse");
            try {
                return parseInternal(jacksonParser);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        /**
         * Acts only on FIELD_NAME tokens and stops once isInsideObject rejects a token; each value
         * is handled before the loop's nextToken, so the next pass sees the following key or the
         * end of the object.
         */
        private DebStep parseInternal(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken jsonToken;
            String currentName;
            // checks that the parser is at the start of an object and moves to the first token inside it
            for (jsonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jacksonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    currentName = jacksonParser.getCurrentName();
                    // Steps from the key onto its value, so the null test and the string parser
                    // see the value token rather than the name.
                    jacksonParser.nextToken();
                    final JsonToken currentToken = jacksonParser.getCurrentToken();
                    try {
                        final String fieldName = currentName;
                        switch (fieldName) {
                            case "name":
                                // A repeated key overwrites the earlier assignment, so
                                // {"name":"a","name":null} ends with name absent; a VALUE_NULL is
                                // left for the loop's nextToken to step past.
                                builder.name = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jacksonParser);
                                break;
                            case "result":
                                builder.result = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jacksonParser);
                                break;
                            case "additionalMetadata":
                                builder.additionalMetadata = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jacksonParser);
                                break;
                            default:
                                // For an unknown object or array value, Jackson's skipChildren
                                // moves to the matching end token so inner keys aren't read as
                                // this object's keys; for a scalar it does nothing.
                                jacksonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing DebStep so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new DebStep(builder);
        }
    }
}
