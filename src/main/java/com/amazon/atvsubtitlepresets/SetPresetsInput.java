/*
 * Carries a customer id, a marketplace id and a string-keyed map of subtitle presets, each
 * optional, and builds them from JSON token streams or trees. Both public parse methods wrap the
 * matching private parseInternal in a trace opened and closed on the shared ServiceTypesProxy.
 * Each parseInternal dispatches on field name into a mutable Builder and then calls the
 * constructor, which wraps every field as an Optional. Preset values are parsed by a nested
 * SubtitlePreset.Parser through a MapParser, and a field that breaks its contract is reported and
 * left unset while parsing continues.
 */
package com.amazon.atvsubtitlepresets;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request object for setting presets.
 */
public final class SetPresetsInput {

    /**
     * Unique identifier of the customer.
     */
    public final Optional<String> customerId;

    /**
     * Unique identifier of the marketplace.
     */
    public final Optional<String> marketplaceId;

    /**
     * A map of presets to set.
     */
    public final Optional<ImmutableMap<String, SubtitlePreset>> presets;

    public SetPresetsInput(final Builder builder) {
        this.customerId = Optional.fromNullable(builder.customerId);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        // All three fields go through fromNullable, so a key that was missing, null, or failed to
        // parse ends up absent, and the fields themselves are never null.
        this.presets = Optional.fromNullable(builder.presets);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SetPresetsInput)) {
           return false;
        }

        final SetPresetsInput equivalentObj = (SetPresetsInput) obj;

        // Compares all three Optionals pairwise; an absent field equals only another absent field.
        return Objects.equal(this.customerId, equivalentObj.customerId) &&
                Objects.equal(this.marketplaceId, equivalentObj.marketplaceId) &&
                Objects.equal(this.presets, equivalentObj.presets);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal inputs get equal hash codes;
        // the element order fixes the hash value.
        return Arrays.hashCode(new Object[] {
                this.customerId,
                this.marketplaceId,
                this.presets
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.customerId, "customerId");
        helper.add(this.marketplaceId, "marketplaceId");
        helper.add(this.presets, "presets");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<SetPresetsInput> {
        private final SimpleParsers.StringParser customerIdParser;
        private final SimpleParsers.StringParser marketplaceIdParser;
        /**
         * Reused for every presets value; built once in the constructor from the string key parser
         * and a SubtitlePreset.Parser that shares this parser's mapper.
         */
        private final MapParser<String, SubtitlePreset> subtitlePresetMapParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);

            // Both id parsers point at the same StringParser instance, so they behave identically;
            // the separate fields only name each use.
            this.customerIdParser = SimpleParsers.StringParser.INSTANCE;
            this.marketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.subtitlePresetMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    new SubtitlePreset.Parser(mapper));
        }

        private SetPresetsInput parseInternal(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Expects the stream to be at the start of an object and moves to its first token
            JsonToken nodeToken = JsonParserHelper.expectTokenAndAdvance(rawTokenStream, JsonToken.START_OBJECT, rawTokenStream);
            // For {"customerId": "c1", "presets": null, "x": [1, 2]} this loop sets customerId to
            // the parsed string, leaves presets null and skips x. It never touches marketplaceId,
            // so presets and marketplaceId both come out absent.
            while (JsonValidator.isInsideObject(nodeToken)) {
                if (nodeToken == JsonToken.FIELD_NAME) {
                    final String fieldName = rawTokenStream.getCurrentName();

                    // Steps from the field name onto its value, so each case can test for
                    // VALUE_NULL before handing the stream to a parser.
                    nodeToken = rawTokenStream.nextToken();

                    try {
                        switch (fieldName) {
                            case "customerId":
                                builder.customerId = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.customerIdParser.parse(rawTokenStream);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.marketplaceIdParser.parse(rawTokenStream);
                                break;
                            case "presets":
                                // The map parser starts on the value token; the advance at the
                                // bottom of the loop expects it to stop on the map's closing
                                // token, or the next field name would be missed.
                                builder.presets = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.subtitlePresetMapParser.parse(rawTokenStream);
                                break;
                            default:
                                // Unknown fields are passed over: skipChildren moves from an
                                // object or array start to its matching end and leaves a scalar in
                                // place, so the next advance reaches the following field name.
                                rawTokenStream.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(ex, fieldName + " failed to parse when parsing SetPresetsInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // A repeated key is parsed again on its next occurrence, so the later value
                // overwrites the earlier one in the builder.
                nodeToken = rawTokenStream.nextToken();
            }

            return new SetPresetsInput(builder);
        }

        @Override
        public SetPresetsInput parse(final JsonNode tree)
                throws IOException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("SetPresetsInput:ParseTree");
            try
            {
                // endTrace runs in finally, so the trace closes whether parsing returns or throws.
                return parseInternal(tree);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public SetPresetsInput parse(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("SetPresetsInput:Parse");
            try
            {
                return parseInternal(rawTokenStream);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        private SetPresetsInput parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {

            // Fails before the builder is created if the tree is not an object.
            JsonParsingUtils.throwIfNotObject(tree, "SetPresetsInput");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = tree.fieldNames();

            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // Each value is fetched by name, so unknown names reach the empty default case and
                // are ignored without any skipping.
                final JsonNode node = tree.get(fieldName);

                try {
                    switch (fieldName) {
                        case "customerId":
                            builder.customerId = node.isNull()
                                    ? null
                                    : this.customerIdParser.parse(node);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = node.isNull()
                                    ? null
                                    : this.marketplaceIdParser.parse(node);
                            break;
                        case "presets":
                        // A JSON null presets node yields null here and absent in the result, the
                        // same as a missing key.
                        builder.presets = node.isNull()
                            ? null
                            : this.subtitlePresetMapParser.parse(node);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SetPresetsInput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new SetPresetsInput(builder);
        }
    }

    /**
     * Mutable staging area filled by either parseInternal and read once by the constructor.
     */
    public static class Builder {
        public String customerId;
        public String marketplaceId;
        public ImmutableMap<String, SubtitlePreset> presets;

        public Builder() {}
    }
}
