/*
 * Models a title with download restrictions as an optional string identifier and an optional
 * immutable list of per-profile challenge details. The Parser accepts a JsonNode tree or a
 * streaming JsonParser. Both paths fill a Builder, hand "profileToChallengeDetails" to a
 * ListParser wrapped around ProfileToChallengeDetails.Parser, then build, which wraps each field
 * in an Optional. Each public parse runs inside a ServiceTypesProxy trace closed in a finally
 * block. A JsonContractException from one field is reported through the proxy and parsing
 * continues, so that field keeps whatever the builder already held.
 */
package com.amazon.atv.parentalcontrols;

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
 * Represents a download-restricted title.
 * Both identifier and profileToChallengeDetails are optional.
 */
public class DownloadRestrictedTitle {
    /**
     * Absent when the key was missing, given as JSON null, or its value threw a
     * JsonContractException.
     */
    public final Optional<String> identifier;

    /**
     * Absent under the same conditions; an empty JSON array is handed to the list parser rather
     * than being treated as absent.
     */
    public final Optional<ImmutableList<ProfileToChallengeDetails>> profileToChallengeDetails;

    /**
     * Equal when both Optional fields are equal; the list comparison depends on the equals of
     * ProfileToChallengeDetails.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownloadRestrictedTitle)) {
            return false;
        }
        final DownloadRestrictedTitle that = (DownloadRestrictedTitle) obj;
        return
            Objects.equal(this.identifier, that.identifier)
            && Objects.equal(this.profileToChallengeDetails, that.profileToChallengeDetails)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects on equal hash
        // codes.
        return Arrays.hashCode(new Object[]{
            this.identifier,
            this.profileToChallengeDetails
            });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // This helper takes the value before its label, matching the order in the other add call
        // below.
        toStringHelper.add(this.identifier, "identifier");
        toStringHelper.add(this.profileToChallengeDetails, "profileToChallengeDetails");
        return toStringHelper.toString();
    }

    /**
     * fromNullable turns a null builder field into Optional.absent(), so neither field of a built
     * object holds null.
     */
    private DownloadRestrictedTitle(final Builder builder) {
        this.identifier = Optional.fromNullable(builder.identifier);
        this.profileToChallengeDetails = Optional.fromNullable(builder.profileToChallengeDetails);
    }

    /**
     * Builder for {@link DownloadRestrictedTitle}.
     */
    public static class Builder {
        public String identifier;

        /**
         * Public and mutable so the parsers can assign it; null means absent once built.
         */
        public ImmutableList<ProfileToChallengeDetails> profileToChallengeDetails;

        /**
         * Builder for {@link DownloadRestrictedTitle}.
         * @return The constructed object.
         */
        public DownloadRestrictedTitle build() {
            return new DownloadRestrictedTitle(this);
        }
    }

    /**
     * Parser for {@link DownloadRestrictedTitle}. Extension of a {@link JacksonJsonParserBase}.
     */
    public static class Parser extends JacksonJsonParserBase<DownloadRestrictedTitle> {
        /**
         * Built once per Parser from a ProfileToChallengeDetails parser sharing the same
         * ObjectMapper, then reused for every call.
         */
        private final ListParser<ProfileToChallengeDetails> mProfileToChallengeDetailsListParser;
        private final SimpleParsers.StringParser mIdentifierParser;
        /**
         * Constructs a new parser for {@link DownloadRestrictedTitle}
         * using a Jackson ObjectMapper.
         * @param objectMapper The Jackson ObjectMapper to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mProfileToChallengeDetailsListParser = ListParser.newParser(new ProfileToChallengeDetails.Parser(objectMapper));
            mIdentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parses a tree for {@link DownloadRestrictedTitle}.
         * @param rootNode The Jackson JsonNode root node of the tree representing the bits of JSON
         *            to be parsed.
         * @return The newly constructed and parsed {@link DownloadRestrictedTitle}.
         * @throws JsonContractException If JSON does not conform to contract between this
         *            parser and the source of the JSON.
         * @throws IOException If there was any problem parsing the JSON.
         */
        private DownloadRestrictedTitle parseInternal(final JsonNode rootNode)
            throws IOException, JsonContractException {
            // Throws JsonContractException when the root is not an object; this happens outside
            // the per-field try, so the caller sees it.
            JsonParsingUtils.throwIfNotObject(
            rootNode,
            "DownloadRestrictedTitle"
            );
            final DownloadRestrictedTitle.Builder builder = new DownloadRestrictedTitle.Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();
            // Only "identifier" and "profileToChallengeDetails" are read; other keys are ignored,
            // and a JSON null sets the matching builder field to null.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "identifier":
                            builder.identifier = fieldNode.isNull() ? null : mIdentifierParser.parse(fieldNode);
                            break;
                        case "profileToChallengeDetails":
                            // If the list parser throws a JsonContractException, the catch below
                            // logs it and the whole list stays unset rather than holding part of
                            // the list.
                            builder.profileToChallengeDetails = fieldNode.isNull() ? null : mProfileToChallengeDetailsListParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logging and continuing lets an identifier still be returned when the list is
                    // malformed; an IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DownloadRestrictedTitle so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return builder.build();
        }

        @Override
        public DownloadRestrictedTitle parse(final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace(
            "DownloadRestrictedTitle:ParseTree");
            // The finally block ends the trace even if parseInternal throws.
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public DownloadRestrictedTitle parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DownloadRestrictedTitle:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private DownloadRestrictedTitle parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final DownloadRestrictedTitle.Builder builder = new DownloadRestrictedTitle.Builder();

            // The streaming parser must be positioned on this object's START_OBJECT token;
            // checkEqual rejects anything else.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken t = parser.nextToken();
            // Loops while isInsideObject accepts the current token; any token at this level that
            // is not a field name is stepped over.
            while (JsonValidator.isInsideObject(t)) {
                if (t != JsonToken.FIELD_NAME) {
                    t = parser.nextToken();
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves from the field name onto its value's first token, which is START_ARRAY for
                // a list or VALUE_NULL for null.
                parser.nextToken();
                final JsonToken fieldToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "identifier":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    builder.identifier = mIdentifierParser.parse(parser);
                                } else {
                                    builder.identifier = null;
                                }
                                break;
                        case "profileToChallengeDetails":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    // The list parser starts on the START_ARRAY token and is
                                    // expected to leave the parser on the array's last token, so
                                    // the nextToken below reaches the next field name.
                                    builder.profileToChallengeDetails = mProfileToChallengeDetailsListParser.parse(parser);
                                } else {
                                    builder.profileToChallengeDetails = null;
                                }
                                break;
                        default:
                            // skipChildren jumps over an unknown key's nested object or array to
                            // its closing token and leaves a scalar in place. For
                            // {"extra":{"a":1},"identifier":"t1"}, extra is skipped to "}" and
                            // identifier becomes "t1".
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, so one bad field is logged and skipped
                    // while an IOException still aborts the parse.
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DownloadRestrictedTitle so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
                // Advances past the value just consumed; once the token is no longer inside the
                // object, the loop stops and the builder is built.
                t = parser.nextToken();
            }

            return builder.build();
        }
    }
}
