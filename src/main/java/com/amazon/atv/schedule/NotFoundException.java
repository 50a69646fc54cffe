/*
 * Holds an error payload with one optional message and reads it from JSON, either from a JsonNode
 * tree or from a streaming JsonParser. The public parse methods each bracket a private
 * parseInternal with a ServiceTypesProxy trace, closed in finally. Both parseInternal methods fill
 * a fresh Builder and hand it to the constructor, which wraps the value in an Optional. A missing,
 * null or unparseable "message" gives an absent Optional, and errors in single fields are reported
 * and do not abort the object.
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

public final class NotFoundException {
    /**
     * Absent unless the input had a non-null "message" value that parsed as a string.
     */
    public final Optional<String> message;

    public NotFoundException(Builder builder) {
        // fromNullable maps the builder's null to absent, so the field is never null.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotFoundException)) {
            return false;
        }
        NotFoundException other = (NotFoundException) obj;
        // Optional equality compares contents, so same text or both absent means equal.
        return Objects.equal(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the field equals uses, keeping the two consistent.
        return Arrays.hashCode(new Object[] {this.message});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.message, "message");
        return helper.toString();
    }

    /**
     * Scratch state for one parse; each parse call makes its own, so parser calls share no
     * builder.
     */
    public static class Builder {
        public String message;
    }

    public static class Parser extends JacksonJsonParserBase<NotFoundException> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Confirms the node is an object, then looks at each key. Only "message" is handled; other
         * keys match no case and are dropped, and nothing needs skipping since the tree is already
         * built.
         */
        private NotFoundException parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // sanity
            JsonParsingUtils.throwIfNotObject(root, "NotFoundException");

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
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NotFoundException so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new NotFoundException(builder);
        }

        @Override
        public NotFoundException parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so that an exception still closes it.
            final Object trace = proxy.beginTrace("NotFoundException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Requires an object start, then loops while JsonValidator.isInsideObject accepts the
         * token and handles only keys. For {"other":{"a":1},"message":"m"} the nested object is
         * skipped whole and message becomes "m".
         */
        private NotFoundException parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = jp.getCurrentName();
                    // Advances from the key to its value so the checks below see the value token.
                    jp.nextToken();
                    final JsonToken nextToken = jp.getCurrentToken();

                    try {
                        switch (fieldname) {
                            case "message":
                                // When the key is repeated, the later value replaces the earlier
                                // one.
                                builder.message = nextToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jp);
                                break;
                            default:
                                // Skips the full subtree of an object or array under an unknown
                                // key, so its inner keys are not read as this object's fields; a
                                // scalar is left for the loop's nextToken to pass.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Reports the failing key and continues the loop rather than failing the
                        // whole object.
                        ServiceTypesProxy.getInstance().exception(e, fieldname + " failed to parse when parsing NotFoundException so we may drop " +
                                "this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new NotFoundException(builder);
        }

        @Override
        public NotFoundException parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Named apart from the tree path's trace, so the two parse routes show up separately.
            final Object trace = proxy.beginTrace("NotFoundException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
