/*
 * Models a response carrying one optional UpdateDataBlob under the JSON key "fake" and decodes it
 * from JSON. The Parser offers a streaming path over a JsonParser and a tree path over a JsonNode,
 * and each one runs inside a trace span. Both paths collect values into a Builder and pass it to
 * the constructor, which wraps the blob in an Optional. A JsonContractException from the nested
 * parser is reported and swallowed, leaving the field absent.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class FakeOpResponse {
    /**
     * Empty for a missing key, an explicit null, or a nested value that failed to parse.
     */
    public final Optional<UpdateDataBlob> fake;

    public FakeOpResponse(final Builder builder) {
        // Optional.fromNullable maps a null builder field to Optional.absent() instead of
        // throwing.
        this.fake = Optional.fromNullable(builder.fake);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeOpResponse)) {
            return false;
        }
        final FakeOpResponse that = (FakeOpResponse)other;
        return Objects.equal(this.fake, that.fake);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the field that equals compares, so equal responses share a hash code.
        return Arrays.hashCode(new Object[] {fake});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(fake, "fake");
        return helper.toString();
    }

    /**
     * Parses instances of {@link FakeOpResponse} using Jackson
     */
    public static class Parser extends JacksonJsonParserBase<FakeOpResponse> {

        /**
         * Shared across every parse call made through this Parser instance.
         */
        private final UpdateDataBlob.Parser mUpdateDataBlobParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mUpdateDataBlobParser = new UpdateDataBlob.Parser(mapper);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FakeOpResponse parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceTicket = serviceTypes.beginTrace("FakeOpResponse:ParseTree");

            try {
                return parseInternal(src);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FakeOpResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // endTrace in finally keeps each beginTrace matched whether parseInternal returns or
            // throws.
            final Object traceTicket = serviceTypes.beginTrace("FakeOpResponse:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        private FakeOpResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            FakeOpResponse.Builder output = new FakeOpResponse.Builder();

            // The loop starts from the token this helper returns, with START_OBJECT given as the
            // expected token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Handles one token per pass and runs while JsonValidator.isInsideObject accepts the
            // current token.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field_name = parser.getCurrentName();
                    // Steps from the key onto its value; nested parsers and skipChildren both
                    // expect the parser to sit on the value's first token.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();


                    try {
                        switch (field_name) {
                                case "fake":
                                {
                                    // {"fake":null} stores null without calling the nested parser.
                                    // If "fake" appears twice, the last value wins.
                                    final UpdateDataBlob val = (nextToken == JsonToken.VALUE_NULL) ? null :  mUpdateDataBlobParser.parse(parser);
                                    output.fake = val;
                                }
                                break;
                        default:
                            // Skips an unknown key's whole nested object or array, keeping the
                            // token stream aligned for the next field name.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Failure of one field is logged here, and parsing goes on with the
                        // remaining fields.
                        ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FakeOpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new FakeOpResponse(output);
        }


        private FakeOpResponse parseInternal(final JsonNode src) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(src, "FakeOpResponse");
            final FakeOpResponse.Builder output = new FakeOpResponse.Builder();

            final Iterator<String> fieldNameIter = src.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String field_name = fieldNameIter.next();
                // The tree path needs no skipping: each name maps straight to its node, and
                // unmatched names fall through the switch.
                final JsonNode fieldValue = src.get(field_name);

                try {
                    switch (field_name) {
                            case "fake":
                            {
                                // fieldValue is never Java null here, because the name came from
                                // the node's own iterator; isNull tests for a JSON null node.
                                final UpdateDataBlob val = fieldValue.isNull() ? null : mUpdateDataBlobParser.parse(fieldValue);
                                output.fake = val;
                            }
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FakeOpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new FakeOpResponse(output);
        }
    }

    public static class Builder {
        /**
         * Public and mutable so the Parser can assign it directly before the constructor runs.
         */
        public UpdateDataBlob fake;
    }
}
