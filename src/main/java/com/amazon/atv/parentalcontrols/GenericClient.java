/*
 * Holds a client device's optional device id and device-type id plus a required client type, and
 * builds that value from JSON. Parser has two entry points, one for a streaming token reader and
 * one for an already-built JsonNode tree, and each wraps its private parseInternal in a trace
 * begin/end pair. Both paths fill a mutable Builder field by field, report and step past fields
 * whose values fail to parse, and check that type is set before build() hands the Builder to the
 * constructor. The constructor turns null ids into absent Optionals.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Generic representation of a client device.
 */
public class GenericClient {
    /**
     * Absent when the Builder's deviceId was null, so an omitted JSON key and an explicit JSON
     * null both end up absent.
     */
    public final Optional<String> deviceId;
    public final Optional<String> deviceTypeId;
    public final ClientType type;

    /**
     * Copies the Builder's public fields once, so later changes to the Builder do not reach this
     * instance. A null type throws NullPointerException here, so any caller that builds without
     * Parser must set type first.
     */
    public GenericClient(Builder builder) {
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GenericClient)) {
            return false;
        }
        final GenericClient other = (GenericClient) obj;

        // Compares the Optional wrappers, so two absent ids are equal and an absent id never
        // equals a present one.
        return Objects.equal(this.deviceId, other.deviceId)
                && Objects.equal(this.deviceTypeId, other.deviceTypeId)
                && Objects.equal(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] {this.deviceId, this.deviceTypeId, this.type});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Each call passes the value first and its label second.
        helper.add(this.deviceId, "deviceId");
        helper.add(this.deviceTypeId, "deviceTypeId");
        helper.add(this.type, "type");
        return helper.toString();
    }

    /**
     * Mutable holder with no checks of its own: every field may be null until build() runs the
     * constructor.
     */
    public static class Builder {
        public String deviceId;
        public String deviceTypeId;
        public ClientType type;

        public Builder() {}

        public GenericClient build() {
            return new GenericClient(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GenericClient> {
        private final SimpleParsers.StringParser mdeviceIdParser;
        private final SimpleParsers.StringParser mdeviceTypeIdParser;
        /**
         * One enum parser is created per Parser instance, while both id fields share the single
         * StringParser.INSTANCE.
         */
        private final EnumParser<ClientType> mclientTypeParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mclientTypeParser = EnumParser.newParser(ClientType.class);
            this.mdeviceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mdeviceTypeIdParser = this.mdeviceIdParser;
        }

        @Override
        public GenericClient parse(final JsonNode topNode) throws IOException,
                                                                  JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GenericClient:ParseTree");
            // The finally block ends the trace whether parsing returns or throws, so each
            // beginTrace gets its matching endTrace.
            try {
                return parseInternal(topNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public GenericClient parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GenericClient:Parse");
            // Same trace pairing as the tree entry point, under a separate trace name.
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GenericClient parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                                                                            JsonContractException {
            final GenericClient.Builder builder = new GenericClient.Builder();
            JsonToken node = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Only FIELD_NAME tokens lead to work; any other token inside the object is simply
            // passed over by the nextToken call at the bottom of the loop.
            while(JsonValidator.isInsideObject(node)) {
                //move to the next property tag
                if ( node == JsonToken.FIELD_NAME ) {
                    final String fieldName = parser.getCurrentName();

                    /* Pull the next token ahead to get the value node for the current field */
                    parser.nextToken();
                    // After nextToken the parser sits on the value's first token. For {"deviceId":
                    // null} this is VALUE_NULL, so the field is set to null without calling the
                    // value parser.
                    final JsonToken fieldNode = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "deviceId":
                                builder.deviceId = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mdeviceIdParser.parse(parser);

                                break;
                            case "deviceTypeId":
                                builder.deviceTypeId = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mdeviceTypeIdParser.parse(parser);

                                break;
                            case "type":
                                builder.type = (fieldNode == JsonToken.VALUE_NULL) ? null : this.mclientTypeParser.parse(parser);

                                break;
                            default:
                                // For an unknown key whose value is an object or array,
                                // skipChildren moves to the matching end token, so the bottom
                                // nextToken lands on the next key and not inside the nested value.
                                // For a scalar value it leaves the position unchanged.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // A value that breaks its contract is reported, and the field keeps its
                        // earlier Builder value (null unless a duplicate key already set it).
                        // Parsing then goes on with the next key instead of failing the whole
                        // object.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GenericClient so " +
                                "we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                //at the end of the loop we have to move through children using the nextToken feature
                node = parser.nextToken();
            }

            // Required check after the loop. A type that was missing, null or failed to parse
            // reaches this line as null; for example, {"deviceId":"x"} is caught here.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

        private GenericClient parseInternal(final JsonNode topNode) throws IOException,
                                                                           JsonContractException {
            // Rejects non-object input up front. This path needs no token bookkeeping because the
            // whole object is already in memory.
            JsonParsingUtils.throwIfNotObject(topNode, "GenericClient");

            final GenericClient.Builder builder = new GenericClient.Builder();
            final Iterator<String> fieldNameIterator = topNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();

                final JsonNode fieldNode = topNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "deviceId":
                            builder.deviceId = (fieldNode.isNull()) ? null : this.mdeviceIdParser.parse(fieldNode);

                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = (fieldNode.isNull()) ? null : this.mdeviceTypeIdParser.parse(fieldNode);

                            break;
                        case "type":
                            builder.type = (fieldNode.isNull()) ? null : this.mclientTypeParser.parse(fieldNode);

                            break;
                        // Unknown keys are ignored. Unlike the streaming path, nothing needs
                        // skipping, because the tree has already been read in full.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GenericClient so " +
                            "we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Same required check on type as the streaming path.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }
    }
}
