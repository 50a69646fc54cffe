/*
 * Carries the three strings a client posts to link an account with a partner's authorization code,
 * and builds them from JSON. Parser reads either a JsonNode tree or a streaming JsonParser and
 * times each entry point with a ServiceTypesProxy trace. Both paths fill a Builder for each known
 * field, report and skip a field whose string parse fails, then require all three fields before
 * the constructor runs. The constructor repeats the non-null checks, so a request built by hand
 * from a Builder follows the same rule.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request object to post authorization code from partner
 **/
public final class LinkAccountWithAuthorizationCodeEdgeRequest {
    /**
     * All three fields are non-null in every built instance; empty strings are not rejected here.
     */
    public final String authorizationCode;
    public final String partnerId;
    public final String redirectUri;
    
    public LinkAccountWithAuthorizationCodeEdgeRequest(final Builder builder) {
        // Checked in declaration order, so when several fields are missing the
        // NullPointerException names authorizationCode first, then partnerId, then redirectUri.
        this.authorizationCode = Preconditions.checkNotNull(builder.authorizationCode, "Unexpected null field: authorizationCode");
        this.partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
        this.redirectUri = Preconditions.checkNotNull(builder.redirectUri, "Unexpected null field: redirectUri");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkAccountWithAuthorizationCodeEdgeRequest)) {
            return false;
        }
        final LinkAccountWithAuthorizationCodeEdgeRequest other = (LinkAccountWithAuthorizationCodeEdgeRequest)obj;
        return
            Objects.equal(this.authorizationCode, other.authorizationCode) &&
            Objects.equal(this.partnerId, other.partnerId) &&
            Objects.equal(this.redirectUri, other.redirectUri);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode folds the fields in order as
        // 31*(31*(31+h(code))+h(partnerId))+h(redirectUri), so swapping two values changes the
        // hash.
        return Arrays.hashCode(new Object[]{this.authorizationCode, this.partnerId, this.redirectUri});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.authorizationCode, "authorizationCode");
        helper.add(this.partnerId, "partnerId");
        helper.add(this.redirectUri, "redirectUri");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<LinkAccountWithAuthorizationCodeEdgeRequest> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public LinkAccountWithAuthorizationCodeEdgeRequest parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace name ends in ParseTree here and in Parse on the streaming entry point,
            // which tells the two paths apart.
            final Object trace = proxy.beginTrace("LinkAccountWithAuthorizationCodeEdgeRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public LinkAccountWithAuthorizationCodeEdgeRequest parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinkAccountWithAuthorizationCodeEdgeRequest:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private LinkAccountWithAuthorizationCodeEdgeRequest parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // A root that is not an object is rejected before any Builder is made.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LinkAccountWithAuthorizationCodeEdgeRequest");
            final Builder builder = new Builder();
            String name;
            JsonNode value;
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                name = it.next();
                value = jsonNode.get(name);
                try {
                    switch (name) {
                        case "authorizationCode":
                            // A JSON null sets the field to null, which the checks after the loop
                            // treat like a missing field.
                            builder.authorizationCode = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "partnerId":
                            builder.partnerId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "redirectUri":
                            builder.redirectUri = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    // A value the string parser rejects is reported and left unset so the
                    // remaining fields still parse; the required checks below then decide whether
                    // the request fails.
                    ServiceTypesProxy.getInstance().exception(ex,
                            name + " failed to parse when parsing LinkAccountWithAuthorizationCodeEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These run outside the loop's try so a missing field is not swallowed. For example,
            // {"partnerId":"p","redirectUri":"r"} never becomes an instance, because the
            // constructor's own check on authorizationCode would reject it even if this check did
            // not.
            JsonParsingUtils.checkNotNull(builder.authorizationCode, this, "authorizationCode");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.redirectUri, this, "redirectUri");

            return new LinkAccountWithAuthorizationCodeEdgeRequest(builder);
        }

        private LinkAccountWithAuthorizationCodeEdgeRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the input to open an object; the returned token is where field scanning
            // starts.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            String name;
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    name = parser.getCurrentName();
                    // Steps from the field name onto its value, and token is refreshed so the
                    // VALUE_NULL test looks at the value.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (name) {
                            case "authorizationCode":
                               // When a name is repeated, the last value that parsed successfully
                               // wins.
                               builder.authorizationCode = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "partnerId":
                               builder.partnerId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "redirectUri":
                               builder.redirectUri = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields are skipped whole, nested objects and arrays
                                // included, so their inner names are never read as this object's
                                // fields.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                name + " failed to parse when parsing LinkAccountWithAuthorizationCodeEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same three required checks as the tree path, so both inputs enforce the same
            // rule.
            JsonParsingUtils.checkNotNull(builder.authorizationCode, this, "authorizationCode");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.redirectUri, this, "redirectUri");

            return new LinkAccountWithAuthorizationCodeEdgeRequest(builder);
        }
    }

    /**
     * Public mutable fields filled by the parsers or by callers; all three must hold non-null
     * strings before construction.
     */
    public static class Builder {
        public String authorizationCode;
        public String partnerId;
        public String redirectUri;

        public Builder() {}
    }
}
