/*
 * Models analytics data as two optional string-to-string maps, local and cascade, and converts it
 * to and from JSON. Generator writes an object holding only the maps that are present. Parser
 * reads either a JsonNode tree or a streaming JsonParser into a mutable Builder, logging and
 * skipping any field whose value breaks the JSON contract, and then builds the immutable value.
 * Neither map is required, so an empty object, or one holding only unknown fields, parses to an
 * Analytics with both maps absent.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A model class for Analytics object.
 */
public final class Analytics {
    /**
     * A null from the Builder becomes Optional.absent(), while an empty map stays present and
     * empty, so absent and empty are different states.
     */
    public final Optional<ImmutableMap<String, String>> local;
    public final Optional<ImmutableMap<String, String>> cascade;

    /**
     * Constructs a Analytics from a {@link Builder}.
     *
     * @param builder The builder.
     */
    public Analytics(final Builder builder) {
        // There are no required fields, so construction never fails. Even a fresh Builder yields a
        // valid Analytics with both maps absent.
        this.local = Optional.fromNullable(builder.local);
        this.cascade = Optional.fromNullable(builder.cascade);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Analytics)) {
            return false;
        }
        final Analytics that = (Analytics) obj;
        // Both maps compare by content through Optional. An Analytics with an absent local is not
        // equal to one whose local is present but empty.
        return Objects.equal(this.local, that.local)
            && Objects.equal(this.cascade, that.cascade);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
            new Object[] {
                this.local,
                this.cascade
            });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("local", this.local)
            .add("cascade", this.cascade)
            .toString();
    }

    /**
     * Generate the JSON objects to represent {@link Analytics}.
     */
    public static class Generator implements JacksonJsonGenerator<Analytics> {
        /**
         * One map generator, with String keys and the shared string value generator, serves both
         * the local and cascade fields.
         */
        public final MapGenerator<String, String> mStringMapGenerator;

        public Generator() {
            mStringMapGenerator = MapGenerator.newGenerator(String.class, SimpleGenerators.StringGenerator.INSTANCE);
        }

        @Override
        public final void generate(final Analytics val, final JsonGenerator g) throws IOException {
            // If only local is present, the object holds just a local field. With both maps
            // absent, the output is an empty object.
            g.writeStartObject();
            final Optional<ImmutableMap<String, String>> local = val.local;
            final Optional<ImmutableMap<String, String>> cascade = val.cascade;
            // An absent map is left out entirely rather than written as null, so the generated
            // object never contains a null field.
            if (local.isPresent()) {
                g.writeFieldName("local");
                mStringMapGenerator.generate(val.local.get(), g);
            }
            if (cascade.isPresent()) {
                g.writeFieldName("cascade");
                mStringMapGenerator.generate(cascade.get(), g);
            }
            // Closes the object opened above. It runs on every call, so the output is always
            // balanced whichever maps were written.
            g.writeEndObject();
        }
    }

    /**
     * Parse the {@link JsonNode} to construct {@link Analytics}.
     */
    public static class Parser extends JacksonJsonParserBase<Analytics> {
        /**
         * One map parser, using StringParser for both keys and values, handles both the local and
         * cascade fields.
         */
        private final MapParser<String, String> mStringMapParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        }

        @Override
        public Analytics parse(final JsonNode objectToParse) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace is closed even when parsing throws.
            final Object traceObj = proxy.beginTrace("Analytics:ParseTree");
            try {
                return parseInternal(objectToParse);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        @Override
        public Analytics parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObj = proxy.beginTrace("Analytics:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        private Analytics parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "Analytics");
            final Builder builder = new Builder();
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String name = fields.next();
                final JsonNode childNode = node.get(name);
                try {
                    // Unknown field names match no case and are ignored. A JSON null leaves that
                    // map absent.
                    switch(name) {
                    case "local":
                        builder.local = childNode.isNull() ? null : mStringMapParser.parse(childNode);
                        break;
                    case "cascade":
                        builder.cascade = childNode.isNull() ? null : mStringMapParser.parse(childNode);
                        break;
                    }
                } catch (JsonContractException e) {
                    // A map that fails its contract is logged and skipped, and the builder keeps
                    // its previous value for that field, so the rest of the object is still
                    // parsed.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Analytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Unlike the card parser, there is no required-field check, because both maps are
            // optional.
            return new Analytics(builder);
        }

        private Analytics parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Require the object start, then step to its first token
            JsonToken token = jp.getCurrentToken();
            // jp must already sit on this object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Advances onto the value so that the map parser starts at its first token and
                    // a null can be detected as VALUE_NULL.
                    token = jp.nextToken();
                    try {
                        switch(name) {
                        case "local":
                            builder.local = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jp);
                            break;
                        case "cascade":
                            builder.cascade = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jp);
                            break;
                        default:
                            // skipChildren steps over a nested object or array and does nothing
                            // for a scalar, so the nextToken below always reaches the next field
                            // or the end.
                            jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Analytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled, onto the next field name or the closing token
                // that ends the loop.
                token = jp.nextToken();
            }
            return new Analytics(builder);
        }
    }

    /**
     * Builder for Analytics.
     */
    public static class Builder {
        /**
         * This is the mutable holder the Parser fills. Each field left null becomes an absent
         * Optional in the constructor.
         */
        public ImmutableMap<String, String> local;
        public ImmutableMap<String, String> cascade;
    }
}
