/*
 * Holds three optional GDPR settings, two strings and a flag, and builds them from JSON. Parser
 * fills a mutable Builder from either a JsonNode tree or a streaming JsonParser. The constructor
 * wraps each builder field in a Guava Optional, so a field that is missing, JSON null or fails to
 * parse is absent. Unknown field names are ignored, and a field's JsonContractException is
 * reported through ServiceTypesProxy while parsing continues with the next field.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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

/**
    * GdprConfig information
*/

public final class GdprConfig {


    /** (optional) consent avl string */
    public final Optional<String> consentAvl;

    /** (optional) consent string */
    public final Optional<String> consent;

    /** (optional) enabled flag */
    public final Optional<Boolean> enabled;

    /**
     * Null builder fields become Optional.absent(). For example, a builder with only enabled =
     * false gives enabled present as false and both strings absent.
     */
    public GdprConfig(final Builder builder) {
        this.consentAvl = Optional.fromNullable(builder.consentAvl);
        this.consent = Optional.fromNullable(builder.consent);
        this.enabled = Optional.fromNullable(builder.enabled);
    }


    /**
     * Equal only to another GdprConfig whose three Optionals all match; absent matches only
     * absent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GdprConfig)) {
            return false;
        } else {
            final GdprConfig that = (GdprConfig) obj;
            return Objects.equal(this.consentAvl, that.consentAvl)
                    && Objects.equal(this.consent, that.consent)
                    && Objects.equal(this.enabled, that.enabled);
        }
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.consentAvl, this.consent, this.enabled
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.consentAvl, "consentAvl");
        helper.add(this.consent, "consent");
        helper.add(this.enabled, "enabled");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parser; leaving a field null makes it absent in the built
     * GdprConfig.
     */
    public static class Builder {
        public String consentAvl;
        public String consent;
        public Boolean enabled;
    }

    public static class Parser extends JacksonJsonParserBase<GdprConfig> {

        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Both simple parsers are the shared INSTANCE objects, and no nested-type parser is needed
         * for these three fields.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private GdprConfig parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "GdprConfig");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String field = fieldNames.next();
                JsonNode tmpJN = node.get(field);
                try {
                    switch (field) {
                        case "consentAvl":
                            builder.consentAvl = !tmpJN.isNull() ? mStringParser.parse(tmpJN) : null;
                            break;
                        case "consent":
                            builder.consent = !tmpJN.isNull() ? mStringParser.parse(tmpJN) : null;
                            break;
                        case "enabled":
                            // A JSON null for enabled gives an absent flag, which is distinct from
                            // a present false.
                            builder.enabled = !tmpJN.isNull() ? mBooleanParser.parse(tmpJN) : null;
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, field
                                    + " failed to parse when parsing GdprConfig so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            return new GdprConfig(builder);
    }


    /**
     * @param tree the JsonNode to be read from
     * @return an object constructed from the given JsonNode tree
     */
    @Override
    public GdprConfig parse(final JsonNode tree) throws IOException, JsonContractException {
        // The trace is closed in finally, so it ends even when parseInternal throws.
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object trace = proxy.beginTrace("GdprConfig:ParseTree");
        try {
            return parseInternal(tree);
        } finally {
            proxy.endTrace(trace);
        }
    }

    /**
     * @param parser the JsonParser to be read from
     * @return an object constructed from the given JsonParser stream
     */
    @Override
    public GdprConfig parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
        final Object trace = proxy.beginTrace("GdprConfig:Parse");
        try {
            return parseInternal(parser);
        } finally {
            proxy.endTrace(trace);
        }
    }

    private GdprConfig parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
        Builder builder = new Builder();
        // The parser must already be on START_OBJECT, and reading stops once
        // JsonValidator.isInsideObject reports that the object has ended.
        JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
        for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
            if (token != JsonToken.FIELD_NAME) {
                continue;
            }
            String field = parser.getCurrentName();
            // Advances from the field name to its value, so both the null check and the sub-parser
            // see the value token.
            parser.nextToken();
            JsonToken tmpJT = parser.getCurrentToken();
            try {
                switch (field) {
                    case "consentAvl":
                        // On VALUE_NULL no sub-parser runs and the loop's next nextToken steps
                        // past the null. A repeated name overwrites the earlier value.
                        builder.consentAvl = tmpJT != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                        // This continue resumes the for loop, skipping skipChildren, which only
                        // unknown fields reach.
                        continue;
                    case "consent":
                        builder.consent = tmpJT != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                        continue;
                    case "enabled":
                        builder.enabled = tmpJT != JsonToken.VALUE_NULL ? mBooleanParser.parse(parser) : null;
                        continue;
                    default:
                        // Unknown names reach skipChildren below, which passes over a nested
                        // object or array value entirely so its inner names are not mistaken for
                        // GdprConfig fields.
                        break;
                }
                // skip the value of an unknown field
                parser.skipChildren();
            } catch (final JsonContractException ex) {
                // The failing field stays unset, and the loop resumes from wherever the sub-parser
                // left the stream.
                ServiceTypesProxy.getInstance().exception(ex, field
                                + " failed to parse when parsing GdprConfig so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
            }
        }
        // Names that never appeared remain null in the builder and come out absent.
        return new GdprConfig(builder);
    }
}}
