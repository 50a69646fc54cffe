/*
 * Turns a JSON object into an immutable request carrying a territory, a gti string and a nested
 * DeviceCapability, all three required. The nested Parser reads the strings with a shared string
 * parser and hands the deviceCapability value to DeviceCapability.Parser, which is built once with
 * the same ObjectMapper. Both the tree route and the streaming route trace the call through
 * ServiceTypesProxy and fill a Builder key by key. They log and skip any value that fails to
 * parse, check that all three fields are set, and then construct the request.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Represents PrewarmPasCacheForGti request
 */
public final class PrewarmPasCacheForGtiRequest {
    public final String territory;

    public final String gti;

    public final DeviceCapability deviceCapability;

    
    /**
     * Every field is required, so nothing here is wrapped in Optional. A null in any Builder field
     * raises a NullPointerException whose message names that field.
     */
    public PrewarmPasCacheForGtiRequest(Builder builder) {
        this.territory = Preconditions.checkNotNull(builder.territory, "Unexpected null field: territory");
        this.gti = Preconditions.checkNotNull(builder.gti, "Unexpected null field: gti");
        this.deviceCapability = Preconditions.checkNotNull(builder.deviceCapability, "Unexpected null field: deviceCapability");

    }
    /**
     * Holds values between parsing and construction. Each field stays null until a matching key is
     * seen, and a Builder filled by hand must set all three fields before the constructor is
     * called.
     */
    public static class Builder {
        public String territory;
        public String gti;
        public DeviceCapability deviceCapability;
    }
    

    /**
     * Compares all three fields with null-safe equality; deviceCapability is compared through its
     * own equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof PrewarmPasCacheForGtiRequest)) {
          return false;
        }
        final PrewarmPasCacheForGtiRequest that = (PrewarmPasCacheForGtiRequest) obj;
        
        return Objects.equal(this.territory, that.territory)
                && Objects.equal(this.gti, that.gti)
                && Objects.equal(this.deviceCapability, that.deviceCapability);
    }

    /**
     * Combines the same three fields that equals uses, in the same order, so equal requests hash
     * equally.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ this.territory, this.gti, this.deviceCapability });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("territory", this.territory)
                .add("gti", this.gti)
                .add("deviceCapability", this.deviceCapability)
                .toString();
    }
    
    
    

    public static class Parser extends JacksonJsonParserBase<PrewarmPasCacheForGtiRequest> {
        
        /**
         * Created once per Parser and then reused, so nested capability parsing uses the
         * ObjectMapper passed to this parser.
         */
        private final DeviceCapability.Parser mDeviceCapabilityParser;
        
        private final SimpleParsers.StringParser mstringTargetParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mDeviceCapabilityParser = new DeviceCapability.Parser(objectMapper);
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PrewarmPasCacheForGtiRequest parse(final JsonNode target) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PrewarmPasCacheForGtiRequest:ParseTree");
            try {
                return this.parseInternal(target);
            } finally {
                proxy.endTrace(trace); 
            }
        }

        /**
         * Like the other tree parsers, walks the node's field names and ignores any key it does
         * not list.
         */
        private PrewarmPasCacheForGtiRequest parseInternal(final JsonNode target) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(target, "PrewarmPasCacheForGtiRequest");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = target.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = target.get(fieldName);
                try {
                    switch (fieldName) {
                        case "territory":
                                builder.territory = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        case "gti":
                                builder.gti = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        case "deviceCapability":
                                // The nested parser reads a deviceCapability object as a whole. If
                                // it throws a JsonContractException, the field is left unset in
                                // the Builder rather than partly filled.
                                builder.deviceCapability = fieldValue.isNull()
                                        ? (null) : mDeviceCapabilityParser.parse(fieldValue);
                        
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException consume) {
                    // Logging and carrying on lets one bad field be reported without stopping the
                    // walk. A bad territory, gti or deviceCapability still ends up null and is
                    // seen as missing by the required-field checks below.
                    ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PrewarmPasCacheForGtiRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Validate input target against the requirement of the constructed instance
            JsonParsingUtils.checkNotNull(builder.territory, this, "territory");
            JsonParsingUtils.checkNotNull(builder.gti, this, "gti");
            JsonParsingUtils.checkNotNull(builder.deviceCapability, this, "deviceCapability");
            

            // The constructor null-checks the same three fields again, so it also guards Builders
            // filled outside this parser.
            return new PrewarmPasCacheForGtiRequest(builder);
        }

        @Override
        public PrewarmPasCacheForGtiRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PrewarmPasCacheForGtiRequest:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Example: for {"territory":"t","gti":"g","deviceCapability":{...}} the first token after
         * the opening brace is the FIELD_NAME for territory. nextToken moves onto each value in
         * turn; the strings go to the string parser and the object goes to the capability parser.
         * After that, the bottom nextToken reaches END_OBJECT and the loop stops.
         */
        private PrewarmPasCacheForGtiRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();

                    currentToken = parser.nextToken(); // At this point, currentToken should be the value of the field
                    try {
                        // Duplicate keys in the stream are assigned in order, so the last
                        // occurrence that parsed wins, and a later null clears an earlier value.
                        switch (fieldName) {
                            case "territory":
                                    builder.territory = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            case "gti":
                                    builder.gti = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            case "deviceCapability":
                                    // The capability parser receives the parser positioned on the
                                    // value's first token. A VALUE_NULL bypasses it and leaves
                                    // deviceCapability null.
                                    builder.deviceCapability = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mDeviceCapabilityParser.parse(parser);
                            
                                break;
                            default:
                                // This is a field we don't know about. Ignore it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException consume) {
                        ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PrewarmPasCacheForGtiRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                currentToken = parser.nextToken(); // Go on to next token (presumably a FIELD_NAME or END_OBJECT)
            }

            // Validate input target against the requirement of the constructed instance
            JsonParsingUtils.checkNotNull(builder.territory, this, "territory");
            JsonParsingUtils.checkNotNull(builder.gti, this, "gti");
            JsonParsingUtils.checkNotNull(builder.deviceCapability, this, "deviceCapability");
            

            return new PrewarmPasCacheForGtiRequest(builder);
        }
    }
    
    
}
