/*
 * Models a response with an optional list of restricted programs and an optional default
 * restriction, and parses it from JSON. Builder holds nullable values that the private constructor
 * wraps in Optional, so neither field of a built response is null. Parser has traced tree and
 * streaming entry points, and both pass each field to a nested parser: a list parser over
 * LinearRestrictedProgram items, or a DefaultLinearRestriction parser. No field is required, so an
 * empty JSON object parses to a response with both fields absent.
 */
package com.amazon.atv.parentalcontrols;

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

public class GetLinearRestrictionsV2Response {
    /**
     * Absent when the input omitted programs, gave null, or the list failed its contract during
     * parsing.
     */
    public final Optional<ImmutableList<LinearRestrictedProgram>> programs;

    public final Optional<DefaultLinearRestriction> defaultChallenge;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLinearRestrictionsV2Response)) {
            return false;
        }

        final GetLinearRestrictionsV2Response that = (GetLinearRestrictionsV2Response)o;

        // Optionals compare by content, so two responses holding equal programs and
        // defaultChallenge values are equal.
        return Objects.equal(this.programs, that.programs)
                && Objects.equal(this.defaultChallenge, that.defaultChallenge);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.programs,
                this.defaultChallenge});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper((this));
        stringHelper.add(this.programs, "programs");
        stringHelper.add(this.defaultChallenge, "defaultChallenge");
        return stringHelper.toString();
    }

    /**
     * Performs no checks; Optional.fromNullable turns each null builder field into an absent
     * value.
     */
    private GetLinearRestrictionsV2Response(final Builder builder) {
        this.programs = Optional.fromNullable(builder.programs);
        this.defaultChallenge = Optional.fromNullable(builder.defaultChallenge);
    }

    /**
     * Parsers assign the public fields directly; build succeeds even when both are left null.
     */
    public static class Builder {
        public ImmutableList<LinearRestrictedProgram> programs;

        public DefaultLinearRestriction defaultChallenge;

        public GetLinearRestrictionsV2Response build() {
            return new GetLinearRestrictionsV2Response(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetLinearRestrictionsV2Response> {
        private final ListParser<LinearRestrictedProgram> mlinearRestrictedProgramListParser;

        private final DefaultLinearRestriction.Parser mDefaultLinearRestrictionParser;

        /**
         * Wraps a LinearRestrictedProgram parser in a ListParser, so that item parser reads each
         * array element; both nested parsers use the given ObjectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mlinearRestrictedProgramListParser = ListParser.newParser(new LinearRestrictedProgram.Parser(objectMapper));
            mDefaultLinearRestrictionParser = new DefaultLinearRestriction.Parser(objectMapper);
        }

        /**
         * Fields other than programs and defaultChallenge match no case and are ignored; a JSON
         * null leaves the field null, which build turns into absent.
         */
        private GetLinearRestrictionsV2Response parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetLinearRestrictionsV2Response");
            final GetLinearRestrictionsV2Response.Builder builder = new GetLinearRestrictionsV2Response.Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                switch(fieldName) {
                    case "programs":
                        builder.programs = fieldNode.isNull()
                            ? null
                            : mlinearRestrictedProgramListParser.parse(fieldNode);
                        break;
                    case "defaultChallenge":
                        builder.defaultChallenge = fieldNode.isNull()
                            ? null
                            : mDefaultLinearRestrictionParser.parse(fieldNode);
                        break;
                }
                } catch (final JsonContractException exceptionOfField) {
                    ServiceTypesProxy.getInstance().exception(exceptionOfField, fieldName + " failed to parse when parsing " + "GetLinearRestrictionsV2Response" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Unlike the request parser, there are no required-field checks here, so any object
            // that reaches this line builds.
            return builder.build();
        }

        /**
         * Ends the trace in finally, so it closes even when parsing throws.
         */
        @Override
        public GetLinearRestrictionsV2Response parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetLinearRestrictionsV2Response" + ":ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public GetLinearRestrictionsV2Response parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("GetLinearRestrictionsV2Response" + ":Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Follows the same token walk as the request parser: it steps over tokens that are not
         * field names, moves onto each value, then parses or skips that value and advances.
         */
        private GetLinearRestrictionsV2Response parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLinearRestrictionsV2Response.Builder builder = new GetLinearRestrictionsV2Response.Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken token = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token != JsonToken.FIELD_NAME) {
                    token = parser.nextToken();
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                token = parser.nextToken();
                JsonToken startToken = parser.getCurrentToken();
                try {
                switch(fieldName) {
                    case "programs":
                        builder.programs = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mlinearRestrictedProgramListParser.parse(parser);
                        break;
                    case "defaultChallenge":
                        builder.defaultChallenge = startToken == JsonToken.VALUE_NULL
                            ? null
                            : mDefaultLinearRestrictionParser.parse(parser);
                        break;
                    // Unknown fields are skipped whole, nested objects and arrays included, so the
                    // parser stays lined up for the next field.
                    default:
                        parser.skipChildren();
                        break;
                }
                } catch (final JsonContractException exceptionOfField) {
                    ServiceTypesProxy.getInstance().exception(exceptionOfField, fieldName + " failed to parse when parsing " + "GetLinearRestrictionsV2Response" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                // Moves past the value so the loop resumes at the next field name or the object's
                // end.
                token = parser.nextToken();
            }

            return builder.build();
        }
    }
}
