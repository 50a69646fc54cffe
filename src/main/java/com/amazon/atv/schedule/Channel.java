/*
 * Holds one optional channel identifier and reads it from JSON, either from a built tree or from a
 * streaming parser. Both paths fill a mutable Builder and then freeze it into an immutable
 * Channel, whose constructor turns a null value into Optional.absent. Each public parse wraps its
 * private worker in a begin/end trace pair. A JsonContractException on a field is reported and
 * skipped, so the rest of the object still parses.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Channel {

    /**
     * Absent when the JSON had no channelID, had it as null, or its value failed with a contract
     * exception.
     */
    public final Optional<String> channelID;

    public Channel(final Builder builder) {
        channelID = Optional.fromNullable(builder.channelID);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Channel)) {
            return false;
        }

        Channel other = (Channel) o;

        return Objects.equal(this.channelID, other.channelID);

    }

    @Override
    public final int hashCode() {
        // Hashes the one field through Arrays.hashCode, giving 31 plus the Optional's hash, which
        // stays consistent with equals because equals compares only channelID.
        return Arrays.hashCode(new Object[] {
                channelID
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(channelID, "channelID");

        return helper.toString();
    }

    /**
     * Mutable staging area the parsers write into; a field left null becomes absent in the built
     * Channel.
     */
    public static class Builder {
        public String channelID;
    }

    public static class Parser extends JacksonJsonParserBase<Channel> {

        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private Channel parseInternal(final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Channel");
            final Builder builder = new Builder();

            // Fields other than channelID match no case and are ignored; a JSON null stores null
            // explicitly.
            for (final Iterator<String> fieldNames = root.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = root.get(fieldName);

                try {
                    switch(fieldName) {

                        case "channelID":
                            builder.channelID = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;

                    }
                } catch (JsonContractException jce) {
                    // Reporting the contract failure and continuing leaves channelID null, so one
                    // bad value yields an absent field rather than a failed parse.
                    ServiceTypesProxy.getInstance().exception(
                        jce,
                        fieldName + " failed to parse when parsing Channel so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new Channel(builder);
        }

        @Override
        public Channel parse(final JsonNode root) throws IOException, JsonContractException {
            // The finally block ends the trace even when parsing throws, so every begin here has a
            // matching end.
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("Channel:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        @Override
        public Channel parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Object activeTrace = ServiceTypesProxy.getInstance().beginTrace("Channel:Parse");
            try {
                return parseInternal(jp);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(activeTrace);
            }
        }

        private Channel parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Outside the try, so a failure here propagates to the caller rather than being
            // reported per field.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the name to its value, so the null check and the value parser
                    // both see the value token.
                    token = jp.nextToken();
                    try {
                        switch (fieldName) {

                            case "channelID":
                                builder.channelID = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;

                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // field and does nothing for a scalar, which keeps the loop
                                // aligned on the next field name.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(
                                jce,
                                fieldName + " failed to parse when parsing Channel so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just consumed; this relies on each value parser leaving jp
                // on the value's last token.
                token = jp.nextToken();
            }
            return new Channel(builder);
        }
    }
}
