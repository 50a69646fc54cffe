/*
 * Models the result of a diagnosis and builds it from JSON, either from a streaming token source
 * or from a parsed tree. A Builder gathers nullable values, and the constructor wraps every field
 * in an Optional except currentTimeUTC, which is required and must be non-null. Both parse paths
 * fill the builder by passing each known field to a string, long, observation or list parser. They
 * ignore unknown fields and report and skip fields that break their contract. After the loop, each
 * path checks currentTimeUTC before constructing the response, so a document lacking that
 * timestamp cannot produce an instance.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

/**
 * Contains the result of diagnosis
 */
public final class AnalyzeResponse {

    /**
     * The type of result of the diagnosis
     */
    public final Optional<String> resultType;

    /**
     * The observation for which a mitigation action was suggested
     */
    public final Optional<Observation> observation;

    /**
     * The theme of the diagnosis
     */
    public final Optional<String> resultCategory;

    /**
     * The experiment cohort associated with the diagnosis results
     */
    public final Optional<String> experimentCohort;

    /**
     * The current time on the backend, expressed as UTC epoch.
     */
    public final Long currentTimeUTC;

    /**
     * A DAG showing the decisions taken by the system
     *  during diagnosis.
     */
    public final Optional<String> rootCauseDAG;

    /**
     * The set of suggested mitigation actions for a specific result
     */
    public final Optional<ImmutableList<MitigationAction>> mitigationActions;

    /**
     * Optional fields become absent when their builder value is null. currentTimeUTC has no such
     * default: a null there makes Preconditions throw NullPointerException with a message naming
     * the field.
     */
    public AnalyzeResponse(final Builder builder) {
        this.resultType = Optional.fromNullable(builder.resultType);
        this.observation = Optional.fromNullable(builder.observation);
        this.resultCategory = Optional.fromNullable(builder.resultCategory);
        this.experimentCohort = Optional.fromNullable(builder.experimentCohort);
        // The field stays a plain Long, so callers read it without unwrapping and rely on this
        // check for it never being null.
        this.currentTimeUTC = Preconditions.checkNotNull(builder.currentTimeUTC, "Unexpected null field: currentTimeUTC");
        this.rootCauseDAG = Optional.fromNullable(builder.rootCauseDAG);
        this.mitigationActions = Optional.fromNullable(builder.mitigationActions);
    }

@Override
    public boolean equals(final Object obj) {
       if (null == obj) {
                return false;
            }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AnalyzeResponse)) {
            return false;
        }
        final AnalyzeResponse that = (AnalyzeResponse)obj;

        // Equality compares all seven fields, and absent Optionals match each other; hashCode and
        // toString use the same fields in the same order.
        return Objects.equal(this.resultType, that.resultType)
            && Objects.equal(this.observation, that.observation)
            && Objects.equal(this.resultCategory, that.resultCategory)
            && Objects.equal(this.experimentCohort, that.experimentCohort)
            && Objects.equal(this.currentTimeUTC, that.currentTimeUTC)
            && Objects.equal(this.rootCauseDAG, that.rootCauseDAG)
            && Objects.equal(this.mitigationActions, that.mitigationActions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(resultType, observation, resultCategory, experimentCohort, currentTimeUTC, rootCauseDAG, mitigationActions);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("resultType", resultType)
            .add("observation", observation)
            .add("resultCategory", resultCategory)
            .add("experimentCohort", experimentCohort)
            .add("currentTimeUTC", currentTimeUTC)
            .add("rootCauseDAG", rootCauseDAG)
            .add("mitigationActions", mitigationActions)
            .toString();
    }



    /**
     * This class is the parser which constructs an AnalyzeResponse from the supplied Json content.
     */
    public static class Parser extends JacksonJsonParserBase<AnalyzeResponse> {

        /**
         * The list parser wraps a MitigationAction parser, so each element of a mitigationActions
         * array is parsed as one action. The string and long parsers are shared instances reused
         * for every simple field.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mObservationParser = new Observation.Parser(mapper);
            mMitigationActionsParser = ListParser.newParser(new MitigationAction.Parser(mapper));
            mstringParser = SimpleParsers.StringParser.INSTANCE;
            mlongParser = SimpleParsers.LongParser.INSTANCE;

        }

        @Override
        public AnalyzeResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in finally, so a failed parse still ends its trace
            // block.
            Object traceBlockKey = serviceTypesProxy.beginTrace("AnalyzeResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceBlockKey);
            }
        }

        private AnalyzeResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Each pass handles one field. For a field name the loop steps onto its value, then
            // moves past the value with nextToken, until JsonValidator reports the token is no
            // longer inside the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moving onto the value first lets the null test and the chosen sub-parser
                    // both see the value token rather than the name.
                    parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                          case "resultType":
                              // One string parser serves resultType, resultCategory,
                              // experimentCohort and rootCauseDAG. A JSON null leaves the builder
                              // field null, which becomes an absent Optional.
                              builder.resultType = (token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
                              break;
                          case "observation":
                              builder.observation = (token == JsonToken.VALUE_NULL) ? null : mObservationParser.parse(parser);
                              break;
                          case "resultCategory":
                              builder.resultCategory = (token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
                              break;
                          case "experimentCohort":
                              builder.experimentCohort = (token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
                              break;
                          case "currentTimeUTC":
                              // An explicit null is accepted inside the loop but still fails the
                              // required check after it.
                              builder.currentTimeUTC = (token == JsonToken.VALUE_NULL) ? null : mlongParser.parse(parser);
                              break;
                          case "rootCauseDAG":
                              builder.rootCauseDAG = (token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
                              break;
                          case "mitigationActions":
                              // The whole array goes to the list parser, yielding an
                              // ImmutableList; a null array leaves the list absent rather than
                              // empty.
                              builder.mitigationActions = (token == JsonToken.VALUE_NULL) ? null : mMitigationActionsParser.parse(parser);
                              break;

                          default:
                                // For an unknown key, a nested object or array is skipped as a
                                // unit, so its inner tokens are not mistaken for fields of this
                                // response.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // A field that breaks its contract is reported and keeps its earlier
                        // value, which is null unless the key appeared before. If that field is
                        // currentTimeUTC, the check below still rejects the response.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AnalyzeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The required-field check runs only after all fields are read, since currentTimeUTC
            // may appear anywhere in the object. Example: {"resultType":"x","currentTimeUTC":null}
            // sets resultType, leaves currentTimeUTC null, and fails here before the constructor
            // is reached.
            JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
            return new AnalyzeResponse(builder);
        }

        private AnalyzeResponse parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node before iterating its fields.
            JsonParsingUtils.throwIfNotObject(node, "AnalyzeResponse");
            final Builder builder = new Builder();
            // Get an iterator to look at all the fields
            final Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                // Fields are fetched by name from the tree, so unknown ones need no skipping and
                // fall to the empty default case.
                final JsonNode child = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "resultType":
                            builder.resultType = child.isNull() ? null : mstringParser.parse(child);
                            break;
                        case "observation":
                            builder.observation = child.isNull() ? null : mObservationParser.parse(child);
                            break;
                        case "resultCategory":
                            builder.resultCategory = child.isNull() ? null : mstringParser.parse(child);
                            break;
                        case "experimentCohort":
                            builder.experimentCohort = child.isNull() ? null : mstringParser.parse(child);
                            break;
                        case "currentTimeUTC":
                            // A JSON null or a failed long parse leaves currentTimeUTC null, which
                            // the check after the loop rejects.
                            builder.currentTimeUTC = child.isNull() ? null : mlongParser.parse(child);
                            break;
                        case "rootCauseDAG":
                            builder.rootCauseDAG = child.isNull() ? null : mstringParser.parse(child);
                            break;
                        case "mitigationActions":
                            builder.mitigationActions = child.isNull() ? null : mMitigationActionsParser.parse(child);
                            break;

                            default:
                                break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing AnalyzeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required check as the streaming path, so both kinds of input enforce
            // currentTimeUTC the same way.
            JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
            return new AnalyzeResponse(builder);
        }

        @Override
        public AnalyzeResponse parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Tree parsing is traced under its own name, distinct from the streaming path.
            Object traceBlockKey = proxy.beginTrace("AnalyzeResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceBlockKey);
            }
        }


        private final Observation.Parser mObservationParser;
        private final ListParser<MitigationAction> mMitigationActionsParser;
        private final SimpleParsers.StringParser mstringParser;
        private final SimpleParsers.LongParser mlongParser;

    }

    /**
     * Mutable holder read by the constructor. Only currentTimeUTC must be set; any other field
     * left null becomes absent.
     */
    public static class Builder {
        /**
         * The type of result of the diagnosis
         */
        public String resultType;

        /**
         * The observation for which a mitigation action was suggested
         */
        public Observation observation;

        /**
         * The theme of the diagnosis
         */
        public String resultCategory;

        /**
         * The experiment cohort associated with the diagnosis results
         */
        public String experimentCohort;

        /**
         * The current time on the backend, expressed as UTC epoch.
         */
        public Long currentTimeUTC;

        /**
         * A DAG showing the decisions taken by the system
         *  during diagnosis.
         */
        public String rootCauseDAG;

        /**
         * The set of suggested mitigation actions for a specific result
         */
        public ImmutableList<MitigationAction> mitigationActions;

    }
}
