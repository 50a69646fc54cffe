/*
 * Holds the outcome of a traceroute as an immutable value and converts it to and from JSON. The
 * Parser reads either a Jackson tree node or a streaming JsonParser into the mutable Builder. Any
 * field that fails to parse is reported, and parsing continues. The constructor then copies the
 * Builder into final fields, wrapping the two timestamps in Optional and rejecting nulls in the
 * other five. The Generator writes the fields back in a fixed order and leaves out an absent
 * timestamp, so its output parses back to an equal object. Hops are handled by
 * TracerouteHopResponse's own parser and generator, each wrapped for lists.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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

public final class TracerouteResponseResult {
    /**
     * Absent when the JSON left the field out or held null for it; the Generator then writes
     * nothing for it.
     */
    public final Optional<Long> startTimestampMs;

    public final Long elapsedMs;

    public final String hostIp;

    public final Optional<Long> endTimestampMs;

    /**
     * Never null once constructed; its entries are parsed by TracerouteHopResponse.Parser through
     * the list wrapper.
     */
    public final ImmutableList<TracerouteHopResponse> responses;

    public final String ipVersion;

    public final Integer hopCount;

    /**
     * Reads the Builder's fields once, so reassigning them afterwards does not change this object.
     * A null startTimestampMs or endTimestampMs becomes Optional.absent(), while a null in any of
     * the other five fields throws NullPointerException naming that field.
     */
    public TracerouteResponseResult(final Builder builder) {
        startTimestampMs = Optional.fromNullable(builder.startTimestampMs);
        elapsedMs = Preconditions.checkNotNull(builder.elapsedMs, "Unexpected null field: elapsedMs");
        hostIp = Preconditions.checkNotNull(builder.hostIp, "Unexpected null field: hostIp");
        endTimestampMs = Optional.fromNullable(builder.endTimestampMs);
        responses = Preconditions.checkNotNull(builder.responses, "Unexpected null field: responses");
        ipVersion = Preconditions.checkNotNull(builder.ipVersion, "Unexpected null field: ipVersion");
        hopCount = Preconditions.checkNotNull(builder.hopCount, "Unexpected null field: hopCount");
    }

    /**
     * Compares all seven fields with Objects.equal and returns at the first difference; two absent
     * timestamps count as equal because Optional.absent() equals itself.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TracerouteResponseResult)) {
            return false;
        }

        final TracerouteResponseResult value = (TracerouteResponseResult) other;

        if (!Objects.equal(startTimestampMs, value.startTimestampMs)) {
            return false;
        }
        if (!Objects.equal(elapsedMs, value.elapsedMs)) {
            return false;
        }
        if (!Objects.equal(hostIp, value.hostIp)) {
            return false;
        }
        if (!Objects.equal(endTimestampMs, value.endTimestampMs)) {
            return false;
        }
        if (!Objects.equal(responses, value.responses)) {
            return false;
        }
        if (!Objects.equal(ipVersion, value.ipVersion)) {
            return false;
        }
        if (!Objects.equal(hopCount, value.hopCount)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects share a hash code.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
        startTimestampMs,
        elapsedMs,
        hostIp,
        endTimestampMs,
        responses,
        ipVersion,
        hopCount});
    }

    @Override
    public final String toString() {
        // Each add call below passes the value before its label, in field declaration order.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add(startTimestampMs, "startTimestampMs");
        stringHelper.add(elapsedMs, "elapsedMs");
        stringHelper.add(hostIp, "hostIp");
        stringHelper.add(endTimestampMs, "endTimestampMs");
        stringHelper.add(responses, "responses");
        stringHelper.add(ipVersion, "ipVersion");
        stringHelper.add(hopCount, "hopCount");

        return stringHelper.toString();
    }

    /**
     * Mutable holder whose fields all start null and are filled by Parser or by callers. Nothing
     * is checked until it reaches the TracerouteResponseResult constructor, so the five required
     * fields must be set before that call.
     */
    public static class Builder {
        public Long startTimestampMs;

        public Long elapsedMs;

        public String hostIp;

        public Long endTimestampMs;

        public ImmutableList<TracerouteHopResponse> responses;

        public String ipVersion;

        public Integer hopCount;
    }

    /**
     * I/O helper that parses instances of {@link com.amazon.pvsonaractionservice.TracerouteResponseResult}
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteResponseResult> {
        /**
         * Built in the constructor because the hop parser needs the same ObjectMapper; it parses
         * each array element as a TracerouteHopResponse.
         */
        private final ListParser<TracerouteHopResponse> mTracerouteHopResponseListParser;

        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;

        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;

        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Constructor for {@link TracerouteResponseResult.Parser}
         *
         * @param mapper The ObjectMapper for parsing (or subparsing) JSON nodes
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTracerouteHopResponseListParser = ListParser.newParser(new TracerouteHopResponse.Parser(mapper));
        }

        /**
         * Walks every key of the object node and stores the recognised values in a fresh Builder;
         * a key matching no case falls through the switch and is ignored. A JSON null sets the
         * field to null, the same as leaving the key out. A JsonContractException on one field is
         * reported through ServiceTypesProxy and leaves that field unset, and parsing goes on with
         * the next key.
         */
        private TracerouteResponseResult parseInternal(final JsonNode root)
            throws IOException, JsonContractException {
                    // Checks that the root is an object node before any field is read.
                    JsonParsingUtils.throwIfNotObject(root, "TracerouteResponseResult");

                    final Builder builder = new Builder();

                    ImmutableList<TracerouteHopResponse> ptr_responses;

                    String ptr_ipVersion;

                    for (final Iterator<String> it_field = root.fieldNames(); it_field.hasNext(); ) {
                        final String key = it_field.next();
                        final JsonNode child = root.get(key);

                        try {
                            switch (key) {
                                case "startTimestampMs":
                                    builder.startTimestampMs = child.isNull()
                                        ? null
                                        : mlongParser.parse(child);
                                    break;
                                case "elapsedMs":
                                    builder.elapsedMs = child.isNull()
                                        ? null
                                        : mlongParser.parse(child);
                                    break;
                                case "hostIp":
                                    builder.hostIp = child.isNull()
                                        ? null
                                        : mstringParser.parse(child);
                                    break;
                                case "endTimestampMs":
                                    builder.endTimestampMs = child.isNull()
                                        ? null
                                        : mlongParser.parse(child);
                                    break;
                                case "responses":
                                    ptr_responses = child.isNull() ?
                                                null
                                            : mTracerouteHopResponseListParser.parse(child);
                                    builder.responses = ptr_responses;
                                    break;
                                case "ipVersion":
                                    ptr_ipVersion = child.isNull()
                                        ? null :
                                            mstringParser.parse(child);
                                    builder.ipVersion = ptr_ipVersion;
                                    break;
                                case "hopCount":
                                    builder.hopCount = child.isNull()
                                        ? null
                                        : mintegerParser.parse(child);
                                    break;
                                }
                            } catch (final JsonContractException ex) {
                                ServiceTypesProxy.getInstance().exception(
                                    ex,
                                    key + " failed to parse when parsing TracerouteResponseResult "
                                            + "so we may drop this from the response (if field was required). Will try to "
                                            + "continue parsing.");
                                    continue;
                            }
                    }

                // Required fields are checked only after every key is read, because JSON key order
                // is not fixed. Example:
                // {"elapsedMs":5,"hostIp":"h","responses":[],"ipVersion":"v4"} has no hopCount and
                // reaches these checks with hopCount still null. The constructor below would also
                // throw NullPointerException for any required field still null.
                JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
                JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
                JsonParsingUtils.checkNotNull(builder.responses, this, "responses");
                JsonParsingUtils.checkNotNull(builder.ipVersion, this, "ipVersion");
                JsonParsingUtils.checkNotNull(builder.hopCount, this, "hopCount");

                return new TracerouteResponseResult(builder);
            }

        /**
         * Brackets the parse in a trace named TracerouteResponseResult:ParseTree; the finally
         * block ends the trace whether parseInternal returns or throws.
         */
        @Override
        public TracerouteResponseResult parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            final Object ticket = proxy.beginTrace(
                    "TracerouteResponseResult:ParseTree");

            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(ticket);
            }
        }

        /**
         * Reads tokens from the parser's current position into a Builder under the same rules as
         * the tree path. JSON null and absence both leave a field null, unknown fields are
         * skipped, and a JsonContractException on one field is reported before parsing continues
         * with the next.
         */
        private TracerouteResponseResult parseInternal(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
                final Builder builder = new Builder();

                String ptr_ipVersion;

                ImmutableList<TracerouteHopResponse> ptr_responses;

                JsonToken currentToken = jp.getCurrentToken();

                // advance to the enclosing object if necessary
                if (currentToken != JsonToken.START_OBJECT) {
                    // Used only when the parser is not already on the opening brace; after the
                    // comparison the parser steps forward one token.
                    JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);

                    currentToken = jp.nextToken();
                }

                // A token other than FIELD_NAME, such as the START_OBJECT the parser may start on,
                // is stepped over without being read.
                while (JsonValidator.isInsideObject(currentToken)) {
                    if (currentToken != JsonToken.FIELD_NAME) {
                        currentToken = jp.nextToken();
                        continue;
                    }

                    final String fieldName = jp.getCurrentName();
                    // assume that JsonParser always has *something* after JsonToken.FIELD_NAME
                    jp.nextToken();

                    // This is now the first token of the value, and the VALUE_NULL tests below
                    // look at it rather than at the field name.
                    currentToken = jp.getCurrentToken();

                    try {
                        // If a field name appears twice, the later value overwrites the earlier
                        // one in the Builder.
                        switch (fieldName) {
                            case "startTimestampMs":
                                builder.startTimestampMs = (currentToken != JsonToken.VALUE_NULL)
                                    ? mlongParser.parse(jp)
                                    : null;
                                break;
                            case "elapsedMs":
                                builder.elapsedMs = (currentToken != JsonToken.VALUE_NULL)
                                    ? mlongParser.parse(jp)
                                    : null;
                                break;
                            case "hostIp":
                                builder.hostIp = (currentToken != JsonToken.VALUE_NULL)
                                    ? mstringParser.parse(jp)
                                    : null;
                                break;
                            case "endTimestampMs":
                                builder.endTimestampMs = (currentToken != JsonToken.VALUE_NULL)
                                    ? mlongParser.parse(jp)
                                    : null;
                                break;
                            case "responses":
                                ptr_responses = (currentToken != JsonToken.VALUE_NULL)
                                    ? mTracerouteHopResponseListParser.parse(jp)
                                    : null;
                                builder.responses = ptr_responses;
                                break;
                            case "ipVersion":
                                ptr_ipVersion = (currentToken != JsonToken.VALUE_NULL)
                                    ? mstringParser.parse(jp)
                                        : null;
                                builder.ipVersion = ptr_ipVersion;
                                break;
                            case "hopCount":
                                builder.hopCount = (currentToken != JsonToken.VALUE_NULL)
                                    ? mintegerParser.parse(jp)
                                    : null;
                                break;
                            default:
                                // skip the value of an unknown field
                                jp.skipChildren();
                                break;
                            }
                        } catch (final JsonContractException ex) {
                            // report the failed field and keep parsing
                            ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing TracerouteResponseResult "
                                        + "so we may drop this from the response (if "
                                        + "field was required). Will try to continue "
                                        + "parsing.");
                    }

                    // Each branch must leave the parser on the last token of its value, as
                    // skipChildren does for an unknown object or array. This step then lands on
                    // the next FIELD_NAME or on the closing END_OBJECT. Example: for
                    // {"hopCount":3}, the parser sits on 3 after the switch, and this call moves
                    // it to END_OBJECT.
                    currentToken = jp.nextToken();
                }

                // These are the same required-field checks as the tree path; only startTimestampMs
                // and endTimestampMs may stay null.
                JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
                JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
                JsonParsingUtils.checkNotNull(builder.responses, this, "responses");
                JsonParsingUtils.checkNotNull(builder.ipVersion, this, "ipVersion");
                JsonParsingUtils.checkNotNull(builder.hopCount, this, "hopCount");

                return new TracerouteResponseResult(builder);
            }

        /**
         * Same tracing wrapper as the tree overload but named TracerouteResponseResult:Parse, so
         * the two input forms appear under different trace names.
         */
        @Override
        public TracerouteResponseResult parse(final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            final Object ticket = proxy.beginTrace(
                    "TracerouteResponseResult:Parse");

            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(ticket);
            }
        }
    }

    /**
     * Writes one JSON object per call at the generator's current position; the caller owns the
     * JsonGenerator and any enclosing structure.
     */
    public static class Generator implements JacksonJsonGenerator<TracerouteResponseResult> {
        public final ListGenerator<TracerouteHopResponse> mTracerouteHopResponseListGenerator = ListGenerator.newGenerator(new TracerouteHopResponse.Generator());

        public final SimpleGenerators.IntegerGenerator mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;

        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;

        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        @Override
        public final void generate(final TracerouteResponseResult obj, final JsonGenerator jg)
                throws IOException {
            jg.writeStartObject();

            final Optional<Long> ptr_startTimestampMs = obj.startTimestampMs;
            final Long ptr_elapsedMs = obj.elapsedMs;
            final String ptr_hostIp = obj.hostIp;
            final Optional<Long> ptr_endTimestampMs = obj.endTimestampMs;
            final ImmutableList<TracerouteHopResponse> ptr_responses = obj.responses;
            final String ptr_ipVersion = obj.ipVersion;
            final Integer ptr_hopCount = obj.hopCount;

            // An absent timestamp writes neither name nor value, so the parser later reads it back
            // as absent rather than as JSON null.
            if (ptr_startTimestampMs.isPresent()) {
                jg.writeFieldName("startTimestampMs");
                mlongGenerator.generate(ptr_startTimestampMs.get(), jg);
            }

            // Required fields are written unconditionally because the constructor guarantees they
            // are non-null.
            jg.writeFieldName("elapsedMs");
            mlongGenerator.generate(ptr_elapsedMs, jg);

            jg.writeFieldName("hostIp");
            mstringGenerator.generate(ptr_hostIp, jg);

            if (ptr_endTimestampMs.isPresent()) {
                jg.writeFieldName("endTimestampMs");
                mlongGenerator.generate(ptr_endTimestampMs.get(), jg);
            }

            jg.writeFieldName("responses");
            // Hands each hop to TracerouteHopResponse.Generator through the list wrapper.
            mTracerouteHopResponseListGenerator.generate(ptr_responses, jg);

            jg.writeFieldName("ipVersion");
            mstringGenerator.generate(ptr_ipVersion, jg);

            jg.writeFieldName("hopCount");
            mintegerGenerator.generate(ptr_hopCount, jg);

            // Closes the object opened at the start; an IOException thrown earlier skips this
            // call.
            jg.writeEndObject();
        }
    }
}
