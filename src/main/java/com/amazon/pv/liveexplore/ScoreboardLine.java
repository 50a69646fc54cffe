/*
 * Holds one scoreboard line as six optional values (an icon, a title name and a title descriptor
 * for each of the left and right sides) and reads it from JSON. The nested Parser fills a mutable
 * Builder field by field and hands it to the constructor, which turns each null into an absent
 * Optional. Parsing goes through either a JsonNode tree or a streaming JsonParser. Both public
 * entry points wrap the work in a trace that is ended in a finally block, ignore unknown keys, and
 * map an explicit JSON null to an absent value. A field that breaks its contract is logged and
 * skipped, and parsing goes on rather than failing the whole line.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * One line of a scoreboard, with an icon, a title name and a title descriptor on each side.
 */
public final class ScoreboardLine {
    /// The left icon image.
    public final Optional<Image> leftIcon;
    /// The right icon image.
    public final Optional<Image> rightIcon;
    /// The title name on the right.
    public final Optional<String> rightTitleName;
    /// The title name on the left.
    public final Optional<String> leftTitleName;
    /// The title descriptor on the left.
    public final Optional<String> leftTitleDescriptor;
    /// The title descriptor on the right.
    public final Optional<String> rightTitleDescriptor;

    /**
     * Every field is optional, so an unset or null Builder field becomes Optional.absent() instead
     * of causing a failure.
     */
    public ScoreboardLine(final Builder builder) {
        this.leftIcon = Optional.fromNullable(builder.leftIcon);
        this.rightIcon = Optional.fromNullable(builder.rightIcon);
        this.rightTitleName = Optional.fromNullable(builder.rightTitleName);
        this.leftTitleName = Optional.fromNullable(builder.leftTitleName);
        this.leftTitleDescriptor = Optional.fromNullable(builder.leftTitleDescriptor);
        this.rightTitleDescriptor = Optional.fromNullable(builder.rightTitleDescriptor);

    }

    /**
     * Two lines are equal only when all six Optionals are equal, so an absent value matches only
     * another absent value, and present values are compared with the wrapped object's equals.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScoreboardLine)) {
            return false;
        }
        final ScoreboardLine other = (ScoreboardLine) obj;
        return Objects.equal(leftIcon, other.leftIcon)
            && Objects.equal(rightIcon, other.rightIcon)
            && Objects.equal(rightTitleName, other.rightTitleName)
            && Objects.equal(leftTitleName, other.leftTitleName)
            && Objects.equal(leftTitleDescriptor, other.leftTitleDescriptor)
            && Objects.equal(rightTitleDescriptor, other.rightTitleDescriptor);
    }

    /**
     * Hashes the same six fields that equals compares, which keeps equal lines at equal hash
     * codes; a field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
            new Object[] {
                leftIcon,
                rightIcon,
                rightTitleName,
                leftTitleName,
                leftTitleDescriptor,
                rightTitleDescriptor

            } );
    }

    /**
     * Each Optional is printed as it stands, so an absent value shows as Optional.absent() and a
     * present one is shown wrapped.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("leftIcon", this.leftIcon)
            .add("rightIcon", this.rightIcon)
            .add("rightTitleName", this.rightTitleName)
            .add("leftTitleName", this.leftTitleName)
            .add("leftTitleDescriptor", this.leftTitleDescriptor)
            .add("rightTitleDescriptor", this.rightTitleDescriptor)
            .toString();
    }

    /**
     * Builder for {@link ScoreboardLine}.
     */
    public static class Builder {
        /// The left icon image.
        public Image leftIcon;
        /// The right icon image.
        public Image rightIcon;
        /// The title name on the right.
        public String rightTitleName;
        /// The title name on the left.
        public String leftTitleName;
        /// The title descriptor on the left.
        public String leftTitleDescriptor;
        /// The title descriptor on the right.
        public String rightTitleDescriptor;
    }

    /**
     * Parser implementation for {@link ScoreboardLine}.
     */
    public static class Parser extends JacksonJsonParserBase<ScoreboardLine> {
        /**
         * One string parser serves all four title fields.
         */
        private final SimpleParsers.StringParser mStringParser =
            SimpleParsers.StringParser.INSTANCE;
        /**
         * Built from the same ObjectMapper as this parser and used for both icons.
         */
        private final Image.Parser mImageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree-mode entry point; the token from beginTrace is ended in finally, so the trace
         * closes whether parsing returns or throws.
         */
        @Override
        public ScoreboardLine parse(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ScoreboardLine:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point, traced the same way; the parser must be positioned on the
         * object's START_OBJECT token when this is called.
         */
        @Override
        public ScoreboardLine parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("ScoreboardLine:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Rejects non-object input up front, then visits each key the node holds in whatever order
         * they come, ignoring keys outside the six known ones. For {"leftIcon": null,
         * "rightTitleName": "Home", "extra": 1} the result has rightTitleName present as Home and
         * the other five absent.
         */
        private ScoreboardLine parseInternal(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ScoreboardLine");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName  = fieldNames.next();
                final JsonNode fieldValueNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "leftIcon": {
                            // An explicit JSON null is stored as null, which the constructor turns
                            // into absent, the same outcome as leaving the key out.
                            builder.leftIcon = fieldValueNode.isNull() ? null :
                                mImageParser.parse(fieldValueNode);
                            break;
                        }
                        case "rightIcon": {
                            builder.rightIcon = fieldValueNode.isNull() ? null :
                                mImageParser.parse(fieldValueNode);
                            break;
                        }
                        case "rightTitleName": {
                            builder.rightTitleName = fieldValueNode.isNull() ? null :
                                mStringParser.parse(fieldValueNode);
                            break;
                        }
                        case "leftTitleName": {
                            builder.leftTitleName = fieldValueNode.isNull() ? null :
                                mStringParser.parse(fieldValueNode);
                            break;
                        }
                        case "leftTitleDescriptor": {
                            builder.leftTitleDescriptor = fieldValueNode.isNull() ? null :
                                mStringParser.parse(fieldValueNode);
                            break;
                        }
                        case "rightTitleDescriptor": {
                            builder.rightTitleDescriptor = fieldValueNode.isNull() ? null :
                                mStringParser.parse(fieldValueNode);
                            break;
                        }
                        default:
                            // Skip unknown fields
                    }
                } catch (JsonContractException e) {
                   // log the failure to service type proxy so we know when this failed.
                   final String errorMessage = fieldName
                           +" failed to parse when parsing ScoreboardLine" +
                           " so we may drop this from the response (if field was required). Will" +
                           " try to continue parsing.";
                    // Only JsonContractException is caught here, so an IOException still ends the
                    // whole parse; the failing field stays unset and the loop moves on to the next
                    // key.
                    final ServiceTypesProxy mServiceTypesProxy = ServiceTypesProxy.getInstance();
                   mServiceTypesProxy.exception(e, errorMessage);
                }
            }
            return new ScoreboardLine(builder);
        }

        /**
         * Walks the token stream of one object: checkEqual requires the current token to be
         * START_OBJECT, and the loop then runs over the object's tokens until isInsideObject
         * reports the object is done.
         */
        private ScoreboardLine parseInternal(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                final String fieldName;
                switch (currentToken) {
                    case FIELD_NAME:
                        fieldName = jsonParser.getCurrentName();
                        // Moves from the key to the first token of its value, so the null checks
                        // below and the sub-parsers start on the value itself.
                        jsonParser.nextToken();
                        currentToken = jsonParser.getCurrentToken();
                        try {
                            switch (fieldName) {
                                case "leftIcon": {
                                    // When a known key is handled, continue jumps back to the loop
                                    // test without calling skipChildren, because the sub-parser
                                    // reads the value itself.
                                    builder.leftIcon = currentToken == JsonToken.VALUE_NULL ? null :
                                        mImageParser.parse(jsonParser);
                                    continue;
                                }
                                case "rightIcon": {
                                    builder.rightIcon = currentToken == JsonToken.VALUE_NULL ? null :
                                        mImageParser.parse(jsonParser);
                                    continue;
                                }
                                case "rightTitleName": {
                                    builder.rightTitleName = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                    continue;
                                }
                                case "leftTitleName": {
                                    builder.leftTitleName = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                    continue;
                                }
                                case "leftTitleDescriptor": {
                                    builder.leftTitleDescriptor = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                    continue;
                                }
                                case "rightTitleDescriptor": {
                                    builder.rightTitleDescriptor = currentToken == JsonToken.VALUE_NULL ? null :
                                        mStringParser.parse(jsonParser);
                                    continue;
                                }
                                default:
                                    // Skip unknown fields
                            }
                            // Only unknown keys reach here. skipChildren passes over a nested
                            // object or array so its inner keys are not taken as this object's
                            // keys. A scalar value is left as is and stepped over by the nextToken
                            // at the end of the loop.
                            jsonParser.skipChildren();
                        } catch (JsonContractException e) {
                           // log the failure to service type proxy so we know when this failed.
                           final String errorMessage = fieldName
                                   +" failed to parse when parsing ScoreboardLine" +
                                   " so we may drop this from the response (if field was required). Will" +
                                   " try to continue parsing.";
                            // As in tree mode, the failing field stays unset and the loop carries
                            // on with the next token.
                            final ServiceTypesProxy mServiceTypesProxy = ServiceTypesProxy.getInstance();
                           mServiceTypesProxy.exception(e, errorMessage);
                       }
                        break;
                    // Any token that is not a key, including the value token still held in
                    // currentToken after a known field's continue, falls through to the advance
                    // below.
                    case START_ARRAY:
                    case START_OBJECT:
                    case END_ARRAY:
                    case END_OBJECT:
                    case VALUE_TRUE:
                    case VALUE_FALSE:
                    case VALUE_NULL:
                    case VALUE_NUMBER_INT:
                    case VALUE_NUMBER_FLOAT:
                    case VALUE_EMBEDDED_OBJECT:
                    case VALUE_STRING:
                    default:
                        break;
                }
                // Advances past the last token handled, so the loop test sees the next key or the
                // closing END_OBJECT.
                currentToken = jsonParser.nextToken();
            }
            // Missing keys are allowed, so an input of {} yields a line with all six values
            // absent.
            return new ScoreboardLine(builder);
        }
    }
}
