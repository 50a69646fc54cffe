/*
 * Describes a client device and builds it from JSON: the inherited type, deviceId and
 * deviceTypeId, plus its own clientId. Client extends GenericClient and its Builder extends
 * GenericClient.Builder. The parser therefore writes inherited fields straight into the same
 * Builder, and the private constructor passes that Builder to the superclass before setting
 * clientId. Parser reads a Jackson tree node or a streaming JsonParser, logs and skips fields that
 * break their contract, and after the loop checks that type was set. Each public parse call runs
 * inside a begin/end trace.
 */
package com.amazon.atv.parentalcontrols;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Client extends GenericClient {

    /**
     * Absent when clientId was missing, null, or failed to parse.
     */
    public final Optional<String> clientId;

    /**
     * Equal only when super.equals accepts the inherited fields and clientId also matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Client)) {
            return false;
        }

        final Client that = (Client)obj;
        return super.equals(obj)
            && Objects.equal(this.clientId, that.clientId);
    }

    /**
     * Mixes the superclass hash with clientId, covering the same state that equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            clientId
        });
    }

    @Override
    public String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(clientId, "clientId");
        return helper.toString();
    }

    /**
     * super(builder) must run first and reads the inherited fields from the same Builder the
     * parser filled.
     */
    private Client(final Client.Builder builder) {
        super(builder);
        this.clientId = Optional.fromNullable(builder.clientId);
    }

    /**
     * Overrides build so that a builder filled by Client.Parser produces a Client; type, deviceId
     * and deviceTypeId are fields inherited from GenericClient.Builder.
     */
    public static class Builder extends GenericClient.Builder {
        public String clientId;

        @Override
        public Client build() {
            return new Client(this);
        }
    }


    /**
     * The three string parser fields all refer to StringParser.INSTANCE; only type has its own
     * parser, an enum parser built for ClientType.
     */
    public static class Parser extends JacksonJsonParserBase<Client> {

        private final EnumParser<ClientType> mclientTypeParser;
        private final SimpleParsers.StringParser mclientIdParser;
        private final SimpleParsers.StringParser mdeviceIdParser;
        private final SimpleParsers.StringParser mdeviceTypeIdParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mclientTypeParser = EnumParser.newParser(ClientType.class);
            mclientIdParser = SimpleParsers.StringParser.INSTANCE;
            mdeviceIdParser = SimpleParsers.StringParser.INSTANCE;
            mdeviceTypeIdParser = SimpleParsers.StringParser.INSTANCE;
        }


        private Client parseInternal(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "Client");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    // Unrecognised field names match no case and are ignored in tree parsing.
                    switch (fieldName) {
                        case "type": {
                            builder.type = fieldValue.isNull() ? null : mclientTypeParser.parse(fieldValue);
                            break;
                        }
                        case "clientId": {
                            builder.clientId = fieldValue.isNull() ? null : mclientIdParser.parse(fieldValue);
                            break;
                        }
                        case "deviceId": {
                            builder.deviceId = fieldValue.isNull() ? null : mdeviceIdParser.parse(fieldValue);
                            break;
                        }
                        case "deviceTypeId": {
                            builder.deviceTypeId = fieldValue.isNull() ? null : mdeviceTypeIdParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Client so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // type is the only field checked after the loop. A missing field, a JSON null, or a
            // value that failed enum parsing and was logged all arrive here with builder.type
            // still null.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        /**
         * Constructs a {@code Client} instance from a Jackson {@code JsonNode}
         *
         * @param node
         *            the tree node
         * @return the created instance of {@code Client}
         */
        @Override
        public Client parse(final JsonNode node)
                throws
                    IOException,
                    JsonContractException
        {
            // The trace closes in finally, so it ends whether parseInternal returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("Client:ParseTree");
            try {
                        return parseInternal(node);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }


        /**
         * Constructs a {@code Client} instance from a Jackson {@code JsonParser}
         *
         * @param parser
         *            the parser object
         * @return the created instance of {@code Client}
         */
        @Override
        public Client parse(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metricsHandle = proxy.beginTrace("Client:Parse");
            try {
                        return parseInternal(parser);
            } finally {
                proxy.endTrace(metricsHandle);
            }
        }

        /**
         * Precondition: the parser is positioned on START_OBJECT. The loop ends once
         * JsonValidator.isInsideObject rejects a token.
         */
        private Client parseInternal(final JsonParser parser)
                throws
                    IOException,
                    JsonParseException,
                    JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value, so a VALUE_NULL can be detected before a sub-parser is
                    // handed the parser at the value's first token.
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "type": {
                                builder.type = fieldValue == VALUE_NULL ? null : mclientTypeParser.parse(parser);
                                break;
                            }
                            case "clientId": {
                                builder.clientId = fieldValue == VALUE_NULL ? null : mclientIdParser.parse(parser);
                                break;
                            }
                            case "deviceId": {
                                builder.deviceId = fieldValue == VALUE_NULL ? null : mdeviceIdParser.parse(parser);
                                break;
                            }
                            case "deviceTypeId": {
                                builder.deviceTypeId = fieldValue == VALUE_NULL ? null : mdeviceTypeIdParser.parse(parser);
                                break;
                            }
                            default: {
                                // Skips the whole nested value of an unknown field, so the next
                                // nextToken lands on a field name or the closing token.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Client so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            // Same required-type check as the tree path; it runs after every field has been read,
            // so the position of type within the object does not matter.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }
}
