/*
 * Describes a restriction challenge: a message, a ChallengeType, a PIN length, a profileAci string
 * and an optional alternative challenge of the same shape. The nested Parser reads it from a
 * JsonNode tree or a streaming JsonParser. Both paths fill a mutable Builder key by key, report
 * per-field contract failures through ServiceTypesProxy and keep going, then check required fields
 * before calling the constructor. The alternativeChallenge key is parsed by calling this same
 * Parser again, so challenges can chain as deep as the JSON nests. The constructor rejects a null
 * localisedMessage, type or profileAci.
 */
package com.amazon.atvplaybackresource.restrictionchallenges;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.restrictions.ChallengeType;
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

/**
 * Details about the restriction challenge.
 */
public final class ChallengeDetails {
	public final String localisedMessage;

	/**
	 * Absent when the key is missing or null; otherwise it holds another ChallengeDetails parsed
	 * by the same rules, which may carry a further alternative of its own.
	 */
	public final Optional<ChallengeDetails> alternativeChallenge;

	public final ChallengeType type;

	/**
	 * Primitive int, so a pinLength that is missing or fails to parse leaves the Builder default
	 * of 0 rather than null.
	 */
	public final int pinLength;

	public final String profileAci;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message for a null
     * localisedMessage, type or profileAci; alternativeChallenge may be null and pinLength is
     * copied as it is.
     */
    public ChallengeDetails(final Builder builder) {
        this.localisedMessage = Preconditions.checkNotNull(builder.localisedMessage, "Unexpected null field: localisedMessage");
        this.alternativeChallenge = Optional.fromNullable(builder.alternativeChallenge);
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.pinLength = builder.pinLength;
        this.profileAci = Preconditions.checkNotNull(builder.profileAci, "Unexpected null field: profileAci");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
        {
            return true;
        }

        if (obj instanceof ChallengeDetails)
        {
            final ChallengeDetails another = (ChallengeDetails)obj;
            // pinLength is autoboxed for Objects.equal, so it compares by value;
            // alternativeChallenge compares through Optional and then this equals method, so a
            // whole chain of alternatives is compared level by level.
            return Objects.equal(localisedMessage, another.localisedMessage)
                && Objects.equal(alternativeChallenge, another.alternativeChallenge)
                && Objects.equal(type, another.type)
                && Objects.equal(pinLength, another.pinLength)
                && Objects.equal(profileAci, another.profileAci);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal challenges share a hash code; a nested
        // alternative contributes its own hash through Optional.
        return Arrays.hashCode(new Object[] {
            localisedMessage,
            alternativeChallenge,
            type,
            pinLength,
            profileAci
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.localisedMessage, "localisedMessage");
        helper.add(this.alternativeChallenge, "alternativeChallenge");
        helper.add(this.type, "type");
        helper.add(this.pinLength, "pinLength");
        helper.add(this.profileAci, "profileAci");
        return helper.toString();
    }

    /**
     * Builder for ChallengeDetails. Mutable and not thread safe.
     */
    public static class Builder {
        public String localisedMessage;
        public ChallengeDetails alternativeChallenge;
        public ChallengeType type;
        /**
         * Stays 0 until a pinLength key is parsed successfully.
         */
        public int pinLength;
        public String profileAci;
    }

    /**
     * Parser for ChallengeDetails.
     */
    public static class Parser extends JacksonJsonParserBase<ChallengeDetails> {
        /**
         * Turns the type value into a ChallengeType constant; a failure here surfaces as the
         * per-field contract exception caught below.
         */
        private final EnumParser<ChallengeType> mChallengeTypeParser = EnumParser.newParser(ChallengeType.class);
        private final SimpleParsers.StringParser mLocalisedMessageParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mProfileAciParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public ChallengeDetails parse(final JsonNode tree) throws IOException,
            JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // A nested alternativeChallenge re-enters this method, so each level opens and closes
            // its own ChallengeDetails:ParseTree trace inside its parent's trace.
            final Object token = proxy.beginTrace("ChallengeDetails:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public ChallengeDetails parse(final JsonParser parser) throws IOException, JsonParseException,
            JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ChallengeDetails:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ChallengeDetails parseInternal(final JsonNode tree) throws IOException,
            JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "ChallengeDetails");

            final Builder builder = new Builder();

            for (final Iterator<String> fields = tree.fieldNames(); fields.hasNext();) {
                final String fieldName = fields.next();
                final JsonNode fieldData = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "localisedMessage":
                            builder.localisedMessage = fieldData.isNull()
                                ? null
                                : mLocalisedMessageParser.parse(fieldData);
                            break;
                        case "alternativeChallenge":
                            builder.alternativeChallenge = fieldData.isNull()
                                ? null
                                : this.parse(fieldData);
                            break;
                        case "type":
                            builder.type = fieldData.isNull()
                                ? null
                                : mChallengeTypeParser.parse(fieldData);
                            break;
                        case "pinLength":
                            // An explicit null for the primitive pinLength is treated as a
                            // contract error; the catch below reports it and pinLength keeps its
                            // earlier value, 0 if it was never set.
                            if (fieldData.isNull()) {
                                throw new JsonContractException("primitive field pinLength can't be null");
                            }
                            builder.pinLength = SimpleParsers.parsePrimitiveInt(fieldData);
                            break;
                        case "profileAci":
                            builder.profileAci = fieldData.isNull()
                                ? null
                                : mProfileAciParser.parse(fieldData);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing ChallengeDetails so we may drop this from the" +
                        " response (if field was required). Will try to continue parsing."
                    );
                }
            }

            // Required fields are checked only after every key has been read, so the order of keys
            // in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.localisedMessage, this, "localisedMessage");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.pinLength, this, "pinLength");
            JsonParsingUtils.checkNotNull(builder.profileAci, this, "profileAci");

            // The constructor repeats the null checks for localisedMessage, type and profileAci.
            return new ChallengeDetails(builder);
        }

        private ChallengeDetails parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Starts from the token returned after the START_OBJECT check and advances one token
            // per pass while isInsideObject accepts the current token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the key to its value, so the null test and the value parsers work
                    // on the value token.
                    parser.nextToken();
                    final JsonToken fieldDataToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "localisedMessage":
                                builder.localisedMessage = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mLocalisedMessageParser.parse(parser);
                                break;
                            case "alternativeChallenge":
                                builder.alternativeChallenge = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : this.parse(parser);
                                break;
                            case "type":
                                builder.type = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mChallengeTypeParser.parse(parser);
                                break;
                            case "pinLength":
                                // Same rule as the tree path: a null pinLength is reported as a
                                // contract error, and the field keeps its earlier value.
                                if (fieldDataToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pinLength can't be null");
                                }
                                builder.pinLength = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "profileAci":
                                builder.profileAci = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mProfileAciParser.parse(parser);
                                break;
                            default:
                                // skipChildren consumes a whole nested object or array under an
                                // unknown key, so its inner keys, such as a nested "type", are
                                // never mistaken for this object's own fields.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing ChallengeDetails so we may drop this from the" +
                            " response (if field was required). Will try to continue parsing."
                        );
                    }
                }
            }

            // Runs after the closing brace has been reached, so a required key may appear anywhere
            // in the object, including after an unknown nested value.
            JsonParsingUtils.checkNotNull(builder.localisedMessage, this, "localisedMessage");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.pinLength, this, "pinLength");
            JsonParsingUtils.checkNotNull(builder.profileAci, this, "profileAci");

            return new ChallengeDetails(builder);
        }
    }
}
