/*
 * Holds the result of a visual-cues lookup: an optional map from identifier to
 * TitleActionsCuesResponse and an optional diagnostics string. Its Parser reads either a streaming
 * JsonParser or a JsonNode tree into a Builder and hands it to the constructor, which wraps both
 * fields in Optional. Neither field is required, so an empty object {} yields a response with both
 * fields absent. A field whose parser throws JsonContractException is logged and left absent.
 * equals, hashCode and toString use both fields.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Response object fetching all titles' visual cues.
 */
public final class GetTitleActionsCuesResponse {
    /**
     * A null builder field, whether from a missing key, a JSON null or a failed parse, becomes
     * Optional.absent().
     */
    public GetTitleActionsCuesResponse(final Builder builder) {
        this.response = Optional.fromNullable(builder.response);
        this.diagnostics = Optional.fromNullable(builder.diagnostics);
    }

    /**
     * SERVICE_OPTIONAL Visual cues responses keyed by identifier.
     */
    public final Optional<ImmutableMap<String, TitleActionsCuesResponse>> response;

    /**
     * SERVICE_OPTIONAL {@code String} Diagnostics.
     */
    public final Optional<String> diagnostics;

    /**
     * Mutable holder filled one field at a time by the parser; unset fields stay null.
     */
    public static class Builder {
        public ImmutableMap<String, TitleActionsCuesResponse> response;
        public String diagnostics;

        public Builder() { }
    }

    public static class Parser extends JacksonJsonParserBase<GetTitleActionsCuesResponse> {
        /**
         * Parses the response object as a map with string keys, reading each value with a
         * TitleActionsCuesResponse.Parser built once with the same ObjectMapper.
         */
        private final MapParser<String, TitleActionsCuesResponse> mIdentifierToTitleActionsCuesResponseMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mIdentifierToTitleActionsCuesResponseMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new TitleActionsCuesResponse.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming entry point. The trace ends in finally, so it closes even if parsing throws.
         */
        @Override
        public GetTitleActionsCuesResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object endTraceToken = proxy.beginTrace("GetTitleActionsCuesResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(endTraceToken);
            }
        }

        /**
         * Tree entry point; the same as the streaming one with the ParseTree trace name.
         */
        @Override
        public GetTitleActionsCuesResponse parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object endTraceToken = proxy.beginTrace("GetTitleActionsCuesResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(endTraceToken);
            }
        }

        /**
         * Unknown keys fall through the switch, which has no default, and are ignored. No
         * required-field checks follow the loop.
         */
        private GetTitleActionsCuesResponse parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "GetTitleActionsCuesResponse");

            final Builder builder = new Builder();
            final Iterator<String> iter = rootNode.fieldNames();
            while (iter.hasNext()) {
                final String currentField = iter.next();
                final JsonNode treeNode = rootNode.get(currentField);
                // A JsonContractException in one field is logged and parsing continues, so a
                // malformed response map leaves response absent while diagnostics can still be
                // read.
                try {
                    switch(currentField) {
                        case "response":
                            builder.response = treeNode.isNull() ? null : mIdentifierToTitleActionsCuesResponseMapParser.parse(treeNode);
                            break;
                        case "diagnostics":
                            builder.diagnostics = treeNode.isNull() ? null : mStringParser.parse(treeNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentField + " failed to parse when parsing GetTitleActionsCuesResponse " +
                        "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetTitleActionsCuesResponse(builder);
        }

        /**
         * Streaming version. After each FIELD_NAME, nextToken moves onto the value so the
         * VALUE_NULL test looks at the value itself.
         */
        private GetTitleActionsCuesResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            String currentField;
            JsonToken currentToken;
            for (currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = parser.nextToken()) {
                if (currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                currentField = parser.getCurrentName();
                parser.nextToken();
                currentToken = parser.getCurrentToken();

                try {
                    switch(currentField) {
                        case "response":
                            builder.response = currentToken == JsonToken.VALUE_NULL ? null : mIdentifierToTitleActionsCuesResponseMapParser.parse(parser);
                            break;
                        case "diagnostics":
                            builder.diagnostics = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        default:
                            // skipChildren steps over an unknown key's whole nested value, so its
                            // inner keys are not read as top-level ones.
                            parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentField + " failed to parse when parsing GetTitleActionsCuesResponse " +
                        "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetTitleActionsCuesResponse(builder);
        }
    }

    /**
     * Value equality over both Optional fields.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetTitleActionsCuesResponse)) {
            return false;
        }

        GetTitleActionsCuesResponse other = (GetTitleActionsCuesResponse) obj;
        return Objects.equal(this.response, other.response) &&
            Objects.equal(this.diagnostics, other.diagnostics);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals, keeping the two consistent.
        return Arrays.hashCode(new Object[] {this.response, this.diagnostics});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.response, "response");
        helper.add(this.diagnostics, "diagnostics");
        return helper.toString();
    }

}
