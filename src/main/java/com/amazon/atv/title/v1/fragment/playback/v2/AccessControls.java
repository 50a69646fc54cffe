/*
 * Builds an immutable AccessControls value from a JSON object: an optional Integer pinLength and
 * an optional ImmutableList of Restriction. Parser reads either a JsonNode tree or a streaming
 * JsonParser and traces each call around a private parseInternal. That method fills a mutable
 * Builder per recognized key and hands it to the constructor, which wraps both fields in Optional.
 * List values go through a ListParser built around a Restriction.Parser that shares the same
 * ObjectMapper.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Access controls: PIN length and restrictions. */
public final class AccessControls {
    /**
     * Absent for a missing key, a JSON null or a value the integer parser rejected with
     * JsonContractException; callers cannot tell these cases apart.
     */
    public final Optional<Integer> pinLength;
    /**
     * If JsonContractException escapes mRestrictionListParser, the Builder field is never
     * assigned, so no partial list is kept and the field is absent.
     */
    public final Optional<ImmutableList<Restriction>> restrictions;

    public AccessControls(@Nonnull final AccessControls.Builder builder) {
        this.pinLength = Optional.fromNullable(builder.pinLength);
        this.restrictions = Optional.fromNullable(builder.restrictions);
    }

    /**
     * Compares both Optionals; ImmutableList equality is element by element in order, so the same
     * restrictions in another order make unequal AccessControls.
     */
    @Override
    public final boolean equals(@Nullable final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AccessControls)) { return false; }

        final AccessControls other = (AccessControls) obj;
        return com.google.common.base.Objects.equal(pinLength, other.pinLength)
            && com.google.common.base.Objects.equal(restrictions, other.restrictions);
    }

    @Override
    public final int hashCode() {
        return com.google.common.base.Objects.hashCode(pinLength, restrictions);
    }

    @Override
    @Nonnull
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("pinLength", pinLength)
            .add("restrictions", restrictions)
            .toString();
    }

    /**
     * Scratch object filled by Parser; both fields start null and become absent unless a key sets
     * them.
     */
    public static class Builder {

        @Nullable
        public Integer pinLength;
        @Nullable
        public ImmutableList<Restriction> restrictions;
    }

    /**
     * Sub-parsers are built once in the constructor and reused by every parse call on this
     * instance.
     */
    public static class Parser extends JacksonJsonParserBase<AccessControls> {
        @Nonnull
        private final ListParser<Restriction> mRestrictionListParser;
        @Nonnull
        private final SimpleParsers.IntegerParser mNullableIntegerParser;


        public Parser(@Nonnull final ObjectMapper objectMapper) {
             super(objectMapper);

             mRestrictionListParser = ListParser.newParser(new Restriction.Parser(objectMapper));
             mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        }


        /**
         * endTrace runs in finally with the token from beginTrace, whether parseInternal returns
         * or throws.
         */
        @Override
        @Nonnull
        public AccessControls parse(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AccessControls:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private AccessControls parseInternal(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            // Outside the per-key try, so a JsonContractException from this check reaches the
            // caller rather than being logged.
            JsonParsingUtils.throwIfNotObject(tree, "AccessControls");
            final AccessControls.Builder builder = new AccessControls.Builder();

            // Example: {"pinLength": 4, "restrictions": null, "other": {}} sets pinLength from the
            // integer parser's result for 4, leaves restrictions null so it becomes absent, and
            // ignores "other" through the empty default.
            for (final Iterator<String> fieldNameIterator = tree.fieldNames(); fieldNameIterator.hasNext();) {
                    final String fieldName = fieldNameIterator.next();
                    final JsonNode fieldValue = tree.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "pinLength": builder.pinLength = fieldValue.isNull()
                                ? null
                                : mNullableIntegerParser.parse(fieldValue);
                            break;
                            case "restrictions": builder.restrictions = fieldValue.isNull()
                                ? null
                                : mRestrictionListParser.parse(fieldValue);
                            break;
                            default:
                                // skip
                        }
                    } catch (JsonContractException ex) {
                        // A failed key is reported together with its name and keeps its Builder
                        // default; the loop continues with the next key.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing AccessControls so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
            }

            return new AccessControls(builder);
        }

        @Override
        @Nonnull
        public AccessControls parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AccessControls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private AccessControls parseInternal(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final AccessControls.Builder builder = new AccessControls.Builder();

            // Runs while JsonValidator.isInsideObject accepts the token; only FIELD_NAME tokens
            // are handled, each followed by one step onto its value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser)
                    ; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();

                    try {
                            switch (fieldName) {
                                case "pinLength": builder.pinLength = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mNullableIntegerParser.parse(jsonParser);
                                break;
                                case "restrictions": builder.restrictions = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mRestrictionListParser.parse(jsonParser);
                                break;
                                default:
                                    // Needed for unknown keys whose value is an object or array:
                                    // skipChildren jumps to its matching end token so the next
                                    // nextToken reaches the following key.
                                    jsonParser.skipChildren();
                                    // skip
                            }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing AccessControls so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
                }
            }

            // An empty object leaves both Builder fields null, giving two absent Optionals.
            return new AccessControls(builder);
        }

    }

}
