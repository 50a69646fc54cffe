/*
 * Turns a JSON object with the fields showDynamicAd and parameters into an immutable
 * AdConfiguration, through a nested Parser that fills a mutable Builder and then hands it to the
 * constructor. Parser has two paths with the same field rules: one walks a Jackson JsonNode tree,
 * the other pulls tokens from a streaming JsonParser. Each public parse method wraps its private
 * parseInternal in a ServiceTypesProxy trace, and the trace is ended in a finally block so it
 * closes even when parsing throws. A field that fails with JsonContractException is reported and
 * skipped, so the remaining fields are still parsed.
 */
package com.amazon.atv.playbackauthority.service.model;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Data to configure the dynamic ad player on client side.
 */
public final class AdConfiguration {

    /**
     * Indicates whether to show a dynamic ad. False means there is no ad or a non-dynamic ad so no special logic is necessary.
     */
    public final boolean showDynamicAd;

    /**
     * Additional parameters needed by the dynamic ads player.
     */
    public final Optional<ImmutableMap<String, String>> parameters;

    /**
     * Constructs a new instance from its builder.
     *
     * @param builder The builder holding the parsed values.
     */
    public AdConfiguration(@Nonnull final Builder builder) {
        showDynamicAd = builder.showDynamicAd;
        // A null builder map, from a missing field or an explicit JSON null, becomes an absent
        // Optional rather than a null field.
        parameters = Optional.fromNullable(builder.parameters);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdConfiguration)) {
            return false;
        }

        final AdConfiguration objAsT = (AdConfiguration) obj;
        // Objects.equal boxes the boolean and compares the Optionals by content, so two instances
        // parsed from the same JSON, say showDynamicAd true with the single parameter k=v, are
        // equal.
        return Objects.equal(showDynamicAd, objAsT.showDynamicAd)
                && Objects.equal(parameters, objAsT.parameters);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
                showDynamicAd,
                parameters
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);

        builder.add("showDynamicAd", showDynamicAd);
        builder.add("parameters", parameters);

        return builder.toString();
    }

    /**
     * Mutable staging area that the parsers fill field by field; showDynamicAd starts false and
     * parameters starts null until a matching field is read.
     */
    public static class Builder {
        public boolean showDynamicAd;
        public ImmutableMap<String, String> parameters;
    }

    public static class Parser extends JacksonJsonParserBase<AdConfiguration> {
        private final MapParser<String, String> mAdParametersParser;

        /**
         * @param objectMapper The ObjectMapper handed to the base parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once per Parser and reused for every parse, it turns the parameters object
            // into a map from string keys to string values.
            mAdParametersParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        }

        private @Nonnull AdConfiguration parseInternal(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "AdConfiguration");
            Builder builder = new Builder();

            Iterator<String> fieldNameItr = root.fieldNames();
            while (fieldNameItr.hasNext()) {
                String fieldName = fieldNameItr.next();
                JsonNode child = root.get(fieldName);
                try {
                    // Field names outside these two cases are ignored; the tree path needs no
                    // skipping because each child is already a separate node.
                    switch (fieldName) {
                        case "parameters":
                            // A JSON null leaves the map null, and the constructor then turns it
                            // into an absent Optional.
                            builder.parameters = child.isNull() ? null : mAdParametersParser.parse(child);
                            break;
                        case "showDynamicAd":
                            // A null showDynamicAd throws here, but the catch below only reports
                            // it, so the builder keeps its default of false; {"showDynamicAd":
                            // null, "parameters": {"k": "v"}} yields showDynamicAd false with one
                            // parameter.
                            if (!child.isNull()) {
                                builder.showDynamicAd = SimpleParsers.parsePrimitiveBoolean(child);
                            } else {
                                throw new JsonContractException("primitive field showDynamicAd can't be null");
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting instead of rethrowing means one bad field costs only that field,
                    // and the loop moves on to the next field name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AdConfiguration so we may "
                            + "drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.showDynamicAd, this, "showDynamicAd");
            return new AdConfiguration(builder);
        }

        @Nonnull
        @Override
        public AdConfiguration parse(@Nonnull final JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            Object token = servicetypes.beginTrace("AdConfiguration:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                servicetypes.endTrace(token);
            }
        }

        private @Nonnull AdConfiguration parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            // We begin: validate that root is object.
            JsonToken token = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            Builder builder = new Builder();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null check and the
                    // sub-parsers below start at the value's first token.
                    token = parser.nextToken();
                    try {
                        switch (name) {
                            case "parameters":
                                builder.parameters = token == JsonToken.VALUE_NULL ? null : mAdParametersParser.parse(parser);
                                break;
                            case "showDynamicAd":
                                if (token != JsonToken.VALUE_NULL) {
                                    builder.showDynamicAd = SimpleParsers.parsePrimitiveBoolean(parser);
                                } else {
                                    throw new JsonContractException("primitive field showDynamicAd can't be null");
                                }
                                break;
                            default:
                                // Skips the whole value of an unknown field, nested objects and
                                // arrays included, so the nextToken at the bottom of the loop
                                // lands on the next field name rather than inside that value.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing AdConfiguration so we may "
                                + "drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just consumed; the loop condition then decides whether
                // the object has ended.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.showDynamicAd, this, "showDynamicAd");
            return new AdConfiguration(builder);
        }

        @Nonnull
        @Override
        public AdConfiguration parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            Object token = servicetypes.beginTrace("AdConfiguration:Parse");
            try {
                return parseInternal(parser);
            } finally {
                servicetypes.endTrace(token);
            }
        }
    }
}
