/*
 * Describes a time window with an optional start, end and video quality, and reads it from JSON,
 * either from a Jackson tree node or from a streaming JsonParser. Both Parser entry points open a
 * trace, run parseInternal and close the trace in finally. parseInternal fills a Builder key by
 * key, handing dates to SimpleParsers.DateParser and videoQuality to an EnumParser over
 * VideoQuality, then builds the immutable window. Unknown keys are ignored, JSON null leaves a
 * field absent, and a JsonContractException on one key is reported before parsing continues.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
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
import java.util.Date;
import java.util.Iterator;

public final class BenefitAvailabilityWindow {
    /**
     * Each of the three fields may be absent independently. The code does not check that
     * windowStart precedes windowEnd or that both are present.
     */
    public final Optional<Date> windowEnd;
    public final Optional<VideoQuality> videoQuality;
    public final Optional<Date> windowStart;

    /**
     * Mutable holder the parsers write into. Every field defaults to null, which the constructor
     * turns into Optional.absent().
     */
    public static class Builder {
        public Date windowEnd = null;
        public VideoQuality videoQuality = null;
        public Date windowStart = null;
    }

    /**
     * Wraps each Builder value with Optional.fromNullable, so callers test presence instead of
     * checking for null.
     */
    public BenefitAvailabilityWindow(Builder builder) {
        this.windowEnd = Optional.fromNullable(builder.windowEnd);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.windowStart = Optional.fromNullable(builder.windowStart);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BenefitAvailabilityWindow)) {
            return false;
        }
        BenefitAvailabilityWindow rhs = (BenefitAvailabilityWindow) object;
        // Dates and the quality are compared by their own equals through the Optional wrappers.
        // Two windows with the same instants and quality are equal even when they are different
        // objects.
        return Objects.equal(this.windowEnd, rhs.windowEnd) && Objects.equal(this.videoQuality, rhs.videoQuality) && Objects.equal(this.windowStart, rhs.windowStart);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields, in the same order, that equals compares, keeping equal
        // windows at equal hash codes.
        return Arrays.hashCode(new Object[]{this.windowEnd, this.videoQuality, this.windowStart});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.windowEnd, "windowEnd");
        helper.add(this.videoQuality, "videoQuality");
        helper.add(this.windowStart, "windowStart");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<BenefitAvailabilityWindow> {
        /**
         * A single shared DateParser instance serves both windowStart and windowEnd, on both
         * parsing paths.
         */
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;

        /**
         * Created once per Parser for VideoQuality and reused across every parse.
         */
        private final EnumParser<VideoQuality> mVideoQualityParser = EnumParser.newParser(VideoQuality.class);

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public BenefitAvailabilityWindow parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Trace name ParseTree marks the tree-node path. The streaming path uses Parse, so the
            // two are timed separately.
            Object methodTimerToken = proxy.beginTrace("BenefitAvailabilityWindow:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(methodTimerToken);
            }
        }

        private BenefitAvailabilityWindow parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node such as a string or array throws here, before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BenefitAvailabilityWindow");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldJsonNode = jsonNode.get(fieldName);
                try {
                    VideoQuality videoQuality = null;
                    // One date local serves both date keys. Because it is re-declared as null for
                    // every key, a null windowStart cannot pick up the windowEnd value parsed just
                    // before.
                    Date date = null;
                    // Matches the key's String hash first and confirms with equals, so only the
                    // exact key names windowEnd, videoQuality and windowStart are stored.
                    switch (fieldName.hashCode()) {
                        case -217026869:
                            if (fieldName.equals("windowEnd")) {
                                // JSON null skips the date parser and stores null, so "windowEnd":
                                // null and a missing windowEnd both end up absent.
                                if (!fieldJsonNode.isNull()) {
                                    date = this.mDateTimeParser.parse(fieldJsonNode);
                                }
                                builder.windowEnd = date;
                                break;
                            }
                            break;
                        case 504058884:
                            if (fieldName.equals("videoQuality")) {
                                // The enum parser runs only for a non-null node. Its result goes
                                // straight into the Builder.
                                if (!fieldJsonNode.isNull()) {
                                    videoQuality = this.mVideoQualityParser.parse(fieldJsonNode);
                                }
                                builder.videoQuality = videoQuality;
                                break;
                            }
                            break;
                        case 1903685202:
                            if (fieldName.equals("windowStart")) {
                                if (!fieldJsonNode.isNull()) {
                                    date = this.mDateTimeParser.parse(fieldJsonNode);
                                }
                                builder.windowStart = date;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    String str = fieldName;
                    sb.append(str);
                    sb.append(" failed to parse when parsing BenefitAvailabilityWindow so we may drop this from the response (if field was required).");
                    sb.append(" Will try to continue parsing.");
                    proxy.exception(e, sb.toString());
                }
            }
            // Returned even if every key failed or was unknown, in which case all three fields are
            // absent.
            return new BenefitAvailabilityWindow(builder);
        }

        @Override
        public BenefitAvailabilityWindow parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object methodTimerToken = proxy.beginTrace("BenefitAvailabilityWindow:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(methodTimerToken);
            }
        }

        private BenefitAvailabilityWindow parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Acts only on FIELD_NAME tokens. Because each value is consumed inside the iteration,
            // the next nextToken yields the following key.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Steps from the key onto its value, so the date or enum parser starts on the
                    // value token itself.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        VideoQuality videoQuality = null;
                        Date date = null;
                        switch (fieldName.hashCode()) {
                            case -217026869:
                                if (fieldName.equals("windowEnd")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        date = this.mDateTimeParser.parse(jp);
                                    }
                                    builder.windowEnd = date;
                                    // continue avoids skipChildren, since the value parser has
                                    // already read the value.
                                    continue;
                                }
                                break;
                            case 504058884:
                                if (fieldName.equals("videoQuality")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        videoQuality = this.mVideoQualityParser.parse(jp);
                                    }
                                    builder.videoQuality = videoQuality;
                                    continue;
                                }
                                break;
                            case 1903685202:
                                if (fieldName.equals("windowStart")) {
                                    if (token != JsonToken.VALUE_NULL) {
                                        date = this.mDateTimeParser.parse(jp);
                                    }
                                    // With a repeated key in the stream, the last occurrence wins,
                                    // and a trailing null clears an earlier date.
                                    builder.windowStart = date;
                                    continue;
                                }
                                break;
                        }
                        // Only unrecognised keys get here. skipChildren steps over a nested object
                        // or array so it is not mistaken for fields of this window, and does
                        // nothing for a scalar.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy proxy2 = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(fieldName);
                        sb.append(" failed to parse when parsing BenefitAvailabilityWindow so we may drop this from the response (if field was required).");
                        sb.append(" Will try to continue parsing.");
                        proxy2.exception(e, sb.toString());
                    }
                }
            }
            return new BenefitAvailabilityWindow(builder);
        }
    }
}
