/*
 * Concrete pagination action that adds an optional paginationType to the base fields, plus a
 * Jackson parser that builds it from JSON. The parser has two paths with the same field rules:
 * parse(JsonNode) walks an already-built tree, and parse(JsonParser) streams tokens. Both fill a
 * Builder field by field and catch JsonContractException per field, reporting it through
 * ServiceTypesProxy so that one bad field does not stop the rest. They then check api, type and
 * version before calling the constructor, all inside a trace opened by beginTrace and closed in
 * finally.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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

/**
 * PaginationAction extends Action type and holds the information for either items or widgets
 * pagination call.
 */
public final class PaginationActionV2 extends PaginationActionBase {

    // Whether pagination fetches items or widgets.
    public final Optional<PaginationType> paginationType;

    /**
     * Only paginationType is read here, and a null value becomes Optional.absent().
     */
    public PaginationActionV2(final Builder builder) {
        super(builder);
        this.paginationType = Optional.fromNullable(builder.paginationType);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaginationActionV2)) {
            return false;
        }
        final PaginationActionV2 other = (PaginationActionV2)obj;
        // Requires the base fields (through super.equals, which also brings in Action) and
        // paginationType to match; the instanceof check above rejects other PaginationActionBase
        // subclasses.
        return super.equals(obj) && Objects.equal(paginationType, other.paginationType);
    }

    @Override
    public final int hashCode() {
        // Combines the base hash with paginationType, the same fields equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), paginationType});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(paginationType, "paginationType");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<PaginationActionV2> {

        /**
         * Sub-parsers are held as fields and reused for every object this Parser reads, so each
         * parse call builds none of its own.
         */
        private final EnumParser<ActionType> mActionTypeParser = EnumParser.newParser(ActionType.class);

        private final ListParser<SubstitutionParameter> mSubstitutionParameterListParser;

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Must stay below mStringParser because field initializers run in textual order; declared
         * earlier, it would receive null for both the key and value parsers.
         */
        private final MapParser<String, String> mStringMapParser = MapParser.newParser(mStringParser, mStringParser);

        private final Analytics.Parser mAnalyticsParser;

        private final EnumParser<PaginationType> mPaginationTypeParser =
                EnumParser.newParser(PaginationType.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // These two sub-parsers need the mapper, so they are built in the constructor rather
            // than in field initializers.
            this.mSubstitutionParameterListParser = ListParser.newParser(new SubstitutionParameter.Parser(mapper));
            this.mAnalyticsParser = new Analytics.Parser(mapper);
        }

        @Override
        public PaginationActionV2 parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The token from beginTrace goes back to endTrace in the finally block, so the trace
            // closes whether parsing returns or throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTraceToken = serviceTypesProxy.beginTrace("PaginationActionV2:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(jsonNode, "PaginationActionV2");
                final Builder builder = new Builder();
                // Keys not listed in the switch fall to default and are ignored, so extra fields
                // do not fail the parse.
                final Iterator<String> fields = jsonNode.fieldNames();
                while (fields.hasNext()) {
                    final String fieldName = fields.next();
                    final JsonNode fieldNode = jsonNode.get(fieldName);
                    try {
                        switch (fieldName) {
                            case "api":
                                // An explicit JSON null leaves the builder field null, the same as
                                // a missing key; for api that null is then met by the
                                // required-field checks after the loop.
                                builder.api = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                                break;
                            case "version":
                                // version has no null form: a JSON null throws
                                // JsonContractException, which the catch below reports like any
                                // other field failure, leaving builder.version unset.
                                if (fieldNode.isNull()) {
                                    throw new JsonContractException("primitive field version can't be null");
                                } else {
                                    builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                                }
                                break;
                            case "type":
                                // A null or failed type leaves builder.type null for the required
                                // check after the loop.
                                builder.type = fieldNode.isNull() ? null : mActionTypeParser.parse(fieldNode);
                                break;
                            case "text":
                                builder.text = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                                break;
                            case "parameters":
                                builder.parameters = fieldNode.isNull() ? null : mStringMapParser.parse(fieldNode);
                                break;
                            case "substitutionParameters":
                                builder.substitutionParameters =
                                        fieldNode.isNull() ? null :
                                                mSubstitutionParameterListParser.parse(fieldNode);
                                break;
                            case "paginationType":
                                // paginationType is optional; a JSON null yields Optional.absent()
                                // on the built object.
                                builder.paginationType = fieldNode.isNull() ? null :
                                        mPaginationTypeParser.parse(fieldNode);
                                break;
                            case "analytics":
                                builder.analytics = fieldNode.isNull() ? null : mAnalyticsParser.parse(fieldNode);
                                break;
                            default:
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Reporting instead of rethrowing keeps the loop going: a malformed text
                        // value is reported here and text stays null, while a bad api is reported
                        // here and then checked again after the loop.
                        serviceTypesProxy.exception(e, fieldName +
                                " failed to parse when parsing PaginationActionV2 so we " +
                                "may drop this from the response (if field was required). Will try to continue " +
                                "parsing.");
                    }
                }
                // The required fields are checked only after every key has been seen, because JSON
                // keys may arrive in any order.
                JsonParsingUtils.checkNotNull(builder.api, this, "api");
                JsonParsingUtils.checkNotNull(builder.type, this, "type");
                JsonParsingUtils.checkNotNull(builder.version, this, "version");
                // The constructor chain reads the builder's fields into final fields; the builder
                // is not used afterwards.
                final PaginationActionV2 result = new PaginationActionV2(builder);
                return result;
            } finally {
                serviceTypesProxy.endTrace(parseTraceToken);
            }
        }

        /**
         * Streaming counterpart of the tree parse, with the same cases and required checks; the
         * loop advances token by token until JsonValidator.isInsideObject reports that the object
         * has ended.
         */
        @Override
        public PaginationActionV2 parse(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTraceToken = serviceTypesProxy.beginTrace("PaginationActionV2:Parse");
            try {
                final Builder builder = new Builder();
                // The parser must already sit on START_OBJECT, so callers must not advance past it
                // before calling.
                JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
                JsonToken nextToken = jp.nextToken();
                while (JsonValidator.isInsideObject(nextToken)) {
                    if (nextToken == JsonToken.FIELD_NAME) {
                        final String fieldName = jp.getCurrentName();
                        // Moves from the field name onto its value, so each case's sub-parser
                        // starts on the value's first token; fieldToken is that same token, used
                        // for the null test.
                        nextToken = jp.nextToken();
                        final JsonToken fieldToken = jp.getCurrentToken();
                        try {
                            switch (fieldName) {
                                case "api":
                                    builder.api = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(jp);
                                    break;
                                case "version":
                                    if (fieldToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    } else {
                                        builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                    }
                                    break;
                                case "type":
                                    builder.type = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mActionTypeParser.parse(jp);
                                    break;
                                case "text":
                                    builder.text = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mStringParser.parse(jp);
                                    break;
                                case "parameters":
                                    builder.parameters = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mStringMapParser.parse(jp);
                                    break;
                                case "substitutionParameters":
                                    builder.substitutionParameters =
                                            fieldToken == JsonToken.VALUE_NULL ? null :
                                                    mSubstitutionParameterListParser.parse(jp);
                                    break;
                                case "paginationType":
                                    builder.paginationType = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mPaginationTypeParser.parse(jp);
                                    break;
                                case "analytics":
                                    builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null :
                                            mAnalyticsParser.parse(jp);
                                    break;
                                default:
                                    // skipChildren consumes the whole nested object or array of an
                                    // unknown field and does nothing for a scalar, so the
                                    // nextToken call below lands on the next field name either
                                    // way.
                                    jp.skipChildren();
                            }
                        } catch (final JsonContractException e) {
                            serviceTypesProxy.exception(e, fieldName +
                                    " failed to parse when parsing PaginationActionV2 so we " +
                                    "may drop this from the response (if field was required). Will try to continue " +
                                    "parsing.");
                        }
                    }
                    // Steps past the value just handled, or past any non-field token, before the
                    // loop checks again whether it is still inside the object.
                    nextToken = jp.nextToken();
                }
                JsonParsingUtils.checkNotNull(builder.api, this, "api");
                JsonParsingUtils.checkNotNull(builder.type, this, "type");
                JsonParsingUtils.checkNotNull(builder.version, this, "version");
                final PaginationActionV2 result = new PaginationActionV2(builder);
                return result;
            } finally {
                // Runs on success and on every exception, including failed required checks.
                serviceTypesProxy.endTrace(parseTraceToken);
            }
        }
    }

    /**
     * Builder for {@link PaginationActionV2}
     */
    public static class Builder extends PaginationActionBase.Builder {

        // Whether pagination fetches items or widgets.
        public PaginationType paginationType;
    }
}
