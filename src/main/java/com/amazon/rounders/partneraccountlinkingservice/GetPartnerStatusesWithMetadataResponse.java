/*
 * Models the GetPartnerStatusesWithMetadata response as an immutable holder of one required list
 * of PartnerMetadata, and turns JSON into it. Parser has two entry points: one takes a parsed
 * JsonNode tree and the other a streaming JsonParser. Each opens a named ServiceTypesProxy trace
 * and hands off to a matching parseInternal. Both paths fill a mutable Builder field by field,
 * report any field that fails to parse and carry on, then require partnerMetadata to be set before
 * the constructor copies it out of the Builder.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Resource response object for op GetPartnerStatusesWithMetadata */
public final class GetPartnerStatusesWithMetadataResponse {
    /**
     * Required list that the constructor rejects when null, so every built instance has a list
     * here, possibly an empty one.
     */
    public final ImmutableList<PartnerMetadata> partnerMetadata;
    
    public GetPartnerStatusesWithMetadataResponse(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message when the Builder's
        // list was never set or was set to null, so a Builder must be filled before construction.
        this.partnerMetadata = Preconditions.checkNotNull(builder.partnerMetadata, "Unexpected null field: partnerMetadata");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetPartnerStatusesWithMetadataResponse)) {
            return false;
        }
        final GetPartnerStatusesWithMetadataResponse other = (GetPartnerStatusesWithMetadataResponse)obj;
        return
            Objects.equal(this.partnerMetadata, other.partnerMetadata);
    }

    @Override
    public final int hashCode() {
        // Hashes the single field through a one-element array, which gives 31 plus the list's
        // hash. An empty list hashes to 1 under the List contract, so an instance with no metadata
        // hashes to 32, consistent with equals comparing only this field.
        return Arrays.hashCode(new Object[]{this.partnerMetadata});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.partnerMetadata, "partnerMetadata");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetPartnerStatusesWithMetadataResponse> {
        private final ListParser<PartnerMetadata> mPartnerMetadataListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The element parser is built once per Parser from the same ObjectMapper and is reused
            // for every partnerMetadata array.
            mPartnerMetadataListParser = ListParser.newParser(new PartnerMetadata.Parser(objectMapper));
        }

        @Override
        public GetPartnerStatusesWithMetadataResponse parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetPartnerStatusesWithMetadataResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public GetPartnerStatusesWithMetadataResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetPartnerStatusesWithMetadataResponse:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private GetPartnerStatusesWithMetadataResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPartnerStatusesWithMetadataResponse");
            final Builder builder = new Builder();
            String name;
            JsonNode value;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                name = it.next();
                value = jsonNode.get(name);
                try {
                    switch (name) {
                        case "partnerMetadata":
                            // A JSON null leaves the list null, and the required-field check after
                            // the loop then treats it exactly like an absent field.
                            builder.partnerMetadata = value.isNull() ? null : mPartnerMetadataListParser.parse(value);
                            break;
                        // Unknown names are ignored; the tree already holds their values, so
                        // nothing needs skipping.
                        default:
                    }
                } catch (final JsonContractException ex) {
                    // A failing field is reported and left as it was, so one bad value does not
                    // stop the other fields; a required field left null is still caught below.
                    ServiceTypesProxy.getInstance().exception(ex,
                            name + " failed to parse when parsing GetPartnerStatusesWithMetadataResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop and outside its try, so a missing or null partnerMetadata cannot
            // be absorbed by the per-field catch.
            JsonParsingUtils.checkNotNull(builder.partnerMetadata, this, "partnerMetadata");

            return new GetPartnerStatusesWithMetadataResponse(builder);
        }

        private GetPartnerStatusesWithMetadataResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            String name;
            // The token after the opening brace drives the loop, the update step advances one
            // token per pass, and only FIELD_NAME tokens start work.
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    name = parser.getCurrentName();
                    // Moves onto the field's value and stores it in token so the null test below
                    // sees the value, not the name.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "partnerMetadata":
                               // A repeated name overwrites the earlier list, and a null value
                               // leaves the field null for the required-field check.
                               builder.partnerMetadata = token == JsonToken.VALUE_NULL ? null : mPartnerMetadataListParser.parse(parser);
                                break;
                            default:
                                // skipChildren consumes a whole nested object or array and leaves
                                // a scalar in place, so the loop's next advance lands on the
                                // following field.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                name + " failed to parse when parsing GetPartnerStatusesWithMetadataResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.partnerMetadata, this, "partnerMetadata");

            return new GetPartnerStatusesWithMetadataResponse(builder);
        }
    }

    public static class Builder {
        public ImmutableList<PartnerMetadata> partnerMetadata;

        public Builder() {}
    }
}
