/*
 * Maps a JSON object onto an immutable traceroute settings value with nine required fields, using
 * either a parsed Jackson tree or a streaming Jackson parser. Both parse paths fill a mutable
 * Builder field by field and log and skip any single value that breaks its contract. They then run
 * a null check on every field before the constructor copies the Builder. The constructor checks
 * every field again, so a TracerouteAction never exists with a null field. Equality, hashing and
 * the string form all cover the same nine fields.
 */
package com.amazon.pvsonaractionservice;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TracerouteAction {
    /**
     * After construction none of these nine fields is null, because the constructor rejects a null
     * in any of them.
     */
    public final Integer maximumHop;
    public final String id;
    public final tracerouteProtocols protocol;
    public final actionType actionType;
    public final tracerouteIpVersions ipVersionPreference;
    public final String host;
    public final Long globalTimeoutMs;
    public final Integer retries;
    public final Long hopTimeoutMs;

    public final String toString() {
        // Lists all nine fields through the helper, so a field added to the class should also be
        // added here to keep the string complete.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.id, "id");
        stringHelper.add(this.actionType, "actionType");
        stringHelper.add(this.retries, "retries");
        stringHelper.add(this.host, "host");
        stringHelper.add(this.ipVersionPreference, "ipVersionPreference");
        stringHelper.add(this.protocol, "protocol");
        stringHelper.add(this.globalTimeoutMs, "globalTimeoutMs");
        stringHelper.add(this.maximumHop, "maximumHop");
        stringHelper.add(this.hopTimeoutMs, "hopTimeoutMs");
        return stringHelper.toString();
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The instanceof test also returns false for a null argument, before any cast is tried.
        if (!(object instanceof TracerouteAction)) {
            return false;
        }

        TracerouteAction that = (TracerouteAction)object;
        // Compares the same nine fields that hashCode hashes, which keeps equal objects at equal
        // hash codes; the boxed numbers are compared by value, not by reference.
        return Objects.equal(this.id, that.id)
            && Objects.equal(this.actionType, that.actionType)
            && Objects.equal(this.retries, that.retries)
            && Objects.equal(this.host, that.host)
            && Objects.equal(this.ipVersionPreference, that.ipVersionPreference)
            && Objects.equal(this.protocol, that.protocol)
            && Objects.equal(this.globalTimeoutMs, that.globalTimeoutMs)
            && Objects.equal(this.maximumHop, that.maximumHop)
            && Objects.equal(this.hopTimeoutMs, that.hopTimeoutMs);
    }

    public final int hashCode() {
        // The array holds the fields in a fixed order, and Arrays.hashCode depends on that order,
        // so moving an entry changes every hash code.
        return Arrays.hashCode(new Object[] { this.id, this.actionType, this.retries, this.host, this.ipVersionPreference, this.protocol, this.globalTimeoutMs, this.maximumHop, this.hopTimeoutMs });
    }

    public TracerouteAction(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException carrying the field name, so a Builder
        // with any field left unset cannot produce an instance.
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.actionType = Preconditions.checkNotNull(builder.actionType, "Unexpected null field: actionType");
        this.retries = Preconditions.checkNotNull(builder.retries, "Unexpected null field: retries");
        this.host = Preconditions.checkNotNull(builder.host, "Unexpected null field: host");
        this.ipVersionPreference = Preconditions.checkNotNull(builder.ipVersionPreference, "Unexpected null field: ipVersionPreference");
        this.protocol = Preconditions.checkNotNull(builder.protocol, "Unexpected null field: protocol");
        this.globalTimeoutMs = Preconditions.checkNotNull(builder.globalTimeoutMs, "Unexpected null field: globalTimeoutMs");
        this.maximumHop = Preconditions.checkNotNull(builder.maximumHop, "Unexpected null field: maximumHop");
        this.hopTimeoutMs = Preconditions.checkNotNull(builder.hopTimeoutMs, "Unexpected null field: hopTimeoutMs");
    }

    /**
     * Mutable holder with public fields and no checks of its own; any field may be null here until
     * the TracerouteAction constructor copies and validates it.
     */
    public static class Builder {
        public String id;
        public Long hopTimeoutMs;
        public actionType actionType;
        public String host;
        public Long globalTimeoutMs;
        public tracerouteIpVersions ipVersionPreference;
        public Integer maximumHop;
        public Integer retries;
        public tracerouteProtocols protocol;
    }

    public static class Parser extends JacksonJsonParserBase<TracerouteAction> {
        /**
         * The long parser serves both timeout fields, the integer parser serves retries and
         * maximumHop, and the string parser serves id and host.
         */
        private final SimpleParsers.LongParser mlongParser;
        private final SimpleParsers.StringParser mstringParser;
        private final EnumParser<actionType> mactionTypeParser;
        private final EnumParser<tracerouteProtocols> mtracerouteProtocolsParser;
        private final EnumParser<tracerouteIpVersions> mtracerouteIpVersionsParser;
        private final SimpleParsers.IntegerParser mintegerParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each enum type gets its own EnumParser built from its class, while the scalar
            // parsers reuse shared INSTANCE objects.
            this.mtracerouteProtocolsParser = EnumParser.newParser(tracerouteProtocols.class);
            this.mtracerouteIpVersionsParser = EnumParser.newParser(tracerouteIpVersions.class);
            this.mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
            this.mactionTypeParser = EnumParser.newParser(actionType.class);
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
        }

        @Override
        public TracerouteAction parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parsing throws.
            Object trace = stp.beginTrace("TracerouteAction:ParseTree");
            try {
                return this.parseInternal(root);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Override
        public TracerouteAction parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // This label differs from the tree path's label, so traces show which entry point was
            // used.
            Object trace = stp.beginTrace("TracerouteAction:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                stp.endTrace(trace);
            }
        }

        private TracerouteAction parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "TracerouteAction");

            final TracerouteAction.Builder builder = new TracerouteAction.Builder();
            // Walks only the keys that are present, so unknown keys match no case and are ignored,
            // and absent keys leave their Builder field null.
            Iterator itr = root.fieldNames();
            while (itr.hasNext()) {
                String fieldName = (String) itr.next();
                JsonNode child = root.get(fieldName);

                try {
                    switch (fieldName) {
                        case "id":
                            // An explicit JSON null is stored as null, so it later fails the
                            // required check just like a missing key.
                            builder.id = child.isNull() ? null : this.mstringParser.parse(child);
                            break;
                        case "actionType":
                            builder.actionType = child.isNull() ? null : this.mactionTypeParser.parse(child);
                            break;
                        case "retries":
                            builder.retries = child.isNull() ? null : this.mintegerParser.parse(child);
                            break;
                        case "host":
                            builder.host = child.isNull() ? null : this.mstringParser.parse(child);
                            break;
                        case "ipVersionPreference":
                            builder.ipVersionPreference = child.isNull() ? null : this.mtracerouteIpVersionsParser.parse(child);
                            break;
                        case "protocol":
                            builder.protocol = child.isNull() ? null : this.mtracerouteProtocolsParser.parse(child);
                            break;
                        case "globalTimeoutMs":
                            builder.globalTimeoutMs = child.isNull() ? null : this.mlongParser.parse(child);
                            break;
                        case "maximumHop":
                            builder.maximumHop = child.isNull() ? null : this.mintegerParser.parse(child);
                            break;
                        case "hopTimeoutMs":
                            builder.hopTimeoutMs = child.isNull() ? null : this.mlongParser.parse(child);
                    }
                } catch (com.amazon.avod.util.json.JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TracerouteAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The loop accepts missing and null values, so every required field is checked only
            // here, after all keys have been read.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.retries, this, "retries");
            JsonParsingUtils.checkNotNull(builder.host, this, "host");
            JsonParsingUtils.checkNotNull(builder.ipVersionPreference, this, "ipVersionPreference");
            JsonParsingUtils.checkNotNull(builder.protocol, this, "protocol");
            JsonParsingUtils.checkNotNull(builder.globalTimeoutMs, this, "globalTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.maximumHop, this, "maximumHop");
            JsonParsingUtils.checkNotNull(builder.hopTimeoutMs, this, "hopTimeoutMs");
            // The constructor checks each field for null again and throws NullPointerException on
            // the first one still missing.
            return new TracerouteAction(builder);
        }

        private TracerouteAction parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Duplicate keys are handled by overwriting, so the last occurrence wins; for example,
            // "retries":3 followed by "retries":null leaves retries null.
            TracerouteAction.Builder builder = new TracerouteAction.Builder();

            // Expects the parser to sit on START_OBJECT and returns the first token inside it
            for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {
                // Only field-name tokens are acted on; each value is consumed inside the body, so
                // the loop's nextToken lands on the next field name or on the token that closes
                // the object.
                if (current == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value, since the value parsers read from
                    // the parser's current token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : this.mstringParser.parse(parser);
                                break;
                            case "actionType":
                                builder.actionType = currentToken == JsonToken.VALUE_NULL ? null : this.mactionTypeParser.parse(parser);
                                break;
                            case "retries":
                                builder.retries = currentToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(parser);
                                break;
                            case "host":
                                builder.host = currentToken == JsonToken.VALUE_NULL ? null : this.mstringParser.parse(parser);
                                break;
                            case "ipVersionPreference":
                                builder.ipVersionPreference = currentToken == JsonToken.VALUE_NULL ? null : this.mtracerouteIpVersionsParser.parse(parser);
                                break;
                            case "protocol":
                                builder.protocol = currentToken == JsonToken.VALUE_NULL ? null : this.mtracerouteProtocolsParser.parse(parser);
                                break;
                            case "globalTimeoutMs":
                                builder.globalTimeoutMs = currentToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(parser);
                                break;
                            case "maximumHop":
                                builder.maximumHop = currentToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(parser);
                                break;
                            case "hopTimeoutMs":
                                builder.hopTimeoutMs = currentToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(parser);
                                break;
                            default:
                                // For an object or array value, skipChildren moves to the matching
                                // end token so nested fields are not read as this object's fields;
                                // for a scalar value it does nothing. For example, with
                                // {"x":{"id":"b"},"id":"a"} the inner id is skipped and id becomes
                                // "a".
                                parser.skipChildren();
                        }
                    } catch (com.amazon.avod.util.json.JsonContractException e) {
                        // The failure is logged with the field name and parsing goes on with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TracerouteAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // These checks match the tree path, so both entry points apply the same required-field
            // rules before the constructor runs.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.retries, this, "retries");
            JsonParsingUtils.checkNotNull(builder.host, this, "host");
            JsonParsingUtils.checkNotNull(builder.ipVersionPreference, this, "ipVersionPreference");
            JsonParsingUtils.checkNotNull(builder.protocol, this, "protocol");
            JsonParsingUtils.checkNotNull(builder.globalTimeoutMs, this, "globalTimeoutMs");
            JsonParsingUtils.checkNotNull(builder.maximumHop, this, "maximumHop");
            JsonParsingUtils.checkNotNull(builder.hopTimeoutMs, this, "hopTimeoutMs");
            return new TracerouteAction(builder);
        }
    }
}
