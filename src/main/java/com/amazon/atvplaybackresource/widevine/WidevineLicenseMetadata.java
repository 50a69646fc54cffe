/*
 * Aggregates a Widevine license's metadata (optional constraints, key ID info and a list of
 * per-key metadata) and reads it from JSON by handing each field to a nested parser. The outer
 * Parser builds its child parsers once in its constructor from the same ObjectMapper and reuses
 * them for every call. Each field is parsed independently: a JsonContractException from a child is
 * logged and that field is left unset. Afterwards keyIds and keyMetadata are both checked. The
 * deprecated fields are still parsed, compared, hashed and printed like the others.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Exposes all constraints for a license */
public final class WidevineLicenseMetadata {

    /** License constraints */
    @Deprecated
    @SuppressWarnings("DeprecatedIsStillUsed")
    public final Optional<WidevineLicenseConstraints> constraints;

    /** Key ID information of the license */
    @Deprecated
    @SuppressWarnings("DeprecatedIsStillUsed")
    public final WidevineLicenseKeyIdInfo keyIds;

    /** Metadata for individual keys */
    public final ImmutableList<WidevineKeyMetadata> keyMetadata;

    /**
     * A missing constraints becomes Optional.absent(). keyIds and keyMetadata are required and
     * checked in that order, so the first null one makes Guava's checkNotNull throw
     * NullPointerException.
     */
    public WidevineLicenseMetadata(final WidevineLicenseMetadata.Builder builder) {
        constraints = Optional.fromNullable(builder.constraints);
        keyIds = Preconditions.checkNotNull(builder.keyIds, "Unexpected null field: keyIds");
        keyMetadata = Preconditions.checkNotNull(builder.keyMetadata, "Unexpected null field: keyMetadata");
    }

    /**
     * Scratch object owned by the parser. Every field starts null and stays null unless its JSON
     * name appears with a non-null value that parses.
     */
    public static class Builder {
        /** License constraints */
        @Deprecated
        public WidevineLicenseConstraints constraints;
        /** Key ID information of the license */
        @Deprecated
        public WidevineLicenseKeyIdInfo keyIds;
        /** Metadata for individual keys */
        public ImmutableList<WidevineKeyMetadata> keyMetadata;
    }

    /**
     * Equality covers all three fields, including both deprecated ones, and relies on the nested
     * types' own equals for keyIds and the list elements.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WidevineLicenseMetadata)) {
            return false;
        }
        final WidevineLicenseMetadata rhs = (WidevineLicenseMetadata) obj;
        return Objects.equal(constraints, rhs.constraints)
            && Objects.equal(keyIds, rhs.keyIds)
            && Objects.equal(keyMetadata, rhs.keyMetadata);
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances share a hash code.
     */
    @SuppressWarnings("deprecation")
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { constraints, keyIds, keyMetadata });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(constraints, "constraints");
        toStringHelper.add(keyIds, "keyIds");
        toStringHelper.add(keyMetadata, "keyMetadata");

        return toStringHelper.toString();
    }

    /** A parser that creates Java objects from a input JSON */
    public static class Parser extends JacksonJsonParserBase<WidevineLicenseMetadata> {
        /**
         * Child parsers are final and created once per outer Parser, so one outer instance reuses
         * the same nested parsers for every object it reads.
         */
        private final WidevineLicenseConstraints.Parser mWidevineLicenseConstraintsParser;
        private final WidevineLicenseKeyIdInfo.Parser mWidevineLicenseKeyIdInfoParser;
        private final ListParser<WidevineKeyMetadata> mWidevineKeyMetadataListParser;

        /**
         * Every child parser receives this parser's ObjectMapper. The order of construction has no
         * effect because none of the child parsers refers to another.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mWidevineLicenseConstraintsParser = new WidevineLicenseConstraints.Parser(objectMapper);
            mWidevineKeyMetadataListParser = ListParser.newParser(new WidevineKeyMetadata.Parser(objectMapper));
            mWidevineLicenseKeyIdInfoParser = new WidevineLicenseKeyIdInfo.Parser(objectMapper);
        }

        /**
         * Streaming entry point. Its trace encloses the nested key ID parsing, which opens its own
         * trace inside this one.
         */
        @Override
        public WidevineLicenseMetadata parse(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Reads one object. Each known field's value is handed to its child parser with the
         * JsonParser positioned on that value, and the child must consume the value so the loop's
         * nextToken lands on the next field name.
         */
        private WidevineLicenseMetadata parseInternal(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final Builder builder = new Builder();
            // Continues while JsonValidator.isInsideObject accepts the current token, starting
            // from the token that follows the expected START_OBJECT.
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(currToken);
                    currToken = parser.nextToken()) {
                if (currToken == JsonToken.FIELD_NAME) {
                    final String currField = parser.getCurrentName();

                    // Since we are parsing values that are "embedded", we need to move forward to the next token
                    parser.nextToken();
                    // This is the value token for the field just named. VALUE_NULL stores null
                    // without calling a child parser, which for keyIds or keyMetadata fails the
                    // checks after the loop.
                    final JsonToken currTokenValue = parser.getCurrentToken();
                    try {
                        switch (currField) {
                            case "constraints":
                                // An absent or null constraints ends up as Optional.absent() in
                                // the constructor.
                                builder.constraints =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mWidevineLicenseConstraintsParser.parse(parser);
                                break;
                            case "keyIds":
                                // Goes through WidevineLicenseKeyIdInfo.Parser, so that parser's
                                // own contentKeyIds requirement is enforced while this field is
                                // read.
                                builder.keyIds =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mWidevineLicenseKeyIdInfoParser.parse(parser);
                                break;
                            case "keyMetadata":
                                // The list parser applies WidevineKeyMetadata.Parser to each array
                                // element.
                                builder.keyMetadata =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mWidevineKeyMetadataListParser.parse(parser);
                                break;
                            // Unrecognized fields are stepped over: skipChildren consumes a nested
                            // object or array and leaves a scalar for the loop to pass.
                            default:
                                // If we don't recognize the field, just skip it.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // A failed child is logged with the field name and the remaining fields
                        // are still read. The affected field keeps its previous value, which is
                        // null unless the same name appeared earlier.
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        jce,
                                        currField
                                                + " failed to parse when parsing WidevineLicenseMetadata"
                                                + " so we may drop this from the response (if field was required)."
                                                + " Will try to continue parsing.");
                    }
                }
            }
            // keyIds is checked before keyMetadata, so when both are missing the keyIds check runs
            // first.
            JsonParsingUtils.checkNotNull(builder.keyIds, this, "keyIds");
            JsonParsingUtils.checkNotNull(builder.keyMetadata, this, "keyMetadata");

            return new WidevineLicenseMetadata(builder);
        }

        /**
         * Tree entry point, traced separately from the streaming path.
         */
        @Override
        public WidevineLicenseMetadata parse(final JsonNode jsonNode)
                throws IOException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseMetadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Same dispatch as the streaming path, but each child parser receives the field's subtree
         * rather than the token stream.
         */
        private WidevineLicenseMetadata parseInternal(final JsonNode rootNode)
                throws IOException,
                    JsonContractException {
            // Fails fast on a root that is not an object.
            JsonParsingUtils.throwIfNotObject(rootNode, "WidevineLicenseMetadata");

            final Builder builder = new Builder();

            // Use the field names as our main decoder dispatch to determine what type of field to parse
            for (final Iterator<String> fieldNameIt = rootNode.fieldNames(); fieldNameIt.hasNext(); ) {
                final String currField = fieldNameIt.next();
                // A node is present for every name the iterator yields; an explicit JSON null
                // arrives as a node whose isNull is true.
                final JsonNode currTokenValue = rootNode.get(currField);
                try {
                    switch (currField) {
                        case "constraints":
                            builder.constraints =
                                    currTokenValue.isNull()
                                            ? null
                                            : mWidevineLicenseConstraintsParser.parse(currTokenValue);
                            break;
                        case "keyIds":
                            builder.keyIds =
                                    currTokenValue.isNull()
                                            ? null
                                            : mWidevineLicenseKeyIdInfoParser.parse(currTokenValue);
                            break;
                        case "keyMetadata":
                            builder.keyMetadata =
                                    currTokenValue.isNull()
                                            ? null
                                            : mWidevineKeyMetadataListParser.parse(currTokenValue);
                            break;
                        // No skipping is needed, because moving to the next name never depends on
                        // the size of the unknown value.
                        default:
                            // If we don't recognize the field, just skip it. Since we are using ObjectMapper here,
                            // there's no need to explicitly skip the nodes
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // Same logging and recovery as the streaming path.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    jce,
                                    currField
                                            + " failed to parse when parsing WidevineLicenseMetadata"
                                            + " so we may drop this from the response (if field was required)."
                                            + " Will try to continue parsing.");
                }
            }

            // Both required fields are checked only after all names have been read, keyIds first.
            JsonParsingUtils.checkNotNull(builder.keyIds, this, "keyIds");
            JsonParsingUtils.checkNotNull(builder.keyMetadata, this, "keyMetadata");

            return new WidevineLicenseMetadata(builder);
        }
    }
}
