/*
 * Models a response that holds an optional map from string keys to DetailPageActionsResponse
 * values and an optional diagnostics string, and reads it from JSON. Parser fills a mutable
 * Builder one field at a time, and the constructor then wraps each builder value in Optional, so a
 * missing field and a JSON null both end up absent. There are two entry points, one over a parsed
 * JsonNode tree and one over a streaming JsonParser. Each runs its private parseInternal inside a
 * trace begun and ended through ServiceTypesProxy. A field whose value throws
 * JsonContractException is reported and left unset, and parsing carries on with the remaining
 * fields.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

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

public final class GetDetailPageActionsResponse {
    public final Optional<String> diagnostics;
    public final Optional<ImmutableMap<String, DetailPageActionsResponse>> response;

    /**
     * Reads the builder once into final Optional fields, so reassigning a builder field afterwards
     * does not change this object. A null builder value becomes absent: {"diagnostics": null} and
     * a body without diagnostics both give diagnostics == Optional.absent().
     */
    public GetDetailPageActionsResponse(GetDetailPageActionsResponse.Builder builder) {
        this.response = Optional.fromNullable(builder.response);
        this.diagnostics = Optional.fromNullable(builder.diagnostics);
    }

    @Override
    public final int hashCode() {
        // Hashes both Optional fields, and equals compares the same two fields, so equal instances
        // get equal hashes.
        return Arrays.hashCode(new Object[]{this.response, this.diagnostics});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetDetailPageActionsResponse)) {
            return false;
        } else {
            GetDetailPageActionsResponse o = (GetDetailPageActionsResponse)other;
            // Objects.equal handles null and delegates to Optional.equals, so two absent fields
            // compare equal.
            return Objects.equal(this.response, o.response) && Objects.equal(this.diagnostics, o.diagnostics);
        }
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(this.response, "response");
        ts.add(this.diagnostics, "diagnostics");
        return ts.toString();
    }

    /**
     * Mutable holder whose public fields the parser assigns directly; null means the field was not
     * set.
     */
    public static class Builder {
        public ImmutableMap<String, DetailPageActionsResponse> response;
        public String diagnostics;
    }

    public static class Parser extends JacksonJsonParserBase<GetDetailPageActionsResponse> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Built once per Parser. Keys go through the string parser and values through a
         * DetailPageActionsResponse.Parser that shares this parser's ObjectMapper.
         */
        private final MapParser<String, DetailPageActionsResponse> mIdentifierToDetailPageActionsResponseMapParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mIdentifierToDetailPageActionsResponseMapParser = MapParser.newParser(this.mStringParser, new DetailPageActionsResponse.Parser(objectMapper));
        }

        @Override
        public GetDetailPageActionsResponse parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The handle is closed in the finally block, so the trace ends even when parsing
            // throws.
            Object traceHandle = proxy.beginTrace("GetDetailPageActionsResponse:ParseTree");

            GetDetailPageActionsResponse result;
            try {
                result = this.parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private GetDetailPageActionsResponse parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Guards the root before any builder exists, so a rejected root leaves no partial
            // result.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetDetailPageActionsResponse");
            GetDetailPageActionsResponse.Builder builder = new GetDetailPageActionsResponse.Builder();
            Iterator<String> fields = rootNode.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode node = rootNode.get(fieldName);

                try {
                    // The first switch narrows by String.hashCode, and equals then confirms the
                    // exact name. An unknown name keeps index -1, even one whose hash matches a
                    // case, and the second switch has no branch for it, so the field is ignored.
                    byte fieldIndex = -1;
                    switch(fieldName.hashCode()) {
                        case -740386388:
                            if (fieldName.equals("diagnostics")) {
                                fieldIndex = 1;
                            }
                            break;
                        case -340323263:
                            if (fieldName.equals("response")) {
                                fieldIndex = 0;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            // An explicit JSON null stores null, which the constructor turns into
                            // absent, and the node is never handed to the map parser.
                            builder.response = node.isNull() ? null : this.mIdentifierToDetailPageActionsResponseMapParser.parse(node);
                            break;
                        case 1:
                            builder.diagnostics = node.isNull() ? null : this.mStringParser.parse(node);
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDetailPageActionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetDetailPageActionsResponse(builder);
        }

        @Override
        public GetDetailPageActionsResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("GetDetailPageActionsResponse:Parse");

            GetDetailPageActionsResponse result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private GetDetailPageActionsResponse parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            GetDetailPageActionsResponse.Builder builder = new GetDetailPageActionsResponse.Builder();

            // The loop starts on the token after the opening START_OBJECT and runs while
            // isInsideObject accepts the current token. Tokens other than FIELD_NAME are stepped
            // over.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to the first token of its value, which is what the
                    // null test and the value parsers read.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -740386388:
                                if (fieldName.equals("diagnostics")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case -340323263:
                                if (fieldName.equals("response")) {
                                    fieldIndex = 0;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                // If a name appears twice in the stream, the later assignment
                                // overwrites the earlier one.
                                builder.response = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mIdentifierToDetailPageActionsResponseMapParser.parse(parser);
                                break;
                            case 1:
                                builder.diagnostics = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // An unknown field's whole value is skipped, so names nested
                                // inside it are not read as fields of this object on the next
                                // pass.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetDetailPageActionsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new GetDetailPageActionsResponse(builder);
        }
    }
}
