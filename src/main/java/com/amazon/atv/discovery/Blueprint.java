/*
 * Holds an immutable record made of a required string id and an optional string-to-string map, and
 * reads that record from JSON. Parser fills a mutable Builder field by field, from either a
 * Jackson tree node or a streaming JsonParser. It then passes the Builder to the constructor,
 * which wraps the map in Optional and rejects a null id. Both parse entry points run inside a
 * trace begun and ended through ServiceTypesProxy. A field that fails to parse is reported there,
 * and parsing goes on.
 */
package com.amazon.atv.discovery;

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

public final class Blueprint {
    /**
     * Optional.absent() when the builder's map was null, for example when the JSON left out
     * "properties" or gave it as null.
     */
    public final Optional<ImmutableMap<String, String>> properties;

    public final String id;

    public Blueprint(Builder builder) {
        this.properties = Optional.fromNullable(builder.properties);
        // Guava's checkNotNull throws NullPointerException with this message when the builder has
        // no id, so every constructed Blueprint has a non-null id.
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Blueprint)) {
            return false;
        }

        final Blueprint that = (Blueprint) o;

        // Compares the Optional wrappers, so two instances with absent maps are equal, while an
        // absent map never equals a present empty one.
        return Objects.equal(this.properties, that.properties)
            && Objects.equal(this.id, that.id)
        ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Arrays.hashCode(new Object[] {
            this.properties,
            this.id
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.properties, "properties");
        helper.add(this.id, "id");
        return helper.toString();
    }

    /**
     * Mutable holder that the parser fills field by field. It has no build method, so callers pass
     * it to the Blueprint constructor, where a null map becomes an absent Optional and a null id
     * causes a NullPointerException.
     */
    public static class Builder {
        public ImmutableMap<String, String> properties = null;

        public String id = null;
    }

    // ------------------------------------------------------------------------
    // Parsing
    // ------------------------------------------------------------------------

    public static class Parser extends JacksonJsonParserBase<Blueprint> {
        private final MapParser<String, String> mStringMapParser;

        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            // Reads an object whose keys and values are both parsed as strings.
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);

            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        // ------------------------------ JsonNode ------------------------------

        private Blueprint parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not an object, such as an array or a string, is rejected before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Blueprint");

            final Builder builder = new Builder();

            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode propNode = jsonNode.get(fieldName);

                try {
                    // There is no default case, so unknown field names are ignored. A repeated
                    // name overwrites the earlier value, and an explicit JSON null sets the field
                    // back to null.
                    switch (fieldName) {
                        case "properties":
                            builder.properties = propNode.isNull() ? null : mStringMapParser.parse(propNode);

                            break;

                        case "id":
                            builder.id = propNode.isNull() ? null : mStringParser.parse(propNode);

                            break;
                    }
                }  catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Blueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }

            // The only required field is checked after all fields are seen, because id may appear
            // anywhere in the object. For example, {"id":"a","properties":null} yields id "a" and
            // an absent map.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            return new Blueprint(builder);
        }

        @Override
        public Blueprint parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object opHandle = serviceProxy.beginTrace("Blueprint:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even when parseInternal throws.
                serviceProxy.endTrace(opHandle);
            }
        }

        // ----------------------------- JsonParser -----------------------------

        private Blueprint parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The caller must leave the parser on the object's START_OBJECT token, or the check
            // below fails before any field is read.
            JsonToken token = jsonParser.getCurrentToken();

            // Expect the start of an object, then step into it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);
            token = jsonParser.nextToken();

            // Walks tokens until the validator reports that the object has ended. Only FIELD_NAME
            // tokens start work, and any other token is passed over.
            for (; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();

                // Moves onto the value, so the null test and the sub-parsers see the value token
                // rather than the name.
                token = jsonParser.nextToken();

                try {
                    switch (fieldName) {
                        case "properties":
                            builder.properties = token != JsonToken.VALUE_NULL ? mStringMapParser.parse(jsonParser) : null;

                            break;

                        case "id":
                            builder.id = token != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;

                            break;

                        default:
                            // Skips the whole nested object or array of an unknown field, so the
                            // loop's next step lands on the following field name. A scalar value
                            // has nothing to skip.
                            jsonParser.skipChildren();
                            break;
                    }
                }  catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Blueprint so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            return new Blueprint(builder);
        }

        @Override
        public Blueprint parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            // The label differs from the tree form's, so traces of the two input paths can be told
            // apart.
            final Object opHandle = serviceProxy.beginTrace("Blueprint:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceProxy.endTrace(opHandle);
            }
        }
    }
}
