/*
 * Turns a JSON object into an immutable value with up to five optional sections: acquisition,
 * entitlement, title metadata, title attributes and a list of TitleActionAggregationException
 * entries. The nested Parser accepts either a JsonNode tree or a streaming JsonParser. Each public
 * parse method wraps a private parseInternal in a trace span, fills a mutable Builder one field at
 * a time, and passes the Builder to the constructor, which turns every null into an absent
 * Optional. Each section has its own sub-parser, built once from the shared ObjectMapper, and a
 * JsonContractException on one field is reported and skipped so the other fields still parse.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException;
import com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition.Acquisition;
import com.amazon.avtitleactionaggregationservice.model.visualcues.entitlement.Entitlement;
import com.amazon.avtitleactionaggregationservice.model.visualcues.metadata.TitleMetadata;
import com.amazon.avtitleactionaggregationservice.model.visualcues.titleattributes.TitleAttributes;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The five fields take part in equality, hashing and the string form alike, so a new field must be
 * added to the Builder, the constructor, equals, hashCode, toString and both parseInternal
 * switches at once.
 */
public final class TitleActionsCuesResponse {
    public final Optional<Acquisition> acquisition;
    public final Optional<Entitlement> entitlement;
    public final Optional<ImmutableList<TitleActionAggregationException>> exceptions;
    public final Optional<TitleAttributes> titleAttributes;
    public final Optional<TitleMetadata> titleMetadata;

    /**
     * A Builder field is still null when its key was missing, explicitly null in the JSON, or
     * failed to parse, and all three cases become Optional.absent(); the constructor does not keep
     * the Builder, so changing the Builder afterwards does not affect this instance.
     */
    public TitleActionsCuesResponse(final Builder builder) {
        this.titleMetadata = Optional.fromNullable(builder.titleMetadata);
        this.exceptions = Optional.fromNullable(builder.exceptions);
        this.acquisition = Optional.fromNullable(builder.acquisition);
        this.entitlement = Optional.fromNullable(builder.entitlement);
        this.titleAttributes = Optional.fromNullable(builder.titleAttributes);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleActionsCuesResponse)) {
            return false;
        }
        final TitleActionsCuesResponse o = (TitleActionsCuesResponse)obj;
        // Guava Objects.equal is null-safe, and a present Optional compares the values it holds
        // through their own equals, so two responses parsed separately from the same JSON compare
        // equal.
        return Objects.equal(this.titleMetadata, o.titleMetadata) && Objects.equal(this.exceptions, o.exceptions) && Objects.equal(this.acquisition, o.acquisition) && Objects.equal(this.entitlement, o.entitlement) && Objects.equal(this.titleAttributes, o.titleAttributes);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal responses at equal
        // hash codes.
        return Arrays.hashCode(new Object[] { this.titleMetadata, this.exceptions, this.acquisition, this.entitlement, this.titleAttributes });
    }

    @Override
    public final String toString() {
        // Absent sections are printed as Optional.absent() rather than left out, so the output
        // always names all five fields.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titleMetadata", this.titleMetadata);
        helper.add("exceptions", this.exceptions);
        helper.add("acquisition", this.acquisition);
        helper.add("entitlement", this.entitlement);
        helper.add("titleAttributes", this.titleAttributes);
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill, with one instance created per parse call; any field
     * left null becomes absent in the built response.
     */
    public static class Builder
    {
        public Acquisition acquisition;
        public Entitlement entitlement;
        public ImmutableList<TitleActionAggregationException> exceptions;
        public TitleAttributes titleAttributes;
        public TitleMetadata titleMetadata;
    }

    /**
     * Holds one sub-parser per section, each created once in the constructor from the same
     * ObjectMapper and reused on every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<TitleActionsCuesResponse>
    {
        private final Acquisition.Parser mAcquisitionParser;
        private final TitleMetadata.Parser mTitleMetadataParser;
        private final ListParser<TitleActionAggregationException> mExceptionListParser;
        private final Entitlement.Parser mEntitlementParser;
        private final TitleAttributes.Parser mTitleAttributesParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAcquisitionParser = new Acquisition.Parser(objectMapper);
            this.mTitleMetadataParser = new TitleMetadata.Parser(objectMapper);
            // The exception array goes through a generic ListParser that wraps a parser for a
            // single TitleActionAggregationException.
            this.mExceptionListParser = ListParser.newParser(new TitleActionAggregationException.Parser(objectMapper));
            this.mEntitlementParser = new Entitlement.Parser(objectMapper);
            this.mTitleAttributesParser = new TitleAttributes.Parser(objectMapper);
        }
        
        /**
         * Tree path: visits each field name of the object and matches it against the five known
         * keys; a key with no matching case is ignored. Example: {"acquisition": null,
         * "entitlement": {...}, "extra": 1} gives an absent acquisition, a present entitlement,
         * and nothing for "extra".
         */
        private TitleActionsCuesResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The root check sits outside the per-field try, so anything it throws reaches the
            // caller instead of being reported as a dropped field.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TitleActionsCuesResponse");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String s = fieldNames.next();
                final JsonNode values = jsonNode.get(s);
                // Only JsonContractException is caught, and only for the current field, so a
                // malformed section is reported and left null while the loop moves on; an
                // IOException still ends the whole parse.
                try {
                    switch (s) {
                        case "exceptions": {
                            ImmutableList<TitleActionAggregationException> exceptions;
                            // An explicit JSON null is treated like a missing key: the sub-parser
                            // is not called and the section stays absent.
                            if (values.isNull()) {
                                exceptions = null;
                            }
                            else {
                                exceptions = this.mExceptionListParser.parse(values);
                            }
                            builder.exceptions = exceptions;
                            break;
                        }
                        case "titleMetadata": {
                            TitleMetadata titleMetadata;
                            if (values.isNull()) {
                                titleMetadata = null;
                            }
                            else {
                                titleMetadata = this.mTitleMetadataParser.parse(values);
                            }
                            builder.titleMetadata = titleMetadata;
                            break;
                        }
                        case "entitlement": {
                            Entitlement entitlement;
                            if (values.isNull()) {
                                entitlement = null;
                            }
                            else {
                               entitlement = this.mEntitlementParser.parse(values);
                            }
                            builder.entitlement = entitlement;
                            break;
                        }
                        case "acquisition": {
                            Acquisition acquisition;
                            if (values.isNull()) {
                                acquisition = null;
                            }
                            else {
                                acquisition = this.mAcquisitionParser.parse(values);
                            }
                            builder.acquisition = acquisition;
                            break;
                        }
                        case "titleAttributes": {
                            TitleAttributes titleAttributes;
                            if (values.isNull()) {
                                titleAttributes = null;
                            }
                            else {
                                titleAttributes = this.mTitleAttributesParser.parse(values);
                            }
                            builder.titleAttributes = titleAttributes;
                            break;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // The message includes the key s, so the report names the section that was
                    // dropped.
                    ServiceTypesProxy.getInstance().exception(ex, s + " failed to parse when parsing TitleActionsCuesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Reached even when some fields failed, so the result can hold any subset of the five
            // sections, including none.
            return new TitleActionsCuesResponse(builder);
        }
        
        /**
         * The token from beginTrace is closed in finally, so the trace span ends whether parsing
         * returns or throws.
         */
        @Override
        public TitleActionsCuesResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("TitleActionsCuesResponse:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming entry point. Its trace label differs from the tree path's, so the two kinds of
         * parse appear separately in traces.
         */
        @Override
        public TitleActionsCuesResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("TitleActionsCuesResponse:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Streaming path: reads tokens in one pass without building a tree. Each sub-parser
         * receives the parser positioned on the field's first value token. It has to leave the
         * parser on the value's last token so that the loop's nextToken arrives at the next field
         * name.
         */
        private TitleActionsCuesResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts from the token returned by the START_OBJECT check and runs while
            // JsonValidator.isInsideObject accepts the current token.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Field values are consumed inside the switch, so in the normal case only field
                // names reach this check.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Steps from the field name to its value. currentToken is then VALUE_NULL,
                    // START_OBJECT, START_ARRAY or a scalar token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "exceptions": {
                                ImmutableList<TitleActionAggregationException> exceptions;
                                // A null value is a single token, so it needs no skipping and
                                // leaves the section absent without calling the sub-parser.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    exceptions = null;
                                }
                                else {
                                    exceptions = this.mExceptionListParser.parse(parser);
                                }
                                builder.exceptions = exceptions;
                                break;
                            }
                            case "titleMetadata": {
                                TitleMetadata titleMetadata;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    titleMetadata = null;
                                }
                                else {
                                    titleMetadata = this.mTitleMetadataParser.parse(parser);
                                }
                                builder.titleMetadata = titleMetadata;
                                break;
                            }
                            case "entitlement": {
                                Entitlement entitlement;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    entitlement = null;
                                }
                                else {
                                    entitlement = this.mEntitlementParser.parse(parser);
                                }
                                builder.entitlement = entitlement;
                                break;
                            }
                            case "acquisition": {
                                Acquisition acquisition;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    acquisition = null;
                                }
                                else {
                                    acquisition = this.mAcquisitionParser.parse(parser);
                                }
                                builder.acquisition = acquisition;
                                break;
                            }
                            case "titleAttributes": {
                                TitleAttributes titleAttributes;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    titleAttributes = null;
                                }
                                else {
                                    titleAttributes = this.mTitleAttributesParser.parse(parser);
                                }
                                builder.titleAttributes = titleAttributes;
                                break;
                            }
                            // An unknown key's value is skipped with skipChildren, which passes
                            // over a whole nested object or array and does nothing for a scalar.
                            // Example: "extra": {"a": [1, 2]} is passed over in one call, and the
                            // loop stays aligned on field names.
                            default: {
                                parser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (JsonContractException ex) {
                        // Same report as the tree path, naming the key through currentName.
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing TitleActionsCuesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new TitleActionsCuesResponse(builder);
        }
    }
}
