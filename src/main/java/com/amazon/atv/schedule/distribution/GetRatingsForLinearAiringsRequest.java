/*
 * Holds a ratings lookup request made of a list of airing ids, a required video territory and an
 * optional regulatory territory, and reads it from JSON. The nested Parser fills a mutable Builder
 * one field at a time, from either a Jackson tree node or a streaming JsonParser. It then hands
 * the Builder to the constructor, which copies the values into final fields. Both parse entry
 * points wrap their work in a ServiceTypesProxy trace that is closed in a finally block. A failure
 * in one field is reported and parsing moves on, so only the null checks at the end decide whether
 * a request is produced.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetRatingsForLinearAiringsRequest {
    /**
     * Required: the constructor refuses a null builder value, so a built request always has a list
     * here, though it may be empty.
     */
    public final ImmutableList<String> airingIds;
    /**
     * Absent when the JSON had no regulatoryTerritory key, gave it as null, or its value failed to
     * parse.
     */
    public final Optional<String> regulatoryTerritory;
    public final String videoTerritory;

    /**
     * Mutable holder the Parser writes into; a field left null means its key was missing, was JSON
     * null, or was rejected by its sub-parser.
     */
    public static class Builder {
        public ImmutableList<String> airingIds;
        public String regulatoryTerritory;
        public String videoTerritory;
    }

    /**
     * Throws NullPointerException through Guava Preconditions if either required builder field is
     * null, while a null regulatoryTerritory simply becomes Optional.absent().
     */
    public GetRatingsForLinearAiringsRequest(Builder builder) {
        this.airingIds = Preconditions.checkNotNull(builder.airingIds, "Unexpected null field: airingIds");
        this.videoTerritory = Preconditions.checkNotNull(builder.videoTerritory, "Unexpected null field: videoTerritory");
        this.regulatoryTerritory = Optional.fromNullable(builder.regulatoryTerritory);
    }

    /**
     * Value equality over all three fields; two requests that both lack a regulatory territory
     * compare equal on that field because absent equals absent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRatingsForLinearAiringsRequest)) {
            return false;
        }
        GetRatingsForLinearAiringsRequest getRatingsForLinearAiringsRequest = (GetRatingsForLinearAiringsRequest) obj;
        if (Objects.equal(this.airingIds, getRatingsForLinearAiringsRequest.airingIds) && Objects.equal(this.videoTerritory, getRatingsForLinearAiringsRequest.videoTerritory) && Objects.equal(this.regulatoryTerritory, getRatingsForLinearAiringsRequest.regulatoryTerritory)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests hash alike; the array
     * order is fixed, and reordering it changes every hash value.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.airingIds, this.videoTerritory, this.regulatoryTerritory});
    }

    /**
     * Passes each value ahead of its label to the MoreObjects helper, in the same field order as
     * hashCode.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.airingIds, "airingIds");
        stringHelper.add(this.videoTerritory, "videoTerritory");
        stringHelper.add(this.regulatoryTerritory, "regulatoryTerritory");
        return stringHelper.toString();
    }

    /**
     * Reads a request from a tree node or a stream; its sub-parsers are shared instances that need
     * no ObjectMapper, so the mapper is only handed to the base class.
     */
    public static class Parser extends JacksonJsonParserBase<GetRatingsForLinearAiringsRequest> {
        /**
         * Parses a JSON array of strings into the airingIds list; created once per Parser and
         * reused on every call.
         */
        private final ListParser<String> mAiringIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        private final SimpleParsers.StringParser mTerritoryParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point; because the trace is ended in finally, it closes even when
         * parseInternal throws.
         */
        @Override
        public GetRatingsForLinearAiringsRequest parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetRatingsForLinearAiringsRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GetRatingsForLinearAiringsRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetRatingsForLinearAiringsRequest");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // 65535 marks an unrecognised key, which falls through every branch below and
                    // is ignored; a name whose hash matches but whose text differs keeps this
                    // marker too.
                    char c = 65535;
                    // The hash comparison narrows the name to one candidate and equals confirms
                    // it: airingIds selects 0, videoTerritory 1 and regulatoryTerritory 2.
                    int hashCode = fieldName.hashCode();
                    if (hashCode != -1798844961) {
                        if (hashCode != 289062208) {
                            if (hashCode == 1414951010 && fieldName.equals("regulatoryTerritory")) {
                                c = 2;
                            }
                        } else if (fieldName.equals("airingIds")) {
                            c = 0;
                        }
                    } else if (fieldName.equals("videoTerritory")) {
                        c = 1;
                    }
                    if (c == 0) {
                        ImmutableList immutableList = null;
                        // A JSON null leaves the builder field null, which the required-field
                        // checks after the loop then reject.
                        if (!fieldNode.isNull()) {
                            immutableList = (ImmutableList) this.mAiringIdListParser.parse(fieldNode);
                        }
                        builder.airingIds = immutableList;
                    } else if (c == 1) {
                        String videoTerritory = null;
                        if (!fieldNode.isNull()) {
                            videoTerritory = this.mTerritoryParser.parse(fieldNode);
                        }
                        builder.videoTerritory = videoTerritory;
                    } else if (c == 2) {
                        String regulatoryTerritory = null;
                        if (!fieldNode.isNull()) {
                            regulatoryTerritory = this.mTerritoryParser.parse(fieldNode);
                        }
                        builder.regulatoryTerritory = regulatoryTerritory;
                    }
                } catch (JsonContractException e) {
                    // Logs the failed field and keeps looping; the builder keeps whatever that
                    // field held before, normally null, so a required field that fails here is
                    // caught by the checks below.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetRatingsForLinearAiringsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every key has been seen, since keys may arrive in any order;
            // regulatoryTerritory is not checked because it is optional.
            JsonParsingUtils.checkNotNull(builder.airingIds, this, "airingIds");
            JsonParsingUtils.checkNotNull(builder.videoTerritory, this, "videoTerritory");
            return new GetRatingsForLinearAiringsRequest(builder);
        }

        /**
         * Streaming entry point with its own trace label, ended in finally like the tree variant.
         */
        @Override
        public GetRatingsForLinearAiringsRequest parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetRatingsForLinearAiringsRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private GetRatingsForLinearAiringsRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts from the token JsonParserHelper.expectTokenAndAdvance returns when
            // START_OBJECT is expected, and advances one token per pass while
            // JsonValidator.isInsideObject accepts it; any token that is not a field name is
            // passed over by the check below.
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so currentToken is the value's
                    // first token, for example START_ARRAY for airingIds or VALUE_NULL for an
                    // explicit null.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        int hashCode = fieldName.hashCode();
                        if (hashCode != -1798844961) {
                            if (hashCode != 289062208) {
                                if (hashCode == 1414951010 && fieldName.equals("regulatoryTerritory")) {
                                    c = 2;
                                }
                            } else if (fieldName.equals("airingIds")) {
                                c = 0;
                            }
                        } else if (fieldName.equals("videoTerritory")) {
                            c = 1;
                        }
                        if (c == 0) {
                            ImmutableList immutableList = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                immutableList = (ImmutableList) this.mAiringIdListParser.parse(jsonParser);
                            }
                            builder.airingIds = immutableList;
                        } else if (c == 1) {
                            String videoTerritory = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                videoTerritory = this.mTerritoryParser.parse(jsonParser);
                            }
                            builder.videoTerritory = videoTerritory;
                        } else if (c != 2) {
                            // For an unknown key, skipChildren jumps past a nested object or array
                            // and does nothing for a scalar, so the loop does not read nested keys
                            // as fields of this request.
                            jsonParser.skipChildren();
                        } else {
                            String regulatoryTerritory = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                regulatoryTerritory = this.mTerritoryParser.parse(jsonParser);
                            }
                            builder.regulatoryTerritory = regulatoryTerritory;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetRatingsForLinearAiringsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same inputs.
            JsonParsingUtils.checkNotNull(builder.airingIds, this, "airingIds");
            JsonParsingUtils.checkNotNull(builder.videoTerritory, this, "videoTerritory");
            return new GetRatingsForLinearAiringsRequest(builder);
        }
    }
}
