/*
 * Models the key IDs of a Widevine license: a required list of content key ID strings and an
 * optional HDCP test key ID. A streaming parser and a tree parser each fill a Builder and treat an
 * explicit null like a missing field. Both log and continue past any field that throws
 * JsonContractException, then check contentKeyIds at the end. The list parser reuses the single
 * string parser for each element, so the list entries and the test key ID are read the same way.
 * Both public parse methods run inside a trace that is ended in finally.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Key ID information of a Widevine license */
public final class WidevineLicenseKeyIdInfo {

    /** The key ID used to test HDCP enforcement. */
    public final Optional<String> hdcpTestKeyId;

    /** Content key IDs. */
    public final ImmutableList<String> contentKeyIds;

    /**
     * A null hdcpTestKeyId becomes Optional.absent(). A null contentKeyIds makes Guava's
     * checkNotNull throw NullPointerException, so every built instance holds a list.
     */
    public WidevineLicenseKeyIdInfo(final WidevineLicenseKeyIdInfo.Builder builder) {
        hdcpTestKeyId = Optional.fromNullable(builder.hdcpTestKeyId);
        contentKeyIds = Preconditions.checkNotNull(builder.contentKeyIds, "Unexpected null field: contentKeyIds");
    }

    /**
     * Filled by the parsers; a repeated field name in the streaming path overwrites the earlier
     * value.
     */
    public static class Builder {
        /** The key ID used to test HDCP enforcement. */
        public String hdcpTestKeyId;
        /** Content key IDs. */
        public ImmutableList<String> contentKeyIds;
    }

    /**
     * Compares the Optional test key ID and the list. ImmutableList equality is element by element
     * in order, so the same IDs in a different order are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WidevineLicenseKeyIdInfo)) {
            return false;
        }
        final WidevineLicenseKeyIdInfo rhs = (WidevineLicenseKeyIdInfo) obj;
        return Objects.equal(hdcpTestKeyId, rhs.hdcpTestKeyId) && Objects.equal(contentKeyIds, rhs.contentKeyIds);
    }

    /**
     * Hashes the same two fields equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { hdcpTestKeyId, contentKeyIds });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(hdcpTestKeyId, "hdcpTestKeyId");
        toStringHelper.add(contentKeyIds, "contentKeyIds");

        return toStringHelper.toString();
    }

    /** A parser that creates Java objects from a input JSON */
    public static class Parser extends JacksonJsonParserBase<WidevineLicenseKeyIdInfo> {
        /**
         * Shared string parser, used directly for hdcpTestKeyId and, through the list parser, for
         * each element of contentKeyIds.
         */
        private final SimpleParsers.StringParser mWidevineKeyIdParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Built from the string parser above and relies on it being initialized first, since
         * instance field initializers run in textual order.
         */
        private final ListParser<String> mWidevineKeyIdCollectionParser =
                ListParser.newParser(mWidevineKeyIdParser);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming entry point; ends its trace in finally whatever the outcome.
         */
        @Override
        public WidevineLicenseKeyIdInfo parse(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseKeyIdInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Consumes one JSON object from the parser. For example,
         * {"contentKeyIds":["a","b"],"hdcpTestKeyId":null} yields a two-element list and an absent
         * test key ID.
         */
        private WidevineLicenseKeyIdInfo parseInternal(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final Builder builder = new Builder();
            // Starts at the token that follows the expected START_OBJECT and continues while
            // JsonValidator.isInsideObject accepts the current token.
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(currToken);
                    currToken = parser.nextToken()) {
                if (currToken == JsonToken.FIELD_NAME) {
                    final String currField = parser.getCurrentName();

                    // Since we are parsing values that are "embedded", we need to move forward to the next token
                    parser.nextToken();
                    // The current token is now the value. A VALUE_NULL is stored as null without
                    // invoking a parser; otherwise the parser is passed on positioned on the value
                    // itself, such as START_ARRAY for the list.
                    final JsonToken currTokenValue = parser.getCurrentToken();
                    try {
                        switch (currField) {
                            case "hdcpTestKeyId":
                                builder.hdcpTestKeyId =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mWidevineKeyIdParser.parse(parser);
                                break;
                            case "contentKeyIds":
                                builder.contentKeyIds =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mWidevineKeyIdCollectionParser.parse(parser);
                                break;
                            // Skips unknown values: for an object or array the whole subtree is
                            // passed over, and for a scalar nothing more is needed.
                            default:
                                // If we don't recognize the field, just skip it.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // A bad field is logged and the rest of the object is still read. If
                        // contentKeyIds was the bad field, it stays null and the check after the
                        // loop sees it.
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        jce,
                                        currField
                                                + " failed to parse when parsing WidevineLicenseKeyIdInfo"
                                                + " so we may drop this from the response (if field was required)."
                                                + " Will try to continue parsing.");
                    }
                }
            }
            // The only required field: an absent, null or failed contentKeyIds is checked here,
            // before the constructor's own null check runs.
            JsonParsingUtils.checkNotNull(builder.contentKeyIds, this, "contentKeyIds");

            return new WidevineLicenseKeyIdInfo(builder);
        }

        /**
         * Tree entry point, traced under a name separate from the streaming path.
         */
        @Override
        public WidevineLicenseKeyIdInfo parse(final JsonNode jsonNode)
                throws IOException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseKeyIdInfo:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Applies the same field rules as the streaming path to a node that has already been read
         * in full.
         */
        private WidevineLicenseKeyIdInfo parseInternal(final JsonNode rootNode)
                throws IOException,
                    JsonContractException {
            // A root that is not an object is rejected before any field lookup.
            JsonParsingUtils.throwIfNotObject(rootNode, "WidevineLicenseKeyIdInfo");

            final Builder builder = new Builder();

            // Use the field names as our main decoder dispatch to determine what type of field to parse
            for (final Iterator<String> fieldNameIt = rootNode.fieldNames(); fieldNameIt.hasNext(); ) {
                final String currField = fieldNameIt.next();
                // The looked-up node exists because the name came from this node; an explicit null
                // arrives as a node for which isNull is true.
                final JsonNode currTokenValue = rootNode.get(currField);
                try {
                    switch (currField) {
                        case "hdcpTestKeyId":
                            builder.hdcpTestKeyId =
                                    currTokenValue.isNull()
                                            ? null
                                            : mWidevineKeyIdParser.parse(currTokenValue);
                            break;
                        case "contentKeyIds":
                            builder.contentKeyIds =
                                    currTokenValue.isNull()
                                            ? null
                                            : mWidevineKeyIdCollectionParser.parse(currTokenValue);
                            break;
                        // Nothing to skip in a tree; the iterator simply moves to the next name.
                        default:
                            // If we don't recognize the field, just skip it. Since we are using ObjectMapper here,
                            // there's no need to explicitly skip the nodes
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // Logs the failing field name and continues, matching the streaming path.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    jce,
                                    currField
                                            + " failed to parse when parsing WidevineLicenseKeyIdInfo"
                                            + " so we may drop this from the response (if field was required)."
                                            + " Will try to continue parsing.");
                }
            }

            // Checks contentKeyIds only after all names have been read.
            JsonParsingUtils.checkNotNull(builder.contentKeyIds, this, "contentKeyIds");

            return new WidevineLicenseKeyIdInfo(builder);
        }
    }
}
