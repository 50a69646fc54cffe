/*
 * Reads a JSON object with two optional string fields, system and value, into an immutable Rating.
 * The Parser accepts either a JsonNode tree or a streaming JsonParser, and both routes copy each
 * recognised field into a Builder before the constructor wraps the values in Optionals. Unknown
 * fields are skipped. A field that fails to parse is reported and left unset while parsing goes
 * on.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
 * Immutable pair of optional strings. A missing, null or unparseable field becomes absent.
 */
public final class Rating {
    public final Optional<String> system;
    public final Optional<String> value;

    public Rating(final Rating.Builder builder) {
        this.system = Optional.fromNullable(builder.system);
        this.value = Optional.fromNullable(builder.value);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Rating)) {
            return false;
        } else {
            Rating rhs = (Rating)o;
            // Both Optionals must match, so a Rating with only system set never equals one that
            // also has value.
            return Objects.equal(this.system, rhs.system) && Objects.equal(this.value, rhs.value);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[]{this.system, this.value});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.system, "system").add(this.value, "value").toString();
    }

    public static class Parser extends JacksonJsonParserBase<Rating> {
        /**
         * A single shared string parser handles both fields, since they have the same type.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private Rating parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects anything other than a JSON object before fields are read.
            JsonParsingUtils.throwIfNotObject(root, "Rating");
            Rating.Builder builder = new Rating.Builder();
            Iterator<String> fieldIter = root.fieldNames();

            while(fieldIter.hasNext()) {
                String fieldName = fieldIter.next();
                JsonNode fieldNode = root.get(fieldName);

                try {
                    // The case constant only narrows the choice; equals confirms the exact name.
                    // Any other name, including one that shares a hash, is silently ignored.
                    switch(fieldName.hashCode()) {
                    case 111972721:
                        if (fieldName.equals("value")) {
                            // For example, {"system":"X","value":null} gives system present and
                            // value absent.
                            builder.value = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                        }
                        break;
                    case -887328209:
                        if (fieldName.equals("system")) {
                            builder.system = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                        }
                    }
                } catch (JsonContractException e) {
                    // Logging and carrying on means a bad value field still yields a Rating that
                    // has its system.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Rating so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new Rating(builder);
        }

        @Override
        public Rating parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Rating:ParseTree");

            Rating result;
            try {
                result = this.parseInternal(root);
            } finally {
                // Runs whether parseInternal returns or throws, so every beginTrace gets its
                // endTrace.
                proxy.endTrace(trace);
            }

            return result;
        }

        @Override
        public Rating parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("Rating:Parse");

            Rating result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }

            return result;
        }

        private Rating parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Rating.Builder builder = new Rating.Builder();
            JsonToken token;
            // The loop keeps going while isInsideObject accepts the current token, and only
            // FIELD_NAME tokens trigger a read.
            for(token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value token, so it can be tested for null before parsing.
                    parser.nextToken();
                    JsonToken fieldValToken = parser.getCurrentToken();

                    try {
                        switch(fieldName.hashCode()) {
                        case 111972721:
                            if (fieldName.equals("value")) {
                                builder.value = fieldValToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                // Leaves the cursor on the value just read, so skipChildren is
                                // bypassed. If the name appears twice in the stream, the later
                                // value overwrites the earlier one.
                                continue;
                            }
                            break;
                        case -887328209:
                            if (fieldName.equals("system")) {
                                builder.system = fieldValToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                continue;
                            }
                        }

                        // Unrecognised fields land here. Given {"extra":[1,2]}, the cursor jumps
                        // to the closing bracket and the next loop step reads the following field.
                        parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Rating so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new Rating(builder);
        }
    }

    /**
     * Scratch state used only by the Parser. Null fields turn into absent Optionals.
     */
    public static class Builder {
        public String system;
        public String value;
    }
}
