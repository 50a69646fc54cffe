/*
 * Holds an error payload with one optional message and builds it from JSON in two ways: from a
 * ready JsonNode tree or by reading tokens from a streaming JsonParser. Each public parse method
 * wraps a private parseInternal in a trace opened and closed through ServiceTypesProxy. Both
 * parseInternal methods fill a mutable Builder that the constructor then turns into Optional
 * fields. A JSON null and a missing "message" key both end as an absent Optional, and a value that
 * fails to parse is reported and left unset rather than failing the whole object.
 */
package com.amazon.atv.schedule;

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

public final class InternalServiceException {
    /**
     * Absent when the key was missing, was null or failed to parse; otherwise holds the parsed
     * string.
     */
    public final Optional<String> message;

    public InternalServiceException(Builder builder) {
        // Optional.fromNullable turns the builder's null into absent, so readers never meet a null
        // field.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InternalServiceException)) {
            return false;
        }
        InternalServiceException other = (InternalServiceException) obj;
        // Optional compares its contents, so two instances with the same text, or both absent, are
        // equal.
        return Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the one field equals compares, so equal instances always get equal hashes.
        return Arrays.hashCode(new Object[] {this.message});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Mutable holder the parsers write into; a field never assigned stays null and becomes absent
     * in the built object.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<InternalServiceException> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Walks the tree object's keys and reads only "message"; any other key matches no case and
         * is passed over without work, since the tree is already fully built.
         */
        private InternalServiceException parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // sanity
            JsonParsingUtils.throwIfNotObject(root, "InternalServiceException");

            final Builder builder = new Builder();

            // read fields
            Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                        case "message":
                            builder.message = node.isNull()
                                    ? null
                                    : mStringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing InternalServiceException so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new InternalServiceException(builder);
        }

        @Override
        public InternalServiceException parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes whether parsing returns or throws.
            final Object trace = proxy.beginTrace("InternalServiceException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Starts at the object's opening token and loops while JsonValidator.isInsideObject
         * accepts the current token, acting only on FIELD_NAME tokens. For
         * {"message":"x","extra":[1,2]} it sets message to "x" and skips the whole array under
         * "extra".
         */
        private InternalServiceException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = jp.getCurrentName();
                    // Steps from the key onto its value, so the null test and the string parser
                    // both look at the value token.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();

                    try {
                        switch (fieldname) {
                            case "message":
                                // A repeated "message" key overwrites the earlier value, so the
                                // last one in the input wins.
                                builder.message = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jp);
                                break;
                            default:
                                // Jumps past a nested object or array under an unknown key, so its
                                // inner keys are not read as keys of this object; for a plain
                                // scalar it does nothing and the loop's nextToken moves on.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Reports the failed key and keeps looping, so the remaining fields of the
                        // object can still be read.
                        ServiceTypesProxy.getInstance().exception(e, fieldname + " failed to parse when parsing InternalServiceException so we may drop " +
                                "this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new InternalServiceException(builder);
        }

        @Override
        public InternalServiceException parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the tree path, so the two ways of parsing can be
            // told apart in the traces.
            final Object trace = proxy.beginTrace("InternalServiceException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
