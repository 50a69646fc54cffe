/*
 * Carries one DVR flag for a channel and reads it from JSON through either a tree path or a
 * streaming path, each building through a mutable Builder. Because the flag is a primitive
 * boolean, absence and a null value cannot be told apart after parsing: a missing or null
 * enableDVR both leave it false. Each public parse wraps its private worker in a begin/end trace
 * pair and reports field contract failures instead of aborting.
 */
package com.amazon.atv.schedule;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ChannelMetadata {

    /**
     * Defaults to false whenever the field is missing or could not be set.
     */
    public final boolean enableDVR;

    public ChannelMetadata(final Builder builder) {
        enableDVR = builder.enableDVR;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelMetadata)) {
            return false;
        }

        ChannelMetadata other = (ChannelMetadata) o;

        // Objects.equal boxes both booleans, so this amounts to comparing the two flags.
        return Objects.equal(this.enableDVR, other.enableDVR);

    }

    @Override
    public final int hashCode() {
        // The flag is boxed to Boolean, so the result is 31 + 1231 = 1262 for true and 31 + 1237 =
        // 1268 for false.
        return Arrays.hashCode(new Object[] {
                enableDVR
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add("enableDVR", enableDVR);

        return helper.toString();
    }

    public static class Builder {
        public boolean enableDVR;
    }

    public static class Parser extends JacksonJsonParserBase<ChannelMetadata> {

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private ChannelMetadata parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Outside the per-field try, so whatever this check throws escapes parse rather than
            // being reported and skipped.
            JsonParsingUtils.throwIfNotObject(root, "ChannelMetadata");
            final Builder builder = new Builder();

            for (final Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);

                try {
                    switch(fieldName) {

                        case "enableDVR":
                            // A null cannot go into a primitive, so it is turned into a contract
                            // exception; the catch below reports it and the flag keeps its
                            // default. For example, {"enableDVR": null} yields enableDVR=false.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field enableDVR can't be null");
                            } else {
                                builder.enableDVR = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            }
                            break;

                    }
                } catch (JsonContractException jce) {
                    // Continuing after the report lets any later fields still be read;
                    // unrecognised names match no case and are ignored.
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing ChannelMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ChannelMetadata(builder);
        }

        @Override
        public ChannelMetadata parse(final JsonNode root) throws IOException, JsonContractException {
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("ChannelMetadata:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        @Override
        public ChannelMetadata parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("ChannelMetadata:Parse");
            try {
                return parseInternal(jp);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        private ChannelMetadata parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Sits outside the try, so a failure at the object start reaches the caller
            // unreported.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps onto the value token, which the null check below inspects instead of
                    // the name.
                    token = jp.nextToken();
                    try {
                        switch (fieldName) {

                            case "enableDVR":
                                // Same rule as the tree path: a JSON null throws here, is reported
                                // by the catch, and leaves enableDVR false.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field enableDVR can't be null");
                                } else {
                                    builder.enableDVR = SimpleParsers.parsePrimitiveBoolean(jp);
                                }
                                break;

                            default:
                                // Skips the whole subtree of an unknown field, so its inner tokens
                                // are not mistaken for fields of this object.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce,
                                fieldName + " failed to parse when parsing ChannelMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value; parsePrimitiveBoolean must leave jp on that value token
                // for the next field name to be found.
                token = jp.nextToken();
            }
            return new ChannelMetadata(builder);
        }
    }
}
