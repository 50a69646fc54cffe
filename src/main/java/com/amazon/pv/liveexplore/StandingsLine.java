/*
 * Models one row of a standings table: a required actorName plus optional images, identifiers,
 * rank text and a list of detail strings, all parsed from JSON. Parser reads either a Jackson tree
 * node or a streaming JsonParser and copies each recognised key into a mutable Builder. The
 * constructor wraps every optional field with Optional.fromNullable and insists that actorName is
 * non-null. Each key is parsed inside its own try block, so a JsonContractException on one field
 * is reported through ServiceTypesProxy and the rest of the row is still read. Both paths check
 * actorName after the loop, before the constructor runs.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class StandingsLine {

    /**
     * Public mutable fields with no checks of their own. Any field left null becomes absent in the
     * built line, except actorName, which the constructor rejects.
     */
    public static class Builder {
        public String actorName;
        public Image actorStatusIndicator;
        public String contentGroupId;
        public String rank;
        public Image actorRightIcon;
        public Image actorImage;
        public ImmutableList<String> detailData;
    }

    /**
     * The only field not wrapped in Optional; since the constructor rejects null, every
     * constructed line has a name.
     */
    public final String actorName;

    public final Optional<Image> actorStatusIndicator;

    public final Optional<String> contentGroupId;

    /**
     * Kept as the raw string from the JSON rather than a number, so equals compares ranks as text.
     */
    public final Optional<String> rank;

    public final Optional<Image> actorRightIcon;

    public final Optional<Image> actorImage;

    /**
     * These are row by row content to be added in detail
     */
    public final Optional<ImmutableList<String>> detailData;

    /**
     * Constructor using Builder input class
     * @param builder Builder instance
     */
    public StandingsLine(Builder builder) {
        // Preconditions.checkNotNull throws NullPointerException with this message when actorName
        // is null, so a Builder with no name cannot produce a line, whether or not it was filled
        // by Parser.
        this.actorName = Preconditions.checkNotNull(builder.actorName, "Unexpected null field: actorName");
        // Each optional field maps null to Optional.absent. For example, a builder with only
        // actorName "A" set gives a line whose six other fields are all absent.
        this.actorStatusIndicator = Optional.fromNullable(builder.actorStatusIndicator);
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
        this.rank = Optional.fromNullable(builder.rank);
        this.actorRightIcon = Optional.fromNullable(builder.actorRightIcon);
        this.actorImage = Optional.fromNullable(builder.actorImage);
        this.detailData = Optional.fromNullable(builder.detailData);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof StandingsLine)) {
            return false;
        }

        StandingsLine other = (StandingsLine) o;

        // All seven fields take part. hashCode hashes the same seven in the same order, so equal
        // lines hash alike.
        return Objects.equal(this.actorName, other.actorName)
                && Objects.equal(this.actorStatusIndicator, other.actorStatusIndicator)
                && Objects.equal(this.contentGroupId, other.contentGroupId)
                && Objects.equal(this.rank, other.rank)
                && Objects.equal(this.actorRightIcon, other.actorRightIcon)
                && Objects.equal(this.actorImage, other.actorImage)
                && Objects.equal(this.detailData, other.detailData);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {actorName, actorStatusIndicator, contentGroupId, rank, actorRightIcon, actorImage, detailData});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("actorName", actorName)
                .add("actorStatusIndicator", actorStatusIndicator)
                .add("contentGroupId", contentGroupId)
                .add("rank", rank)
                .add("actorRightIcon", actorRightIcon)
                .add("actorImage", actorImage)
                .add("detailData", detailData)
                .toString();
    }

    /**
     * Parser for StandingsLine
     */
    public static class Parser extends JacksonJsonParserBase<StandingsLine> {

        /**
         * One Image.Parser serves actorStatusIndicator, actorRightIcon and actorImage alike.
         */
        private final Image.Parser mImageParser;

        private final SimpleParsers.StringParser mStringParser;

        /**
         * Wraps the same StringParser instance used for the single string fields, so detailData
         * elements are parsed the same way as actorName, contentGroupId and rank.
         */
        private final ListParser<String> mStandingsLineDetailDataListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mImageParser = new Image.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStandingsLineDetailDataListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        }

        @Override
        public StandingsLine parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even if parseInternal throws.
            Object atvTrace = proxy.beginTrace("StandingsLine:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsLine parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected before any key is read.
            JsonParsingUtils.throwIfNotObject(node, "StandingsLine");

            StandingsLine.Builder builder = new StandingsLine.Builder();

            Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JsonNode valueNode = node.get(key);

                try {
                    // Unknown keys match no case and are ignored in this tree path. An explicit
                    // JSON null sets the builder field to null, which has the same effect as the
                    // key being absent.
                    switch (key) {
                        case "actorName":
                            if (valueNode.isNull()) {
                                builder.actorName = null;
                            } else {
                                builder.actorName = mStringParser.parse(valueNode);
                            }
                            break;
                        case "actorStatusIndicator":
                            if (valueNode.isNull()) {
                                builder.actorStatusIndicator = null;
                            } else {
                                builder.actorStatusIndicator = mImageParser.parse(valueNode);
                            }
                            break;
                        case "contentGroupId":
                            if (valueNode.isNull()) {
                                builder.contentGroupId = null;
                            } else {
                                builder.contentGroupId = mStringParser.parse(valueNode);
                            }
                            break;
                        case "rank":
                            if (valueNode.isNull()) {
                                builder.rank = null;
                            } else {
                                builder.rank = mStringParser.parse(valueNode);
                            }
                            break;
                        case "actorRightIcon":
                            if (valueNode.isNull()) {
                                builder.actorRightIcon = null;
                            } else {
                                builder.actorRightIcon = mImageParser.parse(valueNode);
                            }
                            break;
                        case "actorImage":
                            if (valueNode.isNull()) {
                                builder.actorImage = null;
                            } else {
                                builder.actorImage = mImageParser.parse(valueNode);
                            }
                            break;
                        case "detailData":
                            if (valueNode.isNull()) {
                                builder.detailData = null;
                            } else {
                                builder.detailData = mStandingsLineDetailDataListParser.parse(valueNode);
                            }
                            break;
                    }
                } catch (final JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The required name is checked only after all keys are read, so key order in the JSON
            // does not matter. A null here comes from an absent key, an explicit null, or a caught
            // parse failure of actorName, and the check runs ahead of the constructor's own
            // Preconditions check.
            JsonParsingUtils.checkNotNull(builder.actorName, this, "actorName");
            return new StandingsLine(builder);
        }

        @Override
        public StandingsLine parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming entry point uses its own trace name, which tells it apart from the
            // tree path in traces.
            Object atvTrace = proxy.beginTrace("StandingsLine:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsLine parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            StandingsLine.Builder builder = new StandingsLine.Builder();

            JsonToken token = jp.getCurrentToken();
            // The caller must have positioned jp on START_OBJECT before calling; nextToken then
            // moves to the first field name or to END_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            for (/*use current*/; JsonValidator.isInsideObject(token) ; token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves onto the value, so the null test and each sub-parser start on the
                    // value's first token.
                    token = jp.nextToken();
                    JsonToken valueToken = token;

                    try {
                        // Duplicate keys in the stream are each parsed in turn and overwrite the
                        // builder field, so the last one wins. For example,
                        // {"rank":"1","rank":null} ends with rank absent.
                        switch (key) {
                            case "actorName":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.actorName = null;
                                } else {
                                    builder.actorName = mStringParser.parse(jp);
                                }
                                break;
                            case "actorStatusIndicator":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.actorStatusIndicator = null;
                                } else {
                                    builder.actorStatusIndicator = mImageParser.parse(jp);
                                }
                                break;
                            case "contentGroupId":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.contentGroupId = null;
                                } else {
                                    builder.contentGroupId = mStringParser.parse(jp);
                                }
                                break;
                            case "rank":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.rank = null;
                                } else {
                                    builder.rank = mStringParser.parse(jp);
                                }
                                break;
                            case "actorRightIcon":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.actorRightIcon = null;
                                } else {
                                    builder.actorRightIcon = mImageParser.parse(jp);
                                }
                                break;
                            case "actorImage":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.actorImage = null;
                                } else {
                                    builder.actorImage = mImageParser.parse(jp);
                                }
                                break;
                            case "detailData":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.detailData = null;
                                } else {
                                    // The list parser is handed jp while it sits on the value's
                                    // first token, the same way as the string and image parsers
                                    // above.
                                    builder.detailData = mStandingsLineDetailDataListParser.parse(jp);
                                }
                                break;
                            default:
                                // skipChildren steps over a whole nested object or array under an
                                // unknown key, leaving the next nextToken on the following field
                                // name; a scalar needs no skipping.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required-name check as the tree path. For example, {"rank":"3"} with no
            // actorName stops here instead of yielding a line.
            JsonParsingUtils.checkNotNull(builder.actorName, this, "actorName");
            return new StandingsLine(builder);
        }
    }
}
