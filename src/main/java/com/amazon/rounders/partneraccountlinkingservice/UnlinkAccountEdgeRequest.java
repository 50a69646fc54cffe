/*
 * Holds an immutable pair of a partner id and an unlinked-from-partner flag, and builds it from
 * JSON. The nested Parser reads either a Jackson tree node or a streaming JsonParser into a
 * mutable Builder one field at a time. It then hands the Builder to the constructor, which rejects
 * any null value. Each public parse method opens a trace on the shared ServiceTypesProxy,
 * delegates to its parseInternal and closes the trace in finally. A field whose value fails to
 * parse is reported and passed over rather than ending the parse.
 */
package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class UnlinkAccountEdgeRequest {
    /**
     * Both fields are set once in the constructor, and neither is null in a built instance because
     * the constructor checks them.
     */
    public final Boolean unlinkedFromPartner;
    public final String partnerId;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message when a value is
     * missing, so a Builder with either field unset cannot produce an instance. The Builder is
     * only read, not kept, so changing it afterwards does not affect this object.
     */
    public UnlinkAccountEdgeRequest(Builder builder) {
        Boolean unlinkedFromPartner = builder.unlinkedFromPartner;
        Preconditions.checkNotNull(unlinkedFromPartner, "Unexpected null field: unlinkedFromPartner");
        this.unlinkedFromPartner = unlinkedFromPartner;
        String partnerId = builder.partnerId;
        Preconditions.checkNotNull(partnerId, "Unexpected null field: partnerId");
        this.partnerId = partnerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UnlinkAccountEdgeRequest)) {
            return false;
        }
        UnlinkAccountEdgeRequest that = (UnlinkAccountEdgeRequest) other;
        // Both fields must match; for example, the same partnerId with true on one side and false
        // on the other is unequal. Objects.equal would also treat two nulls as equal.
        if (!Objects.equal(this.unlinkedFromPartner, that.unlinkedFromPartner) || !Objects.equal(this.partnerId, that.partnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order, so equal objects hash
        // alike; for unlinkedFromPartner true (1231) and partnerId "p" (112) the result is
        // 31*(31*1+1231)+112 = 39234.
        return Arrays.hashCode(new Object[]{this.unlinkedFromPartner, this.partnerId});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.unlinkedFromPartner, "unlinkedFromPartner");
        helper.add(this.partnerId, "partnerId");
        return helper.toString();
    }

    /**
     * Keeps no per-parse state beyond the two shared simple parsers, so every call starts from a
     * fresh Builder.
     */
    public static class Parser extends JacksonJsonParserBase<UnlinkAccountEdgeRequest> {
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public UnlinkAccountEdgeRequest parse(JsonNode node) throws IOException, JsonContractException {
            // Ending the trace in finally closes it whether parseInternal returns normally or
            // throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("UnlinkAccountEdgeRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountEdgeRequest parseInternal(JsonNode node) throws IOException, JsonContractException {
            // The node must be an object before its field names are walked; the new Builder starts
            // with both fields null.
            JsonParsingUtils.throwIfNotObject(node, "UnlinkAccountEdgeRequest");
            Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                String name = it.next();
                JsonNode value = node.get(name);
                try {
                    // This sentinel matches no case in the second switch, so any unrecognised name
                    // falls through to default.
                    char c = 65535;
                    // The hash switch narrows the candidates and the equals call confirms the
                    // exact name, so a different name with the same hash still leaves c at the
                    // sentinel; c then selects the Builder field to set.
                    switch (name.hashCode()) {
                        case -1795632125:
                            if (name.equals("partnerId")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1490782316:
                            if (name.equals("unlinkedFromPartner")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // An explicit JSON null stores null without calling the parser, so it
                            // fails the required-field check below just as an absent field would.
                            builder.unlinkedFromPartner = value.isNull() ? null : this.mBooleanParser.parse(value);
                            break;
                        case 1:
                            builder.partnerId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        // Unknown names are simply ignored here, because the whole tree is already
                        // in memory and nothing has to be skipped.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(name);
                    sb.append(" failed to parse when parsing UnlinkAccountEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(e, sb.toString());
                }
            }
            // These checks run only after every field has been seen, so the order of fields in the
            // input does not matter; this parser is passed as context for the report.
            JsonParsingUtils.checkNotNull(builder.unlinkedFromPartner, this, "unlinkedFromPartner");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new UnlinkAccountEdgeRequest(builder);
        }

        @Override
        public UnlinkAccountEdgeRequest parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("UnlinkAccountEdgeRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountEdgeRequest parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = p.getCurrentToken();
            // The caller must position the parser on the object's START_OBJECT token; otherwise
            // checkState throws IllegalStateException before anything is read.
            Preconditions.checkState(token == JsonToken.START_OBJECT, "Expected start of object.", p);
            // Each pass advances one token and acts only on field names; the loop stops at the
            // first token that JsonValidator.isInsideObject rejects.
            for (JsonToken token2 = p.nextToken(); JsonValidator.isInsideObject(token2); token2 = p.nextToken()) {
                if (token2 == JsonToken.FIELD_NAME) {
                    String name = p.getCurrentName();
                    // Advancing to the value makes the simple parsers and skipChildren start from
                    // the value token rather than from the name.
                    p.nextToken();
                    JsonToken valueToken = p.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (name.hashCode()) {
                            case -1795632125:
                                if (name.equals("partnerId")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 1490782316:
                                if (name.equals("unlinkedFromPartner")) {
                                    c = 0;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                // If a field name repeats, each occurrence overwrites the last, so
                                // the final value wins.
                                builder.unlinkedFromPartner = valueToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(p);
                                break;
                            case 1:
                                builder.partnerId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(p);
                                break;
                            default:
                                // For an unknown field, skipChildren jumps past a nested object or
                                // array, so its inner names are not read as fields of this object;
                                // for a scalar value it does nothing.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(name);
                        sb.append(" failed to parse when parsing UnlinkAccountEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        serviceTypesProxy.exception(e, sb.toString());
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.unlinkedFromPartner, this, "unlinkedFromPartner");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new UnlinkAccountEdgeRequest(builder);
        }
    }

    /**
     * The parsers fill this holder directly; it makes no checks of its own, so validation happens
     * only in the constructor.
     */
    public static class Builder {
        public String partnerId;
        public Boolean unlinkedFromPartner;
    }
}
