/*
 * Models a JSON object holding an optional map from string keys to HoldbackPolicyPerResource
 * values and an optional list of language strings, and parses it from a Jackson tree node or a
 * streaming JsonParser. The Parser builds a string list parser and a map parser, and the map
 * parser's value parser is a HoldbackPolicyPerResource.Parser that shares the same ObjectMapper.
 * As a result, each map value goes through that class's field-by-field, failure-tolerant parsing.
 * Each public parse method traces the call and delegates to parseInternal, which fills a Builder
 * and hands it to the constructor, where null fields become absent.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class HoldbacksDiagnostics {

    /**
     * Keys are the property names of the JSON holdbacks object. Each value is produced by
     * HoldbackPolicyPerResource.Parser, which reports and absorbs contract failures in its own
     * fields.
     */
    public final Optional<ImmutableMap<String, HoldbackPolicyPerResource>> holdbacks;
    public final Optional<ImmutableList<String>> audioVideoLanguages;

    /**
     * Wraps each builder field with Optional.fromNullable, so a field the parser never set or set
     * from JSON null is absent rather than null.
     */
    public HoldbacksDiagnostics(final Builder builder) {
        this.holdbacks = Optional.fromNullable(builder.holdbacks);
        this.audioVideoLanguages = Optional.fromNullable(builder.audioVideoLanguages);
    }

    /**
     * Map equality relies on HoldbackPolicyPerResource.equals for the values, so two diagnostics
     * parsed from the same JSON compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof HoldbacksDiagnostics) {
            HoldbacksDiagnostics that = (HoldbacksDiagnostics)obj;
            return Objects.equal(this.holdbacks, that.holdbacks)
                && Objects.equal(this.audioVideoLanguages, that.audioVideoLanguages);
        } else {
            return false;
        }
    }

    /**
     * Uses the same two fields as equals, which keeps the hashCode contract for use in sets and
     * map keys.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            holdbacks,
            audioVideoLanguages
        });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(holdbacks, "holdbacks");
        helper.add(audioVideoLanguages, "audioVideoLanguages");
        return helper.toString();
    }

    /**
     * Filled only during one parseInternal call. A fresh Builder is created per call, so nothing
     * leaks between parses.
     */
    public static class Builder {
        public ImmutableMap<String, HoldbackPolicyPerResource> holdbacks;
        public ImmutableList<String> audioVideoLanguages;
    }

    public static class Parser extends JacksonJsonParserBase<HoldbacksDiagnostics> {

        /**
         * Both parsers are created in the constructor and reused by every parse call on this
         * Parser.
         */
        private final ListParser<String> mLanguageListParser;
        private final MapParser<String, HoldbackPolicyPerResource> mHoldbacksVerboseParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLanguageListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // Passing the same ObjectMapper to the nested parser keeps the whole holdbacks subtree
            // under one mapper configuration.
            mHoldbacksVerboseParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new HoldbackPolicyPerResource.Parser(objectMapper));
        }

        @Override
        public HoldbacksDiagnostics parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ended in finally, so the trace closes even when the tree is not an object or an
            // IOException escapes.
            final Object trace = serviceTypesProxy.beginTrace("HoldbacksDiagnostics:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public HoldbacksDiagnostics parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("HoldbacksDiagnostics:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private HoldbacksDiagnostics parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Fails fast on arrays, scalars or null nodes before a Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "HoldbacksDiagnostics");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    switch (fieldName) {
                        // A JSON null skips the list parser and leaves the field null, so it
                        // becomes absent.
                        case "audioVideoLanguages":
                            builder.audioVideoLanguages = fieldValue.isNull()
                                ? null
                                : mLanguageListParser.parse(fieldValue);
                            break;
                        case "holdbacks":
                            // The whole holdbacks subtree is handed to the map parser in one call,
                            // and each entry value is parsed by the nested parser.
                            builder.holdbacks = fieldValue.isNull()
                                ? null
                                : mHoldbacksVerboseParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException jsonException) {
                    ServiceTypesProxy
                        .getInstance()
                        .exception(jsonException, fieldName + " failed to parse when parsing HoldbacksDiagnostics so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            final HoldbacksDiagnostics obj = new HoldbacksDiagnostics(builder);
            return obj;
        }

        private HoldbacksDiagnostics parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expects the start of an object and moves to its first token
            JsonToken currentJsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Processes tokens for as long as JsonValidator reports the current token as inside
            // the object. Only FIELD_NAME tokens trigger parsing.
            while (JsonValidator.isInsideObject(currentJsonToken)) {
                if (currentJsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value so that fieldToken can be tested for VALUE_NULL and the
                    // nested parsers start at the value's first token.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "audioVideoLanguages":
                                builder.audioVideoLanguages = fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mLanguageListParser.parse(jsonParser);
                                break;
                            case "holdbacks":
                                // The map parser consumes the holdbacks object from this token,
                                // and a repeated holdbacks key replaces the map built earlier.
                                builder.holdbacks = fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mHoldbacksVerboseParser.parse(jsonParser);
                                break;
                            default:
                                // Consumes the whole value of an unknown key so that its nested
                                // field names are not read as fields of this object.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonException) {
                        ServiceTypesProxy
                            .getInstance()
                            .exception(jsonException, fieldName + " failed to parse when parsing HoldbacksDiagnostics so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled; reaching the object's closing token ends
                // the loop.
                currentJsonToken = jsonParser.nextToken();
            }

            // Example: {"holdbacks": {"r1": {"type": null}}, "audioVideoLanguages": null} yields
            // holdbacks with one entry r1, whose type and assetIdentifiers are both absent, and
            // audioVideoLanguages absent.
            final HoldbacksDiagnostics obj = new HoldbacksDiagnostics(builder);
            return obj;
        }
    }
}
