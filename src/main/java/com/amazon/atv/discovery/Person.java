/*
 * An immutable Person item: a required name and id, plus an optional biography, role list and
 * image, on top of the shared Item fields. Its nested Parser builds it from JSON. Both parse entry
 * points, one over a JsonNode tree and one over a streaming JsonParser, wrap a private
 * parseInternal in a begin/end trace and fill a mutable Builder one key at a time. After the loop
 * they check type, version, name and id before calling the constructor. A field whose value breaks
 * its contract is reported and left unset, so one bad key does not end the whole object.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class Person extends Item
{
    // Fields
    
    public final String name;
    public final String id;
    /**
     * Optional fields hold absent when the JSON key was missing or held an explicit null, so
     * callers never see a null reference in these three fields.
     */
    public final Optional<Biography> biography;
    public final Optional<ImmutableList<Role>> roles;
    public final Optional<String> image;

    
    // Constructors
    
    public Person(final Builder builder)
    {
        // The shared Item fields are taken from the builder first. A null name or id then throws
        // NullPointerException with the field named in the message, while the three optional
        // fields turn null into absent.
        super(builder);
        name = Preconditions.checkNotNull(builder.name, "Unexpected null field: name");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        biography = Optional.fromNullable(builder.biography);
        roles = Optional.fromNullable(builder.roles);
        image = Optional.fromNullable(builder.image);
    }
    
    /**
     * Mutable holder that both parse paths fill key by key. Every field starts null, so a key
     * missing from the JSON stays null and the constructor decides whether that is allowed.
     */
    public static class Builder extends Item.Builder
    {
        public String name;
        public String id;
        public Biography biography;
        public ImmutableList<Role> roles;
        public String image;
    }
    
    /**
     * The child parsers are built once per Parser instance and reused on every call; the methods
     * shown keep no per-call state in them.
     */
    public static class Parser extends JacksonJsonParserBase<Person>
    {
        public Parser(ObjectMapper om) {
            super(om);
            mBiographyParser = new Biography.Parser(om);
            // roles is read as a JSON array whose elements are each turned into a Role constant.
            mRoleListParser = ListParser.newParser(EnumParser.newParser(Role.class));
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            // metadata is read as an object whose keys and values are both parsed as strings.
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(om);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        private final Biography.Parser mBiographyParser;
        private final ListParser<Role> mRoleListParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        
        @Override
        public Person parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so an exception thrown while parsing still closes it.
            final Object traceId = proxy.beginTrace("Person:ParseTree");
            try {
                
                return parseInternal(node);
            }
            finally {
                proxy.endTrace(traceId);
            }
        }
        
        private Person parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Any node that is not a JSON object is rejected before a single field is read.
            JsonParsingUtils.throwIfNotObject(node, "Person");
            final Builder builder = new Builder();
            final Iterator<String> fieldnameIterator = node.fieldNames();
            while (fieldnameIterator.hasNext()) {
                final String fieldname = fieldnameIterator.next();
                final JsonNode value = node.get(fieldname);
                try {
                    // Keys that match no case are ignored. The tree is already fully built, so
                    // nothing needs to be skipped here.
                    switch (fieldname)
                    {
                        case "name":
                            // An explicit JSON null is stored as null, the same as a missing key,
                            // so the required check after the loop treats both cases alike.
                            builder.name = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "id":
                            builder.id = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "biography":
                            builder.biography = value.isNull() ? null : mBiographyParser.parse(value);
                            break;
                        case "roles":
                            builder.roles = value.isNull() ? null : mRoleListParser.parse(value);
                            break;
                        case "type":
                            builder.type = value.isNull() ? null : mItemTypeParser.parse(value);
                            break;
                        case "version":
                            // version is a primitive in the contract, so a null counts as an error
                            // rather than an absent value. The exception is caught just below,
                            // reported, and version stays unset.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        case "metadata":
                            builder.metadata = value.isNull() ? null : mStringMapParser.parse(value);
                            break;
                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "image":
                            builder.image = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                }
                catch (final JsonContractException jex) {
                    ServiceTypesProxy.getInstance().exception(jex, fieldname + " failed to parse when parsing Person so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key has been read, so keys may arrive
            // in any order. A required field that failed inside the loop is caught here.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new Person(builder);
        }
        
        @Override
        public Person parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace wrapping as the tree entry point, under a separate label so the two paths
            // can be told apart.
            final Object traceId = proxy.beginTrace("Person:Parse");
            try {
                
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(traceId);
            }
        }
        
        private Person parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The loop starts on the token after the opening START_OBJECT and runs while that
            // token is still inside this object. The update's nextToken steps past the last token
            // of the value that the chosen case consumed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = parser.getCurrentName();
                    // Moves from the field name onto its value, so each child parser starts on the
                    // value's first token and the null test below sees the value itself.
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldname)
                        {
                            case "name":
                                builder.name = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "id":
                                builder.id = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "biography":
                                builder.biography = value == JsonToken.VALUE_NULL ? null : mBiographyParser.parse(parser);
                                break;
                            case "roles":
                                // If the same key appears twice in the stream, the later value
                                // overwrites the earlier one in the builder.
                                builder.roles = value == JsonToken.VALUE_NULL ? null : mRoleListParser.parse(parser);
                                break;
                            case "type":
                                builder.type = value == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
                                break;
                            case "version":
                                if (value == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "metadata":
                                builder.metadata = value == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;
                            case "analytics":
                                builder.analytics = value == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "image":
                                builder.image = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown keys must still be consumed. skipChildren jumps to the
                                // matching end of a nested object or array, and for a scalar it
                                // leaves the parser where it is so the loop's nextToken moves past
                                // it. Without this the loop would treat the inner tokens of an
                                // unknown value as fields of Person.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException jex) {
                        ServiceTypesProxy.getInstance().exception(jex, fieldname + " failed to parse when parsing Person so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The required set is the same as on the tree path, so both entry points accept and
            // reject the same inputs.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.name, this, "name");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new Person(builder);
        }
    }
    
    @Override
    public boolean equals(final Object object)
    {
        if (object == this) {
            return true;
        }
        // A null argument fails instanceof and returns false. The base class check then compares
        // the shared Item fields before the fields declared here.
        if (!(object instanceof Person)) {
            return false;
        }
        final Person other = (Person)object;
        return super.equals(object)
            && Objects.equal(this.name, other.name)
            && Objects.equal(this.id, other.id)
            && Objects.equal(this.biography, other.biography)
            && Objects.equal(this.roles, other.roles)
            && Objects.equal(this.image, other.image);
    }
    
    @Override
    public int hashCode()
    {
        // Hashes the base hash plus the same five fields that equals compares, so equal objects
        // get equal hashes.
        return Arrays.hashCode(new Object[]{ super.hashCode(), name, id, biography, roles, image });
    }
    
    @Override
    public String toString()
    {
        // Only the fields declared in this class are added, in the order they are declared.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(name, "name");
        helper.add(id, "id");
        helper.add(biography, "biography");
        helper.add(roles, "roles");
        helper.add(image, "image");
        return helper.toString();
    }
}
