/*
 * Holds license constraints for Widevine, here a single optional HDCP constraint, as an immutable
 * value. The nested Parser fills a mutable Builder from either a Jackson tree or a streaming
 * JsonParser, delegating the hdcp value to WidevineLicenseHdcpConstraint's parser. A
 * JsonContractException from that sub-parser is logged and parsing continues. Because nothing is
 * required, every object that reaches the end of parsing yields an instance.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class WidevineLicenseConstraints
{
    /**
     * Absent when hdcp is missing, JSON null, or failed to parse.
     */
    public final Optional<WidevineLicenseHdcpConstraint> hdcp;
    
    /**
     * Performs no checks: a Builder with hdcp left null gives an instance whose hdcp is absent.
     */
    public WidevineLicenseConstraints(final Builder builder) {
        this.hdcp = Optional.fromNullable(builder.hdcp);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WidevineLicenseConstraints)) {
            return false;
        }
        final WidevineLicenseConstraints other = (WidevineLicenseConstraints)obj;
        // Equality rests on hdcp alone, matching the single field that hashCode hashes.
        return Objects.equal((Object)this.hdcp, (Object)other.hdcp);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.hdcp });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper((Object)this);
        toStringHelper.add(this.hdcp, "hdcp");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder read once by the constructor. A repeated hdcp name in the stream overwrites
     * the earlier value.
     */
    public static class Builder
    {
        public WidevineLicenseHdcpConstraint hdcp;
    }
    
    public static class Parser extends JacksonJsonParserBase<WidevineLicenseConstraints>
    {
        private final WidevineLicenseHdcpConstraint.Parser mWidevineLicenseHdcpConstraintParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mWidevineLicenseHdcpConstraintParser = new WidevineLicenseHdcpConstraint.Parser(mapper);
        }
        
        /**
         * Tree path: rejects a non-object node, acts only on "hdcp" and ignores other names. An
         * empty object {} therefore returns an instance with hdcp absent.
         */
        private WidevineLicenseConstraints parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "WidevineLicenseConstraints");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String field = fieldNames.next();
                final JsonNode subNode = node.get(field);
                try {
                    switch (field) {
                        case "hdcp": {
                            builder.hdcp = (subNode.isNull() ? null : this.mWidevineLicenseHdcpConstraintParser.parse(subNode));
                            break;
                        }
                    }
                }
                catch (JsonContractException jce) {
                    // The failed hdcp value is dropped after logging, so the result falls back to
                    // absent instead of the whole parse failing.
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing WidevineLicenseConstraints so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field check is needed here, unlike WidevineKeyMetadata, which rejects a
            // missing id or keyType.
            return new WidevineLicenseConstraints(builder);
        }
        
        @Override
        public WidevineLicenseConstraints parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metric = proxy.beginTrace("WidevineLicenseConstraints:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(metric);
            }
        }
        
        @Override
        public WidevineLicenseConstraints parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace closes even when parsing throws. The "Parse"
            // label separates stream calls from tree calls.
            final Object metric = proxy.beginTrace("WidevineLicenseConstraints:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(metric);
            }
        }
        
        /**
         * Streaming path: loops over tokens while inside the object and handles only field names.
         */
        private WidevineLicenseConstraints parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String field = parser.getCurrentName();
                // Steps onto the value so the null test and the hdcp parser read the value token.
                parser.nextToken();
                final JsonToken subToken = parser.getCurrentToken();
                try {
                    switch (field) {
                        case "hdcp": {
                            builder.hdcp = ((subToken == JsonToken.VALUE_NULL) ? null : this.mWidevineLicenseHdcpConstraintParser.parse(parser));
                            break;
                        }
                        default: {
                            // Consumes the unknown value with its nested content, so inner field
                            // names are not mistaken for this object's own.
                            parser.skipChildren();
                            break;
                        }
                    }
                }
                catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing WidevineLicenseConstraints so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new WidevineLicenseConstraints(builder);
        }
    }
}
