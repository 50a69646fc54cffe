/*
 * Turns a JSON object into an immutable record of three device playback flags, rejecting it unless
 * every one of them ends up set. Parser offers two entry points: one for an already built JsonNode
 * tree and one for a streaming JsonParser. Each wraps a private parseInternal overload in a trace
 * span. Both overloads fill a mutable Builder field by field, report any field that fails to
 * parse, and keep going. Once all fields are read they check the required values and pass the
 * Builder to the DeviceCapability constructor.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atvplaybackresource.types.SupportedVideoQuality;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents the playback capabilities of the device.
 */
public final class DeviceCapability {
    /**
     * Boxed types let the Builder mark a value as not yet seen. The constructor guarantees none of
     * these is null on a finished instance.
     */
    public final Boolean supportsDai;
    public final Boolean supportsInsecureWidevine;
    public final SupportedVideoQuality maxSupportedQuality;

    /**
     * Each field is checked with Preconditions.checkNotNull, so a Builder filled by hand with a
     * missing value throws NullPointerException, and the message names the first missing field in
     * declaration order.
     */
    public DeviceCapability(final Builder builder) {
        this.supportsDai = Preconditions.checkNotNull(builder.supportsDai, "Unexpected null field: supportsDai");
        this.supportsInsecureWidevine = Preconditions
                .checkNotNull(builder.supportsInsecureWidevine, "Unexpected null field: supportsInsecureWidevine");
        this.maxSupportedQuality = Preconditions
                .checkNotNull(builder.maxSupportedQuality, "Unexpected null field: maxSupportedQuality");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceCapability)) {
            return false;
        }
        final DeviceCapability that = (DeviceCapability)other;
        // Compares all three fields, and hashCode hashes the same three, so equal instances always
        // have equal hash codes.
        return Objects.equal(this.supportsDai, that.supportsDai) &&
                Objects.equal(this.supportsInsecureWidevine, that.supportsInsecureWidevine) &&
                Objects.equal(this.maxSupportedQuality, that.maxSupportedQuality);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.supportsDai, this.supportsInsecureWidevine, this.maxSupportedQuality});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.supportsDai, "supportsDai");
        toStringHelper.add(this.supportsInsecureWidevine, "supportsInsecureWidevine");
        toStringHelper.add(this.maxSupportedQuality, "maxSupportedQuality");
        return toStringHelper.toString();
    }

    /**
     * Used to construct instance of DeviceCapability.
     */
    public static class Builder {
        public Boolean supportsDai;
        public Boolean supportsInsecureWidevine;
        public SupportedVideoQuality maxSupportedQuality;

    }

    
/**
     * Parser for DeviceCapability. A field that fails to parse is reported and
     * parsing continues with the remaining fields; required fields are checked
     * once all fields have been read.
     */
    public static class Parser extends JacksonJsonParserBase<DeviceCapability> {
        /**
         * Both parsers are held per Parser instance and reused for every field and every call.
         */
        private final SimpleParsers.BooleanParser booleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final EnumParser<SupportedVideoQuality> qualityParser = EnumParser.newParser(SupportedVideoQuality.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public DeviceCapability parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The label ends in ParseTree here and Parse in the streaming overload, so traces show
            // which input path was used.
            final Object traceToken = serviceTypesProxy.beginTrace("DeviceCapability:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                // Closing the trace in finally ends the span even when parsing throws.
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public DeviceCapability parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("DeviceCapability:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private DeviceCapability parseInternal(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // The tree path accepts only an object node. Any other node is rejected before a
            // Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DeviceCapability");

            final Builder builder = new Builder();

            // Field names the switch does not list fall to the empty default and are ignored.
            // Order in the JSON does not matter.
            final Iterator<String> fields = jsonNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    switch(fieldName)
                    {
                        case "supportsDai":
                            // An explicit JSON null stores null rather than calling the parser, so
                            // the required-field check below rejects it just as if the field were
                            // absent.
                            builder.supportsDai = fieldNode.isNull() ? null : booleanParser.parse(fieldNode);
                            break;                
                        case "supportsInsecureWidevine":
                            builder.supportsInsecureWidevine = fieldNode.isNull() ? null : booleanParser.parse(fieldNode);
                            break;                
                        case "maxSupportedQuality":
                            builder.maxSupportedQuality = fieldNode.isNull() ? null : qualityParser.parse(fieldNode);
                            break;                
                        default:
                    }
                } catch(final JsonContractException e) {
                   // Only JsonContractException is reported and swallowed, so the field keeps its
                   // earlier value (null if first seen). IOException still propagates.
                   ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DeviceCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required checks run after every field has been read, so a missing, null or
            // unparseable field is caught here regardless of where it appeared.
            JsonParsingUtils.checkNotNull(builder.supportsDai, this, "supportsDai");
            JsonParsingUtils.checkNotNull(builder.supportsInsecureWidevine, this, "supportsInsecureWidevine");
            JsonParsingUtils.checkNotNull(builder.maxSupportedQuality, this, "maxSupportedQuality");

            return new DeviceCapability(builder);
        }

        private DeviceCapability parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The streaming path requires the parser to already sit on START_OBJECT when called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the field name onto its value, which the value parsers read as
                    // the current token.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();

                    try {
                        switch(fieldName)
                        {
                            case "supportsDai":
                                // Fields are assigned each time they appear, so with a duplicate
                                // key the last occurrence wins.
                                builder.supportsDai = (valueToken == JsonToken.VALUE_NULL) ? null : booleanParser.parse(parser);
                                break;                
                            case "supportsInsecureWidevine":
                                builder.supportsInsecureWidevine = (valueToken == JsonToken.VALUE_NULL) ? null : booleanParser.parse(parser);
                                break;                
                            case "maxSupportedQuality":
                                builder.maxSupportedQuality = (valueToken == JsonToken.VALUE_NULL) ? null : qualityParser.parse(parser);
                                break;                
                            default:
                                // For an unknown field, skipChildren jumps past a nested object or
                                // array so the next nextToken lands on the following field. For a
                                // scalar value it moves nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DeviceCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just handled, or past the end of skipped children, to the
                // next field name or the closing token.
                token = parser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.supportsDai, this, "supportsDai");
            JsonParsingUtils.checkNotNull(builder.supportsInsecureWidevine, this, "supportsInsecureWidevine");
            JsonParsingUtils.checkNotNull(builder.maxSupportedQuality, this, "maxSupportedQuality");

            // The parser is left on the token that ended the loop.
            return new DeviceCapability(builder);
        }
    }
}
