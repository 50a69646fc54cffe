/*
 * Holds one instruction set as an id, five lists of string ids and a ttlSeconds value, and parses
 * it from JSON. The nested Parser reads either a Jackson tree or a token stream into a mutable
 * Builder one field at a time. A field that fails to parse is reported and skipped. The Parser
 * then runs required-field checks and hands the Builder to the constructor, which rejects any null
 * required value and wraps the troubleshooting list in Optional. Equality and hashing both cover
 * the same seven fields.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type: every field is final and each list is an ImmutableList, so instances can
 * be shared without copying.
 */
public final class ReducedInstructionSet {
    public final String instructionSetId;
    /**
     * Each list keeps the order of its JSON array, and that order takes part in equals and
     * hashCode.
     */
    public final ImmutableList<String> actionGroupIdList;
    public final ImmutableList<String> triggerConditionIdList;
    public final ImmutableList<String> desiredDeviceMetricIdList;
    public final ImmutableList<String> triggerIdList;
    /**
     * Boxed Long but never null once an instance exists; no unit conversion happens anywhere in
     * this class.
     */
    public final Long ttlSeconds;
    /**
     * Absent when the input left troubleshootingIdList out or sent it as JSON null; it is the only
     * field allowed to be missing.
     */
    public final Optional<ImmutableList<String>> troubleshootingIdList;

    /**
     * Plain holder with public fields and no checks. The parser fills it in whatever order fields
     * arrive, so a later assignment replaces an earlier one. A null means the field was never
     * seen, was JSON null, or failed to parse.
     */
    public static class Builder {
        public String instructionSetId;
        public ImmutableList<String> actionGroupIdList;
        public ImmutableList<String> triggerConditionIdList;
        public ImmutableList<String> desiredDeviceMetricIdList;
        public ImmutableList<String> triggerIdList;
        public Long ttlSeconds;
        /**
         * May stay null; the constructor turns that into an absent Optional rather than failing.
         */
        public ImmutableList<String> troubleshootingIdList;
    }

    /**
     * Copies the builder fields in declaration order and throws Guava's NullPointerException, with
     * the field name, at the first null required field. For example, a builder missing both
     * triggerIdList and ttlSeconds fails on triggerIdList. The builder is only read, so changing
     * it later does not affect this instance.
     */
    public ReducedInstructionSet(Builder builder) {
        String _instructionSetId = builder.instructionSetId;
        Preconditions.checkNotNull(_instructionSetId, "Unexpected null field: instructionSetId");
        this.instructionSetId = _instructionSetId;
        ImmutableList<String> _actionGroupIdList = builder.actionGroupIdList;
        Preconditions.checkNotNull(_actionGroupIdList, "Unexpected null field: actionGroupIdList");
        this.actionGroupIdList = _actionGroupIdList;
        ImmutableList<String> _triggerConditionIdList = builder.triggerConditionIdList;
        Preconditions.checkNotNull(_triggerConditionIdList, "Unexpected null field: triggerConditionIdList");
        this.triggerConditionIdList = _triggerConditionIdList;
        ImmutableList<String> _desiredDeviceMetricIdList = builder.desiredDeviceMetricIdList;
        Preconditions.checkNotNull(_desiredDeviceMetricIdList, "Unexpected null field: desiredDeviceMetricIdList");
        this.desiredDeviceMetricIdList = _desiredDeviceMetricIdList;
        ImmutableList<String> _triggerIdList = builder.triggerIdList;
        Preconditions.checkNotNull(_triggerIdList, "Unexpected null field: triggerIdList");
        this.triggerIdList = _triggerIdList;
        Long _ttlSeconds = builder.ttlSeconds;
        Preconditions.checkNotNull(_ttlSeconds, "Unexpected null field: ttlSeconds");
        this.ttlSeconds = _ttlSeconds;
        // Optional.fromNullable maps a null list to absent instead of throwing, which is why this
        // field needs no null check.
        this.troubleshootingIdList = Optional.fromNullable(builder.troubleshootingIdList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof ReducedInstructionSet)) {
            return false;
        }
        ReducedInstructionSet o = (ReducedInstructionSet) other;
        if (Objects.equal(this.instructionSetId, o.instructionSetId) && Objects.equal(this.actionGroupIdList, o.actionGroupIdList) && Objects.equal(this.triggerConditionIdList, o.triggerConditionIdList) && Objects.equal(this.desiredDeviceMetricIdList, o.desiredDeviceMetricIdList) && Objects.equal(this.triggerIdList, o.triggerIdList) && Objects.equal(this.ttlSeconds, o.ttlSeconds) && Objects.equal(this.troubleshootingIdList, o.troubleshootingIdList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances always get equal
        // hash codes; a new field must be added to both methods.
        return Arrays.hashCode(new Object[]{this.instructionSetId, this.actionGroupIdList, this.triggerConditionIdList, this.desiredDeviceMetricIdList, this.triggerIdList, this.ttlSeconds, this.troubleshootingIdList});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.instructionSetId, "instructionSetId");
        helper.add(this.actionGroupIdList, "actionGroupIdList");
        helper.add(this.triggerConditionIdList, "triggerConditionIdList");
        helper.add(this.desiredDeviceMetricIdList, "desiredDeviceMetricIdList");
        helper.add(this.triggerIdList, "triggerIdList");
        helper.add(this.ttlSeconds, "ttlSeconds");
        helper.add(this.troubleshootingIdList, "troubleshootingIdList");
        return helper.toString();
    }

    /**
     * Builds instances along two parallel paths, a tree walk and a token stream. Both share the
     * same field-name table, branch numbers and required-field rules, so a new field must be added
     * to both paths in the same way.
     */
    public static class Parser extends JacksonJsonParserBase<ReducedInstructionSet> {
        /**
         * One ListParser per list field, even though all of them wrap the same string parser.
         */
        private final ListParser<String> mReducedInstructionSetActionGroupIdListListParser;
        private final ListParser<String> mReducedInstructionSetDesiredDeviceMetricIdListListParser;
        private final ListParser<String> mReducedInstructionSetTriggerConditionIdListListParser;
        private final ListParser<String> mReducedInstructionSetTriggerIdListListParser;
        private final ListParser<String> mReducedInstructionSetTroubleshootingIdListListParser;
        private final SimpleParsers.StringParser mstringParser;
        private final SimpleParsers.LongParser mlongParser;

        /**
         * Creates each list parser over the shared StringParser singleton and keeps the LongParser
         * singleton; the mapper is only passed on to the base class.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mReducedInstructionSetActionGroupIdListListParser = ListParser.newParser(stringParser);
            this.mReducedInstructionSetTriggerConditionIdListListParser = ListParser.newParser(stringParser);
            this.mReducedInstructionSetDesiredDeviceMetricIdListListParser = ListParser.newParser(stringParser);
            this.mReducedInstructionSetTriggerIdListListParser = ListParser.newParser(stringParser);
            this.mReducedInstructionSetTroubleshootingIdListListParser = ListParser.newParser(stringParser);
            this.mstringParser = stringParser;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Walks the node's field names and fills the builder. Each name is mapped to a branch
         * number by switching on its String hashCode and then confirming with equals, because
         * different strings can share a hash. A JSON null stores null, so a required field sent as
         * null fails the later checks just like a missing one.
         */
        private ReducedInstructionSet parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            String parsedInstructionSetId = null;
            // The object check runs before fieldNames and get are used on the node.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ReducedInstructionSet");
            Builder builder = new Builder();
            Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                // The name comes from this node's own iterator, so get finds a value for it.
                JsonNode jsonNodeValue = jsonNode.get(fieldName);
                // The try sits inside the loop so that one bad field is reported and the remaining
                // fields still load. The builder field for the bad one keeps whatever it held
                // before, which is null unless an earlier pass set it.
                try {
                    // 65535 is the no-match marker. The branch numbers used are 0, 1, 3, 4, 7, 8
                    // and 10, and the marker equals none of them, so an unknown name falls through
                    // every branch.
                    char fieldIndex = 65535;
                    switch (fieldName.hashCode()) {
                        case -1947312397:

                            if (fieldName.equals("ttlSeconds")) {

                                fieldIndex = 7;
                            }
                            break;
                        case -1928437933:

                            if (fieldName.equals("troubleshootingIdList")) {

                                fieldIndex = 4;
                            }
                            break;
                        case -1885514791:

                            if (fieldName.equals("desiredDeviceMetricIdList")) {

                                fieldIndex = 1;
                            }
                            break;
                        case -1880013775:

                            if (fieldName.equals("triggerIdList")) {

                                fieldIndex = 3;
                            }
                            break;
                        case 399245615:

                            if (fieldName.equals("instructionSetId")) {

                                fieldIndex = 8;
                            }
                            break;
                        case 1593261986:

                            if (fieldName.equals("actionGroupIdList")) {

                                fieldIndex = 10;
                            }
                            break;
                        case 2055553148:

                            if (fieldName.equals("triggerConditionIdList")) {

                                fieldIndex = 0;
                            }
                            break;
                    }
                    // Every branch follows one pattern: JSON null becomes null, and anything else
                    // goes to the parser for that field.
                    if (fieldIndex == 0) {
                        ImmutableList<String> _parse;
                        if (jsonNodeValue.isNull()) {
                            _parse = null;
                        } else {
                            _parse = this.mReducedInstructionSetTriggerConditionIdListListParser.parse(jsonNodeValue);
                        }
                        builder.triggerConditionIdList = _parse;
                    } else if (fieldIndex == 1) {
                        ImmutableList<String> _parse2;
                        if (jsonNodeValue.isNull()) {
                            _parse2 = null;
                        } else {
                            _parse2 = this.mReducedInstructionSetDesiredDeviceMetricIdListListParser.parse(jsonNodeValue);
                        }
                        builder.desiredDeviceMetricIdList = _parse2;
                    } else if (fieldIndex == 3) {
                        ImmutableList<String> _parse3;
                        if (jsonNodeValue.isNull()) {
                            _parse3 = null;
                        } else {
                            _parse3 = this.mReducedInstructionSetTriggerIdListListParser.parse(jsonNodeValue);
                        }
                        builder.triggerIdList = _parse3;
                    } else if (fieldIndex == 4) {
                        ImmutableList<String> _parse4;
                        if (jsonNodeValue.isNull()) {
                            _parse4 = null;
                        } else {
                            _parse4 = this.mReducedInstructionSetTroubleshootingIdListListParser.parse(jsonNodeValue);
                        }
                        builder.troubleshootingIdList = _parse4;
                    } else if (fieldIndex == 7) {
                        Long _parse5;
                        if (jsonNodeValue.isNull()) {
                            _parse5 = null;
                        } else {
                            _parse5 = this.mlongParser.parse(jsonNodeValue);
                        }
                        builder.ttlSeconds = _parse5;
                    } else if (fieldIndex == 8) {
                        if (jsonNodeValue.isNull()) {
                            parsedInstructionSetId = null;
                        } else {
                            parsedInstructionSetId = this.mstringParser.parse(jsonNodeValue);
                        }
                        builder.instructionSetId = parsedInstructionSetId;
                    } else if (fieldIndex != 10) {
                        continue;
                    } else {
                        ImmutableList<String> _parse;
                        if (jsonNodeValue.isNull()) {
                            _parse = null;
                        } else {
                            _parse = this.mReducedInstructionSetActionGroupIdListListParser.parse(jsonNodeValue);
                        }

                        builder.actionGroupIdList = _parse;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure with the field name and keeps parsing. Only
                    // JsonContractException is caught, so an IOException still ends the whole
                    // parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReducedInstructionSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required checks run once after every field has been seen, so input order does not
            // matter. troubleshootingIdList is left out because it is optional. For input holding
            // only instructionSetId, actionGroupIdList is the first field the checks find null.
            JsonParsingUtils.checkNotNull(builder.instructionSetId, this, "instructionSetId");
            JsonParsingUtils.checkNotNull(builder.actionGroupIdList, this, "actionGroupIdList");
            JsonParsingUtils.checkNotNull(builder.triggerConditionIdList, this, "triggerConditionIdList");
            JsonParsingUtils.checkNotNull(builder.desiredDeviceMetricIdList, this, "desiredDeviceMetricIdList");
            JsonParsingUtils.checkNotNull(builder.triggerIdList, this, "triggerIdList");
            JsonParsingUtils.checkNotNull(builder.ttlSeconds, this, "ttlSeconds");
            // The constructor repeats the null checks, so a null required field can never reach a
            // built instance, whatever these checks do.
            return new ReducedInstructionSet(builder);
        }

        @Override
        public ReducedInstructionSet parse(JsonNode content) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("ReducedInstructionSet:ParseTree");
            try {
                return parseInternal(content);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public ReducedInstructionSet parse(JsonParser content) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("ReducedInstructionSet:Parse");
            try {
                return parseInternal(content);
            } finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Reads one object token by token and dispatches each field name through the same hash
         * table and branch numbers as the tree walk. Unlike the tree walk, it consumes the stream,
         * so the content can be read only once.
         */
        private ReducedInstructionSet parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            String parsedInstructionSetId = null;
            Builder builder = new Builder();
            // The token returned here seeds the loop condition; the opening brace itself is never
            // seen as a field.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only field-name tokens start work; each field's value tokens are consumed inside
                // this branch.
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps onto the value first so that valueToken can tell JSON null from real
                    // content before any parser reads it.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    // Scoped per field like the tree walk: one failed value is reported and the
                    // loop goes on to the next name.
                    try {
                        // Same no-match marker as the tree walk; an unknown name keeps it and
                        // reaches the skipChildren branch.
                        char fieldIndex = 65535;

                        switch (currentName.hashCode()) {
                            case -1947312397:

                                if (currentName.equals("ttlSeconds")) {

                                    fieldIndex = 7;
                                }
                                break;
                            case -1928437933:

                                if (currentName.equals("troubleshootingIdList")) {

                                    fieldIndex = 4;
                                }
                                break;
                            case -1885514791:

                                if (currentName.equals("desiredDeviceMetricIdList")) {

                                    fieldIndex = 1;
                                }
                                break;
                            case -1880013775:

                                if (currentName.equals("triggerIdList")) {

                                    fieldIndex = 3;
                                }
                                break;
                            case 399245615:

                                if (currentName.equals("instructionSetId")) {

                                    fieldIndex = 8;
                                }
                                break;
                            case 1593261986:

                                if (currentName.equals("actionGroupIdList")) {

                                    fieldIndex = 10;
                                }
                                break;
                            case 2055553148:

                                if (currentName.equals("triggerConditionIdList")) {

                                    fieldIndex = 0;
                                }
                                break;
                        }
                        // Each branch hands the parser to the field's value parser only when the
                        // value token is not VALUE_NULL; a null token is left for the loop's own
                        // advance.
                        if (fieldIndex == 0) {
                            ImmutableList<String> _parse;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse = null;
                            } else {
                                _parse = this.mReducedInstructionSetTriggerConditionIdListListParser.parse(jsonParser);
                            }
                            builder.triggerConditionIdList = _parse;
                        } else if (fieldIndex == 1) {
                            ImmutableList<String> _parse2;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse2 = null;
                            } else {
                                _parse2 = this.mReducedInstructionSetDesiredDeviceMetricIdListListParser.parse(jsonParser);
                            }
                            builder.desiredDeviceMetricIdList = _parse2;
                        } else if (fieldIndex == 3) {
                            ImmutableList<String> _parse3;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse3 = null;
                            } else {
                                _parse3 = this.mReducedInstructionSetTriggerIdListListParser.parse(jsonParser);
                            }
                            builder.triggerIdList = _parse3;
                        } else if (fieldIndex == 4) {
                            ImmutableList<String> _parse4;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse4 = null;
                            } else {
                                _parse4 = this.mReducedInstructionSetTroubleshootingIdListListParser.parse(jsonParser);
                            }
                            builder.troubleshootingIdList = _parse4;
                        } else if (fieldIndex == 7) {
                            Long _parse5;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse5 = null;
                            } else {
                                _parse5 = this.mlongParser.parse(jsonParser);
                            }
                            builder.ttlSeconds = _parse5;
                        } else if (fieldIndex == 8) {
                            if (valueToken == JsonToken.VALUE_NULL) {
                                parsedInstructionSetId = null;
                            } else {
                                parsedInstructionSetId = this.mstringParser.parse(jsonParser);
                            }
                            builder.instructionSetId = parsedInstructionSetId;
                        } else if (fieldIndex == 10) {
                            ImmutableList<String> _parse6;
                            if (valueToken == JsonToken.VALUE_NULL) {
                                _parse6 = null;
                            } else {
                                _parse6 = this.mReducedInstructionSetActionGroupIdListListParser.parse(jsonParser);
                            }
                            builder.actionGroupIdList = _parse6;
                        } else {
                            // For an unknown field, skipChildren passes over a whole nested array
                            // or object and does nothing for a scalar, so the loop's nextToken
                            // lands on the next field name. Every known branch must likewise leave
                            // the parser on its value's last token, because that nextToken is the
                            // only advance.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Reports the failure the same way as the tree walk. The loop then resumes
                        // from wherever the failed value parser left the stream.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ReducedInstructionSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // The single advance per pass. It also moves off a VALUE_NULL token, which no
                // parser consumed.
                currentToken = jsonParser.nextToken();
            }
            // Same required checks as the tree walk, run only after the loop has left the object.
            JsonParsingUtils.checkNotNull(builder.instructionSetId, this, "instructionSetId");
            JsonParsingUtils.checkNotNull(builder.actionGroupIdList, this, "actionGroupIdList");
            JsonParsingUtils.checkNotNull(builder.triggerConditionIdList, this, "triggerConditionIdList");
            JsonParsingUtils.checkNotNull(builder.desiredDeviceMetricIdList, this, "desiredDeviceMetricIdList");
            JsonParsingUtils.checkNotNull(builder.triggerIdList, this, "triggerIdList");
            JsonParsingUtils.checkNotNull(builder.ttlSeconds, this, "ttlSeconds");
            return new ReducedInstructionSet(builder);
        }
    }

}
