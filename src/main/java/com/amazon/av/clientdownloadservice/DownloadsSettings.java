/*
 * Holds two Boolean flags and an Integer count, each optional, and converts them to and from JSON.
 * Parsing works either on a JsonNode tree or on a streaming JsonParser. Both fill a mutable
 * Builder and pass it to the constructor, which wraps each value in an Optional, and each public
 * parse call is wrapped in a ServiceTypesProxy trace. A field that throws JsonContractException is
 * reported and left unset while the other fields keep parsing. The Generator writes the object
 * back out, emitting only the values that are present.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public final class DownloadsSettings {
    public final Optional<Boolean> autoDownloads;
    public final Optional<Boolean> deleteWatchedDownloads;
    public final Optional<Integer> autoDownloadsCount;

    /**
     * A JSON null and a missing key both end up as Optional.absent(). The Generator then omits
     * that field, so a null in the input is not written back as null.
     */
    public DownloadsSettings(Builder builder) {
        this.autoDownloads = Optional.fromNullable(builder.autoDownloads);
        this.deleteWatchedDownloads = Optional.fromNullable(builder.deleteWatchedDownloads);
        this.autoDownloadsCount = Optional.fromNullable(builder.autoDownloadsCount);
    }

    /**
     * Compares the three Optionals field by field. Boolean and Integer compare by value, so
     * settings parsed from equivalent JSON are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadsSettings)) {
            return false;
        }
        DownloadsSettings other = (DownloadsSettings) o;
        return Objects.equal(this.autoDownloads, other.autoDownloads)
                        && Objects.equal(this.deleteWatchedDownloads, other.deleteWatchedDownloads)
                        && Objects.equal(this.autoDownloadsCount, other.autoDownloadsCount);
    }

    /**
     * Uses the same three fields as equals, so equal settings always hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.autoDownloads,
                                this.deleteWatchedDownloads,
                                this.autoDownloadsCount);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this)
            .add("autoDownloads", this.autoDownloads)
            .add("deleteWatchedDownloads", this.deleteWatchedDownloads)
            .add("autoDownloadsCount", this.autoDownloadsCount);
        return helper.toString();
    }

    /**
     * Every field starts null. A parse fills only the keys it finds whose values pass their
     * contract.
     */
    public static class Builder {
        public Boolean autoDownloads;
        public Boolean deleteWatchedDownloads;
        public Integer autoDownloadsCount;
    }

    public static class Parser extends JacksonJsonParserBase<DownloadsSettings> {

        /**
         * Shared singletons, reused for both Boolean fields and for the count.
         */
        private final SimpleParsers.BooleanParser mboolTypeParser;
        private final SimpleParsers.IntegerParser mintTypeParser;

        /**
         * The mapper only goes to the base class, because no nested type needs its own parser.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mboolTypeParser = SimpleParsers.BooleanParser.INSTANCE;
            mintTypeParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        @Override
        public DownloadsSettings parse(JsonNode node)
                        throws IOException, JsonContractException{
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("DownloadsSettings:ParseTree");
            try {
                // The token from beginTrace is handed back to endTrace in the finally block, so
                // the trace ends even if parseInternal throws.
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        private DownloadsSettings parseInternal(JsonNode node)
            throws IOException, JsonContractException {
            // Runs before the field loop, which assumes an object node.
            JsonParsingUtils.throwIfNotObject(node, "DownloadsSettings");

            final Builder builder = new Builder();
            for (final Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fldNode = node.get(fieldName);

                try {
                    switch(fieldName) {

                        case "autoDownloads":
                            // Each value is checked for JSON null first, and only a non-null value
                            // reaches the Boolean or Integer parser.
                            builder.autoDownloads = fldNode.isNull() ? null : mboolTypeParser.parse(fldNode);
                            break;
                        case "deleteWatchedDownloads":
                            builder.deleteWatchedDownloads = fldNode.isNull() ? null : mboolTypeParser.parse(fldNode);
                            break;
                        case "autoDownloadsCount":
                            // No range check is made on the count here, so zero or a negative
                            // number is kept exactly as parsed.
                            builder.autoDownloadsCount = fldNode.isNull() ? null : mintTypeParser.parse(fldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failing field stays at its previous builder value, normally null, and
                    // the loop goes on. Only JsonContractException is absorbed, and an IOException
                    // still propagates.
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing DownloadsSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new DownloadsSettings(builder);
        }

        @Override
        public DownloadsSettings parse(JsonParser par)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("DownloadsSettings:Parse");
            try {
                return parseInternal(par);
            } finally {
                proxy.endTrace(token);
            }
        }

        private DownloadsSettings parseInternal(JsonParser par)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts after the START_OBJECT check and runs while JsonValidator.isInsideObject
            // accepts the current token. Only FIELD_NAME tokens are acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(par, JsonToken.START_OBJECT, par); JsonValidator.isInsideObject(token);
                 token = par.nextToken()) {
              if (token == JsonToken.FIELD_NAME) {
                  final String fieldName = par.getCurrentName();
                  // Steps from the key onto its value, which the null check and the value parser
                  // then read.
                  par.nextToken();
                  final JsonToken fieldToken = par.getCurrentToken();
                  try {
                      // The cases are in a different order from the tree path, but matching is by
                      // key name, so the order changes nothing.
                      switch (fieldName) {
                        case "deleteWatchedDownloads":
                          builder.deleteWatchedDownloads = fieldToken == JsonToken.VALUE_NULL ? null : mboolTypeParser.parse(par);
                          break;
                        case "autoDownloads":
                          builder.autoDownloads = fieldToken == JsonToken.VALUE_NULL ? null : mboolTypeParser.parse(par);
                          break;
                        case "autoDownloadsCount":
                          builder.autoDownloadsCount = fieldToken == JsonToken.VALUE_NULL ? null : mintTypeParser.parse(par);
                          break;
                        default:
                          // skipChildren moves past a nested object or array under an unknown key,
                          // so the next nextToken reaches the following key.
                          par.skipChildren();
                          break;
                      }
                  } catch (JsonContractException e) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing DownloadsSettings so we may drop this from the response (if field was required). Will try to continue parsing.");
                  }
              }
            }
            // An empty object returns settings with all three values absent.
            return new DownloadsSettings(builder);
        }
    }

    /**
     * Writes the settings a sync sends; absent values are left out.
     */
    public static class Generator implements JacksonJsonGenerator<DownloadsSettings> {
        /**
         * Singleton writers shared by every generate call, which keeps a Generator free of
         * per-call state.
         */
        private final SimpleGenerators.BooleanGenerator mBooleanGenerator = SimpleGenerators.BooleanGenerator.INSTANCE;
        private final SimpleGenerators.IntegerGenerator mIntegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;

        @Override
        public void generate(final DownloadsSettings toSerialize, final JsonGenerator generator) throws IOException {
            // The object is opened and closed around the optional fields, so settings with nothing
            // present still produce {}.
            generator.writeStartObject();
            // Fields are always written in this fixed order, whatever order they arrived in. For
            // example, settings parsed from {"autoDownloadsCount":3,"autoDownloads":null} are
            // written as {"autoDownloadsCount":3}.
            if (toSerialize.autoDownloads.isPresent()) {
                generator.writeFieldName("autoDownloads");
                mBooleanGenerator.generate(toSerialize.autoDownloads.get(), generator);
            }
            if (toSerialize.deleteWatchedDownloads.isPresent()) {
                generator.writeFieldName("deleteWatchedDownloads");
                mBooleanGenerator.generate(toSerialize.deleteWatchedDownloads.get(), generator);
            }
            if (toSerialize.autoDownloadsCount.isPresent()) {
                generator.writeFieldName("autoDownloadsCount");
                mIntegerGenerator.generate(toSerialize.autoDownloadsCount.get(), generator);
            }
            generator.writeEndObject();
        }
    }
}
