/*
 * Holds a placeholder item, with a required type string and optional text, as an immutable value
 * made from a mutable Builder, and parses it from JSON either as a Jackson tree node or from a
 * streaming JsonParser. Both paths write recognised fields into the same Builder. Each path
 * reports and skips any field whose parser throws JsonContractException, then checks
 * placeHolderType, type and version after the loop. The constructor then rejects a null
 * placeHolderType and wraps text in Guava Optional, and the Parser builds its sub-parsers once for
 * reuse by both paths.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PlaceHolder extends Item {

    /**
     * Optional placeholder text
     */
    public final Optional<String> text;

    /**
     * Type of placeholder
     */
    public final String placeHolderType;



    /**
     * Tests to see if this object equals another object.
     *
     * @param other The reference to the object with which to test for equivalence.
     * @return True if this object is equal to the other, false otherwise.
     */
    @Override
    public final boolean equals(final Object other) {
      // Identity short-circuits before any field is compared.
      if (other == this) return true;

      // The class is final, so instanceof alone ensures a matching field set; null is rejected
      // here too.
      if (!(other instanceof PlaceHolder)) return false;

      PlaceHolder that = (PlaceHolder) other;
      // Inherited Item state is compared first through super.equals, then text and
      // placeHolderType.
      return (super.equals(other))
              && Objects.equal(this.text, that.text)
              && Objects.equal(this.placeHolderType, that.placeHolderType);
    }

    /**
     * Override hashCode to aid in hash-table lookup.
     *
     * @return The computed hashcode for this object.
     * @see #equals(Object)
     */
    @Override
    public final int hashCode() {

        // Combines the superclass hash with the same two fields equals compares, keeping equal
        // objects' hashes identical.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.text, this.placeHolderType});
    }

    /**
     * Returns a string representation for this object.
     *
     * @return The string representation for this object.
     */
    @Override
    public final String toString() {
      // Only text and placeHolderType are rendered; inherited Item state is left out.
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(text, "text");
      helper.add(placeHolderType, "placeHolderType");
      return helper.toString();

    }

    /**
     * The constructor used to build this object from a builder.
     *
     * @param builder An instance of the builder to construct with.
     */
    public PlaceHolder(final Builder builder) {
      // The superclass constructor consumes the inherited builder fields first.
      super(builder);
      // A missing or null text becomes Optional.absent(), e.g. "text": null.
      this.text = Optional.fromNullable(builder.text);
      // Guava's checkNotNull throws NullPointerException with this message if the builder left
      // placeHolderType null.
      this.placeHolderType = Preconditions.checkNotNull(builder.placeHolderType, "Unexpected null field: placeHolderType");
    }

    /**
     * Mutable holder filled by both parse paths; type, version, analytics, metadata and
     * debugAttributes come from the inherited builder.
     */
    public static class Builder extends Item.Builder {
      public String text;
      public String placeHolderType;

    }

    /**
     * Turns JSON into a PlaceHolder using field parsers created once in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<PlaceHolder> {
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;

        /**
         * Construct a new {@link Parser} with an {@link ObjectMapper} and instances of all the field parsers
         * required to parse a {@link PlaceHolder}
         *
         * @param objectMapper The {@link ObjectMapper} to use for parsing
         */
        public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
          mItemTypeParser = EnumParser.newParser(ItemType.class);
          mAnalyticsParser = new Analytics.Parser(objectMapper);
          // Metadata maps strings to strings, so one string parser handles both keys and values.
          mStringMapParser = MapParser.newParser(stringParser, stringParser);
          mStringParser = stringParser;
        }

        /**
         * Tree path: visits each field of the object node and writes recognised keys into a fresh
         * Builder, ignoring the rest.
         */
        private PlaceHolder parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Anything other than a JSON object is rejected here, labelled as PlaceHolder.
            JsonParsingUtils.throwIfNotObject(objectNode, "PlaceHolder");
            PlaceHolder.Builder builder_ = new PlaceHolder.Builder();
            Iterator<String> iterator = objectNode.fieldNames();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JsonNode value = objectNode.get(key);
                try {
                    // The hash selects a candidate case and the equals test inside confirms it, so
                    // a colliding but different key reaches break without changing the builder.
                    switch (key.hashCode()) {
                        case -1693017210:
                            if (key.equals("analytics")) {
                                // A JSON null leaves the builder field null without invoking the
                                // sub-parser.
                                builder_.analytics = value.isNull()?null:mAnalyticsParser.parse(value);
                            }
                            break;
                        case -550734995:
                            if (key.equals("placeHolderType")) {
                                builder_.placeHolderType = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        case -450004177:
                            if (key.equals("metadata")) {
                                builder_.metadata = value.isNull()?null:this.mStringMapParser.parse(value);
                            }
                            break;
                        case 3556653:
                            if (key.equals("text")) {
                                builder_.text = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        case 3575610:
                            if (key.equals("type")) {
                                builder_.type = value.isNull()?null:this.mItemTypeParser.parse(value);
                            }
                            break;
                        case 351608024:
                            if (key.equals("version")) {
                                // The primitive version cannot take null, so a null value throws
                                // into the catch below and version keeps whatever the builder
                                // already held.
                                if (value.isNull()) throw new JsonContractException("primitive field version can't be null");
                                builder_.version = SimpleParsers.parsePrimitiveInt(value);
                            }
                            break;
                        case 2140311562:
                            if (key.equals("debugAttributes")) {
                                builder_.debugAttributes = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException jce) {
                    // The failure is reported with the key in the message and the loop moves on,
                    // so one bad value does not discard the remaining fields.
                    String msg = "" + key + " failed to parse when parsing PlaceHolder so we may drop this from the response (if field was required). Will try to continue parsing.";
                    ServiceTypesProxy.getInstance().exception(jce, msg);
                }
            }
            // Checked only after the loop, since a field that failed to parse above was logged and
            // left null.
            JsonParsingUtils.checkNotNull(builder_.placeHolderType, this, "placeHolderType");
            JsonParsingUtils.checkNotNull(builder_.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder_.version), this, "version");
            // The constructor re-checks placeHolderType and wraps text.
            return new PlaceHolder(builder_);
        }

        @Override
        public PlaceHolder parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Traces the tree parse; finally closes the trace even when parsing throws.
            Object token = proxy.beginTrace("PlaceHolder:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                proxy.endTrace(token);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public PlaceHolder parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming parse gets its own trace label, closed in finally the same way.
            Object token = proxy.beginTrace("PlaceHolder:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming path: reads one object from the parser's current position into a Builder,
         * mirroring the tree path's fields and checks.
         */
        private PlaceHolder parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Expects the start of an object and moves to its first token
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Keeps reading while the validator reports the parser is inside the object; a field
            // is handled only on a FIELD_NAME token.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentFieldName = jsonParser.getCurrentName();
                    // Moves onto the value so the null test and sub-parser start at its first
                    // token.
                    jsonParser.nextToken();
                    JsonToken innerCurrentToken = jsonParser.getCurrentToken();

                    try {
                        switch (currentFieldName) {
                            case "type":
                                builder.type = innerCurrentToken == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(jsonParser);
                                break;
                            case "metadata":
                                builder.metadata = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jsonParser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "version":
                                if (innerCurrentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            case "text":
                                builder.text = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "placeHolderType":
                                builder.placeHolderType = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "analytics":
                                builder.analytics = innerCurrentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser);
                                break;
                            default:
                                // An unrecognised field's value is skipped entirely: a nested
                                // object or array is passed over to its closing token, and a
                                // scalar needs no skipping.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        String msg = currentFieldName + " failed to parse when parsing PlaceHolder so we may drop this from the" +
                                " response (if field was required). Will try to continue parsing.";
                        // The bad field is reported and parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(jce, msg);
                    }
                }
                // Steps past the value just handled; sub-parsers must leave the parser on their
                // value's last token or the following field name would be lost.
                currentToken = jsonParser.nextToken();
            }
            // Required fields are verified only once every field has been read.
            JsonParsingUtils.checkNotNull(builder.placeHolderType, this, "placeHolderType");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            return new PlaceHolder(builder);
        }
    }

}
