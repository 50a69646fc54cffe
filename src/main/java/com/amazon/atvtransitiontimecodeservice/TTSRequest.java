/*
 * Holds a request of three optional fields, a ContentType enum and two strings, and maps JSON
 * objects onto it. Either Parser entry point opens a ServiceTypesProxy trace, walks the object's
 * fields into a mutable Builder, and ends by passing that Builder to the constructor, which wraps
 * each field in a Guava Optional. Bad input is handled per field: a JSON null leaves its field
 * unset, and a field whose parser throws JsonContractException is reported and keeps whatever the
 * Builder already held, normally nothing.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvtransitiontimecodeservice.types.ContentType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public final class TTSRequest {

    public final Optional<ContentType> contentType;

    public final Optional<String> encryptedMarketplaceId;

    public final Optional<String> vcid;

    /**
     * Each Builder value goes through Optional.fromNullable, so a field never set, or set from a
     * JSON null, reads as Optional.absent() and the public fields themselves never hold null.
     */
    public TTSRequest(final Builder builder) {

        this.contentType = Optional.fromNullable(builder.contentType);

        this.encryptedMarketplaceId = Optional.fromNullable(builder.encryptedMarketplaceId);

        this.vcid = Optional.fromNullable(builder.vcid);

    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof TTSRequest))
        {
            return false;
        }

        TTSRequest another = (TTSRequest) other;
        // Compares the Optionals themselves, so two requests are equal only when each field is
        // absent in both or present with equal values.
        return Objects.equal(contentType, another.contentType)
            && Objects.equal(encryptedMarketplaceId, another.encryptedMarketplaceId)
            && Objects.equal(vcid, another.vcid);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three Optionals that equals compares, so equal requests get equal
        // hashes.
        return Arrays.hashCode(new Object[]{contentType,
                        encryptedMarketplaceId,
                        vcid});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        // Each call passes the field's value before its label; keep that order when adding a
        // field, as the other toString methods here do.
        helper.add(contentType, "contentType");
        helper.add(encryptedMarketplaceId, "encryptedMarketplaceId");
        helper.add(vcid, "vcid");
        return helper.toString();
    }

    /**
     * Maps JSON onto TTSRequest, tracing the time spent on parsing.
     */
    public static class Parser extends JacksonJsonParserBase<TTSRequest> {

        private final SimpleParsers.StringParser mencryptedMarketplaceIdParser;

        private final SimpleParsers.StringParser mvcidParser;

        private final EnumParser<ContentType> mcontentTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mencryptedMarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;

            this.mvcidParser = SimpleParsers.StringParser.INSTANCE;

            // Built once per Parser from ContentType.class, so contentType values come out as
            // ContentType constants.
            this.mcontentTypeParser = EnumParser.newParser(ContentType.class);
        }

        @Override
        public TTSRequest parse(final JsonNode treeNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so it closes on exceptions too; ParseTree labels tree
            // input and Parse labels streaming input.
            Object trace = proxy.beginTrace("TTSRequest:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public TTSRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TTSRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private TTSRequest parseInternal(final JsonNode treeNode) throws IOException, JsonContractException {

            JsonParsingUtils.throwIfNotObject(treeNode, "TTSRequest");
            Builder builder = new Builder();

            Iterator<String> it = treeNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldValue = treeNode.get(fieldName);
                try {
                    // Names are matched exactly; anything outside the three cases falls through
                    // with no effect. For {"vcid":"x","contentType":null,"other":1}, vcid becomes
                    // "x", contentType stays null from the isNull check, and the request ends with
                    // only vcid present.
                    switch(fieldName) {
                        case "encryptedMarketplaceId": {
                            builder.encryptedMarketplaceId = fieldValue.isNull() ? null : mencryptedMarketplaceIdParser.parse(fieldValue);
                            break;
                        }
                        case "vcid": {
                            builder.vcid = fieldValue.isNull() ? null : mvcidParser.parse(fieldValue);
                            break;
                        }
                        case "contentType": {
                            builder.contentType = fieldValue.isNull() ? null : mcontentTypeParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Catching JsonContractException per field lets one bad value be reported
                    // while the remaining fields still parse; IOException is not caught and ends
                    // the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSRequest so we may drop this from the response"
                        + " (if field was required). Will try to continue parsing.");
                }
            }

            return new TTSRequest(builder);
        }

        private TTSRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            Builder builder = new Builder();
            // Starts at the token JsonParserHelper.expectTokenAndAdvance returns after checking
            // for START_OBJECT and runs until JsonValidator.isInsideObject rejects the current
            // token, advancing one token per pass.
            for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {

                if (current == JsonToken.FIELD_NAME) {
                    fieldName = parser.getCurrentName();
                    // Advancing to the value first lets the VALUE_NULL test and the field parsers
                    // read the value rather than the name.
                    parser.nextToken();
                    current = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "encryptedMarketplaceId": {
                                builder.encryptedMarketplaceId = current == JsonToken.VALUE_NULL ? null : mencryptedMarketplaceIdParser.parse(parser);
                                break;
                            }
                            case "vcid": {
                                // A repeated field name overwrites the earlier value, so the last
                                // occurrence that parses wins.
                                builder.vcid = current == JsonToken.VALUE_NULL ? null : mvcidParser.parse(parser);
                                break;
                            }
                            case "contentType": {
                                builder.contentType = current == JsonToken.VALUE_NULL ? null : mcontentTypeParser.parse(parser);
                                break;
                            }
                            default: {
                                // skipChildren passes over a nested object or array whole; without
                                // it, names inside that value would be read as fields of the
                                // request.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSRequest so we may drop this from the response"
                            + " (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new TTSRequest(builder);
        }
    }

    /**
     * Builder for building TTSRequest object
     */
    public static class Builder {
        /**
         * These public fields may stay null; the TTSRequest constructor copies their current
         * values, so changing the Builder afterwards does not alter a request already built.
         */
        public ContentType contentType;

        public String encryptedMarketplaceId;

        public String vcid;

    }
}
