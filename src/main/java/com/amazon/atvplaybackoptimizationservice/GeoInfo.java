/*
 * Holds up to eight optional location strings and builds them from JSON, either from an
 * already-read JsonNode tree or directly from a streaming JsonParser. Both Parser paths fill a
 * mutable Builder field by field, then pass it to the GeoInfo constructor. The constructor wraps
 * each value in an Optional, so a missing key and an explicit JSON null both end up absent. A
 * field whose value fails with JsonContractException is reported through ServiceTypesProxy and
 * left unset, while the rest of the object is still read. Each public parse wraps its work in a
 * named trace that is ended even when parsing throws.
 */
package com.amazon.atvplaybackoptimizationservice;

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

/**
 * Every field is final and set once in the constructor, and none of them is ever null: each is
 * either present or absent.
 */
public final class GeoInfo {
    public final Optional<String> asn;

    public final Optional<String> state;

    public final Optional<String> msa;

    public final Optional<String> region;

    public final Optional<String> zip;

    public final Optional<String> city;

    public final Optional<String> dma;

    public final Optional<String> country;

    /**
     * Reads each Builder field once, so changing the Builder afterwards does not affect this
     * object. For example, a Builder with only city set yields city present and the other seven
     * fields absent.
     */
    public GeoInfo(final Builder builder) {
        this.asn = Optional.fromNullable(builder.asn);
        this.state = Optional.fromNullable(builder.state);
        this.msa = Optional.fromNullable(builder.msa);
        this.region = Optional.fromNullable(builder.region);
        this.zip = Optional.fromNullable(builder.zip);
        this.city = Optional.fromNullable(builder.city);
        this.dma = Optional.fromNullable(builder.dma);
        this.country = Optional.fromNullable(builder.country);
    }

    /**
     * Value equality over all eight Optionals, so instances parsed from {"zip":null} and from {}
     * compare equal because both hold an absent zip.
     */
    @Override
    public final boolean equals(final Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GeoInfo)) {
            return false;
        }
        final GeoInfo otherValue = (GeoInfo)other;
        return Objects.equal(this.asn, otherValue.asn) && Objects.equal(this.state, otherValue.state) && Objects.equal(this.msa, otherValue.msa) && Objects.equal(this.region, otherValue.region) && Objects.equal(this.zip, otherValue.zip) && Objects.equal(this.city, otherValue.city) && Objects.equal(this.dma, otherValue.dma) && Objects.equal(this.country, otherValue.country);
    }

    /**
     * Combines the eight fields in the same order that equals checks them, so equal objects hash
     * alike; reordering this array changes the resulting hash values.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                    this.asn,
                    this.state,
                    this.msa,
                    this.region,
                    this.zip,
                    this.city,
                    this.dma,
                    this.country
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.asn, "asn");
        helper.add(this.state, "state");
        helper.add(this.msa, "msa");
        helper.add(this.region, "region");
        helper.add(this.zip, "zip");
        helper.add(this.city, "city");
        helper.add(this.dma, "dma");
        helper.add(this.country, "country");
        return helper.toString();
    }

    /**
     * Mutable staging area filled by the parsers. Fields start null and stay null when a key is
     * missing, holds JSON null, or fails to parse.
     */
    public static class Builder {
        public String asn;
        public String state;
        public String msa;
        public String region;
        public String zip;
        public String city;
        public String dma;
        public String country;
    }

    /**
     * The same Parser can be reused across calls: its only state is the shared string parser,
     * which is set in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<GeoInfo> {
        private final SimpleParsers.StringParser mstringTargetParser;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry point. The trace named GeoInfo:ParseTree is begun before parsing and ended in
         * finally, so it is closed even when parseInternal throws.
         */
        @Override
        public GeoInfo parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy statsProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = statsProxy.beginTrace("GeoInfo:ParseTree");

            try {
                return this.parseInternal(rootNode);
            } finally {
                statsProxy.endTrace(traceObject);
            }
        }

        /**
         * Walks the root object's keys and dispatches on the exact, case-sensitive name; keys
         * other than the eight known ones fall to default and are ignored. The root check runs
         * outside the try, so anything it throws reaches the caller, whereas a per-field
         * JsonContractException is caught inside the loop.
         */
        private GeoInfo parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "GeoInfo");
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNames = rootNode.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = rootNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "asn":
                        {
                            // JSON null is tested first so the string parser is only handed
                            // non-null nodes; in the null case the field stays null and becomes
                            // absent in the constructor.
                            builder.asn = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "state":
                        {
                            builder.state = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "msa":
                        {
                            builder.msa = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "region":
                        {
                            builder.region = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "zip":
                        {
                            builder.zip = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "city":
                        {
                            builder.city = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "dma":
                        {
                            builder.dma = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        case "country":
                        {
                            builder.country = value.isNull() ? null : this.mstringTargetParser.parse(value);
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Reporting and not rethrowing lets the loop go on to the next key. The failed
                    // field keeps its earlier value, normally null, so a bad "zip" still gives a
                    // GeoInfo with the other fields read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GeoInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GeoInfo(builder);
        }

        /**
         * Streaming entry point, traced as GeoInfo:Parse so it can be told apart from the tree
         * path.
         */
        @Override
        public GeoInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy statsProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = statsProxy.beginTrace("GeoInfo:Parse");

            try {
                return this.parseInternal(parser);
            } finally {
                statsProxy.endTrace(traceObject);
            }

        }

        /**
         * Reads one object straight off the token stream. The START_OBJECT expectation through
         * JsonParserHelper sits outside the try, so a failure there escapes to the caller. The
         * token it returns seeds the loop, which runs while JsonValidator.isInsideObject accepts
         * the current token.
         */
        private GeoInfo parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            
            while(JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start a field; any other token seen inside the loop is
                // simply passed over by the nextToken call at the bottom.
                if(token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken(); // Moves to the field's value.
                    // The value's token settles the null case before any parser is called,
                    // matching value.isNull() on the tree path.
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "asn":
                            {
                                // The nextToken call at the bottom of the loop relies on the
                                // string parser leaving the parser on the value's last token. A
                                // repeated key overwrites the value read earlier.
                                builder.asn = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "state":
                            {
                                builder.state = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "msa":
                            {
                                builder.msa = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "region":
                            {
                                builder.region = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "zip":
                            {
                                builder.zip = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "city":
                            {
                                builder.city = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "dma":
                            {
                                builder.dma = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            case "country":
                            {
                                builder.country = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            }
                            default:
                            {
                                // For an unknown key whose value is an object or array,
                                // skipChildren moves to its matching end token so nested keys are
                                // not read as GeoInfo fields; for a scalar value it does nothing.
                                // No break is needed because this is the last case.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GeoInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a non-field token, before the loop
                // test runs again.
                token = parser.nextToken();
            }

            return new GeoInfo(builder);
        }
    }

}
