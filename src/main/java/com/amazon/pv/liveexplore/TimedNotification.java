/*
 * Reads a JSON object with a required boolean "showOnPlayStart" and an optional long
 * "sourceTimeLastShow" into an immutable value. It accepts either a Jackson tree or a token
 * stream. Each public parse wraps a private parseInternal in a trace span. parseInternal fills a
 * mutable Builder, reports and skips any field whose value breaks the contract, and requires only
 * showOnPlayStart before the constructor runs. The constructor wraps the possibly missing long in
 * a Guava Optional, so callers test for presence instead of null.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Only showOnPlayStart must be present. sourceTimeLastShow is absent rather than null when the
 * input omitted it, sent null, or failed to parse it.
 */
public final class TimedNotification {
    public final Boolean showOnPlayStart;
    public final Optional<Long> sourceTimeLastShow;

    public static class Parser extends JacksonJsonParserBase<TimedNotification> {
        /**
         * Shared singleton parsers for the two scalar types. The class keeps no other state, so
         * each parse starts from a fresh Builder.
         */
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;

        public Parser(ObjectMapper servicesObjectMapper) {
            super(servicesObjectMapper);
        }

        private TimedNotification parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "TimedNotification");
            Builder builder = new Builder();
            Iterator<String> it = rootNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    String knownName;
                    Boolean bool;
                    // A case is picked by hash and confirmed with equals. A colliding name falls
                    // through untouched, and names with no case are ignored.
                    switch (fieldName.hashCode()) {
                        case -1673548709:
                            knownName = "sourceTimeLastShow";
                            if (fieldName.equals(knownName)) {
                                Long l = null;
                                // An explicit null is stored as null and later becomes
                                // Optional.absent(), so {"sourceTimeLastShow":null} gives the same
                                // result as omitting the field.
                                if (!fieldNode.isNull()) {
                                    l = this.mLongParser.parse(fieldNode);
                                }
                                builder.sourceTimeLastShow = l;
                                break;
                            }
                            break;
                        case 252732210:
                            knownName = "showOnPlayStart";
                            if (fieldName.equals(knownName)) {
                                bool = null;
                                // A null showOnPlayStart is kept as null here and rejected by the
                                // required check after the loop.
                                if (!fieldNode.isNull()) {
                                    bool = this.mBooleanParser.parse(fieldNode);
                                }
                                builder.showOnPlayStart = bool;
                                break;
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimedNotification so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only showOnPlayStart is required. For example, {"showOnPlayStart":true} yields true
            // with sourceTimeLastShow absent, and
            // {"showOnPlayStart":false,"sourceTimeLastShow":1200} yields false with
            // Optional.of(1200L).
            JsonParsingUtils.checkNotNull(builder.showOnPlayStart, this, "showOnPlayStart");
            return new TimedNotification(builder);
        }

        @Override
        public TimedNotification parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimedNotification:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                // endTrace runs in finally, so the span is closed even when parsing throws.
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public TimedNotification parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimedNotification:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming counterpart of the tree parse. It reads tokens in order, so each field's value
         * must be consumed or skipped before the next field name.
         */
        private TimedNotification parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the field's value. Each branch must leave the parser on that
                    // value's last token for the nextToken at the loop's end.
                    currentToken = parser.nextToken();
                    try {
                        String knownName;
                        Boolean bool;
                        switch (fieldName.hashCode()) {
                            case -1673548709:
                                knownName = "sourceTimeLastShow";
                                if (fieldName.equals(knownName)) {
                                    Long l = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        l = this.mLongParser.parse(parser);
                                    }
                                    builder.sourceTimeLastShow = l;
                                    break;
                                }
                                // The hash matched but the name did not, so the whole value is
                                // skipped so its inner tokens are not read as fields.
                                parser.skipChildren();
                                break;
                            case 252732210:
                                knownName = "showOnPlayStart";
                                if (fieldName.equals(knownName)) {
                                    bool = null;
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        bool = this.mBooleanParser.parse(parser);
                                    }
                                    builder.showOnPlayStart = bool;
                                    break;
                                }
                                parser.skipChildren();
                                break;
                            // Unknown names must be skipped here, since their values are still in
                            // the token stream.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimedNotification so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled, onto the next field name or the closing
                // brace.
                currentToken = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.showOnPlayStart, this, "showOnPlayStart");
            return new TimedNotification(builder);
        }
    }

    /**
     * Holds the plain Long; the constructor, not the builder, turns it into an Optional.
     */
    public static class Builder {
        public Boolean showOnPlayStart;
        public Long sourceTimeLastShow;
    }

    /**
     * Throws NullPointerException if showOnPlayStart is null. sourceTimeLastShow goes through
     * Optional.fromNullable, so null becomes absent.
     */
    public TimedNotification(Builder returnBuilder) {
        Boolean showOnPlayStart = returnBuilder.showOnPlayStart;
        String errorMessage = "Unexpected null field: showOnPlayStart";
        Preconditions.checkNotNull(showOnPlayStart, errorMessage);
        this.showOnPlayStart = showOnPlayStart;
        this.sourceTimeLastShow = Optional.fromNullable(returnBuilder.sourceTimeLastShow);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimedNotification)) {
            return false;
        }
        TimedNotification that = (TimedNotification) object;
        // Optional compares by presence and contained value, so two absent values are equal.
        if (!Objects.equal(this.showOnPlayStart, that.showOnPlayStart) || !Objects.equal(this.sourceTimeLastShow, that.sourceTimeLastShow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.showOnPlayStart, this.sourceTimeLastShow});
    }

    @Override
    public final String toString() {
        // Lists both fields under their names; an absent sourceTimeLastShow shows as the
        // Optional's own text.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.showOnPlayStart, "showOnPlayStart");
        stringHelper.add(this.sourceTimeLastShow, "sourceTimeLastShow");
        return stringHelper.toString();
    }
}
