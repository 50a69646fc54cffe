/*
 * Turns a JSON object describing a parent program into an immutable ParentDetails holding an
 * optional localized title, program type and child number. The nested Parser accepts either a
 * parsed JsonNode tree or a streaming JsonParser; both paths fill a mutable Builder field by field
 * and then hand it to the constructor, which wraps each value in an Optional. Unknown fields are
 * ignored. A field whose value breaks the JSON contract is reported and left unset, so one bad
 * field does not fail the whole object.
 */
package com.amazon.atv.schedule.distribution;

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
import java.util.Iterator;

/**
 * Each field is absent when the JSON left it out, gave it as null, or failed to parse it.
 */
public final class ParentDetails {
    public final Optional<LocalizedString> title;
    public final Optional<LinearProgramType> parentType;
    public final Optional<Integer> childNumber;

    /**
     * Only the builder's current references are copied, so changing the builder afterwards does
     * not affect this instance.
     */
    public ParentDetails(final ParentDetails.Builder builder) {
        this.title = Optional.fromNullable(builder.title);
        this.parentType = Optional.fromNullable(builder.parentType);
        this.childNumber = Optional.fromNullable(builder.childNumber);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ParentDetails)) {
            return false;
        } else {
            ParentDetails rhs = (ParentDetails)o;
            // Comparing the Optionals means two instances that both lack a field still count as
            // equal for that field.
            return Objects.equal(this.title, rhs.title) && Objects.equal(this.parentType, rhs.parentType) && Objects.equal(this.childNumber, rhs.childNumber);
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three values as equals, which keeps equal instances hashing
        // alike.
        return Arrays.hashCode(new Object[]{this.title, this.parentType, this.childNumber});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.title, "title").add(this.parentType, "parentType").add(this.childNumber, "childNumber").toString();
    }

    public static class Parser extends JacksonJsonParserBase<ParentDetails> {
        /**
         * The field parsers are created once per Parser and reused for every object it reads.
         */
        private final SimpleParsers.IntegerParser mBoxedIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final EnumParser<LinearProgramType> mLinearProgramTypeParser = EnumParser.newParser(LinearProgramType.class);
        private final LocalizedString.Parser mLocalizedStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mLocalizedStringParser = new LocalizedString.Parser(mapper);
        }

        private ParentDetails parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // A non-object root fails here, before any builder exists, so no partial result is
            // produced.
            JsonParsingUtils.throwIfNotObject(root, "ParentDetails");
            ParentDetails.Builder builder = new ParentDetails.Builder();
            Iterator<String> fieldIter = root.fieldNames();

            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldNode = root.get(fieldName);

                try {
                    // The hash code only narrows the choice; the equals check is what selects the
                    // field, because unrelated names can share a hash.
                    switch(fieldName.hashCode()) {
                    case 110371416:
                        if (fieldName.equals("title")) {
                            // An explicit JSON null sets the field to null, which the constructor
                            // turns into absent, the same result as omitting the field.
                            builder.title = fieldNode.isNull() ? null : this.mLocalizedStringParser.parse(fieldNode);
                        }
                        break;
                    case -1425770619:
                        if (fieldName.equals("childNumber")) {
                            builder.childNumber = fieldNode.isNull() ? null : this.mBoxedIntegerParser.parse(fieldNode);
                        }
                        break;
                    case -244668668:
                        if (fieldName.equals("parentType")) {
                            builder.parentType = fieldNode.isNull() ? null : this.mLinearProgramTypeParser.parse(fieldNode);
                        }
                    }
                } catch (JsonContractException e) {
                    // The failure is logged and the field keeps its earlier value, null unless a
                    // previous field set it. For example, a malformed childNumber still yields an
                    // object with title and parentType filled in. IOException is not caught here
                    // and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ParentDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new ParentDetails(builder);
        }

        @Override
        public ParentDetails parse(final JsonNode root) throws IOException, JsonContractException {
            // Both parse entry points wrap the real work in a trace. The label tells whether the
            // tree form ("ParseTree") or the stream form ("Parse") was used.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ParentDetails:ParseTree");

            ParentDetails result;
            try {
                result = this.parseInternal(root);
            } finally {
                // The finally block closes the trace even when parsing throws.
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public ParentDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("ParentDetails:Parse");

            ParentDetails result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        private ParentDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ParentDetails.Builder builder = new ParentDetails.Builder();
            JsonToken token;
            // Work starts only on FIELD_NAME tokens. The loop runs while isInsideObject accepts
            // the current token, and its nextToken step moves past each consumed value.
            for(token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves the cursor from the field name onto its value, so the null check and
                    // the field parsers both see the value token.
                    parser.nextToken();
                    JsonToken fieldValToken = parser.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                        case 110371416:
                            if (fieldName.equals("title")) {
                                builder.title = fieldValToken == JsonToken.VALUE_NULL ? null : this.mLocalizedStringParser.parse(parser);
                                // The continue skips the skipChildren call below. The loop's
                                // nextToken relies on the field parser leaving the cursor on the
                                // last token of the value.
                                continue;
                            }
                            break;
                        case -1425770619:
                            if (fieldName.equals("childNumber")) {
                                builder.childNumber = fieldValToken == JsonToken.VALUE_NULL ? null : this.mBoxedIntegerParser.parse(parser);
                                continue;
                            }
                            break;
                        case -244668668:
                            if (fieldName.equals("parentType")) {
                                builder.parentType = fieldValToken == JsonToken.VALUE_NULL ? null : this.mLinearProgramTypeParser.parse(parser);
                                continue;
                            }
                        }

                        // Reached for unknown names and hash collisions. For an object or array
                        // value this jumps to its closing token, so nested field names are not
                        // read as fields of this object; a scalar value is left as is.
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ParentDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new ParentDetails(builder);
        }
    }

    /**
     * A mutable holder with public fields, where null means absent. It is filled only by the
     * Parser before being passed to the constructor.
     */
    public static class Builder {
        public LocalizedString title;
        public LinearProgramType parentType;
        public Integer childNumber;
    }
}
