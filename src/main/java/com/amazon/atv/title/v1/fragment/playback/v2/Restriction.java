/*
 * Holds a restriction as two optional strings, a reason and a type, and parses it from JSON.
 * Parser has a traced entry point for a JsonNode tree and one for a streaming JsonParser, each
 * filling a mutable Builder that the constructor turns into an immutable value. Neither field is
 * required, so an empty object {} yields a Restriction with both fields absent. A field that fails
 * with JsonContractException is reported and skipped instead of failing the whole object.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Here type is a plain string, not an enum, so any string value is accepted.
 */
public final class Restriction {
    /**
     * The reason message for the restriction
     *
     */
    public final Optional<String> reason;
    /**
     * The type of restriction
     *
     */
    public final Optional<String> type;
    /**
     * Every null in the builder becomes an absent Optional; no field is checked for null, unlike
     * the required fields of the other payload classes here.
     */
    public Restriction(final Builder builder) {
        reason = Optional.fromNullable(builder.reason);
        type = Optional.fromNullable(builder.type);
    }

    /**
     * Equality covers both Optionals, so two Restrictions with both fields absent are equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Restriction)) {
            return false;
        }
        final Restriction rhs = (Restriction) other;
        return
                Objects.equal(this.reason, rhs.reason) &&
                Objects.equal(this.type, rhs.type);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[] { reason, type });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("reason", reason).add("type", type)
            .toString();
    }
    /**
     * Public mutable fields; null means the value was not supplied.
     */
    public static class Builder {
        public String reason;
        public String type;

        public Builder() {
        }

    }
    public static class Parser extends JacksonJsonParserBase<Restriction> {
        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: requires an object node, then walks each of its field names; names other than
         * reason and type are ignored.
         */
        private Restriction parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "Restriction");
            final Builder builder = new Builder();

            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                String fieldname = it.next();
                JsonNode nestednode = jsonNode.get(fieldname);
                try {
                    switch (fieldname) {
                    case "reason":
                        // A JSON null leaves the field null, which becomes an absent Optional,
                        // without calling the string parser.
                        builder.reason = nestednode.isNull() ? null : mbasicStringParser.parse(nestednode);
                        break;
                    case "type":
                        builder.type = nestednode.isNull() ? null : mbasicStringParser.parse(nestednode);
                        break;

                    // For unknown fields
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // The failure is only reported, so a bad reason still lets type be parsed; the
                    // failed field stays null and ends up absent.
                    ServiceTypesProxy.getInstance().exception(
                    e,
                    fieldname
                    + " failed to parse when parsing Restriction so we may drop this "
                    + "from the response (if field was required). "
                    + "Will try to continue parsing."
                    );
                }
            }
            // No required-field check is made because both fields are optional.
            return new Restriction(builder);
        }

        @Override
        public Restriction parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block closes the trace even if parseInternal throws.
            final Object token = proxy.beginTrace("Restriction:ParseTree");
            try {
                 return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public Restriction parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Restriction:Parse");
            try {
                 return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming path: each branch must consume its field's value so that the loop's nextToken
         * lands on the next field name or on the end of the object.
         */
        private Restriction parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (JsonToken.FIELD_NAME == token) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the field name to its value before the null test and the
                    // parsing.
                    jp.nextToken();
                    final JsonToken nestedToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "reason":
                            builder.reason = nestedToken == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                            break;
                        case "type":
                            // A repeated key keeps its last value; "type":"a" followed by
                            // "type":null ends with an absent type.
                            builder.type = nestedToken == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                            break;
                            
                        // For unknown fields
                        default:
                            // skipChildren passes over a whole nested object or array for unknown
                            // keys; for a scalar it does nothing, which is enough because the
                            // value is a single token.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName
                        + " failed to parse when parsing Restriction so we may drop this "
                        + "from the response (if field was required). "
                        + "Will try to continue parsing."
                        );
                    }
                }
            }
            return new Restriction(builder);
        }
    }
}
