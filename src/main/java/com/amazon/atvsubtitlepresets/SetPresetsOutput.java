/*
 * Carries an optional success flag, message, marketplace id and customer id, and builds them from
 * JSON token streams or trees. Both public parse methods open a trace on the shared
 * ServiceTypesProxy, run the matching private parseInternal, and close the trace in a finally
 * block. Each parseInternal copies recognised fields into a mutable Builder and then calls the
 * constructor, which wraps each one as an Optional. A field that breaks its contract is reported
 * to the proxy and left unset, and the remaining fields are still parsed.
 */
package com.amazon.atvsubtitlepresets;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Response object for setting presets.
 */
public final class SetPresetsOutput {

    /**
     * True if the operation succeeded, false otherwise.
     */
    public final Optional<Boolean> succeeded;

    public final Optional<String> message;

    /**
     * Unique identifier of the marketplace.
     */
    public final Optional<String> marketplaceId;

    /**
     * Unique identifier of the customer.
     */
    public final Optional<String> customerId;

    public SetPresetsOutput(final Builder builder) {
        // fromNullable turns each unset or null builder field into absent, so succeeded has three
        // states: absent, true or false.
        this.succeeded = Optional.fromNullable(builder.succeeded);
        this.message = Optional.fromNullable(builder.message);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        this.customerId = Optional.fromNullable(builder.customerId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SetPresetsOutput)) {
           return false;
        }

        final SetPresetsOutput equivalentObj = (SetPresetsOutput) obj;

        // All four Optionals must match; the && chain stops at the first field that differs.
        return Objects.equal(this.succeeded, equivalentObj.succeeded) &&
                Objects.equal(this.message, equivalentObj.message) &&
                Objects.equal(this.marketplaceId, equivalentObj.marketplaceId) &&
                Objects.equal(this.customerId, equivalentObj.customerId);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal outputs share a hash code;
        // reordering the elements would change the hash values but not that rule.
        return Arrays.hashCode(new Object[] {
                this.succeeded,
                this.message,
                this.marketplaceId,
                this.customerId
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.succeeded, "succeeded");
        helper.add(this.message, "message");
        helper.add(this.marketplaceId, "marketplaceId");
        helper.add(this.customerId, "customerId");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<SetPresetsOutput> {
        private final SimpleParsers.BooleanParser succeededParser;
        private final SimpleParsers.StringParser messageParser;
        private final SimpleParsers.StringParser marketplaceIdParser;
        private final SimpleParsers.StringParser customerIdParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);

            // The three string parsers all point at the same StringParser instance; only the
            // success flag uses a different parser.
            this.succeededParser = SimpleParsers.BooleanParser.INSTANCE;
            this.messageParser = SimpleParsers.StringParser.INSTANCE;
            this.marketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.customerIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        private SetPresetsOutput parseInternal(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Expects the stream to be at the start of an object and moves to its first token
            JsonToken nodeToken = JsonParserHelper.expectTokenAndAdvance(rawTokenStream, JsonToken.START_OBJECT, rawTokenStream);
            // For {"succeeded": false, "message": null, "extra": {"a": 1}} the loop hands false to
            // the boolean parser, leaves message null and skips extra. It never touches the two
            // ids, which come out absent.
            while (JsonValidator.isInsideObject(nodeToken)) {
                if (nodeToken == JsonToken.FIELD_NAME) {
                    final String fieldName = rawTokenStream.getCurrentName();

                    // Steps from the field name onto its value, so the VALUE_NULL tests below
                    // inspect the value and each parser starts on it.
                    nodeToken = rawTokenStream.nextToken();

                    try {
                        switch (fieldName) {
                            case "succeeded":
                                // Only a JSON null or a missing key leaves succeeded null; a false
                                // value still goes through the boolean parser.
                                builder.succeeded = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.succeededParser.parse(rawTokenStream);
                                break;
                            case "message":
                                builder.message = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.messageParser.parse(rawTokenStream);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.marketplaceIdParser.parse(rawTokenStream);
                                break;
                            case "customerId":
                                builder.customerId = (nodeToken == JsonToken.VALUE_NULL)
                                        ? null
                                        : this.customerIdParser.parse(rawTokenStream);
                                break;
                            default:
                                // Unknown fields are passed over: skipChildren jumps from an
                                // object or array start to its matching end and leaves a scalar in
                                // place, so the advance at the bottom lands on the next field
                                // name.
                                rawTokenStream.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(ex, fieldName + " failed to parse when parsing SetPresetsOutput so we may drop this from the response (if field was" +
                                " required). Will try to continue parsing.");
                    }
                }

                // Advances past the value's last token, which relies on each value parser stopping
                // on that token; a repeated key is parsed again and the later value wins.
                nodeToken = rawTokenStream.nextToken();
            }

            return new SetPresetsOutput(builder);
        }

        @Override
        public SetPresetsOutput parse(final JsonNode tree)
                throws IOException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("SetPresetsOutput:ParseTree");
            try
            {
                // endTrace sits in finally, so the trace closes even if parseInternal throws.
                return parseInternal(tree);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public SetPresetsOutput parse(final JsonParser rawTokenStream)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("SetPresetsOutput:Parse");
            try
            {
                return parseInternal(rawTokenStream);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        private SetPresetsOutput parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {

            // Stops with an error before any field is read if the tree is not an object.
            JsonParsingUtils.throwIfNotObject(tree, "SetPresetsOutput");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = tree.fieldNames();

            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // Values are fetched by name, so unknown keys fall into the empty default case and
                // need no skipping.
                final JsonNode node = tree.get(fieldName);

                try {
                    switch (fieldName) {
                        case "succeeded":
                            // As on the stream path, a null node leaves succeeded null and
                            // therefore absent, which is distinct from a parsed false.
                            builder.succeeded = node.isNull()
                                    ? null
                                    : this.succeededParser.parse(node);
                            break;
                        case "message":
                            builder.message = node.isNull()
                                    ? null
                                    : this.messageParser.parse(node);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = node.isNull()
                                    ? null
                                    : this.marketplaceIdParser.parse(node);
                            break;
                        case "customerId":
                            builder.customerId = node.isNull()
                                    ? null
                                    : this.customerIdParser.parse(node);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing SetPresetsOutput so we may drop this from the response (if field was" +
                            " required). Will try to continue parsing.");
                }
            }

            return new SetPresetsOutput(builder);
        }
    }

    /**
     * Mutable staging area written by either parseInternal and read once by the constructor;
     * because its Boolean is boxed, it can hold null for unset.
     */
    public static class Builder {
        public Boolean succeeded;
        public String message;
        public String marketplaceId;
        public String customerId;

        public Builder() {}
    }
}
