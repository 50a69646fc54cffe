/*
 * Holds four required oddsTileComponent values and an optional CardContentAccessibility, all read
 * from a JSON object by the nested Parser. The Parser has two entry points, one for an
 * already-read JsonNode tree and one for a streaming JsonParser. Each wraps a private
 * parseInternal in a trace, fills a mutable Builder field by field, and hands the Builder to the
 * QuadOddsTile constructor. A field that fails with JsonContractException is logged and left unset
 * so parsing can go on, but the four tile fields are checked afterwards and the constructor
 * refuses a null one. Instances are immutable and compare by all five values.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class QuadOddsTile {

    public final oddsTileComponent blOddsTile;

    public final oddsTileComponent brOddsTile;

    /**
     * Absent when the builder's accessibility was null: the JSON lacked the field, held null, or
     * its parse failed.
     */
    public final Optional<CardContentAccessibility> accessibility;

    public final oddsTileComponent tlOddsTile;

    public final oddsTileComponent trOddsTile;

    /**
     * Mutable holder filled by the Parser; every field starts null, and the four tile fields must
     * be set before the constructor is called.
     */
    public static class Builder {

        public CardContentAccessibility accessibility;

        public oddsTileComponent blOddsTile;

        public oddsTileComponent brOddsTile;

        public oddsTileComponent tlOddsTile;

        public oddsTileComponent trOddsTile;

        public Builder() {
        }
    }

    /**
     * Copies the builder's references into final fields, so reassigning builder fields later does
     * not change this object. accessibility is wrapped with Optional.fromNullable, and any null
     * tile is rejected by Preconditions.checkNotNull, which throws NullPointerException with that
     * field's message.
     */
    public QuadOddsTile(Builder builder) {
        this.accessibility = Optional.fromNullable(builder.accessibility);
        oddsTileComponent tlOddsTile = builder.tlOddsTile;
        Preconditions.checkNotNull(tlOddsTile, "Unexpected null field: tlOddsTile");
        this.tlOddsTile = tlOddsTile;
        oddsTileComponent trOddsTile = builder.trOddsTile;
        Preconditions.checkNotNull(trOddsTile, "Unexpected null field: trOddsTile");
        this.trOddsTile = trOddsTile;
        oddsTileComponent brOddsTile = builder.brOddsTile;
        Preconditions.checkNotNull(brOddsTile, "Unexpected null field: brOddsTile");
        this.brOddsTile = brOddsTile;
        oddsTileComponent blOddsTile = builder.blOddsTile;
        Preconditions.checkNotNull(blOddsTile, "Unexpected null field: blOddsTile");
        this.blOddsTile = blOddsTile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuadOddsTile)) {
            return false;
        }
        QuadOddsTile quadOddsTile = (QuadOddsTile) obj;
        // Null-safe Objects.equal over all five values; two instances without accessibility match
        // because both hold Optional.absent().
        return Objects.equal(this.accessibility, quadOddsTile.accessibility) && Objects.equal(this.tlOddsTile, quadOddsTile.tlOddsTile) && Objects.equal(this.trOddsTile, quadOddsTile.trOddsTile) && Objects.equal(this.brOddsTile, quadOddsTile.brOddsTile) && Objects.equal(this.blOddsTile, quadOddsTile.blOddsTile);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, so equal objects share a hash code; a
        // new field must be added both here and in equals.
        return Arrays.hashCode(new Object[]{this.accessibility, this.tlOddsTile, this.trOddsTile, this.brOddsTile, this.blOddsTile});
    }

    @Override
    public final String toString() {
        // Each add call takes the value first and the label second; accessibility prints as the
        // Optional wrapper itself.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.accessibility, "accessibility");
        stringHelper.add(this.tlOddsTile, "tlOddsTile");
        stringHelper.add(this.trOddsTile, "trOddsTile");
        stringHelper.add(this.brOddsTile, "brOddsTile");
        stringHelper.add(this.blOddsTile, "blOddsTile");
        return stringHelper.toString();
    }

    /**
     * Turns a JSON object into a QuadOddsTile. All four tiles go to one shared
     * oddsTileComponent.Parser and accessibility goes to a CardContentAccessibility.Parser; both
     * are built with the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<QuadOddsTile> {

        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        private final oddsTileComponent.Parser oddsTileComponentParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.oddsTileComponentParser = new oddsTileComponent.Parser(objectMapper);
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * Tree path: checks the node with throwIfNotObject first, then visits each field name
         * once, since a Jackson object node keeps one value per name. Names other than the five
         * known ones fall through both switches and are ignored; no skipping is needed because the
         * tree is already fully read.
         */
        private QuadOddsTile parseInternal(JsonNode node) throws IOException, JsonContractException {
            oddsTileComponent component;
            CardContentAccessibility cardContentAccessibility;
            JsonParsingUtils.throwIfNotObject(node, "QuadOddsTile");
            Builder builder = new Builder();
            Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode jsonValue = node.get(fieldName);
                try {
                    // 65535 marks "no match": it is not a case of the second switch, so an unknown
                    // name changes nothing in the builder.
                    char fieldIndex = 65535;
                    // The hash switch only narrows the name to one candidate, and equals decides.
                    // A field named tlOddsTile ends with index 0, trOddsTile 1, brOddsTile 2,
                    // blOddsTile 3 and accessibility 4. Any other name, even one with a colliding
                    // hash, stays at 65535.
                    switch (fieldName.hashCode()) {
                        case -1481439094:
                            if (!fieldName.equals("tlOddsTile")) {
                                break;
                            } else {
                                fieldIndex = 0;
                                break;
                            }
                        case -213139122:
                            if (!fieldName.equals("accessibility")) {
                                break;
                            } else {
                                fieldIndex = 4;
                                break;
                            }
                        case -198988190:
                            if (!fieldName.equals("brOddsTile")) {
                                break;
                            } else {
                                fieldIndex = 2;
                                break;
                            }
                        case 558736016:
                            if (!fieldName.equals("trOddsTile")) {
                                break;
                            } else {
                                fieldIndex = 1;
                                break;
                            }
                        case 2055803996:
                            if (!fieldName.equals("blOddsTile")) {
                                break;
                            } else {
                                fieldIndex = 3;
                                break;
                            }
                    }
                    switch (fieldIndex) {
                        case 0:
                            // A JSON null sets the field to null without calling the component
                            // parser, so the checks after the loop see it as missing.
                            if (jsonValue.isNull()) {
                                component = null;
                            } else {
                                component = this.oddsTileComponentParser.parse(jsonValue);
                            }
                            builder.tlOddsTile = component;
                            break;
                        case 1:
                            builder.trOddsTile = jsonValue.isNull() ? null : this.oddsTileComponentParser.parse(jsonValue);
                            break;
                        case 2:
                            builder.brOddsTile = jsonValue.isNull() ? null : this.oddsTileComponentParser.parse(jsonValue);
                            break;
                        case 3:
                            builder.blOddsTile = jsonValue.isNull() ? null : this.oddsTileComponentParser.parse(jsonValue);
                            break;
                        case 4:
                            // accessibility is the only field allowed to stay null; the
                            // constructor turns it into Optional.absent().
                            if (jsonValue.isNull()) {
                                cardContentAccessibility = null;
                            } else {
                                cardContentAccessibility = this.mCardContentAccessibilityParser.parse(jsonValue);
                            }
                            builder.accessibility = cardContentAccessibility;
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing QuadOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after every field has been seen, because fields may arrive in
            // any order; they cover the four tiles but not accessibility.
            JsonParsingUtils.checkNotNull(builder.tlOddsTile, this, "tlOddsTile");
            JsonParsingUtils.checkNotNull(builder.trOddsTile, this, "trOddsTile");
            JsonParsingUtils.checkNotNull(builder.brOddsTile, this, "brOddsTile");
            JsonParsingUtils.checkNotNull(builder.blOddsTile, this, "blOddsTile");
            return new QuadOddsTile(builder);
        }

        @Override
        public QuadOddsTile parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("QuadOddsTile:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        @Override
        public QuadOddsTile parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("QuadOddsTile:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        /**
         * Streaming path: expectTokenAndAdvance, given START_OBJECT, yields the first token for
         * the loop. The loop handles only FIELD_NAME tokens and runs while isInsideObject holds.
         * Each known value is read in place by its sub-parser, so the stream must sit on the value
         * token when that sub-parser is called.
         */
        private QuadOddsTile parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            oddsTileComponent component;
            CardContentAccessibility cardContentAccessibility;
            Builder builder = new Builder();
            JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value token so it can be tested for null and so the
                    // sub-parser starts at the value.
                    JsonToken valueToken = jsonParser.nextToken();
                    try {
                        char fieldIndex = 65535;
                        switch (currentName.hashCode()) {
                            case -1481439094:
                                if (!currentName.equals("tlOddsTile")) {
                                    break;
                                } else {
                                    fieldIndex = 0;
                                    break;
                                }
                            case -213139122:
                                if (!currentName.equals("accessibility")) {
                                    break;
                                } else {
                                    fieldIndex = 4;
                                    break;
                                }
                            case -198988190:
                                if (!currentName.equals("brOddsTile")) {
                                    break;
                                } else {
                                    fieldIndex = 2;
                                    break;
                                }
                            case 558736016:
                                if (!currentName.equals("trOddsTile")) {
                                    break;
                                } else {
                                    fieldIndex = 1;
                                    break;
                                }
                            case 2055803996:
                                if (!currentName.equals("blOddsTile")) {
                                    break;
                                } else {
                                    fieldIndex = 3;
                                    break;
                                }
                        }
                        switch (fieldIndex) {
                            case 0:
                                // VALUE_NULL is tested on the token already read, so no sub-parser
                                // is called for a null and the field stays null.
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    component = null;
                                } else {
                                    component = this.oddsTileComponentParser.parse(jsonParser);
                                }
                                builder.tlOddsTile = component;
                                break;
                            case 1:
                                builder.trOddsTile = valueToken == JsonToken.VALUE_NULL ? null : this.oddsTileComponentParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.brOddsTile = valueToken == JsonToken.VALUE_NULL ? null : this.oddsTileComponentParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.blOddsTile = valueToken == JsonToken.VALUE_NULL ? null : this.oddsTileComponentParser.parse(jsonParser);
                                break;
                            case 4:
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    cardContentAccessibility = null;
                                } else {
                                    cardContentAccessibility = this.mCardContentAccessibilityParser.parse(jsonParser);
                                }
                                builder.accessibility = cardContentAccessibility;
                                break;
                            // Skips an unknown field's value whole: skipChildren jumps past a
                            // nested object or array and does nothing for a scalar, which the next
                            // nextToken then passes.
                            default:
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing QuadOddsTile so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves to the next field name or the end of the object. A repeated name is parsed
                // again and overwrites the earlier value.
                nextToken = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.tlOddsTile, this, "tlOddsTile");
            JsonParsingUtils.checkNotNull(builder.trOddsTile, this, "trOddsTile");
            JsonParsingUtils.checkNotNull(builder.brOddsTile, this, "brOddsTile");
            JsonParsingUtils.checkNotNull(builder.blOddsTile, this, "blOddsTile");
            return new QuadOddsTile(builder);
        }
    }
}
