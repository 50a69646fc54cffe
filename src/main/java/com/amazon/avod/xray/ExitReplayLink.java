/*
 * Models a link that carries one required target string, built through a mutable Builder and read
 * from JSON by a Parser with a tree path and a streaming path. Both paths read only the target
 * key, ignore other keys, and report a JsonContractException for target without stopping the walk.
 * A required-field check then runs before build, whose constructor rejects a null target again
 * with Guava. Each public parse is timed by a ServiceTypesProxy trace that is closed in a finally
 * block.
 */
package com.amazon.avod.xray;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ExitReplayLink
{
    public final String target;

    /**
     * Throws NullPointerException for a null target, so every built instance holds a non-null
     * target.
     */
    private ExitReplayLink(final Builder builder) {
        String target = builder.target;
        target = Preconditions.checkNotNull(target, "Unexpected null field: target");
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExitReplayLink)) {
            return false;
        }
        final ExitReplayLink castedOther = (ExitReplayLink)other;
        // Equality rests on target alone, compared by string content.
        return Objects.equal(target, castedOther.target);
    }

    @Override
    public int hashCode() {
         // Uses the same single field as equals, keeping hash codes consistent with equality.
         return Arrays.hashCode(new Object[]{target});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("target", target);
        return helper.toString();
    }

    /**
     * Holds target with no validation; nothing is checked until build is called.
     */
    public static class Builder
    {

        public String target;

        public ExitReplayLink build() {
            return new ExitReplayLink(this);
        }
    }


    public static class Parser extends JacksonJsonParserBase<ExitReplayLink>
    {
        /***** Simple parsers that will be reused as child parsers in the parse functions ******/

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /***** Parser functionality ******/
        @Override
        public ExitReplayLink parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object timer = instance.beginTrace("ExitReplayLink:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Runs whether parseInternal returns or throws, so the trace begun above is always
                // ended.
                instance.endTrace(timer);
            }
        }

        private ExitReplayLink parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // Fails at once unless the root is a JSON object.
            JsonParsingUtils.throwIfNotObject(root, "ExitReplayLink");

            final Builder builder = new ExitReplayLink.Builder();

            final Iterator<String> fieldNames = root.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                // Used only when the key is target; the value of any other key is never read.
                final JsonNode value = root.get(key);

                try {
                    switch(key) {
                        case "target":
                            // {"target": null} stores null here and {} leaves it null, and either
                            // one is rejected by the check after the loop.
                            builder.target = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        // Unknown keys need no handling in the tree form, since moving to the next
                        // field name needs no token consumption.
                        default:
                    }
                } catch (JsonContractException e) {
                    // Report the failed field and keep parsing the remaining ones
                    ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing ExitReplayLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Also catches a target whose parse failed above, because that failure was only
            // reported and left the field unset.
            JsonParsingUtils.checkNotNull(builder.target, this, "target");
            return builder.build();
        }

        @Override
        public ExitReplayLink parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object timer = instance.beginTrace("ExitReplayLink:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(timer);
            }
        }

        private ExitReplayLink parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new ExitReplayLink.Builder();

            // The caller must leave the parser on the START_OBJECT of this object; any other
            // current token is rejected before reading.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // With {"target":"t","meta":[1,2]}, target is stored as t and the meta array is
            // skipped whole, so the loop ends at this object's own closing token. If target
            // appears twice, the later value wins.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // Only want direct children of the current object, not nested subobjects/arrays/values
                if (token == JsonToken.FIELD_NAME) {
                    final String key = jsonParser.getCurrentName();
                    // Advances from the FIELD_NAME onto the value so curToken and the string
                    // parser see the value.
                    jsonParser.nextToken();
                    final JsonToken curToken = jsonParser.getCurrentToken();

                    try {
                        switch(key) {
                            case "target":
                                builder.target = curToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Without this, the tokens of a nested object or array under an
                                // unknown key would be walked by this loop and its inner field
                                // names read as keys of this object.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Report the failed field and keep parsing the remaining ones
                        ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing ExitReplayLink"
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.target, this, "target");
            return builder.build();
        }
    }
}
