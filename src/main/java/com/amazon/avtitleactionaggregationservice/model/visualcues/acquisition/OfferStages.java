/*
 * Wraps an optional list of offer stages and reads it from a JSON object with a single
 * offerStageList field, from either a token stream or a tree. The Parser builds one ListParser
 * around an OfferStage.Parser, so each array element is read by the stage parser. The Builder's
 * list becomes an absent Optional when the field is missing, null or fails to parse. Each parse
 * runs inside a named trace, and a JsonContractException from the list is reported and swallowed,
 * while other errors propagate.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
 * Contains the details of the periodic/fixed offer stages for this title
 */
public final class OfferStages {

    /**
     * Absent when offerStageList was missing, null or failed to parse, so callers must check
     * presence before reading stages.
     */
    public final Optional<ImmutableList<OfferStage>> offerStageList;


    public OfferStages(final Builder builder) {
        offerStageList = Optional.fromNullable(builder.offerStageList);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfferStages)) {
            return false;
        }
        OfferStages other = (OfferStages) o;
        // True only when both lists are absent, or both are present with equal stages in the same
        // order, since list equality depends on order.
        return Objects.equal(offerStageList, other.offerStageList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            offerStageList
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(offerStageList, "offerStageList");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parsers; a new one is made for every parse call.
     */
    public static class Builder {

        public ImmutableList<OfferStage> offerStageList;
    }

    /**
     * Parser for {@link OfferStages}
     */
    public static class Parser extends JacksonJsonParserBase<OfferStages> {

        /**
         * Built once per Parser; it sends each element to one shared OfferStage.Parser, which in
         * turn holds the price, settings and period parsers.
         */
        private final ListParser<OfferStage> mOfferStageListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mOfferStageListParser = ListParser.newParser(new OfferStage.Parser(objectMapper));
        }

        /**
         * Streaming path, using the same loop as the stage parser. Example: for {"offerStageList":
         * [...], "other": {"a": 1}}, the list is read first. For other, skipChildren jumps from
         * its START_OBJECT to its END_OBJECT, the bottom nextToken then reaches the outer
         * END_OBJECT, and the loop ends.
         */
        private OfferStages parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final OfferStages.Builder objBuilder = new OfferStages.Builder();

            // Expects the start of an object and moves past it
            JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(curToken)) {
                if (curToken == JsonToken.FIELD_NAME) {
                    String curFieldName = jp.getCurrentName();
                    curToken = jp.nextToken();

                    try {
                        switch (curFieldName) {
                            case "offerStageList":
                                final JsonToken offerStageListToken = jp.getCurrentToken();
                                ImmutableList<OfferStage> offerStageList = null;
                                // A JSON null leaves the list null, giving an absent Optional
                                // rather than an empty list.
                                if (offerStageListToken != JsonToken.VALUE_NULL) {
                                    offerStageList = mOfferStageListParser.parse(jp);
                                }
                                objBuilder.offerStageList = offerStageList;
                                break;
                            default:
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                            + "parse when parsing OfferStages so we may drop this from the response (if field was required). Will try"
                            + " to continue parsing.");
                    }
                }

                curToken = jp.nextToken();
            }

            return new OfferStages(objBuilder);
        }

        @Override
        public OfferStages parse(final JsonParser jp) throws IOException, JsonParseException,
            JsonContractException {
            // The finally block ends the OfferStages:Parse trace whether parsing returns or
            // throws.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("OfferStages:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree path. It rejects a non-object node up front, then reads only offerStageList; with
         * no default case, any other field is ignored. An empty object {} yields an OfferStages
         * whose list is absent.
         */
        private OfferStages parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "OfferStages");
            final OfferStages.Builder objBuilder = new OfferStages.Builder();

            Iterator<String> fields = ((Iterator<String>)node.fieldNames());

            while (fields.hasNext()) {
                String curFieldName = fields.next();
                final JsonNode curNode = node.get(curFieldName);
                try {
                    switch (curFieldName) {
                        case "offerStageList":
                            ImmutableList<OfferStage> offerStageList = null;
                            if (!curNode.isNull()) {
                                offerStageList = mOfferStageListParser.parse(curNode);
                            }
                            objBuilder.offerStageList = offerStageList;
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                        + "parse when parsing OfferStages so we may drop this from the response (if field was required). Will try"
                        + " to continue parsing.");
                }
            }

            return new OfferStages(objBuilder);
        }

        @Override
        public OfferStages parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // This trace name differs from the streaming path's, so the two kinds of parse can be
            // told apart.
            Object trace = serviceTypesProxy.beginTrace("OfferStages:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
