/*
 * Holds an immutable action that names an api to call, with optional substitution parameters and
 * optional string key-value parameters, on top of the state inherited from Action. Values are
 * gathered in the mutable Builder and frozen by the constructor, which requires api and wraps the
 * two optional fields in Optional. The nested Parser fills a Builder from JSON, either from a
 * JsonNode tree already read or token by token from a streaming JsonParser. Both paths accept the
 * same field names, report a failing field and keep going, then check the required fields before
 * constructing. Equality and hashing combine the inherited state with the three fields declared
 * here.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An action that performs a change through an api, with optional parameters.
 */
public final class ChangeAction extends Action {


    /**
     * The api to call for this change.
     */
    public final String api;


    /**
     * Defines the parameters to be substituted on the query.
     */
    public final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters;


    /**
     * Defines the parameters for a ChangeAction as key-value pairs.
     */
    public final Optional<ImmutableMap<String, String>> parameters;


    /**
     * Mutable staging area: any field left null becomes an absent Optional, except api, which the
     * constructor rejects. The text, analytics, version and type fields the parser sets come from
     * Action.Builder.
     */
    public static class Builder extends Action.Builder
    {
        /**
         * The api to call for this change.
         */
        public String api;

        /**
         * Defines the parameters to be substituted on the query.
         */
        public ImmutableList<SubstitutionParameter> substitutionParameters;

        /**
         * Defines the parameters for a ChangeAction as key-value pairs.
         */
        public ImmutableMap<String, String> parameters;

    }

    /**
     * Action copies its share of the builder first, then the fields here are copied; a null api
     * makes Guava's checkNotNull throw NullPointerException, so every caller must set it. A null
     * list or map becomes Optional.absent(), so a missing list stays distinct from an empty one.
     */
    public ChangeAction(final Builder builder)
    {
        super(builder);
        this.api = Preconditions.checkNotNull(builder.api, "Unexpected null field: api");
        this.substitutionParameters = Optional.fromNullable(builder.substitutionParameters);
        this.parameters = Optional.fromNullable(builder.parameters);
    }

    /**
     * Instances are equal only when the Action-level state and all three fields match; since the
     * class is final, the instanceof test cannot admit a subclass carrying extra state.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeAction)) return false;
        final ChangeAction other = (ChangeAction) o;
        return
            super.equals(o) &&
            Objects.equal(this.api, other.api) &&
            Objects.equal(this.substitutionParameters, other.substitutionParameters) &&
            Objects.equal(this.parameters, other.parameters);
    }

    /**
     * Mixes super.hashCode() with the same three fields that equals compares, so equal instances
     * always hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
            new Object[] {
                super.hashCode(),
                this.api,
                this.substitutionParameters,
                this.parameters
            });
    }

    /**
     * Lists only the three fields declared here, not the inherited Action state.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.api, "api");
        helper.add(this.substitutionParameters, "substitutionParameters");
        helper.add(this.parameters, "parameters");
        return helper.toString();
    }

    /**
     * Parser for {@link ChangeAction}s.
     */
    public static class Parser extends JacksonJsonParserBase< ChangeAction > {
        /**
         * Maps the "type" value onto an ActionType constant.
         */
        private final EnumParser< ActionType > mActionTypeParser = EnumParser.newParser( ActionType.class );
        private final ListParser<SubstitutionParameter> mSubstitutionParameterListParser;
        private final SimpleParsers.StringParser mStringParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;

        /**
         * Each sub-parser is built once per Parser and reused for every call; the
         * substitution-parameter and analytics parsers share the ObjectMapper given here.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mSubstitutionParameterListParser = ListParser.newParser(new SubstitutionParameter.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Both keys and values of "parameters" go through the string parser, giving the
            // ImmutableMap<String, String> the builder expects.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
        }

        /**
         * Tree path: rejects a node that is not an object, then visits each field name; names not
         * listed fall to the default case and are ignored. A JSON null for an optional field
         * leaves it null, so the constructor turns it into absent.
         */
        private ChangeAction parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ChangeAction");
            final ChangeAction.Builder builder = new ChangeAction.Builder(  );
            final Iterator<String> itr = jsonNode.fieldNames();
            while (itr.hasNext()) {
                final String fieldName = itr.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
				// The try covers one field at a time, so a contract failure in one field is
				// reported and the loop moves on to the next field instead of abandoning the whole
				// object.
				try {
					// Each case assigns unconditionally, so if a name were seen twice the later
					// value would win.
					switch (fieldName) {
						case "text":
							if( !fieldNode.isNull() ) {
								builder.text = mStringParser.parse( fieldNode );
							} else {
								builder.text = null;
							}
							break;
						case "analytics":
							if( !fieldNode.isNull() ) {
								builder.analytics = mAnalyticsParser.parse(fieldNode);
							} else {
								builder.analytics = null;
							}
							break;
						case "substitutionParameters":
							if (!fieldNode.isNull()) {
								builder.substitutionParameters = mSubstitutionParameterListParser.parse(fieldNode);
							} else {
								builder.substitutionParameters = null;
							}
							break;
						case "version":
							if (!fieldNode.isNull()) {
							    builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
							} else {
							    // version is a primitive int and cannot hold null, so an explicit
							    // null is a contract error; the catch below reports it and parsing
							    // continues with builder.version unchanged.
							    throw new JsonContractException("primitive field version can't be null");
							}
					        break;
						case "type":
							if( !fieldNode.isNull() ) {
								builder.type = mActionTypeParser.parse( fieldNode );
							} else {
								builder.type = null;
							}
							break;
						case "api":
							if (!fieldNode.isNull()) {
							    builder.api = mStringParser.parse(fieldNode);
							} else {
							    builder.api = null;
							}
					        break;
                        case "parameters":
                            if (!fieldNode.isNull()) {
                                builder.parameters = mStringMapParser.parse(fieldNode);
                            } else {
                                builder.parameters = null;
                            }
                            break;

                        default:
						    break;
					}
				} catch (final JsonContractException jsonContractException) {
					// Only logs the failure with the field name; the object is still built if the
					// required checks below pass.
					ServiceTypesProxy.getInstance().exception(
						jsonContractException,
						fieldName + " failed to parse when parsing ChangeAction so we may drop this from the response (if field was required). " +
							"Will try to continue parsing.");
				}
            }

			// Required fields are checked only after every field was read, so their order in the
			// JSON does not matter; for {"api": null, "type": ..., "version": 1} the loop finishes
			// and api reaches this check still null.
			JsonParsingUtils.checkNotNull(builder.api, this, "api");
			JsonParsingUtils.checkNotNull(builder.type, this, "type");
			JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // If api is still null here, the constructor's Guava check throws
            // NullPointerException.
            return new  ChangeAction( builder );
        }

        @Override
        public ChangeAction parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace is begun before parsing and ended in finally, so it is closed both on
            // success and on any exception; the label tells tree parsing apart from streaming.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceObject = serviceTypesProxy.beginTrace("ChangeAction:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }

        @Override
        public ChangeAction parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same pairing as the tree path, under its own "ChangeAction:Parse" label.
            final Object traceObject = serviceTypesProxy.beginTrace("ChangeAction:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }

        /**
         * Streaming path: reads one object token by token. On each FIELD_NAME it steps to the
         * value, lets the matching sub-parser consume that value, and the loop's nextToken then
         * moves to the next field name or the closing brace.
         */
        private ChangeAction parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ChangeAction.Builder builder = new ChangeAction.Builder();
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Advance from the name to its value so the null test and the sub-parsers see
                    // the value token, not the name.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "text":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.text = mStringParser.parse( jsonParser );
                                } else {
                                    builder.text = null;
                                }
                                break;
                            case "analytics":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.analytics = mAnalyticsParser.parse( jsonParser );
                                } else {
                                    builder.analytics = null;
                                }
                                break;
                            case "substitutionParameters":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.substitutionParameters = mSubstitutionParameterListParser.parse( jsonParser );
                                } else {
                                    builder.substitutionParameters = null;
                                }
                                break;
                            case "version":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                } else {
                                    // Same rule as the tree path: a null primitive version is
                                    // reported through the catch, and the loop carries on.
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                break;
                            case "type":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.type = mActionTypeParser.parse( jsonParser );
                                } else {
                                    builder.type = null;
                                }
                                break;
                            case "api":
                                if( fieldToken != JsonToken.VALUE_NULL ) {
                                    builder.api = mStringParser.parse( jsonParser );
                                } else {
                                    builder.api = null;
                                }
                                break;
                            case "parameters":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    builder.parameters = mStringMapParser.parse(jsonParser);
                                } else {
                                    builder.parameters = null;
                                }
                                break;

                            default:
                                // An unknown field may hold an object or array; skipChildren jumps
                                // to its matching end token so the next nextToken lands on the
                                // following field rather than inside the nested value. For a
                                // scalar value it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(
                            jsonContractException,
                            fieldName + " failed to parse when parsing ChangeAction so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
            }

            // Same post-loop checks as the tree path, so both entry points enforce identical
            // required fields.
            JsonParsingUtils.checkNotNull(builder.api, this, "api");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new  ChangeAction( builder );
        }
    }

}
