/*
 * Holds the four strings of a request to link an account with an authorization code, and builds
 * one from JSON. The nested Parser fills a mutable Builder key by key, from either a JsonNode tree
 * or a streaming JsonParser, and then passes it to the constructor, which rejects any field that
 * is still null. Each parse entry point runs inside a trace that is opened and closed through
 * ServiceTypesProxy. When one key's value throws JsonContractException, the exception goes to
 * ServiceTypesProxy and parsing moves on to the next key instead of stopping.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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

/**
 * All four fields are final, and the constructor checks each one, so a built instance never holds
 * a null field.
 */
public final class LinkAccountWithAuthorizationCodeRequest {
    public final String profileId;

    public final String authorizationCode;

    public final String partnerId;

    public final String redirectUri;

    /*
     * Creates an instance of LinkAccountWithAuthorizationCodeRequest from the builder provided.
     *
     * @throws NullPointerException
     *      If any required field is null.
     */
    public LinkAccountWithAuthorizationCodeRequest(Builder builder) {
        // The checks run in field order, so when several fields are null the exception names the
        // first: a builder missing both profileId and partnerId fails on profileId.
        this.profileId = Preconditions.checkNotNull(builder.profileId, "Unexpected null field: profileId");
        this.authorizationCode = Preconditions.checkNotNull(builder.authorizationCode, "Unexpected null field: authorizationCode");
        this.partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
        this.redirectUri = Preconditions.checkNotNull(builder.redirectUri, "Unexpected null field: redirectUri");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without
        // reaching the casts below.
        if (!(obj instanceof LinkAccountWithAuthorizationCodeRequest)) {
            return false;
        }
        LinkAccountWithAuthorizationCodeRequest other = (LinkAccountWithAuthorizationCodeRequest) obj;
        // Fields are compared by value with Objects.equal, and hashCode hashes the same four
        // fields, so equal requests always produce equal hashes.
        return Objects.equal(this.profileId, other.profileId) &&
                Objects.equal(this.authorizationCode, other.authorizationCode) &&
                Objects.equal(this.partnerId, other.partnerId) &&
                Objects.equal(this.redirectUri, other.redirectUri);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.profileId,
                this.authorizationCode,
                this.partnerId,
                this.redirectUri
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(this.profileId, "profileId")
                .add(this.authorizationCode, "authorizationCode")
                .add(this.partnerId, "partnerId")
                .add(this.redirectUri, "redirectUri")
                .toString();
    }

    /**
     * Both paths accept the same four keys, ignore every other key, and check all four fields
     * after the loop, before the constructor runs.
     */
    public static class Parser extends JacksonJsonParserBase<LinkAccountWithAuthorizationCodeRequest> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: a node that is not an object is rejected first; after that, every field name
         * of the node is visited, and unknown keys fall through to the empty default.
         */
        private LinkAccountWithAuthorizationCodeRequest parseInternal(JsonNode main) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(main, "LinkAccountWithAuthorizationCodeRequest");
            Builder builder = new Builder();
            Iterator<String> keysIter = main.fieldNames();
            while (keysIter.hasNext()) {
                final String keyName = keysIter.next();
                final JsonNode value = main.get(keyName);
                try {
                    switch (keyName) {
                        case "profileId":
                            // A JSON null skips the string parser and stores null, so
                            // {"profileId": null} leaves the field null for the check after the
                            // loop, just as an absent key would.
                            builder.profileId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "authorizationCode":
                            builder.authorizationCode = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "partnerId":
                            builder.partnerId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "redirectUri":
                            builder.redirectUri = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A value that the string parser rejects goes to ServiceTypesProxy, and the
                    // loop continues with the next key; the builder field keeps what it held
                    // before, which is null if the key had not been seen.
                    ServiceTypesProxy.getInstance().exception(e,
                            "" + keyName + " failed to parse when parsing LinkAccountWithAuthorizationCodeRequest so we may drop this "
                                    + "from the response (if field was required). Will try to continue parsing."
                    );
                }
            }
            // Required fields are checked only after every key has been visited, in the same order
            // as the constructor, so a key that is missing, null or failed is caught here.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.authorizationCode, this, "authorizationCode");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.redirectUri, this, "redirectUri");
            return new LinkAccountWithAuthorizationCodeRequest(builder);
        }

        @Override
        public LinkAccountWithAuthorizationCodeRequest parse(JsonNode value) throws IOException, JsonContractException {
            // The token from beginTrace is closed in the finally block, so the trace ends whether
            // parseInternal returns or throws.
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object method = service.beginTrace("LinkAccountWithAuthorizationCodeRequest:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                service.endTrace(method);
            }
        }

        @Override
        public LinkAccountWithAuthorizationCodeRequest parse(JsonParser parser) throws IOException,
                                                                                       JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object method = service.beginTrace("LinkAccountWithAuthorizationCodeRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(method);
            }
        }

        private LinkAccountWithAuthorizationCodeRequest parseInternal(JsonParser parser) throws IOException,
                                                                                                 JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The current token must be START_OBJECT, so callers must have moved the parser onto
            // the object's opening brace before calling parse.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Each pass starts on a token inside the object; once a value is handled, the
            // nextToken at the bottom of the loop moves to the next field name or to the token
            // that ends the loop.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String keyName = parser.getCurrentName();
                    // advance parser to the token which is the value for this key
                    token = parser.nextToken();
                    try {
                        switch (keyName) {
                            case "profileId":
                                // A scalar value is already the current token, so the string
                                // parser reads it in place; VALUE_NULL skips the read and leaves
                                // the field null.
                                builder.profileId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "authorizationCode":
                                builder.authorizationCode = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "partnerId":
                                builder.partnerId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "redirectUri":
                                builder.redirectUri = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // if it wasn't handled in another case statement above, just skip this key-value pair
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                "" + keyName + " failed to parse when parsing LinkAccountWithAuthorizationCodeRequest so we may drop this "
                                        + "from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                token = parser.nextToken();
            }
            // These are the same checks as on the tree path; a key that repeats in the stream
            // overwrites the builder field each time, so the last value that parses is the one
            // kept.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.authorizationCode, this, "authorizationCode");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.redirectUri, this, "redirectUri");
            return new LinkAccountWithAuthorizationCodeRequest(builder);
        }
    }

    /**
     * A mutable holder that the Parser fills; its public fields may stay null until the
     * constructor checks them.
     */
    public static class Builder {
        public String profileId;

        public String authorizationCode;

        public String partnerId;

        public String redirectUri;
    }
}
