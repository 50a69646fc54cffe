/*
 * Models a JSON object with an optional list of asset identifier strings and an optional
 * IncludeOrExclude value, and reads it from either a Jackson tree node or a streaming JsonParser.
 * Each public parse method opens a ServiceTypesProxy trace and delegates to the matching
 * parseInternal, which fills a mutable Builder one field at a time and then passes it to the
 * constructor. The constructor turns every null Builder field into Optional.absent, so a missing
 * key, a JSON null and a field that failed to parse all end up as an absent value. Unknown keys
 * are ignored.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.IncludeOrExclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class HoldbackPolicyPerResource {

    /**
     * Never null itself; it is absent when the key was missing, was JSON null, or failed its
     * contract check.
     */
    public final Optional<ImmutableList<String>> assetIdentifiers;
    public final Optional<IncludeOrExclude> type;

    /**
     * Copies the builder's current references, so reassigning a builder field afterwards does not
     * change this instance.
     */
    public HoldbackPolicyPerResource(final Builder builder) {
        this.assetIdentifiers = Optional.fromNullable(builder.assetIdentifiers);
        this.type = Optional.fromNullable(builder.type);
    }

    /**
     * Compares both Optionals by value, so objects parsed from {} and from {"type": null} are
     * equal: both have absent type and absent identifiers.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof HoldbackPolicyPerResource) {
            HoldbackPolicyPerResource that = (HoldbackPolicyPerResource)obj;
            return Objects.equal(this.assetIdentifiers, that.assetIdentifiers)
                && Objects.equal(this.type, that.type);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            assetIdentifiers,
            type
        });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(assetIdentifiers, "assetIdentifiers");
        helper.add(type, "type");
        return helper.toString();
    }

    /**
     * Staging area written only by the parser; any field it leaves null becomes absent in the
     * built object.
     */
    public static class Builder {
        public ImmutableList<String> assetIdentifiers;
        public IncludeOrExclude type;
    }

    public static class Parser extends JacksonJsonParserBase<HoldbackPolicyPerResource> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Built once per Parser instance and reused by every parse call on it.
         */
        private final EnumParser<IncludeOrExclude> mIncludeOrExcludeParser = EnumParser.newParser(IncludeOrExclude.class);
        /**
         * Parses the assetIdentifiers value into an ImmutableList of strings.
         */
        private final ListParser<String> mLanguageListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        @Override
        public HoldbackPolicyPerResource parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parseInternal
            // throws.
            final Object trace = serviceTypesProxy.beginTrace("HoldbackPolicyPerResource:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public HoldbackPolicyPerResource parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("HoldbackPolicyPerResource:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private HoldbackPolicyPerResource parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "HoldbackPolicyPerResource");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            // Keys that match no case fall to default and are dropped without any report.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "assetIdentifiers":
                            // Checking for JSON null first keeps the null node away from the list
                            // parser and leaves the builder field null.
                            builder.assetIdentifiers = fieldValue.isNull()
                                ? null
                                : mLanguageListParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull()
                                ? null
                                : mIncludeOrExcludeParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException jsonException) {
                    ServiceTypesProxy
                        .getInstance()
                        .exception(jsonException, fieldName + " failed to parse when parsing HoldbackPolicyPerResource so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            final HoldbackPolicyPerResource obj = new HoldbackPolicyPerResource(builder);
            return obj;
        }

        private HoldbackPolicyPerResource parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expects the start of an object and moves to its first token
            JsonToken currentJsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(currentJsonToken)) {
                if (currentJsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the FIELD_NAME token onto the value's first token, which is what
                    // the null check and the nested parsers read.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "assetIdentifiers":
                                // If the same key appears twice, the later value overwrites the
                                // earlier one in the builder.
                                builder.assetIdentifiers = fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mLanguageListParser.parse(jsonParser);
                                break;
                            case "type":
                                builder.type = fieldToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mIncludeOrExcludeParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown key, skipChildren moves past a nested object or
                                // array so that the nextToken below lands on the next key. For a
                                // scalar value it leaves the parser where it is.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonException) {
                        ServiceTypesProxy
                            .getInstance()
                            .exception(jsonException, fieldName + " failed to parse when parsing HoldbackPolicyPerResource so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the last token of the value to the next FIELD_NAME, or to the token
                // that ends the object and stops the loop.
                currentJsonToken = jsonParser.nextToken();
            }

            // Example: {"assetIdentifiers": ["a","b"], "type": null, "x": {"y": 1}} yields
            // assetIdentifiers present with two entries and type absent, and x is skipped.
            final HoldbackPolicyPerResource obj = new HoldbackPolicyPerResource(builder);
            return obj;
        }
    }
}
