/*
 * Holds a PIN challenge: a required restriction type and localised message, a PIN length, an
 * optional profile string and an optional nested alternative challenge of the same type. The
 * Parser reads it from a Jackson tree or a token stream and fills a Builder field by field. After
 * the loop it checks that type and localisedMessage were set, and the private constructor checks
 * them again before wrapping the two optional fields. alternativeChallenge is parsed by calling
 * this same parser recursively, so challenges nest as deep as the JSON does. A per-field
 * JsonContractException is logged through ServiceTypesProxy and that field is skipped.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public class PinChallengeDetails {
    /**
     * Absent when the field is missing, null or failed to parse; a present value may itself hold a
     * further alternative.
     */
    public final Optional<PinChallengeDetails> alternativeChallenge;
    public final String localisedMessage;
    /**
     * Primitive with no absent state: a missing field, a JSON null (which throws and is logged) or
     * a failed parse all leave the Builder default of 0.
     */
    public final int pinLength;
    public final Optional<String> pinProfileACI;
    /**
     * Required, and never null once constructed.
     */
    public final TitleRestrictionType type;

    public static class Parser extends JacksonJsonParserBase<PinChallengeDetails> {
        /**
         * Turns the type value into a TitleRestrictionType constant.
         */
        private final EnumParser<TitleRestrictionType> mtitleRestrictionTypeParser = EnumParser.newParser(TitleRestrictionType.class);
        private final SimpleParsers.StringParser mpinProfileACIParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Reuses the StringParser instance from the field above. This depends on declaration
         * order: an initializer placed before mpinProfileACIParser would read null.
         */
        private final SimpleParsers.StringParser mlocalisedMessageParser = this.mpinProfileACIParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree walk over field names. The required fields are checked only after the loop, so
         * their absence is caught even though per-field errors were logged and skipped.
         */
        private PinChallengeDetails parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PinChallengeDetails");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode child = node.get(fieldName);
                try {
                    TitleRestrictionType titleRestrictionType = null;
                    // Shared by the two string fields; each case assigns it before use, and it
                    // starts as null so a JSON null is stored as null.
                    String stringValue = null;
                    PinChallengeDetails pinChallengeDetails = null;
                    // Match on the name's hash first, then confirm with equals
                    switch (fieldName.hashCode()) {
                        case -1796412365:
                            if (fieldName.equals("localisedMessage")) {
                                if (!child.isNull()) {
                                    stringValue = mlocalisedMessageParser.parse(child);
                                }
                                builder.localisedMessage = stringValue;
                            }
                            break;
                        case -1332937325:
                            if (fieldName.equals("pinProfileACI")) {
                                if (!child.isNull()) {
                                    stringValue = mpinProfileACIParser.parse(child);
                                }
                                builder.pinProfileACI = stringValue;
                            }
                            break;
                        case -1146317605:
                            // pinLength has no null form. A matching name with a null value
                            // throws, the catch below logs it, and pinLength keeps 0 or any value
                            // set earlier.
                            if (!fieldName.equals("pinLength")) {
                                break;
                            } else if (!child.isNull()) {
                                builder.pinLength = SimpleParsers.parsePrimitiveInt(child);
                                break;
                            } else {
                                throw new JsonContractException("primitive field pinLength can't be null");
                            }
                        case 3575610:
                            if (fieldName.equals("type")) {
                                if (!child.isNull()) {
                                    titleRestrictionType = mtitleRestrictionTypeParser.parse(child);
                                }
                                builder.type = titleRestrictionType;
                            }
                            break;
                        case 440715062:
                            if (fieldName.equals("alternativeChallenge")) {
                                if (!child.isNull()) {
                                    // Recursive call on this parser, which opens its own trace
                                    // span and applies the same required-field checks to the
                                    // nested challenge. A JsonContractException from it drops only
                                    // alternativeChallenge.
                                    pinChallengeDetails = parse(child);
                                }
                                builder.alternativeChallenge = pinChallengeDetails;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinChallengeDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Run after every field is seen, so field order in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.localisedMessage, this, "localisedMessage");
            return builder.build();
        }

        @Override
        public PinChallengeDetails parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceSpan = proxy.beginTrace("PinChallengeDetails:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        @Override
        public PinChallengeDetails parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceSpan = proxy.beginTrace("PinChallengeDetails:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        /**
         * Must be called with the parser on START_OBJECT. Each recognised value is consumed fully
         * by its parser and unknown values are skipped, so every pass resumes on a field name or
         * on the token that ends the object.
         */
        private PinChallengeDetails parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        PinChallengeDetails pinChallengeDetails;
                        TitleRestrictionType titleRestrictionType;
                        String stringValue;
                        // Index mapping: type is 0, pinLength 1, pinProfileACI 2, localisedMessage
                        // 3, alternativeChallenge 4, and anything else -1. For example, the name
                        // "type" gives 0, while a different name whose hash collides with it fails
                        // equals and gives -1.
                        int fieldIndex = 0;
                        // Map the field name to an index, -1 for unknown fields
                        switch (fieldName.hashCode()) {
                            case -1796412365:
                                if (fieldName.equals("localisedMessage")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                fieldIndex = -1;
                                break;
                            case -1332937325:
                                if (fieldName.equals("pinProfileACI")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                fieldIndex = -1;
                                break;
                            case -1146317605:
                                if (fieldName.equals("pinLength")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                fieldIndex = -1;
                                break;
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                fieldIndex = -1;
                                break;
                            case 440715062:
                                if (fieldName.equals("alternativeChallenge")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                fieldIndex = -1;
                                break;
                            default:
                                fieldIndex = -1;
                                break;
                        }
                        switch (fieldIndex) {
                            case 0:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    titleRestrictionType = null;
                                } else {
                                    titleRestrictionType = mtitleRestrictionTypeParser.parse(parser);
                                }
                                builder.type = titleRestrictionType;
                                break;
                            case 1:
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    builder.pinLength = SimpleParsers.parsePrimitiveInt(parser);
                                    break;
                                }
                                // Thrown inside the try, so the catch below logs it and parsing
                                // continues with the next field.
                                throw new JsonContractException("primitive field pinLength can't be null");
                            case 2:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    stringValue = null;
                                } else {
                                    stringValue = mpinProfileACIParser.parse(parser);
                                }
                                builder.pinProfileACI = stringValue;
                                break;
                            case 3:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    stringValue = null;
                                } else {
                                    stringValue = mlocalisedMessageParser.parse(parser);
                                }
                                builder.localisedMessage = stringValue;
                                break;
                            case 4:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    pinChallengeDetails = null;
                                } else {
                                    // Recursive streaming parse of the nested challenge. It
                                    // returns with the parser on the nested object's closing
                                    // token, so the loop's nextToken moves on to this object's
                                    // next field.
                                    pinChallengeDetails = parse(parser);
                                }
                                builder.alternativeChallenge = pinChallengeDetails;
                                break;
                            default:
                                // skipChildren keeps the stream aligned when an unknown field
                                // holds an object or array.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinChallengeDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            // Same required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.localisedMessage, this, "localisedMessage");
            return builder.build();
        }
    }

    /**
     * Mutable and unchecked: type and localisedMessage must be set before build, or the
     * constructor's Preconditions.checkNotNull throws NullPointerException.
     */
    public static class Builder {
        public PinChallengeDetails alternativeChallenge;
        public String localisedMessage;
        public int pinLength;
        public String pinProfileACI;
        public TitleRestrictionType type;

        public PinChallengeDetails build() {
            return new PinChallengeDetails(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PinChallengeDetails)) {
            return false;
        }
        PinChallengeDetails pinChallengeDetails = (PinChallengeDetails) obj;
        // Compares all five fields, boxing the two pinLength ints so Objects.equal can compare
        // them; localisedMessage is compared only when the first four match.
        if (Objects.equal(this.type, pinChallengeDetails.type) && Objects.equal(this.alternativeChallenge, pinChallengeDetails.alternativeChallenge) && Objects.equal(this.pinProfileACI, pinChallengeDetails.pinProfileACI) && Objects.equal(Integer.valueOf(this.pinLength), Integer.valueOf(pinChallengeDetails.pinLength))) {
            equal = Objects.equal(this.localisedMessage, pinChallengeDetails.localisedMessage);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal challenges hash alike.
        return Arrays.hashCode(new Object[]{this.type, this.alternativeChallenge, this.pinProfileACI, Integer.valueOf(this.pinLength), this.localisedMessage});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.type, "type");
        stringHelper.add(this.alternativeChallenge, "alternativeChallenge");
        stringHelper.add(this.pinProfileACI, "pinProfileACI");
        stringHelper.add(this.pinLength, "pinLength");
        stringHelper.add(this.localisedMessage, "localisedMessage");
        return stringHelper.toString();
    }

    private PinChallengeDetails(Builder builder) {
        // Guards the required fields again, covering Builders filled by callers other than the
        // Parser.
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.alternativeChallenge = Optional.fromNullable(builder.alternativeChallenge);
        this.pinProfileACI = Optional.fromNullable(builder.pinProfileACI);
        // Copied as given; 0 when the JSON supplied none.
        this.pinLength = builder.pinLength;
        this.localisedMessage = Preconditions.checkNotNull(builder.localisedMessage, "Unexpected null field: localisedMessage");
    }
}
