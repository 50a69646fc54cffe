/*
 * Holds a playback summary's display text and playability flag, and builds it from JSON given
 * either as a JsonNode tree or through a streaming JsonParser. Both paths map each key to a small
 * index with a hash-then-equals check, set the matching Builder field, and then build an immutable
 * object whose fields are Optional. No field is checked after the loop, so an empty JSON object
 * gives a summary with both fields absent.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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

public final class PlaybackSummary {
    public final Optional<String> displayString;
    public final Optional<Boolean> isPlayable;

    /**
     * A null Builder field becomes an absent Optional, so missing data never makes this
     * constructor throw.
     */
    public PlaybackSummary(PlaybackSummary.Builder builder) {
        this.displayString = Optional.fromNullable(builder.displayString);
        this.isPlayable = Optional.fromNullable(builder.isPlayable);
    }

    /**
     * Compares both Optionals by content; there is no base class state, and because the class is
     * final, instanceof admits only this type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PlaybackSummary)) {
            return false;
        } else {
            PlaybackSummary thatObj = (PlaybackSummary) obj;
            return Objects.equal(this.displayString, thatObj.displayString) && Objects.equal(this.isPlayable, thatObj.isPlayable);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Arrays.hashCode(new Object[]{displayString, isPlayable});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.displayString, "displayString").add(this.isPlayable, "isPlayable").toString();
    }

    /**
     * Holds only references to two shared simple parsers and builds each result in a local
     * Builder.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackSummary> {
        private final SimpleParsers.BooleanParser mNullableBooleanParser;
        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mNullableBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private PlaybackSummary parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackSummary");
            PlaybackSummary.Builder parsedObj = new PlaybackSummary.Builder();
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                String fieldName = fieldNames.next();
                JsonNode value = jsonNode.get(fieldName);

                try {
                    // -1 marks an unknown key. The first switch sets 0 or 1 only for a confirmed
                    // name, so a hash match with a different name stays -1.
                    byte fieldIndex = -1;
                    switch (fieldName.hashCode()) {
                        case -1809429645:
                            if (fieldName.equals("displayString")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 1085869528:
                            if (fieldName.equals("isPlayable")) {
                                fieldIndex = 1;
                            }
                    }

                    // Index -1 matches no case, so unknown keys are ignored in the tree path. For
                    // an explicit JSON null, null is stored and ends up as an absent Optional.
                    switch (fieldIndex) {
                        case 0:
                            parsedObj.displayString = (String) (!value.isNull() ? this.mbasicStringParser.parse(value) : null);
                            break;
                        case 1:
                            parsedObj.isPlayable = (Boolean) (!value.isNull() ? this.mNullableBooleanParser.parse(value) : null);
                    }
                } catch (JsonContractException e) {
                    // A bad value for one key is logged and that field is left null, and the
                    // remaining keys are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackSummary so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No field is required, so a summary with no recognised keys is still returned.
            return new PlaybackSummary(parsedObj);
        }

        /**
         * The finally block ends the trace so that a failed parse still closes its span; the
         * streaming overload differs only in its trace name and its input.
         */
        @Override
        public PlaybackSummary parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("PlaybackSummary:ParseTree");

            PlaybackSummary result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                instance.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public PlaybackSummary parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("PlaybackSummary:Parse");

            PlaybackSummary result;
            try {
                result = this.parseInternal(jp);
            } finally {
                instance.endTrace(traceToken);
            }

            return result;
        }

        /**
         * The parser must be on START_OBJECT. Each value token is read right after its name, and
         * the bottom nextToken moves past the value's last token.
         */
        private PlaybackSummary parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            PlaybackSummary.Builder parsedObj = new PlaybackSummary.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    token = jp.nextToken();

                    try {
                        // The index starts again at -1 for every key, so the match from one key
                        // never carries over to the next.
                        byte fieldIndex = -1;
                        switch (fieldName.hashCode()) {
                            case -1809429645:
                                if (fieldName.equals("displayString")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 1085869528:
                                if (fieldName.equals("isPlayable")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch (fieldIndex) {
                            case 0:
                                parsedObj.displayString = (String) (token != JsonToken.VALUE_NULL ? this.mbasicStringParser.parse(jp) : null);
                                break;
                            case 1:
                                parsedObj.isPlayable = (Boolean) (token != JsonToken.VALUE_NULL ? this.mNullableBooleanParser.parse(jp) : null);
                                break;
                            // Unknown keys, including hash matches that fail the equals check,
                            // have their whole value skipped, so nested objects or arrays are
                            // never read as fields of this summary.
                            default:
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Recovery is the same as in the tree path: the failure is logged, the
                        // field stays null, and the loop moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackSummary so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                token = jp.nextToken();
            }

            return new PlaybackSummary(parsedObj);
        }
    }

    /**
     * The public fields start null; the constructor reads them once, so changing a Builder after
     * construction does not alter a summary already built from it.
     */
    public static class Builder {
        public String displayString;
        public Boolean isPlayable;
    }
}
