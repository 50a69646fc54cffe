/*
 * Holds one parsed mitigation record and builds it from JSON. A Parser reads either a Jackson tree
 * or a token stream and copies each recognised key into the public fields of a Builder. The
 * Builder then goes to the constructor, which wraps every optional field in a Guava Optional and
 * insists on mitigationTimeUTC. Both Parser entry points run inside a ServiceTypesProxy trace. If
 * a field's value fails with JsonContractException, the failure is reported to ServiceTypesProxy
 * and the field is left as it was, so one bad optional field does not stop the rest of the object
 * from being read.
 */
package com.amazon.pvsonaractionservice;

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

/**
 * All fields are final and set once in the constructor. equals and hashCode cover all four fields,
 * so two instances built from the same values compare equal.
 */
public final class MitigationAction {
    public final Optional<String> mitigationDetails;
    /**
     * The only required field, kept as a plain Long rather than an Optional because the
     * constructor never lets it be null.
     */
    public final Long mitigationTimeUTC;
    public final Optional<MitigationActionType> mitigationActionType;
    public final Optional<String> mitigationType;

    /**
     * Reads the Builder once. A null mitigationTimeUTC makes Guava's checkNotNull throw
     * NullPointerException with the given message before any other field is copied, and every
     * other null becomes Optional.absent(). The Builder is not kept, so changing it afterwards
     * does not alter this object.
     */
    public MitigationAction(Builder builder) {
        this.mitigationTimeUTC = Preconditions.checkNotNull(builder.mitigationTimeUTC, "Unexpected null field: mitigationTimeUTC");
        this.mitigationDetails = Optional.fromNullable(builder.mitigationDetails);
        this.mitigationActionType = Optional.fromNullable(builder.mitigationActionType);
        this.mitigationType = Optional.fromNullable(builder.mitigationType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MitigationAction)) {
            return false;
        }
        MitigationAction mitigationAction = (MitigationAction) obj;
        // Compares the Optional wrappers themselves. An absent field equals only another absent
        // field, and a present value equals only a present value holding an equal object.
        if (!Objects.equal(this.mitigationTimeUTC, mitigationAction.mitigationTimeUTC) || !Objects.equal(this.mitigationDetails, mitigationAction.mitigationDetails) || !Objects.equal(this.mitigationActionType, mitigationAction.mitigationActionType) || !Objects.equal(this.mitigationType, mitigationAction.mitigationType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.mitigationTimeUTC, this.mitigationDetails, this.mitigationActionType, this.mitigationType});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.mitigationTimeUTC, "mitigationTimeUTC");
        stringHelper.add(this.mitigationDetails, "mitigationDetails");
        stringHelper.add(this.mitigationActionType, "mitigationActionType");
        stringHelper.add(this.mitigationType, "mitigationType");
        return stringHelper.toString();
    }

    /**
     * Each call builds its own Builder, so no parse state is carried between calls. The
     * ObjectMapper is handed to JacksonJsonParserBase.
     */
    public static class Parser extends JacksonJsonParserBase<MitigationAction> {
        private final SimpleParsers.LongParser mMitigationActionMitigationTimeUTCLongParser = SimpleParsers.LongParser.INSTANCE;
        /**
         * Maps a JSON value to a MitigationActionType through EnumParser, and the same instance
         * serves both parse paths.
         */
        private final EnumParser<MitigationActionType> mMitigationActionTypeParser = EnumParser.newParser(MitigationActionType.class);
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: the node must be a JSON object, which is checked first with MitigationAction
         * as the name for the error. Each key is visited in the node's order, and keys not listed
         * in the switch are ignored without error. For example, {"mitigationTimeUTC": 5,
         * "mitigationType": null, "extra": [1]} leaves the time at 5 and the type at null (absent
         * after construction), and drops extra.
         */
        private MitigationAction parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "MitigationAction");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "mitigationTimeUTC":
                            Long timeUTC;
                            // An explicit JSON null is stored as null instead of being handed to
                            // the Long parser, so a null value and a missing key end the same way.
                            if (fieldNode.isNull()) {
                                timeUTC = null;
                            } else {
                                timeUTC = this.mMitigationActionMitigationTimeUTCLongParser.parse(fieldNode);
                            }
                            builder.mitigationTimeUTC = timeUTC;
                            break;
                        case "mitigationActionType":
                            MitigationActionType actionType;
                            if (fieldNode.isNull()) {
                                actionType = null;
                            } else {
                                actionType = this.mMitigationActionTypeParser.parse(fieldNode);
                            }
                            builder.mitigationActionType = actionType;
                            break;
                        case "mitigationDetails":
                            String details;
                            if (fieldNode.isNull()) {
                                details = null;
                            } else {
                                details = this.mstringParser.parse(fieldNode);
                            }
                            builder.mitigationDetails = details;
                            break;
                        case "mitigationType":
                            String type;
                            if (fieldNode.isNull()) {
                                type = null;
                            } else {
                                type = this.mstringParser.parse(fieldNode);
                            }
                            builder.mitigationType = type;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // A failing field is logged and skipped, and the builder keeps whatever it
                    // held before. A bad mitigationTimeUTC is therefore caught by the required
                    // check below rather than here.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing MitigationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // This runs after every key has been read, so the required field may appear anywhere
            // in the object. The constructor below repeats the check with Preconditions.
            JsonParsingUtils.checkNotNull(builder.mitigationTimeUTC, this, "mitigationTimeUTC");
            return new MitigationAction(builder);
        }

        /**
         * Streaming path: the parser must be positioned on START_OBJECT when this is called. It
         * advances token by token and stops once JsonValidator.isInsideObject rejects a token.
         * Tokens other than FIELD_NAME at this level are passed over.
         */
        private MitigationAction parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            Builder builder = new Builder();
            for (JsonToken nextToken = jsonParser.nextToken(); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the null test and each field
                    // parser below start at the value token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "mitigationTimeUTC":
                                Long timeUTC;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    timeUTC = null;
                                } else {
                                    timeUTC = this.mMitigationActionMitigationTimeUTCLongParser.parse(jsonParser);
                                }
                                builder.mitigationTimeUTC = timeUTC;
                                // continue returns to the loop and bypasses skipChildren, which is
                                // reached only for unknown keys.
                                continue;
                            case "mitigationActionType":
                                MitigationActionType mitigationActionType;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    mitigationActionType = null;
                                } else {
                                    mitigationActionType = this.mMitigationActionTypeParser.parse(jsonParser);
                                }
                                builder.mitigationActionType = mitigationActionType;
                                continue;
                            case "mitigationDetails":
                                String details;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    details = null;
                                } else {
                                    details = this.mstringParser.parse(jsonParser);
                                }
                                builder.mitigationDetails = details;
                                continue;
                            case "mitigationType":
                                String type;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    type = null;
                                } else {
                                    type = this.mstringParser.parse(jsonParser);
                                }
                                builder.mitigationType = type;
                                continue;
                            // Only unknown names reach skipChildren. For an object or array value,
                            // Jackson's skipChildren jumps to the matching end token, so nested
                            // keys are not mistaken for fields of this object. For a scalar value
                            // it does nothing.
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: report the failure and carry on with the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing MitigationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // A key that appears twice overwrites its earlier builder value, so the last value
            // read is the one checked here and stored.
            JsonParsingUtils.checkNotNull(builder.mitigationTimeUTC, this, "mitigationTimeUTC");
            return new MitigationAction(builder);
        }

        /**
         * Opens the MitigationAction:ParseTree trace before parsing and closes it in finally, so
         * the trace ends both on success and on any thrown exception.
         */
        @Override
        public MitigationAction parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("MitigationAction:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Same tracing around the streaming path, under the name MitigationAction:Parse.
         */
        @Override
        public MitigationAction parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("MitigationAction:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    /**
     * Mutable holder filled by the Parser or by callers. All fields start null, and only
     * mitigationTimeUTC must be set before passing the Builder to the MitigationAction
     * constructor.
     */
    public static class Builder {
        public String mitigationDetails;
        public Long mitigationTimeUTC;
        public MitigationActionType mitigationActionType;
        public String mitigationType;

        public Builder() {
        }
    }
}
