/*
 * Models an HDCP requirement for a Widevine license and reads it from JSON in either streaming or
 * tree form. Both parse paths fill a mutable Builder field by field. They log and skip any field
 * whose value fails with a JsonContractException, then check hdcp before handing the Builder to
 * the immutable class's constructor. An explicit JSON null and an absent field end the same way:
 * hdcp is then missing, while the pixel threshold becomes Optional.absent(). Each public parse
 * call is wrapped in a ServiceTypesProxy trace that is ended in a finally block, so it closes even
 * when parsing throws.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

/** Widevine HDCP constraints */
public final class WidevineLicenseHdcpConstraint {

    /** The HDCP version constraint as defined in {@link Hdcp} */
    public final Hdcp hdcp;

    /** The video resolution above which HDCP version must be enforced */
    public final Optional<Integer> hdcpEnforcementResolutionPixels;

    /**
     * Copies the Builder once. Guava's checkNotNull throws NullPointerException if hdcp was never
     * set, and a null pixel value becomes Optional.absent(). Because both values are immutable,
     * reassigning Builder fields afterwards does not affect this instance.
     */
    public WidevineLicenseHdcpConstraint(final WidevineLicenseHdcpConstraint.Builder builder) {
        hdcp = Preconditions.checkNotNull(builder.hdcp, "Unexpected null field: hdcp");
        hdcpEnforcementResolutionPixels = Optional.fromNullable(builder.hdcpEnforcementResolutionPixels);
    }

    /**
     * Mutable holder filled by the parsers. Both fields start null, and a repeated field name in
     * the streaming path overwrites the earlier value, so the last occurrence wins.
     */
    public static class Builder {
        /** The HDCP version constraint as defined in {@link Hdcp} */
        public Hdcp hdcp;
        /** The video resolution above which HDCP version must be enforced */
        public Integer hdcpEnforcementResolutionPixels;
    }

    /**
     * Two instances are equal when both the HDCP value and the Optional threshold match, so an
     * absent threshold equals only another absent threshold, never a present value.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WidevineLicenseHdcpConstraint)) {
            return false;
        }
        final WidevineLicenseHdcpConstraint rhs = (WidevineLicenseHdcpConstraint) obj;
        return Objects.equal(hdcp, rhs.hdcp)
            && Objects.equal(hdcpEnforcementResolutionPixels, rhs.hdcpEnforcementResolutionPixels);
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { hdcp, hdcpEnforcementResolutionPixels });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(hdcp, "hdcp");
        toStringHelper.add(hdcpEnforcementResolutionPixels, "hdcpEnforcementResolutionPixels");

        return toStringHelper.toString();
    }

    /** A parser that creates Java objects from a input JSON */
    public static class Parser extends JacksonJsonParserBase<WidevineLicenseHdcpConstraint> {
        /**
         * Shared singleton used for the threshold in both parse paths; a JSON value it rejects is
         * caught below and leaves the threshold unset.
         */
        private final SimpleParsers.IntegerParser mHdcpEnforcementResolutionPixelsParser = SimpleParsers.IntegerParser.INSTANCE;

        /**
         * Maps the JSON value for hdcp to a constant of Hdcp; a failure here leaves builder.hdcp
         * null, which the check after the loop then catches.
         */
        private final EnumParser<Hdcp> mHdcpParser = EnumParser.newParser(Hdcp.class);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming entry point; the trace is opened before parsing and ended in finally, so a
         * thrown IOException or JsonContractException still closes it.
         */
        @Override
        public WidevineLicenseHdcpConstraint parse(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseHdcpConstraint:Parse");
            try {
                return parseInternal(parser);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Walks one JSON object token by token, acting only on field names and leaving every other
         * token to the loop's own advance.
         */
        private WidevineLicenseHdcpConstraint parseInternal(final JsonParser parser)
                throws IOException,
                    JsonParseException,
                    JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned after expecting START_OBJECT, and advances with
            // nextToken for as long as JsonValidator.isInsideObject accepts the current token.
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(currToken);
                    currToken = parser.nextToken()) {
                // Only field names start work; the loop's nextToken then moves past whatever token
                // the branch left as current.
                if (currToken == JsonToken.FIELD_NAME) {
                    final String currField = parser.getCurrentName();

                    // Since we are parsing values that are "embedded", we need to move forward to the next token
                    parser.nextToken();
                    // After the advance, the current token is the field's value. For "hdcp": null
                    // it is VALUE_NULL, which is stored as null without calling a parser.
                    final JsonToken currTokenValue = parser.getCurrentToken();
                    try {
                        switch (currField) {
                            case "hdcp":
                                builder.hdcp =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mHdcpParser.parse(parser);
                                break;
                            case "hdcpEnforcementResolutionPixels":
                                builder.hdcpEnforcementResolutionPixels =
                                        currTokenValue == JsonToken.VALUE_NULL
                                                ? null
                                                : mHdcpEnforcementResolutionPixelsParser.parse(parser);
                                break;
                            // Unknown names are skipped: skipChildren steps over a nested object
                            // or array as a whole and does nothing for a scalar, so the loop
                            // resumes at the next field name.
                            default:
                                // If we don't recognize the field, just skip it.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // A contract failure on one field is reported and parsing moves on to the
                        // next field. A bad threshold simply stays absent, while a bad hdcp is
                        // caught by the check after the loop.
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        jce,
                                        currField
                                                + " failed to parse when parsing WidevineLicenseHdcpConstraint"
                                                + " so we may drop this from the response (if field was required)."
                                                + " Will try to continue parsing.");
                    }
                }
            }
            // Runs only after every field has been seen, so hdcp is checked once, whether it was
            // absent, explicitly null or failed to parse.
            JsonParsingUtils.checkNotNull(builder.hdcp, this, "hdcp");

            return new WidevineLicenseHdcpConstraint(builder);
        }

        /**
         * Tree entry point, traced under its own name and closed in finally like the streaming
         * path.
         */
        @Override
        public WidevineLicenseHdcpConstraint parse(final JsonNode jsonNode)
                throws IOException,
                    JsonContractException {
            final ServiceTypesProxy perfManagerProxy = ServiceTypesProxy.getInstance();
            final Object traceId = perfManagerProxy.beginTrace("WidevineLicenseHdcpConstraint:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                perfManagerProxy.endTrace(traceId);
            }
        }

        /**
         * Reads a JSON object node that is already fully built, applying the same fields, null
         * handling and required check as the streaming path without any token positioning.
         */
        private WidevineLicenseHdcpConstraint parseInternal(final JsonNode rootNode)
                throws IOException,
                    JsonContractException {
            // Rejects a root that is not an object, such as an array or a string, before any field
            // is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "WidevineLicenseHdcpConstraint");

            final Builder builder = new Builder();

            // Use the field names as our main decoder dispatch to determine what type of field to parse
            for (final Iterator<String> fieldNameIt = rootNode.fieldNames(); fieldNameIt.hasNext(); ) {
                final String currField = fieldNameIt.next();
                // The name comes from this node's own field list, so get returns a node here; an
                // explicit null arrives as a node that isNull reports.
                final JsonNode currTokenValue = rootNode.get(currField);
                try {
                    switch (currField) {
                        case "hdcp":
                            builder.hdcp =
                                    currTokenValue.isNull()
                                            ? null
                                            : mHdcpParser.parse(currTokenValue);
                            break;
                        case "hdcpEnforcementResolutionPixels":
                            builder.hdcpEnforcementResolutionPixels =
                                    currTokenValue.isNull()
                                            ? null
                                            : mHdcpEnforcementResolutionPixelsParser.parse(currTokenValue);
                            break;
                        // Unknown names need no action because the tree is complete and the
                        // iterator moves on by name.
                        default:
                            // If we don't recognize the field, just skip it. Since we are using ObjectMapper here,
                            // there's no need to explicitly skip the nodes
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // Same recovery as the streaming path: log the failed field and keep reading
                    // the remaining names.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    jce,
                                    currField
                                            + " failed to parse when parsing WidevineLicenseHdcpConstraint"
                                            + " so we may drop this from the response (if field was required)."
                                            + " Will try to continue parsing.");
                }
            }

            // As in the streaming path, hdcp is checked once all names have been read.
            JsonParsingUtils.checkNotNull(builder.hdcp, this, "hdcp");

            return new WidevineLicenseHdcpConstraint(builder);
        }
    }
}
