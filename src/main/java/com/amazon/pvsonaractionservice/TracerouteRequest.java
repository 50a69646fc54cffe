/*
 * Models a traceroute request with seven required settings and converts it to and from JSON.
 * Callers fill the mutable Builder and pass it to the constructor, which rejects any null setting,
 * so every built instance has all seven fields set. Generator writes those fields as one JSON
 * object in a fixed order. Parser reads them back from either a Jackson tree or a streaming
 * parser, collecting values into a Builder before running required-field checks and the same
 * constructor. Each public parse call wraps its work in a trace begun and ended through
 * ServiceTypesProxy.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * All fields are final and public, so callers read them directly, and the class is final, so no
 * subclass can add state.
 */
public final class TracerouteRequest {

    public final tracerouteProtocols   protocol;
    public final Long                  globalTimeoutMs;
    public final Integer               maximumHop;
    public final Long                  hopTimeoutMs;
    public final String                host;
    public final Integer               retries;
    public final tracerouteIpVersions  ipVersionPreference;

    /**
     * Copies each Builder slot in declaration order; Guava's Preconditions.checkNotNull throws
     * NullPointerException naming the first null field it meets. For example, a Builder with both
     * host and retries null fails on host. The Builder is not kept, so later changes to it do not
     * affect this instance.
     */
    public TracerouteRequest(final Builder builder) {
        protocol =
                Preconditions.checkNotNull(
                        builder.protocol,
                        "Unexpected null field: protocol");
        globalTimeoutMs =
                Preconditions.checkNotNull(
                        builder.globalTimeoutMs,
                        "Unexpected null field: globalTimeoutMs");
        maximumHop =
                Preconditions.checkNotNull(
                        builder.maximumHop,
                        "Unexpected null field: maximumHop");
        hopTimeoutMs =
                Preconditions.checkNotNull(
                        builder.hopTimeoutMs,
                        "Unexpected null field: hopTimeoutMs");
        host =
                Preconditions.checkNotNull(
                        builder.host,
                        "Unexpected null field: host");
        retries =
                Preconditions.checkNotNull(
                        builder.retries,
                        "Unexpected null field: retries");
        ipVersionPreference =
                Preconditions.checkNotNull(
                        builder.ipVersionPreference,
                        "Unexpected null field: ipVersionPreference");
    }

    /**
     * Compares all seven fields with Guava's null-safe Objects.equal; since the constructor
     * forbids nulls, this is plain field-by-field value equality. Because the class is final, the
     * instanceof test cannot admit a subclass with extra state.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TracerouteRequest)) {
            return false;
        }

        final TracerouteRequest other = (TracerouteRequest)obj;
        return Objects.equal(this.protocol,other.protocol) &&
               Objects.equal(this.globalTimeoutMs,other.globalTimeoutMs) &&
               Objects.equal(this.maximumHop,other.maximumHop) &&
               Objects.equal(this.hopTimeoutMs,other.hopTimeoutMs) &&
               Objects.equal(this.host,other.host) &&
               Objects.equal(this.retries,other.retries) &&
               Objects.equal(this.ipVersionPreference,other.ipVersionPreference);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal requests get equal hashes; a
     * field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        return Arrays
                .hashCode(
                        new Object[]{this.protocol,
                                this.globalTimeoutMs,
                                this.maximumHop,
                                this.hopTimeoutMs,
                                this.host,
                                this.retries,
                                this.ipVersionPreference});
    }

    /**
     * Lists every field by name, host included, so logged output shows the target host and all
     * timeout settings.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("protocol",this.protocol)
                .add("globalTimeoutMs",this.globalTimeoutMs)
                .add("maximumHop",this.maximumHop)
                .add("hopTimeoutMs",this.hopTimeoutMs)
                .add("host",this.host)
                .add("retries",this.retries)
                .add("ipVersionPreference",this.ipVersionPreference)
                .toString();

    }

    /**
     * Mutable holder with no checks of its own; any slot may be null until the constructor runs.
     * The parsers fill it one field at a time. It can be reused or changed after building without
     * affecting requests already built from it.
     */
    public static class Builder {
        public tracerouteProtocols   protocol;
        public Long                  globalTimeoutMs;
        public Integer               maximumHop;
        public Long                  hopTimeoutMs;
        public String                host;
        public Integer               retries;
        public tracerouteIpVersions  ipVersionPreference;
    }

    /**
     * Writes a request as a JSON object whose keys are exactly those the Parser recognises, so
     * output from generate parses back into an equal request. The element generators are created
     * once per Generator and reused for every call.
     */
    public static class Generator implements JacksonJsonGenerator<TracerouteRequest> {
        public final EnumGenerator<tracerouteProtocols> mtracerouteProtocolsGenerator = EnumGenerator.newGenerator(tracerouteProtocols.class);
        public final EnumGenerator<tracerouteIpVersions> mtracerouteIpVersionsGenerator = EnumGenerator.newGenerator(tracerouteIpVersions.class);
        public final SimpleGenerators.IntegerGenerator mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        /**
         * Writes every field unconditionally, with no null checks, because a constructed request
         * holds no nulls. The caller's jsonGenerator must be at a position where a value is
         * allowed, such as the root or just after a field name.
         */
        @Override
        public final void generate(final TracerouteRequest object, final JsonGenerator jsonGenerator) throws IOException {
            jsonGenerator.writeStartObject();

            // Key order here is fixed, but both parse paths accept keys in any order, so
            // reordering these writes does not affect parsing.
            jsonGenerator.writeFieldName("protocol");
            this.mtracerouteProtocolsGenerator.generate(object.protocol,jsonGenerator);

            jsonGenerator.writeFieldName("globalTimeoutMs");
            this.mlongGenerator.generate(object.globalTimeoutMs,jsonGenerator);

            jsonGenerator.writeFieldName("maximumHop");
            this.mintegerGenerator.generate(object.maximumHop,jsonGenerator);

            jsonGenerator.writeFieldName("hopTimeoutMs");
            this.mlongGenerator.generate(object.hopTimeoutMs,jsonGenerator);

            jsonGenerator.writeFieldName("host");
            this.mstringGenerator.generate(object.host,jsonGenerator);

            jsonGenerator.writeFieldName("retries");
            this.mintegerGenerator.generate(object.retries,jsonGenerator);

            jsonGenerator.writeFieldName("ipVersionPreference");
            this.mtracerouteIpVersionsGenerator.generate(object.ipVersionPreference,jsonGenerator);

            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Both entry points give the same result from different inputs: a parsed JsonNode tree, or a
     * streaming JsonParser sitting on the object's opening token. Both ignore unknown keys and
     * leave a slot null when its value is JSON null. Both report a value that fails to parse and
     * move on, then check that all seven fields were set before building.
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteRequest> {

        private final EnumParser<tracerouteProtocols> mtracerouteProtocolsParser =
                EnumParser.newParser(tracerouteProtocols.class);
        private final EnumParser<tracerouteIpVersions> mtracerouteIpVersionsParser =
                EnumParser.newParser(tracerouteIpVersions.class);
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * The mapper goes only to the base class; the element parsers here are shared instances or
         * built from the enum class and need no mapper.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * The token from beginTrace is passed to endTrace in a finally block, so the trace closes
         * even when parsing throws.
         */
        @Override
        public TracerouteRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("TracerouteRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Rejects a non-object node up front, then visits each of its field names and looks up the
         * matching value.
         */
        private TracerouteRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode,"TracerouteRequest");
            final TracerouteRequest.Builder builder = new TracerouteRequest.Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                // Keys are matched exactly and case-sensitively; any other key falls to default
                // and is ignored.
                switch (fieldName) {
                    case "protocol":
                        try {
                            // A JSON null leaves the slot null without calling the element parser.
                            // A JsonContractException from a malformed value is reported through
                            // ServiceTypesProxy and swallowed, so the slot also stays null and the
                            // loop goes on to the next key. The other six cases follow this
                            // pattern.
                            builder.protocol = (value.isNull() ? null : this.mtracerouteProtocolsParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "globalTimeoutMs":
                        try {
                            builder.globalTimeoutMs = (value.isNull() ? null : this.mlongParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "maximumHop":
                        try {
                            builder.maximumHop = (value.isNull() ? null : this.mintegerParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "hopTimeoutMs":
                        try {
                            builder.hopTimeoutMs = (value.isNull() ? null : this.mlongParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "host":
                        try {
                            builder.host = (value.isNull() ? null : this.mstringParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "retries":
                        try {
                            builder.retries = (value.isNull() ? null : this.mintegerParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "ipVersionPreference":
                        try {
                            builder.ipVersionPreference = (value.isNull() ? null : this.mtracerouteIpVersionsParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            // These checks run after the loop so every key has been seen before any is judged
            // missing. A field that is absent, set to null, or dropped because its value failed to
            // parse arrives here as null; for example, input with "maximumHop":null and every
            // other key valid reaches the maximumHop check with a null slot. Checks run in field
            // declaration order.
            JsonParsingUtils.checkNotNull(builder.protocol,this,"protocol");
            JsonParsingUtils.checkNotNull(builder.globalTimeoutMs,this,"globalTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.maximumHop,this,"maximumHop");
            JsonParsingUtils.checkNotNull(builder.hopTimeoutMs,this,"hopTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.host,this,"host");
            JsonParsingUtils.checkNotNull(builder.retries,this,"retries");
            JsonParsingUtils.checkNotNull(builder.ipVersionPreference,this,"ipVersionPreference");

            // The constructor repeats the null checks with Preconditions before the request is
            // returned.
            return new TracerouteRequest(builder);
        }

        /**
         * The trace name differs from the tree path's, so traces tell streaming and tree parsing
         * apart.
         */
        @Override
        public TracerouteRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("TracerouteRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Requires the parser to sit on START_OBJECT, checked by JsonValidator.checkEqual. It then
         * advances token by token for as long as JsonValidator.isInsideObject accepts the current
         * token.
         */
        private TracerouteRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final TracerouteRequest.Builder builder = new TracerouteRequest.Builder();
            // The current token should be a START_OBJECT
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            final JsonToken firstToken = jsonParser.nextToken();
            // Only want to continue if we are sitting inside this object
            for (JsonToken token = firstToken; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // If we are sitting at a field_name, we know the value is the next token
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advances onto the value, so both the VALUE_NULL test and the element parser
                    // see the value's first token rather than the key.
                    final JsonToken nextToken = jsonParser.nextToken();
                    // One try covers the whole switch, so a JsonContractException from any field
                    // is reported and that slot keeps whatever it held before. If a key repeats,
                    // its slot ends with the last value that parsed successfully.
                    try {
                        switch (fieldName) {
                            case "protocol":
                                builder.protocol = (nextToken == JsonToken.VALUE_NULL ? null : this.mtracerouteProtocolsParser.parse(jsonParser));
                                break;
                            case "globalTimeoutMs":
                                builder.globalTimeoutMs = (nextToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(jsonParser));
                                break;
                            case "maximumHop":
                                builder.maximumHop = (nextToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(jsonParser));
                                break;
                            case "hopTimeoutMs":
                                builder.hopTimeoutMs = (nextToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(jsonParser));
                                break;
                            case "host":
                                builder.host = (nextToken == JsonToken.VALUE_NULL ? null : this.mstringParser.parse(jsonParser));
                                break;
                            case "retries":
                                builder.retries = (nextToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(jsonParser));
                                break;
                            case "ipVersionPreference":
                                builder.ipVersionPreference = (nextToken == JsonToken.VALUE_NULL ? null : this.mtracerouteIpVersionsParser.parse(jsonParser));
                                break;
                            default:
                                // An unknown key may hold an object or array. skipChildren moves
                                // the parser to that value's closing token, so the loop's next
                                // nextToken lands on the following key instead of reading nested
                                // keys as this object's fields. For a scalar value it does
                                // nothing, since that value is already the current token. For
                                // example, with "extra":{"host":"x"}, the nested host is skipped
                                // and never overwrites this request's host.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks and order as the tree path, so both inputs accept and
            // reject the same documents.
            JsonParsingUtils.checkNotNull(builder.protocol,this,"protocol");
            JsonParsingUtils.checkNotNull(builder.globalTimeoutMs,this,"globalTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.maximumHop,this,"maximumHop");
            JsonParsingUtils.checkNotNull(builder.hopTimeoutMs,this,"hopTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.host,this,"host");
            JsonParsingUtils.checkNotNull(builder.retries,this,"retries");
            JsonParsingUtils.checkNotNull(builder.ipVersionPreference,this,"ipVersionPreference");

            return new TracerouteRequest(builder);
        }
    }
}
