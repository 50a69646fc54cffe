/*
 * Holds the reply for a linear channel: a list of RestrictedProgram entries, a DefaultRestriction
 * and a GetLinearRestrictionsResponseMetadata, each of which may be missing. Parser builds one
 * sub-parser per nested type when it is constructed. It uses them from either a JsonNode tree or a
 * streaming JsonParser, each wrapped in a trace span. No field is required: a key that is absent,
 * null or fails to parse leaves its builder field null, and the constructor turns every such null
 * into Optional.absent().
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

/**
 * <p>
 *  Response model for a linear channel's default restriction and restricted programs
 * </p>
 */
public class GetLinearRestrictionsResponse
{
    /**
     * None of these is ever null itself. An absent key, a JSON null and a failed field all become
     * Optional.absent().
     */
    public final Optional<ImmutableList<RestrictedProgram>> programs;
    public final Optional<DefaultRestriction> defaultRestriction;
    public final Optional<GetLinearRestrictionsResponseMetadata> metadata;

    public static class Builder
    {
        public ImmutableList<RestrictedProgram> programs;
        public DefaultRestriction defaultRestriction;
        public GetLinearRestrictionsResponseMetadata metadata;

        /**
         * No checks happen here, so a fresh builder yields a response with all three fields
         * absent.
         */
        public GetLinearRestrictionsResponse build() {
            return new GetLinearRestrictionsResponse(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetLinearRestrictionsResponse> {
        private final ListParser<RestrictedProgram> mrestrictedProgramListParser;
        private final GetLinearRestrictionsResponseMetadata.Parser mGetLinearRestrictionsResponseMetadataParser;
        private final DefaultRestriction.Parser mDefaultRestrictionParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);

            // The nested parsers are made once per Parser from the same mapper and reused on every
            // call. ListParser wraps RestrictedProgram.Parser, so each array element becomes a
            // RestrictedProgram.
            mrestrictedProgramListParser = ListParser.newParser(new RestrictedProgram.Parser(mapper));
            mGetLinearRestrictionsResponseMetadataParser = new GetLinearRestrictionsResponseMetadata.Parser(mapper);
            mDefaultRestrictionParser = new DefaultRestriction.Parser(mapper);
        }

        @Override
        public GetLinearRestrictionsResponse parse(final JsonNode node) throws IOException, JsonContractException {
            // The span is closed in finally, so it ends even when parsing throws. The labels
            // "ParseTree" and "Parse" tell the two entry points apart.
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public GetLinearRestrictionsResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace(
                    "GetLinearRestrictionsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponse} object from JsonNode
         */
        private GetLinearRestrictionsResponse parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Checked first, before any builder exists, that the node is a JSON object.
            JsonParsingUtils.throwIfNotObject(node, "GetLinearRestrictionsResponse");

            final GetLinearRestrictionsResponse.Builder builder = new GetLinearRestrictionsResponse.Builder();

            final Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode child = node.get(fieldName);
                // If one nested value fails, the error is reported and the other keys are still
                // read. For example, a malformed "metadata" still gives a response with programs
                // and defaultRestriction present and metadata absent.
                try {
                    switch (fieldName) {
                        case "programs":
                            // An explicit null skips the list parser and ends up as
                            // Optional.absent(), the same as a missing key.
                            builder.programs = child.isNull() ? null : mrestrictedProgramListParser.parse(child);
                            break;
                        case "defaultRestriction":
                            builder.defaultRestriction = child.isNull() ? null : mDefaultRestrictionParser.parse(child);
                            break;
                        case "metadata":
                            builder.metadata = child.isNull() ? null : mGetLinearRestrictionsResponseMetadataParser.parse(child);
                            break;
                        default:
                            // Unknown field, and that's ok.
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Report the error but continue with the rest of the object.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetLinearRestrictionsResponse" +
                            " so we may drop this from the response (if field was required). Will try" +
                            " to continue parsing.");
                }
            }

            // No required-field checks come before build, so {} parses to a response whose three
            // fields are all absent.
            return builder.build();
        }

        /**
         * Parses {@link com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponse} object from JsonParser
         */
        private GetLinearRestrictionsResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLinearRestrictionsResponse.Builder builder = new GetLinearRestrictionsResponse.Builder();

            // START_OBJECT is expected first, and the returned token is the first one the loop
            // tests.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // The loop steps one token per pass while isInsideObject accepts the current token.
            // Only FIELD_NAME tokens trigger any work.
            for (; JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();

                    // After this call the parser sits on the value. The value's token decides
                    // between null and a nested parse, and the nested parser is handed the parser
                    // positioned on that value.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (currentFieldName) {
                            case "programs":
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins unless its parse throws.
                                builder.programs = valueToken == JsonToken.VALUE_NULL ?  null : mrestrictedProgramListParser.parse(parser);
                                break;
                            case "defaultRestriction":
                                builder.defaultRestriction = valueToken == JsonToken.VALUE_NULL ?  null : mDefaultRestrictionParser.parse(parser);
                                break;
                            case "metadata":
                                builder.metadata = valueToken == JsonToken.VALUE_NULL ?  null : mGetLinearRestrictionsResponseMetadataParser.parse(parser);
                                break;
                            default:
                                // skipChildren moves past an unknown nested object or array in one
                                // step, so its inner field names are not read as keys of this
                                // response.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Report the error but continue with the rest of the object.
                        ServiceTypesProxy.getInstance().exception(ex, currentFieldName + " failed to parse when parsing GetLinearRestrictionsResponse" +
                                " so we may drop this from the response (if field was required). Will try" +
                                " to continue parsing.");
                    }
                }
            }

            // Streaming input follows the same all-optional rule as the tree path.
            return builder.build();
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLinearRestrictionsResponse)) {
            return false;
        }
        GetLinearRestrictionsResponse o = (GetLinearRestrictionsResponse) other;
        // The fields are compared as Optionals. Two absent values are equal, and present values
        // compare their contents.
        return Objects.equal(this.programs, o.programs) &&
            Objects.equal(this.defaultRestriction, o.defaultRestriction) &&
            Objects.equal(this.metadata, o.metadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same three Optionals that equals compares, so equal responses hash alike.
        return Arrays.hashCode(new Object[] {programs, defaultRestriction, metadata});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(programs, "programs");
        helper.add(defaultRestriction, "defaultRestriction");
        helper.add(metadata, "metadata");
        return helper.toString();
    }

    private GetLinearRestrictionsResponse(final GetLinearRestrictionsResponse.Builder builder) {

        // fromNullable maps a null builder field to Optional.absent() and wraps any other value.
        this.programs = Optional.fromNullable(builder.programs);
        this.defaultRestriction = Optional.fromNullable(builder.defaultRestriction);
        this.metadata = Optional.fromNullable(builder.metadata);
    }
}
