/*
 * Holds three required settings, a string-to-string map of next document URLs and two Integer
 * polling intervals, active and passive, and reads them from JSON either as a parsed tree or as a
 * token stream. Each parser fills a mutable Builder, reports and skips a value that breaks its
 * contract, and then checks all three fields before construction. As a result, a key that is
 * missing, null or failed is caught only after the whole object is read. The constructor checks
 * the fields again with Preconditions, which also guards Builders filled directly by code.
 */
package com.amazon.pv.liveexplore;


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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CdnUpdateConfig {
    /**
     * Never null once built; the keys and values are the strings read from the JSON object.
     */
    public final ImmutableMap<String, String> nextDocumentUrlMap;
    public final Integer activePollingIntervalMillis;
    public final Integer passivePollingIntervalMillis;

    /**
     * Each field must be non-null; Preconditions.checkNotNull throws NullPointerException with the
     * given message, so a Builder with any gap cannot produce an instance.
     */
    public CdnUpdateConfig(Builder builder) {
        ImmutableMap<String, String> nextDocumentUrlMap = builder.nextDocumentUrlMap;
        Preconditions.checkNotNull(nextDocumentUrlMap, "Unexpected null field: nextDocumentUrlMap");
        this.nextDocumentUrlMap = nextDocumentUrlMap;
        Integer activePollingIntervalMillis = builder.activePollingIntervalMillis;
        Preconditions.checkNotNull(activePollingIntervalMillis, "Unexpected null field: activePollingIntervalMillis");
        this.activePollingIntervalMillis = activePollingIntervalMillis;
        Integer passivePollingIntervalMillis = builder.passivePollingIntervalMillis;
        Preconditions.checkNotNull(passivePollingIntervalMillis, "Unexpected null field: passivePollingIntervalMillis");
        this.passivePollingIntervalMillis = passivePollingIntervalMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // An identity shortcut; instanceof rejects null and other types, and the final class keeps
        // equality symmetric.
        if ((obj == this) == true) {
            return true;
        }
        if (!(obj instanceof CdnUpdateConfig)) {
            return false;
        }
        CdnUpdateConfig cdnUpdateConfig = (CdnUpdateConfig) obj;
        return Objects.equal(this.nextDocumentUrlMap, cdnUpdateConfig.nextDocumentUrlMap) && Objects.equal(this.activePollingIntervalMillis, cdnUpdateConfig.activePollingIntervalMillis) && Objects.equal(this.passivePollingIntervalMillis, cdnUpdateConfig.passivePollingIntervalMillis);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields equals compares, in the same order, so equal configs share
        // a hash.
        return Arrays.hashCode(new Object[]{this.nextDocumentUrlMap, this.activePollingIntervalMillis, this.passivePollingIntervalMillis});
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.nextDocumentUrlMap, "nextDocumentUrlMap");
        stringHelper.add(this.activePollingIntervalMillis, "activePollingIntervalMillis");
        stringHelper.add(this.passivePollingIntervalMillis, "passivePollingIntervalMillis");
        return stringHelper.toString();
    }

    /**
     * A plain mutable holder with no validation; its fields start null, and only the parser checks
     * and the constructor enforce that all three are set.
     */
    public static class Builder {
        public Integer activePollingIntervalMillis;
        public ImmutableMap<String, String> nextDocumentUrlMap;
        public Integer passivePollingIntervalMillis;
    }

    public static class Parser extends JacksonJsonParserBase<CdnUpdateConfig> {
        private final SimpleParsers.IntegerParser mIntegerParser;
        /**
         * Reads a JSON object whose keys and values both go through the same StringParser
         * instance.
         */
        private final MapParser<String, String> mUrlMapParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mUrlMapParser = MapParser.newParser(stringParser, stringParser);
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        @Override
        public CdnUpdateConfig parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes even when a not-an-object
            // error, an IOException or a failed required check ends the parse.
            Object beginTrace = instance.beginTrace("CdnUpdateConfig:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(jsonNode, "CdnUpdateConfig");
                Builder builder = new Builder();
                Iterator<String> fieldNames = jsonNode.fieldNames();
                while (fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    JsonNode node = jsonNode.get(fieldName);
                    try {
                        int hashCode = fieldName.hashCode();
                        // The nested hash tests pick at most one candidate name, and equals
                        // confirms it; a key that matches none of the three is not read.
                        if (hashCode != -1675779801) {
                            if (hashCode != -1488616792) {
                                if (hashCode == -498095045 && fieldName.equals("nextDocumentUrlMap")) {
                                    builder.nextDocumentUrlMap = node.isNull() ? null : this.mUrlMapParser.parse(node);
                                }
                            } else if (fieldName.equals("activePollingIntervalMillis")) {
                                // A JSON null stores null here, which the required checks after
                                // the loop then meet.
                                builder.activePollingIntervalMillis = node.isNull() ? null : this.mIntegerParser.parse(node);
                            }
                        } else if (fieldName.equals("passivePollingIntervalMillis")) {
                            builder.passivePollingIntervalMillis = node.isNull() ? null : this.mIntegerParser.parse(node);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CdnUpdateConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // These run after every key has been seen, so key order does not matter; each call
                // tests one required field, with this parser and the field name passed along.
                JsonParsingUtils.checkNotNull(builder.nextDocumentUrlMap, this, "nextDocumentUrlMap");
                JsonParsingUtils.checkNotNull(builder.activePollingIntervalMillis, this, "activePollingIntervalMillis");
                JsonParsingUtils.checkNotNull(builder.passivePollingIntervalMillis, this, "passivePollingIntervalMillis");
                return new CdnUpdateConfig(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public CdnUpdateConfig parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("CdnUpdateConfig:Parse");
            try {
                Builder builder = new Builder();
                // The loop starts at the token returned by the opening-object check and advances
                // one token per pass until isInsideObject returns false.
                for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                    if (jsonToken == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Advances from the name onto the value's first token, where the map and
                        // integer parsers and skipChildren expect the stream to be.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            int hashCode = currentName.hashCode();
                            if (hashCode != -1675779801) {
                                if (hashCode != -1488616792) {
                                    if (hashCode == -498095045 && currentName.equals("nextDocumentUrlMap")) {
                                        builder.nextDocumentUrlMap = currentToken == JsonToken.VALUE_NULL ? null : this.mUrlMapParser.parse(jsonParser);
                                    } else {
                                        // Each non-matching branch skips the value, so a nested
                                        // object or array under an unknown key is consumed to its
                                        // end token before the next loop step.
                                        jsonParser.skipChildren();
                                    }
                                } else if (currentName.equals("activePollingIntervalMillis")) {
                                    builder.activePollingIntervalMillis = currentToken == JsonToken.VALUE_NULL ? null : this.mIntegerParser.parse(jsonParser);
                                } else {
                                    jsonParser.skipChildren();
                                }
                            } else if (currentName.equals("passivePollingIntervalMillis")) {
                                // A repeated key is assigned again, so the last value that parses
                                // successfully wins.
                                builder.passivePollingIntervalMillis = currentToken == JsonToken.VALUE_NULL ? null : this.mIntegerParser.parse(jsonParser);
                            } else {
                                jsonParser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing CdnUpdateConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                }
                // These are the same required checks as on the tree path, again after the loop, so
                // a field absent from the stream is checked here before the constructor's own
                // Preconditions checks run.
                JsonParsingUtils.checkNotNull(builder.nextDocumentUrlMap, this, "nextDocumentUrlMap");
                JsonParsingUtils.checkNotNull(builder.activePollingIntervalMillis, this, "activePollingIntervalMillis");
                JsonParsingUtils.checkNotNull(builder.passivePollingIntervalMillis, this, "passivePollingIntervalMillis");
                return new CdnUpdateConfig(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
