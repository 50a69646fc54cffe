/*
 * Holds a send-to-phone action made of four required strings and builds it from JSON, either from
 * a streaming Jackson JsonParser or from a JsonNode tree. Both parse paths collect values in a
 * mutable Builder and ignore unknown keys. A field that fails to parse is reported and left unset.
 * Afterwards both paths check that all four fields were set and pass the Builder to the
 * constructor, which rejects any null with a NullPointerException. equals, hashCode and toString
 * all use the same four fields.
 */
package com.amazon.pv.liveexplore;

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
 * All four fields are final, set once in the constructor, and never null.
 */
public final class SendToPhoneAction {

    public final String redirectSuffix;

    public final String emailId;

    public final String notificationId;

    public final String type;

    /**
     * Copies each builder field after a null check that names the field. The checks run in
     * declaration order, so when several fields are null, the exception names the first one.
     */
    public SendToPhoneAction(Builder builder) {
        this.redirectSuffix = Preconditions.checkNotNull(builder.redirectSuffix, "Unexpected null field: redirectSuffix");
        this.emailId = Preconditions.checkNotNull(builder.emailId, "Unexpected null field: emailId");
        this.notificationId = Preconditions.checkNotNull(builder.notificationId, "Unexpected null field: notificationId");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }
    /**
     * Two actions are equal only when all four strings are equal; the class is final, so
     * instanceof cannot admit a subclass.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SendToPhoneAction)) {
            return false;
        } else {
            com.amazon.pv.liveexplore.SendToPhoneAction other = (com.amazon.pv.liveexplore.SendToPhoneAction) object;
            return Objects.equal(this.redirectSuffix, other.redirectSuffix)
                    && Objects.equal(this.emailId, other.emailId)
                    && Objects.equal(this.notificationId, other.notificationId)
                    && Objects.equal(this.type, other.type)
                    ;
        }
    }
    /**
     * Hashes the same four fields as equals, in the same order, so equal actions produce equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.redirectSuffix,
                this.emailId,
                this.notificationId,
                this.type
        });
    }
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(redirectSuffix, "redirectSuffix");
        stringHelper.add(emailId, "emailId");
        stringHelper.add(notificationId, "notificationId");
        stringHelper.add(type, "type");
        return stringHelper.toString();
    }
    /**
     * Mutable holder that the parsers fill; any field may be null until the constructor checks it.
     */
    public static class Builder {
        public String redirectSuffix;
        public String emailId;
        public String notificationId;
        public String type;
    }
    /**
     * Has no nested parsers: every field is a string read by the shared StringParser singleton.
     */
    public static class Parser extends JacksonJsonParserBase<SendToPhoneAction> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Opens a trace for the streaming parse and closes it in finally, whether parsing returns
         * or throws.
         */
        @Override
        public SendToPhoneAction parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseBlockTrace = proxy.beginTrace( "SendToPhoneAction:Parse" );
            try {
                return parseInternal( jp );
            } finally {
                proxy.endTrace( parseBlockTrace );
            }
        }
        /**
         * Requires the parser to be on START_OBJECT, then walks key/value pairs. It advances onto
         * each value before the switch, so the StringParser reads the value rather than the key. A
         * JSON null stores null, and an unknown key is skipped with skipChildren, which passes
         * over a nested object or array as a unit. Example: {"type":"x","emailId":null} sets type,
         * leaves emailId null and never sets the other two, so the checks after the loop catch
         * them.
         */
        private SendToPhoneAction parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder result = new Builder();
            JsonValidator.checkEqual( JsonToken.START_OBJECT, jp.getCurrentToken(), jp );
            for (JsonToken eventType = jp.nextToken(); JsonValidator.isInsideObject( eventType ); eventType = jp.nextToken()) {
                if (eventType == JsonToken.FIELD_NAME) {
                    final JsonToken token;
                    String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "redirectSuffix":
                                result.redirectSuffix = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "emailId":
                                result.emailId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "notificationId":
                                result.notificationId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "type":
                                result.type = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            default:
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // A value that fails to parse is reported; the field keeps its earlier
                        // value, usually null, and parsing continues with the next key.
                        ServiceTypesProxy.getInstance().exception( ex, fieldName + " failed to parse when parsing SendToPhoneAction so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            // Every field is required. A repeated key keeps its last value, so a later null
            // overwrites an earlier string and fails here.
            JsonParsingUtils.checkNotNull( result.redirectSuffix, this, "redirectSuffix" );
            JsonParsingUtils.checkNotNull( result.emailId, this, "emailId" );
            JsonParsingUtils.checkNotNull( result.notificationId, this, "notificationId" );
            JsonParsingUtils.checkNotNull( result.type, this, "type" );
            return new SendToPhoneAction(result);
        }

        /**
         * Tree-input counterpart of the streaming entry point, traced under its own name.
         */
        @Override
        public SendToPhoneAction parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseBlockTrace = proxy.beginTrace( "SendToPhoneAction:ParseTree" );
            try {
                return parseInternal( root );
            } finally {
                proxy.endTrace( parseBlockTrace );
            }
        }
        /**
         * Checks that the node is an object, then reads each named child with the same null rule
         * and StringParser. Unknown names simply match no case, since a tree needs no token
         * skipping.
         */
        private SendToPhoneAction parseInternal(JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( root, "SendToPhoneAction" );
            Builder result = new Builder();
            for (Iterator<String> fieldIter = root.fieldNames(); fieldIter.hasNext(); ) {
                String fieldName = fieldIter.next();
                JsonNode inputNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "redirectSuffix":
                            result.redirectSuffix = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "emailId":
                            result.emailId = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "notificationId":
                            result.notificationId = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "type":
                            result.type = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        default:
                            // unknown fields are ignored
                    }
                } catch (JsonContractException ex) {
                    // Same handling as the streaming path: the field stays unset and the remaining
                    // names are still read.
                    ServiceTypesProxy.getInstance().exception( ex, fieldName + " failed to parse when parsing SendToPhoneAction so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            JsonParsingUtils.checkNotNull( result.redirectSuffix, this, "redirectSuffix" );
            JsonParsingUtils.checkNotNull( result.emailId, this, "emailId" );
            JsonParsingUtils.checkNotNull( result.notificationId, this, "notificationId" );
            JsonParsingUtils.checkNotNull( result.type, this, "type" );
            return new SendToPhoneAction(result);
        }
    }
}
