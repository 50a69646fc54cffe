/*
 * Describes an Action that carries an api name plus optional string parameters, substitution
 * parameters and payload, and reads it from JSON. The constructor takes a filled Builder, turning
 * each optional Builder field into a Guava Optional and requiring api; the inherited type, text,
 * analytics and version come through Action's Builder. The Parser reads either a JsonNode tree or
 * a streaming JsonParser, filling the Builder key by key, logging and skipping a field whose value
 * fails, then requiring type, api and version before building. The Generator only holds the
 * element generators for the list and map fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Change action.
 */
public final class ChangeAction extends Action {
    
    /**
     * Absent when the JSON omitted parameters, sent null, or failed to parse them; a present value
     * maps string keys to string values.
     */
    public final Optional<ImmutableMap<String, String>> parameters;
    public final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters;
    public final Optional<String> payload;
    /**
     * Required: the constructor throws NullPointerException when the Builder's api is null, so
     * every instance has one.
     */
    public final String api;
    
    public ChangeAction(final Builder builder) {
        super(builder);
        // Optional.fromNullable maps a null Builder field to absent, so callers test isPresent
        // instead of checking for null.
        this.parameters = Optional.fromNullable(builder.parameters);
        this.substitutionParameters = Optional.fromNullable(builder.substitutionParameters);
        this.payload = Optional.fromNullable(builder.payload);
        this.api = Preconditions.checkNotNull(builder.api, "Unexpected null field: api");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (obj instanceof ChangeAction) {
            final ChangeAction that = ((ChangeAction)obj);
            // Compares base Action state first, then each own field; the Optional fields compare
            // equal when both are absent or both hold equal values.
            return super.equals(obj) && Objects.equal(this.parameters, that.parameters)
                  && Objects.equal(this.substitutionParameters, that.substitutionParameters)
                  && Objects.equal(this.payload, that.payload) && Objects.equal(this.api, that.api);
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Hashes the base hash followed by the four own fields, the same set that equals compares.
        return Arrays.hashCode(new Object[]{ super.hashCode(), parameters, substitutionParameters, payload, api });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.parameters, "parameters");
        toStringHelper.add(this.substitutionParameters, "substitutionParameters");
        toStringHelper.add(this.payload, "payload");
        toStringHelper.add(this.api, "api");
        return toStringHelper.toString();
    }
    
    /**
     * A {@link ChangeAction} parser.
     *
     */
    public static class Parser
        extends JacksonJsonParserBase<com.amazon.atv.xrayv2.ChangeAction>
    {
        /**
         * One parser object per field type, built once in the constructor and reused for every
         * parse call.
         */
        private final ListParser<com.amazon.atv.xrayv2.SubstitutionParameter> mSubstitutionParameterListParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<ActionType> mActionTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper $mapper) {
            super($mapper);
            mSubstitutionParameterListParser = ListParser.newParser(new com.amazon.atv.xrayv2.SubstitutionParameter.Parser($mapper));
            SimpleParsers.StringParser $StringParser;
            // The same StringParser instance parses both map keys and map values; the assignment
            // inside the call just reuses it for the second argument.
            mStringMapParser = MapParser.newParser(($StringParser = SimpleParsers.StringParser.INSTANCE), $StringParser);
            mAnalyticsParser = new Analytics.Parser($mapper);
            // Reads the type field into an ActionType constant through EnumParser.
            mActionTypeParser = EnumParser.newParser(ActionType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private com.amazon.atv.xrayv2.ChangeAction parseInternal(final JsonNode $tree)
            throws IOException, JsonContractException
        {
            // Rejects a non-object root; keys not listed in the switch below are ignored since it
            // has no default branch.
            JsonParsingUtils.throwIfNotObject($tree, "ChangeAction");
            com.amazon.atv.xrayv2.ChangeAction.Builder $builder = new com.amazon.atv.xrayv2.ChangeAction.Builder();
            
            final Iterator<String> $fieldNames = $tree.fieldNames();
            while ($fieldNames.hasNext()) {
                final String $key = $fieldNames.next();
                final JsonNode $value = $tree.get($key);
                try {
                    switch ($key) {
                        // A null version throws inside the try, so the catch below logs it and the
                        // loop moves on with the builder's version untouched.
                        case "version": if ($value.isNull()) { throw new JsonContractException("primitive field version can't be null"); } else { $builder.version = SimpleParsers.parsePrimitiveInt($value); } break;
                        // For the nullable fields a JSON null stores null, which the constructor
                        // turns into an absent Optional.
                        case "parameters": $builder.parameters = $value.isNull() ? null : mStringMapParser.parse($value); break;
                        case "substitutionParameters": $builder.substitutionParameters = $value.isNull() ? null : mSubstitutionParameterListParser.parse($value); break;
                        case "payload": $builder.payload = $value.isNull() ? null : mStringParser.parse($value); break;
                        // type, text and analytics are inherited Action.Builder fields filled by
                        // the same switch; of these only type is checked after the loop.
                        case "type": $builder.type = $value.isNull() ? null : mActionTypeParser.parse($value); break;
                        case "text": $builder.text = $value.isNull() ? null : mStringParser.parse($value); break;
                        case "analytics": $builder.analytics = $value.isNull() ? null : mAnalyticsParser.parse($value); break;
                        case "api": $builder.api = $value.isNull() ? null : mStringParser.parse($value); break;
                    }
                } catch (final JsonContractException e) {
                    // Logging instead of rethrowing lets one bad field fail alone; a required
                    // field that failed is left null for the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(e, $key + " failed to parse when parsing ChangeAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after all keys are read because JSON key order is free; text,
            // analytics, parameters, substitutionParameters and payload may stay null.
            JsonParsingUtils.checkNotNull($builder.type, this, "type");
            JsonParsingUtils.checkNotNull($builder.api, this, "api");
            JsonParsingUtils.checkNotNull($builder.version, this, "version");
            return new com.amazon.atv.xrayv2.ChangeAction($builder);
        }
        
        @Override
        public com.amazon.atv.xrayv2.ChangeAction parse(final JsonNode $tree) throws IOException, JsonContractException {
            ServiceTypesProxy $proxy = ServiceTypesProxy.getInstance();
            // endTrace in finally runs whether parseInternal returns or throws, so the trace is
            // always closed.
            Object $key = $proxy.beginTrace("ChangeAction:ParseTree");
            try {
                return parseInternal($tree);
            } finally {
                $proxy.endTrace($key);
            }
        }
        
        private com.amazon.atv.xrayv2.ChangeAction parseInternal(final JsonParser $parser)
            throws IOException, JsonParseException, JsonContractException
        {
            com.amazon.atv.xrayv2.ChangeAction.Builder $builder = new com.amazon.atv.xrayv2.ChangeAction.Builder();
            
            JsonToken $currentToken = $parser.getCurrentToken();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            if ($currentToken != JsonToken.START_OBJECT) {
                //noinspection ObjectToString
                throw new JsonContractException("Expected Token:START_OBJECT but found Token:" + $currentToken,
                        $parser.getCurrentLocation());
            }
            
            // Steps past START_OBJECT; the loop handles one field per FIELD_NAME token and stops
            // once JsonValidator.isInsideObject rejects the current token.
            $currentToken = $parser.nextToken();
            while (JsonValidator.isInsideObject($currentToken)) {
                if ($currentToken == JsonToken.FIELD_NAME) {
                    final String $key = $parser.getCurrentName();
                    // Advances onto the value token so the VALUE_NULL tests and the sub-parsers
                    // start on the value.
                    $currentToken = $parser.nextToken();
                    try {
                        switch ($key) {
                            // Same rule as the tree route: a null version is logged and skipped,
                            // not stored.
                            case "version": if ($currentToken == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field version can't be null"); } else { $builder.version = SimpleParsers.parsePrimitiveInt($parser); } break;
                            case "parameters": $builder.parameters = $currentToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse($parser); break;
                            case "substitutionParameters": $builder.substitutionParameters = $currentToken == JsonToken.VALUE_NULL ? null : mSubstitutionParameterListParser.parse($parser); break;
                            case "payload": $builder.payload = $currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse($parser); break;
                            case "type": $builder.type = $currentToken == JsonToken.VALUE_NULL ? null : mActionTypeParser.parse($parser); break;
                            case "text": $builder.text = $currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse($parser); break;
                            case "analytics": $builder.analytics = $currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse($parser); break;
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // wins.
                            case "api": $builder.api = $currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse($parser); break;
                            // Unknown keys must still be consumed: skipChildren moves from a
                            // START_OBJECT or START_ARRAY to its matching end and leaves a scalar
                            // token in place, so the nextToken below lands on the next field.
                            default: $parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, $key + " failed to parse when parsing ChangeAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name or the end of the
                // object.
                $currentToken = $parser.nextToken();
            }
            // The same three required fields as the tree route.
            JsonParsingUtils.checkNotNull($builder.type, this, "type");
            JsonParsingUtils.checkNotNull($builder.api, this, "api");
            JsonParsingUtils.checkNotNull($builder.version, this, "version");
            return new com.amazon.atv.xrayv2.ChangeAction($builder);
        }
        
        @Override
        public com.amazon.atv.xrayv2.ChangeAction parse(final JsonParser $parser)
            throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy $proxy = ServiceTypesProxy.getInstance();
            // Uses a different trace name from the tree route, so the two inputs can be told apart
            // in traces.
            Object $key = $proxy.beginTrace("ChangeAction:Parse");
            try {
                return parseInternal($parser);
            } finally {
                $proxy.endTrace($key);
            }
        }
    }
    
    /**
     * Builder for {@link ChangeAction}.
     */
    public static class Builder extends Action.Builder
    {
        /**
         * All four fields start null; parameters, substitutionParameters and payload may stay
         * null, while api must be set before construction.
         */
        public ImmutableMap<String, String> parameters;
        public ImmutableList<SubstitutionParameter> substitutionParameters;
        public String payload;
        public String api;
    }
    
    /**
     * A {@link ChangeAction} generator.
     *
     */
    public static class Generator extends Action.Generator {
        /**
         * Wraps a SubstitutionParameter.Generator in a ListGenerator for the
         * substitutionParameters list.
         */
        public final ListGenerator<com.amazon.atv.xrayv2.SubstitutionParameter> mSubstitutionParameterListGenerator = ListGenerator.newGenerator(new com.amazon.atv.xrayv2.SubstitutionParameter.Generator());
        public final MapGenerator<String, String> mStringMapGenerator;
        public final SimpleGenerators.StringGenerator mStringGenerator;
        
        public Generator() {
            // The map generator is given String.class for keys and the shared StringGenerator for
            // values, matching the string-to-string parameters map.
            mStringMapGenerator = MapGenerator.newGenerator(String.class, SimpleGenerators.StringGenerator.INSTANCE);
            mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }
    }
}
