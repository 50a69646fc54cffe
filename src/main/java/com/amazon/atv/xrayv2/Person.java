/*
 * Holds a person record (name, id, optional biography, image URI and roles) as an immutable value
 * made from a mutable Builder, and parses it from JSON either as a Jackson tree node or from a
 * streaming JsonParser. Both parse paths fill the same Builder field by field. Each path reports
 * and skips any field whose parser throws JsonContractException, then checks the required fields
 * after the loop before handing the Builder to the constructor. The constructor rejects a null
 * name or id and wraps the three optional fields in Guava Optional. The Parser builds its
 * sub-parsers once and reuses them on every call.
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
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Person extends Item {

    /**
     * Full name of person
     */
    public final String name;

    /**
     * Unique identifier for person
     */
    public final String id;

    /**
     * {@link Biography}
     */
    public final Optional<Biography> biography;

    /**
     * URI for image
     */
    public final Optional<String> image;

    /**
     * List of roles
     */
    public final Optional<ImmutableList<Role>> roles;



    /**
     * Tests to see if this object equals another object.
     *
     * @param other The reference to the object with which to test for equivalence.
     * @return True if this object is equal to the other, false otherwise.
     */
    @Override
    public final boolean equals(final Object other) {
      // The same reference short-circuits before any field is compared.
      if (other == this) return true;

      // Because the class is final, an instanceof test is enough to ensure both objects carry the
      // same fields; a null argument also fails here.
      if (!(other instanceof Person)) return false;

      Person that = (Person) other;
      // Inherited Item state is compared through super.equals first, then each Person field; two
      // Optional fields are equal when both are absent or both hold equal values.
      return (super.equals(other))
              && Objects.equal(this.biography, that.biography)
              && Objects.equal(this.name, that.name)
              && Objects.equal(this.image, that.image)
              && Objects.equal(this.id, that.id)
              && Objects.equal(this.roles, that.roles);
    }

    /**
     * Override hashCode to aid in hash-table lookup.
     *
     * @return The computed hashcode for this object.
     * @see #equals(Object)
     */
    @Override
    public final int hashCode() {

        // Hashes the superclass hash together with the same five fields that equals compares, so
        // objects that are equal also hash alike.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.name, this.id, this.biography, this.image, this.roles});
    }

    /**
     * Returns a string representation for this object.
     *
     * @return The string representation for this object.
     */
    @Override
    public final String toString() {
      // Renders only the five Person fields through the catalog string helper; inherited Item
      // state is not added here.
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add(name, "name");
      helper.add(id, "id");
      helper.add(biography, "biography");
      helper.add(image, "image");
      helper.add(roles, "roles");
      return helper.toString();

    }

    /**
     * The constructor used to build this object from a builder.
     *
     * @param builder An instance of the builder to construct with.
     */
    public Person(final Builder builder) {
      // The superclass constructor consumes the inherited builder fields before the Person fields
      // are read.
      super(builder);
      // Guava's checkNotNull throws NullPointerException with this message when the builder left
      // name unset, so no Person exists without a name or an id.
      this.name = Preconditions.checkNotNull(builder.name, "Unexpected null field: name");
      this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
      // A null builder value becomes Optional.absent(); for example, JSON "image": null reaches
      // the builder as null and yields an absent image.
      this.biography = Optional.fromNullable(builder.biography);
      this.image = Optional.fromNullable(builder.image);
      this.roles = Optional.fromNullable(builder.roles);
    }

    /**
     * Mutable holder that both parse paths write into; type, version, analytics, metadata and
     * debugAttributes are inherited. A field left null here is either wrapped as absent or
     * rejected by the constructor.
     */
    public static class Builder extends Item.Builder {
      public Biography biography;
      public String name;
      public String image;
      public String id;
      public ImmutableList<Role> roles;

    }

    /**
     * Turns JSON into a Person, holding one instance of each field parser so a parse call only has
     * to walk the input.
     */
    public static class Parser extends JacksonJsonParserBase<Person> {
        private final Biography.Parser mBiographyParser;
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final ListParser<Role> mRoleListParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;

        /**
         * Construct a new {@link Parser} with an {@link ObjectMapper} and instances of all the field parsers
         * required to parse a {@link Person}
         *
         * @param objectMapper The {@link ObjectMapper} to use for parsing
         */
        public Parser(final ObjectMapper objectMapper) {
          super(objectMapper);
          // The biography sub-parser shares this parser's ObjectMapper.
          mBiographyParser = new Biography.Parser(objectMapper);
          SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
          mItemTypeParser = EnumParser.newParser(ItemType.class);
          // Roles arrive as a JSON array of enum names, so a list parser wraps an enum parser for
          // Role.
          mRoleListParser = ListParser.newParser(EnumParser.newParser(Role.class));
          mAnalyticsParser = new Analytics.Parser(objectMapper);
          // Metadata is a string-to-string map, so one string parser serves for both keys and
          // values.
          mStringMapParser = MapParser.newParser(stringParser, stringParser);
          mStringParser = stringParser;
        }

        /**
         * Tree path: walks every field of the object node and writes the recognised ones into a
         * fresh Builder; unrecognised keys are ignored.
         */
        private Person parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // Rejects input that is not a JSON object, naming Person in the report.
            JsonParsingUtils.throwIfNotObject(objectNode, "Person");
            Person.Builder builder_ = new Person.Builder();
            Iterator<String> iterator = objectNode.fieldNames();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JsonNode value = objectNode.get(key);
                try {
                    // The hash picks a candidate case cheaply, and the equals test inside each
                    // case confirms it, so a different key sharing a hash falls through to break
                    // without touching the builder.
                    switch (key.hashCode()) {
                        case -1693017210:
                            if (key.equals("analytics")) {
                                // A JSON null leaves the builder field null instead of calling the
                                // sub-parser; every non-primitive field follows this pattern.
                                builder_.analytics = value.isNull()?null:mAnalyticsParser.parse(value);
                            }
                            break;
                        case -450004177:
                            if (key.equals("metadata")) {
                                builder_.metadata = value.isNull()?null:this.mStringMapParser.parse(value);
                            }
                            break;
                        case 3355:
                            if (key.equals("id")) {
                                builder_.id = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        case 3373707:
                            if (key.equals("name")) {
                                builder_.name = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        case 3575610:
                            if (key.equals("type")) {
                                builder_.type = value.isNull()?null:this.mItemTypeParser.parse(value);
                            }
                            break;
                        case 60358643:
                            if (key.equals("biography")) {
                                builder_.biography = value.isNull()?null:mBiographyParser.parse(value);
                            }
                            break;
                        case 100313435:
                            if (key.equals("image")) {
                                builder_.image = value.isNull()?null:mStringParser.parse(value);
                            }
                            break;
                        case 108695229:
                            if (key.equals("roles")) {
                                builder_.roles = value.isNull()?null:mRoleListParser.parse(value);
                            }
                            break;
                        case 351608024:
                            if (key.equals("version")) {
                                // version is a primitive int and cannot hold null, so a null is
                                // thrown and lands in the catch below, which logs it and leaves
                                // version at whatever the builder already held.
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
                    // Failures are isolated per field: the exception goes to the service proxy
                    // with the key in the message, and the loop continues with the next key, so
                    // one malformed value does not abort the whole object.
                    String msg = "" + key + " failed to parse when parsing Person so we may drop this from the response (if field was required). Will try to continue parsing.";
                    ServiceTypesProxy.getInstance().exception(jce, msg);
                }
            }
            // Required fields are checked only after the loop, because a field that failed above
            // was merely logged and is still null here.
            JsonParsingUtils.checkNotNull(builder_.name, this, "name");
            JsonParsingUtils.checkNotNull(builder_.id, this, "id");
            JsonParsingUtils.checkNotNull(builder_.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder_.version), this, "version");
            // The constructor repeats the null checks for name and id and wraps the optional
            // fields.
            return new Person(builder_);
        }

        @Override
        public Person parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Each tree parse is bracketed by a trace, and the finally block ends it even when
            // parsing throws.
            Object token = proxy.beginTrace("Person:ParseTree");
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
        public Person parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming parse is traced under its own label and ended in finally in the same
            // way.
            Object token = proxy.beginTrace("Person:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming path: reads one object starting at the parser's current position and produces
         * the same Builder contents as the tree path.
         */
        private Person parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Expects the start of an object and moves to its first token
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loops while the validator reports the parser is still inside the object; only
            // FIELD_NAME tokens start a field.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentFieldName = jsonParser.getCurrentName();
                    // Steps onto the value, so both the null test and the sub-parser see the
                    // value's first token.
                    jsonParser.nextToken();
                    JsonToken innerCurrentToken = jsonParser.getCurrentToken();

                    try {
                        // Field names are matched directly with a string switch here rather than
                        // by hash.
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
                            case "name":
                                builder.name = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "version":
                                if (innerCurrentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            case "image":
                                builder.image = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "id":
                                builder.id = innerCurrentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            case "analytics":
                                builder.analytics = innerCurrentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser);
                                break;
                            case "biography":
                                builder.biography = innerCurrentToken == JsonToken.VALUE_NULL ? null : mBiographyParser.parse(jsonParser);
                                break;
                            case "roles":
                                builder.roles = innerCurrentToken == JsonToken.VALUE_NULL ? null : mRoleListParser.parse(jsonParser);
                                break;
                            default:
                                // Unknown fields are skipped whole: skipChildren jumps from a
                                // start token to its matching end token and does nothing on a
                                // scalar, so "extra": {"a": [1, 2]} is passed over in one call.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        String msg = currentFieldName + " failed to parse when parsing Person so we may drop this from the" +
                                " response (if field was required). Will try to continue parsing.";
                        // As in the tree path, the failure is reported and the loop keeps going
                        // with the next token.
                        ServiceTypesProxy.getInstance().exception(jce, msg);
                    }
                }
                // Advances past the value just handled, so each sub-parser must stop on its
                // value's last token, or the next field name would be consumed here.
                currentToken = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path, run after the loop for the same reason.
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");

            return new Person(builder);
        }
    }

}
