/*
 * Holds an immutable request for browse restrictions, adding kidFriendly, type and
 * onlyAllowedRatings to the customer and client data of CustomerClientRequest, and reads it from
 * JSON. Parser offers two routes, a JsonNode tree and a streaming JsonParser, each wrapped in a
 * trace and each filling a Builder field by field before calling build. A field whose value fails
 * to parse is logged and skipped, so the rest of the object is still read. Required fields are
 * checked only after the loop. The private constructor takes its values only from a Builder and
 * rejects a null type.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetBrowseRestrictionsRequest extends CustomerClientRequest
{
    /**
     * Primitive flag, so every request has a value; when the JSON omits the key it stays false
     * from the Builder default.
     */
    public final boolean kidFriendly;
    public final BrowseType type;
    public final boolean onlyAllowedRatings;
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetBrowseRestrictionsRequest)) {
            return false;
        }
        final GetBrowseRestrictionsRequest other = (GetBrowseRestrictionsRequest) obj;
        // Compares inherited state through super.equals first, then the three local fields;
        // Objects.equal boxes the booleans, so they compare by value.
        return super.equals(obj) && Objects.equal(this.kidFriendly, other.kidFriendly) && Objects.equal(this.type, other.type) && Objects.equal(this.onlyAllowedRatings, other.onlyAllowedRatings);
    }
    
    @Override
    public int hashCode()
    {
        // Mixes super.hashCode into the array so requests that are equal under equals, inherited
        // state included, also get the same hash.
        return Arrays.hashCode(new Object[] { super.hashCode(), this.kidFriendly, this.type, this.onlyAllowedRatings });
    }
    
    @Override
    public String toString()
    {
        // Only the three fields declared here are printed; data held by CustomerClientRequest does
        // not appear in this string.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper((Object)this);
        helper.add("kidFriendly", this.kidFriendly);
        helper.add("type", this.type);
        helper.add("onlyAllowedRatings", this.onlyAllowedRatings);
        return helper.toString();
    }
    
    private GetBrowseRestrictionsRequest(final Builder builder) {
        // The super constructor reads the inherited Builder fields first; type is then checked
        // here, so a Builder left with a null type fails with a NullPointerException naming the
        // field.
        super(builder);
        this.kidFriendly = builder.kidFriendly;
        this.type = Preconditions.<BrowseType>checkNotNull(builder.type, "Unexpected null field: type");
        this.onlyAllowedRatings = builder.onlyAllowedRatings;
    }
    
    public static class Parser extends JacksonJsonParserBase<GetBrowseRestrictionsRequest>
    {
        /**
         * One parser per field, built once in the constructor and reused for every call; the three
         * string fields share the same StringParser instance.
         */
        private final Client.Parser mClientParser;
        private final SimpleParsers.StringParser midentityContextParser;
        private final SimpleParsers.StringParser mlegacyCustomerIdParser;
        private final SimpleParsers.StringParser mmarketplaceIdParser;
        private final EnumParser<BrowseType> mbrowseTypeParser;
        
        public Parser(final ObjectMapper objMapper) {
            super(objMapper);
            this.mClientParser = new Client.Parser(objMapper);
            this.midentityContextParser = SimpleParsers.StringParser.INSTANCE;
            this.mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mbrowseTypeParser = EnumParser.<BrowseType>newParser(BrowseType.class);
        }
        
        @Override
        public GetBrowseRestrictionsRequest parse(final JsonNode obj) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace is closed whether parsing returns or throws.
            final Object trace = proxy.beginTrace("GetBrowseRestrictionsRequest:ParseTree");
            try {
                return this.parseInternal(obj);
            }
            finally {
                proxy.endTrace(trace);
            }
        }
        
        @Override
        public GetBrowseRestrictionsRequest parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree route, under its own label so the two parse paths can be
            // told apart.
            final Object trace = proxy.beginTrace("GetBrowseRestrictionsRequest:Parse");
            try {
                return this.parseInternal(p);
            }
            finally {
                proxy.endTrace(trace);
            }
        }
        
        private GetBrowseRestrictionsRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetBrowseRestrictionsRequest");
            final Builder builder = new Builder();
            final Iterator<String> names = rootNode.fieldNames();
            while (names.hasNext()) {
                final String name = names.next();
                // Keys not listed in the switch match no case and are ignored, since the tree is
                // already fully read and nothing needs skipping.
                final JsonNode child = rootNode.get(name);
                try {
                    switch (name) {
                        case "identityContext":
                            builder.identityContext = (!child.isNull()) ? this.midentityContextParser.parse(child) : null; break;
                        case "client":
                            builder.client = (!child.isNull()) ? this.mClientParser.parse(child) : null; break;
                        case "kidFriendly":
                            // A JSON null cannot be stored in a primitive, so it is thrown as a
                            // contract failure; the catch below logs it and leaves
                            // builder.kidFriendly at false. Example: {"kidFriendly": null} ends
                            // the loop with kidFriendly false.
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field kidFriendly can't be null");
                            }
                            builder.kidFriendly = SimpleParsers.parsePrimitiveBoolean(child);
                            break;
                        case "customerId":
                            builder.customerId = (!child.isNull()) ? this.mlegacyCustomerIdParser.parse(child) : null; break;
                        case "type":
                            builder.type = (!child.isNull()) ? this.mbrowseTypeParser.parse(child) : null; break;
                        case "onlyAllowedRatings":
                            if (child.isNull()) {
                                throw new JsonContractException("primitive field onlyAllowedRatings can't be null");
                            }
                            builder.onlyAllowedRatings = SimpleParsers.parsePrimitiveBoolean(child);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = (!child.isNull()) ? this.mmarketplaceIdParser.parse(child) : null; break;
                    }
                }
                catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, name + " failed to parse when parsing GetBrowseRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only here, after every key is seen, so a field that was
            // absent, null or failed above is caught at this point. The two boolean checks receive
            // boxed primitives, which are never null, so an absent flag passes as false.
            JsonParsingUtils.<String>checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.<Client>checkNotNull(builder.client, this, "client");
            JsonParsingUtils.<Boolean>checkNotNull(builder.kidFriendly, this, "kidFriendly");
            JsonParsingUtils.<BrowseType>checkNotNull(builder.type, this, "type");
            JsonParsingUtils.<Boolean>checkNotNull(builder.onlyAllowedRatings, this, "onlyAllowedRatings");
            return builder.build();
        }
        
        private GetBrowseRestrictionsRequest parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Expects the parser at START_OBJECT and starts from the token after it; the loop runs
            // until isInsideObject reports the end of the object. Only FIELD_NAME tokens are acted
            // on, since each field parser consumes its whole value and the next nextToken moves
            // past it.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = p.getCurrentName();
                    // Moves onto the value so its token can be tested for VALUE_NULL before any
                    // parser is called.
                    final JsonToken valueToken = p.nextToken();
                    try {
                        switch (name) {
                            case "identityContext":
                                builder.identityContext = (valueToken != JsonToken.VALUE_NULL) ? this.midentityContextParser.parse(p) : null; break;
                            case "client":
                                builder.client = (valueToken != JsonToken.VALUE_NULL) ? this.mClientParser.parse(p) : null; break;
                            case "kidFriendly":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field kidFriendly can't be null");
                                }
                                builder.kidFriendly = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            case "customerId":
                                builder.customerId = (valueToken != JsonToken.VALUE_NULL) ? this.mlegacyCustomerIdParser.parse(p) : null; break;
                            case "type":
                                builder.type = (valueToken != JsonToken.VALUE_NULL) ? this.mbrowseTypeParser.parse(p) : null; break;
                            case "onlyAllowedRatings":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field onlyAllowedRatings can't be null");
                                }
                                builder.onlyAllowedRatings = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = (valueToken != JsonToken.VALUE_NULL) ? this.mmarketplaceIdParser.parse(p) : null; break;
                            default:
                                // Skips the whole value of an unknown field; without this, the
                                // tokens of a nested value would be read as top-level fields.
                                // Example: in {"extra": {"kidFriendly": true}} the inner
                                // kidFriendly is jumped over and not applied.
                                p.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, name + " failed to parse when parsing GetBrowseRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree route, so both routes accept and reject the
            // same input.
            JsonParsingUtils.<String>checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.<Client>checkNotNull(builder.client, this, "client");
            JsonParsingUtils.<Boolean>checkNotNull(builder.kidFriendly, this, "kidFriendly");
            JsonParsingUtils.<BrowseType>checkNotNull(builder.type, this, "type");
            JsonParsingUtils.<Boolean>checkNotNull(builder.onlyAllowedRatings, this, "onlyAllowedRatings");
            return builder.build();
        }
    }
    
    public static class Builder extends CustomerClientRequest.Builder
    {
        /**
         * Public mutable fields that Parser fills directly; by Java defaults an unset flag reads
         * false and an unset type reads null.
         */
        public boolean kidFriendly;
        public BrowseType type;
        public boolean onlyAllowedRatings;
        
        /**
         * Builds a new request from the current values; the constructor throws if type is still
         * null.
         */
        public GetBrowseRestrictionsRequest build() {
            return new GetBrowseRestrictionsRequest(this);
        }
    }
}
