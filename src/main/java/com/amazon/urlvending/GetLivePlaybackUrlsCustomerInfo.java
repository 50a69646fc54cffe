/*
 * Holds four optional customer strings (identityToken, geoToken, preferredLanguage and ip) as an
 * immutable value, built through a mutable Builder. The nested Parser fills a Builder from JSON,
 * either from a JsonNode tree or from a streaming JsonParser, and both forms follow the same
 * steps. Each known key is mapped to a builder field, JSON null becomes absent, unknown keys are
 * ignored, and a field's JsonContractException is reported while parsing continues. Each public
 * parse call is wrapped in a ServiceTypesProxy trace.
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
import java.util.Iterator;

public class GetLivePlaybackUrlsCustomerInfo
{
    /**
     * Each field is non-null: it is absent when the builder held null, which covers a JSON value
     * that was null, missing or failed to parse.
     */
    public final Optional<String> identityToken;
    public final Optional<String> geoToken;
    public final Optional<String> preferredLanguage;
    public final Optional<String> ip;
    
    private GetLivePlaybackUrlsCustomerInfo(final Builder builder) {
        this.identityToken = Optional.fromNullable(builder.identityToken);
        this.geoToken = Optional.fromNullable(builder.geoToken);
        this.preferredLanguage = Optional.fromNullable(builder.preferredLanguage);
        this.ip = Optional.fromNullable(builder.ip);
    }
    
    /**
     * Compares the four Optionals by value. For example, two instances built with only
     * preferredLanguage "en" are equal, since both hold Optional.of("en") and three absent fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLivePlaybackUrlsCustomerInfo)) {
            return false;
        }
        final GetLivePlaybackUrlsCustomerInfo other = (GetLivePlaybackUrlsCustomerInfo) o;
        return Objects.equal(this.identityToken, other.identityToken)
                && Objects.equal(this.geoToken, other.geoToken)
                && Objects.equal(this.preferredLanguage, other.preferredLanguage)
                && Objects.equal(this.ip, other.ip);
    }
    
    /**
     * Hashes the same four fields that equals compares, so equal instances share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.identityToken, this.geoToken, this.preferredLanguage, this.ip);
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("identityToken", this.identityToken)
                .add("geoToken", this.geoToken)
                .add("preferredLanguage", this.preferredLanguage)
                .add("ip", this.ip)
                .toString();
    }
    
    /**
     * Mutable, unchecked holder: any field left null becomes an absent Optional in build. Because
     * build reads the fields into a new instance, later builder changes do not affect instances
     * already built.
     */
    public static class Builder
    {
        public String identityToken;
        public String geoToken;
        public String preferredLanguage;
        public String ip;
        
        public GetLivePlaybackUrlsCustomerInfo build() {
            return new GetLivePlaybackUrlsCustomerInfo(this);
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsCustomerInfo>
    {
        /**
         * One shared string parser serves all four fields, since every field is a string.
         */
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree entry point. The trace is ended in finally, so it closes even when parsing throws.
         */
        @Override
        public GetLivePlaybackUrlsCustomerInfo parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("GetLivePlaybackUrlsCustomerInfo:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(trace);
            }
        }
        
        /**
         * Streaming entry point, traced the same way as the tree form; the parser must already sit
         * on the object's START_OBJECT token.
         */
        @Override
        public GetLivePlaybackUrlsCustomerInfo parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("GetLivePlaybackUrlsCustomerInfo:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(trace);
            }
        }
        
        private GetLivePlaybackUrlsCustomerInfo parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input fails here, before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetLivePlaybackUrlsCustomerInfo");
            final Builder builder = new Builder();
            // Visits every key of the object. Keys other than the four known ones leave n at -1,
            // match no case below and are ignored.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String s = fieldNames.next();
                final JsonNode value = jsonNode.get(s);
                try {
                    // -1 marks an unknown field. The first switch maps the name to an index, and
                    // the second uses that index to choose the builder field.
                    int n = -1;
                    switch (s) {
                        case "identityToken": {
                            n = 0;
                            break;
                        }
                        case "geoToken": {
                            n = 1;
                            break;
                        }
                        case "preferredLanguage": {
                            n = 2;
                            break;
                        }
                        case "ip": {
                            n = 3;
                            break;
                        }
                    }
                    switch (n) {
                        case 0: {
                            // A JSON null gives an absent field rather than being handed to the
                            // string parser.
                            builder.identityToken = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case 1: {
                            builder.geoToken = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case 2: {
                            builder.preferredLanguage = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case 3: {
                            builder.ip = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // If the string parser rejects a value with JsonContractException, the error
                    // is reported, that field stays null and the loop moves on. One bad field
                    // therefore does not lose the others that parse.
                    ServiceTypesProxy.getInstance().exception(ex, s + " failed to parse when parsing GetLivePlaybackUrlsCustomerInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Missing fields stay null in the builder and come out absent, so an empty object
            // yields all four absent.
            return builder.build();
        }
        
        private GetLivePlaybackUrlsCustomerInfo parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the parser is on START_OBJECT before any token is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken nextToken;
            while (true) {
                nextToken = jsonParser.nextToken();
                // Stops at the first token that JsonValidator.isInsideObject rejects, which ends
                // this object's loop.
                if (!JsonValidator.isInsideObject(nextToken)) {
                    break;
                }
                // Only field names start a step; any other token seen here is passed over.
                if (nextToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentName = jsonParser.getCurrentName();
                // Advances onto the field's value, so both the null check and the string parser
                // see the value rather than the name.
                jsonParser.nextToken();
                final JsonToken currentToken = jsonParser.getCurrentToken();
                try {
                    int n = -1;
                    switch (currentName) {
                        case "identityToken": {
                            n = 0;
                            break;
                        }
                        case "geoToken": {
                            n = 1;
                            break;
                        }
                        case "preferredLanguage": {
                            n = 2;
                            break;
                        }
                        case "ip": {
                            n = 3;
                            break;
                        }
                    }
                    switch (n) {
                        case 0: {
                            // continue resumes the outer while loop, which reads the token after
                            // this value. A repeated key overwrites the earlier value.
                            builder.identityToken = (currentToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser);
                            continue;
                        }
                        case 1: {
                            builder.geoToken = (currentToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser);
                            continue;
                        }
                        case 2: {
                            builder.preferredLanguage = (currentToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser);
                            continue;
                        }
                        case 3: {
                            builder.ip = (currentToken == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(jsonParser);
                            continue;
                        }
                        default: {
                            // Skips the whole nested object or array of an unknown field, so its
                            // inner field names are not read as fields of this object. On a scalar
                            // value it does nothing.
                            jsonParser.skipChildren();
                            continue;
                        }
                    }
                }
                catch (JsonContractException ex) {
                    // Same report-and-continue rule as the tree form. The failed field keeps its
                    // earlier value, which is null unless a previous duplicate key set it.
                    ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing GetLivePlaybackUrlsCustomerInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }
    }
}
