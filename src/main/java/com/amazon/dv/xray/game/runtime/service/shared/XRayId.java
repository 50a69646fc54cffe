/*
 * Holds a two-part identifier, an XRayIdType plus a string id, both required, and reads it from
 * JSON. Parser handles a Jackson tree or a streaming JsonParser; each path routes "type" through
 * an EnumParser for XRayIdType and "id" through the shared StringParser into a Builder. Both
 * fields are checked with JsonParsingUtils.checkNotNull, type first and then id, before the
 * constructor repeats the check with Guava. SubmitAnswerInputPayload.Parser calls this parser for
 * its "xrayId" field.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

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

public final class XRayId {
    public final XRayIdType type;
    public final String id;

    public XRayId(final Builder builder) {
        // The constructor checks type before id, so when both are missing the NullPointerException
        // names type.
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof XRayId)) {
            return false;
        }
        XRayId other = (XRayId) o;
        // Both parts must match; Objects.equal would tolerate nulls, but the constructor already
        // rules them out.
        return Objects.equal(type, other.type) && Objects.equal(id, other.id);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 31 * (31 + type.hashCode()) + id.hashCode(); type hash 2 and id
        // hash 3 give 31 * 33 + 3 = 1026. Enum hash codes come from Object identity, so the value
        // can differ between JVM runs.
        return Arrays.hashCode(new Object[]{type, id});
    }

    @Override
    public final String toString() {
        // Prints as XRayId{type=LIVE_EVENT_ID, id=...}, using the enum's name.
        return MoreObjects.toStringHelper(this).add("type", type).add("id", id).toString();
    }

    /**
     * Either field may be left null here; only the constructor rejects that.
     */
    public static class Builder {
        public XRayIdType type;
        public String id;
    }

    public static class Parser extends JacksonJsonParserBase<XRayId> {
        /**
         * Created per Parser instance and bound to XRayIdType, so only that enum's constants can
         * be produced.
         */
        private final EnumParser<XRayIdType> mXRayIdTypeParser = EnumParser.newParser(XRayIdType.class);
        /**
         * A shared singleton, so every Parser reuses the same string reader.
         */
        private final SimpleParsers.StringParser mStringValueParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public XRayId parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object localTrace = serviceTypesProxy.beginTrace("XRayId:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private XRayId parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A tree that is not an object fails before the Builder is touched.
            JsonParsingUtils.throwIfNotObject(jsonNode, "XRayId");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameItr = jsonNode.fieldNames(); fieldNameItr.hasNext(); ) {
                final String fieldName = fieldNameItr.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "type":
                            // For both fields, a JSON null stores null, so the required-field
                            // checks below treat it like an absent key.
                            builder.type = (fieldNode.isNull()) ? null : mXRayIdTypeParser.parse(fieldNode);
                            break;
                        case "id":
                            builder.id = (fieldNode.isNull()) ? null : mStringValueParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException jsonContractException) {
                    // A bad type or id is reported without aborting the loop, so the other field
                    // can still be read; the checks after the loop still apply.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing XRayId so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checks run after all keys are read, type before id, so a missing type is reported
            // even if id is also missing.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new XRayId(builder);
        }

        @Override
        public XRayId parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object localTrace = serviceTypesProxy.beginTrace("XRayId:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(localTrace);
            }
        }

        private XRayId parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken expectedStart = jsonParser.getCurrentToken();
            // Requires the parser to sit on this object's START_OBJECT token before reading any
            // field.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, expectedStart, jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name to its value token, which both field parsers and
                    // the null test rely on.
                    currentToken = jsonParser.nextToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                builder.type = (currentToken == JsonToken.VALUE_NULL) ? null : mXRayIdTypeParser.parse(jsonParser);
                                break;
                            case "id":
                                // A repeated key overwrites the earlier value, so the last "id"
                                // (or "type") in the object wins.
                                builder.id = (currentToken == JsonToken.VALUE_NULL) ? null : mStringValueParser.parse(jsonParser);
                                break;
                            default:
                                // Skips unknown keys along with any nested structure, so the loop
                                // does not mistake inner fields for this object's own.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing XRayId so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field order as the tree path, so both inputs fail the same way.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new XRayId(builder);
        }
    }
}
