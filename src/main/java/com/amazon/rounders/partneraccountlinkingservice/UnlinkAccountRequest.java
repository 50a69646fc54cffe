/*
 * Holds an immutable profile id, partner id and unlinked-from-partner flag, and builds it from
 * JSON. The nested Parser fills a mutable Builder from either a Jackson tree node or a streaming
 * JsonParser, dispatching on each field name. After the last field it checks that all three values
 * are present and passes the Builder to the constructor, which rejects nulls again. Every public
 * parse call is bracketed by a begin and end trace on the shared ServiceTypesProxy. A field that
 * fails to parse is reported, and parsing goes on with the next field.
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

/**
 * Request Object for unlinkAccount operation.
 */
public final class UnlinkAccountRequest {
    /**
     * All three fields are final and non-null once constructed, since the constructor refuses a
     * null for any of them.
     */
    public final String profileId;
    public final Boolean unlinkedFromPartner;
    public final String partnerId;

    /**
     * Each Builder value is checked with Guava's checkNotNull, which throws NullPointerException
     * naming the field, so all three must be set. Values are copied out of the Builder, so reusing
     * the Builder later leaves this object unchanged.
     */
    public UnlinkAccountRequest(Builder builder) {
        String profileId = builder.profileId;
        Preconditions.checkNotNull(profileId, "Unexpected null field: profileId");
        this.profileId = profileId;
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
        if (!(other instanceof UnlinkAccountRequest)) {
            return false;
        }
        UnlinkAccountRequest that = (UnlinkAccountRequest) other;
        // Compares all three fields with the null-safe Objects.equal; a difference in any one of
        // them, such as profileId alone, makes the result false.
        if (!Objects.equal(this.profileId, that.profileId) || !Objects.equal(this.unlinkedFromPartner, that.unlinkedFromPartner) || !Objects.equal(this.partnerId, that.partnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal requests hash alike; with
        // profileId "a" (97), true (1231) and partnerId "p" (112) it is ((31+97)*31+1231)*31+112 =
        // 161281.
        return Arrays.hashCode(new Object[]{this.profileId, this.unlinkedFromPartner, this.partnerId});
    }

    @Override
    public final String toString() {
        // Lists the three fields in the order they are declared, each value paired with its name.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.profileId, "profileId");
        helper.add(this.unlinkedFromPartner, "unlinkedFromPartner");
        helper.add(this.partnerId, "partnerId");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<UnlinkAccountRequest> {
        /**
         * These simple parsers are shared singletons and the Parser keeps no other fields, so
         * separate parse calls do not interfere with each other.
         */
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public UnlinkAccountRequest parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label marks this as the tree-based path; finally closes the trace even
            // when parsing throws.
            Object traceToken = proxy.beginTrace("UnlinkAccountRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountRequest parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Only an object node can be walked by field name, so anything else is refused before
            // the Builder is made.
            JsonParsingUtils.throwIfNotObject(node, "UnlinkAccountRequest");
            Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                String name = it.next();
                JsonNode value = node.get(name);
                try {
                    // The value stays at this sentinel unless a name matches exactly, and the
                    // sentinel sends control to default.
                    char c = 65535;
                    // The hash switch picks one candidate name and the equals call confirms it.
                    // Case values 0, 1 and 2 then map to profileId, unlinkedFromPartner and
                    // partnerId in the switch below.
                    switch (name.hashCode()) {
                        case -1795632125:
                            if (name.equals("partnerId")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -1005400924:
                            if (name.equals("profileId")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1490782316:
                            if (name.equals("unlinkedFromPartner")) {
                                c = 1;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // A JSON null is stored as null without parsing, and the
                            // required-field checks after the loop treat it the same as a missing
                            // field.
                            builder.profileId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 1:
                            builder.unlinkedFromPartner = value.isNull() ? null : this.mBooleanParser.parse(value);
                            break;
                        case 2:
                            builder.partnerId = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        default:
                            // Field names outside the three known ones are ignored, so extra input
                            // fields do not stop the parse.
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(name);
                    sb.append(" failed to parse when parsing UnlinkAccountRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(e, sb.toString());
                }
            }
            // Runs only after every field has been visited, so all three are checked in the same
            // way wherever they appeared in the input.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.unlinkedFromPartner, this, "unlinkedFromPartner");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new UnlinkAccountRequest(builder);
        }

        @Override
        public UnlinkAccountRequest parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace label marks this as the streaming path, and the trace is ended in finally.
            Object traceToken = proxy.beginTrace("UnlinkAccountRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountRequest parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = p.getCurrentToken();
            // The parser must already sit on START_OBJECT when this is called; checkState
            // otherwise throws IllegalStateException and nothing is consumed.
            Preconditions.checkState(token == JsonToken.START_OBJECT, "Expected start of object.", p);
            // Advances one token per pass and handles only FIELD_NAME tokens. The loop ends at the
            // first token that JsonValidator.isInsideObject does not accept.
            for (JsonToken token2 = p.nextToken(); JsonValidator.isInsideObject(token2); token2 = p.nextToken()) {
                if (token2 == JsonToken.FIELD_NAME) {
                    String name = p.getCurrentName();
                    // Moving to the value token first lets the null test and the simple parsers
                    // see the value rather than the name.
                    p.nextToken();
                    JsonToken valueToken = p.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (name.hashCode()) {
                            case -1795632125:
                                if (name.equals("partnerId")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case -1005400924:
                                if (name.equals("profileId")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1490782316:
                                if (name.equals("unlinkedFromPartner")) {
                                    c = 1;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                builder.profileId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(p);
                                break;
                            case 1:
                                // A repeated name overwrites the value seen earlier, so the last
                                // occurrence of a field is kept.
                                builder.unlinkedFromPartner = valueToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(p);
                                break;
                            case 2:
                                builder.partnerId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(p);
                                break;
                            default:
                                // For an unknown field, skipping a nested object or array keeps
                                // its inner field names from being read as fields of this request;
                                // a scalar value needs no skipping.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder sb = new StringBuilder();
                        sb.append(name);
                        sb.append(" failed to parse when parsing UnlinkAccountRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        // Reports the failure together with the field name through the proxy and
                        // then continues with the next token.
                        serviceTypesProxy.exception(e, sb.toString());
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.unlinkedFromPartner, this, "unlinkedFromPartner");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new UnlinkAccountRequest(builder);
        }
    }

    /**
     * A mutable holder written directly by the parsers with no checks of its own; the constructor
     * is what enforces that all three fields are set.
     */
    public static class Builder {
        public String partnerId;
        public String profileId;
        public Boolean unlinkedFromPartner;
    }
}
