/*
 * Models a pagination action that adds an optional pagination type to the fields of
 * PaginationActionBase, and builds it from JSON. Parser reads either a JsonNode tree or a
 * streaming JsonParser. Both paths fill a fresh Builder field by field, log and skip any field
 * whose value breaks its contract, and check that api, type and version were set before passing
 * the Builder to the constructor. Equality and hashing combine the base class result with
 * paginationType, so two actions that differ only in pagination type are unequal.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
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

/** Action used to perform pagination. */
public final class PaginationActionV2
extends PaginationActionBase {
    /**
     * Absent when the JSON had no paginationType or held null for it; the field itself is never
     * null, because the constructor wraps the builder value.
     */
    public final Optional<PaginationType> paginationType;

    public PaginationActionV2(Builder builder) {
        super(builder);
        // fromNullable maps a null builder value to absent, so a missing key and an explicit null
        // give equal actions.
        this.paginationType = Optional.fromNullable(builder.paginationType);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The instanceof test also rejects null. super.equals is still needed because the base
        // fields take part in equality.
        if (!(object instanceof PaginationActionV2)) {
            return false;
        }
        PaginationActionV2 paginationActionV2 = (PaginationActionV2)object;
        return super.equals(object) && Objects.equal(this.paginationType, paginationActionV2.paginationType);
    }

    @Override
    public final int hashCode() {
        // Hashes the base hash and paginationType together, the same two parts that equals
        // compares, so equal actions get equal hashes.
        return Arrays.hashCode(new Object[]{super.hashCode(), this.paginationType});
    }

    @Override
    public final String toString() {
        // Only paginationType is added here, so the text shows the pagination type but not the
        // base fields.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.paginationType, "paginationType");
        return toStringHelper.toString();
    }

    public static class Generator
    extends PaginationActionBase.Generator {
        public final EnumGenerator<PaginationType> mPaginationTypeGenerator = EnumGenerator.newGenerator(PaginationType.class);
    }

    public static class Parser
    extends JacksonJsonParserBase<PaginationActionV2> {
        /**
         * The sub-parsers are built once per Parser and reused for every object it reads; the one
         * string parser serves both the keys and the values of the parameters map.
         */
        private final ListParser<SubstitutionParameter> mSubstitutionParameterListParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<ActionType> mActionTypeParser;
        private final EnumParser<PaginationType> mPaginationTypeParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSubstitutionParameterListParser = ListParser.newParser(new SubstitutionParameter.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mActionTypeParser = EnumParser.newParser(ActionType.class);
            this.mPaginationTypeParser = EnumParser.newParser(PaginationType.class);
        }

        /**
         * Walks every field name of the object and parses each known field with its matching
         * sub-parser; names with no case fall out of the switch and are ignored. A JSON null
         * stores null in the builder, except for version, where null raises a
         * JsonContractException. That exception, like any thrown by a sub-parser, is caught per
         * field and only logged, so one bad field does not stop the rest from being read.
         */
        private PaginationActionV2 parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects anything that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PaginationActionV2");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "type": {
                            // Each case ends with continue, which skips the rest of the loop body
                            // and moves on to the next field name.
                            builder.type = fieldNode.isNull() ? null : this.mActionTypeParser.parse(fieldNode);
                            continue;
                        }
                        case "substitutionParameters": {
                            builder.substitutionParameters = fieldNode.isNull() ? null : this.mSubstitutionParameterListParser.parse(fieldNode);
                            continue;
                        }
                        case "api": {
                            builder.api = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case "text": {
                            builder.text = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case "parameters": {
                            builder.parameters = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            continue;
                        }
                        case "paginationType": {
                            builder.paginationType = fieldNode.isNull() ? null : this.mPaginationTypeParser.parse(fieldNode);
                            continue;
                        }
                        // The contract treats version as a primitive, so null is refused. The
                        // throw lands in the catch below and leaves version as the builder held
                        // it, for the check after the loop.
                        case "version": {
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            continue;
                        }
                        case "analytics": {
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            continue;
                        }
                    }
                }
                catch (JsonContractException jsonContractException) {
                    // Reports the failure with the field name and keeps looping; the failed field
                    // keeps its earlier builder value, so a required field that fails is caught by
                    // the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing PaginationActionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // api, type and version are required. These checks run only after all fields are read,
            // so the order of fields in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.api, this, "api");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PaginationActionV2(builder);
        }

        @Override
        public PaginationActionV2 parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed whether parsing returns or throws.
            Object e = serviceTypesProxy.beginTrace("PaginationActionV2:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(e);
            }
        }

        @Override
        public PaginationActionV2 parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree overload, under its own trace name for the streaming path.
            Object e = serviceTypesProxy.beginTrace("PaginationActionV2:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(e);
            }
        }

        /**
         * Streams through one object token by token. It requires START_OBJECT, then for each
         * FIELD_NAME moves to the value token and hands the parser, positioned there, to the
         * matching sub-parser. Unknown fields are passed over with skipChildren, which jumps past
         * a nested object or array value and leaves a scalar where it is, so the nextToken at the
         * end of the loop reaches the next field or the closing brace.
         */
        private PaginationActionV2 parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances from the name to its value, so the null test and the sub-parsers
                    // see the value token rather than the name.
                    jsonParser.nextToken();
                    JsonToken jsonToken2 = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "type": {
                                builder.type = jsonToken2 != JsonToken.VALUE_NULL ? this.mActionTypeParser.parse(jsonParser) : null;
                                break;
                            }
                            case "substitutionParameters": {
                                builder.substitutionParameters = jsonToken2 != JsonToken.VALUE_NULL ? this.mSubstitutionParameterListParser.parse(jsonParser) : null;
                                break;
                            }
                            case "api": {
                                builder.api = jsonToken2 != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                break;
                            }
                            case "text": {
                                builder.text = jsonToken2 != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                break;
                            }
                            case "parameters": {
                                builder.parameters = jsonToken2 != JsonToken.VALUE_NULL ? this.mStringMapParser.parse(jsonParser) : null;
                                break;
                            }
                            case "paginationType": {
                                builder.paginationType = jsonToken2 != JsonToken.VALUE_NULL ? this.mPaginationTypeParser.parse(jsonParser) : null;
                                break;
                            }
                            case "version": {
                                // A null version throws, and the catch turns it into a logged
                                // failure, as in the tree path.
                                if (jsonToken2 == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            case "analytics": {
                                builder.analytics = jsonToken2 != JsonToken.VALUE_NULL ? this.mAnalyticsParser.parse(jsonParser) : null;
                                break;
                            }
                            default: {
                                // Without this, the tokens inside an unknown object or array value
                                // would be read as if they belonged to this object.
                                jsonParser.skipChildren();
                            }
                        }
                    }
                    catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing PaginationActionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Runs for every token, field name or not, and this is how the loop reaches the
                // END_OBJECT that ends it.
                jsonToken = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.api, this, "api");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PaginationActionV2(builder);
        }
    }

    public static class Builder
    extends PaginationActionBase.Builder {
        /**
         * Null until parsed; the PaginationActionV2 constructor wraps it in an Optional.
         */
        public PaginationType paginationType;
    }

}
