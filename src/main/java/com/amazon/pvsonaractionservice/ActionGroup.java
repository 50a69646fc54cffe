/*
 * Holds an action group (an optional id, an optional executionType and an optional list of Action)
 * and turns JSON into it. The nested Parser accepts either a Jackson tree (JsonNode) or a
 * streaming JsonParser, and both paths fill the same mutable Builder field by field before the
 * constructor turns it into an immutable instance. Every field is optional: missing keys, JSON
 * nulls and values that fail to parse all end up as Optional.absent(). Unknown keys are ignored,
 * and each parse call is wrapped in a ServiceTypesProxy trace.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ActionGroup
{
    public final Optional<String> id;
    
    public final Optional<executionType> executionType;
    
    public final Optional<ImmutableList<Action>> actions;
    
    /**
     * Optional.fromNullable turns each unset builder field into absent(), so a Builder with
     * nothing set still yields a valid, empty group.
     */
    public ActionGroup(final Builder builder) {
        this.id = Optional.fromNullable(builder.id);
        this.executionType = Optional.fromNullable(builder.executionType);
        this.actions = Optional.fromNullable(builder.actions);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionGroup)) {
            return false;
        }
        final ActionGroup actionGroup = (ActionGroup)o;
        // Guava's Optional.equals compares the wrapped values, so two groups parsed from the same
        // JSON are equal even though their Optional objects are distinct.
        return Objects.equal(this.id, actionGroup.id) && Objects.equal(this.executionType, actionGroup.executionType) && Objects.equal(this.actions, actionGroup.actions);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] { this.id, this.executionType, this.actions });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.id, "id");
        stringHelper.add(this.executionType, "executionType");
        stringHelper.add(this.actions, "actions");
        return stringHelper.toString();
    }
    
    /**
     * Both parse entry points share one set of child parsers, so a single Parser instance can be
     * reused across calls.
     */
    public static class Parser extends JacksonJsonParserBase<ActionGroup>
    {
        private final EnumParser<executionType> mexecutionTypeParser;
        private final ListParser<Action> mactionListParser;
        private final SimpleParsers.StringParser mstringParser;
        
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mexecutionTypeParser = EnumParser.newParser(executionType.class);
            // Action.Parser gets the same ObjectMapper, so nested actions are read with the same
            // configuration as the group.
            this.mactionListParser = ListParser.newParser(new Action.Parser(objectMapper));
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private ActionGroup parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node is rejected here, before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ActionGroup");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // Switching on the name's hashCode narrows the candidates, and the equals
                    // check inside each case rejects any other name that happens to share that
                    // hash.
                    switch (fieldName.hashCode()) {
                        case -1161803523: {
                            if (!fieldName.equals("actions")) {
                                continue;
                            }
                            // A JSON null stores null, which the constructor turns into absent(),
                            // the same result as a missing key.
                            builder.actions = value.isNull() ? null : this.mactionListParser.parse(value);
                            continue;
                        }
                        case 3355: {
                            if (!fieldName.equals("id")) {
                                continue;
                            }
                            builder.id = value.isNull() ? null : this.mstringParser.parse(value);
                            continue;
                        }
                        case 922075762: {
                            if (!fieldName.equals("executionType")) {
                                continue;
                            }
                            builder.executionType = value.isNull() ? null : this.mexecutionTypeParser.parse(value);
                            continue;
                        }
                        // Unrecognised keys are ignored, so extra fields in the input do not break
                        // parsing.
                        default: {
                            continue;
                        }
                    }
                }
                catch (JsonContractException cause) {
                    // The failure is reported and not rethrown, so the failing field stays null
                    // (absent in the result) while the remaining fields are still read.
                    ServiceTypesProxy.getInstance().exception(cause, fieldName + " failed to parse when parsing ActionGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Example: {"id":"g1","executionType":null,"extra":1} gives id Optional.of("g1"), with
            // executionType and actions both absent.
            return new ActionGroup(builder);
        }
        
        @Override
        public ActionGroup parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // endTrace runs in the finally block, so the trace is closed even when parsing throws.
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("ActionGroup:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        public ActionGroup parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("ActionGroup:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        private ActionGroup parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token returned by JsonParserHelper.expectTokenAndAdvance and keeps
            // reading while JsonValidator.isInsideObject accepts the current token.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so valueToken and the child
                    // parsers both start at the value.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName.hashCode()) {
                            case -1161803523: {
                                if (!currentName.equals("actions")) {
                                    // For a name that shares a hash but does not match,
                                    // skipChildren skips the whole value when it is an object or
                                    // array, so the loop's nextToken lands on the next field, not
                                    // inside the skipped value.
                                    jsonParser.skipChildren();
                                    continue;
                                }
                                builder.actions = (valueToken == JsonToken.VALUE_NULL) ? null : this.mactionListParser.parse(jsonParser);
                                continue;
                            }
                            case 3355: {
                                if (!currentName.equals("id")) {
                                    jsonParser.skipChildren();
                                    continue;
                                }
                                builder.id = (valueToken == JsonToken.VALUE_NULL) ? null : this.mstringParser.parse(jsonParser);
                                continue;
                            }
                            case 922075762: {
                                if (!currentName.equals("executionType")) {
                                    jsonParser.skipChildren();
                                    continue;
                                }
                                // If a key appears more than once, each occurrence overwrites the
                                // builder, so the last one wins.
                                builder.executionType = (valueToken == JsonToken.VALUE_NULL) ? null : this.mexecutionTypeParser.parse(jsonParser);
                                continue;
                            }
                            default: {
                                jsonParser.skipChildren();
                                continue;
                            }
                        }
                    }
                    catch (JsonContractException cause) {
                        // As in the tree path, the error is reported and the loop moves on to the
                        // next token.
                        ServiceTypesProxy.getInstance().exception(cause, currentName + " failed to parse when parsing ActionGroup so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new ActionGroup(builder);
        }
    }
    
    /**
     * A mutable holder that both parse paths fill; it does no validation, and any field left null
     * becomes absent() in the built ActionGroup.
     */
    public static class Builder
    {
        public String id;
        public executionType executionType;
        public ImmutableList<Action> actions;
    }
}
