/*
 * Holds the two required identifiers of a client device as an immutable value and reads it from
 * JSON. The public Builder collects the fields, and build() runs the private constructor, which
 * rejects a null in either one. The nested Parser accepts either a JsonNode tree or a streaming
 * JsonParser. Each entry point wraps its private parseInternal in a ServiceTypesProxy trace, fills
 * a Builder field by field, reports and skips per-field contract failures, and checks both
 * identifiers before building.
 */
package com.amazon.atv.parentalcontrols;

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

import javax.annotation.Nonnull;

/**
 * Information about a customer's client device.
 */
public class ClientDetails {

    /**
     * The unique identifier of a user's client device.
     */
    @Nonnull
    public final String deviceId;

    /**
     * The type identifier of the client device.
     */
    @Nonnull
    public final String deviceTypeId;

    /**
     * Two instances are equal when both identifiers match; Objects.equal would also treat two
     * nulls as equal, but the constructor lets no null through.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientDetails)) {
            return false;
        }

        ClientDetails other = (ClientDetails) obj;
        return Objects.equal(this.deviceId, other.deviceId)
                && Objects.equal(this.deviceTypeId, other.deviceTypeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always hash alike.
        return Arrays.hashCode(new Object[]{
                this.deviceId,
                this.deviceTypeId
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.deviceId, "deviceId");
        helper.add(this.deviceTypeId, "deviceTypeId");
        return helper.toString();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message while a
     * builder field is still null, so every built instance carries both identifiers.
     */
    private ClientDetails(@Nonnull final Builder builder) {
        this.deviceId = Preconditions.checkNotNull(
                builder.deviceId,
                "Unexpected null field: deviceId");
        this.deviceTypeId = Preconditions.checkNotNull(
                builder.deviceTypeId,
                "Unexpected null field: deviceTypeId");
    }

    /**
     * @see ClientDetails
     */
    public static class Builder {

        /**
         * Public mutable fields stay null until set; build() can be called more than once, and
         * each call makes a new instance from the current values.
         */
        public String deviceId;
        public String deviceTypeId;

        public ClientDetails build() {
            return new ClientDetails(this);
        }
    }

    /**
     * Jackson parser for ClientDetails.
     */
    public static class Parser extends JacksonJsonParserBase<ClientDetails> {

        /**
         * Both fields hold the shared SimpleParsers.StringParser.INSTANCE, one field per JSON
         * property.
         */
        private final SimpleParsers.StringParser deviceIdParser;
        private final SimpleParsers.StringParser deviceTypeIdParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);

            this.deviceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.deviceTypeIdParser = SimpleParsers.StringParser.INSTANCE;
        }
        /**
         * Parse from json tree object.
         *
         * @return ClientDetails.
         * @throws IOException When parsing fails due to some I/O issue.
         * @throws JsonContractException When parsing fails due to json not matching pojo contract.
         */
        @Override
        @Nonnull
        public ClientDetails parse(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // The trace opens before parsing and closes in finally, so it ends even when
            // parseInternal throws; the ParseTree label tells this tree path apart from the
            // streaming Parse path.
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object serviceTypesTrace = serviceTypes.beginTrace("ClientDetails:ParseTree");
            try {
                return this.parseInternal(node);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Override
        @Nonnull
        public ClientDetails parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object serviceTypesTrace = serviceTypes.beginTrace("ClientDetails:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                serviceTypes.endTrace(serviceTypesTrace);
            }
        }

        @Nonnull
        private ClientDetails parseInternal(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "ClientDetails");

            final Builder builder = new Builder();

            // Names not listed in the switch fall to the default case and are ignored; a JSON null
            // stores null in the builder, the same result as a missing name.
            final Iterator<String> nameItr = node.fieldNames();
            while (nameItr.hasNext()) {
                String currentName = nameItr.next();
                JsonNode arrayItem = node.get(currentName);
                try {
                    switch(currentName) {
                    case "deviceId": {
                        builder.deviceId = arrayItem.isNull()
                                ? null
                                : this.deviceIdParser.parse(arrayItem);
                        break;
                    }
                    case "deviceTypeId": {
                        builder.deviceTypeId = arrayItem.isNull()
                                ? null
                                : this.deviceTypeIdParser.parse(arrayItem);
                        break;
                    }
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A JsonContractException from one field is reported and swallowed, and that
                    // builder field keeps its earlier value, so later fields are still parsed; a
                    // required field lost this way meets the checks below.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(ex, currentName + " failed to parse when parsing ClientDetails"
                                    + " so we may drop this from the response"
                                    + " (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // The required fields are checked only after the loop, because they may appear in any
            // order. Example: {"deviceId":"a","deviceTypeId":null} reaches this point with
            // deviceTypeId still null.
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");

            return builder.build();
        }

        @Nonnull
        private ClientDetails parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The value must be an object; step past its opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken jsonToken = parser.nextToken();

            // Each pass handles one name/value pair: read the name, move onto the value, consume
            // it in the switch, then nextToken at the bottom steps to the next name or out of the
            // object.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves from the name onto its value, so the VALUE_NULL test and the field
                    // parser both see the value token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "deviceId": {
                                // A repeated name overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.deviceId = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.deviceIdParser.parse(parser);
                                break;
                            }
                            case "deviceTypeId": {
                                builder.deviceTypeId = currentToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.deviceTypeIdParser.parse(parser);
                                break;
                            }
                            default: {
                                // For an unknown name, skipChildren passes over a whole nested
                                // object or array, as in {"x":{"deviceId":"z"}}, so the inner
                                // names are not read as fields of this object; a scalar value
                                // needs no skipping.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(ex, currentName + " failed to parse when parsing ClientDetails"
                                        + " so we may drop this from the response"
                                        + " (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }

                jsonToken = parser.nextToken();
            }

            // Same required-field checks as the tree path, run once the whole object has been
            // read.
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");

            return builder.build();
        }
    }
}
