/*
 * Parses a pagination action from JSON, from either a prebuilt Jackson tree or a streaming
 * JsonParser, into an immutable PaginationAction whose fields are held by PaginationActionBase.
 * Each public parse wraps its private parseInternal in a trace that is opened and closed through
 * ServiceTypesProxy. Both paths fill a Builder field by field. A field that breaks its contract is
 * reported and skipped, and then api, type and version are checked before the object is
 * constructed. Equality and hashing defer to the base class, with an added type check so only
 * PaginationAction instances compare equal.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PaginationAction extends PaginationActionBase {

    public PaginationAction(PaginationActionBase.Builder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut; the instanceof test below also rejects null, since null is never an
        // instance of any type.
        if (other == this) {
            return true;
        }
        if (!(other instanceof PaginationAction)) {
            return false;
        }
        // super.equals compares the inherited fields, including parameters, api and
        // substitutionParameters.
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the base hash, so a base hash of
        // 5 yields 36. Equal objects keep equal hashes because equality is also decided by the
        // base class.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode())});
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so the result is only the simple class name with
        // empty braces, "PaginationAction{}", unlike the base toString, which lists its fields.
        return MoreObjects.toStringHelper(this).toString();
    }

    /**
     * Holds one sub-parser per field type; each is built once in the constructor and reused for
     * every object parsed.
     */
    public static class Parser extends JacksonJsonParserBase<PaginationAction>
    {
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String,String> mStringMapParser;
        private final ListParser<SubstitutionParameter> mSubstitutionParameterListParser;
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<ActionType> mActionTypeParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Each SubstitutionParameter element is parsed with the same ObjectMapper passed to
            // this parser.
            mSubstitutionParameterListParser = ListParser.newParser(new SubstitutionParameter.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mActionTypeParser = EnumParser.newParser(ActionType.class);
        }

        @Override
        public PaginationAction parse(JsonNode node)
                throws IOException, JsonContractException {

            ServiceTypesProxy spi = ServiceTypesProxy.getInstance();
            // The trace token is ended in the finally block, so the trace closes whether parsing
            // returns or throws.
            Object token = spi.beginTrace("PaginationAction:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                spi.endTrace(token);
            }
        }

        @Override
        public PaginationAction parse(JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy spi = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under a separate name so the streaming and tree
            // paths can be told apart.
            Object token = spi.beginTrace("PaginationAction:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                spi.endTrace(token);
            }
        }

        private PaginationAction parseInternal(JsonNode node)
                throws IOException, JsonContractException {

            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, PaginationAction.class.getSimpleName());

            final PaginationAction.Builder builder = new PaginationAction.Builder();

            // Iterates the object's field names in order. Names not matched by the switch fall
            // through without effect, so unknown fields are ignored.
            for (Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();) {
                String fieldName = fieldNames.next();

                JsonNode fieldNode = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "type":
                            // A JSON null leaves the field null, which for type then fails the
                            // required check after the loop.
                            builder.type =
                                    fieldNode.isNull() ?
                                            null :
                                            mActionTypeParser.parse(fieldNode);
                            break;
                        case "version":
                            // version is a primitive, so an explicit null is turned into a
                            // contract error here. The catch below logs it, and parsing goes on
                            // with version unset.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        case "analytics":
                            builder.analytics =
                                    fieldNode.isNull() ?
                                            null :
                                            mAnalyticsParser.parse(fieldNode);
                            break;
                        case "parameters":
                            builder.parameters =
                                    fieldNode.isNull() ?
                                            null :
                                            mStringMapParser.parse(fieldNode);
                            break;
                        case "api":
                            builder.api = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "substitutionParameters":
                            builder.substitutionParameters =
                                    fieldNode.isNull() ?
                                            null :
                                            mSubstitutionParameterListParser.parse(fieldNode);
                            break;
                        case "text":
                            builder.text = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    final ServiceTypesProxy spi = ServiceTypesProxy.getInstance();
                    spi.exception(jsonContractException, "" + fieldName +
                            " failed to parse when parsing PaginationAction " +
                            "so we may drop this from the response (if field was required)." +
                            " Will try to continue parsing.");
                }
            }

            // These run after all fields, so a required field that was absent, null or failed to
            // parse is caught here; for example, input with only "type" and "version" fails on
            // api.
            JsonParsingUtils.checkNotNull(builder.api,  this, "api");
            JsonParsingUtils.checkNotNull(builder.type,  this, "type");
            JsonParsingUtils.checkNotNull(builder.version,  this, "version");

            return new PaginationAction(builder);
        }

        private PaginationAction parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final PaginationAction.Builder builder = new PaginationAction.Builder();

            // Requires the input to start with an object, and the token it returns seeds the loop.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Each pass ends with nextToken. Tokens other than FIELD_NAME are passed over, and the
            // loop stops once the token is no longer inside the object.
            for ( ; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null tests and sub-parsers
                    // below see the value token.
                    parser.nextToken();
                    jsonToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "type":
                                builder.type =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mActionTypeParser.parse(parser);
                                break;
                            case "version":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "analytics":
                                builder.analytics =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mAnalyticsParser.parse(parser);
                                break;
                            case "parameters":
                                builder.parameters =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mStringMapParser.parse(parser);
                                break;
                            case "api":
                                builder.api =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mStringParser.parse(parser);
                                break;
                            case "substitutionParameters":
                                builder.substitutionParameters =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mSubstitutionParameterListParser.parse(parser);
                                break;
                            case "text":
                                builder.text =
                                        jsonToken == JsonToken.VALUE_NULL ?
                                                null :
                                                mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown fields may hold nested objects or arrays. skipChildren
                                // consumes them so the next nextToken lands on the following field
                                // name rather than inside the skipped value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        final ServiceTypesProxy spi = ServiceTypesProxy.getInstance();
                        spi.exception(jsonContractException, "" + fieldName +
                                " failed to parse when parsing PaginationAction " +
                                "so we may drop this from the response (if field was required)." +
                                " Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree path, so both kinds of input accept and
            // reject the same fields.
            JsonParsingUtils.checkNotNull(builder.api,  this, "api");
            JsonParsingUtils.checkNotNull(builder.type,  this, "type");
            JsonParsingUtils.checkNotNull(builder.version,  this, "version");

            return new PaginationAction(builder);
        }
    }

    /**
     * Builder for {@link PaginationAction}
     */
    public static class Builder extends PaginationActionBase.Builder {

        public Builder() {
            super();
        }
    }

    /**
     * Generator for {@link PaginationAction}
     */
    public static class Generator extends PaginationActionBase.Generator {
        public Generator () {
            super();
        }
    }
}
