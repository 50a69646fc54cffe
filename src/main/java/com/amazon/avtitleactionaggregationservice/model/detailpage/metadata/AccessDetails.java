/*
 * Holds one access-details record (source id and name, action type, rank and a list of access
 * metadata) as an immutable object whose fields are Guava Optionals, and parses it from JSON.
 * Parser fills a mutable Builder field by field, either by walking a JsonNode tree or by reading a
 * streaming JsonParser, and then the constructor wraps each Builder field with
 * Optional.fromNullable. Both routes treat a JSON null the same as a missing key, giving an absent
 * Optional. A field whose value breaks the contract is reported through ServiceTypesProxy and left
 * absent while the rest of the object is still parsed. Entries of accessMetadataList are handed to
 * AccessMetadata.Parser through a ListParser.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AccessDetails {
    public final Optional<String> sourceId;
    public final Optional<AccessActionType> accessActionType;
    public final Optional<String> sourceName;
    public final Optional<Integer> rank;
    public final Optional<ImmutableList<AccessMetadata>> accessMetadataList;

    /**
     * The Builder is read once here. Null Builder fields become Optional.absent(), so a Builder
     * that was never filled yields an object with all five fields absent.
     */
    public AccessDetails(@Nonnull Builder builder) {
        this.sourceId = Optional.fromNullable(builder.sourceId);
        this.accessActionType = Optional.fromNullable(builder.accessActionType);
        this.sourceName = Optional.fromNullable(builder.sourceName);
        this.rank = Optional.fromNullable(builder.rank);
        this.accessMetadataList = Optional.fromNullable(builder.accessMetadataList);
    }

    /**
     * Two instances are equal only when all five Optionals are equal. Two absents match, but an
     * absent field never equals a present one. hashCode below uses the same five fields, which
     * keeps it consistent with this method.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessDetails)) return false;
        AccessDetails that = (AccessDetails) obj;
        return Objects.equal(this.sourceId, that.sourceId)
                && Objects.equal(this.accessActionType, that.accessActionType)
                && Objects.equal(this.sourceName, that.sourceName)
                && Objects.equal(this.rank, that.rank)
                && Objects.equal(this.accessMetadataList, that.accessMetadataList);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(
                this.sourceId, this.accessActionType, this.sourceName, this.rank, this.accessMetadataList);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(sourceId, "sourceId");
        toStringHelper.add(accessActionType, "accessActionType");
        toStringHelper.add(sourceName, "sourceName");
        toStringHelper.add(rank, "rank");
        toStringHelper.add(accessMetadataList, "accessMetadataList");
        return toStringHelper.toString();
    }

    /**
     * The sub-parsers are fields built once per Parser and reused for every object it parses.
     */
    public static class Parser extends JacksonJsonParserBase<AccessDetails> {

        private final EnumParser<AccessActionType> mAccessActionTypeParser =
                EnumParser.newParser(AccessActionType.class);

        private final ListParser<AccessMetadata> mAccessMetadataListParser;
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            // Each element of accessMetadataList is parsed by an AccessMetadata.Parser that shares
            // this parser's ObjectMapper.
            mAccessMetadataListParser = ListParser.newParser(new AccessMetadata.Parser(objectMapper));
            mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Nullable
        private AccessDetails parseInternal(@Nonnull JsonNode jsonNode)
                throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read. After that, each
            // key is looked up by name, so field order does not matter, and keys with no matching
            // case are passed over without error.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AccessDetails");
            Builder builder = new Builder();

            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                final JsonNode fieldJsonNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "sourceId":
                            // JSON null is checked first so the sub-parser never sees it; a null
                            // value and a missing key both end up absent. Example:
                            // {"sourceId":null,"rank":3,"extra":1} gives sourceId absent, rank
                            // holding 3, and extra ignored.
                            builder.sourceId = fieldJsonNode.isNull() ? null : mStringParser.parse(fieldJsonNode);
                            break;
                        case "accessActionType":
                            builder.accessActionType =
                                    fieldJsonNode.isNull() ? null : mAccessActionTypeParser.parse(fieldJsonNode);
                            break;
                        case "sourceName":
                            builder.sourceName = fieldJsonNode.isNull() ? null : mStringParser.parse(fieldJsonNode);
                            break;
                        case "rank":
                            builder.rank = fieldJsonNode.isNull() ? null : mIntegerParser.parse(fieldJsonNode);
                            break;
                        case "accessMetadataList":
                            builder.accessMetadataList =
                                    fieldJsonNode.isNull() ? null : mAccessMetadataListParser.parse(fieldJsonNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, once per field. The failing field
                    // keeps whatever the Builder already held (null unless the key appeared
                    // before), and the loop moves on to the next key. An IOException is not caught
                    // and aborts the whole parse.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    e, fieldName + " failed to parse when parsing AccessDetails so we may drop"
                                            + " this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Every path that does not throw returns a new object, even when every field was
            // missing, null or failed.
            return new AccessDetails(builder);
        }

        @Nullable
        @Override
        public AccessDetails parse(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace is opened before parsing and closed in finally, so it ends even when
            // parsing throws. The tree route is traced as "AccessDetails:ParseTree" and the
            // streaming route as "AccessDetails:Parse".
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("AccessDetails:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nullable
        @Override
        public AccessDetails parse(@Nonnull JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceId = serviceTypesProxy.beginTrace("AccessDetails:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        @Nullable
        private AccessDetails parseInternal(@Nonnull JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Precondition: the caller leaves the parser on the object's START_OBJECT token. Any
            // other current token is handed to JsonValidator.checkEqual.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Tokens are read until JsonValidator.isInsideObject rejects one. Only FIELD_NAME
            // tokens start work, because each value is consumed inside its own case or in default.
            for (JsonToken currentToken = jsonParser.nextToken();
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jsonParser.nextToken()) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();

                    // Move to the value for this field name.
                    jsonParser.nextToken();
                    // The parser now sits on the value, and its token decides the null check, so a
                    // JSON null is never passed to a sub-parser.
                    JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        // If a key appears twice, the later value overwrites the earlier one in
                        // the Builder, so the last occurrence wins.
                        switch (fieldName) {
                            case "sourceId":
                                builder.sourceId = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "accessActionType":
                                builder.accessActionType =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mAccessActionTypeParser.parse(jsonParser);
                                break;
                            case "sourceName":
                                builder.sourceName = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "rank":
                                builder.rank = fieldToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jsonParser);
                                break;
                            case "accessMetadataList":
                                builder.accessMetadataList =
                                        fieldToken == JsonToken.VALUE_NULL ? null : mAccessMetadataListParser.parse(jsonParser);
                                break;
                            default:
                                // For an object or array value, skipChildren advances to the
                                // matching end token, so the next nextToken lands on the following
                                // field name and not inside the nested value. For a scalar value
                                // it does nothing.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Logged the same way as on the tree route; the loop then carries on with
                        // the next token.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        e, fieldName + " failed to parse when parsing AccessDetails so we may drop"
                                                + " this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new AccessDetails(builder);
        }
    }

    /** Builder class for {@link AccessDetails}. */
    public static class Builder {

        /**
         * Public mutable fields with no checks. Null means absent, and null is what the parsers
         * leave for a key that is missing, null or failed to parse.
         */
        public String sourceId;
        public AccessActionType accessActionType;
        public String sourceName;
        public Integer rank;
        public ImmutableList<AccessMetadata> accessMetadataList;
    }
}
