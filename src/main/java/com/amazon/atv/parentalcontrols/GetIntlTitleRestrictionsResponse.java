/*
 * Holds the result of a title-restrictions lookup: a list of restricted titles, a metadata block
 * and a list of invalid title identifiers, each of them optional. The nested Parser fills a
 * Builder from either a JsonNode tree or a streaming JsonParser. It passes each list element to
 * that element type's own parser and the metadata object to its parser. Unlike the request, this
 * type has no required field, so build cannot fail: a field that is missing, null or dropped after
 * a reported contract failure simply becomes Optional.absent(). equals, hashCode and toString all
 * cover the same three fields.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

public class GetIntlTitleRestrictionsResponse {
    /**
     * Each builder value is wrapped with Optional.fromNullable, so null turns into absent; there
     * are no null checks, and this constructor cannot throw.
     */
    private GetIntlTitleRestrictionsResponse(Builder builder) {
        this.titles = Optional.fromNullable(builder.titles);
        this.metadata = Optional.fromNullable(builder.metadata);
        this.invalidTitles = Optional.fromNullable(builder.invalidTitles);
    }

    /**
     * Mutable holder that the parser fills in; leaving any field null is valid and yields an
     * absent Optional.
     */
    public static class Builder {
        public ImmutableList<InternationalRestrictedTitle> titles;
        public GetIntlTitleRestrictionsResponseMetadata metadata;
        public ImmutableList<InvalidTitleIdentifier> invalidTitles;

        public GetIntlTitleRestrictionsResponse build() {
            return new GetIntlTitleRestrictionsResponse(this);
        }
    }

    /**
     * Sub-parsers are created once per Parser and reused; state for a single call lives only in
     * the local Builder.
     */
    public static class Parser extends JacksonJsonParserBase<GetIntlTitleRestrictionsResponse> {
        // Pre-allocate sub-parsers for nested DataTypes
        private final GetIntlTitleRestrictionsResponseMetadata.Parser mGetIntlTitleRestrictionsResponseMetadataParser;
        private final ListParser<InternationalRestrictedTitle> minternationalRestrictedTitlesListParser;
        private final ListParser<InvalidTitleIdentifier> minvalidTitlesListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mGetIntlTitleRestrictionsResponseMetadataParser = new GetIntlTitleRestrictionsResponseMetadata.Parser(objectMapper);
            // Each list parser wraps a new element parser built with the same ObjectMapper, so
            // every titles element goes through InternationalRestrictedTitle.Parser and every
            // invalidTitles element through InvalidTitleIdentifier.Parser.
            minternationalRestrictedTitlesListParser = ListParser.newParser(new InternationalRestrictedTitle.Parser(objectMapper));
            minvalidTitlesListParser = ListParser.newParser(new InvalidTitleIdentifier.Parser(objectMapper));

        }

        /// Parse an JsonNode instance
        @Override
        public GetIntlTitleRestrictionsResponse parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must be handed back to endTrace, which the finally block
            // does on both success and failure.
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsResponse:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private GetIntlTitleRestrictionsResponse parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Confirms the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetIntlTitleRestrictionsResponse");
            final Builder builder = new Builder();

            // Build the instance now...
            final Iterator<String> iterator = objectNode.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode currentField = objectNode.get(fieldName);
                try {
                    // Names outside the three cases are ignored, because there is no default
                    // branch.
                    switch (fieldName) {
                        // titles("titles")
                        case "titles": {
                            final ImmutableList<InternationalRestrictedTitle> titles;
                            // Only JSON null maps to absent; an empty array is still handed to the
                            // list parser rather than being treated as null.
                            if (currentField.isNull()) {
                                titles = null;
                            } else {
                                titles = minternationalRestrictedTitlesListParser.parse(currentField);
                            }
                            builder.titles = titles;
                            break;
                        }
                        // metadata("metadata")
                        case "metadata": {
                            final GetIntlTitleRestrictionsResponseMetadata metadata;
                            if (currentField.isNull()) {
                                metadata = null;
                            } else {
                                metadata = mGetIntlTitleRestrictionsResponseMetadataParser.parse(currentField);
                            }
                            builder.metadata = metadata;
                            break;
                        }
                        // invalidTitles("invalidTitles")
                        case "invalidTitles": {
                            final ImmutableList<InvalidTitleIdentifier> invalidTitles;
                            if (currentField.isNull()) {
                                invalidTitles = null;
                            } else {
                                invalidTitles = minvalidTitlesListParser.parse(currentField);
                            }
                            builder.invalidTitles = invalidTitles;
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // The failing field keeps its earlier builder value, usually null, and so ends
                    // up absent, while parsing goes on with the next field.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field checks are needed here, since every field of the response is
            // optional.
            return builder.build();
        }

        /// Parse a pull parser pointing at the first token representing
        /// this JSON object.
        @Override
        public GetIntlTitleRestrictionsResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetIntlTitleRestrictionsResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private GetIntlTitleRestrictionsResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks the object token by token from START_OBJECT until isInsideObject reports its
            // end, acting only on FIELD_NAME tokens.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // We should be only at property names.
                if (currentToken != JsonToken.FIELD_NAME) continue;
                final String fieldName = jsonParser.getCurrentName();

                // Move cursor to value.
                jsonParser.nextToken();
                // The value token is recorded so that a JSON null can be stored directly, without
                // calling a sub-parser.
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    // Parse and construct fields based on their name.
                    switch (fieldName) {
                        // titles("titles")
                        case "titles": {
                            final ImmutableList<InternationalRestrictedTitle> titles;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                titles = null;
                            } else {
                                // The list parser consumes the whole array, leaving the loop's
                                // nextToken to move on to the next field name.
                                titles = minternationalRestrictedTitlesListParser.parse(jsonParser);
                            }
                            builder.titles = titles;
                            break;
                        }
                        // metadata("metadata")
                        case "metadata": {
                            final GetIntlTitleRestrictionsResponseMetadata metadata;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                metadata = null;
                            } else {
                                metadata = mGetIntlTitleRestrictionsResponseMetadataParser.parse(jsonParser);
                            }
                            builder.metadata = metadata;
                            break;
                        }
                        // invalidTitles("invalidTitles")
                        case "invalidTitles": {
                            final ImmutableList<InvalidTitleIdentifier> invalidTitles;
                            if (fieldValueToken == JsonToken.VALUE_NULL) {
                                invalidTitles = null;
                            } else {
                                invalidTitles = minvalidTitlesListParser.parse(jsonParser);
                            }
                            builder.invalidTitles = invalidTitles;
                            break;
                        }
                        // Ignore all other tokens...
                        default:
                            // Jackson's skipChildren skips an unknown field's nested object or
                            // array and is a no-op for scalars, which keeps the cursor lined up
                            // for the next name.
                            jsonParser.skipChildren();
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetIntlTitleRestrictionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }

    /**
     * Absent when titles was missing, given as JSON null, or dropped after a contract failure.
     * Declared below the nested classes but assigned in the constructor above, which Java allows.
     */
    public final Optional<ImmutableList<InternationalRestrictedTitle>> titles;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetIntlTitleRestrictionsResponse)) {
            return false;
        }
        GetIntlTitleRestrictionsResponse other = ((GetIntlTitleRestrictionsResponse)obj);
        // Compares all three Optionals by content, so two responses missing the same fields count
        // as equal.
        return Objects.equal(titles, other.titles) && Objects.equal(metadata, other.metadata) && Objects.equal(invalidTitles, other.invalidTitles);
    }

    public final Optional<GetIntlTitleRestrictionsResponseMetadata> metadata;

    public final Optional<ImmutableList<InvalidTitleIdentifier>> invalidTitles;

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[] {titles, metadata, invalidTitles});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(titles, "titles");
        helper.add(metadata, "metadata");
        helper.add(invalidTitles, "invalidTitles");
        return helper.toString();
    }
}
