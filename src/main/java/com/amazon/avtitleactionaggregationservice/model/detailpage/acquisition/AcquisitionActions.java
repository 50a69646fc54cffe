/*
 * Turns a JSON object holding up to three acquisition groups (prime, SVOD and TVOD) into an
 * AcquisitionActions value. It can read either an already-built JsonNode tree or a streaming
 * JsonParser. Both paths fill the same mutable Builder one field at a time, then hand it to the
 * constructor, which wraps each group in an Optional. A group that is missing, JSON null or fails
 * its nested parse with a JsonContractException ends up absent; the failure is reported through
 * ServiceTypesProxy and the other fields are still read. Unknown field names are ignored, and
 * equals, hashCode and toString all cover the same three Optionals.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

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

public final class AcquisitionActions {

    /**
     * Builds one nested parser per group in the constructor, all sharing the given ObjectMapper,
     * and reuses them for every object this Parser reads.
     */
    public static class Parser extends JacksonJsonParserBase<AcquisitionActions> {

        private final PrimeAcquisitions.Parser mPrimeAcquisitionsParser;
        private final SvodAcquisitions.Parser mSvodAcquisitionsParser;
        private final TvodAcquisitions.Parser mTvodAcquisitionsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);

            mPrimeAcquisitionsParser = new PrimeAcquisitions.Parser(objectMapper);
            mSvodAcquisitionsParser = new SvodAcquisitions.Parser(objectMapper);
            mTvodAcquisitionsParser = new TvodAcquisitions.Parser(objectMapper);
        }

        /**
         * Tree entry point. The trace span is ended in finally, so it closes even when
         * parseInternal throws IOException or JsonContractException.
         */
        @Override
        public AcquisitionActions parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("AcquisitionActions:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        /**
         * Streaming entry point, traced under its own name. The caller must have the parser
         * positioned on the object's START_OBJECT token.
         */
        @Override
        public AcquisitionActions parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxyInstance = ServiceTypesProxy.getInstance();
            Object traceMarker = proxyInstance.beginTrace("AcquisitionActions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxyInstance.endTrace(traceMarker);
            }
        }

        private AcquisitionActions parseInternal(JsonNode node) throws IOException, JsonContractException {

            // This check sits outside the per-field try, so anything it throws is not caught below
            // and ends the whole parse.
            JsonParsingUtils.throwIfNotObject(node, "AcquisitionActions");

            Builder objBuilder = new Builder();

            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {

                String fieldName = fieldNames.next();
                JsonNode valNode = node.get(fieldName);

                // Only JsonContractException is caught, one field at a time. A failed field keeps
                // whatever the builder already held (null unless set earlier), and IOException
                // still ends the parse. Unknown names match no case and are simply passed over,
                // because a tree needs no skipping.
                try {
                    switch (fieldName) {
                        case "primeAcquisitions":
                            // JSON null is turned into null here instead of being handed to the
                            // nested parser, so it becomes Optional.absent in the result.
                            objBuilder.primeAcquisitions = valNode.isNull() ? null : mPrimeAcquisitionsParser.parse(valNode);
                            break;
                        case "svodAcquisitions":
                            objBuilder.svodAcquisitions = valNode.isNull() ? null : mSvodAcquisitionsParser.parse(valNode);
                            break;
                        case "tvodAcquisitions":
                            objBuilder.tvodAcquisitions = valNode.isNull() ? null : mTvodAcquisitionsParser.parse(valNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing AcquisitionActions so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }

            return new AcquisitionActions(objBuilder);
        }

        private AcquisitionActions parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder objBuilder = new Builder();

            // Requires START_OBJECT as the current token. The loop then advances one token at a
            // time until isInsideObject rejects the current token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken curr = parser.nextToken(); JsonValidator.isInsideObject(curr); curr = parser.nextToken()) {

                // Only FIELD_NAME tokens start work. Each branch consumes its whole value, so the
                // next nextToken() call lands on the following field name or the object's end.
                if (curr == JsonToken.FIELD_NAME) {

                    String fieldName = parser.getCurrentName();
                    // Steps onto the value, so the null test and the nested parsers see its first
                    // token, for example START_OBJECT for a nested group.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "primeAcquisitions":
                                // If a key appears twice in the stream, the later value overwrites
                                // the earlier one. VALUE_NULL is a single token, so nothing needs
                                // skipping.
                                objBuilder.primeAcquisitions = (currentToken == JsonToken.VALUE_NULL) ? null : mPrimeAcquisitionsParser.parse(parser);
                                break;
                            case "svodAcquisitions":
                                objBuilder.svodAcquisitions = (currentToken == JsonToken.VALUE_NULL) ? null : mSvodAcquisitionsParser.parse(parser);
                                break;
                            case "tvodAcquisitions":
                                objBuilder.tvodAcquisitions = (currentToken == JsonToken.VALUE_NULL) ? null : mTvodAcquisitionsParser.parse(parser);
                                break;
                            // For an unknown field, skipChildren jumps past a whole nested object
                            // or array and does nothing for a scalar, keeping the loop aligned on
                            // field names.
                            default:
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing AcquisitionActions so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
            }

            return new AcquisitionActions(objBuilder);
        }
    }

    /**
     * Mutable staging area written by the parsers. Null in any field means that group is missing,
     * and the constructor turns it into Optional.absent.
     */
    public static class Builder {
        public SvodAcquisitions svodAcquisitions;
        public TvodAcquisitions tvodAcquisitions;
        public PrimeAcquisitions primeAcquisitions;
    }

    public final Optional<SvodAcquisitions> svodAcquisitions;

    public final Optional<TvodAcquisitions> tvodAcquisitions;

    public final Optional<PrimeAcquisitions> primeAcquisitions;

    /**
     * Each builder field is captured once via fromNullable, so reassigning the builder's fields
     * later does not change this instance.
     */
    public AcquisitionActions(final Builder objBuilder) {
        primeAcquisitions = Optional.<PrimeAcquisitions>fromNullable(objBuilder.primeAcquisitions);
        svodAcquisitions = Optional.<SvodAcquisitions>fromNullable(objBuilder.svodAcquisitions);
        tvodAcquisitions = Optional.<TvodAcquisitions>fromNullable(objBuilder.tvodAcquisitions);
    }

    // hashCode, equals and toString


    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AcquisitionActions)) {
            return false;
        }

        final AcquisitionActions otherObj = (AcquisitionActions)other;
        // Two instances are equal only when each group is absent in both, or present in both with
        // equal contents.
        return Objects.equal(primeAcquisitions, otherObj.primeAcquisitions)
                && Objects.equal(svodAcquisitions, otherObj.svodAcquisitions)
                && Objects.equal(tvodAcquisitions, otherObj.tvodAcquisitions);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal instances get equal hash
        // codes.
        final Object[] hashObjects = {primeAcquisitions, svodAcquisitions, tvodAcquisitions};
        return Arrays.hashCode(hashObjects);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Every group is passed to the helper, whether it is present or absent.
        helper.add(primeAcquisitions, "primeAcquisitions");
        helper.add(svodAcquisitions, "svodAcquisitions");
        helper.add(tvodAcquisitions, "tvodAcquisitions");

        return helper.toString();
    }
}
