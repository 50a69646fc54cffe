/*
 * Turns a JSON object into an immutable AutobotDebugContext with five optional fields: quickView,
 * the branch-info mode, sub-branch and branch, and a timestamp. Parser offers two routes, one
 * walking an already-built JsonNode tree and one pulling tokens from a streaming JsonParser. Both
 * routes fill a mutable Builder field by field and then pass it to the constructor, which wraps
 * each value in Optional. Each public parse call is bracketed by a begin/end trace on the shared
 * ServiceTypesProxy instance, and a field whose value fails its contract is reported and skipped
 * so parsing carries on.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class AutobotDebugContext {

    /**
     * Mutable holder the parsers write into; a field left null becomes Optional.absent() in the
     * constructor, so only the fields actually present need to be set.
     */
    public static class Builder {
        public String quickView;
        public Mode debugAttributeBranchInfoMode;
        public String debugAttributeBranchInfoSubBranch;
        public String debugAttributeBranchInfoBranch;
        public Date timestamp;
    }
    /**
     * Absent when the JSON field was missing, was explicitly null, or failed to parse with no
     * earlier value; the object cannot tell these cases apart.
     */
    public final Optional<String> quickView;
    public final Optional<Mode> debugAttributeBranchInfoMode;
    public final Optional<String> debugAttributeBranchInfoSubBranch;
    public final Optional<String> debugAttributeBranchInfoBranch;
    public final Optional<Date> timestamp;

    /**
     * Reads each builder field once, so reassigning builder fields afterwards does not change this
     * instance.
     */
    public AutobotDebugContext(Builder builder) {
        this.quickView = Optional.fromNullable(builder.quickView);
        this.debugAttributeBranchInfoMode = Optional.fromNullable(builder.debugAttributeBranchInfoMode);
        this.debugAttributeBranchInfoSubBranch = Optional.fromNullable(builder.debugAttributeBranchInfoSubBranch);
        this.debugAttributeBranchInfoBranch = Optional.fromNullable(builder.debugAttributeBranchInfoBranch);
        this.timestamp = Optional.fromNullable(builder.timestamp);
    }

    /**
     * Two contexts are equal only when each of the five fields is absent in both or present in
     * both with equal values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutobotDebugContext)) {
            return false;
        }
        AutobotDebugContext o = (AutobotDebugContext) obj;
        return Objects.equal(this.quickView, o.quickView)
                && Objects.equal(this.debugAttributeBranchInfoMode, o.debugAttributeBranchInfoMode)
                && Objects.equal(this.debugAttributeBranchInfoSubBranch, o.debugAttributeBranchInfoSubBranch)
                && Objects.equal(this.debugAttributeBranchInfoBranch, o.debugAttributeBranchInfoBranch)
                && Objects.equal(this.timestamp, o.timestamp);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal contexts always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[] {
                this.quickView, this.debugAttributeBranchInfoMode, this.debugAttributeBranchInfoSubBranch,
                this.debugAttributeBranchInfoBranch, this.timestamp });
    }

    @Override
    public final String toString() {
        // Every field is added, including absent ones, so the output always lists all five.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.quickView, "quickView");
        helper.add(this.debugAttributeBranchInfoMode, "debugAttributeBranchInfoMode");
        helper.add(this.debugAttributeBranchInfoSubBranch, "debugAttributeBranchInfoSubBranch");
        helper.add(this.debugAttributeBranchInfoBranch, "debugAttributeBranchInfoBranch");
        helper.add(this.timestamp, "timestamp");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<AutobotDebugContext> {

        /**
         * Shared parser instances; the Mode parser is built once per Parser and reused for every
         * document.
         */
        private final SimpleParsers.DateParser mTimestampParser;
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<Mode> mModeParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mTimestampParser = SimpleParsers.DateParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mModeParser = EnumParser.newParser(Mode.class);
        }

        @Override
        public AutobotDebugContext parse(JsonNode jsonNode) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object timerContext = proxy.beginTrace("AutobotDebugContext:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            } finally {
                proxy.endTrace(timerContext);
            }
        }

        private AutobotDebugContext parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before any field is read, so arrays or scalars
            // never reach the loop.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AutobotDebugContext");
            Builder builder = new Builder();
            Iterator<String> fieldNamesIter = jsonNode.fieldNames();
            while (fieldNamesIter.hasNext()) {
                String fieldName = fieldNamesIter.next();
                JsonNode currentNode = jsonNode.get(fieldName);
                try {
                    // 65535 marks "no known field"; no case below uses it, so an unrecognised name
                    // falls through to default.
                    char c = 65535;
                    // Switches on the String hash of the name, then confirms with equals; a
                    // different name that happens to share a hash fails the equals check and
                    // leaves c at 65535.
                    switch (fieldName.hashCode()) {
                        case -1906159909:
                            if (fieldName.equals("debugAttributeBranchInfoBranch")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 55126294:
                            if (fieldName.equals("timestamp")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 333536540:
                            if (fieldName.equals("debugAttributeBranchInfoMode")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1300829746:
                            if (fieldName.equals("quickView")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1560821801:
                            if (fieldName.equals("debugAttributeBranchInfoSubBranch")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // Maps the resolved index to the target builder field: 0 quickView, 1 mode, 2
                    // sub-branch, 3 branch, 4 timestamp.
                    switch (c) {
                        case 0:
                            // A JSON null is stored as null rather than passed to the string
                            // parser, giving an absent Optional.
                            builder.quickView = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                            break;
                        case 1:
                            builder.debugAttributeBranchInfoMode = currentNode.isNull() ? null : this.mModeParser.parse(currentNode);
                            break;
                        case 2:
                            builder.debugAttributeBranchInfoSubBranch = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                            break;
                        case 3:
                            builder.debugAttributeBranchInfoBranch = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                            break;
                        case 4:
                            builder.timestamp = currentNode.isNull() ? null : this.mTimestampParser.parse(currentNode);
                            break;
                        // Unknown fields are ignored; in tree form the node is already fully
                        // built, so nothing needs skipping.
                        default:
                            break;
                    }
                } catch (JsonContractException exception) {
                    // Logs the failure and moves on to the next field; the builder field keeps
                    // whatever value it had, so the result lacks it unless set earlier.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing AutobotDebugContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Builds the result even if every field failed, giving a context whose fields are all
            // absent.
            return new AutobotDebugContext(builder);
        }

        @Override
        public AutobotDebugContext parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object timerContext = proxy.beginTrace("AutobotDebugContext:Parse");
            try {
                return this.parseInternal(jsonParser);
            } finally {
                proxy.endTrace(timerContext);
            }
        }

        private AutobotDebugContext parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Demands the object start; the returned token begins the loop, which runs while
            // JsonValidator reports it is still inside this object.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    // Non-FIELD_NAME tokens skip this block and are only stepped over by the
                    // nextToken at the loop's end.
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so valueToken and the value
                    // parsers below see the value and not the name.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -1906159909:
                                if (fieldName.equals("debugAttributeBranchInfoBranch")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 55126294:
                                if (fieldName.equals("timestamp")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case 333536540:
                                if (fieldName.equals("debugAttributeBranchInfoMode")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 1300829746:
                                if (fieldName.equals("quickView")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1560821801:
                                if (fieldName.equals("debugAttributeBranchInfoSubBranch")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                // A VALUE_NULL token short-circuits to null, so the string parser
                                // is only handed non-null values.
                                builder.quickView = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 1:
                                builder.debugAttributeBranchInfoMode = valueToken == JsonToken.VALUE_NULL ? null : this.mModeParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.debugAttributeBranchInfoSubBranch = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.debugAttributeBranchInfoBranch = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 4:
                                builder.timestamp = valueToken == JsonToken.VALUE_NULL ? null : this.mTimestampParser.parse(jsonParser);
                                break;
                            default:
                                // Skips the whole value of an unknown field; for a nested object
                                // or array this jumps to its matching end token so inner field
                                // names are not mistaken for fields of this object, and for a
                                // scalar it leaves the parser where it is.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException exception) {
                        // Failure is reported per field and the loop continues with the next
                        // token; with duplicate keys, a later failing value leaves the earlier
                        // successful one in place.
                        ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing AutobotDebugContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advancing after every iteration is what lets the loop reach the object's closing
                // token and stop.
                currentToken = jsonParser.nextToken();
            }
            // Fields that were absent, null, or failed all end up as absent Optionals in the
            // returned context.
            return new AutobotDebugContext(builder);
        }
    }
}
