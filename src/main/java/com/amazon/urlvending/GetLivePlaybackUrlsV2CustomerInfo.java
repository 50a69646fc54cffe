/*
 * Turns a JSON object, given as a Jackson tree node or as a streaming parser, into an immutable
 * value of four optional strings: ip, geoToken, identityContext and preferredLanguage. Both parse
 * paths collect values in a mutable Builder and pass it to the constructor, which turns each null
 * into Optional.absent(). If one key's value breaks the contract, it is logged through
 * ServiceTypesProxy and that field stays absent while the other keys are still parsed. Each public
 * parse runs inside a named trace that is ended in a finally block.
 */
package com.amazon.urlvending;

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

/** Customer information specific to this API call. */
public final class GetLivePlaybackUrlsV2CustomerInfo {

    public final Optional<String> ip;

    public final Optional<String> geoToken;

    public final Optional<String> identityContext;

    public final Optional<String> preferredLanguage;

    /**
     * Every field starts null, so any key that is missing or fails to parse gives an absent
     * Optional.
     */
    public static class Builder {

        public String ip;

        public String geoToken;

        public String identityContext;

        public String preferredLanguage;
    }

    /**
     * Copies the four builder values once; changing the builder afterwards does not affect the
     * built instance.
     */
    public GetLivePlaybackUrlsV2CustomerInfo(final Builder builder) {
        this.ip = Optional.fromNullable(builder.ip);
        this.geoToken = Optional.fromNullable(builder.geoToken);
        this.identityContext = Optional.fromNullable(builder.identityContext);
        this.preferredLanguage = Optional.fromNullable(builder.preferredLanguage);
    }

    @Override
    public final boolean equals(final Object otherObject) {
        if (otherObject == this) {
            return true;
        } else if (!(otherObject instanceof GetLivePlaybackUrlsV2CustomerInfo)) {
            return false;
        }
        GetLivePlaybackUrlsV2CustomerInfo other = (GetLivePlaybackUrlsV2CustomerInfo)otherObject;
        // Compares the same four fields that hashCode uses, in the same order, which keeps equals
        // and hashCode consistent.
        return Objects.equal(this.ip, other.ip) &&
                Objects.equal(this.geoToken, other.geoToken) &&
                Objects.equal(this.identityContext, other.identityContext) &&
                Objects.equal(this.preferredLanguage, other.preferredLanguage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.ip, this.geoToken, this.identityContext, this.preferredLanguage});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.ip, "ip");
        toStringHelper.add(this.geoToken, "geoToken");
        toStringHelper.add(this.identityContext, "identityContext");
        toStringHelper.add(this.preferredLanguage, "preferredLanguage");
        return toStringHelper.toString();
    }

    /**
     * ip is read through its own parser field while the other three keys share mStringParser; both
     * fields hold the same StringParser.INSTANCE, so all four values get the same string parsing.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2CustomerInfo> {
        private final SimpleParsers.StringParser mIpAddressParser;

        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mIpAddressParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private GetLivePlaybackUrlsV2CustomerInfo parseInternal(final JsonNode objectNode)
            throws IOException, JsonContractException {

            // Non-object input is rejected as a whole here, outside the per-key try, so the
            // contract error reaches the caller.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetLivePlaybackUrlsV2CustomerInfo");
            final Builder builder = new Builder();

            // Walks the object's own field names; a key with no matching case is ignored without
            // error, since this switch has no default.
            for (final Iterator<String> fieldNamesIter = objectNode.fieldNames(); fieldNamesIter.hasNext(); ) {
                final String key = fieldNamesIter.next();
                final JsonNode value = objectNode.get(key);

                // Each key has its own try: for {"ip": 5, "geoToken": "g"}, if the string parser
                // rejects the number, the ip failure is logged and ip stays absent, while geoToken
                // is still "g".
                try {
                    switch (key) {
                        case "preferredLanguage": {
                            // A JSON null maps to null without calling the parser, which gives an
                            // absent field instead of an error.
                            builder.preferredLanguage = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case "geoToken": {
                            builder.geoToken = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case "ip": {
                            builder.ip = value.isNull() ? null : this.mIpAddressParser.parse(value);
                            break;
                        }
                        case "identityContext": {
                            builder.identityContext = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetLivePlaybackUrlsV2CustomerInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetLivePlaybackUrlsV2CustomerInfo(builder);
        }

        @Override
        public GetLivePlaybackUrlsV2CustomerInfo parse(final JsonNode objectNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The handle must be passed back to endTrace, which the finally block does even if
            // parsing throws.
            final Object contextHandle = proxy.beginTrace("GetLivePlaybackUrlsV2CustomerInfo:ParseTree");

            try {
                return parseInternal(objectNode);
            } finally {
                proxy.endTrace(contextHandle);
            }
        }

        private GetLivePlaybackUrlsV2CustomerInfo parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks for the opening brace of an object and returns the token the field loop
            // begins with.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT,
                parser);

            // Runs until the token leaves the object; each value branch must leave the parser on
            // the value's last token so that the nextToken at the bottom reaches the next field
            // name.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Steps from the field name to its value token, which the switch then inspects
                    // for null.
                    parser.nextToken();

                    JsonToken value = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "preferredLanguage": {
                                // A repeated key is assigned again, so its last occurrence wins.
                                builder.preferredLanguage = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            }
                            case "geoToken": {
                                builder.geoToken = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            }
                            case "ip": {
                                builder.ip = value == JsonToken.VALUE_NULL ? null : this.mIpAddressParser.parse(parser);
                                break;
                            }
                            case "identityContext": {
                                builder.identityContext = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            }
                            default: {
                                // Consumes an unknown key's nested object or array whole; on a
                                // scalar it does nothing, and the loop's nextToken moves past the
                                // value.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        // Only JsonContractException is caught here; IOException and
                        // JsonParseException from the stream propagate out of parse.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetLivePlaybackUrlsV2CustomerInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = parser.nextToken();
            }

            // Reached once the closing brace ends the loop; fields never seen stay absent.
            return new GetLivePlaybackUrlsV2CustomerInfo(builder);
        }

        @Override
        public GetLivePlaybackUrlsV2CustomerInfo parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The "Parse" label, against "ParseTree" for the node path, lets traces tell the two
            // input forms apart.
            final Object contextHandle = proxy.beginTrace("GetLivePlaybackUrlsV2CustomerInfo:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(contextHandle);
            }
        }
    }
}
