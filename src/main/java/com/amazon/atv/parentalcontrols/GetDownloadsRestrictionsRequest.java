/*
 * Holds an immutable request for download restrictions, adding a locale and two string lists,
 * profileACIs and identifiers, to the geoToken and other data of GeoCustomerRequest, and reads it
 * from JSON. Parser fills a Builder either from a JsonNode tree or from a streaming JsonParser,
 * and wraps each route in a trace. A field whose value fails to parse is logged and skipped. After
 * all keys are read, locale, profileACIs, geoToken and identifiers are checked, and the private
 * constructor again rejects a null locale or list.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetDownloadsRestrictionsRequest extends GeoCustomerRequest
{
    public final String locale;
    
    /**
     * Held as ImmutableList, so the lists of a built request cannot be changed through these
     * fields.
     */
    public final ImmutableList<String> profileACIs;
    
    public final ImmutableList<String> identifiers;
    
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetDownloadsRestrictionsRequest)) {
            return false;
        }
        final GetDownloadsRestrictionsRequest other = (GetDownloadsRestrictionsRequest) obj;
        // Inherited state is compared through super.equals first; the lists compare element by
        // element in order, so the same strings in a different order make two requests unequal.
        return super.equals(obj) && Objects.equal(this.locale, other.locale) && Objects.equal(this.profileACIs, other.profileACIs) && Objects.equal(this.identifiers, other.identifiers);
    }
    
    @Override
    public int hashCode()
    {
        // Includes super.hashCode so the hash agrees with equals, which also covers inherited
        // state.
        return Arrays.hashCode(new Object[] { super.hashCode(), this.locale, this.profileACIs, this.identifiers });
    }
    
    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper((Object)this);
        // The Object casts pick the add(String, Object) overload; only locale and the two lists
        // appear in the output.
        helper.add("locale", (Object)this.locale);
        helper.add("profileACIs", (Object)this.profileACIs);
        helper.add("identifiers", (Object)this.identifiers);
        return helper.toString();
    }
    
    private GetDownloadsRestrictionsRequest(final Builder builder) {
        // Inherited fields are set by the super constructor; the three local fields then fail with
        // a NullPointerException naming the field if the Builder left them null.
        super(builder);
        this.locale = Preconditions.<String>checkNotNull(builder.locale, "Unexpected null field: locale");
        this.profileACIs = Preconditions.<ImmutableList<String>>checkNotNull(builder.profileACIs, "Unexpected null field: profileACIs");
        this.identifiers = Preconditions.<ImmutableList<String>>checkNotNull(builder.identifiers, "Unexpected null field: identifiers");
    }
    
    public static class Parser extends JacksonJsonParserBase<GetDownloadsRestrictionsRequest>
    {
        /**
         * Two list parsers, each turning a JSON array of strings into an ImmutableList<String>;
         * they are built once and reused for every parse.
         */
        private final ListParser<String> mprofileACIListParser;
        private final ListParser<String> mboundedIdentifierListParser;
        private final SimpleParsers.StringParser mlocaleParser;
        private final SimpleParsers.StringParser mgeoTokenParser;
        
        public Parser(final ObjectMapper objMapper) {
            super(objMapper);
            this.mprofileACIListParser = ListParser.<String>newParser(SimpleParsers.StringParser.INSTANCE);
            this.mboundedIdentifierListParser = ListParser.<String>newParser(SimpleParsers.StringParser.INSTANCE);
            this.mlocaleParser = SimpleParsers.StringParser.INSTANCE;
            this.mgeoTokenParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public GetDownloadsRestrictionsRequest parse(final JsonNode obj) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Closed in finally so the trace ends even when parsing throws.
            final Object trace = proxy.beginTrace("GetDownloadsRestrictionsRequest:ParseTree");
            try {
                return this.parseInternal(obj);
            }
            finally {
                proxy.endTrace(trace);
            }
        }
        
        @Override
        public GetDownloadsRestrictionsRequest parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetDownloadsRestrictionsRequest:Parse");
            try {
                return this.parseInternal(p);
            }
            finally {
                proxy.endTrace(trace);
            }
        }
        
        private GetDownloadsRestrictionsRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetDownloadsRestrictionsRequest");
            final Builder builder = new Builder();
            final Iterator<String> names = rootNode.fieldNames();
            while (names.hasNext()) {
                final String name = names.next();
                final JsonNode child = rootNode.get(name);
                try {
                    // Unknown keys have no case and are ignored. A JSON null for any field stores
                    // null and is left to the checks after the loop. Example: {"locale": null}
                    // leaves builder.locale null for the locale check below.
                    switch (name) {
                        case "locale":
                            builder.locale = (!child.isNull()) ? this.mlocaleParser.parse(child) : null; break;
                        case "profileACIs":
                            builder.profileACIs = (!child.isNull()) ? this.mprofileACIListParser.parse(child) : null; break;
                        case "geoToken":
                            builder.geoToken = (!child.isNull()) ? this.mgeoTokenParser.parse(child) : null; break;
                        case "identifiers":
                            builder.identifiers = (!child.isNull()) ? this.mboundedIdentifierListParser.parse(child) : null; break;
                    }
                }
                catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, name + " failed to parse when parsing GetDownloadsRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key is read; geoToken is an inherited
            // Builder field but is checked here too, so all four must be present and non-null.
            JsonParsingUtils.<String>checkNotNull(builder.locale, this, "locale");
            JsonParsingUtils.<ImmutableList<String>>checkNotNull(builder.profileACIs, this, "profileACIs");
            JsonParsingUtils.<String>checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.<ImmutableList<String>>checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }
        
        private GetDownloadsRestrictionsRequest parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires START_OBJECT and loops over the tokens of the object; each field parser
            // consumes its whole value, so the next nextToken lands on the following FIELD_NAME or
            // on the end of the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = p.getCurrentName();
                    // Advances to the value so a VALUE_NULL can be detected before any parser is
                    // called.
                    final JsonToken valueToken = p.nextToken();
                    try {
                        switch (name) {
                            case "locale":
                                builder.locale = (valueToken != JsonToken.VALUE_NULL) ? this.mlocaleParser.parse(p) : null; break;
                            case "profileACIs":
                                builder.profileACIs = (valueToken != JsonToken.VALUE_NULL) ? this.mprofileACIListParser.parse(p) : null; break;
                            case "geoToken":
                                builder.geoToken = (valueToken != JsonToken.VALUE_NULL) ? this.mgeoTokenParser.parse(p) : null; break;
                            case "identifiers":
                                builder.identifiers = (valueToken != JsonToken.VALUE_NULL) ? this.mboundedIdentifierListParser.parse(p) : null; break;
                            default:
                                // Skips an unknown value of any depth, so nested arrays or objects
                                // under an unrecognized key are not read as top-level fields.
                                p.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, name + " failed to parse when parsing GetDownloadsRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same checks as the tree route, so both routes require the same four fields.
            JsonParsingUtils.<String>checkNotNull(builder.locale, this, "locale");
            JsonParsingUtils.<ImmutableList<String>>checkNotNull(builder.profileACIs, this, "profileACIs");
            JsonParsingUtils.<String>checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.<ImmutableList<String>>checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }
    }
    
    public static class Builder extends GeoCustomerRequest.Builder
    {
        /**
         * Public fields that Parser sets directly; they start null, so any of these three left
         * unassigned makes build throw.
         */
        public String locale;
        
        public ImmutableList<String> profileACIs;
        
        public ImmutableList<String> identifiers;
        
        public GetDownloadsRestrictionsRequest build() {
            return new GetDownloadsRestrictionsRequest(this);
        }
    }
}
