/*
 * Holds a parsed response made of a list of SyeCdn entries, a start time string, a duration and
 * two optional limits, and builds it from JSON either from a Jackson tree node or from a streaming
 * JsonParser. Both parse paths fill a mutable Builder field by field, ignore unknown keys, report
 * a value that fails to parse and carry on, then check the three required fields and hand the
 * Builder to the SyeUrlResponse constructor, which wraps the two optional values in Guava
 * Optional. Each parse call creates its own Builder, so no state is kept between calls. Equality,
 * hashing and toString all cover the same five fields.
 */
package com.amazon.atvplaybackresource;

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

public final class SyeUrlResponse {
    /**
     * Kept as text from the string parser; nothing in this class converts it to a time value.
     */
    public final String startTime;
    public final ImmutableList<SyeCdn> listOfCdns;
    /**
     * Absent when the JSON key was missing, was null, or failed to parse; maxBitrateBps follows
     * the same rule.
     */
    public final Optional<Long> maxResolutionHeight;
    /**
     * Required; the constructor rejects a null Builder value, so an instance always holds a
     * duration.
     */
    public final Long duration;
    public final Optional<Long> maxBitrateBps;

    /**
     * Reads the Builder's public fields directly. The three required fields go through
     * Preconditions.checkNotNull, which throws NullPointerException with the given message, so a
     * Builder missing listOfCdns, startTime or duration never produces an instance.
     * Optional.fromNullable turns a null optional value into Optional.absent().
     */
    public SyeUrlResponse(Builder builder) {
        this.listOfCdns = builder.listOfCdns;
        Preconditions.checkNotNull(this.listOfCdns, "Unexpected null field: listOfCdns");
        this.startTime = builder.startTime;
        Preconditions.checkNotNull(this.startTime, "Unexpected null field: startTime");
        this.maxBitrateBps = Optional.fromNullable(builder.maxBitrateBps);
        this.duration = builder.duration;
        Preconditions.checkNotNull(this.duration, "Unexpected null field: duration");
        this.maxResolutionHeight = Optional.fromNullable(builder.maxResolutionHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyeUrlResponse)) {
            return false;
        }
        SyeUrlResponse syeUrlResponse = (SyeUrlResponse) obj;
        // Objects.equal treats two nulls as equal and otherwise calls equals, so the Optional
        // fields compare by presence and then by value, and the list compares element by element
        // through SyeCdn.equals.
        return Objects.equal(this.listOfCdns, syeUrlResponse.listOfCdns) && Objects.equal(this.startTime, syeUrlResponse.startTime) && Objects.equal(this.maxBitrateBps, syeUrlResponse.maxBitrateBps) && Objects.equal(this.duration, syeUrlResponse.duration) && Objects.equal(this.maxResolutionHeight, syeUrlResponse.maxResolutionHeight);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.listOfCdns, this.startTime, this.maxBitrateBps, this.duration, this.maxResolutionHeight});
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that equals and hashCode use.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.listOfCdns, "listOfCdns");
        toStringHelper.add(this.startTime, "startTime");
        toStringHelper.add(this.maxBitrateBps, "maxBitrateBps");
        toStringHelper.add(this.duration, "duration");
        toStringHelper.add(this.maxResolutionHeight, "maxResolutionHeight");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder whose public fields start as null; the parser assigns them as keys arrive and
     * the SyeUrlResponse constructor reads them once. Nothing resets a Builder, so reusing one
     * carries earlier values into the next instance.
     */
    public static class Builder {
        public ImmutableList<SyeCdn> listOfCdns = null;
        public String startTime = null;
        public Long maxBitrateBps = null;
        public Long duration = null;
        public Long maxResolutionHeight = null;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<SyeUrlResponse> {
        /**
         * A ListParser built around a SyeCdn.Parser that shares this parser's ObjectMapper, used
         * only for listOfCdns.
         */
        private final ListParser<SyeCdn> mSyeListOfCdnsParser;
        /**
         * Shared by the three numeric fields: duration, maxBitrateBps and maxResolutionHeight.
         */
        private final SimpleParsers.LongParser mlongTargetParser;
        /**
         * Set to SimpleParsers.StringParser.INSTANCE, so startTime is stored as the string found
         * in the JSON.
         */
        private final SimpleParsers.StringParser miso8601timestampParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSyeListOfCdnsParser = ListParser.newParser(new SyeCdn.Parser(objectMapper));
            this.miso8601timestampParser = SimpleParsers.StringParser.INSTANCE;
            this.mlongTargetParser = SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Entry point for an already-built Jackson tree; the finally block ends the trace whether
         * parseInternal returns or throws.
         */
        @Override
        public SyeUrlResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("SyeUrlResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private SyeUrlResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "SyeUrlResponse");
            Builder builder = new Builder();
            // Walks the object's keys in the node's order; the tree holds one value per key, so a
            // key repeated in the source text is seen once here.
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(next);
                try {
                    // Map the field name to an index; unknown fields are ignored
                    char c = 65535;
                    // The case labels are String.hashCode values of the five known keys, and the
                    // equals test inside each guards against a different key with the same hash; c
                    // stays 65535 when nothing matches.
                    switch (next.hashCode()) {
                        case -2129294769:
                            if (next.equals("startTime")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -2060753289:
                            if (next.equals("maxResolutionHeight")) {
                                c = 4;
                                break;
                            }
                            break;
                        case -1992012396:
                            if (next.equals("duration")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 236155547:
                            if (next.equals("listOfCdns")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1525959612:
                            if (next.equals("maxBitrateBps")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // There is no default branch, so an unmatched key (c still 65535) leaves the
                    // switch and the loop moves on. Each case stores null for a JSON null, so
                    // {"maxBitrateBps": null} leaves the Builder exactly as if the key were
                    // missing.
                    switch (c) {
                        case 0:
                            ImmutableList<SyeCdn> immutableList = null;
                            if (!fieldNode.isNull()) {
                                immutableList = this.mSyeListOfCdnsParser.parse(fieldNode);
                            }
                            builder.listOfCdns = immutableList;
                            continue;
                        case 1:
                            String startTime = null;
                            if (!fieldNode.isNull()) {
                                startTime = this.miso8601timestampParser.parse(fieldNode);
                            }
                            builder.startTime = startTime;
                            continue;
                        case 2:
                            Long bitrate = null;
                            if (!fieldNode.isNull()) {
                                bitrate = this.mlongTargetParser.parse(fieldNode);
                            }
                            builder.maxBitrateBps = bitrate;
                            continue;
                        case 3:
                            Long durationValue = null;
                            if (!fieldNode.isNull()) {
                                durationValue = this.mlongTargetParser.parse(fieldNode);
                            }
                            builder.duration = durationValue;
                            continue;
                        case 4:
                            Long resolutionHeight = null;
                            if (!fieldNode.isNull()) {
                                resolutionHeight = this.mlongTargetParser.parse(fieldNode);
                            }
                            builder.maxResolutionHeight = resolutionHeight;
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing SyeUrlResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop, so a required field that was missing, null or failed to parse
            // all reach this check the same way; for example, an object with valid listOfCdns and
            // startTime but a duration that fails to parse arrives here with duration still null.
            JsonParsingUtils.checkNotNull(builder.listOfCdns, this, "listOfCdns");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(builder.duration, this, "duration");
            return new SyeUrlResponse(builder);
        }

        /**
         * Streaming entry point with the same trace handling as the tree path, under its own trace
         * label.
         */
        @Override
        public SyeUrlResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("SyeUrlResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private SyeUrlResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the parser's current token must already be START_OBJECT; the loop then
            // reads tokens for as long as JsonValidator.isInsideObject accepts them.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only FIELD_NAME tokens start work; any other token is passed over by the loop.
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the name onto its value so that each value parser starts on the
                    // value's first token and the VALUE_NULL tests below see the value, not the
                    // name.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (currentName.hashCode()) {
                            case -2129294769:
                                if (currentName.equals("startTime")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case -2060753289:
                                if (currentName.equals("maxResolutionHeight")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case -1992012396:
                                if (currentName.equals("duration")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 236155547:
                                if (currentName.equals("listOfCdns")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1525959612:
                                if (currentName.equals("maxBitrateBps")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                ImmutableList<SyeCdn> immutableList = null;
                                // A JSON null is a single token, so it needs no parser call and
                                // leaves nothing to skip.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    immutableList = this.mSyeListOfCdnsParser.parse(jsonParser);
                                }
                                builder.listOfCdns = immutableList;
                                continue;
                            case 1:
                                String startTime = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    startTime = this.miso8601timestampParser.parse(jsonParser);
                                }
                                builder.startTime = startTime;
                                continue;
                            case 2:
                                Long bitrate = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    bitrate = this.mlongTargetParser.parse(jsonParser);
                                }
                                builder.maxBitrateBps = bitrate;
                                continue;
                            case 3:
                                Long durationValue = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    durationValue = this.mlongTargetParser.parse(jsonParser);
                                }
                                builder.duration = durationValue;
                                continue;
                            case 4:
                                Long resolutionHeight = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    resolutionHeight = this.mlongTargetParser.parse(jsonParser);
                                }
                                builder.maxResolutionHeight = resolutionHeight;
                                continue;
                            // skipChildren steps over an unknown key's whole nested object or
                            // array and does nothing for a scalar, which keeps the loop on field
                            // boundaries.
                            default:
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SyeUrlResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field check as the tree path, so both entry points accept the same
            // sets of fields.
            JsonParsingUtils.checkNotNull(builder.listOfCdns, this, "listOfCdns");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(builder.duration, this, "duration");
            return new SyeUrlResponse(builder);
        }
    }
}
