/*
 * Holds the odds-tile part of a betting feed card as five independently optional tile variants,
 * and builds it from JSON given either as a Jackson tree node or as a streaming parser. Both parse
 * paths fill a mutable Builder one field at a time. Each known key goes to the matching nested
 * tile parser, and the builder is then frozen into the immutable tile object. A
 * JsonContractException from one nested tile is reported through ServiceTypesProxy and leaves only
 * that field unset, so the rest of the object still parses. Nothing requires exactly one variant
 * to be present: none, one or several may be set.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * Value object whose equality covers all five variants, so two tiles parsed from the same JSON
 * compare equal.
 */
public final class BettingOddsFeedCardContentOddsTile
{

    /**
     * A variant is absent when its key was missing, was explicitly null, or failed to parse, and
     * callers cannot tell these cases apart.
     */
    public final Optional<SingleOddsTile> single;
    public final Optional<SettledOddsTile> settled;
    public final Optional<DualOddsTile> dual;
    public final Optional<QuadOddsTile> quad;
    public final Optional<TripleOddsTile> triple;

    /**
     * Reads the builder's references once, so reassigning builder fields after construction does
     * not change this instance.
     */
    public BettingOddsFeedCardContentOddsTile(final Builder builder) {
        this.single = Optional.fromNullable(builder.single);
        this.settled = Optional.fromNullable(builder.settled);
        this.dual = Optional.fromNullable(builder.dual);
        this.quad = Optional.fromNullable(builder.quad);
        this.triple = Optional.fromNullable(builder.triple);
    }

    /**
     * The instanceof test also rejects null, and because the class is final no subclass can make
     * equality asymmetric.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BettingOddsFeedCardContentOddsTile)) {
            return false;
        }

        final BettingOddsFeedCardContentOddsTile that = (BettingOddsFeedCardContentOddsTile) obj;
        return Objects.equal(this.single, that.single) &&
            Objects.equal(this.settled, that.settled) &&
            Objects.equal(this.dual, that.dual) &&
            Objects.equal(this.quad, that.quad) &&
            Objects.equal(this.triple, that.triple);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always produce
        // equal hashes; the array order is part of the result.
        return Arrays.hashCode(new Object[]{ single, settled, dual, quad, triple });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(single, "single")
            .add(settled, "settled")
            .add(dual, "dual")
            .add(quad, "quad")
            .add(triple, "triple")
            .toString();
    }

    /**
     * Plain mutable holder that the parsers write into; any field left null becomes an absent
     * Optional in the constructor.
     */
    public static class Builder
    {
        public SingleOddsTile single;
        public SettledOddsTile settled;
        public DualOddsTile dual;
        public QuadOddsTile quad;
        public TripleOddsTile triple;
    }

    /**
     * Reusable parser: the nested tile parsers are created once in the constructor and shared by
     * every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedCardContentOddsTile>
    {

        private final SingleOddsTile.Parser mSingleOddsTileParser;
        private final SettledOddsTile.Parser mSettledOddsTileParser;
        private final DualOddsTile.Parser mDualOddsTileParser;
        private final QuadOddsTile.Parser mQuadOddsTileParser;
        private final TripleOddsTile.Parser mTripleOddsTileParser;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mSingleOddsTileParser = new SingleOddsTile.Parser(objectMapper);
            mSettledOddsTileParser = new SettledOddsTile.Parser(objectMapper);
            mDualOddsTileParser = new DualOddsTile.Parser(objectMapper);
            mQuadOddsTileParser = new QuadOddsTile.Parser(objectMapper);
            mTripleOddsTileParser = new TripleOddsTile.Parser(objectMapper);
        }

        /**
         * Tree-model entry point; the trace is ended in finally, so it is closed even when parsing
         * throws.
         */
        @Override
        public BettingOddsFeedCardContentOddsTile parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("BettingOddsFeedCardContentOddsTile:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public BettingOddsFeedCardContentOddsTile parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("BettingOddsFeedCardContentOddsTile:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private BettingOddsFeedCardContentOddsTile parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // This check runs outside the per-field try, so a failure here aborts the whole parse
            // instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BettingOddsFeedCardContentOddsTile");

            final Builder builder = new Builder();
            final Iterator<String> keys = jsonNode.fieldNames();
            while(keys.hasNext()) {
                final String key = keys.next();

                final JsonNode child = jsonNode.get(key);

                try {
                    // A key other than the five listed matches no case and is ignored. For
                    // example, {"single":{...},"quad":null,"extra":1} gives single present, quad
                    // absent and the other three absent.
                    switch(key) {
                        case "single":
                            builder.single = child.isNull() ? null : mSingleOddsTileParser.parse(child);
                            break;
                        case "settled":
                            builder.settled = child.isNull() ? null : mSettledOddsTileParser.parse(child);
                            break;
                        case "dual":
                            builder.dual = child.isNull() ? null : mDualOddsTileParser.parse(child);
                            break;
                        case "quad":
                            builder.quad = child.isNull() ? null : mQuadOddsTileParser.parse(child);
                            break;
                        case "triple":
                            builder.triple = child.isNull() ? null : mTripleOddsTileParser.parse(child);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The field keeps the value it had before, normally null, and the loop goes on
                    // to the next key.
                    ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing BettingOddsFeedCardContentOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new BettingOddsFeedCardContentOddsTile(builder);
        }

        private BettingOddsFeedCardContentOddsTile parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The parser must be positioned on START_OBJECT; step past it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Moves onto the first FIELD_NAME, or onto the closing token of an empty object, in
            // which case the loop body never runs.
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token)) {

                if(token == JsonToken.FIELD_NAME) {

                    final String key = jsonParser.getCurrentName();
                    // Advances to the value, so each nested parser starts on its value's first
                    // token. It must finish on that value's last token, or the nextToken at the
                    // bottom of the loop will not land on the next field.
                    token = jsonParser.nextToken();

                    try {
                        switch(key) {
                            case "single":
                                // An explicit null clears the field, and when a key is repeated
                                // the later occurrence overwrites the earlier one.
                                builder.single = token == JsonToken.VALUE_NULL ? null : mSingleOddsTileParser.parse(jsonParser);
                                break;
                            case "settled":
                                builder.settled = token == JsonToken.VALUE_NULL ? null : mSettledOddsTileParser.parse(jsonParser);
                                break;
                            case "dual":
                                builder.dual = token == JsonToken.VALUE_NULL ? null : mDualOddsTileParser.parse(jsonParser);
                                break;
                            case "quad":
                                builder.quad = token == JsonToken.VALUE_NULL ? null : mQuadOddsTileParser.parse(jsonParser);
                                break;
                            case "triple":
                                builder.triple = token == JsonToken.VALUE_NULL ? null : mTripleOddsTileParser.parse(jsonParser);
                                break;
                            default:
                                // For an object or array value this jumps to the matching end
                                // token; for a scalar it leaves the parser in place, and the
                                // nextToken at the bottom of the loop then steps past it.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing BettingOddsFeedCardContentOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves from the last token of the current value to the next field name or to the
                // token that ends the object.
                token = jsonParser.nextToken();
            }

            return new BettingOddsFeedCardContentOddsTile(builder);
        }

    }

}
