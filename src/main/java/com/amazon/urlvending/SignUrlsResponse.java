/*
 * Reads the signed URL sets returned by a signing call from JSON into an immutable value object.
 * Parser accepts a Jackson tree node or a streaming JsonParser. Either path feeds the
 * signedUrlSets value through a ListParser over CdnUrlSet.Parser, stores it in the Builder, and
 * calls build to wrap it in Optional. The field is absent when it was missing, JSON null or
 * rejected with a JsonContractException; any other field name is ignored without failing the
 * parse.
 */
package com.amazon.urlvending;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

/**
 * SignUrlsResponse Object
 */
public class SignUrlsResponse {
    /**
     * Present only when a non-null value was fully parsed by the list parser.
     */
    public final Optional<ImmutableList<CdnUrlSet>> signedUrlSets;

    // This constructor is private to require it to be called from the Builder class.
    private SignUrlsResponse(@Nonnull final Builder builder) {
        // fromNullable maps a null builder list to Optional.absent(), so callers never see a null
        // field.
        signedUrlSets = Optional.fromNullable(builder.signedUrlSets);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignUrlsResponse)) {
            return false;
        }
        final SignUrlsResponse that = (SignUrlsResponse) obj;

        // Absent equals absent, so a response parsed from {} equals one parsed from
        // {"signedUrlSets": null}.
        return Objects.equal(this.signedUrlSets, that.signedUrlSets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(signedUrlSets);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper objectToStringHelper = MoreObjects.toStringHelper(this);
        objectToStringHelper.add("signedUrlSets", signedUrlSets);
        return objectToStringHelper.toString();
    }

    /**
     * Builder class for {@link SignUrlsResponse} objects. {@link Parser} fills an instance of this class while
     * parsing.
     */
    public static class Builder {
        /**
         * Mutable and public so the parser assigns it directly; build may be called repeatedly,
         * each time wrapping the current value.
         */
        public ImmutableList<CdnUrlSet> signedUrlSets;

        /**
         * Creates and returns a new {@link SignUrlsResponse} object.
         * @return a new {@link SignUrlsResponse} object.
         */
        @Nonnull
        public SignUrlsResponse build() {
            return new SignUrlsResponse(this);
        }
    }

    /**
     * Jackson-brand parser for {@link SignUrlsResponse}.
     */
    public static class Parser extends JacksonJsonParserBase<SignUrlsResponse> {

        /**
         * Built once in the constructor from a CdnUrlSet.Parser sharing this Parser's
         * ObjectMapper.
         */
        private final ListParser<CdnUrlSet> mCdnUrlSetsParser;

        /**
         * @param objectMapper the {@link ObjectMapper} used to parse this object.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mCdnUrlSetsParser = ListParser.newParser(new CdnUrlSet.Parser(objectMapper));
        }

        @Nonnull
        public SignUrlsResponse parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace opened here is ended in finally, whether parseInternal returns or throws.
            final Object traceHandle = proxy.beginTrace("SignUrlsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        public SignUrlsResponse parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming variant of the same trace pattern, under its own label.
            final Object traceHandle = proxy.beginTrace("SignUrlsResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        private SignUrlsResponse parseInternal(@Nonnull final JsonNode node) throws IOException,
                JsonContractException {
            // Checked first, since a non-object node has no field names and would otherwise give
            // an absent list with no error.
            JsonParsingUtils.throwIfNotObject(node, "SignUrlsResponse");

            final Builder builder = new Builder();

            // Every field of the node is visited; only signedUrlSets is assigned, the rest fall to
            // default.
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "signedUrlSets":
                            // A JSON null becomes absent after build; otherwise the whole array
                            // node is parsed as a list of CdnUrlSet.
                            builder.signedUrlSets = fieldValue.isNull() ? null : mCdnUrlSetsParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SignUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private SignUrlsResponse parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The caller must position the parser on START_OBJECT; the loop consumes tokens after
            // it.
            JsonValidator.checkEqual(START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // The loop advances one token per pass and stops when isInsideObject rejects the token
            // just read.
            while (isInsideObject(jsonParser.nextToken())) {
                final JsonToken jsonToken = jsonParser.getCurrentToken();
                if (jsonToken != FIELD_NAME) {
                    continue;
                }
                // Captured on the FIELD_NAME token, before the cursor moves on to the value.
                final String fieldName = jsonParser.getCurrentName();
                // We need to advance the cursor for the field value.
                jsonParser.nextToken();

                // We need to treat a `null` field value the same as if the field were missing from the object (ignore it).
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "signedUrlSets":
                            // The list parser starts from the value token under the cursor. When
                            // the name repeats, the last value wins, so a trailing null leaves the
                            // field absent.
                            builder.signedUrlSets = (fieldValueToken == VALUE_NULL) ? null : mCdnUrlSetsParser.parse(
                                    jsonParser);
                            break;
                        default:
                            // skipChildren jumps to the end of an unknown nested object or array,
                            // so the next nextToken lands on this object's next field.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SignUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields never set stay null, so the result for {} has signedUrlSets absent.
            return builder.build();
        }
    }
}
