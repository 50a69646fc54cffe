/*
 * Holds the four contributor name lists of a catalog title and builds them from JSON, either from
 * a parsed JsonNode tree or straight from a streaming JsonParser. Both parse paths fill a mutable
 * Builder field by field and then hand it to the constructor. The constructor wraps each list in
 * an Optional, so a field that was missing, JSON null or failed to parse reads as absent. A field
 * that breaks the contract is logged and left unset rather than failing the whole object, and
 * unknown fields are ignored.
 */
package com.amazon.atv.title.v1.fragment.catalog.v1;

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

public final class Contributors {
    public final Optional<ImmutableList<String>> directors;
    public final Optional<ImmutableList<String>> producers;
    public final Optional<ImmutableList<String>> starringCast;
    public final Optional<ImmutableList<String>> supportingCast;

    /**
     * Mutable holder filled by the parsers; any field left null becomes Optional.absent() in the
     * built Contributors.
     */
    public static class Builder {
        public ImmutableList<String> directors;
        public ImmutableList<String> producers;
        public ImmutableList<String> starringCast;
        public ImmutableList<String> supportingCast;
    }

    /**
     * Takes the builder's current references, so later reassigning a builder field does not change
     * this object; for example a builder with only directors set yields directors present and the
     * other three absent.
     */
    public Contributors(Builder builder) {
        this.starringCast = Optional.fromNullable(builder.starringCast);
        this.producers = Optional.fromNullable(builder.producers);
        this.supportingCast = Optional.fromNullable(builder.supportingCast);
        this.directors = Optional.fromNullable(builder.directors);
    }

    /**
     * Two instances are equal only when all four Optionals are equal, so an absent list and a
     * present empty list count as different.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Contributors)) {
            return false;
        }
        Contributors contributors = (Contributors) obj;
        return Objects.equal(this.starringCast, contributors.starringCast) && Objects.equal(this.producers, contributors.producers) && Objects.equal(this.supportingCast, contributors.supportingCast) && Objects.equal(this.directors, contributors.directors);
    }

    /**
     * Hashes the same four fields that equals compares, keeping equal objects on equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.starringCast, this.producers, this.supportingCast, this.directors});
    }

    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.starringCast, "starringCast");
        toStringHelper.add(this.producers, "producers");
        toStringHelper.add(this.supportingCast, "supportingCast");
        toStringHelper.add(this.directors, "directors");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Contributors> {
        /**
         * Built once per Parser, this one list parser serves all four fields, since each is read
         * as a list of strings.
         */
        private final ListParser<String> mStringListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        }

        /**
         * Wraps the tree walk in a named trace; the finally block closes the trace even when
         * parseInternal throws.
         */
        public Contributors parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("Contributors:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private Contributors parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects anything other than a JSON object up front, so the loop below can assume
            // named members.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Contributors");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Reset for each field so that a JSON null stores null, which the constructor
                    // turns into an absent Optional.
                    ImmutableList<String> immutableList = null;
                    // Field names are matched exactly and case-sensitively; any other name reaches
                    // default and is ignored, which needs no skipping on a tree.
                    switch (fieldName) {
                        case "producers":
                            if (!fieldNode.isNull()) {
                                immutableList = this.mStringListParser.parse(fieldNode);
                            }
                            builder.producers = immutableList;
                            break;
                        case "directors":
                            if (!fieldNode.isNull()) {
                                immutableList = this.mStringListParser.parse(fieldNode);
                            }
                            builder.directors = immutableList;
                            break;
                        case "starringCast":
                            if (!fieldNode.isNull()) {
                                immutableList = this.mStringListParser.parse(fieldNode);
                            }
                            builder.starringCast = immutableList;
                            break;
                        case "supportingCast":
                            if (!fieldNode.isNull()) {
                                immutableList = this.mStringListParser.parse(fieldNode);
                            }
                            builder.supportingCast = immutableList;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(fieldName);
                    sb.append(" failed to parse when parsing Contributors so we may drop this from the response (if field was required). Will try to continue parsing.");
                    instance.exception(e, sb.toString());
                }
            }
            return new Contributors(builder);
        }

        /**
         * Same tracing wrapper as the tree overload, for the streaming path.
         */
        public Contributors parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("Contributors:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private Contributors parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token comes from expectTokenAndAdvance with START_OBJECT; the loop then
            // steps token by token while JsonValidator.isInsideObject holds, and acts only on
            // FIELD_NAME tokens.
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(nextToken); nextToken = parser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();
                    // Moves onto the field's value, so currentToken is the value's first token and
                    // the list parser starts from it.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        ImmutableList<String> immutableList = null;
                        // Starts at a value that no branch below tests for, so any name left
                        // unmatched keeps it and is skipped.
                        char c = 65535;
                        // The hash switch only narrows the candidates; each case still confirms
                        // the name with equals, so a different name sharing a hash is not taken
                        // for a known field. The mapping is starringCast 0, producers 1,
                        // supportingCast 2, directors 3.
                        switch (currentName.hashCode()) {
                            case -1051843807:
                                if (currentName.equals("producers")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case -962584985:
                                if (currentName.equals("directors")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 955274721:
                                if (currentName.equals("starringCast")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1922215826:
                                if (currentName.equals("supportingCast")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        // Each match assigns the builder field outright, so a name repeated in the
                        // JSON keeps its last value.
                        if (c == 0) {
                            // A JSON null is detected by its token and never handed to the list
                            // parser; the field is then set to null, making it absent.
                            if (currentToken != JsonToken.VALUE_NULL) {
                                immutableList = this.mStringListParser.parse(parser);
                            }
                            builder.starringCast = immutableList;
                        } else if (c == 1) {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                immutableList = this.mStringListParser.parse(parser);
                            }
                            builder.producers = immutableList;
                        } else if (c == 2) {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                immutableList = this.mStringListParser.parse(parser);
                            }
                            builder.supportingCast = immutableList;
                        } else if (c != 3) {
                            parser.skipChildren();
                        } else {
                            if (currentToken != JsonToken.VALUE_NULL) {
                                immutableList = this.mStringListParser.parse(parser);
                            }
                            builder.directors = immutableList;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(currentName);
                        sb.append(" failed to parse when parsing Contributors so we may drop this from the response (if field was required). Will try to continue parsing.");
                        instance.exception(e, sb.toString());
                    }
                }
            }
            return new Contributors(builder);
        }
    }
}
