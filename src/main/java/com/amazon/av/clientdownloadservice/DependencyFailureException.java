/*
 * Carries an optional failure message for a dependency failure and builds it from JSON. The class
 * extends nothing, so it is a plain data value, not a Throwable. Parser reads either a JsonNode
 * tree or a streaming JsonParser into a Builder, and the constructor wraps the Builder's message
 * with Optional.fromNullable. A message that is null, missing or fails to parse therefore ends up
 * absent. Each parse runs inside a ServiceTypesProxy trace that is ended even on error.
 */
package com.amazon.av.clientdownloadservice;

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

public final class DependencyFailureException {

    /**
     * Mutable holder the parsers fill; its single field starts as null.
     */
    public static class Builder {

            public Builder() {
            }

            public String message;

    }

    public static class Parser extends JacksonJsonParserBase<DependencyFailureException> {

        /**
         * Shared string parser used for the message field by both entry points.
         */
        private final SimpleParsers.StringParser mstringTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mstringTypeParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public DependencyFailureException parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace opened here is ended in the finally block, whether parsing returns or
            // throws.
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("DependencyFailureException:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private DependencyFailureException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Checks the kind of the root node before the Builder is created.
            JsonParsingUtils.throwIfNotObject(rootNode, "DependencyFailureException");
            final Builder builder = new Builder();
            final Iterator<String> it = rootNode.fieldNames();
            while(it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    // There is no default case, so every field other than message is ignored. For
                    // example, {"message":"x","code":5} yields message "x".
                    switch(fieldName) {
                    case "message":
                        builder.message = child.isNull() ? null : mstringTypeParser.parse(child);
                        break;
                    }
                } catch(final JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(
                        jsonContractException,
                            fieldName + " failed to parse when parsing DependencyFailureException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DependencyFailureException(builder);
        }

        @Override
        public DependencyFailureException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("DependencyFailureException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private DependencyFailureException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned for the expected START_OBJECT and steps one token per
            // pass while JsonValidator.isInsideObject holds.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                        JsonValidator.isInsideObject(token);
                        token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value before deciding how to read it.
                    token = parser.nextToken();

                    try {
                        switch(fieldName) {
                            case "message":
                                // A JSON null leaves message null without calling the string
                                // parser. A repeated message field overwrites the earlier one.
                                builder.message = token == JsonToken.VALUE_NULL ? null : mstringTypeParser.parse(parser);
                                break;
                            default:
                                // skipChildren passes over a nested object or array whole. A
                                // scalar is passed by the loop's next nextToken.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(
                            jsonContractException,
                                fieldName + " failed to parse when parsing DependencyFailureException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }
            }
            return new DependencyFailureException(builder);
        }
    }

    @Override
    public final boolean equals(final Object object) {
        if ( object == this  ) return true;
        if ( !(object instanceof DependencyFailureException) ) return false;
        final DependencyFailureException rhs = (DependencyFailureException) object;
        // Compares the Optional messages, so two instances with absent messages are equal.
        return Objects.equal(this.message, rhs.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Arrays.hashCode(new Object[] {message
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
        // Adds the message to the catalog MoreObjects helper's output.
        h.add(message, "message");
        return h.toString();
    }

    /**
     * failure message
     */
    public final Optional<String> message;

    /**
     * Initializes a new instance of this class from a Builder instance.
     *
     * @param builder the builder instance to use for initialization of this instance.
     */
    public DependencyFailureException(final Builder builder) {
        // fromNullable turns a null builder message into absent, so the public field itself is
        // never null.
        this.message = Optional.fromNullable(builder.message);
    }
}
