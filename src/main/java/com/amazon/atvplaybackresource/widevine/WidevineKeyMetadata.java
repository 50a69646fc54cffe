/*
 * Describes one Widevine key as an immutable value with an optional HDCP constraint, a required id
 * and a required key type. The nested Parser reads JSON either from a Jackson tree or from a
 * streaming JsonParser. Both paths fill a mutable Builder field by field, log and skip any field
 * whose sub-parser throws JsonContractException, and then check id and keyType before building.
 * Each public parse call is wrapped in a begin/end trace.
 */
package com.amazon.atvplaybackresource.widevine;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class WidevineKeyMetadata
{
    /**
     * Absent when the JSON field is missing, is JSON null, or failed to parse and was logged.
     */
    public final Optional<WidevineLicenseHdcpConstraint> hdcp;
    public final String id;
    public final WidevineKeyType keyType;
    
    /**
     * A null id or keyType throws NullPointerException with the given message, so a half-filled
     * Builder cannot produce an instance.
     */
    public WidevineKeyMetadata(final Builder builder) {
        this.hdcp = Optional.fromNullable(builder.hdcp);
        this.id = Preconditions.<String>checkNotNull(builder.id, "Unexpected null field: id");
        this.keyType = Preconditions.<WidevineKeyType>checkNotNull(builder.keyType, "Unexpected null field: keyType");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WidevineKeyMetadata)) {
            return false;
        }
        final WidevineKeyMetadata other = (WidevineKeyMetadata)obj;
        // Compares all three fields, so two instances that both lack hdcp are equal when their id
        // and keyType match.
        return Objects.equal((Object)this.hdcp, (Object)other.hdcp) && Objects.equal(this.id, other.id) && Objects.equal(this.keyType, other.keyType);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances share a hash.
        return Arrays.hashCode(new Object[] { this.hdcp, this.id, this.keyType });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper((Object)this);
        toStringHelper.add(this.hdcp, "hdcp");
        toStringHelper.add(this.id, "id");
        toStringHelper.add((Object)this.keyType, "keyType");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder whose fields start null. The parsers assign into it, so when a JSON name
     * repeats in the stream, the later value overwrites the earlier one.
     */
    public static class Builder
    {
        public WidevineLicenseHdcpConstraint hdcp;
        public String id;
        public WidevineKeyType keyType;
    }
    
    public static class Parser extends JacksonJsonParserBase<WidevineKeyMetadata>
    {
        private final WidevineLicenseHdcpConstraint.Parser mWidevineLicenseHdcpConstraintParser;
        private final SimpleParsers.StringParser mWidevineKeyIdParser;
        private final EnumParser<WidevineKeyType> mWidevineKeyTypeParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mWidevineLicenseHdcpConstraintParser = new WidevineLicenseHdcpConstraint.Parser(mapper);
            this.mWidevineKeyIdParser = SimpleParsers.StringParser.INSTANCE;
            this.mWidevineKeyTypeParser = EnumParser.newParser(WidevineKeyType.class);
        }
        
        /**
         * Tree path: a non-object node is rejected before any field is read. Names other than the
         * three handled here are ignored, since the switch has no default and a tree needs nothing
         * consumed.
         */
        private WidevineKeyMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "WidevineKeyMetadata");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String field = fieldNames.next();
                final JsonNode subNode = node.get(field);
                try {
                    switch (field) {
                        case "hdcp": {
                            // JSON null and a missing field are treated alike, and both end as
                            // Optional.absent.
                            builder.hdcp = (subNode.isNull() ? null : this.mWidevineLicenseHdcpConstraintParser.parse(subNode));
                            break;
                        }
                        case "id": {
                            builder.id = (subNode.isNull() ? null : this.mWidevineKeyIdParser.parse(subNode));
                            break;
                        }
                        case "keyType": {
                            builder.keyType = (subNode.isNull() ? null : this.mWidevineKeyTypeParser.parse(subNode));
                            break;
                        }
                    }
                }
                catch (JsonContractException jce) {
                    // A failure in one field is reported and the loop moves on. For example, a bad
                    // keyType stays null and is then rejected by the required check below.
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing WidevineKeyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required fields are checked only after every field is read, so a missing, null
            // or failed id is caught the same way.
            JsonParsingUtils.checkNotNull(builder.id, (Object)this, "id");
            JsonParsingUtils.checkNotNull(builder.keyType, (Object)this, "keyType");
            return new WidevineKeyMetadata(builder);
        }
        
        @Override
        public WidevineKeyMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block makes endTrace run even when parsing throws. The stream path uses
            // the label "Parse" instead of "ParseTree", so the two paths can be told apart.
            final Object metric = proxy.beginTrace("WidevineKeyMetadata:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(metric);
            }
        }
        
        @Override
        public WidevineKeyMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object metric = proxy.beginTrace("WidevineKeyMetadata:Parse");
            try {
                return this.parseInternal(parser);
            }
            finally {
                proxy.endTrace(metric);
            }
        }
        
        /**
         * Streaming path. For example, {"id":"k1","keyType":"CONTENT","extra":{"a":1}} sets id to
         * k1, hands CONTENT to the key-type parser, skips extra whole, and leaves hdcp absent.
         */
        private WidevineKeyMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Advances one token at a time while JsonValidator.isInsideObject accepts it. Any
            // token other than a field name is passed over.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String field = parser.getCurrentName();
                // Moves from the field name onto its value, so subToken and the sub-parsers see
                // the value itself.
                parser.nextToken();
                final JsonToken subToken = parser.getCurrentToken();
                try {
                    switch (field) {
                        case "hdcp": {
                            builder.hdcp = ((subToken == JsonToken.VALUE_NULL) ? null : this.mWidevineLicenseHdcpConstraintParser.parse(parser));
                            break;
                        }
                        case "id": {
                            builder.id = ((subToken == JsonToken.VALUE_NULL) ? null : this.mWidevineKeyIdParser.parse(parser));
                            break;
                        }
                        case "keyType": {
                            builder.keyType = ((subToken == JsonToken.VALUE_NULL) ? null : this.mWidevineKeyTypeParser.parse(parser));
                            break;
                        }
                        default: {
                            // Skips the unknown field's value together with its nested content.
                            // Without this, the inner field names of a nested object would be read
                            // as fields of this object.
                            parser.skipChildren();
                            break;
                        }
                    }
                }
                catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing WidevineKeyMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.id, (Object)this, "id");
            JsonParsingUtils.checkNotNull(builder.keyType, (Object)this, "keyType");
            return new WidevineKeyMetadata(builder);
        }
    }
}
