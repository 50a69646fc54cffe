/*
 * Maps a standings header row's JSON object onto an immutable value whose four fields are all
 * optional. Parser reads either a JsonNode tree or a JsonParser token stream into a mutable
 * Builder, and the constructor wraps each field in an Optional. There are no required fields, so
 * any JSON object is accepted: missing fields, null fields and fields that fail to parse all
 * become absent values. detailDataLabels is read as a list of strings through a ListParser built
 * on the shared string parser.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is an Optional, so none is ever a null reference, while any of them may be absent.
 */
public final class StandingsHeaderLine {
    public final Optional<String> mainLabel;
    public final Optional<ImmutableList<String>> detailDataLabels;
    public final Optional<String> rankLabel;
    public final Optional<String> contentGroupId;

    /**
     * Wraps each Builder field with Optional.fromNullable; unlike the card type there is no null
     * check, because nothing here is required.
     */
    public StandingsHeaderLine(final Builder builder) {
        this.detailDataLabels = Optional.fromNullable(builder.detailDataLabels);
        this.rankLabel = Optional.fromNullable(builder.rankLabel);
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
        this.mainLabel = Optional.fromNullable(builder.mainLabel);
    }

    @Override
    public final boolean equals(Object rhs) {
        boolean equal;
        if(rhs != this) {
            if(rhs instanceof StandingsHeaderLine != true) {
                equal = false;
            }
            else {
                // Compares all four Optionals, so an absent label and a present one make two
                // headers unequal.
                equal = Objects.equal(this.detailDataLabels, ((StandingsHeaderLine)rhs).detailDataLabels) && Objects.equal(this.rankLabel, ((StandingsHeaderLine)rhs).rankLabel) && Objects.equal(this.contentGroupId, ((StandingsHeaderLine)rhs).contentGroupId) && (Objects.equal(this.mainLabel, ((StandingsHeaderLine)rhs).mainLabel));
            }
        }
        else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, in a fixed order, so equal headers
        // hash alike.
        Object[] temp = new Object[4];
        temp[0] = this.detailDataLabels;
        temp[1] = this.rankLabel;
        temp[2] = this.contentGroupId;
        temp[3] = this.mainLabel;
        return Arrays.hashCode(temp);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.detailDataLabels, "detailDataLabels");
        toStringHelper.add(this.rankLabel, "rankLabel");
        toStringHelper.add(this.contentGroupId, "contentGroupId");
        toStringHelper.add(this.mainLabel, "mainLabel");
        return toStringHelper.toString();
    }

    /**
     * Holds one string parser and one list parser, reused across every header parsed.
     */
    public static class Parser extends JacksonJsonParserBase<StandingsHeaderLine> {
        private final ListParser<String> mStandingsHeaderLineDetailDataLabelsListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The list parser is built from mStringParser, so mStringParser must be assigned
            // first, as it is here.
            this.mStandingsHeaderLineDetailDataLabelsListParser = ListParser.newParser(this.mStringParser);
        }

        /**
         * Tree path: the node must be a JSON object, and names outside the four cases are ignored
         * without any skipping.
         */
        private StandingsHeaderLine parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "StandingsHeaderLine");
            Builder builder = new Builder();
            Iterator<String> iterator = node.fieldNames();
            while(iterator.hasNext()) {
                String next = iterator.next();
                JsonNode value = node.get(next);
                try {
                    switch(next) {
                        case "detailDataLabels":
                            // JSON null gives an absent detailDataLabels. Any other value goes
                            // through the list parser; for example ["W","L"] becomes a two-element
                            // ImmutableList.
                            builder.detailDataLabels = value.isNull() ? null : this.mStandingsHeaderLineDetailDataLabelsListParser.parse(value);
                            break;
                        case "rankLabel":
                            builder.rankLabel = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "contentGroupId":
                            builder.contentGroupId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case "mainLabel":
                            builder.mainLabel = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                    }
                }
                catch(JsonContractException e) {
                    // The failing field keeps its earlier Builder value, usually null and so
                    // absent, and parsing continues with the remaining fields.
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing StandingsHeaderLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field checks follow the loop, so an empty object {} yields a header with
            // all four fields absent.
            return new StandingsHeaderLine(builder);
        }

        @Override
        public StandingsHeaderLine parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsHeaderLine:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public StandingsHeaderLine parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("StandingsHeaderLine:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: walks the object's tokens directly, acting only on FIELD_NAME tokens,
         * until JsonValidator.isInsideObject rejects the current token.
         */
        private StandingsHeaderLine parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while(JsonValidator.isInsideObject(token)) {
                if(token == JsonToken.FIELD_NAME) {
                    String next = parser.getCurrentName();
                    // Steps from the field name onto its value so that a VALUE_NULL check and the
                    // sub-parsers both see the value's first token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch(next) {
                            case "detailDataLabels":
                                builder.detailDataLabels = currentToken == JsonToken.VALUE_NULL ? null : this.mStandingsHeaderLineDetailDataLabelsListParser.parse(parser);
                                break;
                            case "rankLabel":
                                builder.rankLabel = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case "contentGroupId":
                                builder.contentGroupId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            case "mainLabel":
                                builder.mainLabel = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown field: skip its value
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch(JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing StandingsHeaderLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just handled before the loop tests the token again; a
                // repeated field name overwrites the earlier Builder value.
                token = parser.nextToken();
            }

            return new StandingsHeaderLine(builder);
        }
    }

    /**
     * Mutable holder filled by both parse paths; a null field means unset and becomes an absent
     * Optional in the built header.
     */
    public static class Builder {
        public String contentGroupId;
        public ImmutableList<String> detailDataLabels;
        public String rankLabel;
        public String mainLabel;

        public Builder() {
            super();
        }
    }

}
