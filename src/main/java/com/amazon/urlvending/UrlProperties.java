/*
 * Reads a JSON object into an immutable UrlProperties holding an optional URL name and an optional
 * bit rate, from either a Jackson tree node or a streaming JsonParser. Both parse paths fill a
 * mutable Builder one field at a time and then hand it to the constructor, which wraps each slot
 * with Optional.fromNullable. A field that is missing, JSON null, or fails its parser ends up
 * absent unless an earlier field of the same name already filled it. A failed field is reported
 * through ServiceTypesProxy and parsing continues with the rest of the object.
 */
package com.amazon.urlvending;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class UrlProperties {
    public final Optional<String> urlName;
    public final Optional<Integer> bitRate;

    public static class Parser extends JacksonJsonParserBase<UrlProperties> {
        /**
         * Both helpers are shared singletons and the builder is local to each call, so the parser
         * keeps no per-call state between parse calls.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Rejects a non-object node up front with JsonContractException, then visits every field
         * name. Names other than bitRate and urlName match no case and are simply ignored; a tree
         * needs no skipping.
         */
        private UrlProperties parseInternal(final JsonNode data) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(data, "UrlProperties");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = data.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = data.get(fieldName);
                try {
                    // Locals start as null for each field, so a JSON null value writes null into
                    // the builder, which overrides any earlier value and becomes Optional.absent.
                    Integer bitRate = null;
                    String urlName = null;
                    switch (fieldName) {
                    case "bitRate":
                        if (!fieldValue.isNull()) {
                            bitRate = mIntegerParser.parse(fieldValue);
                        }
                        builder.bitRate = bitRate;
                        break;
                    case "urlName":
                        if (!fieldValue.isNull()) {
                            urlName = mStringParser.parse(fieldValue);
                        }
                        builder.urlName = urlName;
                        break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing UrlProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlProperties(builder);
        }

        @Override
        public UrlProperties parse(final JsonNode data) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace opened here is closed whether parsing returns
            // or throws.
            final Object token = proxy.beginTrace("UrlProperties:ParseTree");
            try {
                return this.parseInternal(data);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public UrlProperties parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing pattern as the tree overload, under its own label for the streaming
            // path.
            final Object token = proxy.beginTrace("UrlProperties:Parse");
            try {
                return this.parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Precondition: the parser must already be positioned on START_OBJECT or checkEqual
         * rejects it. The loop runs while JsonValidator.isInsideObject accepts the token and acts
         * only on FIELD_NAME tokens.
         */
        private UrlProperties parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken t;
            for (t = jp.nextToken(); JsonValidator.isInsideObject(t); t = jp.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the name onto its value so the null check and the value parsers
                    // read the value token.
                    jp.nextToken();
                    final JsonToken token = jp.getCurrentToken();
                    String urlName = null;
                    Integer bitRate = null;
                    try {
                        switch (fieldName) {
                        case "urlName":
                            if (token != JsonToken.VALUE_NULL) {
                                urlName = mStringParser.parse(jp);
                            }
                            builder.urlName = urlName;
                            break;
                        case "bitRate":
                            if (token != JsonToken.VALUE_NULL) {
                                bitRate = mIntegerParser.parse(jp);
                            }
                            builder.bitRate = bitRate;
                            break;
                        // Unknown fields must be consumed here: skipChildren passes over a nested
                        // object or array, so the next nextToken lands on the following field
                        // instead of inside that value.
                        default:
                            jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing UrlProperties so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new UrlProperties(builder);
        }
    }

    public UrlProperties(Builder builder) {
        // Builder nulls become Optional.absent, so the public fields themselves are never null.
        this.urlName = Optional.fromNullable(builder.urlName);
        this.bitRate = Optional.fromNullable(builder.bitRate);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        UrlProperties other;
        if (!(obj instanceof UrlProperties)) {
            return false;
        }
        other = (UrlProperties)obj;
        // Compares the Optional wrappers, so two absent values are equal and present values
        // compare by content.
        return Objects.equal(this.urlName, other.urlName)
                && Objects.equal(this.bitRate, other.bitRate);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, keeping equal objects' hash codes equal.
        return Arrays.hashCode(new Object[]{urlName, bitRate});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("urlName", urlName);
        helper.add("bitRate", bitRate);
        return helper.toString();
    }

    /**
     * Public nullable slots written directly by the parsers; null in any slot means absent after
     * construction.
     */
    public static class Builder {
        public String urlName;
        public Integer bitRate;
    }
}
